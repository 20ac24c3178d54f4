/*
 * Wraps an RSA private key held in a native NICI context, tracked by an integer handle plus the
 * key's strength and usage flags. getEncoded asks the native layer for the key's size, extracts
 * the key into a buffer of that size, then appends the attributes. A nonzero NativeNICI.errorCode
 * after either native call makes it return null. finalize destroys the context once the key is
 * collected.
 */
package com.novell.application.zenworks.security;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.PrivateKey;

class RSANICIPrivateKey extends NICIKey implements PrivateKey
{
	public RSANICIPrivateKey(int contextHandle, int strength, boolean forEncrypting, boolean forSigning)
	{
		niciContextHandle = contextHandle;
		this.strength = strength;
		this.usedForEncryption = forEncrypting;
		this.usedForSigning = forSigning;
	}
	
	public String getAlgorithm()
	{
		return "TED3_RSA";
	}
	
	public String getFormat()
	{
		return "PKCS1+NICIATTRIBUTES";
	}
	
	public byte[] getEncoded()
	{
		int bufLen = NativeNICI.CCSGetExtractKeySize(this);
		if(NativeNICI.errorCode != 0)
			return null;
		
		byte[] buf = new byte[bufLen];
		
		NativeNICI.CCSExtractKey(this, buf);
		
		if(NativeNICI.errorCode != 0)
			return null;
		
		byte[] retVal = null;

		try 
		{
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			DataOutputStream outputDataStream = new DataOutputStream(outputStream);
			
			// Layout: 4-byte big-endian length, key bytes, 4-byte strength, one byte per flag; a
			// 100-byte extract gives 4+100+4+1+1 = 110 bytes.
			outputDataStream.writeInt(bufLen);
			outputDataStream.write(buf, 0, bufLen);
			
			outputDataStream.writeInt(strength);
			outputDataStream.writeBoolean(usedForEncryption);
			outputDataStream.writeBoolean(usedForSigning);
			
			outputDataStream.flush();
			retVal = outputStream.toByteArray();
			
			outputDataStream.close();
		}
		catch (IOException e) 
		{
			return null;
		}
		return retVal;
	}

	/**
	 * The public key from the same generator leaves this context alone while it holds this key.
	 */
	protected void finalize() throws Throwable
	{
	    NativeNICI.CCSDestroyContext(niciContextHandle);
	}
}
