/*
 * A Compose modifier node that joins the semantics tree but adds no properties, since
 * applySemantics leaves the receiver untouched.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.node.SemanticsModifierNode;

public final class SemanticsNodeModifier extends androidx.compose.ui.Modifier.Node implements SemanticsModifierNode {
    @Override // androidx.compose.ui.node.SemanticsModifierNode
    public void applySemantics(SemanticsPropertyReceiver semantics) {
    }
}
