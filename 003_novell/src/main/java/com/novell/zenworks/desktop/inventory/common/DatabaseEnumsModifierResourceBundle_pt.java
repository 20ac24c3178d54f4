/*
 * Holds Portuguese messages for the enumeration modifier under the same eight keys as the other
 * locale bundles; ResourceBundle.getBundle picks it through the _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class DatabaseEnumsModifierResourceBundle_pt extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * START, BETWEEN and END are progress texts and the rest report errors; the 3x database-type
	 * text allows SYBASE or ORACLE, and the 4x text also allows MSSQL.
	 */
	private static final Object[][] contents = 
	{
		{ "START", "Iniciando o Enums Modifier..."},
		{ "BETWEEN", "Modificando Enums Tables..." },
		{ "END", "Modifica\u00e7\u00f5es de enumera\u00e7\u00f5es conclu\u00eddas com \u00eaxito."},
		{ "MISSING_DB_PARAM", "Par\u00e2metros de banco de dados ausentes em EnumsModifier.properties."},
		{ "MISSING_PROP_FILE", "Imposs\u00edvel carregar o arquivo 'Enums_3x.properties' OU 'Enums_4x.properties'.Verifique se o arquivo est\u00e1 no diret\u00f3rio wminv\\properties."},
		{ "INCORRECT_DB_TYPE_3x", "Banco de dados incorreto inserido em EnumsModifier.properties. As entradas v\u00e1lidas s\u00e3o SYBASE ou ORACLE."},
		{ "INCORRECT_DB_TYPE_4x", "Foi informado um banco de dados incorreto em EnumsModifier.properties. As entradas v\u00e1lidas s\u00e3o SYBASE, ORACLE ou MSSQL"},
		{ "DB_NOTREACHABLE", "Imposs\u00edvel se conectar ao/recuperar informa\u00e7\u00f5es do banco de dados. A conex\u00e3o de rede ou a conex\u00e3o com o banco de dados est\u00e1 desativada."},
	};
}
