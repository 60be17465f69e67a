/*
 * Passes the Lottie keyframe list to AnimatableContentBase and builds a FloatKeyframeAnimation
 * from the inherited keyframes field.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimationSequence extends AnimatableContentBase {
    public AnimationSequence(List<Keyframe> inputSequence) {
        super(inputSequence);
    }

    @Override
    public FloatKeyframeAnimation createAnimation() {
        // Each call builds a new animation object over the same keyframes.
        return new FloatKeyframeAnimation(this.keyframes);
    }

}
