/*
 * Declares what a measured layout child reports: alignment line positions, optional parent data,
 * and size.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public interface Measurable {

    int get(AlignmentLine alignmentLine);

    default Object getParentData() {
        return null;
    }

    int getMeasuredHeight();

    int getMeasuredWidth();
}
