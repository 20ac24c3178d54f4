/*
 * Spanish text for the same selector message numbers, handed through getContents to
 * ListResourceBundle for Spanish locales.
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
      * Keys must match the other language tables exactly, or a lookup falls back to a parent
      * bundle and, failing that, throws MissingResourceException.
      */
     static final Object[][] contents =
     {
	{ "401", "No es posible acceder a {0}. Otro proceso est\u00E1 utilizando el archivo o \u00E9ste est\u00E1 da\u00F1ado"}, 
	{ "402", "El archivo {0} no es v\u00E1lido o est\u00E1 da\u00F1ado. Suprimiendo el archivo"}, 
	{ "405", "No est\u00E1n presentes los directorios necesarios para que el selector funcione. Se han detenido los servicios del selector"}, 
	{ "407", "No es posible leer la informaci\u00F3n de configuraci\u00F3n. Saliendo del selector"}, 

     };
}
