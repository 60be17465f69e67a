package unnamed;

import android.text.TextUtils;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.model.PhotoInfo;
import com.lanrania.feed.ui.detail.FeedListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed post of pictures: the image URLs of the post (comma separated) with their sizes
 * ("[w,h]" each, separated by ';'), shown by the card's MultiImageView.
 */
public class FeedImageViewModel extends FeedDetailItemViewModel {
    private final List<PhotoInfo> photoInfos = new ArrayList<>();

    public FeedImageViewModel(FeedListViewModel parentViewModel, RankListEntity.ItemEntity item, FeedRepository repo) {
        super(parentViewModel, item, repo);
        String[] urls = item.getImageURL().split(",");
        String[] sizes = TextUtils.isEmpty(item.getImageSize()) ? new String[0] : item.getImageSize().split(";");
        for (int i = 0; i < urls.length; i++) {
            if (TextUtils.isEmpty(urls[i].trim())) {
                continue;
            }
            String[] size = i < sizes.length ? sizes[i].split(",") : new String[0];
            if (size.length > 1) {
                // each dimension carries one wrapping character (leading on width, trailing on height)
                int w = (int) Float.parseFloat(size[0].trim().substring(1).trim());
                String hs = size[1].trim();
                int h = (int) Float.parseFloat(hs.substring(0, hs.length() - 1).trim());
                photoInfos.add(new PhotoInfo(urls[i].trim(), w, h));
            } else {
                photoInfos.add(new PhotoInfo(urls[i].trim()));
            }
        }
    }

    public List<PhotoInfo> getPhotoInfos() {
        return photoInfos;
    }
}
