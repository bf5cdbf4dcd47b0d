/*
 * Single-method supplier; ActivityBase stores one per callback and invokes get.
 */
package com.common.common.act.v2.contract;

public interface ResultSupplier<T> {
    T get();
}
