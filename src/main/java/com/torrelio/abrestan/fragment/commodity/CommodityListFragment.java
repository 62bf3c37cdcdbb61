/*
 * Shows a paged, searchable and sortable list of commodities filtered to either products or
 * services, and opens a detail screen for creating or editing one. The view is built once:
 * onCreateView inflates and initialises it until a page has loaded successfully, and after that
 * returns the cached view. Every fetch goes through getNetworkData, which sends the page number,
 * sort slug, sort order, search key and type id held in fields. Search, sort and filter changes
 * each reset the pager's flags before fetching, so results restart from the first page. Bus
 * events, registered in onCreate and unregistered in onDestroy, trigger a reload, switch the
 * filter to a received commodity's type, or drop rows by id.
 */
package com.torrelio.abrestan.fragment.commodity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.BaseAdapter;
import com.torrelio.abrestan.adapter.recyclerview.CommodityItemAdapter;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort;
import com.torrelio.abrestan.databinding.FragmentCommodityListBinding;
import com.torrelio.abrestan.enums.CommoditySortTypeEnum;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.event.CommodityEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.RecyclerViewHelper;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;
import com.torrelio.abrestan.network.APIServices;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * view, mContext and compositeDisposable are inherited from the base fragment, along with
 * handleNetwork, onRetrofitEnd and onSwipeRefresh.
 */
public class CommodityListFragment extends NetworkFragment implements CommonFunctions {

    private FragmentCommodityListBinding binding;
    private SpeedDialView fabCreate;
    private RecyclerView rview;
    private CommodityItemAdapter adapter;
    private ConstraintLayout sort_button, search_box;
    private EditText etxtSearch;
    private ImageView back_arrow;
    private TextView txtSelectedCount;
    private ImageButton imgbtnSearch;
    private BaseAdapter.OnItemClkListener onItemClkListener;
    /**
     * successLoad turns true after the first successful page and makes onCreateView reuse the
     * existing view; isSearchViewActive records whether the search bar or the toolbar is showing.
     */
    private boolean successLoad, isSearchViewActive;
    private APIServices apiServices;
    private UserSessionHelper sessionHelper;
    private ErrorHandler errorHandler;
    private FragmentCreator fragmentCreator;
    private RecyclerViewHelper rviewHelper;
    /**
     * Null means no search term; the value is passed unchanged into every list request.
     */
    private String searchKey;
    /**
     * The list starts sorted by code with order "DESC"; the sort sheet's callback replaces both
     * values together.
     */
    private CommoditySortTypeEnum sortType = CommoditySortTypeEnum.CODE;
    private String sortBy = "DESC";
    private BtmShtSort btmsheetSortList;
    private View viewFilterList, viewSortList, viewLoadMore;
    private BtmShtSingleSelect btmsheetFilterList;
    private ListItemSelection listItemSelectionFilter;
    /**
     * Starts as product; its id goes into every list request and into the bundle when an item is
     * opened for editing.
     */
    private CommodityTypeEnum filterType = CommodityTypeEnum.PRODUCT;
    private BtmShtSort.Callback callbackSort;
    /**
     * Stays null until a filter is chosen, and is what the filter sheet receives as the current
     * selection.
     */
    private SelectableFilterItemModel selectedFilterItem;
    private FrameLayout root;

    //region Initial
    public static CommodityListFragment newInstance(String typeId) {
        CommodityListFragment fragment = new CommodityListFragment();
        Bundle args = new Bundle();
        // The type id is stored under the key "typeId".
        args.putString("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, not in onCreateView, keeps the subscription for the fragment's whole
        // life, paired with the unregister in onDestroy, so events still arrive while the view is
        // detached.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Once a page has loaded, coming back reuses the earlier view with its rows; until then,
        // each call rebuilds the binding and starts a new load.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_commodity_list, container, false);
            binding.setFragment(this);
            view = binding.getRoot();
            // initData must run before handleNetwork because the fetch needs apiServices,
            // sessionHelper and rviewHelper, which are created there.
            initData();
            handleNetwork();
        }
        return view;
    }

    private void initData() {
        mContext = getActivity();
        root = binding.root;
        super.initData(mContext, root);
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException here.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        fabCreate = view.findViewById(R.id.fab_add);
        etxtSearch = view.findViewById(R.id.etxt_search);
        imgbtnSearch = view.findViewById(R.id.imgbtn_search);
        sort_button = view.findViewById(R.id.sort_button);
        rview = view.findViewById(R.id.rview);
        search_box = view.findViewById(R.id.search_box);
        back_arrow = view.findViewById(R.id.back_arrow);
        txtSelectedCount = view.findViewById(R.id.txt_selected_count);
        viewLoadMore = binding.includeLoadMore;
        apiServices = new APIServices();
        sessionHelper = UserSessionHelper.getInstance(mContext);
        errorHandler = new ErrorHandler(mContext);
        // setupClickListeners must come before setupRview, which hands onItemClkListener to the
        // adapter; in the reverse order the adapter would get null.
        setupClickListeners();
        setupRview();
        setupFab();
        initToolbar();
        initFilterView();
        initSortView();
    }

