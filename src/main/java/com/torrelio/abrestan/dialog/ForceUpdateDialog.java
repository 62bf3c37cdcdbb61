/*
 * Blocks the app behind a full-screen screen offering exit, update or a call to support. onCreate
 * inflates the layout, initData wires the three actions, then handleForPos hides the update button
 * and silences the support tap when the installer name equals "pos_system". Exit casts the context
 * to Activity and finishes it, so the context must be an Activity.
 */
package com.torrelio.abrestan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.AppStoreHelper;
import com.torrelio.abrestan.helper.UpdateChecker;

public class ForceUpdateDialog extends FullScreenDialog {

    private Context context;
    private final UpdateChecker.onUpdateClickedCallback onUpdateClickedInt;
    private Button btnUpdate;
    private TextView txtSupport;

    public ForceUpdateDialog(Context context, UpdateChecker.onUpdateClickedCallback onUpdateClickedInt) {
        super(context);
        this.context = context;
        this.onUpdateClickedInt = onUpdateClickedInt;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_force_update);
        // This must run before handleForPos, which reads the views found here and overrides the
        // support listener; in the reverse order it would meet null fields and its no-op listener
        // would be replaced.
        initData();
        handleForPos();
    }

    // POS installs hide the update button and disable the support dial action
    private void handleForPos() {
        if (!AppStoreHelper.INSTALLER_PACKAGE_NAME.equals("pos_system"))
            return;

        btnUpdate.setVisibility(View.GONE);
        txtSupport.setOnClickListener(view -> {
        });


    }

    private void initData() {
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((Activity) context).finish();
            }
        });

        btnUpdate = findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog stays open after this call, so closing or leaving is left to the
                // callback.
                onUpdateClickedInt.onUpdateClicked();
            }
        });

        txtSupport = findViewById(R.id.txt_update_dialog_support);
        txtSupport.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + Uri.encode("02100000000")));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    /**
     * Swallows back presses, so together with setCancelable(false) only the buttons lead out.
     */
    @Override
    public void onBackPressed() {
    }

}
