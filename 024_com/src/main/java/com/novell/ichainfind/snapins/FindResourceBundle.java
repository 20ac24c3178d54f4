/*
 * Supplies the default find-filter display texts as key/value pairs for java.util.ResourceBundle
 * lookup by key. The language subclasses in this package reuse the same keys with translated
 * values. Every one of them lacks NCPSvrKey, so a bundle loaded through ResourceBundle.getBundle
 * under this class's name takes that value from here through its parent chain.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

/**
 * Values keep their '&' markers exactly as written, as in "Find &in: ", so any handling of those
 * markers is left to the code that reads the bundle.
 */
public class FindResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this when it first builds its key map, and the same static array is
	 * returned on every call.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, value} and are found by key alone, so row order and the numeric labels have
	 * no effect. summaryFormatKey is a MessageFormat-style pattern: formatting it with Name, = and
	 * <something> gives "Name = <something>".
	 */
	private static final Object[][] contents = {
						/* 00 */ {"findSnapinNameKey", "Find-Filter"},
						/* 01 */ {"viewSnapinDescriptionKey", "Find-Filter for displaying objects"},
						/* 02 */ {"quickFindKey", "Standard"},
						/* 03 */ {"advancedFindKey", "Advanced"},
						/* 04 */ {"findInKey", "Find &in: "},
						/* 05 */ {"NCPSvrKey", "&NCP Server: "},
						/* 06 */ {"findTypeKey", "Find &type: "},
						/* 07 */ {"findSubKey", "&Search subcontainers"},
						/* 08 */ {"nameKey", "&Name: "},
						/* 09 */ {"objectTypeKey", "&Object type: "},
						/* 10 */ {"andKey", "And"},
						/* 11 */ {"andLowerKey", "and"},
						/* 12 */ {"orKey", "Or"},
						/* 13 */ {"orLowerKey", "or"},
						/* 14 */ {"insertRowKey", "Insert Row"},
						/* 15 */ {"deleteRowKey", "Delete Row"},
						/* 16 */ {"newGroupKey", "New Group"},
						/* 17 */ {"endGroupKey", "End Group"},
						/* 18 */ {"endKey", "End"},
						/* 19 */ {"propertiesKey", "Properties"},
						/* 20 */ {"equalToKey", "Equal To"},
						/* 21 */ {"notEqualToKey", "Not Equal To"},
						/* 22 */ {"lessThanKey", "Less Than"},
						/* 23 */ {"lessThanOrEqualToKey", "Less Than or Equal To"},
						/* 24 */ {"greaterThanKey", "Greater Than"},
						/* 25 */ {"greaterThanOrEqualToKey", "Greater Than or Equal To"},
						/* 26 */ {"somethingKey", "<something>"},
						/* 27 */ {"summaryFormatKey", "{0} {1} {2}"},
						/* 28 */ {"eqSignKey", "="},
						/* 29 */ {"ntEqSignKey", "!="},
						/* 30 */ {"lsSignKey", "<"},
						/* 31 */ {"lsEqSignKey", "<="},
						/* 32 */ {"gtSignKey", ">"},
						/* 33 */ {"gtEqSignKey", ">="},
						/* 34 */ {"sortByKey", "Sort by: "},
						/* 35 */ {"unsortedKey", "Unsorted"},
						/* 36 */ {"sortByNameKey", "Name"},
						/* 37 */ {"sortByTypeKey", "Type"},
						/* 38 */ {"sortByTypeNameKey", "Type & name"},
						/* 39 */ {"includeEntryKey", "Include entries where ... "},
						/* 40 */ {"AllTypesKey", "[All Types(*)]"},
						/* 41 */ {"browse_button", "browse"}
					};
}
