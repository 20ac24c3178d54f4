/*
 * Supplies the Portuguese text for a remote management snap-in as a ListResourceBundle.
 * getContents hands the static contents table to the base class, which turns the key/value pairs
 * into lookups for getString. ResourceBundle.getBundle picks this class for any locale whose
 * language is pt. For example, pt_BR tries a _pt_BR class first and then this one. A key missing
 * here is looked up in the parent bundle, if one exists.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

public class PasswordSnapinBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself. The base class reads it to build its lookup, so
	 * every row must be a two-element array with a non-null String key and a non-null value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row pairs a key with its text. An & inside a value stays a literal character here, and
	 * whatever code reads the string gives it meaning: "O&K" puts it before K, "Ope&ração" before
	 * r. The numbers 1751 to 1758 are part of the error texts themselves.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "Gerenciamento remoto"},
		{"Key_String_SnapinName", "Gerenciamento remoto"},
		{"Key_String_SnapinDescription", "Snap-in do Gerenciamento Remoto"},
		{"Key_String_RemoteManagementMenu", "Gerenciamento remoto"},
		{"Key_String_WindowsMenuItem", "&Windows"},
		{"Key_String_AgentLabel", "&Agente"},
		{"Key_String_PasswordLabel", "&Senha"},
		{"Key_String_OperationLabel", "Ope&ração"},
		{"Key_String_RemoteControlLabel", "Controle Remoto"},
		{"Key_String_RemoteViewLabel", "Tela Remota"},
		{"Key_String_FileTransferLabel", "Transferência de Arquivos"},
		{"Key_String_DiagnosticsLabel", "Diagnóstico"},
		{"Key_String_RemoteExecuteLabel", "Execução Remota"},
		{"Key_String_IPAddressAccessibleName", "Endereço IP do agente"},
		{"Key_String_IPAddressAccessibleDescription", "Campo para digitar o endereço IP do agente"},
		{"Key_String_PasswordAccessibleName", "Senha do Agente"},
		{"Key_String_PasswordAccessibleDescription", "Campo para digitar a senha do agente"},
		{"Key_String_OperationAccessibleName", "Operação de Gerenciamento Remoto"},
		{"Key_String_OperationAccessibleDescription", "Campo para digitar o nome da operação de gerenciamento remoto desejada"},
		{"Key_String_IPAddressMissingError", "Erro 1751: Endereço IP ou nome DNS da máquina de destino não especificado."},
		{"Key_String_VerifyIPAddressError", "Erro 1752: Endereço IP ou nome de DNS inválido."},
		{"Key_String_RCRVConsoleError", "Erro 1753: Não é possível ativar Controle Remoto ou Tela Remota na máquina local."},
		{"Key_String_PasswordMissingError", "Erro 1754: Senha não digitada."},
		{"Key_String_UnableToLaunchRC", "Erro 1755: Não é possível disparar o Controle Remoto. O executável necessário não está presente."},
		{"Key_String_UnableToLaunchRV", "Erro 1756: Não é possível disparar a Tela Remota. O executável necessário não está presente."},
		{"Key_String_PropertyFileMissingError", "Erro 1757: Arquivo necessário query.properties não encontrado. Reinstale o Gerenciamento Remoto do ZENworks."},
		{"Key_String_PropertyFileReadError", "Erro 1758: Arquivo necessário query.properties corrompido/indisponível. Reinstale o Gerenciamento Remoto do ZENworks."},
		{"Key_String_VerifyIPAddress", "Status: verificando endereço IP..."},
		{"Key_String_Button_OK", "O&K"},
      	{"Key_String_Button_Cancel", "&Cancelar"},
    	{"Key_String_Button_Help", "Aj&uda"},
    	{"Key_String_Error", "Erro"}
	};
}
