/*
 * Maps seven NDS failure keys to German messages; ResourceBundle.getBundle selects this class by
 * its _de suffix for a German locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_de extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	/**
	 * Keys are case-sensitive and must match those in the other language bundles; a key absent
	 * here falls back to the parent bundle.
	 */
	static final Object[][] exceptionMsg = 
	{
		{"NDS_INITIAL_CONTEXT_FAILED","NDS-Kontext initialisieren nicht m\u00f6glich"},
		{"NDS_DEINITIALIZE_CONTEXT_FAILED","NDS-Kontext entinitialisieren nicht m\u00f6glich"},
		{"NDS_WHOAMI_FAILED","Angemeldeter Benutzer kann nicht ermittelt werden"},
		{"NDS_READ_ATTRIBUTE_FAILED","Lesen des NDS-Attributes nicht m\u00f6glich"},
		{"NDS_MODIFY_ATTRIBUTE_FAILED","Bearbeiten des NDS-Attibuts nicht m\u00f6glich"},
		{"NDS_DELETE_ATTRIBUTE_FAILED","L\u00f6schen des NDS-Attributs nicht m\u00f6glich"},
		{"NDS_GET_RIGHTS_FAILED","Rechte auf ein Attribut k\u00f6nnen nicht ermittelt werden"}
	};
}
