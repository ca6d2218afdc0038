/*
 * Runs a prize wheel screen with two ways to earn points: spinning the wheel and watching a
 * rewarded video. A tap on the go button checks a cooldown and a daily spin cap, stores the new
 * spin count in preferences and asks the presenter to play. The result comes back through
 * onPointsResult, which maps the awarded points to a wheel slot and rotates the wheel there. When
 * showPrizeDialog is called, the dialog's button starts the wheel cooldown, may show an
 * interstitial, and flies a coin copy to the total-points icon, refreshing the credit labels when
 * it lands. The video path uses its own cooldown and a fixed 30-point dialog, and the click
 * handlers read the wheelReady and videoReady flags that the two CountDownTimers set.
 */
package com.valnotro.xglobalcallfree.freecall.appData.ui.fragment;

import util.ToastUtils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.MediumRectangleBannerManager;
import ads.RewardedManager;
import app.ads.RewardedCallback;
import app.ads.SecondaryInterstitialManager;
import app.ads.TertiaryInterstitialManager;

import butterknife.BindView;

import cf.BaseFragment;

import dialog.PrizeDialog;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.app.AppCache;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl;
import com.valnotro.xglobalcallfree.freecall.appData.ui.activity.CheckInActivity;
import com.valnotro.xglobalcallfree.freecall.appData.widget.LuckPanLayout;
import com.valnotro.xglobalcallfree.freecall.appData.widget.NumberRunningTextView;
import com.valnotro.xglobalcallfree.freecall.appData.widget.RotatePan;
import com.valnotro.xglobalcallfree.freecall.appData.widget.VerticalMarqueeLayout;

import config.AdConfig;

import contract.TurnTableView;

import event.EventLogger;

import presenters.TurnTablePresenter;

