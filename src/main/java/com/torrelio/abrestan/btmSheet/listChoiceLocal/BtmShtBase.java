/*
 * An abstract bottom sheet that gives its subclasses a fixed setup sequence and a way to switch
 * between loading and content. A subclass inflates its layout and assigns binding and view in its
 * own onCreateView, then calls super. Super makes the sheet cancelable, clears the background,
 * runs initViews and then getBodyList. When the dialog is shown, it opens fully expanded on a
 * transparent background. onRetrofitEnd turns a numeric state into a handleViews call. onAttach
 * closes any instance whose activity was not given by a constructor.
 */
package com.torrelio.abrestan.btmSheet.listChoiceLocal;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.ListItemSelection;

public abstract class BtmShtBase extends BottomSheetDialogFragment {
    /**
     * Subclass constructors set this field. A null value at attach time marks an instance built by
     * the system, which onAttach then closes.
     */
    public FragmentActivity mActivity;
    public ListItemSelection listItemSelection;
    /**
     * view and binding must both be assigned before super.onCreateView runs, because
     * setBackgroundNull and initViews dereference them.
     */
    public View view;
    public ViewDataBinding binding;
    private View viewLoading;
    private View viewRoot;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(true);
        // initViews must run before getBodyList. Subclasses call onRetrofitEnd from getBodyList,
        // and that reaches handleViews, which needs viewRoot and viewLoading.
        setBackgroundNull(view);
        initViews();
        getBodyList();
        return view;
    }

    /**
     * Subclasses override this method and call super first, so viewRoot is set before they use the
     * binding. viewLoading is null if the layout has no include_loading view.
     */
    public void initViews() {
        viewRoot = binding.getRoot();
        viewLoading = viewRoot.findViewById(R.id.include_loading);
    }

    public abstract void setupBodyList();
    public abstract void getBodyList();

    /**
     * This only works while the dialog exists, because getDialog() is dereferenced without a
     * check.
     */
    public void showKeyBoard() {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Searches only inside the fragment's own view; a null result is skipped. The show listener in
     * onCreateDialog also clears this container's background, searching from the dialog.
     */
    private void setBackgroundNull(View view) {
        FrameLayout bottomSheet = view.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackground(null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the view that holds the fragment's layout transparent, so only the layout's own
        // drawing is visible.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    void close() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                // new Handler() binds to the looper of the thread running onShow. The posted work
                // runs after this callback returns.
                Handler handler = new Handler();
                handler.post(() -> {
                    FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

                    // Unlike setBackgroundNull, this line assumes the dialog contains
                    // design_bottom_sheet.
                    bottomSheet.setBackground(null);
                    // open the sheet fully expanded
                    BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                    // The sheet opens fully expanded instead of at its peek height.
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);

                });
            }
        });

        return dialog;
    }




    /**
     * This method has three outcomes. With showLoading, every root child is hidden and then the
     * loading view is shown. Because the loading view is itself a child, it must be made visible
     * after that loop. With showLoading false and problemHappened true, every child is shown and
     * loading is set to GONE. With both false, every child is hidden. problemHappened must not be
     * null, because it is unboxed.
     */
    protected void handleViews(boolean showLoading, Boolean problemHappened) {
        if (showLoading) {
            if (viewRoot instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                    ((ViewGroup) viewRoot).getChildAt(i).setVisibility(View.INVISIBLE);
                }
                if (viewLoading != null)
                    viewLoading.setVisibility(View.VISIBLE);

                viewRoot.setVisibility(View.VISIBLE);
            }

        } else {
            // This branch casts viewRoot and uses viewLoading without the ViewGroup and null
            // checks that the loading branch makes.
            if (problemHappened) {
                for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                    ((ViewGroup) viewRoot).getChildAt(i).setVisibility(View.VISIBLE);
                }
                viewRoot.setVisibility(View.VISIBLE);
                viewLoading.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                    ((ViewGroup) viewRoot).getChildAt(i).setVisibility(View.INVISIBLE);
                }
                viewRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * State 1 shows all content and removes the loading view. State 2 hides all children. State 3,
     * and any other value, leaves the views as they are.
     */
    protected void onRetrofitEnd(int state, String result) {

        switch (state) {
            case 1:
                handleViews(false, true);

                break;

            case 2:
                handleViews(false, false);
                break;

            case 3:
                break;
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A sheet the system recreates after rotation or restore has lost its items and listener,
        // so it closes; mActivity is set for the views built until then.
        if (mActivity == null) {
            // The host must be a FragmentActivity, or this cast throws ClassCastException.
            mActivity = (FragmentActivity) context;
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created in onCreateDialog, so it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

}
