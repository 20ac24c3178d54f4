package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

/**
 * Enums-modifier messages, the base bundle that the language bundles (_de, _es, _fr...) translate.
 */
public class DatabaseEnumsModifierResourceBundle extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = 
	{
		{"START","Starting the enums modifier..."},
		{"BETWEEN","Modifying the enum tables..."},
		{"END","Enum modifications completed successfully."},
		{"MISSING_DB_PARAM", "Database parameters missing from EnumsModifier.properties."},
		{"MISSING_PROP_FILE", "Unable to load the file 'Enums_3x.properties' OR 'Enums_4x.properties'. Check that the file is in the wminv\\properties directory."},
		{"INCORRECT_DB_TYPE", "Incorrect database entered in EnumsModifier.properties. Valid entries are SYBASE, ORACLE or MSSQL."},
		{"INCORRECT_DB_TYPE_3x","Incorrect database entered in EnumsModifier.properties. Valid entries are SYBASE or ORACLE."},
		{"INCORRECT_DB_TYPE_4x","Incorrect database entered in EnumsModifier.properties. Valid entries are SYBASE or ORACLE or MSSQL"},
		{"DB_NOTREACHABLE", "Unable to connect to or read from the database. The database or network connections are down."},
		
	};
}
