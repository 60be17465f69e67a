/*
 * Turns a per-frame matrix source into a media3 GL effect: the default configure keeps the input
 * size, so 1280x720 stays 1280x720, and toGlShaderProgram builds a DefaultShaderProgram with this
 * object as the only matrix transformation, an empty second list, and the flag passed through.
 */
package unnamed;

import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.GlMatrixTransformation;

import androidx.media3.common.util.Size;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;

import com.google.common.collect.ImmutableList;

public interface TextureEffect extends GlMatrixTransformation {
   float[] getGlMatrixArray(long presentationTimeUs);

   default int getGlTextureMinFilter() {
      return 9729;
   }

   default Size configure(int inputWidthPx, int inputHeightPx) {
      return new Size(inputWidthPx, inputHeightPx);
   }

   @Override
   default BaseGlShaderProgram toGlShaderProgram(Context context, boolean flag) throws VideoFrameProcessingException {
      return DefaultShaderProgram.create(context, ImmutableList.of(this), ImmutableList.of(), flag);
   }
}
