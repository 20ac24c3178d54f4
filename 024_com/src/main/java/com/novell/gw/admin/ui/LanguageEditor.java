package com.novell.gw.admin.ui;

import com.novell.gw.util.EngineResource;

import java.text.Collator;
import java.util.StringTokenizer;

/**
 * Picks a language attribute: the engine's languages ("languages" names and "languageIndexes"
 * ids at the same places), by name in alphabetical order; the value is the language id.
 * Language lists: names and the ids at the same places.
 */
public class LanguageEditor
	extends ChoiceEditor
{
	/** Lists the engine's languages in place of a choice set. */
	protected void loadChoices(String key)
	{
		combo.removeAllItems();
		StringTokenizer tok = new StringTokenizer(EngineResource.getString("languages"), ",");
		String[] names = new String[tok.countTokens()];
		for (int i = 0; i < names.length; i++) {
			names[i] = tok.nextToken();
		}
		tok = new StringTokenizer(EngineResource.getString("languageIndexes"), ",");
		int[] ids = new int[Math.min(names.length, tok.countTokens())];
		try {
			for (int i = 0; i < ids.length; i++) {
				ids[i] = Integer.parseInt(tok.nextToken().trim());
			}
		}
		catch (NumberFormatException e) {
			// no language ids (no engine texts): only the object's own value is listed
			return;
		}
		String[] listed = new String[ids.length];
		System.arraycopy(names, 0, listed, 0, ids.length);
		sortLanguageArrays(listed, ids);
		for (int i = 0; i < ids.length; i++) {
			addChoice(new Integer(ids[i]), listed[i]);
		}
	}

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
