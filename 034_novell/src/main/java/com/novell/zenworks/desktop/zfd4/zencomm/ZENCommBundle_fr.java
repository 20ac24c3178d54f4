/*
 * Supplies the French texts for a remote management progress dialog: its title, cancel button
 * label, and the status messages for each connection stage, from contacting the agent through
 * authentication and authorization. ResourceBundle.getBundle picks this class for a French locale
 * by its _fr suffix and reads the table through getContents.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_fr extends ListResourceBundle 
{
		/**
	 	* Returns contents i.e. key-value pairs	 	
	 	*/
		public Object[][] getContents() 
		{
		// Gives ListResourceBundle the shared static table, which it loads into its lookup map
		// once, on the first key request.
		return contents;
		}
		
		/**
		 * Rows are {key, value} pairs. If a key appeared twice, the later row would win, and a
		 * null entry makes loading throw NullPointerException. The Operation and AlternativePort
		 * values end in a space, so whatever follows them stays separated.
		 */
		static final Object[][] contents = {	                
			{"Key_String_Title", "Gestion à distance"},	                
			{"Key_String_Cancel_Button_Label", "Annuler"},	              
			{"Key_String_DisplayMessageForOperation","Appel de l'agent de gestion à distance pour "},	                
			{"Key_String_DisplayMessageForFTP","Appel de l'agent de gestion à distance pour le transfert de fichiers..."},	                
			{"Key_String_DisplayMessageForDiagnostics","Appel de l'agent de gestion à distance pour les diagnostics..."},	                
			{"Key_String_DisplayMessageForRemoteExecute","Appel de l'agent de gestion à distance pour l'exécution à distance..."},	                
			{"Key_String_DisplayMessageForCancelOperation","Cliquez sur Annuler pour abandonner l'opération."},	                
			{"Key_String_DisplayMessageForVersionCompatibilityCheck","Vérification de la compatibilité avec la version de l'agent..."},	                
			{"Key_String_DisplayMessageForHandshake","Communication avec l'agent en cours..."},	                
			{"Key_String_DisplayMessageForAuthentication","Authentification en cours..."},	                
			{"Key_String_DisplayMessageForAuthorization","Demande d'autorisation à l'utilisateur..."},	                
			{"Key_String_DisplayMessageForAlternativePort","Tentative de connexion à l'autre port# "}	                
		};
}
