/*
 * Leaf node for the default value, with type code 5 and not editable, keeping both a text form and
 * a byte form.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegDefaultTreeNode extends RegTreeNode
{

	private String value;		// Default value
	private byte[] m_byteData = null;
	/**
	 * Starts false; when true the renderer shows the bytes as hex with decimal, otherwise the
	 * text.
	 */
	private boolean m_showBytes = false;

	public RegDefaultTreeNode(String name, String data, byte[] byteData, int theSubtype, int theFlags)
	{
		super(name, 5, theSubtype, theFlags);

		value = data;
		m_byteData = byteData;
		editable = false;
	}

	public String getValueData()
	{
		return value;
	}

	public void setValueData(String newValue)
	{
		value = newValue;
	}

	public boolean showBytes()
	{
		return m_showBytes;
	}

	public void setShowBytes(boolean show)
	{
		m_showBytes = show;
	}

	public byte[] getBytes()
	{
		return m_byteData;
	}

	public void setBytes(byte[] bytes)
	{
		m_byteData = bytes;
	}
}
