/*
 * Supplies German text for the map description window under the base name MapDescriptionBundle.
 * This covers menu items, the names of the tree views, the labels for each server role and the
 * detail field labels. The first lookup makes ListResourceBundle build its map from getContents.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class MapDescriptionBundle_de extends ListResourceBundle
{
	/**
	 * Called once, on the first lookup. Later changes to contents are not seen.
	 */
	public Object [][] getContents(){
		return contents;
	}
	
	/**
	 * Detail labels such as SERVER_NAME keep their trailing colon inside the value. ROLE_CORRUPTED
	 * also appears in the tree bundle, but the two base names keep the lookups apart. Java accepts
	 * the comma after the last row, and it adds no extra row.
	 */
	public Object[][] contents ={
		{"MAP_DESCRIPTIONMNU_FILE","&Datei"},
		{"MAP_DESCRIPTIONMNU_VIEW","&Anzeigen"},
		{"MAP_DESCRIPTIONMNU_HELP","&Hilfe"},
		{"MAP_DESCRIPTIONMNU_EXIT","&Beenden"},
		{"MAP_DESCRIPTIONMNU_EXPANDALL","Alle &erweitern"},
		{"MAP_DESCRIPTIONMNU_COLLAPSEALL","Alle &komprimieren"},
		{"MAP_DESCRIPTIONMNU_MAPHELP","&Hilfe zur Aufbaufunktion"},
		{"MAP_DESCRIPTION_NAME","Aufbaubeschreibung"},
		{"MAP_DESCRIPTION_DESCRIPTION","Öffnet das Aufbaubeschreibungsfenster"},
		{"MAP_DESCRIPTION_MENU","&Aufbaubeschreibung"},
		{"MAP_TREEDESC_TITLEWND","Aufbaubeschreibung"},
		{"MAP_COMPLETEVIEW_NAME","Vollständige Baumansicht"},
		{"MAP_UPVIEW_NAME","Ansicht der übergeordneten Ebenen"},
		{"ROOT_DB_STRING","Stammserver"},
		{"ROOT_DB_WKS_STRING","Stammserver mit Computern"},
		{"INTERMEDIATE_STRING","Zwischenserver"},
		{"INTERMEDIATE_DB_STRING","Zwischenserver mit Datenbank"},
		{"INTERMEDIATE_WKS_STRING","Zwischenserver mit Computern"},
		{"INTERMEDIATE_DB_WKS_STRING","Zwischenserver mit Datenbank und Computern"},
		{"LEAF_WKS_STRING","Blatt-Server"},
		{"LEAF_DB_WKS_STRING","Blatt-Server mit Datenbank"},
		{"STANDALONE_STRING","Eigenständiger Server"},
		{"ROLE_CORRUPTED","Funktion beschädigt"},
		{"DATABASE","Datenbankobjekt"},
		{"DATABASE_NAME","Datenbankname:"},
		{"CONNECTED_SERVER","Verbundener Server"},
		{"SERVER_NAME","Servername:"},
		{"SERVER_ROLE","Inventarfunktion:"},
		{"ROLLUP_SERVER","Roll-up-Server:"},
		{"INV_VERSION","Inventarversion:"},
		{"MAP_LEVELS","Ebene(n) vom Stammserver:"},
	};
}
