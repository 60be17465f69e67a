/*
 * Animatable shape value; each createAnimation call wraps the keyframes stored by
 * AnimatableContentBase in a new ShapeKeyframeAnimation. RectangleShapeParser keeps one as the
 * size.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ShapeContent extends AnimatableContentBase {
  public ShapeContent(List<Keyframe> shapes) {
    super(shapes);
  }

  @Override public BaseKeyframeAnimation createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