public class TurnTableFragment extends BaseFragment<TurnTablePresenter>
    implements LuckPanLayout.AnimationEndListener, View.OnClickListener, TurnTableView {
  @BindView(R.id.rl)
  public RelativeLayout mRl;
  @BindView(R.id.rotate_pan)
  public RotatePan mRotatePan;
  @BindView(R.id.luck_pan_layout)
  public LuckPanLayout mLuckPanLayout;
  @BindView(R.id.iv_go)
  public ImageView mIvGo;
  @BindView(R.id.tv_today_credits)
  public TextView mTvTodayCredits;
  @BindView(R.id.tv_totalCredits)
  public NumberRunningTextView mTvTotalCredits;
  @BindView(R.id.tv_wheel_time)
  public TextView mTvWheelTime;
  @BindView(R.id.tv_check_in)
  public View mTvCheckIn;
  @BindView(R.id.tv_watch_video)
  public TextView mTvWatchVideo;
  @BindView(R.id.marquee_root)
  public VerticalMarqueeLayout marqueeRoot;
  /**
   * The newest wheel prize dialog, kept so onDestroy can dismiss it; video prize dialogs use a
   * local instance instead.
   */
  public PrizeDialog prizeDialog;
  /**
   * Time in ms of the last accepted check-in tap; taps within 2000 ms of it are ignored.
   */
  public long lastCheckInClick = 0;
  /**
   * Scratch array reused by every frame of the fly animation to receive the x and y position from
   * PathMeasure.getPosTan.
   */
  public float[] posTan = new float[2];
  /**
   * Measures the current fly path; rebuilt by each flyToTotalPoints call and read on every
   * animation frame.
   */
  public PathMeasure pathMeasure;
  /**
   * True from an accepted spin until the wheel cooldown finishes; while it is true, resetGoButton
   * leaves the go icon alone.
   */
  public boolean wheelSpinning = false;
  /**
   * When false, the next hide is not counted as leaving the wheel; spinWheel clears it, and
   * onHiddenChanged sets it back after every hide.
   */
  public boolean countLeave = true;
  /**
   * False while wheelTimer counts down, set by each tick; spinWheel refuses to spin until onFinish
   * sets it back to true.
   */
  public boolean wheelReady = true;
  /**
   * False while videoTimer counts down; showRewardVideo refuses to show an ad until the timer
   * finishes.
   */
  public boolean videoReady = true;
  @BindView(R.id.tv_count_time)
  public TextView mTvCountTime;
  @BindView(R.id.iv_total_points)
  public ImageView mIvTotalPoints;
  @BindView(R.id.iv_start)
  public ImageView mIvStart;
  public PreferenceHelperImpl prefs;
  /**
   * Points from the last successful wheel result, shown later by the wheel prize dialog.
   */
  public int points;
  // 轮盘点数
  public int[] prizePoints = new int[] { 5, 10, 20, 50, 100, 2, 200, 500 };
  /**
   * Video cooldown in seconds, read once when the fragment is constructed, so later preference
   * changes do not reach videoTimer.
   */
  public int videoInterval = App.getAppComponent().getPreferenceHelper().getVideoInterval();
  /**
   * Wheel cooldown in seconds, read once at construction, just like videoInterval.
   */
  public int wheelInterval = App.getAppComponent().getPreferenceHelper().getWheelInterval();
  /**
   * Starts at construction time, so a show within two minutes of creation is not logged by
   * onHiddenChanged.
   */
  public long lastPauseTime = System.currentTimeMillis();

  @BindView(R.id.rl_ad_layout) public RelativeLayout relativeLayout;

  /**
   * Counts down wheelInterval seconds in 1 s steps, showing whole seconds left; integer division
   * drops the fraction, so 29500 ms shows 29.
   */
  public CountDownTimer wheelTimer = new CountDownTimer(wheelInterval * 1000, 1000L) {

    @Override
    public void onTick(long millisUntilFinished) {
      wheelReady = false;
      if (mTvCountTime != null) {
        mTvCountTime.setText("" + millisUntilFinished / 1000);
      }
    }

    @Override
    public void onFinish() {
      // 重绘颜色
      wheelReady = true;
      // This is the only place the spin flag is cleared, so the go icon stays in its spinning or
      // waiting state until the cooldown after the prize has run out.
      wheelSpinning = false;
      if (mTvCountTime != null) {
        mTvCountTime.setText("");
        if (mIvGo != null) {
          mIvGo.setImageResource(R.mipmap.ic_go);
        }
      }
    }
  };

  /**
   * Video cooldown, started only when the user earns a reward; its ticks replace the button label
   * with the seconds left and swap in the waiting background.
   */
  public CountDownTimer videoTimer = new CountDownTimer(videoInterval * 1000, 1000L) {
    @Override
    public void onTick(long millisUntilFinished) {
      videoReady = false;
      if (mTvWatchVideo != null) {
        mTvWatchVideo.setText("" + millisUntilFinished / 1000);
      }
      mTvWatchVideo.setBackground(getResources().getDrawable(R.drawable.bg_watch_video_wait));
    }

    @Override
    public void onFinish() {
      // 重绘颜色
      videoReady = true;
      // Restores the button label and normal background so the button reads as ready again.
      if (mTvWatchVideo != null) {
        mTvWatchVideo.setText(getResources().getString(R.string.watch_video));
      }
      mTvWatchVideo.setBackground(getResources().getDrawable(R.drawable.bg_watch_video));
    }
  };

  /**
   * Counts wheel prize dialog taps in a cycle from 1 to the interstitial interval; see
   * showPrizeDialog.
   */
  public int spinCount = 0;
  public boolean canSpin = true;

  /**
   * Handles clicks by view id; these three ids are the ones given this listener in initViews.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_go:
        spinWheel();
        break;
      case R.id.tv_check_in:
        // Debounce: a tap within 2 s of the last accepted one does nothing, so a double tap cannot
        // open two check-in screens and two interstitials.
        if (System.currentTimeMillis() - lastCheckInClick > 2000) {
          lastCheckInClick = System.currentTimeMillis();
          startActivity(new Intent(getContext(), CheckInActivity.class));
          SecondaryInterstitialManager.getInstance().showInterstitial(getActivity());
        }
        break;
      case R.id.tv_watch_video:
        if (!canSpin) {
          ToastUtils.show(getActivity().getResources().getString(R.string.wait_countdown));
          break;
        }
        showRewardVideo();
        break;
      default:
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_turn_table;
  }

  @Override
  public void initViews() {
    // Calls getInstance only for its side effect; the returned manager is not kept.
    RewardedManager.getInstance();

    // The banner manager is not stored; it is given the activity, the ad container and the banner
    // unit id.
    new MediumRectangleBannerManager(
        getActivity(), relativeLayout, AdConfig.getBannerUnitId());

    mTvWatchVideo.setOnClickListener(this);
    mTvCheckIn.setOnClickListener(this);
    mIvGo.setOnClickListener(this);
    // prefs must be set here before any go tap, since spinWheel reads the daily counts from it.
    prefs = App.getAppComponent().getPreferenceHelper();
    refreshCredits();
    refreshWheelTime();

    // The pan gets the same prize table that onPointsResult searches, so wheel slot i and
    // prizePoints[i] stay in step.
    mLuckPanLayout.setAnimationEndListener(this);
    mRotatePan.setPrizes(prizePoints);
  }

  /**
   * Checks the video cooldown first, then the daily video limit saved in AppCache, and only then
   * shows a rewarded ad. The cooldown starts and points are requested from the presenter only when
   * the ad reports an earned reward.
   */
  public final void showRewardVideo() {
    if (!videoReady) {
      if (getActivity() != null) {
        Toast.makeText(getActivity(), getResources().getString(R.string.wait_countdown), Toast.LENGTH_SHORT).show();
      }
      return;
    }

    // isVideoExceed holds the last flag saved by onVideoPointsResult.
    if (AppCache.getInstance().isVideoExceed()) {
      Toast.makeText(getActivity(), getResources().getString(R.string.video_limit_reached), Toast.LENGTH_SHORT).show();
      return;
    }
    RewardedManager.getInstance().show(getActivity(), new RewardedCallback() {
          @Override
          public void onUserEarnedReward() {
            videoTimer.start();
            presenter.requestVideoPoints();
          }

          @Override
          public void onAdFailedToShow() {
            Toast.makeText(getActivity(), getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onAdOpened() {

          }

          @Override
          public void onAdClosed() {

          }
        });
  }

  /**
   * Cancels both timers so their ticks stop updating views, and dismisses the wheel dialog if one
   * was created.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (wheelTimer != null) {
      wheelTimer.cancel();
    }
    if (videoTimer != null) {
      videoTimer.cancel();
    }
    if (prizeDialog != null) {
      prizeDialog.dismiss();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Fires when the fragment is hidden or shown. Each hide adds one to AppCache's leave count
   * unless a spin has just cleared countLeave, and each show logs an event at most once every two
   * minutes.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      if (countLeave) {
        // 离开大轮盘界面 次数+1
        int leaveTimes = AppCache.getInstance().getLeaveWheelTime();
        leaveTimes += 1;
        AppCache.getInstance().setLeaveWheelTime(leaveTimes);
      }
      // Re-arms counting, so only the first hide after a spin is skipped.
      countLeave = true;
    } else {
      // 1000 * 60 * 2 = 120000 ms; lastPauseTime moves only when an event is logged, so repeated
      // shows within that window log once.
      if (System.currentTimeMillis() - lastPauseTime > 1000 * 60 * 2) {
        // 记录大轮界面渲染为前台程序的行为 间隔大于2分钟
        lastPauseTime = System.currentTimeMillis();
        EventLogger.getInstance().logEvent(13);
      }
    }
  }

  /**
   * Refuses while the cooldown runs or when today's count has reached the maximum; otherwise it
   * stores the incremented count before asking the presenter to play. For example, with max 5 and
   * current 4 the spin goes ahead and 5 is stored, and the next tap sees 5 <= 5 and is refused.
   */
  public void spinWheel() {
    if (!wheelReady) {
      Activity activity = getActivity();
      if (activity != null) {
        ToastUtils.show(activity.getString(R.string.wait_countdown));
      }
      return;
    }

    int max = prefs.getMaxDailyWheels();
    int current = prefs.getDailyWheels();
    if (max <= current) {
      ToastUtils.show("All the times of the day have been used up");
      return;
    }

    canSpin = true;
    countLeave = false;
    prefs.setDailyWheels(++current);
    wheelSpinning = true;

    if (mIvGo != null) {
      mIvGo.setImageResource(R.mipmap.ic_go_spin);
    }
    EventLogger.getInstance().logEvent(8);
    presenter.playWheel();
  }

  /**
   * Restores the idle go icon only when no spin is in progress; during a spin or its cooldown the
   * icon set by spinWheel or the prize dialog stays.
   */
  @Override
  public void resetGoButton() {
    if (!wheelSpinning) {
      if (mIvGo != null) {
        mIvGo.setImageResource(R.mipmap.ic_go);
      }
    }
  }

  /**
   * On code 0, finds the awarded points in prizePoints by linear search (for example, 50 gives
   * index 3) and rotates the wheel there; a value not in the table leaves index 0. Any other code
   * shows the server's message.
   */
  @Override
  public void onPointsResult(PointsResBean bean) {
    int code = bean.getCode();
    if (code == 0) {
      PointsBean data = bean.getData();
      if (data == null) {
        return;
      }
      points = data.getPoints();
      int targetIndex = 0;
      for (int i = 0; i < prizePoints.length; i++) {
        if (prizePoints[i] == points) {
          targetIndex = i;
          break;
        }
      }
      mLuckPanLayout.rotateToIndex(targetIndex, 100);
      // The spins-left label updates from AppCache as soon as the result arrives, while the wheel
      // is still turning.
      refreshWheelTime();
    } else {
      ToastUtils.show(bean.getMsg());
    }
  }

  // 轮盘抽完获取积分后的弹窗
  @Override
  public void showPrizeDialog(int index) {
    // The index argument is not used; the dialog shows the points that onPointsResult saved.
    canSpin = true;
    final FragmentActivity activity = getActivity();
    if (activity != null) {
      // Replaces prizeDialog on each call, so onDestroy dismisses the newest one.
      prizeDialog = new PrizeDialog(activity);
      prizeDialog.setPoints(points);
      prizeDialog.setOnSpinClickListener(new PrizeDialog.OnSpinClickListener() {
        @Override
        public void onClick() {
          // The wheel cooldown starts only when the dialog's button is tapped, not when the wheel
          // stops.
          wheelTimer.start();
          if (mIvGo != null) {
            mIvGo.setImageResource(R.mipmap.ic_go_wait);
          }
          flyToTotalPoints(mIvStart);

          // 插屏广告
          spinCount++;
          // Keeps spinCount between 1 and the interval N, and shows an interstitial each time it
          // equals N; with N = 3 the counts run 1, 2, 3 (ad), then the next tap makes 4, which
          // resets to 1.
          if (spinCount > AdConfig.getInterstitialInterval()) {
            spinCount = 1;
          }
          if (spinCount == AdConfig.getInterstitialInterval()) {
            TertiaryInterstitialManager.getInstance().showInterstitial(activity);
          }
        }
      });

      // Skips showing the dialog when its activity is already finishing.
      if (!activity.isFinishing()) {
        prizeDialog.show();
      }
    }
  }

  /**
   * On code 0 with data, saves the server's video-limit flag for the next showRewardVideo check
   * and shows a dialog with a fixed 30 points. Unlike the wheel dialog, it starts no timer and
   * shows no interstitial. Any other code is ignored.
   */
  @Override
  public void onVideoPointsResult(PointsResBean bean) {
    int code = bean.getCode();
    if (code == 0) {
      PointsBean data = bean.getData();
      if (data == null) {
        return;
      }
      AppCache.getInstance().setVideoExceed(data.isVideoExceed());

      final Activity activity = getActivity();
      if (activity != null) {
        final PrizeDialog prizeDialog = new PrizeDialog(activity);
        prizeDialog.setPoints(30);
        prizeDialog.setOnSpinClickListener(new PrizeDialog.OnSpinClickListener() {
          @Override
          public void onClick() {
            flyToTotalPoints(mIvStart);
          }
        });

        if (!activity.isFinishing()) {
          prizeDialog.show();
        }
      }
    }
  }

  /**
   * Flies a 100x100 copy of startIv's drawable from startIv's centre to a point on the top edge of
   * mIvTotalPoints, a fifth of its width in. The flight takes 1000 ms at constant speed; then the
   * copy is removed, an event is logged and the credit labels refresh. Positions are made relative
   * to mRl and applied as translations, which works because the copy is added at mRl's top-left
   * corner.
   */
  public final void flyToTotalPoints(final ImageView startIv) {
    final ImageView flyView = new ImageView(getContext());
    flyView.setImageDrawable(startIv.getDrawable());

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
    // 添加到布局中
    mRl.addView(flyView, params);

    // 获取开始视图坐标
    int[] startLocation = new int[2];
    int[] rootLocation = new int[2];
    mRl.getLocationInWindow(rootLocation);
    startIv.getLocationInWindow(startLocation);
    // 减去根布局距离屏幕顶部位置 就是自身的坐标
    startLocation[0] = startLocation[0] - rootLocation[0];
    startLocation[1] = startLocation[1] - rootLocation[1];

    // 获取接收视图坐标
    int[] endLocation = new int[2];
    mIvTotalPoints.getLocationInWindow(endLocation);
    endLocation[0] = endLocation[0] - rootLocation[0];
    endLocation[1] = endLocation[1] - rootLocation[1];
    // Centre of the start view; for example, x 40 and width 60 give 40 + 30 = 70, with the
    // division done in int before widening to float.
    float startX = startLocation[0] + startIv.getWidth() / 2;
    float startY = startLocation[1] + startIv.getHeight() / 2;

    float toX = endLocation[0] + mIvTotalPoints.getWidth() / 5;
    float toY = endLocation[1];

    Path path = new Path();
    path.moveTo(startX, startY);
    // The control point sits halfway across at the start height, so the curve leaves horizontally
    // and then bends toward the target.
    path.quadTo((startX + toX) / 2, startY, toX, toY);

    pathMeasure = new PathMeasure(path, false);
    // Animating distance along the path, not x or y directly, keeps the speed even along the
    // curve.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
    valueAnimator.setDuration(1000);
    // 匀速线性插值器
    valueAnimator.setInterpolator(new LinearInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // Turns the distance travelled into the x and y position on the curve.
        pathMeasure.getPosTan(value, posTan, null);
        flyView.setTranslationX(posTan[0]);
        flyView.setTranslationY(posTan[1]);
      }
    });
    valueAnimator.start();
    //设置监听
    valueAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // mRl is null if the view binding was released while the copy was flying.
        if (mRl != null) {
          mRl.removeView(flyView);
        }
        EventLogger.getInstance().logEvent(3);
        // 界面获取金币积分更新
        refreshCredits();
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * Reads both totals from AppCache; the total goes through NumberRunningTextView.setContent
   * rather than plain setText.
   */
  public void refreshCredits() {
    if (mTvTodayCredits != null) {
      mTvTotalCredits.setContent(AppCache.getInstance().getTotalCredits());
    }
    if (mTvTodayCredits != null) {
      mTvTodayCredits.setText(AppCache.getInstance().getTodayCredits());
    }
  }

  /**
   * Shows AppCache's remaining-spins value; called at setup and after each wheel result.
   */
  public final void refreshWheelTime() {
    if (mTvWheelTime != null) {
      mTvWheelTime.setText(AppCache.getInstance().getLeftWheelTime());
    }
  }

  /**
   * Injects this fragment through the fragment component; spinWheel and the reward callback use
   * presenter, so this must run before them.
   */
  @Override
  public void attachPresenter() {
    getFragmentComponent().inject(this);
  }
}
