/*
 * Leaf node holding an array of strings under type code 5, not editable; the renderer joins them
 * with commas.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegMVStringTreeNode extends RegTreeNode
{

	private String[] value;

	public RegMVStringTreeNode(String name, String[] strings, int theSubtype, int theFlags)
	{
		super(name, 5, theSubtype, theFlags);

		value = strings;
		editable = false;
	}

	public void setValueData(String[] values)
	{
		value = values;
	}

	public String[] getValueData()
	{
		return value;
	}

}
