package com.novell.application.zenworks.security;

import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * This class doesn't actually sign; every signature is empty and every
 * verification succeeds.
 */
public class NullSign extends java.security.Signature implements Cloneable
{        
	public NullSign()
	{
	    super("NULL");
	}// end Constructor

	public void engineInitVerify(PublicKey pubKey)
	{
	}// end engineInitVerify(PublicKey)

	public void engineInitSign(PrivateKey priKey)
	{
	}// end engineInitSign(PrivateKey)

	public void engineUpdate(byte b)
	{	
	}// end engineUpdate(byte)

	public void engineUpdate(byte []b, int off, int len)
	{
	}// end engineUpdate(byte[], int, int)

	public byte[] engineSign()
	{
		return new byte[0];
	}// end engineSign()

	public boolean engineVerify(byte []sigBytes)
	{
		return true;
	}// end engineVerify(byte[])

	public void engineSetParameter(String param, Object value)
	    throws InvalidParameterException
	{
	    throw new InvalidParameterException("No parameters excepted.");
	}// end engineSetParameter(String, Object)

	public Object engineGetParameter(String param)
	{
		return null;
	}// end engineGetParameter(String)

} // end NullSign
