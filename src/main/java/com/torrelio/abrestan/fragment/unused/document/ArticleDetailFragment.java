/*
 * Edits one ArticleModel held in a MutableLiveData and, once it passes validation, hands it back
 * by posting an ArticleEvent on EventBus. onCreate builds an empty model; in edit mode it replaces
 * that model with one decoded by Gson from the arguments. onCreateView inflates the layout once
 * and wires the pickers and text watchers in initData. Account labels and the codingIsValid flag
 * come from fetchAccountNames, which looks up the typed code through APIServices.
 * validateFormFields checks that flag before onConfirmClicked sends the event, and two watchers
 * keep the debit and credit inputs from both holding values.
 */
package com.torrelio.abrestan.fragment.unused.document;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchAccountMoein;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchAccountTafsili;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchPerson;
import com.torrelio.abrestan.databinding.FragmentArticleDetailBinding;
import com.torrelio.abrestan.enums.PersonTypeEnum;
import com.torrelio.abrestan.event.ArticleEvent;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.ArticleModel;
import com.torrelio.abrestan.model.ResAccountsByCodding;
import com.torrelio.abrestan.network.APIServices;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetailFragment extends Fragment {

    private FragmentArticleDetailBinding binding;
    private View view;
    private boolean successLoad;
    private Context mContext;
    private Button btnConfirm;
    private APIServices apiServices;
    private UserSessionHelper userSessionHelper;
    private boolean isEditMode;
    private EditText etxtDesc;
    private TextView txtMoein;
    private EditText etxtBestankar;
    private EditText etxtBedehkar;
    private TextView txtTafsili;
    private TextView txtPerson;
    /**
     * Holds the coding of the moein account last picked or resolved. The tafsili picker refuses to
     * open while it is null or empty, and receives it as a parameter when it does open.
     */
    private String bkpAccountMoeinCoding;
    /**
     * Taken from the model's isLockEdit in onCreate; when true, the confirm button is disabled.
     */
    private boolean isEditLockMode;
    private EditText etxtCode;
    /**
     * Each change follows the same pattern: read the value, mutate it in place, then call setValue
     * so observers are notified.
     */
    private MutableLiveData<ArticleModel> articleLiveModel;
    /**
     * Only the fetchAccountNames callbacks change this flag. It is false until a lookup returns a
     * moein account.
     */
    private boolean codingIsValid;

    public ArticleDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        articleLiveModel = new MutableLiveData<>();
        ArticleModel articleModel = new ArticleModel();
        articleLiveModel.setValue(articleModel);

        // Without arguments, the model stays empty and both mode flags stay false.
        if (getArguments() != null) {
            isEditMode = getArguments().getBoolean("editMode");
            if (isEditMode) {
                String ArticleModelJson = getArguments().getString("articleModel");
                articleModel = new Gson().fromJson(ArticleModelJson, ArticleModel.class);

                articleLiveModel.setValue(articleModel);
            }
            // In add mode this reads the lock flag from the freshly created empty model.
            isEditLockMode = articleModel.isLockEdit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_detail, container,
                    false);
            view = binding.getRoot();

            // Setting the lifecycle owner lets LiveData values in the layout expressions refresh
            // the views.
            binding.setLifecycleOwner(this);
            binding.setFragment(this);

            initData();

            // In edit mode, the side whose amount is 0 is disabled.
            if (isEditMode)
                handleDisabledFields();
            if (isEditLockMode)
                btnConfirm.setEnabled(false);

            handlePersonName();

            KeyboardHelper.setupOutsideTouchListener(mContext, view);

            successLoad = true;

        }
        return view;
    }

    /**
     * Debit is tested first. With debit 0 and credit 500, the debit field is disabled. With debit
     * 500 and credit 0, the credit field is disabled. If both are 0, only debit is disabled; if
     * both are nonzero, neither is.
     */
    private void handleDisabledFields() {
        ArticleModel articleModel = articleLiveModel.getValue();

        if (articleModel.getDebitLong() == 0) {
            etxtBedehkar.setEnabled(false);
        } else if (articleModel.getCreditLong() == 0)
            etxtBestankar.setEnabled(false);
    }

    private void handlePersonName() {
    }

    private void initData() {
        mContext = getActivity();
        apiServices = new APIServices();
        userSessionHelper = UserSessionHelper.getInstance(mContext);

        // This must run before the listeners below, since they use the view fields assigned here.
        initViews(view);

        //moein
        txtMoein.setOnClickListener(
                view -> BtmShtListSearchAccountMoein.getInstance(mContext, accountModel -> {
                    ArticleModel articleModel = articleLiveModel.getValue();
                    // The chosen moein id becomes the article's coding and is also stored in
                    // bkpAccountMoeinCoding, which unlocks the tafsili picker.
                    articleModel.setCoding(accountModel.getId());
                    articleLiveModel.setValue(articleModel);

                    txtMoein.setText(accountModel.getTitle());
                    bkpAccountMoeinCoding = accountModel.getId();
                }).show(getChildFragmentManager(), ""));

        //tafsili
        txtTafsili.setOnClickListener(view -> {

            if (bkpAccountMoeinCoding == null || bkpAccountMoeinCoding.isEmpty()) {
                Toast.makeText(mContext, "لطفا ابتدا حساب معین را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                return;
            }

            BtmShtListSearchAccountTafsili.getInstance(mContext, bkpAccountMoeinCoding, accountModel -> {
                ArticleModel articleModel = articleLiveModel.getValue();
                // A tafsili choice overwrites the coding set by the moein pick, so the last pick
                // decides the article's coding.
                articleModel.setCoding(accountModel.getId());
                articleLiveModel.setValue(articleModel);

                txtTafsili.setText(accountModel.getTitle());
            }).show(getChildFragmentManager(), "");
        });

        //person
        txtPerson.setOnClickListener(view -> BtmShtListSearchPerson.getInstance(mContext, personModel -> {

            ArticleModel articleModel = articleLiveModel.getValue();
            articleModel.setPersonCode(personModel.getId());
            articleModel.setPersonName(personModel.getTitle());
            articleLiveModel.setValue(articleModel);
        }, PersonTypeEnum.PERSON.getId(), "طرف حساب").show(getChildFragmentManager(), ""));

        //code
        etxtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the code text starts a new lookup, so one lookup is sent per
                // keystroke.
                fetchAccountNames();
            }
        });


        etxtBedehkar.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The focus check skips changes made in code. When the credit watcher writes "0"
                // here, this field has no focus, so the two watchers do not set each other in a
                // loop.
                if (!etxtBedehkar.hasFocus())
                    return;
                // For example, typing "5" disables credit and sets it to "0". Clearing debit back
                // to empty re-enables credit, which still shows "0".
                if (s.length() == 0) {
                    etxtBestankar.setEnabled(true);
                } else {
                    etxtBestankar.setEnabled(false);
                    etxtBestankar.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        etxtBestankar.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the debit watcher; the focus test stops the echo from its
                // setText("0") call.
                if (!etxtBestankar.hasFocus())
                    return;
                if (s.length() == 0) {
                    etxtBedehkar.setEnabled(true);
                } else {
                    etxtBedehkar.setEnabled(false);
                    etxtBedehkar.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

    }

    private void fetchAccountNames() {
        // The text is passed through NumbersHelper.toEnglish before it is sent.
        String coding = NumbersHelper.toEnglish(etxtCode.getText().toString());
        // On empty input the method returns early, so codingIsValid and both labels keep their
        // previous values.
        if (coding == null || coding.isEmpty())
            return;

        apiServices.getAccountsByCodding(
                userSessionHelper.getTinySession(),
                coding,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        ResAccountsByCodding resAccountsByCodding = (ResAccountsByCodding) response;

                        String tafsiliName = resAccountsByCodding.getAccountTafsili() != null
                                ? resAccountsByCodding.getAccountTafsili().getName()
                                : null;

                        String moeinName = null;

                        // Validity depends only on whether a moein account comes back. A missing
                        // tafsili just clears that label.
                        if (resAccountsByCodding.getAccountMoein() == null) {
                            codingIsValid = false;
                        } else {
                            moeinName = resAccountsByCodding.getAccountMoein().getName();
                            // Storing the resolved moein coding lets the tafsili picker open for a
                            // typed code as well as for a picked one.
                            bkpAccountMoeinCoding = resAccountsByCodding.getAccountMoein().getCoding();
                            codingIsValid = true;
                        }

                        txtTafsili.setText(tafsiliName);
                        txtMoein.setText(moeinName);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed request marks the code as invalid and clears both labels.
                        codingIsValid = false;
                        txtTafsili.setText(null);
                        txtMoein.setText(null);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The lookup runs again on every resume, so the labels and codingIsValid match the code
        // text that is currently shown.
        fetchAccountNames();
        // The title prefix depends only on isEditMode.
        String pageTitle = (isEditMode ? "ویرایش " : "افزودن ") + "آرتیکل";
        ((MainActivity) getActivity()).setPageTitle(pageTitle);
    }

    private void initViews(View view) {
        btnConfirm = binding.btnConfirm;
        txtMoein = binding.txtMoein;
        txtTafsili = binding.txtTafsili;
        txtPerson = binding.txtPerson;
        etxtCode = binding.etxtCode;
        etxtDesc = binding.etxtDesc;
        etxtBedehkar = binding.etxtBedehkar;
        etxtBestankar = binding.etxtBestankar;
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and returns false. For
     * example, a coding of "" fails the first check, while debit 0 with credit 0 reaches and fails
     * the last.
     */
    private boolean validateFormFields() {
        ArticleModel articleModel = articleLiveModel.getValue();

        if (articleModel.getCoding() == null || articleModel.getCoding().isEmpty()) {
            Toast.makeText(mContext, "کد حساب اجباری است", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!codingIsValid) {
            Toast.makeText(mContext, "کد حساب انتخابی تعریف نشده است!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (articleModel.getDescription() == null || articleModel.getDescription().isEmpty()) {
            Toast.makeText(mContext, "شرح نمی تواند خالی باشد", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (articleModel.getDebitLong() == 0 && articleModel.getCreditLong() == 0) {
            Toast.makeText(mContext, "لطفا برای بدهکار یا بستانکار یک عدد وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public void onConfirmClicked(View view) {
        if (!validateFormFields())
            return;

        ArticleModel articleModel = articleLiveModel.getValue();
        articleModel.setCoding(articleModel.getCoding());

        articleLiveModel.setValue(articleModel);

        // The event captures the current model and edit flag before the delay starts.
        ArticleEvent articleEvent = new ArticleEvent(articleLiveModel.getValue(), isEditMode);

        // The no-argument Handler posts on the current thread's looper. The event goes out 1000 ms
        // later, after onBackPressed has already left this screen.
        Handler handler = new Handler();
        handler.postDelayed(() -> EventBus.getDefault().post(articleEvent), 1000);
        getActivity().onBackPressed();
    }

    /**
     * This returns the same instance that validateFormFields checks and onConfirmClicked posts.
     */
    public MutableLiveData<ArticleModel> getArticleLiveModel() {
        return articleLiveModel;
    }
}
