/*
 * Holds German messages for an enumeration-table modifier: progress texts under START, BETWEEN and
 * END, and error texts for missing database parameters, an Enums_3x or Enums_4x properties file
 * that cannot be loaded, a wrong database type and an unreachable database.
 * ResourceBundle.getBundle picks it for German locales.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class DatabaseEnumsModifierResourceBundle_de extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this once, on the first lookup, and copies the pairs into its
		// own map.
		return contents;
	}

	private static final Object[][] contents = 
	{
		{"START","Auflistungsmodifizierfunktion wird gestartet..."},
		{"BETWEEN","Auflistungstabellen werden modifiziert..."},
		{"END","Auflistungsmodifizierungen ordnungsgem\u00e4\u00df abgeschlossen."},
		{"MISSING_DB_PARAM", "Fehlende Datenbankparameter aus EnumsModifier.properties."},
		{"MISSING_PROP_FILE", "Laden der Datei 'Enums_3x.properties' ODER 'Enums_4x.properties' nicht m\u00f6glich.\u00dcberpr\u00fcfen Sie, ob die Datei im Verzeichnis wminv\\properties vorhanden ist."},
		{"INCORRECT_DB_TYPE_3x","Falsche Datenbankangabe in EnumsModifier.properties. Zul\u00e4ssige Eintr\u00e4ge sind SYBASE bzw. ORACLE."},
		{"INCORRECT_DB_TYPE_4x","Falsche Datenbank in EnumsModifier.properties eingegeben. Zul\u00e4ssige Eintr\u00e4ge sind SYBASE oder ORACLE oder MSSQL"},
		{"DB_NOTREACHABLE", "Der Verbindungsaufbau mit der Datenbank/der Abruf von Informationen aus der Datenbank ist nicht m\u00f6glich. Die Datenbank- bzw. Netzwerkverbindungen wurden getrennt."},
		
	};
}
