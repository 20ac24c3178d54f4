/*
 * Leaf node holding a value's bytes under type code 5, not editable; the renderer shows them as
 * hex plus decimal.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegDWORDTreeNode extends RegTreeNode
{

	private byte[] value;

	public RegDWORDTreeNode(String name, byte[] data, int theSubtype, int theFlags)
	{
		super(name, 5, theSubtype, theFlags);

		value = data;
		editable = false;
	}

	public void setValueData(byte[] bytes)
	{
		value = bytes;
	}

	public byte[] getValueData()
	{
		return value;
	}

}
