/*
 * Stand-in for the Android framework's internal com.android.internal.util.Predicate, which Fresco
 * 1.3.0 (ImagePipeline's cache predicates) is built against and which the SDK 35 framework that
 * Robolectric runs no longer has: without it Fresco.initialize fails with NoClassDefFoundError.
 */
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
