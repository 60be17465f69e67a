package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Two-argument variant of FunctionBase.
 */
public interface BinaryInvoker extends FunctionBase {
    Object invoke(Object first, Object second);
}
