/*
 * Holds an avatar's bindable fields, which are filled once in the constructor.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanrania.base.utils.ImageScale;
import com.lanrania.res.base.OwnerViewModel;

public class AvatarViewModel extends BaseViewModel {

    public ObservableField headImageUrl = new ObservableField();
    public ObservableField badgeCount = new ObservableField();

    public AvatarViewModel(OwnerViewModel vm, String headImageUrl, int badgeCount, int maxBadge,boolean isCurrentUser) {
        super(vm);
        // An empty or null URL leaves headImageUrl unset, so it stays null.
        if (!TextUtils.isEmpty(headImageUrl))
            this.headImageUrl.set(ImageScale.scaleHead(headImageUrl));
        // The real count is never shown. Any nonzero count for another user shows maxBadge, so a
        // count of 3 with maxBadge 99 shows 99.
        if (badgeCount == 0 || isCurrentUser)
            this.badgeCount.set(0);
        else this.badgeCount.set(maxBadge);
    }


}
