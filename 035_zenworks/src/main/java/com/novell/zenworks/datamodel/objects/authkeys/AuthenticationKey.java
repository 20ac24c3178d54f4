/*
 * Holds one authentication key record: the encoded key bytes plus owner, algorithm, format, a
 * private-or-public flag and the names of the services it serves. The flag decides which of
 * getPrivateKey and getPublicKey decodes the bytes through KeyPairUtils, while the other returns
 * null.
 */
package com.novell.zenworks.datamodel.objects.authkeys;

import com.novell.zenworks.security.KeyPairUtils;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

/**
 * This object represents a key that is used for authenticating a user to some service. A key
 * can be a public key or private key and is used by a service for authenticating the user.
 *
 */
public class AuthenticationKey 
{	
	private String UID;
	private String ownerID;
	private boolean isPrivateKey = false;
	private String keyAlgorithm;
	private String keyFormat;
	/**
	 * Encoded key bytes, decoded only on demand; keyAlgorithm and keyFormat are not passed to the
	 * decoder.
	 */
	private byte[] authKeyData;
	private String[] authServices;
	
	public AuthenticationKey ()
	{
		
	}
	
	public AuthenticationKey (String uid, String ownerId, boolean isPrivateKey, String alg, String format, byte[] authKeyData, String[] authSrvs)
	{
		this.UID = uid;
		this.ownerID = ownerId;
		this.isPrivateKey = isPrivateKey;
		this.keyAlgorithm = alg;
		this.keyFormat = format;
		this.authKeyData = authKeyData;
		this.authServices = authSrvs;
	}
	
	/**
	 * Copies references only, so both objects share the same byte and service arrays, and a change
	 * to an array's contents shows in both; a null authKey throws NullPointerException.
	 */
	public AuthenticationKey (AuthenticationKey authKey)
	{
		this.UID = authKey.getUID();
		this.ownerID = authKey.getOwnerID();
		this.isPrivateKey = authKey.isPrivateKey();
		this.keyAlgorithm = authKey.getKeyAlgorithm();
		this.keyFormat = authKey.getKeyFormat();
		this.authKeyData = authKey.getAuthKeyData();
		this.authServices = authKey.getAuthServices();
	}

	public String getUID() 
	{
		return UID;
	}

	public void setUID(String uid) 
	{
		UID = uid;
	}

	public String getOwnerID() 
	{
		return ownerID;
	}

	public void setOwnerID(String ownerId) 
	{
		ownerID = ownerId;
	}
	
	/**
	 * Both getIsPrivateKey and isPrivateKey read this one flag.
	 */
	public boolean getIsPrivateKey()
	{
		return this.isPrivateKey;
	}
	
	public boolean isPrivateKey()
	{
		return this.isPrivateKey;
	}
	
	public void setIsPrivateKey(boolean isPrivate)
	{
		this.isPrivateKey = isPrivate;
	}
	
	/**
	 * Sets only the flag, like setIsPrivateKey; it stores no key, so getPrivateKey will then
	 * decode whatever bytes are held.
	 */
	public void setPrivateKey(boolean isPrivate)
	{
		this.isPrivateKey = isPrivate;
	}
	
	public String getKeyAlgorithm()
	{
		return this.keyAlgorithm;
	}
	
	public void setKeyAlgorithm(String algo)
	{
		this.keyAlgorithm = algo;
	}
	
	public byte[] getAuthKeyData()
	{
		return this.authKeyData;
	}
	
	public void setAuthKeyData(byte[] authKeyData)
	{
		this.authKeyData = authKeyData;
	}
	
	
	public String getKeyFormat()
	{
		return this.keyFormat;
	}
	
	public void setKeyFormat(String keyFormat)
	{
		this.keyFormat = keyFormat;
	}
	
	/**
	 * Returns null without decoding when the flag is false; otherwise decoding errors from
	 * KeyPairUtils reach the caller.
	 */
	public PrivateKey getPrivateKey() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException
	{
		PrivateKey key = null;
		
		if (this.isPrivateKey)
		{
			key = KeyPairUtils.getPrivateKeyFromEncodedByteArray(this.authKeyData);
		}
		return key;
	}
	
	/**
	 * The mirror of getPrivateKey: decodes only when the flag is false, else returns null.
	 */
	public PublicKey getPublicKey() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException
	{
		PublicKey key = null;
		
		if (!this.isPrivateKey)
		{
			key = KeyPairUtils.getPublicKeyFromEncodedByteArray(this.authKeyData);
		}
		
		return key;
	}
	
	public String[] getAuthServices()
	{
		return this.authServices;		
	}
	
	public void setAuthServices(String[] authServices)
	{
		this.authServices = authServices;
	}
}
