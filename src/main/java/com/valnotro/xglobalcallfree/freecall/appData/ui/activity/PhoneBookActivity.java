/*
 * Lists the contacts returned by ContactLoader in a searchable RecyclerView and hands the tapped
 * number back to the caller, split into a country code and a local number. initViews runs a
 * PhoneBookTask through the presenter and sets up the list and the search listener. The
 * ContactListView callback loadContacts fills and sorts the shared contacts list. Typing filters
 * that list, and clearing the text shows it sorted in full. A tap works out the number's country
 * and finishes with result code 33.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import utils.ContactLoader;
import utils.ContactNameComparator;
import utils.CountryCodeUtils;
import utils.DeviceUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PhoneBookAdapter;

import app.ads.AdaptiveBannerManager;

import butterknife.BindView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.base.BaseActivity;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PhoneBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl;
import com.valnotro.xglobalcallfree.freecall.appData.widget.CustomEditText;

import contract.ContactListView;

import config.AdConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import presenter.PhoneBookPresenter;

import tasks.PhoneBookTask;

public class PhoneBookActivity extends BaseActivity<PhoneBookPresenter> implements ContactListView, View.OnClickListener, PhoneBookAdapter.PhoneClickListener {

    @BindView(R.id.mEtSearch)
    public CustomEditText mEtSearch;
    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mRvPhoneBook)
    public RecyclerView mRvPhoneBook;
    @BindView(R.id.mDialog)
    public TextView mDialog;
    public LinearLayoutManager layoutManager;
    public PhoneBookAdapter adapter;
    /**
     * Replaced, not refilled, by loadContacts, so the adapter only sees the new list once
     * sortContacts passes it through setPhones.
     */
    public List<PhoneBean> contacts = new ArrayList<>();
    /**
     * These three fields are written by analysisCountryCode or from preferences in onPhoneClick,
     * then sent back as extras.
     */
    public String countryCode;
    public String iso;
    public String countryName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_book;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        new AdaptiveBannerManager(this, findViewById(R.id.activity_adapter_banner), AdConfig.getBannerUnitId());
        mIvBack.setOnClickListener(this);
        // The task may report back before the adapter exists; sortContacts checks for a null
        // adapter, and initRecyclerView wraps whatever list contacts holds at that point.
        presenter.run(new PhoneBookTask(this));
        initRecyclerView();
        initListener();
    }


    /**
     * Matching ignores case on the name. For example, the query "Ann" matches "Joanna". Entries
     * with an empty name or number are skipped. An empty query or an empty contact list shows an
     * empty list.
     */
    public void filterContacts(String query) {
        final List<PhoneBean> filteredModeList = new ArrayList<>();
        String lowerCaseQuery = query.toLowerCase();
        if (!TextUtils.isEmpty(lowerCaseQuery) && !DeviceUtils.isEmpty(contacts)) {
            filteredModeList.clear();
            for (PhoneBean contact : contacts) {
                String name = contact.getName().toLowerCase();
                String phone = contact.getTelPhone();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                    // Spaces are removed from the stored number only, so "+1 555" matches the
                    // query "1555" but not "1 555".
                    phone = phone.replace(" ", "");
                    if (name.contains(lowerCaseQuery) || phone.contains(lowerCaseQuery)) {
                        filteredModeList.add(contact);
                    }
                }
            }
        }
        adapter.setPhones(filteredModeList);
    }


    /**
     * Returns length when s is a known country code and records its code, ISO and name. Otherwise
     * it returns 0 and leaves those fields unchanged.
     */
    public final int analysisCountryCode(String s, int length) {
        int increase = 0;
        //获取国家代码信息
        if (CountryCodeUtils.isCountryCode(s, this)) {
            increase = length;
            countryCode = s;
            iso = CountryCodeUtils.getIsoCode(s, this);
            countryName = CountryCodeUtils.getCountryName(iso, this);
        }
        return increase;
    }

    public final void initListener() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString();
                // Cleared text brings back the full, sorted list instead of an empty filter
                // result.
                if (!TextUtils.isEmpty(query)) {
                    filterContacts(query);
                } else {
                    sortContacts();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public final void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvPhoneBook.setLayoutManager(layoutManager);
        adapter = new PhoneBookAdapter(this, contacts);
        adapter.setListener(this);
        mRvPhoneBook.setAdapter(adapter);
    }

    @Override
    public void loadContacts() {
        ContactLoader loader = new ContactLoader(this);
        contacts = loader.getContacts();
        if (!DeviceUtils.isEmpty(contacts)) {
            sortContacts();
        }
    }

    public void sortContacts() {
        if (!DeviceUtils.isEmpty(contacts)) {
            ContactNameComparator comparator = new ContactNameComparator();
            if (!DeviceUtils.isEmpty(contacts)) {
                // Sorts in place, so the list given to the adapter is the same object that
                // filterContacts reads.
                Collections.sort(contacts, comparator);
                if (adapter != null) {
                    adapter.setPhones(contacts);
                }
            }
        }
    }

    @Override
    public void onPhoneClick(View view, int position, String mobile, String name) {
        if (!TextUtils.isEmpty(mobile)) {
            // An international "00" prefix becomes "+", so "0044..." is handled as "+44...".
            if (mobile.startsWith("00")) {
                //编辑电话 将00号码转化为+号码
                mobile = "+" + mobile.substring(2);
            }
            //兼容0086和+86
            if (!mobile.startsWith("+")) {
                PreferenceHelperImpl preferences = App.getAppComponent().getPreferenceHelper();
                countryCode = preferences.getCountryCode();
                iso = preferences.getIso();
                countryName = preferences.getCountryName();
            } else {
                //+号码
                int increase = 0;
                // Prefixes of 4, 3, then 2 characters, "+" included, are tried on the same string.
                // If "+447" is not a code but "+44" is, "+447700900123" gives increase 3 and a
                // local number of "7700900123". A "+" number of four characters or fewer keeps
                // whatever country fields were already set.
                if (mobile.length() > 4) {
                    increase = analysisCountryCode(mobile.substring(0, 4), 4);
                    // With no match, increase is 0 and substring(0) leaves mobile unchanged for
                    // the next, shorter try.
                    mobile = mobile.substring(increase);
                    //表示还没解析出来
                    if (increase == 0) {
                        increase = analysisCountryCode(mobile.substring(0, 3), 3);
                        mobile = mobile.substring(increase);
                        if (increase == 0) {
                            increase = analysisCountryCode(mobile.substring(0, 2), 2);

                            mobile = mobile.substring(increase);
                        }
                    }
                }

            }
            Intent intent = new Intent();
            // The code is sent as digits only, so "+44" becomes "44".
            if (!TextUtils.isEmpty(countryCode) && countryCode.contains("+")) {
                countryCode = countryCode.replace("+", "");
            }
            intent.putExtra("countryCode", countryCode);
            intent.putExtra("iso", iso);
            intent.putExtra("countryName", countryName);
            intent.putExtra("phone", mobile);
            // The caller reads the extras "countryCode", "iso", "countryName" and "phone" under
            // result code 33.
            setResult(33, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen without setting a result.
        if (v.getId() == R.id.mIvBack) {
            finish();
        }
    }
}
