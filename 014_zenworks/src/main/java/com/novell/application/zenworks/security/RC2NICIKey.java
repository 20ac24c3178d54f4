/*
 * RC2 secret key held in the NICI Cryptokit: the Java object keeps only the context handle, the
 * strength and the usage flags, and getEncoded asks the native layer for the key bytes and
 * serializes them with those values.
 */
package com.novell.application.zenworks.security;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.crypto.SecretKey;

/**
 * RC2 secret key held in the NICI Cryptokit.
 */
class RC2NICIKey extends NICIKey implements SecretKey
{
	/**
	 * Only the context handle is set; the key object handle keeps INVALID_HANDLE from NICIKey.
	 */
	public RC2NICIKey(int cch, int strength, boolean usedForEnc, boolean usedForSig)
	{
		niciContextHandle = cch;
		this.strength = strength;
		usedForEncryption = usedForEnc;
		usedForSigning = usedForSig;
	}   
  
  	public String getAlgorithm()
	{
		return "TED3_RC2";
	}

	public String getFormat()
	{
		return "NICI_ENCODED";
	}
	
	/**
	 * Returns null when either native call sets errorCode. Layout: key size int, key bytes,
	 * strength int, then encryption and signing booleans; a 32-byte key gives 4 + 32 + 4 + 1 + 1 =
	 * 42 bytes.
	 */
	public byte[] getEncoded()
	{
	    // The size is fetched first so the destination array has the exact length that
	    // CCSExtractKey fills.
	    int encryptedKeySize = NativeNICI.CCSGetExtractKeySize(this);
        if( NativeNICI.errorCode != 0)
            return null;
            
        byte[] theEncryptedKey = new byte[encryptedKeySize];
        
        NativeNICI.CCSExtractKey(this, theEncryptedKey);
        if( NativeNICI.errorCode != 0)
            return null;

		try 
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			
			// Write ekey size
			dos.writeInt(encryptedKeySize);

            // Write ekey
            dos.write(theEncryptedKey, 0, encryptedKeySize);
            
			// Write the key strength
			dos.writeInt(strength);
			
			// Write whether this key is encryption
			dos.writeBoolean(usedForEncryption);

            // Write whether this key is signing
			dos.writeBoolean(usedForSigning);
            
			dos.flush();
			
			byte theResult[] = baos.toByteArray();
						
			dos.close();

			return theResult;
		}
		catch(IOException e)
		{
			return null;
		}
	}
 
  /**
   * Releases the native context when the collector finalizes this key.
   */
  protected void finalize() throws Throwable
  {
      NativeNICI.CCSDestroyContext(niciContextHandle);
  }
  
} // end class RC2NICIKey
