/*
 * Declares the app's server calls as methods that each take a ready-made request body and return
 * an Observable of ResponseBean, so callers depend on this interface rather than on the Retrofit
 * API itself. RetrofitHelper implements every method by passing the body unchanged to the method
 * of the same name on CommonApis, where each endpoint path and its JSON headers are set.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.http;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface HttpHelper {
    /**
     * Only fetchPoint carries Retrofit annotations here, matching those on CommonApis.fetchPoint;
     * the other methods are bare signatures, and the path used through RetrofitHelper comes from
     * CommonApis.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("pickPoints")
    Observable<ResponseBean> fetchPoint(@Body RequestBody body);

    Observable<ResponseBean> fetchNotice(@Body RequestBody body);

    Observable<ResponseBean> fetchAd(@Body RequestBody body);

    Observable<ResponseBean> getRatesByIso(@Body RequestBody body);

    Observable<ResponseBean> getTopRates(@Body RequestBody body);

    Observable<ResponseBean> feedback(@Body RequestBody body);

    Observable<ResponseBean> playWheel(@Body RequestBody body);

    Observable<ResponseBean> fetchFeedackReply(@Body RequestBody body);

    Observable<ResponseBean> signUp(@Body RequestBody body);

    Observable<ResponseBean> checkNewVersion(@Body RequestBody body);

    /**
     * Goes to the path "signIn", not "loginIn", so search the server routes by the CommonApis path
     * rather than by this name.
     */
    Observable<ResponseBean> loginIn(@Body RequestBody body);

    Observable<ResponseBean> newUserDailyCheckIn(@Body RequestBody body);

    Observable<ResponseBean> getMyInvite(@Body RequestBody body);

    Observable<ResponseBean> getInviteRank(@Body RequestBody body);

    Observable<ResponseBean> getInviteRecommend(@Body RequestBody body);

    Observable<ResponseBean> getMarquee(@Body RequestBody body);

    Observable<ResponseBean> setDisplayNum(@Body RequestBody body);

    Observable<ResponseBean> getAdParams(@Body RequestBody body);

    Observable<ResponseBean> getDistriData(@Body RequestBody body);

    Observable<ResponseBean> getDistriCredits(@Body RequestBody body);

    Observable<ResponseBean> getDistriRate(@Body RequestBody body);

    Observable<ResponseBean> finishVedio(@Body RequestBody body);

    Observable<ResponseBean> clickAd(@Body RequestBody body);

    Observable<ResponseBean> checkIn(@Body RequestBody body);

    Observable<ResponseBean> fetchCreditsByScore(@Body RequestBody body);

    Observable<ResponseBean> fetchExtra(@Body RequestBody body);

    Observable<ResponseBean> updateToken(@Body RequestBody body);

    /**
     * Reads from the path "cdr", while createCdr below posts to "createCdr"; the two are easy to
     * mix up when tracing a call.
     */
    Observable<ResponseBean> getPhoneRecord(@Body RequestBody body);

    Observable<ResponseBean> getCallRate(@Body RequestBody body);

    Observable<ResponseBean> createCdr(@Body RequestBody body);

    Observable<ResponseBean> setBindPhone(@Body RequestBody body);

    Observable<ResponseBean> submitVoiceQuality(@Body RequestBody body);
}
