package com.novell.application.zenworks.security;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.PublicKey;

class RSANICIPublicKey extends NICIKey implements PublicKey
{
	/**
	 * The private key generated with this key, which shares its native context and destroys it;
	 * null when this key has a context of its own.
	 */
	transient RSANICIPrivateKey contextOwner;

	public RSANICIPublicKey(int contextHandle, int strength, boolean forEncrypting, boolean forSigning)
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
	
	/**
	 * Same layout as the private key: length-prefixed key bytes, strength, then both usage flags.
	 * For a 300-byte key that is 4+300+4+1+1 = 310 bytes; null on error.
	 */
	public byte[] getEncoded()
	{
		// The size query must succeed before a buffer can be allocated for extraction.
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
	 * Destroys the native context when the key is collected, unless the private key of its pair
	 * owns it.
	 */
	protected void finalize() throws Throwable
	{
	    if (contextOwner == null)
	        NativeNICI.CCSDestroyContext(niciContextHandle);
	}	
}
