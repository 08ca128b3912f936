/*
 * Wraps Android's Base64 decoding, so malformed text comes out as the checked
 * VerificationException rather than IllegalArgumentException.
 */
package com.tallelio.remotedesktop;

import android.util.Base64;

/**
 * Decodes the base-64 text of the billing key and signatures.
 */
public final class Base64Decoder {

  public static byte[] decode(String s) throws VerificationException {
    try {
      return Base64.decode(s, Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      throw new VerificationException(e.getMessage());
    }
  }
}
