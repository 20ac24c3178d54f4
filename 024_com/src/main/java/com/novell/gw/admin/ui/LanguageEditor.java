package com.novell.gw.admin.ui;

import java.text.Collator;

/**
 * Language lists: names and the ids at the same places.
 */
public class LanguageEditor
{
	/** Sorts the names alphabetically and moves each id with its name. */
	public static void sortLanguageArrays(String[] names, int[] ids)
	{
		Collator c = Collator.getInstance();
		for (int i = 1; i < names.length; i++)
		{
			String n = names[i];
			int id = ids[i];
			int j = i - 1;
			while (j >= 0 && c.compare(names[j], n) > 0)
			{
				names[j + 1] = names[j];
				ids[j + 1] = ids[j];
				j--;
			}
			names[j + 1] = n;
			ids[j + 1] = id;
		}
	}
}
