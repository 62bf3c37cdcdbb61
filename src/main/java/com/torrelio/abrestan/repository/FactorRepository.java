/*
 * Deletes batches of factors of one type on the server and recomputes a factor's table totals.
 * showDialogDelete checks the licence and asks for confirmation. onNeedDelete picks the delete
 * endpoint from the type slug given at construction and sends every generation id in one request
 * while a progress dialog that cannot be cancelled is shown. onRemoveItems broadcasts the removed
 * list over EventBus and reports the outcome to optional callbacks. updateFactorTable is
 * independent of the delete flow and works purely on the factor passed in.
 */
package com.torrelio.abrestan.repository;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;
import com.torrelio.abrestan.dialog.DialogAbrestanError;
import com.torrelio.abrestan.enums.FactorTypeEnum;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.MessageModel;
import com.torrelio.abrestan.model.ResRemoved;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FactorRepository {
    private Context mContext;
    private LicenceManager licenceManager;
    /**
     * Optional listener; null until setRepositoryCallbacks is called, and each use checks it
     * first.
     */
    private FactorCallbacks repositoryCallbacks;

    private UserSessionHelper sessionHelper;
    private APIServices apiServices;
    private ErrorHandler errorHandler;
    /**
     * Slug of a FactorTypeEnum value. It picks the delete endpoint and the analytics title, and it
     * stays null when the one-argument constructor is used.
     */
    private String factorTypeSlug;

    /**
     * type must equal one of the FactorTypeEnum slugs for onNeedDelete to find an endpoint.
     */
    public FactorRepository(Context context, String type) {
        this(context);
        factorTypeSlug = type;
    }

    /**
     * Leaves factorTypeSlug null. That is enough for updateFactorTable, which never reads it, but
     * the delete path calls equals on the slug.
     */
    public FactorRepository(Context context) {
        mContext = context;
        sessionHelper = UserSessionHelper.getInstance(context);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(context);
        licenceManager = new LicenceManager(context);
    }

    public void setRepositoryCallbacks(FactorCallbacks repositoryCallbacks) {
        this.repositoryCallbacks = repositoryCallbacks;
    }

    /**
     * Returns silently when the licence check fails. Otherwise nothing is sent until the user taps
     * yes.
     */
    public void showDialogDelete(ArrayList<FactorModel> listOfItems) {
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

    private void onNeedDelete(ArrayList<FactorModel> listOfItems) {
        ArrayList<String> listOfCodes = new ArrayList<>();

        // Factors are identified by generation id, sent as strings. An empty list still sends a
        // request.
        for (FactorModel item : listOfItems)
            listOfCodes.add(String.valueOf(item.getGenerationId()));

        // Stays up until a network callback dismisses it, because the user cannot cancel it.
        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        FactorModel model = new FactorModel();
        model.setFactors_id(listOfCodes);

        // delete endpoint depends on the factor type
        String url = "";
        // Each of the six factor types maps to its own delete path. A slug that matches none
        // leaves url empty, and that empty value is still passed to deleteFactor.
        if (factorTypeSlug.equals(FactorTypeEnum.SALE_FACTOR.getSlug()))
            url = "salesFactors/delete";
        else if (factorTypeSlug.equals(FactorTypeEnum.SALE_TEMP_FACTOR.getSlug()))
            url = "salesTemporaryFactors/delete";
        else if (factorTypeSlug.equals(FactorTypeEnum.SALE_BACK_FACTOR.getSlug()))
            url = "backSalesFactors/delete";
        else if (factorTypeSlug.equals(FactorTypeEnum.BUY_FACTOR.getSlug()))
            url = "buyFactors/delete";
        else if (factorTypeSlug.equals(FactorTypeEnum.BUY_TEMP_FACTOR.getSlug()))
            url = "buyTemporaryFactors/delete";
        else if (factorTypeSlug.equals(FactorTypeEnum.BUY_BACK_FACTOR.getSlug()))
            url = "backBuyFactors/delete";

        apiServices.deleteFactor(sessionHelper.getTinySession(), url, model, new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                // The result is handled before the progress dialog closes, so a partial-failure
                // dialog opens on top of it.
                onRemoveItems(response);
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

    private void onRemoveItems(Object response) {
        // The cast assumes deleteFactor passes a ResRemoved. Any other type throws
        // ClassCastException.
        ResRemoved resRemoved = (ResRemoved) response;

        ArrayList success = resRemoved.getSuccess();
        ArrayList<String> failed = resRemoved.getFailed();
        ArrayList<MessageModel> listOfMessage = resRemoved.getMessage();

        // let subscribers know which items were removed
        Handler handler = new Handler();
        // Posted through a Handler on the current thread's looper, so subscribers run on a later
        // loop pass. The success list is posted even when some items failed.
        handler.post(() -> {
                    EventBus.getDefault().post(success);
                }
        );

        // One failed entry is enough to show the error dialog. Its text is every entry of
        // listOfMessage, each followed by a newline.
        if (failed != null && failed.size()>0 ) {
            StringBuilder messages = new StringBuilder();
            for (MessageModel message : listOfMessage) {
                messages.append(message.getMessage()).append("\n");
            }
            showDialogError(String.valueOf(messages));
            if (repositoryCallbacks != null) {
                repositoryCallbacks.onRemoveFailed();
            }
        } else {
            if (repositoryCallbacks != null) {
                // Only logged when callbacks are registered. The title is looked up from the same
                // slug that chose the endpoint.
                FirebaseEventsHelper.logContentAction("Content Removed",
                        FactorTypeEnum.getTitleBySlug(factorTypeSlug),
                        "FactorModel",  "");
                repositoryCallbacks.onRemoveSuccess();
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
     * Sums the item amounts, discounts, tax and complication values, writes each total back into
     * the same factor, and returns that same instance. Example: items with totals 1000 and 2000,
     * discounts 100 and 0, tax 90 and 180, complication 30 and 60, and a transition cost of 500
     * give 3000 + 270 + 90 + 500 - 100 = 3760.
     */
    public FactorModel updateFactorTable(FactorModel factor) {
        long allTotalRial = 0, allTax = 0, allAvarez = 0, totalDiscount = 0;
        // The transition cost, item totals and item discounts are numeric strings. Long.parseLong
        // throws NumberFormatException for any non-numeric value, and nothing is written in that
        // case.
        long trans = Long.parseLong(factor.getTransitionCost());
        for (CommodityModel item : factor.getItems()) {
            allTotalRial += Long.parseLong(item.getTotalAmount());
            totalDiscount += Long.parseLong(item.getDiscount());
            // Tax and complication amounts are already numeric, so they are added without parsing.
            allTax += item.getTaxMeghdari();
            allAvarez += item.getComplicationMeghdari();
        }
        factor.setFactorTableTotalRial(String.valueOf(allTotalRial));
        factor.setFactorTableTotalDiscount(String.valueOf(totalDiscount));
        factor.setFactorTableTotalTax(String.valueOf(allTax));
        factor.setFactorTableTotalAvarez(String.valueOf(allAvarez));

        // The transition cost is added once per factor, not per item, and the discount is
        // subtracted after everything else is added.
        long allTotal = allTotalRial + allTax + allAvarez + trans - totalDiscount;
        factor.setFactorTableTotal(String.valueOf(allTotal));
        return factor;
    }

    /**
     * The default no-op bodies let a listener override only the outcome it needs.
     */
    public interface FactorCallbacks {
        default void onRemoveSuccess() { }
        default void onRemoveFailed() { }
    }
}
