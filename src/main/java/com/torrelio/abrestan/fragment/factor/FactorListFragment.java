/*
 * Shows a paged list of factors of one side, buy or sale, picked once from the "isBuyFactor"
 * argument. Each page is fetched by getNetworkData with the session, page number, filter type
 * slug, sort slug, sort direction and search key, and showData either replaces the list (page 1)
 * or appends to it. Choosing a filter, a sort, a search or a refresh resets the helper's paging
 * flags before reloading, so the next request starts at page 1. EventBus events can add, remove or
 * refresh items, and the speed dial and empty-list buttons open the detail screen after a licence
 * check.
 */
package com.torrelio.abrestan.fragment.factor;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.BaseAdapter;
import com.torrelio.abrestan.adapter.recyclerview.FactorItemAdapter;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort;
import com.torrelio.abrestan.databinding.FragmentFactorListBinding;
import com.torrelio.abrestan.enums.FactorSortTypeEnum;
import com.torrelio.abrestan.enums.FactorTypeEnum;
import com.torrelio.abrestan.event.FactorEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.KeyboardHelper;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.RecyclerViewHelper;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.FactorRepository;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static com.torrelio.abrestan.enums.FactorSortTypeEnum.DATE;
import static com.torrelio.abrestan.enums.FactorSortTypeEnum.NUMBER;
import static com.torrelio.abrestan.enums.FactorSortTypeEnum.PERSON;
import static com.torrelio.abrestan.enums.FactorSortTypeEnum.PRICE;
import static com.torrelio.abrestan.enums.FactorTypeEnum.BUY_BACK_FACTOR;
import static com.torrelio.abrestan.enums.FactorTypeEnum.BUY_FACTOR;
import static com.torrelio.abrestan.enums.FactorTypeEnum.BUY_TEMP_FACTOR;
import static com.torrelio.abrestan.enums.FactorTypeEnum.SALE_BACK_FACTOR;
import static com.torrelio.abrestan.enums.FactorTypeEnum.SALE_FACTOR;
import static com.torrelio.abrestan.enums.FactorTypeEnum.SALE_TEMP_FACTOR;

public class FactorListFragment extends NetworkFragment implements CommonFunctions {

    private boolean isSearchViewActive;
    private ListItemSelection listItemSelectionFilter;
    private FactorRepository factorRepository;
    private FactorTypeEnum filterType;
    /**
     * Starts as DATE, and the sort sheet's callback replaces it with the enum found by the chosen
     * item's slug.
     */
    private FactorSortTypeEnum sortType = DATE;
    /**
     * Sort direction sent with each request; the sort sheet's callback overwrites it with the
     * direction it returns.
     */
    private String sortBy = "DESC";
    /**
     * Null means no search term is sent; search() sets it from the search box.
     */
    private String searchKey;
    private APIServices apiServices;
    private EditText etxtSearch;

    private FactorItemAdapter adapter;
    private RecyclerViewHelper rviewHelper;
    private RecyclerView rview;
    private View viewLoadMore;
    private SpeedDialView fabCreate;

    private FragmentCreator fragmentCreator;
    private UserSessionHelper userSession;
    private FragmentFactorListBinding binding;
    /**
     * Set only after a page loads successfully; onCreateView then returns the kept view instead of
     * inflating and loading again.
     */
    private boolean successLoad;

    /**
     * Null until the user first picks a filter or a FactorEvent arrives; it is passed to the
     * filter sheet as the current selection.
     */
    private SelectableFilterItemModel selectedFilterItem;
    private BtmShtSingleSelect btmsheetFilterList;
    private BtmShtSort.Callback callbackSort;
    private BtmShtSort btmsheetSortList;
    private View viewFilterList;
    private View viewSortList;
    private FrameLayout root;
    private BaseAdapter.OnItemClkListener onItemClkListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and unregistered in onDestroy, so events still arrive while the
        // view is destroyed and rebuilt.
        EventBus.getDefault().register(this);