    /**
     * Adds two speed-dial actions, one per commodity type; each opens the creation screen for its
     * type and then closes the dial.
     */
    private void setupFab() {
        fabCreate.addActionItem(
                new SpeedDialActionItem.Builder(R.id.fab_commodity_product, R.drawable.ic_product)
                        .setFabBackgroundColor(ThemeManager.getColorAccentLight(mContext))
                        .setFabImageTintColor(Color.WHITE)
                        .setLabel("کالا")
                        .setLabelColor(Color.WHITE)
                        .setLabelBackgroundColor(
                                ResourcesCompat.getColor(getResources(), R.color.colorDivider,
                                        mContext.getTheme()))
                        .setLabelColor(Color.BLACK)
                        .setLabelClickable(true)
                        .create());
        fabCreate.addActionItem(
                new SpeedDialActionItem.Builder(R.id.fab_commodity_service, R.drawable.ic_service)
                        .setFabBackgroundColor(ThemeManager.getColorAccentLight(mContext))
                        .setFabImageTintColor(Color.WHITE)
                        .setLabel("خدمت")
                        .setLabelColor(Color.WHITE)
                        .setLabelBackgroundColor(
                                ResourcesCompat.getColor(getResources(), R.color.colorDivider,
                                        mContext.getTheme()))
                        .setLabelColor(Color.BLACK)
                        .setLabelClickable(true)
                        .create());

        fabCreate.setOnActionSelectedListener(actionItem -> {
            switch (actionItem.getId()) {
                case R.id.fab_commodity_product:
                    addProduct();
                    fabCreate.close();
                    return true;
                case R.id.fab_commodity_service:
                    addService();
                    fabCreate.close();
                    return true;
                default:
                    // Returning false for any other id leaves the selection unhandled by this
                    // listener.
                    return false;
            }
        });

        fabCreate.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                return false;
            }

