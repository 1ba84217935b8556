/*
 * Supplies one shared, stateless signature whose digest method adds no bytes, so it leaves any
 * MessageDigest unchanged.
 */
package app.cachekey;

import java.security.MessageDigest;

import m8.f_2;

/** A signature that includes no extra information. */
public final class EmptySignature implements f_2 {

  public static final EmptySignature b = new EmptySignature();

  @Override
  public final void a(MessageDigest messageDigest) {
  }

  @Override
  public final String toString() {
    return "EmptySignature";
  }
}
