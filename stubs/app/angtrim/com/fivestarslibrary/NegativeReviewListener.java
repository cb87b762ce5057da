// Stand-in for the negative review listener of angtrim.com.fivestarslibrary, which no registry serves.
package angtrim.com.fivestarslibrary;

public interface NegativeReviewListener {
    void onNegativeReview(int rating);
}
