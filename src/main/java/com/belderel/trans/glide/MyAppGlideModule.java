package com.belderel.trans.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's configuration for this app; its annotation makes Glide generate {@code GlideApp}.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
