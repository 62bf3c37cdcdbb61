/*
 * Deletes a batch of persons on the server once the user confirms. showDialogDelete checks the
 * licence and asks for confirmation. onNeedDelete sends every generation id, plus the session's
 * company id, in one request while a progress dialog that cannot be cancelled is shown.
 * onRemoveItem broadcasts the removed list over EventBus and then shows an error dialog and calls
 * onRemoveFailed, or calls onRemoveSuccess. The callbacks are optional and checked before each
 * use.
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
import com.torrelio.abrestan.model.MessageModel;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.ResRemoved;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PersonRepository {
    private Context mContext;
    /**
     * Set through setPersonCallbacks; null until then, which skips the listener calls and the
     * analytics event.
     */
    private PersonCallbacks personCallbacks;
    private LicenceManager licenceManager;
    private UserSessionHelper sessionHelper;
    private APIServices apiServices;
    private ErrorHandler errorHandler;

    public PersonRepository(Context context) {
        mContext = context;
        sessionHelper = UserSessionHelper.getInstance(context);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(context);
        licenceManager = new LicenceManager(context);
    }

    public void setPersonCallbacks(PersonCallbacks personCallbacks) {
        this.personCallbacks = personCallbacks;
    }

    /**
     * Returns silently when the licence check fails. Otherwise nothing is sent until the user taps
     * yes.
     */
    public void showDialogDelete(ArrayList<PersonModel> listOfItems) {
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

    private void onNeedDelete(ArrayList<PersonModel> listOfItems) {
        ArrayList<String> listOfCodes = new ArrayList<>();

        // Persons are identified by generation id, sent as strings. An empty list still sends a
        // request.
        for (PersonModel item : listOfItems)
            listOfCodes.add(String.valueOf(item.getGenerationId()));

        // The user cannot dismiss this dialog, so it stays up until one of the network callbacks
        // dismisses it.
        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        PersonModel model = new PersonModel();
        model.setPersons_id(listOfCodes);
        // Unlike the other delete requests, this one also carries the company id, read from the
        // same session that authorises the call.
        model.setCompanyId(sessionHelper.getTinySession().getCompanyId());

        apiServices.deletePerson(sessionHelper.getTinySession(), model, new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                // The result is handled first, so any error dialog opens while the progress dialog
                // is still shown.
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
        // The cast assumes deletePerson passes a ResRemoved. Any other type throws
        // ClassCastException.
        ResRemoved resRemoved = (ResRemoved) response;

        ArrayList success = resRemoved.getSuccess();
        ArrayList<String> failed = resRemoved.getFailed();
        ArrayList<MessageModel> listOfMessage = resRemoved.getMessage();

        // let subscribers know which items were removed
        Handler handler = new Handler();
        // Runs on a later pass of the current thread's looper. The success list is posted even
        // when some items failed.
        handler.post(() -> {
                    EventBus.getDefault().post(success);
                }
        );

        // Any failed entry selects this branch. The dialog text joins every entry of
        // listOfMessage, each followed by a newline, so "A" and "B" give "A\nB\n".
        if (failed != null && failed.size()>0 ) {
            StringBuilder messages = new StringBuilder();
            for (MessageModel message : listOfMessage) {
                messages.append(message.getMessage()).append("\n");
            }
            showDialogError(String.valueOf(messages));
            if (personCallbacks != null) {
                personCallbacks.onRemoveFailed();
            }
        } else {
            if (personCallbacks != null) {
                // Logged only when callbacks are registered.
                FirebaseEventsHelper.logContentAction("Content Removed", "",
                        "PersonModel",  "");
                personCallbacks.onRemoveSuccess();
            }
        }
    }

    private void showDialogError(String messages) {
        DialogAbrestanError errorDialog = new DialogAbrestanError(mContext, messages);
        // A transparent window background leaves only the dialog's own layout visible; both
        // buttons just close it.
        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        errorDialog.show();
        errorDialog.setCancel(v -> errorDialog.dismiss());
        errorDialog.setOk(v -> errorDialog.dismiss());
    }


    /**
     * The default no-op bodies let a listener override only the outcome it needs.
     */
    public interface PersonCallbacks {
        default void onRemoveSuccess() { }
        default void onRemoveFailed() { }
    }
}
