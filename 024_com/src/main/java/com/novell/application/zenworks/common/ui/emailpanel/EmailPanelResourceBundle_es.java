/*
 * Holds the Spanish texts and dialog font for the email panel, returned as a fixed table that
 * ListResourceBundle turns into a key lookup for Spanish locales.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_es extends ListResourceBundle 
{
   /**
    * Built once when the class loads, so the Font below is one shared instance; any key absent
    * here is resolved through the parent chain that ResourceBundle.getBundle sets up.
    */
   private static final Object[][] contents = 
   { 
      {
         "ADD", "&Añadir"
      }
      ,
      {
         "REMOVE", "&Eliminar"
      }
      ,
      {
         "REMOVEALL", "Eli&minar todos"
      }
      ,
      {
         "USER", "Usuario"
      }
      ,
      {
         "GROUP", "Grupo"
      }
      ,
      {
         "EMAIL_ADDRESS", "Correo electrónico"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_1", "El servidor 'x' se ha definido para que se apague a las 'x'"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_2", "Directiva de apagado programado: 'x'"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_3", "Directiva de apagado de servidor: 'x'"
      }
      ,
      {
         "NOT_APPLICABLE", "N\\A"
      }
      ,
      {
         "EMAILLABEL", "Dirección de correo electrónico:"
      }
      ,
      {
         "EMAIL_DIALOG_TITLE", "Nombre de correo electrónico"
      }
      ,
      {
         "OK", "Aceptar"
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
    * ListResourceBundle itself calls this when it first needs to look up a key.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
