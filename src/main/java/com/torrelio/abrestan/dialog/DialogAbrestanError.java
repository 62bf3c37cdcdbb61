/*
 * Shows an error description in a title-less dialog with OK and cancel actions, passing each tap
 * to a listener the caller supplies. The constructor only stores the text; onCreate inflates the
 * layout, fills in the text, sizes the window and then wires the clicks, so setOk and setCancel
 * must be called before the user can tap.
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

public class DialogAbrestanError extends Dialog implements View.OnClickListener {

    private TextView title;
    private String desc;
    private TextView txtDesc;
    private Context context;
    private TextView txtOk;
    private TextView txtCancel;
    private View.OnClickListener ok, cancel;

    public DialogAbrestanError(Context context, String desc) {
        super(context);
        this.context = context;
        this.desc = desc;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_abrestan_error, null);

        txtDesc = dialogView.findViewById(R.id.content);
        txtDesc.setText(desc);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // The width is two thirds of the screen in whole pixels, for example 1080 * 2 / 3 = 720,
        // and the height follows the content.
        setContentView(dialogView, new LinearLayout.LayoutParams((int) (displaymetrics.widthPixels * 2 / 3), LinearLayout.LayoutParams.WRAP_CONTENT));

        initView(dialogView);

        // Runs after initView because it registers on the views that initView looks up.
        setListener();
    }

    private void setListener() {
        txtOk.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
    }

    private void initView(View dialogView) {
        txtOk = dialogView.findViewById(R.id.ok_action);
        txtCancel = dialogView.findViewById(R.id.cancel_action);
    }

    public void setOk(View.OnClickListener ok) {
        this.ok = ok;
    }

    public void setCancel(View.OnClickListener cancel) {
        this.cancel = cancel;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. Neither action dismisses the dialog here, so the supplied
        // listener decides whether to close it.
        if (v == txtOk) {
            ok.onClick(v);
        } else if (v == txtCancel) {
            cancel.onClick(v);
        }
    }
}
