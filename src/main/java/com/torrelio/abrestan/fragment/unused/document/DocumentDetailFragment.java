/*
 * Builds the screen for creating or editing one document made of debit and credit articles,
 * keeping a single DocumentModel in a MutableLiveData that the data-bound layout reads. In edit
 * mode it loads the document and its articles by generationId; otherwise it only asks the server
 * for a new document number. Articles are added or edited in ArticleDetailFragment and come back
 * as ArticleEvent over EventBus. Each change to the adapter is mirrored into the model's item
 * list, followed by renumbering and recomputing the sums. Confirming checks the licence and
 * validates the form, then stores or updates the document, posts "command_refresh" and leaves the
 * screen.
 */
package com.torrelio.abrestan.fragment.unused.document;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.DocumentArticleItemAdapter;
import com.torrelio.abrestan.databinding.BodyDocumentArticleDetailsBinding;
import com.torrelio.abrestan.databinding.FragmentDocumentDetailBinding;
import com.torrelio.abrestan.event.ArticleEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.DatePickerHelper;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.ArticleModel;
import com.torrelio.abrestan.model.DocumentModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.ResDocumentDetail;
import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.UnUsedDocumentRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The adapter's list and documentLiveModel's item list are kept in step by hand, so any new path
 * that changes articles must update both, then call updatePositionIdForArticles and
 * updateSumDebitAndSumCredit.
 */
