/*
 * Supplies Portuguese text for the PXE policy administration screens as key/value pairs that
 * java.util.ResourceBundle looks up by key. The only data is the static contents table, which
 * getContents hands to ListResourceBundle; the base class reads it on the first lookup and answers
 * later getString or getObject calls from the map it builds. Most values are labels, captions,
 * messages and column headers. A few are command-line parameter strings and comparison symbols
 * that stay the same in every language, and the last entry is a Font object rather than a String.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale's language is Portuguese,
 * because of the _pt suffix on the base name. Keys not found in this table fall through to the
 * parent bundle that getBundle chains in, if one exists. A key missing from every bundle in the
 * chain makes getString or getObject throw MissingResourceException, so each key the screens
 * request must be present here or in a parent.
 */
public class ZPResourceBundle_pt extends ListResourceBundle
{
   /**
    * Returns the same static array on every call instead of a copy. ListResourceBundle copies each
    * pair into its own lookup map the first time a key is requested and keeps that map. Each row
    * must hold exactly a String key followed by its value, because the base class casts the first
    * element to String. A null key or null value in any row makes that first lookup fail with
    * NullPointerException.
    */
   public Object[][] getContents()
   {
      // The caller gets the field itself, so an element changed in this array before the bundle's
      // first lookup would be seen. A change made after that lookup would not be seen, since
      // answers then come from the already built map. Row order has no effect on which value a key
      // returns, except when a key appears twice, where the later row is the one kept.
      return contents;
   }

