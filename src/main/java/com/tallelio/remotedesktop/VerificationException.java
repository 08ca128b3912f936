/*
 * Checked exception that Base64Decoder.decode can throw, as SignatureVerifier's catch clauses
 * show.
 */
package com.tallelio.remotedesktop;

public final class VerificationException extends Exception {

  public VerificationException() {
  }

  public VerificationException(String message) {
    super(message);
  }

}
