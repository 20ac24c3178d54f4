/*
 * Provides the Spanish texts for the selector's numbered messages; ResourceBundle.getBundle uses
 * this class when the resolved locale's language is Spanish.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_es extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * Each {0} stays literal until a caller formats the string, for example through MessageFormat.
	 */
	static final Object[][] contents = 
	{
		{"401", "No es posible acceder a {0}. Otro proceso est\u00E1 utilizando el archivo o \u00E9ste est\u00E1 corrupto"},
		{"402", "El archivo {0} no es v\u00E1lido o est\u00E1 corrupto. Suprimiendo el archivo"},
		{"405", "No est\u00E1n presentes los directorios necesarios para que el selector funcione. Se han detenido los servicios del selector"},
		{"407", "No es posible leer la informaci\u00F3n de configuraci\u00f3n. Saliendo del selector"},
       

	};
}
