/*
 * Shows a list of photos either as one aspect-scaled image or as a grid of square thumbnails,
 * three per row, loaded through Glide with rounded corners. Cell sizes come from the static
 * MAX_WIDTH, which onMeasure sets from the first exact width spec any instance receives. Until
 * then, setList only stores the list and initView adds an empty placeholder; the later measure
 * pass fills MAX_WIDTH and rebuilds through setList. Each setList computes cell sizes, builds
 * layout params, then lets initView recreate every child view.
 */
package com.lanrania.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.model.PhotoInfo;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.Logger5;

public class MultiImageView extends LinearLayout {
    /**
     * Because this is static, every instance shares it. Once any view measures an exact width, all
     * instances size their cells from it, and nothing in this class measures it again.
     */
    public static int MAX_WIDTH;
    private int pxMoreWandH = 0;// 九宫格中每张图片的宽高
    private int pxOneMaxWandH;// 单张图最大允许宽高
    private int pxImagePadding = DensityUtils.dp2px( 3);

    /**
     * initView resets this to 3, and createImageView uses it to tell first-column cells from the
     * rest.
     */
    private int MAX_PER_ROW_COUNT = 3;// 每行显示最大数

    /**
     * moreParaColumnFirst has no margin, while morePara adds a left margin of pxImagePadding. A
     * full row is therefore three cells plus two gaps wide.
     */
    private LinearLayout.LayoutParams morePara,moreParaColumnFirst;
    private LayoutParams rowPara;
    private LinearLayout.LayoutParams onePicPara;

