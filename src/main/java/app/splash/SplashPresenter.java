/*
 * Runs the splash screen's server calls: sign-up, login, fetching ad placement settings and
 * fetching an internal ad. Each request puts its fields into a JSON object, encrypts that text
 * with CryptoUtils into the "data" field of an outer object whose "sign" is empty, and posts it
 * through DataManager on SchedulerUtils schedulers. Each response's "data" string is decrypted,
 * parsed with JsonUtils, and its values are written to DataManager and AppCache before or after
 * the SplashView is notified. Login and sign-up share saveLoginData and the check-in day counters
 * kept in DataManager. Exceptions in these methods are printed and not rethrown.
 */
package app.splash;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;
import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.AdsBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.AdsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CommonAdsBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.InternalAd;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.InternalAdRes;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.LoginBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.LoginResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import config.AdConfig;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import mvp.BasePresenter;
import mvp.Presenter;

import network.ResponseObserver;

import org.json.JSONObject;

import utils.CryptoUtils;
import utils.DeviceUtils;
import utils.FileUtils;
import utils.JsonUtils;
import utils.SchedulerUtils;
import utils.TimeUtils;

import view.SplashView;

/**
 * The inherited view field is used inside every response callback, so a view must be attached
 * before responses arrive.
 */
public class SplashPresenter extends BasePresenter<SplashView> implements Presenter {

    /**
     * Holds both the network calls and the persisted values that these methods read and write.
     */
    public DataManager dataManager;

    public String tag = "Splash presenter";

