package com.novell.application.zenworks.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * When an object of this type is instantiated, you basically have a 
 * MultiValueProperties file open until you call close(). The object 
 * keeps the input file open until you call close().
 * 
 * Usage:
 *		MultiValueProperties mvp = new MultiValueProperties(filename);
 *		... do stuff ...
 * 		mvp.close();
 * 
 * WARNING: Care should be given to the multi-threaded nature of any 
 * calling class - method synchronization is not addressed by this class. 
 */
public final class MultiValueProperties
{
	private final String HEADER = "MultiValueProperties";
	private final String INPUT_MVP_EXTENSION = ".mvp";
	private final String NEW_MVP_EXTENSION = ".new";
	
	private final String NOT_INITIALIZED = "MultiValueProperties is not initalized";

	private File inputFile = null;
	private File backupFile = null;
	private BufferedInputStream bis;
	private BufferedOutputStream bos;
    private boolean initialized = false;
    private Properties prop = new Properties();

	/**
	 * Opens MultiValueProperties file.
	 * 
	 * @param filename MVP file to open (including path)
	 * @throws IOException if unable to read input file... or other IO error
	 * 
	 * Note: If the input file does not exist, a blank MVP is created in memory.
	 * 
	 */
	public MultiValueProperties(String filename) throws IOException
	{
		init(filename);
	}
	
	/**
	 * Private initialization method.
	 * 
	 * @param filename MVP file to open (including path)
	 * @throws IOException if unable to read input file... or other IO error
	 * 
	 * Note: If the input file does not exist, a blank MVP is created in memory.
	 * 
	 */
	private void init(String filename) throws IOException
	{
		// Closing first lets the same object be re-initialised: any pending .new file is renamed
		// into place and the old stream is released before the new file is read.
		close();

		// Initialize the input file baggage.
		inputFile = new File( filename + INPUT_MVP_EXTENSION );

		// Initialize the MVP.
		prop = new Properties();

		// A missing file is not an error and leaves the map empty. Any other read failure
		// propagates, and the object stays uninitialised.
		try
		{
			// This stream is kept open after loading and is closed only in close().
			bis = new BufferedInputStream (new FileInputStream(this.inputFile));
			try
			{
				prop.load(bis);
			}
			catch (IOException ex)
			{
				bis.close();
				bis = null;
				throw ex;
			}
			catch (RuntimeException ex)
			{
				bis.close();
				bis = null;
				throw ex;
			}
		}
		catch (FileNotFoundException ex)
		{
			// Ignore this error: IS_NORMAL.
		}

        initialized = true;
	}
	
	/**
	 * Closes this MultiValueProperties file to make it available again.
	 * 
	 * Note: This file cannot be used AFTER this method has been called.
	 * @throws IOException
	 */
	public synchronized void close() throws IOException
	{
		// Once this runs, every accessor throws IllegalStateException until init runs again.
		initialized = false;
		prop = null;
		
		if (bis != null)
		{
			bis.close();
			bis = null;
		}
		
		// Changes reach the .mvp file only here, because save() writes to the .new file. Without
		// close() the edits stay in the .new file.
		if (backupFile != null)
		{
	        // The original is deleted first because File.renameTo may not replace an existing
	        // target on every platform. Both calls report failure only by their return values,
	        // which are ignored.
	        inputFile.delete();
			backupFile.renameTo(inputFile);		// rename the new to the original name
			backupFile = null;
		}
	}
	
	/**
	 * Retrieves a String array of values associated specified with the key 
	 * in this MultiValueProperties file.
	 * 
	 * @param key The identifier whose values are to be returned.
	 * @return Values associated specified with the key - null if key is not found.
	 * @throws IllegalStateException if MVP is not initialized
	 */
	public String[] get(String key) throws IllegalStateException
	{
		String[] returnStrings = null;

		if (initialized)
		{
		    String value = prop.getProperty(key);
			if (value != null)
			{
				// The values are parsed from the flattened form and returned as a fresh copy, so
				// changing the array does not touch the map.
				MultiValueProperty mvp = new MultiValueProperty(key, value);
				returnStrings = mvp.getValues();
			}
		}
		else
		{
		    // IllegalStateException
		    throw new IllegalStateException(NOT_INITIALIZED);
		}

		return returnStrings;
	}
	
