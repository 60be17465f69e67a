/*
 * Builds the shareable image on a background thread by combining the map snapshot with renderings
 * of the card and info layouts, rounding the corners by 8 dp and saving the result as a PNG in the
 * user share directory. It writes the path back into the view model's imagePath so later shares
 * can reuse the file, and clears saveInProgress before emitting the path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanrania.base.utils.FileUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class SnapshotComposer implements ObservableOnSubscribe<String> {
    private final Bitmap bitmap;
    private final SnapshotSaver saver;


    public SnapshotComposer(SnapshotSaver saver, Bitmap bitmap) {
        this.saver = saver;
        this.bitmap = bitmap;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Type 0 reuses the existing image while it is still on disk
        if (saver.type == 0 && !TextUtils.isEmpty(saver.viewModel.imagePath) && new File(saver.viewModel.imagePath).exists()) {
            ImageUtils.updateImage(saver.viewModel.getApplication(), new File(saver.viewModel.imagePath));
            emitter.onNext(saver.viewModel.imagePath);
            return;
        }
        String path = FileUtils.getUserCachePath(saver.viewModel.getContext(), "img");
        // The cache prefix plus the current millisecond time gives the two layout renderings
        // distinct names, ending in 1.png and 2.png.
        String pathName = path + "/" + System.currentTimeMillis();
        Bitmap viewBitmap = BitmapUtils2.combineImages(bitmap, ImageUtils.getViewBitmap(saver.viewModel.cardLayout, pathName + "1.png"), ImageUtils.getViewBitmap(saver.viewModel.infoLayout, pathName + "2.png"));
        viewBitmap = BitmapUtils2.getRoundedCornerBitmap(viewBitmap, DensityUtils.dp2px(8.0f));

        File file = ImageUtils.savePic(viewBitmap, FileUtils.getUserShareDir(saver.viewModel.getContext()) + "/square" + System.currentTimeMillis() + ".png");
        saver.viewModel.imagePath = file.getPath();
        Logger2.i("imgPath:" + saver.viewModel.imagePath);
        // Type 0 passes the newly saved file to ImageUtils.updateImage, matching the reuse branch
        // above.
        if (saver.type == 0) {
            ImageUtils.updateImage(saver.viewModel.getApplication(), new File(saver.viewModel.imagePath));
        }
        saver.viewModel.saveInProgress = false;
        emitter.onNext(saver.viewModel.imagePath);
    }
}
