package com.novell.application.zenworks.nalted.services;

/**
 * This class used to keep the FileEntry along with its associated boolean flag
 */
class FileEntryAccessPair {
	
	private Object fileEntry; //value
	private boolean checked = false; //flag
	
	/**
	 * Construction of the Pair
	 * @param fileEntry - the file entry to keep
	 */
	public FileEntryAccessPair(Object fileEntry) {
		super();
		this.fileEntry = fileEntry;
		this.checked = false;
	}
		
	
	/**
	 * returns the File Entry
	 * @return Object - fileEntry
	 */
	public Object getFileEntry() {
		return fileEntry;
	}
	
	/**
	 * returns the flag
	 * @return the checked flag
	 */
	
	public boolean isChecked() {
		return checked;
	}
	
	/**
	 * sets the flag to true.
	 */
	public void setChecked() {
		this.checked=true;
	}
	
	
}
