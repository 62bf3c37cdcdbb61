/*
 * Hosts a ViewPager with one tab holding a DocumentListFragment, built once and reused on later
 * onCreateView calls. initData must run before setupViewPager, because the pager adapter is given
 * the list fragment that initData creates. onResume sets the activity's page title each time the
 * screen returns.
 */
package com.torrelio.abrestan.fragment.unused.document;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.TabsAdapter;
import com.torrelio.abrestan.databinding.FragmentDocumentMainBinding;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.network.APIServices;

public class DocumentMainFragment extends Fragment {

    private Context mContext;
    private FragmentDocumentMainBinding binding;
    private View view;
    private APIServices apiServices;
    private TabLayout tabLayout;
    private ViewPager vpager;
    private boolean successLoad;
    private DocumentListFragment documentListFragment;

    public DocumentMainFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // successLoad is set right after setup, so inflation, pager setup and the screen-view log
        // happen only on the first call.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_main, container, false);
            binding.setFragment(this);
            view = binding.getRoot();
            initData();
            setupViewPager();
            successLoad = true;

            FirebaseEventsHelper.logScreenView(getClass().getSimpleName());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)mContext).setPageTitle("اسناد");
    }

    private void initData() {
        mContext = getActivity();
        tabLayout = binding.tabLayout;
        vpager = binding.vpager;
        apiServices = new APIServices();
        documentListFragment = DocumentListFragment.newInstance();
    }

    private void setupViewPager() {
        // The child fragment manager ties the tab fragment's lifecycle to this fragment.
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
        adapter.addFragment(documentListFragment, "اسناد");
        vpager.setAdapter(adapter);
        vpager.setCurrentItem(0);
    }
}
