/*
 * Glide's generated glue for MyAppGlideModule: one module instance is created with this class and
 * each configuration hook is passed straight to it, while the request manager factory makes every
 * request manager a GlideRequests. The class sits in com.bumptech.glide because two of its
 * overrides are package-private there.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.belderel.trans.glide.GlideRequests;
import com.belderel.trans.glide.MyAppGlideModule;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Glide finds this class by name. It hands MyAppGlideModule's hooks on and makes Glide build
 * {@link GlideRequests} as its request managers.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // Empty, so no library Glide module is excluded.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Glide's RequestManagerRetriever calls build() whenever it needs a new request manager, for
    // example the first time a Fragment is passed to GlideApp.with.
    return new RequestManagerRetriever.RequestManagerFactory() {
      @NonNull
      @Override
      public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
          @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
      }
    };
  }
}
