/*
 * Wraps one non-null object as a cache key. Equality and hash code are delegated to that object.
 * The digest is fed the bytes of the object's toString in the charset f_2.a.
 */
package app.cachekey;

import java.security.MessageDigest;

import m8.f_2;

/**
 * Key whose equality, hash code and digest come from the wrapped object.
 */
public final class ObjectKey implements f_2 {
  public final Object object;

  public ObjectKey(Object object) {
    // Rejecting null here means equals, hashCode and the digest can call methods on object without
    // their own null checks.
    com.bumptech.glide.util.Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public final void a(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(f_2.a));
  }


  @Override
  public final boolean equals(Object o) {
    // Only another ObjectKey can be equal, even if some other key type wraps an equal object.
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{object=" + object + '}';
  }
}
