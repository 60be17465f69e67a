/*
 * Decoder output buffer that carries a decoded Bitmap; clear drops the bitmap reference before the
 * base buffer state is reset.
 */
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

import android.graphics.Bitmap;

public abstract class BitmapResource2 extends DecoderOutputBuffer {
        public Bitmap bitmap;

        public BitmapResource2() {
        }

        @Override
        public void clear() {
                this.bitmap = null;
                super.clear();
        }
}
