/*
 * Shows a form for creating or editing one person record, either real or legal, and submits it to
 * the server. onCreate reads the mode and generation id from the arguments. onCreateView builds
 * the data-bound layout and the live PersonModel only once, then wires the views. getNetworkData,
 * an override of the base-class hook, then either loads an existing person or fetches a fresh code
 * for a new one. The real/legal toggle and the visitor switch write into that same model. Confirm
 * validates the model, then calls update or store, posts an EventBus event and goes back. Delete
 * goes through PersonRepository with PersonRemoveCallbacks.
 */
package com.torrelio.abrestan.fragment.person;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.databinding.FragmentPersonDetailBinding;
import com.torrelio.abrestan.enums.PersonLegalTypeEnum;
import com.torrelio.abrestan.event.PersonEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.NameModel;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.PersonRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PersonDetailFragment extends NetworkFragment implements CommonFunctions {

    private UserSessionHelper sessionHelper;
    private LicenceManager licenceManager;
    private PersonRepository personRepository;

    /**
     * The single model that the layout binds to through getPersonLiveModel. Every handler reads
     * and changes the same PersonModel instance through getValue, so replacing it (as showDetail
     * does) redirects all later edits.
     */
    private MutableLiveData<PersonModel> personLiveModel;

    public MutableLiveData<PersonModel> getPersonLiveModel() {
        return personLiveModel;
    }

    /**
     * Set from the "editMode" argument. It chooses detail fetch versus code fetch, update versus
     * store, whether the delete button shows, and the toolbar title.
     */
    private boolean isEditMode;
    /**
     * Guards onCreateView so the binding, live model, listeners and network request are set up
     * once. Later calls return the cached view unchanged.
     */
    private boolean successLoad;
    private TextView marketer, phNumber, show_name, preName, family, type_txt, phCommission, phCommissionPercent;
    private SwitchMaterial switchIsVisitor;
    private EditText code_txt, name_txt, family_txt, phNumber_txt, etxt_commission;
    private TextView preName_txt, real_show_name, legal_txt_show_name;
    private MehdiButton btn_confirm;
    private ConstraintLayout real_person_root, legal_person_root, rootReal, rootLegal;
    private ImageView real_person_img, legal_person_img;
    private TextView real_person_txt, legal_person_txt;
    private ArrayList<SelectableFilterItemModel> itemListPre = new ArrayList<>();
    private ArrayList<SelectableFilterItemModel> itemListType = new ArrayList<>();
    private ArrayList<SelectableFilterItemModel> itemListName = new ArrayList<>();
    /**
     * Mirrors the last changeForm call; changeFormVisibility reads it to decide which sub-form and
     * radio styling to show.
     */
    private boolean isTypeReal;
    private String personGenerationId;
    /**
     * Placeholders with null id and title, passed to the bottom sheets as the current selection
     * until the user picks an item, so they are never null references.
     */
    private SelectableFilterItemModel selectedPrefix=new SelectableFilterItemModel(null,null);
    private SelectableFilterItemModel selectedType=new SelectableFilterItemModel(null,null);
    private SelectableFilterItemModel selectedDisplayName=new SelectableFilterItemModel(null,null);
    private BtmShtSingleSelect btnShtFilterPre, btnShtFilterType,btnShtFilterDsplayName;
    private ListItemSelection listItemSelectionPre,listItemSelectionType,listItemSelectionDisplayName;

    private APIServices apiServices;
    private ErrorHandler errorHandler;
    private FragmentCreator fragmentCreator;
    private FragmentPersonDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key reads as false, so absent arguments mean create mode.
            isEditMode = getArguments().getBoolean("editMode");
            // The generation id is only read in edit mode; in create mode it stays null and is
            // never sent.
            if (isEditMode)
                personGenerationId = getArguments().getString("generationId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_detail, container, false);
            view = binding.getRoot();

            // Created here, before initData, because the visitor switch listener and every later
            // handler call getValue on it. It starts as an empty PersonModel that create mode
            // fills in field by field.
            personLiveModel = new MutableLiveData<>();
            personLiveModel.setValue(new PersonModel());

            // The lifecycle owner lets LiveData changes reach bound views, and setFragment exposes
            // this fragment and getPersonLiveModel to the layout's binding expressions.
            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            view = binding.getRoot();

            // initData creates apiServices, sessionHelper and the view fields that getNetworkData
            // uses, so it must come before handleNetwork.
            initData();
            handleNetwork();

            KeyboardHelper.setupOutsideTouchListener(mContext, view);
            successLoad = true;
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks the view fields up again from getView(), then attaches click handlers and fills
        // the choice lists once the view exists.
        initViews(getView());
        setListener();
        setValues();
    }


    @Override
    protected void getNetworkData() {
        if (isEditMode) {
            // Confirm stays disabled until showDetail has put the loaded person into the model, so
            // an empty model cannot be sent as an update.
            btn_confirm.setEnabled(false);
            getDetail();
        } else {
            getNewPersonCode();
        }
    }

    private void initData() {
        // mContext is cast to MainActivity just below, so this fragment must be hosted by
        // MainActivity.
        this.mContext = getActivity();
        super.initData(mContext, binding.root);

        apiServices = new APIServices();
        licenceManager = new LicenceManager(mContext);
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        errorHandler = new ErrorHandler(mContext);

        // Views are bound here already because the switch listener set below needs
        // switchIsVisitor.
        initViews(view);

        sessionHelper = UserSessionHelper.getInstance(mContext);

        personRepository = new PersonRepository(mContext);

        switchIsVisitor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PersonModel model = personLiveModel.getValue();
            // The visitor flag is stored as the string "1" or "0"; showDetail reads the same
            // encoding back.
            model.setVisitor(isChecked ? "1" :"0");

            // The commission field and its two labels are shown only while the person is marked as
            // a visitor.
            etxt_commission.setVisibility(isChecked?View.VISIBLE:View.GONE);
            phCommission.setVisibility(isChecked?View.VISIBLE:View.GONE);
            phCommissionPercent.setVisibility(isChecked?View.VISIBLE:View.GONE);
        });

        // initToolbar reads isEditMode, which onCreate has already set.
        initToolbar();
    }

    private void getDetail() {
        Disposable d = apiServices.getPersonDetail(sessionHelper.getTinySession(), personGenerationId, new NetworkCallback() {
            @Override
            public void onSuccess(Object model) {
                onRetrofitEnd(1, null);
                // The visitor section is revealed only after a successful load.
                binding.rootVisitor.setVisibility(View.VISIBLE);

                // The callback hands back Object, so this cast relies on getPersonDetail
                // delivering a PersonModel.
                PersonModel personModel = (PersonModel) model;
                showDetail(personModel);
                showToolbarBtns();

                FirebaseEventsHelper.logContentView(personModel.getDisplayName(),personModel.getClass().getSimpleName()+" Detail",personModel.getGenerationId());
            }

            @Override
            public void onFailure(Throwable t) {
                errorHandler.handleThrowable(t, model -> onRetrofitEnd(2, model.getMessage()));
            }
        });

        compositeDisposable.add(d);
    }

    private void showDetail(PersonModel model) {
        // Swaps in the loaded object, so later edits and the update call act on the server's
        // record, including its generation id.
        personLiveModel.setValue(model);
        // performClick runs the listener from setListener, which calls changeForm. That writes the
        // same type back into the model and shows the matching sub-form.
        if (model.getPersonType().equals(PersonLegalTypeEnum.LEGAL.getId())) {
            legal_person_root.performClick();
        } else {
            real_person_root.performClick();
        }
        // A null flag leaves the switch as it is. Otherwise it is checked exactly when the flag is
        // "1". A state change fires the switch listener, which writes the flag back and toggles
        // the commission views.
        if (model.IsVisitor() !=null)
            switchIsVisitor.setChecked(model.IsVisitor().equals("1"));
        btn_confirm.setEnabled(true); //after getting person detail
    }

    private void getNewPersonCode() {
        Disposable d = apiServices.getPersonCode(sessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object model) {
                onRetrofitEnd(1, null);
                binding.rootVisitor.setVisibility(View.VISIBLE);

                // Posted to the handler's queue, so it runs after this callback returns. It
                // selects the real-person form by default for a new record.
                new Handler().post(() -> changeForm(true));

                PersonModel personModel = (PersonModel) model;
                String code = personModel.getPersonCode();
                PersonModel pm = personLiveModel.getValue();
                pm.setCode(code);
                // Setting the same instance again notifies observers, so bound views show the new
                // code.
                personLiveModel.setValue(pm);
            }

            @Override
            public void onFailure(Throwable t) {
                errorHandler.handleThrowable(t, model -> onRetrofitEnd(2, model.getMessage()));
            }
        });

        compositeDisposable.add(d);
    }

    private void initViews(View view) {
        // The two sub-form roots come from the binding, while the remaining fields are looked up
        // on the passed view by id.
        rootLegal = binding.rootLegalPerson;
        rootReal = binding.rootRealPerson;

        real_person_root = view.findViewById(R.id.real_person);
        legal_person_root = view.findViewById(R.id.legal_person);

        marketer = view.findViewById(R.id.marketer);
        phNumber = view.findViewById(R.id.phNumber);
        show_name = view.findViewById(R.id.show_name);
        preName = view.findViewById(R.id.preName);
        family = view.findViewById(R.id.family);
        switchIsVisitor = view.findViewById(R.id.marketer_check);

        code_txt = view.findViewById(R.id.code_txt);
        name_txt = view.findViewById(R.id.name_txt);
        family_txt = view.findViewById(R.id.family_txt);
        preName_txt = view.findViewById(R.id.preName_txt);
        type_txt = view.findViewById(R.id.type_txt_legal);
        phNumber_txt = view.findViewById(R.id.phNumber_txt);

        legal_person_img = view.findViewById(R.id.legal_person_image);
        real_person_img = view.findViewById(R.id.true_person_image);
        real_person_txt = view.findViewById(R.id.true_person_text);
        legal_person_txt = view.findViewById(R.id.legal_person_text);

        etxt_commission=view.findViewById(R.id.etxt_commission);
        phCommission=view.findViewById(R.id.phCommission);
        phCommissionPercent=view.findViewById(R.id.phCommissionPercent);

        btn_confirm = view.findViewById(R.id.btn_confirm);
    }

    /**
     * Stops at the first failing check and shows a toast for it. The checks run in this order:
     * first name, then last name for real persons, then display name, then commission.
     */
    private boolean validateFormFields() {
        PersonModel model = personLiveModel.getValue();
        String displayName = model.getFname();
        if (displayName == null || displayName.isEmpty()) {
            Toast.makeText(mContext, "نام الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Legal persons skip this check, so only the first name is mandatory for them.
        if (model.getPersonType().equals(PersonLegalTypeEnum.REAL.getId())) { //last name is required for real persons
            String name = model.getLname();
            if (name == null || name.isEmpty()) {
                Toast.makeText(mContext, "نام خانوادگی الزامی است", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        String showName = model.getDisplayName();
        if (showName == null || showName.isEmpty()) {
            Toast.makeText(mContext, "نام نمایشی الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }

        String commission = model.getVisitorCommission();

        // An empty commission passes. A value of 100 or more is rejected, for example "100" fails
        // and "99.5" passes. Text that is not a number is rejected with a message.
        if(commission !=null&& !commission.isEmpty())
            try {
                if(Double.parseDouble(commission)>=100){
                    Toast.makeText(mContext, "کمیسیون باید کمتر از 100 درصد باشد!", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, "کمیسیون نامعتبر است", Toast.LENGTH_SHORT).show();
                return false;
            }
        return true;

    }

    public void onConfirmClicked(View view) {
        // Returns without doing anything when checkLicence reports false, before any validation or
        // network call.
        if (!licenceManager.checkLicence())
            return;

        if (!validateFormFields())
            return;

        // A non-cancelable dialog holds the screen until the success or failure callback dismisses
        // it.
        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        PersonModel model = personLiveModel.getValue();

        // The mobile number is passed through NumbersHelper.toEnglish before sending; a null
        // mobile is left unchanged.
        if (model.getMobile() != null) {
            String mobile = NumbersHelper.toEnglish(model.getMobile());
            model.setMobile(mobile);
        }

        if (isEditMode) {
            // The update sends the model that showDetail loaded, with the user's edits applied to
            // it.
            compositeDisposable.add(apiServices.updatePerson(sessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object o) {
                    // analytics
                    FirebaseEventsHelper.logContentAction("Content Edited",
                            model.getDisplayName(), model.getClass().getSimpleName(), model.getGenerationId());

                    Toast.makeText(mContext, "طرف حساب بروزرسانی شد", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                    // send refresh command to subscribers
                    new Handler().post(() -> EventBus.getDefault().post("command_refresh"));

                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable t) {
                    errorHandler.handleThrowable(t, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onFinish(ErrorModel error) {
                            Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_LONG).show();
                            pd.dismiss();
                        }
                    });
                }
            }));
        } else {
            // The create path clears personCode and selected on the model before sending it to
            // store.
            model.setPersonCode(null);
            model.setSelected(null);
            compositeDisposable.add(apiServices.storePerson(sessionHelper.getTinySession(), model, new NetworkCallback() {
                @Override
                public void onSuccess(Object o) {
                    // analytics
                    FirebaseEventsHelper.logContentAction("Content Created",
                            model.getDisplayName(), model.getClass().getSimpleName(), model.getGenerationId());

                    Toast.makeText(mContext, "طرف حساب ایجاد شد", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                    // notify subscribers of the new person
                    new Handler().post(() -> EventBus.getDefault().post(new PersonEvent(model)));
                    getActivity().onBackPressed();
                }

                @Override
                public void onFailure(Throwable t) {
                    // Here model is the ErrorModel from the error handler, not the PersonModel
                    // being sent.
                    errorHandler.handleThrowable(t, model -> {
                        Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                        pd.dismiss();
                    });
                }
            }));
        }
    }

    /**
     * Fixed choice lists with ids "1" to "6": personal name prefixes and legal entity kinds. The
     * bottom sheets return one of these items as the selection.
     */
    private void setValues() {
        SelectableFilterItemModel item_pre1 = new SelectableFilterItemModel("1", "جناب آقای");
        SelectableFilterItemModel item_pre2 = new SelectableFilterItemModel("2", "سرکار خانم");
        SelectableFilterItemModel item_pre3 = new SelectableFilterItemModel("3", "آقای");
        SelectableFilterItemModel item_pre4 = new SelectableFilterItemModel("4", "خانم");
        SelectableFilterItemModel item_pre5 = new SelectableFilterItemModel("5", "دکتر");
        SelectableFilterItemModel item_pre6 = new SelectableFilterItemModel("6", "مهندس");

        itemListPre.add(item_pre1);
        itemListPre.add(item_pre2);
        itemListPre.add(item_pre3);
        itemListPre.add(item_pre4);
        itemListPre.add(item_pre5);
        itemListPre.add(item_pre6);

        SelectableFilterItemModel item_type1 = new SelectableFilterItemModel("1", "شرکت");
        SelectableFilterItemModel item_type2 = new SelectableFilterItemModel("2", "سازمان");
        SelectableFilterItemModel item_type3 = new SelectableFilterItemModel("3", "موسسه");
        SelectableFilterItemModel item_type4 = new SelectableFilterItemModel("4", "تعاونی");
        SelectableFilterItemModel item_type5 = new SelectableFilterItemModel("5", "ستاد");
        SelectableFilterItemModel item_type6 = new SelectableFilterItemModel("6", "نهاد");

        itemListType.add(item_type1);
        itemListType.add(item_type2);
        itemListType.add(item_type3);
        itemListType.add(item_type4);
        itemListType.add(item_type5);
        itemListType.add(item_type6);

    }

    private void setListener() {
        real_person_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeForm(true);
            }
        });
        legal_person_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeForm(false);
            }
        });

        // A new sheet is created on every click. It gets the current selection and
        // listItemSelectionType, which is assigned below during the same setListener call, before
        // any click can happen.
        type_txt.setOnClickListener(view ->{
            btnShtFilterType =BtmShtSingleSelect.getInstance((FragmentActivity) mContext,selectedType,itemListType,listItemSelectionType,"نوع طرف حساب");
            btnShtFilterType.show(getChildFragmentManager(),"");

        });

        listItemSelectionType=new ListItemSelection() {
            @Override
            public void onItemSelected(Object object) {
                // The chosen item becomes the current selection for the next time the sheet opens,
                // and its title is shown in the field.
                selectedType=(SelectableFilterItemModel)object;
                type_txt.setText(selectedType.getTitle());
                // Dismisses the sheet saved by the click handler, which is the one that delivered
                // this selection.
                btnShtFilterType.dismiss();
            }
        };
        listItemSelectionPre= new ListItemSelection() {
            @Override
            public void onItemSelected(Object object) {
                selectedPrefix=(SelectableFilterItemModel) object;
                preName_txt.setText(selectedPrefix.getTitle());
                btnShtFilterPre.dismiss();
            }
        };
        listItemSelectionDisplayName=new ListItemSelection() {
            @Override
            public void onItemSelected(Object object) {
                selectedDisplayName=(SelectableFilterItemModel) object;
                PersonModel model =personLiveModel.getValue();

                // The chosen title goes into whichever display-name field matches the model's
                // current person type.
                if(model.getPersonType().equals(PersonLegalTypeEnum.REAL.getId())){
                    binding.showNameTxt.setText(selectedDisplayName.getTitle());
                }
                else{
                    binding.showNameTxtLegal.setText(selectedDisplayName.getTitle());
                }

                btnShtFilterDsplayName.dismiss();
            }
        };
        preName_txt.setOnClickListener(view ->{
            btnShtFilterPre =BtmShtSingleSelect.getInstance((FragmentActivity) mContext,selectedPrefix,itemListPre,listItemSelectionPre,"پیشوند اسم");
            btnShtFilterPre.show(getChildFragmentManager(),"");

        });

        // suggest display names when an empty display name field gains focus
        View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String displayName="";
                if(v.getId() == R.id.show_name_txt)
                    displayName=binding.showNameTxt.getText().toString();
                else if(v.getId() == R.id.show_name_txt_legal)
                    displayName=binding.showNameTxtLegal.getText().toString();

                // Suggestions open only when an empty field gains focus. Losing focus or focusing
                // a filled field does nothing.
                if(hasFocus && !displayName.equals(null)&& displayName.isEmpty()){
                    showRecommendedDisplayNames();
                }
            }
        };
        binding.showNameTxt.setOnFocusChangeListener(onFocus);
        binding.showNameTxtLegal.setOnFocusChangeListener(onFocus);

    }

    /**
     * Builds the display-name choices from the model's recommended names, numbering ids from 1.
     * For example, two names give items "1" and "2". The list is cleared first so repeated focus
     * does not pile up entries.
     */
    private void showRecommendedDisplayNames() {
        PersonModel model = personLiveModel.getValue();

        ArrayList<NameModel> items =model.getRecommendedDisplayNames();
        itemListName.clear();
        int i=1;
        for(NameModel item:items){
            itemListName.add(new SelectableFilterItemModel(String.valueOf(i++),item.name));
        }
        btnShtFilterDsplayName =BtmShtSingleSelect.getInstance((FragmentActivity) mContext,selectedDisplayName,itemListName,listItemSelectionDisplayName,"نام نمایشی");
        btnShtFilterDsplayName.show(getChildFragmentManager(),"");

    }

    /**
     * The shared path for both radio clicks, the performClick in showDetail and the default posted
     * in create mode. It writes the type into the model first, then updates the views.
     */
    private void changeForm(boolean isTypeReal) {
        this.isTypeReal = isTypeReal;
        if (this.isTypeReal)
            personLiveModel.getValue().setPersonType(PersonLegalTypeEnum.REAL.getId());
        else
            personLiveModel.getValue().setPersonType(PersonLegalTypeEnum.LEGAL.getId());

        changeFormVisibility();
    }

    /**
     * The selected option gets radio_button_on and the primary colour, the other gets
     * radio_button_off and cool_grey, and only the matching sub-form stays visible.
     */
    private void changeFormVisibility() {
        if (isTypeReal) {
            real_person_img.setBackgroundResource(R.drawable.radio_button_on);
            real_person_txt.setTextColor(ThemeManager.getColorPrimary(mContext));
            legal_person_img.setBackgroundResource(R.drawable.radio_button_off);
            legal_person_txt.setTextColor(getResources().getColor(R.color.cool_grey));

            rootLegal.setVisibility(View.GONE);
            rootReal.setVisibility(View.VISIBLE);
        } else {
            real_person_img.setBackgroundResource(R.drawable.radio_button_off);
            real_person_txt.setTextColor(getResources().getColor(R.color.cool_grey));
            legal_person_img.setBackgroundResource(R.drawable.radio_button_on);
            legal_person_txt.setTextColor(ThemeManager.getColorPrimary(mContext));

            rootReal.setVisibility(View.GONE);
            rootLegal.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initToolbar() {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(v -> getActivity().onBackPressed());
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(v -> ((MainActivity) getActivity()).toggleDrawerMain());

        // Delete is offered only in edit mode, since create mode has no stored record to remove.
        binding.toolbar.findViewById(R.id.imgbtn_delete).setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.toolbar.findViewById(R.id.imgbtn_delete).setOnClickListener(view -> {
            ArrayList<PersonModel> personList = new ArrayList<>();
            PersonModel value= personLiveModel.getValue();
            personList.add(value);
            // Callbacks are set just before the dialog opens. PersonRemoveCallbacks holds this
            // fragment so it can navigate back after removal.
            personRepository.setPersonCallbacks(new PersonRemoveCallbacks(this));
            personRepository.showDialogDelete(personList);
        });

        // The title prefix depends on the mode: one word for edit, another for add.
        String title =(isEditMode ?   "ویرایش " : "افزودن ") + "طرف حساب";
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText(title);
    }

    private void showToolbarBtns() {
        // nothing to do here
    }

}
