/*
 * Checks license keys by upper-casing the key, hashing it with MD5 and looking the hex digest up
 * in fixed lists, one for full keys and one for evaluation keys, so only digests are kept in the
 * class. EVAL_DAYS is a public, non-final count of days.
 */
package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.logger.MessageLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Licensing
 {
	 public static int EVAL_DAYS = 60 ;
	
	 //The keys are held as a MD5 checksum 

	private static String[] validKeys =	 
	{
		"6c9b9531f3fa011d4557e2bb8baac448" ,

  		"ed3381bf7438ed6f2bd16505690780e4"

 	};


	private static String[] validEvalKeys =
	{
		"307eb66c251fda78b8d512d7fffe85ca",
		"60d51b9f44ccb20f0f8831a3770446b4"
	};
 	
 	
 	/**
 	 * Null or empty keys fail before hashing; an unavailable MD5 algorithm is logged and also
 	 * fails.
 	 */
 	public static boolean isValidKey(String key)
 	{
 		try
 		{
	 		if ( key == null || key.length() <= 0 ) return false ; 			
	 		key = md5(key) ;

 			return(ArrayUtil.contains(validKeys, key)) ;
		} catch (NoSuchAlgorithmException e)
		{
				MessageLogger.debug("Exception During valid key check",e);
				return false ;
		} 
 	}
 	 
 	/**
 	 * Same steps as isValidKey, checked against the evaluation digest list.
 	 */
 	public static boolean isValidEvaluationKey(String key)
 	{
 		try 
 		{
 			if ( key == null || key.length() <= 0 ) return false ;
 			key =  md5(key) ;
 			return ( ArrayUtil.contains(validEvalKeys,key) ) ;
 		} catch (NoSuchAlgorithmException e)
 		{
			MessageLogger.debug("Exception During valid Eval key check",e);
 			return false ;
 		}
 	}
 	
 	/**
 	 * Upper-casing makes the check case-insensitive. Each digest byte is written as two lowercase
 	 * hex digits, with a leading 0 for values below 0x10, so the result is 32 characters and
 	 * matches the stored form.
 	 */
 	private static String md5(String keyStr) throws NoSuchAlgorithmException 
 	{ 
 		MessageDigest md5 = MessageDigest.getInstance("MD5") ;
 		md5.reset();
 		
 		// key will be upper case only
 		md5.update(keyStr.toUpperCase().getBytes()) ; 
 		
 		byte[] digest = md5.digest() ;
 		
 		String digestStr = new String() ;
 		for(int i=0;i<digest.length;i++)
 		{
 			if (Integer.toHexString(0xFF & digest[i]).length() < 2)
 				digestStr = digestStr + '0'+Integer.toHexString(0xFF & digest[i]) ;
 			else
 				digestStr = digestStr + Integer.toHexString(0xFF & digest[i]) ;
		}
 		
		return(digestStr) ;
 	}
 }
