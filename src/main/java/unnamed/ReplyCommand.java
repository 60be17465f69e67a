/*
 * Builds a command from a BindingAction or a BindingConsumer<T>, each passed unchanged to
 * BindingCommand's constructor.
 */
package unnamed;

/**
 * Another name of BindingCommand.
 */
public class ReplyCommand<T> extends BindingCommand<T> {
    public ReplyCommand(BindingAction execute) {
        super(execute);
    }

    public ReplyCommand(BindingConsumer<T> execute) {
        super(execute);
    }
}
