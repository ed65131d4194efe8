/*
 * Factory that builds a new job manager from the module on every get and throws a
 * NullPointerException if the module returns null. The component wraps it in DoubleCheck, so only
 * one manager is made. The static proxy skips the null check.
 */
package com.belderel.trans.di.modules;

import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideJobManagerFactory
    implements Factory<JobManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideJobManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public JobManager get() {  
    return Preconditions.checkNotNull(
        module.provideJobManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideJobManagerFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideJobManager()}.
   */
  public static JobManager proxyProvideJobManager(ApplicationModule instance) {
    return instance.provideJobManager();
  }
}
