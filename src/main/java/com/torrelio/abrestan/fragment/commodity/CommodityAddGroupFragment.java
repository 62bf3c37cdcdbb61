/*
 * Form screen that creates a commodity group. It builds a data-bound view once around a
 * LiveData-held CommodityGroupModel and asks the server for a suggested code when the
 * NetworkFragment base requests network data. On confirm it validates the name, stores the group,
 * broadcasts the saved model on the default EventBus and navigates back. Both requests send the
 * session's tiny session value and are added to the inherited compositeDisposable, and the menu
 * button requires a MainActivity host.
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
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.databinding.FragmentCommodityAddGroupBinding;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityGroupModel;
import com.torrelio.abrestan.network.APIServices;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class CommodityAddGroupFragment extends NetworkFragment implements CommonFunctions {
    private MutableLiveData<CommodityGroupModel> groupLiveModel; //Main Live Model
    private FragmentCommodityAddGroupBinding binding; //Main Binding Class For This Fragment
    /**
     * Guards the one-time build. Later onCreateView calls return the cached view with the model
     * and any typed values intact.
     */
    private boolean successLoad;
    private MehdiButton btnConfirm;
    private APIServices apiServices;
    private ErrorHandler errorHandler;
    private UserSessionHelper sessionHelper;

    /**
     * Returns null until the first onCreateView has created the LiveData.
     */
    public MutableLiveData<CommodityGroupModel> getGroupLiveModel() {
        return groupLiveModel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!successLoad) {
            //Data-Binding Inflater
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_add_group, container, false);
            view = binding.getRoot();

            //Init New Model Instance
            groupLiveModel = new MutableLiveData<>();
            // Nothing later sets the LiveData to null, so getValue() in the callbacks and in
            // validation always finds this model or its replacement.
            groupLiveModel.setValue(new CommodityGroupModel());

            //Init Data Binding
            binding.setLifecycleOwner(this);
            // setFragment exposes this fragment to the layout's binding variables. With the
            // lifecycle owner set above, LiveData read by the layout updates the views while the
            // fragment is active.
            binding.setFragment(this);

            view = binding.getRoot();
            // Must follow inflation because it reads binding.root and binding.btnConfirm. Must
            // precede the keyboard setup, which uses the mContext assigned inside it.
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
        getNewCommodityGroupCode();
    }

    private void initData(){
        mContext = getActivity();
        super.initData(mContext,binding.root);
        apiServices = new APIServices();
        errorHandler = new ErrorHandler(mContext);
        sessionHelper = UserSessionHelper.getInstance(mContext);
        btnConfirm = binding.btnConfirm;
        initToolbar();
    }

    private void getNewCommodityGroupCode() {
        Disposable commodityGroupCode = apiServices.getCommodityGroupCode(sessionHelper.getTinySession(), new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                // Reports the end of the request to the base class with 1 and no message; the
                // failure path passes 2 with the error text.
                onRetrofitEnd(1, null);
                String code = ((CommodityGroupModel) response).getSuggestionCode();
                //Code From Server. Set Value In Shared LiveModel with this fragment
                groupLiveModel.getValue().setCode(code);
                // Setting the same instance again is needed because mutating the model alone does
                // not notify LiveData observers, so the bound code would not refresh.
                groupLiveModel.setValue(groupLiveModel.getValue());
            }

            @Override
            public void onFailure(Throwable throwable) {
                errorHandler.handleThrowable(throwable, model -> onRetrofitEnd(2, model.getMessage()));
            }
        });
        compositeDisposable.add(commodityGroupCode);
    }

    private boolean validateFormFields() {
        CommodityGroupModel group = groupLiveModel.getValue();

        // Only the name is required. A null or empty pgname shows a toast and stops the submission
        // before any dialog or request.
        if (group.getPgname() == null || group.getPgname().isEmpty()) {
            Toast.makeText(mContext, "نام الزامی است", Toast.LENGTH_SHORT).show();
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
        // Non-cancelable, so the user cannot dismiss it while the store request runs. It is
        // dismissed on success and inside the error handler's callback.
        pd.setCancelable(false);
        pd.show();

        CommodityGroupModel group = groupLiveModel.getValue();

        Disposable storeGroup = apiServices.storeCommodityGroup(sessionHelper.getTinySession(), group, new NetworkCallback() {
            @Override
            public void onSuccess(Object response) {
                pd.dismiss();
                // new Handler() binds to the current thread's looper, so the EventBus post runs as
                // a later message, after the onBackPressed call below has been made.
                new Handler().post(()->EventBus.getDefault().post(groupLiveModel.getValue()));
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
        compositeDisposable.add(storeGroup);

    }

    @Override
    public void initToolbar() {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText("افزودن گروه بندی کالا");
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(view -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
    }
}
