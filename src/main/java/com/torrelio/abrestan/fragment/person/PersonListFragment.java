/*
 * Shows a paged list of persons fetched through APIServices.getPersonList, filtered by legal type
 * (REAL or LEGAL), sorted by a PersonSortTypeEnum slug plus a direction, and optionally narrowed
 * by a search key. The fields sortType, sortBy, searchKey and filterType are read on every
 * request. Each change path (search, the sort sheet, the filter sheet and EventBus messages)
 * resets the paging flags in RecyclerViewHelper before reloading through getNetworkData,
 * handleNetwork or onSwipeRefresh. RecyclerViewHelper is given getNetworkData for further pages,
 * and showData either replaces or appends adapter items depending on pageNum. Item taps and the
 * add buttons open PersonDetailFragment through the activity's FragmentCreator.
 */
package com.torrelio.abrestan.fragment.person;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.BaseAdapter;
import com.torrelio.abrestan.adapter.recyclerview.PersonItemAdapter;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort;
import com.torrelio.abrestan.databinding.FragmentPersonListBinding;
import com.torrelio.abrestan.enums.PersonLegalTypeEnum;
import com.torrelio.abrestan.enums.PersonSortTypeEnum;
import com.torrelio.abrestan.event.PersonEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.CommonFunctions;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.RecyclerViewHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;
import com.torrelio.abrestan.network.APIServices;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * display available contacts list in a recyclerview.
 */
public class PersonListFragment extends NetworkFragment implements CommonFunctions
{
    private FrameLayout root;

    private FragmentPersonListBinding binding;

    private FloatingActionButton fabCreate;

    private APIServices apiServices;

    private ErrorHandler errorHandler;

    /**
     * Assigned in setupClickListeners, which initData runs before setupRview gives it to the
     * adapter; reversing those calls would hand the adapter a null listener.
     */
    private BaseAdapter.OnItemClkListener onItemClkListener;  //comunication with adapterView to catch events from clicking and longclicking item.

    //for attaching data to the recyclerView in this component.
    private RecyclerView rview;
    private RecyclerViewHelper rviewHelper;
    private PersonItemAdapter adapter;

    /**
     * Null means no search term; search maps the literal "null" text back to null.
     */
    private String searchKey;        //entered text for searching phrase

    private EditText etxtSearch;     //contains text for searching event

    private UserSessionHelper sessionHelper;

    //for creating a new page from this one.
    private FragmentCreator fragmentCreator;

    /**
     * Set only after a successful page load, so a failed first load makes the next onCreateView
     * inflate and initialise again.
     */
    private boolean successLoad;

    private ConstraintLayout sort_button;
    private View viewSortList;
    private BtmShtSort.Callback callbackSort;
    /**
     * The list starts sorted by CODE in DESC order; the sort sheet callback replaces both values.
     */
    private PersonSortTypeEnum sortType = PersonSortTypeEnum.CODE;
    private String sortBy = "DESC";

    private BtmShtSort btmsheetSortList;             //BottomSheet for choosing the sort order

    private boolean isSearchViewActive;
    private ImageView back_arrow;
    private ImageButton imgbtnSearch;

    private TextView txtSelectedCount;

    /**
     * Defaults to REAL, while selectedFilterItem stays null until a sheet choice or a PersonEvent
     * sets it, so the first filter sheet is built with a null selection.
     */
    private PersonLegalTypeEnum filterType = PersonLegalTypeEnum.REAL;
    private SelectableFilterItemModel selectedFilterItem;
    private View viewFilterList;
    private ListItemSelection listItemSelectionFilter;

    private BtmShtSingleSelect btmsheetFilterList;

    private View viewLoadMore;                 //loaing when loading more items


    public static PersonListFragment newInstance()
    {
        return new PersonListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (!successLoad)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_list, container, false);
            binding.setFragment(this);

            view = binding.getRoot();

            initData();

