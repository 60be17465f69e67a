/*
 * Builds an image file from a stored picture and a captured layout, then saves it to the gallery
 * or passes it to a share action chosen by an integer id. saveImage composes the file only once:
 * its path is kept in imagePath and reused by later calls without redrawing. The isSaving flag
 * blocks overlapping requests, and saveImagePath clears it before dispatching. initData must
 * supply the layout before the first composition, because saveImage draws viewLayout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.lanrania.base.utils.FileUtils;

import java.io.File;

public class ImageSaveViewModel extends ShareItemViewModel<ScorePageViewModel> {
    public boolean isSaving;
    public ObservableField<String> pathObservable;
    public String imagePath;
    public ImageItemHolder holder = new ImageItemHolder();
    public ConstraintLayout viewLayout;

    /**
     * The url is later read as a local file path when composing; it is not checked here.
     */
    public ImageSaveViewModel(ScorePageViewModel fragment, String url) {
        super(fragment);
        pathObservable = new ObservableField<>();
        pathObservable.set(url);
    }

    private Context getContext() {
        return viewModel.getApplication();
    }

    public void initData(ConstraintLayout viewLayout) {
        this.viewLayout = viewLayout;
    }


    @Override
    public void saveImage(int id) {
        super.saveImage(id);
        // isSaving is cleared once a request is handled, so calls made while a save is running do nothing.
        if (!isSaving) {
            isSaving = true;
            if (!TextUtils.isEmpty(imagePath)) {
                saveImagePath(id, imagePath);
                return;
            }
            // Composition needs a non-empty path to an existing file; otherwise the flag is reset
            // and nothing is saved or shared.
            if (!TextUtils.isEmpty(pathObservable.get()) && new File(pathObservable.get()).exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(pathObservable.get());
                Bitmap viewBitmap = ImageUtils.getViewBitmap(viewLayout);
                // The canvas is as wide as the wider bitmap and as tall as both together; for
                // example, a 1080x1920 picture and a 1000x400 layout give a 1080x2320 canvas.
                Bitmap resultBitmap = Bitmap.createBitmap(Math.max(bitmap.getWidth(), viewBitmap.getWidth()), bitmap.getHeight() + viewBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas resultCanvas = new Canvas(resultBitmap);
                resultCanvas.drawBitmap(bitmap, 0, 0, null);
                // The layout starts 50dp (converted to pixels) above the picture's bottom edge, so
                // it covers the picture's last 50dp.
                resultCanvas.drawBitmap(viewBitmap, 0, bitmap.getHeight() - DensityUtils.dp2px(50), null);
                // The current time in the name gives each composite its own file in the user share
                // directory.
                String filePath = FileUtils.getUserShareDir(getContext()) + "/full_" + System.currentTimeMillis() + ".png";
                File bitmapFile = ImageUtils.savePic(resultBitmap, filePath);
                imagePath = bitmapFile.getPath();
                saveImagePath(id, imagePath);
            } else {
                isSaving = false;
            }
        }
    }


    private void saveImagePath(int id, String localPath) {
        Logger2.i("saveImagePath type:" + id);
        isSaving = false;
        //完整图片
        if (id == 1) {
            EventTracker.onEvent(getContext(), "saveImage", "FullPage");
            ImageUtils.updateImage(viewModel.getApplication(), new File(localPath));
            ToastUtils.showShort("Saved!");
        } else if (id == 2) {
            EventTracker.onEvent(getContext(), "shareImage", "Instagram");
            ShareUtils2.insImage(localPath);
        } else if (id == 3) {
            EventTracker.onEvent(getContext(), "shareImage", "Facebook");
            ShareUtils2.facebookImage(localPath);
        } else if (id == 4) {
            EventTracker.onEvent(getContext(), "shareImage", "WhatsApp");
            ShareUtils2.whatAppImage(localPath);
        }
    }

    @Override
    public void setVehicle(String vehicle) {
        super.setVehicle(vehicle);
    }

    public class ImageItemHolder {
        public SingleLiveEvent<String> item = new SingleLiveEvent<>();
    }
}
