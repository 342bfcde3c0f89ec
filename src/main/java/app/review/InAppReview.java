/*
 * prepare must run before the review flow is launched. It stores a ReviewManager built on the
 * application context and starts the review-info request, whose task is kept in reviewInfoTask.
 */
package app.review;

import android.app.Activity;

import review.ReviewManager;

/** The app's in-app review: the review manager and its review-info request (made by prepare). */
public final class InAppReview {
    public static tasks.Task reviewInfoTask;
    public static ReviewManager reviewManager;

    /** Prepares the review flow for the evaluate item. */
    public static void prepare(Activity activity) {
        reviewManager = new ReviewManager(activity.getApplicationContext());
        reviewInfoTask = reviewManager.requestReviewFlow();
    }
}
