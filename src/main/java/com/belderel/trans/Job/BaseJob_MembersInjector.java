/*
 * Dagger members injector for BaseJob: the component builds it with its providers through create()
 * and calls injectMembers() each time a job is injected.
 */
package com.belderel.trans.Job;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills BaseJob's eventBus and sharedPreferences fields from their providers, in that order.
 */
public final class BaseJob_MembersInjector implements MembersInjector<BaseJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseJob_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseJob> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseJob_MembersInjector(eventBusProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseJob instance) {
    // A null job is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two jobs share one bus or preferences object
    // depends on the provider's scope, not on this class.
    instance.eventBus = eventBusProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
