package unnamed;

/**
 * Combines both handler interfaces and adds no members of its own.
 */
public interface PointerEventHandler extends EventHandlerBase, EventHandlerExtension {
}
