/*
 * Declares a final class SvgUtils that has no fields or methods.
 */
package net.pubnative.lite.sdk.utils.svgparser.utils;

public final class SvgUtils {
}
