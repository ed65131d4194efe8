/*
 * Static entry point for Glide loads bound to a Fragment's lifecycle, typed to the app's own
 * request manager.
 */
package com.belderel.trans.glide;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide that returns {@link GlideRequests}, as generated for {@link MyAppGlideModule}.
 */
public final class GlideApp {
  /**
   * Never instantiated; only the static method is used.
   */
  private GlideApp() {
  }

  /**
   * The cast holds because GeneratedAppGlideModuleImpl makes Glide build GlideRequests.
   */
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
