package com.torrelio.abrestan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.MehdiButton;

/**
 * Dialog styled with R.style.ios_dialog_style; the constructor is private, so instances come only
 * from Builder.create() or Builder.show().
 */
public class ConfirmMessageDialog extends Dialog {
    private ConfirmMessageDialog(Context context) {
        super(context, R.style.ios_dialog_style);
    }

    /**
     * Collects text, buttons and listeners, then builds the dialog in create(); every setter
     * returns this so calls can be chained.
     */
    public static class Builder {

        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence mPositiveButtonText;
        private CharSequence mNegativeButtonText;
        private DialogInterface.OnClickListener mPositiveButtonClickListener;
        private DialogInterface.OnClickListener mNegativeButtonClickListener;
        /**
         * Passed straight to Dialog.setCancelable in create(), so false also blocks the back key
         * from closing the dialog.
         */
        private boolean mCancelable = true;
        private View mContentView;

        private ConfirmMessageDialog mConfirmMessageDialog;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int titleId) {
            // Resolved immediately with the builder's context, so the resource is read at call
            // time, not at create().
            this.mTitle = mContext.getText(titleId);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int messageId) {
            this.mMessage = mContext.getText(messageId);
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(CharSequence message) {
            this.mMessage = message;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            // Text resolved now; a null listener is allowed and the button then only dismisses the
            // dialog.
            this.mPositiveButtonText = mContext.getText(positiveButtonText);
            this.mPositiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(CharSequence positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.mPositiveButtonText = positiveButtonText;
            this.mPositiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.mNegativeButtonText = mContext.getText(negativeButtonText);
            this.mNegativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(CharSequence negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.mNegativeButtonText = negativeButtonText;
            this.mNegativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set whether the dialog is cancelable or not.  Default is true.
         */
        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * Set the content View for the dialog
         */
        public Builder setContentView(View view) {
            this.mContentView = view;
            return this;
        }

        /**
         * Creates a {@link ConfirmMessageDialog} with the arguments supplied to this builder.
         * It does not {@link ConfirmMessageDialog#show()} the dialog. This allows the user to do
         * any extra processing before displaying the dialog. Use {@link #show()} instead
         * if you don't have any extra processing to do and want this to be handled for you.
         */
        public ConfirmMessageDialog create() {
            // Inflated with a null parent, so root layout params in the XML are ignored; the size
            // is set explicitly at the end of this method.
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_confirm_message, null);

            // Stored in a field so the click listeners below can pass it to callbacks and dismiss
            // it; calling create() again replaces it.
            mConfirmMessageDialog = new ConfirmMessageDialog(mContext);
            mConfirmMessageDialog.setCancelable(mCancelable);

            final TextView txtViewTitle = view.findViewById(R.id.title);
            final TextView txtViewMessage = view.findViewById(R.id.message);
            final MehdiButton btnNegative = view.findViewById(R.id.cancel_btn);
            final MehdiButton btnPositive = view.findViewById(R.id.confirm_btn);

            // Set title
            if (TextUtils.isEmpty(mTitle)) {
                txtViewTitle.setVisibility(View.GONE);
            } else {
                txtViewTitle.setText(mTitle);
            }

            // Set content, customized layout from user has highest priority
            if (mContentView != null) {
                LinearLayout messageLayout = view.findViewById(R.id.message_layout);
                messageLayout.removeAllViews();
                LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                messageLayout.addView(mContentView, contentParams);
            } else {
                txtViewMessage.setText(mMessage);
            }

            // Set positive action, OK by default
            if (mPositiveButtonText == null && mNegativeButtonText == null) {
                setPositiveButton(R.string.ios_dialog_default_ok, null);
                // A single visible button uses the single-button background instead of the paired
                // style.
                btnPositive.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
                btnNegative.setVisibility(View.GONE);
            } else if (mPositiveButtonText != null && mNegativeButtonText == null) {
                btnPositive.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
                btnNegative.setVisibility(View.GONE);
            } else if (mPositiveButtonText == null) {
                btnPositive.setVisibility(View.GONE);
                btnNegative.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
            }

            if (mPositiveButtonText != null) {
                // The text is converted to String, so styling from a styled CharSequence (for
                // example from getText on a styled resource) is dropped here.
                btnPositive.setTitle(mPositiveButtonText.toString());
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, so it sees the dialog still showing;
                        // the dialog closes afterwards whatever the listener does.
                        if (mPositiveButtonClickListener != null) {
                            mPositiveButtonClickListener
                                    .onClick(mConfirmMessageDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                        mConfirmMessageDialog.dismiss();
                    }
                });
            }

            // Set negative button text
            if (mNegativeButtonText != null) {
                // Same String conversion as the positive button; styling of non-String
                // CharSequence text is dropped here.
                btnNegative.setTitle(mNegativeButtonText.toString());
                btnNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mNegativeButtonClickListener != null) {
                            mNegativeButtonClickListener
                                    .onClick(mConfirmMessageDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                        mConfirmMessageDialog.dismiss();
                    }
                });
            }

            // set the dialog size based on it's screen size
            view.measure(View.MeasureSpec.makeMeasureSpec(
                            mContext.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int measuredHeight = view.getMeasuredHeight();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);

            // Caps the height at 80% of the screen; e.g. on a 2000 px tall display any content of
            // 1600 px or more is clamped to 1600.
            int maxHeight = (int) (metrics.heightPixels * 0.8);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (measuredHeight >= maxHeight) {
                params.height = maxHeight;
            }
            // Width is clamped the same way; below the cap both dimensions stay
            // MATCH_PARENT/WRAP_CONTENT.
            int maxWidth = (int) (metrics.widthPixels * 0.8);
            if (view.getMeasuredWidth() >= maxWidth) {
                params.width = maxWidth;
            }

            // Set dialog view here
            mConfirmMessageDialog.setContentView(view, params);

            return mConfirmMessageDialog;
        }

        /**
         * Creates a {@link ConfirmMessageDialog} with the arguments supplied to this builder and
         * {@link ConfirmMessageDialog#show()}'s the dialog.
         */
        public ConfirmMessageDialog show() {
            // Always builds a fresh dialog, so builder changes since an earlier create() take
            // effect.
            mConfirmMessageDialog = create();
            mConfirmMessageDialog.show();
            return mConfirmMessageDialog;
        }
    }
}
