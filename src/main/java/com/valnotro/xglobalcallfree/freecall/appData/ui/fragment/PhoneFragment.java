/*
 * Runs a phone dialer screen. Keypad taps build the phoneNumber string, and typing "+" or "00"
 * followed by a recognised country code moves that code into the country fields. Country, history
 * and phone-book screens return their picks through onActivityResult. The call button runs a fixed
 * chain: local freeze and double-tap checks, a rate query through the presenter, a confirmation
 * dialog, and then either dialing through SipManager or disconnecting it. phoneNumber holds the
 * typed number without the country code and is written into the EditText after each change.
 * countryCode, countryName and countryIso move together and are passed to the presenter. initViews
 * must run before any click, because it reads preferences, configures SipManager and builds the
 * SoundPool that key taps play from.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.fragment;

import utils.CountryCodeUtils;
import utils.DeviceUtils;
import util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cf.BaseFragment;

import cg.CallConfirmDialog;
import cg.LoadingDialog;

import gd.SipCallback;
import gd.SipRegisterListener;
import gd.SipStatusListener;

import hd.SipManager;

import hf.SipCallListener;

import config.AdConfig;

import jd.CallInfo;

import app.ads.AdaptiveBannerManager;
import app.ads.InterstitialManager;
import app.ads.SecondaryInterstitialManager;
import app.ads.TertiaryInterstitialManager;

import event.EventLogger;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.RateBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.RateResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.CallHistoryActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.ConversationActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.CountryCodeActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.MainActivity;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.PhoneBookActivity;
import com.valnotro.xglobalcallfree.freecall.appData.widget.NumberRunningTextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import tf.PhonePresenter;

/**
 * Registers itself with SipManager as the status and register listener, and through its overridden
 * callbacks receives rate results and credit refreshes.
 */
