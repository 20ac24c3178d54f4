package com.novell.zenworks.desktop.inventory.senderreceiver.move;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.property.PropertyOutput;
import com.novell.zenworks.desktop.inventory.senderreceiver.sender.Sender;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.Compression;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.ZipCompression;
import com.novell.zenworks.desktop.inventory.storer.STRSequenceNumberSorter;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks.desktop.inventory.utility.synchronization.SenderSelectorSynchronization;

import java.io.File;

/**
 * Moves the STR files from the EntMergeDir to the EntPushDir and
 * compresses the STR files in the EntPushDir, in chunks, into zip files
 * that are registered with the Sender.
 */

public class MoveAndCompress implements SenderReceiverConstants
{

////////////////////////////////////////////////////////////////////////////////
//                                       Data members
////////////////////////////////////////////////////////////////////////////////

	private final static int CHUNK_SIZE = 1000;

//////////////////////////////////////////////////////////////////////////////////
//                                         Constructor     
//////////////////////////////////////////////////////////////////////////////////
	/**
	 * This is the constructor which does all the work.
	 */
	public MoveAndCompress() throws SenderReceiverException
	{
		// Delete any stray .prp files in the EntPushDir.
		SenderReceiverUtility.deleteFiles( 	SenderReceiverUtility.getEntPushDir(), ".prp" );
		
		// First compress any files that are already in the EntPushDir
		compressInChunks();
		
		// Now select the str files from the MergeDir and move it to PushDir
		moveAllFiles();
		
		// Compress any files in the EntPushDir that were just moved there
		compressInChunks();
	
	}

	private void compressAndDelete( String[] strFiles, int start, int end) 
	throws SenderReceiverException
	{
		// arg validation
		if ( end <= start )
		{
			return;
		}

		int compressFactor = 1;

		long startTime = SenderReceiverUtility.getScheduleTime();
		String entPushDir = SenderReceiverUtility.getEntPushDir();
		String serverName = SenderReceiverUtility.getServerName();
		String serviceDN  = SenderReceiverUtility.getServiceDN();

		long  scheduleTime = SenderReceiverUtility.getScheduleTime();
		String prpFile = 
			 scheduleTime + "#" 
			+ serverName 
			+ ".prp";

		Object property = null;

		String zipFile = scheduleTime + "#" 
						 					+ serverName + "#" 
						 					+ SenderReceiverUtility.getTreeName() + "#" ;

		if( SenderReceiverUtility.hasDB() ) 
		{
			// <ScheduleTime>#<ServerName>#<TreeName>#1.zip
			zipFile = zipFile  + "1.zip";
		}
		else
		{
			// <ScheduleTime>#<ServerName>#<TreeName>#0.zip
			zipFile = zipFile + "0.zip";
		}

		String zipFullPath = entPushDir + File.separator + zipFile;
		String innerZip = 		  scheduleTime + "#" 
						+ serverName 
						+ ".zip";

		String innerZipFullPath = entPushDir + File.separator + innerZip;
		
		String prpFullPath = entPushDir + File.separator + prpFile;

		// Create Property file
		property = new PropertyOutput(		serverName, 
																 				serviceDN, 
																 				scheduleTime,
																 				prpFile,
																 				prpFullPath
																 			 );
		// The following code will compress each str in 2 steps
		// 1. Create an inner zip file containing all str files in the range given
		// 2. Create an outer zip file that contains the inner zip and prp file
		Compression compressObj = null;
		Compression zipCompressObj = null;
		try
		{
			compressObj = new ZipCompression( innerZipFullPath );

			// First compress all str files into a zip file
			for(  int index = start; index < end; index++ )
			{
				String strFullPath =   entPushDir 		+ File.separator 
															+ strFiles[index];

				if ( index % 25 == 0 )
				{
					Thread.yield();
				}

				compressObj.addFileToZip( strFullPath );
			}
		}
		catch( SenderReceiverException ex )
		{
			SenderReceiverConstants.SENDER_TRACER.out( 	ServerConstants.DEVELOPER, 
																		"SenderReceiverException in compressAndDelete while creating inner zip file" );

			throw ex;
		}
		finally
		{
			if( compressObj != null )
			{
				compressObj.close();
			}
		}
	
		try
		{	
			// Now compress the prp file and zip file (generated from above)
			// to a zipfile
			zipCompressObj = new ZipCompression( zipFullPath );
			zipCompressObj.addFileToZip( prpFullPath );
			zipCompressObj.addFileToZip( innerZipFullPath );	

			// Remove the inner zip file
			File zipFileObj = new File( innerZipFullPath );
			if( zipFileObj.delete() == false )
			{
				SENDER_TRACER.out( 	ServerConstants.DEVELOPER, "compressAndDelete() : Deletion of inner zip file " + innerZipFullPath + " failed" );
			}
		}
		catch( SenderReceiverException ex )
		{
			SenderReceiverConstants.SENDER_TRACER.out( 	ServerConstants.DEVELOPER, 
																		"SenderReceiverException in compressAndDelete" );

			throw ex;
		}
		finally
		{
			if( zipCompressObj != null )
			{
				zipCompressObj.close();
			}

		}

		// Remove the prp file
		File propertyFileObj = new File( prpFullPath );
		if( propertyFileObj.delete() == false )
		{
			SENDER_TRACER.out( 	ServerConstants.DEVELOPER, "compressAndDelete() : Deletion of prp file " + prpFullPath + " failed" );
		}

		for(  int index = start; index < end; index++ )
		{
			String strFullPath =   entPushDir 		+ File.separator 
														+ strFiles[index];

			// Remove all str files
			File strFileObj = new File( strFullPath );

			if( strFileObj.delete() == false )
			{
				SENDER_TRACER.out( 	ServerConstants.DEVELOPER, "compressAndDelete() : Deletion of str file " + strFullPath + " failed" );
			}
		}

		// Add this file to the list of compressed files
		writeStatus( zipFullPath, scheduleTime );

		long finishTime = SenderReceiverUtility.getScheduleTime();
		long executionTime = finishTime - startTime;

		File zipFileObj = new File( zipFullPath );
		long zipLen = zipFileObj.length();

		SENDER_TRACER.out( 	ServerConstants.SUPPORT, ( end - start ) 	+ " STR files compressed to " 
						+ zipLen +  " bytes as " + zipFile 
						+ " in " + executionTime 	+ " ms" );

	}

