/*
 * Maps stream names to files under BASE_PATH plus a generic subdirectory. The constructor sets the
 * static PERSISTENT_PATH and creates the directory. The static streamExists and removeStream read
 * that same field, so a serializer must be constructed first; otherwise their paths begin with
 * "null". The stream getters throw on failure instead of returning null.
 */
package com.novell.application.console.viewsaver;

import com.novell.utility.trace.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
* Simple file management for persistent application data,
* kept in a local directory.
*/
public class PersistentStoreSerializer 
{
    //
    // Tracer object
    //
    static String ID      = "PersistentSer";
    static String NAME    = "PersistentSer";
    static Tracer tracer  = Tracer.getTracer(ID, NAME);

	private static final String PERSISTENT_DIR = "\\generic\\";
	
	//
	// constructor
	//
	public PersistentStoreSerializer (String subjectName)
	{
		PERSISTENT_PATH = AbstractSnapinSerializer.BASE_PATH + PERSISTENT_DIR;
	
		//
		// create a directory if necessary
		//
		File persistentPath = new File(PERSISTENT_PATH);
		
		// mkdirs also creates missing parent directories. Its false result, when the directory
		// exists or cannot be made, is ignored, so a failure shows up later as an exception when a
		// stream is opened.
		persistentPath.mkdirs();
	}
	
	public void buildCatalog(java.util.Hashtable viewList)
	{
	}
	
	//
	// don't return null streams - throw exceptions
	// 
	public InputStream getInputStream (String streamName)
		throws java.io.IOException
	{
		InputStream is = null;
		
		try
		{
			is = new FileInputStream (PERSISTENT_PATH + streamName);
		}
		catch (java.io.IOException ioe)
		{
			throw ioe;
		}
		
		return is;
	}

	public OutputStream getOutputStream (String streamName)
		throws java.io.IOException
	{
		OutputStream os = null;
		
		try
		{
			// FileOutputStream creates the file, or truncates an existing one.
			os = new FileOutputStream (PERSISTENT_PATH + streamName);
		}
		catch (java.io.IOException ioe)
		{
			throw ioe;
		}
		
		return os;
	}

	public static final boolean removeStream (String streamName)
		throws java.io.IOException
	{
		File file = new File (PERSISTENT_PATH+streamName);
		// Returns false instead of throwing when the file is missing or cannot be deleted.
		return file.delete();
	}

	public static final boolean streamExists(String streamName)
		throws java.io.IOException
	{
		File file = new File (PERSISTENT_PATH+streamName);
		return file.exists();
	}
	
	//
	// directory holding the stored streams
	//
    private static String PERSISTENT_PATH = null;
}
