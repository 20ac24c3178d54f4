/*
 * Holds the Portuguese text for the remote execute dialog in a ListResourceBundle.
 * ResourceBundle.getBundle selects it for Portuguese locales by the _pt suffix and reads its rows
 * through getContents.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_pt extends ListResourceBundle
{

	/**
	 * Has the same fourteen keys as the de, es, fr and ja tables. As in fr, the error codes are
	 * followed by " :" with a space. The Help label puts its ampersand inside the word ("Aj&uda"),
	 * and several values keep trailing spaces.
	 */
	static final Object contents[][] = {
		
		{"Key_String_Title"									, "Execução Remota " },
		{"Key_String_DisplayCommandLabel"					, "Digitar na linha de comando para executar  "},
		{"Key_String_TryingToLauch"							, "Status: contatando alvo para disparar programa..." },
		{"Key_String_SuccessLaunch"							, "Status: programa disparado com êxito" },
		{"Key_String_FailedLaunch"							, "Não foi possível disparar... " },
		{"Key_String_Button_OK"								, "OK" },
		{"Key_String_Button_Cancel"							, "Cancelar" },
		{"Key_String_Button_Execute"						, "E&xecutar" },
		{"Key_String_Button_Close"							, "&Fechar" },
		{"Key_String_Button_Help"							, "Aj&uda" },
		{"Key_String_Error"									, "Erro" },
		{"Key_String_FaliureinReceivingReply"				, "1681 : Falha ao receber uma resposta do agente de gerenciamento remoto" },
		{"Key_String_FailureRemExec"						, "1682 : Falha ao executar o programa na máquina remota" },
		{"Key_String_CommandInvalid"						, "O comando é inválido ou não está no caminho do sistema" }
		
	};
	
	/**
	 * ListResourceBundle builds its key lookup from this array the first time a string is
	 * requested.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
