/*
 * Supplies three fragments to a view pager. Positions 0, 1 and 2 map to FirstFragment,
 * SecondFragment and ThirdFragment, and a new instance is created on each getItem call. getCount
 * fixes the page count at 3, so the default branch is reached only for out-of-range positions,
 * which also get FirstFragment.
 */
package com.torrelio.abrestan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torrelio.abrestan.fragment.introduction.FirstFragment;
import com.torrelio.abrestan.fragment.introduction.SecondFragment;
import com.torrelio.abrestan.fragment.introduction.ThirdFragment;

public class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FirstFragment();
            case 1:
                return new SecondFragment();
            case 2:
                return new ThirdFragment();
            default:
                return new FirstFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
