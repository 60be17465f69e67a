/*
 * Feeds a RecyclerView with one video-frame thumbnail per list entry. onCreateViewHolder inflates
 * the item layout. onBindViewHolder sizes the item to the entry's frame dimensions and starts a
 * Glide bitmap load of the video at the entry's time. onViewRecycled cancels that load when the
 * holder is reused.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrania.video.R;

import java.util.List;
import java.util.Objects;

public final class FrameThumbnailAdapter extends RecyclerView.Adapter<FrameThumbnailAdapter.FrameViewHolder> {

    /**
     * Raw list, but every element is cast to VtlvFrameData on bind, so any other element type
     * throws ClassCastException.
     */
    public final List items;

    private final void myLog(String message) {
        AppLogger.INSTANCE.myLog(message);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(FrameViewHolder holder, int position) {
        final Object dataObj = this.items.get(position);
        final VtlvFrameData data = (VtlvFrameData) dataObj;
        View itemView = holder.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for items
        // inflated into the RecyclerView.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        marginLayoutParams.width = data.getFrameWidth();
        marginLayoutParams.height = data.getFrameHeight();
        ImageView imageView = holder.getImageView();
        Glide.with(imageView)
                .asBitmap()
                .load(data.getVideoPath())
                .frame(data.getTimeMs() * 1000L)
                .override(data.getImageWidth(), data.getImageHeight())
                .thumbnail(Glide.with(imageView)
                        .asBitmap()
                        .override(data.getImageWidth(), data.getImageHeight())
                        .load(data.getVideoPath())
                )
                .into(holder.getImageView());
    }

    @Override
    public void onViewAttachedToWindow(FrameViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(FrameViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(FrameViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.getImageView();
        // Cancels any pending load so that a slow request cannot later paint an old frame into a
        // reused holder.
        Glide.with(imageView).clear(holder.getImageView());
    }

    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent supplies layout params, while RecyclerView itself
        // attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vtlv_item_frame, parent, false);
        Objects.requireNonNull(view);
        return new FrameThumbnailAdapter.FrameViewHolder(view);
    }

    public FrameThumbnailAdapter(List<VtlvFrameData> items) {
        super();
        this.items = items;
    }

    public static final class FrameViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        /**
         * Writes new dimensions only when they differ, and requests a layout only in that case, so
         * repeated calls with the same size cost nothing.
         */
        public void updateItemSize(int imgWidth, int imgHeight) {
            ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
            boolean update = false;
            if (params.width != imgWidth) {
                params.width = imgWidth;
                update = true;
            }
            if (params.height != imgHeight) {
                params.height = imgHeight;
                update = true;
            }
            if (update) {
                this.itemView.setLayoutParams(params);
                this.itemView.requestLayout();
            }

        }

        public FrameViewHolder(View itemView) {
            super(itemView);
            View imageViewTmp = itemView.findViewById(R.id.imageView);
            this.imageView = (ImageView) imageViewTmp;
        }

        public ImageView getImageView() {
            return this.imageView;
        }

    }

}
