/*
 * Form for creating a warehouse. getNetworkData, the NetworkFragment override, fetches a suggested
 * code and writes it into the bound WarehouseModel. On confirm, the name is validated and the
 * warehouse is stored through APIServices; the model is then posted on EventBus and the screen
 * navigates back. Each request's Disposable is added to the base class's compositeDisposable, and
 * load results are reported through onRetrofitEnd.
 */
package com.torrelio.abrestan.fragment.factor;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.databinding.FragmentFactorAddWarehouseBinding;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.WarehouseModel;
import com.torrelio.abrestan.network.APIServices;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class FactorAddWarehouseFragment extends NetworkFragment implements CommonFunctions {

    private APIServices apiServices;
    private MehdiButton btnConfirm;
    private UserSessionHelper sessionHelper;
    private MutableLiveData<WarehouseModel> warehouseLiveModel;
    private ErrorHandler errorHandler;
    /**
     * Makes onCreateView inflate, create the model and start loading only once; later calls return
     * the cached view.
     */
    private boolean successLoad;
    private FragmentFactorAddWarehouseBinding binding;

    public MutableLiveData<WarehouseModel> getWarehouseLiveModel() {
        return warehouseLiveModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_factor_add_warehouse, container, false);
            view = binding.getRoot();
            // The live model is created together with the view, before binding.setFragment, so the
            // layout already has a value to show.
            warehouseLiveModel = new MutableLiveData<>();
            warehouseLiveModel.setValue(new WarehouseModel());
            binding.setLifecycleOwner(this);
            binding.setFragment(this);
            view = binding.getRoot();
            initData();
            // Follows initData, which hands mContext and the root view to the base class first.
            handleNetwork();
            KeyboardHelper.setupOutsideTouchListener(mContext, view);
            successLoad = true;
        }
        return view;
    }

    @Override
    protected void getNetworkData() {
        getNewWarehouseCode();
    }

    private void initData() {
        mContext = getActivity();
        // mContext must be assigned before this call because it is passed to the base class.
        super.initData(mContext, binding.root);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(mContext);
        sessionHelper = UserSessionHelper.getInstance(mContext);
        btnConfirm = binding.btnConfirm;
        initToolbar();
    }

    private void getNewWarehouseCode() {
        Disposable disposable = apiServices.getWarehouseCode(sessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Status 1 reports success to the base class with no message.
                onRetrofitEnd(1, null);
                String code = ((WarehouseModel) obj).getSuggestionCode();
                // Mutating the held model does not notify observers by itself; setting the same
                // object again makes bound views show the new code.
                warehouseLiveModel.getValue().setCode(code);
                warehouseLiveModel.setValue(warehouseLiveModel.getValue());
            }

            @Override
            public void onFailure(Throwable t) {
                errorHandler.handleThrowable(t, model -> {
                    // Status 2 reports a failure, carrying the error handler's message.
                    onRetrofitEnd(2, model.getMessage());
                });
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Only the name is required. The code may still be empty if the suggestion request failed.
     */
    private boolean validateFormFields() {
        WarehouseModel model = warehouseLiveModel.getValue();
        if (model.getWarehouseName() == null || model.getWarehouseName().isEmpty()) {
            Toast.makeText(mContext, "نام الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void onConfirmClicked(View v) {
        if (!validateFormFields())
            return;
        // A new non-cancelable dialog is made on each confirm, blocking repeat taps while the
        // request runs.
        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();
        WarehouseModel model = warehouseLiveModel.getValue();
        compositeDisposable.add(apiServices.storeWarehouse(sessionHelper.getTinySession(), model, new NetworkCallback() {
            @Override
            public void onSuccess(Object obj) {
                pd.dismiss();
                // The saved model is posted on EventBus through Handler.post, which defers it to a
                // later turn of the main loop, and the screen is then closed.
                new Handler().post(() -> EventBus.getDefault().post(warehouseLiveModel.getValue()));
                getActivity().onBackPressed();
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the dialog is dismissed and the form stays open with its data, so the
                // user can correct it and confirm again.
                errorHandler.handleThrowable(t, model -> {
                    Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                    pd.dismiss();
                });
            }
        }));
    }

    @Override
    public void initToolbar() {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText("افزودن انبار");
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(v -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
    }
}
