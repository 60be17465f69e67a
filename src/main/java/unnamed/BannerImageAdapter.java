/*
 * Feeds the banner library with product image nodes. Each page loads its node's URL through Glide
 * into the holder's image view.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanrania.shop.model.ShopNode;
import com.shop.ProductDetailQuery;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The photo banner of a product's detail page: one page per product image.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<ShopNode<ProductDetailQuery.Node>> {
    private final Context context;

    public BannerImageAdapter(Context context, List<ShopNode<ProductDetailQuery.Node>> images) {
        super(images);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, ShopNode<ProductDetailQuery.Node> node, int position, int size) {
        // String.valueOf turns the URL into text, giving "null" for a null value.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
        // cache.
        Glide.with(context)
                .load(String.valueOf(node.getData().getUrl()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }
}
