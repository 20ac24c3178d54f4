/*
 * Row of indexed fields fed to AttributeAdapter settings by index.
 */
package com.novell.admin.snapins.dtpref.common;

public abstract class AttributeEntry {
	public abstract Object	getField(int i);
	public void				init(byte[] bytes){}
}
