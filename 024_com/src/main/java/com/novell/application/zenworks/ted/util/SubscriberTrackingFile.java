package com.novell.application.zenworks.ted.util;

import com.novell.application.zenworks.io.HashFile;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

/**
	This class exposes a very simple file-based maintenance mechanism for mapping
	subscriber guids to subscriber distinguished names.
*/
public final class SubscriberTrackingFile
{
	/**
	 * Guards count only; access to the hash file is guarded by locking hashFile.
	 */
	private final Object			countLockObject = new Object();
	private File					trackFile;
	/**
	 * One hash file holds two kinds of entries, DN to UTF-8 GUID bytes and GUID to SubscriberInfo
	 * bytes. Both share one key space.
	 */
	private HashFile				hashFile;
	/**
	 * Starts at 1 for the getTrackingFile call that creates the instance.
	 */
	private int						count = 1;
	private String					hashKey;

	/**
	 * Open instances, keyed by the directory string as passed. Two spellings of one directory give
	 * two instances over the same file.
	 */
	private static Hashtable		trackingFiles;

	private static final String		TRACKING_FILE_NAME = "subscriberTracking.ted";

	/**
		Construct the hash file backing this tracking file.

		@param directory The location in the file system of the SubscriberTrackingFile.
	*/
	private SubscriberTrackingFile( File directory, String hashKey ) throws IOException
	{
		trackFile = directory;
		this.hashKey = hashKey;
		hashFile = new HashFile( trackFile, 500 );
	}

	/**
		Factory method which is the only way to create valid
		SubscriberTrackingFile objects.
		Each time a SubscriberTrackingFile object is acquired here,
		the object should have close() called on it 1 time.

		@param directory The directory containing the SubscriberTrackingFile.
	*/
	public static synchronized SubscriberTrackingFile getTrackingFile( String directory ) throws IOException
	{
		if( trackingFiles == null )
			trackingFiles = new Hashtable(  );

		SubscriberTrackingFile stf = (SubscriberTrackingFile) trackingFiles.get( directory );

		if( stf == null )
		{
			File trackingFile = new File( directory, TRACKING_FILE_NAME );
			// The directory string is kept as hashKey so close() removes this exact table entry.
			stf = new SubscriberTrackingFile( trackingFile, directory );
			trackingFiles.put( directory, stf );
		}
		else
			stf.incrementCount(  );

		return stf;
	}

	/**
		Get a subscriber GUID for a particular distinguished name.

		@param dn The subscriber's full distinguished name.
		@return The subscriber GUID, or NULL if there is no entry
	*/
	public String getSubscriberGUID( String dn ) throws IOException
	{
		// Get the GUID bytes
		byte[] result;
		
		synchronized( hashFile )
		{
			result = hashFile.get( dn );	
		}

		// Decodes with the same UTF8 charset used in setSubscriberGUID.
		return result == null ? null : new String( result, "UTF8" );
	}
	
	/**
		Get a subscriber's information.

		@param guid The subscriber's GUID.
		@return The subscriber's information, or NULL if there is no entry
	*/
	public SubscriberInfo getSubscriberInfo( String guid ) throws IOException
	{
		// Get the stored info bytes
		byte[] result;
		
		synchronized( hashFile )
		{
			result = hashFile.get( guid );	
		}
		
		return result == null ? null : new SubscriberInfo( guid, result );
	}

	/**
		Set a subscriber's information.

		@param si The subscriber's information.
	*/
	public void setSubscriberInfo( SubscriberInfo si ) throws IOException
	{
		SubscriberInfo existingSi = getSubscriberInfo(si.getGuid());
		// Skips the write when the stored info already matches. A stored copy never matches an
		// info with null fields (they read back as ""), so those are always rewritten.
		if( si.equals( existingSi ) )
			return;
			
		// The DN-to-GUID entry is written before the info entry. An entry under a previous DN is
		// not removed.
		setSubscriberGUID( si.getDn(), si.getGuid() );

		// Set the new info
		byte[] result = si.getBytes();
		synchronized( hashFile )
		{
			hashFile.put( si.getGuid(), result );	
		}
	}

	/**
		This method <i> must </i> be called by the user one time or the file open
		will leak.

		@throws IOException If the file cannot be closed.
	*/
	public void close() throws IOException
	{
		// Each acquisition needs exactly one close(); extra calls drive the count below zero. At
		// zero the instance is dropped from the table and the file closed. It must not be used
		// after that, and a later getTrackingFile opens a new instance.
		synchronized( SubscriberTrackingFile.class )
		{
			if( decrementCount() == 0 )
			{
				// Take it out of the table of open tracking files
				trackingFiles.remove( hashKey );

				// Close it
				hashFile.close();
			}
		}
	}

	/**
		Set a subscriber GUID for a particular distinguished name.

		@param dn The subscriber's full distinguished name.
		@param id The subscriber GUID.
	*/
	private void setSubscriberGUID( String dn, String id ) throws IOException
	{
		byte[] guidBytes = id.getBytes( "UTF8" );
		synchronized( hashFile )
		{
			hashFile.put( dn, guidBytes );	
		}
	}

	/**
		The usage count is incremented for each call to
		getTrackingFile which returns an already open instance.

		@returns The value of the count after incrementing.
	*/
	private int incrementCount(  )
	{
		synchronized( countLockObject )
		{
			count += 1;
			return count;
		}
	}

	/**
		The usage count is decremented for each call to close().
		If the usage count goes to 0, the hash file is closed.

		@returns The value of the count after decrementing.
	*/
	private int decrementCount(  )
	{
		synchronized( countLockObject )
		{
			count -= 1;
			return count;
		}
	}
	
}
