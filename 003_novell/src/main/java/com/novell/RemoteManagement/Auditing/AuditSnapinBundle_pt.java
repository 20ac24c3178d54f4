/*
 * Gives the Portuguese texts for the audit database configuration page, served by ResourceBundle
 * when a Portuguese locale is requested; the _pt suffix is how getBundle matches this class. The
 * rows use the same keys as every other language class, so the page can ask for one key whatever
 * the locale. Keys not found here are looked up in the parent bundle.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getString, getKeys and parent fallback are inherited unchanged.
 */
public class AuditSnapinBundle_pt extends ListResourceBundle
{
    /**
     * Returns the static table itself. ListResourceBundle loads it into a map when the first key
     * is requested.
     */
    public Object[][] getContents() { return contents; } 
    
    /**
     * Each row pairs a String key with its translated value. The leading code number in a message
     * text is fixed and does not follow the key suffix; for example, Key_String_Msg_5 starts with
     * 1702. Embedded "\n" sequences break messages 7, 9 and 10 across lines.
     */
    static final Object[][] contents =
    {
		{ "Key_String_SnapinName", "RMAudit" },
		{ "Key_String_SnapinDescription", "Página RMAudit do Banco de Dados" },
		{ "Key_String_TabID", "Guia Configuração de Banco de Dados do RMAudit" },
		{ "Key_String_Title", " Use estas configurações para determinar o número de registros de auditoria que podem ser armazenados no banco de dados Inventário." },
		{ "Key_String_TabName", "RM Audit" },
		{ "Key_String_MenuName", "RM Audit" },
		{ "Key_String_expiryTime", "&Vencimento (em dias):" },
		{ "Key_String_size", "Nº de &registros por estação de trabalho:" },
		{ "Key_String_ErrorTitle", "RM Audit" },
		{ "Key_String_Msg_1", "1703: Não é possível recuperar informações do banco de dados." },
		{ "Key_String_Msg_2", "1701: Não é possível conectar-se ao banco de dados. Verifique se o banco de dados está sendo executado." },
		{ "Key_String_Msg_3", "1705: Não é possível gravar dados de configuração no banco de dados." },
		{ "Key_String_Msg_4", "1704: Erro ao analisar dados. Verifique os valores." },
		{ "Key_String_Msg_5", "1702: O banco de dados não está pronto." },
		{ "Key_String_Msg_6", "1703: Não é possível recuperar informações do banco de dados." },
		{ "Key_String_Msg_7", "1709: Não é possível recuperar informações do banco de dados por um ou mais dos seguintes motivos: \n    1. O banco de dados que você está tentando acessar não é um banco de dados Inventário. \n   2. O banco de dados que você está tentando acessar é uma versão mais antiga do banco de dados Inventário.\n      Migre as informações existentes sobre o inventário de um banco de dados ZENworks for Desktops 3.x para\n        banco de dados  ZENworks for Desktops 4." },
		{ "Key_String_Msg_8", "1710: Banco de dados em processo de upgrade. Tente mais tarde." },
		{ "Key_String_Msg_9", "1711: O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks." },
		{ "Key_String_Msg_10", "1712: O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks." },
		{ "TXTFLD_1_NAME", "Nº máximo de registros de auditoria por estação de trabalho." },
		{ "TXTFLD_1_DESC", "Definir número máximo de registros de auditoria por estação de trabalho." },
		{ "TXTFLD_2_NAME", "Vencimento dos registros de auditoria em dias." },
		{ "TXTFLD_2_DESC", "Definir vencimento de registros de auditoria em dias." },
		{ "Key_Successful", "Com Êxito" },
		{ "Key_Unsuccessful", "Falha" },
    }; 
}
