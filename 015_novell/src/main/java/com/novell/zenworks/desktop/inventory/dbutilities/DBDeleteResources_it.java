/*
 * Italian strings for the workstation-deletion and sync messages, returned to
 * java.util.ListResourceBundle as key/value rows.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_it
extends ListResourceBundle
{
	/**
	 * SYNC_DONE here places the bracketed {0} inside the sentence rather than at its start. Codes
	 * 1016 to 1021 match the numbered entries of the other locales shown. WS_NOT_DELETED_0 expects
	 * two arguments: {0} and the quoted {1}.
	 */
	static final Object[][] contents = {

		{ 
		"SYNC_STARTED",  
		"["+ "{0}" + "] Sincronizzazione database con NDS avviata..." + "\r\n"
		},
		{ 
		"FILE_NOT_FOUND",  
		"\r\n"+"1016: impossibile continuare perché non è possibile trovare il file \"{0}\"."
		},
		{ 
		"DB_NOT_CONNECTED",  
		"\r\n"+"1017: impossibile continuare perché non è possibile connettersi al database dell'inventario."
		},		
		{ 
		"FILE_NOT_READ",  
		"\r\n"+"1018: impossibile continuare perché non è possibile leggere il file \"{0}\"."
		},
		{ 
		"WS_NOT_PROPER",  
		"\r\n"+"1019: errore durante l'accesso all'ID per la workstation \"{0}\"."
		},		
		{ 
		"WS_NOT_DELETED_0",  
		"\r\n"+"1020: la workstation {0} non è stata cancellata perché danneggiata nel database... wsID=\"{1}\" ..."+
		" Contattare l'assistenza tecnica Novell.\t"
		},	
		{ 
		"WS_NOT_DELETED_1",  
		"La workstation {0} non è stata cancellata a causa di un errore in  \"delete stored procedure\"..."+
		" Contattare l'assistenza tecnica Novell"
		},		
		{ 
		"WS_DELETED",  
		"Workstation {0} cancellata"
		},		
		{ 
		"FILE_NOT_DELETED",  
		"\r\n"+"1021: impossibile cancellare il file \"{0}\". Cancellarlo manualmente."
		},		
		{ 
		"FILE_DELETED",  
		"Cancellato"
		},		
		{ 
		"CHECK_WSDELETE_LOG",  
		"\r\n"+"I messaggi sono stati scritti in WSDELETE.LOG nella directory LOGS"
		},		
		{ 
		"SYNC_DONE",  
		"\r\n"+"Il database ["+ "{0}" + "] è ora sincronizzato con gli NDS"
		},		
		

	};


	/**
	 * Supplies the table that ListResourceBundle turns into its lookup map; a null key or value in
	 * it would raise NullPointerException.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
