/*
 * Supplies Uploader instances to a dependency-injection graph. get() pulls one value from each
 * stored provider in constructor order, casts it, and passes the results to newInstance, which
 * calls the Uploader constructor directly. create() is a static equivalent of the constructor.
 * newInstance lets a caller that already holds the dependencies build an Uploader without any
 * providers. The providers are raw types, so a wrong binding only shows up at runtime when get()
 * runs.
 */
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

  public final Provider backendRegistryProvider;

  public final Provider eventStoreProvider;

  public final Provider workSchedulerProvider;

  public final Provider executorProvider;

  public final Provider guardProvider;

  public final Provider clockProvider;

  /**
   * Kept apart from clockProvider so the Uploader can receive two different Clock instances.
   * Nothing here checks that the two providers actually differ.
   */
  public final Provider uptimeClockProvider;

  public final Provider clientHealthMetricsStoreProvider;

  /**
   * No argument is null-checked. A null provider is only noticed later, when get() dereferences
   * it.
   */
  public AppServiceFactory(Provider contextProvider, Provider backendRegistryProvider,
      Provider eventStoreProvider, Provider workSchedulerProvider,
      Provider executorProvider, Provider guardProvider,
      Provider clockProvider, Provider uptimeClockProvider,
      Provider clientHealthMetricsStoreProvider) {
    this.contextProvider = contextProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.executorProvider = executorProvider;
    this.guardProvider = guardProvider;
    this.clockProvider = clockProvider;
    this.uptimeClockProvider = uptimeClockProvider;
    this.clientHealthMetricsStoreProvider = clientHealthMetricsStoreProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in field order. Any side
   * effect of one provider happens before the next is asked.
   */
  @Override
  public Uploader get() {
    // Each cast throws ClassCastException if a provider yields another type. clockProvider
    // and uptimeClockProvider both yield Clock, so swapping their order still compiles.
    return newInstance((Context) contextProvider.get(), (BackendRegistry) backendRegistryProvider.get(), (EventStore) eventStoreProvider.get(), (WorkScheduler) workSchedulerProvider.get(), (Executor) executorProvider.get(), (SynchronizationGuard) guardProvider.get(), (Clock) clockProvider.get(), (Clock) uptimeClockProvider.get(), (ClientHealthMetricsStore) clientHealthMetricsStoreProvider.get());
  }

  /**
   * Same argument order as the constructor. It adds no checks or caching.
   */
  public static AppServiceFactory create(Provider contextProvider,
      Provider backendRegistryProvider, Provider eventStoreProvider,
      Provider workSchedulerProvider, Provider executorProvider,
      Provider guardProvider, Provider clockProvider,
      Provider uptimeClockProvider, Provider clientHealthMetricsStoreProvider) {
    return new AppServiceFactory(contextProvider, backendRegistryProvider, eventStoreProvider, workSchedulerProvider, executorProvider, guardProvider, clockProvider, uptimeClockProvider, clientHealthMetricsStoreProvider);
  }

  /**
   * Argument order must match the Uploader constructor, clock before uptimeClock.
   */
  public static Uploader newInstance(Context context, BackendRegistry backendRegistry,
      EventStore eventStore, WorkScheduler workScheduler, Executor executor,
      SynchronizationGuard guard, Clock clock, Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
    return new Uploader(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
  }
}