        // With no arguments the flag stays false and the list opens on SALE_FACTOR.
        boolean isBuyFactor = false;
        if (getArguments() != null)
            isBuyFactor = getArguments().getBoolean("isBuyFactor");

        filterType = isBuyFactor ? BUY_FACTOR : SALE_FACTOR;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // After a successful load the old view, binding and adapter are reused, so the list keeps
        // its items and scroll position.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_factor_list, container, false);
            binding.setFragment(this);
            view = binding.getRoot();

            initData();

            handleNetwork();
        }

        return view;
    }

    /**
     * Order matters: mContext and root must be set before super.initData, and setupClickListeners
     * must run before setupRview, because the adapter takes onItemClkListener at construction and
     * would otherwise get null.
     */
    private void initData() {

        mContext = getActivity();
        root = binding.root;

        super.initData(mContext, root);

        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        fabCreate = view.findViewById(R.id.fab_add);
        etxtSearch = view.findViewById(R.id.etxt_search);
        rview = view.findViewById(R.id.rview);

        viewLoadMore = binding.includeLoadMore;

        apiServices = new APIServices();

        // Built with the slug current at this moment; later filter changes do not rebuild the
        // repository.
        factorRepository = new FactorRepository(mContext, filterType.getSlug());
        factorRepository.setRepositoryCallbacks(new FactorRepository.FactorCallbacks() {
            @Override
            public void onRemoveSuccess() {
                Toast.makeText(mContext, R.string.message_removed, Toast.LENGTH_SHORT).show();
            }

        });
        userSession = UserSessionHelper.getInstance(mContext);

        setupClickListeners();

        setupRview();

        setupFab();

        initToolbar();

        initFilterView();

        initSortView();
    }

    private void setupFab() {

        fabCreate.addActionItem(new SpeedDialActionItem.Builder(R.id.fab_factor, R.drawable.ic_factor)
                .setFabBackgroundColor(ThemeManager.getColorAccentLight(mContext))
                .setFabImageTintColor(Color.WHITE)
                .setLabel("فاکتور")
                .setLabelColor(Color.WHITE)
                .setLabelBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorDivider, mContext.getTheme()))
                .setLabelColor(Color.BLACK)
                .setLabelClickable(true)
                .create());

        fabCreate.addActionItem(new SpeedDialActionItem.Builder(R.id.fab_factor_temporary, R.drawable.ic_factor_temp)
                .setFabBackgroundColor(ThemeManager.getColorAccentLight(mContext))
                .setFabImageTintColor(Color.WHITE)
                .setLabel("پیش فاکتور")
                .setLabelColor(Color.WHITE)
                .setLabelBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorDivider, mContext.getTheme()))
                .setLabelColor(Color.BLACK)
                .setLabelClickable(true)
                .create());

        // Each action opens the matching create flow and closes the dial; returning false for
        // unknown ids leaves them unhandled.
        fabCreate.setOnActionSelectedListener(speedDialActionItem -> {
            switch (speedDialActionItem.getId()) {
                case R.id.fab_factor:
                    addFactor();
                    fabCreate.close(); // To close the Speed Dial with animation
                    return true;

                case R.id.fab_factor_temporary:
                    addFactorTemp();
                    fabCreate.close(); // To close the Speed Dial with animation
                    return true;

                default:
                    return false;
            }
        });

        fabCreate.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                return false;
            }

            @Override
            public void onToggleChanged(boolean isOpen) {
                // Moves focus to the list whenever the dial opens or closes.
                rview.requestFocus();
            }
        });
    }

    /**
     * Stops if the licence check fails. Otherwise it opens FactorDetailFragment for a new factor
     * on the list's side.
     */
    private void addFactor() {

        boolean licence = ((MainActivity) getActivity()).getLicenceManager().checkLicence();
        if (!licence)
            return;

        Bundle data = new Bundle();

        // Any filter whose slug starts with "buy" gives BUY_FACTOR, otherwise SALE_FACTOR, so the
        // new factor keeps the list's side whichever sub-type is filtered.
        FactorTypeEnum typeEnum = filterType.getSlug().startsWith("buy") ? BUY_FACTOR : SALE_FACTOR;
        data.putString("typeSlug", typeEnum.getSlug());

        fragmentCreator.manageFragment(FactorDetailFragment.class.toString(), true, data);
    }

    private void addFactorTemp() {

        boolean licence = ((MainActivity) getActivity()).getLicenceManager().checkLicence();
        if (!licence)
            return;

        Bundle data = new Bundle();

        // Same side rule as addFactor, but it maps to the temporary type.
        FactorTypeEnum typeEnum = filterType.getSlug().startsWith("buy") ? BUY_TEMP_FACTOR : SALE_TEMP_FACTOR;
        data.putString("typeSlug", typeEnum.getSlug());

        fragmentCreator.manageFragment(FactorDetailFragment.class.toString(), true, data);
    }

    private void setupRview() {

        adapter = new FactorItemAdapter(mContext, new ArrayList<>());
        adapter.setOnItemClkListener(onItemClkListener);

        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rview.setLayoutManager(llm);

        // The helper calls getNetworkData to load further pages and owns pageNum and the paging
        // flags read elsewhere.
        rviewHelper = new RecyclerViewHelper(mContext, rview, viewLoadMore, this::getNetworkData);

        rview.setAdapter(adapter);
    }

    /**
     * Called by EventBus for each posted FactorModel. If the list is hidden because it was empty,
     * stale items are cleared and the list replaces the empty view before the model is added. The
     * list then scrolls to position 0.
     */
    @Subscribe
    public void addToList(FactorModel model) {
        if (rview.getVisibility() != View.VISIBLE) {
            adapter.clear();
            rview.setVisibility(View.VISIBLE);
            handleViewEmptyList(false);
        }
        adapter.add(model);
        rviewHelper.scrollTo(0, true);
    }

    /**
     * EventBus delivers every posted String here; only "command_refresh" acts, reloading from page
     * 1 without firing the swipe indicator.
     */
    @Subscribe
    public void onReceiveCommand(String command) {

        if (command.equals("command_refresh")) {
            onSwipeRefresh(false);
        }
    }

    /**
     * Switches the filter to the event model's factor type, using that type's title as the label,
     * and reloads through the same path as a user's filter pick.
     */
    @Subscribe
    public void onReceiveFactor(FactorEvent factorEvent) {

        FactorModel model = factorEvent.getModel();
        SelectableFilterItemModel filterModel = new SelectableFilterItemModel(model.getFactorType(),
                FactorTypeEnum.getEnumById(model.getFactorType()).getTitle());
        onFilterItemSelected(filterModel);
    }

    /**
     * EventBus matches by event class, and generic types are erased, so any posted ArrayList is
     * delivered here and passed to the adapter as ids to remove.
     */
    @Subscribe
    public void removeFromList(ArrayList<String> generationIds) {
        adapter.removeById(generationIds);
    }

    @Override
    protected void getNetworkData() {

        // The buy flag and the exact slug are both sent, so the side and the sub-type (plain,
        // temporary or back) are filtered at once.
        boolean filterByBuy = filterType.getSlug().startsWith("buy");
        Disposable disposable = apiServices.getFactorList(userSession.getTinySession(), filterByBuy,
                String.valueOf(rviewHelper.pageNum), filterType.getSlug(),
                sortType.getSlug(), sortBy, searchKey, new NetworkCallback() {

                    @Override
                    public void onSuccess(Object data) {

                        // On success the base class is told the request ended (code 1) before the
                        // rows are shown. The helper is then told pagination finished, and the
                        // view is marked reusable.
                        onRetrofitEnd(1, null);

                        handleOtherViews();

                        showData(data);

                        rviewHelper.onPaginationEnd(1);

                        successLoad = true;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure pagination is ended first, then the base class gets code 2
                        // and the error message.
                        rviewHelper.onPaginationEnd(0);
                        onRetrofitEnd(2, t.getMessage());
                    }
                });

        // Stored in the inherited compositeDisposable together with the fragment's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    private void handleOtherViews() {

        if (filterType.getSlug().equals(BUY_BACK_FACTOR.getSlug()) ||
                filterType.getSlug().equals(SALE_BACK_FACTOR.getSlug())) {
        }
    }

    private void setupClickListeners() {

        // Maps the tapped position to the adapter's current item and opens its preview.
        onItemClkListener = new BaseAdapter.OnItemClkListener() {
            @Override
            public void onContainerClick(int position, View view) {

                FactorModel model = adapter.getItems().get(position);
                goToFactorPreview(model);
            }
        };
    }

    /**
     * Only plain sale or buy filters are checked; for temporary or back filters it returns false
     * at once. Example: on SALE_FACTOR, items with hasBackFactor "0" and "1" give true at the
     * second item.
     */
    private boolean hasNonRemovableItem(ArrayList<FactorModel> ids) {

        if (filterType.getSlug().equals(SALE_FACTOR.getSlug()) ||
                filterType.getSlug().equals(BUY_FACTOR.getSlug())) {

            for (FactorModel item : ids)
                if (item.hasBackFactor().equals("1"))
                    return true;
        }

        return false;
    }

    /**
     * Passes the factor's generation id, its hasBackFactor flag and the current filter slug to
     * FactorPreviewFragment.
     */
    private void goToFactorPreview(FactorModel model) {

        Bundle data = new Bundle();
        data.putString("generationId", model.getGenerationId());
        data.putString("hasBackFactor", model.hasBackFactor());
        data.putString("typeSlug", filterType.getSlug());
        fragmentCreator.manageFragment(FactorPreviewFragment.class.toString(), true, data);
    }

    public void onRemoveClick(View view) {
    }

    public void onConvertToFactorClick(View view) {
    }

    public void search(View view) {

        // Paging is reset first so the search result loads as page 1 and replaces the list instead
        // of being appended.
        rviewHelper.resetPagingFlags();
        searchKey = String.valueOf(NumbersHelper.toEnglish(etxtSearch.getText().toString()));
        // String.valueOf turns a null result into the text "null", so that text is mapped back to
        // null and no search key is sent.
        if (searchKey.equals("null")) searchKey = null;
        getNetworkData();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etxtSearch.getWindowToken(), 0);
    }

    /**
     * The callback's data is cast to a factor list. Page 1 replaces the adapter's contents, or
     * hides the list and shows the empty view when nothing came back. Later pages append. For
     * example, an empty page 3 sets lastPageShowed, so no page 4 is requested.
     */
    private void showData(Object data) {

        ArrayList<FactorModel> list = (ArrayList<FactorModel>) data;

        if (rviewHelper.pageNum == 1) {
            if (list != null && list.size() > 0) {
                adapter.clear();
                rview.setVisibility(View.VISIBLE);
                handleViewEmptyList(false);
                adapter.addList(list);
            } else {
                rview.setVisibility(View.GONE);
                handleViewEmptyList(true);
            }

        } else {
            if (list != null && list.size() > 0)
                adapter.addList(list);
            else rviewHelper.lastPageShowed = true;
        }
    }

    /**
     * Paging flags are reset before the base refresh runs, so the reload fetches page 1.
     */
    @Override
    protected void onSwipeRefresh(boolean fire) {
        rviewHelper.resetPagingFlags();
        super.onSwipeRefresh(fire);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is kept for reuse, so it is detached from its old container here; Android
        // throws if a view that still has a parent is added to another one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initToolbar() {

        //close/back button
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(v -> getActivity().onBackPressed());

        //title
        TextView txtTitle = binding.toolbar.findViewById(R.id.txt_title);
        // The title follows the list's side, checked by the "buy" slug prefix.
        txtTitle.setText(filterType.getSlug().startsWith("buy") ? "خرید" : "فروش");

        //menu button
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(v -> ((MainActivity) getActivity()).toggleDrawerMain());

        //search button
        binding.toolbar.findViewById(R.id.imgbtn_search).setVisibility(View.VISIBLE);
        binding.toolbar.findViewById(R.id.imgbtn_search).setOnClickListener(v -> toggleSearchView(null));

        //search view close button
        binding.search.findViewById(R.id.imgbtn_close).setOnClickListener(v -> onSearchClosed());

        //search view search button
        binding.search.findViewById(R.id.img_search).setOnClickListener(v -> search(null));
    }

    /**
     * Swaps the toolbar and search bar with INVISIBLE rather than GONE, so neither one's space
     * collapses. The flag records which one is showing.
     */
    @Override
    public void toggleSearchView(View view) {

        if (isSearchViewActive) {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.search.setVisibility(View.INVISIBLE);
            isSearchViewActive = false;

        } else {
            binding.toolbar.setVisibility(View.INVISIBLE);
            binding.search.setVisibility(View.VISIBLE);

            KeyboardHelper.showKeyboard(etxtSearch, mContext);

            isSearchViewActive = true;
        }
    }

    /**
     * Clears the box and searches again so the list returns unfiltered, then hides the search bar;
     * it assumes the bar is currently showing.
     */
    @Override
    public void onSearchClosed() {
        etxtSearch.setText(null);
        search(null);
        toggleSearchView(null);
    }

    @Override
    public void initSortView() {

        // The lambda's parameters shadow the fields, so FactorListFragment.this is needed: the
        // item's slug sets the sort type, and the second argument becomes the direction. The sheet
        // is closed, paging is reset and data reloads from page 1.
        callbackSort = (selectedFilterItem, sortType) -> {

            FactorListFragment.this.sortType = FactorSortTypeEnum.getEnumBySlug(selectedFilterItem.getSlug());
            FactorListFragment.this.sortBy = sortType;
            TextView txtTitle = binding.viewSort.findViewById(R.id.txt_title_value);
            // The person sort's title depends on the side, so the buy flag is passed.
            txtTitle.setText(FactorListFragment.this.sortType.getTitle(filterType.getSlug().startsWith("buy")));
            btmsheetSortList.dismiss();
            rviewHelper.resetPagingFlags();
            handleNetwork();
        };

        viewSortList = binding.viewSort;
        TextView txtTitle = viewSortList.findViewById(R.id.txt_title_value);
        txtTitle.setText(sortType.getTitle());

        ArrayList<SelectableFilterItemModel> sortItems = new ArrayList<>();
        // Four sort options in a fixed order: date, number, person and price. Each carries its
        // enum slug so the callback can map it back.
        SelectableFilterItemModel date = new SelectableFilterItemModel(null, DATE.getTitle());
        date.setSlug(DATE.getSlug());
        SelectableFilterItemModel number = new SelectableFilterItemModel(null, NUMBER.getTitle());
        number.setSlug(NUMBER.getSlug());
        SelectableFilterItemModel person = new SelectableFilterItemModel(null, PERSON.getTitle(filterType.getSlug().startsWith("buy")));
        person.setSlug(PERSON.getSlug());
        SelectableFilterItemModel price = new SelectableFilterItemModel(null, PRICE.getTitle());
        price.setSlug(PRICE.getSlug());

        sortItems.add(date);
        sortItems.add(number);
        sortItems.add(person);
        sortItems.add(price);

        viewSortList.setOnClickListener(v -> {

            // Rebuilt on every tap from the current sort type, so the sheet opens with the active
            // choice marked.
            SelectableFilterItemModel defaultItem = new SelectableFilterItemModel(null, null);
            defaultItem.setSlug(sortType.getSlug());
            defaultItem.setTitle(sortType.getTitle());

            btmsheetSortList = BtmShtSort.getInstance((FragmentActivity) mContext, defaultItem, sortBy, sortItems, callbackSort);
            btmsheetSortList.show(getChildFragmentManager(), "");
        });
    }

    @Override
    public void initFilterView() {

        // Sends the sheet's pick to onFilterItemSelected, the same path FactorEvent uses.
        listItemSelectionFilter = new ListItemSelection() {
            @Override
            public void onItemSelected(Object item) {
                onFilterItemSelected(item);
            }
        };

        viewFilterList = binding.viewFilter;
        TextView txtTitle = viewFilterList.findViewById(R.id.txt_title_value);
        txtTitle.setText(filterType.getTitle());

        ArrayList<SelectableFilterItemModel> filters = new ArrayList<>();
        SelectableFilterItemModel factor;
        SelectableFilterItemModel tempFactor;
        SelectableFilterItemModel backFactor;

        // Only the three types of the list's side are offered: plain, temporary and back.
        if (filterType.getSlug().startsWith("buy")) {
            factor = new SelectableFilterItemModel(BUY_FACTOR.getId(), BUY_FACTOR.getTitle());
            tempFactor = new SelectableFilterItemModel(BUY_TEMP_FACTOR.getId(), BUY_TEMP_FACTOR.getTitle());
            backFactor = new SelectableFilterItemModel(BUY_BACK_FACTOR.getId(), BUY_BACK_FACTOR.getTitle());

        } else {
            factor = new SelectableFilterItemModel(SALE_FACTOR.getId(), SALE_FACTOR.getTitle());
            tempFactor = new SelectableFilterItemModel(SALE_TEMP_FACTOR.getId(), SALE_TEMP_FACTOR.getTitle());
            backFactor = new SelectableFilterItemModel(SALE_BACK_FACTOR.getId(), SALE_BACK_FACTOR.getTitle());
        }

        filters.add(factor);
        filters.add(tempFactor);
        filters.add(backFactor);

        viewFilterList.setOnClickListener(v -> {
            btmsheetFilterList = BtmShtSingleSelect.getInstance((FragmentActivity) mContext, selectedFilterItem, filters, listItemSelectionFilter, "فیلتر");
            btmsheetFilterList.show(getChildFragmentManager(), "");
        });
    }

    /**
     * Stores the pick, updates the label and sets filterType from the item's id. The sheet is
     * dismissed only if it was ever opened, because picks from FactorEvent never create it. The
     * list then refreshes from page 1.
     */
    private void onFilterItemSelected(Object item) {

        selectedFilterItem = (SelectableFilterItemModel) item;

        TextView txtTitle = binding.viewFilter.findViewById(R.id.txt_title_value);
        txtTitle.setText(((FilterItemModel) item).getTitle());

        filterType = FactorTypeEnum.getEnumById(selectedFilterItem.getId());

        if (btmsheetFilterList != null)
            btmsheetFilterList.dismiss();

        onSwipeRefresh(false);
        // The scroll to the top is posted 100 ms later on this thread's handler rather than done
        // right away.
        new Handler().postDelayed(() -> rviewHelper.scrollTo(0, true), 100);
    }

    /**
     * Hides the speed dial while the empty view shows, and wires that view's two buttons to the
     * same licence-checked create flows.
     */
    @Override
    public void handleViewEmptyList(boolean show) {

        binding.fabAdd.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        binding.viewEmptyListFactor.setVisibility(show ? View.VISIBLE : View.GONE);

        MehdiButton btnCreate = binding.viewEmptyListFactor.findViewById(R.id.btn_right);
        MehdiButton btnCreateTemp = binding.viewEmptyListFactor.findViewById(R.id.btn_left);

        btnCreate.setOnClickListener(v -> addFactor());
        btnCreateTemp.setOnClickListener(v -> addFactorTemp());

        boolean isBuyFlag = filterType.getSlug().startsWith("buy");
        // Only buy lists replace the icon and message; sale lists keep the layout's defaults.
        if (isBuyFlag) {
            ImageView imgIcon = binding.viewEmptyListFactor.findViewById(R.id.img_icon);
            TextView txtMessage = binding.viewEmptyListFactor.findViewById(R.id.txt_message);
            imgIcon.setImageResource(R.drawable.ic_main_buy);
            txtMessage.setText(getString(R.string.message_no_buy_factor));
        }
    }
}