   /**
    * The table is built once, when the class is initialised, so the single Font in the DIALOG_FONT
    * row is shared by every caller that reads it. That row has to be read with getObject and cast
    * to Font, because getString on it throws ClassCastException when the value is not a String.
    * RES_IP_ADDRESS occurs twice with the same text, so getString("RES_IP_ADDRESS") returns
    * Endereço IP whichever row is kept. Tokens such as {0} and %SOURCE% are stored exactly as
    * written, and only the code that formats the returned string fills them in.
    */
   private static final Object[][] contents =
      {
         { "RES_CANCEL", "Cancelar"},
         { "RES_OK", "OK"},
         { "RES_REMOVE", "&Remover"},
         { "RES_ADD", "&Adicionar"},
         { "RES_ADD_RANGE", "Adicionar Fai&xa"},
         { "RES_HELP", "Aj&uda"},
         { "RES_DATA_NOT_SAVED", "Talvez alguns dados não tenham sido gravados corretamente."},

         { "RES_ADD_ONS_ADD_BUTTON", "Adicionar..."},
         { "RES_MODIFY", "Modi&ficar..."},
         { "RES_ADD_ONS_REMOVE_BUTTON", "Remover"},


         { "RES_IMAGE_SEL_PAGE_TAB", "Seleção do Trabalho de Pré-inicialização"},
         { "RES_IMAGE_SEL_FILE_PAGE_MENU", "Regras"},
         { "RES_IMAGE_SEL_FILE_PAGE_NAME", "Regras"},
         { "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configurar o atributo de regras do trabalho de pré-inicialização para a política"},
         { "RES_IMAGE_SEL_FILES_LABEL", "As regras do trabalho de &pré-inicialização serão aplicadas na ordem em que aparecem aqui:"},
         { "RES_IMAGE_SEL_ADD_BUTTON", "A&dicionar..."},
         { "RES_IMAGE_SEL_REMOVE_BUTTON", "&Remover"},
         { "RES_IMAGE_SEL_PROPERTIES_BUTTON", "Propri&edades"},
         { "RES_IMAGE_SEL_MOVEUP_BUTTON", "Mover &para Cima"},
         { "RES_IMAGE_SEL_MOVEDOWN_BUTTON", "&Mover para Baixo"},

         { "RES_RULE_COLUMN_HEADER", "Regra"},
         { "RES_PREBOOT_WORK_COLUMN_HEADER", "Trabalho de Pré-inicialização"},
         { "RES_IP_CONFIG_PAGE_MENU", "Configuração de IP"},
         { "RES_IP_CONFIG_PAGE_NAME", "Configuração de IP"},
         { "RES_IP_CONFIG_PAGE_DESCRIPTION", "Configurar as informações de IP das estações de trabalho cujas imagens foram criadas por esta política"},

      { "RES_IP_ASSIGNED_PAGE_MENU", "Registro de Atribuição IP"},
      { "RES_IP_ASSIGNED_PAGE_NAME", "Registro de Atribuição IP"},
      { "RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Ver os endereços IP usados"},


         { "RES_DNS_PAGE_MENU", "Configurações de DNS"},
         { "RES_DNS_PAGE_NAME", "Configurações de DNS"},
         { "RES_DNS_PAGE_DESCRIPTION", "Configurar as informações de DNS das estações de trabalho cujas imagens foram criadas por esta política"},

         { "RES_ADD_NAME_SERVER_CAPTION", "Adicionar Servidor de Nomes"},
         { "RES_NAME_SERVER_CAPTION", "Servidor de Nomes"},

         { "RES_DNS_SUFFIX_LABEL", "&Sufixo DNS:"},
         { "RES_NAME_SERVER_LABEL", "Servidores de &Nomes:"},
         { "RES_UPLOAD_PATHS_PAGE_TAB", "Segurança"},         
         { "RES_UPLOAD_PATHS_PAGE_MENU", "Restrições de Upload"},
         { "RES_UPLOAD_PATHS_PAGE_NAME", "Restrições de Upload"},
         { "RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configurar restrições ao upload de imagens para servidores proxy"},

         { "RES_IMAGE_SAFE_DATA_PAGE_TAB", "Dados seguros para imagens"},


         { "RES_NETWORK_CONFIG_PAGE_MENU", "Rede Windows"},
         { "RES_NETWORK_CONFIG_PAGE_NAME", "Rede Windows"},
         { "RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configurar definições de rede Windows"},

         { "RES_NETBIOS_LABEL", "Prefixo do &Nome do Computador:"},
         { "RES_MEMBER_OF_LABEL", "Tornar o computador um membro do seguinte grupo de &trabalho:"},
         { "RES_DOMAIN", "Domínio"},
         { "RES_WORKGROUP", "Grupo de Trabalho"},
         { "RES_OVERWRITE_LABEL", "Permitir que as imagens sobregra&vem arquivos existentes durante upload"},
         { "RES_RESTRICT_UPLOAD", "Restringir &uploads aos seguintes diretórios:"},
         { "RES_UPLOAD_PATH_DLG_LABEL", "&Permitir que imagens sofram upload para os seguintes diretórios nos ZENworks Imaging Servers:"},
         { "RES_UPLOAD_PATH_DLG_TITLE", "Caminho de Upload da Imagem"},
         { "RES_OPERATOR_AND", "E"},
         { "RES_OPERATOR_OR", "OU"},
         { "RES_OPERATOR_END", "   "},
         { "RES_OPERATOR_CONTAINS", "contém"},
         { "RES_OPERATOR_NOT_CONTAINS", "não contém"},
         { "RES_OPERATOR_STARTS_WITH", "começa com"},
         { "RES_OPERATOR_EQUAL", "igual"},
         { "RES_OPERATOR_NUM_EQ", "="},
         { "RES_OPERATOR_NUM_NE", "<>"},
         { "RES_OPERATOR_NUM_GT", ">"},
         { "RES_OPERATOR_NUM_GE", ">="},
         { "RES_OPERATOR_NUM_LT", "<"},
         { "RES_OPERATOR_NUM_LE", "<="},
         { "RES_USE_THIS_IMAGE", "Usar esta Imagem:"},
         { "RES_CRITERIA_MET", "quando as seguintes condições forem atendidas:"},
         { "RES_CRITERIA_MET_2", "Incluir máquinas que atendem a estes critérios:"},
         { "RES_OK_BUTTON_TEXT", "OK"},
         { "RES_CANCEL_BUTTON_TEXT", "Cancelar"},
         { "RES_CHIPSET", "CPU"},
         { "RES_VIDEO", "Vídeo"},
         { "RES_NETWORK", "Rede"},
         { "RES_SOUNDCARD", "Placa de som"},
         { "RES_DISK_CONTROLLER", "Controladora da unidade de disco rígido"},
         { "RES_MAC_ADDRESS", "Endereço MAC"},
         { "RES_IP_ADDRESS", "Endereço IP"},
         { "RES_DISK_SIZE", "Tamanho da unidade de disco rígido"},
         { "RES_RAM", "RAM"},
         { "RES_MEGABYTES", "MB"},
         { "RES_IMAGE_SEL_DLG_PROP_CAPTION", "Propriedades das Regras do Trabalho de Pré-inicialização"},
         { "RES_IMAGE_SEL_DLG_NEW_CAPTION", "Regra do Trabalho de Pré-inicialização"},

         { "RES_IP_ADDRESS", "Endereço IP"},
         { "RES_IP_ADDRESS_LABEL", "Endereço &IP:"},
         { "RES_IP_ADDRESSES_LABEL", "Endereços &IP:"},
         { "RES_IP_ADDRESS_START_LABEL", "Endereço IP Ini&cial:"},
         { "RES_IP_ADDRESS_END_LABEL", "Endereço IP &Final:"},
         { "RES_ASSIGNED_ADDRESSES", "Endereços &IP atribuídos:"},
         { "RES_ADD_IP_CAPTION", "Adicionar Endereço IP"},
         { "RES_ADD_IP_RANGE_CAPTION", "Adicionar Faixa de Endereços IP"},
         { "RES_USE_DHCP", "Obter um endereço IP &usando DHCP"},
         { "RES_USE_STATIC", "E&specificar endereço IP"},

         { "RES_SUBNET_MASK", "Máscara de Su&b-rede:"},
         { "RES_GATEWAY", "&Gateway Padrão:"},
         { "RES_SUBNET_MASK_UNCOMPLETED", "Há um ou mais valores ausentes da máscara de sub-rede."},
         { "RES_SUBNET_MASK_CAPTION", "Máscara de Sub-rede"},
         { "RES_GATEWAY_UNCOMPLETED", "Há um ou mais valores ausentes do endereço do Gateway Padrão."},
         { "RES_GATEWAY_CAPTION", "Gateway Padrão"},
         { "RES_IPADDRESS_UNCOMPLETED", "Você não especificou um endereço IP a ser atribuído."},
         { "RES_IPADDRESS_CAPTION", "Endereços IP"},

         { "RES_RULE_DESCRIPTION", "Descrição da Regra:"},


         { "RES_MULTICAST_PAGE_MENU", "Multicast"},
         { "RES_MULTICAST_PAGE_NAME", "Multicast"},
         { "RES_MULTICAST_PAGE_DESCRIPTION", "Definir as configurações multicast para os servidores controlados por esta política"},

         { "RES_CHECK_POLICY_FIRST_LABEL", "Verificar as regras de &seleção de imagem desta política antes de verificá-las em sessões multicast"},
         { "RES_CHECK_POLICY_FIRST_TEXT", "Por padrão, ao ser contatado por uma estação de trabalho, o Imaging Server verifica primeiro se ela deve fazer parte de uma sessão multicast, depois verifica as regras de seleção de imagem nesta política. Use esta caixa de seleção para fazer com que o Imaging Server verifique as regras antes das sessões multicast."},
         { "RES_CHECK_POLICY_FIRST_TEXT_2", "Esta caixa de seleção não terá efeito sobre as estações de trabalho configuradas para funcionar como masters de sessão, uma vez que essa função tem prioridade sobre qualquer outra configuração de criação de imagens"},


         { "RES_WS_CREATION_PAGE_MENU", "Criação de Estação de Trabalho"},
         { "RES_WS_CREATION_PAGE_NAME", "Criação de Estação de Trabalho"},
         { "RES_WS_CREATION_PAGE_DESCRIPTION", "Definir Configurações de Criação de Estação de Trabalho no ZENworks"},
         { "RES_WS_CREATION_LABEL", "Criar automaticamente um objeto estação de trabalho para novos computadores após a criação de imagens"},

         { "RES_INVALID_RANGE_CAPTION", "Faixa de IP"},
         { "RES_INVALID_RANGE_MSG", "Faixa de IP inválida: o endereço final não é maior que o inicial."},


            // Pre Boot Works page

         { "RES_PREBOOT_WORK_TYPE_LABEL", "Tipo:"},
         { "RES_PREBOOT_WORK_DESC_LABEL", "Descrição:"},
         { "RES_PREBOOT_WORK_NBI_LABEL", "NBI:"},
         { "RES_PREBOOT_WORK_DAP_LABEL", "DAP:"},
         { "RES_PREBOOT_WORK_USER_LABEL", "Usuário:"},
         { "RES_PREBOOT_WORK_PASSWORD_LABEL", "Senha:"},
         { "RES_PREBOOT_WORK_PASSWORD_PROMPT", "Solicitar Senha"},
         { "RES_PREBOOT_WORK_DOMAIN_LABEL", "Domínio:"},
         { "RES_PREBOOT_WORK_DRIVE_LABEL", "Letra da Unidade a Ser Usada:"},
         { "RES_PREBOOT_WORK_UNCSHARE_LABEL", "Compartilhamento UNC:"},
         { "RES_PREBOOT_WORK_IMAGEDN_LABEL", "Objeto Imagem:"},
         { "RES_PREBOOT_WORK_SOURCEFILE_LABEL", "Arquivo de Origem:"},
         { "RES_PREBOOT_WORK_PARAMS_LABEL", "Parâmetros da Linha de Comando:"},
         { "RES_PREBOOT_WORK_SUCCESSCODES_LABEL", "Códigos de Sucesso:"},
         { "RES_PREBOOT_WORK_REBOOT", "Reinicializar após esta tarefa"},
         { "RES_PREBOOT_WORK_ASSUME_SUCCESS", "Pressupor que esta tarefa sempre é concluída com sucesso"},
         { "RES_PREBOOT_WORK_MAP_DRIVE", "Requer mapeamento da unidade de rede"},
         { "RES_TASKS_PAGE_TAB", "Tarefas de Pré-inicialização"},
         { "RES_TASKS_PAGE_MENU", "Tarefas"},
         { "RES_TASKS_PAGE_NAME", "Tarefas"},

         { "RES_TASKS_PAGE_DESCRIPTION", "*!*!*!*!* Configurar as tarefas de pré-inicialização" },
         { "RES_TASK_TABLE_HEADER","ID da Tarefa" },
         { "RES_TYPE_TABLE_HEADER","Tipo" },
         { "RES_DESCRIPTION_TABLE_HEADER","Descrição" },
         { "RES_IMAGE_DESCRIPTION","Usa {0}" },
         { "RES_TASK_TYPE_CUSTOM","Tarefa Personalizada" },
         { "RES_TASK_TYPE_IMAGING","Imaging" },


         { "RES_TASK_TABLE_LABEL","As Tarefas de &Pré-inicialização serão executadas na ordem em que aparecem aqui:" },
         { "RES_TASK_FIELD_NOT_APPLICABLE", "N/A" },
         { "RES_PREBOOT_TASK_DLG_CAPTION", "Propriedades das Tarefas de Pré-inicialização" },
         { "RES_CREATE_TASK_DLG_CAPTION", "Adicionar Nova Tarefa de Pré-inicialização" },
         { "RES_TASK_TYPE_LABEL", "Selecionar o tipo de tarefa de pré-inicialização que você gostaria de adicionar:" },
         { "RES_GHOST_FILE_KEY", "Arquivos de Imagem do Ghost (*.gho)" },
         { "RES_POWERQUEST_FILE_KEY", "Arquivos de Imagem do Powerquest (*.pqi)" },
         { "RES_PORTLOCK_FILE_KEY", "Arquivos de Imagem do Portlock (*.img)" },
         { "RES_ZENWORKS_FILE_KEY", "Arquivos de Imagem do ZENworks (*.zmg)" },
         { "RES_GHOST_FILE_CAPTION", "Procurar Imagem do Ghost" },
         { "RES_POWERQUEST_FILE_CAPTION", "Procurar Imagem do Powerquest" },
         { "RES_PORTLOCK_FILE_CAPTION", "Procurar Imagem do Portlock" },
         { "RES_ZENWORKS_FILE_CAPTION", "Procurar Imagem do ZENworks" },
         { "RES_GHOST_FILE_PARAMETERS", "-clone,mode=load,src=%SOURCE%,dst=1 -sure -batch" },
         { "RES_POWERQUEST_FILE_PARAMETERS", "/NRB /CMD=RESTORE_ALL /IMG=%SOURCE%" },
         { "RES_PORTLOCK_FILE_PARAMETERS", "/F=%SOURCE%" },
         { "RES_ALTIRIS_FILE_PARAMETERS", "/F=%SOURCE%" },
         { "RES_IMAGING_TASK","Imaging" },
         { "RES_CUSTOM_TASK","Tarefa de Pré-inicialização Personalizada" },
         { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
      };

}
