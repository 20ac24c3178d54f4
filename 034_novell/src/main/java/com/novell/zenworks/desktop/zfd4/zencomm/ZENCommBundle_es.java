/*
 * Supplies the Spanish texts for a remote management progress dialog: its title, cancel button
 * label, and the status lines for contacting the agent, version checking, handshaking,
 * authentication and authorization. ResourceBundle.getBundle chooses this class for a Spanish
 * locale by its _es suffix, and ListResourceBundle builds its key map from getContents.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_es extends ListResourceBundle 
{
		/**
	 	* Returns contents i.e. key-value pairs	 	
	 	*/
		public Object[][] getContents() 
		{
		// Returns the static array as is; ListResourceBundle copies its rows into a map on the
		// first lookup and answers later requests from that map.
		return contents;
		}
		
		/**
		 * Keys must match the names callers request exactly and case-sensitively; a key missing
		 * here is looked up in the parent bundle chain. Two values end in a space and work as
		 * prefixes for appended text.
		 */
		static final Object[][] contents = {	                
			{"Key_String_Title", "Gestión remota"},	                
			{"Key_String_Cancel_Button_Label", "Cancelar"},	              
			{"Key_String_DisplayMessageForOperation","En contacto con el Agente de gestión remota para "},	                
			{"Key_String_DisplayMessageForFTP","En contacto con el Agente de gestión remota para Transferencia de archivos..."},	                
			{"Key_String_DisplayMessageForDiagnostics","En contacto con el Agente de gestión remota para Diagnóstico..."},	                
			{"Key_String_DisplayMessageForRemoteExecute","En contacto para el Agente de gestión remota para Ejecución remota..."},	                
			{"Key_String_DisplayMessageForCancelOperation","Pulse cancelar para interrumpir la operación."},	                
			{"Key_String_DisplayMessageForVersionCompatibilityCheck","Comprobando la compatibilidad con la versión del agente..."},	                
			{"Key_String_DisplayMessageForHandshake","Realizando el protocolo de acuerdo con el agente..."},	                
			{"Key_String_DisplayMessageForAuthentication","Autenticando..."},	                
			{"Key_String_DisplayMessageForAuthorization","Solicitando autorización al usuario...."},	                
			{"Key_String_DisplayMessageForAlternativePort","Intentando conectar con el puerto alternativo# "}	                
		};	               
}
