/*
 * Deletes one transaction on the server after a licence check and user confirmation. The request
 * carries only the transaction type and payment number, and it is sent while a progress dialog
 * that cannot be cancelled is shown. The server response is not read: success and failure go
 * straight to the registered callbacks, and failures also show a toast. Unlike the batch
 * repositories, there is no EventBus broadcast and no error dialog.
 */
package com.torrelio.abrestan.repository;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.network.APIServices;

public class TransactionRepository {
    private Context mContext;
    /**
     * Called directly in both network outcomes without a null check, so setCallbacks must run
     * before a delete is confirmed.
     */
    private Callbacks callbacks;

    private UserSessionHelper sessionHelper;
    private APIServices apiServices;
    private ErrorHandler errorHandler;
    private LicenceManager licenceManager;

    public TransactionRepository(Context context) {
        mContext = context;
        sessionHelper = UserSessionHelper.getInstance(context);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(context);
        licenceManager = new LicenceManager(context);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Returns silently when the licence check fails. Otherwise the single model is deleted only
     * after the user taps yes.
     */
    public void showDialogDelete(TransactionModel model) {
        if (!licenceManager.checkLicence()) {
            return;
        }
        new ConfirmMessageDialog.Builder(mContext)
                .setTitle(R.string.title_remove)
                .setMessage(R.string.message_remove)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    onNeedDelete(model);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void onNeedDelete(TransactionModel item) {
        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        // A new model is filled with just the type and payment number, so no other fields of item
        // are sent.
        TransactionModel requestModel = new TransactionModel();
        requestModel.transactionType = item.transactionType;
        requestModel.setPaymentNumber(item.getPaymentNumber());

        apiServices.deleteTransaction(sessionHelper.getTinySession(), requestModel, new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                // Any successful response counts as removal; its content is ignored.
                callbacks.onRemoveSuccess();
                pd.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                errorHandler.handleThrowable(e, errorModel -> {
                    // The listener hears of the failure before the toast appears and the progress
                    // dialog closes.
                    callbacks.onRemoveFailed();
                    Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                });
            }
        });
    }



    /**
     * The default no-op bodies let a listener override only the outcome it needs.
     */
    public interface Callbacks {
        default void onRemoveSuccess() { }
        default void onRemoveFailed() { }
    }
}
