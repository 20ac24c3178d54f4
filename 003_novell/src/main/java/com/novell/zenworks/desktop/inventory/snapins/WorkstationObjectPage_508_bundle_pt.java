/*
 * Supplies the Portuguese strings for the workstation scan settings page: ResourceBundle picks
 * this ListResourceBundle for locale pt and reads its pairs through getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_pt extends ListResourceBundle
{
  /**
   * Each row is {key, value}, and keys must match those of the other locale bundles exactly,
   * because a misspelt key here is simply not found and lookup falls back to the parent bundle.
   * ListResourceBundle throws NullPointerException for a null key or value.
   */
  private static final Object[][] m_contents =
  {
    { "WO_SCAN_FILE_NAME_LABEL", "Nome do Arquivo Explorado." }, 
    { "WO_SCAN_FILE_NAME_LABEL_DESCRIPTION", "Nome do arquivo explorado da estação de trabalho." }, 
    { "WO_SCAN_FILE_PANEL_NAME", "Painel de Configuração de Exploração." }, 
    { "WO_SCAN_FILE_PANEL_DESCRIPTION", "Escolher a exploração completa força os programas de exploração a transmitirem informações completas de inventário das estações de trabalho. Caso contrário, os programas de exploração enviam os dados de exploração das estações de trabalho modificadas." }, 
    { "WO_SCAN_FILE_TF_NAME", "Nome do Arquivo Explorado" }, 
    { "WO_SCAN_FILE_TF_DESCRIPTION", "O arquivo .STR contém informações de inventário da estação de trabalho." }, 
    { "WO_FULL_SCAN_CHK_NAME", "Iniciar Exploração Completa" }, 
    { "WO_FULL_SCAN_CHK_DESCRIPTION", "Selecionar a Exploração Completa forçará uma exploração total na estação de trabalho." }, 
    { "WO_FULL_PANEL_NAME", "Painel de Exploração Completa." }, 
    { "WO_FULL_PANEL_DESCRIPTION", "Configurar Exploração Completa." }, 
    { "WO_FULL_SCAN_TA_NAME", "Exploração Completa." }, 
    { "WO_FULL_SCAN_TA_DESCRIPTION", "Forçar exploração completa." }, 
    { "WO_FULL_SCAN_MAIN_PANEL_NAME", "Painel Principal de Configuração de Exploração da Estação de Trabalho." }, 
    { "WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION", "Configurar Exploração Completa para a estação de trabalho." } };

  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes the strings for every instance.
   */
  protected Object[][] getContents()
  {
    return m_contents;
  }
}
