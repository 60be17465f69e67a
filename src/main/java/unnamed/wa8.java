package unnamed;

import java.util.concurrent.Executor;

/**
 * Provides a va8 with the provided dependencies.
 */
public final class wa8 implements i32 {
  public final jw5 executorProvider;

  public final jw5 hwProvider;

  public final jw5 zaProvider;

  public final jw5 lProvider;

  public wa8(jw5 executorProvider, jw5 hwProvider,
      jw5 zaProvider, jw5 lProvider) {
    this.executorProvider = executorProvider;
    this.hwProvider = hwProvider;
    this.zaProvider = zaProvider;
    this.lProvider = lProvider;
  }

  @Override
  public va8 get() {
    return newInstance((Executor) executorProvider.get(), (hw1) hwProvider.get(), (za8) zaProvider.get(),
        (l97) lProvider.get());
  }

  public static wa8 create(jw5 executorProvider,
      jw5 hwProvider, jw5 zaProvider, jw5 lProvider) {
    return new wa8(executorProvider, hwProvider, zaProvider, lProvider);
  }

  /**
   * The argument order must match the va8 constructor: executor, then hw, za and l.
   */
  public static va8 newInstance(Executor executor, hw1 hw,
      za8 za, l97 l) {
    return new va8(executor, hw, za, l);
  }
}
