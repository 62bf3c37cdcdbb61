/*
 * Gives typed access to every view with an id in the fragment_factor_add_commodity layout, plus a
 * bindable FactorAddCommodityFragment variable. The views include two MehdiButton confirm views,
 * GoodEditText and EditText inputs, a barcode row with an image button, TextView labels, a
 * NestedScrollView, a Guideline and plain View references. The constructor only stores the views
 * after the superclass is set up. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. A concrete
 * subclass implements setFragment, and getFragment returns the stored value.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

@SuppressWarnings("unchecked")
public abstract class FragmentFactorAddCommodityBinding extends ViewDataBinding {

    /**
     * Typed as the project's MehdiButton, so its own members are usable without a cast;
     * btnConfirmNew below is typed the same way.
     */
    @NonNull
    public final MehdiButton btnConfirm;

    @NonNull
    public final MehdiButton btnConfirmNew;

    /**
     * Held only as View, so anything past View's own methods needs a cast; toolbar and viewProduct
     * are declared the same way.
     */
    @NonNull
    public final View divBarcode;

    /**
     * GoodEditText is used for most inputs, but etxtDescription below is a plain EditText.
     */
    @NonNull
    public final GoodEditText etxtAvarez;

    @NonNull
    public final GoodEditText etxtBarcode;

    @NonNull
    public final EditText etxtDescription;

    @NonNull
    public final GoodEditText etxtTransitionCost;

    @NonNull
    public final GoodEditText etxtVisitorCommission;

    @NonNull
    public final Guideline guidLine;

    @NonNull
    public final ImageButton imgbtnBarcode;

    @NonNull
    public final LinearLayout layoutBarcode;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView txtAvarez;

    @NonNull
    public final TextView txtBarcodeField;

    @NonNull
    public final TextView txtCommodityTitleField;

    @NonNull
    public final TextView txtDeadline;

    /**
     * Despite the txt prefix, this is an input typed as GoodEditText, not a TextView; viewVisitor
     * below is also a GoodEditText.
     */
    @NonNull
    public final GoodEditText txtFactorDateDeadline;

    @NonNull
    public final TextView txtFactorDateField;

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
    public final View viewProduct;

    @NonNull
    public final GoodEditText viewVisitor;

    /**
     * Read back by getFragment and assigned only through the subclass's setFragment.
     */
    @Bindable
    protected FactorAddCommodityFragment mFragment;

    /**
     * Parameters follow the alphabetical order of the view ids, and a caller must pass them in
     * exactly this order. Swapping two views of the same type, such as txtStock and txtStockTitle,
     * still compiles but binds each field to the wrong view.
     */
    protected FragmentFactorAddCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                MehdiButton btnConfirm, MehdiButton btnConfirmNew, View divBarcode, GoodEditText etxtAvarez,
                                                GoodEditText etxtBarcode, EditText etxtDescription, GoodEditText etxtTransitionCost, GoodEditText etxtVisitorCommission,
                                                Guideline guidLine, ImageButton imgbtnBarcode, LinearLayout layoutBarcode, NestedScrollView scrollView,
                                                View toolbar, TextView txtAvarez, TextView txtBarcodeField, TextView txtCommodityTitleField,
                                                TextView txtDeadline, GoodEditText txtFactorDateDeadline, TextView txtFactorDateField, TextView txtStock,
                                                TextView txtStockTitle, TextView txtTransitionCost, TextView txtVisitor, TextView txtVisitorCommission,
                                                View viewProduct, GoodEditText viewVisitor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnConfirmNew = btnConfirmNew;
        this.divBarcode = divBarcode;
        this.etxtAvarez = etxtAvarez;
        this.etxtBarcode = etxtBarcode;
        this.etxtDescription = etxtDescription;
        this.etxtTransitionCost = etxtTransitionCost;
        this.etxtVisitorCommission = etxtVisitorCommission;
        this.guidLine = guidLine;
        this.imgbtnBarcode = imgbtnBarcode;
        this.layoutBarcode = layoutBarcode;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.txtAvarez = txtAvarez;
        this.txtBarcodeField = txtBarcodeField;
        this.txtCommodityTitleField = txtCommodityTitleField;
        this.txtDeadline = txtDeadline;
        this.txtFactorDateDeadline = txtFactorDateDeadline;
        this.txtFactorDateField = txtFactorDateField;
        this.txtStock = txtStock;
        this.txtStockTitle = txtStockTitle;
        this.txtTransitionCost = txtTransitionCost;
        this.txtVisitor = txtVisitor;
        this.txtVisitorCommission = txtVisitorCommission;
        this.viewProduct = viewProduct;
        this.viewVisitor = viewVisitor;
    }

    /**
     * Abstract so the concrete binding decides whether storing the fragment also marks bindings
     * dirty; getFragment returns null until this is called.
     */
    public abstract void setFragment(@Nullable FactorAddCommodityFragment fragment);

    @Nullable
    public FactorAddCommodityFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentFactorAddCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFactorAddCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_factor_add_commodity under root and returns its binding; with
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentFactorAddCommodityBinding>inflateInternal(inflater, R.layout.fragment_factor_add_commodity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFactorAddCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFactorAddCommodityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with a null parent and false, so the view is returned detached and has no
        // parent layout params.
        return ViewDataBinding.<FragmentFactorAddCommodityBinding>inflateInternal(inflater, R.layout.fragment_factor_add_commodity, null, false, component);
    }

    public static FragmentFactorAddCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFactorAddCommodityBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_factor_add_commodity; a view from
        // another layout fails the cast.
        return (FragmentFactorAddCommodityBinding)bind(component, view, R.layout.fragment_factor_add_commodity);
    }
}
