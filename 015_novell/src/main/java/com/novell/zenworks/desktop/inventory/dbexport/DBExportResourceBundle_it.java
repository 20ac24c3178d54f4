/*
 * Supplies the Italian text for the inventory database export tool as a ListResourceBundle, keyed
 * by message ids such as Error_1101, Info_1131 or db_export_percentage. ResourceBundle.getBundle
 * selects this class for an Italian locale when the base name DBExportResourceBundle in this
 * package is requested. It then reads the pairs from getContents and answers each later getString
 * from them. Values with {0}-style slots are patterns that the caller fills with its own
 * arguments, and the other values are printed as they stand.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * Defines exception messages
 *
 */


public class DBExportResourceBundle_it extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on the first key lookup and builds its lookup map from the
	 * pairs once, so later lookups do not call it again. A key absent from this array is searched
	 * for in the parent bundle, and a key missing from the whole chain makes getString throw
	 * MissingResourceException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so a change a caller makes to it is
		// seen by every later reader.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and keys match exactly and case-sensitively, so spellings
	 * like UnKnown and Insufficent_Arguments must be used as they stand. A null key or value makes
	 * the first lookup throw NullPointerException, and a repeated key keeps only its last value.
	 * The slot number chooses the argument: Error_1116 uses {0} to {4} and so needs five
	 * arguments, and db_export_percentage with 45 gives "Completato il 45% dell'esportazione."
	 * Under java.text.MessageFormat, the doubled apostrophe in Error_1114 and db_export_aborted
	 * prints as one. Values that begin with \n print a blank line first.
	 */
	static final Object[][] contents = {

		{ "Error_1101", 
		"File \"{0}\" non trovato." },

		{ "Error_1102", 
                "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program." },

        { "Error_1103", 
		"Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes." },

		{ "Error_1104", 
		"Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found." },

		{ "Error_1105", 
		"Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"." },

		{ "Error_1106", 
		"Unable to connect to the Inventory database." },

		{ "Error_1107", 
		"Durante la disconnessione dal database, si è verificata la seguente eccezione SQL - {0}." },

		{ "Error_1108", 
		"Unable to disconnect from the Inventory database." },

		{ "Error_1109", 
		"Durante l'esecuzione dell'interrogazione \"{0}\", si è verificata la seguente eccezione SQL - {1}." },

		{ "Error_1110", 
		"\"{0}\" non è un file .exp valido." },
		
		{ "Error_1111", 
		"Input-output error occurred while writing to the file \"{0}\"." },

		{ "Error_1112", 
		"Input-Output error occurred while closing the file \"{0}\"." },

		{ "Error_1113", 
		"Input-output error occurred while opening the file \"{0}\" in the Write mode." },

		{ "Error_1114", 
		"Impossibile trovare il tipo delle colonne per l''interrogazione \"{0}\"." },

		{ "Error_1115", 
		"Errore di esecuzione dell'interrogazione \"{0}\"." },

		{ "Error_1116", 
		"Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"." },

		{ "Error_1117", 
		"Unable to accept the DBUsername and DBPassword due to an input-output error." },

		{ "Error_1118", 
		"Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE." },

		{ "Error_1119", 
		"Impossibile convertire l'interrogazione dell'utente \"{0}\" in un'interrogazione SQL." },

        { "Error_1120", 
		"Nome del sito \"{0}\" non presente nel database attuale." },

        { "Error_1121", 
        "Cannot write to the file \"{0}\". If the file exists, verify the Write permissions" },

        { "Error_1122", 
        "Nessun attributo selezionato per l'esportazione." },

        { "Error_1123", 
        "Invalid Site Name selection." },

        { "Error_1124", 
        "Cannot accept Site Names due to an input-output failure. Run the Data Export program again." },

        { "Error_1125", 
        "Unable to retrieve the information from the database. Database or network connections are down" },

        { "Info_1131", 
		"Nessun attributo selezionato dalla classe \"{0}\"." },

        { "Info_1132", 
		"Interrogazione richiesta non ancora generata." },

        { "Info_1133", 
        "No sites are found. The database is not initialized." },

        { "Info_1134", 
        "No Site Names are selected." },

		{"Connection_established", 
		"\nConnessione al database riuscita." },

		{"Product_name","\nNome prodotto database:" },
		
		{"Product_version", 
		"Versione prodotto database:"},

		{"Connection_closed", 
		"\nConnessione al database chiusa." },

		{"Error", 
		"Messaggio di errore" },

		{"Info", 
		"Messaggio informativo" },

		{"UnKnown", 
		"Messaggio non classificato" },
		
		{"Enter_User", 
		"Immettere utente:"},

		{"Enter_Passwd", 
		"&Parola d'ordine:"},

		{"Insufficent_Arguments", 
		"Argomenti insufficienti" },

		{"DBExport_Isolated_Mode_Usage",
		"Utilizzo: DBExport_Isolated file.exp file.csv" },

		{"Unable_to_log_to_tracer_file", 
		"Impossibile registrare sul file di traccia." },

		{"File_exists_do_you_want_overwrite",
		"File \"{0}\" già presente.\nImmettere \"1\" per sovrascrivere, \"0\" per terminare: "},

		{"work_station_dn",
		"Workstation_DN" },

		{"db_export_canceled", 
		"\nEsportazione del database annullata dall'utente." },

		{"db_export_completed", 
		"\nEsportazione del database riuscita." },

		{"db_export_aborted",
		"\nEsportazione del database interrotta a causa dell''errore seguente:\n\n{0}" },
        
        {"please_wait_before_export", 
		"\nPlease wait for the export to finish\n" },

		{"please_wait",
		"Attendere alcuni secondi per la conclusione della pulizia delle risorse." },

		{"done", 
		"Completato il 100% dell'esportazione." },

		{"db_export_percentage", 
		"Completato il {0}% dell'esportazione." },

		{"no_workstations_matched_the_selection_criteria",
		"Nessuna workstation corrisponde ai criteri di selezione." },

        {"Select_Inventory_sites",
        "Select Site Names" },

        {"all_sites",
        "All Site Names" },

		{"enter_site_choice",
		"Immettere la scelta [più siti separati da virgole] o premere  \"Invio\" per uscire:" },
		
		{"copyright_1",	
		"\nZEN for Desktops 3 - Inventory Database Export\n" },

		{"copyright_2",	
		"Copyright (C) 1997, Novell, Inc." },

		{"copyright_3",	
		"Tutti i diritti riservati." },

		{ "workstations_exported",
		" Workstations Exported" }
	};
}
