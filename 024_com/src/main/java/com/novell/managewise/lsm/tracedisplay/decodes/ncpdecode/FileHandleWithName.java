package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.utilities.MyQueue;

import java.util.Hashtable;

/**
 * File name/ handle mapping
 *
 */
public class FileHandleWithName implements NcpDefines
{
	/**
	 * Retrieve name associated with the specified file handle
	 * @param buf byte[] - File handle
	 * @return String - Associated file name
	 */
	public static String getFileName( byte[] buf )
	{
		// Returns null for a handle never set or already aged out. The key is built the same way
		// as in setFileName, so identical handle bytes map to the same key.
		return ( String )fileNames__.get( new String( buf, 0 ) );
	}
	
	/**
	 * Set name associated with the specified file handle.
	 * Handles are kept in a bounded ageing queue; when a handle is pushed
	 * out of the queue, its name mapping is removed.
	 * @param handle byte[] - File handle
	 * @param name String - File name
	 */
	public static void setFileName( byte[] handle, String name )
	{
		String key = new String( handle, 0 );
		// A non-null result is the key pushed out of the queue. Removing its name keeps the table
		// no larger than the queue.
		String value = ( String )ageing__.enqueue( key );
		if( value != null )
		    fileNames__.remove( value );
	    fileNames__.put( key, name );
	}
	
	// -----------------------------
	// data variables
	// -----------------------------
    private static Hashtable fileNames__ = new Hashtable( 120 );
    /**
     * At most 60 handles are tracked. The table's initial capacity of 120 leaves room for them.
     */
    private static MyQueue ageing__ = new MyQueue( 60 );
}
// end FileHandleWithName.java
