package app.review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.ads.StoreRatingListener;

/**
 * Completes the review request: launches the review flow over activity, and a failed launch goes
 * to StoreRatingListener mode 1.
 */
public final class ActivityHolder implements OnCompleteListener<ReviewInfo> {
    public Activity activity;
    public ReviewManager manager;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult()).addOnFailureListener(new StoreRatingListener(this, 1));
        }
    }
}
