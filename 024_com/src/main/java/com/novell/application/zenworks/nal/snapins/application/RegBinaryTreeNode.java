/*
 * Leaf node holding a value's raw bytes under type code 5, not editable; the renderer shows them
 * byte-reversed in hex.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegBinaryTreeNode extends RegTreeNode
{

	private byte[] valueData;

	public RegBinaryTreeNode(String name, byte[] theData, int theSubtype, int theFlags)
	{
		super(name, 5, theSubtype, theFlags);

		valueData = theData;
		editable = false;
	}

	public void setValueData(byte[] newData)
	{
		valueData = newData;
	}

	public byte[] getValueData()
	{
		return valueData;
	}

}
