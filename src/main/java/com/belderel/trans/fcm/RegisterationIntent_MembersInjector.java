/*
 * Dagger members injector that fills RegisterationIntent's sharedPreferences field from a Provider
 * given at construction. injectMembers rejects a null target with NullPointerException, then calls
 * the provider once for each injection. Whether callers share one instance depends on how the
 * binding is scoped, not on this class.
 */
package com.belderel.trans.fcm;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterationIntent_MembersInjector implements MembersInjector<RegisterationIntent> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RegisterationIntent_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RegisterationIntent> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegisterationIntent_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RegisterationIntent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * This static single-field form has no null check, so a null instance fails only at the field
   * write, as a plain NullPointerException.
   */
  public static void injectSharedPreferences(RegisterationIntent instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
