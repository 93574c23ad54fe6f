/*
 * Generic callback that receives one value of type T through asyncHold.
 */
package com.fennetra.what.app.interf;

public interface IAppCommonBeanHolder<T> {
    void asyncHold(T t);
}
