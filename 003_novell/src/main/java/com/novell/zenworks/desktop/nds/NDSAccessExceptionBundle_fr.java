/*
 * Maps the seven NDS failure keys to French messages, which getBundle picks by the _fr suffix for
 * a French locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_fr extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	/**
	 * Each row must hold a String key at index 0 and its message at index 1, since
	 * ListResourceBundle reads every row that way.
	 */
	static final Object[][] exceptionMsg =  
	{
		{"NDS_INITIAL_CONTEXT_FAILED","Impossible d'initialiser le contexte NDS"},
		{"NDS_DEINITIALIZE_CONTEXT_FAILED","Impossible d'annuler l'initialisation du contexte NDS"},
		{"NDS_WHOAMI_FAILED","Impossible de d\u00e9terminer qui est l'utilisateur logu\u00e9"},
		{"NDS_READ_ATTRIBUTE_FAILED","Impossible de lire l'attribut NDS"},
		{"NDS_MODIFY_ATTRIBUTE_FAILED","Impossible de modifier l'attribut NDS"},
		{"NDS_DELETE_ATTRIBUTE_FAILED","Impossible de supprimer l'attribut NDS"},
		{"NDS_GET_RIGHTS_FAILED","Impossible de d\u00e9terminer les droits \u00e0 un attribut"}
	};
}
