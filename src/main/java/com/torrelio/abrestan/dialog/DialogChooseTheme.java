/*
 * Lets the user pick one of four themes by tapping views, with separate OK and cancel actions
 * passed to caller-set listeners. A theme tap is mapped to a number from 1 to 4 and the dialog is
 * dismissed. The Callbacks given to the constructor then receive that number half a second later.
 * OK and cancel never dismiss the dialog themselves, and their listeners must be set through setOk
 * and setCancel before any tap.
 */
package com.torrelio.abrestan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.MehdiButton;

public class DialogChooseTheme extends Dialog implements View.OnClickListener {

    private View viewTheme1;
    private View viewTheme2;
    private View viewTheme3;
    private View viewTheme4;
    private Context context;
    private TextView txtOk;
    private MehdiButton btnCancel;
    private View.OnClickListener ok, cancel;
    private DialogChooseTheme.Callbacks callbacks;

    public DialogChooseTheme(Context context, DialogChooseTheme.Callbacks callbacks) {
        super(context);
        this.context = context;
        this.callbacks = callbacks;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_choose_theme, null);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // The width is two thirds of the screen in whole pixels, for example 1080 * 2 / 3 = 720.
        setContentView(dialogView, new LinearLayout.LayoutParams((int) (displaymetrics.widthPixels * 2 / 3), LinearLayout.LayoutParams.WRAP_CONTENT));

        initView(dialogView);

        setListener();
    }

    private void setListener() {
        txtOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * The four theme views and the two actions all share this dialog as their click listener, so
     * onClick has to tell them apart.
     */
    private void initView(View dialogView) {
        txtOk = dialogView.findViewById(R.id.ok_action);
        btnCancel = dialogView.findViewById(R.id.cancel_action);
        viewTheme1 = dialogView.findViewById(R.id.view_theme1);
        viewTheme1.setOnClickListener(this);
        viewTheme2 = dialogView.findViewById(R.id.view_theme2);
        viewTheme2.setOnClickListener(this);
        viewTheme3 = dialogView.findViewById(R.id.view_theme3);
        viewTheme3.setOnClickListener(this);
        viewTheme4 = dialogView.findViewById(R.id.view_theme4);
        viewTheme4.setOnClickListener(this);
    }

    public void setOk(View.OnClickListener ok) {
        this.ok = ok;
    }

    public void setCancel(View.OnClickListener cancel) {
        this.cancel = cancel;
    }

    @Override
    public void onClick(View v) {
        // OK and cancel are matched by identity first; any other view falls through to the switch
        // on its id.
        if (v == txtOk) {
            ok.onClick(v);
        } else if (v == btnCancel) {
            cancel.onClick(v);
        } else {
            // Maps view_theme1 to view_theme4 onto 1 to 4; any other id is ignored.
            switch (v.getId()) {
                case R.id.view_theme1:
                    onThemeSelected(1);
                    break;
                case R.id.view_theme2:
                    onThemeSelected(2);
                    break;
                case R.id.view_theme3:
                    onThemeSelected(3);
                    break;
                case R.id.view_theme4:
                    onThemeSelected(4);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The isShowing check skips dismiss when the dialog is already hidden, but the callback is
     * still posted on every call.
     */
    private void onThemeSelected(int selectedTheme) {
        if (isShowing()) {
            dismiss();
        }
        // The Handler binds to the looper of the calling thread, here the UI thread that delivered
        // the click. The callback therefore runs there 500 ms later, after the dialog has closed.
        new Handler().postDelayed(() -> callbacks.onThemeSelected(selectedTheme), 500);
    }

    /**
     * Receives 1 to 4, matching the theme view that was tapped.
     */
    public interface Callbacks {
        void onThemeSelected(int selectedTheme);
    }
}
