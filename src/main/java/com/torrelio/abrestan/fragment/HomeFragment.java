/*
 * Builds the home screen once and caches it. On the first onCreateView it inflates the layout,
 * finds four cards and the toolbar, and wires each card to open a list screen through the
 * FragmentCreator taken from the host MainActivity. Later calls return the same view without
 * rebuilding or logging again. The toolbar shows only the menu button, which toggles the
 * activity's drawer.
 */
package com.torrelio.abrestan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.fragment.commodity.CommodityListFragment;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.person.PersonListFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;

public class HomeFragment extends Fragment implements CommonFunctions {
    private View view;
    private FragmentCreator fragmentCreator;
    /**
     * Set after the first full build so that the same view and listeners are reused when the
     * fragment's view is requested again.
     */
    private boolean successLoad;
    private MaterialCardView product, person, buy, sale;
    private View toolbar;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!successLoad) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            initViews();
            initToolbar();
            setListener();
            successLoad = true;
            FirebaseEventsHelper.logScreenView(getClass().getSimpleName());
        }
        return view;
    }

    private void setListener() {
        product.setOnClickListener(view -> {
            // Screens are keyed by Class.toString(), which yields "class " followed by the fully
            // qualified class name.
            fragmentCreator.manageFragment(CommodityListFragment.class.toString(), true, null);
        });
        person.setOnClickListener(view -> {
            fragmentCreator.manageFragment(PersonListFragment.class.toString(), true, null);
        });
        buy.setOnClickListener(view -> {
            // Buy and sale open the same list screen. Buy passes isBuyFactor=true, while sale
            // passes no bundle, so the key is absent rather than false.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isBuyFactor", true);
            fragmentCreator.manageFragment(FactorListFragment.class.toString(), true, bundle);
        });
        sale.setOnClickListener(view -> {
            fragmentCreator.manageFragment(FactorListFragment.class.toString(), true, null);
        });
    }

    private void initViews() {
        // The host must be MainActivity; any other host throws ClassCastException here. initViews
        // must run before setListener, which uses this field.
        fragmentCreator = ((MainActivity) getActivity()).getFragmentCreator();
        product = view.findViewById(R.id.card_goods);
        person = view.findViewById(R.id.card_persons);
        buy = view.findViewById(R.id.card_buy);
        sale = view.findViewById(R.id.card_sale);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setBackground(null);
    }

    @Override
    public void initToolbar() {
        // INVISIBLE, unlike GONE, keeps the button's space, so the toolbar layout does not shift.
        toolbar.findViewById(R.id.imgbtn_back).setVisibility(View.INVISIBLE);
        toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(view -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
    }
}
