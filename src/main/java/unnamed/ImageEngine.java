/*
 * Lets PictureSelector load its images through Glide, one call per use: plain, size-limited, album
 * cover, grid cell, and pausing or resuming a context's requests.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** PictureSelector's images loaded with Glide. */
public class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {
    /**
     * A single shared instance; the class keeps no state of its own.
     */
    private static final ImageEngine INSTANCE = new ImageEngine();

    public static ImageEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // The cover is decoded at 180 by 180, and sizeMultiplier 0.5 halves that to about 90 by
        // 90, then centre-cropped with 8-pixel rounded corners.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are loaded at 200 by 200 and centre-cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
