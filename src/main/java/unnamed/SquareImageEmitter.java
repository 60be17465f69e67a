/*
 * Builds the shareable image for one snapshot on the subscribing thread. For type 0 it first
 * reuses the file at the view model's imagePath if that file still exists. Otherwise it draws
 * squareLayout and cardLayout to bitmaps, combines them with the map snapshot, rounds the corners
 * by 8 dp and saves a PNG in the user share directory. The new path is stored in imagePath and
 * saving is cleared before the path is emitted once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanrania.base.utils.FileUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class SquareImageEmitter implements ObservableOnSubscribe<String> {
    public final MapSnapshotCallback callback;
    public final Bitmap bitmap;

    public SquareImageEmitter(MapSnapshotCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // type 0 reuses an image that was already rendered
        if (callback.type == 0) {
            if (!TextUtils.isEmpty(callback.shareCard.imagePath)) {
                File file = new File(callback.shareCard.imagePath);
                if (file.exists()) {
                    emitter.onNext(callback.shareCard.imagePath);
                    return;
                }
            }
        }
        // The timestamped cache prefix gets 1.png and 2.png appended, so the two view renders go
        // to separate files.
        String mapCache = FileUtils.getUserCachePath(callback.shareCard.getContext(), "img") + "/" + System.currentTimeMillis();
        Bitmap mapBitmap = bitmap;
        Bitmap squareBitmap = ImageUtils.getViewBitmap(callback.shareCard.squareLayout, mapCache+"1.png");
        Bitmap cardBitmap = ImageUtils.getViewBitmap(callback.shareCard.cardLayout, mapCache+"2.png");
        Bitmap combineImages = BitmapUtils2.combineImages(mapBitmap, squareBitmap, cardBitmap);
        Bitmap roundedCornerBitmap = BitmapUtils2.getRoundedCornerBitmap(combineImages, DensityUtils.dp2px(8));
        File file = ImageUtils.savePic(roundedCornerBitmap, FileUtils.getUserShareDir(callback.shareCard.getContext()) + "/square" + System.currentTimeMillis() + ".png");
        callback.shareCard.imagePath = file.getPath();
        Logger2.i("imgPath:" + callback.shareCard.imagePath);
        callback.shareCard.saving = false;
        emitter.onNext(callback.shareCard.imagePath);
    }

}
