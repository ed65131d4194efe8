/*
 * Injection scope annotation, kept at runtime, for bindings that a scoped component creates once.
 */
package com.belderel.trans.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
