package unnamed;

import kotlin.jvm.functions.Function3;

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
    public abstract Function3 getRegFunc();
    /**
     * 获取结果处理函数
     */
    public abstract Function3 getProcessResFunc();
    /**
     * 获取取消时使用的构造函数
     */
    public abstract Function3 getOnCancellationConstructor();
}
