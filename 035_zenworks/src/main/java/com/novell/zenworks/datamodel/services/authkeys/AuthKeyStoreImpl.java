/*
 * Stores one RSA key pair per owner as AuthenticationKey rows, with the key bytes XOR-encoded at
 * rest. saveKey encodes a copy before saving, and getKeyForOwner decodes a copy after reading, so
 * callers see the bytes getEncoded produced. getOwnPrivateKey and getOwnPublicKey look up the
 * zone's own keys; if a key is missing, they create and store a fresh pair and then read again.
 */
package com.novell.zenworks.datamodel.services.authkeys;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authkeys.AuthenticationKey;
import com.novell.zenworks.datamodel.services.BaseImpl;
import com.novell.zenworks.security.KeyPairUtils;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.List;

public class AuthKeyStoreImpl extends BaseImpl implements AuthKeyStoreService
{
	/**
	 * Both rows come from one 2048-bit pair, are owned by the zone UID and differ only in the
	 * private flag and data. If either save throws, every key row for the zone is deleted so no
	 * lone half of a pair remains, and the error is rethrown.
	 */
	private void generateAndStoreKeyPair() throws Exception {
		KeyPair kp = KeyPairUtils.generateRSAKeyPair(2048);
		PrivateKey pvtKey = kp.getPrivate();
		PublicKey pubKey = kp.getPublic();

		AuthenticationKey pvtAuthKey = new AuthenticationKey();
		pvtAuthKey.setAuthKeyData(pvtKey.getEncoded());
		pvtAuthKey.setOwnerID(store.getZoneUID());
		pvtAuthKey.setPrivateKey(true);
		pvtAuthKey.setKeyAlgorithm(pvtKey.getAlgorithm());
		pvtAuthKey.setKeyFormat(pvtKey.getFormat());

		AuthenticationKey pubAuthKey = new AuthenticationKey();
		pubAuthKey.setAuthKeyData(pubKey.getEncoded());
		pubAuthKey.setOwnerID(store.getZoneUID());
		pubAuthKey.setPrivateKey(false);
		pubAuthKey.setKeyAlgorithm(pubKey.getAlgorithm());
		pubAuthKey.setKeyFormat(pubKey.getFormat());

		try
		{
			this.saveKey(pvtAuthKey);
			this.saveKey(pubAuthKey);
		} catch (StandardDataModelException e) {
			session.simpleUpdateByQuery("delete from AuthenticationKey a where a.OwnerID=?", store.getZoneUID());
			throw e;
		}
	}

	/**
	 * Any generation or save failure is wrapped as InternalDataModelException, and the lookup is
	 * repeated once the pair is stored.
	 */
	public AuthenticationKey getOwnPrivateKey() throws StandardDataModelException {
		try {
			return getKeyForOwner(store.getZoneUID(), true);
		} catch (ObjectNotFoundException e) {
		try {
				generateAndStoreKeyPair();
			} catch (Exception keyGenException) {
				throw new InternalDataModelException(keyGenException);
			}

			return getOwnPrivateKey();
		}
	}

	public AuthenticationKey getOwnPublicKey() throws StandardDataModelException {
		try {
			return getPublicKeyForOwner(store.getZoneUID());
		} catch (ObjectNotFoundException e) {
		try {
				generateAndStoreKeyPair();
			} catch (Exception keyGenException) {
				throw new InternalDataModelException(keyGenException);
			}

			return getOwnPublicKey();
		}
	}

	public AuthenticationKey getPublicKeyForOwner(String ownerID) throws ObjectNotFoundException, StandardDataModelException {
		return getKeyForOwner(ownerID, false);
	}

	public AuthenticationKey getKeyForOwner(String ownerID, boolean isPrivate) throws ObjectNotFoundException, StandardDataModelException
	{
		List result;

		if(isPrivate)
			result = session.simpleQuery(" from AuthenticationKey where OwnerID = ? and IsPrivateKey = 1", ownerID);
		else
			result = session.simpleQuery(" from AuthenticationKey where OwnerID = ? and IsPrivateKey = 0", ownerID);

		if(result!= null && !result.isEmpty())
		{
			AuthenticationKey key = ((AuthenticationKey[])result.toArray(
										new AuthenticationKey[0]))[0];
			AuthenticationKey copiedKey = new AuthenticationKey(key);
			copiedKey.setAuthKeyData(ObfuscatedByteArray.deobfuscate(Arrays.copyOf(key.getAuthKeyData(), key.getAuthKeyData().length)));
			return copiedKey;
		}

		throw new ObjectNotFoundException("Key not found for owner " + ownerID);
	}

	/**
	 * Any lookup failure, not just not-found, is swallowed and treated as no existing key. A copy
	 * with encoded data is then saved.
	 */
	public void saveKey(AuthenticationKey authKey)
		throws ObjectAlreadyExistsException, StandardDataModelException
	{
		AuthenticationKey existingKey = null;

		try
		{
			existingKey = getKeyForOwner(authKey.getOwnerID(), authKey.isPrivateKey());
		} catch (Exception e) { }

		if(existingKey!=null)
		{
			throw new ObjectAlreadyExistsException((authKey.isPrivateKey() ? "Private " : "Public ") + "key exists for owner " + authKey.getOwnerID());
		}

		AuthenticationKey copiedKey = new AuthenticationKey(authKey);
		copiedKey.setAuthKeyData(ObfuscatedByteArray.obfuscate(authKey.getAuthKeyData()));
		session.simpleSave(copiedKey);
	}

	/**
	 * Removes both the private and public rows of the owner and returns true whether or not any
	 * row matched.
	 */
	public boolean deleteKey(String ownerID)
		throws StandardDataModelException, ObjectNotFoundException
	{
		session.simpleUpdateByQuery("delete from AuthenticationKey where OwnerID = ?",
									new Object[]{ownerID});
		return true;
	}

	/**
	 * Each byte except the last is XORed with the following byte and SEED2, and the last byte with
	 * SEED and SEED2. For [a, b] the result is [a^b^SEED2, b^SEED^SEED2].
	 */
	static class ObfuscatedByteArray
	{
		private static final byte SEED = (byte)0xBD; // - 67;
		private static final byte SEED2 = 0x6B;

		public static byte[] obfuscate(byte [] bytes)
		{
			// Walks forward, so bytes[i+1] is still unencoded when byte i uses it; the array is
			// changed in place and returned.
			for(int i=0; i<bytes.length; i++)
			{
				if(i+1 == bytes.length)
				{
					//xor the last byte with a known constant
					bytes[i] = (byte)(bytes[i] ^ SEED ^ SEED2); //xor with a constant
				}
				else
				{
					bytes[i] = (byte)(bytes[i] ^ bytes[i+1] ^ SEED2); //xor with the 'next' one
				}
			}

			return bytes;
		}

		public static byte[] deobfuscate(byte []bytes)
		{
			// Walks backward, so bytes[i+1] is already restored before byte i is decoded:
			// a^b^SEED2 XORed with SEED2 and b gives a.
			for(int i=bytes.length-1; i>=0; i--)
			{
				if(i+1 == bytes.length)
				{
					//xor with a known constant
					bytes[i] = (byte)(bytes[i] ^ SEED2 ^ SEED);
				}
				else
				{
					//xor with the 'next' one
					bytes[i] = (byte)(bytes[i] ^ SEED2 ^ bytes[i+1]);
				}
			}

			return bytes;
		}
	}
}
