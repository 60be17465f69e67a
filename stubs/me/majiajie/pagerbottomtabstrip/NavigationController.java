// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry here
// serves: what PageNavigationView's builder returns, to select tabs and listen to selection.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final MaterialItemLayout itemLayout;

    NavigationController(MaterialItemLayout itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        itemLayout.addTabItemSelectedListener(listener);
    }

    public void setSelect(int index) {
        itemLayout.setSelect(index);
    }
}
