/*
 * On a successful coupon post, sets the CartManager flag for the poster's sourceType to true: 1
 * sets isFacebook, 2 sets isIns, and any other value sets isApp.
 */
package unnamed;

public class CouponResultCallback extends HttpClient.ResponseCallback {
    private final CouponPoster poster;

    public CouponResultCallback(CouponPoster poster) {
        this.poster = poster;
    }

    @Override
    public void onSusscess(String data) {
        if (poster.sourceType == 1) {
            poster.manager.isFacebook = true;
        } else if (poster.sourceType == 2) {
            poster.manager.isIns = true;
        } else {
            poster.manager.isApp = true;
        }

    }
}
