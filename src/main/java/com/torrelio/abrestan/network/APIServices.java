/*
 * Wraps calls of the Retrofit-built API in RxJava subscriptions and hands each outcome to a
 * NetworkCallback. Every public method follows one path. It builds the request from its arguments,
 * most of them taking the authorization and company id from a TinySessionModel. It subscribes on
 * the io scheduler so the request runs off the main thread, observes on the Android main thread,
 * and routes a value to onSuccess or an error to onFailure. The returned Disposable is the
 * caller's handle for ending that subscription. A few methods pick between two endpoints from a
 * boolean or a string.
 */
package com.torrelio.abrestan.network;

import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.model.CommodityGroupModel;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.CommodityNumberCheckRequestModel;
import com.torrelio.abrestan.model.CommodityUnitModel;
import com.torrelio.abrestan.model.DocumentModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.model.WarehouseModel;
import com.torrelio.abrestan.model.WarehouseProductsRequestModel;
import com.torrelio.abrestan.model.base.AuthModel;
import com.torrelio.abrestan.model.base.TinySessionModel;

import io.reactivex.disposables.Disposable;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

/**
 * Each method returns as soon as it has subscribed. The outcome arrives later, on the main thread,
 * through the NetworkCallback passed to that call rather than through a return value. Every call
 * starts its own subscription and keeps nothing from it.
 */
public class APIServices {

    /**
     * Set only by the one-argument constructor; it stays null when the no-argument constructor is
     * used.
     */
    private NetworkCallback generalNetworkCallback;

    /**
     * Assigned once in the constructor, and every method below sends its request through it.
     */
    private API api;

    public APIServices() {
        // Delegates with null as the general callback, so api is still created exactly as in the
        // other constructor.
        this(null);
    }

    public APIServices(NetworkCallback _generalNetworkCallback) {
        generalNetworkCallback = _generalNetworkCallback;
        // createService() runs for each new APIServices, so an instance keeps whatever object
        // RetrofitInstance returned at construction time.
        api = RetrofitInstance.createService();
    }

