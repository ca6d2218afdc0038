/*
 * Implements HttpHelper as a thin pass-through: every method hands its RequestBody unchanged to
 * the same-named method of one CommonApis instance and returns that Observable as is, with no
 * threading, mapping or error handling added. The CommonApis instance arrives through the
 * constructor, which RetrofitHelper_Factory also uses, and it is the only state, shared by all
 * calls. Because nothing is applied to the returned Observables, any scheduling and any check of
 * the ResponseBean are left to whoever subscribes.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.http;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.http.api.CommonApis;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class RetrofitHelper implements HttpHelper {

    /**
     * Set once in the constructor and never reassigned; every method forwards through it.
     */
    private CommonApis mCommonApis;

    /**
     * No null check is made: a null commonApis is stored and only shows up as a
     * NullPointerException on the first call to any method.
     */
    public RetrofitHelper(CommonApis commonApis) {
        this.mCommonApis = commonApis;
    }

    @Override
    public Observable<ResponseBean> fetchPoint(RequestBody body) {
        // Posts to "pickPoints"; method names in this class follow HttpHelper, not the server
        // paths.
        return mCommonApis.fetchPoint(body);
    }

    @Override
    public Observable<ResponseBean> fetchNotice(RequestBody body) {
        return mCommonApis.fetchNotice(body);
    }

    @Override
    public Observable<ResponseBean> fetchAd(RequestBody body) {
        return mCommonApis.fetchAd(body);
    }

    @Override
    public Observable<ResponseBean> getRatesByIso(RequestBody body) {
        return mCommonApis.getRatesByIso(body);
    }

    @Override
    public Observable<ResponseBean> getTopRates(RequestBody body) {
        return mCommonApis.getTopRates(body);
    }

    @Override
    public Observable<ResponseBean> feedback(RequestBody body) {
        return mCommonApis.feedback(body);
    }

    @Override
    public Observable<ResponseBean> playWheel(RequestBody body) {
        return mCommonApis.playWheel(body);
    }

    @Override
    public Observable<ResponseBean> fetchFeedackReply(RequestBody body) {
        return mCommonApis.fetchFeedackReply(body);
    }

    @Override
    public Observable<ResponseBean> signUp(RequestBody body) {
        return mCommonApis.signUp(body);
    }

    @Override
    public Observable<ResponseBean> checkNewVersion(RequestBody body) {
        return mCommonApis.checkNewVersion(body);
    }

    @Override
    public Observable<ResponseBean> loginIn(RequestBody body) {
        // Forwards to CommonApis.loginIn, whose path is "signIn".
        return mCommonApis.loginIn(body);
    }

    @Override
    public Observable<ResponseBean> newUserDailyCheckIn(RequestBody body) {
        return mCommonApis.newUserDailyCheckIn(body);
    }

    @Override
    public Observable<ResponseBean> getMyInvite(RequestBody body) {
        return mCommonApis.getMyInvite(body);
    }

    @Override
    public Observable<ResponseBean> getInviteRank(RequestBody body) {
        return mCommonApis.getInviteRank(body);
    }

    @Override
    public Observable<ResponseBean> getInviteRecommend(RequestBody body) {
        return mCommonApis.getInviteRecommend(body);
    }

    @Override
    public Observable<ResponseBean> getMarquee(RequestBody body) {
        return mCommonApis.getMarquee(body);
    }

    @Override
    public Observable<ResponseBean> setDisplayNum(RequestBody body) {
        // CommonApis posts this to "setDisplayPhoneNumber".
        return mCommonApis.setDisplayNum(body);
    }

    @Override
    public Observable<ResponseBean> getAdParams(RequestBody body) {
        return mCommonApis.getAdParams(body);
    }

    @Override
    public Observable<ResponseBean> getDistriData(RequestBody body) {
        return mCommonApis.getDistriData(body);
    }

    @Override
    public Observable<ResponseBean> getDistriCredits(RequestBody body) {
        // CommonApis posts this to "drawPoints"; the get prefix does not match the path.
        return mCommonApis.getDistriCredits(body);
    }

    @Override
    public Observable<ResponseBean> getDistriRate(RequestBody body) {
        return mCommonApis.getDistriRate(body);
    }

    @Override
    public Observable<ResponseBean> finishVedio(RequestBody body) {
        // Posts to "finishVideo".
        return mCommonApis.finishVedio(body);
    }

    @Override
    public Observable<ResponseBean> clickAd(RequestBody body) {
        return mCommonApis.clickAd(body);
    }

    @Override
    public Observable<ResponseBean> checkIn(RequestBody body) {
        return mCommonApis.checkIn(body);
    }

    @Override
    public Observable<ResponseBean> fetchCreditsByScore(RequestBody body) {
        // Posts to "goToRate".
        return mCommonApis.fetchCreditsByScore(body);
    }

    @Override
    public Observable<ResponseBean> fetchExtra(RequestBody body) {
        // Posts to "extraBonus".
        return mCommonApis.fetchExtra(body);
    }

    @Override
    public Observable<ResponseBean> updateToken(RequestBody body) {
        // Posts to "updateFcmToken".
        return mCommonApis.updateToken(body);
    }

    @Override
    public Observable<ResponseBean> getPhoneRecord(RequestBody body) {
        return mCommonApis.getPhoneRecord(body);
    }

    @Override
    public Observable<ResponseBean> getCallRate(RequestBody body) {
        return mCommonApis.getCallRate(body);
    }

    @Override
    public Observable<ResponseBean> createCdr(RequestBody body) {
        return mCommonApis.createCdr(body);
    }

    @Override
    public Observable<ResponseBean> setBindPhone(RequestBody body) {
        // Posts to "setPhone".
        return mCommonApis.setBindPhone(body);
    }

    @Override
    public Observable<ResponseBean> submitVoiceQuality(RequestBody body) {
        // A new endpoint added to HttpHelper must also get a forwarder here and a matching
        // annotated method in CommonApis, or this class will not compile.
        return mCommonApis.submitVoiceQuality(body);
    }
}
