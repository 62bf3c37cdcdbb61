/*
 * Deletes documents the user selected through the API, after a licence check and a confirmation
 * dialog, then reports the outcome. showDialogDelete drops non-removable items, shows the confirm
 * dialog, and on OK sends their generation ids with the session to deleteDocument behind a
 * non-cancelable progress dialog. A successful response goes to onRemoveItem, which posts the
 * success list on the EventBus and then either shows the server messages in an error dialog or
 * notifies the optional DocumentCallbacks.
 */
package com.torrelio.abrestan.repository;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.torrelio.abrestan.dialog.DialogAbrestanError;
import com.torrelio.abrestan.dialog.DialogDeleteConfirm;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.DocumentModel;
import com.torrelio.abrestan.model.MessageModel;
import com.torrelio.abrestan.model.ResRemoved;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UnUsedDocumentRepository {
    Context mContext;
    private UserSessionHelper sessionHelper;
    private APIServices apiServices;
    ErrorHandler errorHandler;
    /**
     * Stays null until setDocumentCallbacks is called, and each use checks for null, so listeners
     * hear nothing unless they are registered before a delete.
     */
    private DocumentCallbacks documentCallbacks;
    private LicenceManager licenceManager;


    public UnUsedDocumentRepository(Context mContext) {
        this.mContext = mContext;
        sessionHelper = UserSessionHelper.getInstance(mContext);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(mContext);
        licenceManager = new LicenceManager(mContext);
    }

    public void setDocumentCallbacks(DocumentCallbacks documentCallbacks) {
        this.documentCallbacks = documentCallbacks;
    }

    // Returns a copy of the list without the documents that cannot be removed
    private ArrayList<DocumentModel> checkNonRemovables(ArrayList<DocumentModel> data) {
        // Items are gathered first and removed in a second loop because removing from the list
        // inside its own for-each would throw ConcurrentModificationException; working on the
        // clone leaves the caller's list unchanged.
        ArrayList<DocumentModel> nonRemovable = new ArrayList<>();
        ArrayList<DocumentModel> clone = (ArrayList<DocumentModel>) data.clone();
        for (DocumentModel documentModel : clone) {
            if(!documentModel.isRemovable())
                nonRemovable.add(documentModel);
        }
        for (DocumentModel documentModel : nonRemovable) {
            clone.remove(documentModel);
        }
        return clone;
    }

    public void showDialogDelete(ArrayList<DocumentModel> dataDelete) {

        // A failed licence check returns without a toast or any callback.
        if (!licenceManager.checkLicence()){
            return;
        }

        ArrayList<DocumentModel> removables = checkNonRemovables(dataDelete);
        // For example, if all three selected documents are non-removable, the list is empty, so
        // the user gets a toast and onRemoveFailed fires with no dialog shown.
        if(removables.size()==0){
            Toast.makeText(mContext, "موارد انتخابی قابل حذف نیستند!", Toast.LENGTH_SHORT).show();
            if(documentCallbacks !=null)
                documentCallbacks.onRemoveFailed();
            return;
        }

        DialogDeleteConfirm dialogDeleteConfirm = new DialogDeleteConfirm(mContext);
        dialogDeleteConfirm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogDeleteConfirm.show();
        dialogDeleteConfirm.setCancel(view -> {
            dialogDeleteConfirm.dismiss();
        });
        dialogDeleteConfirm.setOk(view -> {
            ArrayList<String> removeParam = new ArrayList<>();

            for (DocumentModel documentModel : removables) {
                // The request carries each document's generation id as a string, not any other
                // identifier.
                removeParam.add(String.valueOf(documentModel.getGenerationId()));
            }

            ProgressDialog dialog = new ProgressDialog(mContext);
            dialog.setMessage("لطفا صبر کنید...");
            dialog.setCancelable(false);
            dialog.show();

            DocumentModel model = new DocumentModel();
            model.setDocumentsId(removeParam);

            apiServices.deleteDocument(sessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object response) {

                    onRemoveItem(response);
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Throwable t) {

                    // On a network failure the progress dialog closes only inside the error
                    // handler's callback, and DocumentCallbacks are not notified.
                    errorHandler.handleThrowable(t, error -> {
                        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    });
                }
            });
            // The confirmation dialog closes as soon as the request is sent, while the progress
            // dialog covers the wait.
            dialogDeleteConfirm.dismiss();
        });
    }

    final void onRemoveItem(Object model) {
        ResRemoved response = (ResRemoved) model;
        // The raw success list itself is the EventBus event, so subscribers receive it by its
        // ArrayList type.
        ArrayList success = response.getSuccess();
        ArrayList<String> failed = response.getFailed();
        ArrayList<MessageModel> message = response.getMessage();

        final Handler handler = new Handler();
        // Going through the Handler posts the event on a later turn of this thread's looper, after
        // the callbacks below have already run.
        handler.post(() -> {
            EventBus.getDefault().post(success);
        });

        // Any failed id takes this path even if others succeeded. For example, two successes and
        // one failure show every server message in the dialog, one per line, and call
        // onRemoveFailed.
        if (failed != null && failed.size() > 0) {
            StringBuilder messages = new StringBuilder();
            for (MessageModel tmp : message) {
                messages.append(tmp.getMessage()).append("\n");
            }
            showDialogError(String.valueOf(messages));
            if(documentCallbacks !=null)
                documentCallbacks.onRemoveFailed();
        } else {
            if(documentCallbacks !=null){
                // The analytics event is logged only when a callback is registered.
                FirebaseEventsHelper.logContentAction("Content Removed", "", "DocumentModel", "");
                documentCallbacks.onRemoveSuccess();
            }
        }
    }

    private void showDialogError(String s) {
        DialogAbrestanError errorDialog = new DialogAbrestanError(mContext, s);
        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        errorDialog.show();
        errorDialog.setCancel(view -> {
            errorDialog.dismiss();
        });
        errorDialog.setOk(view -> {
            errorDialog.dismiss();
        });
    }

    /**
     * Both methods default to empty, so an implementer overrides only the outcome it cares about.
     */
    public interface DocumentCallbacks{
        default void onRemoveSuccess(){}
        default void onRemoveFailed(){}
    }
}
