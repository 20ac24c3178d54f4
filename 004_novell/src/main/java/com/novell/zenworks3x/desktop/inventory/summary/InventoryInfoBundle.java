package com.novell.zenworks3x.desktop.inventory.summary;

/**
 * Strings of the 3.x inventory summary: those of the summary module
 * (com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle) and the two node names
 * only the 3.x tree has.
 */
public class InventoryInfoBundle extends com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle
{
	static final Object[][] contents3x = {
		{"Key_String_Domain",				"Domain"},
		{"Key_String_Display",				"Display"},
	};

	public Object[][] getContents()
	{
		Object[][] base = super.getContents();
		Object[][] all = new Object[base.length + contents3x.length][];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(contents3x, 0, all, base.length, contents3x.length);
		return all;
	}
}