public class DocumentDetailFragment extends NetworkFragment {
    private EditText etxtCode, etxtDesc;
    private TextView txtDate, txtTotalBestankar, txtTotalBedehkar;
    private View viewAddArticle;
    private RecyclerView rviewArticles;
    private DocumentArticleItemAdapter adapterArticles;
    private FragmentDocumentDetailBinding binding;
    /**
     * successLoad makes onCreateView build the view only once per fragment instance; isEditMode
     * comes from the arguments and picks between the load-detail and new-number paths.
     */
    private boolean successLoad, isEditMode, isEftetahiyeh;
    private FragmentCreator fragmentCreator;
    /**
     * Every mutation below edits the held DocumentModel in place and then calls setValue with the
     * same object, because changing fields alone does not notify the bound views.
     */
    private MutableLiveData<DocumentModel> documentLiveModel;
    /**
     * Set only when the arguments say editMode, and used only by getDetail.
     */
    private String generationId;
    private UserSessionHelper userSessionHelper;
    private ErrorHandler errorHandler;
    private APIServices apiServices;
    private Button btnConfirm;
    private LicenceManager licenceManager;
    private UnUsedDocumentRepository unUsedDocumentRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // With no arguments, or with editMode missing, isEditMode stays false and the screen works
        // in create mode.
        if (getArguments() != null) {
            isEditMode = getArguments().getBoolean("editMode");
            if (isEditMode) {
                generationId = getArguments().getString("generationId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the fragment returns from the back stack, onCreateView runs again; this guard hands
        // back the old view so the model and the articles added meanwhile are not replaced by an
        // empty document.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_detail, container, false);
            view = binding.getRoot();

            // The model must exist before initData and setupRviewArticles, because the listeners
            // they install read documentLiveModel.getValue().
            documentLiveModel = new MutableLiveData<>();
            DocumentModel model = new DocumentModel();
            documentLiveModel.setValue(model);

            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            view = binding.getRoot();

            // Order matters: initData fills mContext, the view fields and apiServices, which
            // setupRviewArticles and the network requests then use.
            initData();
            setupRviewArticles();
            handleNetwork();

            KeyboardHelper.setupOutsideTouchListener(mContext, view);

            successLoad = true;
        }
        return view;
    }

    @Override
    protected void getNetworkData() {

        // In edit mode the confirm button stays off until showDetail has put the loaded document
        // into the model, so an empty model cannot be sent as an update.
        if (isEditMode) {
            btnConfirm.setEnabled(false); // enabled again once the detail is received
            getDetail();
        } else {
            getNewDocumentNumber();
        }
    }

    // only for edit mode
    private void getDetail() {
        // Both callbacks report the end of the request to the base class through onRetrofitEnd,
        // passing 1 on success and 2 with the error message on failure.
        Disposable disposable = apiServices.getDocumentDetail(userSessionHelper.getTinySession(), generationId, new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                onRetrofitEnd(1, null);
                ResDocumentDetail res = (ResDocumentDetail) response;
                showDetail(res);
                showToolbarBtns();
                DocumentModel model = res.getDocument();
                FirebaseEventsHelper.logContentView("", model.getClass().getSimpleName() + " Detail", model.getGenerationId());
            }

            @Override
            public void onFailure(Throwable throwable) {
                errorHandler.handleThrowable(throwable, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onFinish(ErrorModel errorModel) {
                        onRetrofitEnd(2, errorModel.getMessage());
                    }
                });
            }
        });

        // Adding the request to compositeDisposable lets the base class dispose of it together
        // with its other requests.
        compositeDisposable.add(disposable);
    }

    /**
     * The articles are attached to the model before setValue so the bound views see them at once,
     * and the same list is given to the adapter. Confirm is re-enabled here and turned off again
     * by lockEdit when the server marks the document as not editable.
     */
    private void showDetail(ResDocumentDetail res) {
        DocumentModel model = res.getDocument();
        ArrayList<ArticleModel> items = res.getDocumentDetails();
        model.setItems(items);

        documentLiveModel.setValue(model);

        adapterArticles.addList(items);
        updatePositionIdForArticles();
        updateSumDebitAndSumCredit();

        btnConfirm.setEnabled(true);

        if (!model.isEditable()) {
            lockEdit();
        }
    }

    /**
     * Flags each article with setLockEdit and re-sets the model so the bound rows refresh. It also
     * turns off confirm and the add-article view.
     */
    private void lockEdit() {
        btnConfirm.setEnabled(false);
        viewAddArticle.setEnabled(false);

        DocumentModel document = documentLiveModel.getValue();
        List<ArticleModel> articles = document.getItems();
        for (ArticleModel model : articles)
            model.setLockEdit(true);
        documentLiveModel.setValue(document);
    }

    private void setupRviewArticles() {
        // The adapter starts empty and is filled later by showDetail or by onReceiveArticle.
        adapterArticles = new DocumentArticleItemAdapter(mContext, new ArrayList<>());
        adapterArticles.setListener(new DocumentArticleItemAdapter.OnItemClkListener() {
            @Override
            public void onDeleteClick(int pos) {
                ArticleModel articleModel = adapterArticles.getItems().get(pos);

                // The model is changed only when the adapter reports that it removed the article.
                // Deleting the middle one of three renumbers positionIds 0,1,2 to 0,1, and the
                // sums drop by that article's debit and credit.
                if (adapterArticles.remove(articleModel)) {
                    documentLiveModel.getValue().getItems().remove(articleModel);
                    updatePositionIdForArticles();
                    documentLiveModel.setValue(documentLiveModel.getValue());
                    updateSumDebitAndSumCredit();
                }
            }

            @Override
            public void onContainerClick(int positionCliked, View viewRipple) {
                goLocalEditArticle(adapterArticles.getItems().get(positionCliked));
            }

            @Override
            public void onSelectedItemsChange(ArrayList<FactorModel> selectedItems) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rviewArticles.setLayoutManager(linearLayoutManager);
        rviewArticles.setAdapter(adapterArticles);
    }

    private void goLocalEditArticle(ArticleModel itemValue) {
        // The article is passed as JSON, so the next screen gets a copy; the list here changes
        // only when an ArticleEvent reaches onReceiveArticle.
        Gson gson = new Gson();
        String json = gson.toJson(itemValue);

        Bundle bundle = new Bundle();
        bundle.putBoolean("editMode", true);
        bundle.putString("articleModel", json);

        fragmentCreator.manageFragment(ArticleDetailFragment.class.toString(), true, bundle);
    }

    /**
     * Used in create mode only; just the document number is copied from the response into the
     * existing model, so fields the user already typed are kept.
     */
    private void getNewDocumentNumber() {
        Disposable disposable = apiServices.getDocumentNumber(userSessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                onRetrofitEnd(1, null);
                DocumentModel documentModel = (DocumentModel) response;
                String documentNumber = documentModel.getDocumentNumber();
                documentLiveModel.getValue().setDocumentNumber(documentNumber);
                documentLiveModel.setValue(documentLiveModel.getValue());
            }

            @Override
            public void onFailure(Throwable throwable) {
                errorHandler.handleThrowable(throwable, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onFinish(ErrorModel errorModel) {
                        onRetrofitEnd(2, errorModel.getMessage());
                    }
                });
            }
        });

        compositeDisposable.add(disposable);
    }

    private void initData() {
        // mContext has to be set before everything below. The cast assumes the fragment is hosted
        // by MainActivity, which also supplies the fragment navigator.
        mContext = getActivity();
        super.initData(mContext, binding.root);

        initViews();

        apiServices = new APIServices();
        unUsedDocumentRepository = new UnUsedDocumentRepository(mContext);
        licenceManager = new LicenceManager(mContext);
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        errorHandler = new ErrorHandler(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);

        // The picked date is written into the model and then re-set so the bound date text
        // updates.
        txtDate.setOnClickListener(view -> DatePickerHelper.showDatePicker(mContext, date -> {
            documentLiveModel.getValue().setDocumentDate(date);
            documentLiveModel.setValue(documentLiveModel.getValue());
        }));

        // An empty bundle carries no editMode flag, so the article screen opens for a new article.
        viewAddArticle.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            fragmentCreator.manageFragment(ArticleDetailFragment.class.toString(), true, bundle);
        });
    }

    /**
     * Sums are added up as long and stored as decimal strings, which validateFormFields compares
     * as text. For example, debits 1000 and 0 with credits 0 and 1000 give "1000" and "1000", and
     * an empty list gives "0" and "0".
     */
    private void updateSumDebitAndSumCredit() {
        DocumentModel documentModel = documentLiveModel.getValue();
        List<ArticleModel> articles = documentModel.getItems();
        long sumDebit = 0;
        long sumCredit = 0;
        for (ArticleModel articleModel : articles) {
            sumDebit += articleModel.getDebitLong();
            sumCredit += articleModel.getCreditLong();
        }
        documentModel.setSumDebit(String.valueOf(sumDebit));
        documentModel.setSumCredit(String.valueOf(sumCredit));
        documentLiveModel.setValue(documentModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume because MainActivity's title is shared and other
        // screens overwrite it.
        String title = isEditMode ? "ویرایش " : "افزودن ";
        title += "سند";
        ((MainActivity) getActivity()).setPageTitle(title);
    }

    private void initViews() {
        // The totals come from an included layout, which needs its own setFragment call to bind to
        // this fragment.
        BodyDocumentArticleDetailsBinding viewDetails = binding.includePriceDetails;
        viewDetails.setFragment(this);
        txtTotalBedehkar = viewDetails.txtTotalBedehkar;
        txtTotalBedehkar.setSelected(true);
        txtTotalBedehkar.setEllipsize(TextUtils.TruncateAt.END);
        txtTotalBestankar = viewDetails.txtTotalBestankar;
        txtTotalBestankar.setSelected(true);
        txtTotalBestankar.setEllipsize(TextUtils.TruncateAt.END);

        etxtCode = binding.etxtCode;
        txtDate = binding.txtDate;

        etxtDesc = binding.etxtDesc;
        btnConfirm = binding.btnConfirm;
        viewAddArticle = binding.viewArticle;

        rviewArticles = binding.rviewArticles;
    }

    /**
     * The local isEditMode shadows the field and is the event's flag, so editing an article works
     * the same in both document modes. Sums are recomputed even when the adapter rejects the
     * article.
     */
    @Subscribe
    public void onReceiveArticle(ArticleEvent articleEvent) {

        boolean isEditMode = articleEvent.isEditMode();
        ArticleModel articleModel = articleEvent.getArticleModel();

        if (isEditMode) {
            boolean updated = adapterArticles.update(articleModel);
            if (updated) {
                // The edited article replaces the equal one in place, so the model's order is kept.
                // This matches by ArticleModel equality.
                // Position ids are not renumbered on this path.
                List<ArticleModel> items = documentLiveModel.getValue().getItems();
                int index = items.indexOf(articleModel);
                if (index >= 0) items.set(index, articleModel);
                else items.add(articleModel);
                documentLiveModel.setValue(documentLiveModel.getValue());
            }
        } else {
            // A new article is appended only if the adapter accepts it, then all positionIds are
            // renumbered, so a fourth article gets positionId 3.
            boolean added = adapterArticles.add(articleModel);
            if (added) {
                documentLiveModel.getValue().getItems().add(articleModel);
                updatePositionIdForArticles();
                documentLiveModel.setValue(documentLiveModel.getValue());
            }
        }

        updateSumDebitAndSumCredit();

    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: description,
     * date, at least one article, non-zero sums and equal sums.
     */
    private boolean validateFormFields() {

        DocumentModel documentModel = documentLiveModel.getValue();

        if (documentModel.getDescription() == null || documentModel.getDescription().isEmpty()) {
            Toast.makeText(mContext, "شرح نمی تواند خالی باشد", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (documentModel.getDocumentDate() == null) {
            Toast.makeText(mContext, "تاریخ سند الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }

        List<ArticleModel> items = documentModel.getItems();
        if (items == null || items.size() == 0) {
            Toast.makeText(mContext, "سند نمی تواند بدون آرتیکل ارسال شود!", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Comparing with "0" works only because updateSumDebitAndSumCredit writes the sums with
        // String.valueOf. Debit 500 with credit 300 passes this check but fails the next one,
        // since "500" differs from "300".
        if (documentModel.getSumCredit().equals("0") || documentModel.getSumDebit().equals("0")) {
            Toast.makeText(mContext, "مجموع بدهکار و یا بستانکار در سند نمی تواند صفر باشد!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!documentModel.getSumCredit().equals(documentModel.getSumDebit())) {
            Toast.makeText(mContext, "سند تراز نیست!", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public void onConfirmClicked(View view) {

        //Check Licence
        if (!licenceManager.checkLicence())
            return;


        if (!validateFormFields())
            return;

        // The dialog cannot be cancelled, so the user cannot press confirm again while the request
        // is running. Every callback below dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("لطفا صبر کنید...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        DocumentModel model = documentLiveModel.getValue();
        // Each article's coding is rewritten in place through NumbersHelper.toEnglish on the
        // model's own articles, before the model is sent.
        for (ArticleModel articleModel : model.getItems()) {
            String code = NumbersHelper.toEnglish(articleModel.getCoding());
            articleModel.setCoding(code);
        }

        // In edit mode the loaded document is sent as an update; otherwise it is stored as new. On
        // success both paths log the action and post "command_refresh" to the handler queue of the
        // current thread, so the event is sent only after this callback returns. Both then go
        // back.
        if (isEditMode) {
            apiServices.updateDocument(userSessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object response) {
                    FirebaseEventsHelper.logContentAction("Content Edited", "",
                            model.getClass().getSimpleName(), model.getGenerationId());
                    Toast.makeText(mContext, "سند بروزرسانی شد", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();

                    new Handler().post(() -> EventBus.getDefault().post("command_refresh"));

                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // A failure leaves the screen and the model as they were, so the user can fix
                    // the data and confirm again.
                    errorHandler.handleThrowable(throwable, errorModel -> {
                        Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    });
                }
            });
        } else {
            apiServices.storeDocument(userSessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object response) {
                    FirebaseEventsHelper.logContentAction("Content Created", "",
                            model.getClass().getSimpleName(), model.getGenerationId());
                    Toast.makeText(mContext, "سند ایجاد شد", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();

                    new Handler().post(() -> EventBus.getDefault().post("command_refresh"));

                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    errorHandler.handleThrowable(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onFinish(ErrorModel errorModel) {
                            Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    private void showToolbarBtns() {
    }

    /**
     * Gives each article its 0-based index in the model's list, in list order.
     */
    private void updatePositionIdForArticles() {
        List<ArticleModel> articles = documentLiveModel.getValue().getItems();
        int i = 0;
        for (ArticleModel model : articles) {
            model.positionId = i++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription that was registered in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets code that holds this fragment, such as the bindings it is passed to, read the live
     * model.
     */
    public MutableLiveData<DocumentModel> getDocumentLiveModel() {
        return documentLiveModel;
    }
}
