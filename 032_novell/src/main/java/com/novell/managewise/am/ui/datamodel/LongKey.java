/*
 * Wraps a long so keys can be ordered; compare returns -1, 0 or 1.
 */
package com.novell.managewise.am.ui.datamodel;

public class LongKey
	implements ISortable
{
	long key;

	public LongKey(long key) {
		this.key = key;
	}
	
	public LongKey(int key) {
		this.key = key;
	}

	public LongKey(short key) {
		this.key = key;
	}

	public int compare(ISortable obj1) {
		// An argument that is not a LongKey throws ClassCastException here.
		LongKey b = (LongKey)obj1;
		if(this.key < b.key)
			return -1;
		if(this.key == b.key)
			return 0;
		return 1;
	}	
}
