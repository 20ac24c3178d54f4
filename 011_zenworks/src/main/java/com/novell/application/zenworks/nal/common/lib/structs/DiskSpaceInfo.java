/*
 * Holds disk capacity, free space and used space as display strings, plus free and used
 * percentages as ints, and renders them as labelled lines in toString. Both constructors are
 * package-private. The no-argument form starts with empty strings, 100 percent free and 0 percent
 * used. No code here checks that the two percentages add up to 100.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

/**
 *  Class DiskSpaceInfo
 */
public class DiskSpaceInfo {
	protected String m_strCapacity;
	protected String m_strFree;
	protected String m_strUsed;
	protected int m_iPerFree;
	protected int m_iPerUsed;
	
	DiskSpaceInfo( String strCapacity, String strFree, String strUsed, int iPerFree, int iPerUsed)
	{
		this.m_strCapacity = strCapacity;
		this.m_strFree = strFree;
		this.m_strUsed = strUsed;
		this.m_iPerFree = iPerFree;
		this.m_iPerUsed = iPerUsed;
	}
	DiskSpaceInfo()
	{
		this.m_strCapacity = "";
		this.m_strFree = "";
		this.m_strUsed = "";
		// An empty record reports the disk as fully free.
		this.m_iPerFree = 100;
		this.m_iPerUsed = 0;
	}
	public String toString()
	{
		String strReturnVal = "";
		strReturnVal += "Capacity String: " + m_strCapacity + "\n";
		strReturnVal += "Free String: " + m_strFree + "\n";
		strReturnVal += "Used String: " + m_strUsed + "\n";
		strReturnVal += "Percentage Free: " + m_iPerFree + "\n";
		// The last line has no trailing newline, unlike the earlier ones.
		strReturnVal += "Percentage Used: " + m_iPerUsed;
		
		return strReturnVal;
	}
	public String getCapacity() {
		return m_strCapacity;
	}
	public void setCapacity(String capacity) {
		this.m_strCapacity = capacity;
	}
	public String getFree() {
		return m_strFree;
	}
	public void setFree(String free) {
		this.m_strFree = free;
	}
	public String getUsed() {
		return m_strUsed;
	}
	public void setUsed(String used) {
		this.m_strUsed = used;
	}
	public int getPerFree() {
		return m_iPerFree;
	}
	public void setPerFree(int perFree) {
		this.m_iPerFree = perFree;
	}
	public int getPerUsed() {
		return m_iPerUsed;
	}
	public void setPerUsed(int perUsed) {
		this.m_iPerUsed = perUsed;
	}
	
}
