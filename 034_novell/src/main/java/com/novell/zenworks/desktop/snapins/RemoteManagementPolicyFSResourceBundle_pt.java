/*
 * Maps twelve string keys to Portuguese labels and spin-box descriptions through the standard
 * ListResourceBundle lookup. Keys not listed here are found through the parent chain that
 * ResourceBundle.getBundle builds, not from this class.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_pt extends ListResourceBundle
{
	  /**
	   * ListResourceBundle calls this the first time a key is looked up and builds its table from
	   * these rows, so a null key or value fails at that point with NullPointerException.
	   */
	  public Object[][] getContents()
	  {
	    return contents;
	  }
	  
	  /**
	   * Each row is {key, text}, and keys must match the requested name exactly, including case;
	   * the text comes back unchanged, with each '&' kept in place.
	   */
	  private static final Object[][] contents = 
	  {
		  
		//
		// File System Policy
		//
		  
		
		  {"DEFAULT_PROTOCOL_FOR_RC_RV",  "Protocolo &padrão a ser usado para Controle Remoto e Tela Remota"},

		  //RC Startup Group
		  {"STARTUP_LABEL",	"Tempo de espera para inicialização de Tela/Controle &Remoto para Usuário do Console"},
		  				  
		  //RC Permission Group
		  {"PROMPT_USER_FOR_RC_PERMISSION","&Pedir ao usuário permissão para ativar o controle remoto"},
		  {"PROMPT_USER_FOR_RV_PERMISSION","Solicitar ao usuário per&missão para ativar a tela remota"},
		  {"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION","&Avisar ao usuário para pedir permissão para transferir arquivos"},
		  {"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION","&Avisar ao usuário para pedir permissão para execução remota"},

		  //Customize Dialog
		  {"AUDIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Sonoro"},	
		  {"AUDIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal sonoro em segundos"},
		  {"VISIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Visível"},	
		  {"VISIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal visível em segundos"},
		  {"TIMEOUT_NAME", "Caixa de Número de Tempo de Espera"},	
		  {"TIMEOUT_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de espera em segundos"},
	  }; 
}
