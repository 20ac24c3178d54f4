/*
 * Supplies Spanish text for the report viewer's title and its error and status messages, under the
 * same nineteen keys that the German and French bundles use. ResourceBundle.getBundle selects this
 * class for Spanish locales, and the lookup it builds from getContents answers each getString
 * call.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The Unknown value ends with a colon and a space, so text appended after it stays separated from
 * the label. In the dbNotUp and oldDatabase entries a space comes before the \n, so those lines
 * keep a trailing space when shown.
 */
public class ErrorMsgsResourceBundle_es extends ListResourceBundle
{
	// strings to populate the contents
	private static final Object[][] contents = {

		{ "titleKey", "Visor de informes" },
		
		{ "badFileName", "No se ha encontrado el archivo {0}." },
		
		{ "engineNotOpen" , "No es posible invocar el motor de los informes Crystal Reports" },

		{ "dbNotOpen" , "No se ha abierto la base de datos" },
		
		{ "dbNotUp" , "No es posible conectar con base de datos de Inventario. \nAsegúrese de que la base de datos esté activa y se esté ejecutando." },
		
		{ "configDB" , "No se ha configurado la base de datos. Configure la base de datos (haga clic en Herramientas->Inventario de ZENworks->Configurar DB )" },
		
		{ "emptyDB" , "La base de datos de Inventario no contiene ningún dato." },
		
		{ "oldDB" , "No se ha actualizado la base de datos de Inventario a ZENworks for Desktops 4.0. \nMigre la información de inventario existente de la base de datos\nZENworks for Desktops 3.x a ZENworks for Desktops 4.0" },
		
		{ "oldDatabase" , "La base de datos configurada no es compatible. \nEstá intentando acceder a la versión anterior de la base de datos de ZENworks." },
		
		{ "newDatabase" , "La base de datos configurada no es compatible.\nEstá intentando acceder a la versión posterior de la base de datos de ZENworks." },
		
		{ "success" , "No hay problema!" },
		
		{ "lowerLimit" , "El límite inferior debe ser menor o igual al superior." },
		
		{ "intValue" , "Introduzca enteros" },
		
		{ "sqlError" , "Error en SQL" },
		
		{ "invalidParam" , "Valor de parámetro no válido" },
		
		{ "dbLogon" , "No es posible entrar en la base de datos.\nCompruebe que el controlador ODBC esté instalado adecuadamente." },
		
		{ "Unknown" , "Error desconocido: " },
		{ "MDACVersion" , "El informe de ZENworks ha encontrado un error a causa de Crystal Reports.\nSi desea obtener más información, consulte la documentación en línea sobre los mensajes de error de ZENworks en http://www.novell.com/documentation" },
		{ "dbNotReady" , "Se está actualizando la base de datos. Inténtelo en unos minutos." }
	};

	// returns contents
	public Object[][] getContents()
	{
		// Public, wider than the protected method it overrides, and it returns the static array
		// itself, so every caller shares one instance with the bundle.
		return contents;
	}
}
