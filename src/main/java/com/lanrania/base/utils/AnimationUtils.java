package com.lanrania.base.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/** The screens' view animations. */
public class AnimationUtils {
    /** Fades between the two alphas, back and forth, forever (a blinking hint). */
    public static Animation getAlphaAnimation(float fromAlpha, float toAlpha, long duration) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /** One turn around the view's centre per duration, forever (a spinner). */
    public static Animation getRotateAnimationByCenter(long duration) {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /** Moves the view sideways, from and to fractions of its parent's width (a drawer opening). */
    public static Animation getTranslationAnimation(float fromX, float toX, long duration, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX,
                Animation.RELATIVE_TO_PARENT, toX, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        return animation;
    }

    /** The way back of getTranslationAnimation. */
    public static Animation resetTranslationAnimation(float fromX, float toX, long duration, Animation.AnimationListener listener) {
        return getTranslationAnimation(fromX, toX, duration, listener);
    }

    /** The view comes in from the left to its place. */
    public static Animation leftApproachAnimation(long duration, Animation.AnimationListener listener) {
        return approach(-1f, duration, listener);
    }

    /** The view comes in from the right to its place. */
    public static Animation rightApproachAnimation(long duration, Animation.AnimationListener listener) {
        return approach(1f, duration, listener);
    }

    private static Animation approach(float fromX, long duration, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        return animation;
    }
}
