/*
 * Spanish accessible names for menus, buttons and window events, served as a ListResourceBundle
 * whose rows getContents exposes.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * The Spanish StringBundle for all the AccessibleName strings used in 
 * the ZEN management applications. 
 */
public class AccessibleBundle_es extends ListResourceBundle 
{
   // --------------------------------------
   // Public Methods
   // --------------------------------------
	
	public Object[][] getContents()
   {
      // Returns the shared static array without copying; the bundle reads it when it first
      // resolves a key.
      return contents;
   }
   
   /**
    * The {0} in window texts is a MessageFormat slot: formatting OPENWINDOW with Inventario yields
    * Abriendo ventana Inventario. Keys match those of the other accessibility bundles, so a locale
    * switch needs no code change.
    */
   static final Object[][] contents = {
      { "FILEMENU", "Menú Archivo" },
      { "EDITMENU", "Menú Editar" },
      { "VIEWMENU", "Menú Ver" },
      { "HELPMENU", "Menú Ayuda" },
     
      { "OKBUTTON",  "Botón Aceptar" },
      { "CANCELBUTTON",  "Botón Cancelar" },
      { "APPLYBUTTON",  "Botón Aplicar" },
      { "HELPBUTTON",  "Botón Ayuda" },
      
      { "OPENWINDOW", "Abriendo ventana {0}" },
      { "ACTIVATEWINDOW", "Activando ventana {0}" },
      { "ICONIFYWINDOW", "Cambiando ventana {0} de normal a minimizada." },
      { "DEICONIFYWINDOW", "Cambiando ventana {0} de minimizada a normal." },
      { "EXITWINDOW", "Saliendo de ventana {0}" },
      { "ABOUTWINDOW", "Ventana Acerca de {0}" },
      { "OpenKey", "Abrir" },
      { "CloseKey", "Cerrar" },
   };
}
