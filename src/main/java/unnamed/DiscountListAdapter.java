/*
 * Shows coupons, each row bound from a CouponInfo in datas. A coupon is usable when its status is
 * null or not positive and its end time is null or not yet passed. Unusable rows show the status
 * image and are dimmed to half alpha; in select mode they get neither a check mark nor a click
 * listener. The selected flag lives on the coupons themselves. select clears every item, sets the
 * tapped one, then redraws the whole list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.shop.databinding.ItemShopCouponBinding;
import com.lanrania.shop.model.CouponInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons: amount (or percentage), title and validity of each. Used and expired ones
 * are marked and dimmed. In select mode a tap on a usable coupon picks it (one at a time).
 */
public class DiscountListAdapter extends RecyclerView.Adapter<DiscountListAdapter.Holder> {
    private final Context context;
    private final boolean selectMode;
    /**
     * Raw list; onBindViewHolder casts each element to CouponInfo, so any other element type fails
     * when bound.
     */
    private List datas = new ArrayList();

    public DiscountListAdapter(Context context, boolean selectMode) {
        this.context = context;
        this.selectMode = selectMode;
    }

    public void setDatas(List datas) {
        // Null becomes an empty list; this method sends no change notification.
        this.datas = datas == null ? new ArrayList() : datas;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemShopCouponBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CouponInfo coupon = (CouponInfo) datas.get(position);
        ItemShopCouponBinding row = holder.binding;
        boolean usable = isUsable(coupon);
        row.couponTitleTv.setText(coupon.getTitle());
        // A positive percentage wins over the fixed amount and shows with "%"; a null or zero
        // percentage falls back to the discount amount with "$".
        if (coupon.getPercentage() != null && coupon.getPercentage() > 0) {
            row.couponAmount.setText(StrUtils.format(0, coupon.getPercentage()));
            row.couponAmountUnit.setText("%");
        } else {
            // A null amount shows as "0".
            row.couponAmount.setText(coupon.getDiscountAmount() == null ? "0" : String.valueOf(coupon.getDiscountAmount()));
            row.couponAmountUnit.setText("$");
        }
        // A missing start or end time is formatted as time 0.
        row.couponLifespan.setText(FormatUtil.formatTime(coupon.getStartTime() == null ? 0 : coupon.getStartTime(), "yyyy.MM.dd")
                + " - " + FormatUtil.formatTime(coupon.getEndTime() == null ? 0 : coupon.getEndTime(), "yyyy.MM.dd"));
        row.couponStatusImg.setVisibility(usable ? View.GONE : View.VISIBLE);
        row.couponAvailable.setVisibility(usable ? View.VISIBLE : View.GONE);
        row.couponBody.setAlpha(usable ? 1f : 0.5f);
        row.couponCheck.setVisibility(selectMode && usable ? View.VISIBLE : View.GONE);
        row.couponCheck.setSelected(coupon.isSelect());
        // Setting null matters for reused rows, which could otherwise keep the listener of a
        // usable coupon.
        row.couponBody.setOnClickListener(selectMode && usable ? v -> select(coupon) : null);
    }

    private void select(CouponInfo picked) {
        // Works as a toggle: tapping the selected coupon clears every selection, tapping another
        // leaves only that one selected.
        boolean select = !picked.isSelect();
        for (Object item : datas) {
            ((CouponInfo) item).setSelect(false);
        }
        picked.setSelect(select);
        notifyDataSetChanged();
    }

    private static boolean isUsable(CouponInfo coupon) {
        // Compares the end time with System.currentTimeMillis(); a status of 1 makes a coupon
        // unusable whatever its end time.
        return (coupon.getStatus() == null || coupon.getStatus() <= 0)
                && (coupon.getEndTime() == null || coupon.getEndTime() >= System.currentTimeMillis());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Keeps the row's binding so binding a position needs no view lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ItemShopCouponBinding binding;

        Holder(ItemShopCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
