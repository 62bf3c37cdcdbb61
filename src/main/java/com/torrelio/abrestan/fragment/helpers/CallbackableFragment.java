/*
 * Base fragment that, when attached, keeps its host as a FragmentCallbacksInterface so that
 * subclasses can report a position through setPosition.
 */
package com.torrelio.abrestan.fragment.helpers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class CallbackableFragment extends Fragment {
    public FragmentCallbacksInterface callbacksInterface;

    public interface FragmentCallbacksInterface {
        void setPosition(int position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface makes attaching fail with a
            // ClassCastException carrying the context's text.
            callbacksInterface = (FragmentCallbacksInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement MyInterface ");
        }
    }


}
