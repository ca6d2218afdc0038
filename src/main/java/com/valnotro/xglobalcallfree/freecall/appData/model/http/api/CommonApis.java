/*
 * Defines the Retrofit endpoints the app posts to: each method sends its RequestBody as the POST
 * body to a relative path and returns the reply as an Observable of ResponseBean. Every method
 * declares the same JSON Content-Type and Accept headers, so the body is expected to hold JSON
 * built by the caller. RetrofitHelper wraps an instance of this interface and forwards to it one
 * method at a time. Several method names differ from their paths, such as loginIn to "signIn",
 * getPhoneRecord to "cdr" and fetchCreditsByScore to "goToRate", so the @POST value, not the
 * method name, is what reaches the server.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.http.api;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CommonApis {

    /**
     * Interface fields are implicitly public static final, so HOST is a constant readable as
     * CommonApis.HOST without an instance. It ends in a slash, which Retrofit requires of a base
     * URL; if it is used as the base, a relative path such as "pickPoints" resolves to HOST
     * followed by "pickPoints", keeping the "api/" segment, whereas a path written with a leading
     * slash would drop that segment.
     */
    String HOST = "https://service.example/api/";

    /***
     * 获取积分
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("pickPoints")
    Observable<ResponseBean> fetchPoint(@Body RequestBody body);

    /***
     * 获取公告
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getNotice")
    Observable<ResponseBean> fetchNotice(@Body RequestBody body);

    /***
     * 获取广告
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("loadInternalAd")
    Observable<ResponseBean> fetchAd(@Body RequestBody body);

    /***
     * 根据国家编码获取支持的国家
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getRatesByIso")
    Observable<ResponseBean> getRatesByIso(@Body RequestBody body);

    /***
     * 获取默认显示的国家
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getTopRates")
    Observable<ResponseBean> getTopRates(@Body RequestBody body);

    /***
     * 提交建议反馈
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("feedback")
    Observable<ResponseBean> feedback(@Body RequestBody body);

    /***
     * 转盘摇奖
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("playWheel")
    Observable<ResponseBean> playWheel(@Body RequestBody body);

    /***
     * 获取意见反馈的回复
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getFeedackReply")
    Observable<ResponseBean> fetchFeedackReply(@Body RequestBody body);

    /***
     * 注册
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("signUp")
    Observable<ResponseBean> signUp(@Body RequestBody body);

    /***
     * 登录
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("signIn")
    Observable<ResponseBean> loginIn(@Body RequestBody body);

    /***
     * 检测app版本
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("checkNewVersion")
    Observable<ResponseBean> checkNewVersion(@Body RequestBody body);

    /***
     * 新用户首页每日签到
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("newUserDailyCheckIn")
    Observable<ResponseBean> newUserDailyCheckIn(@Body RequestBody body);

    /***
     * 我的邀请
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getMyInvite")
    Observable<ResponseBean> getMyInvite(@Body RequestBody body);

    /***
     * 邀请排行榜
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getInviteRank")
    Observable<ResponseBean> getInviteRank(@Body RequestBody body);

    /***
     * 邀请加分
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getInviteRecommend")
    Observable<ResponseBean> getInviteRecommend(@Body RequestBody body);

    /**
     * 获取公告条信息
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getMarquee")
    Observable<ResponseBean> getMarquee(@Body RequestBody body);

    /***
     * 设置展示的号码
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("setDisplayPhoneNumber")
    Observable<ResponseBean> setDisplayNum(@Body RequestBody body);

    /***
     * ads配置参数
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getAdParams")
    Observable<ResponseBean> getAdParams(@Body RequestBody body);

    /***
     * 获取分销信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getDistributionPlanData")
    Observable<ResponseBean> getDistriData(@Body RequestBody body);

    /***
     * 分销站内提领
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("drawPoints")
    Observable<ResponseBean> getDistriCredits(@Body RequestBody body);

    /***
     * 获取分销站内信营收比
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getDistributionPlanRate")
    Observable<ResponseBean> getDistriRate(@Body RequestBody body);

    /***
     * 观看视频完成后上报
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("finishVideo")
    Observable<ResponseBean> finishVedio(@Body RequestBody body);

    /***
     * 点击广告上报
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("clickAd")
    Observable<ResponseBean> clickAd(@Body RequestBody body);

    /***
     * 首页签到
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("checkIn")
    Observable<ResponseBean> checkIn(@Body RequestBody body);

    /***
     * 根据领取信誉评分获取
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("goToRate")
    Observable<ResponseBean> fetchCreditsByScore(@Body RequestBody body);

    /***
     * 服务器建议的加分时间
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("extraBonus")
    Observable<ResponseBean> fetchExtra(@Body RequestBody body);

    /***
     * 更新token
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("updateFcmToken")
    Observable<ResponseBean> updateToken(@Body RequestBody body);

    /***
     * 获取通话记录
     */


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cdr")
    Observable<ResponseBean> getPhoneRecord(@Body RequestBody body);


    /***
     * 获取通话费率
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getCallRate")
    Observable<ResponseBean> getCallRate(@Body RequestBody body);

    /***
     * 上报通话记录
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("createCdr")
    Observable<ResponseBean> createCdr(@Body RequestBody body);

    /***
     * 绑定手机号码
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("setPhone")
    Observable<ResponseBean> setBindPhone(@Body RequestBody body);


    /***
     * 通话质量反馈
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("submitVoiceQuality")
    Observable<ResponseBean> submitVoiceQuality(@Body RequestBody body);
}
