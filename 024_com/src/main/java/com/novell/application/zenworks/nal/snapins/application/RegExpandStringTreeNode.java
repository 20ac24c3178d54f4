/*
 * Leaf node holding a string value under type code 5, not editable; the renderer prints it
 * unchanged after the name.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegExpandStringTreeNode extends RegTreeNode
{

	String value;

	public RegExpandStringTreeNode(String name, String data, int theSubtype, int theFlags)
	{
		super(name, 5, theSubtype, theFlags);

		value = data;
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

}
