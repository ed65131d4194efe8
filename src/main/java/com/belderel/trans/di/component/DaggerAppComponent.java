/*
 * Implements the dependency graph by wiring module factories into providers and member injectors
 * once, when the component is built. Builder requires an ApplicationModule, and build calls
 * initialize. Initialize wraps each factory in DoubleCheck so that every later get returns one
 * cached instance, then hands those providers to the member injectors. Each inject method
 * delegates to the matching injector, so the same shared preferences, event bus, job manager and
 * login controller reach every injected object.
 */
package com.belderel.trans.di.component;

import android.content.SharedPreferences;

import com.belderel.trans.Job.BaseJob;
import com.belderel.trans.Job.BaseJob_MembersInjector;
import com.belderel.trans.MyInstanceIDListenerService;
import com.belderel.trans.MyInstanceIDListenerService_MembersInjector;
import com.belderel.trans.controller.BaseController;
import com.belderel.trans.controller.BaseController_MembersInjector;
import com.belderel.trans.controller.LoginController;
import com.belderel.trans.di.modules.ApplicationModule;
import com.belderel.trans.di.modules.ApplicationModule_GetLoginControllerFactory;
import com.belderel.trans.di.modules.ApplicationModule_ProvideEventBusFactory;
import com.belderel.trans.di.modules.ApplicationModule_ProvideJobManagerFactory;
import com.belderel.trans.di.modules.ApplicationModule_ProvideSharedPrefernecesFactory;
import com.belderel.trans.fcm.RegisterationIntent;
import com.belderel.trans.fcm.RegisterationIntent_MembersInjector;
import com.belderel.trans.view.MainActivity;
import com.belderel.trans.view.MainActivity_MembersInjector;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferences> provideSharedPrefernecesProvider;
  private Provider<LoginController> getLoginControllerProvider;
  private Provider<EventBus> provideEventBusProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<BaseJob> baseJobMembersInjector;
  private Provider<JobManager> provideJobManagerProvider;
  private MembersInjector<BaseController> baseControllerMembersInjector;
  private MembersInjector<RegisterationIntent> registerationIntentMembersInjector;
  private MembersInjector<MyInstanceIDListenerService> myInstanceIDListenerServiceMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any injector that takes it is created,
   * because create captures the field's current value; for example, the job manager provider is
   * built before the base controller injector.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck runs the wrapped factory at most once, so the preference file is opened on the
    // first get and reused after that.
    this.provideSharedPrefernecesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPrefernecesFactory.create(builder.applicationModule));

    // Also cached; creating the controller calls back into the application's component to inject
    // itself, which happens at its first get, not here.
    this.getLoginControllerProvider =
        DoubleCheck.provider(
            ApplicationModule_GetLoginControllerFactory.create(builder.applicationModule));

    this.provideEventBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(builder.applicationModule));

    // Main activity receives preferences, the login controller and the event bus, in the argument
    // order its injector's create expects.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideSharedPrefernecesProvider,
            getLoginControllerProvider,
            provideEventBusProvider);

    this.baseJobMembersInjector =
        BaseJob_MembersInjector.create(provideEventBusProvider, provideSharedPrefernecesProvider);

    this.provideJobManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideJobManagerFactory.create(builder.applicationModule));

    this.baseControllerMembersInjector =
        BaseController_MembersInjector.create(provideJobManagerProvider, provideEventBusProvider);

    this.registerationIntentMembersInjector =
        RegisterationIntent_MembersInjector.create(provideSharedPrefernecesProvider);

    this.myInstanceIDListenerServiceMembersInjector =
        MyInstanceIDListenerService_MembersInjector.create(provideSharedPrefernecesProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(BaseJob baseJob) {
    baseJobMembersInjector.injectMembers(baseJob);
  }

  @Override
  public void inject(BaseController baseController) {
    baseControllerMembersInjector.injectMembers(baseController);
  }

  @Override
  public void inject(RegisterationIntent intent) {
    registerationIntentMembersInjector.injectMembers(intent);
  }

  @Override
  public void inject(MyInstanceIDListenerService listener) {
    myInstanceIDListenerServiceMembersInjector.injectMembers(listener);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails fast when the module was never supplied, since every factory in initialize reads it.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected here, so the check in build only catches a module that was never set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
