/*
 * Binds one product node from a collection query to a list row: title, image, currency and current
 * price, HOT/NEW badges, description and a struck-through compare-at price. When the node has at
 * least one variant, the first variant supplies the image and price. Otherwise the node's featured
 * image and minimum variant price are used. Rows are recycled, so most views are written on both
 * sides of their condition and do not keep a previous product's state.
 */
package com.lanrania.shop.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.shop.R;
import com.lanrania.shop.databinding.ItemShopGoodsBinding;
import com.shop.ShopCollectionsQuery;

import java.util.Iterator;
import java.util.List;

import unnamed.CartManager;
import kotlin.collections.CollectionsKt;
public final class ShopGoodsAdapter extends BaseQuickAdapter<ShopCollectionsQuery.Node1, BaseDataBindingHolder<ItemShopGoodsBinding>> {
    public ShopGoodsAdapter(List<ShopCollectionsQuery.Node1> data) {
        // toMutableList builds a new mutable list, so the adapter can add or remove rows without
        // changing the caller's list.
        super(R.layout.item_shop_goods, CollectionsKt.toMutableList(data));
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemShopGoodsBinding> holder, ShopCollectionsQuery.Node1 node) {
        // ALL caches both the original download and the decoded result on disk, so rebinding a
        // scrolled-back row can skip the network.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.getDataBinding().itemGoodsTitle.setText(node.getTitle());
        if (!(node.getVariants().getEdges().isEmpty())) {
            ShopCollectionsQuery.Node2 firstVariant = node.getVariants().getEdges().get(0).getNode();
            // A variant without an image still makes a request, with a null URL, instead of being
            // skipped. This stops the recycled view from showing the last product's picture.
            Glide.with(getContext()).load(firstVariant.getImage() == null ? null : firstVariant.getImage().getUrl()).apply(options).into(holder.getDataBinding().itemGoodsImage);
            ShopCollectionsQuery.Price price = firstVariant.getPrice();
            holder.getDataBinding().itemGoodsPriceUnit.setText(FormatUtil.formatPrice(price.getCurrencyCode().getRawValue()));
            // The price is split across two views: the currency text from FormatUtil and the
            // amount from CartManager.formatInt.
            holder.getDataBinding().itemGoodsPriceNew.setText(CartManager.formatInt(price.getAmount().toString()));
        } else {
            if (node.getFeaturedImage() != null) {
                Glide.with(getContext()).load(node.getFeaturedImage().getUrl()).apply(options).into(holder.getDataBinding().itemGoodsImage);
            } else {
                // With no variant and no featured image, clearing cancels any pending load and
                // empties the view for this row.
                Glide.with(getContext()).clear(holder.getDataBinding().itemGoodsImage);
            }
            ShopCollectionsQuery.MinVariantPrice minVariantPrice = node.getPriceRange().getMinVariantPrice();
            holder.getDataBinding().itemGoodsPriceUnit.setText(FormatUtil.formatPrice(minVariantPrice.getCurrencyCode().getRawValue()));
            holder.getDataBinding().itemGoodsPriceNew.setText(CartManager.formatInt(minVariantPrice.getAmount().toString()));
        }

        // Both badges are hidden first, so only tags present on this node turn them on. For
        // example, tags ["NEW","SALE"] show the tag row with only NEW visible, and "SALE" is
        // ignored. Matches are exact and case-sensitive.
        holder.getDataBinding().itemGoodsTagHot.setVisibility(View.GONE);
        holder.getDataBinding().itemGoodsTagNew.setVisibility(View.GONE);
        if (!(node.getTags().isEmpty())) {
            holder.getDataBinding().tagBody.setVisibility(View.VISIBLE);
            Iterator<?> it = node.getTags().iterator();
            while (it.hasNext()) {
                // Each tag is cast to String before the comparisons.
                String tag = (String) it.next();
                if (tag.equals("HOT")) {
                    holder.getDataBinding().itemGoodsTagHot.setVisibility(View.VISIBLE);
                } else if (tag.equals("NEW")) {
                    holder.getDataBinding().itemGoodsTagNew.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.getDataBinding().tagBody.setVisibility(View.GONE);
        }
        if (node.getDescription() == null || TextUtils.isEmpty(node.getDescription())) {
            holder.getDataBinding().itemGoodsDec.setVisibility(View.GONE);
        } else {
            holder.getDataBinding().itemGoodsDec.setVisibility(View.VISIBLE);
            holder.getDataBinding().itemGoodsDec.setText(node.getDescription());
        }
        ShopCollectionsQuery.MaxVariantPrice1 maxVariantPrice = node.getCompareAtPriceRange().getMaxVariantPrice();
        // The compare-at price appears only when its amount parses to more than zero. For example,
        // "0.0" empties the old-price text, while "129.90" shows the currency text followed by the
        // formatted amount. Unlike the current price, both parts go into one view.
        if (Float.parseFloat(maxVariantPrice.getAmount().toString()) > 0) {
            String price = FormatUtil.formatPrice(maxVariantPrice.getCurrencyCode().getRawValue()) + CartManager.formatInt(maxVariantPrice.getAmount().toString());
            holder.getDataBinding().itemGoodsPriceOld.setText(price);
            holder.getDataBinding().itemGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            holder.getDataBinding().itemGoodsPriceOld.setText("");
        }
    }
}
