/*
 * Binds the factor preview layout: a root LinearLayout, a second LinearLayout, date views, a title
 * frame, a RecyclerView and one included table-preview binding that this class owns. It has no
 * data expressions of its own. Its dirty flags only record that the included binding changed or
 * that everything was invalidated. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the included binding, so the two refresh and observe
 * together.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class BodyFactorPreviewBindingImpl extends BodyFactorPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; layout index 0 (the root) includes
        // body_factor_table_preview, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"body_factor_table_preview"},
            new int[] {4},
            new int[] {R.layout.body_factor_table_preview});
        // Views found by id rather than by binding tag, each mapped to its slot; slots 0 and 1 are
        // the two tagged LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_date_to, 2);
        sViewsWithIds.put(R.id.include_date_from, 3);
        sViewsWithIds.put(R.id.div_date, 5);
        sViewsWithIds.put(R.id.frame_title, 6);
        sViewsWithIds.put(R.id.rview_factor_goods, 7);
    }
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;

    public BodyFactorPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BodyFactorPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 stands for the included table-preview binding, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.torrelio.abrestan.databinding.BodyFactorTablePreviewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeFactorTablePreview);
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Dirties both this binding and the included one, so the first frame binds the included
        // table.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeFactorTablePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (includeFactorTablePreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "fragment" variable
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.factor.FactorPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no expression in this layout reads it, so no dirty bit or rebind
     * follows.
     */
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorPreviewFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its LiveData under the same
        // lifecycle.
        includeFactorTablePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFactorTablePreview((com.torrelio.abrestan.databinding.BodyFactorTablePreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFactorTablePreview(com.torrelio.abrestan.databinding.BodyFactorTablePreviewBinding IncludeFactorTablePreview, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a single-property notification returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No step here depends on which bit was set, so all bits are cleared before the
            // included binding runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFactorTablePreview);
    }
    /**
     * Starts all-ones, which reads as pending until the constructor's invalidateAll sets it to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
