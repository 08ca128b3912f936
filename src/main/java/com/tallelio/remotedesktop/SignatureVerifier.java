package com.tallelio.remotedesktop;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Security-based helper class for verifying the signature of an Android
 * in-app purchase.
 *
 * Only supports signature verification (not generation). Signature generation
 * requires the private key.
 */
public final class SignatureVerifier {

  /**
   * Utility method for getting public key from a base-64 string.
   */
  private static PublicKey parsePublicKey(String publicKeyBase64) {
    try {
      // A key that fails to decode or parse throws IllegalArgumentException out of verifyPurchase
      // instead of returning false.
      byte[] bit = Base64Decoder.decode(publicKeyBase64);
      return KeyFactory.getInstance(
          "RSA").generatePublic(new X509EncodedKeySpec(bit));

    } catch (final NoSuchAlgorithmException e) {
      /* "RSA" is guaranteed to be available. */
      throw new RuntimeException(e);

    } catch (final InvalidKeySpecException e) {
      throw new IllegalArgumentException(e);
    } catch (final VerificationException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Verifies that the data was signed with the given signature.
   *
   * @return true if the signature matches, false otherwise.
   */
  public static boolean verifyPurchase(
      String base64PublicKey, String signedData, String signature) {
    // TextUtils.isEmpty is true for null as well as "", so null inputs return false before any
    // parsing.
    if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
        TextUtils.isEmpty(signature)) {
      /* Missing a vital parameter. */
      return false;
    }
    final PublicKey key = SignatureVerifier.parsePublicKey(base64PublicKey);
    return verifySignature(key, signedData, signature);
  }

  private static boolean verifySignature(
      final PublicKey key, final String signedData, final String signature) {
    // Stays false unless verify returns true.
    boolean result = false;
    try {
      // SHA1withRSA over signedData.getBytes(), which uses the default charset (UTF-8 on Android).
      // The signature is base-64 decoded first. Any of the caught exceptions leaves the result
      // false.
      final Signature instance
          = Signature.getInstance("SHA1withRSA");

      // Prepare signature verification.
      instance.initVerify(key);

      // Feed data to the instance
      instance.update(signedData.getBytes());

      // "true" means success.
      result = instance.verify(Base64Decoder.decode(signature));
    } catch (final NoSuchAlgorithmException e) {
    } catch (final InvalidKeyException e) {
    } catch (final SignatureException e) {
    } catch (final VerificationException e) {
    }

    return (result);
  }
}
