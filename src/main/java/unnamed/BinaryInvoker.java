package unnamed;

/**
 * Two-argument variant of BaseFunction.
 */
public interface BinaryInvoker extends BaseFunction {
    Object invoke(Object first, Object second);
}
