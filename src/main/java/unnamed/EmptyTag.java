/*
 * Holds no state or behaviour; only a public no-argument constructor exists.
 */
package unnamed;

public class EmptyTag {
   public EmptyTag() {
   }
}
