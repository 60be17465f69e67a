/*
 * Binds one order edge to a list row: order number, processed time converted to local time,
 * line-item count and total price. The title and image come from the first line item. Empty orders
 * and line items without a variant clear the image so recycled rows drop old pictures.
 */
package com.lanrania.shop.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.shop.R;
import com.lanrania.shop.databinding.ItemShopOrderBinding;
import com.shop.OrdersQuery;

import java.util.List;

import kotlin.collections.CollectionsKt;
public final class ShopOrderListAdapter extends BaseQuickAdapter<OrdersQuery.Edge, BaseDataBindingHolder<ItemShopOrderBinding>> {
    public ShopOrderListAdapter(List<OrdersQuery.Edge> data) {
        super(R.layout.item_shop_order, CollectionsKt.toMutableList(data));
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemShopOrderBinding> holder, OrdersQuery.Edge edge) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.getDataBinding().itemOrderNum.setText(String.valueOf(edge.getNode().getOrderNumber()));
        holder.getDataBinding().itemOrderTime.setText(FormatUtil.convertToLocalTime(edge.getNode().getProcessedAt().toString()));
        List<OrdersQuery.Edge1> lineItemList = edge.getNode().getLineItems().getEdges();
        // This counts line-item edges, not the quantities inside them. An order with three edges
        // shows "x3".
        holder.getDataBinding().itemOrderGoodsNum.setText("x" + lineItemList.size());
        OrdersQuery.TotalPrice priceInfo = edge.getNode().getTotalPrice();
        // The amount is appended exactly as its toString gives it, after the formatted currency
        // text.
        String price = FormatUtil.formatPrice(priceInfo.getCurrencyCode().getRawValue()) + priceInfo.getAmount();
        holder.getDataBinding().itemOrderPrice.setText(price);
        if (!lineItemList.isEmpty()) {
            // Only the first line item represents the order. An order with no line items shows an
            // empty title and no image.
            OrdersQuery.Node1 firstLineItem = lineItemList.get(0).getNode();
            holder.getDataBinding().itemOrderTitle.setText(firstLineItem.getTitle());
            // No image request is made when the line item has no variant; the image is cleared.
            if (firstLineItem.getVariant() != null) {
                Glide.with(getContext()).load(String.valueOf(firstLineItem.getVariant().getImage() == null ? null : firstLineItem.getVariant().getImage().getUrl())).apply(options).into(holder.getDataBinding().itemOrderImage);
            } else {
                Glide.with(getContext()).clear(holder.getDataBinding().itemOrderImage);
                // After Glide's clear, the drawable is also nulled explicitly, so nothing from an
                // earlier bind stays in the view.
                holder.getDataBinding().itemOrderImage.setImageDrawable(null);
            }
        } else {
            holder.getDataBinding().itemOrderTitle.setText("");
            Glide.with(getContext()).clear(holder.getDataBinding().itemOrderImage);
            holder.getDataBinding().itemOrderImage.setImageDrawable(null);
        }
    }
}
