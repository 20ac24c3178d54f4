/*
 * Supplies the Portuguese strings for the workstation object property page as a
 * java.util.ListResourceBundle, whose getContents returns the static table below.
 * ResourceBundle.getBundle picks this class for a Portuguese locale under the base name
 * WK_OBJ_Resources.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_pt extends ListResourceBundle {
  /**
   * Holds the same keys as the German table, each with a String value. Unlike the German
   * FULL_SCAN_TXT, the one here has no \n, so both of its sentences run on in one paragraph.
   */
  private static final Object[][] m_contents = {
    {"Key_Str_HelpSet","novellzeninven"},
    {"Key_Str_HelpFile","workstation_object_property"},

    {"FILE_NAME_LBL", "Nome do Arquivo Explorado:"},
   	{"FILE_NAME_TITLE", "Nome do Arquivo Explorado"},
    {"FILE_NAME_TXT", "O arquivo .STR contém informações de inventário da estação de trabalho."},

    {"FULL_SCAN_LBL", "Iniciar Exploração Completa"},
   	{"FULL_SCAN_TITLE", "Explorar Configuração"},
    {"FULL_SCAN_TXT", "Escolher a exploração completa força os programas de exploração a transmitirem informações completas de inventário das estações de trabalho. Caso contrário, os programas de exploração enviam os dados modificados das estações de trabalho"},

    {"TAB_NAME", "Objeto Estação de Trabalho"},
    {"MENU_NAME", "Configuração da Exploração da Estação de Trabalho"},
    {"SNAPIN_NAME", "Snap-in do objeto Estação de Trabalho"},
    {"SNAPIN_DESCR", "Descrição do snap-in do objeto Estação de Trabalho"}
  };

  /**
   * Returns the shared static array by reference; the base class reads it once per instance to
   * build its lookup map.
   */
  protected Object[][] getContents()
  {
    return m_contents;
  }
}
