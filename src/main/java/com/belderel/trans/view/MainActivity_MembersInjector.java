/*
 * Dagger members injector that sets MainActivity's sharedPreferences, controller and eventBus
 * fields from three Providers given at construction. injectMembers checks for null first, then
 * fills the three fields in a fixed order, calling each provider once per injection. The static
 * inject methods each set a single field and can be used alone. The fields must be visible to this
 * package, because the injector writes them directly.
 */
package com.belderel.trans.view;

import android.content.SharedPreferences;

import com.belderel.trans.controller.LoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LoginController> controllerProvider;

  private final Provider<EventBus> eventBusProvider;

  public MainActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginController> controllerProvider,
      Provider<EventBus> eventBusProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.controllerProvider = controllerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginController> controllerProvider,
      Provider<EventBus> eventBusProvider) {
    return new MainActivity_MembersInjector(
        sharedPreferencesProvider, controllerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The null check runs before any provider is called, so a null target never triggers provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new or a shared instance, depending on how that binding is scoped in
    // the component.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.controller = controllerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * The static single-field setters skip the null check, so a null instance fails at the
   * assignment itself.
   */
  public static void injectSharedPreferences(
      MainActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectController(
      MainActivity instance, Provider<LoginController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }

  public static void injectEventBus(MainActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
