/*
 * Display contract for a parsed header: title, byte size, names and values.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

//File: Header.java
public interface Header
{
	public String getTitle();
	public int getSize();
	public String[] getFields();
	public String[] getValues();
}
