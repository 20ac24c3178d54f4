/*
 * Supplies the Portuguese texts for a remote management progress dialog: its title, cancel button
 * label, and the status lines for contacting the agent, checking version compatibility,
 * handshaking, authenticating and asking the user for permission. ResourceBundle.getBundle selects
 * this class for a Portuguese locale by its _pt suffix.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_pt extends ListResourceBundle 
{
		/**
	 	* Returns contents i.e. key-value pairs	 	
	 	*/
		public Object[][] getContents() 
		{
		// Returns the static table directly; ListResourceBundle turns its rows into a key map on
		// the first lookup and serves every later request from it.
		return contents;
		}
		
		/**
		 * Each row pairs a key with its text. A key not found here falls through to the parent
		 * bundle, and MissingResourceException is thrown if none has it. The Operation and
		 * AlternativePort values end in a space and serve as prefixes.
		 */
		static final Object[][] contents = {	                
			{"Key_String_Title", "Gerenciamento Remoto"},	                
			{"Key_String_Cancel_Button_Label", "Cancelar"},	              
			{"Key_String_DisplayMessageForOperation","Contatando Agente do Gerenciamento Remoto para "},	                
			{"Key_String_DisplayMessageForFTP","Contatando Agente do Gerenciamento Remoto para Transferência de Arquivos..."},	                
			{"Key_String_DisplayMessageForDiagnostics","Contatando Agente do Gerenciamento Remoto para Diagnóstico..."},	                
			{"Key_String_DisplayMessageForRemoteExecute","Contatando Agente do Gerenciamento Remoto para Execução Remota..."},	                
			{"Key_String_DisplayMessageForCancelOperation","Pressione Cancelar para interromper a operação."},	                
			{"Key_String_DisplayMessageForVersionCompatibilityCheck","Verificando compatibilidade com versão do Agente..."},	                
			{"Key_String_DisplayMessageForHandshake","Executando handshake com o agente..."},	                
			{"Key_String_DisplayMessageForAuthentication","Autenticando..."},	                
			{"Key_String_DisplayMessageForAuthorization","Pedindo permissão do usuário..."},	                
			{"Key_String_DisplayMessageForAlternativePort","Tentando estabelecer conexão com número de porta alternativo "}	                
	};	               
}
