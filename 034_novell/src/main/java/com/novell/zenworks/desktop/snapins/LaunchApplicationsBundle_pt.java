/*
 * Supplies the Portuguese texts for the remote-management launch menus, prompts and error dialogs.
 * getBundle picks it for "pt" and also for any "pt_XX" locale that has no more specific class of
 * its own, because its candidate list drops the country part before the base name. The table
 * itself is the only data. ListResourceBundle builds its map from the table on first use and
 * answers getString, getKeys and containsKey from that map and the parent chain.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Adds nothing beyond the table; key lookup, key listing and parent fallback all come from
 * ListResourceBundle.
 */
public class LaunchApplicationsBundle_pt extends ListResourceBundle {

    /**
     * Returns an array of the contents of this ResourceBundle
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row pairs a key with its Portuguese value, and each key appears once. For example,
     * getString("Key_String_ErrorTitle") returns "Gerenciamento Remoto", and
     * getString("Key_String_MenuItem_RemoteWakeUp") returns "Ativaçã&o Remota" with its '&' before
     * the 'o'. Because the '&' stays in the returned string, changing its position changes the
     * text callers receive. The "\n" escapes in the NOTCP_*, NOUDP_WOL and WOL*Error messages
     * become real line breaks at compile time.
     */
    static final Object[][] contents =
    {
		{"Key_String_MenuItem_RemoteControl",                                      "&Controle Remoto"},
		{"Key_String_MenuItem_RemoteView",											"Tela &Remota"},
		{"Key_String_MenuItem_FTP",													"&Transferência de Arquivos"},
		{"Key_String_MenuItem_RemoteExecute",										"&Execução Remota"},
        {"Key_String_MenuItem_Diagnostics",                                        "&Diagnóstico"},
        {"Key_String_MenuItem_RemoteWakeUp",                                       "Ativaçã&o Remota"},
		{"Key_String_MenuItem_RemoteAudit",                                       "&Auditoria Remota"},
        {"Key_String_SubMenuItem_RMWakeUpOneLevel",                                        "&Somente containers selecionados"},
        {"Key_String_SubMenuItem_RMWakeUpAll",                                    "Percorrer containers &recursivamente"},

        {"Key_String_RemoteControl",                                       "Controle Remoto"},
		{"Key_String_RemoteView",													"Tela Remota"},
		{"Key_String_LaunchApp_SnapinName",								 "Disparar Snap-in de Aplicativos"},
		{"Key_String_LaunchApp_SnapinDescription",								 "Este snap-in dispara Controle Remoto, Tela Remota, FTP, Execução Remota, Diagnósticos e Ativação Remota"},
		{"Key_String_RemoteExecutePrompt",													"Executar Programa"},
		{"Key_String_NoWOLRights",													"O usuário não tem direitos para ativar a máquina remotamente "},
		{"Key_String_WOLWriteNDSError",													"Falha ao gravar informações no eDirectory.\nVerifique se o usuário tem direitos para ativar a máquina remotamente"},
		{"Key_String_WOLReadNDSError",													"Falha ao ler informações do objeto da estação de trabalho.\nVerifique se a estação de trabalho foi explorada e se o usuário de console tem direitos de ativar a máquina"},
		{"Key_String_Invalid_IP_Subnet",                          "Endereço IP e Máscara de Sub-rede armazenados no objeto Estação de Trabalho são inválidos"},
		{"Key_String_NOTCP_RC",												"Você não possui direitos no Controle Remoto\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar o Controle Remoto"},
		{"Key_String_NOTCP_RV",												"Você não possui direitos na Tela Remota\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar a Tela Remota"},
		{"Key_String_NOTCP_FTP",												"Você não possui direitos na Transferência de Arquivos\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar a Transferência de Arquivos"},
		{"Key_String_NOTCP_DIAG",												"Você não possui direitos no Diagnóstico\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar o Diagnóstico"},
		{"Key_String_NOTCP_RE",												"Você não possui direitos na Execução Remota\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar a Execução Remota"},
		{"Key_String_NOUDP_WOL",										   "Você não tem direitos na ativação\nou a estação de trabalho de destino não está configurada com o UDP/IP.\nNão é possível ativar a máquina"},
		{"Key_String_GatheringInformation",												"Reunindo informações sobre as estações de trabalho..."},
		{"Key_String_ErrorTitle",															"Gerenciamento Remoto"},
		{"Key_String_RCRVConsoleError",														"Não é possível ativar Controle Remoto ou Tela Remota na máquina local"},
		{"Key_String_RCNotLaunched",														"Não é possível disparar Controle Remoto"},
		{"Key_String_RVNotLaunched",														"Não é possível disparar Tela Remota"},
		{"Key_String_FTPNotLaunched",														"Não é possível disparar Transferência de Arquivos"},
		{"Key_String_RENotLaunched",														"Não é possível disparar Execução Remota"},
		{"Key_String_DiagnosticsNotLaunched",												"Não é possível disparar Diagnóstico"},
		{"Key_String_RemoteWakeUpNotLaunched",												"Não é possível disparar Ativação Remota"},
		{"Key_String_OperationNotSupported",														"Operação não permitida"},
		{"Key_String_NoWorkstationFound",														"Nenhuma estação de trabalho encontrada"},
    };
}
