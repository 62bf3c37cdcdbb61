/*
 * Shows a bottom sheet that loads persons from the server and lists them under a title given by
 * the caller. When the requested person type is the visitor type, the list is narrowed to
 * visitors. getInstance stores the selection listener in the static base field and passes the type
 * id and title to the constructor, which also saves both as fragment arguments. onAttach reads
 * them back when the sheet came from the no-argument constructor. onSuccess keeps the filtered
 * response in the list field, convertList builds one row per person, and
 * returnObjectByRealPosition returns the PersonModel at the picked position.
 */
package com.torrelio.abrestan.btmSheet.listSearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.enums.PersonTypeEnum;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;
import java.util.Iterator;

public class BtmShtListSearchPerson extends BtmShtListSearchBase implements View.OnClickListener {
    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private ArrayList<PersonModel> list;
    private String personTypeIdNeeded;
    private String title;

    public static BtmShtListSearchPerson getInstance(Context context,
                                                     FilterItemSelection filterItemSelection,
                                                     String personTypeId,
                                                     String title) {
        mFilterItemSelection = filterItemSelection;
        return new BtmShtListSearchPerson(personTypeId, context, title);
    }

    public BtmShtListSearchPerson(String personTypeId, Context context, String title) {
        this.personTypeIdNeeded = personTypeId;
        mContext = context;
        this.title = title;
        setActivity(context);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
        // Kept as arguments too, so a sheet the system recreates lists the same persons.
        Bundle arguments = new Bundle();
        arguments.putString("personTypeId", personTypeId);
        arguments.putString("title", title);
        setArguments(arguments);
    }

    public BtmShtListSearchPerson() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
            // Restores the type id and title before onCreateView uses them for the title and the
            // visitor test.
            personTypeIdNeeded = getArguments().getString("personTypeId");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(this.title);

        // The five arguments after the session token are all null; narrowing to visitors is done
        // here on the client in onSuccess.
        apiServices.getPersonList(userSessionHelper.getTinySession(),
                null,
                null,
                null,
                null, null, new NetworkCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {

                        // Stored in the field, not a local, so a later pick can index into the
                        // same filtered list.
                        list = (ArrayList<PersonModel>) model;
                        // The list is edited in place through the iterator, which avoids
                        // ConcurrentModificationException. Example: persons A ("1"), B ("0"), C
                        // ("1") become A, C, so row 1 later returns C.
                        if (personTypeIdNeeded.equals(PersonTypeEnum.VISITOR.getId())) {
                            Iterator<PersonModel> itr = list.iterator();
                            while (itr.hasNext()) {
                                PersonModel person = itr.next();
                                if (!person.IsVisitor().equals("1")) {
                                    itr.remove();
                                }
                            }
                        }
                        convertList(list);
                    }

                    @Override
                    public void onFailure(Throwable s) {
                        Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();
                    }
                });

        return view;
    }

    @Override
    public void createOfflineItems() {

    }

    public void convertList(ArrayList<PersonModel> list) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (PersonModel item : list) {
            FilterItemModel newItem = new FilterItemModel(item.getCode(),
                    item.getDisplayName());
            // Only visitor rows carry the numeric person id as text and the visitor commission as
            // the description; other types keep just code and display name.
            if(personTypeIdNeeded.equals(PersonTypeEnum.VISITOR.getId())) {
                newItem.setId(String.valueOf(item.getId()));
                newItem.setDescription(item.getVisitorCommission());
            }
            filterItemModels.add(newItem);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void returnObjectByRealPosition(int position) {
        // Positions match because convertList walks this same list in order; the field stays null
        // until onSuccess has run.
        mFilterItemSelection.itemSelectedOnFilter(list.get(position));
    }
}
