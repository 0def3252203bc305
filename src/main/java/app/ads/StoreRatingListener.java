/*
 * Handles a failed rating task in one of two ways chosen by mode: mode 0 opens the app's store
 * page through a view intent, and any other mode shows a short failure toast.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.review.ActivityHolder;

import com.google.android.gms.tasks.OnFailureListener;

public final class StoreRatingListener implements OnFailureListener {

  /**
   * The mode fixes the expected context type: an Activity for 0 and an ActivityHolder otherwise; a
   * mismatch throws ClassCastException in onFailure.
   */
  public final int mode;
  public final Object context;

  public StoreRatingListener(Object context, int mode) {
    this.mode = mode;
    this.context = context;
  }

  public final void onFailure(Exception exception) {
    switch (this.mode) {
      case 0:
        Uri storePage = Uri.parse("http://play.google.com/store/apps/details?id=com.sellevo.android.font.typeface.cool.font");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(storePage);
        ((Activity) context).startActivity(intent);
        return;
      default:
        Toast.makeText(((ActivityHolder) context).activity, "Rating Failed", Toast.LENGTH_SHORT).show();
        return;
    }
  }
}
