package unnamed;

/**
 * 在select中的子句数据
 */
public interface SelectClauseData {
    /**
     * 获取子句对象
     */
    public abstract Object getClauseObject();
    /**
     * 获取注册函数
     */
    public abstract CoroutineFunction getRegFunc();
    /**
     * 获取结果处理函数
     */
    public abstract CoroutineFunction getProcessResFunc();
    /**
     * 获取取消时使用的构造函数
     */
    public abstract CoroutineFunction getOnCancellationConstructor();
}
