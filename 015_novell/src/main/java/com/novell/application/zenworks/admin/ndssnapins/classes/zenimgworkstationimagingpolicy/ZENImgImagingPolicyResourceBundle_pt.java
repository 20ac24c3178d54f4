/*
 * Supplies the Portuguese text for the workstation imaging policy screens as key and value pairs:
 * tab, menu and page names, buttons, rule operators, hardware criteria and IP and upload settings.
 * The Java resource bundle machinery calls getContents, builds a lookup table from the pairs and
 * answers key lookups from it. Keys missing here are looked up in the parent bundle chosen by the
 * locale fallback. Almost every value is a String. The one exception is a Font, which callers must
 * fetch with getObject rather than getString.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Portuguese locale because of the _pt suffix on
 * the base name. The class keeps no state beyond the static pair array.
 */
public class ZENImgImagingPolicyResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and copies the pairs into its own
	 * map. Editing the array after that first call has no effect on lookups already served by the
	 * map.
	 */
	public Object[][] getContents()
	{
		// The static array is returned itself, so every instance of this bundle hands out the same
		// pairs. A null key or value in it makes the superclass throw NullPointerException when it
		// builds the map.
		return contents;
	}
	
	/**
	 * Each row is a two-element array of a String key and its value. The keys must match those
	 * used by the non-localised bundle and the UI code. RES_IP_ADDRESS appears twice with the same
	 * text, so the later row overwrites the earlier one in the map with no visible change. The
	 * numeric operators keep their symbols untranslated, and RES_OPERATOR_END is three spaces, not
	 * an empty string. DIALOG_FONT maps to a Font whose style argument 1 is Font.BOLD and whose
	 * size is 12 points. Calling getString on that key throws ClassCastException.
	 */
	private static final Object[][] contents = {
		{"zenimgWorkstationImage","Imagem da Estação de Trabalho"},
		{"zenimgWorkstationPolicy","Diretiva de Espelhamento da Estação de Trabalho"},
		{"zenimgServerPolicy","Diretiva do Imaging Server"},
		{"RES_CANCEL","Cancelar"},
		{"RES_OK","OK"},
		{"RES_REMOVE","Remover"},
		{"RES_ADD","Adicionar"},
		{"RES_ADD_RANGE","Adicionar Faixa"},
		{"RES_HELP","Ajuda"},
		{"RES_DATA_NOT_SAVED","Alguns dados não foram gravados corretamente."},
		{"RES_ADD_ONS_ADD_BUTTON","Adicionar..."},
        {"RES_MODIFY","Modificar..."},
		{"RES_ADD_ONS_REMOVE_BUTTON","Remover"},
		
		{"RES_IMAGE_SEL_PAGE_TAB","Seleção de Imagem"},
		{"RES_IMAGE_SEL_FILE_PAGE_MENU","Regras"},
		{"RES_IMAGE_SEL_FILE_PAGE_NAME","Regras"},
		{"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION","Configurar o atributo de seleção de imagem da diretiva"},
		{"RES_IMAGE_SEL_FILES_LABEL","As regras de seleção de imagens serão aplicadas na ordem em que aparecem aqui:"},
		{"RES_IMAGE_SEL_ADD_BUTTON","Adicionar..."},
		{"RES_IMAGE_SEL_REMOVE_BUTTON","Remover"},
		{"RES_IMAGE_SEL_PROPERTIES_BUTTON","Propriedades"},
		{"RES_IMAGE_SEL_MOVEUP_BUTTON","Para Cima"},
		{"RES_IMAGE_SEL_MOVEDOWN_BUTTON","Para Baixo"},
		{"RES_RULE_COLUMN_HEADER","Regra"},		
		{"RES_IMAGE_COLUMN_HEADER","Imagem"},	
		{"RES_FORCE_BASE_LABEL","Forçar o uso de uma imagem base em uma estação de trabalho, ainda que esta imagem seja igual à última imagem base usada nessa estação de trabalho."},	
					
		{"RES_IP_CONFIG_PAGE_MENU","Configuração de IP"},
		{"RES_IP_CONFIG_PAGE_NAME","Configuração de IP"},
		{"RES_IP_CONFIG_PAGE_DESCRIPTION","Configurar as informações de IP das estações de trabalho espelhadas por esta diretiva"},
		{"RES_IP_ASSIGNED_PAGE_MENU","Registro de Atribuição IP"},
		{"RES_IP_ASSIGNED_PAGE_NAME","Registro de Atribuição IP"},
		{"RES_IP_ASSIGNED_PAGE_DESCRIPTION","Ver os endereços ip usados"},
		
		{"RES_UPLOAD_PATHS_PAGE_TAB","Segurança"},	
		{"RES_UPLOAD_PATHS_PAGE_MENU","Restrições de Upload"},	
		{"RES_UPLOAD_PATHS_PAGE_NAME","Restrições de Upload"},	
		{"RES_UPLOAD_PATHS_PAGE_DESCRIPTION","Configurar restrições ao upload de imagens para servidores proxy"},	

		{"RES_IMAGE_SAFE_DATA_PAGE_TAB","Dados de proteção de imagens"},
		{"RES_NETWORK_CONFIG_PAGE_MENU","Rede Windows"},
		{"RES_NETWORK_CONFIG_PAGE_NAME","Rede Windows"},
		{"RES_NETWORK_CONFIG_PAGE_DESCRIPTION","Configurar definições de rede Windows"},
		
		{"RES_NETBIOS_LABEL","Prefixo do Nome do Computador:"},		
		{"RES_MEMBER_OF_LABEL","Torne o computador um membro do seguinte grupo de trabalho:"},
		{"RES_DOMAIN","Domínio"},
		{"RES_WORKGROUP","Grupo de Trabalho"},
		{"RES_OVERWRITE_LABEL","Permitir que imagens sobregravem arquivos existentes durante upload"},			
		{"RES_RESTRICT_UPLOAD","Restringir uploads nos seguintes diretórios:"},			
		{"RES_UPLOAD_PATH_DLG_LABEL","Permitir que imagens sofram upload nos seguintes diretórios do ZENworks Imaging Servers:"},			
		{"RES_UPLOAD_PATH_DLG_TITLE","Caminho de Upload da Imagem"},			
					
		{"RES_OPERATOR_AND","E"},			
		{"RES_OPERATOR_OR","OR"},				
		{"RES_OPERATOR_END","   "},			
		{"RES_OPERATOR_CONTAINS","contém"},			
		{"RES_OPERATOR_NOT_CONTAINS","não contém"},			
		{"RES_OPERATOR_STARTS_WITH","começa com"},			
		{"RES_OPERATOR_EQUAL","igual"},
					
		{"RES_OPERATOR_NUM_EQ","="},			
		{"RES_OPERATOR_NUM_NE","<>"},			
		{"RES_OPERATOR_NUM_GT",">"},			
		{"RES_OPERATOR_NUM_GE",">="},			
		{"RES_OPERATOR_NUM_LT","<"},		
		{"RES_OPERATOR_NUM_LE","<="},			
				
		{"RES_USE_THIS_IMAGE","Usar esta Imagem:"},
		{"RES_CRITERIA_MET","quando as seguintes condições forem atendidas:"},
		{"RES_OK_BUTTON_TEXT","OK"},
		{"RES_CANCEL_BUTTON_TEXT","Cancelar"},		
						
		{"RES_CHIPSET","Chipset"},	
		{"RES_VIDEO","Vídeo"},	
		{"RES_NETWORK","Rede"},	
		{"RES_SOUNDCARD","Placa de som"},	
		{"RES_DISK_CONTROLLER","Controladora da unidade de disco rígido"},		
		{"RES_MAC_ADDRESS","Endereço MAC"},	
		{"RES_IP_ADDRESS","Endereço IP"},	
		{"RES_DISK_SIZE","Tamanho da unidade de disco rígido"},	
		{"RES_RAM","RAM"},		
		{"RES_MEGABYTES","MB"},
			
		{"RES_IMAGE_SEL_DLG_PROP_CAPTION","Propriedades da Regra de Seleção de Imagens"},		
		{"RES_IMAGE_SEL_DLG_NEW_CAPTION","Nova Regra de Seleção de Imagens"},		
				
		{"RES_IP_ADDRESS","Endereço IP"},			
		{"RES_IP_ADDRESS_LABEL","Endereço IP:"},			
		{"RES_IP_ADDRESSES_LABEL","Endereços IP:"},			
		{"RES_IP_ADDRESS_START_LABEL","Endereço IP Inicial:"},			
		{"RES_IP_ADDRESS_END_LABEL","Endereço IP Final:"},			
		{"RES_ASSIGNED_ADDRESSES","Endereços IP atribuídos:"},			
		{"RES_ADD_IP_CAPTION","Adicionar Endereço IP"},			
		{"RES_ADD_IP_RANGE_CAPTION","Adicionar Faixa de Endereço IP"},			
		{"RES_USE_DHCP","Obter um endereço IP usando DHCP"},			
		{"RES_USE_STATIC","Especificar um Endereço IP"},			
		{"RES_SUBNET_MASK","Máscara de sub-rede:"},			
		{"RES_GATEWAY","Gateway Padrão:"},			
		{"RES_SUBNET_MASK_UNCOMPLETED","Há um ou mais valores ausentes da máscara de sub-rede."},			
		{"RES_SUBNET_MASK_CAPTION","Máscara de Sub-rede"},			
		{"RES_GATEWAY_UNCOMPLETED","Há um ou mais valores ausentes do endereço do Gateway Padrão."},			
		{"RES_GATEWAY_CAPTION","Gateway Padrão"},			
		{"RES_IPADDRESS_UNCOMPLETED","Você não especificou um endereço IP a ser atribuído."},		
		{"RES_IPADDRESS_CAPTION","Endereços IP"},			
				
		{"RES_RULE_DESCRIPTION","Descrição da Regra:"},			
							
		{"DIALOG_FONT",new Font("Diálogo",1,12)}
	};
}
