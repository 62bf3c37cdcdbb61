/*
 * Maps Android layout resource ids and layout tag strings to binding objects for the androidx data
 * binding library, through the DataBinderMapper methods it overrides. Each of the 42 known layouts
 * takes two steps on the way to a binding. First a SparseIntArray turns the resource id into a
 * local constant from 1 to 42. Then a switch on that constant checks the root view's tag against
 * one exact string and constructs the matching binding class. The reverse path, from tag string to
 * resource id, uses a separate HashMap, and a third table turns small integer ids into property
 * names. All three tables are static, filled once in static initialisers and only read afterwards,
 * so adding a layout means updating the constant, both layout tables and the switch together.
 */
package com.torrelio.abrestan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.databinding.BodyDocumentArticleDetailsBindingImpl;
import com.torrelio.abrestan.databinding.BodyFactorDetailPreviewBindingImpl;
import com.torrelio.abrestan.databinding.BodyFactorPreviewBindingImpl;
import com.torrelio.abrestan.databinding.BodyFactorTableBindingImpl;
import com.torrelio.abrestan.databinding.BodyFactorTablePreviewBindingImpl;
import com.torrelio.abrestan.databinding.BodyTransactionPreviewBindingImpl;
import com.torrelio.abrestan.databinding.BtmsheetSingleSelectBindingImpl;
import com.torrelio.abrestan.databinding.BtmsheetSortBindingImpl;
import com.torrelio.abrestan.databinding.FragmentArticleDetailBindingImpl;
import com.torrelio.abrestan.databinding.FragmentCommodityAddGroupBindingImpl;
import com.torrelio.abrestan.databinding.FragmentCommodityAddUnitBindingImpl;
import com.torrelio.abrestan.databinding.FragmentCommodityDetailBindingImpl;
import com.torrelio.abrestan.databinding.FragmentCommodityListBindingImpl;
import com.torrelio.abrestan.databinding.FragmentCommodityListOldBindingImpl;
import com.torrelio.abrestan.databinding.FragmentCommodityMainBindingImpl;
import com.torrelio.abrestan.databinding.FragmentDocumentDetailBindingImpl;
import com.torrelio.abrestan.databinding.FragmentDocumentListBindingImpl;
import com.torrelio.abrestan.databinding.FragmentDocumentMainBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorAddCommodityBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorAddWarehouseBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorDetailBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorDetailOldBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorListBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorListOldBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorMainBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorPreviewBindingImpl;
import com.torrelio.abrestan.databinding.FragmentFactorPreviewOldBindingImpl;
import com.torrelio.abrestan.databinding.FragmentLoginBindingImpl;
import com.torrelio.abrestan.databinding.FragmentPersonDetailBindingImpl;
import com.torrelio.abrestan.databinding.FragmentPersonListBindingImpl;
import com.torrelio.abrestan.databinding.FragmentPersonListOldBindingImpl;
import com.torrelio.abrestan.databinding.FragmentPersonMainBindingImpl;
import com.torrelio.abrestan.databinding.FragmentRecoveryBindingImpl;
import com.torrelio.abrestan.databinding.FragmentRegisterBindingImpl;
import com.torrelio.abrestan.databinding.FragmentTransactionDetailBindingImpl;
import com.torrelio.abrestan.databinding.FragmentTransactionListBindingImpl;
import com.torrelio.abrestan.databinding.FragmentTransactionPreviewBindingImpl;
import com.torrelio.abrestan.databinding.FragmentVerificationBindingImpl;
import com.torrelio.abrestan.databinding.HeaderFactorPreviewBindingImpl;
import com.torrelio.abrestan.databinding.HeaderTransactionPreviewBindingImpl;
import com.torrelio.abrestan.databinding.ViewToolbarFactorPreviewBindingImpl;
import com.torrelio.abrestan.databinding.ViewToolbarTransactionPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and tags are answered with null or 0, not an exception. Exceptions arise only
 * for a known layout whose root view tag is absent, or, in the single-view method, does not equal
 * the expected string.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local layout constants run from 1 to 42 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_BODYDOCUMENTARTICLEDETAILS = 1;

  private static final int LAYOUT_BODYFACTORDETAILPREVIEW = 2;

  private static final int LAYOUT_BODYFACTORPREVIEW = 3;

  private static final int LAYOUT_BODYFACTORTABLE = 4;

  private static final int LAYOUT_BODYFACTORTABLEPREVIEW = 5;

  private static final int LAYOUT_BODYTRANSACTIONPREVIEW = 6;

  private static final int LAYOUT_BTMSHEETSINGLESELECT = 7;

  private static final int LAYOUT_BTMSHEETSORT = 8;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 9;

  private static final int LAYOUT_FRAGMENTCOMMODITYADDGROUP = 10;

  private static final int LAYOUT_FRAGMENTCOMMODITYADDUNIT = 11;

  private static final int LAYOUT_FRAGMENTCOMMODITYDETAIL = 12;

  private static final int LAYOUT_FRAGMENTCOMMODITYLIST = 13;

  private static final int LAYOUT_FRAGMENTCOMMODITYLISTOLD = 14;

  private static final int LAYOUT_FRAGMENTCOMMODITYMAIN = 15;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAIL = 16;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 17;

  private static final int LAYOUT_FRAGMENTDOCUMENTMAIN = 18;

  private static final int LAYOUT_FRAGMENTFACTORADDCOMMODITY = 19;

  private static final int LAYOUT_FRAGMENTFACTORADDWAREHOUSE = 20;

  private static final int LAYOUT_FRAGMENTFACTORDETAIL = 21;

  private static final int LAYOUT_FRAGMENTFACTORDETAILOLD = 22;

  private static final int LAYOUT_FRAGMENTFACTORLIST = 23;

  private static final int LAYOUT_FRAGMENTFACTORLISTOLD = 24;

  private static final int LAYOUT_FRAGMENTFACTORMAIN = 25;

  private static final int LAYOUT_FRAGMENTFACTORPREVIEW = 26;

  private static final int LAYOUT_FRAGMENTFACTORPREVIEWOLD = 27;

  private static final int LAYOUT_FRAGMENTLOGIN = 28;

  private static final int LAYOUT_FRAGMENTPERSONDETAIL = 29;

  private static final int LAYOUT_FRAGMENTPERSONLIST = 30;

  private static final int LAYOUT_FRAGMENTPERSONLISTOLD = 31;

  private static final int LAYOUT_FRAGMENTPERSONMAIN = 32;

  private static final int LAYOUT_FRAGMENTRECOVERY = 33;

  private static final int LAYOUT_FRAGMENTREGISTER = 34;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 35;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 36;

  private static final int LAYOUT_FRAGMENTTRANSACTIONPREVIEW = 37;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 38;

  private static final int LAYOUT_HEADERFACTORPREVIEW = 39;

  private static final int LAYOUT_HEADERTRANSACTIONPREVIEW = 40;

  private static final int LAYOUT_VIEWTOOLBARFACTORPREVIEW = 41;

  /**
   * The highest constant, 42, equals the number of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_VIEWTOOLBARTRANSACTIONPREVIEW = 42;

  /**
   * Keyed by the app's R.layout resource id and valued by the local constants above;
   * getDataBinder's switch dispatches on the value, not on the resource id itself. Capacity 42
   * holds every entry put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each resource id maps to exactly one constant. A layout left out here never reaches the
    // switch, so getDataBinder returns null for it even if a case for its constant exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.body_document_article_details, LAYOUT_BODYDOCUMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.body_factor_detail_preview, LAYOUT_BODYFACTORDETAILPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.body_factor_preview, LAYOUT_BODYFACTORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.body_factor_table, LAYOUT_BODYFACTORTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.body_factor_table_preview, LAYOUT_BODYFACTORTABLEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.body_transaction_preview, LAYOUT_BODYTRANSACTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.btmsheet_single_select, LAYOUT_BTMSHEETSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.btmsheet_sort, LAYOUT_BTMSHEETSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_commodity_add_group, LAYOUT_FRAGMENTCOMMODITYADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_commodity_add_unit, LAYOUT_FRAGMENTCOMMODITYADDUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_commodity_detail, LAYOUT_FRAGMENTCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_commodity_list, LAYOUT_FRAGMENTCOMMODITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_commodity_list_old, LAYOUT_FRAGMENTCOMMODITYLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_commodity_main, LAYOUT_FRAGMENTCOMMODITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_document_detail, LAYOUT_FRAGMENTDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_document_list, LAYOUT_FRAGMENTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_document_main, LAYOUT_FRAGMENTDOCUMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_add_commodity, LAYOUT_FRAGMENTFACTORADDCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_add_warehouse, LAYOUT_FRAGMENTFACTORADDWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_detail, LAYOUT_FRAGMENTFACTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_detail_old, LAYOUT_FRAGMENTFACTORDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_list, LAYOUT_FRAGMENTFACTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_list_old, LAYOUT_FRAGMENTFACTORLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_main, LAYOUT_FRAGMENTFACTORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_preview, LAYOUT_FRAGMENTFACTORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_factor_preview_old, LAYOUT_FRAGMENTFACTORPREVIEWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_person_detail, LAYOUT_FRAGMENTPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_person_list, LAYOUT_FRAGMENTPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_person_list_old, LAYOUT_FRAGMENTPERSONLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_person_main, LAYOUT_FRAGMENTPERSONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_recovery, LAYOUT_FRAGMENTRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_transaction_preview, LAYOUT_FRAGMENTTRANSACTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.header_factor_preview, LAYOUT_HEADERFACTORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.header_transaction_preview, LAYOUT_HEADERTRANSACTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.view_toolbar_factor_preview, LAYOUT_VIEWTOOLBARFACTORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelio.abrestan.R.layout.view_toolbar_transaction_preview, LAYOUT_VIEWTOOLBARTRANSACTIONPREVIEW);
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to a local constant,
   * the view's tag is required and must equal that layout's exact tag string, and the matching
   * binding class is then constructed from the given component and view. For example,
   * R.layout.fragment_login looks up to 28, so case LAYOUT_FRAGMENTLOGIN compares the tag with
   * "layout/fragment_login_0" and, on a match, returns a new FragmentLoginBindingImpl. Any other
   * tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for ids not in the table, so any layout id foreign to this
    // mapper arrives here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guarding on a value above 0 sends unknown ids straight to the final return null without
    // touching the view. The view is dereferenced only for layouts listed in the table.
    if(localizedLayoutId > 0) {
      // For a known layout the tag is mandatory; it is read only after the id has been recognised.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before any case runs. This is
      // separate from the per-layout IllegalArgumentException thrown for a non-null tag that does
      // not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact, case-sensitive equals against a literal tag
      // string, then either construct the binding or throw. Because equals is called on the
      // literal, a tag of another type, such as an Integer, simply fails the comparison and
      // reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_BODYDOCUMENTARTICLEDETAILS: {
          if ("layout/body_document_article_details_0".equals(tag)) {
            return new BodyDocumentArticleDetailsBindingImpl(bindingComponent, view);
          }
          // The received tag is joined into the message by string concatenation, so its toString
          // value appears in the exception text next to the layout name.
          throw new IllegalArgumentException("The tag for body_document_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BODYFACTORDETAILPREVIEW: {
          if ("layout/body_factor_detail_preview_0".equals(tag)) {
            return new BodyFactorDetailPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for body_factor_detail_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BODYFACTORPREVIEW: {
          if ("layout/body_factor_preview_0".equals(tag)) {
            return new BodyFactorPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for body_factor_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BODYFACTORTABLE: {
          if ("layout/body_factor_table_0".equals(tag)) {
            return new BodyFactorTableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for body_factor_table is invalid. Received: " + tag);
        }
        case  LAYOUT_BODYFACTORTABLEPREVIEW: {
          if ("layout/body_factor_table_preview_0".equals(tag)) {
            return new BodyFactorTablePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for body_factor_table_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BODYTRANSACTIONPREVIEW: {
          if ("layout/body_transaction_preview_0".equals(tag)) {
            return new BodyTransactionPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for body_transaction_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMSHEETSINGLESELECT: {
          if ("layout/btmsheet_single_select_0".equals(tag)) {
            return new BtmsheetSingleSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btmsheet_single_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMSHEETSORT: {
          if ("layout/btmsheet_sort_0".equals(tag)) {
            return new BtmsheetSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btmsheet_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new FragmentArticleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYADDGROUP: {
          if ("layout/fragment_commodity_add_group_0".equals(tag)) {
            return new FragmentCommodityAddGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_add_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYADDUNIT: {
          if ("layout/fragment_commodity_add_unit_0".equals(tag)) {
            return new FragmentCommodityAddUnitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_add_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYDETAIL: {
          if ("layout/fragment_commodity_detail_0".equals(tag)) {
            return new FragmentCommodityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYLIST: {
          if ("layout/fragment_commodity_list_0".equals(tag)) {
            return new FragmentCommodityListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_list is invalid. Received: " + tag);
        }
        // Layouts with an _old suffix are separate resources with their own constant, tag string
        // and binding class; they share nothing with the unsuffixed layout of the same base name.
        case  LAYOUT_FRAGMENTCOMMODITYLISTOLD: {
          if ("layout/fragment_commodity_list_old_0".equals(tag)) {
            return new FragmentCommodityListOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_list_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYMAIN: {
          if ("layout/fragment_commodity_main_0".equals(tag)) {
            return new FragmentCommodityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTDETAIL: {
          if ("layout/fragment_document_detail_0".equals(tag)) {
            return new FragmentDocumentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTLIST: {
          if ("layout/fragment_document_list_0".equals(tag)) {
            return new FragmentDocumentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTMAIN: {
          if ("layout/fragment_document_main_0".equals(tag)) {
            return new FragmentDocumentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORADDCOMMODITY: {
          if ("layout/fragment_factor_add_commodity_0".equals(tag)) {
            return new FragmentFactorAddCommodityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_add_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORADDWAREHOUSE: {
          if ("layout/fragment_factor_add_warehouse_0".equals(tag)) {
            return new FragmentFactorAddWarehouseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_add_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORDETAIL: {
          if ("layout/fragment_factor_detail_0".equals(tag)) {
            return new FragmentFactorDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_detail is invalid. Received: " + tag);
        }
        // Same rule as the other _old layouts: fragment_factor_detail_old at 22 and
        // fragment_factor_detail at 21 are matched and built independently.
        case  LAYOUT_FRAGMENTFACTORDETAILOLD: {
          if ("layout/fragment_factor_detail_old_0".equals(tag)) {
            return new FragmentFactorDetailOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_detail_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORLIST: {
          if ("layout/fragment_factor_list_0".equals(tag)) {
            return new FragmentFactorListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORLISTOLD: {
          if ("layout/fragment_factor_list_old_0".equals(tag)) {
            return new FragmentFactorListOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_list_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORMAIN: {
          if ("layout/fragment_factor_main_0".equals(tag)) {
            return new FragmentFactorMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORPREVIEW: {
          if ("layout/fragment_factor_preview_0".equals(tag)) {
            return new FragmentFactorPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORPREVIEWOLD: {
          if ("layout/fragment_factor_preview_old_0".equals(tag)) {
            return new FragmentFactorPreviewOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factor_preview_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONDETAIL: {
          if ("layout/fragment_person_detail_0".equals(tag)) {
            return new FragmentPersonDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONLIST: {
          if ("layout/fragment_person_list_0".equals(tag)) {
            return new FragmentPersonListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONLISTOLD: {
          if ("layout/fragment_person_list_old_0".equals(tag)) {
            return new FragmentPersonListOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_list_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONMAIN: {
          if ("layout/fragment_person_main_0".equals(tag)) {
            return new FragmentPersonMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERY: {
          if ("layout/fragment_recovery_0".equals(tag)) {
            return new FragmentRecoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
          if ("layout/fragment_transaction_detail_0".equals(tag)) {
            return new FragmentTransactionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
          if ("layout/fragment_transaction_list_0".equals(tag)) {
            return new FragmentTransactionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONPREVIEW: {
          if ("layout/fragment_transaction_preview_0".equals(tag)) {
            return new FragmentTransactionPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATION: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new FragmentVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERFACTORPREVIEW: {
          if ("layout/header_factor_preview_0".equals(tag)) {
            return new HeaderFactorPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_factor_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTRANSACTIONPREVIEW: {
          if ("layout/header_transaction_preview_0".equals(tag)) {
            return new HeaderTransactionPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_transaction_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARFACTORPREVIEW: {
          if ("layout/view_toolbar_factor_preview_0".equals(tag)) {
            return new ViewToolbarFactorPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_factor_preview is invalid. Received: " + tag);
        }
        // Last case, for constant 42; after it the switch ends with no default branch.
        case  LAYOUT_VIEWTOOLBARTRANSACTIONPREVIEW: {
          if ("layout/view_toolbar_transaction_preview_0".equals(tag)) {
            return new ViewToolbarTransactionPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_transaction_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id the table does not know, value 0. Every constant from 1 to 42 has a
    // case that either returns a binding or throws, so no known layout falls through to here.
    return null;
  }

  /**
   * Handles the array-of-views form. A null or empty array yields null, and for a known layout the
   * first view's tag must be present. No case in this method constructs a binding from the array,
   * so whenever no exception is thrown the result is null, whatever the tag holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes before the table lookup, so reading views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids, and also for known ids once the first view's tag is found non-null.
    return null;
  }

  /**
   * Returns the R.layout id whose tag string equals the argument exactly, or 0 when the tag is
   * null or unknown. For example, "layout/fragment_login_0" yields R.layout.fragment_login, while
   * "layout/fragment_login" without the suffix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both end as 0, the same value getDataBinder's table uses for a
    // layout it does not handle.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser. The map is therefore
    // built on the first call of getLayoutId, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the map return null, which is turned into 0 here rather than being
    // unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer id into its name from InnerBrLookup. For example, 4 gives "displayName",
   * while 12 or any other id outside 0 to 11 gives null, since SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers InnerBrLookup's static initialiser, so the
    // table is filled on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports exactly one dependency, the data binding library's base-adapters mapper. Each call
   * allocates a new list and a new mapper instance, and nothing in this class calls that mapper
   * itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from integer ids to property names, with keys 0 to 11 and no gaps; key 0 maps to "_all".
   * It is private, filled once and read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 12 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Keys go in ascending order, so each put lands at the end of the SparseArray's sorted key
      // array instead of shifting earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "btmsheet");
      sKeys.put(2, "complication");
      sKeys.put(3, "discount");
      sKeys.put(4, "displayName");
      sKeys.put(5, "fname");
      sKeys.put(6, "fragment");
      sKeys.put(7, "number");
      sKeys.put(8, "productDescription");
      sKeys.put(9, "salePrice");
      sKeys.put(10, "salePriceSeparated");
      sKeys.put(11, "tax");
    }
  }

  /**
   * Reverse of the resource-id table: exact tag string to R.layout id, filled on first use and
   * read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 42 up to a 64-slot table with a 0.75 load factor, giving a
     * resize threshold of 48, so the 42 entries below fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must equal, character for character, the string that its layout's case in
      // getDataBinder compares against. Otherwise the two directions disagree: getLayoutId would
      // accept a tag that getDataBinder rejects, or the reverse.
      sKeys.put("layout/body_document_article_details_0", com.torrelio.abrestan.R.layout.body_document_article_details);
      sKeys.put("layout/body_factor_detail_preview_0", com.torrelio.abrestan.R.layout.body_factor_detail_preview);
      sKeys.put("layout/body_factor_preview_0", com.torrelio.abrestan.R.layout.body_factor_preview);
      sKeys.put("layout/body_factor_table_0", com.torrelio.abrestan.R.layout.body_factor_table);
      sKeys.put("layout/body_factor_table_preview_0", com.torrelio.abrestan.R.layout.body_factor_table_preview);
      sKeys.put("layout/body_transaction_preview_0", com.torrelio.abrestan.R.layout.body_transaction_preview);
      sKeys.put("layout/btmsheet_single_select_0", com.torrelio.abrestan.R.layout.btmsheet_single_select);
      sKeys.put("layout/btmsheet_sort_0", com.torrelio.abrestan.R.layout.btmsheet_sort);
      sKeys.put("layout/fragment_article_detail_0", com.torrelio.abrestan.R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_commodity_add_group_0", com.torrelio.abrestan.R.layout.fragment_commodity_add_group);
      sKeys.put("layout/fragment_commodity_add_unit_0", com.torrelio.abrestan.R.layout.fragment_commodity_add_unit);
      sKeys.put("layout/fragment_commodity_detail_0", com.torrelio.abrestan.R.layout.fragment_commodity_detail);
      sKeys.put("layout/fragment_commodity_list_0", com.torrelio.abrestan.R.layout.fragment_commodity_list);
      sKeys.put("layout/fragment_commodity_list_old_0", com.torrelio.abrestan.R.layout.fragment_commodity_list_old);
      sKeys.put("layout/fragment_commodity_main_0", com.torrelio.abrestan.R.layout.fragment_commodity_main);
      sKeys.put("layout/fragment_document_detail_0", com.torrelio.abrestan.R.layout.fragment_document_detail);
      sKeys.put("layout/fragment_document_list_0", com.torrelio.abrestan.R.layout.fragment_document_list);
      sKeys.put("layout/fragment_document_main_0", com.torrelio.abrestan.R.layout.fragment_document_main);
      sKeys.put("layout/fragment_factor_add_commodity_0", com.torrelio.abrestan.R.layout.fragment_factor_add_commodity);
      sKeys.put("layout/fragment_factor_add_warehouse_0", com.torrelio.abrestan.R.layout.fragment_factor_add_warehouse);
      sKeys.put("layout/fragment_factor_detail_0", com.torrelio.abrestan.R.layout.fragment_factor_detail);
      sKeys.put("layout/fragment_factor_detail_old_0", com.torrelio.abrestan.R.layout.fragment_factor_detail_old);
      sKeys.put("layout/fragment_factor_list_0", com.torrelio.abrestan.R.layout.fragment_factor_list);
      sKeys.put("layout/fragment_factor_list_old_0", com.torrelio.abrestan.R.layout.fragment_factor_list_old);
      sKeys.put("layout/fragment_factor_main_0", com.torrelio.abrestan.R.layout.fragment_factor_main);
      sKeys.put("layout/fragment_factor_preview_0", com.torrelio.abrestan.R.layout.fragment_factor_preview);
      sKeys.put("layout/fragment_factor_preview_old_0", com.torrelio.abrestan.R.layout.fragment_factor_preview_old);
      sKeys.put("layout/fragment_login_0", com.torrelio.abrestan.R.layout.fragment_login);
      sKeys.put("layout/fragment_person_detail_0", com.torrelio.abrestan.R.layout.fragment_person_detail);
      sKeys.put("layout/fragment_person_list_0", com.torrelio.abrestan.R.layout.fragment_person_list);
      sKeys.put("layout/fragment_person_list_old_0", com.torrelio.abrestan.R.layout.fragment_person_list_old);
      sKeys.put("layout/fragment_person_main_0", com.torrelio.abrestan.R.layout.fragment_person_main);
      sKeys.put("layout/fragment_recovery_0", com.torrelio.abrestan.R.layout.fragment_recovery);
      sKeys.put("layout/fragment_register_0", com.torrelio.abrestan.R.layout.fragment_register);
      sKeys.put("layout/fragment_transaction_detail_0", com.torrelio.abrestan.R.layout.fragment_transaction_detail);
      sKeys.put("layout/fragment_transaction_list_0", com.torrelio.abrestan.R.layout.fragment_transaction_list);
      sKeys.put("layout/fragment_transaction_preview_0", com.torrelio.abrestan.R.layout.fragment_transaction_preview);
      sKeys.put("layout/fragment_verification_0", com.torrelio.abrestan.R.layout.fragment_verification);
      sKeys.put("layout/header_factor_preview_0", com.torrelio.abrestan.R.layout.header_factor_preview);
      sKeys.put("layout/header_transaction_preview_0", com.torrelio.abrestan.R.layout.header_transaction_preview);
      sKeys.put("layout/view_toolbar_factor_preview_0", com.torrelio.abrestan.R.layout.view_toolbar_factor_preview);
      sKeys.put("layout/view_toolbar_transaction_preview_0", com.torrelio.abrestan.R.layout.view_toolbar_transaction_preview);
    }
  }
}
