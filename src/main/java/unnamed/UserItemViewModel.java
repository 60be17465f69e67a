package unnamed;

import androidx.databinding.ObservableField;

/**
 * One rider's avatar in a row of avatars: its picture and its start margin (negative to overlap
 * the one before).
 */
public class UserItemViewModel {
    public ObservableField<String> itemUserIcon = new ObservableField<>();
    public ObservableField<Integer> marginStart = new ObservableField<>();

    public UserItemViewModel(String icon, int margin) {
        itemUserIcon.set(icon);
        marginStart.set(margin);
    }
}
