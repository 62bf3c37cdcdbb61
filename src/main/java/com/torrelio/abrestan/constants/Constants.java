/*
 * Collects the string and int constants other classes share: relative endpoint paths for each kind
 * of factor record and for auth, core and host data, request parameter keys, sort order words, an
 * intent action with its request code, and bundle, argument and command keys. The class holds no
 * state and has no methods.
 */
package com.torrelio.abrestan.constants;

public class Constants {
    /**
     * Relative paths. A trailing '/' means text concatenated onto the constant starts a new path
     * segment, while URL_CONVERSATION has none, so text appended to it joins directly onto its
     * last word.
     */
    public static final String URL_AUTH = "auth/";
    public static final String URL_CORE = "core/";
    public static final String URL_CONVERSATION = "host/conversations";
    public static final String URL_MESSAGES = "host/messages/";
    public static final String URL_RESERVATION = "host/reservations/";
    public static final String URL_ROOMS = "host/rooms/";

    /**
     * Each of the six factor groups below follows one pattern: store and delete paths end without
     * a slash, update paths and the bare detail prefix end in '/', and only the sales and buy
     * groups also have a backList path ending in '/'.
     */
    public static final String URL_STORE_SALE_FACTOR = "salesFactors/store";
    public static final String URL_UPDATE_SALE_FACTOR = "salesFactors/update/";
    public static final String URL_DELETE_SALE_FACTOR = "salesFactors/delete";
    public static final String URL_BACK_LIST_SALE_FACTOR = "salesFactors/backList/";
    public static final String URL_DETAIL_SALE_FACTOR = "salesFactors/";

    public static final String URL_STORE_SALE_BACK_FACTOR = "backSalesFactors/store";
    public static final String URL_UPDATE_SALE_BACK_FACTOR = "backSalesFactors/update/";
    public static final String URL_DELETE_SALE_BACK_FACTOR = "backSalesFactors/delete";
    public static final String URL_DETAIL_SALE_BACK_FACTOR = "backSalesFactors/";

    public static final String URL_STORE_SALE_TEMP_FACTOR = "salesTemporaryFactors/store";
    public static final String URL_UPDATE_SALE_TEMP_FACTOR = "salesTemporaryFactors/update/";
    public static final String URL_DELETE_SALE_TEMP_FACTOR = "salesTemporaryFactors/delete";
    public static final String URL_DETAIL_SALE_TEMP_FACTOR = "salesTemporaryFactors/";

    public static final String URL_STORE_BUY_FACTOR = "buyFactors/store";
    public static final String URL_UPDATE_BUY_FACTOR = "buyFactors/update/";
    public static final String URL_DELETE_BUY_FACTOR = "buyFactors/delete";
    public static final String URL_BACK_LIST_BUY_FACTOR = "buyFactors/backList/";
    public static final String URL_DETAIL_BUY_FACTOR = "buyFactors/";

    public static final String URL_STORE_BUY_BACK_FACTOR = "backBuyFactors/store";
    public static final String URL_UPDATE_BUY_BACK_FACTOR = "backBuyFactors/update/";
    public static final String URL_DELETE_BUY_BACK_FACTOR = "backBuyFactors/delete";
    public static final String URL_DETAIL_BUY_BACK_FACTOR = "backBuyFactors/";

    public static final String URL_STORE_BUY_TEMP_FACTOR = "buyTemporaryFactors/store";
    public static final String URL_UPDATE_BUY_TEMP_FACTOR = "buyTemporaryFactors/update/";
    public static final String URL_DELETE_BUY_TEMP_FACTOR = "buyTemporaryFactors/delete";
    public static final String URL_DETAIL_BUY_TEMP_FACTOR = "buyTemporaryFactors/";

    /**
     * Two transaction type values. Code comparing against them must match this exact lowercase
     * text.
     */
    public static final String TRANSACTION_TYPE_RECEIPT = "receipt";
    public static final String TRANSACTION_TYPE_PAYMENT = "payment";

    /**
     * Key strings. Wherever these are used as keys, it is the value that appears, not the
     * constant's name, so renaming a constant changes nothing at run time but editing a value
     * does.
     */
    public static final String CHECK_IN = "checkin";
    public static final String CHECK_OUT = "checkout";
    public static final String GUEST_NUMBER = "guest_number";
    public static final String ROOM_ID = "room_id";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String USER_TO = "user_to";

    public static final String SORT_BY_ASC = "ASC";
    public static final String SORT_BY_DESC = "DESC";

    /**
     * Paired with INTENT_REQUEST_CODE_TOTAN. When an activity is started for a result, the same
     * request code comes back with that result, so the code the result handler checks must stay
     * equal to 103.
     */
    public static final String INTENT_ACTION_PAYMENT_TOTAN = "ir.totan.pos.view.cart.TXN";
    public static final int INTENT_REQUEST_CODE_TOTAN = 103;
    public static final String BUNDLE_STRING_VISITOR_COMMISSION = "visitorCommission";

    /**
     * Three distinct string values for one argument. Code that tells them apart must compare
     * against this exact text.
     */
    public static final String ARG_TO_FACTOR = "to_factor";
    public static final String ARG_TO_BACk_FACTOR = "to_back_factor";
    public static final String ARG_TO_NONE = "no_convert";

    /**
     * Each value here is distinct, so a receiver can tell commands and argument keys apart by
     * string equality.
     */
    public static final String COMMAND_UPDATE = "command_update";
    public static final String COMMAND_REFRESH = "command_refresh";
    public static final String COMMAND_REMOVE = "command_remove";
    public static final String ARG_TYPE_SLUG = "typeSlug";
    public static final String ARG_TYPE_ID = "typeId";
    public static final String ARG_IS_BUY_FACTOR = "isBuyFactor";
    public static final String ARG_HAS_BACK_FACTOR = "hasBackFactor";
}
