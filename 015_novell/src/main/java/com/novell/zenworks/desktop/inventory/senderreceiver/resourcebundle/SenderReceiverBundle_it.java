/*
 * Supplies the Italian text for the sender/receiver status and error messages as a
 * ListResourceBundle. getContents hands the static key/text table to the ResourceBundle machinery,
 * which builds its key lookup from it and answers getString calls. A key not found here is looked
 * up in the parent bundle. Many values start or end with a space, or are fragments, so the spacing
 * is part of the stored text.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class by appending the _it locale suffix to the base name
 * SenderReceiverBundle in this package, so renaming or moving the class cuts Italian lookups off
 * from it.
 */
public class SenderReceiverBundle_it extends ListResourceBundle
{

	//SenderReceiverBundle_it.java
	 public Object[][] getContents()
	    {
	        // Returns the shared static array itself, not a copy; ListResourceBundle reads it to
	        // build its lookup map, so the rows must not be changed at run time.
	        return contents;
	    }
	    /**
	     * Each row is {key, text}, and keys are matched case-sensitively against the other
	     * locales' keys. Values come back verbatim, so the leading space in " è stata trasmessa"
	     * and the trailing space in "Mittente avviato alle " stay in the returned string.
	     */
	    static final Object[][] contents = 
	    {
	        { "socket", "Socket" },
	        { "sender_connection_closed_at", "La connessione del mittente è stata chiusa alle" },
	        { "is_transmitted_successfully", " è stata trasmessa" },
	        { "has_to_be_retransmitted", " deve essere ritrasmessa" },
	        { "connection_established_to_receiver_at", "Connessione con il ricevitore stabilita alle" },
	        { "sender_triggered_at", "Mittente attivato alle " },
	        { "receiver_triggered_at", "Ricevitore attivato alle " },
	        { "sender_started_at", "Mittente avviato alle " },
	        { "receiver_started_at", "Ricevitore avviato alle " },
	        { "files_moved_and_compressed_successfully_at", "Spostamento e compressione dei file riuscita alle " },
	        { "no_files_to_cascade_at", "Nessun file da sovrapporre alle " },
	        { "accepted_at", " mittente accettato alle " },
	        { "closed_at", " mittente chiuso alle" },
	        { "file_copied_successfully_to_the_Dbdir", " copia riuscita nella directory DbDir" },
	        { "binds_at", "Associa alle  " },
	        { "could_not_bind_at", "Impossibile associare alle " },
	        { "closes_at", "Chiude alle " },
	        { "paused_at", "Pausa alle " },
	        { "resumed_at", "Ha ripreso alle " },
	        { "stopped_at", "Interrotto alle " },
	        { "Error_1001", "Impossibile scrivere le proprietà nel file " },
	        { "Error_1002", "Impossibile caricare le proprietà dal file " },
	        { "Error_1003", "Impossibile decomprimere il file" },
	        { "Error_1004", "Impossibile aprire il file" },
	        { "Error_1005", " non può essere decompresso nella directory" },
	        { "Error_1006", " risulta danneggiato, probabilmente durante la trasmissione" },
	        { "Error_1007", "Impossibile creare un file zip poiché non è possibile aprire il file " },
	        { "Error_1008", " non può essere compresso a causa di un errore del programma Zip" },
	        { "Error_1009", " non può essere compresso a causa di un errore di I/O" },
	        { "Error_1010", " non è stato chiuso correttamente a causa di un errore di I/O" },
	        { "Error_1011", " non può estrarre gli attributi a cascata poiché la verifica di integrità non è riuscita" },
	        { "Error_1012", "Errore di scrittura sulla rete. Connessione interrotta o chiusa." },
	        { "Error_1013", "Errore di lettura sulla rete. Connessione interrotta o chiusa." },
	        { "Error_1014", "Lettura di dati inaspettati" },
	        { "Error_1015", "Impossibile accettare la connessione dal mittente" },
	        { "Error_1016", "Lettura di pacchetti inaspettati. Connessione interrotta o chiusa." },
	        { "Error_1017", " non è stato copiato da EntPushDir in DbDir" },
	        { "Error_1018", " non è stato cancellato da EntPushDir" },
	        { "Error_1019", "Errore di sovrapposizione del file" },
	        { "Error_1020", " host non riconosciuto." },
	        { "Error_1021", "Errore di I/O durante la creazione del socket" },
	        { "Error_1022", "Errore di I/O durante la chiusura dei buffer" },
	        { "Error_1023", "Programma interrotto a causa di un errore durante l\'attesa" },
	        { "Error_1024", ": la directory non esiste" }
	    };
             
        
	    
	  /**
	   * Loads the bundle by base name and prints its Error_1001 text. getBundle picks the class
	   * from the JVM default locale, so only an Italian default prints "Impossibile scrivere le
	   * proprietà nel file ". Any other default gives that locale's bundle or its fallback.
	   */
	  public static void main(String predmet []){
		  
			// The name carries no locale suffix because getBundle adds the suffixes itself, trying
			// the most specific candidate first and ending at the base name. It throws
			// MissingResourceException if none of them loads.
			ResourceBundle labels = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");			
			// getString throws MissingResourceException when Error_1001 is in neither the chosen
			// bundle nor any of its parents. It does not return null for a missing key.
			System.out.println(labels.getString("Error_1001"));
	
		}
	    
}
