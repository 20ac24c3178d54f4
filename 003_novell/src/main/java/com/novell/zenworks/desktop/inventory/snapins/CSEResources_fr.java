/*
 * Supplies French text under the same keys as the German and Spanish classes, for lookup through
 * ResourceBundle.getBundle with a French locale. The class is chosen by its _fr suffix. The base
 * class turns the two-column table below into a map on first use and then serves each value by its
 * key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * When a key is not present here, the lookup moves on to the parent bundle. If there is none,
 * getString throws MissingResourceException.
 */
public class CSEResources_fr extends ListResourceBundle 
{
	/**
	 * Every row needs a non-null key and value, or building the map throws NullPointerException.
	 * If a key is repeated, the later row wins. The upper bound 9223372036854775807 in
	 * FILE_SIZE_MUST_BE_INTEGER is Long.MAX_VALUE, that is 2^63 − 1.
	 */
	static private final Object[][] m_contents = 
	{
		{"VENDOR_NAME",					"&Nom du fournisseur"},
		{"PRODUCT_NAME",				"Nom du &produit"},
		{"PRODUCT_VERSION",				"&Version du produit"},
		{"FILE_NAME",					"Nom de &fichier"},
		{"FILE_SIZE_IN_BYTES",			"&Taille du fichier (octets)"},
		{"OK",							"OK"},
		{"OK_MNEMONIC",					"O"},
		{"CANCEL",						"Annuler"},
		{"CANCEL_MNEMONIC",				"A"},
		{"ADD...",						"Ajouter..."},
		{"ADD_MNEMONIC",				"J"},
		{"REMOVE",						"Retirer"},
		{"REMOVE_MNEMONIC",				"R"},
		{"MODIFY",						"Modifier"},
		{"MODIFY_MNEMONIC",				"M"},
		{"IMPORT",						"Importer..."},
		{"IMPORT_MNEMONIC",				"I"},
		{"EXPORT",						"Exporter..."},
		{"EXPORT_MNEMONIC",				"E"},
		{"HELP",						"Aide"},
		{"HELP_MNEMONIC",				"I"},
		{"CUSTOM_SCAN_EDITOR_TITLE",	"\u00c9diteur d'analyse personnalis\u00e9e"},
		{"ADD_APPLICATION_TITLE",		"Ajouter une application"},
		{"MODIFY_APPLICATION_TITLE",	"Modifier l'application"},
		{"FILE_SIZE_MUST_BE_INTEGER",	"La taille du fichier doit \u00eatre un nombre entier positif valide compris entre 1 et 9223372036854775807"},
		{"INVALID_CHAR_IN_VENDOR_NAME", "Le nom du fournisseur ne peut pas contenir le caract\u00e8re "},
		{"INVALID_CHAR_IN_PRODUCT_NAME","Le nom du produit ne peut pas contenir le caract\u00e8re "},
		{"INVALID_CHAR_IN_PRODUCT_VERSION","La version du produit ne peut pas contenir le caract\u00e8re "},
		{"INVALID_CHAR_IN_FILE_NAME","Le nom du fichier ne peut pas contenir les caract\u00e8res "},
		{"SIMILAR_ENTRY_ALREADY_EXISTS","Cette entr\u00e9e existe d\u00e9j\u00e0."},
		{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Les donn\u00e9es ont \u00e9t\u00e9 alt\u00e9r\u00e9es. La taille du fichier est \u00e9gale \u00e0 z\u00e9ro octet."},
		{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Impossible d'importer le fichier d'analyse personnalis\u00e9e. Il n'est pas valide pour l'\u00e9diteur d'analyse personnalis\u00e9e."},
		{"DATA_CORRUPTED_NO_NUM_ROWS", "Il manque le nombre total d'entr\u00e9es d'application dans le fichier d'analyse personnalis\u00e9e."},
		{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Il manque le nombre total d'entr\u00e9es de colonne dans le fichier d'analyse personnalis\u00e9e."},
		{"DATA_CORRUPTED", "Le fichier d'analyse personnalis\u00e9e est alt\u00e9r\u00e9."},
		{"FILE_NOT_FOUND", "Impossible d'ouvrir le fichier s\u00e9lectionn\u00e9. \nV\u00e9rifiez que le fichier n'est pas utilis\u00e9 par une autre application."},
		{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Impossible d'exporter les donn\u00e9es vers le fichier s\u00e9lectionn\u00e9."},
		{"NOT_ABLE_TO_EXPORT_TO_STREAM", "Impossible d'exporter les donn\u00e9es."},
		{"NDS_GET_ERROR", "L'\u00e9diteur d'analyse personnalis\u00e9e ne parvient pas \u00e0 obtenir les donn\u00e9es de Novell eDirectory."},
		{"NDS_WRITE_ERROR", "L'\u00e9diteur d'analyse personnalis\u00e9e ne parvient pas \u00e0 \u00e9crire les donn\u00e9es dans Novell eDirectory."}
	};

	/**
	 * Invoked by ListResourceBundle while it loads its lookup map.
	 */
	@Override
	protected Object[][] getContents() 
	{
		// The same static array is returned on each call without copying, so any change to its
		// rows would be shared by all instances.
		return m_contents;
	}
}
