/*
 * Shows the text given to the constructor about commodities with an invalid number, in a
 * title-less dialog with OK and cancel actions passed to caller-set listeners. onCreate inflates
 * the layout, sizes the window, fills in the text and then wires both actions.
 */
package com.torrelio.abrestan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelio.abrestan.R;

public class DialogReviewCommodityWithInvalidNumber extends Dialog implements View.OnClickListener {

    /**
     * Fixed at construction; it is read only when onCreate fills in the text view.
     */
    private final String content;
    private TextView txtContent;
    private Context context;
    private TextView txtOk;
    private TextView txtCancel;
    private View.OnClickListener ok, cancel;

    public DialogReviewCommodityWithInvalidNumber(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_review_invalid_number, null);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // The width is two thirds of the screen in whole pixels, for example 1080 * 2 / 3 = 720.
        setContentView(dialogView, new LinearLayout.LayoutParams((int) (displaymetrics.widthPixels * 2 / 3), LinearLayout.LayoutParams.WRAP_CONTENT));

        initView(dialogView);

        setListener();
    }

    private void setListener() {
        // Both actions are wired without checks, so the layout must contain ok_action and
        // cancel_action.
        txtOk.setOnClickListener(this);
        txtCancel.setOnClickListener(this);

    }

    private void initView(View dialogView) {
        txtOk = dialogView.findViewById(R.id.ok_action);
        txtCancel = dialogView.findViewById(R.id.cancel_action);
        txtContent = dialogView.findViewById(R.id.content);
        txtContent.setText(content);
    }

    public void setOk(View.OnClickListener ok) {
        this.ok = ok;
    }

    public void setCancel(View.OnClickListener cancel) {
        this.cancel = cancel;
    }

    @Override
    public void onClick(View v) {
        // A tap does not dismiss the dialog, and the listeners from setOk and setCancel must be
        // set before the user taps.
        if (v == txtOk) {
            ok.onClick(v);
        } else if (v == txtCancel) {
            cancel.onClick(v);
        }
    }
}
