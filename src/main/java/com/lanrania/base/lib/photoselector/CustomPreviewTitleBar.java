/*
 * Styles the picture selector's preview-screen title bar from the selector's TitleBarStyle, using
 * this app's own title bar layout. setTitleBarStyle first sizes the back icon, the status bar
 * spacer and the bar height. It then applies each style value only when the matching StyleUtils
 * check accepts it, so a rejected value leaves the layout's default in place. Preview-specific
 * colors and icons are applied after the general ones, so they win when set. It ends by turning
 * the album selector into a centered, non-clickable title and hiding the cancel button and arrow.
 */
package com.lanrania.base.lib.photoselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanrania.base.R;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.StyleUtils;
import com.luck.picture.lib.widget.PreviewTitleBar;

public class CustomPreviewTitleBar extends PreviewTitleBar {
    public CustomPreviewTitleBar(Context context) {
        super(context);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        // Attaches the app's title bar layout as this view's children; CustomTitleBar uses the
        // same layout.
        View.inflate(getContext(), R.layout.ps_custom_title_bar, this);
    }

    @Override
    public void setTitleBarStyle() {
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        // Fallback bar height of 48 dp, which is about 96 px on a screen with density 2.0.
        int defaultTitleHeight = DensityUtil.dip2px(getContext(), 48);
        // The back icon is forced to a 42 dp square whatever the style says, for example about 84
        // px at density 2.0.
        int backIconWidth = DensityUtil.dip2px(getContext(), 42);
        ViewGroup.LayoutParams layoutParams = ivLeftBack.getLayoutParams();
        layoutParams.width = backIconWidth;
        layoutParams.height = backIconWidth;
        ivLeftBack.setLayoutParams(layoutParams);
        // The top spacer takes the status bar height only in full-screen preview, which keeps the
        // title below the status bar; otherwise the spacer keeps its layout height.
        if (config.isPreviewFullScreenMode) {
            viewTopStatusBar.getLayoutParams().height = statusBarHeight;
        }
        TitleBarStyle titleBarStyle = config.selectorStyle.getTitleBarStyle();
        int titleBackgroundColor = titleBarStyle.getTitleBarHeight();
        // A bar height from the style that fails checkSizeValidity is replaced by the 48 dp
        // default.
        if (StyleUtils.checkSizeValidity(titleBackgroundColor)) {
            titleBarLayout.getLayoutParams().height = titleBackgroundColor;
        } else {
            titleBarLayout.getLayoutParams().height = defaultTitleHeight;
        }
        // The divider line is optional in the layout, so it is styled only when present.
        if (titleBarLine != null) {
            if (titleBarStyle.isDisplayTitleBarLine()) {
                titleBarLine.setVisibility(View.VISIBLE);
                int titleBarLineColor = titleBarStyle.getTitleBarLineColor();
                if (StyleUtils.checkStyleValidity(titleBarLineColor)) {
                    titleBarLine.setBackgroundColor(titleBarLineColor);
                }
            } else {
                titleBarLine.setVisibility(View.GONE);
            }
        }

        int mTitleBackgroundColor = titleBarStyle.getTitleBackgroundColor();
        if (StyleUtils.checkStyleValidity(mTitleBackgroundColor)) {
            setBackgroundColor(mTitleBackgroundColor);
        }

        int leftBackIcon = titleBarStyle.getTitleLeftBackResource();
        if (StyleUtils.checkStyleValidity(leftBackIcon)) {
            ivLeftBack.setImageResource(leftBackIcon);
        }

        // A valid string resource id takes precedence over the plain default text. The result is
        // applied only if it passes checkTextValidity, so invalid text leaves the layout's title
        // unchanged.
        String titleDefaultText;
        if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleDefaultTextResId())) {
            titleDefaultText = getContext().getString(titleBarStyle.getTitleDefaultTextResId());
        } else {
            titleDefaultText = titleBarStyle.getTitleDefaultText();
        }
        if (StyleUtils.checkTextValidity(titleDefaultText)) {
            tvTitle.setText(titleDefaultText);
        }

        int mTitleTextSize = titleBarStyle.getTitleTextSize();
        if (StyleUtils.checkSizeValidity(mTitleTextSize)) {
            tvTitle.setTextSize(mTitleTextSize);
        }

        int titleTextColor = titleBarStyle.getTitleTextColor();
        if (StyleUtils.checkStyleValidity(titleTextColor)) {
            tvTitle.setTextColor(titleTextColor);
        }
        // In sandbox-only mode the arrow image becomes the transparent 1 px drawable instead of
        // the style's icon.
        if (config.isOnlySandboxDir) {
            ivArrow.setImageResource(R.drawable.ps_ic_trans_1px);
        } else {
            int drawableRightIcon = titleBarStyle.getTitleDrawableRightResource();
            if (StyleUtils.checkStyleValidity(drawableRightIcon)) {
                ivArrow.setImageResource(drawableRightIcon);
            }
        }

        int titleAlbumBackground = titleBarStyle.getTitleAlbumBackgroundResource();
        if (StyleUtils.checkStyleValidity(titleAlbumBackground)) {
            rlAlbumBg.setBackgroundResource(titleAlbumBackground);
        }

        // This cancel button setup is undone at the end of the method, which hides the button in
        // preview whatever the style says.
        if (titleBarStyle.isHideCancelButton()) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            int titleCancelBackground = titleBarStyle.getTitleCancelBackgroundResource();
            if (StyleUtils.checkStyleValidity(titleCancelBackground)) {
                tvCancel.setBackgroundResource(titleCancelBackground);
            }

            String titleCancelText;
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleCancelTextResId())) {
                titleCancelText = getContext().getString(titleBarStyle.getTitleCancelTextResId());
            } else {
                titleCancelText = titleBarStyle.getTitleCancelText();
            }
            if (StyleUtils.checkTextValidity(titleCancelText)) {
                tvCancel.setText(titleCancelText);
            }

            int titleCancelTextColor = titleBarStyle.getTitleCancelTextColor();
            if (StyleUtils.checkStyleValidity(titleCancelTextColor)) {
                tvCancel.setTextColor(titleCancelTextColor);
            }


            int mCancelTextSize = titleBarStyle.getTitleCancelTextSize();
            if (StyleUtils.checkSizeValidity(mCancelTextSize)) {
                tvCancel.setTextSize(mCancelTextSize);
            }
        }

        // Without a valid style resource, the delete button falls back to the app's ps_ic_delete
        // background.
        int deleteBgResId = titleBarStyle.getPreviewDeleteBackgroundResource();
        if (StyleUtils.checkStyleValidity(deleteBgResId)) {
            ivDelete.setBackgroundResource(deleteBgResId);
        } else {
            ivDelete.setBackgroundResource(R.drawable.ps_ic_delete);
        }

        TitleBarStyle previewTitleBarStyle = config.selectorStyle.getTitleBarStyle();
        int previewBgColor = previewTitleBarStyle.getPreviewTitleBackgroundColor();
        // The preview background color is set after the general title color, so when valid it
        // overrides the earlier setBackgroundColor. Otherwise the title background color is
        // applied again here.
        if (StyleUtils.checkStyleValidity(previewBgColor)) {
            setBackgroundColor(previewBgColor);
        } else {
            if (StyleUtils.checkSizeValidity(previewTitleBarStyle.getTitleBackgroundColor())) {
                setBackgroundColor(previewTitleBarStyle.getTitleBackgroundColor());
            }
        }
        // Replaces the back icon chosen earlier when a valid preview-specific one exists.
        int leftResId = previewTitleBarStyle.getPreviewTitleLeftBackResource();
        if (StyleUtils.checkStyleValidity(leftResId)) {
            ivLeftBack.setImageResource(leftResId);
        }

        // In preview the album selector is disabled and the title is centered
        rlAlbumBg.setOnClickListener(null);
        viewAlbumClickArea.setOnClickListener(null);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rlAlbumBg.getLayoutParams();
        // Dropping END_OF detaches the album area from the view it followed, and CENTER_HORIZONTAL
        // centers it in the parent.
        layoutParams1.removeRule(RelativeLayout.END_OF);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Clears any album background set from the style above. The cancel button, arrow and click
        // area are then hidden regardless of style.
        rlAlbumBg.setBackgroundResource(R.drawable.ps_ic_trans_1px);
        tvCancel.setVisibility(View.GONE);
        ivArrow.setVisibility(View.GONE);
        viewAlbumClickArea.setVisibility(View.GONE);
    }
}
