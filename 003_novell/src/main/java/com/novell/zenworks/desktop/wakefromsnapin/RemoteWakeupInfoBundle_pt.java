/*
 * Supplies the Portuguese texts of the remote wakeup info messages as a ListResourceBundle. It is
 * separate from the Portuguese console bundle and uses its own key names, such as
 * Key_String_Button_OK.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_pt extends ListResourceBundle
{

    /**
     * Returns the shared table. ListResourceBundle turns it into a map on the first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The title value ends in a trailing space, as it does in the other info bundles, and
     * getString returns that space with the text.
     */
    static final Object contents[][] = 
    {
     	{"Key_String_Title",            "Ativação Remota "},            	
    	{"Key_String_erroroccured", 	"Erro 1721: Falha ao tentar ativar a máquina remotamente."},
        {"Key_String_Button_OK",            "OK"},
        {"Key_String_Button_Cancel",        "Cancelar"},
        {"Key_String_Button_Close",         "&Fechar"},
        {"Key_String_Button_Help",          "Ajuda"},
        {"Key_String_Error",            "Erro"},
    	{"Key_String_SocketException", 	"Erro 1722: O programa encontrou um erro de rede. "},
    	{"Key_String_InvalidIPAddress", "Erro 1723: O endereço IP da máquina não é válido."},
    	{"Key_String_InvalidSubnetMask", "Erro 1724: A Máscara de Sub-rede da máquina não é válida."},
    	{"Key_String_Wakingup", "Tentando ativar a máquina. Aguarde..."},
    	{"Key_String_wokeup", "A máquina está ativa."},
    	{"Key_String_didnotwake", "Não foi possível ativar a máquina ou ela não respondeu. Consulte a ajuda para saber as causas possíveis."},
    };
}
