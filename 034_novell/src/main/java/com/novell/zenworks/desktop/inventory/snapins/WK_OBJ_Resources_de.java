/*
 * Supplies the German strings for the workstation object property page as a
 * java.util.ListResourceBundle, with getContents returning the static key/value table below.
 * ResourceBundle.getBundle picks this class for a German locale under the base name
 * WK_OBJ_Resources.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_de extends ListResourceBundle {
  /**
   * Uses a different help file identifier from the policy bundles; every value is a String, and
   * FULL_SCAN_TXT holds "\n\n", which puts an empty line between its two sentences when the text
   * is shown.
   */
  private static final Object[][] m_contents = {
    {"Key_Str_HelpSet","novellzeninven"},
    {"Key_Str_HelpFile","workstation_object_property"},

    {"FILE_NAME_LBL", "Name der Absuchedatei:"},
   	{"FILE_NAME_TITLE", "Name der Absuchedatei"},
    {"FILE_NAME_TXT", "Die .STR-Datei enthält die Inventarinformationen der Arbeitsstation."},

    {"FULL_SCAN_LBL", "Komplettabsuche starten"},
   	{"FULL_SCAN_TITLE", "Absuchekonfiguration"},
    {"FULL_SCAN_TXT", "Durch die Auswahl einer Komplettabsuche erzwingen Sie die Übertragung der gesamten Inventarinformationen über die Arbeitsstationen durch die Absucheprogramme.\n\nAndernfalls senden die Absucheprogramme nur geänderte Arbeitsstationsdaten"},

    {"TAB_NAME", "Arbeitsstationsobjekt"},
    {"MENU_NAME", "Konfiguration der Arbeitsstationsabsuche"},
    {"SNAPIN_NAME", "Snapin für Arbeitsstationsobjekt"},
    {"SNAPIN_DESCR", "Beschreibung des Snapin für Arbeitsstationsobjekt"}
  };

  /**
   * Returns the static table itself, which ListResourceBundle turns into a cached map on the first
   * lookup.
   */
  protected Object[][] getContents()
  {
    return m_contents;
  }
}
