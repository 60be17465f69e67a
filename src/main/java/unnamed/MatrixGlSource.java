package unnamed;

import androidx.media3.effect.MatrixUtils;

import android.graphics.Matrix;

/** Provides a {@link Matrix} for each frame to be applied in OpenGL. */
public interface MatrixGlSource extends TextureEffect {

  /** Returns a {@linkplain #getGlMatrixArray(long) transformation matrix}. */
  Matrix getMatrix(long presentationTimeUs);

  /**
   * Converts this frame's Matrix into the float array form used for OpenGL.
   */
  @Override
  default float[] getGlMatrixArray(long presentationTimeUs) {
    return MatrixUtils.getGlMatrixArray(getMatrix(presentationTimeUs));
  }
}