public class PhoneFragment extends BaseFragment<PhonePresenter> implements
    View.OnClickListener,
    SipCallListener,
    SipStatusListener,
    SipRegisterListener {

    /**
     * Container for the adaptive banner that initViews creates.
     */
    @BindView(R.id.rl_ad_layout) public RelativeLayout relativeAdLayout;

    /**
     * The nine digit rows ll1 to ll9 are routed through onClick to appendDigit, each with its own
     * tone key.
     */
    @BindView(R.id.ll1) public View mLlOne;
    @BindView(R.id.ll2) public View mLlTwo;
    @BindView(R.id.ll3) public View mLlThree;
    @BindView(R.id.ll4) public View mLlFour;
    @BindView(R.id.ll5) public View mLlFive;
    @BindView(R.id.ll6) public View mLlSix;
    @BindView(R.id.ll7) public View mLlSeven;
    @BindView(R.id.ll8) public View mLlEight;
    @BindView(R.id.ll9) public View mLlNine;
    /**
     * A short tap on zero appends "0". A long press on zero inserts "+", but only while the number
     * is empty.
     */
    @BindView(R.id.tv_zero) public TextView mTvZero;
    @BindView(R.id.tv_star) public TextView mTvStar;
    @BindView(R.id.tv_jing) public TextView mTvJing;
    @BindView(R.id.iv_call) public View mIvCall;
    /**
     * Opens call history with request code 17.
     */
    @BindView(R.id.ll_recorde) public View mIvCallHistory;
    /**
     * Opens the phone book with request code 18.
     */
    @BindView(R.id.ll_findSomeOne) public View mIvContact;
    /**
     * A tap removes the character before the caret. A long press clears the whole number.
     */
    @BindView(R.id.iv_delete) public View mIvDelete;
    @BindView(R.id.tv_countryCode) public TextView mTvCountryCode;
    @BindView(R.id.iv_selectedCountry) public ImageView mIvSelectedCountry;
    /**
     * Shows AppCache's total credits through setContent.
     */
    @BindView(R.id.tv_totalCredits) public NumberRunningTextView mTvTotalCredits;
    /**
     * Tapping it swaps MainActivity to TurnTableFragment after a 500 ms delay.
     */
    @BindView(R.id.ll_credits) public View mLlCredits;
    /**
     * Used for display only: setupSipListener stops the soft keyboard from opening for it, and its
     * text is always rewritten from phoneNumber.
     */
    @BindView(R.id.et_phone_num) public EditText mEtPhoneNum;
    /**
     * Opens the country picker with request code 19.
     */
    @BindView(R.id.cl_country) public View ivCountry;

    /**
     * Time of the last call-button tap that sent a rate query. Further taps within 1000 ms of it
     * are ignored.
     */
    public long lastClickTime = 0L;
    public PreferenceHelperImpl preferenceHelper;
    /**
     * 本地默认拨号前缀
     */
    public String defaultDialPrefix = "91";
    public String countryCode;
    /**
     * 国家代码为空时使用的默认拨号区号
     */
    public String defaultCountryCode;
    public String countryName;
    public String countryIso;
    public int callRate;
    /**
     * Never contains the country code. A leading "+" lasts only until appendDigit recognises the
     * code that follows it.
     */
    public String phoneNumber = "";
    /**
     * A new instance is built for each successful rate result.
     */
    public CallConfirmDialog callConfirmDialog;
    /**
     * Created lazily on the first confirm and then reused.
     */
    public LoadingDialog callingDialog;
    /**
     * Shown while the rate query runs, and dismissed in onRateResult, onPause and onDestroy.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set when the fragment is constructed, so showing it within two minutes of creation logs no
     * event.
     */
    public long lastCreditsRefreshTime = System.currentTimeMillis();
    /**
     * Caret index that afterTextChanged restores after each setText. Only the delete key sets it.
     */
    public int cursorPosition;

    public SoundPool soundPool;
    /**
     * Maps tone keys 1 to 13 to the sample IDs that SoundPool.load returns. playKeySound looks
     * them up by key.
     */
    public Map<Integer, Integer> soundIds = new HashMap<>();

    @Override public int getLayoutId() {
        return R.layout.fragment_phone;
    }

    /**
     * The order matters here. Listeners are set first, preferences then fill the country fields,
     * and SipManager gets its app id, credentials and listeners before any call can start.
     */
    @Override public void initViews() {
        new AdaptiveBannerManager(getActivity(), relativeAdLayout, AdConfig.getBannerUnitId());

        mLlOne.setOnClickListener(this);
        mLlTwo.setOnClickListener(this);
        mLlThree.setOnClickListener(this);
        mLlFour.setOnClickListener(this);
        mLlFive.setOnClickListener(this);
        mLlSix.setOnClickListener(this);
        mLlSeven.setOnClickListener(this);
        mLlEight.setOnClickListener(this);
        mLlNine.setOnClickListener(this);
        mTvZero.setOnClickListener(this);
        mTvStar.setOnClickListener(this);
        mTvJing.setOnClickListener(this);
        mIvCall.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mIvCallHistory.setOnClickListener(this);
        ivCountry.setOnClickListener(this);
        mLlCredits.setOnClickListener(this);
        mIvContact.setOnClickListener(this);

        // Stops the soft keyboard from opening for the number field and installs the callback that
        // handles a placed SIP call.
        setupSipListener();

        setupInputListeners();

        // countryCode and defaultCountryCode start from the same stored preference, so they differ
        // only after a later edit.
        preferenceHelper = App.getAppComponent().getPreferenceHelper();
        defaultCountryCode = preferenceHelper.getCountryCode();
        countryCode = preferenceHelper.getCountryCode();
        countryName = preferenceHelper.getCountryName();
        countryIso = preferenceHelper.getIso();

        mIvSelectedCountry.setImageResource(DeviceUtils.getFlagResId(countryIso, getContext()));
        mTvCountryCode.setText("+" + countryCode);

        // Configuring SipManager here means onSipStatus and the register listener are wired up
        // before the first confirm can call makeCall.
        SipManager.setAppId(preferenceHelper.getAppId());
        SipManager.setCredentials(preferenceHelper.getSipAccount(), preferenceHelper.getPassword());
        SipManager.setStatusListener(this);
        SipManager.setRegisterListener(this);

        updateCredits();

        initSounds();
    }

    public void setupSipListener() {
        // On API 10 and below, InputType.TYPE_NULL keeps the keyboard away. On newer versions, two
        // method names are tried by reflection, each in its own try, so a missing method only
        // prints a stack trace and does not skip the other.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mEtPhoneNum.setInputType(InputType.TYPE_NULL);
        } else {
            //获取 setShowSoftInputOnFocus，让TextView不显示软键盘
            try {
                Method method =
                    EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mEtPhoneNum, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Method method =
                    EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mEtPhoneNum, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // SipManager hands the result of a placed call to this callback. All UI work is posted to
        // the UI thread, and only while the activity exists and is not finishing.
        SipManager.setSipCallback(
            new SipCallback() {
                @Override
                public void onSipCall(
                    final CallInfo callInfo,
                    String freeAccount,
                    String trialEndTime,
                    String freezingTime) {
                    //启动通话界面
                    final Activity activity = PhoneFragment.this.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        PhoneFragment.this.getActivity()
                            .runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Both dialogs are closed whatever the outcome, so a
                                        // failed call does not leave "Calling..." on screen.
                                        if (callingDialog != null) {
                                            callingDialog.dismiss();
                                        }

                                        if (callConfirmDialog != null) {
                                            callConfirmDialog.dismiss();
                                        }

                                        // The code is read before prepare() is called, and status
                                        // and message are read after it. Only status "0" counts as
                                        // success; any other status shows the message as a toast.
                                        if (callInfo != null) {
                                            final String result = callInfo.getCode();
                                            callInfo.prepare();
                                            final String code = callInfo.getStatus();
                                            final String msg = callInfo.getMessage();
                                            if (!"0".equals(code)) {
                                                ToastUtils.show(msg);
                                            } else { //拨号成功
                                                // Even with status "0", the result code "000172"
                                                // shows the message instead of opening the
                                                // conversation.
                                                if ("000172".equals(result)) {
                                                    ToastUtils.show(msg);
                                                } else {
                                                    // Carries the call details from CallInfo plus this
                                                    // fragment's country fields, its int rate and the
                                                    // typed number. The "type" extra is always 1.
                                                    Intent intent =
                                                        new Intent(
                                                            PhoneFragment.this.getActivity(),
                                                            ConversationActivity.class);
                                                    intent.putExtra(
                                                        "roomID",
                                                        callInfo.getRoomId());
                                                    intent.putExtra(
                                                        "caller",
                                                        callInfo.getCaller());
                                                    intent.putExtra(
                                                        "callee",
                                                        callInfo.getCallee());
                                                    intent.putExtra(
                                                        "callType",
                                                        callInfo.getCallType());
                                                    intent.putExtra(
                                                        "isSip",
                                                        callInfo.isSip());
                                                    intent.putExtra(
                                                        "direction",
                                                        callInfo.getDirection());
                                                    intent.putExtra(
                                                        "type",
                                                        1);
                                                    intent.putExtra(
                                                        "countryName",
                                                        countryName);
                                                    intent.putExtra(
                                                        "countryCode",
                                                        countryCode);
                                                    intent.putExtra(
                                                        "iso",
                                                        countryIso);
                                                    intent.putExtra(
                                                        "rate",
                                                        callRate);
                                                    intent.putExtra(
                                                        "phone",
                                                        phoneNumber);
                                                    PhoneFragment.this.getActivity()
                                                        .startActivity(intent);

                                                    // Clears the dialer after the conversation screen
                                                    // starts, so the user returns to an empty number.
                                                    clearInput();
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            });

    }

    /**
     * Adds the long-click handlers for zero and delete, and a text watcher that puts the caret
     * back after the field is rewritten.
     */
    public final void setupInputListeners() {
        mTvZero.setOnLongClickListener(
            new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return onZeroLongClick(view);
                }
            });

        mEtPhoneNum.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(
                    CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // setText moves the caret, so this puts it back at cursorPosition. For
                    // example, deleting the "3" in "12345" with the caret after it sets
                    // cursorPosition to 2, and the caret lands between "2" and "4". Empty text is
                    // skipped.
                    if (mEtPhoneNum.getText().toString().length() > 0) {
                        // Skips restoring when cursorPosition is past the end of the text, so
                        // setSelection is never given an out-of-range index.
                        if (cursorPosition <= mEtPhoneNum.length()) {
                            mEtPhoneNum.setSelection(cursorPosition);
                        }
                    }
                }
            });

        mIvDelete.setOnLongClickListener(
            new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return onDeleteLongClick(view);
                }
            });
    }

    /**
     * Builds a pool of 5 streams on the system stream type. API 22 and up uses SoundPool.Builder
     * with AudioAttributes; older versions use the deprecated constructor.
     */
    public final void initSounds() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            spb.setMaxStreams(5);
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            spb.setAudioAttributes(attributesBuilder.build());
            soundPool = spb.build();
        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        }

        // SoundPool.load works asynchronously and returns a sample ID at once. A tone played
        // before its sample finishes loading may not sound.
        soundIds.put(1, soundPool.load(getContext(), R.raw.key_1, 1));
        soundIds.put(2, soundPool.load(getContext(), R.raw.key_2, 1));
        soundIds.put(3, soundPool.load(getContext(), R.raw.key_3, 1));
        soundIds.put(4, soundPool.load(getContext(), R.raw.key_4, 1));
        soundIds.put(5, soundPool.load(getContext(), R.raw.key_5, 1));
        soundIds.put(6, soundPool.load(getContext(), R.raw.key_6, 1));
        soundIds.put(7, soundPool.load(getContext(), R.raw.key_7, 1));
        soundIds.put(8, soundPool.load(getContext(), R.raw.key_8, 1));
        soundIds.put(9, soundPool.load(getContext(), R.raw.key_9, 1));
        soundIds.put(10, soundPool.load(getContext(), R.raw.key_10, 1));
        soundIds.put(11, soundPool.load(getContext(), R.raw.key_1, 1));
        soundIds.put(12, soundPool.load(getContext(), R.raw.key_12, 1));
        soundIds.put(13, soundPool.load(getContext(), R.raw.key_11, 1));
    }

    /**
     * Returning true consumes the long press, so the normal click does not also append "0". A
     * non-empty number is left unchanged.
     */
    public boolean onZeroLongClick(View v) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            return true;
        }
        // After "+", the following digits go through the country-code check in appendDigit.
        phoneNumber = "+";
        mEtPhoneNum.setText(phoneNumber);
        mEtPhoneNum.setSelection(mEtPhoneNum.getText().toString().length());
        return true;
    }

    /**
     * Returning false lets the regular click handler run as well. It finds the number empty and
     * just writes "" into the field again.
     */
    public boolean onDeleteLongClick(View v) {
        clearInput();
        return false;
    }

    /**
     * Resets the number, the field and the caret index together. Any exception is printed and
     * swallowed.
     */
    public final void clearInput() {
        try {
            mEtPhoneNum.setText("");
            phoneNumber = "";
            cursorPosition = 0;
            updateCountryView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void attachPresenter() {
        getFragmentComponent().inject(this);
    }

    /**
     * Plays the tone if keypad tones are on, then appends the character. A leading "00" becomes
     * "+". A "+" prefix of 2 to 4 characters is checked against known country codes after every
     * key.
     */
    public final void appendDigit(String num, int soundId) {
        if (App.getAppComponent().getPreferenceHelper().isKeypadTone()) {
            playKeySound(soundId);
        }
        phoneNumber = phoneNumber + num;
        // Refreshes the flag and code label from the current fields before the new number is
        // examined.
        updateCountryView();
        //处理输入国家代码的情况
        if (phoneNumber.startsWith("00")) {
            // Rewrites the international prefix, so "00" becomes "+" and "0044" would become "+44"
            // as it is typed.
            phoneNumber = "+" + phoneNumber.substring(2);
        }
        if (phoneNumber.startsWith("+")) {
            // The check runs after each key, so the shortest accepted prefix wins. For example, if
            // "+4" is not accepted but "+44" is, countryCode becomes "44" on the third key.
            if (phoneNumber.length() == 4 || phoneNumber.length() == 3 || phoneNumber.length() == 2) {
                if (CountryCodeUtils.isCountryCode(phoneNumber, getContext())) {
                    String code = phoneNumber;
                    if (code.contains("+")) {
                        code = code.replace("+", "");
                    }
                    // Updates countryCode and defaultCountryCode together, so the typed code also
                    // becomes the fallback.
                    countryCode = code;
                    //记录临时存放的拨号区号
                    defaultCountryCode = code;
                    mTvCountryCode.setText("+" + countryCode);
                    // Clears the number so that the following digits form the number without the
                    // code.
                    phoneNumber = "";
                    // The ISO code comes from the numeric code, and the country name from that ISO
                    // code, so the two lookups must run in this order.
                    countryIso = CountryCodeUtils.getIsoCode(countryCode, getContext());
                    countryName =
                        CountryCodeUtils.getCountryName(countryIso, getContext());
                    mIvSelectedCountry.setImageResource(
                        DeviceUtils.getFlagResId(countryIso, getContext()));
                }
            }
        }

        final int length = phoneNumber.length();
        // The field and the presenter are updated only while the number is at most 18 characters
        // long.
        if (length <= 18) {
            mEtPhoneNum.setText(phoneNumber);
            mEtPhoneNum.setSelection(length);
            // Uses defaultCountryCode again whenever countryCode is empty.
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = defaultCountryCode;
                mTvCountryCode.setText("+" + countryCode);
            }
            if (presenter != null) {
                presenter.updateCountry(countryCode, countryName, countryIso);
            }
        }
    }

    /**
     * Used after every number edit to bring the flag and code label back in line with the current
     * fields.
     */
    public final void updateCountryView() {
        mIvSelectedCountry.setImageResource(DeviceUtils.getFlagResId(countryIso, getContext()));
        mTvCountryCode.setText("+" + countryCode);
    }

    /**
     * Request codes 17 (history), 18 (phone book) and 19 (country) with result 33 apply the
     * returned extras, and only the non-empty ones replace current values. Afterwards, codes 19
     * and 18 always show an interstitial, while code 17 shows one only with result 33.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17 || requestCode == 19 || requestCode == 18) {
            if (resultCode == 33) {
                String newCountryCode = data.getStringExtra("countryCode");
                if (!TextUtils.isEmpty(newCountryCode)) {
                    // A picked code also becomes defaultCountryCode, just like a typed code.
                    countryCode = newCountryCode;
                    defaultCountryCode = newCountryCode;
                }
                String newCountryName = data.getStringExtra("countryName");
                if (!TextUtils.isEmpty(newCountryName)) {
                    countryName = newCountryName;
                }
                String newCountryIso = data.getStringExtra("iso");
                if (!TextUtils.isEmpty(newCountryIso)) {
                    countryIso = newCountryIso;
                }
                // A returned phone number replaces the typed number completely.
                String newPhoneNum = data.getStringExtra("phone");
                if (!TextUtils.isEmpty(newPhoneNum)) {
                    phoneNumber = newPhoneNum;
                    mEtPhoneNum.setText(phoneNumber);
                }

                updateCountryView();
                presenter.updateCountry(countryCode, countryName, countryIso);
            }
        }

        if (requestCode == 19) {
            InterstitialManager.getInstance().showInterstitial(getActivity());

        }
        if (requestCode == 18) {
            SecondaryInterstitialManager.getInstance().showInterstitial(getActivity());
        }
        if (requestCode == 17 && resultCode == 33) {
            TertiaryInterstitialManager.getInstance().showInterstitial(getActivity());
        }
    }

    @Override public void onVisibilityChanged(int visibility) {

    }

    /**
     * The null check lets onResume, onHiddenChanged and onCreditsRefresh call this at any point in
     * the fragment's life.
     */
    public final void updateCredits() {
        if (mTvTotalCredits != null) {
            mTvTotalCredits.setContent(AppCache.getInstance().getTotalCredits());
        }
    }

    /**
     * Plays the sample for the given tone key at full left and right volume, priority 0, with no
     * loop and normal speed.
     */
    public final void playKeySound(int toneType) {
        soundPool.play(soundIds.get(toneType), 1, 1, 0, 0, 1);
    }

    /**
     * Releases the SoundPool and closes all three dialogs. The whole SoundPool lives only as long
     * as this fragment.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (soundPool != null) soundPool.release();
        if (loadingDialog != null) loadingDialog.dismiss();
        if (callConfirmDialog != null) callConfirmDialog.dismiss();
        if (callingDialog != null) callingDialog.dismiss();
    }

    /**
     * sip登录状态回调
     */
    @Override public void onSipStatus(final String code, String msg) {
        // Posts to the UI thread. Status "0" dials at once with the current fields; any other
        // status shows a toast, disconnects SIP and closes the calling dialog.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(
                new Runnable() {
                    @Override public void run() {
                        if ("0".equals(code)) {
                            makeCall();
                        } else {
                            ToastUtils.show("Fail to connect im server. Please try again later.");
                            SipManager.disconnect();
                            if (callingDialog != null) {
                                callingDialog.dismiss();
                            }
                        }
                    }
                });
        }
    }

    @Override public void onCreditsRefresh() {
        updateCredits();
    }

    /**
     * On each reshow the credits are refreshed, and event 12 is logged at most once every two
     * minutes (120000 ms). For example, reshowing 90 seconds after the last log does not log.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateCredits();
            long refreshInterval = System.currentTimeMillis() - lastCreditsRefreshTime;
            if (refreshInterval > 2 * 60 * 1000) {
                lastCreditsRefreshTime = System.currentTimeMillis();
                EventLogger.getInstance().logEvent(12);
            }
        }
    }

    /**
     * Sends each view id to its action: country, history and phone-book screens, credits, digits,
     * delete, or the call chain.
     */
    @Override public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.cl_country:
                Intent countryIntent = new Intent(getContext(), CountryCodeActivity.class);
                countryIntent.putExtra("title", "country");
                startActivityForResult(countryIntent, 19);
                break;
            case R.id.iv_call:
                // Failure counts of 5, 10, 15, 20 and 25 block calls for 5 minutes after
                // freezingTime. For example, 10 failures with freezingTime 3 minutes ago are
                // blocked, while 7 failures never are. From 30 failures on, calls are blocked for
                // 5 days (432,000,000 ms).
                int callFailures = AppCache.getInstance().getCallFailureTime();
                long freezingTime = AppCache.getInstance().getFreezingTime();
                if (callFailures > 4
                    && callFailures < 30
                    && callFailures % 5 == 0
                    && (System.currentTimeMillis() - freezingTime) < 5 * 60 * 1000) {
                    //冻结5分钟
                    ToastUtils.show(getString(R.string.call_fail_times_notice3));
                    return;
                }
                if (callFailures > 29
                    && (System.currentTimeMillis() - freezingTime) < 5 * 24 * 60 * 60 * 1000) {
                    //冻结5天
                    ToastUtils.show(getString(R.string.call_fail_times_notice30));
                    return;
                }

                //防止快速连续点击
                if ((System.currentTimeMillis() - lastClickTime) > 1000) {

                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtils.show(getString(R.string.toast_tip_phone));
                        return;
                    }
                    // A remaining "+" means no country code was recognised, so the number is
                    // rejected.
                    if (phoneNumber.startsWith("+")) {
                        ToastUtils.show("The number you entered is in the wrong format.");
                        return;
                    }
                    // Removes one leading zero when the number is longer than 2 characters.
                    // "0201234" becomes "201234", "05" stays as it is, and "00..." loses only its
                    // first zero. Only the field, not phoneNumber, keeps the zero.
                    if (phoneNumber.startsWith("0") && phoneNumber.length() > 2) {
                        phoneNumber = phoneNumber.substring(1);
                    }
                    if (loadingDialog == null) loadingDialog = new LoadingDialog(getContext(), "");
                    loadingDialog.show();
                    // Asks for the rate of country code plus number. The answer arrives in
                    // onRateResult, which closes this dialog.
                    presenter.getRate(countryCode + phoneNumber);
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.ll_credits:
                // The 500 ms delay comes before the switch, and the cast requires the host to be
                // MainActivity.
                new Handler().postDelayed(
                    new Runnable() {
                        @Override public void run() {
                            MainActivity activity = (MainActivity) getActivity();
                            activity.showFragment(new TurnTableFragment());
                        }
                    },
                    500);

                break;

            case R.id.ll1:
                appendDigit("1", 1);
                break;
            case R.id.ll2:
                appendDigit("2", 2);
                break;
            case R.id.ll3:
                appendDigit("3", 3);
                break;
            case R.id.ll4:
                appendDigit("4", 4);
                break;
            case R.id.ll5:
                appendDigit("5", 5);
                break;
            case R.id.ll6:
                appendDigit("6", 6);
                break;
            case R.id.ll7:
                appendDigit("7", 7);
                break;
            case R.id.ll8:
                appendDigit("8", 8);
                break;
            case R.id.ll9:
                appendDigit("9", 10);
                break;
            case R.id.tv_zero:
                appendDigit("0", 11);
                break;

            case R.id.tv_star:
                appendDigit("*", 12);
                break;
            case R.id.tv_jing:
                appendDigit("#", 13);
                break;
            // When the caret reports position 0, the last character is removed. Otherwise the
            // character before the caret is removed and cursorPosition is kept in range. For
            // example, "12345" with the caret at 3 becomes "1245" with the caret at 2, which
            // afterTextChanged restores.
            case R.id.iv_delete:
                if (!TextUtils.isEmpty(phoneNumber)) {
                    int selectionEnd = mEtPhoneNum.getSelectionEnd();
                    if (!TextUtils.isEmpty(phoneNumber) && selectionEnd == 0) {
                        phoneNumber = phoneNumber.substring(0, phoneNumber.length() - 1);
                        mEtPhoneNum.setText(phoneNumber);
                        cursorPosition = phoneNumber.length();
                    } else if (selectionEnd > 0) {
                        Editable editable = mEtPhoneNum.getEditableText();
                        int start = selectionEnd - 1;
                        cursorPosition = start;
                        if (cursorPosition < 0) {
                            cursorPosition = 0;
                        } else if (cursorPosition > mEtPhoneNum.length()) {
                            cursorPosition = mEtPhoneNum.length();
                        }
                        editable.delete(start, selectionEnd);
                        phoneNumber = editable.toString();
                    }
                }

                // Rewrites the field even when the number was already empty, and the watcher then
                // puts the caret back.
                mEtPhoneNum.setText(phoneNumber);
                updateCountryView();
                break;

            case R.id.ll_recorde:
                // Shows an interstitial straight away. onActivityResult shows another one when
                // this screen returns result 33.
                startActivityForResult(new Intent(getContext(), CallHistoryActivity.class), 17);
                SecondaryInterstitialManager.getInstance().showInterstitial(getActivity());
                break;

            case R.id.ll_findSomeOne: {
                Intent intent = new Intent(getContext(), PhoneBookActivity.class);
                startActivityForResult(intent, 18);
            }
            break;

        }
    }

    /**
     * Closes the loading and calling dialogs when leaving the screen. The confirm dialog stays
     * open.
     */
    @Override public void onPause() {
        super.onPause();
        if (callingDialog != null) {
            callingDialog.dismiss();
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Code 0 with data stores the rate and opens a confirmation dialog for the current number. Any
     * other code shows the server message. In both cases the loading dialog closes first.
     */
    @Override public void onRateResult(RateResBean rateResBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        int code = rateResBean.getCode();
        if (code == 0) {
            RateBean rateBean = rateResBean.getData();
            if (rateBean != null) {
                // Casts the rate to int, so any fractional part is dropped. For example, 12.9
                // would be stored as 12.
                callRate = (int) rateBean.getRate();

                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Takes the number and country at this moment. Later edits do not change what
                    // the dialog shows.
                    callConfirmDialog =
                        new CallConfirmDialog(
                            activity, countryCode, phoneNumber, countryIso, countryName, callRate);
                    callConfirmDialog.setOnConfirmListener(
                        new CallConfirmDialog.OnConfirmListener() {
                            @Override public void onConfirm() {
                                //防止重复点击
                                if (!DeviceUtils.isBusy()) {
                                    if (callingDialog == null) {
                                        callingDialog = new LoadingDialog(activity, "Calling...");
                                    }

                                    if (!activity.isFinishing()) {
                                        callingDialog.show();
                                    }
                                    // When SIP is registered, the call is placed at once.
                                    // Otherwise SipManager is disconnected, and no call is made
                                    // from here.
                                    if (SipManager.isRegistered()) {
                                        makeCall();
                                    } else {
                                        SipManager.disconnect();
                                    }
                                }
                            }
                        });

                    if (!activity.isFinishing()) {
                        callConfirmDialog.show();
                    }
                }
            }
        } else {
            ToastUtils.show(rateResBean.getMsg());
        }
    }

    @Override public void onResume() {
        super.onResume();
        updateCredits();
    }

    /**
     * Checks again that the number is not empty, has no "+" and has at least 6 characters before
     * dialing. For example, "12345" is refused, while "123456" with code "1" dials "911123456".
     */
    public void makeCall() {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show("Phone number cannot be empty!");
        } else if (phoneNumber.startsWith("+")) {
            ToastUtils.show("The number you entered is in the wrong format.");
        } else if (phoneNumber.length() < 6) {
            ToastUtils.show("he phone number you entered is too short.");
        } else {
            SipManager.call(
                defaultDialPrefix + countryCode + phoneNumber, true, "AUDIO");
        }
    }
}
