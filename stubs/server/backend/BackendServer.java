/*
 * Replacement of the app's backend (CommonApis on service.example, not to be had here), for the
 * start example and the tests: an HTTP server on 127.0.0.1 that speaks the app's envelope,
 * POST {"sign", "data": AES(params)} answered by {"code", "msg", "data": AES(json of the ResBean)},
 * and keeps accounts and credits in memory. Errors travel inside the encrypted data.
 */
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

import utils.CryptoUtils;
import utils.TimeUtils;

/**
 * Answers each request by taking the last path segment as the endpoint, decrypting the envelope's
 * data into params and passing both to handle, which is synchronized so the shared accounts map
 * and its counters change one request at a time. The outer reply always carries code 0 and msg ok,
 * and the endpoint's own ok or error map, with its numeric code, is what gets encrypted into data.
 * A body that fails to parse or decrypt gets a plain HTTP 400 with the exception text instead.
 * Apart from signUp, loadInternalAd and unknown endpoints (404), each endpoint first looks up the
 * caller by uuid or sip plus password; createCdr answers 3002 when none matches and the others
 * 1001. The reward endpoints call today() before checking their limits, so the daily counts and
 * used slots start over whenever the formatted date changes.
 */
public class BackendServer {
    public static final int STARTING_CREDITS = 100;
    public static final int[] PRIZES = {5, 10, 20, 50, 100, 2, 200, 500};
    public static final int MAX_DAILY_WHEELS = 20;
    public static final int MAX_DAILY_VIDEOS = 5;
    public static final int VIDEO_POINTS = 30;
    /** Check-in points of the slots starting at 0, 4, 12, 16 and 20 o'clock, and of a new user's five days. */
    public static final Map<String, Integer> SLOT_POINTS = new LinkedHashMap<>();
    public static final int[] NEW_USER_POINTS = {10, 20, 30, 40, 50};
    static final String KEY = "YOUR_AES_KEY";
    static final String IV = "YOUR_AES_IV";
    static final String[] PLACES = {"closeAds", "startAds", "videoAds", "wheelAds", "keyboardAds", "keyboardAds2",
            "accountAds", "leaveCheckInAds", "leaveCheckInAds2", "leaveWheelAds", "leaveWheelAds2",
            "closeVoiceQualtityAds", "voiceQualtityAds", "closeWheelPointAds", "wheelAds2"};

    /** Credits a minute by dial-code prefix; the longest matching prefix wins. */
    public static final Map<String, Integer> RATES = new HashMap<>();

    static {
        RATES.put("1", 2);
        RATES.put("44", 5);
        RATES.put("4420", 4);
        RATES.put("91", 3);
        RATES.put("86", 4);
        RATES.put("49", 6);
        RATES.put("234", 12);
        SLOT_POINTS.put("0", 5);
        SLOT_POINTS.put("4", 5);
        SLOT_POINTS.put("12", 10);
        SLOT_POINTS.put("16", 10);
        SLOT_POINTS.put("20", 15);
    }

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    /** Accounts by uuid. */
    public final Map<String, Account> accounts = new HashMap<>();

    public static class Account {
        public String uuid;
        public String sip;
        public String password;
        public String appId;
        public String inviteCode;
        public int totalPoints;
        public int todayPoints;
        public int wheelsToday;
        public int videosToday;
        public String day = "";
        public long signUpTime = System.currentTimeMillis();
        public final Set<String> slotsToday = new HashSet<>();
        public final Set<Integer> checkedDays = new HashSet<>();

        /** The new user's day since sign-up, from 1. */
        int newUserDay() {
            return (int) ((System.currentTimeMillis() - signUpTime) / (24 * 60 * 60 * 1000L)) + 1;
        }

        /** Starts the day's counters afresh on a new day. */
        void today() {
            String now = TimeUtils.formatDate(System.currentTimeMillis());
            if (!now.equals(day)) {
                day = now;
                todayPoints = 0;
                wheelsToday = 0;
                videosToday = 0;
                slotsToday.clear();
            }
        }

        void add(int points) {
            totalPoints += points;
            todayPoints += points;
        }
    }

