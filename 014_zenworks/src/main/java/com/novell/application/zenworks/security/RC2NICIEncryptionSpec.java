package com.novell.application.zenworks.security;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Parameter spec carrying the initialization vector for RC2 NICI encryption.
 */

public class RC2NICIEncryptionSpec implements AlgorithmParameterSpec
{
	public byte[] theIV;
  /**
   * Constructor with data for this instance.
   *
   * @param iv the initialization vector
   */
  public RC2NICIEncryptionSpec(byte[] iv)
  {
      theIV = iv;
  }
} // end class RC2NICIEncryptionSpec
