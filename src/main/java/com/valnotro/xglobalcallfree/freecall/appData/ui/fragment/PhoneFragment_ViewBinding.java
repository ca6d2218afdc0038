/*
 * Connects PhoneFragment's fields to views in an inflated layout and later releases them. The
 * constructor looks up each view by resource id and stores it on the target fragment, and unbind()
 * sets the same fields back to null. Utils.findRequiredView and findRequiredViewAsType throw,
 * naming the field from the description string, when a view is missing. The typed lookups also
 * throw when the view has the wrong class, so the layout must contain every id listed here.
 * unbind() works once per binding; a second call throws.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.widget.NumberRunningTextView;

public class PhoneFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the fragment; the first unbind() sets it to null, and that
   * null marks the binding as released.
   */
  public PhoneFragment target;

  /**
   * source must be the root of the fragment's inflated layout, and this must run before the
   * fragment reads any of these fields.
   */
  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    // Untyped lookups return a plain View, so fields filled this way are View-typed; typed lookups
    // check the class, so, for example, et_phone_num must be an EditText.
    target.mLlOne = Utils.findRequiredView(source, R.id.ll1, "field 'mLlOne'");
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mIvCall = Utils.findRequiredView(source, R.id.iv_call, "field 'mIvCall'");
    target.mIvCallHistory = Utils.findRequiredView(source, R.id.ll_recorde, "field 'mIvCallHistory'");
    target.mIvContact = Utils.findRequiredView(source, R.id.ll_findSomeOne, "field 'mIvContact'");
    target.ivCountry = Utils.findRequiredView(source, R.id.cl_country, "field 'ivCountry'");
    target.mIvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.iv_selectedCountry, "field 'mIvSelectedCountry'", ImageView.class);
    target.mIvDelete = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mLlCredits = Utils.findRequiredView(source, R.id.ll_credits, "field 'mLlCredits'");
    target.mLlEight = Utils.findRequiredView(source, R.id.ll8, "field 'mLlEight'");
    target.mLlFive = Utils.findRequiredView(source, R.id.ll5, "field 'mLlFive'");
    target.mLlFour = Utils.findRequiredView(source, R.id.ll4, "field 'mLlFour'");
    target.mLlNine = Utils.findRequiredView(source, R.id.ll9, "field 'mLlNine'");
    target.mLlSeven = Utils.findRequiredView(source, R.id.ll7, "field 'mLlSeven'");
    target.mLlSix = Utils.findRequiredView(source, R.id.ll6, "field 'mLlSix'");
    target.mLlThree = Utils.findRequiredView(source, R.id.ll3, "field 'mLlThree'");
    target.mLlTwo = Utils.findRequiredView(source, R.id.ll2, "field 'mLlTwo'");
    target.mTvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_countryCode, "field 'mTvCountryCode'", TextView.class);
    target.mTvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'mTvJing'", TextView.class);
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
    // tv_totalCredits must be the app's NumberRunningTextView widget in the layout; a plain
    // TextView would fail the typed lookup.
    target.mTvTotalCredits = Utils.findRequiredViewAsType(source, R.id.tv_totalCredits, "field 'mTvTotalCredits'", NumberRunningTextView.class);
    target.mTvZero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'mTvZero'", TextView.class);
    target.relativeAdLayout = Utils.findRequiredViewAsType(source, R.id.rl_ad_layout, "field 'relativeAdLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // Guards against a double unbind: the first call clears this.target, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment object outlive its view hierarchy without
    // holding the old views.
    target.mLlOne = null;
    target.mEtPhoneNum = null;
    target.mIvCall = null;
    target.mIvCallHistory = null;
    target.mIvContact = null;
    target.ivCountry = null;
    target.mIvSelectedCountry = null;
    target.mIvDelete = null;
    target.mLlCredits = null;
    target.mLlEight = null;
    target.mLlFive = null;
    target.mLlFour = null;
    target.mLlNine = null;
    target.mLlSeven = null;
    target.mLlSix = null;
    target.mLlThree = null;
    target.mLlTwo = null;
    target.mTvCountryCode = null;
    target.mTvJing = null;
    target.mTvStar = null;
    target.mTvTotalCredits = null;
    target.mTvZero = null;
    target.relativeAdLayout = null;
  }
}
