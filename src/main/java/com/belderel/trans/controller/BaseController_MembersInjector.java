/*
 * Sets a BaseController's job manager and event bus fields from two providers, both at once
 * through injectMembers or one at a time through the static helpers; create builds the injector
 * the component keeps.
 */
package com.belderel.trans.controller;

import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseController_MembersInjector implements MembersInjector<BaseController> {
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  public BaseController_MembersInjector(
      Provider<JobManager> jobManagerProvider, Provider<EventBus> eventBusProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseController> create(
      Provider<JobManager> jobManagerProvider, Provider<EventBus> eventBusProvider) {
    return new BaseController_MembersInjector(jobManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BaseController instance) {
    // A null target fails at once with a NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so sharing one instance depends on the provider passed in,
    // such as the component's DoubleCheck wrappers.
    instance.jobManager = jobManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobManager(
      BaseController instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectEventBus(
      BaseController instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
