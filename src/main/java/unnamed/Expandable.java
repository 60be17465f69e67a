package unnamed;

/**
 * Re-declares the ExpandableState members and adds an integer component id hint.
 */
public interface Expandable extends ExpandableState {
    int getExpandedComponentIdHint();

    @Override
    boolean isExpanded();

    @Override
    boolean setExpanded(boolean z);

    void setExpandedComponentIdHint(int i);
}
