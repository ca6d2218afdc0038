package com.valnotro.xglobalcallfree.freecall.appData.model.http;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.http.api.CommonApis;

import ng.c;

import si.c0_2;

public class RetrofitHelper implements HttpHelper {

    private CommonApis mCommonApis;

    public RetrofitHelper(CommonApis commonApis) {
        this.mCommonApis = commonApis;
    }

    @Override
    public c<ResponseBean> fetchPoint(c0_2 body) {
        return mCommonApis.fetchPoint(body);
    }

    @Override
    public c<ResponseBean> fetchNotice(c0_2 body) {
        return mCommonApis.fetchNotice(body);
    }

    @Override
    public c<ResponseBean> fetchAd(c0_2 body) {
        return mCommonApis.fetchAd(body);
    }

    @Override
    public c<ResponseBean> getRatesByIso(c0_2 body) {
        return mCommonApis.getRatesByIso(body);
    }

    @Override
    public c<ResponseBean> getTopRates(c0_2 body) {
        return mCommonApis.getTopRates(body);
    }

    @Override
    public c<ResponseBean> feedback(c0_2 body) {
        return mCommonApis.feedback(body);
    }

    @Override
    public c<ResponseBean> playWheel(c0_2 body) {
        return mCommonApis.playWheel(body);
    }

    @Override
    public c<ResponseBean> fetchFeedackReply(c0_2 body) {
        return mCommonApis.fetchFeedackReply(body);
    }

    @Override
    public c<ResponseBean> signUp(c0_2 body) {
        return mCommonApis.signUp(body);
    }

    @Override
    public c<ResponseBean> checkNewVersion(c0_2 body) {
        return mCommonApis.checkNewVersion(body);
    }

    @Override
    public c<ResponseBean> loginIn(c0_2 body) {
        return mCommonApis.loginIn(body);
    }

    @Override
    public c<ResponseBean> newUserDailyCheckIn(c0_2 body) {
        return mCommonApis.newUserDailyCheckIn(body);
    }

    @Override
    public c<ResponseBean> getMyInvite(c0_2 body) {
        return mCommonApis.getMyInvite(body);
    }

    @Override
    public c<ResponseBean> getInviteRank(c0_2 body) {
        return mCommonApis.getInviteRank(body);
    }

    @Override
    public c<ResponseBean> getInviteRecommend(c0_2 body) {
        return mCommonApis.getInviteRecommend(body);
    }

    @Override
    public c<ResponseBean> getMarquee(c0_2 body) {
        return mCommonApis.getMarquee(body);
    }

    @Override
    public c<ResponseBean> setDisplayNum(c0_2 body) {
        return mCommonApis.setDisplayNum(body);
    }

    @Override
    public c<ResponseBean> getAdParams(c0_2 body) {
        return mCommonApis.getAdParams(body);
    }

    @Override
    public c<ResponseBean> getDistriData(c0_2 body) {
        return mCommonApis.getDistriData(body);
    }

    @Override
    public c<ResponseBean> getDistriCredits(c0_2 body) {
        return mCommonApis.getDistriCredits(body);
    }

    @Override
    public c<ResponseBean> getDistriRate(c0_2 body) {
        return mCommonApis.getDistriRate(body);
    }

    @Override
    public c<ResponseBean> finishVedio(c0_2 body) {
        return mCommonApis.finishVedio(body);
    }

    @Override
    public c<ResponseBean> clickAd(c0_2 body) {
        return mCommonApis.clickAd(body);
    }

    @Override
    public c<ResponseBean> checkIn(c0_2 body) {
        return mCommonApis.checkIn(body);
    }

    @Override
    public c<ResponseBean> fetchCreditsByScore(c0_2 body) {
        return mCommonApis.fetchCreditsByScore(body);
    }

    @Override
    public c<ResponseBean> fetchExtra(c0_2 body) {
        return mCommonApis.fetchExtra(body);
    }

    @Override
    public c<ResponseBean> updateToken(c0_2 body) {
        return mCommonApis.updateToken(body);
    }

    @Override
    public c<ResponseBean> getPhoneRecord(c0_2 body) {
        return mCommonApis.getPhoneRecord(body);
    }

    @Override
    public c<ResponseBean> getCallRate(c0_2 body) {
        return mCommonApis.getCallRate(body);
    }

    @Override
    public c<ResponseBean> createCdr(c0_2 body) {
        return mCommonApis.createCdr(body);
    }

    @Override
    public c<ResponseBean> setBindPhone(c0_2 body) {
        return mCommonApis.setBindPhone(body);
    }

    @Override
    public c<ResponseBean> submitVoiceQuality(c0_2 body) {
        return mCommonApis.submitVoiceQuality(body);
    }
}
