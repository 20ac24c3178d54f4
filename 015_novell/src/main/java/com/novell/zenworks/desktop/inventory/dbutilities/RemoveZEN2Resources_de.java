/*
 * German texts for the inventory-removal tool's progress, error and prompt messages, looked up by
 * key through java.util.ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_de
extends ListResourceBundle
{
	/**
	 * DELETING ends with a space, so anything printed right after it stays separate. STOPKEY
	 * begins with a bare LF rather than a CRLF, and none of these values holds a placeholder.
	 */
	static final Object[][] contents = {

		{ 
		"CONNECTING_ZEN2",  
		"Verbindung zur ZENworks 2-Datenbank wird hergestellt."
		},
		{ 
		"NO_DBLOCATION_POLICY",  
		"Datenbankverbindung kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbankspeicherortrichtlinie ordnungsgemäß konfiguriert ist."
		},
		{ 
		"NO_ZEN2_CONNECT",  
		"Verbindung zur ZENworks 2-Inventardatenbank kann nicht hergestellt werden. Überprüfen Sie, ob die ZENworks 2-Datenbank ZENINV.DB geladen ist."
		},		
		{ 
		"REMOVE_ZENReader",  
		"Die Benutzer-ID ZENReader wird entfernt." 
		},		
		{ 
		"DELETING",  
		"System löscht "
		},		
		{ 
		"COMPLETED",  
		"Entfernen aller Inventardaten aus der ZENworks 2-Datenbank beendet." 
		},
		{ 
		"OK",  
		"OK" 
		},
		{ 
		"ERROR",  
		"FEHLER" 
		},		

		{ 
		"STOPKEY",  
		"\n"+"Drücken Sie die <EINGABETASTE>, um zurückzukehren." 
		},		
					

	};


	/**
	 * Returns the static table for ListResourceBundle's lookup.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
