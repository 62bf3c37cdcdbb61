/*
 * Shows the third introduction page by inflating a fixed layout and keeps no state.
 */
package com.torrelio.abrestan.fragment.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torrelio.abrestan.R;

public class ThirdFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds the returned view to container.
        return inflater.inflate(R.layout.fragment_third, container, false);
    }
}
