/*
 * Lets this node take focus only while it is attached and the view from c.getView(this) reports
 * hasFocusable(); the attachment check runs first and short-circuits getView.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusabilityModifierNode extends Modifier.Node implements FocusPropertiesModifier {

    @Override
    public final void applyFocusProperties(final FocusProperties focusProperties) {
        focusProperties.setCanFocus(getNode().isAttached() && androidx.compose.ui.viewinterop.c.getView(this).hasFocusable());
    }
}
