/*
 * Callback reporting that a goods item was deleted, together with its list position.
 */
package unnamed;

import com.lanrania.shop.model.GoodsInfo;

public interface OnGoodsDeleteListener {
    void onDelete(GoodsInfo goodsInfo, int position);
}
