/*
 * Supplies Portuguese display text for the remote management policy page through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle picks this class when the requested locale's
 * language is pt, by adding the locale suffix to the base name. ListResourceBundle then calls
 * getContents, loads the key/value rows into a lookup table, and answers getString or getObject
 * from that table. Keys not found here are searched in the parent bundle chain, and a key found
 * nowhere raises MissingResourceException. Every value is a String except DIALOG_FONT, a bold
 * 12-point Font created when the class is initialized.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class provides locale-specific resources for ZRM Applet Snapin<br>
 */

public class RemoteManagementPolicyResourceBundle_pt
                       extends ListResourceBundle
{

   /**
    * This array contains String tags and corresponding resources. <br>
    * To localize the application, you have to translate the strings in
    * the second column corresponding to the tag in the first column. Do not add
    * or modify any tags!.<br>
    */
   private static final Object [ ][ ] contents = 
   {

      {
         "ADD", "Adicionar"
      },

      {
         "DELETE", "Apagar"	
      },

      {
         "ERROR", "Erro"
      },

      {
         "WARNING", "Aviso"
      },

      {
         "INFORMATION", "Informações"
      },

      {
         "CANCEL", "Cancelar"
      },

      {
         "CLOSE", "Fechar"	
      },

	  {
	  	"HELP", "Ajuda"
	  },
      
    {
        "OK", "OK"
    },

    {
         "REMOTE_MANAGEMENT", "Gerenciamento remoto"
    },

    {
         "REMOTE_MANAGEMENT_PAGE_TAB", "Gerenciamento remoto"
    },
    {
         "REMOTE_MANAGEMENT_PAGE_MENU", "Gerenciamento remoto"
    },
    {
         "REMOTE_MANAGEMENT_PAGE_NAME", "Gerenciamento remoto"
    },

    {
         "REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Página de Gerenciamento Remoto para Política de Controle Remoto"
    },
    {
         "RC_SETTING_TITLE", "Use estas configurações para operações de gerenciamento remoto:"
    },
    {
         "RC_SETTING_GENERAL_TAB_TITLE", "Geral"
    },
    {
         "ENABLE_SESSION_ENCRYPTION","Habilitar Criptografia de &Sessão"
    },
    {
         "ENABLE_AIC","&Permitir ao usuário solicitar sessão remota"
    },
    {
         "ENABLE_DISPLAY_RC_ICON","&Mostrar ícone de agente de gerenciamento remoto a usuários"
    },
    {
         "MINUTES_STRING", "minutos"
    },
    {
         "RC_SETTING_CONTROL_TAB_TITLE", "Controle"
    },
    {
         "PROMPT_USER_FOR_RC_PERMISSION","Pe&dir ao usuário permissão para ativar o controle remoto"
    },
    {
         "GIVE_USER_AUDIBLE_SIGNAL","Sinal sonoro ao ativar o &controle remoto"
    },
    {
         "EVERY_STRING","&a cada"
    },
    {
         "SECONDS_STRING","segundos"
    },
    {
         "GIVE_USER_VISIBLE_SIGNAL","&Sinal visível se o controle remoto estiver ativado"
    },
    {
         "DISPLAY_NAME_OF_INITIATOR","Mostrar &nome do iniciador a cada"
    },
    {
         "LOCK_KB_MOUSE","Permitir b&loqueio de mouse e teclado do usuário"
    },
    {
         "HOST_BLANK","Permitir tela de usuário em &branco"
    },
    {
         "RC_SETTING_VIEW_TAB_TITLE", "Ver"
    },
    {
         "PROMPT_USER_FOR_RV_PERMISSION","Solicitar ao usuário per&missão para ativar a tela remota"
    },
    {
         "GIVE_USER_AUDIBLE_SIGNAL_RV","&Emitir sinal sonoro nas telas remotas"
    },
    {
         "GIVE_USER_VISIBLE_SIGNAL_RV","Mostrar sinal &visível nas telas remotas"
    },
    {
         "INVALID_ENTRY_ERROR","1726: Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."
    },
    {
         "DATA_NOT_SAVED","1727: Alguns dados não foram gravados corretamente."
    },
    {
         "IO_EXCEPTION_ERROR", "1728: Erro de Exceção de E/S"
    },
    {
        "DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12)
    },
    {
        "AUDIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Sonoro"
    },
    {
        "AUDIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal sonoro em segundos"
    },
    {
        "VISIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Visível"
    },
    {
        "VISIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal visível em segundos"
    },
    {
        "TIMEOUT_NAME", "Caixa de Número do Tempo de Espera"
    },
    {
        "TIMEOUT_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de espera em minutos"
    },
    {
        "RemoteControl", "Controle Remoto"
    },
    {
        "RemoteView", "Tela Remota"
    },
    {
        "ErrorTitle", "Gerenciamento remoto"
    }
   };

   /**
    * Returns the contents of this resource bundle.
    * @return Contents of the bundle
    */
   public Object [ ][ ] getContents()
   {
      // Returns the one static array itself rather than a copy, so every bundle instance shares
      // it. ListResourceBundle reads it on the first lookup and caches the result, so changes made
      // to the array after that are not seen. Each row must hold a String key followed by its
      // value. A null key or value makes that load throw NullPointerException, and if a key
      // repeats, only its last row is kept. Keys match case-sensitively, so ErrorTitle and ERROR
      // are separate entries. DIALOG_FONT must be read with getObject and cast, because getString
      // on it throws ClassCastException.
      return contents;
   }
}
