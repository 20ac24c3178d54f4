/*
 * Accepts a pushed file for sending only if its name ends in .zip, the file of that name in the
 * push directory can be opened read-write, and its SanityCheck passes. When both hasDB and hasSS
 * hold, a file of the same name in the DB directory must also pass SanityCheck. With a nonzero
 * cascading base time, a file whose schedule time is earlier than that base is deleted and
 * rejected. Any SenderReceiverException raised on the way also rejects the file.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.sender;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.SanityCheck;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;

class SenderFilenameFilter implements FilenameFilter,SenderReceiverConstants
{
	
	/**
	 * Zero turns the timestamp cut-off off. With a base of 1000, a file whose schedule time is 900
	 * is deleted, while one at 1000 goes on to the sanity checks.
	 */
	private long cascadingBaseTime = 0;
  private String extension = null;
  
  public SenderFilenameFilter()
  {
  }
  
  public SenderFilenameFilter(long cascadingBaseTime)
  {
    this.cascadingBaseTime = cascadingBaseTime ;
  }
  
   /**
    * The path is built from the push directory and name, so the dir argument does not affect the
    * result.
    */
   public boolean accept(File dir, String name)
  {
    // File Extension should be .zip.  
    if(!name.endsWith(".zip"))
    {
      return false;
    }
    
	SanityCheck sanChk;
    
	try
	{
		// File Should be existing in the cache directory
		String file = SenderReceiverUtility.getEntPushDir() + File.separator + name;
		sanChk = new SanityCheck(file); 
		RandomAccessFile raf = null;
		try
		{
			// Opening in "rw" mode and closing at once only probes that the file can be opened for
			// writing. A failure is logged as error 304 and the file is skipped.
			raf = new RandomAccessFile(file, "rw");
		}
		catch(IOException e)
		{
			raf =null;
			// Log that the file could not be opened for read-write
			SenderReceiverUtility.writeToErrorLog( new SenderReceiverException (2, 15, 304, file));
			return false;
		}
	
		try
		{
		  if(raf != null){
			raf.close();
		  }
		}
		catch(IOException e)
		{
			raf =null;
			return false;
		}
		

	
		//Code for Cascading time stamp check
		if( cascadingBaseTime == 0 )
		{
			if ((SenderReceiverUtility.hasDB()) && (SenderReceiverUtility.hasSS()))
			{
				// The && short-circuits, so the DB directory copy is checked only after the pushed
				// file itself passes.
				return ( sanChk.sanityCheck() && fileCompleteInDbDir(name));
			}
			else return (sanChk.sanityCheck()) ;
		}
			 
		if( sanChk.getScheduleTime() < cascadingBaseTime )
		{	 
			// The file is rejected whether or not the delete succeeds; only a successful delete is
			// traced.
			if( (new File(file)).delete() )
				SENDER_TRACER.out(ServerConstants.SUPPORT,file + " is deleted as it is older than RollupInitTime");  	
		  
			return false;
		}
		else
		{
		  if ((SenderReceiverUtility.hasDB()) && (SenderReceiverUtility.hasSS()))
		  {
			  return ( sanChk.sanityCheck() && fileCompleteInDbDir(name));
		  }
		  else return (sanChk.sanityCheck()) ;
		}
	}
	catch(SenderReceiverException e)
	{
		return false;
	}
  }

  // To make sure the files moved (as a result of DB/SS download) are actually available in their target locations
  private boolean fileCompleteInDbDir(String zipFileName)
  {
	String zipFile = null;
	try
	{
		// If the DB directory cannot be resolved, the file is treated as complete.
		zipFile = SenderReceiverUtility.getDbDir() + File.separator + zipFileName;
	}
	catch(SenderReceiverException e)
	{
		return true;
	}	
	
	// A missing copy also counts as complete, so only a copy that is present and fails SanityCheck
	// blocks the pushed file.
	if(!((new File(zipFile)).exists()))  return true;
	SanityCheck sanChk = new SanityCheck(zipFile);
	return sanChk.sanityCheck();
  }
  
  
}
