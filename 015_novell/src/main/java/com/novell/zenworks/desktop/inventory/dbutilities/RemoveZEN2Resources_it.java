/*
 * Italian counterpart of the removal-tool messages, provided as key/value rows to
 * java.util.ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_it
extends ListResourceBundle
{
	/**
	 * The keys match the German bundle shown, including the mixed-case REMOVE_ZENReader, because
	 * lookups use the exact string. OK keeps the same word as its key, and ERROR does not.
	 */
	static final Object[][] contents = {

		{ 
		"CONNECTING_ZEN2",  
		"Connessione al database ZENworks 2 in corso"
		},
		{ 
		"NO_DBLOCATION_POLICY",  
		"Impossibile ottenere la connessione al database. Assicurarsi che le norme di ubicazione del database siano correttamente configurate."
		},
		{ 
		"NO_ZEN2_CONNECT",  
		"Impossibile connettersi al database dell'inventario di  ZENworks 2. Verificare se il database ZENINV.DB è caricato."
		},		
		{ 
		"REMOVE_ZENReader",  
		"Rimozione dell'ID utente ZENReader in corso" 
		},		
		{ 
		"DELETING",  
		"Cancellazione"
		},		
		{ 
		"COMPLETED",  
		"Rimozione di tutti i dati dell'inventario dal database di ZENworks 2 completata." 
		},
		{ 
		"OK",  
		"OK" 
		},
		{ 
		"ERROR",  
		"ERRORE" 
		},		

		{ 
		"STOPKEY",  
		"\n"+"Premere <INVIO> per tornare " 
		},		
					

	};


	/**
	 * Returns the static table directly for ListResourceBundle's lookup.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
