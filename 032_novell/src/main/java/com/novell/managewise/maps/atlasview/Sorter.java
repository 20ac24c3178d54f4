package com.novell.managewise.maps.atlasview;

import java.text.Collator;
import java.util.Vector;

/**
 * Sorts objects by the names their NameLocator gives, in the order of the default locale;
 * objects without a name come first.
 */
public class Sorter
{
	/**
	 * Returns a new Vector with the elements of v sorted by name; v is left as it is. Equal names
	 * keep their order.
	 */
	public static Vector sort(Vector v, NameLocator locator)
	{
		Collator collator = Collator.getInstance();
		Vector sorted = new Vector(v.size());
		for (int i = 0; i < v.size(); i++)
		{
			Object o = v.elementAt(i);
			String name = locator.getName(o);
			int pos = sorted.size();
			while (pos > 0)
			{
				String before = locator.getName(sorted.elementAt(pos - 1));
				if (before == null || (name != null && collator.compare(before, name) <= 0))
					break;
				pos--;
			}
			sorted.insertElementAt(o, pos);
		}
		return sorted;
	}
}
