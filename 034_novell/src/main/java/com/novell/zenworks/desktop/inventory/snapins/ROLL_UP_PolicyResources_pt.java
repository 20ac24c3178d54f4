/*
 * Supplies the Portuguese texts for the roll-up policy screens, such as titles, labels, error
 * messages and help keys, as a ListResourceBundle. The static table of key and value rows is
 * handed to the base class through getContents. The base class reads it on the first lookup, and
 * callers then fetch each value by its key. The keys must be spelled exactly as in the other
 * locale variants of the same base name, because only the values are meant to differ.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_pt extends ListResourceBundle
{
  /**
   * Each row is a key then its value, and row order does not matter because lookup is by key. The
   * "\n" in IP_ADDR_ERROR makes that message two lines. The '&' before a letter, as in "&Procurar"
   * or "P&orta: ", is returned unchanged, so any meaning it has lies with the caller.
   */
  private static final Object m_contents[][] = {

	{"Key_Str_HelpSet", "novellzeninven"},
	{"Key_Str_HelpFile", "rollup_policy"},
	{"STG_SRV_CONF_TITLE", "Configuração do Servidor de Destino"},
	{"STG_SRV_CONF_LBL","Objeto Serviço de &Destino:"},
	{"IP_ADDRESS_LBL","E&ndereço IP do Servidor/Nome DNS:"},
	{"STG_SRV_CONF_TXT", "Selecionar o objeto serviço do servidor de destino no próximo nível."},
	{"PROXY_TITLE","Configuração do Servidor Proxy"},
	{"ROLLUP_BROWSE_BUTTON_LABEL","&Procurar"},
	{"DESCR_TXT","O servidor de destino é o servidor do próximo nível na hierarquia. Dados explorados movidos para servidor de destino."},
	{"ROLL_UP_SNAPIN_TITLE","Snap-in de Diretiva de Roll-up"},
	{"ERROR1","Objeto Serviço de Inventário não existe. Especifique um objeto Serviço de Inventário existente."},
	{"ERROR3","O objeto Serviço de Inventário não fornece roll-up de dados."},
	{"POLICY_TAB_NAME","Diretiva de Roll-up"},
	{"POLICY_MENU_NAME","Diretiva de Roll-up"},
	{"POLICY_SNAPIN_NAME","Snap-in de Diretiva de Roll-up"},
	{"POLICY_SNAPIN_DESCR","Descrição de snap-in de Diretiva de Roll-up"},
	{"SCH_MENU_NAME","Programação de Roll-up"},
	{"SCH_SNAPIN_NAME","Snap-in de Programação de Diretiva de Roll-up"},
	{"SCH_SNAPIN_DESCR","Descrição de snap-in de Programação de Diretiva de Roll-up"},
	{"ERRTITLE","Diretiva de Roll-up"},
	{"IP_ADDR_ERROR","Endereço IP do Servidor Proxy/Nome DNS pode não ser válido.\nDeseja continuar?"},
	{"AUTHENTICATE_ERROR","Você não tem direitos de acessar este objeto"},
	{"PORT_ERROR","Digite uma Porta de Servidor Proxy válida"},
	{"PROXY_IP","&Endereço IP / Nome DNS: "},	
	{"PROXY_PORT","P&orta: "}
  };

  protected Object[][] getContents()
  {
    return m_contents;
  }
}
