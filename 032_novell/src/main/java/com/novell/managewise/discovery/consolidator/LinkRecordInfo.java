/*
 * Holds a segment name and a raw interface type for one link record, defaulting to "defaultName"
 * and 0 until the setters replace them.
 */
package com.novell.managewise.discovery.consolidator;

/**
 * Class to wrap a link record.
 */
public class LinkRecordInfo
{
	
	protected String m_segmentName = "defaultName";
    protected int m_rawIfType = 0;

	public String getSegmentName()
	{
		return m_segmentName;
	}

	public void setSegmentName(String m_segmentName)
	{
		this.m_segmentName = m_segmentName;
	}

	public int getIfType()
	{
		return m_rawIfType;
	}

	public void setIfType(int m_rawIfType)
	{
		this.m_rawIfType = m_rawIfType;
	}
	
}