            @Override
            public void onToggleChanged(boolean open) {
                // Moves focus to the list whenever the dial opens or closes.
                rview.requestFocus();
            }
        });
    }

    private void addProduct() {
        // If the licence check fails, nothing opens; otherwise the bundle carries only the type
        // id, without the editMode flag that goToCommodityDetail sets.
        if (!((MainActivity) getActivity()).getLicenceManager().checkLicence()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("typeId", CommodityTypeEnum.PRODUCT.getId());

        fragmentCreator.manageFragment(CommodityDetailFragment.class.toString(), true, bundle);
    }

    private void addService() {
        if (!((MainActivity) getActivity()).getLicenceManager().checkLicence()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("typeId", CommodityTypeEnum.SERVICE.getId());
        fragmentCreator.manageFragment(CommodityDetailFragment.class.toString(), true, bundle);
    }

    private void setupRview() {
        // The adapter starts empty; rows arrive only through rviewHelper.showData.
        adapter = new CommodityItemAdapter(mContext, new ArrayList<>());
        adapter.setOnItemClkListener(onItemClkListener);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rview.setLayoutManager(layoutManager);
        // The helper calls getData when another page is needed and onEmptyList to switch between
        // the list and the empty-state view.
        rviewHelper =
                new RecyclerViewHelper(mContext, rview, viewLoadMore, new RecyclerViewHelper.PaginationCallback() {
                    @Override
                    public void getData() {
                        getNetworkData();
                    }

                    @Override
                    public void onEmptyList(boolean isEmpty) {
                        handleViewEmptyList(isEmpty);
                    }
                });
        rview.setAdapter(adapter);
    }

    //endregion

    //region Network
    @Override
    protected void getNetworkData() {
        // The page number comes from rviewHelper and is sent as a string, e.g. page 2 becomes "2".
        Disposable disposable = apiServices.getCommodityList(
                sessionHelper.getTinySession(),
                String.valueOf(rviewHelper.pageNum),
                sortType.getSlug(), sortBy, searchKey, filterType.getId(), new NetworkCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // On success the base is told the load ended with status 1, the rows go to
                        // the helper, and successLoad makes later onCreateView calls reuse this
                        // view.
                        onRetrofitEnd(1, null);
                        rviewHelper.showData((ArrayList<?>) data);
                        rviewHelper.onPaginationEnd(1);
                        successLoad = true;
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The error handler turns the throwable into an error object; the callback
                        // then closes pagination with status 0 and passes the message to the base
                        // with status 2.
                        errorHandler.handleThrowable(throwable, error -> {
                            rviewHelper.onPaginationEnd(0);
                            onRetrofitEnd(2, error.getMessage());
                        });
                    }
                });
        // Adding to compositeDisposable lets the base dispose the request together with the others
        // it tracks.
        compositeDisposable.add(disposable);

    }

    private void setupClickListeners() {
        onItemClkListener = new BaseAdapter.OnItemClkListener() {
            @Override
            public void onContainerClick(int position, View v) {
                // The row is looked up by adapter position, so the position must still be valid in
                // the adapter's current items.
                CommodityModel model = adapter.getItems().get(position);
                goToCommodityDetail(model.getCommodityCode());
            }

            @Override
            public void onContainerLongClick(int position, View v) {

            }
        };
    }

    private void goToCommodityDetail(String commodityCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("editMode", true);
        bundle.putString("commodityCode", commodityCode);
        // The type sent is the list's current filter, not a value read from the clicked model.
        bundle.putString("typeId", filterType.getId());
        fragmentCreator.manageFragment(CommodityDetailFragment.class.toString(), true, bundle);
    }

    public void search(View view) {
        // Resetting paging first makes the search results start again from page one instead of
        // being appended.
        rviewHelper.resetPagingFlags();
        // String.valueOf turns a null result into the text "null", which the next check maps back
        // to null so the request carries no search term.
        searchKey = String.valueOf(NumbersHelper.toEnglish(etxtSearch.getText().toString()));
        if (searchKey.equals("null")) {
            searchKey = null;
        }
        getNetworkData();
        // Hides the keyboard after the search request is sent.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etxtSearch.getWindowToken(), 0);
    }
    //endregion

    //region Events
    @Subscribe
    public void onReceiveCommand(String command) {
        // EventBus delivers every posted String here; only these two commands reload the list from
        // page one.
        if (command.equals("command_refresh") || command.equals("command_remove")) {
            onSwipeRefresh(false);
        }
    }

    @Subscribe
    public void onReceiveCommodity(CommodityEvent event) {
        CommodityModel commodityModel = event.getCommodityModel();
        SelectableFilterItemModel filterItemModel = new SelectableFilterItemModel(
                commodityModel.getProductType(),
                CommodityTypeEnum.getEnumById(commodityModel.getProductType()).getTitle());
        onFilterItemSelected(filterItemModel);
    }

    @Subscribe
    public void removeFromList(ArrayList<String> ids) {
        // Rows are removed locally by id without fetching again.
        adapter.removeById(ids);
    }
    //endregion

    @Override
    protected void onSwipeRefresh(boolean fromLocalEvent) {
        // Paging is reset before the base refresh so the reload starts at page one.
        rviewHelper.resetPagingFlags();
        super.onSwipeRefresh(fromLocalEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (view != null) {
            // The cached view is detached from its old container so onCreateView can return it
            // again; Android throws IllegalStateException when adding a view that still has a
            // parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initToolbar() {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(v -> getActivity().onBackPressed());
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText("کالا و خدمات");
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(v -> {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
        binding.toolbar.findViewById(R.id.imgbtn_search).setVisibility(View.VISIBLE);
        binding.toolbar.findViewById(R.id.imgbtn_search).setOnClickListener(v -> {
            toggleSearchView(null);
        });
        binding.search.findViewById(R.id.imgbtn_close).setOnClickListener(v -> {
            onSearchClosed();
        });

        binding.search.findViewById(R.id.img_search).setOnClickListener(v -> {
            search(null);
        });
    }

    @Override
    public void toggleSearchView(View view) {
        // INVISIBLE rather than GONE keeps the hidden bar's space, so the layout below does not
        // shift when the two are swapped.
        if (isSearchViewActive) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.search.setVisibility(View.INVISIBLE);
            isSearchViewActive = false;
        } else {
            binding.toolbar.setVisibility(View.INVISIBLE);
            binding.search.setVisibility(View.VISIBLE);
            isSearchViewActive = true;
        }
    }

    @Override
    public void onSearchClosed() {
        // The text is cleared before searching so the reload uses the emptied box; then the
        // toolbar is shown again.
        etxtSearch.setText(null);
        search(null);
        toggleSearchView(null);
    }

    @Override
    public void initSortView() {
        // The chosen slug is mapped back to the enum, the order is stored, the label updated and
        // the sheet dismissed; paging is then reset and the data reloaded through handleNetwork.
        callbackSort = (selectedItem, order) -> {
            sortType =
                    CommoditySortTypeEnum.getEnumBySlug(selectedItem.getSlug());
            this.sortBy = order;
            ((TextView) binding.viewSort
                    .findViewById(R.id.txt_title_value)).setText(
                    sortType.getTitle());
            btmsheetSortList.dismiss();
            rviewHelper.resetPagingFlags();
            handleNetwork();
        };

        ((TextView) binding.viewSort
                .findViewById(R.id.txt_title_value)).setText(
                sortType.getTitle());

        viewSortList = binding.viewSort;
        ArrayList<SelectableFilterItemModel> selectableItemModelList = new ArrayList<>();
        // The two sort options carry null ids, so only their slugs identify them to the callback.
        SelectableFilterItemModel itemCode =
                new SelectableFilterItemModel(null, CommoditySortTypeEnum.CODE.getTitle());
        itemCode.setSlug(CommoditySortTypeEnum.CODE.getSlug());
        SelectableFilterItemModel itemName =
                new SelectableFilterItemModel(null, CommoditySortTypeEnum.NAME.getTitle());
        itemName.setSlug(CommoditySortTypeEnum.NAME.getSlug());
        selectableItemModelList.add(itemCode);
        selectableItemModelList.add(itemName);
        viewSortList.setOnClickListener(view -> {
            // A fresh item is built on each click from sortType and sortBy, so the sheet always
            // opens showing the current sort.
            SelectableFilterItemModel selectedItem = new SelectableFilterItemModel(null, null);
            selectedItem.setSlug(sortType.getSlug());
            selectedItem.setTitle(sortType.getTitle());
            btmsheetSortList = BtmShtSort.getInstance((FragmentActivity) mContext,
                    selectedItem, sortBy,
                    selectableItemModelList, callbackSort);
            btmsheetSortList.show(getChildFragmentManager(), "");
        });
    }

    @Override
    public void initFilterView() {
        // Every item picked in the filter sheet goes through onFilterItemSelected, as do commodity
        // events.
        listItemSelectionFilter = new ListItemSelection() {
            @Override
            public void onItemSelected(Object item) {
                onFilterItemSelected(item);
            }
        };

        viewFilterList = binding.viewFilter;
        ((TextView) viewFilterList
                .findViewById(R.id.txt_title_value)).setText(
                filterType.getTitle());
        ArrayList<SelectableFilterItemModel> items = new ArrayList<>();
        // The item ids are the enum ids, so onFilterItemSelected can map a pick back to
        // CommodityTypeEnum.
        final SelectableFilterItemModel productItemModel =
                new SelectableFilterItemModel(CommodityTypeEnum.PRODUCT.getId(),
                        CommodityTypeEnum.PRODUCT.getTitle());
        final SelectableFilterItemModel serviceItemModel =
                new SelectableFilterItemModel(CommodityTypeEnum.SERVICE.getId(),
                        CommodityTypeEnum.SERVICE.getTitle());

        items.add(productItemModel);
        items.add(serviceItemModel);

        viewFilterList.setOnClickListener(view -> {
            btmsheetFilterList = BtmShtSingleSelect.getInstance((FragmentActivity) mContext,
                    selectedFilterItem,
                    items,
                    listItemSelectionFilter, "فیلتر");
            btmsheetFilterList.show(getChildFragmentManager(), "");
        });

    }

    private void onFilterItemSelected(Object item) {
        // The item must be a SelectableFilterItemModel; any other type throws ClassCastException
        // here.
        selectedFilterItem = (SelectableFilterItemModel) item;
        ((TextView) viewFilterList
                .findViewById(R.id.txt_title_value)).setText(
                ((FilterItemModel) item).getTitle());
        filterType = CommodityTypeEnum.getEnumById(selectedFilterItem.getId());
        // The sheet is null when the filter changes from a commodity event before it was ever
        // opened.
        if (btmsheetFilterList != null) {
            btmsheetFilterList.dismiss();
        }

        // Reloads from page one with the new type id.
        onSwipeRefresh(false);

        // The scroll to the top is posted 100 ms later so it runs after the refresh has started,
        // not in the same pass.
        new Handler().postDelayed(() -> rviewHelper.scrollTo(0, true), 100);
    }

    @Override
    public void handleViewEmptyList(boolean isEmpty) {
        // An empty list hides the add button and shows the empty-state view instead, whose own
        // buttons create a product or a service.
        binding.fabAdd.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        binding.viewEmptyListCommodity.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        MehdiButton btnRight = binding.viewEmptyListCommodity.findViewById(R.id.btn_right);
        MehdiButton btnLeft = binding.viewEmptyListCommodity.findViewById(R.id.btn_left);
        // The right button creates a product and the left a service; both listeners are set again
        // on every call.
        btnRight.setOnClickListener(view -> addProduct());
        btnLeft.setOnClickListener(view -> addService());
    }
}
