/*
 * Holds typed references to the views of the commodity detail layout, each looked up once by ID.
 * Callers go through inflate, which inflates the layout and passes its root to bind. bind resolves
 * each required child in a fixed order and builds an instance only when all of them are found. The
 * root RelativeLayout is stored twice: as the private root that getRoot returns and as the public
 * mainBody field.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;
import com.youth.banner.Banner;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommodityDetailBinding implements ViewBinding {
    public final Banner bannerPhotos;
    public final ImageView detailBackBtn;
    public final RelativeLayout detailBody;
    public final CardView detailBtnAddCar;
    public final FontTextView detailBtnBuy;
    public final ImageView detailCar;
    public final FrameLayout detailCarBtn;
    public final FontTextView detailCarMarker;
    public final FontTextView detailDescribe;
    public final FontTextView detailPriceNew;
    public final FontTextView detailPriceOld;
    public final ImageView detailShareBtn;
    public final FontTextView detailTitle;
    public final ImageView detailTurnRight;
    public final ImageView forumEmpty;
    public final FontTextView itemGoodsTagHot;
    public final FontTextView itemGoodsTagNew;
    /**
     * mainBody is not found by ID. It is the root view itself, the same object held in rootView.
     */
    public final RelativeLayout mainBody;
    public final RelativeLayout mainTitleBar;
    public final CardView priceBody;
    public final LinearLayout selectBody;
    public final FontTextView selectGoodsModel;
    public final FontTextView selectGoodsNum;
    /**
     * This field backs getRoot. It is private, but the same object is public as mainBody.
     */
    private final RelativeLayout rootView;
    public final LinearLayout tagBody;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null. The
     * argument order must match the call in bind: root first, then the views in the same order as
     * the fields. Most neighbouring arguments share a type, so a swapped pair would still compile.
     */
    private ActivityCommodityDetailBinding(RelativeLayout rootView, Banner bannerPhotos, ImageView detailBackBtn, RelativeLayout detailBody, CardView detailBtnAddCar, FontTextView detailBtnBuy, ImageView detailCar, FrameLayout detailCarBtn, FontTextView detailCarMarker, FontTextView detailDescribe, FontTextView detailPriceNew, FontTextView detailPriceOld, ImageView detailShareBtn, FontTextView detailTitle, ImageView detailTurnRight, ImageView forumEmpty, FontTextView itemGoodsTagHot, FontTextView itemGoodsTagNew, RelativeLayout mainBody, RelativeLayout mainTitleBar, CardView priceBody, LinearLayout selectBody, FontTextView selectGoodsModel, FontTextView selectGoodsNum, LinearLayout tagBody) {
        this.rootView = rootView;
        this.bannerPhotos = bannerPhotos;
        this.detailBackBtn = detailBackBtn;
        this.detailBody = detailBody;
        this.detailBtnAddCar = detailBtnAddCar;
        this.detailBtnBuy = detailBtnBuy;
        this.detailCar = detailCar;
        this.detailCarBtn = detailCarBtn;
        this.detailCarMarker = detailCarMarker;
        this.detailDescribe = detailDescribe;
        this.detailPriceNew = detailPriceNew;
        this.detailPriceOld = detailPriceOld;
        this.detailShareBtn = detailShareBtn;
        this.detailTitle = detailTitle;
        this.detailTurnRight = detailTurnRight;
        this.forumEmpty = forumEmpty;
        this.itemGoodsTagHot = itemGoodsTagHot;
        this.itemGoodsTagNew = itemGoodsTagNew;
        this.mainBody = mainBody;
        this.mainTitleBar = mainTitleBar;
        this.priceBody = priceBody;
        this.selectBody = selectBody;
        this.selectGoodsModel = selectGoodsModel;
        this.selectGoodsNum = selectGoodsNum;
        this.tagBody = tagBody;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommodityDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout parameters from, so
        // the root's layout_ attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityCommodityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added by hand. Inflating with
        // true would return the parent, not the inflated root, and bind needs the root. Passing
        // the parent still lets the inflater build matching layout parameters. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView. Before each lookup, id is set to the ID
     * being searched, so after any failure it holds the first missing view. For example, if
     * detail_car is absent, the lookups before it succeed, id ends as R.id.detail_car, and the
     * lookups after it never run.
     */
    public static ActivityCommodityDetailBinding bind(View rootView) {
        int id = R.id.banner_photos;
        // Every cast must match the view class used in the layout for that ID. A mismatch throws
        // ClassCastException here, not the missing-view error at the end.
        Banner bannerPhotos = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner_photos);
        // Each nested block continues only if the previous view was found. A null at any depth
        // falls out through all enclosing blocks to the error after them.
        if (bannerPhotos != null) {
            id = R.id.detail_back_btn;
            ImageView detailBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_back_btn);
            if (detailBackBtn != null) {
                id = R.id.detailBody;
                RelativeLayout detailBody = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.detailBody);
                if (detailBody != null) {
                    id = R.id.detail_btn_add_car;
                    CardView detailBtnAddCar = (CardView) ViewBindings.findChildViewById(rootView, R.id.detail_btn_add_car);
                    if (detailBtnAddCar != null) {
                        id = R.id.detail_btn_buy;
                        FontTextView detailBtnBuy = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.detail_btn_buy);
                        if (detailBtnBuy != null) {
                            id = R.id.detail_car;
                            ImageView detailCar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_car);
                            if (detailCar != null) {
                                id = R.id.detail_car_btn;
                                FrameLayout detailCarBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.detail_car_btn);
                                if (detailCarBtn != null) {
                                    id = R.id.detail_car_marker;
                                    FontTextView detailCarMarker = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.detail_car_marker);
                                    if (detailCarMarker != null) {
                                        id = R.id.detail_describe;
                                        FontTextView detailDescribe = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.detail_describe);
                                        if (detailDescribe != null) {
                                            id = R.id.detail_price_new;
                                            FontTextView detailPriceNew = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.detail_price_new);
                                            if (detailPriceNew != null) {
                                                id = R.id.detail_price_old;
                                                FontTextView detailPriceOld = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.detail_price_old);
                                                if (detailPriceOld != null) {
                                                    id = R.id.detail_share_btn;
                                                    ImageView detailShareBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_share_btn);
                                                    if (detailShareBtn != null) {
                                                        id = R.id.detail_title;
                                                        FontTextView detailTitle = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.detail_title);
                                                        if (detailTitle != null) {
                                                            id = R.id.detail_turn_right;
                                                            ImageView detailTurnRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_turn_right);
                                                            if (detailTurnRight != null) {
                                                                id = R.id.forumEmpty;
                                                                ImageView forumEmpty = (ImageView) ViewBindings.findChildViewById(rootView, R.id.forumEmpty);
                                                                if (forumEmpty != null) {
                                                                    id = R.id.item_goods_tag_hot;
                                                                    FontTextView itemGoodsTagHot = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.item_goods_tag_hot);
                                                                    if (itemGoodsTagHot != null) {
                                                                        id = R.id.item_goods_tag_new;
                                                                        FontTextView itemGoodsTagNew = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.item_goods_tag_new);
                                                                        if (itemGoodsTagNew != null) {
                                                                            // The root is cast directly and id is not updated.
                                                                            // If the layout's root is not a RelativeLayout, the
                                                                            // failure is a ClassCastException, not the
                                                                            // missing-view message.
                                                                            RelativeLayout mainBody = (RelativeLayout) rootView;
                                                                            // From here on the lookups again record their IDs,
                                                                            // so a failure reports main_title_bar or a later
                                                                            // view correctly.
                                                                            id = R.id.main_title_bar;
                                                                            RelativeLayout mainTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_title_bar);
                                                                            if (mainTitleBar != null) {
                                                                                id = R.id.priceBody;
                                                                                CardView priceBody = (CardView) ViewBindings.findChildViewById(rootView, R.id.priceBody);
                                                                                if (priceBody != null) {
                                                                                    id = R.id.selectBody;
                                                                                    LinearLayout selectBody = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectBody);
                                                                                    if (selectBody != null) {
                                                                                        id = R.id.selectGoodsModel;
                                                                                        FontTextView selectGoodsModel = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.selectGoodsModel);
                                                                                        if (selectGoodsModel != null) {
                                                                                            id = R.id.selectGoodsNum;
                                                                                            FontTextView selectGoodsNum = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.selectGoodsNum);
                                                                                            if (selectGoodsNum != null) {
                                                                                                id = R.id.tagBody;
                                                                                                LinearLayout tagBody = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tagBody);
                                                                                                if (tagBody != null) {
                                                                                                    // mainBody is passed twice: once as the
                                                                                                    // constructor's root parameter and once as the
                                                                                                    // public mainBody view.
                                                                                                    return new ActivityCommodityDetailBinding(mainBody, bannerPhotos, detailBackBtn, detailBody, detailBtnAddCar, detailBtnBuy, detailCar, detailCarBtn, detailCarMarker, detailDescribe, detailPriceNew, detailPriceOld, detailShareBtn, detailTitle, detailTurnRight, forumEmpty, itemGoodsTagHot, itemGoodsTagNew, mainBody, mainTitleBar, priceBody, selectBody, selectGoodsModel, selectGoodsNum, tagBody);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded integer ID into the package:type/entry form, so the
        // message names the view by its layout entry. For example, a missing tagBody is reported
        // with its id/tagBody entry.
        BindingErrors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // This line is reached only if the call above returns normally.
        return null;
    }
}
