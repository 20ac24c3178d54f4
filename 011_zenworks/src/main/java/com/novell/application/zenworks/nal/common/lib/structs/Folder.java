/*
 * Pairs a folder name with a raw Vector of contents; the constructor stores the reference as
 * given.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

import java.util.Vector;

public class Folder {

	public String	m_Name;
	public Vector	m_Vector;

	public Folder()
	{
	}
	
	public Folder(String	name,	Vector	vector)
	{
		m_Name = name;
		m_Vector = vector;      
	}
}
