/*
 * Supplies Portuguese text for the same keys, in the same order, as the Japanese bundle in this
 * package, as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for a
 * Portuguese locale, reads the key/value rows through getContents, and serves getString from the
 * resulting map. Keys absent here fall through to the parent bundle, and a key no bundle in the
 * chain holds makes getString throw MissingResourceException. Changing a key here without changing
 * the code that asks for it breaks that lookup for Portuguese users only.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _pt suffix is the language code that getBundle appends to the base name when it looks for a
 * Portuguese bundle. A regional locale such as pt_BR also reaches this class through fallback,
 * unless a more specific pt_BR class exists.
 */
public class InventoryServiceObject_508_bundle_pt extends ListResourceBundle
{
  /**
   * Rows pair a String key at index 0 with its translated text at index 1. Null in either slot
   * makes ListResourceBundle throw NullPointerException when it builds its map. The final note is
   * three literals folded into one constant with nothing inserted between them, so the words are
   * separated only by the trailing spaces the literals carry. For example, "é possível " +
   * "alterar" becomes "é possível alterar", while dropping that trailing space would give
   * "possívelalterar". Keep those spaces when you edit the wording.
   */
  private static final Object[][] m_contents = {
      { "INV_ACC_ROLE_PANEL_NAME", "Painel de Função de Inventário." },
      { "INV_ACC_ROLE_PANEL_DESCRIPTION",
          "Configure a função do Servidor de Inventário neste Painel." },
      { "INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME",
          "Função do Servidor de Inventário" },
      { "INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION",
          "Escolha a função apropriada." },
      { "INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "Seleção de Função de Inventário." },
      { "INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION",
          "Selecione a função do servidor como Raiz, Intermediário ou Standalone." },
      { "INV_ACC_ROLE_PANEL_TIME_LABEL_NAME",
          "Etiqueta de Hora de Descarte dos Dados Explorados." },
      { "INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION",
          "Digite a Hora de Descarte dos Dados Explorados." },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION", "Ícone Pesquisar." },
      { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME",
          "Botão Pesquisar Diretório de Exploração" },
      { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION",
          "Selecione o Diretório de Exploração." },
      { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME",
          "Campo de Texto Hora de Descarte dos Dados Explorados" },
      { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION",
          "Selecione a Hora de Descarte dos Dados Explorados." },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME",
          "Botão de Procura da Hora de Descarte dos Dados Explorados" },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION",
          "Procure para digitar a Hora de Descarte dos Dados Explorados." },
      { "INV_ACC_ROLE_PANEL_DB_LABEL_NAME",
          "Conectado à Etiqueta de Banco de Dados." },
      { "INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION",
          "Marque para selecionar o banco de dados." },
      { "INV_ACC_ROLE_PANEL_WKS_LABEL_NAME",
          "Conectado à Etiqueta de Estações de Trabalho." },
      { "INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION",
          "Marque para selecionar as estações de trabalho." },
      { "INV_ACC_SCANDIR_PANEL_NAME", "Painel de Caminho do Diretório de Exploração." },
      { "INV_ACC_SCANDIR_PANEL_DESCRIPTION",
          "Configure o caminho do Diretório de Exploração neste painel." },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL",
          "Etiqueta do caminho do Diretório de Exploração." },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION",
          "Selecione o Diretório de Exploração." },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME",
          "Campo de Texto Caminho do Diretório de Exploração" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION",
          "Procure para selecionar o Diretório de Exploração." },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME",
          "Botão de Procura do Diretório de Exploração" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION",
          "Selecione o caminho do Diretório de Exploração." },
      { "INV_ACC_DISABLE_PANEL_NAME",
          "Painel de Configuração de Exploração Completa." },
      {
          "INV_ACC_DISABLE_PANEL_DESCRIPTION",
          "Desabilita a exploração ou força a Exploração Completa em todas as estações de trabalho anexadas ao Objeto Serviço de Inventário." },
      {
          "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME",
          "Caixa de seleção Habilitar Exploração da Estação de Trabalho" },
      {
          "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION",
          "Marque esta opção para habilitar a exploração de estações de trabalho." },
      {
          "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME",
          "Caixa de seleção Iniciar Exploração Completa" },
      {
          "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION",
          "Marque esta opção para habilitar a Exploração Completa nas estações de trabalho." },
      { "INV_ACC_MAIN_PANEL", "Painel Principal." },
      { "INV_ACC_MAIN_PANEL", "Configuração do Objeto do Serviço de Inventário." },
      { "INV_BROWSE_TOOL_TIP", "Pesquisar." }, { "POLICY_MAIN_PANEL_NAME", "Painel Principal" },
      { "POLICY_MAIN_PANEL_DESCRIPTION",
          "Exclusão do Link de Política do Serviço de Inventário." },
      { "POLICY_MAIN_LABEL_NAME", "Mudar Back Links para a Política de Roll-up" },
      { "POLICY_MAIN_LABEL_DESCRIPTION",
          "Apagar Back Links para a Política de Roll-up" },
      { "POLICY_LINK_DEL_BUTTON_NAME", "Botão Apagar" },
      { "POLICY_LINK_DEL_BUTTON_DESCRIPTION", "Apagar Links de Política" },
      {
          "INV_NOTE_FOR_LINUX_ISO",
          "Observação: no Caminho do Diretório de Exploração, é possível "
              + "alterar somente o nome do servidor. Para alterar o local do "
              + "diretório de exploração, consulte a Ajuda." } };

  /**
   * ListResourceBundle calls this once it first needs a value, and copies the rows into its lookup
   * map.
   */
  protected Object[][] getContents()
  {
    // The shared static array is handed out directly. Callers outside the bundle machinery
    // therefore see the same rows this class uses.
    return ( m_contents );
  }
}
