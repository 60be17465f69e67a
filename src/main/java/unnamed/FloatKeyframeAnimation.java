/*
 * Computes the float value of a keyframe animation. For a keyframe and its progress,
 * computeFloatValue first asks any installed value callback for an override, and otherwise
 * interpolates linearly between the start and end values. getFloatValue applies it to the current
 * keyframe with interpolated progress, and getValue applies it to a given keyframe.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import com.airbnb.lottie.utils.MiscUtils;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation {
   public FloatKeyframeAnimation(List<Keyframe> keyframes) {
      super(keyframes);
   }

   public float computeFloatValue(Keyframe keyframe, float keyframeProgress) {
      if (keyframe.startValue != null && keyframe.endValue != null) {
         if (this.valueCallback != null) {
            Float value = (Float)this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Float)keyframe.startValue, (Float)keyframe.endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.getProgress());
            // A null from the callback means no override, so the code falls through to plain
            // interpolation.
            if (value != null) {
               return value;
            }
         }
         // For example, start 10, end 20 and progress 0.25 give 12.5.
         return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
      }
      // A keyframe lacking either value logs a warning and yields 0 instead of throwing.
      Logger.warning("Missing values for keyframe.");
      return 0.0F;
   }

   public float getFloatValue() {
      return this.computeFloatValue(this.getCurrentKeyframe(), this.getInterpolatedCurrentKeyframeProgress());
   }

   @Override
   public Float getValue(Keyframe keyframe, float keyframeProgress) {
      return this.computeFloatValue(keyframe, keyframeProgress);
   }
}
