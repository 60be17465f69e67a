package unnamed;


import java.util.List;

/**
 * An animatable value made of keyframes: holds them and builds the animation that plays them
 * (AnimationSequence for floats, ShapeContent for shapes).
 */
public abstract class AnimatableContentBase {
    public final List keyframes;

    public AnimatableContentBase(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object createAnimation();
}
