/*
 * Maps the same seven NDS failure keys to Spanish messages, which getBundle chooses through the
 * _es suffix for a Spanish locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_es extends ListResourceBundle 
{
	/**
	 * Returns the static array itself; ListResourceBundle turns its key and value pairs into its
	 * lookup table on first use.
	 */
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	static final Object[][] exceptionMsg = 
	{
		{"NDS_INITIAL_CONTEXT_FAILED","No es posible inicializar el contexto NDS"},
		{"NDS_DEINITIALIZE_CONTEXT_FAILED","No es posible cancelar el inicio del contexto NDS"},
		{"NDS_WHOAMI_FAILED","No es posible determinar el usuario entrado"},
		{"NDS_READ_ATTRIBUTE_FAILED","No es posible leer el atributo de NDS"},
		{"NDS_MODIFY_ATTRIBUTE_FAILED","No es posible modificar el atributo de NDS"},
		{"NDS_DELETE_ATTRIBUTE_FAILED","No es posible suprimir el atributo de NDS"},
		{"NDS_GET_RIGHTS_FAILED","No es posible determinar los derechos en un atributo"}
	};
}
