/*
 * Holds no state or behaviour; only a public no-argument constructor exists.
 */
package unnamed;

public class BlankMarker {
   public BlankMarker() {
   }
}
