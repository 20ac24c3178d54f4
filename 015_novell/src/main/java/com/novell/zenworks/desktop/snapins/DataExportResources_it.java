/*
 * Supplies the Italian text of a data-export tool as a list-based Java resource bundle:
 * user-facing strings such as menu names, wizard page headings, button labels, tooltips,
 * file-dialog prompts and error or progress messages, plus a few non-display values. Everything
 * lives in one static key/value table. The inherited ListResourceBundle code reads that table
 * through getContents and answers getString and getObject lookups from it. Callers never touch the
 * table directly; they ask the bundle for a key, so a key spelled differently here than in the
 * calling code simply is not found in this bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class through the "_it" suffix on the base name when the
 * requested locale is Italian. Any key missing from this table is looked up in the parent bundles
 * of the lookup chain, so leaving a key out here falls back rather than failing at once.
 */
public class DataExportResources_it extends ListResourceBundle
{
	private static final Object[][] m_Contents = new Object[][]{
			{"COLUMN_SEPARATOR", ","},
			{"NEW_LINE", "\n"},
			{"DE_MENU_NAME", "Es&portazione dei dati..."},
			{"DE_SNAPIN_NAME", "Esportazione dei dati"},
			{"DE_SNAPIN_DESCRIPTION", "Esportazione dei dati"},
			{"DE_FRAME_TITLE", "Esportazione del database dell'inventario"},
			{"DE_WIZARD_TITLE", "Esportazione dati guidata"},
			{"DE_WEXPFILE_EXT", "exp"},
			{"DE_WCFGFILE_EXT", ".CFG"},
			{"DE_WSERFILE_EXT", "SER"},
			{"DE_WCSVFILE_EXT", "CSV"},
			{"DE_DEFEXPFILE_NAME", "Esportazione"},
			{"DE_WEXPFILE_DESC", "File di configurazione di Esporta dati (*.exp)"},
			{"DE_WCSVFILE_DESC", "File di valori separati da virgola (*.csv)"},
			{"DE_INVOKE_ERROR", "Impossibile avviare Esporta dati. Configurare il database (fare clic su Strumenti > Configura database)."},
			{"DE_INVOKE_DBERROR", "Impossibile avviare Esporta dati perch\u00e9 non \u00e8 possibile stabilire una connessione al database.\nVerificare che le propriet\u00e0 dell'oggetto Database siano configurate correttamente."},
			{"DE_INVOKE_DIRERROR", "Esporta dati verr\u00e0 interrotto. Controllare che esista la directory di lavoro (\\CONSOLEONE\\<n_versione>\\REPORTING)."},
			{"DE_INVOKE_DBEMPTYERROR", "Il database configurato \u00e8 vuoto. Esporta dati verr\u00e0 interrotto\nperch\u00e9 non \u00e8 possibile completare le operazioni di esportazione."},
			{"DE_FIRSTPAGE_HEADING", "Interroga database dell'inventario"},
			{"DE_FIRSTPAGE_HEADING2", "Per esportare dati di inventario, seguire la procedura descritta."},
			{"DE_FIRSTPAGE_DETAILS", "Creare una nuova interrogazione del database oppure selezionarne una definita precedentemente.\n\nL'interrogazione verr\u00e0 utilizzata per esportare i dati dal database selezionato in un file di valori separati da virgola (CSV).\n\nIl file CSV pu\u00f2 essere utilizzato da altri strumenti per generare rapporti di inventario formattati."},
			{"DE_FIRSTPAGE_NEWQUERY", "&Crea una nuova interrogazione del database"},
			{"DE_FIRSTPAGE_OPENQUERY", "&Apri un'interrogazione di database salvata"},
			{"DE_INVOKE_ATTRIBERROR", "Errore di creazione del pannello Attributi di Esporta dati"},
			{"DE_INVOKE_CRITERIAERROR", "Errore di chiamata alla finestra di dialogo Criteri di Esporta dati."},
			{"DE_ATTRIBPAGE_HEADING", "Campi del database"},
			{"DE_ATTRIBPAGE_DETAILS", "Selezionare i campi del database da esportare"},
			{"DE_ATTRIBPAGE_DATABASEFIELDS", "Database fields:"},
			{"DE_ATTRIBPAGE_SELECTEDFIELDS", "Ca&mpi selezionati:"},
			{"DE_CRITERIAPAGE_HEADING", "Interrogazione definita"},
			{"DE_CRITERIAPAGE_DETAILS", "Definire l'interrogazione da eseguire sul database selezionato"},
			{"DE_CRITERIAPAGE_DEFINEQUERY", "&Modifica interrogazione..."},
			{"DE_CRITERIAPAGE_DEFINEQUERYTIP", "Definire l'interrogazione da eseguire"},
			{"DE_CRITERIAPAGE_FINDIN", "Trova in:"},
			{"DE_CRITERIAPAGE_QUERY", "Interrogazione"},
			{"DE_SUMMARYPAGE_HEADING", "Sommario"},
			{"DE_SUMMARYPAGE_SAVEQUERY", "Salva configurazione"},
			{"DE_SUMMARYPAGE_SAVEQUERYTIP", "Salvare l'interrogazione per uso futuro"},
			{"DE_SUMMARYPAGE_EDITQUERY", "&Modifica"},
			{"DE_SUMMARYPAGE_EDITQUERYTIP", "Modifica interrogazione"},
			{"DE_MODEPAGE_HEADING", "Esecuzione dell'interrogazione"},
			{"DE_MODEPAGE_DETAILS", "Selezionare la modalit\u00e0 di esecuzione dell'interrogazione."},
			{"DE_MODEPAGE_INTEGRATEDQUERY", "Esegui l'interrogazione da questo &computer"},
			{"DE_MODEPAGE_ISOLATEDQUERY", "Esegui l'interrogazione su un &server remoto"},
			{"DE_MODEPAGE_MODEDETAILS", "Spiegazione della modalit\u00e0 di esecuzione dell'interrogazione selezionata:"},
			{"DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Descrizione: l'interrogazione verr\u00e0 eseguita dal computer.\nQuando si seleziona il pulsante Fine verr\u00e0 visualizzato un messaggio che richiede di immettere il nome di un file CSV in cui salvare i risultati."},
			{"DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Descrizione: utilizzare questa opzione per interrogare un grande database o eseguire un'interrogazione complessa. Questa opzione riduce il tempo di esecuzione di questo tipo di interrogazioni.\nQuando si seleziona il pulsante Fine verr\u00e0 visualizzato un messaggio che richiede di salvare la configurazione di esportazione, se non salvata. Per esportare i dati occorre eseguire esplicitamente DBExport (.ncf per NetWare) o (.bat per Windows NT/2000) sul server remoto. Per ulteriori informazioni, consultare la documentazione."},
			{"DE_SAVEDPAGE_HEADING", "Interrogazioni del database dell'inventario"},
			{"DE_SAVEDPAGE_DETAILS", "Selezionare un'interrogazione definita precedentemente."},
			{"DE_SAVEDPAGE_SAVEDQUERIES", "Interrogazioni salvate:"},
			{"DE_SAVEDPAGE_OPENQUERY", "S&foglia..."},
			{"DE_SAVEDPAGE_OPENQUERYTIP", "Individuare e aprire interrogazioni definite precedentemente"},
			{"DE_SAVEDPAGE_EDITQUERY", "&Modifica"},
			{"DE_SAVEDPAGE_EDITQUERYTIP", "Modifica interrogazione"},
			{"DE_EXPORTCSV_TITLE", "Esportazione dati in CSV"},
			{"DE_EXPORTCSV_NAMETITLE", "&Nome file:"},
			{"DE_EXPORTCSV_EXPORTBTN", "&Esporta"},
			{"DE_EXPORTCSV_CANCELBTN", "&Annulla"},
			{"DE_EXPORTCSV_BROWSEBTNTIP", "Sfoglia le directory"},
			{"DE_EXPORTCSV_EXPORTBTNTIP", "Esporta nel file"},
			{"DE_EXPORTCSV_CANCELBTNTIP", "Interrompe la finestra di esportazione"},
			{"DE_FILE_SAVE", "Salvare le modifiche in"},
			{"DE_FILE_OVERWRITE", "Sovrascrivere"},
			{"DE_FILEOPEN_ERROR", "Il file di configurazione di Esporta dati specificato non esiste."},
			{"DE_FILE_OPEN", "Apri"},
			{"DE_FILEOPEN_EXPERROR", "Il file di configurazione \u00e8 non valido e non verr\u00e0 aperto.\nOccorre ricrearlo."},
			{"DE_FILEOPEN_SELECTERROR", "Occorre selezionare un file di configurazione."},
			{"DE_FILESAVE_NAMEERROR", "Specificare un nome di file di configurazione."},
			{"DE_FILE_SAVEIN", "Salva in"},
			{"DE_FILE_EXPORTIN", "Esporta in"},
			{"DE_FILE_EXPEXTERROR", "La configurazione non verr\u00e0 salvata perch\u00e9 l'estensione del file non \u00e8 valida.\nSpecificare .EXP come estensione di file."},
			{"DE_FILE_CSVEXTERROR", "Estensione di file non valida per il file CSV.\nSpecificare .CSV come estensione di file."},
			{"DE_FILE_CSVNAMEERROR", "Specificare il file .CSV in cui esportare i dati dell'inventario."},
			{"DE_FILE_CSVDIRERROR", "Errore di creazione delle directory per il file CSV.\nEsporta dati utilizzer\u00e0 la directory di default."},
			{"DE_FILE_CSVNAMEINUSEERROR", "Questo file .CSV \u00e8 gi\u00e0 in uso. Specificare un nome di file diverso."},
			{"DE_FILE_LOCALEERROR", " il file di configurazione non verr\u00e0 caricato perch\u00e9 \u00e8 per\nuna lingua diversa.\nVerificare di utilizzare il file della lingua corretta."},
			{"DE_FILE_READERROR", "Errore di lettura dei dettagli di configurazione da"},
			{"DE_FILE_READERRORCONTINUED", "\nEseguire lo strumento Esporta dati per creare nuovamente il file di configurazione."},
			{"DE_FILE_WRITEERROR", "Errore di salvataggio delle modifiche di configurazione in"},
			{"DE_FILE_WRITEERRORCONTINUED", "\nControllare che lo spazio su disco sia sufficiente o di possedere il diritto Scrittura sulla directory."},
			{"DE_FILE_OVERWRITEERROR", "Errore durante il tentativo di sovrascrivere "},
			{"DE_FILE_EXISTERROR", " file di configurazione non trovato."},
			{"DE_CFGFILE_SITESERROR", "Impossibile trovare i nomi dei siti configurati nel database selezionato.\nReimpostare i criteri in modo da includere tutti i siti."},
			{"DE_PROPPANE_DBVENDOR", "Produttore del database = "},
			{"DE_PROPPANE_DBIPADDRESS", "Indirizzo IP = "},
			{"DE_PROPPANE_DBPORT", "Porta = "},
			{"DE_PROPPANE_ATTRIB", "Campi del database:"},
			{"DE_PROPPANE_FINDIN", "Trova in:"},
			{"DE_PROPPANE_QUERY", "Interrogazione"},
			{"DE_PROP_DEFFINDIN", "Tutto il database"},
			{"DE_PROP_DEFCRITERIA", "Tutte le workstation"},
			{"DE_DATAEXPORT_CONNECTIONERROR", "Impossibile continuare con Esporta dati perch\u00e9 \u00e8 stata persa\nla connessione al database. Uscire da Esporta dati.\nEseguire nuovamente lo strumento Esporta dati, quindi configurare il database, se richiesto."},
			{"DE_DATAEXPORT_ANALYZING", "Analisi dei criteri di esportazione in corso..."},
			{"DE_DATAEXPORT_ACTIVE", "Esportazione dei dati in corso..."},
			{"DE_DATAEXPORT_CALLBACK", " workstation esportate..."},
			{"DE_DATAEXPORT_QUERYCANCEL", "Annullare l'operazione di esportazione?"},
			{"DE_DATAEXPORT_CANCEL", "Annulla"},
			{"DE_DATAEXPORT_ERROR", "Errore durante l'esecuzione di Esporta dati.\nRiprovare ad effettuare l'esportazione. Se l'errore persiste,\nverificare che la configurazione (attributi del database, criteri di inventario) utilizzata sia valida."},
			{"DE_DATAEXPORT_RESULTSETEMPTY", "Nessuna workstation in questo database soddisfa i criteri."},
			{"DE_DATAEXPORT_CANCELLED", "Esportazione annullata."},
			{"DE_DATAEXPORT_ABORTED", "Esportazione interrotta."}
	};


	/**
	 * ListResourceBundle calls this when it first needs a lookup and builds its key map from the
	 * rows returned. The rows must therefore be complete when the array is created, and adding
	 * entries later has no effect once the map exists.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call, with no copy made, so every read sees
		// one shared table.
		return m_Contents;
	}
}
