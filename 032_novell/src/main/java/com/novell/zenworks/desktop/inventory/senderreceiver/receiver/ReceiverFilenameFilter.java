/*
 * Accepts a name only when it ends in ".zip", the file can be opened for read-write, and
 * SanityCheck on the file passes. The path is built from getZipDir rather than from the dir
 * argument. A SenderReceiverException from the lookup or the check rejects the file without
 * logging it.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.SanityCheck;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;

class ReceiverFilenameFilter implements FilenameFilter, SenderReceiverConstants
{
  public ReceiverFilenameFilter() {
   super();
   return;
  }

   public boolean accept( File dir, String name )
    {
      try
         {
	    if (name.endsWith(".zip"))
	             {
                      // If the zip directory is /z, the name "a.zip" becomes "/z/a.zip", using the
                      // platform separator.
                      String completeFileName = SenderReceiverUtility.getZipDir() + File.separator + name;
                      SanityCheck sanityCheck = new SanityCheck( completeFileName ); 
                      RandomAccessFile raf = null; 
                      // Opening for writing fails while the file is still in use
                      try
                    {
                     // The handle is only a probe and is closed straight away; "rw" mode would
                     // create the file if it did not exist.
                     raf = new RandomAccessFile(completeFileName, "rw"); 
                    }
                      catch(IOException ioe)
                    {
                     raf = null;
                     // Only a failed open is logged (code 346 with the path). A failed close
                     // rejects the file without logging.
                     SenderReceiverUtility.writeToErrorLog( new SenderReceiverException( 3, 15, 346, completeFileName ));
                     return false; 
                    }
    
                    try 
                    {
                     if (raf != null)
          {
                      raf.close(); 
          } 
                    }
                                           
                    catch(IOException ioe1)
                    {    
                     raf = null;
                     return false;
                    }
                   // The content check runs only after the probe handle is closed.
                   return sanityCheck.sanityCheck();
               }
	       // Names that are not zip files are rejected without touching the disk.
	       return false;

         }
      catch( SenderReceiverException sre )
       {
         return false ;
       }
    }

}
