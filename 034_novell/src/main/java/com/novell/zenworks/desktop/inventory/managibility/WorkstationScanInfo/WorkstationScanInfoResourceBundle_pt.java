/*
 * Supplies the Portuguese text for a workstation scan-status tool as fixed key/value pairs. When
 * the requested locale resolves to the "_pt" suffix, java.util.ResourceBundle.getBundle picks this
 * class and reads the rows through getContents. It builds a lookup table from them and answers
 * getString by key. No logic runs here; a key missing from the rows goes to the parent bundle if
 * one is set, and otherwise the lookup throws MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * The class name has to stay the base name plus "_pt" exactly, because getBundle finds locale
 * variants only by that naming rule.
 */
public class WorkstationScanInfoResourceBundle_pt
  extends ListResourceBundle
{
  /**
   * Hands back the array held in the field; callers then read values through the inherited lookup,
   * not by indexing this array themselves.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row must hold exactly two elements, a String key followed by its value, and the trailing
   * comma after the last row adds no empty row. The instance initializer assigns the field during
   * construction, so it is set before the framework asks for it. Values come back verbatim: the
   * leading space in CHOOSELATERTIMEEXCEPTION2, the "\n" breaks in DB_NOT_UPGRADED, the escaped
   * quotes inside TIMEGUI_HTML and the '&' inside labels all reach the caller unchanged.
   */
  public Object[][] contents = {
   { "WORKSTATIONSCANTIMEMENU_SNAPIN_NAME", "WorkstationScanTimeMenu" },
    { "WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION", "Usado para verificar se as estações de trabalho no contexto foram exploradas depois de um horário especificado"},
    { "WORKSTATIONSCANTIMEMENU_MENULOCATION",  "Ferramentas" },
    { "WORKSTATIONSCANTIMEMENU_MENUITEMNAME", "Status da Exploração de Estações de Trabalho" },
    { "CHOOSELATERTIMEEXCEPTION1",  "Grande volume de dados explorados para" },
    { "CHOOSELATERTIMEEXCEPTION2", " estações de trabalho. Escolha uma data e um horário mais recentes." },
    { "TIMEGUI_OPTIONPANETITLE",  "Status da Exploração da Estação de Trabalho:" },
    { "RESULTSTABLE_COLUMN1", "DN da Estação de Trabalho" },
    { "RESULTSTABLE_COLUMN2", "Status no Novell eDirectory" },
    { "RESULTSTABLE_COLUMN3", "Status no Banco de Dados" },
    { "RESULTSTABLE_TITLE", "Resultados da Procura do Status da Exploração" },
    { "SCANNED", "Explorado" },
    { "NOT_SCANNED", "Não Explorado" },
    { "STORED", "Armazenado" },
    { "NOT_STORED", "Não Armazenado" },
    { "NOWORKSTATIONS", "Não há objetos Estação de Trabalho nos objetos selecionados." },
    { "DATABASE_ERROR", "Não é possível estabelecer conexão com o banco de dados. Verifique as conexões da rede e assegure-se de que o banco de dados está ativo e sendo executado." },
    { "SEARCHING_NDS_DB_BUSY_MESSAGE", "Pesquisando o NDS e o banco de dados..." },
    { "DB_READY_ERROR", "Banco de dados em processo de upgrade. Tente mais tarde." },
    { "DB_NOT_UPGRADED", "Não houve upgrade do banco de dados Inventário para o ZENworks for Desktops 4.\nMigre as informações de inventário existentes de um banco de dados \nZENworks for Desktops 3.x para o banco de dados ZENworks for Desktops 4." },
    { "TIMEGUI_TITLESTRING", "Status da Exploração da Estação de Trabalho" },
    { "TIMEGUI_ZENDB", "Banco de Dados do ZENworks" },
    { "TIMEGUI_SUBCON", "&Pesquisar subcontainers" },
    { "TIMEGUI_SELECTDATETIME_LABEL1", "Selecione a data e o horário para mostrar as estações de trabalho exploradas" },
    { "TIMEGUI_SELECTDATETIME_LABEL2", "no ou depois da Data/Horário de Procura de Exploração:" },
    { "NEXT", "&Próximo >>" },
    { "PREVIOUS", "<< &Anterior" },
    { "OK", "O&K" },
    { "CANCEL",  "&Cancelar" },
    { "HELP", "Aj&uda" },
    { "TIME",  "&Horário" },
    { "DATABASE_NOT_CONFIGURED",  "Banco de dados não está configurado (vá para Ferramentas -> Inventário do ZENworks -> Configurar BD)" },
    { "TIMEGUI_HTML", "<html> <font face=\"SansSerif\" size=2> Selecionar Data e Horário.<br> O status de exploração da estação de trabalho será fornecido no Banco de Dados e no Novell eDirectory desde o horário especificado. </font> </html>"},
    { "TIMEGUI_DATE",  "Data e horário" },
    { "ERRTITLE", "Status da Exploração da Estação de Trabalho"},
    { "NO_CONTAINER_SELECTED", "Selecione um objeto Container" },
  };
}
