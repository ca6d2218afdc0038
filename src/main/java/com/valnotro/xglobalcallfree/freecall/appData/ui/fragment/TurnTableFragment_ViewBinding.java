/*
 * Connects TurnTableFragment's fields to views in its inflated layout and later releases them. The
 * constructor fills each field by resource id, and unbind() nulls the same fields once; a second
 * call throws. Any missing id, or a typed view of the wrong class, makes the lookup throw with the
 * field named.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.widget.LuckPanLayout;
import com.valnotro.xglobalcallfree.freecall.appData.widget.NumberRunningTextView;
import com.valnotro.xglobalcallfree.freecall.appData.widget.RotatePan;
import com.valnotro.xglobalcallfree.freecall.appData.widget.VerticalMarqueeLayout;

public class TurnTableFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind(), which is how a repeated unbind is detected.
   */
  public TurnTableFragment target;

  /**
   * source must be the inflated wheel layout, and this must run before initViews, which registers
   * click listeners on several of these fields.
   */
  public TurnTableFragment_ViewBinding(TurnTableFragment target, View source) {
    this.target = target;

    target.mIvGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'mIvGo'", ImageView.class);
    target.mIvStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'mIvStart'", ImageView.class);
    target.mIvTotalPoints = Utils.findRequiredViewAsType(source, R.id.iv_total_points, "field 'mIvTotalPoints'", ImageView.class);
    target.mLuckPanLayout = Utils.findRequiredViewAsType(source, R.id.luck_pan_layout, "field 'mLuckPanLayout'", LuckPanLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mRotatePan = Utils.findRequiredViewAsType(source, R.id.rotate_pan, "field 'mRotatePan'", RotatePan.class);
    // Looked up untyped as a plain View, so the check-in element may be any view class in the
    // layout.
    target.mTvCheckIn = Utils.findRequiredView(source, R.id.tv_check_in, "field 'mTvCheckIn'");
    target.mTvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'mTvCountTime'", TextView.class);
    target.mTvTodayCredits = Utils.findRequiredViewAsType(source, R.id.tv_today_credits, "field 'mTvTodayCredits'", TextView.class);
    // tv_totalCredits must be the app's NumberRunningTextView widget, since refreshCredits calls
    // setContent on it.
    target.mTvTotalCredits = Utils.findRequiredViewAsType(source, R.id.tv_totalCredits, "field 'mTvTotalCredits'", NumberRunningTextView.class);
    target.mTvWatchVideo = Utils.findRequiredViewAsType(source, R.id.tv_watch_video, "field 'mTvWatchVideo'", TextView.class);
    target.mTvWheelTime = Utils.findRequiredViewAsType(source, R.id.tv_wheel_time, "field 'mTvWheelTime'", TextView.class);
    target.marqueeRoot = Utils.findRequiredViewAsType(source, R.id.marquee_root, "field 'marqueeRoot'", VerticalMarqueeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_ad_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TurnTableFragment target = this.target;
    // Guards against a double unbind: the first call clears this.target, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGo = null;
    target.mIvStart = null;
    target.mIvTotalPoints = null;
    target.mLuckPanLayout = null;
    // After this, the fly animation's end handler finds mRl null and skips removing its view.
    target.mRl = null;
    target.mRotatePan = null;
    target.mTvCheckIn = null;
    target.mTvCountTime = null;
    target.mTvTodayCredits = null;
    target.mTvTotalCredits = null;
    target.mTvWatchVideo = null;
    target.mTvWheelTime = null;
    target.marqueeRoot = null;
    target.relativeLayout = null;
  }
}
