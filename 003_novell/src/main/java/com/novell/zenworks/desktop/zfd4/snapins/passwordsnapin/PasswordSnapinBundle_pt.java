/*
 * Holds the Portuguese text for the password snap-in as a ListResourceBundle: getBundle selects it
 * for a locale whose language is pt, and the key/text rows in contents become the map behind
 * getString. Its keys follow the same list and order as the Japanese and Simplified Chinese
 * bundles. A key added to only one of them falls back to a parent bundle for the other locales.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * getBundle also tries this class for country variants such as pt_BR when no more specific class
 * exists, so this one table serves those Portuguese locales too.
 */
public class PasswordSnapinBundle_pt extends ListResourceBundle
{
   /**
    * Snap-in code does not call this. ListResourceBundle calls it once per bundle instance to
    * build its lookup map.
    */
   public Object[][] getContents() 
   {
      // Returns the same array on every call, without copying it.
      return contents;
   }

   /**
    * Ampersands are part of the stored text, as in "Ope&ração" and "O&K". The bundle hands them
    * back unchanged and leaves any meaning to the caller. The \n sequence inside a value becomes a
    * real line break in the returned string. The number at the start of each message, such as
    * 1751, is plain text that repeats exactly in the other locales' rows for the same key.
    */
   static final Object[][] contents = {
      { "Key_String_Title", "Gerenciamento remoto" },
      { "Key_String_SnapinName", "Gerenciamento remoto" } ,
      { "Key_String_SnapinDescription", "Snap-in do Gerenciamento Remoto" } ,
      { "Key_String_RemoteManagementMenu", "Gerenciamento Re&moto do ZENworks" } ,
      { "Key_String_RemoteConsoleMenu", "&Console Remoto" } ,
      { "Key_String_WindowsMenuItem", "&Windows" } ,
      { "Key_String_Windows", "Windows" } ,
      { "Key_String_NetWareMenuItem", "&NetWare" } ,
      { "Key_String_NetWare", "NetWare" } ,
      { "Key_String_LinuxMenuItem", "&Linux" } ,
      { "Key_String_Linux", "Linux" } ,
      { "Key_String_UnixMenuItem", "&Unix" } ,
      { "Key_String_Unix", "Unix" } ,
      { "Key_String_AgentLabel", "&Agente" } ,
      { "Key_String_PasswordLabel", "&Senha" } ,
      { "Key_String_OperationLabel", "Ope&ração" } ,
      { "Key_String_RemoteControlTerminalLabel", "Terminal para Linux do Controle Remoto" } ,
      { "Key_String_RemoteControlLabel", "Controle Remoto" } ,
      { "Key_String_RemoteViewLabel", "Tela Remota" } ,
      { "Key_String_FileTransferLabel", "Transferência de Arquivos" } ,
      { "Key_String_DiagnosticsLabel", "Diagnóstico" } ,
      { "Key_String_RemoteExecuteLabel", "Execução Remota" } ,
      { "Key_String_IPAddressAccessibleName", "Endereço IP do agente" } ,
      { "Key_String_IPAddressAccessibleDescription", "Campo para digitar o endereço IP do agente" } ,
      { "Key_String_PasswordAccessibleName", "Senha do Agente" } ,
      { "Key_String_PasswordAccessibleDescription", "Campo para digitar a senha do agente" } ,
      { "Key_String_OperationAccessibleName", "Operação de Gerenciamento Remoto" } ,
      { "Key_String_OperationAccessibleDescription", "Campo para digitar o nome da operação de gerenciamento remoto desejada" } ,
      { "Key_String_IPAddressMissingError", "1751: Digite o endereço IP ou o nome DNS da máquina de destino." } ,
      { "Key_String_VerifyIPAddressError", "1752: O endereço IP ou o nome DNS não existem.\nDigite um endereço IP ou nome DNS válido e tente novamente." } ,
      { "Key_String_LocalOperationError", "1753: Não é possível iniciar a sessão remota na máquina local." } ,
      { "Key_String_PasswordMissingError", "1754: Nenhuma senha foi digitada. Digite a senha definida na máquina de destino." } ,
      { "Key_String_UnableToLaunchRC", "1755: Não é possível iniciar o Controle Remoto. O arquivo Rcconsole.exe não existe.\nReinstale os snap-ins de Gerenciamento Remoto do ZENworks." } ,
      { "Key_String_UnableToLaunchRV", "1756: Não é possível iniciar a Tela Remota. O arquivo Rcconsole.exe não existe.\nReinstale os snap-ins de Gerenciamento Remoto do ZENworks." } ,
      { "Key_String_PropertyFileMissingError", "1757: O arquivo query.properties não existe. Reinstale os snap-ins de Gerenciamento Remoto do ZENworks." } ,
      { "Key_String_PropertyFileReadError", "1758: O arquivo query.properties está corrompido ou não existe. Reinstale os snap-ins de Gerenciamento Remoto do ZENworks." } ,
      { "Key_String_InvalidDisplayNumberError", "1761: Digite um número de tela válido." } ,
      { "Key_String_UnableToLaunchPuTTY", "1763: Não é possível iniciar o Controle Remoto Unix. O arquivo Putty.exe não existe.\nReinstale os snap-ins de Gerenciamento Remoto do ZENworks." } ,
      { "Key_String_VerifyIPAddress", "Status: Verificando o endereço IP..." } ,
      { "Key_String_Button_OK", "O&K" } ,
      { "Key_String_Button_Cancel", "&Cancelar" } ,
      { "Key_String_Button_Help", "Aj&uda" } ,
      { "Key_String_Error", "Erro" } ,
   };
}
