package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new AppService on every get(), resolving all nine providers each time. Nothing is
 * cached here.
 */
public final class AppServiceFactory implements i32 {
  public final jw5 contextProvider;

  public final jw5 settingsProvider;

  public final jw5 networkProvider;

  public final jw5 dataStoreProvider;

  public final jw5 executorProvider;

  public final jw5 timeSourceProvider;

  public final jw5 localStoreProvider;

  public final jw5 cacheProvider;

  public final jw5 loggerProvider;

  public AppServiceFactory(jw5 contextProvider, jw5 settingsProvider,
      jw5 networkProvider, jw5 dataStoreProvider,
      jw5 executorProvider, jw5 timeSourceProvider,
      jw5 localStoreProvider, jw5 cacheProvider,
      jw5 loggerProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.executorProvider = executorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.localStoreProvider = localStoreProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppService get() {
    // Each cast throws ClassCastException if a provider yields another type. localStoreProvider
    // and cacheProvider both yield LocalStore, so swapping their order still compiles.
    return newInstance((Context) contextProvider.get(), (SettingsStore) settingsProvider.get(), (NetworkConfig) networkProvider.get(), (DataStore) dataStoreProvider.get(), (Executor) executorProvider.get(), (TimeSource) timeSourceProvider.get(), (LocalStore) localStoreProvider.get(), (LocalStore) cacheProvider.get(), (AppLogger2) loggerProvider.get());
  }

  public static AppServiceFactory create(jw5 contextProvider,
      jw5 settingsProvider, jw5 networkProvider,
      jw5 dataStoreProvider, jw5 executorProvider,
      jw5 timeSourceProvider, jw5 localStoreProvider,
      jw5 cacheProvider, jw5 loggerProvider) {
    return new AppServiceFactory(contextProvider, settingsProvider, networkProvider, dataStoreProvider, executorProvider, timeSourceProvider, localStoreProvider, cacheProvider, loggerProvider);
  }

  public static AppService newInstance(Context context, SettingsStore settings,
      NetworkConfig networkConfig, DataStore dataStore, Executor backgroundExecutor,
      TimeSource timeSource, LocalStore localStore, LocalStore cache, AppLogger2 logger) {
    return new AppService(context, settings, networkConfig, dataStore, backgroundExecutor, timeSource, localStore, cache, logger);
  }
}
