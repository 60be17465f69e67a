/*
 * Binds feed detail rows and picks the binding and view-model casts from each item's content:
 * activity, video, image list or single square image. The view model of the most recently bound
 * video row is kept in detail. The back, configuration, auto-land and destroy calls are forwarded
 * to it. Before any video row binds, these calls do nothing or return false.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.utils.Utils;
import com.lanrania.feed.databinding.FeedItemFeedActivityBinding;
import com.lanrania.feed.databinding.FeedItemFeedImageBinding;
import com.lanrania.feed.databinding.FeedItemFeedSquareBinding;
import com.lanrania.feed.databinding.FeedItemFeedVideoBinding;
import com.lanrania.feed.ui.detail.VideoItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FeedDetailItemAdapter extends BindingRecyclerViewAdapter<FeedDetailItemViewModel> {
    /**
     * Overwritten on every video bind, so it holds the last bound video row. It stays null until
     * one binds.
     */
    public VideoItemViewModel detail;

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, FeedDetailItemViewModel viewModel) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, viewModel);
        // Each cast assumes the layout chosen for this view model matches the content tested here.
        // A mismatch throws ClassCastException.
        if (viewModel.isLoading && viewModel.item.getTraceActivityVo() != null) {
            FeedItemFeedActivityBinding feedActivityViewModel = (FeedItemFeedActivityBinding) binding;
            ((FeedActivityViewModel) viewModel).init(feedActivityViewModel.getRoot());
        } else {
            // A video URL wins over an image URL when both are set.
            if (!TextUtils.isEmpty(viewModel.item.getVideoURL())) {
                FeedItemFeedVideoBinding videoBinding = (FeedItemFeedVideoBinding) binding;
                detail = (VideoItemViewModel) viewModel;
                detail.init(videoBinding.getRoot());
                detail.setPostion(position);
                detail.setVideoUrl();
            } else if (!TextUtils.isEmpty(viewModel.item.getImageURL())) {
                // When isSelectImage is false the item shows a photo grid. Otherwise it shows one
                // square image sized below.
                if (!Utils.isSelectImage(viewModel.item.getImageURL())) {
                    FeedItemFeedImageBinding imageBinding = (FeedItemFeedImageBinding) binding;
                    imageBinding.feedItemIv.setList(((FeedImageViewModel) viewModel).getPhotoInfos());
                } else {
                    FeedItemFeedSquareBinding feedSquareBinding = (FeedItemFeedSquareBinding) binding;
                    ConstraintLayout.LayoutParams bShare = (ConstraintLayout.LayoutParams) feedSquareBinding.shareSelectImage.getLayoutParams();
                    String size = Utils.getFeedImageSize(viewModel.item.getImageSize());
                    if (!TextUtils.isEmpty(size)) {
                        // Size is bracketed "width,height"; strip the enclosing characters and scale to the app width
                        String str[] = size.split(",");
                        // With fewer than two parts the layout params are left unchanged.
                        if (str.length > 1) {
                            int width = (int) Float.parseFloat(str[0].substring(1).trim());
                            String heightStr = str[1];
                            int height = (int) Float.parseFloat(heightStr.substring(0, heightStr.length() - 1).trim());
                            // Keeps the aspect ratio at the app width. For "[800,600]" and app
                            // width 1080, the height is 1080*600/800 = 810, in integer arithmetic.
                            bShare.height = DeviceUtils.getAppWidth() * height / width;
                            feedSquareBinding.shareSelectImage.setLayoutParams(bShare);
                        }
                    }
                }
            }
        }
    }


    /**
     * Inserts the view at the stub's old index. It reuses the stub's layout params when present,
     * so the view takes the stub's size rules.
     */
    private void replaceSelfWithView(ViewStub stub, View view, ViewGroup parent) {
        // Replace the stub
        int indexOfStub = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);

        ViewGroup.LayoutParams layoutParams = stub.getLayoutParams();
        if (layoutParams != null)
            parent.addView(view, indexOfStub, layoutParams);
        else
            parent.addView(view, indexOfStub);
    }

    public boolean getListNeedAutoLand() {
        return detail != null ? detail.getListNeedAutoLand() : false;
    }

    public void onBackPressed() {
        if (detail != null) {
            detail.onBackPressed();
        }
    }


    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        if (detail != null) {
            detail.onConfigurationChanged(activity, newConfig);
        }
    }

    public void onDestroy() {
        if (detail != null) {
            detail.onDestroy();
        }
    }
}
