/*
 * Static facade that maps a stream name to a file in the generic store directory through one
 * shared PersistentStoreSerializer. Creating that serializer when this class loads sets the
 * directory path and creates the directory. The static streamExists and removeStream also read
 * that path, so they work once this class has been initialized.
 */
package com.novell.application.console.viewsaver;

import java.io.InputStream;
import java.io.OutputStream;

/**
* Access to a persistent data store
*/
public class PersistentStore 
{
	//
	// private constructor to prevent instantiation
	//
	private PersistentStore()
	{
	}
	
	public static final boolean streamExists(String streamName)
		throws java.io.IOException
	{
		return PersistentStoreSerializer.streamExists(streamName);
	}
	
	public static final InputStream getInputStream(String streamName)
		throws java.io.IOException
	{
		return persistentSerializer.getInputStream(streamName);
	}
	
	public static final OutputStream getOutputStream(String streamName)
		throws java.io.IOException
	{
		return persistentSerializer.getOutputStream(streamName);
	}
	
	public static final boolean removeStream(String streamName)
		throws java.io.IOException
	{
		return PersistentStoreSerializer.removeStream(streamName);
	}
	
	//
	// there's only one serializer
	//
	private static PersistentStoreSerializer persistentSerializer =
		new PersistentStoreSerializer(null);
}
