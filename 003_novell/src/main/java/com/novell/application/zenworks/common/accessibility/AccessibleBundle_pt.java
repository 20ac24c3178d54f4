/*
 * Portuguese accessible names for menus, dialog buttons and window events, supplied as key/value
 * rows to ListResourceBundle.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * The Portuguese StringBundle for all the AccessibleName strings used in 
 * the ZEN management applications. 
 */
public class AccessibleBundle_pt extends ListResourceBundle 
{
   // --------------------------------------
   // Public Methods
   // --------------------------------------
	
	public Object[][] getContents()
   {
      // Returns the one static array; ListResourceBundle turns it into a lookup map when the
      // bundle is first queried.
      return contents;
   }
   
   /**
    * Window texts carry a {0} slot: OPENWINDOW formatted with Relatórios gives Abrindo a Janela
    * Relatórios. Keys are case-sensitive, so OpenKey must be requested with exactly that case.
    */
   static final Object[][] contents = {
      { "FILEMENU", "Menu Arquivo" },
      { "EDITMENU", "Menu Editar" },
      { "VIEWMENU", "Menu Exibir" },
      { "HELPMENU", "Menu Ajuda" },
     
      { "OKBUTTON",  "Botão OK" },
      { "CANCELBUTTON",  "Botão Cancelar" },
      { "APPLYBUTTON",  "Botão Aplicar" },
      { "HELPBUTTON",  "Botão Ajuda" },
      
      { "OPENWINDOW", "Abrindo a Janela {0}" },
      { "ACTIVATEWINDOW", "Ativando a Janela {0}" },
      { "ICONIFYWINDOW", "Mudando a Janela {0} de normal para minimizada." },
      { "DEICONIFYWINDOW", "Mudando a Janela {0} de minimizada para normal." },
      { "EXITWINDOW", "Saindo da Janela {0}" },
      { "ABOUTWINDOW", "Sobre a Janela {0}" },
      { "OpenKey", "Abrir" },
      { "CloseKey", "Fechar" },
   };
}
