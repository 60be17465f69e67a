/*
 * Bottom sheet for choosing a product variant and quantity before adding to the cart or buying.
 * The constructor only stores its inputs; onCreate binds the views, shows the first variant's
 * image and prices, and labels up to two option buttons with indexes into goods. onClick toggles
 * the option and keeps count between 1 and maxCount. On a button press it dismisses the sheet and
 * reports count, variant index and action type to the ConfirmListener. type decides which buttons
 * show, and updateUi applies it once the views exist.
 */
package com.lanrania.shop.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.shop.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.shop.ProductDetailQuery;

import java.util.List;

import unnamed.CartManager;

public class ShopBuyPopup extends BottomPopupView implements View.OnClickListener {
    public ImageView imageView;
    public TextView priceView;
    public TextView priceUnitView;
    public TextView priceOldView;
    public TextView selectNameView;
    public TextView numView;
    public TextView conventionalView;
    public TextView proView;
    public ImageView numCutView;
    public ImageView numAddView;
    public CardView addCarButton;
    public TextView buyButton;

    public ConfirmListener listener;
    /**
     * Raw list of ProductDetailQuery.Edge1 taken from the constructor; onCreate casts each element
     * back.
     */
    public List goods;
    public String oldPrice;
    public int maxCount;
    public String productTitle;

    /**
     * Starts at 1, and the cut button never lowers it below 1.
     */
    public int count = 1;
    /**
     * Read only by updateUi; change it through setType so the buttons refresh.
     */
    public int type = 1;//1加入购物车和购买，2加入购物车，3支付

    /**
     * goods must be non-null because onCreate iterates it; oldPrice is run through
     * CartManager.formatInt for display.
     */
    public ShopBuyPopup(Context context, List<ProductDetailQuery.Edge1> goods, String oldPrice, int maxCount, String productTitle, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.goods = goods;
        this.oldPrice = oldPrice;
        this.maxCount = maxCount;
        this.productTitle = productTitle;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_shop_buy;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The selected state of these views tracks the chosen option, which the action buttons
        // read later; the text colors are swapped to match.
        if (id == R.id.popupConventional) {
            conventionalView.setSelected(true);
            proView.setSelected(false);
            conventionalView.setTextColor(Color.WHITE);
            proView.setTextColor(ResourcesUtil.getColor(getContext(), R.color.color_bg_select_goods));

        } else if (id == R.id.popupPro) {
            conventionalView.setSelected(false);
            proView.setSelected(true);
            conventionalView.setTextColor(ResourcesUtil.getColor(getContext(), R.color.color_bg_select_goods));
            proView.setTextColor(Color.WHITE);
        } else if (id == R.id.popupNumCut) {
            if (count > 1) {
                count--;
                numView.setText(String.valueOf(count));
            }
        } else if (id == R.id.popupNumAdd) {
            // The count is incremented and then clamped, so with maxCount 3 a press at 3 gives 4
            // and falls back to 3.
            count++;
            if (count >= maxCount) {
                count = maxCount;
            }
            numView.setText(String.valueOf(count));
        } else if (id == R.id.popup_btn_add_car) {
            if (listener != null) {
                // Add to cart reports type 2 whatever the popup's own type field holds.
                dismiss();
                // The chosen option's tag is its index in goods (0 for conventional, 1 for pro),
                // and it is unboxed into the int variantIndex argument.
                boolean select = conventionalView.isSelected();
                if (select) {
                    listener.onConfirm(count, (Integer) conventionalView.getTag(), 2);
                } else {
                    listener.onConfirm(count, (Integer) proView.getTag(), 2);
                }
            }
        } else if (id == R.id.popup_btn_buy) {
            // Buy reports type 3, mirroring the add-to-cart branch.
            if (listener != null) {
                dismiss();
                boolean select = conventionalView.isSelected();
                if (select) {
                    listener.onConfirm(count, (Integer) conventionalView.getTag(), 3);
                } else {
                    listener.onConfirm(count, (Integer) proView.getTag(), 3);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        imageView = findViewById(R.id.popupImage);
        priceView = findViewById(R.id.popupPrice);
        priceUnitView = findViewById(R.id.popupPriceUnit);
        priceOldView = findViewById(R.id.popupPriceOld);
        selectNameView = findViewById(R.id.popupSelectName);
        numView = findViewById(R.id.popupNum);
        conventionalView = findViewById(R.id.popupConventional);
        proView = findViewById(R.id.popupPro);
        numCutView = findViewById(R.id.popupNumCut);
        numAddView = findViewById(R.id.popupNumAdd);
        addCarButton = findViewById(R.id.popup_btn_add_car);
        buyButton = findViewById(R.id.popup_btn_buy);

        // Conventional starts selected, so a button pressed right away reports the first item's
        // index.
        conventionalView.setSelected(true);
        proView.setSelected(false);

        conventionalView.setOnClickListener(this);
        proView.setOnClickListener(this);
        numCutView.setOnClickListener(this);
        numAddView.setOnClickListener(this);

        addCarButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // setFlags replaces every paint flag, so anti-aliasing is added back beside the
        // strike-through.
        priceOldView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Called here because a setType call made before onCreate finds null buttons and returns
        // early.
        updateUi();
        // Only indexes 0 and 1 are used; any further items get a model string computed but are
        // never shown.
        for (int i = 0; i < goods.size(); i++) {
            ProductDetailQuery.Edge1 edge = (ProductDetailQuery.Edge1) goods.get(i);
            ProductDetailQuery.Node1 node = edge.getNode();
            String model = CartManager.formatModel(productTitle, node.getTitle());
            if (i == 0) {
                String imageUrl = node.getImage().getUrl().toString();
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(getContext()).load(imageUrl).into(imageView);
                }
                // The currency code is formatted once and reused for both the current price label
                // and the old price label.
                String priceUnit = FormatUtil.formatPrice(node.getPrice().getCurrencyCode().getRawValue());
                priceView.setText(CartManager.formatInt(node.getPrice().getAmount().toString()));
                priceUnitView.setText(priceUnit);
                // The struck-through old price, prefixed with the currency unit.
                priceOldView.setText(priceUnit + CartManager.formatInt(oldPrice));
                // The summary label joins the localized select string and the first item's model
                // with a space.
                selectNameView.setText(ResourcesUtil.getString(R.string.select) + " " + model);
                conventionalView.setText(model);
                conventionalView.setTag(i);
            } else if (i == 1) {
                proView.setText(model);
                proView.setTag(i);
            }
        }
        // With fewer than two items the untagged pro option is hidden, so it cannot be picked.
        if (goods.size() < 2) {
            proView.setVisibility(GONE);
        }
        super.onCreate();
    }

    public void setType(int type) {
        this.type = type;
        updateUi();
    }


    public void updateUi() {
        // Before onCreate binds the views this returns without any change; type values other than
        // 1 to 3 also leave visibility as it is.
        if (addCarButton == null || buyButton == null) {
            return;
        }
        if (this.type == 1) {
            addCarButton.setVisibility(VISIBLE);
            buyButton.setVisibility(VISIBLE);
        } else if (this.type == 2) {
            addCarButton.setVisibility(VISIBLE);
            buyButton.setVisibility(GONE);
        } else if (this.type == 3) {
            addCarButton.setVisibility(GONE);
            buyButton.setVisibility(VISIBLE);
        }
    }

    /**
     * variantIndex is the index of the chosen item in goods, and type is 2 for add to cart or 3 for buy.
     */
    public interface ConfirmListener {
        void onConfirm(int count, int variantIndex, int type);
    }

}
