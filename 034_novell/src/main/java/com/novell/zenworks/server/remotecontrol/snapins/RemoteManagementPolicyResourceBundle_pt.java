/*
 * Supplies the Portuguese texts for the remote management policy pages. These cover the tab, menu
 * and page names, the labels on the general, control and view settings tabs, accessibility texts
 * for the signal and timeout spin boxes, numbered error messages and a dialog font.
 * ResourceBundle.getBundle picks this class for a Portuguese locale and calls getContents, which
 * hands over the static key/value table. ListResourceBundle then answers getString or getObject by
 * key.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookups use the exact, case-sensitive key, so "ERROR" and "ErrorTitle" are separate entries. A
 * key absent here falls through to whatever parent bundle getBundle links, and if no bundle has
 * it, MissingResourceException is thrown.
 */
public class RemoteManagementPolicyResourceBundle_pt extends ListResourceBundle
{
   /**
    * Built once at class load and shared by every lookup. Values may be any Object. "DIALOG_FONT"
    * holds a Font, so it must be read with getObject, since getString would throw
    * ClassCastException. The font is bold at 12 points. An unknown family name makes AWT fall
    * back to its default "Dialog" font.
    */
   private static final Object[][] contents = {
      {"ADD", "Adicionar"},
      {"DELETE", "Apagar"},
      {"ERROR", "Erro"},
      {"WARNING", "Aviso"},
      {"INFORMATION", "Informa\u00E7\u00F5es"},
      {"CANCEL", "Cancelar"},
      {"CLOSE", "Fechar"},
      {"HELP", "Ajuda"},
      {"OK",  "OK"},
      {"REMOTE_MANAGEMENT", "Gerenciamento Remoto"},
	  {"REMOTE_MANAGEMENT_PAGE_TAB", "Gerenciamento Remoto"},
      {"REMOTE_MANAGEMENT_PAGE_MENU", "Gerenciamento Remoto"},
	  {"REMOTE_MANAGEMENT_PAGE_NAME", "Gerenciamento Remoto"},
	  {"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "P\u00E1gina de Gerenciamento Remoto para Diretiva de Controle Remoto"},
      {"RC_SETTING_TITLE", "Use estas configura\u00E7\u00F5es para opera\u00E7\u00F5es de gerenciamento remoto:"},
      {"RC_SETTING_GENERAL_TAB_TITLE", "Geral"},
      {"ENABLE_DISPLAY_RC_ICON", "&Mostrar \u00EDcone de agente de gerenciamento remoto a usu\u00E1rios"},
      {"MINUTES_STRING", "minutos"},
      {"RC_SETTING_CONTROL_TAB_TITLE", "Controle"},
      {"PROMPT_USER_FOR_RC_PERMISSION", "Pe&dir ao usu\u00E1rio permiss\u00E3o para ativar o controle remoto"},
      {"GIVE_USER_AUDIBLE_SIGNAL", "Sinal sonoro ao ativar o &controle remoto"},
	  {"EVERY_STRING", "&a cada"},
	  {"SECONDS_STRING", "segundos"},
      {"GIVE_USER_VISIBLE_SIGNAL", "&Sinal vis\u00EDvel se o controle remoto estiver ativado"},
	  {"DISPLAY_NAME_OF_INITIATOR", "Mostrar &nome do iniciador a cada"},
	  {"LOCK_KB_MOUSE", "Permitir b&loqueio de mouse e teclado do usu\u00E1rio"},
	  {"HOST_BLANK", "Permitir tela de usu\u00E1rio em &branco"},
	  {"RC_SETTING_VIEW_TAB_TITLE", "Tela"},
	  {"PROMPT_USER_FOR_RV_PERMISSION", "Solicitar ao usu\u00E1rio per&miss\u00E3o para ativar a tela remota"},
	  {"GIVE_USER_AUDIBLE_SIGNAL_RV", "&Emitir sinal sonoro nas telas remotas"},
	  {"GIVE_USER_VISIBLE_SIGNAL_RV", "Mostrar sinal &vis\u00EDvel nas telas remotas"},
      {"INVALID_ENTRY_ERROR", "Erro 1726: Entrada inv\u00E1lida encontrada. Os dados exibidos podem estar incompletos."},
      {"DATA_NOT_SAVED", "Erro 1727: Talvez alguns dados tenham sido gravados incorretamente."},
	  {"IO_EXCEPTION_ERROR", "Erro 1728: Erro de Exce\u00E7\u00E3o de E/S"},
      {"DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12)},
	  {"AUDIBLE_SIGNAL_NAME", "Caixa de N\u00FAmero do Timer de Sinal Sonoro"},
	  {"AUDIBLE_SIGNAL_DESCRIPTION", "A caixa de n\u00FAmero permite controlar o aumento ou a diminui\u00E7\u00E3o do tempo de sinal sonoro em segundos"},
	  {"VISIBLE_SIGNAL_NAME", "Caixa de N\u00FAmero do Timer de Sinal Vis\u00EDvel"},
	  {"VISIBLE_SIGNAL_DESCRIPTION", "A caixa de n\u00FAmero permite controlar o aumento ou a diminui\u00E7\u00E3o do tempo de sinal vis\u00EDvel em segundos"},
	  {"TIMEOUT_NAME", "Caixa de N\u00FAmero de Tempo de Espera"},
	  {"TIMEOUT_DESCRIPTION", "A caixa de n\u00FAmero permite controlar o aumento ou a diminui\u00E7\u00E3o do tempo de espera em minutos"},
	  {"RemoteControl", "Controle Remoto"},
	  {"RemoteView", "Tela Remota"},
	  {"ErrorTitle", "Gerenciamento Remoto"}
   };

   /**
    * Returns the one shared array rather than a copy. ListResourceBundle reads it into its lookup
    * map on first use. A null key or value there raises NullPointerException, and a repeated key
    * keeps the later row's value.
    */
   public Object[][] getContents()
   {
      // The first element of every row must be a String, because ListResourceBundle casts each key
      // to String while building its map.
      return contents;
   }
}
