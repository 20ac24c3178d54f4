/*
 * Italian window labels, button mnemonics and warning texts for the custom scan editor, as a
 * ListResourceBundle. getContents supplies the private static table that ResourceBundle turns into
 * its lookup, and keys not listed fall back to the parent bundle. Labels and their single-letter
 * _MNEMONIC values are stored as separate rows.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Found by getBundle through the _it suffix on the CSEResources base name, so it has to keep this
 * name and package.
 */
public class CSEResources_it extends ListResourceBundle
{
	/**
	 * Rows are {key, text}, looked up by exact key. The add label is stored under "ADD..." with
	 * the dots, separately from "ADD_MNEMONIC". The mixed space and tab indentation has no effect
	 * on the array.
	 */
	private static final Object[][] m_contents =
	{
	/* Main Window */
		 {"VENDOR_NAME", "Produttore"}
        ,{"PRODUCT_NAME", "Nome prodotto"}
		,{"PRODUCT_VERSION", "Versione del prodotto"}
		,{"FILE_NAME", "Nome file"}
		,{"FILE_SIZE_IN_BYTES", "Dimensione del file (byte)"}
		,{"OK", "OK"}
		,{"OK_MNEMONIC", "O"}
		,{"CANCEL", "Annulla"}
		,{"CANCEL_MNEMONIC", "C"}
		,{"ADD...", "Aggiungi..."}
		,{"ADD_MNEMONIC", "A"}
		,{"REMOVE", "Rimuovi"}
		,{"REMOVE_MNEMONIC", "R"}
		,{"MODIFY", "Modifica"}
		,{"MODIFY_MNEMONIC", "L"}		
		,{"IMPORT", "Importa..."}
		,{"IMPORT_MNEMONIC", "I"}
        ,{"EXPORT", "Esporta..."}
        ,{"EXPORT_MNEMONIC", "E"}
        ,{"HELP", "Guida"}
		,{"HELP_MNEMONIC", "H"}
		,{"CUSTOM_SCAN_EDITOR_TITLE", "Editor di scansioni personalizzate"}
		,{"ADD_APPLICATION_TITLE", "Aggiungi applicazione"}
		,{"MODIFY_APPLICATION_TITLE", "Modifica applicazione"}
	/* Warnings and Errors */
		,{"FILE_SIZE_MUST_BE_INTEGER", "La dimensione del file deve essere un numero intero valido > 0"}
		,{"SIMILAR_ENTRY_ALREADY_EXISTS", "La voce è già presente"}
		,{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Dati danneggiati. La dimensione del file è zero byte."}
		,{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Impossibile importare il file di scansione personalizzata perché non valido per Editor di scansioni personalizzate."}
		,{"DATA_CORRUPTED_NO_NUM_ROWS", "Numero totale delle voci applicazione nel file di scansione personalizzata mancante."}
		,{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Numero totale delle voci colonna nel file di scansione personalizzata mancante."}
		,{"DATA_CORRUPTED", "Il file di scansione personalizzata è danneggiato."}
		,{"FILE_NOT_FOUND", "Impossibile aprire il file selezionato."}
		,{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Impossibile esportare i dati nel file selezionato."}
		,{"NOT_ABLE_TO_EXPORT_TO_STREAM", "Impossibile esportare i dati."}
		,{"NDS_GET_ERROR", "Editor di scansioni personalizzate non è in grado di ottenere i dati da NDS."}
		,{"NDS_WRITE_ERROR", "Editor di scansioni personalizzate non è in grado di scrivere i dati in NDS."}
	};
	
	/**
	 * Protected, as ListResourceBundle declares it, because only the ResourceBundle loading code
	 * calls it; values are read with getString.
	 */
	protected Object[][] getContents()
	{
		// Returns the one static array rather than a copy, so all instances share these rows.
		return m_contents;
	}
}