    /**
     * Takes the raw authorization string rather than a session, and sends no company id, unlike
     * the company-scoped methods further down.
     */
    public Disposable logout(String authorization, NetworkCallback networkCallback) {
        // subscribeOn(io()) moves the request onto RxJava's io scheduler, and
        // observeOn(mainThread()) makes both callbacks run on the Android main thread so they can
        // update views directly. Removing either call would put the network work or the callbacks
        // on the wrong thread. Disposing the returned Disposable stops later callbacks from being
        // delivered.
        return api.logout(authorization)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * The whole UserModel is handed to the API as the single request argument; no field is read or
     * checked here.
     */
    public Disposable login(UserModel userModel, NetworkCallback networkCallback) {
        return api.login(userModel)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Same shape as login, only the endpoint differs; the UserModel is passed through untouched.
     */
    public Disposable register(UserModel userModel, NetworkCallback networkCallback) {
        return api.register(userModel)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Uses the same one-model layout as login and register, with no session involved.
     */
    public Disposable forgetPass(UserModel userModel, NetworkCallback networkCallback) {
        return api.forgetPass(userModel)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Pairs with forgetPass by name only; nothing here ties the two calls together, so the caller
     * must supply the data the second step needs.
     */
    public Disposable forgetPassVerify(UserModel userModel, NetworkCallback networkCallback) {
        return api.forgetPassVerify(userModel)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Same one-model layout as registerVerify's sibling register; the UserModel is passed as
     * given.
     */
    public Disposable registerVerify(UserModel userModel, NetworkCallback networkCallback) {
        return api.registerVerify(userModel)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * The only method here that sends an AuthModel. The API method it calls is named googleAuth,
     * not authWithGoogle.
     */
    public Disposable authWithGoogle(AuthModel authModel, NetworkCallback networkCallback) {
        return api.googleAuth(authModel)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Sends a UserModel to the registerAfterGoogleAuth endpoint, in the same way register does.
     */
    public Disposable registerAfterGoogleAuth(UserModel userModel, NetworkCallback networkCallback) {
        return api.registerAfterGoogleAuth(userModel)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Reads only the authorization from the session, and no company id is sent, unlike the methods
     * below.
     */
    public Disposable init(TinySessionModel session, NetworkCallback networkCallback) {

        // session is dereferenced before anything is subscribed. A null session therefore throws
        // NullPointerException on the caller's thread, and onFailure is never reached. The same
        // holds for every session-taking method.
        return api.init(session.getAuthorization())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Both branches send the same seven values, and isBuyFactor alone picks the endpoint: true
     * calls getBuyFactorList and false calls getSaleFactorList.
     */
    public Disposable getFactorList(TinySessionModel session, boolean isBuyFactor, String type, String sort, String fromDate, String toDate, String filter, NetworkCallback networkCallback) {
        if (isBuyFactor) {
            // The arguments are reordered for the API. This method receives sort before the dates,
            // but the API gets type, fromDate, toDate, sort, filter, then the company id. Any
            // added parameter must keep the API's order.
            return api.getBuyFactorList(session.getAuthorization(), type, fromDate, toDate, sort, filter, session.getCompanyId())
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(
                            networkCallback::onSuccess,
                            networkCallback::onFailure
                    );
        } else {
            // Mirrors the buy branch argument for argument, so a change to one branch's order has
            // to be made in the other too.
            return api.getSaleFactorList(session.getAuthorization(), type, fromDate, toDate, sort, filter, session.getCompanyId())
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(
                            networkCallback::onSuccess,
                            networkCallback::onFailure
                    );
        }
    }

    /**
     * The url comes first here, ahead of authorization, which matches the API method's parameter
     * order. The factor body is sent along with it.
     */
    public Disposable deleteFactor(TinySessionModel session, String url, FactorModel factor, NetworkCallback networkCallback) {
        // The whole FactorModel travels as the last argument, after the company id, so the caller
        // must pass a populated factor, not just the url.
        return api.deleteFactor(url, session.getAuthorization(), session.getCompanyId(), factor)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * url is passed through unchanged as the first API argument. It goes ahead of the
     * authorization and company id.
     */
    public Disposable storeFactor(TinySessionModel session, String url, FactorModel factor, NetworkCallback networkCallback) {
        // Same url, authorization, company id, body layout as updateFactor and deleteFactor.
        // Switching between those three changes only the API method called.
        return api.storeFactor(url, session.getAuthorization(), session.getCompanyId(), factor)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Store calls for master data share one layout: authorization, company id, then the model as
     * the final argument.
     */
    public Disposable storePerson(TinySessionModel session, PersonModel person, NetworkCallback networkCallback) {
        return api.storePerson(session.getAuthorization(), session.getCompanyId(), person)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Same store layout as storePerson; the commodity is sent as given, with no field read here.
     */
    public Disposable storeCommodity(TinySessionModel session, CommodityModel commodity, NetworkCallback networkCallback) {
        return api.storeCommodity(session.getAuthorization(), session.getCompanyId(), commodity)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Follows the store layout; the unit model goes last.
     */
    public Disposable storeCommodityUnit(TinySessionModel session, CommodityUnitModel unit, NetworkCallback networkCallback) {
        return api.storeCommodityUnit(session.getAuthorization(), session.getCompanyId(), unit)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Follows the store layout; the group model goes last.
     */
    public Disposable storeCommodityGroup(TinySessionModel session, CommodityGroupModel group, NetworkCallback networkCallback) {
        return api.storeCommodityGroup(session.getAuthorization(), session.getCompanyId(), group)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Follows the store layout; the warehouse model goes last.
     */
    public Disposable storeWarehouse(TinySessionModel session, WarehouseModel warehouse, NetworkCallback networkCallback) {
        return api.storeWarehouse(session.getAuthorization(), session.getCompanyId(), warehouse)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable updateCommodity(TinySessionModel session, CommodityModel commodity, NetworkCallback networkCallback) {
        // The order differs from the store calls: the body comes second, then the commodity's own
        // code as the key, then the company id. commodity must be non-null because
        // getCommodityCode is called while building the request.
        return api.updateCommodity(session.getAuthorization(), commodity, commodity.getCommodityCode(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable updatePerson(TinySessionModel session, PersonModel person, NetworkCallback networkCallback) {
        // Same layout as updateCommodity, but keyed by the person's generation id instead of a
        // code. person must therefore be non-null.
        return api.updatePerson(session.getAuthorization(), person, person.getGenerationId(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * url identifies the factor being replaced. It comes first, as in deleteFactor, and the
     * body follows the company id.
     */
    public Disposable updateFactor(TinySessionModel session, String url, FactorModel factor, NetworkCallback networkCallback) {
        // No field of factor is read here, so the url alone carries which factor is addressed. The
        // body is only passed along.
        return api.updateFactor(url, session.getAuthorization(), session.getCompanyId(), factor)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Same leading-url argument order as the other factor calls.
     */
    public Disposable getFactorDetail(TinySessionModel session, String url, NetworkCallback networkCallback) {
        // Sends just three values, url, authorization and company id, with no body.
        return api.getFactorDetail(url, session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getPersonDetail(TinySessionModel session, String id, NetworkCallback networkCallback) {
        // id sits between authorization and company id, the same layout getCommodityDetail and
        // getDocumentDetail use.
        return api.getPersonDetail(session.getAuthorization(), id, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getCommodityDetail(TinySessionModel session, String commodityCode, NetworkCallback networkCallback) {
        // commodityCode is passed through unchanged in the middle slot. An empty or null code is
        // not caught here.
        return api.getCommodityDetail(session.getAuthorization(), commodityCode, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getPersonList(TinySessionModel session, String type, String sort, String groupId, String search, String query, NetworkCallback networkCallback) {
        // All five filter strings pass straight through in the order received. None is checked or
        // defaulted here, so the caller decides what an absent filter looks like.
        return api.getPersonList(session.getAuthorization(), type, sort, groupId, search, query, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable deletePerson(TinySessionModel session, PersonModel person, NetworkCallback networkCallback) {
        // Sends the full person as the last argument, after the company id, rather than only an
        // identifier.
        return api.deletePerson(session.getAuthorization(), session.getCompanyId(), person)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable deleteCommodity(TinySessionModel session, CommodityModel commodity, NetworkCallback networkCallback) {
        // Same delete layout as deletePerson and deleteDocument, with the whole commodity as the
        // final argument.
        return api.deleteCommodity(session.getAuthorization(), session.getCompanyId(), commodity)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getCommodityGroups(TinySessionModel session, NetworkCallback networkCallback) {
        // Needs nothing beyond the session's authorization and company id.
        return api.getCommodityGroups(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getCommodityUnits(TinySessionModel session, NetworkCallback networkCallback) {
        // Same session-only layout as getCommodityGroups.
        return api.getCommodityUnits(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getDocumentList(TinySessionModel session, String fromDate, String toDate, String sort, String query, NetworkCallback networkCallback) {
        // Unlike getFactorList, sort comes after the dates in both this method and the API call,
        // so the values are passed in their received order.
        return api.getDocumentList(session.getAuthorization(), fromDate, toDate, sort, query, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getDocumentDetail(TinySessionModel session, String uuid, NetworkCallback networkCallback) {
        // uuid is forwarded unchanged between authorization and company id.
        return api.getDocumentDetail(session.getAuthorization(), uuid, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable updateDocument(TinySessionModel session, DocumentModel document, NetworkCallback networkCallback) {
        // Keyed by the document's generation id, which is read while building the request, so
        // document must be non-null. The body follows the company id, an order unlike
        // updatePerson, which puts the body second.
        return api.updateDocument(session.getAuthorization(), document.getGenerationId(), session.getCompanyId(), document)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable storeDocument(TinySessionModel session, DocumentModel document, NetworkCallback networkCallback) {
        // Follows the store layout, with the document as the last argument.
        return api.storeDocument(session.getAuthorization(), session.getCompanyId(), document)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getCommodityList(TinySessionModel session, String type, String sort, String groupId, String search, String query, NetworkCallback networkCallback) {
        // Same parameter list and order as getPersonList, passed straight through with no
        // reordering.
        return api.getCommodityList(session.getAuthorization(), type, sort, groupId, search, query, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getDocumentNumber(TinySessionModel session, NetworkCallback networkCallback) {
        // Session-only request; the result reaches onSuccess exactly as the API emits it.
        return api.getDocumentNumber(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getFactorNumber(TinySessionModel session, String factorType, NetworkCallback networkCallback) {
        // factorType is the only input beyond the session and is not checked here.
        return api.getFactorNumber(session.getAuthorization(), factorType, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * This and the code lookups after it each take only the session and send its authorization and
     * company id.
     */
    public Disposable getPersonCode(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getPersonCode(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Session-only lookup with the same layout as getPersonCode.
     */
    public Disposable getCommodityCode(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getCommodityCode(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Session-only lookup with the same layout as getPersonCode.
     */
    public Disposable getCommodityUnitCode(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getCommodityUnitCode(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Session-only lookup with the same layout as getPersonCode.
     */
    public Disposable getCommodityGroupCode(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getCommodityGroupCode(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Session-only lookup with the same layout as getPersonCode.
     */
    public Disposable getWarehouseCode(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getWarehouseCode(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Needs nothing beyond the session, like the code lookups above it.
     */
    public Disposable getWarehouseList(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getWarehouseList(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getProductsByWarehouse(TinySessionModel session, WarehouseProductsRequestModel requestParams, NetworkCallback networkCallback) {
        // requestParams goes last, after the company id, in the slot the store calls use for their
        // model.
        return api.getProductsByWarehouse(session.getAuthorization(), session.getCompanyId(), requestParams)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable checkCommoditiesNumberInWarehouse(TinySessionModel session, CommodityNumberCheckRequestModel request, NetworkCallback networkCallback) {
        // The request model goes last, after the company id, in the same layout as
        // getProductsByWarehouse.
        return api.checkCommoditiesNumberInWarehouse(session.getAuthorization(), session.getCompanyId(), request)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getServiceList(TinySessionModel session, NetworkCallback networkCallback) {
        // The API method is named getServices; this wrapper differs only in its name.
        return api.getServices(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable deleteDocument(TinySessionModel session, DocumentModel document, NetworkCallback networkCallback) {
        // Same delete layout as deletePerson, with the whole document as the final argument.
        return api.deleteDocument(session.getAuthorization(), session.getCompanyId(), document)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getAccountMoeinList(TinySessionModel session, NetworkCallback networkCallback) {
        // Session-only request like the code lookups.
        return api.getAccountMoeinList(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getAccountTafsiliList(TinySessionModel session, String moeinAccountCode, NetworkCallback networkCallback) {
        // moeinAccountCode is passed unchanged between authorization and company id.
        return api.getAccountTafsiliList(session.getAuthorization(), moeinAccountCode, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getAccountsByCodding(TinySessionModel session, String codding, NetworkCallback networkCallback) {
        // codding fills the middle slot, the same layout as getAccountTafsiliList.
        return api.getAccountsByCodding(session.getAuthorization(), codding, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * The url leads the argument list here as well, like the other factor calls.
     */
    public Disposable getBackListOfOriginalFactor(TinySessionModel session, String url, NetworkCallback networkCallback) {
        // Sends only url, authorization and company id, with no body.
        return api.getBackListOfOriginalFactor(url, session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getFactorPdfLink(TinySessionModel session, String factorNumber, NetworkCallback networkCallback) {
        // Keyed by factorNumber in the middle slot, not by a url as the other factor calls are.
        return api.getFactorPdfLink(session.getAuthorization(), factorNumber, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * transactionType comes before session here, unlike most methods, so callers must keep that
     * argument order.
     */
    public Disposable storeTransaction(String transactionType, TinySessionModel session, TransactionModel transaction, NetworkCallback networkCallback) {
        // Starts as an empty string so that an unmatched type still yields a value. "receipt"
        // gives "receipt/store" and "payment" gives "payment/store". Anything else, including
        // "Receipt", leaves it empty, and it is passed on unchanged.
        String endPoint = "";
        // equals is called on transactionType, so a null type throws NullPointerException before
        // any request is built.
        if (transactionType.equals("receipt"))
            endPoint = "receipt/store";
        else if (transactionType.equals("payment"))
            endPoint = "payment/store";

        // endPoint leads the argument list, in the same place the factor calls put their url, and
        // the transaction goes last.
        return api.storeTransaction(endPoint, session.getAuthorization(), session.getCompanyId(), transaction)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable updateReceiptOfSaleFactor(TinySessionModel session, TransactionModel transaction, NetworkCallback networkCallback) {
        // Keyed by the transaction's payment number, which is read here, so transaction must be
        // non-null. The body is sent last, after the company id.
        return api.updateReceiptOfSaleFactor(session.getAuthorization(), transaction.getPaymentNumber(), session.getCompanyId(), transaction)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * transactionType must be "receipt" or "payment". It selects between two separate list
     * endpoints, which share the same argument layout: authorization, factor generation id,
     * company id. The match is case-sensitive.
     */
    public Disposable getTransactionList(String transactionType, TinySessionModel session, String factorGenerationId, NetworkCallback networkCallback) {
        // Any other value makes the conditional yield null, and the chained subscribeOn call on it
        // throws NullPointerException at once. No Disposable is returned and neither callback
        // runs.
        return (transactionType.equals("receipt")
                ? api.getReceiptList(session.getAuthorization(), factorGenerationId, session.getCompanyId())
                : transactionType.equals("payment")
                ? api.getPaymentList(session.getAuthorization(), factorGenerationId, session.getCompanyId()) : null)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Makes the same two-way choice as getTransactionList, here keyed by number. It behaves the
     * same way when the type matches neither string.
     */
    public Disposable getTransactionDetail(String transactionType, TinySessionModel session, String number, NetworkCallback networkCallback) {
        return (transactionType.equals("receipt")
                ? api.getReceiptDetail(session.getAuthorization(), number, session.getCompanyId())
                : transactionType.equals("payment")
                ? api.getPaymentDetail(session.getAuthorization(), number, session.getCompanyId()) : null)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable deleteTransaction(TinySessionModel session, TransactionModel transaction, NetworkCallback networkCallback) {
        // Reads the type from the transaction's own transactionType field rather than from an
        // argument, so the model must carry "receipt" or "payment". Otherwise the conditional
        // yields null and subscribeOn throws NullPointerException.
        return (transaction.transactionType.equals("receipt")
                ? api.deleteReceipt(session.getAuthorization(), session.getCompanyId(), transaction)
                : transaction.transactionType.equals("payment")
                ? api.deletePayment(session.getAuthorization(), session.getCompanyId(), transaction) : null)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Session-only request.
     */
    public Disposable getFundList(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getFundList(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    /**
     * Session-only request, the same layout as getFundList.
     */
    public Disposable getBankList(TinySessionModel session, NetworkCallback networkCallback) {
        return api.getBankList(session.getAuthorization(), session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getChequeBookList(TinySessionModel session, String bankAccountId, NetworkCallback networkCallback) {
        // bankAccountId is passed between authorization and company id. The API method is spelled
        // getChequebookList.
        return api.getChequebookList(session.getAuthorization(), bankAccountId, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

    public Disposable getChequeNumberList(TinySessionModel session, String chequeBookId, NetworkCallback networkCallback) {
        // chequeBookId fills the middle slot, mirroring getChequeBookList's layout.
        return api.getChequeNumberList(session.getAuthorization(), chequeBookId, session.getCompanyId())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        networkCallback::onSuccess,
                        networkCallback::onFailure
                );
    }

}
