/*
 * Declares the server's HTTP endpoints for Retrofit, which builds the implementation, and each
 * method returns an RxJava Observable of the parsed reply. Relative paths resolve against the
 * Retrofit base URL, and methods with @Url take their path from the caller. Calls under auth/ send
 * only a body or a token, while every other call sends an Authorization header and a company_id
 * query value. A null @Query, @Field or @Header argument is left out of the request, while a null
 * @Path or @Url value stops the call before anything is sent.
 */
package com.torrelio.abrestan.network;

import com.torrelio.abrestan.model.AccountModel;
import com.torrelio.abrestan.model.BankModel;
import com.torrelio.abrestan.model.ChequeModel;
import com.torrelio.abrestan.model.ChequebookModel;
import com.torrelio.abrestan.model.CommodityGroupModel;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.CommodityNumberCheckRequestModel;
import com.torrelio.abrestan.model.CommodityUnitModel;
import com.torrelio.abrestan.model.DocumentModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.FundModel;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.ResAccountsByCodding;
import com.torrelio.abrestan.model.ResDocumentDetail;
import com.torrelio.abrestan.model.ResDownload;
import com.torrelio.abrestan.model.ResFactorDetail;
import com.torrelio.abrestan.model.ResRemoved;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.model.WarehouseModel;
import com.torrelio.abrestan.model.WarehouseProductsRequestModel;
import com.torrelio.abrestan.model.base.AuthModel;
import com.torrelio.abrestan.model.base.InitModel;
import com.torrelio.abrestan.model.base.ResReceipt;
import com.torrelio.abrestan.model.base.SuccessModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface API {
    /**
     * Posts to auth/init with only the token header and declares no body, and the reply fills an
     * InitModel. A null token leaves the Authorization header out entirely.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/init")
    Observable<InitModel> init(
            @Header("Authorization") String token
    );

    /**
     * Has the same shape as init: the token header alone goes with the request, and the reply is a
     * SuccessModel.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/logout")
    Observable<SuccessModel> logout(
            @Header("Authorization") String token
    );

    /**
     * Sends the whole UserModel as the body, declared as application/json, and replies with a
     * UserModel rather than an AuthModel.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/register")
    Observable<UserModel> register(@Body UserModel usermodel);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/register/verify/code")
    Observable<AuthModel> registerVerify(@Body UserModel usermodel);

    /**
     * Unlike the other auth calls, the body here is an AuthModel, and the reply is one too.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/google")
    Observable<AuthModel> googleAuth(@Body AuthModel authModel);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/google/register/company")
    Observable<AuthModel> registerAfterGoogleAuth(@Body UserModel userModel);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/forget/password")
    Observable<AuthModel> forgetPass(@Body UserModel usermodel);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/forget/verify/code")
    Observable<AuthModel> forgetPassVerify(@Body UserModel usermodel);

    /**
     * Login needs no token header, and its only input is the UserModel body.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("auth/login")
    Observable<AuthModel> login(@Body UserModel usermodel);

    /**
     * Fills {number} from the number argument, adds company_id as a query value and sends the
     * TransactionModel as the body. For example, number "12" and company "3" post to
     * receipt/update/12?company_id=3.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("receipt/update/{number}")
    Observable<ResReceipt> updateReceiptOfSaleFactor(
            @Header("Authorization") String authorization,
            @Path("number") String number,
            @Query("company_id") String companyId, @Body TransactionModel transactionModel
    );

    /**
     * The four suggestion...Code lookups are bare GETs with no Accept header and no body, and each
     * returns one model of the matching type rather than a list.
     */
    @GET("suggestionCommodityCode")
    Observable<CommodityModel> getCommodityCode(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );
    @GET("suggestionCommodityGroupCode")
    Observable<CommodityGroupModel> getCommodityGroupCode(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    @GET("suggestionCommodityUnitCode")
    Observable<CommodityUnitModel> getCommodityUnitCode(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    @GET("suggestionWarehouseGroupCode")
    Observable<WarehouseModel> getWarehouseCode(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    /**
     * The store calls for warehouses, commodity groups, units and commodities share one shape: a
     * token header, a company_id query and the new item as the body. Each replies with a model of
     * the same type it sent.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("warehouseGroup/store")
    Observable<WarehouseModel> storeWarehouse(@Header("Authorization") String authorization,
                                              @Query("company_id") String companyId,
                                              @Body WarehouseModel warehouseModel
    );

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("commodityGroup/store")
    Observable<CommodityGroupModel> storeCommodityGroup(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body CommodityGroupModel categoryModel
    );

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("commodityUnit/store")
    Observable<CommodityUnitModel> storeCommodityUnit(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body CommodityUnitModel commodityUnitModel
    );
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("commodities/store")
    Observable<CommodityModel> storeCommodity(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body CommodityModel commodityModel
    );

    /**
     * A null commodityId stops the request from being built, because {id} cannot be left empty. A
     * null companyId only drops the query value.
     */
    @GET("commodities/{id}")
    Observable<CommodityModel> getCommodityDetail(@Header("Authorization") String authorization,
                                                  @Path("id") String commodityId,
                                                  @Query("company_id") String companyId
    );

    /**
     * Parameters run body, id, company here, while updateDocument runs id, company, body. Both ids
     * are Strings, so swapping commodityId and companyId still compiles and sends the wrong path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("commodities/update/{id}")
    Observable<CommodityModel> updateCommodity(@Header("Authorization") String authorization,
                                               @Body CommodityModel commodityModel,
                                               @Path("id") String commodityId,
                                               @Query("company_id") String companyId
    );

    /**
     * Deletion sends the whole CommodityModel as the body instead of an id in the path, and the
     * answer is parsed as ResRemoved.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("commodities/delete")
    Observable<ResRemoved> deleteCommodity(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body CommodityModel commodityModel
    );


    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("commodities")
    Observable<ArrayList<CommodityModel>> getCommodityList(
            @Header("Authorization") String authorization,
            @Field("page") String page,
            @Field("sort") String sort,
            @Field("sort_by") String sort_by,
            @Field("search") String search,
            @Field("product_type") String commodityType,
            @Query("company_id") String companyId

    );

    /**
     * Like deleteCommodity, this sends the person to remove as the body rather than in the path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("persons/delete")
    Observable<ResRemoved> deletePerson(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body PersonModel personModel
    );

    /**
     * Plain list lookups such as this one need only the token and company_id. They take no page,
     * sort or search argument.
     */
    @GET("commodityGroup")
    Observable<ArrayList<CommodityGroupModel>> getCommodityGroups(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    @GET("commodityUnit")
    Observable<ArrayList<CommodityUnitModel>> getCommodityUnits(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    @GET("warehouse")
    Observable<ArrayList<WarehouseModel>> getWarehouseList(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    /**
     * Reads the services path but parses each item as a CommodityModel, the same type
     * getCommodityList returns.
     */
    @GET("services")
    Observable<ArrayList<CommodityModel>> getServices(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    @GET("persons/{id}")
    Observable<PersonModel> getPersonDetail(@Header("Authorization") String authorization,
                                            @Path("id") String personId,
                                            @Query("company_id") String companyId
    );

    /**
     * Unlike the commodity and document lists, persons are paged with a GET and query values, and
     * any null ones are dropped. For example, page "1" and company "4" with the rest null request
     * persons?page=1&company_id=4.
     */
    @GET("persons")
    Observable<ArrayList<PersonModel>> getPersonList(
            @Header("Authorization") String authorization,
            @Query("page") String page,
            @Query("sort") String sort,
            @Query("sort_by") String sort_by,
            @Query("search") String search,
            @Query("person_type") String personType,
            @Query("company_id") String companyId
    );

    /**
     * Returns a single PersonModel from get/person/code, in the same way as the suggestion...Code
     * lookups above.
     */
    @GET("get/person/code")
    Observable<PersonModel> getPersonCode(@Header("Authorization") String authorization,
                                          @Query("company_id") String companyId
    );

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("persons/store")
    Observable<PersonModel> storePerson(@Header("Authorization") String authorization,
                                        @Query("company_id") String companyId,
                                        @Body PersonModel personModel
    );

    /**
     * storePerson and this method both send a PersonModel body. Here the arguments run body, then
     * personId for {id}, then companyId, the same order as updateCommodity.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("persons/update/{id}")
    Observable<PersonModel> updatePerson(@Header("Authorization") String authorization,
                                         @Body PersonModel personModel,
                                         @Path("id") String personId,
                                         @Query("company_id") String companyId
    );


    @GET("fund")
    Observable<ArrayList<FundModel>> getFundList(@Header("Authorization") String authorization,
                                                 @Query("company_id") String companyId
    );

    /**
     * The path segment is accountComparative while the argument is named fundId, and whatever
     * string is passed fills {id} as it stands.
     */
    @GET("accountComparative/{id}")
    Observable<ArrayList<AccountModel>> getAccountTafsiliList(
            @Header("Authorization") String authorization,
            @Path("id") String fundId,
            @Query("company_id") String companyId
    );

    @GET("accountMoein")
    Observable<ArrayList<AccountModel>> getAccountMoeinList(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    @GET("bank")
    Observable<ArrayList<BankModel>> getBankList(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    /**
     * Fills {bankNumber} in the path. getChequeNumberList below has the same shape with
     * {chequebookNumber}, and each returns a list.
     */
    @GET("check/listOfBankChecks/{bankNumber}")
    Observable<ArrayList<ChequebookModel>> getChequebookList(@Header("Authorization") String authorization,
                                                             @Path("bankNumber") String bankNumber,
                                                             @Query("company_id") String companyId

    );

    @GET("check/listOfCheckNumber/{chequebookNumber}")
    Observable<ArrayList<ChequeModel>> getChequeNumberList(@Header("Authorization") String authorization,
                                                           @Path("chequebookNumber") String chequebookNumber,
                                                           @Query("company_id") String companyId

    );

    /**
     * Returns one ResAccountsByCodding wrapper, not a list, for the coding value placed in the
     * path.
     */
    @GET("account/{coding}")
    Observable<ResAccountsByCodding> getAccountsByCodding(@Header("Authorization") String authorization,
                                                          @Path("coding") String coding,
                                                          @Query("company_id") String companyId

    );




    //document
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("documents")
    Observable<ArrayList<DocumentModel>> getDocumentList(
            @Header("Authorization") String authorization,
            @Field("page") String page,
            @Field("sort") String sort,
            @Field("sort_by") String sort_by,
            @Field("search") String search,
            @Query("company_id") String companyId
    );
    /**
     * The detail comes back wrapped in ResDocumentDetail, while the store and update calls use
     * DocumentModel directly.
     */
    @GET("documents/{id}")
    Observable<ResDocumentDetail> getDocumentDetail(
            @Header("Authorization") String authorization,
            @Path("id") String documentId,
            @Query("company_id") String companyId
    );

    /**
     * A GET with only the token and company id, whose number is read from a returned DocumentModel
     * rather than a bare value.
     */
    @GET("getDocumentsNumber")
    Observable<DocumentModel> getDocumentNumber(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );



    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("documents/store")
    Observable<DocumentModel> storeDocument(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body DocumentModel documentModel
    );

    /**
     * Arguments run id, company, body here, unlike updateCommodity and updatePerson, which take
     * the body first.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("documents/update/{id}")
    Observable<DocumentModel> updateDocument(
            @Header("Authorization") String authorization,
            @Path("id") String documentId,
            @Query("company_id") String companyId,
            @Body DocumentModel documentModel
    );

    /**
     * Like the other fixed-path deletes, the DocumentModel body identifies what to remove.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("documents/delete")
    Observable<ResRemoved> deleteDocument(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body DocumentModel documentModel
    );

    //payment
    @GET("payment/factor-payments/{factorGenerationId}")
    Observable<ArrayList<TransactionModel>> getPaymentList(
            @Header("Authorization") String authorization,
            @Path("factorGenerationId") String factorGenerationId,
            @Query("company_id") String companyId
    );
    /**
     * {id} takes the payment id, and getReceiptDetail below has the same shape for receipts.
     */
    @GET("payment/{id}")
    Observable<TransactionModel> getPaymentDetail(
            @Header("Authorization") String authorization,
            @Path("id") String paymentId,
            @Query("company_id") String companyId

    );

    /**
     * The path comes from the url argument, so one method can post to whichever transaction route
     * the caller builds. A relative url resolves against the base URL, an absolute one replaces
     * it, and a null url stops the call. The reply is a ResReceipt, the same type
     * updateReceiptOfSaleFactor returns.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST
    Observable<ResReceipt> storeTransaction(
            @Url String url,
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body TransactionModel transactionModel
    );

    /**
     * Payment deletion sends the TransactionModel body to the fixed payment/delete path, unlike
     * storeTransaction, whose path the caller passes.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("payment/delete")
    Observable<ResRemoved> deletePayment(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body TransactionModel transactionModel
    );


    //receipt
    @GET("receipt/factor-receipts/{factorGenerationId}")
    Observable<ArrayList<TransactionModel>> getReceiptList(
            @Header("Authorization") String authorization,
            @Path("factorGenerationId") String factorGenerationId,
            @Query("company_id") String companyId
    );
    @GET("receipt/{id}")
    Observable<TransactionModel> getReceiptDetail(
            @Header("Authorization") String authorization,
            @Path("id") String receiptId,
            @Query("company_id") String companyId

    );

    /**
     * Mirrors deletePayment for receipts and uses the same TransactionModel body type.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("receipt/delete")
    Observable<ResRemoved> deleteReceipt(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body TransactionModel transactionModel
    );

    //factor
    @GET("getFactorNumber/{id}")
    Observable<FactorModel> getFactorNumber(
            @Header("Authorization") String authorization,
            @Path("id") String factorGenerationId,
            @Query("company_id") String companyId
    );

    /**
     * A GET whose whole path comes from url, so the caller picks which factor detail route to
     * read. The company_id query is still appended after that path, and a null url stops the call.
     */
    @GET
    Observable<ResFactorDetail> getFactorDetail(
            @Url String url,
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );


    /**
     * The sale and buy factor lists differ only in path. Both are form-encoded POSTs with page,
     * sort, sort_by, factor_type and search fields, with null fields omitted and company_id in the
     * query.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("salesFactors")
    Observable<ArrayList<FactorModel>> getSaleFactorList(
            @Header("Authorization") String authorization,
            @Field("page") String page,
            @Field("sort") String sort,
            @Field("sort_by") String sort_by,
            @Field("factor_type") String factorType,
            @Field("search") String search,
            @Query("company_id") String companyId
    );

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("buyFactors")
    Observable<ArrayList<FactorModel>> getBuyFactorList(
            @Header("Authorization") String authorization,
            @Field("page") String page,
            @Field("sort") String sort,
            @Field("sort_by") String sort_by,
            @Field("factor_type") String factorType,
            @Field("search") String search,
            @Query("company_id") String companyId
    );

    /**
     * Returns a parsed ResDownload model rather than a raw response body.
     */
    @GET("factor/pdf/{id}")
    Observable<ResDownload> getFactorPdfLink(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Query("company_id") String companyId
    );


    /**
     * storeFactor and updateFactor take the same arguments, and both post a FactorModel to a url
     * the caller supplies, so only that url tells a create from an update.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST
    Observable<FactorModel> storeFactor(
            @Url String url,
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body FactorModel factorModel
    );

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST
    Observable<FactorModel> updateFactor(
            @Url String url,
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body FactorModel factorModel
    );

    /**
     * Posts with no body and no declared headers, and returns a list of FactorModel for whatever
     * url the caller gives.
     */
    @POST
    Observable<ArrayList<FactorModel>> getBackListOfOriginalFactor(
            @Url String url,
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId
    );

    /**
     * Factor deletion also takes its path from url, unlike the fixed delete paths for commodities,
     * persons, documents, payments and receipts.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST
    Observable<ResRemoved> deleteFactor(
            @Url String url,
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body FactorModel factorModel
    );

    /**
     * Sends one request model in the body and gets a list of CommodityModel back.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("commoditiesCheckInWarehouse")
    Observable<ArrayList<CommodityModel>> checkCommoditiesNumberInWarehouse(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body CommodityNumberCheckRequestModel commodityNumberCheckRequestModel
    );

    /**
     * Has the same shape as the check call above, with a WarehouseProductsRequestModel body sent
     * to warehouseCommodityStock, and the reply is again a CommodityModel list.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("warehouseCommodityStock")
    Observable<ArrayList<CommodityModel>> getProductsByWarehouse(
            @Header("Authorization") String authorization,
            @Query("company_id") String companyId,
            @Body WarehouseProductsRequestModel warehouseProductsRequestModel
    );

}
