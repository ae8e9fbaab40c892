/*
 * Immutable key that identifies an object by an id value, the id's class and an optional scope
 * class, for hash-based lookups. The constructor computes the hash once, and equals compares the
 * same three parts.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectIdKey implements Serializable {

   public final int hash;
   public final Class keyClass;
   public final Object key;
   public final Class scopeClass;

   public ObjectIdKey(Class keyClass, Class scopeClass, Object key) {
      // The helper call is followed by throw null, so construction never goes on with a null key.
      if (key == null) {
         ThrowHelper.throwIllegalArgumentWithMessage(
                 "Can not construct IdKey for null key"
         );
         throw null;
      }
      this.keyClass = keyClass;
      this.scopeClass = scopeClass;
      this.key = key;
      // Adds the key hash to the class-name hash, then XORs in the scope-name hash only when a
      // scope is given.
      int hashCode = key.hashCode() + keyClass.getName().hashCode();
      this.hash = scopeClass != null
              ? hashCode ^ scopeClass.getName().hashCode()
              : hashCode;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (obj == null || obj.getClass() != ObjectIdKey.class) {
         return false;
      }
      ObjectIdKey other = (ObjectIdKey) obj;
      // Classes are compared by identity, so classes with the same name from different class
      // loaders do not match.
      return other.key.equals(this.key)
              && other.keyClass == this.keyClass
              && other.scopeClass == this.scopeClass;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      String name = this.keyClass.getName();
      Class scopeClass = this.scopeClass;
      // A null scope prints as NONE.
      String scopeName = scopeClass == null ? "NONE" : scopeClass.getName();
      return String.format(
              "[ObjectId: key=%s, type=%s, scope=%s]",
              this.key,
              name,
              scopeName
      );
   }
}
