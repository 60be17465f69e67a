package unnamed;

/**
 * Another name of BindingAction (a command's action without a value).
 */
public interface ClickAction extends BindingAction {
}
