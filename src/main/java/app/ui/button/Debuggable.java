/*
 * Value wrapper for one boolean flag, with equality, hashing and text based only on that flag.
 */
package app.ui.button;

public final class Debuggable {
   public final boolean enabled;

   public Debuggable(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Debuggable && this.enabled == ((Debuggable)other).enabled;
   }

   @Override
   public final int hashCode() {
      // Same values as Boolean.hashCode: 1231 for true and 1237 for false, so equal flags always
      // hash equally.
      return this.enabled ? 1231 : 1237;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Debuggable(packedValue=");
      builder.append(this.enabled);
      builder.append(')');
      return builder.toString();
   }
}
