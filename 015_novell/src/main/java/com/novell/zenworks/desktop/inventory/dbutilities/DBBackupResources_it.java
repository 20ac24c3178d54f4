/*
 * Holds the Italian strings for the database backup messages. They are served through
 * java.util.ListResourceBundle, so ResourceBundle.getBundle picks this class for Italian locales
 * and falls back to a parent bundle for any absent key.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_it
extends ListResourceBundle
{
	/**
	 * The keys are the same as in the other backup locales shown. The numbered texts keep their
	 * codes (1009 to 1014), so a message can be matched across languages. The entries without a
	 * code, such as BACKUP_SUCCESS, start with spaces but have no line break.
	 */
	static final Object[][] contents = {
		{ 
		"BACKUP_STARTED",  
		""+"\r\n"+"            Avvio del backup del database... Attendere..."
		},
		{ 
		"SCANDIR_NULL",  
		""+"\r\n"+"            1009: impossibile continuare perché il percorso SCANDIR è null (non corretto)"
		},		
		{ 
		"CANNOT_CREATE_DIR",  
		""+"\r\n"+"            1010: impossibile continuare perché è impossibile creare la directory del "+
		"database (DBDIR) nel percorso SCANDIR."
		},		
		{ 
		"BACKUP_ERROR",  
		""+"\r\n"+"            1011: errore durante il backup del database."+
		" Verificare che il percorso di backup nel file delle proprietà del server sia corretto."
		},		
		{ 
		"BACKUP_NODBLOOKUP",  
		""+"\r\n"+"         Impossibile consultare il database."+"\r\n"+
		"            Controllare che il database sia attivo e in funzione."+"\r\n"
		},		
		
			{ 
			"BACKUP_IOERROR",  
			""+"\r\n"+"            1013: errore di input-output. Controllare la connettività con il server del database."
			},		
			{ 
			"BACKUP_NO_ORACLE",  
			""+"\r\n"+"            1014: backup del database in Sybase supportato."+
			" Backup di qualsiasi altro database tramite questo strumento non supportato."
			},		
		
		
		{ 
		"BACKUP_SUCCESS",  
		"            Backup del database completato."
		},		
		{ 
		"BACKUP_LOCATION",  
		"            Ora il backup del database è disponibile in"
		},		
		{ 
		"BACKUP_OK",  
		"OK"
		},		
		{ 
		"BACKUP_ERR",  
		"ERRORE"
		},		

	
	};


	/**
	 * Hands the shared table to ListResourceBundle, which reads it once to fill its lookup map.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
