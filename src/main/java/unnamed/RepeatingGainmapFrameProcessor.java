/*
 * Declares a GL shader stage that is both a RepeatingFrameProcessor and a media3 GlShaderProgram,
 * re-declaring the inherited frame, listener and lifecycle methods in one type. One new operation,
 * setGainmap, supplies an Android Gainmap.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.GlObjectsProvider;

import android.graphics.Gainmap;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.GlShaderProgram;

import java.util.concurrent.Executor;

public interface RepeatingGainmapFrameProcessor extends RepeatingFrameProcessor, GlShaderProgram {
    @Override
    void flush();

    @Override
    void queueInputFrame(GlObjectsProvider resourceProvider, GlTextureInfo inputTexture, long timestamp);

    @Override
    void release() throws VideoFrameProcessingException;

    @Override
    void releaseOutputFrame(GlTextureInfo outputTexture);

    @Override
    void setErrorListener(Executor executor, GlShaderProgram.ErrorListener listener);

    /**
     * The only method not inherited; it is declared to throw GlUtil.GlException, so callers must
     * handle GL failures when supplying a gainmap.
     */
    void setGainmap(Gainmap gainmap) throws GlUtil.GlException;

    @Override
    void setInputListener(GlShaderProgram.InputListener listener);

    @Override
    void setOutputListener(GlShaderProgram.OutputListener listener);

    @Override
    void signalEndOfCurrentInputStream();

    @Override
    void signalNewRepeatingFrameSequence();
}
