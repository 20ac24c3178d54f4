/*
 * Supplies the Portuguese texts of the remote wakeup console as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _pt suffix for a Portuguese locale, calls
 * getContents once to build its key table, and getString then returns the text for a key. Every
 * value is a fixed string, and nothing here is computed or formatted.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit no-argument constructor, because the bundle loader
 * creates it reflectively from the base name plus the locale suffix.
 */
public class RemoteWakeupConsoleResources_pt extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair. A null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its table, and a repeated key keeps only the later row.
     * Key_String_Initial_Status and Key_String_Verifying_Rights carry the same text. The trailing
     * comma after the last row adds no row.
     */
    static final Object[][] contents = 
    {
    	{"Key_String_Initial_Status",			 	"Verificando Direitos"},
        {"Key_String_Verifying_Rights",				"Verificando Direitos"},
        {"Key_String_Rights_Verified",				"Direitos Verificados"},
        {"Key_String_Insufficient_Rights",			"Direitos Insuficientes"},
        {"Key_String_Reading_Address",				"Lendo Endereço"},
        {"Key_String_Invalid_Address",				"Endereço Inválido"},
        {"Key_String_Invalid_Mac_Address",			"Endereço MAC Inválido"},
        {"Key_String_Invalid_IP_Address",			"Endereço IP Inválido"},
        {"Key_String_Invalid_Subnet_Mask",			"Máscara de sub-rede inválida"},
        {"Key_String_Address_Found",				"Endereço Encontrado"},
        {"Key_String_Address_Not_Found",			"Endereço não Encontrado"},
        {"Key_String_Awake",						"A máquina está ativa"},
        {"Key_String_Waking_Up",					"Ativando"},
        {"Key_String_No_Response",					"A máquina não está respondendo"},
        {"Key_String_Network_Error",				"Erro de Rede"},
        {"Key_String_Failed",						"Falha: Erro Interno"},
        {"Key_String_Wakeup_Packet_Sent",			"Pacotes de Ativação Enviados"},
               
        {"Key_String_Title",						"Console de Ativação Remota"},

        {"Key_String_Button_Ok",					"OK"},
        {"Key_String_Button_Cancel",				"Cancelar"},
        {"Key_String_Button_Close",					"Fechar"},
        {"Key_String_Button_Help",					"Ajuda"},
        
        {"Key_String_Confirm_Cancel",				"Esta ação cancelará o monitoramento do status de todas as estações de trabalho restantes"},
        
        {"Key_String_Error",						"Erro"},

        {"Key_String_Searching_Workstations",		"Pesquisando Estações de Trabalho"},
        {"Key_String_Workstations",					"Estações de Trabalho"},
        {"Key_String_Status",						"Status"},
        {"Key_String_No_Workstations_Found",		"Nenhuma Estação de Trabalho Encontrada"},
        {"Key_String_Remote_Wakeup_Finished",		"Ativação Remota Concluída"},
        {"Key_String_Exception_Occurred",			"Este programa encontrou uma exceção: "},
        {"Key_String_Io_Exception",					"A Ativação Remota encontrou um erro de E/S. Tentando continuar" },
        {"Key_String_Socket_Exception",				"A Ativação Remota encontrou um Erro de Rede. Tentando continuar" },

       
    };
 
    /**
     * Return the contents of the resource bundle.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself. ListResourceBundle copies its pairs into a map on
        // the first lookup, looks up a key that is missing there in the parent bundle, and throws
        // MissingResourceException if no bundle in the chain has it.
        return contents;
    }
}
