// Stand-in for the rating dialog of angtrim.com.fivestarslibrary, which no registry serves: a dialog with
// five stars that hands the chosen rating to the review listener (above the upper bound) or to the negative
// review listener, shown once showAfter has been reached as many times as asked (count kept in preferences).
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class FiveStarsDialog {
    private static final String PREFERENCES = "five_stars_dialog";
    private static final String LAUNCHES = "launches";
    private static final String RATED = "rated";

    private final Context context;
    private final String supportEmail;
    private String title;
    private boolean forceMode;
    private int upperBound = 4;
    private NegativeReviewListener negativeReviewListener;
    private ReviewListener reviewListener;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** In force mode the dialog shows again even after the user has rated once. */
    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public FiveStarsDialog setNegativeReviewListener(NegativeReviewListener listener) {
        this.negativeReviewListener = listener;
        return this;
    }

    public FiveStarsDialog setReviewListener(ReviewListener listener) {
        this.reviewListener = listener;
        return this;
    }

    /** Counts this launch and shows the dialog once the count reaches the given number of launches. */
    public void showAfter(int launches) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        int count = preferences.getInt(LAUNCHES, 0) + 1;
        preferences.edit().putInt(LAUNCHES, count).apply();
        if (count >= launches && (forceMode || !preferences.getBoolean(RATED, false))) {
            show();
        }
    }

    private void show() {
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> rate((int) stars.getRating()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void rate(int rating) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(RATED, true).apply();
        if (rating > upperBound) {
            if (reviewListener != null) reviewListener.onReview(rating);
        } else if (negativeReviewListener != null) {
            negativeReviewListener.onNegativeReview(rating);
        } else {
            // Without a listener a low rating opens a mail to the support address.
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail)));
        }
    }
}
