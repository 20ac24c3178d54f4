/*
 * Supplies the Portuguese text for the workstation imaging policy's property pages, dialogs and
 * rule editor as key-value pairs, along with one Font object. ResourceBundle.getBundle selects
 * this class by its _pt suffix when the requested locale is Portuguese. Any key absent here is
 * looked up in the parent bundle for the same base name. ListResourceBundle calls getContents on
 * the first lookup, copies the pairs into its own map, and answers every later getString or
 * getObject call from that map. Callers request values by these exact key strings, so renaming a
 * key here without changing its callers sends their lookups to the parent bundle, or to
 * MissingResourceException if no bundle has the key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Inherits handleGetObject and getKeys from ListResourceBundle, so getContents is the only member
 * it has to supply. getBundle creates the instance by reflection, which needs a public no-argument
 * constructor; the implicit default constructor of this public class provides it.
 */
public class ZENImgImagingPolicyResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the table that the base class turns into its lookup map. Each row is read as a
	 * two-element pair of a String key and its value. A row with a null key or a null value makes
	 * that loading step throw NullPointerException. When a key appears twice, the later row
	 * replaces the earlier one in the map. RES_IP_ADDRESS is listed twice with the same text, so a
	 * lookup of it yields "Endereço IP" whichever row is kept.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy, so every call sees the same rows.
		// The base class reads it only once, when it first builds its map. Changes made to the
		// array's contents after that first lookup therefore do not show up in later getString or
		// getObject results.
		return contents;
	}

	/**
	 * Rows are grouped by the page or dialog that uses them, and the comment above each row
	 * repeats its key. Values that begin with <html> carry their own font face and size tags,
	 * which Swing text components render as markup when the value is shown in one. The &
	 * characters inside labels are stored as part of the text; the code that reads a value decides
	 * what they mean. Strings split with + are joined at compile time into a single constant. The
	 * last row holds a java.awt.Font, bold at 12 points, created once when the class is
	 * initialised and shared by all callers. Because that value is not a String, it must be read
	 * with getObject; getString would throw ClassCastException.
	 */
	private static final Object[][] contents =
	{
		///////////////////////////////////////////////////////////////////////////
		//
		// Common resources...
		//
		///////////////////////////////////////////////////////////////////////////
		
		/*** RES_CANCEL ***/
		{"RES_CANCEL", "Cancelar"},
		/*** RES_OK ***/
		{"RES_OK", "OK"},
		/*** RES_REMOVE ***/
		{"RES_REMOVE", "&Remover"},
		/*** RES_ADD ***/
		{"RES_ADD", "&Adicionar"},
		/*** RES_ADD_RANGE ***/
		{"RES_ADD_RANGE", "Adicionar Fai&xa"},
		/*** RES_HELP ***/
		{"RES_HELP", "Aj&uda"},
		/*** RES_DATA_NOT_SAVED ***/
		{"RES_DATA_NOT_SAVED", "Alguns dados podem não ter sido gravados corretamente."},
		/*** RES_ADD_ONS_ADD_BUTTON ***/
		{"RES_ADD_ONS_ADD_BUTTON", "Adicionar..."},
		/*** RES_MODIFY ***/
		{"RES_MODIFY", "Modi&ficar..."},
		/*** RES_ADD_ONS_REMOVE_BUTTON ***/
		{"RES_ADD_ONS_REMOVE_BUTTON", "Remover"},

      ///////////////////////////////////////////////////////////////////////////
		//
		// General page...
		//
		///////////////////////////////////////////////////////////////////////////

		/*** RES_WORK_TO_DO_PAGE_TAB ***/		
		{"RES_WORK_TO_DO_PAGE_TAB", "Trabalho A Fazer"},
      
      //
      // Image selection page...
      //
		
      /*** RES_IMAGE_SEL_FILE_PAGE_MENU ***/
      {"RES_IMAGE_SEL_FILE_PAGE_MENU", "Regras"},
      /*** RES_IMAGE_SEL_FILE_PAGE_NAME ***/
		{"RES_IMAGE_SEL_FILE_PAGE_NAME", "Regras"},
      /*** RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION ***/
      {"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configurar o atributo de seleção de imagem da política"},
      /*** RES_IMAGE_SEL_FILES_LABEL ***/
      {"RES_IMAGE_SEL_FILES_LABEL", "As &regras serão conferidas na ordem em que são exibidas aqui:"},
      /*** RES_IMAGE_SEL_ADD_BUTTON ***/
      {"RES_IMAGE_SEL_ADD_BUTTON", "A&dicionar..."},
      /*** RES_IMAGE_SEL_REMOVE_BUTTON ***/
      {"RES_IMAGE_SEL_REMOVE_BUTTON", "&Remover"},
      /*** RES_IMAGE_SEL_PROPERTIES_BUTTON ***/
      {"RES_IMAGE_SEL_PROPERTIES_BUTTON", "&Propriedades"},
      /*** RES_IMAGE_SEL_MOVEUP_BUTTON ***/
      {"RES_IMAGE_SEL_MOVEUP_BUTTON", "Mover para &Cima"},
      /*** RES_IMAGE_SEL_MOVEDOWN_BUTTON ***/
      {"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "Mover para &Baixo"},
      /*** RES_RULE_COLUMN_HEADER ***/
      {"RES_RULE_COLUMN_HEADER", "Regra"},
		/*** RES_IMAGE_COLUMN_HEADER ***/
		{"RES_IMAGE_COLUMN_HEADER", "Imagem"},
      /*** RES_IMAGE_PREBOOT_ONLY_HEADER ***/
      {"RES_IMAGE_PREBOOT_ONLY_HEADER", "Somente Pré-inicialização"},
      /*** RES_FORCE_BASE_LABEL ***/
      {"RES_FORCE_BASE_LABEL", "<html><font face='Arial' size='-1'>&Forçar uma imagem de base do " +
			" ZENworks para uma máquina, mesmo que ela coincida com a última imagem de base usada nessa máquina</font></html>"},
      /*** RES_IMAGE_SEL_WORKSTATION_MSG***/
      {"RES_IMAGE_SEL_WORKSTATION_MSG", "<html><font face='Arial' size='-1'>As configurações desta página são usadas " +
			"em máquinas com um objeto Estação de Trabalho armazenado em seus dados seguros para imagens.</font></html>"},
      /*** RES_IMAGE_SEL_SERVER_MSG***/
      {"RES_IMAGE_SEL_SERVER_MSG", "<html><font face='Arial' size='-1'>As configurações desta página são usadas " + 
			"em máquinas com um objeto Servidor armazenado em seus dados seguros para imagens.</font></html>"},
      /*** RES_IMAGE_SEL_NO_IDENTITY_MSG***/
      {"RES_IMAGE_SEL_NO_IDENTITY_MSG", "<html><font face='Arial' size='-1'>As configurações desta página são usadas " +
			"em máquinas sem um objeto Estação de Trabalho armazenado em seus dados seguros para imagens.</font></html>"},

      //
      // IP configuration page...
      //
		
		/*** RES_IP_CONFIG_PAGE_MENU ***/
		{"RES_IP_CONFIG_PAGE_MENU", "Configuração de IP"},
		/*** RES_IP_CONFIG_PAGE_NAME ***/
		{"RES_IP_CONFIG_PAGE_NAME", "Configuração de IP"},
		/*** RES_IP_CONFIG_PAGE_DESCRIPTION ***/
		{"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configurar as informações de IP das estações de trabalho cujas imagens foram criadas " + 
			"por esta política"},

      //
		// IP assigned registry page...
		//
		
		/*** RES_IP_ASSIGNED_PAGE_MENU ***/
		{"RES_IP_ASSIGNED_PAGE_MENU", "Registro de Atribuição IP"},
		/*** RES_IP_ASSIGNED_PAGE_NAME ***/
		{"RES_IP_ASSIGNED_PAGE_NAME", "Registro de Atribuição IP"},
		/*** RES_IP_ASSIGNED_PAGE_DESCRIPTION ***/
		{"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Ver os endereços IP usados"},
		
		/*** RES_DNS_PAGE_MENU ***/
		{"RES_DNS_PAGE_MENU", "Configurações de DNS"},
		/*** RES_DNS_PAGE_NAME ***/
		{"RES_DNS_PAGE_NAME", "Configurações de DNS"},
		/*** RES_DNS_PAGE_DESCRIPTION ***/
		{"RES_DNS_PAGE_DESCRIPTION", "Configurar as informações de DNS para estações de trabalho cujas imagens foram criadas " + 
			"com esta política"},
		/*** RES_ADD_NAME_SERVER_CAPTION ***/
		{"RES_ADD_NAME_SERVER_CAPTION", "Adicionar Servidor de Nomes"},
      /*** RES_NAME_SERVER_CAPTION ***/
      {"RES_NAME_SERVER_CAPTION", "Servidor de Nomes"},
		/*** RES_DNS_SUFFIX_LABEL ***/
		{"RES_DNS_SUFFIX_LABEL", "&Sufixo DNS:"},
		/*** RES_NAME_SERVER_LABEL ***/
		{"RES_NAME_SERVER_LABEL", "Servidores de &Nomes:"},

      //
      // Imaging file transfer page...
      //
      
      /*** RES_UPLOAD_PATHS_PAGE_TAB ***/
      {"RES_UPLOAD_PATHS_PAGE_TAB", "Segurança"},
		/*** RES_UPLOAD_PATHS_PAGE_MENU ***/
		{"RES_UPLOAD_PATHS_PAGE_MENU", "Restrições de Upload"},
		/*** RES_UPLOAD_PATHS_PAGE_NAME ***/
		{"RES_UPLOAD_PATHS_PAGE_NAME", "Restrições de Upload"},
		/*** RES_UPLOAD_PATHS_PAGE_DESCRIPTION ***/
		{"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configurar restrições de upload de imagens nos ZENworks Imaging Servers"},

      //
      // Imaging safe data page...
      //
      
      /*** RES_IMAGE_SAFE_DATA_PAGE_TAB ***/
      {"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Dados seguros para imagens"},

      //
      // Windows networking page...
      //
		
		/*** RES_NETWORK_CONFIG_PAGE_MENU ***/
		{"RES_NETWORK_CONFIG_PAGE_MENU", "Rede Windows"},
		/*** RES_NETWORK_CONFIG_PAGE_NAME ***/
		{"RES_NETWORK_CONFIG_PAGE_NAME", "Rede Windows"},
		/*** RES_NETWORK_CONFIG_PAGE_DESCRIPTION ***/
		{"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configurar definições de rede Windows"},
		/*** RES_NETBIOS_LABEL ***/
		{"RES_NETBIOS_LABEL", "Prefixo do &Nome do Computador:"},
		/*** RES_MEMBER_OF_LABEL ***/
		{"RES_MEMBER_OF_LABEL", "Tornar o computador um membro do seguinte grupo de &trabalho:"},
		/*** RES_DOMAIN ***/
		{"RES_DOMAIN", "Domínio"},
		/*** RES_WORKGROUP ***/
		{"RES_WORKGROUP", "Grupo de Trabalho"},
	
      //
      // Upload options...
      //
		
		/*** RES_OVERWRITE_LABEL ***/
		{"RES_OVERWRITE_LABEL", "Permitir que as imagens sobregra&vem arquivos existentes durante upload"},
		/*** RES_RESTRICT_UPLOAD ***/
		{"RES_RESTRICT_UPLOAD", "Somente permitir &uploads para os seguintes diretórios:"},
		/*** RES_UPLOAD_PATH_DLG_LABEL ***/
		{"RES_UPLOAD_PATH_DLG_LABEL", "&Permitir que imagens sofram upload para os seguintes diretórios nos ZENworks Imaging Servers:"},
		/*** RES_UPLOAD_PATH_DLG_TITLE ***/
		{"RES_UPLOAD_PATH_DLG_TITLE", "Caminho de Upload da Imagem"},
		
      //
      // Rule(s) page:
      //

      /*** RES_OPERATOR_AND ***/
      {"RES_OPERATOR_AND", "E"},
      /*** RES_OPERATOR_OR ***/
      {"RES_OPERATOR_OR", "OU"},
      /*** RES_OPERATOR_END ***/
      {"RES_OPERATOR_END", "   "},
      /*** RES_OPERATOR_CONTAINS ***/
      {"RES_OPERATOR_CONTAINS", "contém"},
      /*** RES_OPERATOR_NOT_CONTAINS ***/
      {"RES_OPERATOR_NOT_CONTAINS", "não contém"},
      /*** RES_OPERATOR_STARTS_WITH ***/
      {"RES_OPERATOR_STARTS_WITH", "começa com"},
      /*** RES_OPERATOR_EQUAL ***/
      {"RES_OPERATOR_EQUAL", "igual"},
      /*** RES_OPERATOR_NUM_EQ ***/
      {"RES_OPERATOR_NUM_EQ", "="},
      /*** RES_OPERATOR_NUM_NE ***/
      {"RES_OPERATOR_NUM_NE", "<>"},
      /*** RES_OPERATOR_NUM_GT ***/
      {"RES_OPERATOR_NUM_GT", ">"},
      /*** RES_OPERATOR_NUM_GE ***/
      {"RES_OPERATOR_NUM_GE", ">="},
      /*** RES_OPERATOR_NUM_LT ***/
      {"RES_OPERATOR_NUM_LT", "<"}, 
      /*** RES_OPERATOR_NUM_LE ***/
      {"RES_OPERATOR_NUM_LE", "<="}, 

      /*** RES_USE_THIS_IMAGE ***/
      {"RES_USE_THIS_IMAGE", "Usar esta Imagem:"},
      /*** RES_USE_THIS_PREBOOT_WORK ***/
      {"RES_USE_THIS_PREBOOT_WORK", "Usar este objeto Trabalho de Pré-inicialização:"},
      /*** RES_CRITERIA_MET ***/
      {"RES_CRITERIA_MET", "quando as seguintes condições forem atendidas:"},
      /*** RES_CRITERIA_MET_2 ***/
      {"RES_CRITERIA_MET_2", "Incluir máquinas que atendem a estes critérios:"},
      /*** RES_OK_BUTTON_TEXT ***/
      {"RES_OK_BUTTON_TEXT", "OK"},
      /*** RES_CANCEL_BUTTON_TEXT ***/
      {"RES_CANCEL_BUTTON_TEXT", "Cancelar"},
      /*** RES_CHIPSET ***/
      {"RES_CHIPSET", "CPU"},
      /*** RES_VIDEO ***/
      {"RES_VIDEO", "Vídeo"},
      /*** RES_NETWORK ***/
      {"RES_NETWORK", "Rede"},
      /*** RES_SOUNDCARD ***/
      {"RES_SOUNDCARD", "Placa de som"},
      /*** RES_DISK_CONTROLLER ***/
      {"RES_DISK_CONTROLLER", "Controladora da unidade de disco rígido"},
      /*** RES_MAC_ADDRESS ***/
      {"RES_MAC_ADDRESS", "Endereço MAC"},
      /*** RES_IP_ADDRESS ***/
      {"RES_IP_ADDRESS", "Endereço IP"},
      /*** RES_DISK_SIZE ***/
      {"RES_DISK_SIZE", "Tamanho da unidade de disco rígido"},
      /*** RES_RAM ***/
      {"RES_RAM", "RAM"},
      /*** RES_MEGABYTES ***/
      {"RES_MEGABYTES", "MB"},
      /*** RES_BIOS_ASSET ***/
      {"RES_BIOS_ASSET", "Número do Ativo do BIOS"},
      /*** RES_BIOS_SERIAL ***/
      {"RES_BIOS_SERIAL", "Número de Série do BIOS"},
      /*** RES_IMAGE_SEL_DLG_PROP_CAPTION ***/
      {"RES_IMAGE_SEL_DLG_PROP_CAPTION", "Propriedades da Regra de Seleção de Imagens"},
      /*** RES_IMAGE_SEL_DLG_NEW_CAPTION ***/
      {"RES_IMAGE_SEL_DLG_NEW_CAPTION", "Nova Regra de Seleção de Imagens"},
      
      //
      // Miscellaneous...
      //

      /*** RES_IP_ADDRESS ***/
      {"RES_IP_ADDRESS", "Endereço IP"},
      /*** RES_IP_ADDRESS_LABEL ***/
      {"RES_IP_ADDRESS_LABEL", "Endere&ço IP:"},
      /*** RES_IP_ADDRESSES_LABEL ***/
      {"RES_IP_ADDRESSES_LABEL", "Endereços I&P:"},
      /*** RES_IP_ADDRESS_START_LABEL ***/
      {"RES_IP_ADDRESS_START_LABEL", "Endereço IP Ini&cial:"},
      /*** RES_IP_ADDRESS_END_LABEL ***/
      {"RES_IP_ADDRESS_END_LABEL", "Endereço IP &Final:"},
      /*** RES_ASSIGNED_ADDRESSES ***/
      {"RES_ASSIGNED_ADDRESSES", "Endereços &IP atribuídos:"},
      /*** RES_ADD_IP_CAPTION ***/
      {"RES_ADD_IP_CAPTION", "Adicionar Endereço IP"},
      /*** RES_ADD_IP_RANGE_CAPTION ***/
      {"RES_ADD_IP_RANGE_CAPTION", "Adicionar Faixa de Endereços IP"},
      /*** RES_USE_DHCP ***/
      {"RES_USE_DHCP", "Obter um endereço IP &usando DHCP"},
      /*** RES_USE_STATIC ***/
      {"RES_USE_STATIC", "E&specificar endereço IP"},
      /*** RES_SUBNET_MASK ***/
      {"RES_SUBNET_MASK", "Máscara de Su&b-rede:"},
      /*** RES_GATEWAY ***/
      {"RES_GATEWAY", "&Gateway Padrão:"},
      /*** RES_SUBNET_MASK_UNCOMPLETED ***/
      {"RES_SUBNET_MASK_UNCOMPLETED", "Há um ou mais valores ausentes da máscara de sub-rede."},
      /*** RES_SUBNET_MASK_CAPTION ***/
      {"RES_SUBNET_MASK_CAPTION", "Máscara de Sub-rede"},
      /*** RES_GATEWAY_UNCOMPLETED ***/
      {"RES_GATEWAY_UNCOMPLETED", "Há um ou mais valores ausentes do endereço do Gateway Padrão."},
      /*** RES_GATEWAY_CAPTION ***/
      {"RES_GATEWAY_CAPTION", "Gateway Padrão"},
      /*** RES_IPADDRESS_UNCOMPLETED ***/
      {"RES_IPADDRESS_UNCOMPLETED", "Você não especificou um endereço IP a ser atribuído."},
      /*** RES_IPADDRESS_CAPTION ***/
      {"RES_IPADDRESS_CAPTION", "Endereços IP"},
      /*** RES_RULE_DESCRIPTION ***/
      {"RES_RULE_DESCRIPTION", "Descrição da Regra:"},

      //
		// Imaging multicast page...
      //

		/*** RES_MULTICAST_PAGE_MENU ***/
		{"RES_MULTICAST_PAGE_MENU", "Multicast"},
		/*** RES_MULTICAST_PAGE_NAME ***/
		{"RES_MULTICAST_PAGE_NAME", "Multicast"},
		/*** RES_MULTICAST_PAGE_DESCRIPTION ***/
		{"RES_MULTICAST_PAGE_DESCRIPTION", "Definir as configurações multicast para os servidores controlados por esta política"},
      /*** RES_CHECK_POLICY_FIRST_LABEL ***/
      {"RES_CHECK_POLICY_FIRST_LABEL", "Verificar as regras de &seleção de imagem nesta política antes de verificá-las em sessões multicast"},
      /*** RES_CHECK_POLICY_FIRST_TEXT ***/
      {"RES_CHECK_POLICY_FIRST_TEXT", "Por padrão, ao ser contatado por uma estação de trabalho, o Imaging Server verifica " +
      "primeiro se ela deve fazer parte de uma sessão multicast, depois verifica as regras de seleção de imagem nesta política. Use " +
      "esta caixa de seleção para fazer com que o Imaging Server verifique as regras antes das sessões multicast."},
      /*** RES_CHECK_POLICY_FIRST_TEXT_2 ***/
      {"RES_CHECK_POLICY_FIRST_TEXT_2", "Esta caixa de seleção não terá efeito sobre as estações de trabalho configuradas para funcionar como masters de sessão, uma vez que essa função tem prioridade sobre qualquer outra configuração de criação de imagens"},

      //
      // Workstation creation page...
      //

      /*** RES_WS_CREATION_PAGE_MENU ***/
      {"RES_WS_CREATION_PAGE_MENU", "Criação de Estação de Trabalho"},
      /*** RES_WS_CREATION_PAGE_NAME ***/
      {"RES_WS_CREATION_PAGE_NAME", "Criação de Estação de Trabalho"},
      /*** RES_WS_CREATION_PAGE_DESCRIPTION ***/
      {"RES_WS_CREATION_PAGE_DESCRIPTION", "Definir Configurações de Criação de Estação de Trabalho no ZENworks"},
      /*** RES_WS_CREATION_LABEL ***/
      {"RES_WS_CREATION_LABEL", "Criar automaticamente um objeto estação de trabalho para novos computadores após a criação de imagens"},

      //
      // Misc
      //

      /*** RES_INVALID_RANGE_CAPTION ***/
      {"RES_INVALID_RANGE_CAPTION", "Faixa de IP"},
      /*** RES_INVALID_RANGE_MSG ***/
      {"RES_INVALID_RANGE_MSG", "Faixa de IP inválida: o endereço final não é maior que o inicial."},
      /*** RES_IMAGE_SAFE_DATA_MESSAGE ***/
      {"RES_IMAGE_SAFE_DATA_MESSAGE", "Após uma operação bem-sucedida do ZENworks imaging, o ZENworks Imaging Server enviará estas informações para a máquina cuja imagem foi criada. Se essa máquina ainda não tiver valores para essas configurações em seus dados seguros para imagens, as configurações serão adicionadas."},
      /*** RES_IMAGE_SAFE_DATA_MESSAGE_2 ***/
      {"RES_IMAGE_SAFE_DATA_MESSAGE_2", "Quando o Agente para Windows do ZENworks Imaging (ZISWIN) for executado nessa máquina, ele restaurará, em seguida, as configurações no Windows. Em máquinas sem Windows, os valores dos dados seguros para imagens não serão usados no momento."},
      
      //
      // Dialog font
      //

		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
	};
}
