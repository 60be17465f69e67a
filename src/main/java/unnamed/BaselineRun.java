package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public class BaselineRun extends androidx.constraintlayout.core.widgets.analyzer.a {
    /**
     * update() reads the widget from this run to get its baseline distance.
     */
    public BaselineRun(WidgetRun widgetRun) {
        super(widgetRun);
    }

    // Takes the value from the widget's baseline distance and marks this node resolved.
    public void update(DependencyNode node) {
        WidgetRun widget = this.d;
        ((androidx.constraintlayout.core.widgets.analyzer.d) widget).k.f = widget.b.getBaselineDistance();
        this.j = true;
    }
}
