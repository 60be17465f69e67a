/*
 * Screen that publishes an image to a group and lets the user pick media for it. initParam fills
 * groupId and imgPath from the intent, and initData hands groupId to the view model. The title
 * bar's right button checks login, asks for storage permissions and then calls
 * viewModel.publish(imgPath). Each dismissAction emission opens the album, writes the picked path
 * and type onto the view model and updates the preview image.
 */
package com.lanrania.feed.ui.upload;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.Utils;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedActivityPublishBinding;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.permission.RxPermissions;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import unnamed.AppViewModelFactory;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import com.hjq.bar.OnTitleBarListener;
import unnamed.TrackScoreUploadViewModel;

public class PublishedActivity extends BaseActivity<FeedActivityPublishBinding, TrackScoreUploadViewModel> {

    /**
     * Comes from the "groupId" extra. It stays null if that extra is absent and no other value was
     * set.
     */
    public String groupId;

    /**
     * Comes from the "imgPath" extra. This field, not the album pick, is what gets passed to
     * viewModel.publish.
     */
    public String imgPath;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.feed_activity_publish;
    }

    @Override
    public void initData() {
        FontManager.changeFonts(binding.titleBar, this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Publishing needs a signed-in user. Without one the login screen opens and
                // nothing is published.
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                startPublish(PublishedActivity.this);
            }
        });

        // If the intent had no groupId extra, this passes the field's default, which is null.
        viewModel.initData(groupId);
    }

    /**
     * Static entry used by the title bar listener. It only forwards to the instance's permission
     * request.
     */
    public static void startPublish(PublishedActivity activity) {
        activity.requestWritePermissions();
    }

    private void requestWritePermissions() {
        // Both storage permissions are requested in one call. A false result does nothing, so
        // publishing is skipped and no loading indicator appears.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGranted) {
                if (isGranted) {
                    // Loading is shown just before publish. Nothing in this class hides it again.
                    showLoading("");
                    viewModel.publish(imgPath);
                }
            }
        });
    }

    @Override
    public void initParam() {
        // Injects the launch extras into groupId and imgPath.
        Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable that receives the view model in the layout.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Each emission opens the album picker, but only if requestMediaPermissions() returns
        // true. The emitted value itself is ignored.
        viewModel.dismissAction.observe(this, new Observer() {
            @Override
            public void onChanged(Object xx) {
                if (requestMediaPermissions()) {
                    Utils.openAlbum(PublishedActivity.this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Every picked item is processed in order, so the last one wins. For
                            // example, an image followed by a video leaves imagePath set to the
                            // video's cut path and type set to 2, while the preview still shows
                            // the image.
                            if (result.size() > 0) {
                                for (LocalMedia media : result) {
                                    // Only codes 1 and 2 are handled. Any other code still sets
                                    // imagePath but leaves the type unchanged.
                                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                                    Logger2.i("media.getCompressPath():" + media.getPath());
                                    Logger2.i("media.getCompressPath():" + media.getRealPath());
                                    Logger2.i("media.getCompressPath():" + media.getOriginalPath());
                                    Logger2.i("media.getCompressPath():" + media.getCutPath());
                                    Logger2.i("media.getWidth():" + media.getWidth());
                                    Logger2.i("media.getWidth():" + media.getHeight());
                                    // The cut path is stored for every item, whatever its type.
                                    viewModel.imagePath = media.getCutPath();
                                    if (pictureType == 1) {
                                        viewModel.lapScorePo.type = 1;
                                        viewModel.lapScorePo.imageSize = ImageScale.getSize(media.getWidth(), media.getWidth());
                                        //图片
                                        Glide.with(getApplication()).load(media.getCutPath())
                                                .into(binding.publishImg);
                                        // A real picture is fitted to the view. The empty-result
                                        // branch switches back to CENTER for the small placeholder
                                        // icon.
                                        binding.publishImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    } else if (pictureType == 2) {
                                        //视频
                                        viewModel.lapScorePo.type = 2;
                                    }
                                }
                            } else {
                                // An empty result clears the chosen path and restores the add
                                // placeholder.
                                viewModel.imagePath = "";
                                Glide.with(getApplication()).load(R.mipmap.feed_add)
                                        .into(binding.publishImg);
                                binding.publishImg.setScaleType(ImageView.ScaleType.CENTER);
                            }
                        }

                        // Cancelling keeps the previous selection and preview unchanged.
                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }

    @Override
    public TrackScoreUploadViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity, so the same view model survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(TrackScoreUploadViewModel.class);
    }


}
