/*
 * Shows a paged, sortable and searchable list of documents fetched from the API, with long-press
 * multi-selection for deletion. onCreateView builds the view and wires the helpers through
 * initData. Each fetch in getNetworkData feeds showData, which replaces the list on page one and
 * appends later pages. Sorting, searching and swipe refresh all reset paging before fetching
 * again. EventBus events refresh the list, add or update one document, or remove documents by id.
 * Selection mode swaps the delete bar in for the add button and search box.
 */
package com.torrelio.abrestan.fragment.unused.document;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.adapter.recyclerview.DocumentItemAdapter;
import com.torrelio.abrestan.databinding.FragmentDocumentListBinding;
import com.torrelio.abrestan.enums.DocumentSortTypeEnum;
import com.torrelio.abrestan.event.DocumentEvent;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.fragment.helpers.NetworkFragment;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.RecyclerViewHelper;
import com.torrelio.abrestan.helper.SortButton;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.DocumentModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.repository.UnUsedDocumentRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DocumentListFragment extends NetworkFragment {

    private FragmentDocumentListBinding binding;
    private ConstraintLayout root, search_box;
    private RecyclerView rview;
    private EditText etxtSearch;
    private ImageButton imgbtnSearch, imgbtnTrash;
    private MaterialCardView add_button, delete_layout;
    private UserSessionHelper sessionHelper;
    private ErrorHandler errorHandler;
    private APIServices apiServices;
    private View viewLoadMore;

    /**
     * The default query is date-sorted, descending, with no search key; onSortClicked and search
     * change these, and every later page request reuses them.
     */
    private String sortTypeSlug = DocumentSortTypeEnum.DATE.getSlug(), sortBy = "DESC", searchKey;
    /**
     * successLoad turns true after the first successful fetch, after which onCreateView returns
     * the cached view instead of inflating again; isMultiSelectionActive decides whether a tap
     * toggles selection or opens the detail screen.
     */
    private boolean isMultiSelectionActive, successLoad;
    private RecyclerViewHelper rviewHelper;
    private DocumentItemAdapter adapter;
    private DocumentItemAdapter.OnItemClkListener onItemClkListener;
    private TextView txtSelectedCount;
    private FragmentCreator fragmentCreator;
    private ImageView back_arrow;
    private UnUsedDocumentRepository unUsedDocumentRepository;

    public static DocumentListFragment newInstance() {
        return new DocumentListFragment();
    }

    public DocumentListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so subscriptions last for the fragment's
        // whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Until a fetch has succeeded, the layout is rebuilt on each call; after that the same
        // view is reused, which is why onDestroyView detaches it from its old parent.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_list, container, false);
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
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException.
        fragmentCreator = ((MainActivity) mContext).getFragmentCreator();
        add_button = view.findViewById(R.id.add_button);
        etxtSearch = view.findViewById(R.id.etxt_search);
        imgbtnSearch = view.findViewById(R.id.imgbtn_search);
        imgbtnTrash = view.findViewById(R.id.imgbtn_trash);
        rview = view.findViewById(R.id.rview);
        search_box = view.findViewById(R.id.search_box);
        back_arrow = view.findViewById(R.id.back_arrow);
        txtSelectedCount = view.findViewById(R.id.txt_selected_count);
        delete_layout = view.findViewById(R.id.delete_layout);
        viewLoadMore = binding.includeLoadMore;
        apiServices = new APIServices();
        sessionHelper = UserSessionHelper.getInstance(mContext);
        errorHandler = new ErrorHandler(mContext);
        unUsedDocumentRepository = new UnUsedDocumentRepository(mContext);
        // On a failed removal, selection mode is exited, which also unselects every item in the
        // adapter.
        unUsedDocumentRepository.setDocumentCallbacks(new UnUsedDocumentRepository.DocumentCallbacks() {
            @Override
            public void onRemoveSuccess() {
                Toast.makeText(mContext, R.string.message_removed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRemoveFailed() {
                deActiveSelectionMode();
            }
        });
        // Must run before setupRview, because setupRview hands the adapter the onItemClkListener
        // field that this call creates; in the reverse order the adapter would get null.
        setupClickListeners();
        setupRview();
    }

    private void setupRview() {
        adapter = new DocumentItemAdapter(mContext, new ArrayList<>());
        adapter.setListener(onItemClkListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rview.setLayoutManager(layoutManager);
        // The helper receives getNetworkData as its load callback and holds the pageNum and
        // lastPageShowed fields that the fetch and showData read and write.
        rviewHelper = new RecyclerViewHelper(mContext, rview, viewLoadMore, this::getNetworkData);
        rview.setAdapter(adapter);
    }

    @Subscribe
    public void onReceiveCommand(String message) {
        // Any other string posted on the bus is ignored; a refresh also exits selection mode
        // through onSwipeRefresh.
        if (message.equals("command_refresh"))
            onSwipeRefresh(false);
    }

    @Subscribe
    public void onReceiveDocument(DocumentEvent documentEvent) {
        // Edits replace the matching item in place; new documents are added, the list is made
        // visible again in case an empty first page hid it, and the view scrolls to position 0.
        if (documentEvent.isEditMode())
            adapter.update(documentEvent.getDocumentModel());
        else {
            adapter.add(documentEvent.getDocumentModel());
            rview.setVisibility(View.VISIBLE);
            rviewHelper.scrollTo(0, true);
        }
    }

    @Subscribe
    public void removeFromList(ArrayList<String> ids) {
        adapter.removeById(ids);
        deActiveSelectionMode();
    }

    @Override
    protected void getNetworkData() {
        // Sends the current sort slug, direction and search key together with the page number held
        // by rviewHelper.
        Disposable disposable = apiServices.getDocumentList(sessionHelper.getTinySession(), String.valueOf(rviewHelper.pageNum), sortTypeSlug, sortBy, searchKey, new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                // On success the base class is notified first, then the items are rendered,
                // pagination is closed, and the cached view becomes reusable.
                onRetrofitEnd(1, null);
                showData(data);
                rviewHelper.onPaginationEnd(1);
                successLoad = true;
            }

            @Override
            public void onFailure(Throwable throwable) {
                // ErrorHandler turns the throwable into a model whose message is passed to
                // onRetrofitEnd after pagination is closed.
                errorHandler.handleThrowable(throwable, model -> {
                    rviewHelper.onPaginationEnd(0);
                    onRetrofitEnd(2, model.getMessage());
                });
            }
        });
        // Kept in the inherited composite so this request is disposed of together with the others.
        compositeDisposable.add(disposable);
    }

    private void setupClickListeners() {
        onItemClkListener = new DocumentItemAdapter.OnItemClkListener() {
            @Override
            public void onContainerClick(int position, View view) {
                DocumentModel model = adapter.getItems().get(position);
                if (isMultiSelectionActive) {
                    model.toggleSelection();
                    adapter.update(model);
                } else {
                    goToDocumentDetail(model.getGenerationId());
                }
            }

            @Override
            public void onContainerLongClick(int position, View view) {
                DocumentModel model = adapter.getItems().get(position);
                // A long press on an item that is already selected does nothing, so it does not
                // re-enter selection mode.
                if (model.isSelected())
                    return;
                activeSelectionMode();
                model.setSelected(true);
                adapter.update(model);
            }

            @Override
            public void onSelectedItemsChange(ArrayList<DocumentModel> selectedItems) {
                // The trash button hides if even one selected item is not removable; for example,
                // three selected items with one non-removable gives INVISIBLE.
                if (hasNonRemovableItem(selectedItems))
                    imgbtnTrash.setVisibility(View.INVISIBLE);
                else imgbtnTrash.setVisibility(View.VISIBLE);

                // Deselecting the last item leaves selection mode; the count is still written,
                // passed through NumbersHelper.toPersian.
                if (selectedItems.size() <= 0)
                    deActiveSelectionMode();
                txtSelectedCount.setText(NumbersHelper.toPersian(String.valueOf(selectedItems.size())));
            }
        };
        add_button.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // An empty bundle opens the detail screen without editMode or generationId, unlike
            // goToDocumentDetail.
            fragmentCreator.manageFragment(DocumentDetailFragment.class.toString(), true, bundle);
        });
        back_arrow.setOnClickListener(view -> deActiveSelectionMode());
    }

    private boolean hasNonRemovableItem(ArrayList<DocumentModel> selectedItems) {
        for (DocumentModel item : selectedItems) {
            if (!item.isRemovable())
                return true;
        }
        return false;
    }

    private void goToDocumentDetail(String generationId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("editMode", true);
        bundle.putString("generationId", generationId);
        fragmentCreator.manageFragment(DocumentDetailFragment.class.toString(), true, bundle);
    }

    public void search(View view) {
        rviewHelper.resetPagingFlags();
        // String.valueOf on a null result yields the text "null", so the next check turns that
        // back into a real null before it is sent as the search key.
        searchKey = String.valueOf(NumbersHelper.toEnglish(etxtSearch.getText().toString()));
        if (searchKey.equals("null"))
            searchKey = null;
        getNetworkData();
        // Hides the soft keyboard once the search request has started.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etxtSearch.getWindowToken(), 0);
    }

    public void onRemoveClick(View view) {
        unUsedDocumentRepository.showDialogDelete(adapter.getSelectedItems());
    }

    private void activeSelectionMode() {
        isMultiSelectionActive = true;
        delete_layout.setVisibility(View.VISIBLE);
        // A GONE add button stays GONE; only a shown one is switched to INVISIBLE here and back to
        // VISIBLE on exit.
        if (add_button.getVisibility() != View.GONE)
            add_button.setVisibility(View.INVISIBLE);
        search_box.setVisibility(View.INVISIBLE);
        // Both views carry this tag while selection is active, and deActiveSelectionMode clears
        // the tags to null.
        add_button.setTag(getString(R.string.tag_network_no_show));
        search_box.setTag(getString(R.string.tag_network_no_show));
    }

    private void deActiveSelectionMode() {
        isMultiSelectionActive = false;
        delete_layout.setVisibility(View.INVISIBLE);
        if (add_button.getVisibility() != View.GONE)
            add_button.setVisibility(View.VISIBLE);
        search_box.setVisibility(View.VISIBLE);
        adapter.unSelectAllItems();
        add_button.setTag(null);
        search_box.setTag(null);
    }

    private void showData(Object data) {
        // Unchecked cast of the callback payload to a list of DocumentModel.
        ArrayList<DocumentModel> items = (ArrayList<DocumentModel>) data;
        // the first page replaces the list, later pages are appended
        if (rviewHelper.pageNum == 1) {
            // A null or empty first page hides the list, while a null or empty later page sets
            // lastPageShowed; for example, page 1 with 20 items clears and refills the list, and
            // page 3 with none only sets the flag.
            if (items != null && items.size() > 0) {
                adapter.clear();
                rview.setVisibility(View.VISIBLE);
                adapter.addList(items);
            } else {
                rview.setVisibility(View.GONE);
            }
        } else if (items != null && items.size() > 0)
            adapter.addList(items);
        else
            rviewHelper.lastPageShowed = true;
    }

    public void onSortClicked(View view) {
        SortButton sortButton = (SortButton) view;
        sortButton.toggleStatus();
        // Only the date and number button ids change the slug; any other SortButton keeps the
        // previous slug but still supplies its direction.
        switch (sortButton.getId()) {
            case R.id.sbtn_date:
                sortTypeSlug = DocumentSortTypeEnum.DATE.getSlug();
                break;
            case R.id.sbtn_number:
                sortTypeSlug = DocumentSortTypeEnum.NUMBER.getSlug();
        }
        // Only direct children of root are scanned; every SortButton there except the clicked one
        // is reset to NONE, so a single button shows a status.
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof SortButton) {
                if (v.getId() != sortButton.getId())
                    ((SortButton) v).setStatus(SortButton.SortStatus.NONE);
            }
        }
        sortBy = sortButton.getSortBy();
        rviewHelper.resetPagingFlags();
        getNetworkData();
    }

    @Override
    protected void onSwipeRefresh(boolean showProgress) {
        // Paging is reset and selection mode is exited before the base refresh runs.
        rviewHelper.resetPagingFlags();
        deActiveSelectionMode();
        super.onSwipeRefresh(showProgress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // Clears every child of the old container so the cached view can be returned to a
                // new one by the next onCreateView.
                parent.removeAllViews();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
