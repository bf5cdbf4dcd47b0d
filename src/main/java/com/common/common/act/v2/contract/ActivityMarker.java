/*
 * Empty marker type that ActivityBase.attach accepts and ignores by default.
 */
package com.common.common.act.v2.contract;

public interface ActivityMarker {
}
