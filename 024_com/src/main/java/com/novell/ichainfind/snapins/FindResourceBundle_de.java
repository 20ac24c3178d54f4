/*
 * Holds German values for the find-filter texts, which ResourceBundle.getBundle picks for German
 * locales by the _de suffix when loading under the base bundle's name. It repeats the base keys
 * except NCPSvrKey, which therefore resolves to the base bundle's value through the parent chain.
 * A key missing from both bundles makes getString throw MissingResourceException.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

public class FindResourceBundle_de extends ListResourceBundle
{
	/**
	 * Returns the static table below, which ListResourceBundle turns into its lookup map on first
	 * use rather than on each lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Keys must match the base spelling exactly, including case as in AllTypesKey and the
	 * underscore in browse_button. A mismatched key is never found here, and the base text shows
	 * instead. The operator signs and the {0} {1} {2} pattern are the same as the base values, so
	 * summaries keep one layout in every language.
	 */
	private static final Object[][] contents = {
						/* 00 */ {"findSnapinNameKey", "Suchfilter"},
						/* 01 */ {"viewSnapinDescriptionKey", "Suchfilter zum Anzeigen von Objekten"},
						/* 02 */ {"quickFindKey", "Standard"},
						/* 03 */ {"advancedFindKey", "Spezielle Optionen"},
						/* 04 */ {"findInKey", "Suchen &in: "},
						/* 05 */ {"findTypeKey", "Such&typ: "},
						/* 06 */ {"findSubKey", "Untercontainer &durchsuchen"},
						/* 07 */ {"nameKey", "&Name:"},
						/* 08 */ {"objectTypeKey", "&Objekttyp: "},
						/* 09 */ {"andKey", "Und"},
						/* 10 */ {"andLowerKey", "und"},
						/* 11 */ {"orKey", "Oder"},
						/* 12 */ {"orLowerKey", "oder"},
						/* 13 */ {"insertRowKey", "Reihe einfügen"},
						/* 14 */ {"deleteRowKey", "Reihe löschen"},
						/* 15 */ {"newGroupKey", "Neue Gruppe"},
						/* 16 */ {"endGroupKey", "Gruppe beenden"},
						/* 17 */ {"endKey", "Ende"},
						/* 18 */ {"propertiesKey", "Eigenschaften"},
						/* 19 */ {"equalToKey", "Gleich"},
						/* 20 */ {"notEqualToKey", "Ungleich"},
						/* 21 */ {"lessThanKey", "Kleiner als"},
						/* 22 */ {"lessThanOrEqualToKey", "Kleiner gleich"},
						/* 23 */ {"greaterThanKey", "Größer als"},
						/* 24 */ {"greaterThanOrEqualToKey", "Größer gleich"},
						/* 25 */ {"somethingKey", "<etwas>"},
						/* 26 */ {"summaryFormatKey", "{0} {1} {2}"},
						/* 27 */ {"eqSignKey", "="},
						/* 28 */ {"ntEqSignKey", "!="},
						/* 29 */ {"lsSignKey", "<"},
						/* 30 */ {"lsEqSignKey", "<="},
						/* 31 */ {"gtSignKey", ">"},
						/* 32 */ {"gtEqSignKey", ">="},
						/* 33 */ {"sortByKey", "Sortieren nach:"},
						/* 34 */ {"unsortedKey", "Unsortiert"},
						/* 35 */ {"sortByNameKey", "Name"},
						/* 36 */ {"sortByTypeKey", "Typ"},
						/* 37 */ {"sortByTypeNameKey", "Typ & Name"},
						/* 38 */ {"includeEntryKey", "Einträge einschließen, für die gilt..." },
						/* 39 */ {"AllTypesKey", "[Alle Typen(*)]"},
						/* 40 */ {"browse_button", "Durchsuchen"}
					};
}
