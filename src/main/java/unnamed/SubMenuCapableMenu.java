/*
 * A menu builder whose addSubMenu creates an ordinary item and attaches a SubMenuBuilder to it,
 * with this menu as the parent.
 */
package unnamed;

import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class SubMenuCapableMenu extends MenuBuilder {
    public SubMenuCapableMenu(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // addInternal creates and registers the item; the cast expects it to be a MenuItemImpl.
        MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        SubMenuBuilder subMenu = new SubMenuBuilder(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
