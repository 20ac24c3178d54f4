/*
 * Maps the seven NDS failure keys to Portuguese messages, which getBundle picks through the _pt
 * suffix for any Portuguese locale, such as pt_BR when no closer class exists.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_pt extends ListResourceBundle 
{
	/**
	 * Hands back the shared static array, not a copy; messages are returned exactly as written,
	 * spacing and case included.
	 */
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	static final Object[][] exceptionMsg =  
	{
		{"NDS_INITIAL_CONTEXT_FAILED","N\u00e3o \u00e9 poss\u00edvel inicializar o contexto do NDS"},
		{"NDS_DEINITIALIZE_CONTEXT_FAILED","N\u00e3o \u00e9 poss\u00edvel desinicializar o contexto do NDS"},
		{"NDS_WHOAMI_FAILED","N\u00e3o \u00e9 poss\u00edvel determinar usu\u00e1rio conectado"},
		{"NDS_READ_ATTRIBUTE_FAILED","n\u00e3o \u00e9 poss\u00edvel ler atributo do NDS"},
		{"NDS_MODIFY_ATTRIBUTE_FAILED","N\u00e3o \u00e9 poss\u00edvel modificar atributo do  NDS"},
		{"NDS_DELETE_ATTRIBUTE_FAILED","N\u00e3o \u00e9 poss\u00edvel apagar atributo do NDS"},
		{"NDS_GET_RIGHTS_FAILED","N\u00e3o \u00e9 poss\u00edvel determinar os direitos de um atributo"}
	};
}
