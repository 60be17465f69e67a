/*
 * Once the existence check in CartManager.createCoupon calls back, posts a coupon request for the
 * user, source and operation held in its fields. CouponResultCallback then marks that source's
 * flag on the shared CartManager.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CouponPoster implements CartManager.RequestCallback {

    public final CartManager manager;
    public final String mobileShopNo;
    public final int sourceType;
    public final int operationType;

    public CouponPoster(CartManager cartManager, String mobileShopNo, int sourceType, int operationType) {
        this.manager = cartManager;
        this.mobileShopNo = mobileShopNo;
        this.sourceType = sourceType;
        this.operationType = operationType;
    }

    @Override
    public void onRequestComplete(Object o) {
        HttpClient client = new HttpClient();
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("userId", mobileShopNo);
        queryMap.put("sourceType", sourceType);
        queryMap.put("operationType", operationType);
        client.postMap(ApiUrls.POST_COUPON, queryMap, new CouponResultCallback(this));
    }
}
