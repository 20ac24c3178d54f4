package com.novell.application.zenworks.security;

import java.io.File;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public final class RSANICIKeyPairGenerator extends KeyPairGeneratorSpi
{
	public static final int INVALID_HANDLE = -1;
	protected int niciContextHandle = INVALID_HANDLE;
	protected int strength=2048;
	protected boolean usedForEncryption = false;
	protected boolean usedForSigning = true;
	
	/**
	 * This initializes the key pair generator using NICI-specific algorithm parameters.
	 * We do not support the SecureRandom part of this method
	 */
	public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidParameterException
	{
		// Throws ClassCastException unless params is a NICIAlgorithmParameterSpec; random is
		// ignored.
		strength = ((NICIAlgorithmParameterSpec)params).strength;
		usedForEncryption = ((NICIAlgorithmParameterSpec)params).usedForEncryption;
		usedForSigning = ((NICIAlgorithmParameterSpec)params).usedForSigning;
	}

	/**
	 * @param strength This is the key strength, measured in bits.
	 */
	public void initialize(int strength, SecureRandom params) throws InvalidParameterException
	{
		// The random source is ignored; only the bit strength is kept.
		this.strength = strength;
	}
	
	public KeyPair generateKeyPair()
	{
		String dir = System.getProperty("secure.sig.dir.ted");
		
		int contextHandle = NativeNICI.CCSCreateContext(
				(new NativeNICI()).getClass(), 
				dir+File.separator+"secure.sig");
		
		// NativeNICI reports failure through its static errorCode, so it is read right after each
		// native call; any failure returns null instead of throwing.
		if(NativeNICI.errorCode != 0)
		{
			return null;
		}
		
		// Both keys carry the same native context handle: the private key destroys it, and the
		// public key holds the private key, so the context lasts while either key is in use.
		RSANICIPrivateKey priv = new RSANICIPrivateKey(
				contextHandle, 
				strength, 
				usedForEncryption, 
				usedForSigning);
		RSANICIPublicKey pub = new RSANICIPublicKey(
				contextHandle, 
				strength, 
				usedForEncryption, 
				usedForSigning);
		pub.contextOwner = priv;
		
		NativeNICI.CCSGenerateKeyPair(priv, pub);
		
		if(NativeNICI.errorCode != 0)
		{
			return null;
		}
		
		return(new KeyPair(pub, priv));
	}
	
}
