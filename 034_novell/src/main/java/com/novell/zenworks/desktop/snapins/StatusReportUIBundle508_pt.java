/*
 * Supplies Portuguese texts for the status report screens as key and value pairs for
 * java.util.ResourceBundle, keyed the same way as the Spanish and French tables. The bundle
 * framework calls the method once and keeps the pairs in its own map. The static table is
 * therefore the single place to change a text.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle returns this class for any Portuguese locale, including country
 * variants, unless a more specific class with a country suffix exists. Missing keys fall back
 * through the parent chain and end in MissingResourceException.
 */
public class StatusReportUIBundle508_pt extends ListResourceBundle
{

  /**
   *  @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // No copy is made. The bundle reads the array during its first lookup, so changing entries at
    // run time after that has no effect on the loaded bundle's answers.
    return contents;
  }
  
  /**
   * Each row holds the key first and the text second. A null in a row throws NullPointerException
   * on the first lookup, and a duplicate key keeps its last text. Several Name and Description
   * pairs share one text, and the two last-store-time keys match too, so each of those lookups
   * returns the same string. The figure 50 in the paging texts has to agree with the number of
   * messages a page shows.
   */
  static final Object[][] contents=
  {
    { "OK508_Button_Name", "Botão OK"},
    { "OK508_Button_Description", "OK"},
  	{ "Cancel508_Button_Name", "Botão Cancelar"},
  	{ "Cancel508_Button_Description", "Cancelar"},
  	{ "Help508_Button_Name", "Botão Ajuda"},
  	{ "Help508_Button_Description", "Mostra a ajuda"},
    { "Next508_Button_Name", "Botão Próxima que mostra as 50 mensagens seguintes"},
  	{ "Next508_Button_Description", "Mostra as próximas 50 mensagens"},
  	{ "Previous508_Button_Name", "Botão Anterior que mostra as 50 mensagens anteriores"},
  	{ "Previous508_Button_Description", "Mostra as 50 mensagens anteriores"},
  	{ "Export508_Name", "Botão Exportar"},
  	{ "Export508_Description", "Exporta os detalhes de status mostrados."},
    { "Print508_Name", "Botão Imprimir"},
  	{ "Print508_Description", "Imprime os detalhes de status mostrados."},
    { "Server_Status508_Name", "Status do Servidor"},
    { "Server_Status508_Description", "Status do Servidor"},
    { "ServerStatus_History508_Name", "Histórico do Status do Servidor:"},
    { "ServerStatus_History508_Description", "Histórico do Status do Servidor:"},
    { "ServerStatus_Table508_Name", "Tabela Status do Servidor"},
  	{ "ServerStatus_Table508_Description",  "Mostra o Status do Servidor do objeto Serviço de Inventário."},
    { "StatusDetails508_Name", "Resumo do Status"},
  	{ "StatusDetails508_Description", "Detalhes do Resumo do Status da linha selecionada."},
    { "Close_Button508_Name", "Botão Fechar Resumo do Status"},
  	{ "Close_Button508_Description", "Fecha a caixa de diálogo Resumo do Status."},
    { "RollupStatus_Table508_Name", "Tabela Status do Roll-Up"},
  	{ "RollupStatus_Table508_Description", "Mostra o Status do Roll-Up do objeto Serviço de Inventário."},
    { "Last-Succ-CascadeTime508_Name", "Horário do último armazenamento no Servidor Raiz"},
    { "Last-Succ-CascadeTime508_Description", "Horário do último armazenamento no Servidor Raiz"},
    { "LastSuccCascadeTime508_Name", "Horário do último armazenamento no Servidor Raiz"},
    { "LastSuccCascadeTime508_Description", "Horário do último armazenamento no Servidor Raiz"},
    { "RollUP_History508_Name", "Histórico do Status do Roll-Up"},
    { "RollUP_History508_Description", "Histórico do Status do Roll-Up"},
    { "WSScanStatus_Table508_Name", "Tabela Status da Exploração da Estação de Trabalho"},
    { "WSScanStatus_Table508_Description", "Mostra o Status da Exploração da Estação de Trabalho do objeto Serviço de Inventário."},
    { "WS_Scan_History508_Name", "Histórico da Exploração da Estação de Trabalho:"},
    { "WS_Scan_History508_Description", "Histórico da Exploração da Estação de Trabalho:"},
    { "RollUpLogTool_MenuName_NAME", "Registro de Roll-up..."},
    { "RollUpLogTool_MenuName_DESCRIPTION", "Informações do Registro de Status do Roll-up."},
    { "WSScanLogTool_MenuName_NAME", "Registro da Exploração da Estação de Trabalho"},
    { "WSScanLogTool_MenuName_DESCRIPTION", "Informações do Registro de Status da Exploração da Estação de Trabalho."},
    { "RollupStatusLog_Table508_Name", "Tabela Status do Roll-Up"},
    { "RollupStatusLog_Table508_Description", "Mostra o Status do Roll-Up."},
    { "WSScanStatusLog_Table508_Name", "Tabela Status da Exploração da Estação de Trabalho"},
    { "WSScanStatusLog_Table508_Description", "Mostra o Status da Exploração da Estação de Trabalho."},
    { "InformationChkBox508_Name", "Opção Selecionar Informação"}, 
    { "WarningChkBox508_Name", "Opção Selecionar Aviso"},
    { "ErrorChkBox508_Name", "Opção Selecionar Erro"}
  };
}
