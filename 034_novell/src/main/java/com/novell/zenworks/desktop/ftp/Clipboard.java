/*
 * Holds the files gathered for a copy or cut, together with their source path, a cut flag and a
 * location value; insert fills the files in order.
 */
package com.novell.zenworks.desktop.ftp;

class Clipboard
{
	private String path;
	private boolean cut;
	private FileIfc[] files;
	private int numFiles;
	private int location;

	Clipboard(String path, int size, boolean cut, int location)
	{
		this.path = path;
		this.files = new FileIfc[size];
		this.cut = cut;
		this.location = location;
	}

	FileIfc getFile(int index)
	{
		return this.files[index];
	}

	int getLocation() {
		return this.location;
	}

	String getPath()
	{
		return this.path;
	}

	void insert(FileIfc file) {
		// Appends at numFiles. The size given to the constructor caps the number of inserts, and
		// one insert more throws ArrayIndexOutOfBoundsException.
		this.files[(this.numFiles++)] = file;
		System.out.println(new StringBuffer("File/Folder : ").append(file.getName()).append("->").append("copied to FTP clipboard").toString());
	}

	boolean isCut()
	{
		return this.cut;
	}

	int numFiles() {
		return this.numFiles;
	}
}
