/*
 * Supplies the Portuguese text for the user remote-management snap-in as key/value pairs.
 * ResourceBundle.getBundle selects these pairs for a Portuguese locale. On the first key request,
 * ListResourceBundle calls getContents and copies every pair into its own lookup table, then
 * answers each getString by exact key. A key missing here is looked up in the parent bundle along
 * the locale fallback chain.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * The "_pt" suffix on the class name is what getBundle matches against the requested locale, so
 * renaming the class or moving it out of this package stops it from being found.
 */
public class UserRMSnapinBundle_pt extends ListResourceBundle
{
	/**
	 * Hands back the shared static table itself, not a copy. Because the base class reads it only
	 * once, changes made to the array after the first lookup are not seen.
	 */
	public Object[][] getContents() { return contents; }
    
	/**
	 * Each row is {key, value}, and a key must match the caller's key character for character. A
	 * null key or value makes the first lookup throw NullPointerException, and a repeated key
	 * keeps only its last value. Error texts carry their leading number and colon as part of the
	 * shown string, "\n" breaks the message onto a new line, and any "&" is returned unchanged for
	 * the caller to handle.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_Title", "Gerenciamento Remoto"},
		{"Key_String_RemoteManagementMenuItem", "&Gerenciamento Remoto"},
		{"Key_String_WorkstationLabel", "&Estação de Trabalho"},
		{"Key_String_OperationLabel", "Ope&ração"},
		{"Key_String_ModeLabel", "Modo de autenticação"},
		{"Key_String_RadioButton_DS", "&Diretório"},
		{"Key_String_RadioButton_Password", "&Senha"},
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
		{"Key_String_IPAddressMissingError", "1751: Digite o endereço IP ou o nome DNS da máquina de destino."},
		{"Key_String_VerifyIPAddressError", "1752: O endereço IP ou o nome DNS não existem.\nDigite um endereço IP ou nome DNS válido e tente novamente."},
		{"Key_String_LocalOperationError", "1753: Não é possível iniciar a sessão remota na máquina local."},
		{"Key_String_PasswordMissingError", "1754: Nenhuma senha foi digitada. Digite a senha definida na máquina de destino."},
		{"Key_String_UnableToLaunchRC", "1755: Não é possível iniciar o Controle Remoto. O arquivo Rcconsole.exe não existe.\nReinstale os snap-ins de Gerenciamento Remoto do ZENworks."},
		{"Key_String_UnableToLaunchRV", "1756: Não é possível iniciar a Tela Remota. O arquivo Rcconsole.exe não existe.\nReinstale os snap-ins de Gerenciamento Remoto do ZENworks."},
		{"Key_String_UserNotLoggedInError", "1759: O usuário selecionado não efetuou login em qualquer estação de trabalho."},
		{"Key_String_AdminUserIdentificationError", "1760: Não é possível identificar o usuário que efetuou login no eDirectory."},
		{"Key_String_VerifyIPAddress", "Status: Verificando o endereço IP..."},
		{"Key_String_RemoteExecutePrompt", "Executar programa"},
		{"Key_String_Button_OK", "O&K" }, 
		{"Key_String_Button_Cancel", "&Cancelar" }, 
		{"Key_String_Button_Help", "Aj&uda" }, 
  		{"Key_String_Error", "Erro"},
	};
}
