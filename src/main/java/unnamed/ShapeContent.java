package unnamed;

import java.util.List;

public class ShapeContent extends AnimatableContentBase {
  public ShapeContent(List<Keyframe> shapes) {
    super(shapes);
  }

  /**
   * Each call builds a new animation over the same keyframes list.
   */
  @Override public ContentAnimation createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
