/*
 * Holds French messages for the enumeration modifier under the same eight keys as the German and
 * Spanish bundles, so any of them can answer the same lookups.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class DatabaseEnumsModifierResourceBundle_fr extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array; ListResourceBundle reads it once into a map, where a
		// repeated key would keep the later value and a null key or value would raise
		// NullPointerException.
		return contents;
	}

	private static final Object[][] contents = 
	{
		{"START", "Lancement du modificateur d'\u00e9num\u00e9rations..."},
		{"BETWEEN", "Modification des tables d'\u00e9num\u00e9rations..."},
		{"END", "Les modifications d'\u00e9num\u00e9rations sont termin\u00e9es."},
		{"MISSING_DB_PARAM", "Param\u00e8tres de base de donn\u00e9es absents de EnumsModifier.properties."},
		{"MISSING_PROP_FILE", "Impossible de charger le fichier 'Enums_3x.properties' OU 'Enums_4x.properties'.V\u00e9rifiez que le fichier est pr\u00e9sent dans le r\u00e9pertoire wminv\\properties."},
		{"INCORRECT_DB_TYPE_3x", "Base de donn\u00e9es incorrecte entr\u00e9e dans EnumsModifier.properties. Les entr\u00e9es valides sont SYBASE et ORACLE."},
		{"INCORRECT_DB_TYPE_4x", "Base de donn\u00e9es incorrecte entr\u00e9e dans EnumsModifier.properties. Les valeurs valides sont SYBASE, ORACLE et MSSQL."},
		{"DB_NOTREACHABLE", "Impossible de se connecter pour r\u00e9cup\u00e9rer les informations de la base de donn\u00e9es. La base de donn\u00e9es ou les connexions r\u00e9seau ne fonctionnent pas."},
	};
}
