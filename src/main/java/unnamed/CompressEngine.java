/*
 * Extends PictureSelector's CompressFileEngine with goCompress, which takes a Context and a
 * PictureSelector request.
 */
package unnamed;

import com.luck.picture.lib.basic.PictureSelector;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;

public interface CompressEngine extends CompressFileEngine {

    /**
     * Compression
     *
     * @param context
     * @param request
     */
    void goCompress(Context context, PictureSelector request);

}
