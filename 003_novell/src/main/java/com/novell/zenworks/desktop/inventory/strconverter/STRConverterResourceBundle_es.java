/*
 * Spanish STRConverter message texts, given to ResourceBundle lookup as key and text pairs; a key
 * absent here goes to the parent bundle, if any, and otherwise a MissingResourceException is
 * thrown.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

public class STRConverterResourceBundle_es extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Split literals are joined at compile time, so 2601 reads "STRConverter: no se ha encontrado
	 * el directorio ConvTmp", because each first fragment keeps its trailing space.
	 */
	static final Object[][] contents = {

	{
		"Error in version", "STRConverter: error en la versión"
	}

	,
	{
		"DN", "STRConverter: DN:"
	}

	,
	{
		"Tree", "STRConverter: árbol:"
	}

	, {
		"2600", "STRConverter: no se ha encontrado el directorio Conv"
	}

	, {
		"2601", "STRConverter: no se ha encontrado el directorio " +
		"ConvTmp"
	}

	, {
		"2602", "STRConverter: no es posible leer el archivo Map.ser"
	}

	, {
		"2603", "STRConverter: no es posible leer el archivo " +
		"ass.ser"
	}

	, {
		"2604", "Iniciando el servicio STRConverter"
	}

	, {
		"2605", "Deteniendo el servicio STRConverter"
	}

	,
	{

		"2606",

		"STRConverter: no es posible convertir {0}. Se ha iniciado " +
		"una exploración completa en {1}"
	}
	,

	{
		"Copyright", "(C)Copyright 2002 Novell Inc."
	}

	,

	{
		"Rights", "Reservados todos los derechos."
	}

	,

	{
		"Map_File", "STRConverter: asignar archivo="
	}

	,

	{
		"Associtaion_File", "STRConverter: archivo de asociación="
	}
	,
	};

}
