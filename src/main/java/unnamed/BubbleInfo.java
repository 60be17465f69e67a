/*
 * Holds the settings of one bubble, with defaults of a 100 by 100 bubble, corner radius 8, a
 * semi-transparent white background, a transparent mask, a green icon and a black title. Each
 * setter returns this, so calls chain. show hands the object to BubbleView2's default view. The
 * icon animation paints each frame from a fraction, and iconAnimationRepeat flags it to loop.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * LemonBubble's bubble description: title, size (dp), colours, icon animation and key listener.
 * Setters return this for chaining; show puts it in the default bubble view.
 */
public class BubbleInfo {
    private String title = "";
    private int bubbleWidth = 100;
    private int bubbleHeight = 100;
    private int cornerRadius = 8;
    /**
     * Alpha 204 of 255 is 80% opacity.
     */
    private int backgroundColor = Color.argb(204, 255, 255, 255);
    /**
     * Alpha 0 makes the mask fully transparent until setMaskColor changes it.
     */
    private int maskColor = Color.argb(0, 0, 0, 0);
    private int iconColor = Color.argb(255, 0, 205, 0);
    /**
     * Final and without a setter, so every bubble's title is black.
     */
    private final int titleColor = Color.argb(255, 0, 0, 0);
    private int statusBarColor = Color.TRANSPARENT;
    /**
     * At 0.5 the icon's side is half the bubble width, for example 50 dp in a default 100-dp
     * bubble.
     */
    private float proportionOfIcon = 0.5f;
    /**
     * A share of 0.1 of a 100-dp bubble height leaves a 10-dp gap. getRoundProgressBubbleInfo2
     * sets it to 0 for a bubble without a title gap.
     */
    private float proportionOfSpace = 0.1f;
    private BubbleIconAnimation iconAnimation;
    /**
     * getIconArray returns this list itself, so additions made through it change this bubble.
     */
    private final List<Bitmap> iconArray = new ArrayList<>();
    private boolean iconAnimationRepeat;
    private long frameAnimationTime = 1000;
    private BubbleKeyListener onKeyListener;

    public BubbleInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public BubbleInfo setBubbleSize(int width, int height) {
        this.bubbleWidth = width;
        this.bubbleHeight = height;
        return this;
    }

    public BubbleInfo setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public BubbleInfo setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BubbleInfo setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public BubbleInfo setIconColor(int iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    public BubbleInfo setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    /** The icon's side as a share of the bubble's width. */
    public BubbleInfo setProportionOfIcon(float proportionOfIcon) {
        this.proportionOfIcon = proportionOfIcon;
        return this;
    }

    /** The gap between icon and title as a share of the bubble's height. */
    public BubbleInfo setProportionOfSpace(float proportionOfSpace) {
        this.proportionOfSpace = proportionOfSpace;
        return this;
    }

    public BubbleInfo setIconAnimation(BubbleIconAnimation iconAnimation) {
        this.iconAnimation = iconAnimation;
        return this;
    }

    /**
     * BubbleFactory's progress ring sets this to true so its turning arc keeps running while the
     * bubble shows.
     */
    public BubbleInfo setIconAnimationRepeat(boolean iconAnimationRepeat) {
        this.iconAnimationRepeat = iconAnimationRepeat;
        return this;
    }

    public BubbleInfo setOnKeyListener(BubbleKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
        return this;
    }

    /**
     * Passes this object and the caller's context to the shared view from
     * BubbleView2.defaultBubbleView().
     */
    public void show(Context context) {
        BubbleView2.defaultBubbleView().showBubbleInfo(context, this);
    }

    public String getTitle() {
        return title;
    }

    public int getBubbleWidth() {
        return bubbleWidth;
    }

    public int getBubbleHeight() {
        return bubbleHeight;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public float getProportionOfIcon() {
        return proportionOfIcon;
    }

    public float getProportionOfSpace() {
        return proportionOfSpace;
    }

    public BubbleIconAnimation getIconAnimation() {
        return iconAnimation;
    }

    public List<Bitmap> getIconArray() {
        return iconArray;
    }

    public boolean isIconAnimationRepeat() {
        return iconAnimationRepeat;
    }

    public long getFrameAnimationTime() {
        return frameAnimationTime;
    }

    public BubbleKeyListener getOnKeyListener() {
        return onKeyListener;
    }
}
