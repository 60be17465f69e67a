/*
 * Styles the picture selector's main title bar from the selector's TitleBarStyle, using this app's
 * own title bar layout, and exposes its cancel text view. setTitleBarStyle sizes the back icon,
 * the status bar spacer and the bar height. It then applies each style value only when the
 * matching StyleUtils check accepts it, and leaves the layout's defaults otherwise. Unlike the
 * preview variant, the album selector, arrow and cancel button stay as the style configures them.
 */
package com.lanrania.base.lib.photoselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrania.base.R;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.StyleUtils;
import com.luck.picture.lib.widget.TitleBar;

public class CustomTitleBar extends TitleBar implements View.OnClickListener {
    public CustomTitleBar(Context context) {
        super(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        // Shares ps_custom_title_bar with CustomPreviewTitleBar and attaches it as this view's
        // children.
        View.inflate(getContext(), R.layout.ps_custom_title_bar, this);
    }

    @Override
    public TextView getTitleCancelView() {
        // Returns the cancel view from the custom layout, so callers of this getter reach the
        // button styled below.
        return tvCancel;
    }

    @Override
    public void setTitleBarStyle() {
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        // This height is used when the style's bar height fails checkSizeValidity: 48 dp, about 96
        // px at density 2.0.
        int defaultTitleHeight = DensityUtil.dip2px(getContext(), 48);
        // The back icon is always sized to a 42 dp square, overriding the layout's size.
        int backIconWidth = DensityUtil.dip2px(getContext(), 42);
        ViewGroup.LayoutParams layoutParams = ivLeftBack.getLayoutParams();
        layoutParams.width = backIconWidth;
        layoutParams.height = backIconWidth;
        ivLeftBack.setLayoutParams(layoutParams);
        // The top spacer gets the status bar height only in full-screen preview mode.
        if (config.isPreviewFullScreenMode) {
            viewTopStatusBar.getLayoutParams().height = statusBarHeight;
        }
        TitleBarStyle TitleBarStyle = config.selectorStyle.getTitleBarStyle();
        int titleBackgroundColor = TitleBarStyle.getTitleBarHeight();
        if (StyleUtils.checkSizeValidity(titleBackgroundColor)) {
            titleBarLayout.getLayoutParams().height = titleBackgroundColor;
        } else {
            titleBarLayout.getLayoutParams().height = defaultTitleHeight;
        }
        // The divider is optional in the layout. When it is shown, its color changes only if the
        // style's color is valid.
        if (titleBarLine != null) {
            if (TitleBarStyle.isDisplayTitleBarLine()) {
                titleBarLine.setVisibility(View.VISIBLE);
                int titleBarLineColor = TitleBarStyle.getTitleBarLineColor();
                if (StyleUtils.checkStyleValidity(titleBarLineColor)) {
                    titleBarLine.setBackgroundColor(titleBarLineColor);
                }
            } else {
                titleBarLine.setVisibility(View.GONE);
            }
        }

        // The bar's own background takes the style color only when valid; otherwise the layout's
        // background stays.
        int mTitleBackgroundColor = TitleBarStyle.getTitleBackgroundColor();
        if (StyleUtils.checkStyleValidity(mTitleBackgroundColor)) {
            setBackgroundColor(mTitleBackgroundColor);
        }

        int leftBackIcon = TitleBarStyle.getTitleLeftBackResource();
        if (StyleUtils.checkStyleValidity(leftBackIcon)) {
            ivLeftBack.setImageResource(leftBackIcon);
        }

        // A valid string resource id wins over the literal default text, and invalid text leaves
        // the layout's title unchanged.
        String titleDefaultText;
        if (StyleUtils.checkStyleValidity(TitleBarStyle.getTitleDefaultTextResId())) {
            titleDefaultText = getContext().getString(TitleBarStyle.getTitleDefaultTextResId());
        } else {
            titleDefaultText = TitleBarStyle.getTitleDefaultText();
        }
        if (StyleUtils.checkTextValidity(titleDefaultText)) {
            tvTitle.setText(titleDefaultText);
        }

        int mTitleTextSize = TitleBarStyle.getTitleTextSize();
        if (StyleUtils.checkSizeValidity(mTitleTextSize)) {
            tvTitle.setTextSize(mTitleTextSize);
        }

        int titleTextColor = TitleBarStyle.getTitleTextColor();
        if (StyleUtils.checkStyleValidity(titleTextColor)) {
            tvTitle.setTextColor(titleTextColor);
        }
        // Sandbox-only mode swaps the dropdown arrow for a transparent 1 px image; otherwise a
        // valid style icon replaces it.
        if (config.isOnlySandboxDir) {
            ivArrow.setImageResource(R.drawable.ps_ic_trans_1px);
        } else {
            int drawableRightIcon = TitleBarStyle.getTitleDrawableRightResource();
            if (StyleUtils.checkStyleValidity(drawableRightIcon)) {
                ivArrow.setImageResource(drawableRightIcon);
            }
        }

        int titleAlbumBackground = TitleBarStyle.getTitleAlbumBackgroundResource();
        if (StyleUtils.checkStyleValidity(titleAlbumBackground)) {
            rlAlbumBg.setBackgroundResource(titleAlbumBackground);
        }

        // Hiding the cancel button skips all its styling. When it is visible, its text comes from
        // a resource id first and then from the literal text, as for the title.
        if (TitleBarStyle.isHideCancelButton()) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            int titleCancelBackground = TitleBarStyle.getTitleCancelBackgroundResource();
            if (StyleUtils.checkStyleValidity(titleCancelBackground)) {
                tvCancel.setBackgroundResource(titleCancelBackground);
            }

            String titleCancelText;
            if (StyleUtils.checkStyleValidity(TitleBarStyle.getTitleCancelTextResId())) {
                titleCancelText = getContext().getString(TitleBarStyle.getTitleCancelTextResId());
            } else {
                titleCancelText = TitleBarStyle.getTitleCancelText();
            }
            if (StyleUtils.checkTextValidity(titleCancelText)) {
                tvCancel.setText(titleCancelText);
            }

            int titleCancelTextColor = TitleBarStyle.getTitleCancelTextColor();
            if (StyleUtils.checkStyleValidity(titleCancelTextColor)) {
                tvCancel.setTextColor(titleCancelTextColor);
            }


            int mCancelTextSize = TitleBarStyle.getTitleCancelTextSize();
            if (StyleUtils.checkSizeValidity(mCancelTextSize)) {
                tvCancel.setTextSize(mCancelTextSize);
            }
        }

        // The delete button gets the app's ps_ic_delete background when the style gives no valid
        // resource.
        int deleteBgResId = TitleBarStyle.getPreviewDeleteBackgroundResource();
        if (StyleUtils.checkStyleValidity(deleteBgResId)) {
            ivDelete.setBackgroundResource(deleteBgResId);
        } else {
            ivDelete.setBackgroundResource(R.drawable.ps_ic_delete);
        }

    }
}
