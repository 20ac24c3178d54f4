/*
 * Pairs a file offset with a version number; the constructor takes the offset first, and toString
 * prints "(offset,version)".
 */
package com.novell.zenworks.desktop.inventory.strconverter;

public class STRFileVersionAndOffset {

	public int version;

	public long offset;

	public STRFileVersionAndOffset(long off, int ver) {
		super();
		offset = off;
		version = ver;
	}

	public String toString() {
		return "(" + offset + "," + version + ")";
	}
}
