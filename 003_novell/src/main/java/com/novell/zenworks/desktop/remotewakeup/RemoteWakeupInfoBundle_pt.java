/*
 * Portuguese strings for the remote wakeup dialog. The suffix is only _pt, so this bundle serves
 * both pt_BR and pt_PT requests unless a more specific class is on the classpath.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Values are returned exactly as written, so the space after the title text reaches whatever
	 * displays it.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_Title", "Ativação Remota " },
		{ "Key_String_erroroccured","Falha ao tentar ativar remotamente a máquina"},
		{ "Key_String_Button_OK","OK"},
		{ "Key_String_Button_Cancel","Cancelar"},
		{ "Key_String_Button_Close","Fechar"},
		{ "Key_String_Button_Help","Ajuda"},
		{ "Key_String_Error","Erro"},
		{ "Key_String_SocketException","O programa encontrou um erro de rede. "},
		{ "Key_String_InvalidIPAddress","O endereço IP da máquina não é válido."},
		{ "Key_String_InvalidSubnetMask","A Máscara de Sub-rede da máquina não é válida."},
		{ "Key_String_Wakingup","Tentando ativar a máquina. Aguarde..."},
		{ "Key_String_wokeup","A máquina está ativa."},
		{ "Key_String_didnotwake","Não foi possível ativar a máquina ou ela não respondeu. Consulte a ajuda para saber as causas possíveis."},
	};
}
