/*
 * Base dialog for subclasses built on data binding. It drops the title and makes the window
 * transparent, centred and full width. Then it runs the subclass hooks setupBinding and initData
 * around its own view lookup. A subclass must assign binding in setupBinding, because initViews
 * reads its root straight after. Showing depends on network connectivity, and onRetrofitEnd lets a
 * subclass report a network result so the content is shown on success or hidden on failure.
 */
package com.torrelio.abrestan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NetworkChecker;

public class DialogBase extends Dialog {
    private Context mContext;
    private View viewRoot;
    private View viewLoading;
    /**
     * Public so a subclass can fill it in setupBinding; it must not be null by the time initViews
     * runs.
     */
    public ViewDataBinding binding;


    public DialogBase(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupDialog();
        setupBinding();
        // The order matters: setupBinding must have produced binding before initViews reads its
        // root, and initData runs last, once the views are found.
        initViews();
        initData();
    }

    public void initData() {

    }

    public void setupBinding() {

    }

    private void initViews() {
        viewRoot = binding.getRoot();
        // Stays null if the bound layout has no include_loading view, and handleViews checks for
        // that before touching it.
        viewLoading = viewRoot.findViewById(R.id.include_loading);
    }

    @Override
    public void show() {
        // When offline, the dialog is not shown at all and only a short toast appears, so the
        // caller cannot tell from this call which of the two happened.
        if (NetworkChecker.isOnline(mContext)) {
            super.show();
        } else {
            Toast.makeText(mContext, R.string.message_no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    private void setupDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copies the current window attributes so that only width and height change: full width,
        // with the height following the content.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(window.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wlp);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Changes only the root's direct children, so nested views keep their own visibility.
     * INVISIBLE rather than GONE keeps their space in the layout.
     */
    private void handleViews(boolean loading, Boolean success) {
        if (loading) {
            if (viewRoot instanceof ViewGroup) {
                for (int x = 0; x < ((ViewGroup) viewRoot).getChildCount(); x++) {
                    ((ViewGroup) viewRoot).getChildAt(x).setVisibility(View.INVISIBLE);
                }
                if (viewLoading != null) {
                    viewLoading.setVisibility(View.VISIBLE);
                }
                viewRoot.setVisibility(View.VISIBLE);
            }
        } else {
            if (success) {
                for (int x = 0; x < ((ViewGroup) viewRoot).getChildCount(); x++) {
                    ((ViewGroup) viewRoot).getChildAt(x).setVisibility(View.VISIBLE);
                }
                viewRoot.setVisibility(View.VISIBLE);
                if (viewLoading != null) {
                    viewLoading.setVisibility(View.GONE);
                }
            } else {
                // On failure every direct child is hidden while the root stays visible, which
                // leaves a blank area of the same size. The loading view gets no separate handling
                // here.
                for (int x = 0; x < ((ViewGroup) viewRoot).getChildCount(); x++) {
                    ((ViewGroup) viewRoot).getChildAt(x).setVisibility(View.INVISIBLE);
                }
                viewRoot.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * network callback
     * makes some process according responsePackage
     *
     * @param responsePackageStatus 1 on success, 2 on failure
     */
    protected void onRetrofitEnd(int responsePackageStatus, String errorDesc) {
        // Only statuses 1 and 2 are acted on; any other value leaves the views unchanged, and
        // errorDesc is not read here.
        switch (responsePackageStatus) {
            case 1:
                handleViews(false, true);
                break;
            case 2:
                handleViews(false, false);
                break;
        }
    }

}