    private OnItemClickListener mOnItemClickListener;
    private int pxTwoWandH;
    private List<PhotoInfo> imagesList;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Forwards the click together with the fixed grid index; it does nothing when no listener is
     * set.
     */
    public class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }

    }

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Exactly two images use half-width cells; every other count uses third-width cells. This
     * needs imagesList to be non-null and the cell sizes to be computed first, which setList does
     * before calling it.
     */
    private void initImageLayoutParams() {
        onePicPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (imagesList.size() == 2) {
            moreParaColumnFirst = new LinearLayout.LayoutParams(pxTwoWandH, pxTwoWandH);
            morePara = new LinearLayout.LayoutParams(pxTwoWandH, pxTwoWandH);
            morePara.setMargins(pxImagePadding, 0, 0, 0);
        } else {
            moreParaColumnFirst = new LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
            morePara = new LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
            morePara.setMargins(pxImagePadding, 0, 0, 0);
        }
        rowPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Children are cleared on every call, so repeated setList calls do not stack rows. An empty or
     * null list leaves no children, and a zero MAX_WIDTH leaves only the placeholder.
     */
    private void initView() {
        this.setOrientation(VERTICAL);
        this.removeAllViews();
        Log.i("wwwww","initView MAX_WIDTH:"+ MAX_WIDTH);
        if (MAX_WIDTH!=0){
            if (imagesList == null || imagesList.size() == 0){
                return;
            }

            if (imagesList.size() == 1) {
                addView(createImageView(0, false));
            } else {
                int size = imagesList.size();
                MAX_PER_ROW_COUNT = 3;
                // Ceiling division into rows: 5 images give 5/3 = 1 plus 1 for the remainder, so 2
                // rows; 6 give 2 rows; 7 give 3 rows.
                int rowCount = size / MAX_PER_ROW_COUNT + (size % MAX_PER_ROW_COUNT > 0 ? 1 : 0);
                for (int i = 0; i < rowCount; i++) {
                    LinearLayout layout = new LinearLayout(getContext());
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setLayoutParams(rowPara);
                    // Rows after the first get top padding equal to the horizontal gap, so
                    // vertical and horizontal spacing match.
                    if (i != 0) {
                        layout.setPadding(0, pxImagePadding, 0, 0);
                    }

                    // 最后一行只放剩余的图片
                    int columnSize = MAX_PER_ROW_COUNT;
                    // The last row takes the remainder, or a full 3 when the count is an exact
                    // multiple. With 5 images the second row holds 2, at positions 3 and 4.
                    int lastRowSize = size % columnSize == 0 ? columnSize : size % columnSize;
                    if (i == rowCount - 1) {
                        columnSize = lastRowSize;
                    }
                    addView(layout);
                    // rowOffset + columnOffset is both the index into imagesList and the position
                    // reported on click.
                    int rowOffset = i * MAX_PER_ROW_COUNT;
                    for (int columnOffset = 0; columnOffset < columnSize; columnOffset++) {
                        layout.addView(createImageView(rowOffset + columnOffset, true));
                    }
                }
            }
        }else {
            addView(new View(getContext()));
        }
    }

    private ImageView createImageView(int position, boolean isMore) {
        PhotoInfo photoInfo = imagesList.get(position);
        ImageView image = new ImageView(getContext());
        if (isMore) {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Rows start at multiples of 3, so position % 3 == 0 marks the first cell of a row,
            // which gets no left margin.
            image.setLayoutParams(  position % MAX_PER_ROW_COUNT == 0 ? moreParaColumnFirst : morePara);

        } else {
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            int expectW = photoInfo.w ;
            int expectH = photoInfo.h ;
            // When either stored dimension is 0, the image gets no explicit layout params. It is
            // then sized through adjustViewBounds within the max limits set here.
            if (expectW == 0 || expectH == 0) {
                image.setMaxWidth(0);
                image.setMaxHeight(DensityUtils.dp2px(1000));
            } else {
                Log.i("wwwww","expectW:"+expectW+",pxOneMaxWandH:"+pxOneMaxWandH+",pxMoreWandH:"+pxMoreWandH);
                // With known dimensions, the width is the full MAX_WIDTH and the height keeps the
                // photo's aspect ratio. A 800x600 photo at width 1080 gives h = 810; the cast
                // truncates any fraction.
                int w = pxOneMaxWandH;
                int h = (int) (w * ((float)expectH/(float)expectW));
                Log.i("wwwww","w,h=="+w+","+h);

                image.setLayoutParams(new LinearLayout.LayoutParams(w, h));
            }
        }
        String url = photoInfo.getUrl();
        Log.i("wwwww","url:"+url);
        // The URL must be non-null. Its hash becomes the view id, so two photos with the same URL
        // share an id.
        image.setId(url.hashCode());


        // The load is skipped when the activity is destroyed or finishing, because Glide.with
        // rejects a destroyed Activity; the image is then returned empty. Only one ContextWrapper
        // level is unwrapped.
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return image;
            }
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            Context baseContext = wrapper.getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return image;
                }
            }
        }

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Every loaded image gets 10 dp rounded corners and a cross-fade.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(10)));
        Glide.with(context).load(url)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);

        return image;
    }

    /**
     * EXACTLY returns the spec size. AT_MOST returns Math.min(0, size), which is 0, and
     * UNSPECIFIED also returns 0, so only an exact width spec can set MAX_WIDTH.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                return Math.min(0, specSize);
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first measure with a positive width sets MAX_WIDTH. setList then reruns on the
        // stored list, so the placeholder is replaced by images before super.onMeasure measures
        // the children.
        if (MAX_WIDTH == 0) {
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * A null list is logged and ignored, and the previous list and views stay. A non-null list is
     * kept by reference and rendered right away.
     */
    public void setList(List<PhotoInfo> imagesList) {
        Log.i("wwwww","setList MAX_WIDTH:"+ MAX_WIDTH);
        if (imagesList != null) {
            this.imagesList = imagesList;

                if(MAX_WIDTH>0){
                int newWidth = MAX_WIDTH  ;

                // Integer division truncates. Example: MAX_WIDTH 1080 and a 9 px gap (3 dp at 3x
                // density) give grid cells of (1080-18)/3 = 354 and two-image cells of (1080-9)/2
                // = 535; a single image is 1080 wide.
                pxMoreWandH = (newWidth - pxImagePadding *  2) / 3;
                pxTwoWandH = (newWidth - pxImagePadding) / 2;
                pxOneMaxWandH = newWidth ;

                initImageLayoutParams();}
            initView();
        } else {
            Logger5.log("imageList is null...");
        }
    }

}
