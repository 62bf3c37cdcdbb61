/*
 * Keeps the person-detail views and a PersonModel in step in both directions, with a
 * PersonDetailFragment as the one bound variable. The fragment supplies a
 * MutableLiveData<PersonModel>; executeBindings observes that live data and its current model,
 * copies the model's strings into the natural-person and legal-person text views, and points the
 * confirm button at the fragment. Each change source sets a bit in mDirtyFlags, and
 * executeBindings reads and clears those bits to choose which views to rewrite. In the other
 * direction, text watchers attached on a full rebind run the InverseBindingListener fields, which
 * write edited text back through the model's setters.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.person.PersonDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.model.PersonModel;

/**
 * Needed because onFieldChange casts a plain Object to MutableLiveData<PersonModel>, which the
 * compiler cannot check.
 */
@SuppressWarnings("unchecked")
public class FragmentPersonDetailBindingImpl extends FragmentPersonDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 19 to 56 of the 57-slot bindings array. Slots 0 to 18 are not listed
     * here; they hold the root, boundView1 and the seventeen views that executeBindings writes to,
     * which are the views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.include_empty_view, 20);
        sViewsWithIds.put(R.id.include_loading, 21);
        sViewsWithIds.put(R.id.layout_person_type_selection, 22);
        sViewsWithIds.put(R.id.textView4, 23);
        sViewsWithIds.put(R.id.real_person, 24);
        sViewsWithIds.put(R.id.true_person_image, 25);
        sViewsWithIds.put(R.id.true_person_text, 26);
        sViewsWithIds.put(R.id.legal_person, 27);
        sViewsWithIds.put(R.id.legal_person_image, 28);
        sViewsWithIds.put(R.id.legal_person_text, 29);
        sViewsWithIds.put(R.id.guid_line0, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.root_real_person, 32);
        sViewsWithIds.put(R.id.address, 33);
        sViewsWithIds.put(R.id.code, 34);
        sViewsWithIds.put(R.id.name, 35);
        sViewsWithIds.put(R.id.family, 36);
        sViewsWithIds.put(R.id.preName, 37);
        sViewsWithIds.put(R.id.show_name, 38);
        sViewsWithIds.put(R.id.phNumber, 39);
        sViewsWithIds.put(R.id.guid_line, 40);
        sViewsWithIds.put(R.id.root_legal_person, 41);
        sViewsWithIds.put(R.id.address_legal, 42);
        sViewsWithIds.put(R.id.code_legal, 43);
        sViewsWithIds.put(R.id.name_legal, 44);
        sViewsWithIds.put(R.id.legal_type, 45);
        sViewsWithIds.put(R.id.show_name_legal, 46);
        sViewsWithIds.put(R.id.national_code_legal, 47);
        sViewsWithIds.put(R.id.economic_code_legal, 48);
        sViewsWithIds.put(R.id.tel_legal, 49);
        sViewsWithIds.put(R.id.guid_line2, 50);
        sViewsWithIds.put(R.id.root_visitor, 51);
        sViewsWithIds.put(R.id.guid_line3, 52);
        sViewsWithIds.put(R.id.marketer, 53);
        sViewsWithIds.put(R.id.marketer_check, 54);
        sViewsWithIds.put(R.id.phCommission, 55);
        sViewsWithIds.put(R.id.phCommissionPercent, 56);
    }

    /**
     * Bits: 0x1 the live data itself changed, 0x2 the model reported all properties changed, 0x4 a
     * new fragment was set, 0x8 fname changed, 0x10 displayName changed, 0x20 full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first pass. Every
     * read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept only so its tag can be reset; executeBindings binds no value to it.
     */
    @NonNull
    private final FrameLayout boundView1;
    /**
     * Created on the first pass that has a fragment, then reused; each new fragment is written
     * into the same instance through setValue.
     */
    private OnClickListenerImpl onConfirmClickListener;

    /**
     * mapBindings walks the inflated root and fills a 57-slot array, by tag for slots 0 to 18 and
     * through sViewsWithIds for the rest.
     */
    public FragmentPersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private FragmentPersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 2,
                (TextView) bindings[33],
                (TextView) bindings[42],
                (GoodEditText) bindings[8],
                (GoodEditText) bindings[16],
                (MehdiButton) bindings[18],
                (TextView) bindings[34],
                (TextView) bindings[43],
                (GoodEditText) bindings[2],
                (GoodEditText) bindings[9],
                (TextView) bindings[48],
                (GoodEditText) bindings[14],
                (GoodEditText) bindings[17],
                (TextView) bindings[36],
                (EditText) bindings[4],
                (Guideline) bindings[40],
                (Guideline) bindings[30],
                (Guideline) bindings[50],
                (Guideline) bindings[52],
                (View) bindings[20],
                (View) bindings[21],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[27],
                (ImageView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[45],
                (TextView) bindings[53],
                (SwitchMaterial) bindings[54],
                (TextView) bindings[35],
                (TextView) bindings[44],
                (EditText) bindings[3],
                (EditText) bindings[10],
                (TextView) bindings[47],
                (GoodEditText) bindings[13],
                (TextView) bindings[55],
                (TextView) bindings[56],
                (TextView) bindings[39],
                (GoodEditText) bindings[7],
                (TextView) bindings[37],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[41],
                (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[51],
                (ScrollView) bindings[31],
                (TextView) bindings[38],
                (TextView) bindings[46],
                (EditText) bindings[6],
                (EditText) bindings[12],
                (TextView) bindings[49],
                (GoodEditText) bindings[15],
                (TextView) bindings[23],
                (View) bindings[19],
                (ImageView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[11]);
        // Resets the tag on each view that the bindings write to, and on the root, after
        // mapBindings has found them.
        this.addressTxt.setTag(null);
        this.addressTxtLegal.setTag(null);
        this.btnConfirm.setTag(null);
        this.codeTxt.setTag(null);
        this.codeTxtLegal.setTag(null);
        this.economicCodeTxtLegal.setTag(null);
        this.etxtCommission.setTag(null);
        this.familyTxt.setTag(null);
        // Assigned here rather than passed to super because this field belongs to this class, not
        // the parent binding.
        this.boundView1 = (FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.nameTxt.setTag(null);
        this.nameTxtLegal.setTag(null);
        this.nationalCodeTxtLegal.setTag(null);
        this.phNumberTxt.setTag(null);
        this.preNameTxt.setTag(null);
        this.root.setTag(null);
        this.showNameTxt.setTag(null);
        this.showNameTxtLegal.setTag(null);
        this.telTxtLegal.setTag(null);
        this.typeTxtLegal.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces the initial -1 with 0x20 and asks for a rebind. The inverse listener fields are
        // already set by now, since Java runs field initializers straight after super() returns,
        // so the first pass attaches real watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. Every mask in executeBindings includes 0x20, so one
     * pass after this rewrites all texts, attaches all text watchers and sets the click listener.
     */
    @Override
    public void invalidateAll() {
        // Any bits set by a change before this call are dropped; the 0x20 pass already covers
        // them.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the fragment variable is accepted; any other ID returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        // 6 is the id of the "fragment" variable
        if (BR.fragment == variableId) {
            // A value that is not a PersonDetailFragment makes this cast throw; null is accepted
            // and clears the fragment.
            setFragment((PersonDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4. Traced through executeBindings: 0x4 passes the 0x27, 0x2f, 0x37 and 0x24
     * masks, so every text and the confirm listener are refreshed, but it fails 0x20, so the text
     * watchers are not attached again.
     */
    @Override
    public void setFragment(@Nullable PersonDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change to callbacks listening on this binding.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Local field 0 is the live data registered with updateLiveDataRegistration(0, ...), and 1 is
     * the model registered with updateRegistration(1, ...). Returning true asks the parent binding
     * to rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The object cast here is whichever live data the last pass registered.
            case 0:
                return onChangeFragmentPersonLiveModel((MutableLiveData<PersonModel>) object, fieldId);
            case 1:
                return onChangeFragmentPersonLiveModelGetValue((PersonModel) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the live data itself, such as a new value, arrives as BR._all and sets 0x1,
     * which every value mask includes, so all model texts are read again.
     */
    private boolean onChangeFragmentPersonLiveModel(MutableLiveData<PersonModel> FragmentPersonLiveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.fname) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.displayName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property ID sets no bit and returns false, so it alone rewrites no view.
        return false;
    }

    /**
     * Same shape as the live data handler, but BR._all here sets 0x2. Only _all, fname and
     * displayName are told apart; other model properties come through only as part of an _all
     * notice.
     */
    private boolean onChangeFragmentPersonLiveModelGetValue(PersonModel FragmentPersonLiveModelGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.fname) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.displayName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of views is rewritten only when the snapshot of mDirtyFlags meets its mask: 0x27
     * for the twelve general fields, 0x2f for fname, 0x37 for displayName, 0x24 for the click
     * listener and 0x20 for the watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one fragment, even if setFragment runs
        // meanwhile.
        PersonDetailFragment fragmentPerson = mFragment;
        String FragmentPersonLiveModelGetValueLname = null;
        String FragmentPersonLiveModelGetValueVisitorCommission = null;
        String FragmentPersonLiveModelGetValueMobile = null;
        String FragmentPersonLiveModelGetValueNationalBarCode = null;
        String FragmentPersonLiveModelGetValueTel = null;
        String FragmentPersonLiveModelGetValueEconomicCode = null;
        String FragmentPersonLiveModelGetValuePersonPerfix = null;
        String FragmentPersonLiveModelGetValueLegalPerfix = null;
        String FragmentPersonLiveModelGetValuePersonCode = null;
        String FragmentPersonLiveModelGetValueAddress = null;
        String FragmentPersonLiveModelGetValueFname = null;
        String FragmentPersonLiveModelGetValueDisplayName = null;
        // Left null unless a fragment is present, so a null fragment clears the button's listener
        // below.
        OnClickListenerImpl fragmentOnConfirmClickedListener = null;

        // 0x3f covers all six bits, so any pending change re-reads the fragment and re-registers
        // the observers.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Refreshed only when the fragment changed (0x4) or on a full pass (0x20); model
            // changes leave the listener alone.
            if ((dirtyFlags & 0x24L) != 0 && fragmentPerson != null) {
                if (this.onConfirmClickListener == null) {
                    this.onConfirmClickListener = new OnClickListenerImpl();
                }
                // setValue returns this instance because the fragment here is non-null.
                fragmentOnConfirmClickedListener = this.onConfirmClickListener.setValue(fragmentPerson);
            }

            // The live data is fetched again each pass so that a new fragment, or a new live data
            // from the same fragment, moves the observer over.
            MutableLiveData<PersonModel> fragmentPersonLiveData = null;
            if (fragmentPerson != null) {
                fragmentPersonLiveData = fragmentPerson.getPersonLiveModel();
            }
            // Registering null removes the previous observer, so a null fragment stops updates
            // from the old live data.
            updateLiveDataRegistration(0, fragmentPersonLiveData);
            PersonModel FragmentPersonLiveModelGetValue = null;
            // A live data with no value yet leaves the model null, and the views below then
            // receive null text.
            if (fragmentPersonLiveData != null) {
                FragmentPersonLiveModelGetValue = fragmentPersonLiveData.getValue();
            }
            // Observes the current model object; when the live data switches to a new model, the
            // old one stops being watched.
            updateRegistration(1, FragmentPersonLiveModelGetValue);

            // Example: a model notice for fname alone sets 0x8. 0x8 & 0x27 is 0, so these twelve
            // getters are skipped; 0x8 & 0x2f is 0x8, so only fname is read; 0x8 & 0x37 is 0, so
            // displayName is skipped.
            if ((dirtyFlags & 0x27L) != 0 && FragmentPersonLiveModelGetValue != null) {
                FragmentPersonLiveModelGetValueLname = FragmentPersonLiveModelGetValue.getLname();
                FragmentPersonLiveModelGetValueVisitorCommission = FragmentPersonLiveModelGetValue.getVisitorCommission();
                FragmentPersonLiveModelGetValueMobile = FragmentPersonLiveModelGetValue.getMobile();
                FragmentPersonLiveModelGetValueNationalBarCode = FragmentPersonLiveModelGetValue.getNationalBarCode();
                FragmentPersonLiveModelGetValueTel = FragmentPersonLiveModelGetValue.getTel();
                FragmentPersonLiveModelGetValueEconomicCode = FragmentPersonLiveModelGetValue.getEconomicCode();
                FragmentPersonLiveModelGetValuePersonPerfix = FragmentPersonLiveModelGetValue.getPersonPerfix();
                FragmentPersonLiveModelGetValuePersonCode = FragmentPersonLiveModelGetValue.getPersonCode();
                FragmentPersonLiveModelGetValueAddress = FragmentPersonLiveModelGetValue.getAddress();
                FragmentPersonLiveModelGetValueLegalPerfix = FragmentPersonLiveModelGetValue.getLegalPerfix();
            }
            // 0x2f is 0x27 plus the fname bit 0x8.
            if ((dirtyFlags & 0x2fL) != 0 && FragmentPersonLiveModelGetValue != null) {
                FragmentPersonLiveModelGetValueFname = FragmentPersonLiveModelGetValue.getFname();
            }
            // 0x37 is 0x27 plus the displayName bit 0x10.
            if ((dirtyFlags & 0x37L) != 0 && FragmentPersonLiveModelGetValue != null) {
                FragmentPersonLiveModelGetValueDisplayName = FragmentPersonLiveModelGetValue.getDisplayName();
            }
        }

        // Address and person code each feed two views, one in the natural-person group and one in
        // the legal-person group, so both stay equal whichever is visible.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, which
        // stops the watchers from echoing a value straight back into the model.
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.addressTxt, FragmentPersonLiveModelGetValueAddress);
            TextViewBindingAdapter.setText(this.addressTxtLegal, FragmentPersonLiveModelGetValueAddress);
            TextViewBindingAdapter.setText(this.codeTxt, FragmentPersonLiveModelGetValuePersonCode);
            TextViewBindingAdapter.setText(this.codeTxtLegal, FragmentPersonLiveModelGetValuePersonCode);
            TextViewBindingAdapter.setText(this.economicCodeTxtLegal, FragmentPersonLiveModelGetValueEconomicCode);
            TextViewBindingAdapter.setText(this.etxtCommission, FragmentPersonLiveModelGetValueVisitorCommission);
            TextViewBindingAdapter.setText(this.familyTxt, FragmentPersonLiveModelGetValueLname);
            TextViewBindingAdapter.setText(this.nationalCodeTxtLegal, FragmentPersonLiveModelGetValueNationalBarCode);
            TextViewBindingAdapter.setText(this.phNumberTxt, FragmentPersonLiveModelGetValueMobile);
            TextViewBindingAdapter.setText(this.preNameTxt, FragmentPersonLiveModelGetValuePersonPerfix);
            TextViewBindingAdapter.setText(this.telTxtLegal, FragmentPersonLiveModelGetValueTel);
            TextViewBindingAdapter.setText(this.typeTxtLegal, FragmentPersonLiveModelGetValueLegalPerfix);
        }
        // Only a full invalidation attaches watchers; they stay in place across later passes, so
        // this is not repeated for ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // Null before, during and after callbacks mean each watcher only fires the inverse
            // listener given as the last argument.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.addressTxt, beforeTextChanged, onTextChanged, afterTextChanged, addressTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, addressTxtLegalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeTxt, beforeTextChanged, onTextChanged, afterTextChanged, codeTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, codeTxtLegalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.economicCodeTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, economicCodeTxtLegalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtCommission, beforeTextChanged, onTextChanged, afterTextChanged, etxtCommissionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.familyTxt, beforeTextChanged, onTextChanged, afterTextChanged, familyTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameTxt, beforeTextChanged, onTextChanged, afterTextChanged, nameTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, nameTxtLegalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nationalCodeTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, nationalCodeTxtLegalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phNumberTxt, beforeTextChanged, onTextChanged, afterTextChanged, phNumberTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.preNameTxt, beforeTextChanged, onTextChanged, afterTextChanged, preNameTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.showNameTxt, beforeTextChanged, onTextChanged, afterTextChanged, showNameTxtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.showNameTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, showNameTxtLegalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.telTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, telTxtLegalandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.typeTxtLegal, beforeTextChanged, onTextChanged, afterTextChanged, typeTxtLegalandroidTextAttrChanged);
        }
        // Uses the value built above, which is null when no fragment is set.
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnConfirm.setOnClickListener(fragmentOnConfirmClickedListener);
        }
        // First name fills both name views, so editing either one changes the other on the next
        // fname pass.
        if ((dirtyFlags & 0x2fL) != 0) {
            TextViewBindingAdapter.setText(this.nameTxt, FragmentPersonLiveModelGetValueFname);
            TextViewBindingAdapter.setText(this.nameTxtLegal, FragmentPersonLiveModelGetValueFname);
        }
        // Display name is shared by the natural-person and legal-person show-name views in the
        // same way.
        if ((dirtyFlags & 0x37L) != 0) {
            TextViewBindingAdapter.setText(this.showNameTxt, FragmentPersonLiveModelGetValueDisplayName);
            TextViewBindingAdapter.setText(this.showNameTxtLegal, FragmentPersonLiveModelGetValueDisplayName);
        }
    }

    /**
     * Forwards a confirm click to the fragment held in value; one instance is reused and
     * retargeted through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Written on the binding pass and read on click.
         */
        private PersonDetailFragment value;
        public OnClickListenerImpl setValue(PersonDetailFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and so remove any listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the fragment unchanged.
            value.onConfirmClicked(arg0);
        }
    }

    // Inverse Binding Event Handlers: each copies the edited text into fragment.getPersonLiveModel().getValue()
    private InverseBindingListener etxtCommissionandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the commission view's text and stores it as the visitor commission. Each step of
        // the chain is checked for null, so an edit made before a fragment, live data or model
        // exists is dropped without error.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtCommission);
            // Reads the field, not a snapshot, so the edit goes to whatever fragment is bound at
            // the moment of typing.
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setVisitorCommission(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the pre-name view's text through setPersonPerfix; the model value then holds exactly
     * what the view shows, including an empty string.
     */
    private InverseBindingListener preNameTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(preNameTxt);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setPersonPerfix(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the family view's text through setLname.
     */
    private InverseBindingListener familyTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(familyTxt);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setLname(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the phone number view's text through setMobile.
     */
    private InverseBindingListener phNumberTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phNumberTxt);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setMobile(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes to the same setAddress as the legal-person address listener, so whichever of the two
     * views was edited last decides the stored address.
     */
    private InverseBindingListener addressTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressTxt);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Shares setPersonCode with the legal-person code listener; the last edit in either view wins.
     */
    private InverseBindingListener codeTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeTxt);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setPersonCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the national code view's text through setNationalBarCode.
     */
    private InverseBindingListener nationalCodeTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nationalCodeTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setNationalBarCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the legal type view's text through setLegalPerfix.
     */
    private InverseBindingListener typeTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(typeTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setLegalPerfix(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Shares setDisplayName with the natural-person show-name listener. If the model reports
     * BR.displayName for this change, bit 0x10 then copies the new value into the other show-name
     * view.
     */
    private InverseBindingListener showNameTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(showNameTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setDisplayName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Shares setFname with the natural-person name listener; a BR.fname notice from the model
     * would set 0x8 and copy the value into the other name view.
     */
    private InverseBindingListener nameTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setFname(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirror of the natural-person address listener; both call setAddress.
     */
    private InverseBindingListener addressTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Natural-person side of the shared display name.
     */
    private InverseBindingListener showNameTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(showNameTxt);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setDisplayName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the economic code view's text through setEconomicCode.
     */
    private InverseBindingListener economicCodeTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(economicCodeTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setEconomicCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the legal telephone view's text through setTel.
     */
    private InverseBindingListener telTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(telTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setTel(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Legal-person side of the shared person code.
     */
    private InverseBindingListener codeTxtLegalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeTxtLegal);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setPersonCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Natural-person side of the shared first name.
     */
    private InverseBindingListener nameTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameTxt);
            PersonDetailFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData<PersonModel> FragmentPersonLiveModel = fragment.getPersonLiveModel();
                if (FragmentPersonLiveModel != null) {
                    PersonModel person = FragmentPersonLiveModel.getValue();
                    if (person != null) {
                        person.setFname(callbackArg_0);
                    }
                }
            }
        }
    };
}
