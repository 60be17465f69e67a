package unnamed;

public interface Invokable extends sg2 {
    /**
     * Reports the arity; everything else comes from sg2.
     */
    int getArity();
}
