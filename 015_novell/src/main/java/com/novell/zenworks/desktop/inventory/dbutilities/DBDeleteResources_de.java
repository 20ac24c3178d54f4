/*
 * Provides German texts for the workstation-deletion and sync messages as a
 * java.util.ListResourceBundle. Several values hold positional placeholders such as {0} and {1} in
 * java.text.MessageFormat syntax, and these stay literal unless the string is formatted with
 * arguments.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_de
extends ListResourceBundle
{
	/**
	 * WS_NOT_DELETED_0 is the only entry with two placeholders, {0} and {1}. Unlike the other
	 * locales shown, FILE_DELETED here also takes the file name as {0}, so it needs an argument to
	 * read fully.
	 */
	static final Object[][] contents = {

		{ 
		"SYNC_STARTED",  
		"["+ "{0}" + "] Datenbank SYNC mit NDS gestartet..." + "\r\n"
		},
		{ 
		"FILE_NOT_FOUND",  
		"\r\n"+"1016: Fortfahren nicht möglich, da Datei \"{0}\" nicht gefunden wurde"
		},
		{ 
		"DB_NOT_CONNECTED",  
		"\r\n"+"1017: Fortfahren nicht möglich, da Verbindung zu Inventar-Datenbank nicht möglich ist."
		},		
		{ 
		"FILE_NOT_READ",  
		"\r\n"+"1018: Fortfahren nicht möglich, da Datei \"{0}\" nicht gelesen werden kann."
		},
		{ 
		"WS_NOT_PROPER",  
		"\r\n"+"1019: Beim Zugriff auf ID der Arbeitsstation \"{0}\" ist ein Fehler aufgetreten."
		},		
		{ 
		"WS_NOT_DELETED_0",  
		"\r\n"+"1020: Arbeitsstation {0} wurde nicht gelöscht, da ihr Datenbankname beschädigt ist... wsID=\"{1}\" ..."+
		" Wenden Sie sich an den Technischen Support von Novell"
		},	
		{ 
		"WS_NOT_DELETED_1",  
		"Arbeitsstation {0} nicht gelöscht aufgrund von Fehler in \"delete stored procedure\"..."+
		" Wenden Sie sich an den Technischen Support von Novell"
		},		
		{ 
		"WS_DELETED",  
		"Arbeitsstation {0} gelöscht"
		},		
		{ 
		"FILE_NOT_DELETED",  
		"\r\n"+"1021: Datei \"{0}\" kann nicht gelöscht werden. Datei muss manuell entfernt werden."
		},		
		{ 
		"FILE_DELETED",  
		"\r\n"+"\"{0}\" wurde gelöscht."
		},		
		{ 
		"CHECK_WSDELETE_LOG",  
		"\r\n"+"Nachrichten in WSDELETE.LOG im LOGS-Verzeichnis"
		},		
		{ 
		"SYNC_DONE",  
		"\r\n"+"["+ "{0}" + "] Datenbank wird mit NDS synchronisiert"
		},		
		

	};


	public Object[][] getContents( )
	{
		return (contents);
	}


}
