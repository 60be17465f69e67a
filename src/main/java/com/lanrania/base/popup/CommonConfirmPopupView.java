/*
 * A confirm dialog built on XPopup's ConfirmPopupView. Its title, content, cancel and confirm
 * text, dividers and background are styled from fields rather than by the library theme alone.
 * Callers change sizes, bold flags and colours through the setters, and the values reach the views
 * only when initTheme runs. The two theme hooks call it, so a setter used after theming shows no
 * change until initTheme runs again.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lanrania.base.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils2;

public final class CommonConfirmPopupView extends ConfirmPopupView {
    /**
     * Sizes go to TextView.setTextSize(float), which takes scaled pixels (sp).
     */
    private float titleSize = 17.0F;
    private boolean titleBold = true;
    private int titleColor=Color.WHITE;
    private float contentSize = 13.0F;
    private boolean contentBold;
    private int contentColor=Color.WHITE;
    private float cancelSize=17F;
    private boolean cancelBold;
    private int cancelColor=Color.WHITE;
    private float confirmSize=17F;
    private boolean confirmBold;
    private int confirmColor= Color.parseColor("#0A84FF");
    /**
     * An eight-digit hex colour is read as ARGB, so the first byte, A6 (166 of 255), makes the
     * dividers about 65% opaque.
     */
    private int dividerColor=Color.parseColor("#A6545458");
    /**
     * Combined with popupInfo.borderRadius to draw the rounded background of the centre container.
     */
    private int bgColor=Color.parseColor("#202020");

    public final float getTitleSize() {
        return this.titleSize;
    }

    public final void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public final boolean getTitleBold() {
        return this.titleBold;
    }

    public final void setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }


    public final float getContentSize() {
        return this.contentSize;
    }

    public final void setContentSize(float contentSize) {
        this.contentSize = contentSize;
    }

    public final boolean getContentBold() {
        return this.contentBold;
    }

    public final void setContentBold(boolean contentBold) {
        this.contentBold = contentBold;
    }

    public final int getContentColor() {
        return this.contentColor;
    }

    public final void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public final float getCancelSize() {
        return this.cancelSize;
    }

    public final void setCancelSize(float cancelSize) {
        this.cancelSize = cancelSize;
    }

    public final boolean getCancelBold() {
        return this.cancelBold;
    }

    public final void setCancelBold(boolean cancelBold) {
        this.cancelBold = cancelBold;
    }

    public final int getCancelColor() {
        return this.cancelColor;
    }

    public final void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public final float getConfirmSize() {
        return this.confirmSize;
    }

    public final void setConfirmSize(float confirmSize) {
        this.confirmSize = confirmSize;
    }

    public final boolean getConfirmBold() {
        return this.confirmBold;
    }

    public final void setConfirmBold(boolean confirmBold) {
        this.confirmBold = confirmBold;
    }

    public final int getConfirmColor() {
        return this.confirmColor;
    }

    public final void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }


    public final int getBgColor() {
        return this.bgColor;
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public CommonConfirmPopupView(Context context) {
        super(context, 0);


    }

    /**
     * Must run after the popup layout is inflated, because it reads centerPopupContainer,
     * popupInfo and the text views. The colour and size calls are guarded against null, but the
     * setTypeface calls are not, so all four text views must exist.
     */
    public final void initTheme() {
        centerPopupContainer.setBackground(ScreenUtils2.createDrawable(this.bgColor, popupInfo.borderRadius));
        TextView textView = this.getTitleTextView();
        if (textView != null) {
            textView.setTextColor(this.titleColor);
        }

        textView = this.getTitleTextView();
        if (textView != null) {
            textView.setTextSize(this.titleSize);
        }

        boolean bold = this.titleBold;
        Typeface typeface;
        // A false flag sets the plain default typeface, so bold left over from an earlier call or
        // from the library is cleared.
        if (bold) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            typeface = Typeface.DEFAULT;
        }

        this.getTitleTextView().setTypeface(typeface);
        textView = this.getContentTextView();
        if (textView != null) {
            textView.setTextColor(this.contentColor);
        }

        textView = this.getContentTextView();
        if (textView != null) {
            textView.setTextSize(this.contentSize);
        }

        bold = this.contentBold;
        if (bold) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            typeface = Typeface.DEFAULT;
        }

        this.getContentTextView().setTypeface(typeface);
        textView = this.getCancelTextView();
        if (textView != null) {
            textView.setTextColor(this.cancelColor);
        }

        textView = this.getCancelTextView();
        if (textView != null) {
            textView.setTextSize(this.cancelSize);
        }

        bold = this.cancelBold;
        if (bold) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            typeface = Typeface.DEFAULT;
        }

        this.getCancelTextView().setTypeface(typeface);
        textView = this.getConfirmTextView();
        if (textView != null) {
            textView.setTextColor(this.confirmColor);
        }

        textView = this.getConfirmTextView();
        if (textView != null) {
            textView.setTextSize(this.confirmSize);
        }

        bold = this.confirmBold;
        if (bold) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            typeface = Typeface.DEFAULT;
        }

        this.getConfirmTextView().setTypeface(typeface);
        // Both divider views must be present in the inflated layout, or findViewById returns null
        // and this line throws.
        this.findViewById(R.id.xpopup_divider1).setBackgroundColor(this.dividerColor);
        this.findViewById(R.id.xpopup_divider2).setBackgroundColor(this.dividerColor);
    }

    @Override
    public void applyDarkTheme() {
        // The library's dark theming runs first, so the colours set by initTheme replace the ones
        // it applied.
        super.applyDarkTheme();
        this.initTheme();
    }

    @Override
    public void applyLightTheme() {
        // Same order as the dark path: the library's light theming first, then the field values on
        // top.
        super.applyLightTheme();
        this.initTheme();
    }
}
