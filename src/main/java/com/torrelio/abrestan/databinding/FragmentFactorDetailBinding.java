/*
 * Declares the typed binding for the fragment_factor_detail layout, holding one public final
 * reference per view, including the nested binding for the factor table. A bindable
 * FactorDetailFragment variable is declared here, but the subclass supplied at inflate time
 * implements setFragment. The static inflate and bind methods resolve the layout id and cast the
 * result of ViewDataBinding's lookup to this type. The overloads without a component argument pass
 * the default component from DataBindingUtil.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

/**
 * Each field is assigned once in the constructor and never changes afterwards.
 */
public abstract class FragmentFactorDetailBinding extends ViewDataBinding {
    public final MehdiButton btnConfirm;
    public final ConstraintLayout containerMain;
    public final ConstraintLayout containerVisitor;
    public final GoodEditText etxtFactorCode;
    public final GoodEditText etxtTransitionCost;
    public final GoodEditText etxtVisitorCommission;
    public final FrameLayout frameTitle;
    public final Guideline guidLine;
    public final Guideline guidLineIn;
    public final TextView holderTitle;
    public final View includeEmptyView;
    public final BodyFactorTableBinding includeFactorTable;
    public final View includeLoading;
    public final ConstraintLayout root;
    public final RecyclerView rviewFactorGoods;
    public final NestedScrollView scrollView;
    public final View toolbar;
    public final TextView txtCommodityTitleField;
    public final TextView txtDeadline;
    public final TextView txtFactorCode;
    public final TextView txtFactorDate;
    public final TextView txtFactorDateDeadline;
    public final TextView txtFactorDateField;
    public final TextView txtStock;
    public final TextView txtTransitionCost;
    public final TextView txtVisitor;
    public final TextView txtVisitorCommission;
    public final View viewBuyer;
    public final View viewProduct;
    public final View viewService;
    public final View viewVisitor;
    public final View viewWarehouse;
    /**
     * Read by getFragment; only the setFragment implementation in the subclass assigns it.
     */
    @Bindable
    protected FactorDetailFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
     * arguments come in the same order as the fields and are stored as given.
     */
    protected FragmentFactorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MehdiButton btnConfirm
            , ConstraintLayout containerMain
            , ConstraintLayout containerVisitor
            , GoodEditText etxtFactorCode
            , GoodEditText etxtTransitionCost
            , GoodEditText etxtVisitorCommission
            , FrameLayout frameTitle
            , Guideline guidLine
            , Guideline guidLineIn
            , TextView holderTitle
            , View includeEmptyView
            , BodyFactorTableBinding includeFactorTable
            , View includeLoading
            , ConstraintLayout root
            , RecyclerView rviewFactorGoods
            , NestedScrollView scrollView
            , View toolbar
            , TextView txtCommodityTitleField
            , TextView txtDeadline
            , TextView txtFactorCode
            , TextView txtFactorDate
            , TextView txtFactorDateDeadline
            , TextView txtFactorDateField
            , TextView txtStock
            , TextView txtTransitionCost
            , TextView txtVisitor
            , TextView txtVisitorCommission
            , View viewBuyer
            , View viewProduct
            , View viewService
            , View viewVisitor
            , View viewWarehouse
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.containerMain = containerMain;
        this.containerVisitor = containerVisitor;
        this.etxtFactorCode = etxtFactorCode;
        this.etxtTransitionCost = etxtTransitionCost;
        this.etxtVisitorCommission = etxtVisitorCommission;
        this.frameTitle = frameTitle;
        this.guidLine = guidLine;
        this.guidLineIn = guidLineIn;
        this.holderTitle = holderTitle;
        this.includeEmptyView = includeEmptyView;
        this.includeFactorTable = includeFactorTable;
        this.includeLoading = includeLoading;
        this.root = root;
        this.rviewFactorGoods = rviewFactorGoods;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.txtCommodityTitleField = txtCommodityTitleField;
        this.txtDeadline = txtDeadline;
        this.txtFactorCode = txtFactorCode;
        this.txtFactorDate = txtFactorDate;
        this.txtFactorDateDeadline = txtFactorDateDeadline;
        this.txtFactorDateField = txtFactorDateField;
        this.txtStock = txtStock;
        this.txtTransitionCost = txtTransitionCost;
        this.txtVisitor = txtVisitor;
        this.txtVisitorCommission = txtVisitorCommission;
        this.viewBuyer = viewBuyer;
        this.viewProduct = viewProduct;
        this.viewService = viewService;
        this.viewVisitor = viewVisitor;
        this.viewWarehouse = viewWarehouse;
    }

    /**
     * Implementations store the fragment and schedule a rebind.
     */
    public abstract void setFragment(@Nullable FactorDetailFragment fragment);

    /**
     * Returns null until setFragment has been called with a fragment.
     */
    @Nullable
    public FactorDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates the layout into root only when attachToRoot is true, using the default binding
     * component.
     */
    @NonNull
    public static FragmentFactorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding inflateInternal creates for fragment_factor_detail; component may be
     * null.
     */
    @Deprecated
    @NonNull
    public static FragmentFactorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFactorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_factor_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentFactorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot set to false.
     */
    @Deprecated
    @NonNull
    public static FragmentFactorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFactorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_factor_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentFactorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's bind with this layout id, then casts the result to this type.
     */
    @Deprecated
    public static FragmentFactorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFactorDetailBinding)bind(component, view, R.layout.fragment_factor_detail);
    }
}
