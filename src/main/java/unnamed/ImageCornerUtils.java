/*
 * Loads a Drawable into a View's background through Glide, scaled to the view's measured size and
 * rounded with either one radius or four separate radii. Each method registers a layout listener
 * that removes itself on its first call and then starts a load. If the view already has a measured
 * size, each method also starts the same load at once. Most targets apply the result only while
 * the view's R.id.action_container tag still equals the key string passed in. A zero radius skips
 * the rounding transform.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lihang.R;

/**
 * Abstract with only static members, so callers use the methods directly and no instance is built.
 */
public abstract class ImageCornerUtils {
    /**
     * f is the corner radius in pixels for all four corners. str is the key compared against the
     * view's R.id.action_container tag, so that tag must hold a String when a load finishes.
     */
    public static void setRoundCorner(final View view, final Drawable drawable, final float f, final String str) {
        // Exact float comparison: 0.4f is not zero here, so it takes the rounded branch, where
        // (int) 0.4f gives RoundedCorners(0).
        if (f == 0.0f) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    // Removing the listener first keeps this a one-shot load; otherwise every
                    // later layout pass, such as a resize, would start another request.
                    view.removeOnLayoutChangeListener(this);
                    // Width and height are read inside the callback because only after layout are
                    // they known; override makes Glide produce an image of exactly that size.
                    RequestBuilder override = Glide.with(view).asDrawable().load(drawable).transform(new CenterCrop()).override(view.getMeasuredWidth(), view.getMeasuredHeight());
                    final View view3 = view;
                    final String str2 = str;
                    override.into((CustomTarget<Drawable>) new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable drawable2) {
                        }

                        public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                            // Only apply if the view still expects this image
                            if (((String) view3.getTag(R.id.action_container)).equals(str2)) {
                                view3.setBackground(drawable2);
                            }
                        }
                    });
                }
            });
            // A non-zero width or height means the view was already measured, so the image is
            // requested now instead of waiting. The listener above stays registered and loads
            // again on the next layout pass. When both are zero, only the listener path runs.
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                Glide.with(view).asDrawable().load(drawable).transform(new CenterCrop()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(Drawable drawable2) {
                    }

                    public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                        if (((String) view.getTag(R.id.action_container)).equals(str)) {
                            view.setBackground(drawable2);
                        }
                    }
                });
                return;
            }
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                view.removeOnLayoutChangeListener(this);
                // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                // image and line up with the view's edges. The (int) cast truncates, e.g. 8.9f
                // becomes 8 pixels.
                RequestBuilder override = Glide.with(view).load(drawable).transform(new CenterCrop(), new RoundedCorners((int) f)).override(view.getMeasuredWidth(), view.getMeasuredHeight());
                final View view3 = view;
                final String str2 = str;
                override.into((CustomTarget<Drawable>) new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(Drawable drawable2) {
                    }

                    public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                        if (((String) view3.getTag(R.id.action_container)).equals(str2)) {
                            view3.setBackground(drawable2);
                        }
                    }
                });
            }
        });
        if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
            Glide.with(view).load(drawable).transform(new CenterCrop(), new RoundedCorners((int) f)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared(Drawable drawable2) {
                }

                public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                    if (((String) view.getTag(R.id.action_container)).equals(str)) {
                        view.setBackground(drawable2);
                    }
                }
            });
        }
    }

    /**
     * f, f2, f3 and f4 go to CornerRadiusTransform in that order together with the view's context;
     * str plays the same tag-key role as in setRoundCorner.
     */
    public static void setCorners(final View view, final Drawable drawable, final float f, final float f2, final float f3, final float f4, final String str) {
        // Only when all four radii are exactly zero does this branch run. Unlike the zero case of
        // setRoundCorner, it applies no CenterCrop, so Glide only resizes the drawable to the
        // measured size.
        if (f == 0.0f && f2 == 0.0f && f3 == 0.0f && f4 == 0.0f) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    view.removeOnLayoutChangeListener(this);
                    RequestBuilder override = Glide.with(view).load(drawable).override(view.getMeasuredWidth(), view.getMeasuredHeight());
                    final View view3 = view;
                    final String str2 = str;
                    override.into((CustomTarget<Drawable>) new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable drawable2) {
                        }

                        public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                            if (((String) view3.getTag(R.id.action_container)).equals(str2)) {
                                view3.setBackground(drawable2);
                            }
                        }
                    });
                }
            });
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                Glide.with(view).load(drawable).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(Drawable drawable2) {
                    }

                    public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                        view.setBackground(drawable2);
                    }
                });
                return;
            }
            return;
        }
        // One transform instance is built before both requests and shared by the layout-time load
        // and the immediate load.
        final CornerRadiusTransform cornerRadiusTransform = new CornerRadiusTransform(view.getContext(), f, f2, f3, f4);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                view.removeOnLayoutChangeListener(this);
                RequestBuilder override = Glide.with(view).load(drawable).transform(cornerRadiusTransform).override(view.getMeasuredWidth(), view.getMeasuredHeight());
                final View view3 = view;
                final String str2 = str;
                override.into((CustomTarget<Drawable>) new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(Drawable drawable2) {
                    }

                    public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                        if (((String) view3.getTag(R.id.action_container)).equals(str2)) {
                            view3.setBackground(drawable2);
                        }
                    }
                });
            }
        });
        if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
            Glide.with(view).load(drawable).transform(cornerRadiusTransform).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared(Drawable drawable2) {
                }

                public void onResourceReady(Drawable drawable2, Transition<? super Drawable> transition) {
                    if (((String) view.getTag(R.id.action_container)).equals(str)) {
                        view.setBackground(drawable2);
                    }
                }
            });
        }
    }
}
