/*
 * Binds cart goods into order rows that reveal a delete button on swipe. convert loads the image
 * with Glide and fills the texts. It then resets the swipe state: the delete button is pushed 70
 * dp to the right and the row is animated back. SwipeProgressAnimator slides the button in as a
 * left swipe progresses. Clicking delete passes the item and its position to the listener;
 * clicking the body only logs.
 */
package com.lanrania.shop.adapter

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrania.base.utils.CommonUtil
import com.lanrania.base.utils.FormatUtil
import com.lanrania.base.utils.LogUtils
import com.lanrania.base.utils.StrUtils
import com.lanrania.shop.R
import com.lanrania.shop.databinding.ItemShopOrder2Binding
import com.lanrania.shop.model.GoodsInfo

import me.thanel.swipeactionview.SwipeActionView

import unnamed.CartManager
import unnamed.OnGoodsDeleteListener
import me.thanel.swipeactionview.SwipeGestureListener
import me.thanel.swipeactionview.animation.SwipeActionViewAnimator

class ShopOrderPopupAdapter(list: List<GoodsInfo>, val mListener: OnGoodsDeleteListener) :
    BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<ItemShopOrder2Binding>>(
        R.layout.item_shop_order2, list.toMutableList()
    ) {

    /**
     * Returns false for left swipes and true for right swipes, and SwipeActionView receives these
     * values.
     */
    class SwipeActionCallback : SwipeGestureListener {
        override fun onSwipedLeft(actionView: SwipeActionView): Boolean {
            return false
        }

        override fun onSwipedRight(actionView: SwipeActionView): Boolean {
            return true
        }
    }

    class SwipeProgressAnimator(
        private val holder: BaseDataBindingHolder<ItemShopOrder2Binding>,
        private val mOffset: Int
    ) : SwipeActionViewAnimator {
        override fun onUpdateSwipeProgress(actionView: View, progress: Float, activationProgress: Float) {
            // Moves the button from mOffset at progress 0 to 0 at progress 1. With a 70 dp offset,
            // at progress 0.5 it sits 35 dp to the right.
            holder.dataBinding!!.itemOrderDelete.translationX = mOffset - mOffset * progress
        }

        override fun onActivate() {

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemShopOrder2Binding>,
        item: GoodsInfo
    ) {
        val requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(
            DiskCacheStrategy.ALL
        )
        val request: RequestBuilder<Drawable> =
            Glide.with(context).load(item.url).apply(requestOptions)
        request.into(holder.dataBinding!!.itemOrderImage)

        holder.dataBinding!!.let { viewBinding ->
            if (item.num >= 100) {
                // Counts of 100 or more show only their first digit plus two dots, so 250 reads as
                // "2..".
                viewBinding.orderCornerMarker.text = "${item.num.toString().substring(0, 1)}.."
            } else {
                viewBinding.orderCornerMarker.text = "${item.num}"
            }
            viewBinding.itemOrderTitle.text = item.title
            viewBinding.itemOrderGoodsNum.text = CartManager.formatModel(item.model, item.num)
            viewBinding.itemOrderGoodsNum2.text = "x${item.num}"
            viewBinding.itemOrderPrice.text = FormatUtil.formatPrice(item.currencyCode) +
                    StrUtils.format(2, *arrayOf(item.price))
        }

        holder.dataBinding!!.itemBody.setSwipeGestureListener(SwipeActionCallback())
        // Rows are recycled, so each bind resets the delete button to its hidden offset and
        // animates the row back to its resting position.
        val width = CommonUtil.dip2px(context, 70f)
        holder.dataBinding!!.itemOrderDelete.translationX = width.toFloat()
        holder.dataBinding!!.itemBody.animateToOriginalPosition(50)
        // Each bind sets a new animator holding this holder, so the button moves with the row that
        // was bound last.
        holder.dataBinding!!.itemBody.setLeftSwipeAnimator(SwipeProgressAnimator(holder, width))
        holder.dataBinding!!.itemOrderDelete.setOnClickListener { onDeleteClick(item, it) }
        holder.dataBinding!!.itemBody.setOnClickListener { onBodyClick(it) }
    }

    /***
     * 删除按钮点击
     */
    private fun onDeleteClick(item: GoodsInfo, view: View) {
        LogUtils.i("itemOrderDelete")
        // The position is looked up when the button is clicked, not when the row is bound, so it
        // reflects the current list.
        mListener.onDelete(item, getItemPosition(item))
    }

    /***
     * 整体布局点击
     */
    private fun onBodyClick(view: View) {
        LogUtils.i("itemBody")
    }
}
