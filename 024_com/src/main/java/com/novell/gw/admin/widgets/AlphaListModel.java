package com.novell.gw.admin.widgets;

import java.text.Collator;

import javax.swing.DefaultListModel;

/**
 * List model that keeps its elements in alphabetical order of their text.
 */
public class AlphaListModel extends DefaultListModel
{
	private final Collator collator = Collator.getInstance();

	public void addElement(Object obj)
	{
		int i = 0;
		while (i < size() && collator.compare(String.valueOf(get(i)), String.valueOf(obj)) <= 0)
			i++;
		add(i, obj);
	}
}
