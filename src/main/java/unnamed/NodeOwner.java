package unnamed;

public interface NodeOwner extends ModifierNode {
    /**
     * Overrides getNode with a more specific return type.
     */
    @Override
    androidx.compose.ui.c.c_2 getNode();
}
