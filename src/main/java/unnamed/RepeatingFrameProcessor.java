/*
 * Shader-program contract that extends GlShaderProgram with one signal marking the start of a new
 * run of repeating frames. Every other method redeclares a GlShaderProgram method with the same
 * signature.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.GlObjectsProvider;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.GlShaderProgram;

import java.util.concurrent.Executor;

public interface RepeatingFrameProcessor extends GlShaderProgram {

    /** Indicates that a new sequence of repeating frames will start. */
    void signalNewRepeatingFrameSequence();

    @Override
    void queueInputFrame(GlObjectsProvider videoFrame, GlTextureInfo releaseOutputFrameTime,  long presentationTimeUs);

    @Override
    void setInputListener(GlShaderProgram.InputListener inputListener);

    @Override
    void setOutputListener(GlShaderProgram.OutputListener outputListener);

    @Override
    void releaseOutputFrame(GlTextureInfo releaseOutputFrameTime);

    @Override
    void setErrorListener(Executor executor, GlShaderProgram.ErrorListener errorListener);

    @Override
    void signalEndOfCurrentInputStream();

    @Override
    void flush();

    @Override
    void release() throws VideoFrameProcessingException;

}
