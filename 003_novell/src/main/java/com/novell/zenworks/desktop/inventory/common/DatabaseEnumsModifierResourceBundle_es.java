/*
 * Holds Spanish messages for the enumeration modifier under the same eight keys as the German
 * bundle: three progress texts and five error texts.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class DatabaseEnumsModifierResourceBundle_es extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// A key that is not listed here is looked up in the parent bundle that getBundle chains
		// in, if there is one.
		return contents;
	}

	/**
	 * The 3x error lists SYBASE and ORACLE as valid and the 4x error adds MSSQL; the \\ in
	 * MISSING_PROP_FILE compiles to one backslash, giving wminv\properties.
	 */
	private static final Object[][] contents = 
	{
		{ "START", "Iniciando el modificador de enumeraciones..."},
		{ "BETWEEN", "Modificando las tablas de enumeraciones..." },
		{ "END", "Las modificaciones de enumeraciones se han completado satisfactoriamente."},
		{ "MISSING_DB_PARAM", "Faltan par\u00e1metros de base de datos en EnumsModifier.properties."},
		{ "MISSING_PROP_FILE", "No se puede cargar el archivo 'Enums_3x.properties' ni 'Enums_4x.properties'.Compruebe si el archivo se encuentra en el directorio wminv\\properties."},
		{ "INCORRECT_DB_TYPE_3x", "Se ha introducido una base de datos incorrecta en EnumsModifier.properties. Las entradas v\u00e1lidas son SYBASE u ORACLE."},
		{ "INCORRECT_DB_TYPE_4x", "Se ha introducido una base de datos incorrecta en EnumsModifier.properties. Las entradas v\u00e1lidas son SYBASE, ORACLE o MSSQL"},
		{ "DB_NOTREACHABLE", "No se puede conectar a la base de datos ni recuperar informaci\u00f3n de la misma. Las conexiones a la red o la base de datos est\u00e1n desactivadas."},
	};
}
