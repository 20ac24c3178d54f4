/*
 * Supplies the German texts for a remote management progress dialog: its title, cancel button
 * label, and the status lines shown while the agent is contacted, version-checked, handshaken
 * with, authenticated and authorized. ResourceBundle.getBundle selects this class for a German
 * locale by its _de suffix and reads the pairs through getContents.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_de extends ListResourceBundle 
{
		/**
	 	* Returns contents i.e. key-value pairs	 	
	 	*/
		public Object[][] getContents() 
		{
		// Hands back the shared static table itself; ListResourceBundle reads it into its own
		// lookup map the first time a key is requested.
		return contents;
		}
		
		/**
		 * Each row is a {key, value} pair. The Operation and AlternativePort values end in a
		 * space, so text joined onto them stays separated. A null key or value makes loading throw
		 * NullPointerException.
		 */
		static final Object[][] contents = {	                
			{"Key_String_Title", "Fernverwaltung"},	                
			{"Key_String_Cancel_Button_Label", "Abbrechen"},	              
			{"Key_String_DisplayMessageForOperation","Fernverwaltungsagent wird kontaktiert zwecks "},	                
			{"Key_String_DisplayMessageForFTP","Fernverwaltungsagent wird zwecks Dateiübertragung kontaktiert..."},	                
			{"Key_String_DisplayMessageForDiagnostics","Fernverwaltungsagent wird zwecks Diagnose kontaktiert..."},	                
			{"Key_String_DisplayMessageForRemoteExecute","Fernverwaltungsagent wird zwecks Fernausführung kontaktiert..."},	                
			{"Key_String_DisplayMessageForCancelOperation","Klicken Sie auf 'Abbrechen', um den Vorgang abzubrechen."},	                
			{"Key_String_DisplayMessageForVersionCompatibilityCheck","Kompatibilität mit Agentenversion wird überprüft..."},	                
			{"Key_String_DisplayMessageForHandshake","Handshaking mit dem Agenten wird durchgeführt..."},	                
			{"Key_String_DisplayMessageForAuthentication","Beglaubigung..."},	                
			{"Key_String_DisplayMessageForAuthorization","Berechtigung wird vom Benutzer angefordert..."},	                
			{"Key_String_DisplayMessageForAlternativePort","Versuch zum Verbindungsaufbau über alternative Anschlussnr. "}	                
		};	               
}
