/*
 * Swaps fragments in the activity's R.id.frameContainer, keyed by strings that are each fragment
 * class's Class.toString() value, such as "class com.torrelio.abrestan.fragment.HomeFragment".
 * manageFragment looks at the fragment now in the container, reuses a fragment already registered
 * under the requested tag or asks createFragment for a new one, and commits a replace transaction.
 * createFragment maps the same tag strings to constructors, so a new screen must be added there
 * and addressed by its class's toString() value.
 */
package com.torrelio.abrestan.fragment.helpers;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityListFragment;
import com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment;
import com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;
import com.torrelio.abrestan.fragment.person.PersonDetailFragment;
import com.torrelio.abrestan.fragment.person.PersonListFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionListFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment;
import com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment;
import com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment;
import com.torrelio.abrestan.fragment.unused.document.DocumentListFragment;
import com.torrelio.abrestan.fragment.unused.document.DocumentMainFragment;

public class FragmentCreator {
    /**
     * Includes the "class " prefix from Class.toString(), so other tags must be built the same
     * way, not with getName() or getSimpleName().
     */
    public static final String TAG_FRAG_HOME = HomeFragment.class.toString();
    private final FragmentManager supportFragmentManager;
    /**
     * Kept to check isFinishing before each commit.
     */
    private Context mContext;

    /**
     * The context must be an AppCompatActivity; any other Context fails the cast with a
     * ClassCastException.
     */
    public FragmentCreator(Context mContext) {
        this.mContext = mContext;
        supportFragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
    }

    /**
     * keepInBackStack adds the replace to the back stack so Back returns to the previous fragment;
     * arguments reach the fragment only when createFragment makes a new instance.
     */
    public void manageFragment(String fragmentTagName, boolean keepInBackStack, Bundle arguments) {
        Fragment currentFragment = supportFragmentManager.findFragmentById(R.id.frameContainer);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (currentFragment != null) {
            // When the requested class is already showing, nothing is added and an empty
            // transaction is committed, so repeated taps on the same screen don't stack copies.
            if (!currentFragment.getClass().toString().equals(fragmentTagName)) {
                // A fragment still held by the manager under this tag, for example one on the back
                // stack, is reused as it is and keeps its earlier arguments.
                Fragment lastFrag = supportFragmentManager.findFragmentByTag(fragmentTagName);
                if (lastFrag == null) {
                    lastFrag = createFragment(fragmentTagName, arguments);
                }
                if (keepInBackStack)
                    transaction.addToBackStack(null)
                            .replace(R.id.frameContainer, lastFrag, fragmentTagName);
                else transaction.replace(R.id.frameContainer, lastFrag, fragmentTagName);
            }
        } else {
            // With an empty container the fragment is always newly created and added without a
            // tag, and the back stack entry is named by the tag rather than null.
            if (keepInBackStack) {
                transaction
                        .addToBackStack(fragmentTagName)
                        .replace(R.id.frameContainer, createFragment(fragmentTagName, arguments));
            } else {
                transaction
                        .replace(R.id.frameContainer, createFragment(fragmentTagName, arguments));
            }
        }
        // commitAllowingStateLoss lets the change go through even after the activity saved its
        // state; skipping it while finishing avoids committing to an activity being torn down.
        if (!((AppCompatActivity) mContext).isFinishing()) transaction.commitAllowingStateLoss();
    }

    // Maps a fragment class name to a new instance of that fragment
    private Fragment createFragment(String fragmentTagName, Bundle arguments) {
        // An unknown tag matches no branch, so fragment stays null and null is returned.
        Fragment fragment = null;
        if (fragmentTagName.equals(TAG_FRAG_HOME)) {
            fragment = new HomeFragment();
        } else if (fragmentTagName.equals(PersonDetailFragment.class.toString())) {
            fragment = new PersonDetailFragment();
        } else if (fragmentTagName.equals(FactorDetailFragment.class.toString())) {
            fragment = new FactorDetailFragment();
        } else if (fragmentTagName.equals(FactorPreviewFragment.class.toString())) {
            fragment = new FactorPreviewFragment();
        } else if (fragmentTagName.equals(FactorAddCommodityFragment.class.toString())) {
            fragment = new FactorAddCommodityFragment();
        } else if (fragmentTagName.equals(FactorAddWarehouseFragment.class.toString())) {
            fragment = new FactorAddWarehouseFragment();
        } else if (fragmentTagName.equals(FactorListFragment.class.toString())) {
            fragment = new FactorListFragment();
        } else if (fragmentTagName.equals(PersonListFragment.class.toString())) {
            fragment = new PersonListFragment();
        } else if (fragmentTagName.equals(CommodityListFragment.class.toString())) {
            fragment = new CommodityListFragment();
        } else if (fragmentTagName.equals(CommodityDetailFragment.class.toString())) {
            fragment = new CommodityDetailFragment();
        } else if (fragmentTagName.equals(CommodityAddUnitFragment.class.toString())) {
            fragment = new CommodityAddUnitFragment();
        } else if (fragmentTagName.equals(CommodityAddGroupFragment.class.toString())) {
            fragment = new CommodityAddGroupFragment();
        } else if (fragmentTagName.equals(DocumentListFragment.class.toString())) {
            fragment = new DocumentListFragment();
        } else if (fragmentTagName.equals(DocumentMainFragment.class.toString())) {
            fragment = new DocumentMainFragment();
        } else if (fragmentTagName.equals(DocumentDetailFragment.class.toString())) {
            fragment = new DocumentDetailFragment();
        } else if (fragmentTagName.equals(ArticleDetailFragment.class.toString())) {
            fragment = new ArticleDetailFragment();
        } else if (fragmentTagName.equals(TransactionListFragment.class.toString())) {
            fragment = new TransactionListFragment();
        } else if (fragmentTagName.equals(TransactionDetailFragment.class.toString())) {
            fragment = new TransactionDetailFragment();
        } else if (fragmentTagName.equals(TransactionPreviewFragment.class.toString())) {
            fragment = new TransactionPreviewFragment();
        }
        // Arguments are attached only to a created fragment and only when supplied; a null bundle
        // leaves the fragment's arguments unset.
        if (fragment != null && arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;

    }
}
