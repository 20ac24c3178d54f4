package com.novell.application.zenworks.nalted.services;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class repesent the AppInfo in its Original file through hashtable
 */
public class AppFileMirrorTable {

	/**
	 * Stays null when the given table is null or empty. Then elements and get return null, and
	 * setChecked does nothing.
	 */
	Hashtable fileEntries=null;

	/**
	 * constructor
	 */
	public AppFileMirrorTable(Hashtable filesTable) {
		
		if(filesTable==null)
			return; //null
			
		Enumeration keys = filesTable.keys();
		
		if(keys == null || filesTable.size() <=0)
			return; //null
		
		Object entry = null;
		fileEntries = new Hashtable();
		
		while( keys.hasMoreElements() ) {
			
			Object key = keys.nextElement() ;
			
			// Each value is wrapped with its checked flag false. The given table itself is not
			// changed.
			fileEntries.put(key,new FileEntryAccessPair(filesTable.get(key)));
		}
	}
	

	/**
	 * get all enumenration
	 * @return  FileEntry elements
	 */
	public Enumeration elements() {
		// Returns null rather than an empty enumeration, so callers must check for null.
		if(fileEntries!=null)
			return fileEntries.elements();
		else
			return null;
	}
	
	/**
	 * get the corresponding FileEntry object for the key
	 * @param eachKey
	 * @return  FileEntry object
	 */
	public Object get(Object eachKey){

		if(fileEntries!=null) {
			FileEntryAccessPair temp = (FileEntryAccessPair)fileEntries.get(eachKey);
			if(temp !=null)
				return temp.getFileEntry();
		}
		return null;
	}
	
	/**
	 * sets the checked flag in the FileEntry
	 * @param eachKey
	 */
	public void setChecked(Object eachKey){
		if(fileEntries!=null) {
			FileEntryAccessPair temp = (FileEntryAccessPair)fileEntries.get(eachKey);
			if(temp !=null)
				temp.setChecked() ;
		}
	}


}