	/**
	 * Retrieves all of the keys defined in this MultiValueProperties file.
	 * 
	 * @return Enumeration of all of the keys defined in this MultiValueProperties file.
	 * @throws IllegalStateException if MVP is not initialized
	 */
	public Enumeration getKeys() throws IllegalStateException
	{
		if (initialized)
		{
			// Only keys of this map are listed. No defaults are involved, because the map is built
			// without them.
			return prop.propertyNames();
		}
		else
		{
		    // IllegalStateException
		    throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	/**
	 * Removes the specified key and its associated values in this MultiValueProperties file.
	 * 
	 * @param key The identifier whose values are to be removed.
	 * @throws IllegalStateException if MVP is not initialized
	 */
	public void remove(String key) throws Exception
	{
		if (initialized)
		{
			// The file is rewritten even when the key was absent.
			prop.remove(key);
			save();
		}
		else
		{
		    // IllegalStateException
		    throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	/**
	 * Removes all keys and their associated values in this MultiValueProperties file.
	 * 
	 * @throws IllegalStateException if MVP is not initialized
	 * @throws IOException
	 */
	public void removeAll() throws IllegalStateException, IOException
	{
		if (initialized)
		{
			prop.clear();
			save();
		}
		else
		{
		    // IllegalStateException
		    throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	/**
	 * Saves the MultiValueProperties changes to the MVP file.
	 * 
	 * @throws IllegalStateException if MVP is not initialized
	 * @throws IOException
	 */
	private void save() throws IllegalStateException, IOException
	{
		if (initialized)
		{
		    String fileName = inputFile.getName();
		    // This strips the four-character ".mvp" added in init, so "mvp.mvp" becomes "mvp" and
		    // then "mvp.new".
		    fileName = fileName.substring(0, fileName.length() - 4);
			backupFile = new File(inputFile.getParentFile(), fileName + NEW_MVP_EXTENSION);
			
			// Every save rewrites the whole map into the .new file. close() then swaps it in.
			if (backupFile.exists())
			{
			    backupFile.delete();
			}
			
			try
			{
				bos = new BufferedOutputStream(new FileOutputStream(backupFile));
				prop.store(bos, HEADER);
				bos.close();
			}
			catch (IOException ex)
			{
				if (bos != null)
				{
					try
					{
						bos.close();
					}
					catch (IOException ignored)
					{
					}
				}
				backupFile.delete();
				backupFile = null;
				bos = null;
				throw ex;
			}
			bos = null;
		}
		else
		{
		    // IllegalStateException
		    throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	/**
	 * Updates the MVP with a new key and/or a new value array.
	 * 
	 * @param key The identifier.
	 * @param values	Fixed values associated with this key.
	 * @throws IllegalStateException if MVP is not initialized
	 * @throws IOException
	 */
	public void update(String key, String[] values) throws IllegalStateException, IOException
	{
		if (initialized)
		{
			// Nothing is written when the key already holds exactly these values in this order.
			if (updateWithoutSave(key, values))
				save();
		}
		else
		{
		    // IllegalStateException
		    throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	/**
	 * Updates the MVP with multiple keys values.
	 * 
	 * @param properties	Array of MultiValueProperty elements.
	 * @throws IllegalStateException if MVP is not initialized
	 * @throws IOException
	 */
	public void update(MultiValueProperty[] properties) throws IllegalStateException, IOException
	{
		boolean isOutdated = false;

		if (initialized)
		{
			// All entries are applied in memory and saved once at the end. If an entry is invalid,
			// the earlier ones stay in the map unsaved and nothing is written.
			for (int index = 0; index < properties.length; index++)
			{
				boolean madeUpdate = updateWithoutSave(properties[index].key, properties[index].values);
				if (madeUpdate)
					isOutdated = true;
			}
			
			if (isOutdated)
				save();
		}
		else
		{
		    // IllegalStateException
		    throw new IllegalStateException(NOT_INITIALIZED);
		}
	}
	
	/**
	 * Updates this MultiValueProperties file with a new key and/or a new value array.
	 * 
	 * @param key The identifier.
	 * @param values Values	Fixed values associated with this key.
	 * @return Returns true if the MVP was updated.
	 * @throws IllegalArgumentException if the key or a value is null or a value contains the separator
	 */
	private boolean updateWithoutSave(String key, String[] values) throws IllegalArgumentException
	{
		// Building this first checks for nulls and the separator, so bad input throws before the
		// map is changed.
		MultiValueProperty property = new MultiValueProperty(key, values);

		// Get the values of the current key/value combo and compare it to the supplied values
		// If the MVP has the matching key...
		if (prop.containsKey(key))
		{
			// Get the flattened values for the matching key.
			MultiValueProperty originalProperty = new MultiValueProperty(key, get(key));
			
			// Compare the two values.
			if (property.equals(originalProperty)) 
			{
				// MVP already contains the same key and values. Exit...
				return false;
			}
			
			// Remove this key in anticipation of the new values for this key.
			prop.remove(key);
		}
		
		// The value is stored joined, for example ["a","b"] becomes "a" + separator + "b".
		prop.put(key, property.getFlattenedValues());
		return true;
	}
	
	
	/**
	 * Each round reopens the file, so close() moves every update into the .mvp file before the
	 * next read.
	 */
	public static void main(String args[])
	{
		try {
			MultiValueProperties mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.close();
			
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.update("Test", new String[] {"one one", "two two"});
			mvp.close();
			
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.update("Test2", new String[] {"one one", "two two", "three three"});
			mvp.close();
			
			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.update("Test3", new String[] {"one one", "two two", "three three", "one one", "two two", "three three"});
			mvp.close();

			mvp = new MultiValueProperties("C:\\temp\\mvp");
			mvp.removeAll();
			mvp.close();

			mvp = new MultiValueProperties("C:\\temp\\mvp");
			// Properties escapes the spaces in this key when it saves, and load restores them.
			mvp.update("\"Test5 oh -yeah test5\"", new String[] {"one", "five"});
			mvp.close();

		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
