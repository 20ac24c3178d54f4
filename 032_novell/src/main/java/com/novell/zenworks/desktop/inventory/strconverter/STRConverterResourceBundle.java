package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

/**
 * English texts of the STR converter, the base bundle of the translations (the same keys).
 */
public class STRConverterResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		{ "Error in version", "STRConverter : Error in version" },
		{ "DN", "STRConverter: DN:" },
		{ "Tree", "STRConverter: tree:" },
		{ "2600", "STRConverter : Conv directory not found" },
		{ "2601", "STRConverter : ConvTmp directory not found" },
		{ "2602", "STRConverter : could not read the Map.ser file" },
		{ "2603", "STRConverter : could not read the ass.ser file" },
		{ "2604", "Starting the STRConverter service" },
		{ "2605", "Stopping the STRConverter service" },
		{ "2606", "STRConverter : could not convert {0}. A FULL scan will be initiated on {1}" },
		{ "Copyright", "(C)Copyright 2002" },
		{ "Rights", "All rights reserved." },
		{ "Map_File", "STRConverter:Map file=" },
		{ "Associtaion_File", "STRConverter:Association file=" },
	};
}
