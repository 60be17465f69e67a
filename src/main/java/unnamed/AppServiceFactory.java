package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new Uploader on every get(), resolving all nine providers each time. Nothing is
 * cached here.
 */
public final class AppServiceFactory implements Factory {
  public final Provider contextProvider;

  public final Provider settingsProvider;

  public final Provider networkProvider;

  public final Provider dataStoreProvider;

  public final Provider executorProvider;

  public final Provider timeSourceProvider;

  public final Provider localStoreProvider;

  public final Provider cacheProvider;

  public final Provider loggerProvider;

  public AppServiceFactory(Provider contextProvider, Provider settingsProvider,
      Provider networkProvider, Provider dataStoreProvider,
      Provider executorProvider, Provider timeSourceProvider,
      Provider localStoreProvider, Provider cacheProvider,
      Provider loggerProvider) {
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
  public Uploader get() {
    // Each cast throws ClassCastException if a provider yields another type. localStoreProvider
    // and cacheProvider both yield Clock, so swapping their order still compiles.
    return newInstance((Context) contextProvider.get(), (BackendRegistry) settingsProvider.get(), (EventStore) networkProvider.get(), (WorkScheduler) dataStoreProvider.get(), (Executor) executorProvider.get(), (SynchronizationGuard) timeSourceProvider.get(), (Clock) localStoreProvider.get(), (Clock) cacheProvider.get(), (ClientHealthMetricsStore) loggerProvider.get());
  }

  public static AppServiceFactory create(Provider contextProvider,
      Provider settingsProvider, Provider networkProvider,
      Provider dataStoreProvider, Provider executorProvider,
      Provider timeSourceProvider, Provider localStoreProvider,
      Provider cacheProvider, Provider loggerProvider) {
    return new AppServiceFactory(contextProvider, settingsProvider, networkProvider, dataStoreProvider, executorProvider, timeSourceProvider, localStoreProvider, cacheProvider, loggerProvider);
  }

  public static Uploader newInstance(Context context, BackendRegistry settings,
      EventStore networkConfig, WorkScheduler dataStore, Executor backgroundExecutor,
      SynchronizationGuard timeSource, Clock localStore, Clock cache, ClientHealthMetricsStore logger) {
    return new Uploader(context, settings, networkConfig, dataStore, backgroundExecutor, timeSource, localStore, cache, logger);
  }
}
