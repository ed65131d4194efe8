/*
 * Factory that calls the module's login controller method on every get and turns a null result
 * into a NullPointerException; the single cached instance comes from the DoubleCheck wrapper the
 * component adds. The proxyGetLoginController method calls the module directly, without the null
 * check.
 */
package com.belderel.trans.di.modules;

import com.belderel.trans.controller.LoginController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetLoginControllerFactory
    implements Factory<LoginController> {
  private final ApplicationModule module;

  public ApplicationModule_GetLoginControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoginController get() {  
    return Preconditions.checkNotNull(
        module.getLoginController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginController> create(ApplicationModule module) {
    return new ApplicationModule_GetLoginControllerFactory(module);
  }

  /** Proxies {@link ApplicationModule#getLoginController()}. */
  public static LoginController proxyGetLoginController(ApplicationModule instance) {
    return instance.getLoginController();
  }
}
