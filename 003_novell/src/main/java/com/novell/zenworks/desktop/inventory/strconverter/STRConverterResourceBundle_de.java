/*
 * German STRConverter message texts, served through ListResourceBundle, which reads these key and
 * text pairs once and answers lookups by exact, case-sensitive key.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

public class STRConverterResourceBundle_de extends ListResourceBundle
{


	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys match the other STRConverter bundles; in 2606, {0} and {1} are MessageFormat slots
	 * filled by the first and second argument.
	 */
	static final Object[][] contents = {

	{
		"Error in version", "STRConverter: Versionsfehler"
	}

	,
	{
		"DN", "STRConverter: DN:"
	}

	,
	{
		"Tree", "STRConverter: Baum:"
	}

	, {
		"2600", "STRConverter: Conv-Verzeichnis nicht gefunden"
	}

	, {
		"2601", "STRConverter: ConvTmp-Verzeichnis nicht gefunden"
	}

	, {
		"2602", "STRConverter: Datei Map.ser konnte nicht gelesen werden"
	}

	, {
		"2603", "STRConverter: Datei ass.ser konnte nicht gelesen werden"
	}

	, {
		"2604", "STRConverter-Service wird gestartet"

	}

	, {
		"2605", "STRConverter-Service wird gestoppt"

	}

	,
	{

		"2606",

		"STRConverter: {0} konnte nicht konvertiert werden. "+
		"Komplettabsuche auf {1} wird veranlasst."
	}

	,

	{
		"Copyright", "(C)Copyright 2002 Novell Inc."
	}

	,

	{
		"Rights", "Alle Rechte vorbehalten"
	}

	,

	{
		"Map_File", "STRConverter:Map-Datei="
	}

	,

	{
		"Associtaion_File", "STRConverter:Association-Datei="
	}
	,
	};

}
