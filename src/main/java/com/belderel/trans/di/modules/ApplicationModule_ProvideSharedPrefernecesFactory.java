/*
 * Factory that asks the module for the shared preferences on every get, with a null result raising
 * a NullPointerException that carries the given message. The component caches it through
 * DoubleCheck, so one instance is shared. The proxyProvideSharedPreferneces method returns the
 * module's value unchecked.
 */
package com.belderel.trans.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPrefernecesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPrefernecesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {  
    return Preconditions.checkNotNull(
        module.provideSharedPreferneces(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPrefernecesFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideSharedPreferneces()}.
   */
  public static SharedPreferences proxyProvideSharedPreferneces(ApplicationModule instance) {
    return instance.provideSharedPreferneces();
  }
}
