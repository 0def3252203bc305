/*
 * Keeps at most one app open ad cached and shows it when the whole process returns to the
 * foreground. The constructor registers for activity callbacks, which track currentActivity, and
 * for process lifecycle events, which call onStart. loadAd passes an AppOpenLoadCallback that
 * fills appOpenAd and loadTime. onStart shows a fresh ad with an AppOpenDismissCallback, which
 * clears the ad and reloads; without a fresh ad, onStart requests a new one instead.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sellevo.android.font.typeface.cool.font.MyApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  /**
   * Static so the dismiss callback can set and clear it; onStart will not show an ad while it is
   * true.
   */
  public static boolean isShowingAd;
  public AppOpenLoadCallback loadCallback;
  public final MyApp application;
  public AppOpenAd appOpenAd = null;
  public Activity currentActivity;
  public long loadTime = 0L;

  public AppOpenManager(MyApp myApplication) {
    this.application = myApplication;
    myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /**
   * Request an ad.
   * */
  public final void loadAd() {
    // 14400000 ms is four hours, so an ad loaded at time T is reused until T plus four hours and
    // calls inside that window do nothing.
    if (appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L) {
      return;
    }
    this.loadCallback = new AppOpenLoadCallback(this);
    AdRequest request = new AdRequest.Builder().build();

    AppOpenAd.load(this.application, "YOUR_APP_OPEN_AD_UNIT_ID", request, 1, this.loadCallback);
  }

  public final void onActivityCreated(Activity activity, Bundle bundle) {
  }

  public final void onActivityDestroyed(Activity activity) {
    this.currentActivity = null;
  }

  public final void onActivityPaused(Activity activity) {
  }

  public final void onActivityResumed(Activity activity) {
    this.currentActivity = activity;
  }

  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  public final void onActivityStarted(Activity activity) {
    this.currentActivity = activity;
  }

  public final void onActivityStopped(Activity activity) {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // Shows only when no ad is on screen and the cached ad is under four hours old; otherwise
    // loadAd runs, and it returns at once if a fresh ad is still cached.
    if (!isShowingAd && this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L) {
      Log.d("AppOpenManager", "Will show ad.");
      AppOpenDismissCallback adFullScreenContentCallback = new AppOpenDismissCallback(this);
      this.appOpenAd.setFullScreenContentCallback(adFullScreenContentCallback);
      this.appOpenAd.show(this.currentActivity);
    } else {
      Log.d("AppOpenManager", "Can not show ad.");
      this.loadAd();
    }

    Log.d("AppOpenManager", "onStart");
  }
}
