/*
 * Declares the binding type for the fragment_factor_detail_old layout, holding typed references to
 * its views, the included table binding and the fragment variable. The static inflate and bind
 * methods hand the layout id to the ViewDataBinding machinery. The one-argument forms use
 * DataBindingUtil's default component. setFragment is abstract, so the concrete subclass supplies
 * the rebinding logic. Callers receive the instance through these factories and then set the
 * fragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's lifetime.
 */
public abstract class FragmentFactorDetailOldBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etxtFactorCode;
    @NonNull
    public final GoodEditText etxtTransitionCost;
    @NonNull
    public final GoodEditText etxtVisitorCommission;
    @NonNull
    public final Guideline guidLine;
    @NonNull
    public final View includeEmptyView;
    /**
     * Binding of the included table layout. It is a binding object and not a raw view, so its own
     * views are reachable through it.
     */
    @NonNull
    public final BodyFactorTableBinding includeFactorTable;
    @NonNull
    public final View includeLoading;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rviewFactorGoods;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView txtCommodityTitleField;
    @NonNull
    public final TextView txtDeadline;
    @NonNull
    public final TextView txtFactorCode;
    @NonNull
    public final TextView txtFactorDate;
    @NonNull
    public final TextView txtFactorDateDeadline;
    @NonNull
    public final TextView txtFactorDateField;
    @NonNull
    public final TextView txtGoods1;
    @NonNull
    public final TextView txtProduct;
    @NonNull
    public final TextView txtService;
    @NonNull
    public final TextView txtStock;
    @NonNull
    public final TextView txtStockTitle;
    @NonNull
    public final TextView txtTransitionCost;
    @NonNull
    public final TextView txtVisitor;
    @NonNull
    public final TextView txtVisitorCommission;
    @NonNull
    public final View viewBuyer;
    @NonNull
    public final View viewProduct;
    @NonNull
    public final View viewService;
    @NonNull
    public final View viewVisitor;
    /**
     * Stored by the subclass's setFragment and returned by getFragment. It is null until a
     * fragment is set.
     */
    @Bindable
    protected FactorDetailFragment mFragment;

    /**
     * Takes the view references in the order the subclass unpacks them from its bindings array.
     * _localFieldCount tells the superclass how many observable slots to reserve.
     */
    protected FragmentFactorDetailOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etxtFactorCode
        , GoodEditText etxtTransitionCost
        , GoodEditText etxtVisitorCommission
        , Guideline guidLine
        , View includeEmptyView
        , BodyFactorTableBinding includeFactorTable
        , View includeLoading
        , ConstraintLayout root
        , RecyclerView rviewFactorGoods
        , ScrollView scrollView
        , TextView txtCommodityTitleField
        , TextView txtDeadline
        , TextView txtFactorCode
        , TextView txtFactorDate
        , TextView txtFactorDateDeadline
        , TextView txtFactorDateField
        , TextView txtGoods1
        , TextView txtProduct
        , TextView txtService
        , TextView txtStock
        , TextView txtStockTitle
        , TextView txtTransitionCost
        , TextView txtVisitor
        , TextView txtVisitorCommission
        , View viewBuyer
        , View viewProduct
        , View viewService
        , View viewVisitor
    ) {
        // The superclass must be set up with the component, root and slot count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etxtFactorCode = etxtFactorCode;
        this.etxtTransitionCost = etxtTransitionCost;
        this.etxtVisitorCommission = etxtVisitorCommission;
        this.guidLine = guidLine;
        this.includeEmptyView = includeEmptyView;
        this.includeFactorTable = includeFactorTable;
        this.includeLoading = includeLoading;
        this.root = root;
        this.rviewFactorGoods = rviewFactorGoods;
        this.scrollView = scrollView;
        this.txtCommodityTitleField = txtCommodityTitleField;
        this.txtDeadline = txtDeadline;
        this.txtFactorCode = txtFactorCode;
        this.txtFactorDate = txtFactorDate;
        this.txtFactorDateDeadline = txtFactorDateDeadline;
        this.txtFactorDateField = txtFactorDateField;
        this.txtGoods1 = txtGoods1;
        this.txtProduct = txtProduct;
        this.txtService = txtService;
        this.txtStock = txtStock;
        this.txtStockTitle = txtStockTitle;
        this.txtTransitionCost = txtTransitionCost;
        this.txtVisitor = txtVisitor;
        this.txtVisitorCommission = txtVisitorCommission;
        this.viewBuyer = viewBuyer;
        this.viewProduct = viewProduct;
        this.viewService = viewService;
        this.viewVisitor = viewVisitor;
    }

    /**
     * Implementations store the fragment in mFragment and schedule a rebind.
     */
    public abstract void setFragment(@Nullable FactorDetailFragment Fragment);

    /**
     * Returns whatever was last stored, with no rebind or notification.
     */
    @Nullable
    public FactorDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated tree is added
     * to root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentFactorDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_factor_detail_old through inflateInternal with the given component.
     */
    @NonNull
    @Deprecated
    public static FragmentFactorDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFactorDetailOldBinding>inflateInternal(inflater, R.layout.fragment_factor_detail_old, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentFactorDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the parent-less form, but takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentFactorDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFactorDetailOldBinding>inflateInternal(inflater, R.layout.fragment_factor_detail_old, null, false, component);
    }
    /**
     * Binds to an already inflated view instead of inflating a new one, using the default
     * component.
     */
    @NonNull
    public static FragmentFactorDetailOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from fragment_factor_detail_old. The layout id is passed so
     * the binding machinery can choose the matching implementation.
     */
    @NonNull
    @Deprecated
    public static FragmentFactorDetailOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFactorDetailOldBinding)bind(component, view, R.layout.fragment_factor_detail_old);
    }
}
