/*
 * French STRConverter message texts; getBundle selects this class for a French locale by its _fr
 * suffix, and ListResourceBundle turns these rows into a map on the first lookup.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

public class STRConverterResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Return the contents of this ListResourceBundle.
	 *
	 * @return The contents of this ListResourceBundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * If a key appeared twice, the later row would overwrite the earlier one in that map. In 2606,
	 * {0} and {1} are MessageFormat slots, so the arguments "x" and "y" give "...impossible de
	 * convertir x. ... lancée sur y".
	 */
	static final Object[][] contents = {
	{
		"Error in version", "STRConverter : Erreur de version"
	}
	,
	{
		"DN", "STRConverter: DN:"
	}
	,
	{
		"Tree", "STRConverter: tree:"
	}
	, {
		"2600", "STRConverter : répertoire Conv introuvable"
	}
	, {
		"2601", "STRConverter : répertoire ConvTmp introuvable"
	}
	, {
		"2602", "STRConverter : impossible de lire le fichier Map.ser"
	}
	, {
		"2603", "STRConverter : impossible de lire le fichier ass.ser"
	}
	, {
		"2604", "Démarrage du service STRConverter"

	}
	,
	{
		"2605", "Arrêt du service STRConverter"
	}
	,

	{
		"2606",
		"STRConverter : impossible de convertir {0}. Une analyse COMPLÈTE va être lancée sur {1}"
	},
	{
		"Copyright", "(C)Copyright 2002 Novell Inc."
	},
	{
		"Rights", "Tous droits réservés."
	},
	{
		"Map_File", "STRConverter:Map file="
	},
	{
		"Associtaion_File", "STRConverter:Association file="
	}
	,
	};

}
