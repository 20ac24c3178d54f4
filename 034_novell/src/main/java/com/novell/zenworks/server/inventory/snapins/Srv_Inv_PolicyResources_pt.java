/*
 * Supplies the Portuguese text for the server inventory policy screens as key and text pairs, used
 * when ResourceBundle resolves a Portuguese locale through the "_pt" class name suffix. On the
 * first lookup, ListResourceBundle asks getContents for the rows and turns them into its key
 * table. Keys absent here are looked up in a parent bundle, and MissingResourceException is thrown
 * if none has them.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection with the default public no-argument constructor,
 * so adding a constructor that takes arguments without keeping a no-argument one would stop the
 * bundle from loading.
 */
public class Srv_Inv_PolicyResources_pt extends ListResourceBundle
{

    /**
     * Rows pair a lookup key with the Portuguese text, and a caller's key must match the key here
     * exactly, including odd spellings such as "HARDWAR_SCAN_COONFIGURATION". The text keeps its
     * '&' characters unchanged, and single-letter *_MNEMONIC entries are separate keys.
     * SAVEDATA_MESSAGE starts with a space so text placed before it stays apart, and "\n" splits
     * that message and IP_ADDR_ERROR over two lines. A duplicated key keeps only its later row,
     * and a null entry makes the first lookup throw NullPointerException.
     */
    static private final Object m_contents[][] =
    {
        { "Key_Str_HelpSet", "novellzeninven"},
        { "Key_Str_HelpFile", "workstation_inv_policy"},
        { "INVSRVTXT", "Selecione ou digite o DN do Serviço de Inventário ao qual a estação de trabalho está anexada." },
        { "INVSRVTITLE", "Serviço de Inventário" },
        { "SWSCANCHK", "Habilitar exploração de software" },
        { "SWSCANBT", "&Editor de Exploração Personalizada" },
        { "BROWSEBT", "&Procurar" },        
        { "IP_ADDRESS_LBL", "Endereço IP do &Servidor / Nome DNS:" },        
        { "INVFULLSCANTITLE", "Programação de Exploração Completa Periódica" },
        { "FULLSCANBT", "Programação de E&xploração Completa" },
        { "SWSCANTITLE", "Exploração de Software" },
        { "ERRTITLE", "Diretiva de Inventário de Servidor" },
        { "ERROR1",  "O objeto Serviço de Inventário não existe nesta árvore. Escolha um objeto Serviço de Inventário existente." },
        { "ERROR2",  "Objeto Serviço de Inventário não fornece função de inventário." },
        { "ERROR3",  "O objeto Serviço de Inventário não é válido. O caminho do Diretório de Exploração não foi configurado para esse objeto Serviço de Inventário." },
        { "ERROR4",  "Tipo de diretiva inválido. Por padrão, a Diretiva de Inventário da estação de trabalho Windows 95-98 será adotada." },
        { "ERROR5",  "O Objeto Serviço de Inventário não é válido. Suas propriedades não estão configuradas corretamente." },
        { "WARNING1",  "Não é possível encontrar o pacote de diretivas desta diretiva. A diretiva Inventário de Servidor Netware será considerada." },
        { "SWSCANTXT", "Personalize a lista de pacotes de software a serem explorados na estação de trabalho:" },           
        { "TAB_NAME", "Diretiva de Inventário de Servidor" },
        { "MENU_NAME", "Diretiva de Inventário de Servidor" },
        { "SNAPIN_NAME", "Snap-in de Diretiva de Inventário de Servidor" },
        { "SNAPIN_DESCR", "Descrição do snap-in de Diretiva de Inventário de Servidor" },
        { "GENERAL_TAB_NAME", "Geral" },
        { "SOFTWARE_SCAN_TAB_NAME", "Exploração de Software" },
        { "HARDWARE_SCAN_TAB_NAME", "Exploração de Hardware" },
        { "INI_EDITOR_TAB_NAME", "Editor de Configuração" },
        { "INI_ASSET_INFO", "Informações sobre Recursos" },
        { "INI_ZIPPED_NAMES", "Nomes compactados" },
        { "INI_IBMNAMES", "Nomes IBM" },
        { "INI_SWRULES", "SWRules" },
        { "HARDWAR_SCAN_COONFIGURATION", "Configuração de Exploração de Hardware" },
        { "CUSTOM_ATTR_BUTTON", "Editor de &Atributo Personalizado" },
        { "DMI_SCAN", "Habilitar Exploração DMI" },
        { "WMI_SCAN", "Habilitar Exploração WMI" },
        { "PROBE_SCAN", "Examinar Exploração" },
        { "PRODUCT_ID", "Número de Identificação do Produto" },
        { "FILE_LOCATION", "Examinar Local de Arquivo" },
        { "MAIN_PAGE_LABEL", "Definir configurações da Diretiva de Inventário de Servidor" },
        { "CUSTOM_EXE_LABEL", "Personalizar Executável de Exploração:" },
        { "INVENTORY_SERVICE_LABEL", "DN do Objeto Serviço de Inventário:" },
        { "FULL_SCAN_LABEL", "Definir configurações da Programação de Exploração Completa" },
        { "SWSCANFILE", "Personalizar Arq&uivo de Exploração" },
        { "OK", "OK" },
        { "OK_MNEMONIC", "O" },
        { "IMPORT", "Importar" },
        { "IMPORT_MNEMONIC", "I" },
        { "EXPORT", "Exportar" },
        { "EXPORT_MNEMONIC", "E" },
        { "HELP", "Ajuda" },
        { "HELP_MNEMONIC", "A" }, 
        { "INVALID_FILE", "Arquivo inválido ou corrompido." },
        { "ERROR_IMPORT", "Erro ao importar dados para arquivo." },
        { "ERROR_EXPORT", "Erro ao exportar dados para arquivo." },
        { "NEWDATA_MESSAGE", "Todos os dados existentes serão perdidos." },
        { "SAVEDATA_MESSAGE", " os dados não foram gravados.\nDeseja GRAVAR?" },
        { "NEWDATA_TITLE", "Confirmar" },
        { "NDS_WRITE_ERROR", "Não é possível gravar no Novell eDirectory; dados do arquivo corrompidos." },
        { "IP_ADDR_ERROR", "Endereço IP do Servidor Proxy/Nome DNS pode ser inválido.\nDeseja continuar?" },
        { "PORT_ERROR",                 "Digite uma Porta de Servidor Proxy válida" },
        { "PROXY_IP",                   "Endereço IP / Nome DNS: " },
        { "PROXY_IP_MNEMONIC",          "E" },
        { "PROXY_PORT",                 "Porta:" },
        { "PROXY_PORT_MNEMONIC",        "o" },
        { "PROXY_TITLE",                "Configuração do Servidor Proxy" },
    };


    /**
     * The getContents method provides access to the resource array.
     *
     * @return  The contents value
     */
    protected Object[][] getContents()
    {
        // Hands back the static array directly rather than a copy. The lookup table is built from
        // it once, so only the rows present at that first read can ever be found.
        return m_contents;
    }
}
