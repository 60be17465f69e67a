/*
 * Redeclares onSelect(int position, String text) from XPopup's OnSelectListener, so
 * showBottomListPopup accepts it.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

public interface SelectionListener extends OnSelectListener {
    void onSelect(int position, String text);
}
