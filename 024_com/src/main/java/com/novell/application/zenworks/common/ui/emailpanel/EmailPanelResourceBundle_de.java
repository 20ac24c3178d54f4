/*
 * Supplies the German texts and a bold 12-point dialog font for the email panel, as a
 * ListResourceBundle that ResourceBundle.getBundle selects for German locales by its _de suffix.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_de extends ListResourceBundle 
{
   /**
    * Key/value rows that ListResourceBundle reads into its own lookup map; each key must be
    * unique, and DIALOG_FONT holds a Font rather than a String, so callers must fetch it with
    * getObject, because getString on that key would throw ClassCastException.
    */
   private static final Object[][] contents = 
   { 
      {
         "ADD", "&Hinzufügen"
      }
      ,
      {
         "REMOVE", "&Entfernen"
      }
      ,
      {
         "REMOVEALL", "&Alle entfernen"
      }
      ,
      {
         "USER", "Benutzer"
      }
      ,
      {
         "GROUP", "Gruppe"
      }
      ,
      {
         "EMAIL_ADDRESS", "Email-Adresse"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_1", "Server  'x' wird um 'x' heruntergefahren"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_2", "Richtlinie für geplantes Herunterfahren: 'x'"
      }
      ,
      {
         "NOTIFICATION_RO_MESSAGE_3", "Richtlinie für das Herunterfahren des Servers: 'x'"
      }
      ,
      {
         "NOT_APPLICABLE", "N\\Z"
      }
      ,
      {
         "EMAILLABEL", "Email-Adresse:"
      }
      ,
      {
         "EMAIL_DIALOG_TITLE", "Email-Name"
      }
      ,
      {
         "OK", "OK"
      }
      ,
      {
         "CANCEL", "Abbrechen"
      }
      ,
      {
         "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)
      }
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
