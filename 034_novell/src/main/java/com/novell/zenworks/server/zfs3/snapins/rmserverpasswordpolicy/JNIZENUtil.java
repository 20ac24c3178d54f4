package com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The password hash the server password policy stores in zendmServerPassword. The remote
 * management library (PRCUtil) that computed it natively is not part of the project; this class
 * stands in for its hash call and computes it here: the MD5 digest of the password's first
 * passwordLength characters, as UTF-8 bytes (16 bytes).
 */
public class JNIZENUtil
{
	public static byte[] ZENMD5Hash( String password, int passwordLength )
	{
		try
		{
			MessageDigest md5 = MessageDigest.getInstance( "MD5" );
			return( md5.digest( password.substring( 0, passwordLength ).getBytes( "UTF-8" ) ) );
		}
		catch ( NoSuchAlgorithmException e )
		{
			throw new IllegalStateException( e.toString() );
		}
		catch ( UnsupportedEncodingException e )
		{
			throw new IllegalStateException( e.toString() );
		}
	}
}
