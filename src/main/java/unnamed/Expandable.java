package unnamed;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Re-declares the ExpandableWidget members and adds an integer component id hint.
 */
public interface Expandable extends ExpandableWidget {
    int getExpandedComponentIdHint();

    @Override
    boolean isExpanded();

    @Override
    boolean setExpanded(boolean expanded);

    void setExpandedComponentIdHint(int expandedComponentIdHint);
}
