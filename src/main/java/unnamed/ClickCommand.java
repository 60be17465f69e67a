/*
 * Builds the command from either an action that takes no value or a consumer of the passed value.
 */
package unnamed;

/**
 * Another name of BindingCommand.
 */
public class ClickCommand<T> extends BindingCommand<T> {
    public ClickCommand(BindingAction execute) {
        super(execute);
    }

    public ClickCommand(BindingConsumer<T> execute) {
        super(execute);
    }
}
