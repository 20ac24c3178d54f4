/*
 * Supplies the Portuguese text for the workstation inventory reports user interface as a
 * java.util.ListResourceBundle. It uses the same keys, in the same order, as the French bundle.
 * The table has three groups: module, catalog, report and listing names with their descriptions;
 * input dialog labels; and error messages. ResourceBundle.getBundle chooses this class by its _pt
 * suffix when the requested locale's language is Portuguese. On the first key lookup,
 * ListResourceBundle calls getContents to fill its internal map, and it resolves keys not found
 * here through any parent bundle that getBundle attaches.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates this class by reflection through its implicit public
 * no-argument constructor. The class name must keep the base name followed by _pt for the
 * Portuguese lookup to find it.
 */
public class WorkstationReportsBundle_pt extends ListResourceBundle
{
	/**
	 * Rows are {key, value} pairs. A non-String key causes a ClassCastException, and a null key or
	 * value causes a NullPointerException when the bundle loads. A repeated key keeps its last
	 * value. Each report and listing name has a _DESCRIPTION partner, and the \n\n in a
	 * description puts the list of report sections after a blank line. The {0} in
	 * INVALID_INPUT_TEMPLATE is a MessageFormat-style slot for the argument and must remain in any
	 * edited text. A key that no bundle in the chain defines makes getString throw
	 * MissingResourceException.
	 */
	public Object contents[][] = {
				
					/*Reports Snapins Strings */	
					{"REPORTS_SNAPIN_NAME","Relatórios de Inventário"},
					{"REPORTS_SNAPIN_DESCRIPTION","Relatórios de Inventário"},
					{"REPORTS_MENU_NAME","Relatórios do ZENwor&ks..."},
					{"REPORTS_MODULE_NAME","Relatórios de inventário"},	
					{"INVENTORY_REPORT_CATALOG_NAME","Relatórios de Inventário da Estação de Trabalho"},
					{"INVENTORY_LIST_CATALOG_NAME","Listas de Inventário da Estação de Trabalho"},
					{"GENERAL_WORKSTATION_INVENTORY_REPORT","Relatório de Inventário Geral da Estação de Trabalho"},
					{"GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION","Gera um relatório fornecendo informações gerais sobre as estações de trabalho selecionadas.\n\nAs seções desse relatório são: BIOS, Descrição do Computador, Descrição do SO, Processador, Detalhes Amostrados, NIC, Unidade de Disco Físico, Endereço IP e Endereço MAC."},
					{"ALL_SOFTWARE_INVENTORY_REPORT","Relatório de Inventário de Software para o Site Inteiro"},
					{"ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION","Gera um relatório fornecendo informações sobre todos os softwares presentes no site do banco de dados especificado."},
					{"WORKSTATION_HARDWARE_INVENTORY_REPORT","Relatório de Inventário de Hardware"},
					{"WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION","Gera um relatório fornecendo informações sobre o hardware da estação de trabalho selecionada.\n\nAs seções desse relatório são: Memória, Processador, Detalhes Amostrados, Unidade de Disco Físico e Modem."},
					{"WORKSTATION_ASSET_MANAGEMENT_REPORT","Relatório de Gerenciamento de Bens"},
					{"WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION","Gera um relatório fornecendo informações sobre o gerenciamento de bens da estação de trabalho selecionada.\n\nAs seções desse relatório são: BIOS, Descrição do Computador, Descrição do OS e Processador."},			
					{"WORKSTATION_SOFTWARE_INVENTORY_REPORT","Relatório de Inventário de Software"},
					{"WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION","Gera um relatório fornecendo informações sobre os softwares da estação de trabalho selecionada."},
					{"WORKSTATION_NETWORKING_INFORMATION_REPORT","Relatório de Informações da Rede"},
					{"WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION","Gera um relatório fornecendo informações sobre a rede da estação de trabalho selecionada.\n\nAs seções desse relatório são: Descrição do SO, NIC, Descrição de IP e Endereço MAC."},
					{"WORKSTATION_SCAN_TIME_LISTING","Lista de Horários de Exploração de Estação de Trabalho"},
					{"WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho e respectivas datas e horários da última exploração de inventário."},
					{"WORKSTATION_OS_LISTING","Lista de Sistemas Operacionais de Estação de Trabalho"},
					{"WORKSTATION_OS_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho e respectivos nomes e versões de sistema operacional, além do número total de estações de trabalho."},
					{"WORKSTATION_BIOS_LISTING","Lista de BIOS de Estação de Trabalho"},
					{"WORKSTATION_BIOS_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho com a data de instalação do BIOS, além do número total de estações de trabalho."},
					{"WORKSTATION_PROCESSOR_LISTING","Lista de Processadores de Estação de Trabalho"},
					{"WORKSTATION_PROCESSOR_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho com a família de processadores, além do número total de estações de trabalho."},
					{"WORKSTATION_PROCESSOR_SPEED_LISTING","Lista de Velocidades do Processador de Estação de Trabalho"},
					{"WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho com a taxa de velocidade do processador especificada (em MHz), além do número total de estações de trabalho."},
					{"WORKSTATION_MEMORY_LISTING","Lista de Memórias de Estação de Trabalho"},
					{"WORKSTATION_MEMORY_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho dentro de um intervalo de memória especificado (em MB), além do número total de estações de trabalho."},
					{"WORKSTATION_VIDEO_ADAPTOR_LISTING","Lista de Adaptadores de Vídeo de Estação de Trabalho"},
					{"WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho com o adaptador de vídeo selecionado, além do número total de estações de trabalho."},
					{"WORKSTATION_NETWORK_ADAPTOR_LISTING","Lista de Adaptadores de Rede de Estação de Trabalho"},
					{"WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho com o adaptador de rede especificado, além do número total de estações de trabalho."},
					{"WORKSTATION_SOFTWARE_LISTING","Lista de Softwares de Estação de Trabalho"},
					{"WORKSTATION_SOFTWARE_LISTING_DESCRIPTION","Gera uma lista de todas as estações de trabalho com o nome e a versão de software especificados, além do número de estações de trabalho."},
					{"SOFTWARE_SUMMARY_LISTING","Lista de Resumos de Software"},
					{"SOFTWARE_SUMMARY_LISTING_DESCRIPTION","Gera uma lista das estações de trabalho com software e versão especificados."},
					
					/*InputDialog Strings */
					{"WORKSTATION_NAME","Nome Exclusivo da Estação de Trabalho"},
					{"DB_SITE_NAME","Nome do Site do Banco de Dados"},
					{"OS_TYPE","Tipo do sistema operacional:"},
					{"OS_VERSION","Versão do Sistema Operacional:"},
					{"PROCESSOR_FAMILY","Família de processadores"},
					{"BIOS_INSTALL_DATE","Data de Instalação do BIOS (MM/DD/AA)"},
					{"PROCESSOR_SPEED_LOWER_BOUND","Menor Velocidade do Processador (em MHz)"},
					{"PROCESSOR_SPEED_UPPER_BOUND","Maior Velocidade do Processador (em MHz)"},
					{"MEMORY_LOWER_BOUND","Menor Tamanho de Bloco de Memória (em MB)"},
					{"MEMORY_UPPER_BOUND","Maior Tamanho de Bloco de Memória (em MB)"},
					{"VIDEO_ADAPTOR","Arquitetura de vídeo"},
					{"NETWORK_ADAPTOR","Nome do Adaptador de Rede"},
					{"SOFTWARE_NAME","Nome do software:"},
					{"SOFTWARE_VERSION","Versão do Software"},
					{"WILDCARD_NOTE","Nota: curingas são permitidos."},	
					
					/*General Error Strings */
					{"ERROR_LOADING_REPORTS","Erro durante carregamento de relatórios"},		
					{"DB_PROPERTIES_NOT_CONFIGURED_ERROR","Antes de gerar os relatórios, selecione o banco de dados (Ferramentas -> Inventário do ZENworks -> Configurar BD)."},
					{"INVALID_INPUT_TEMPLATE","Entrada especificada inválida para {0}"},
										

				
					};
	
	/**
	 * The superclass calls this method lazily and only once per instance, then answers every
	 * getString or getObject call from the map it built. Edits to contents after that point do not
	 * change what lookups return.
	 */
	public Object[][] getContents()
	{
        // Hands back the field itself, not a copy, so changes made through the returned array
        // affect the same table. Those changes only take effect if made before the first lookup.
        return contents;
  }
	


}
