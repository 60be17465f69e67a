/*
 * Single-method callback that receives a Context and the PictureSelector to launch with.
 */
package unnamed;

import com.luck.picture.lib.basic.PictureSelector;

import android.content.Context;

public interface Launcher {

    void launch(Context context, PictureSelector request);

}
