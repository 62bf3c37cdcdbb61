/*
 * Shows the receipts or payments (chosen by the transactionType argument) that belong to one
 * generationId, fetched from the server into a vertical RecyclerView. onCreate reads the arguments
 * and registers on the EventBus. onCreateView builds the view, wires the helpers, listener and
 * adapter, and starts loading. While successLoad is false each onCreateView rebuilds everything;
 * afterwards the cached view is returned, and onDestroyView detaches it so it can be re-added.
 * Tapping an item opens TransactionPreviewFragment, the empty-list button opens
 * TransactionDetailFragment, and a "command_refresh" or "command_remove" string event triggers a
 * reload.
 */
package com.torrelio.abrestan.fragment.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.BaseAdapter;
import com.torrelio.abrestan.adapter.recyclerview.TransactionItemAdapter;
import com.torrelio.abrestan.databinding.FragmentTransactionListBinding;
import com.torrelio.abrestan.event.PersonEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.network.APIServices;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransactionListFragment extends NetworkFragment implements CommonFunctions {

    //fields
    private String factorNumber;
    /**
     * Copied from the arguments in onCreate and passed on to the request or to the add-receipt
     * screen.
     */
    private String generationId, personCode, transactionType;
    /**
     * Read with getLong, so it is 0 when the "amount" argument is absent; it is forwarded
     * unchanged as "amount" to the detail screen.
     */
    private long maxAmount;
    private FrameLayout root;
    private RecyclerView rview;
    private TransactionItemAdapter adapter;
    private BaseAdapter.OnItemClkListener onItemClkListener;
    private FragmentTransactionListBinding binding;
    private APIServices apiServices;
    private UserSessionHelper sessionHelper;
    private FragmentCreator fragmentCreator;
    private ErrorHandler errorHandler;
    /**
     * Becomes true only in the fetch's onSuccess, so a failed or unfinished load makes the next
     * onCreateView inflate and fetch again.
     */
    private boolean successLoad;



    public static TransactionListFragment newInstance() {
        return new TransactionListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy rather than in the view callbacks, so
        // string commands still arrive while the view is destroyed and the fragment is on the back
        // stack.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            generationId = getArguments().getString("generationId");
            personCode = getArguments().getString("personCode");
            maxAmount = getArguments().getLong("amount");
            factorNumber = getArguments().getString("factorNumber");
            transactionType = getArguments().getString("transactionType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Once a load has succeeded, the view built earlier is reused as is, with its adapter
        // contents and listeners.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_list, container, false);
            binding.setFragment(this);
            view = binding.getRoot();

            initData();
            handleNetwork();
        }

        return view;
    }


    private void initData() {
        mContext = getActivity();
        root = binding.root;
        super.initData(mContext, root);

        // The host activity must be MainActivity; any other host throws ClassCastException here.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        rview = view.findViewById(R.id.rview);
        apiServices = new APIServices();
        sessionHelper = UserSessionHelper.getInstance(mContext);
        errorHandler = new ErrorHandler(mContext);

        // Must run before setupRview, which hands the current onItemClkListener field to the
        // adapter; in the other order the adapter would receive null.
        setupClickListeners();
        setupRview();
        initToolbar();
    }

    private void setupRview() {
        // The adapter starts empty and is filled only by showData after a successful request.
        adapter = new TransactionItemAdapter(mContext, new ArrayList<>(), transactionType);
        adapter.setOnItemClkListener(onItemClkListener);
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rview.setLayoutManager(layoutManager);
        rview.setAdapter(adapter);
    }

    @Override
    protected void getNetworkData() {

        // The list is selected by transactionType, the session token and generationId; the
        // Disposable goes into compositeDisposable.
        Disposable transactionList = apiServices.getTransactionList(transactionType, sessionHelper.getTinySession(), generationId
                , new NetworkCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success reports code 1 with no message, while failure reports code 2
                        // with the message that ErrorHandler derives from the throwable.
                        onRetrofitEnd(1, null);
                        showData(data);
                        successLoad = true;
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        errorHandler.handleThrowable(throwable, errorModel -> onRetrofitEnd(2, errorModel.getMessage()));
                    }
                });

        compositeDisposable.add(transactionList);
    }


    private void setupClickListeners() {
        onItemClkListener = new BaseAdapter.OnItemClkListener() {
            @Override
            public void onContainerClick(int position, View v) {
                // The position indexes the adapter's current item list, which showData replaces on
                // every successful load.
                goToReceiptPreview(adapter.getItems().get(position));
            }

            @Override
            public void onContainerLongClick(int position, View v) {

            }
        };
    }

    private void goToReceiptPreview(TransactionModel transactionModel) {
        Bundle bundle = new Bundle();
        bundle.putString("factorId", transactionModel.getFactorId());
        bundle.putString("receiptNumber", transactionModel.getPaymentNumber());
        // factorNumber comes from this fragment's own arguments, not from the tapped item, so
        // every preview opened from one list shows the same value.
        bundle.putString("factorNumber", factorNumber);
        bundle.putString("transactionType", transactionType);
        fragmentCreator.manageFragment(TransactionPreviewFragment.class.toString(), true, bundle);
    }


    @Subscribe
    public void onReceivePerson(PersonEvent event) {

    }


    @Subscribe
    public void removeFromList(ArrayList<String> paymentNumbers) {
    }

    @Subscribe
    public void onReceiveCommand(String command) {
        // TransactionPreviewFragment posts "command_remove" after a deletion, so returning from it
        // refreshes this list through the same path as an explicit refresh.
        if (command.equals("command_refresh") || command.equals("command_remove")) {
            onSwipeRefresh(false);
        }
    }

    private void showData(Object data) {
        // Unchecked cast: the callback data must be an ArrayList of TransactionModel, otherwise a
        // ClassCastException is thrown here.
        ArrayList<TransactionModel> dataList = (ArrayList<TransactionModel>) data;

        handleViewEmptyList(dataList.isEmpty());

        // Clearing first makes a reload replace the old rows instead of appending duplicates.
        adapter.clear();
        adapter.addList(dataList);
    }

    private void addReceipt() {
        Bundle bundle = new Bundle();
        // generationId is sent under the key "factorId", which is the key the detail screen
        // receives for a new receipt.
        bundle.putString("factorId", generationId);
        bundle.putString("personCode", personCode);
        bundle.putString("transactionType", transactionType);
        bundle.putLong("amount", maxAmount);
        fragmentCreator.manageFragment(TransactionDetailFragment.class.toString(), true, bundle);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the cached view from its old container so the next onCreateView can return it
        // again, since Android rejects adding a view that still has a parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initToolbar() {
        View imgbtnBack = binding.toolbar.findViewById(R.id.imgbtn_back);
        imgbtnBack.setOnClickListener(v -> getActivity().onBackPressed());
        TextView txtTitle = binding.toolbar.findViewById(R.id.txt_title);
        txtTitle.setText("تاریخچه رسید ها");
        View imgbtnMenu = binding.toolbar.findViewById(R.id.imgbtn_menu);
        imgbtnMenu.setOnClickListener(v -> ((MainActivity) getActivity()).toggleDrawerMain());
    }


    @Override
    public void handleViewEmptyList(boolean isEmpty) {
        binding.viewEmptyListReceipt.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        MehdiButton btnStartAddReceipt = binding.viewEmptyListReceipt.findViewById(R.id.btn_left);
        btnStartAddReceipt.setOnClickListener(view -> addReceipt());
    }

}
