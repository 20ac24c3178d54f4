/*
 * Signs and verifies through the native NICI layer. An init call stores the key, sets isSigning
 * and starts a native sign or verify operation. engineUpdate then feeds data to whichever
 * operation is active, and engineSign or engineVerify finishes it. After each native step the
 * shared static NativeNICI.errorCode is checked, and a nonzero value becomes an
 * InvalidKeyException or a SignatureException.
 */
package com.novell.application.zenworks.security;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.SignatureSpi;

public final class RSANICISignature extends SignatureSpi
{
	NICIKey key;
	byte[] sigBuf;
	/**
	 * Capacity of sigBuf, which each init allocates afresh; engineSign() passes this value as the
	 * output length.
	 */
	int sizeOfSigBuf = 65000;
	boolean isSigning;
	
	public int NICI_ERROR = -1;

	/**
	 * Parameters are not supported: getting one always yields null, and setting one does nothing.
	 */
	protected Object engineGetParameter(String appName)
	{
		return null;
	}

	protected void engineSetParameter(String appName, Object val)
	{
	}
	
	protected void engineInitSign(PrivateKey signingKey) throws InvalidKeyException
	{
		// Only this package's NICI key types carry a native context handle, so any other key is
		// rejected before the cast.
		if (!(signingKey instanceof RSANICIPrivateKey)) 
		{
			throw new InvalidKeyException("Signing key is not an RSA private key");
		}
		
		key = (NICIKey) signingKey;
		isSigning = true;
		sigBuf = new byte[sizeOfSigBuf];
		
		NativeNICI.CCSSignInit(key);
		if(NativeNICI.errorCode != 0)
			throw new InvalidKeyException("NICI signing init returned error code = " + NativeNICI.errorCode);
	}

	protected void engineInitSign(PrivateKey signingKey, SecureRandom random) throws InvalidKeyException
	{
		/*
		 * This implementation does not allow a SecureRandom to be input, so this method
		 * behaves the same as engineInitSign(PrivateKey) above.
		 */
		engineInitSign(signingKey);
	}

	protected void engineInitVerify(PublicKey verificationKey) throws InvalidKeyException
	{
		if (!(verificationKey instanceof RSANICIPublicKey)) 
		{
			throw new InvalidKeyException("Verification key is not an RSA public key");
		}
		
		key = (NICIKey) verificationKey;
		isSigning = false;
		sigBuf = new byte[sizeOfSigBuf];
		
		NativeNICI.CCSVerifyInit(key);
		if(NativeNICI.errorCode != 0)
			throw new InvalidKeyException("NICI signing init returned error code = " + NativeNICI.errorCode);
	}

	/**
	 * A single byte is wrapped in a one-element array and sent through the array path, so it gets
	 * the same native call and error check.
	 */
	protected void engineUpdate(byte input) throws SignatureException
	{
		byte[] buf = new byte[1];
		buf[0] = input;
		this.engineUpdate(buf, 0, 1);
	}

	protected void engineUpdate(byte[] inputBuffer, int offset, int length) throws SignatureException
	{
		byte[] buf = null;
		
		// The native call takes no offset or length, so a slice that is not the whole array is
		// copied into an exact-length array first.
		if(offset != 0 || length != inputBuffer.length)
		{
			buf = new byte[length];
			System.arraycopy(inputBuffer, offset, buf, 0, length);
		}
		else
		{
			buf = inputBuffer;
		}
		
		if (isSigning==true)
			NativeNICI.CCSSignUpdate(key, buf);
		else
			NativeNICI.CCSVerifyUpdate(key, buf);
		
		if(NativeNICI.errorCode != 0)
		{
			throw new SignatureException("NICI signing/verification update returned error code = " + NativeNICI.errorCode);
		}
	}

	/**
	 * The native call fills sigBuf from index 0, and only the returned length is copied out; if it
	 * returns 256, the result is sigBuf[0..255].
	 */
	protected byte[] engineSign() throws SignatureException
	{
		int sigLen = engineSign(sigBuf, 0, sizeOfSigBuf);
		byte[] retVal = new byte[sigLen];
		System.arraycopy(sigBuf, 0, retVal, 0, sigLen);
		return(retVal);
	}

	/**
	 * The length argument is not passed on. The native call gets the whole array, and its return
	 * value is taken as the number of signature bytes written.
	 */
	protected int engineSign(byte[] finalBuffer, int offset, int length) throws SignatureException
	{
		if(offset != 0)
		{
			throw new SignatureException("This implementation does not allow an offset to be specified for the output buffer.");
		}
		
		int sigBufLen = NativeNICI.CCSSignFinal(key,finalBuffer);
		if(NativeNICI.errorCode != 0)
		{
			throw new SignatureException("NICI sign final returned error code = " + NativeNICI.errorCode);
		}

		return(sigBufLen);
	}

	/**
	 * The native boolean counts only when errorCode is 0; any native error surfaces as an
	 * exception rather than a false result.
	 */
	protected boolean engineVerify(byte[] signatureBytes) throws SignatureException
	{
		boolean retVal = NativeNICI.CCSVerifyFinal(key, signatureBytes);
		
		if(NativeNICI.errorCode != 0)
		{
			throw new SignatureException("NICI verify final returned error code = " + NativeNICI.errorCode);
		}

		return(retVal);
	}
}
