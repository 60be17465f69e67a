package unnamed;

public final class SemanticsNodeModifier extends androidx.compose.ui.c.c_2 implements SemanticsProvider {
    /**
     * Adds no semantics; the receiver is left unchanged.
     */
    @Override // unnamed.SemanticsProvider
    public void applySemantics(SemanticsReceiver semantics) {
    }
}
