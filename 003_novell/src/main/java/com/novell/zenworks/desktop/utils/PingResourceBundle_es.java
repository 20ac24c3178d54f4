/*
 * Spanish version of the same seven-key table; ResourceBundle.getBundle picks this class by its
 * _es suffix when the requested locale's language is Spanish.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle_es extends ListResourceBundle{
	
	/**
	 * Returns the field itself rather than a copy.
	 */
	public Object[][] getContents(){return contents;}
	
	private Object []
	[] contents={
		{"helpKey","Ayuda"},
		{"closeKey","Cerrar"},
		{"titleKey","Gesti\u00F3n remota"},
		{"tryKey","Intentando rastrear el Agente de gesti\u00F3n remota..."},
		{"failKey","No es posible obtener la direcci\u00F3n IP o IPX. No se ha realizado la funci\u00F3n de rastreo"},
		{"MESSAGE_STRING","Un momento, por favor..."},
		{"notRunningKey","No se est\u00E1 ejecutando el Agente de gesti\u00F3n remota."}		
	};
}
