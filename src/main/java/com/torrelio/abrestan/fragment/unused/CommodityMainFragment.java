/*
 * Builds a two-tab pager that holds a service list and a product list, each a
 * CommodityListFragment from the commodity package. onCreateView inflates the layout only once and
 * keeps the resulting view, so later calls return the same view. initData links the tabs to the
 * pager and creates both child fragments, and setupViewPager then places them in an adapter.
 * onResume sets the host activity's title through mContext, which is assigned in initData.
 */
package com.torrelio.abrestan.fragment.unused;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.TabsAdapter;
import com.torrelio.abrestan.databinding.FragmentCommodityMainBinding;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.network.APIServices;

public class CommodityMainFragment extends Fragment {
    private FragmentCommodityMainBinding binding;
    private View view ;
    /**
     * Becomes true once the view has been built, so a later onCreateView reuses the cached view
     * instead of inflating again and creating fresh child fragments.
     */
    private boolean successLoad;
    private Context mContext;

    private ViewPager vpager;
    private TabLayout tabLayout;
    private com.torrelio.abrestan.fragment.commodity.CommodityListFragment productListFragment;
    private com.torrelio.abrestan.fragment.commodity.CommodityListFragment serviceListFragment;
    private APIServices apiServices;

    public CommodityMainFragment() {
        // Required empty public constructor
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!successLoad) {

            binding = DataBindingUtil.inflate( inflater, R.layout.fragment_commodity_main, container, false);
            binding.setFragment(this);
            view = binding.getRoot();

            initData();
            // This must run after initData, because it reads vpager and the two child fragments
            // that initData assigns.
            setupViewPager();
            successLoad = true;

            FirebaseEventsHelper.logScreenView(getClass().getSimpleName());
        }
        return view;
    }


    /**
     * The cast assumes the host is MainActivity, and it relies on mContext having been set in
     * initData during onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) mContext).setPageTitle("کالا و خدمات");
    }

    private void initData() {
        mContext = getActivity();

        tabLayout = binding.tabLayout;
        vpager = binding.vpager;
        // The tabs are linked to the pager before it has an adapter; TabLayout picks up the
        // adapter when setupViewPager sets it later.
        tabLayout.setupWithViewPager(vpager);

        apiServices = new APIServices();



        productListFragment = com.torrelio.abrestan.fragment.commodity.CommodityListFragment.newInstance(CommodityTypeEnum.PRODUCT.getId());
        serviceListFragment = com.torrelio.abrestan.fragment.commodity.CommodityListFragment.newInstance(CommodityTypeEnum.SERVICE.getId());
    }


    private void setupViewPager() {
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());

        // The order of these calls fixes the page indexes: the service list is page 0 and the
        // product list is page 1.
        adapter.addFragment(serviceListFragment, CommodityTypeEnum.SERVICE.toString());
        adapter.addFragment(productListFragment, CommodityTypeEnum.PRODUCT.toString());

        vpager.setAdapter(adapter);
        vpager.setOffscreenPageLimit(adapter.getCount()); // keep all loaded screens in memory
        // With two pages, the offscreen limit is 2 and the current item is 2 - 1 = 1, so the
        // product tab opens selected.
        vpager.setCurrentItem(adapter.getCount() - 1); // set current as last tab

    }
}
