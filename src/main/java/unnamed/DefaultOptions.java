/*
 * Holds one shared BooleanHolder of default options, created with false.
 */
package unnamed;

public abstract class DefaultOptions {
    // 默认参数
    public final static BooleanHolder defaultOptions = new BooleanHolder(false);
}
