package com.novell.gw.admin.widgets;

import java.text.Collator;
import java.util.Vector;

/**
 * Vector that can insert an element at its alphabetical place (by its text), for lists kept in
 * name order.
 */
public class AlphaVector extends Vector
{
	private final Collator collator = Collator.getInstance();

	/**
	 * Inserts the element after every element whose text sorts before or equal to its own.
	 *
	 * @return the index it was inserted at
	 */
	public synchronized int addAlphaElement(Object obj)
	{
		int i = 0;
		while (i < size() && collator.compare(String.valueOf(elementAt(i)), String.valueOf(obj)) <= 0)
			i++;
		insertElementAt(obj, i);
		return i;
	}
}
