/*
 * Holds the Portuguese strings shown by the inventory service cluster configuration snap-in, from
 * its title and field labels to its validation errors. The class only declares data:
 * ResourceBundle picks it for a Portuguese locale, and ListResourceBundle maps each key to its
 * text.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceClusterBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the static array directly; ListResourceBundle calls this when it first needs a value
	 * and caches the resulting map, so the rows are read once per bundle instance.
	 */
	public Object[][] getContents()
	{
			return contents;
      }
        
  /**
   * Values come back exactly as stored, including the trailing space after the snap-in description
   * and the space following "\n" in DN_SELECTED_NOT_CLUSTER.
   */
  static final Object[][] contents =
  {
  	
	{"InvServiceClusterSnapinName","Snap-in de cluster de serviço de inventário"},	
	{"InvServiceClusterSnapinDescription","Snap-in para configurar o objeto Serviço de Inventário para o ambiente de cluster "},
	{"InvServiceClusterSnapinMenuName", "Configurar &Inventário para Cluster..."},
	{"InvServiceClusterSnapinNotLaunched","931: Impossível disparar a ferramenta de configuração para o ambiente de cluster."},
	{"ClusterConfigFrameTitle","Configurar Inventário para Cluster"},
	{"ScanDirectoryPath","Explorar Caminho de diretório:"},
	{"LocationOfInventoryScanner","Localização do Scanner de Inventário:"},
	{"VirtualServerDN","DN do Servidor Virtual:"},
	{"BrowseButton","Procurar"},
	{"OKButton","&OK"},
	{"CancelButton","&Cancelar"},
	{"HelpButton","&Ajuda"},

	{"CLUSTER_MSG_TITLE","Configuração de Cluster de Inventário"},
	{"ERROR_SERVER_NOT_CONFIGURED","Inventário não instalado adequadamente no servidor. Instale o inventário novamente."},
	{"ERROR_VIRTUAL_DN","Impossível atualizar DN do servidor virtual no NDS."},
	{"ERROR_SCANNER_LOCATION","Impossível atualizar localização do scanner no NDS."},
	{"ERROR_SCANNER_PATH","Impossível atualizar caminho de diretório de exploração no NDS."},
	{"DN_SELECTED_NOT_CLUSTER","O DN do servidor virtual selecionado não representa um cluster.\n Selecione um servidor virtual válido."},
	{"ERROR_UNABLE_TO_VALIDATE","Impossível validar o DN do servidor virtual selecionado para a configuração de cluster."},
	{"SELECT_DIR_NOT_VOLUME","Selecione um diretório no servidor virtual e não um volume."},
	{"TOOLTIP_SCANDIR","Diretório no servidor virtual onde os arquivos .STR são armazenados"},
	{"TOOLTIP_SCANNERLOCATION","Diretório no servidor virtual onde estão localizados os executáveis do scanner"},
	{"TOOLTIP_VIRTUALSERVER","DN do servidor virtual do cluster"},
	{"ERROR_POLICY_NOT_EXISTS","A diretiva de inventário não está configurada ou a função do objeto serviço não permite que estações de trabalho sejam anexadas."},
	};
}
