/*
 * French translation of the deletion and sync messages, exposed through
 * java.util.ListResourceBundle so that ResourceBundle.getBundle chooses it for French locales.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_fr
extends ListResourceBundle
{
	/**
	 * In WS_NOT_PROPER each apostrophe is doubled, and under java.text.MessageFormat two
	 * apostrophes print as one. WS_NOT_DELETED_1 and WS_DELETED put {0} in double quotes and begin
	 * with a CRLF.
	 */
	static final Object[][] contents = {

		{ 
		"SYNC_STARTED",  
		"["+ "{0}" + "] Lancement de la SYNC de la base de données avec les NDS..." + "\r\n"
		},
		{ 
		"FILE_NOT_FOUND",  
		"\r\n"+"1016 : Impossible de continuer car le fichier \"{0}\" est introuvable"
		},
		{ 
		"DB_NOT_CONNECTED",  
		"\r\n"+"1017 : Impossible de continuer car la connexion à la base de données d'inventaire ne peut pas être établie."
		},		
		{ 
		"FILE_NOT_READ",  
		"\r\n"+"1018 : Impossible de continuer car le fichier \"{0}\" ne peut pas être lu."
		},
		{ 
		"WS_NOT_PROPER",  
		"\r\n"+"1019 : Une erreur s''est produite lors de l''accès à l''ID du poste de travail \"{0}\"."
		},		
		{ 
		"WS_NOT_DELETED_0",  
		"\r\n"+"1020: Workstation {0} not deleted because it is corrupted in the database... wsID=\"{1}\" ..."+
		" Contact Novell Tech Support"
		},	
		{ 
		"WS_NOT_DELETED_1",  
		"\r\n"+"1021 : Le poste de travail \"{0}\" n'a pas été supprimé en raison d'un échec de la \"procédure de suppression stockée\"..."+
		" Contactez le support technique de Novell."
		},		
		{ 
		"WS_DELETED",  
		"\r\n"+"Le poste de travail \"{0}\" a été supprimé"
		},		
		{ 
		"FILE_NOT_DELETED",  
		"\r\n"+"1021 : Impossible de supprimer le fichier \"{0}\". Supprimez-le manuellement."
		},		
		{ 
		"FILE_DELETED",  
		"Supprimé"
		},		
		{ 
		"CHECK_WSDELETE_LOG",  
		"\r\n"+"Messages écrits dans le fichier WSDELETE.LOG du répertoire LOGS."
		},		
		{ 
		"SYNC_DONE",  
		"\r\n"+"["+ "{0}" + "] La base de données est désormais synchronisée avec les NDS."
		},		
		

	};


	/**
	 * Returns the static contents array itself, so the same array backs every lookup made through
	 * this bundle.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
