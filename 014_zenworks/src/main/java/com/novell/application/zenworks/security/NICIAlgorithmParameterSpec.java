package com.novell.application.zenworks.security;

import java.security.spec.AlgorithmParameterSpec;

/**
 * The base class of all NICI AlgorithmParameterSpecs providing the data
 * necessary to support the generation of keys and encrypting with them.
 */
public class NICIAlgorithmParameterSpec implements AlgorithmParameterSpec
{
	/**
	 * The strength of the encryption.  For RSA this is the key modulus bit length and for RC2
	 * this is the buffer to encrypt bit length.
	 */
        protected int strength;
        
	protected boolean usedForEncryption;
	protected boolean usedForSigning;
  
 /**
   * Constructor with data for this instance.
   */
  public NICIAlgorithmParameterSpec(int strength, boolean usedForEncryption, boolean usedForSigning)
  {
    this.strength = strength;
    this.usedForEncryption = usedForEncryption;
    this.usedForSigning = usedForSigning;
  }

} // end class NICIAlgorithmParameterSpec
