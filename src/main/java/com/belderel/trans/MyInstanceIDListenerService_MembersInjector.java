/*
 * Dagger members injector for the token listener service; the component builds it through create()
 * and runs injectMembers() when the service calls inject(this) in onCreate.
 */
package com.belderel.trans;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyInstanceIDListenerService's sharedPreferences field, asking the provider once per
 * injection.
 */
public final class MyInstanceIDListenerService_MembersInjector
    implements MembersInjector<MyInstanceIDListenerService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MyInstanceIDListenerService_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MyInstanceIDListenerService> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyInstanceIDListenerService_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MyInstanceIDListenerService instance) {
    // A null service is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked afresh on each injection, so whether services share one
    // SharedPreferences object is up to its scope.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
