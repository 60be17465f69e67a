/*
 * Declares operations for collecting constraint widgets, clearing their ids and updating
 * constraints against a container.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetGroup {
    void add(ConstraintWidget widget);

    void removeAllIds();

    void updateConstraints(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer widget);
}
