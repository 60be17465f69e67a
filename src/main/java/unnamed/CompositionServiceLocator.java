package unnamed;

/**
 * 根据 CompositionKey 获取对应的服务
 */
public interface CompositionServiceLocator {
    /**
     * Returns the service for compositionKey. The type is taken from the call site without a
     * check.
     */
    public <T> T getCompositionService(CompositionKey compositionKey);
}
