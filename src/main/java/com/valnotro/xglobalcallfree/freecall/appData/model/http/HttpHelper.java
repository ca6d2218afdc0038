package com.valnotro.xglobalcallfree.freecall.appData.model.http;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import mj.Body;
import mj.Headers;
import mj.o_2;

import ng.c;

import si.c0_2;

public interface HttpHelper {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @o_2("pickPoints")
    c<ResponseBean> fetchPoint(@Body c0_2 body);

    c<ResponseBean> fetchNotice(@Body c0_2 body);

    c<ResponseBean> fetchAd(@Body c0_2 body);

    c<ResponseBean> getRatesByIso(@Body c0_2 body);

    c<ResponseBean> getTopRates(@Body c0_2 body);

    c<ResponseBean> feedback(@Body c0_2 body);

    c<ResponseBean> playWheel(@Body c0_2 body);

    c<ResponseBean> fetchFeedackReply(@Body c0_2 body);

    c<ResponseBean> signUp(@Body c0_2 body);

    c<ResponseBean> checkNewVersion(@Body c0_2 body);

    c<ResponseBean> loginIn(@Body c0_2 body);

    c<ResponseBean> newUserDailyCheckIn(@Body c0_2 body);

    c<ResponseBean> getMyInvite(@Body c0_2 body);

    c<ResponseBean> getInviteRank(@Body c0_2 body);

    c<ResponseBean> getInviteRecommend(@Body c0_2 body);

    c<ResponseBean> getMarquee(@Body c0_2 body);

    c<ResponseBean> setDisplayNum(@Body c0_2 body);

    c<ResponseBean> getAdParams(@Body c0_2 body);

    c<ResponseBean> getDistriData(@Body c0_2 body);

    c<ResponseBean> getDistriCredits(@Body c0_2 body);

    c<ResponseBean> getDistriRate(@Body c0_2 body);

    c<ResponseBean> finishVedio(@Body c0_2 body);

    c<ResponseBean> clickAd(@Body c0_2 body);

    c<ResponseBean> checkIn(@Body c0_2 body);

    c<ResponseBean> fetchCreditsByScore(@Body c0_2 body);

    c<ResponseBean> fetchExtra(@Body c0_2 body);

    c<ResponseBean> updateToken(@Body c0_2 body);

    c<ResponseBean> getPhoneRecord(@Body c0_2 body);

    c<ResponseBean> getCallRate(@Body c0_2 body);

    c<ResponseBean> createCdr(@Body c0_2 body);

    c<ResponseBean> setBindPhone(@Body c0_2 body);

    c<ResponseBean> submitVoiceQuality(@Body c0_2 body);
}
