/*
 * Extends Properties with loading from a named file or from another Properties table, saving to a
 * named file, and merging into the JVM system properties. Entries copied in from another source
 * overwrite same-named entries already held.
 */
package com.novell.application.zenworks.common.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * An extension of Property class which implements load,
 * save, and a merge with system property features.
 */
public class NProp extends Properties
{
	public NProp()
	{
		super();
	}
	
	public NProp( Properties prop )
	{
		super(prop);
	}

	/**
	 * @param fileName properties file to load; a missing file is ignored
	 */
	public NProp( String fileName ) throws IOException
	{
		// A missing file leaves the table empty, but any other read error still reaches the
		// caller.
		super();

		try {
			load(fileName);
		} catch (FileNotFoundException fex) {
			// Ignore FileNotFound exceptions
		}		
	}

	/**
	 * Builds a fresh table from the current system properties and copies this object's own entries
	 * over it, so they win on a name clash. It then installs the result as the system properties
	 * and returns it. A security manager may refuse either step with SecurityException.
	 */
	public NProp mergeWithSystem() throws SecurityException
	{
		NProp sysProp = new NProp();
		sysProp.load( System.getProperties() );

		Enumeration	 enumeration = keys();
		while ( enumeration.hasMoreElements() )
		{
			// Keys are cast to String, so a non-String key raises ClassCastException.
			String theKey = (String)enumeration.nextElement();
			String theValue = getProperty( theKey );
			// getProperty returns null for a non-String value that has no default, so such entries
			// are not copied.
			if ( theValue != null )
			{
				sysProp.put( theKey, theValue );
			}
		}
		System.setProperties( sysProp );

		return ( sysProp );
	}

	public void load( Properties prop )
	{	
		Enumeration enumeration = prop.keys();
		while ( enumeration.hasMoreElements())
		{
			String theKey = (String)enumeration.nextElement();
			String theValue = prop.getProperty( theKey );
			if ( theValue != null )
			{
				put( theKey, theValue );
			}
		}
	}
	
	public void load( String fileName ) throws IOException, FileNotFoundException
	{
		FileInputStream fin = new FileInputStream( fileName );
		try {
			// The stream is closed in finally even if parsing fails.
			super.load( fin );
		} finally {
			fin.close();
		}
	}

	/**
	 * Creates or overwrites the file and writes theHeader as a comment line; the stream is closed
	 * even if store fails.
	 */
	public void	save( String fileName, String theHeader ) throws IOException
	{
		FileOutputStream fout = new FileOutputStream(fileName);
		try {
			super.store( fout, theHeader);
		} finally {
			fout.close();
		}
	}

	public void	save( String fileName ) throws IOException
	{
		save( fileName, "NProp Persistant Properties" );
	}
}
