/*
 * Supplies the Portuguese text for the user remote management snap-in as a ListResourceBundle.
 * getContents returns the static contents table, from which the base class builds its key lookup.
 * ResourceBundle.getBundle chooses this class for language pt: pt_BR tries a _pt_BR class first
 * and then this one. Keys not present here fall through to a parent bundle if one exists. It
 * shares many values with the password snap-in's Portuguese bundle but is looked up under a
 * different base name and package.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

public class UserRMSnapinBundle_pt extends ListResourceBundle
{
	/**
	 * Hands back the static array itself. The base class reads it to build its lookup, so no row
	 * may carry a null key or value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The key set matches the other user snap-in locales. It includes radio button, menu and
	 * remote execute entries that the password snap-in bundle lacks, and errors 1759 and 1760 but
	 * no 1757 or 1758. An & inside a value stays literal here, and it may sit mid-word:
	 * "Ope&ração" places it before r, and "O&K" before K.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "Gerenciamento Remoto"},
		{"Key_String_RemoteManagementMenuItem", "&Gerenciamento Remoto"},
		{"Key_String_WorkstationLabel", "&Estação de Trabalho"},
		{"Key_String_OperationLabel", "Ope&ração"},
		{"Key_String_ModeLabel", "Modo de autenticação"},
		{"Key_String_RadioButton_DS", "&Diretório"},
		{"Key_String_RadioButton_Password", "&Senha:"},
		{"Key_String_RemoteControlLabel", "Controle Remoto"},
		{"Key_String_RemoteViewLabel", "Tela Remota"},
		{"Key_String_FileTransferLabel", "Transferência de Arquivos"},
		{"Key_String_DiagnosticsLabel", "Diagnóstico"},
		{"Key_String_RemoteExecuteLabel", "Execução Remota"},
		{"Key_String_MenuAccessibleName", "Item Gerenciamento Remoto"},
		{"Key_String_MenuAccessibleDescription", "Item para ativar a caixa de diálogo de gerenciamento remoto"},
		{"Key_String_IPAddressAccessibleName", "Endereço IP da estação de trabalho"},
		{"Key_String_IPAddressAccessibleDescription", "Campo para digitar o endereço IP da estação de trabalho"},
		{"Key_String_OperationAccessibleName", "Operação de gerenciamento remoto"},
		{"Key_String_OperationAccessibleDescription", "Campo para digitar a operação de gerenciamento remoto desejada"},
		{"Key_String_DSRBAccessibleName", "Botão de Opção do Diretório"},
		{"Key_String_DSRBAccessibleDescription", "Botão de opção para selecionar modo de autenticação do diretório"},
		{"Key_String_PasswordRBAccessibleName", "Botão de Opção da Senha"},
		{"Key_String_PasswordRBAccessibleDescription", "Botão de opção para selecionar modo de autenticação da senha"},
		{"Key_String_PasswordAccessibleName", "Senha da estação de trabalho"},
		{"Key_String_PasswordAccessibleDescription", "Campo para digitar a senha da estação de trabalho"},
		{"Key_String_IPAddressMissingError", "Erro 1751: Endereço IP não especificado."},
		{"Key_String_VerifyIPAddressError", "Erro 1752: Endereço IP inválido."},
		{"Key_String_RCRVConsoleError", "Erro 1753: Não é possível ativar Controle Remoto ou Tela Remota na máquina local."},
		{"Key_String_PasswordMissingError", "Erro 1754: Senha não especificada."},
		{"Key_String_UnableToLaunchRC", "Erro 1755: Não é possível disparar o Controle Remoto. O executável necessário não está presente."},
		{"Key_String_UnableToLaunchRV", "Erro 1756: Não é possível disparar a Tela Remota. O executável necessário não está presente."},
		{"Key_String_UserNotLoggedInError", "Erro 1759: O usuário selecionado não efetuou login em nenhuma estação de trabalho."},
		{"Key_String_AdminUserIdentificationError", "Erro 1760: Falha ao identificar usuário admin."},
		{"Key_String_VerifyIPAddress", "Status: verificando endereço IP..."},
		{"Key_String_RemoteExecutePrompt", "Executar programa"},
		{"Key_String_Button_OK", "O&K"},
	  	{"Key_String_Button_Cancel", "&Cancelar"},
	  	{"Key_String_Button_Help", "Aj&uda"},
	  	{"Key_String_Error", "Erro"}
	};
}
