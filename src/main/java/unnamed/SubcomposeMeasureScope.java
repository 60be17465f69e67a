/*
 * A measure scope that can also compose content during measurement: subcompose returns the
 * Measurables produced for slotId.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public interface SubcomposeMeasureScope extends androidx.compose.ui.layout.MeasureScope {

   @Override
   float getDensity();

   @Override
   float getFontScale();

   @Override
   LayoutDirection getLayoutDirection();

   List<Measurable> subcompose(Object slotId, BinaryInvoker content);
}
