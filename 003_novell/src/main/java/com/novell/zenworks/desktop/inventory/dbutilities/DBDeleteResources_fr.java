/*
 * Supplies the French versions of the DBDeleteResources message patterns for ResourceBundle lookup
 * by a French locale, keyed like the German and Spanish bundles.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_fr extends ListResourceBundle
{
   /**
    * If these patterns are passed through java.text.MessageFormat, a doubled apostrophe prints as
    * one apostrophe. A single apostrophe starts quoted text, and a {0} slot inside quoted text is
    * printed literally instead of being filled.
    */
   static final Object[][] contents = {
	{"SYNC_STARTED","[{0}] Lancement de la SYNC de la base de donn\u00e9es avec les NDS...\r\n"},
	{"FILE_NOT_FOUND","\r\n1016 : Impossible de continuer car le fichier \"{0}\" est introuvable"},
	{"DB_NOT_CONNECTED","\r\n1017 : Impossible de continuer car la connexion \u00e0 la base de donn\u00e9es d'inventaire ne peut pas \u00eatre \u00e9tablie."},
	{"FILE_NOT_READ","\r\n1018 : Impossible de continuer car le fichier \"{0}\" ne peut pas \u00eatre lu."},
	{"WS_NOT_PROPER","\r\n1019 : Une erreur s''est produite lors de l''acc\u00e8s \u00e0 l''ID du poste de travail \"{0}\"."},
	{"WS_NOT_DELETED_0","\r\n1020 : Le poste de travail {0} n''a pas \u00e9t\u00e9 supprim\u00e9 car il est alt\u00e9r\u00e9 dans la base de donn\u00e9es... wsID=\"{1}\" ... Contactez le support technique de Novell"},
	{"WS_NOT_DELETED_1","\r\n1021 : Le poste de travail \"{0}\" n'a pas \u00e9t\u00e9 supprim\u00e9 en raison de l'\u00e9chec de la \"suppression de proc\u00e9dure stock\u00e9e\"... Contactez le support technique de Novell."},
	{"WS_DELETED","\r\nLe poste de travail \"{0}\" a \u00e9t\u00e9 supprim\u00e9"},
	{"FILE_NOT_DELETED","\r\n1021 : Impossible de supprimer le fichier \"{0}\". Supprimez-le manuellement."},
	{"FILE_DELETED","\r\nSupprim\u00e9 \"{0}\"."},
	{"CHECK_WSDELETE_LOG","\r\nMessages \u00e9crits dans le fichier WSDELETE.LOG du r\u00e9pertoire LOGS."},
	{"SYNC_DONE","\r\n[{0}] La base de donn\u00e9es est d\u00e9sormais synchronis\u00e9e avec les NDS."}
	};
	/**
	 * Returns the shared static array, not a copy, for ListResourceBundle to read.
	 */
	public Object[][] getContents()
	{
		return(contents);
	}
}
