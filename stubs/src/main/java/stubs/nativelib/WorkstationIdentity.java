/*
 * Stand-in for the workstation identity of the native library zenWS (stubs/src/main/native/zenWS.c
 * calls this class): the identity data of a workstation id, the secret a workstation object signs
 * in with, is derived from the tree and the id: here their SHA-1 digest.
 */
package stubs.nativelib;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class WorkstationIdentity
{
	/** The identity data of an id in a tree (a null tree counts as ""). */
	public static byte[] get(String tree, byte[] id) throws NoSuchAlgorithmException, UnsupportedEncodingException
	{
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		digest.update((tree == null ? "" : tree.toUpperCase()).getBytes("UTF-8"));
		digest.update((byte) 0);
		if (id != null)
			digest.update(id);
		return digest.digest();
	}

	public static byte[] get(String tree, String id) throws NoSuchAlgorithmException, UnsupportedEncodingException
	{
		return get(tree, id == null ? null : id.getBytes("UTF-8"));
	}
}
