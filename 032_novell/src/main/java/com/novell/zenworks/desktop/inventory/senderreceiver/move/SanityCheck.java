package com.novell.zenworks.desktop.inventory.senderreceiver.move;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.property.PropertyInput;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.UnZip;
import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.File;
import java.util.StringTokenizer;

/**
 * This class performs the Sanity check function of the Receiver.
 * The incoming file names are assumed to consist of four parts separated
 * by '#', such as <ScheduleTime>#<ServerName>#<TreeName>#<n>.zip.
 * Files which do not follow this naming scheme fail the check.
 * A sanity check is performed by extracting a PropertyFile from the zip file
 * and then comparing the signature stored in the Property file with the
 * hash of the property file name.
 */

public class SanityCheck implements SenderReceiverConstants
{

/////////////////////////////////////////////////////////////////////////////////
//                                                             Data Members
/////////////////////////////////////////////////////////////////////////////////
	private boolean    sanity                        = false;
	private UnZip     deCompressor         = null;
	private PropertyInput propertyInputObject = null;
	
	public SanityCheck( String fileName )
	{
		try
		{
			// Create a decompression object for this fileName
			deCompressor  = new UnZip( fileName );

			// Create the propertyFileName with which it was sent
			String propertyFileName = getPropertyFileName( fileName );

			if( propertyFileName == null )
			{
				// This means the fileName is garbage and not in the prescribed
				// format.Sanity is false
				sanity = false;
				return;
			}

			// Now that we know the property file name, extract it
			Object objectLocation = null;

	 		String unZipDestDirectory = null;

			if ( SenderReceiverUtility.hasES() )
			{
				unZipDestDirectory = SenderReceiverUtility.getDbDir();
			}
			else
			{
				unZipDestDirectory = SenderReceiverUtility.getEntPushDir();
			}

			deCompressor.unZipFile( 	unZipDestDirectory, 
			                          						propertyFileName );

			// Now instantiate a PropertyInput object to retrieve all the 
			// info from this file.
			// The path where the property file has been de-compressed
			String propertyInputDirDB =   unZipDestDirectory 
												+ File.separator 
												+ propertyFileName;

			try
			{
				// Create a propertyInput object to extract field in this file
				propertyInputObject = new PropertyInput( propertyInputDirDB );
			
				// Extract the signature field out
				String signature = propertyInputObject.getSignature();	
		
				// Now verify this signature with the property file name
				sanity = verifySignature( propertyFileName, signature );
			}
			finally
			{
				// Remove the prp file extracted from the zip file. 
				File propertyFileObject = new File( propertyInputDirDB );
				propertyFileObject.delete();
			}
		}
		catch( SenderReceiverException ex )
		{
			sanity = false;
		}
	}

	private String getPropertyFileName( String fileName ) 
	throws SenderReceiverException
	{

		try
		{
			// Now prepare the propertyFileName from the zip file 
			int lastSep = fileName.lastIndexOf( File.separatorChar );
			if ( lastSep == -1 ) 
			{
				return null;
			}

			fileName = fileName.substring( lastSep + 1 );
			StringTokenizer sToken = new StringTokenizer( fileName, "#" );

			if ( sToken.countTokens() != 4 ) 
			{
				return null;
			}

			StringBuffer fileNameClone = new StringBuffer();

			// <first token>#<second token>
			fileNameClone.append( sToken.nextToken() );
			fileNameClone.append( "#" );
			fileNameClone.append( sToken.nextToken() );

			// Concatenate .prp to it
			fileNameClone.append( ".prp" );

			return fileNameClone.toString();
		}
		catch( StringIndexOutOfBoundsException ex )
		{
			throw new SenderReceiverException();
		}
	}

	// Return all the Elements from the propertyInputObject
	public long getScheduleTime() throws SenderReceiverException
	{
		if ( sanity == true  )
		{
			return propertyInputObject.getScheduleTime();
		}
		else
		{
			SenderReceiverException ex = 
			new SenderReceiverException( 	
			SenderReceiverUtility.getModule(), 15, 311
			);
	
			throw ex;		
		}
	}

	public String getServerName()  throws SenderReceiverException
	{
		if ( sanity == true  )
		{
			return propertyInputObject.getServerName();
		}
	else
	{
		SenderReceiverException ex = 
		new SenderReceiverException(  
		SenderReceiverUtility.getModule(), 15, 311 
	  );

		throw ex;		
	}
}

	public String getServiceDN() throws SenderReceiverException
	{
		if ( sanity == true  )
		{
			return propertyInputObject.getServiceDN();
		}
		else
		{
			SenderReceiverException ex = 
			new SenderReceiverException(	
			SenderReceiverUtility.getModule(), 15, 311 
			);

			throw ex;		
		}
	}

	// Used for testing only
	public static void main( String[] args )
	{
		try
		{
			SanityCheck obj = new SanityCheck( args[0] );
	
			if ( obj.sanityCheck() == true ) 
			{
				System.out.println( "ServiceDN = " + obj.getServiceDN() );
				System.out.println( "ScheduleTime = " + obj.getScheduleTime() );
		} 
			else 
			{
				System.out.println( "Sanity Check failed" );
			}
		}
		catch( SenderReceiverException ex )
		{
			System.out.println( ex.getErrorNumber() + " : " + ex );
		}
	}

	public boolean sanityCheck() 
	{
		return sanity;
	}

	// Local to the class
	private boolean verifySignature( String stringBuffer, String signature ) 
	{
		// Generate a hash value on this string
		long retVal = StringHash.getHashCode ( stringBuffer );

		// Now generate a hex value out of this stuff
		String hexString = Long.toHexString( retVal );

		if ( hexString.equals( signature ) ) 
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
