package unnamed;

/**
 * Size and alignment queries on a measured child.
 */
public interface Measurable {

    int get(LayoutAlignmentLine alignmentLine);

    /**
     * Returns null unless an implementation overrides it.
     */
    default Object getParentData() {
        return null;
    }

    int getMeasuredHeight();

    int getMeasuredWidth();
}
