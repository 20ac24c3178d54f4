/*
 * Holds the Spanish wording of the alter-dbspace tool's messages, keyed by the same names as the
 * German, French and Portuguese bundles beside it. A request for a Spanish locale through
 * ResourceBundle.getBundle loads this class and answers getString calls from the table below. A
 * translation can therefore be changed here without touching the code that prints it.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resource Bundle to used to print compile time resources (if any) for the
 * Alter DBSpace Service
 */

public class AlterDBSpaceResourceBundle_es extends ListResourceBundle
{
   /**
    * Must stay public and argument-free, since ResourceBundle instantiates the class by
    * reflection.
    */
   public AlterDBSpaceResourceBundle_es()
   {
   }

   /**
    * ListResourceBundle calls this when the bundle is first searched and builds its key lookup
    * from the returned pairs.
    */
   public Object[][] getContents()
   {
         return contents;
   }

   /**
    * Row order does not matter, because lookup is by key; if a key were listed twice, only one of
    * its values could ever be returned. Values start with \n or \n\t where the text must begin on
    * a fresh console line, the tab indenting it further.
    */
   static final Object[][] contents = {
       { "key_string_alterdbspace",      "\nALTERDBSPACE: "},
       { "key_string_started",           "Servicio AlterDBSpace iniciado...."},

       { "key_string_readingdbprops",    "Leyendo objeto Base de datos"},
       { "key_string_readingprops",      "Leyendo archivo de propiedades"},

       { "key_string_DBConnectFailure",  "\nALTERDBSPACE: "+
		                           " 1001: No es posible conectar con la base de datos de Inventario. "+
		                           "Asegúrese de que la base de datos está activa y se está ejecutando."},
	   { "key_string_NoDBLocationPolcy", "\nALTERDBSPACE: "+
		                           " 1002: No es posible conectar con la base de datos de Inventario. "+
		                           "Asegúrese de que la directiva de ubicación de base de datos se ha "+
		                           "configurado correctamente."},

 		{ "key_string_SUCCESS",         "\n  1003: Espacios de base de datos ajustados correctamente. Mueva los "+
 		                            "archivos de la base de datos a las vías especificadas en ALTERDB.PROPS "+
 		                            "y reinicie la base de datos para que se entren en vigor los nuevos ajustes."},
 		{ "key_string_DBSpaceCount",    "\n\t1004:  El valor de COUNT=0 en ALTERDB.PROPS no se ha asignado "+
 		                            "o el valor especificado es incorrecto."},
		{ "key_string_DBSpaceCountZero", "\n\t1005:  COUNT=0 especificado en ALTERDB.PROPS no es correcto."},

		{ "key_string_ClassPath",       "\n   1006: No es posible cargar ALTERDB.PROPS.\n"+
		                            "   Asegúrese de que el archivo existe y de que CLASSPATH "+
		                            "incluye el directorio que contiene ALTERDB.PROPS."},
		{ "key_string_over",            "\n   1007: AlterDBSpace finalizado y detenido."},
		{ "key_string_DBBusy",          "\n  1008: Uno o más componentes de inventario están utilizando la base de datos. "+
                                    "Es necesario detenerlos y ejecutar el servicio AlterDBSpace de nuevo."},
		{ "STOPKEY",                    "\n\nEl servicio AlterDBSpace ha finalizado."}

   };

}