            handleNetwork();
        }
        return view;
    }


    private void initData()
    {
        mContext = getActivity();

        root = binding.root;
        // mContext must be set before this call because it is passed to the parent's setup along
        // with the root container.
        super.initData(mContext, root);

        // The cast assumes the host activity is MainActivity.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();

        //init views
        fabCreate = view.findViewById(R.id.add_button);
        etxtSearch = view.findViewById(R.id.etxt_search);
        imgbtnSearch = view.findViewById(R.id.imgbtn_search);
        sort_button = view.findViewById(R.id.sort_button);
        rview = view.findViewById(R.id.rview);
        back_arrow = view.findViewById(R.id.back_arrow);
        txtSelectedCount = view.findViewById(R.id.txt_selected_count);
        viewLoadMore = binding.includeLoadMore;

        apiServices = new APIServices();

        sessionHelper = UserSessionHelper.getInstance(mContext);

        errorHandler = new ErrorHandler(mContext);

        // Order matters: fabCreate must be found before setupClickListeners attaches its listener,
        // and the item listener must exist before setupRview creates the adapter.
        setupClickListeners();

        setupRview();

        initToolbar();
        initFilterView();
        initSortView();
    }

    private void setupRview()
    {
        adapter = new PersonItemAdapter(mContext, new ArrayList<>());
        adapter.setOnItemClkListener(onItemClkListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rview.setLayoutManager(layoutManager);

        // The helper receives getNetworkData as its loader, so further pages are requested through
        // the same method with the same sort, search and filter fields.
        rviewHelper = new RecyclerViewHelper(mContext, rview, viewLoadMore, this::getNetworkData);

        rview.setAdapter(adapter);
    }

    @Override
    protected void getNetworkData()
    {
        // The page number comes from rviewHelper.pageNum and is sent as a string; the session,
        // sort slug, direction, search key and filter id are read fresh on each call.
        Disposable requestPersonList = apiServices.getPersonList(sessionHelper.getTinySession(),
                String.valueOf(rviewHelper.pageNum),
                sortType.getSlug(),
                sortBy,
                searchKey, filterType.getId(),
                new NetworkCallback()
                {
                    @Override
                    public void onSuccess(Object response)
                    {
                        // Success reports status 1 to onRetrofitEnd and onPaginationEnd; failure
                        // reports 2 with the message and 0, respectively.
                        onRetrofitEnd(1, null);
                        showData(response);
                        rviewHelper.onPaginationEnd(1);

                        successLoad = true;
                    }

                    @Override
                    public void onFailure(Throwable error)
                    {
                        errorHandler.handleThrowable(error, (ErrorModel model) ->
                        {
                            rviewHelper.onPaginationEnd(0);
                            onRetrofitEnd(2, model.getMessage());
                        });
                    }
                });

        // Tracked in the inherited compositeDisposable together with the fragment's other
        // requests.
        compositeDisposable.add(requestPersonList);
    }

    //comunication with the adapter on clicking and longclicking (item settings specification)
    private void setupClickListeners()
    {
        onItemClkListener = new BaseAdapter.OnItemClkListener()
        {
            @Override
            public void onContainerClick(int pos, View itemView)
            {
                // Looks up the tapped row by its position in the adapter's current list and opens
                // it by generation id.
                PersonModel item = adapter.getItems().get(pos);

                goToPersonDetail(item.getGenerationId());
            }

            @Override
            public void onContainerLongClick(int pos, View itemView)
            {

            }
        };

        fabCreate.setOnClickListener(v ->
        {
            addPerson();
        });
    }


    private void addPerson()
    {
        // Returns before opening the form when the licence check fails.
        if (!((MainActivity) getActivity()).getLicenceManager().checkLicence())
        {
            return;
        }

        Bundle bundle = new Bundle();
        fragmentCreator.manageFragment(PersonDetailFragment.class.toString(), true, bundle);
    }

    private void goToPersonDetail(String generation_id)
    {
        Bundle bundle = new Bundle();
        // These keys set this apart from addPerson, which passes an empty bundle.
        bundle.putBoolean("editMode", true);
        bundle.putString("generationId", generation_id);

        fragmentCreator.manageFragment(PersonDetailFragment.class.toString(), true, bundle);
    }


    public void search(View view)
    {
        rviewHelper.resetPagingFlags();

        // String.valueOf turns a null conversion result into the text "null", which the next check
        // maps back to null; for example, if toEnglish returns null, searchKey ends up null.
        searchKey = String.valueOf(NumbersHelper.toEnglish(etxtSearch.getText().toString()));
        if (searchKey.equals("null"))
        {
            searchKey = null;
        }

        getNetworkData();
    }

    @Subscribe
    public void onReceiveCommand(String command)
    {
        // Both commands reload through onSwipeRefresh(false); any other String posted on the bus
        // is ignored.
        if (command.equals("command_refresh") || command.equals("command_remove"))
        {
            onSwipeRefresh(false);
        }
    }

    @Subscribe
    public void onReceivePerson(PersonEvent event)
    {
        PersonModel item = event.getPersonModel();

        // Switches the filter to the posted person's type, which also reloads the list and scrolls
        // it to the top.
        onFilterItemSelected(new SelectableFilterItemModel(item.getPersonType(), PersonLegalTypeEnum.getEnumById(item.getPersonType()).getTitle()));
    }

    @Subscribe
    public void removeFromList(ArrayList<String> generationIds)
    {

        // Removes rows by generation id in the adapter only, without a new request.
        adapter.removeById(generationIds);
    }

    private void showData(Object response)
    {

        // Unchecked cast; the callback is expected to deliver an ArrayList of PersonModel.
        ArrayList<PersonModel> data = (ArrayList<PersonModel>) response;
        // On page 1, data replaces the adapter contents, or an empty or null result hides the list
        // and shows the empty view. On later pages an empty result marks the end; for example,
        // page 3 returning zero items sets lastPageShowed.
        if (rviewHelper.pageNum == 1)
        {
            if (data != null && data.size() > 0)
            {
                adapter.clear();
                rview.setVisibility(View.VISIBLE);
                handleViewEmptyList(false);
                adapter.addList(data);
            }
            else
            {
                rview.setVisibility(View.GONE);
                handleViewEmptyList(true);
            }
        }
        else
        {
            if (data != null && data.size() > 0)
            {
                adapter.addList(data);
            }
            else
            {
                rviewHelper.lastPageShowed = true;
            }
        }
    }


    @Override
    protected void onSwipeRefresh(boolean fromSwipeRefresh)
    {
        // Paging is reset before the parent refresh logic runs.
        rviewHelper.resetPagingFlags();

        super.onSwipeRefresh(fromSwipeRefresh);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Removes all children of the cached view's parent, so the same view can be returned and
        // attached again by a later onCreateView.
        if (view != null)
        {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
            {
                parent.removeAllViews();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Unregisters before the parent teardown, so no bus event is delivered during destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initToolbar()
    {
        binding.toolbar.findViewById(R.id.imgbtn_back).setOnClickListener(v ->
        {
            getActivity().onBackPressed();
        });
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText("\u0637\u0631\u0641 \u062d\u0633\u0627\u0628");
        binding.toolbar.findViewById(R.id.imgbtn_menu).setOnClickListener(v ->
        {
            ((MainActivity) getActivity()).toggleDrawerMain();
        });
        // The toolbar search button is made visible here; it swaps the toolbar for the search bar.
        binding.toolbar.findViewById(R.id.imgbtn_search).setVisibility(View.VISIBLE);
        binding.toolbar.findViewById(R.id.imgbtn_search).setOnClickListener(v ->
        {
            toggleSearchView(null);
        });

        binding.search.findViewById(R.id.imgbtn_close).setOnClickListener(v ->
        {
            onSearchClosed();
        });

        binding.search.findViewById(R.id.img_search).setOnClickListener(v ->
        {
            search(null);
        });
    }

    @Override
    public void toggleSearchView(View view)
    {
        // The bars swap with INVISIBLE rather than GONE, so the hidden one keeps its layout space.
        if (!isSearchViewActive)
        {
            binding.toolbar.setVisibility(View.INVISIBLE);
            binding.search.setVisibility(View.VISIBLE);

            isSearchViewActive = true;
        }
        else
        {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.search.setVisibility(View.INVISIBLE);

            isSearchViewActive = false;
        }
    }

    @Override
    public void onSearchClosed()
    {
        // Clearing the text and then calling search reloads the list with no search key before the
        // bar closes.
        etxtSearch.setText(null);

        search(null);

        toggleSearchView(null);
    }

    @Override
    public void initSortView()
    {
        // The lambda parameter sortBy shadows the field, hence this.sortBy. btmsheetSortList
        // refers to the sheet created on the last click.
        callbackSort = (itemSelected, sortBy) ->
        {
            sortType = PersonSortTypeEnum.getEnumBySlug(itemSelected.getSlug());
            this.sortBy = sortBy;

            ((TextView) binding.viewSort.findViewById(R.id.txt_title_value)).setText(sortType.getTitle());

            btmsheetSortList.dismiss();

            rviewHelper.resetPagingFlags();
            handleNetwork();
        };

        viewSortList = binding.viewSort;
        ((TextView) viewSortList.findViewById(R.id.txt_title_value)).setText(sortType.getTitle());

        ArrayList<SelectableFilterItemModel> sortItems = new ArrayList<>();

        // Sort options carry only a slug and a title, with a null id, unlike the filter items.
        SelectableFilterItemModel itemCode = new SelectableFilterItemModel(null, PersonSortTypeEnum.CODE.getTitle());
        itemCode.setSlug(PersonSortTypeEnum.CODE.getSlug());

        SelectableFilterItemModel itemName = new SelectableFilterItemModel(null, PersonSortTypeEnum.NAME.getTitle());
        itemName.setSlug(PersonSortTypeEnum.NAME.getSlug());

        sortItems.add(itemCode);
        sortItems.add(itemName);

        viewSortList.setOnClickListener(v ->
        {
            // A fresh selection model is built on each click from the current sortType and sortBy,
            // so the sheet opens on the active choice.
            SelectableFilterItemModel selectedItem = new SelectableFilterItemModel(null, null);
            selectedItem.setSlug(sortType.getSlug());
            selectedItem.setTitle(sortType.getTitle());

            btmsheetSortList = BtmShtSort.getInstance(((FragmentActivity) mContext), selectedItem, sortBy, sortItems, callbackSort);

            btmsheetSortList.show(getChildFragmentManager(), "");
        });
    }


    @Override
    public void initFilterView()
    {
        listItemSelectionFilter = new ListItemSelection()
        {
            @Override
            public void onItemSelected(Object obj)
            {
                onFilterItemSelected(obj);
            }
        };

        viewFilterList = binding.viewFilter;
        ((TextView) viewFilterList.findViewById(R.id.txt_title_value)).setText(filterType.getTitle());

        ArrayList<SelectableFilterItemModel> filterItems = new ArrayList<>();

        // The filter options carry enum ids, which onFilterItemSelected maps back through
        // getEnumById.
        SelectableFilterItemModel itemReal = new SelectableFilterItemModel(PersonLegalTypeEnum.REAL.getId(), PersonLegalTypeEnum.REAL.getTitle());
        SelectableFilterItemModel itemLegal = new SelectableFilterItemModel(PersonLegalTypeEnum.LEGAL.getId(), PersonLegalTypeEnum.LEGAL.getTitle());
        filterItems.add(itemReal);
        filterItems.add(itemLegal);

        viewFilterList.setOnClickListener(v ->
        {
            btmsheetFilterList = BtmShtSingleSelect.getInstance(((FragmentActivity) mContext), selectedFilterItem, filterItems, listItemSelectionFilter, "\u0641\u06cc\u0644\u062a\u0631");

            btmsheetFilterList.show(getChildFragmentManager(), "");
        });
    }

    private void onFilterItemSelected(Object obj)
    {
        // The cast expects a SelectableFilterItemModel, which is what onReceivePerson passes.
        selectedFilterItem = (SelectableFilterItemModel) obj;

        ((TextView) binding.viewFilter.findViewById(R.id.txt_title_value)).setText(selectedFilterItem.getTitle());

        filterType = PersonLegalTypeEnum.getEnumById(selectedFilterItem.getId());

        // The sheet is still null when a PersonEvent selects a filter before the sheet has ever
        // been opened.
        if (btmsheetFilterList != null)
        {
            btmsheetFilterList.dismiss();
        }

        onSwipeRefresh(false);

        // Posting with a 100 ms delay makes the scroll to the top run after the refresh has been
        // started.
        Handler h = new Handler();
        h.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                rviewHelper.scrollTo(0, true);
            }
        }, 100);

    }

    @Override
    public void handleViewEmptyList(boolean show)
    {
        // When the list is empty, the floating add button hides and the empty-state view offers
        // its own add action through btn_left; that listener is set again on every call.
        binding.addButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        binding.viewEmptyListPerson.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.viewEmptyListPerson.findViewById(R.id.btn_left).setOnClickListener(v ->
        {
            addPerson();
        });
    }
}
