/*
 * French window labels, button mnemonics and warning texts for the custom scan editor, served as a
 * ListResourceBundle. ResourceBundle calls getContents to get the private static table and builds
 * its key map from it; keys missing here resolve through the parent bundle. Each button label has
 * a neighbouring _MNEMONIC row holding a single letter.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Contains the resource strings that are associated with the
 * Custom Scan Editor Snapins.
 */
public class CSEResources_fr extends ListResourceBundle
{
	/**
	 * Private static table of {key, text} rows, shared by all instances. Keys must match the other
	 * locales' spellings exactly, including "ADD..." with its dots next to "ADD_MNEMONIC". The
	 * apostrophes in values such as "Éditeur d'analyse personnalisée" are stored and returned as
	 * plain characters.
	 */
	private static final Object[][] m_contents =
	{
	/* Main Window */
		 {"VENDOR_NAME", "Revendeur"}
		,{"PRODUCT_NAME", "Nom du produit"}
		,{"PRODUCT_VERSION", "Version du produit"}
		,{"FILE_NAME", "Nom de fichier"}
		,{"FILE_SIZE_IN_BYTES", "Taille du fichier (octets)"}
		,{"OK", "OK"}
		,{"OK_MNEMONIC", "O"}
		,{"CANCEL", "Annuler"}
		,{"CANCEL_MNEMONIC", "C"}
		,{"ADD...", "Ajouter..."}
		,{"ADD_MNEMONIC", "A"}
		,{"REMOVE", "Retirer"}
		,{"REMOVE_MNEMONIC", "R"}
		,{"MODIFY", "Modifier"}
		,{"MODIFY_MNEMONIC", "M"}		
		,{"IMPORT", "Importer..."}
		,{"IMPORT_MNEMONIC", "I"}
		,{"EXPORT", "Exporter..."}
		,{"EXPORT_MNEMONIC", "E"}
		,{"HELP", "Aide"}
		,{"HELP_MNEMONIC", "H"}
		,{"CUSTOM_SCAN_EDITOR_TITLE", "Éditeur d'analyse personnalisée"}
		,{"ADD_APPLICATION_TITLE", "Ajouter une application"}
		,{"MODIFY_APPLICATION_TITLE", "Modifier l'application"}
	/* Warnings and Errors */
		,{"FILE_SIZE_MUST_BE_INTEGER", "La taille du fichier doit être un entier valide."}
		,{"SIMILAR_ENTRY_ALREADY_EXISTS", "Cette entrée existe déjà."}
		,{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Les données ont été altérées. La taille du fichier est égale à zéro octet."}
		,{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Impossible d'importer le fichier d'analyse personnalisée. Il n'est pas valide pour l'éditeur d'analyse personnalisée."}
		,{"DATA_CORRUPTED_NO_NUM_ROWS", "Il manque le nombre total d'entrées d'application dans le fichier d'analyse personnalisée."}
		,{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Il manque le nombre total d'entrées de colonne dans le fichier d'analyse personnalisée."}
		,{"DATA_CORRUPTED", "Le fichier d'analyse personnalisée a été altéré."}
		,{"FILE_NOT_FOUND", "Impossible d'ouvrir le fichier sélectionné."}
		,{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Impossible d'exporter les données vers le fichier sélectionné."}
		,{"NOT_ABLE_TO_EXPORT_TO_STREAM", "Impossible d'exporter les données."}
		,{"NDS_GET_ERROR", "L'éditeur d'analyse personnalisée ne peut pas obtenir les données des NDS."}
		,{"NDS_WRITE_ERROR", "L'éditeur d'analyse personnalisée ne peut pas écrire les données dans les NDS."}
	};
	
	/**
	 * Protected override that ListResourceBundle invokes to load its entries. Lookups from outside
	 * go through getString.
	 */
	protected Object[][] getContents()
	{
		// Returns the shared array itself; its rows are what every instance's lookup is built
		// from, so they must stay unchanged at run time.
		return m_contents;
	}
}
