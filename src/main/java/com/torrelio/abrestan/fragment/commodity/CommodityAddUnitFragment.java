/*
 * Form screen that creates a commodity unit. It is built once around a LiveData-held
 * CommodityUnitModel and fetches a suggested code when the NetworkFragment base requests network
 * data. The user picks a unit type from a bottom sheet with two fixed options. On confirm it
 * validates name and type, stores the unit, broadcasts the saved model on the default EventBus and
 * goes back. Requests send the session's tiny session value and join the inherited
 * compositeDisposable.
 */
package com.torrelio.abrestan.fragment.commodity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.databinding.FragmentCommodityAddUnitBinding;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityUnitModel;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;
import com.torrelio.abrestan.network.APIServices;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommodityAddUnitFragment extends NetworkFragment implements CommonFunctions {
    private MutableLiveData<CommodityUnitModel> unitLiveModel; //Main Live Model
    private FragmentCommodityAddUnitBinding binding; //Main Binding Class For This Fragment
    /**
     * Guards the one-time build. Later onCreateView calls return the cached view, model and chosen
     * type unchanged.
     */
    private boolean successLoad;
    private MehdiButton btnConfirm;
    /**
     * Holds the most recently opened sheet so the selection callback can dismiss it; a new sheet
     * is created on every tap of the type field.
     */
    private BtmShtSingleSelect btmSheetUnitType;
    private APIServices apiServices;
    private ErrorHandler errorHandler;
    private UserSessionHelper sessionHelper;

    /**
     * Returns null until the first onCreateView has created the LiveData.
     */
    public MutableLiveData<CommodityUnitModel> getUnitLiveModel() {
        return unitLiveModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!successLoad) {
            //Data-Binding Inflater
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_add_unit, container, false);
            view = binding.getRoot();

            //Init New Model Instance
            unitLiveModel = new MutableLiveData<>();
            // Seeds the LiveData with a fresh model so that getValue() in the callbacks, selection
            // and validation has an object to modify.
            unitLiveModel.setValue(new CommodityUnitModel());

            //Init Data Binding
            binding.setLifecycleOwner(this);
            binding.setFragment(this);

            view = binding.getRoot();

            // Runs after inflation because it reads binding fields. Runs before the keyboard
            // setup, which uses the mContext assigned inside it.
            initData();
            handleNetwork();
            //Add Keyboard Listener For Handle Keyboards Behaviours
            KeyboardHelper.setupOutsideTouchListener(mContext, view);

            successLoad = true;
        }

        return view;
    }

    @Override
    protected void getNetworkData() {
        getNewCommodityUnitCode();
    }

    private void initData(){
        mContext = getActivity();
        // mContext must be assigned before this call and before the ErrorHandler and
        // UserSessionHelper are created from it.
        super.initData(mContext,binding.root);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(mContext);
        sessionHelper = UserSessionHelper.getInstance(mContext);
        btnConfirm = binding.btnConfirm;
        initToolbar();

        TextView etxtType = binding.etxtType;
        // The ids "1" and "2" are what gets stored as the model's unit type; the titles are only
        // shown in the field and the sheet.
        SelectableFilterItemModel type1 = new SelectableFilterItemModel("1", "مقداری");
        SelectableFilterItemModel type2 = new SelectableFilterItemModel("2", "وزنی");
        ListItemSelection selection = new ListItemSelection() {
            @Override
            public void onItemSelected(Object item) {
                // Remembers the choice so it is passed to the next sheet. The visible text is set
                // directly, and the model's unitType is changed in place without a new setValue.
                selectedUnitType = (SelectableFilterItemModel) item;
                binding.etxtType.setText(selectedUnitType.getTitle());
                unitLiveModel.getValue().setUnitType(selectedUnitType.getId());
                btmSheetUnitType.dismiss();
            }
        };

        ArrayList<SelectableFilterItemModel> unitTypes = new ArrayList<>();
        unitTypes.add(type1);
        unitTypes.add(type2);
        etxtType.setOnClickListener(view -> {
            // The current choice is passed along with the list. Before any pick it is the
            // placeholder declared below, with a null id and title.
            btmSheetUnitType = BtmShtSingleSelect.getInstance((FragmentActivity) mContext, selectedUnitType, unitTypes, selection, "نوع");
            btmSheetUnitType.show(getChildFragmentManager(), "");
        });
    }

    /**
     * Initialized at construction, before initData runs, so the first tap on the type field passes
     * an object rather than null.
     */
    SelectableFilterItemModel selectedUnitType = new SelectableFilterItemModel(null, null);



    private void getNewCommodityUnitCode() {
        Disposable commodityUnitCode = apiServices.getCommodityUnitCode(sessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                // Reports the end of the request to the base class with 1 and no message; the
                // failure path passes 2 with the error text.
                onRetrofitEnd(1, null);
                String code = ((CommodityUnitModel)response).getSuggestionCode();
                //Code From Server. Set Value In Shared LiveModel with this fragment
                unitLiveModel.getValue().setCode(code);
                // Setting the same instance again is needed because mutating the model alone does
                // not notify LiveData observers.
                unitLiveModel.setValue(unitLiveModel.getValue());
            }

            @Override
            public void onFailure(Throwable throwable) {
                errorHandler.handleThrowable(throwable, errorModel -> onRetrofitEnd(2,errorModel.getMessage()));
            }
        });
        compositeDisposable.add(commodityUnitCode);
    }

    private boolean validateFormFields() {
        CommodityUnitModel unit = unitLiveModel.getValue();

        if (unit.getUname() == null || unit.getUname().isEmpty()) {
            Toast.makeText(mContext, "نام الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Rejects a null or empty unitType; a selection from the sheet sets it to "1" or "2".
        if (unit.getUnitType() == null  || unit.getUnitType().isEmpty()) {
            Toast.makeText(mContext, "نوع الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public void onConfirmClicked(View view) {
        if (!validateFormFields())
            return;

        //Create a dialog for loading
        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        // Non-cancelable while the store request runs. It is dismissed on success and inside the
        // error handler's callback.
        pd.setCancelable(false);
        pd.show();

        CommodityUnitModel unit = unitLiveModel.getValue();

        Disposable storeUnit = apiServices.storeCommodityUnit(sessionHelper.getTinySession(), unit, new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                pd.dismiss();
                // Deferred through a Handler on the current looper, so the EventBus post runs as a
                // later message, after onBackPressed below has been called.
                new Handler().post(()->EventBus.getDefault().post(unitLiveModel.getValue()));
                getActivity().onBackPressed();
            }

            @Override
            public void onFailure(Throwable throwable) {
                errorHandler.handleThrowable(throwable, errorModel -> {
                    Toast.makeText(mContext, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                    pd.dismiss();
                });
            }
        });
        compositeDisposable.add(storeUnit);

    }

    @Override
    public void initToolbar() {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText("افزودن واحد کالا");
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(view -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
    }
}
