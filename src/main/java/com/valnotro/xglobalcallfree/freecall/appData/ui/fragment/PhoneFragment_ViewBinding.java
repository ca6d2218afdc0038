package com.valnotro.xglobalcallfree.freecall.appData.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnotro.xglobalcallfree.freecall.appData.widget.NumberRunningTextView;

/**
 * Binds each PhoneFragment view field to its child of the inflated layout; the binding holds the
 * fragment until unbind() clears it.
 */
public class PhoneFragment_ViewBinding implements Unbinder {
  public PhoneFragment target;

  /**
   * Every lookup is a required one, so a layout without any of these ids fails here instead of
   * leaving a null field for later code to trip on.
   */
  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    target.ll_one = Utils.findRequiredView(source, 2131362228, "field 'll_one'");
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, 2131362029, "field 'mEtPhoneNum'", EditText.class);
    target.mIvCall = Utils.findRequiredView(source, 2131362191, "field 'mIvCall'");
    target.mIvCallHistory = Utils.findRequiredView(source, 2131362192, "field 'mIvCallHistory'");
    target.mIvContact = Utils.findRequiredView(source, 2131362193, "field 'mIvContact'");
    target.ivCountry = Utils.findRequiredView(source, 2131362179, "field 'ivCountry'");
    // Typed lookups cast the found view, so a layout that puts a different widget type under the
    // id fails during binding.
    target.mIvSelectedCountry = Utils.findRequiredViewAsType(source, 2131362187, "field 'mIvSelectedCountry'", ImageView.class);
    target.mIvDelete = Utils.findRequiredView(source, 2131362195, "field 'mIvDelete'");
    target.mLlCredits = Utils.findRequiredView(source, 2131362222, "field 'mLlCredits'");
    target.mLlEight = Utils.findRequiredView(source, 2131362223, "field 'mLlEight'");
    target.mLlFive = Utils.findRequiredView(source, 2131362224, "field 'mLlFive'");
    target.mLlFour = Utils.findRequiredView(source, 2131362225, "field 'mLlFour'");
    target.mLlNine = Utils.findRequiredView(source, 2131362227, "field 'mLlNine'");
    target.mLlSeven = Utils.findRequiredView(source, 2131362229, "field 'mLlSeven'");
    target.mLlSix = Utils.findRequiredView(source, 2131362230, "field 'mLlSix'");
    target.mLlThree = Utils.findRequiredView(source, 2131362231, "field 'mLlThree'");
    target.mLlTwo = Utils.findRequiredView(source, 2131362232, "field 'mLlTwo'");
    target.mTvCountryCode = Utils.findRequiredViewAsType(source, 2131362753, "field 'mTvCountryCode'", TextView.class);
    target.mTvJing = Utils.findRequiredViewAsType(source, 2131362759, "field 'mTvJing'", TextView.class);
    target.mTvStar = Utils.findRequiredViewAsType(source, 2131362766, "field 'mTvStar'", TextView.class);
    target.mTvTotalCredits = Utils.findRequiredViewAsType(source, 2131362772, "field 'mTvTotalCredits'", NumberRunningTextView.class);
    target.mTvZero = Utils.findRequiredViewAsType(source, 2131362775, "field 'mTvZero'", TextView.class);
    target.relativeAdLayout = Utils.findRequiredViewAsType(source, 2131362389, "field 'relativeAdLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // A second unbind() throws instead of passing silently, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding the old
    // views.
    target.ll_one = null;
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
