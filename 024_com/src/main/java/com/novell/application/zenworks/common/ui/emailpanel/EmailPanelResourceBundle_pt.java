/*
 * Provides the Portuguese email panel texts and a bold 12-point dialog font through the
 * ListResourceBundle contract of a two-column key/value table.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_pt extends ListResourceBundle 
{
   /**
    * Each row is a key followed by its value; the EMAILLABEL value keeps its trailing space as
    * part of the stored text, and DIALOG_FONT must be read with getObject rather than getString.
    */
   private static final Object[][] contents = 
   { 
      {
         "ADD", "&Adicionar"
      }
      ,
      {
         "REMOVE", "&Remover"
      }
      ,
      {
         "REMOVEALL", "Re&mover Tudo"
      }
      ,
      {
         "USER", "Usuário"
      }
      ,
      {
         "GROUP", "Grupo"
      }
      ,
      {
         "EMAIL_ADDRESS", "Endereço de E-mail"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_1", "Servidor 'x' configurado para ser desativado à(s) 'x'"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_2", "Diretiva de Desativação Programada: 'x'"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_3", "Diretiva de Desativação de Servidor: 'x'"
      }
      ,
      {
         "NOT_APPLICABLE", "N\\A"
      }
      ,
      {
         "EMAILLABEL", "Endereço de E-mail: "
      }
      ,
      {
         "EMAIL_DIALOG_TITLE", "Nome de E-mail"
      }
      ,
      {
         "OK", "OK"
      }
      ,
      {
         "CANCEL", "Cancelar"
      }
      ,
      {
         "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)
      }
   };

   /**
    * Returns the same static table on every call.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
