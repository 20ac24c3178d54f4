package com.novell.zenworks.zdc.utils;

import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Adler32;

/**
 * Useful cryptographic-related utility functions.
 */
public class CryptUtil
{
	private static final byte OB_SEED = (byte)0xbd;
	private static final byte OB_SEED2 = 0x6b;
	private static final String OB_HEADER = "";
	
	/**
	 * Adler32 calculator
	 */
	private static Adler32 s_adler = new Adler32();
	
	/**
	 * file reading buffer
	 */
	private static byte byte_buffer[] = new byte[1024 * 4];
	
	
	private static MessageDigest s_md_sha265 = null;
	
	
	static {
		try {
			s_md_sha265 = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			s_md_sha265 = null;
 		}
	}
	
	/**
	 * Calculates the Adler32 hash of the UTF-8 bytes of the string
	 * @param data
	 * @return 0 for null or empty data
	 */
	public static long hashAdler32(String data) {
		
		
		if ( data == null || data.length() == 0 ) {
			return 0;
		}
		
		
		
		long result = 0;
		
		try {
			s_adler.reset();
			s_adler.update(data.getBytes("UTF-8"));
			result = s_adler.getValue();
		}
		catch(Exception ex) {
			// ignore, shouldn't happen
		}
		
		return result;
	}
	
	/**
	 * This calculates the hash (adler32) of the entire file contents.
	 * @param file
	 * @return
	 */
	public static long hashAdler32(File file)
	{
		if ( file == null || file.isFile() == false ) {
			return 0;
		}

		long result = 0;
		
		try {
			s_adler.reset();
			
			BufferedInputStream bis = new BufferedInputStream(
					new FileInputStream(file));
			
			
			
			try {
				int len = bis.read(byte_buffer);
				
				while ( len != -1 ) {
					s_adler.update(byte_buffer, 0, len);
					len = bis.read(byte_buffer);
				}
			}
			finally {
				bis.close();
			}

			result = s_adler.getValue();
			
		}
		catch(Exception ex) {
			// ignore... will fail giving 0 as the result
			result = 0;
		}
		
		return result;
	}
	
	
	
	/**
	 * Calculates the SHA-256 checksum of the file as a hex string
	 * @param contentfile
	 * @return empty string if SHA-256 is not available
	 * @throws IOException 
	 */
	public static String calculateSHA256Checksum(File contentfile) throws IOException 
	{
		if ( s_md_sha265 == null ) {
			return "";
		}
		
		s_md_sha265.reset();
		
		DigestInputStream dis = new DigestInputStream(new BufferedInputStream(
					new FileInputStream(contentfile)), s_md_sha265);
		
		// use a while loop to avoid allocating a byte array
		
		try {
			while (dis.read(byte_buffer) != -1) {
				// noop
			}
		}
		finally {
			dis.close();
		}
		
		return asHex (dis.getMessageDigest().digest());
	}	


	/**
	 * Given an array of bytes it will convert the bytes to a hex string
	 * representation of the bytes.
	 * 
	 * @param buf
	 *            the bytes to convert to a hex string
	 * @return the hex string representation of the bytes passed in
	 */
	public static String asHex(byte[] buf) 
	{
		if (buf == null)
			return (null);

		StringBuffer strbuf = new StringBuffer(buf.length * 2);
		int i;

		for (i = 0; i < buf.length; i++) {
			if (((int) buf[i] & 0xff) < 0x10) {
				strbuf.append("0");
			}
			
			strbuf.append(Long.toString((int) buf[i] & 0xff, 16));
		}

		return (strbuf.toString());
	}

	/**
	 * Obfuscates the value unless it already starts with the header
	 * @param value
	 * @return
	 */
	public static String obfuscate(final String value)
	{
		String obfuscated = value;
		
		if (value != null && !value.startsWith(OB_HEADER))
		{
			try
			{
				byte[] bytes = value.getBytes("UTF8");
				
				for (int i = 0; i < bytes.length; i++)
				{
					if (i + 1 == bytes.length)
					{
						bytes[i] = (byte)(bytes[i] ^ OB_SEED ^ OB_SEED2);
					}
					else
					{
						bytes[i] = (byte)(bytes[i] ^ bytes[i + 1] ^ OB_SEED2);
					}
				}
				
				obfuscated = OB_HEADER + RandomGUID.toHexString(bytes);
			}
			catch (UnsupportedEncodingException uee) { }
		}
		
		return obfuscated;
	}
	
	/**
	 * Reverses obfuscate for values starting with the header
	 * @param value
	 * @return
	 */
	public static String deobfuscate(final String value)
	{
		String deobfuscated = value;
		if (value != null && value.startsWith(OB_HEADER))
		{
			try
			{
				byte[] bytes = RandomGUID.toByteArray(value.substring(OB_HEADER.length()));
				
				for (int i = bytes.length - 1; i >= 0; i--)
				{
					if (i + 1 == bytes.length)
					{
						bytes[i] = (byte)(bytes[i] ^ OB_SEED2 ^ OB_SEED);
					}
					else
					{
						bytes[i] = (byte)(bytes[i] ^ OB_SEED2 ^ bytes[i + 1]);
					}
				}
				
				deobfuscated = new String(bytes, "UTF8");
			}
			catch (Exception e) { }
		}
		
		return deobfuscated;
	}
	
}
