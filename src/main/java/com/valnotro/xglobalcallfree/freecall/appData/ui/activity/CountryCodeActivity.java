/*
 * Loads the country list, sorts a copy by English name and shows it in a RecyclerView. When the
 * adapter reports a tapped row, its code, name and ISO go back to the caller under result code 33
 * and the screen closes. injectComponent is empty, so no presenter is set here.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.base.BaseActivity;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CodeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import adapters.CountryCodeAdapter;
import mvp.BasePresenter;
import utils.CountryCodeUtils;

/**
 * Every country of the country list, by name; a tap hands its code, name and ISO back (result 33).
 */
public class CountryCodeActivity extends BaseActivity<BasePresenter> implements CountryCodeAdapter.CountryClickListener {
    public CountryCodeAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list;
    }

    @Override
    public void injectComponent() {
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_list_title)).setText("Choose a country");
        // The countries are copied into a new list, so the sort below reorders this screen's list
        // and not the one getCountries returns.
        List<CodeBean> countries = new ArrayList<>(CountryCodeUtils.getCountries(this));
        Collections.sort(countries, new Comparator<CodeBean>() {
            @Override
            public int compare(CodeBean a, CodeBean b) {
                // The comparison ignores case, so "bahamas" and "Bahamas" tie. Collections.sort is
                // stable, so tied names keep the order they had in the source list.
                return a.getCountry_us().compareToIgnoreCase(b.getCountry_us());
            }
        });
        adapter = new CountryCodeAdapter(this, countries);
        // Without this listener, taps would not reach onCountryClick and no result would ever be
        // returned.
        adapter.setListener(this);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onCountryClick(View v, int position, CodeBean country) {
        Intent intent = new Intent();
        intent.putExtra("countryCode", country.getCountryCode());
        intent.putExtra("countryName", country.getCountry_us());
        intent.putExtra("iso", country.getIso());
        // The caller must check for code 33 in onActivityResult. Leaving with Back sets no result,
        // so the caller gets RESULT_CANCELED and no extras.
        setResult(33, intent);
        finish();
    }
}
