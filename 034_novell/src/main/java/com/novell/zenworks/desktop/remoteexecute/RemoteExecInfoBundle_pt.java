/*
 * Holds the Portuguese text of the remote execution screens, picked by ResourceBundle.getBundle
 * for Portuguese locales through the _pt suffix.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_pt extends ListResourceBundle
{
	/**
	 * Each inner array is one entry, key first and text second; the key set matches the German,
	 * Spanish and French remote execution bundles, so a key added to those but not here resolves
	 * through the parent bundle for Portuguese locales.
	 */
	static final Object[][] contents =
		{
			{ "Key_String_Title", "Execução Remota" },
			{ "Key_String_DisplayCommandLabel", "Digitar na linha de comando para executar" },
			{ "Key_String_TryingToLauch", "Status: contatando alvo para disparar programa..." },
			{ "Key_String_SuccessLaunch", "Status: programa disparado com êxito" },
			{ "Key_String_FailedLaunch", "Não foi possível disparar... " },
			{ "Key_String_Button_OK", "OK" },
			{ "Key_String_Button_Cancel", "Cancelar" },
			{ "Key_String_Button_Execute", "E&xecutar" },
			{ "Key_String_Button_Close", "&Fechar" },
			{ "Key_String_Button_Help", "Aj&uda" },
			{ "Key_String_Error", "Erro" },
			{ "Key_String_FaliureinReceivingReply", "Erro 1681: Falha ao receber resposta do agente de gerenciamento remoto" },
			{ "Key_String_FailureRemExec", "Erro 1682: Falha ao executar programa na máquina remota" },
			{ "Key_String_CommandInvalid", "O comando é inválido ou não está no caminho do sistema" },
		};

	public Object[][] getContents()
	{
		return contents;
	}
}
