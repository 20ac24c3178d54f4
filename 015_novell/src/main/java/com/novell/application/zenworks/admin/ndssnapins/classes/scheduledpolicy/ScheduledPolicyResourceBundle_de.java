/*
 * Supplies German text for the scheduled-policy pages, menus, dialogs and error messages as
 * key/value pairs, plus a bold 12-point font under DIALOG_FONT. ResourceBundle.getBundle picks
 * this class for a German locale because its name ends in _de, and callers then read values by
 * key; for example, getString("CANCEL") returns "Abbrechen". ListResourceBundle calls getContents
 * on the first lookup and builds its key table from the returned array. A key missing here is
 * searched for in the parent bundle that getBundle links in.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ScheduledPolicyResourceBundle_de.java
 *
 * This is the resource bundle for German NLS.
 * messages ( ie, Error , Warning )
 *       appropriate text for German NLS.
 *
 */
public class ScheduledPolicyResourceBundle_de extends ListResourceBundle{
   /**
    * Returns the shared static array itself rather than a copy, so every instance hands
    * ListResourceBundle the same rows to index on its first lookup.
    */
   public Object[][] getContents(){ return contents; }
   
   /**
    * Each row is {key, value}. The keys are what calling code asks for, and each one also appears
    * in the Spanish and French bundles, so a new key belongs in all three. Every value is a German
    * String except DIALOG_FONT, whose Font must be read with getObject, because getString would
    * throw ClassCastException. A null key or value makes the first lookup throw
    * NullPointerException. Embedded \n characters break the longer messages into separate lines.
    */
   static private final Object[][] contents = {
      { "ADD", "Hinzufügen" },
      { "DELETE", "Löschen" },
      { "ERROR", "Fehler" },
      { "WARNING", "Achtung" },
      { "INFORMATION", "Informationen" },
      { "REMOVE", "Entfernen" },
      { "REMOVEALL", "Alle entfernen..." },
      { "CANCEL", "Abbrechen" },
      { "CLOSE", "Schließen" },
      { "HELP", "Hilfe" },
      { "OK", "OK" },
      { "CONFIRM_DELETE", "Alle Elemente aus dieser Liste entfernen?" },
      { "POLICY_SCHEDULE", "Richtlinienzeitplan" },
      { "POLICY_SCHEDULE_PAGE_TAB", "Richtlinienzeitplan" },
      { "POLICY_SCHEDULE_PAGE_MENU", "Richtlinienzeitplan" },
      { "POLICY_SCHEDULE_PAGE_NAME", "Richtlinienzeitplan" },
      { "POLICY_SCHEDULE_PAGE_DESCRIPTION", "Richtlinienzeitplan für Benutzer- und Arbeitsstationsrichtlinien" },
      { "POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Richtlinienzeitplan für NetWare-Server-Richtlinien" },
      { "LABEL_USE_DEFAULT_PACKAGE", "Standardzeitplan des Pakets verwenden:" },
      { "LABEL_USE_POLICY_PACKAGE", "Diesen Richtlinienzeitplan verwenden:" },
      { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig." },
      { "INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
      { "INVALID_ENTRY_ERROR_TITLE", "Ungültige Eingabe" },
      { "CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?" },
      { "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
      { "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
      { "SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
      { "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
      { "CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts." },
      { "PROFILE_NOT_ADDED", "Profil nicht hinzugefügt." },
      { "INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben." },
      { "INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe" },
      { "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },
      { "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },
      { "NO_RIGHTS", "Sie sind nicht berechtigt, auf dieses Objekt zuzugreifen" },
      { "NO_RIGHTS_TITLE", "Keine Rechte" },
      
      { "MENU_NAME", "Zeitplaner..." },
      { "TAB_NAME", "Planer" },
      { "SNAPIN_DESC", "Planer" },
      { "SNAPIN_NAME", "Planer" },
      { "SCHEDULE_DESC", "Befehlsplaner einrichten" },

      { "DIALOG_FONT", new Font( "Dialogfeld", Font.BOLD, 12)},
   };
   
}
