package com.novell.application.console.viewsaver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * Storage for saved views: a catalog, one data stream per definition, its control record, and
 * rename and delete.
 */
public interface SnapinSerializer
{
	/**
	 * Adds each stored definition found to aTable.
	 */
	public abstract void buildCatalog( Hashtable aTable );

	// a. method what gets an input stream for snapin
	public abstract InputStream getInputStream( SnapinDefinition aSnapin )
		throws IOException;

	// b. method what gets an output stream for snapin
	public abstract OutputStream getOutputStream( SnapinDefinition aSnapin )
		throws IOException;

	// c. method what causes the saving of a snapin's meta data
	public abstract void saveControlData( SnapinDefinition aSnapin )
		throws IOException;

	// d. method what causes the renaming of a snapin's data
	public abstract void renameData( SnapinDefinition oldSnapin,
	                                 SnapinDefinition newSnapin )
		throws IOException;

	// e. method what deletes a snapin definition 
	public abstract void deleteData( SnapinDefinition aSnapin ) throws IOException;
}