    private final Random random = new Random();

    /** Starts the server and returns the base URL to give the app (system property app.api.host). */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String endpoint = path.substring(path.lastIndexOf('/') + 1);
                try {
                    JSONObject envelope = new JSONObject(request.getBody().readUtf8());
                    JSONObject params = new JSONObject(CryptoUtils.decrypt(envelope.getString("data"), KEY, IV));
                    Map<String, Object> res = handle(endpoint, params);
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("code", 0);
                    body.put("msg", "ok");
                    body.put("data", CryptoUtils.encrypt(gson.toJson(res), KEY, IV));
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
                }
            }
        });
        server.start(0);
        return server.url("/api/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    synchronized Map<String, Object> handle(String endpoint, JSONObject params) {
        switch (endpoint) {
            case "signUp":
                return ok(loginBean(signUp()));
            case "signIn": {
                Account account = find(params);
                return account != null ? ok(loginBean(account)) : error(1001, "Wrong account or password");
            }
            case "getAdParams":
                return find(params) != null ? ok(adsBean()) : error(1001, "Wrong account or password");
            case "loadInternalAd":
                return internalAd(params.optString("adPlaceId"));
            case "getCallRate": {
                Integer rate = rateOf(params.optString("phone"));
                if (find(params) == null) {
                    return error(1001, "Wrong account or password");
                }
                return rate != null ? ok(Collections.singletonMap("rate", rate)) : error(3001, "Calls to this number are not supported");
            }
            case "createCdr":
                return createCdr(params);
            case "playWheel":
                return playWheel(find(params));
            case "finishVideo":
                return finishVideo(find(params));
            case "checkIn":
                return checkIn(find(params), params.optString("slot"));
            case "newUserDailyCheckIn":
                return newUserDailyCheckIn(find(params));
            default:
                return error(404, "Unknown request " + endpoint);
        }
    }

    static Integer rateOf(String phone) {
        for (int end = phone.length(); end > 0; end--) {
            Integer rate = RATES.get(phone.substring(0, end));
            if (rate != null) {
                return rate;
            }
        }
        return null;
    }

    /** Charges the number's rate for each started minute and answers the new total. */
    private Map<String, Object> createCdr(JSONObject params) {
        Account account = find(params);
        Integer rate = rateOf(params.optString("phone"));
        if (account == null || rate == null) {
            return error(3002, "Call not recorded");
        }
        long minutes = (params.optLong("duration") + 59) / 60;
        account.totalPoints = (int) Math.max(0, account.totalPoints - minutes * rate);
        return ok(Collections.singletonMap("totalPoints", account.totalPoints));
    }

    private Map<String, Object> playWheel(Account account) {
        if (account == null) {
            return error(1001, "Wrong account or password");
        }
        account.today();
        if (account.wheelsToday >= MAX_DAILY_WHEELS) {
            return error(4001, "All the spins of the day have been used up");
        }
        account.wheelsToday++;
        int prize = PRIZES[random.nextInt(PRIZES.length)];
        account.add(prize);
        Map<String, Object> points = points(account, prize);
        points.put("todayWheels", account.wheelsToday);
        return ok(points);
    }

    private Map<String, Object> finishVideo(Account account) {
        if (account == null) {
            return error(1001, "Wrong account or password");
        }
        account.today();
        if (account.videosToday >= MAX_DAILY_VIDEOS) {
            return error(4002, "All the videos of the day have been watched");
        }
        account.videosToday++;
        account.add(VIDEO_POINTS);
        Map<String, Object> points = points(account, VIDEO_POINTS);
        points.put("videoExceed", account.videosToday >= MAX_DAILY_VIDEOS);
        return ok(points);
    }

    /** Pays a slot's points once a day. */
    private Map<String, Object> checkIn(Account account, String slot) {
        if (account == null) {
            return error(1001, "Wrong account or password");
        }
        account.today();
        if (!SLOT_POINTS.containsKey(slot) || !account.slotsToday.add(slot)) {
            return error(5001, "You have already checked in for this time");
        }
        account.add(SLOT_POINTS.get(slot));
        return ok(points(account, SLOT_POINTS.get(slot)));
    }

    /** Pays the new user's day once, for the first five days. */
    private Map<String, Object> newUserDailyCheckIn(Account account) {
        if (account == null) {
            return error(1001, "Wrong account or password");
        }
        account.today();
        int day = account.newUserDay();
        if (day > NEW_USER_POINTS.length || !account.checkedDays.add(day)) {
            return error(5002, "You have already checked in today");
        }
        account.add(NEW_USER_POINTS[day - 1]);
        return ok(points(account, NEW_USER_POINTS[day - 1]));
    }

    /** The new user's days as "1" checked, "-1" missed, "0" to come, comma-separated. */
    static String newUserStatus(Account account) {
        StringBuilder status = new StringBuilder();
        for (int day = 1; day <= NEW_USER_POINTS.length; day++) {
            if (day > 1) status.append(',');
            status.append(account.checkedDays.contains(day) ? "1" : day < account.newUserDay() ? "-1" : "0");
        }
        return status.toString();
    }

    static Map<String, Object> points(Account account, int points) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("points", points);
        bean.put("totalPoints", account.totalPoints);
        return bean;
    }

    public Account signUp() {
        Account account = new Account();
        account.uuid = UUID.randomUUID().toString();
        account.sip = String.valueOf(800000 + accounts.size());
        account.password = UUID.randomUUID().toString().substring(0, 8);
        account.appId = "global-call";
        account.inviteCode = account.uuid.substring(0, 6).toUpperCase();
        account.totalPoints = STARTING_CREDITS;
        accounts.put(account.uuid, account);
        return account;
    }

    /** The account of the uuid (or sip) and password in the params, or null. */
    Account find(JSONObject params) {
        for (Account account : accounts.values()) {
            boolean same = account.uuid.equals(params.optString("uuid")) || account.sip.equals(params.optString("sip"));
            if (same && account.password.equals(params.optString("password"))) {
                return account;
            }
        }
        return null;
    }

    private Map<String, Object> loginBean(Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uuid", account.uuid);
        bean.put("sip", account.sip);
        bean.put("password", account.password);
        bean.put("appId", account.appId);
        bean.put("inviteCode", account.inviteCode);
        bean.put("phone", "");
        bean.put("totalPoints", account.totalPoints);
        bean.put("maxRate", 100);
        bean.put("maxDailyVideos", MAX_DAILY_VIDEOS);
        bean.put("maxDailyAdmobClicks", 10);
        bean.put("maxDailyFbClicks", 10);
        bean.put("videoExceed", false);
        bean.put("checkInPoints", 5);
        bean.put("checkInPointsV2", SLOT_POINTS);
        String[] dayPoints = new String[NEW_USER_POINTS.length];
        for (int i = 0; i < dayPoints.length; i++) dayPoints[i] = String.valueOf(NEW_USER_POINTS[i]);
        bean.put("newUserCheckInPoints", dayPoints);
        bean.put("newUserCheckInStatus", newUserStatus(account));
        bean.put("leaveCheckInAdsFrequency", 3);
        bean.put("leaveWheelAdsFrequency", 3);
        return bean;
    }

    private Map<String, Object> adsBean() {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String place : PLACES) {
            Map<String, Object> ads = new LinkedHashMap<>();
            ads.put("adPlaceID", place);
            ads.put("adPlace", place);
            ads.put("adStatus", 1);
            bean.put(place, ads);
        }
        return bean;
    }

    private Map<String, Object> internalAd(String placeId) {
        for (String place : PLACES) {
            if (place.equals(placeId)) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("adPlaceId", placeId);
                ad.put("adTitle", "Call the world for less");
                ad.put("adDescription", "Earn credits every day.");
                ad.put("adUrl", "https://service.example/");
                return ok(ad);
            }
        }
        return error(2001, "No ad for place " + placeId);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> res = error(0, "ok");
        res.put("data", data);
        return res;
    }

    static Map<String, Object> error(int code, String msg) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("msg", msg);
        return res;
    }
}
