package com.novell.gw.admin.ui.mvc;

/**
 * One stored value and the text shown for it (as a list or combo box item).
 */
public class ValueMapping
{
	public Object value;
	public String text;

	public ValueMapping(Object value, String text)
	{
		this.value = value;
		this.text = text;
	}

	public String toString()
	{
		return text;
	}
}
