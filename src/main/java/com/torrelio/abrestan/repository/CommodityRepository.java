/*
 * Deletes a batch of commodities on the server once the user confirms. showDialogDelete checks the
 * licence and asks for confirmation. onNeedDelete then sends every commodity code in one delete
 * request while a progress dialog that cannot be cancelled is shown. onRemoveItem broadcasts the
 * removed list over EventBus and then either shows an error dialog and calls onRemoveFailed, or
 * calls onRemoveSuccess. The callbacks are optional, and both outcomes are skipped for listeners
 * when none are registered.
 */
package com.torrelio.abrestan.repository;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;
import com.torrelio.abrestan.dialog.DialogAbrestanError;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.MessageModel;
import com.torrelio.abrestan.model.ResRemoved;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommodityRepository {

    private Context mContext;
    private LicenceManager licenceManager;
    /**
     * Set through setRepositoryCallbacks and may stay null, so every use checks it first.
     */
    private CommodityCallbacks repositoryCallbacks;

    private UserSessionHelper sessionHelper;
    private APIServices apiServices;
    private ErrorHandler errorHandler;

    public CommodityRepository(Context context) {
        mContext = context;
        sessionHelper = UserSessionHelper.getInstance(context);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(context);
        licenceManager = new LicenceManager(context);
    }

    public void setRepositoryCallbacks(CommodityRepository.CommodityCallbacks repositoryCallbacks) {
        this.repositoryCallbacks = repositoryCallbacks;
    }

    /**
     * Returns silently when the licence check fails. Otherwise nothing is sent until the user taps
     * yes, and the list is captured by the button lambda.
     */
    public void showDialogDelete(ArrayList<CommodityModel> listOfItems) {
        if (!licenceManager.checkLicence()) {
            return;
        }
        new ConfirmMessageDialog.Builder(mContext)
                .setTitle(R.string.title_remove)
                .setMessage(R.string.message_remove)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    onNeedDelete(listOfItems);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void onNeedDelete(ArrayList<CommodityModel> listOfItems) {
        ArrayList<String> listOfCodes = new ArrayList<>();

        // Codes are sent as strings, so String.valueOf turns each commodity code into text. An
        // empty list still sends a request with no codes.
        for (CommodityModel item : listOfItems)
            listOfCodes.add(String.valueOf(item.getCommodityCode()));

        // The user cannot dismiss this dialog, so it stays up until one of the two network
        // callbacks dismisses it.
        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        // A new model carries only the code list, so no other commodity fields go into the delete
        // request.
        CommodityModel model = new CommodityModel();
        model.setCommoditiesCode(listOfCodes);

        apiServices.deleteCommodity(sessionHelper.getTinySession(), model, new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                // The result is handled before the progress dialog closes, so an error dialog from
                // a partial failure opens while the progress dialog is still shown.
                onRemoveItem(response);
                pd.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                errorHandler.handleThrowable(e, errorModel -> {
                    Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                });
            }
        });
    }

    private void onRemoveItem(Object response) {
        // The cast assumes deleteCommodity passes a ResRemoved. Any other type throws
        // ClassCastException here.
        ResRemoved resRemoved = (ResRemoved) response;

        ArrayList success = resRemoved.getSuccess();
        ArrayList<String> failed = resRemoved.getFailed();
        ArrayList<MessageModel> listOfMessage = resRemoved.getMessage();

        // let subscribers know which items were removed
        Handler handler = new Handler();
        // A Handler built without a Looper binds to the current thread's looper, so the post runs
        // on a later pass of that loop rather than inline. The success list is posted even when
        // some items failed.
        handler.post(() -> {
                    EventBus.getDefault().post(success);
                }
        );

        // One failed entry is enough to take the failure branch. The text shown comes from
        // listOfMessage, not from the failed codes.
        if (failed != null && failed.size()>0 ) {
            StringBuilder messages = new StringBuilder();
            for (MessageModel message : listOfMessage) {
                // Each message is followed by a newline, so messages "A" and "B" become "A\nB\n".
                messages.append(message.getMessage()).append("\n");
            }
            showDialogError(String.valueOf(messages));
            if (repositoryCallbacks != null) {
                repositoryCallbacks.onRemoveFailed();
            }
        } else {
            if (repositoryCallbacks != null) {
                // The analytics event is logged only when callbacks are registered.
                FirebaseEventsHelper.logContentAction("Content Removed", "",
                        "CommodityModel",  "");
                repositoryCallbacks.onRemoveSuccess();
            }
        }
    }

    private void showDialogError(String messages) {
        DialogAbrestanError errorDialog = new DialogAbrestanError(mContext, messages);
        // A transparent window background leaves only the dialog's own layout visible.
        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        errorDialog.show();
        // Both buttons only close the dialog; no retry is offered.
        errorDialog.setCancel(v -> errorDialog.dismiss());
        errorDialog.setOk(v -> errorDialog.dismiss());
    }


    /**
     * The default no-op bodies let a listener override only the outcome it needs.
     */
    public interface CommodityCallbacks {
        default void onRemoveSuccess() { }
        default void onRemoveFailed() { }
    }
}
