/*
 * Supplies German text for a fixed set of string keys through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle chooses this class for a German locale by its "_de" suffix
 * and then calls getContents, which returns the key/value rows held in the contents field. Each
 * row is a two-element pair: the key first, then the text. The keys match those in the Spanish and
 * French bundles, so code that asks for a key gets the wording in whichever language was chosen.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * If a key is not listed here, the lookup passes to the parent bundle when getBundle has set one.
 * Otherwise it ends in MissingResourceException.
 */
public class InventoryServerResourceBundle_de extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this the first time it needs a value and builds its lookup table
	 * from the rows. A null key or a null value in any row makes that step throw
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the field itself rather than a copy, so the rows seen by ListResourceBundle are
		// exactly those in the array below.
		return contents;
	}

	public Object[][] contents =
	{
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "Dient zur Entscheidung, ob Snapin verwendet werden soll, um gesamte Baumansicht anzuzeigen"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME",  "Vollst\u00E4ndiger Inventarserver-Baum"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Zeigt den vollst\u00E4ndigen Inventarserver-Baum innerhalb dieses Containers an"},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "Vollst\u00E4ndige &Baumansicht"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "Inventarserver-Baum aufw\u00E4rts"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",  "Zeigt die Aufw\u00E4rtsansicht des Inventarserver-Baums, wobei dieser Server als Blatt fungiert"},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "&Aufw\u00E4rtsansicht"},
		{"ERROR_CONTEXT_CREATION", "Erstellen eines Kontexts f\u00FCr den Baum nicht m\u00f6glich"},
		{"ERROR_SERVER_MISSING", "Inventarserver nicht installiert"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "Legende f\u00FCr Inventarbaum"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "Zeigt die Zeichenerkl\u00E4rung f\u00FCr Symbole an, die in den Inventarbaumansichten verwendet werden"},
		{"LEGEND_STRING", "Zeichenerkl\u00E4rung zum Aufbau"},
		{"LEGEND_MENU", "&Zeichenerkl\u00E4rung zum Aufbau"},
		{"ROLE_CORRUPTED", "Funktion besch\u00E4digt"},
		{"DATABASE_OBJECT", "Datenbankobjekt"},
		{"USAGENOTE_1", "Klicken Sie auf ein Datenbankobjekt, um anzuzeigen,"},
		{"USAGENOTE_2", "mit welcher Datenbank der Server verbunden ist. Klicken Sie erneut,"},
		{"USAGENOTE_3", "um zur\u00fcckzubl\u00e4ttern."},
		{"LAUNCH", "Aufbaufunktion starten"},
		{"LAUNCH_MNEMONIC", "b"},
		{"MAP_LAUNCH_NAME", "Aufbaufunktion starten"},
		{"MAP_LAUNCH_DESC", "Zum Starten der Aufbaufunktion ausw\u00E4hlen"},
		{"CANCEL", "Abbrechen"},
		{"CANCEL_MNEMONIC", "A"},
		{"MAP_CANCEL_NAME", "Schaltfl\u00E4che 'Abbrechen'"},
		{"MAP_CANCEL_DESC", "Schaltfl\u00E4che 'Abbrechen'"},
		{"HELP", "Hilfe"},
		{"HELP_MNEMONIC", "H"},
		{"MAP_HELP_NAME", "Schaltfl\u00E4che 'Hilfe'"},
		{"MAP_HELP_DESC", "Schaltfl\u00E4che 'Hilfe'"},
		{"INPUT_TITLE", "Aufbaufunktion"},
		{"TOOLS_MENU_SNAPIN_NAME", "Aufbaufunktion konfigurieren"},
		{"TOOLS_MENU_SNAPIN_DESCR", "Gestattet Benutzereingaben f\u00FCr die Aufbaufunktion"},
		{"CONFIGURE_MAP", "Aufbaufunktion konfigurieren"},
		{"CONFIG_MAP_MNEMONIC", "b"},
		{"NO_INV_SERVER", "Im ausgew\u00E4hlten Container ist kein Inventarserviceobjekt enthalten."},
		{"CUSTOMIZE_MAP", "Auswahl f\u00FCr die Aufbauansicht anpassen"},
		{"CUSTOMIZE_BUTTON_NAME", "Schaltfl\u00E4che 'Ansicht anpassen'"},
		{"CUSTOMIZE_BUTTON_DESC", "Ihre Auswahl f\u00FCr die Aufbauansicht anpassen"},
  		{"CUSTOMIZE_SNAPIN_NAME", "Snapin anpassen"},
		{"CUSTOMIZE_SNAPIN_DESC", "Snapin-Beschreibung anpassen"},
		{"CUSTOMIZE_MAP_MENU", "&Aufbau anpassen"},
	};
}
