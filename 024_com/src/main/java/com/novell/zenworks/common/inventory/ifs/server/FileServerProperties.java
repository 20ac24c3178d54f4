/*
 * Holds the validated settings of the file server as a Hashtable keyed by the lowercase names
 * below. The constructor first stores defaults for the numeric settings, then parses the given
 * Properties and writes over them. A null Properties, a missing or blank service name, or an
 * unusable root directory fails with FileServerException. Numeric values are stored as Integer,
 * which FileManager casts back. The lock factory and lock seed are stored only when present.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileServiceUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;

public class FileServerProperties extends Hashtable
{
	// FILE SERVER AND FILE LOCK PROPERTIES 
	
	public static final String SERVICE_NAME = "servicename";
	/**
	 * FileManager and setDefaultProperties use these same strings as literals, so the two places
	 * must stay in step.
	 */
	public static final String ROOT_DIRECTORY = "rootdirectory";
	public static final String CONCURRENT_TRANSFERS = "transfers";
	public static final String PORT_NUMBER = "portnumber";
	public static final String TRANSFER_TIMEOUT = "timeout";
	public static final String TRANSFER_CHUNK_SIZE = "chunksize";
	public static final String FILE_LOCK_FACTORY = "lockfactory";
	public static final String FILE_LOCK_SEED = "lockseed";
	
	protected FileServerProperties(Properties props)
		throws FileServerException
	{
		if (props == null)
		{
			throw new FileServerException(2393,
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2393"));
		}
		
		setDefaultProperties();
		parseProperties(props);
	} 
	
	/**
	 * Either returns true or throws. A blank name or a path that is not an existing directory
	 * gives 2372; a directory that cannot be written, or a SecurityException during the checks,
	 * gives 2373.
	 */
	protected boolean checkRootDirectory(String root)
		throws FileServerException
	{
		if ((root == null) || (root.trim().length() <= 0))
		{
			String arg = String.valueOf(root);
			
			throw new FileServerException(2372,
				MessageFormat.format(
					ErrorConstants.ERROR_RESOURCE.getString("ERROR_2372"),
					new String[] {arg}));
		}
		
		File rootDir = new File(root);
		
		try
		{
			if (( rootDir.exists() == false) || (rootDir.isDirectory() == false))
			{
				String arg = root;
				
				throw new FileServerException(2372,
					MessageFormat.format(
						ErrorConstants.ERROR_RESOURCE.getString("ERROR_2372"),
						new String[] {arg}));
			}
			
			// Checking the Permission
			
			if (rootDir.canWrite() == false)
			{
				String arg = root;
				
				throw new FileServerException(2373,
					MessageFormat.format(
						ErrorConstants.ERROR_RESOURCE.getString("ERROR_2373"),
						new String[] {arg}));			
			}
		}
		catch (SecurityException secex)
		{
			String arg = root;
			
			throw new FileServerException(2373,
				MessageFormat.format(
					ErrorConstants.ERROR_RESOURCE.getString("ERROR_2373"),
					new String[] {arg}));	
		}
		
		return true;		
	}
	
	protected void parseProperties(Properties props)
		throws FileServerException
	{
		// ===== PARSE THE SERVICE NAME =====
		
		String name = props.getProperty(SERVICE_NAME);
		
		if ((name == null) || (name.trim().length() <= 0))
		{
			String arg = String.valueOf(name);
			
			throw new FileServerException(2391,
				MessageFormat.format(
				ErrorConstants.ERROR_RESOURCE.getString("ERROR_2391"),
				new String[] {arg}));
		}
		
		put(SERVICE_NAME, name);
		
		// ===== PARSE THE ROOT DIRECTORY ======
			
		String root = props.getProperty(ROOT_DIRECTORY);
			
		checkRootDirectory(root);
		
		File rootDir = new File(root);
		// Stored as an absolute path, so a relative setting is resolved against the working
		// directory at startup.
		put(ROOT_DIRECTORY, rootDir.getAbsolutePath());
		
		// ===== PARSE THE TRANSFER COUNT =====
		
		String transfers = props.getProperty(CONCURRENT_TRANSFERS);
		
		int maxTransfers = 
			FileServiceUtils.getIntegerPropertyValue(transfers,
			0, 65536, 100);		

		// 65536 equals the number of sequence values that FileManager.getNextAvailableID cycles
		// through (0 to 65535).
		if (maxTransfers == 0)
		{
			// LIMIT AT MAXIMUM NUMBER OF FILE IDS
			
			maxTransfers = 65536;
		}
		
		put(CONCURRENT_TRANSFERS, new Integer(maxTransfers));
		
		// ===== PARSE THE PORT NUMBER =====
		
		String port = props.getProperty(PORT_NUMBER);
		
		int portNumber = 
			FileServiceUtils.getIntegerPropertyValue(port,
				0,
				65535,
				0);		
		
		put(PORT_NUMBER, new Integer(portNumber));		
		
		// ===== PARSE THE TIMEOUT =====
		
		String timeout = props.getProperty(TRANSFER_TIMEOUT);
		
		int transferTimeout = 
			FileServiceUtils.getIntegerPropertyValue(timeout,  
				60000, 
				300000,
				60000);
		
		put(TRANSFER_TIMEOUT, new Integer(transferTimeout));
		
		// ===== PARSE THE CHUNK SIZE ====
		
		String chunkSize = props.getProperty(TRANSFER_CHUNK_SIZE);
		
		int transferChunkSize = 
			FileServiceUtils.getIntegerPropertyValue(chunkSize, 
				512, 
				32768, 
				4096);
		
		put(TRANSFER_CHUNK_SIZE, new Integer(transferChunkSize));
		
		// ===== PARSE THE LOCK FACTORY =====
		
		String lockFactory = props.getProperty(FILE_LOCK_FACTORY);
		
		// Left out when absent, so FileManager.getLock finds no factory name and returns null.
		if (lockFactory != null)
		{		
			put(FILE_LOCK_FACTORY, lockFactory);
		}
		
		// ===== PARSE THE LOCK SEED =====
		
		String lockStorePath = props.getProperty(FILE_LOCK_SEED);
		
		if (lockStorePath != null)
		{		
			put(FILE_LOCK_SEED, lockStorePath);
		}			
	}
	
	/**
	 * Stores the same four values that parseProperties passes as the last argument for each of
	 * these keys.
	 */
	protected void setDefaultProperties()
	{
		put("transfers", 
			new Integer(100));
		
		put("timeout", 
			new Integer(60000));
			
		put("portnumber",
			new Integer(0));
			
		put("chunksize",
			new Integer(4096));				
	}
}
