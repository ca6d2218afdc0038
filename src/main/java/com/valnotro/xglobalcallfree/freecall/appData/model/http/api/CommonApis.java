package com.valnotro.xglobalcallfree.freecall.appData.model.http.api;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import mj.Body;
import mj.Headers;
import mj.o_2;

import ng.c;

import si.c0_2;

public interface CommonApis {

    String HOST = "https://service.example/api/";

    /***
     * 获取积分
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("pickPoints")
    c<ResponseBean> fetchPoint(@Body c0_2 body);

    /***
     * 获取公告
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getNotice")
    c<ResponseBean> fetchNotice(@Body c0_2 body);

    /***
     * 获取广告
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("loadInternalAd")
    c<ResponseBean> fetchAd(@Body c0_2 body);

    /***
     * 根据国家编码获取支持的国家
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getRatesByIso")
    c<ResponseBean> getRatesByIso(@Body c0_2 body);

    /***
     * 获取默认显示的国家
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getTopRates")
    c<ResponseBean> getTopRates(@Body c0_2 body);

    /***
     * 提交建议反馈
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("feedback")
    c<ResponseBean> feedback(@Body c0_2 body);

    /***
     * 转盘摇奖
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("playWheel")
    c<ResponseBean> playWheel(@Body c0_2 body);

    /***
     * 获取意见反馈的回复
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getFeedackReply")
    c<ResponseBean> fetchFeedackReply(@Body c0_2 body);

    /***
     * 注册
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("signUp")
    c<ResponseBean> signUp(@Body c0_2 body);

    /***
     * 登录
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("signIn")
    c<ResponseBean> loginIn(@Body c0_2 body);

    /***
     * 检测app版本
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("checkNewVersion")
    c<ResponseBean> checkNewVersion(@Body c0_2 body);

    /***
     * 新用户首页每日签到
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("newUserDailyCheckIn")
    c<ResponseBean> newUserDailyCheckIn(@Body c0_2 body);

    /***
     * 我的邀请
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getMyInvite")
    c<ResponseBean> getMyInvite(@Body c0_2 body);

    /***
     * 邀请排行榜
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getInviteRank")
    c<ResponseBean> getInviteRank(@Body c0_2 body);

    /***
     * 邀请加分
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getInviteRecommend")
    c<ResponseBean> getInviteRecommend(@Body c0_2 body);

    /**
     * 获取公告条信息
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getMarquee")
    c<ResponseBean> getMarquee(@Body c0_2 body);

    /***
     * 设置展示的号码
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("setDisplayPhoneNumber")
    c<ResponseBean> setDisplayNum(@Body c0_2 body);

    /***
     * ads配置参数
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getAdParams")
    c<ResponseBean> getAdParams(@Body c0_2 body);

    /***
     * 获取分销信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getDistributionPlanData")
    c<ResponseBean> getDistriData(@Body c0_2 body);

    /***
     * 分销站内提领
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("drawPoints")
    c<ResponseBean> getDistriCredits(@Body c0_2 body);

    /***
     * 获取分销站内信营收比
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getDistributionPlanRate")
    c<ResponseBean> getDistriRate(@Body c0_2 body);

    /***
     * 观看视频完成后上报
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("finishVideo")
    c<ResponseBean> finishVedio(@Body c0_2 body);

    /***
     * 点击广告上报
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("clickAd")
    c<ResponseBean> clickAd(@Body c0_2 body);

    /***
     * 首页签到
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("checkIn")
    c<ResponseBean> checkIn(@Body c0_2 body);

    /***
     * 根据领取信誉评分获取
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("goToRate")
    c<ResponseBean> fetchCreditsByScore(@Body c0_2 body);

    /***
     * 服务器建议的加分时间
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("extraBonus")
    c<ResponseBean> fetchExtra(@Body c0_2 body);

    /***
     * 更新token
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("updateFcmToken")
    c<ResponseBean> updateToken(@Body c0_2 body);

    /***
     * 获取通话记录
     */


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("cdr")
    c<ResponseBean> getPhoneRecord(@Body c0_2 body);


    /***
     * 获取通话费率
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("getCallRate")
    c<ResponseBean> getCallRate(@Body c0_2 body);

    /***
     * 上报通话记录
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("createCdr")
    c<ResponseBean> createCdr(@Body c0_2 body);

    /***
     * 绑定手机号码
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("setPhone")
    c<ResponseBean> setBindPhone(@Body c0_2 body);


    /***
     * 通话质量反馈
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("submitVoiceQuality")
    c<ResponseBean> submitVoiceQuality(@Body c0_2 body);
}