	private void compressInChunks() throws SenderReceiverException
	{
		// Compress the STR files present in the EntPushDir
		String entPushDir = SenderReceiverUtility.getEntPushDir();
		
		File        pushDirFileObject = new File( entPushDir );
		String[] strFiles = pushDirFileObject.list( new SRFilenameFilter(".STR") );

		if ( strFiles == null )
		{
			return;
		}

		STRSequenceNumberSorter filter = new STRSequenceNumberSorter( pushDirFileObject );
		Sorter.sort( strFiles, filter );

		int length = strFiles.length;

		// Number of full chunks in the array
		int numberChunks = length / CHUNK_SIZE;
		int index = 0;

		for ( ; index < numberChunks; index++ )
		{
			// Take CHUNK_SIZE elements from the array
			compressAndDelete( strFiles, 
											index * CHUNK_SIZE,
											( index + 1 ) * CHUNK_SIZE
										);
		}
	
		// Take care of the remaining files in the array of names
		compressAndDelete( strFiles, 
										index  * CHUNK_SIZE,
										length
									 );

		SENDER_TRACER.out( ServerConstants.DEVELOPER, "Files in EntPushDir Compressed" );
	}

	public static void main( String[] args )
	{
		try
		{
			DummySelector dummy = new  DummySelector();
			dummy.start();
					
			MoveAndCompress rootObject = new MoveAndCompress();
		}
		catch( SenderReceiverException ex )
		{
			System.out.println( ex.getErrorNumber() + " : " + ex );
		}
	}

	private void moveAllFiles() throws SenderReceiverException
	{
		String entMergeDir 	= SenderReceiverUtility.getEntMergeDir();
		String entPushDir 		= SenderReceiverUtility.getEntPushDir();

		synchronized( SenderSelectorSynchronization.getSenderSelectorSynchObject() )
		{
			long startTime = SenderReceiverUtility.getScheduleTime();
			long finishTime;
			long executionTime;
	
			int totalNumber = 0; 
			File mergeDirFileObject = new File( entMergeDir );
			File pushDirFileObject = new File( entPushDir );

			String strFileName;
			String[] strFiles = mergeDirFileObject.list( new SRFilenameFilter(".STR") );
	
			if ( strFiles == null ) 
			{
				return;
			}

			for ( int index = 0; index < strFiles.length; index++ ) 
			{
				// Do the renaming here
				strFileName = strFiles[index];

				// Rename the file from MergeDir to a PushDir
				File tmpFileObject =  new File( mergeDirFileObject , strFileName );

				if( tmpFileObject.renameTo( new File( pushDirFileObject, strFileName ) ) == false )
				{
					SENDER_TRACER.out( 	ServerConstants.DEVELOPER, "moveAllFiles() : rename of str file " + strFileName + " failed" );
				}

				if ( index % 50 == 0 )
				{
					Thread.yield();
				}
			}

			totalNumber = strFiles.length;

			finishTime = SenderReceiverUtility.getScheduleTime();
			executionTime = finishTime - startTime;

			SENDER_TRACER.out( 	ServerConstants.SUPPORT, totalNumber + " STR files moved in " 
																 + 	executionTime 	+ " ms" );
		}
	}

	private void writeStatus( 	String zipFullPath, 
											long scheduleTime	
										 )
	{
		Sender.listOfCompressedFiles.put( 	zipFullPath, 
																	new Long( scheduleTime )
																);
	}
}
