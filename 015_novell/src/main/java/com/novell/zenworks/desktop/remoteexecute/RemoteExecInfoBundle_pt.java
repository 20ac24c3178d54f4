/*
 * Portuguese strings for the eleven remote-execution keys shared with the sibling bundles, chosen
 * for Portuguese locales by the _pt suffix.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_pt extends ListResourceBundle
{
	/**
	 * A key absent here would resolve through the parent bundle chain, if there is one, before
	 * getString fails with MissingResourceException.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title"							, "Execução Remota"},
		{"Key_String_DisplayCommandLabel"			, "Digitar na linha de comando para executar"},
		{"Key_String_TryingToLauch"					, "Status: entrando em contato com alvo para disparar programa..."},
		{"Key_String_SuccessLaunch"					, "Status: programa disparado com êxito"},
		{"Key_String_FailedLaunch"					, "Não foi possível disparar... "},
		{"Key_String_Button_OK"						, "OK"},
		{"Key_String_Button_Cancel"					, "Cancelar"},
		{"Key_String_Button_Execute"				, "Executar"},
		{"Key_String_Button_Close"					, "Fechar"},
		{"Key_String_Button_Help"					, "Ajuda"},
		{"Key_String_Error"							, "Erro"},

	};

	public Object[][] getContents()
	{
		return contents;
	}
}
