package com.novell.application.zenworks.security;

/**
 * Base class of all JCE keys.  Each instance of a NICI key object has two
 * member variables.  One represents the NICI context handle and the other
 * the key object handle to the NICI key located in the NICI Cryptokit.
 * Direct access to these variables from NICIKey derivatives is provided.
 * 
 */
abstract class NICIKey implements java.security.Key
{
	/**
	 * Both the context and key object handle can be set to this number to
	 * normally indicate an error in their retrieval or non-use.
	 */
	public static final int INVALID_HANDLE = -1;
	
	/**
	 * Cryptokit key object handle.
	 */	
	protected int niciKeyObjectHandle = INVALID_HANDLE;
	
	/**
	 * Cryptokit context handle.
	 */	
	protected int niciContextHandle = INVALID_HANDLE;

	/**
	 * The strength of the encryption.  For RSA this is the key modulus bit length and for RC2
	 * this is the buffer to encrypt bit length.
	 */
	protected int strength;

	protected boolean usedForEncryption;
	protected boolean usedForSigning;
	    
} // end class NICIKey
