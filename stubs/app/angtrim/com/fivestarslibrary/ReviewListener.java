// Stand-in for the review listener of angtrim.com.fivestarslibrary, which no registry serves.
package angtrim.com.fivestarslibrary;

public interface ReviewListener {
    void onReview(int rating);
}
