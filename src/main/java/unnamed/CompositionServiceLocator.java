/*
 * Declares one lookup, whose result type T is chosen by the caller.
 */
package unnamed;

import androidx.compose.runtime.CompositionServiceKey;

/**
 * 根据 CompositionServiceKey 获取对应的服务
 */
public interface CompositionServiceLocator {
    public <T> T getCompositionService(CompositionServiceKey compositionKey);
}