    public SplashPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SplashView v) {
        super.attachView(v);
        // Integer events go to handleIntegerEvent; any exception it throws is printed here so it
        // does not leave the consumer.
        subscribeEvent(Integer.class, new Consumer<Integer>() {
            @Override
            public final void accept(Integer o) {
                try {
                    handleIntegerEvent(o);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // Integer events are received but not acted on.
    public void handleIntegerEvent(Integer msg) throws Exception {
    }

    /**
     * Sends the given uuid, sip and password with the device id, version name and version code. On
     * a response with code 0 it resets daily counters when the stored date is a different day,
     * advances the check-in day and saves the returned login data. onLoginResult is called for any
     * response that decrypts and parses, whatever its code.
     */
    public void login(Context context, String uuid, String sip, final String passWord) {
        try {
            JSONObject json = new JSONObject();
            String version = DeviceUtils.getVersionName(context);
            json.put("uuid", uuid);
            json.put("sip", sip);
            json.put("password", passWord);
            json.put("platform", "android");
            json.put("deviceId", Settings.System.getString(App.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            json.put("version", version);
            json.put("versionCode", DeviceUtils.getVersionCode(context));
            String params = json.toString();
            JSONObject result = new JSONObject();
            result.put("sign", "");
            // The request body carries only the encrypted JSON text and an empty sign; the server
            // response is decrypted with the same key and IV below.
            result.put("data", CryptoUtils.encrypt(params, "YOUR_AES_KEY", "YOUR_AES_IV"));
            // addDisposable registers the subscription with the presenter, and the observer also
            // receives the same disposables container.
            addDisposable(dataManager.loginIn(RequestBody.create(MediaType
                    .parse("application/json; charset=utf-8"), result
                    .toString()))
                    .compose(SchedulerUtils.applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            if (bean != null) {
                                try {
                                    String content = bean.getData();
                                    // A null bean or empty data string skips all processing,
                                    // including the onLoginResult call.
                                    if (!TextUtils.isEmpty(content)) {
                                        String dataTo = CryptoUtils.decrypt(content, "YOUR_AES_KEY", "YOUR_AES_IV");
                                        LoginResBean loginResBean = JsonUtils.fromJson(dataTo, LoginResBean.class);
                                        if (loginResBean != null) {
                                            if (loginResBean.getCode() == 0) {
                                                // Days are compared as formatted date strings. For
                                                // example, if the stored date cache is from
                                                // yesterday, the two strings differ, so the sign
                                                // list, today's credits, the daily click, wheel and
                                                // video counts, the extra credits type and the pick
                                                // time are cleared and the date cache becomes now.
                                                String currentTime = TimeUtils.formatDate(System.currentTimeMillis());
                                                String theTime = TimeUtils.formatDate(dataManager.getDateCache());
                                                if(!currentTime.equals(theTime)){
                                                    dataManager.setSignList("");
                                                    dataManager.setDateCache(System.currentTimeMillis());
                                                    dataManager.setTodayCredits(0);
                                                    dataManager.setDailyAdmobClicks(0);
                                                    dataManager.setDailyAdFbClicks(0);
                                                    dataManager.setDailyWheels(0);
                                                    dataManager.setDailyVideoClicks(0);
                                                    dataManager.setExtraCreditsType("");
                                                    dataManager.setPickPointsTime(0);
                                                }
                                                // The check-in window is recomputed only when a
                                                // sign-up time was stored at sign-up and the stored
                                                // check-in day is not "5".
                                                String localTime = DeviceUtils.getSignUpTime();
                                                String numberDay = dataManager.getCheckInDay();
                                                if (!TextUtils.isEmpty(localTime) && !"5".equals(numberDay)){
                                                    int nowSeconds = TimeUtils.currentSeconds();
                                                    // A stored sign-up time that is not a number makes
                                                    // Integer.valueOf throw; the outer catch prints it
                                                    // and onLoginResult is skipped.
                                                    int signUpSeconds = Integer.valueOf(localTime);
                                                    long oneDay = 86400;
                                                    long twoDays = oneDay*2;
                                                    long threeDays = oneDay*3;
                                                    long fourDays = oneDay*4;
                                                    // Seconds elapsed since sign-up. For example,
                                                    // signing up 30 hours ago gives 108000, which is
                                                    // above 86400 and at most 172800, so the next day is
                                                    // "3".
                                                    long timeSpan = nowSeconds - signUpSeconds;
                                                    String nextNumberDay = "";
                                                    String isShowCheckIn =  "0";
                                                    // When the span is zero or negative, or above four
                                                    // days, no branch matches and nextNumberDay stays ""
                                                    // with isShowCheckIn "0", and both are still written
                                                    // below.
                                                    if (timeSpan > 0 && timeSpan <= oneDay){
                                                        nextNumberDay = "2";
                                                        // Within each window the check-in is shown only when
                                                        // the stored day is lower than the window's day; a
                                                        // stored day that is null, empty or already equal
                                                        // gives "0".
                                                        isShowCheckIn = "1".equals(numberDay) ? "1" : "0";
                                                    }else if (timeSpan > oneDay && timeSpan <= twoDays){
                                                        nextNumberDay = "3";
                                                        isShowCheckIn = "1".equals(numberDay)
                                                                || "2".equals(numberDay) ? "1" : "0";

                                                    }else if (timeSpan > twoDays && timeSpan <= threeDays){
                                                        nextNumberDay = "4";
                                                        isShowCheckIn = "1".equals(numberDay)
                                                                || "2".equals(numberDay)
                                                                || "3".equals(numberDay) ? "1" : "0";
                                                    }else if (timeSpan > threeDays && timeSpan <= fourDays){
                                                        nextNumberDay = "5";
                                                        isShowCheckIn = "1".equals(numberDay)
                                                                || "2".equals(numberDay)
                                                                || "3".equals(numberDay)
                                                                || "4".equals(numberDay) ? "1" : "0";
                                                    }
                                                    // These writes run whenever the block is entered, so
                                                    // the stored day always reflects the latest window,
                                                    // or "" outside all windows.
                                                    dataManager.setCheckInDay(nextNumberDay);
                                                    dataManager.setShowCheckIn(isShowCheckIn);
                                                }

                                                // Login data is saved only for code 0 and a non-null
                                                // data object, after the day and check-in updates.
                                                LoginBean loginBean = loginResBean.getData();
                                                if (loginBean != null) {
                                                    saveLoginData(loginBean);
                                                }
                                            }
                                            // Reached for error codes too, so the view receives
                                            // the parsed response and must check its code.
                                            view.onLoginResult(loginResBean);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this device with country ISO, referrer invite code, package name and version. On
     * code 0 it stamps the date cache, and when login data is returned it saves it, records the
     * sign-up time in seconds and starts check-in at day "1" shown, which later logins advance
     * through the day windows.
     */
    public void signUp(Context context) {
        try {
            JSONObject json = new JSONObject();
            String deviceId = Settings.System.getString(App.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String version = DeviceUtils.getVersionName(context);
            json.put("platform", "android");
            json.put("deviceId", deviceId);
            json.put("version", version);
            json.put("iso", DeviceUtils.getCountryIso(context));
            json.put("fromInviteCode", dataManager.getReferrer());
            json.put("pk", DeviceUtils.getPackageName(context));
            json.put("versionCode", DeviceUtils.getVersionCode(context));
            String params = json.toString();
            JSONObject result = new JSONObject();
            result.put("sign", "");
            result.put("data", CryptoUtils.encrypt(params, "YOUR_AES_KEY", "YOUR_AES_IV"));
            addDisposable(dataManager.signUp(RequestBody.create(MediaType
                    .parse("application/json; charset=utf-8"), result
                    .toString()))
                    .compose(SchedulerUtils.applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            if (bean != null) {
                                try {
                                    String content = bean.getData();
                                    if (!TextUtils.isEmpty(content)) {
                                        String dataTo = CryptoUtils.decrypt(content, "YOUR_AES_KEY", "YOUR_AES_IV");
                                        LoginResBean loginResBean = JsonUtils.fromJson(dataTo, LoginResBean.class);
                                        if (loginResBean != null) {
                                            if (loginResBean.getCode() == 0) {
                                                // The date cache is set before the data check, so a
                                                // later login on the same day does not reset the
                                                // daily counters.
                                                dataManager.setDateCache(System.currentTimeMillis());
                                                LoginBean loginBean = loginResBean.getData();
                                                if (loginBean != null) {
                                                    saveLoginData(loginBean);
                                                    // This is the sign-up time that login reads back
                                                    // with DeviceUtils.getSignUpTime to measure elapsed
                                                    // days.
                                                    DeviceUtils.setSignUpTime(TimeUtils.currentSeconds());
                                                    dataManager.setCheckInDay("1");
                                                    dataManager.setShowCheckIn("1");
                                                }
                                            }
                                            // As in login, the view gets any parsed response
                                            // regardless of its code.
                                            view.onLoginResult(loginResBean);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies login fields into DataManager and AppCache, and writes the uuid, sip account and
     * password joined by commas to a file named "account" in the app's files directory.
     */
    public void saveLoginData(LoginBean loginBean) {
        String account = loginBean.getSip();
        String accountPwd = loginBean.getPassword();
        dataManager.setPassword(loginBean.getPassword());
        dataManager.setUUid(loginBean.getUuid());
        FileUtils.writeToFile(loginBean.getUuid() + "," + account + "," + accountPwd, App.getInstance().getFilesDir().getPath(), "account");
        dataManager.setSipAccount(loginBean.getSip());
        dataManager.setPhone(loginBean.getPhone());
        dataManager.setAppId(loginBean.getAppId());
        dataManager.setTotalCredits(loginBean.getTotalPoints());
        dataManager.setMaxRate(loginBean.getMaxRate());
        dataManager.setInviteCode(loginBean.getInviteCode());
        // The wheel interval, maximum daily wheels and video interval come from the local
        // AdConfig, not from the server response.
        dataManager.setWheelInterval(AdConfig.getWheelInterval());
        dataManager.setMaxDailyWheels(AdConfig.getMaxDailyWheels());
        dataManager.setVideoInterval(AdConfig.getVideoInterval());
        dataManager.setMaxDailyAdmobClicks(loginBean.getMaxDailyAdmobClicks());
        dataManager.setMaxDailyFbClicks(loginBean.getMaxDailyFbClicks());
        dataManager.setMaxDailyVideoClicks(loginBean.getMaxDailyVideos());
        dataManager.setMinVersion(loginBean.getMinVersion());
        // These flags go to AppCache rather than DataManager.
        AppCache.getInstance().setVideoExceed(loginBean.isVideoExceed());
        AppCache.getInstance().setAdClickExceed(loginBean.isAdClickExceed());
        dataManager.setIsDistributionPlan(loginBean.getIsDistributionPlan());
        // The same invite code is stored under both setInviteCode and setMyInviteCode.
        dataManager.setMyInviteCode(loginBean.getInviteCode());
        dataManager.setIsDisplayNum(loginBean.getIsDisplayNumber());
        AppCache.getInstance().setCheckInDatas(loginBean.getNewUserCheckInPoints());
        AppCache.getInstance().setNewUserCheckInStatus(loginBean.getNewUserCheckInStatus());
        dataManager.setCheckInPoint(loginBean.getCheckInPoints());
        AppCache.getInstance().setmCheckInBean(loginBean.getCheckInPointsV2());
        int checkInAdsTime = loginBean.getLeaveCheckInAdsFrequency();
        // The stored check-in ad frequency is replaced only when the server sends a positive
        // value; zero or negative keeps the previous value.
        if (checkInAdsTime > 0) {
            dataManager.setLeaveCheckInTime(checkInAdsTime);
        }
        int wheelAdsTime = loginBean.getLeaveWheelAdsFrequency();
        // Same rule as the check-in frequency: only positive values overwrite the stored wheel ad
        // frequency.
        if (wheelAdsTime > 0){
            dataManager.setLeaveWheelInTime(wheelAdsTime);
        }
        AppCache.getInstance().setMaxDailyPicks(loginBean.getMaxDailyPicks());
        AppCache.getInstance().setPickInterval(loginBean.getPickInterval());
        AppCache.getInstance().setPickExceed(loginBean.isPickExceed());
    }

    /**
     * 向服务器请求广告参数
     */
    public void fetchAdParams(Context context) {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", dataManager.getUUid());
            json.put("sip", dataManager.getSipAccount());
            json.put("password", dataManager.getPassword());
            json.put("platform", "android");
            json.put("versionCode", DeviceUtils.getVersionCode(context));
            String params = json.toString();
            JSONObject result = new JSONObject();
            result.put("sign", "");
            result.put("data", CryptoUtils.encrypt(params, "YOUR_AES_KEY", "YOUR_AES_IV"));
            addDisposable(dataManager.getAdParams(RequestBody.create(MediaType
                    .parse("application/json; charset=utf-8"), result
                    .toString()))
                    .compose(SchedulerUtils.applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            if (bean != null) {
                                try {
                                    String content = bean.getData();
                                    if (!TextUtils.isEmpty(content)) {
                                        String dataTo = CryptoUtils.decrypt(content, "YOUR_AES_KEY", "YOUR_AES_IV");
                                        AdsResBean adsResBean = JsonUtils.fromJson(dataTo, AdsResBean.class);
                                        if (adsResBean != null) {
                                            AdsBean adsBean = adsResBean.getData();
                                            // The view is notified with the whole response before
                                            // anything is stored, whatever its code; when the data
                                            // object is null nothing is stored.
                                            view.onAdParamsLoaded(adsResBean);
                                            if (adsBean != null) {
                                                CommonAdsBean closeAds = adsBean.getCloseAds();
                                                CommonAdsBean startAds = adsBean.getStartAds();
                                                CommonAdsBean videoAds = adsBean.getVideoAds();
                                                CommonAdsBean wheelAds = adsBean.getWheelAds();
                                                // The two keyboard placements are held in locals
                                                // named listAds and listAds2.
                                                CommonAdsBean listAds = adsBean.getKeyboardAds();
                                                CommonAdsBean listAds2 = adsBean.getKeyboardAds2();
                                                CommonAdsBean accountAds = adsBean.getAccountAds();
                                                CommonAdsBean leaveCheckInAds = adsBean.getLeaveCheckInAds();
                                                CommonAdsBean leaveWheelAds = adsBean.getLeaveWheelAds();
                                                CommonAdsBean closeVoiceQualtityAds = adsBean.getCloseVoiceQualtityAds();
                                                CommonAdsBean voiceQualtityAds = adsBean.getVoiceQualtityAds();
                                                CommonAdsBean closeWheelPointAds = adsBean.getCloseWheelPointAds();
                                                CommonAdsBean wheelAds2 = adsBean.getWheelAds2();
                                                CommonAdsBean leaveCheckInAds2 = adsBean.getLeaveCheckInAds2();
                                                CommonAdsBean leaveWheelAds2 = adsBean.getLeaveWheelAds2();

                                                // Each placement is turned back into JSON text with
                                                // Gson; a missing placement is null and Gson writes
                                                // it as the text "null".
                                                Gson gson = new Gson();
                                                dataManager.setCloseAds(gson.toJson(closeAds));
                                                dataManager.setStartAds(gson.toJson(startAds));
                                                dataManager.setVideoAds(gson.toJson(videoAds));
                                                dataManager.setWheelAds(gson.toJson(wheelAds));
                                                dataManager.setKeyboardAds(gson.toJson(listAds));
                                                dataManager.setKeyboardAds2(gson.toJson(listAds2));
                                                dataManager.setAccountAds(gson.toJson(accountAds));
                                                dataManager.setLeaveCheckInAds(gson.toJson(leaveCheckInAds));
                                                dataManager.setLeaveCheckInAds2(gson.toJson(leaveCheckInAds2));
                                                dataManager.setLeaveWheelAds(gson.toJson(leaveWheelAds));
                                                dataManager.setLeaveWheelAds2(gson.toJson(leaveWheelAds2));
                                                dataManager.setCloseVoiceQualtityAds(gson.toJson(closeVoiceQualtityAds));
                                                dataManager.setVoiceQualtityAds(gson.toJson(voiceQualtityAds));
                                                // The close-wheel-point placement is saved through
                                                // setCloseWheelAds, and the second wheel placement
                                                // through setWheel2Ads, whose names differ from the
                                                // getters.
                                                dataManager.setCloseWheelAds(gson.toJson(closeWheelPointAds));
                                                dataManager.setWheel2Ads(gson.toJson(wheelAds2));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the internal ad for one placement id. The request holds only that id, without the
     * account fields the other requests send.
     */
    public void fetchInternalAd(String adPlaceId) {
        try {
            JSONObject json = new JSONObject();

            json.put("adPlaceId", adPlaceId);

            JSONObject result = new JSONObject();
            result.put("sign", "");
            result.put("data", CryptoUtils.encrypt(json.toString(), "YOUR_AES_KEY", "YOUR_AES_IV"));
            // The observer is built first so the same instance can be subscribed and then passed
            // to addDisposable.
            ResponseObserver<ResponseBean> responseObserver = new ResponseObserver<ResponseBean>(disposables) {
                @Override
                public void onResponse(ResponseBean bean) {
                    // The view is told before any checks, so it is notified even for a null bean
                    // or a response that fails to decrypt or parse.
                    view.onInternalAdLoaded();
                    if (bean != null) {
                        try {
                            String content = bean.getData();
                            if (!TextUtils.isEmpty(content)) {
                                String dataTo = CryptoUtils.decrypt(content, "YOUR_AES_KEY", "YOUR_AES_IV");
                                InternalAdRes internalAdRes = JsonUtils.fromJson(dataTo, InternalAdRes.class);
                                if (internalAdRes != null) {
                                    // Code 0 stores the ad data as JSON text; any other code
                                    // clears the stored internal ad to an empty string. An empty
                                    // data string or an unparsable response leaves the stored
                                    // value unchanged.
                                    if (internalAdRes.getCode() == 0){
                                        InternalAd internalAdBean = internalAdRes.getData();
                                        if (content != null) {
                                            dataManager.setInternalAd(new Gson().toJson(internalAdBean));
                                        }
                                    }else {
                                        dataManager.setInternalAd("");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            dataManager.fetchAd(RequestBody.create(MediaType
                    .parse("application/json; charset=utf-8"), result
                    .toString()))
                    .compose(SchedulerUtils.applySchedulers())
                    .subscribeWith(responseObserver);
            // The observer returned by subscribeWith is the same one registered here, so disposing
            // the presenter's disposables stops this request.
            addDisposable(responseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
