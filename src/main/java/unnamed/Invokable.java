package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Invokable extends FunctionBase {
    /**
     * Reports the arity; everything else comes from FunctionBase.
     */
    int getArity();
}
