/*
 * Dagger factory that builds a va8 from four providers: an Executor, hw1, za8 and l97. get takes a
 * value from each provider on every call and casts it to the expected type. newInstance always
 * calls the va8 constructor, so each get returns a new va8. The providers are raw types, so a
 * provider returning the wrong type fails at the cast in get.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

/**
 * Provides a va8 with the provided dependencies.
 */
public final class wa8 implements Factory {
  public final Provider executorProvider;

  public final Provider hwProvider;

  public final Provider zaProvider;

  public final Provider lProvider;

  public wa8(Provider executorProvider, Provider hwProvider,
      Provider zaProvider, Provider lProvider) {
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

  public static wa8 create(Provider executorProvider,
      Provider hwProvider, Provider zaProvider, Provider lProvider) {
    return new wa8(executorProvider, hwProvider, zaProvider, lProvider);
  }

  public static va8 newInstance(Executor executor, hw1 hw,
      za8 za, l97 l) {
    return new va8(executor, hw, za, l);
  }
}
