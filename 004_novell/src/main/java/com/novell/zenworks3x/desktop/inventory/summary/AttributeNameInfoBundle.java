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

	/**
	 * Processor.Family: the database holds the schema's family codes (Other 1, Unknown 2, 8086 3,
	 * ...); the value with code c is entry c + 1, and codes no family uses stay empty.
	 */
	private static final Object[][] FAMILIES = {
		{new Integer(1), "Other"}, {new Integer(2), "Unknown"}, {new Integer(3), "8086"},
		{new Integer(4), "80286"}, {new Integer(5), "80386"}, {new Integer(6), "80486"},
		{new Integer(7), "8087"}, {new Integer(8), "80287"}, {new Integer(9), "80387"},
		{new Integer(10), "80487"}, {new Integer(11), "Pentium Family"}, {new Integer(12), "Pentium Pro"},
		{new Integer(13), "Pentium II"}, {new Integer(14), "Pentium MMX"}, {new Integer(15), "Celeron"},
		{new Integer(16), "Pentium II Xeon"}, {new Integer(17), "Pentium III"}, {new Integer(18), "M1 Family"},
		{new Integer(19), "M2 Family"}, {new Integer(24), "K5 Family"}, {new Integer(25), "K6 Family"},
		{new Integer(32), "Power PC Family"}, {new Integer(33), "Power PC601"}, {new Integer(34), "Power PC 603"},
		{new Integer(35), "Power PC 603+"}, {new Integer(36), "Power PC 604"}, {new Integer(48), "Alpha Family"},
		{new Integer(64), "MIPS Family"}, {new Integer(80), "SPARC Family"}, {new Integer(96), "68040"},
		{new Integer(97), "68xxx Family"}, {new Integer(98), "68000"}, {new Integer(99), "68010"},
		{new Integer(100), "68020"}, {new Integer(101), "68030"}, {new Integer(112), "Hobbit Family"},
		{new Integer(128), "Weitek"}, {new Integer(144), "PA-RISC Family"}, {new Integer(160), "V30 Family"},
		{new Integer(320), "WinChip"},
	};

	private static String[] family()
	{
		int last = ((Integer) FAMILIES[FAMILIES.length - 1][0]).intValue();
		String[] names = new String[last + 2];
		java.util.Arrays.fill(names, "");
		names[0] = "Family";
		for (int i = 0; i < FAMILIES.length; i++)
			names[((Integer) FAMILIES[i][0]).intValue() + 1] = (String) FAMILIES[i][1];
		return names;
	}

	static final Object[][] contents = {
		{"Key_String_Delimiter", new String[] {"|"}},
		{"Key_String_KB", new String[] {"KB"}},
		{"Key_String_MB", new String[] {"MB"}},
		{"Key_String_GB", new String[] {"GB"}},
		{"Key_String_TB", new String[] {"TB"}},
		{"Key_String_FAMILY", family()},
		{"Key_String_NAME", new String[] {"Name"}},
		{"Key_String_LABEL", new String[] {"Name"}},
		{"Key_String_VERSION", new String[] {"Version"}},
	};
}
