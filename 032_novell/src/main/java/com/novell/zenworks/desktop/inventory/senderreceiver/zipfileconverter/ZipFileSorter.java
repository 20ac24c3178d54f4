package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.utility.QuickSortStringsVector;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class helps a inventory server to select a cascading file for processing.
 * The cascading files of a directory are sorted by name and enumerated.
 */
public class ZipFileSorter implements Enumeration, ZipFileConversionConstants {
	private String[] filesForCascading = null; //Array to hold the names of the files waiting
	private int currentFile = 0;
	private int numberOfFiles = 0;
	private Tracer tracer = null;

	/**
	 * Public constructor for defining the directory to be considered during sorting.
	 * @param	s	-	String representing the directory name.
	 */
	public ZipFileSorter(String s) {
		this(s, null);
	}
	
	/**
	 * Alternative constructor
	 * @param   s   -   String representing the directory name.
	 * @param   t   -   The tracer to be used.
	 */
	public ZipFileSorter(String s, Tracer t) {
		tracer = t;
		try {
			File file = new File(s);
			filesForCascading = file.list(new ZipFilenameFilter(s, t));
			numberOfFiles = filesForCascading.length;
			sort();
		} catch(Exception e) {
			numberOfFiles = 0;
		}
	}

	/**
	 * This method is invoked when the element is done.
	 */
	public void closeElement() {
		currentFile++;
	}
	
	/** 
	 * Returns true if there are more elements to be returned. false otherwise
	 * @return      A boolean to show if there are more elements
	 */
	public boolean hasMoreElements() {
		return (currentFile < numberOfFiles);
	}
	
	//TESTSUITE
	public static void main(String argv[]) {
		ZipFileSorter zfs = new ZipFileSorter("e:\\inventory\\zipfileconverter\\recvdir");
		while (zfs.hasMoreElements()) {
			System.out.println("File picked for processing : "+zfs.nextElement());
			zfs.closeElement();
		}
	}
	
	/** 
	 * Returns the next element in the Enumeration. null if there are no more elements.
	 * @return	The next element to be returned.
	 */
	public Object nextElement() {
		if (hasMoreElements()) {
			return filesForCascading[currentFile];
		} else {
			return null;
		}
	}

	/**
	 * This method is used to reset the enumeration.
	 */
	public void reSet() {
		currentFile = 0;
	}

	/**
	 * This method sorts the file names in the 'Array of elements'.
	 */
	private void sort() {
		QuickSortStringsVector qsv = new QuickSortStringsVector();
		for(int i = 0; i < numberOfFiles; i++) {
			((Vector) qsv).addElement(filesForCascading[i]);
		}
		((QuickSortVector) qsv).sort();
		for(int i = 0; i < numberOfFiles; i++) {
			filesForCascading[i] = (String)((Vector) qsv).elementAt(i);
		}
		((Vector) qsv).removeAllElements();
		qsv = null;
	}	
}
