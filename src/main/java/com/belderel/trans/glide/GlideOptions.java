package com.belderel.trans.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} type that {@link GlideRequests} keeps for every request it builds.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
