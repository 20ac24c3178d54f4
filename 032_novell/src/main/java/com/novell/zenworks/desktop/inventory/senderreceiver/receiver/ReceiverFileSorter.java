/*
 * Enumerates, in sorted order, the zip-directory files that ReceiverFilenameFilter accepts. The
 * constructor takes one snapshot and sorts it, so files that arrive later are not seen.
 * nextElement does not advance: a caller reads with nextElement, then calls closeElement to move
 * on, and reSet rewinds to the start.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.utility.QuickSortStringsVector;

import java.io.File;
import java.util.Enumeration;

public class ReceiverFileSorter implements Enumeration, SenderReceiverConstants
{
 
   private String[] filesForCascading = null;
   private int currentFile = 0;
   private int numberOfFiles = 0;

   public ReceiverFileSorter() 
    {
	 try
      {
       String dirName = SenderReceiverUtility.getZipDir();
       ReceiverFilenameFilter rff = new ReceiverFilenameFilter();
       File dirHandle = new File( dirName );
       filesForCascading = dirHandle.list( rff );
       // A missing directory makes list return null, which is treated as an empty enumeration.
       numberOfFiles = ( filesForCascading == null ) ? 0 : filesForCascading.length;
       sort();
      }
	 catch( SenderReceiverException sre )
      {
		   sre.changeModuleType(3); 
		   SenderReceiverUtility.writeToErrorLog( sre );
                   // Any failure leaves the enumeration empty instead of throwing.
                   numberOfFiles = 0;
      }
	 return;
    }

   
   public void closeElement()
	{
	 currentFile++;
	 return;
	}
   
   public boolean hasMoreElements()
	{
	 return ( currentFile < numberOfFiles ) ;
	}

   public static void main( String[] args )
    {
	   ReceiverFileSorter receiverFileSorter = new ReceiverFileSorter();

	   while( receiverFileSorter.hasMoreElements() )
	    {
		  System.out.println((String)(receiverFileSorter.nextElement()));
                  receiverFileSorter.closeElement();
		}
	 }
   
   public Object nextElement()
	{
	  // Returns null past the end instead of throwing NoSuchElementException. Repeated calls
	  // without closeElement return the same name.
	  if( hasMoreElements() )
	       {
		   return filesForCascading[currentFile];
		}
	  else
		return null;
	}

   public void reSet()
    {
	 currentFile = 0;
	 return;
	}

   private void sort()
    {        
     // The names are copied into the vector, sorted there, and written back over the same array
     // slots.
     QuickSortStringsVector internalVector = new QuickSortStringsVector();


     for( int i=0; i < numberOfFiles; i++ )
      {
       internalVector.addElement(filesForCascading[i]);
      }

     internalVector.sort();

     for(int i=0; i<numberOfFiles;i++)
      {
       filesForCascading[i] = (String)internalVector.elementAt(i);
      }
      internalVector.removeAllElements();
      internalVector = null;
     return;
    }  
}
