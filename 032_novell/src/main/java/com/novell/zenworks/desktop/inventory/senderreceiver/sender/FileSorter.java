package com.novell.zenworks.desktop.inventory.senderreceiver.sender;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.utility.QuickSortStringsVector;

import java.io.File;
import java.util.Enumeration;

/**
 * This class enumerates all the files in ENT_PUSH_DIR and can sort them
 * according to the file names.
 * 
 */
public class FileSorter implements Enumeration, SenderReceiverConstants{
    
	private String [] filesForCascading = null;
	private int currentFile = 0;
	private int numberOfFiles = 0;
	
	/**
	 * Constructs the enumeration obj. Reads the filenames in ENT_PUSH_DIR.
	 */		
	public FileSorter()
	{
		try
		{
			/* Get ENT_PUSH_DIR */
			String ENT_PUSH_DIR = SenderReceiverUtility.getEntPushDir();
			filesForCascading = new File(ENT_PUSH_DIR).list(new SenderFilenameFilter());			
			// File.list() returns null when the directory cannot be read, so the count falls back
			// to 0 and nextElement() never indexes a null array.
			numberOfFiles = (filesForCascading == null) ? 0 : filesForCascading.length;
		}
		catch(SenderReceiverException sre)
		{
			sre.changeModuleType(2);
			SenderReceiverUtility.writeToErrorLog(sre);
			numberOfFiles = 0;
		}
	}
	
	/**
	 * Moves the enumeration to point to next element
	 * @return void 
	 */	
	public void closeElement()
	{
		currentFile++;
	}
	
	/** 
	 * Re-reads the file names in ENT_PUSH_DIR using a filter built from the
	 * given age and resets the enumeration.
	 * @param days 
	 * @return void
	 */	
	private void deleteOldFiles(long days) throws SenderReceiverException
	{
		String ENT_PUSH_DIR = SenderReceiverUtility.getEntPushDir();
		filesForCascading = new File(ENT_PUSH_DIR).list(new 
		                                    SenderFilenameFilter(days));
		numberOfFiles = (filesForCascading == null) ? 0 : filesForCascading.length;
		// The array was just replaced, so an old position could skip names or run past the new
		// end.
		currentFile = 0;
	}

	/**
	 * A safe call to the deleteOldFiles() followed by a sort. If an exception
	 * is caught it is processed here.
	 * @param days 
	 * @return void
	 */		
	public void deleteOldFilesAndSort(long days)
	{
		 try{
			deleteOldFiles(days);
			// The sort runs only if the re-read succeeded. A failure in getEntPushDir() leaves the
			// previous list and position unchanged.
			sort();
		 }
		 catch(SenderReceiverException sre)
		 {
			 	sre.changeModuleType(2);
				SenderReceiverUtility.writeToErrorLog(sre);
		 }
	 }
	
	/**
	 * To check if there are more elements.
	 * @return boolean <CODE>true</CODE> if there are more elements, otherwise
	 * <CODE>false</CODE>
	 */	
	public boolean hasMoreElements()
	{
		return (currentFile < numberOfFiles);
	}
	
	public static void main(String [] args)
	{	
		FileSorter lx = new FileSorter();
		while(lx.hasMoreElements())
		{
		   System.out.println((String)lx.nextElement());
		   lx.closeElement();
		}
		// This expects the age as a long in args[0].
		lx.deleteOldFilesAndSort(Long.valueOf(args[0]).longValue());
		System.out.println("after deleting and sorting");
		while(lx.hasMoreElements())
		{
			System.out.println((String)lx.nextElement());
			lx.closeElement();			
		}
	}
	/**
	 * Returns the next element in the enumeration, Returns <CODE>null</CODE>
	 * if there are no more elements.
	 * @return Object returns the element indicated by the next pointer of the
	 * enumeration
	 */	
	public Object nextElement()
	{
		// This does not advance the position, so callers must call closeElement() after each
		// element or the loop never ends. Past the end it returns null instead of throwing
		// NoSuchElementException.
		if(hasMoreElements())
			return filesForCascading[currentFile];
		else
			return null;		
	}
	
	/**
	 * Makes the current pointer refer to 0. So that the Enumeration starts
	 * again
	 * @return void
	 */	
	public void reSet()
	{
		currentFile = 0;
	}
	
	/**
	 * Sorts the file names using a QuickSortStringsVector.
	 */
	private void sort()
	{
		QuickSortStringsVector lxv = new
		  QuickSortStringsVector();
	
		// This is bounded by numberOfFiles, so a null array with a count of 0 is never touched.
		for (int i = 0; i < numberOfFiles; i++)
		{
			lxv.addElement(filesForCascading[i]);
		}
		
		lxv.sort();
		
		for(int i = 0; i< numberOfFiles; i++)
		{	
			filesForCascading[i] = (String)lxv.elementAt(i);
		}
		lxv.removeAllElements();
		lxv = null;
	}
}
