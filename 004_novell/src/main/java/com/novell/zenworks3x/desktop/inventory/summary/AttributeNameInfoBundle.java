package com.novell.zenworks3x.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Display names of inventory attributes, keyed "Key_String_" plus the attribute name in upper
 * case. Entry 0 is the name, optionally "name|units" (the delimiter below); further entries are the
 * names of an enumerated attribute's values. An attribute without a key is shown by its own name.
 */
public class AttributeNameInfoBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		{"Key_String_Delimiter", new String[] {"|"}},
		{"Key_String_KB", new String[] {"KB"}},
		{"Key_String_MB", new String[] {"MB"}},
		{"Key_String_GB", new String[] {"GB"}},
		{"Key_String_TB", new String[] {"TB"}},
		{"Key_String_FAMILY", new String[] {"Family"}},
		{"Key_String_NAME", new String[] {"Name"}},
		{"Key_String_LABEL", new String[] {"Name"}},
		{"Key_String_VERSION", new String[] {"Version"}},
	};
}
