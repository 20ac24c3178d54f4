/*
 * Portuguese text for an inventory reports snap-in, held as key and value pairs that
 * ResourceBundle lookups resolve by key. The entries name the snap-in, give its menu label and
 * error messages, and title and describe server inventory reports and listings. They also label
 * the input fields those listings prompt for, such as OS type, BIOS release date, processor speed
 * or memory thresholds, adapter types and software name and version. Java's ListResourceBundle
 * calls getContents and builds its key map from the returned array, so callers ask by key, never
 * by position.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its base name plus the "_pt" language suffix and
 * creates it through the implicit public no-argument constructor. A Portuguese request with a
 * country, such as pt_BR, falls back to this class if no more specific bundle exists. A key
 * missing here is then looked up in any parent bundle getBundle links in, and getString throws
 * MissingResourceException only when no bundle in the chain has it.
 */
public class ReportsBundle_pt extends ListResourceBundle{

    /**
     * ListResourceBundle calls this lazily, on the first lookup or key enumeration, and copies
     * each pair into its own map. It then resolves keys from that map, so it does not reread the
     * array on later lookups. Each inner array must hold a String key at index 0 and a non-null
     * value at index 1. A null key or value makes the map build throw NullPointerException, and a
     * non-String key makes it throw ClassCastException.
     */
    public Object[][] getContents(){ return contents; }

    public Object[][] contents = {

    /* 00 */{"REPORTS_SNAPIN_NAME", "Relatórios de Inventário"},

    /* 01 */{"REPORTS_SNAPIN_DESCRIPTION", "Relatórios de Inventário"},

    /* 02 */{"REPORTS_MENU_NAME", "Relatórios &de inventário"},

    /* 03 */{"REPORTS_TRACER_NAME", "Relatórios de Inventário do Servidor"},

    /* 04 */{"DB_PROPERTIES_NOT_CONFIGURED_ERROR", "Antes de gerar os relatórios, selecione o banco de dados (clique em Ferramentas >" +
                                                    " Inventário do ZENworks > Configurar Bando de Dados)."},

    /* 05 */{"ERROR_LOADING_REPORTS", "Erro durante carregamento de relatórios"},
                          
    /* 06 */{"REPORTS_MODULE_NAME", "Relatórios de Inventário do Servidor"},

    /* 07 */{"INVENTORY_REPORT_CATALOG_NAME", "Relatórios de Inventário do Servidor"},

    /* 08 */{"INVENTORY_LIST_CATALOG_NAME","Listas de Inventário do Servidor"},

    /* 09 */{"GENERAL_SERVER_INVENTORY_REPORT", "Relatório de Inventário do Servidor Geral"},

    /* 010 */{"GENERAL_SERVER_INVENTORY_REPORT_DESCRIPTION", "Gera um relatório que fornece as informações gerais do Servidor selecionado.\n\nBIOS," +
                                                              " Descrição do Computador, Descrição do Sistema Operacional, Processador, Tipo de Vídeo, Detalhes de Vídeo, Tipo de NIC, Disco Rígido," +
                                                              " Endereço IP e Endereço MAC são as seções deste relatório."},
    
    /* 0011 */{"HARDWARE_INVENTORY_REPORT", "Relatório de Inventário de Hardware"},

    /* 0012 */{"HARDWARE_INVENTORY_REPORT_DESCRIPTION", "Gera um relatório que fornece as informações de Hardware do Servidor selecionado.\n\nMemória Convencional," +
                                                         " Memória Estendida, Processador, Disco Rígido, Tipo de Vídeo e Modem são as seções deste relatório."},
    
    /* 0013 */{"ASSET_MANAGEMENT_REPORT", "Relatório de Gerenciamento de Bens" },

    /* 0014 */{"ASSET_MANAGEMENT_REPORT_DESCRIPTION", "Gera um relatório que fornece as informações de gerenciamento de ativos do Servidor selecionado.\n\nBIOS," +
                                                       " Descrição do Computador, Processador e Descrição do Sistema Operacional são as seções deste relatório."},
    
    /* 0015 */{"NETWORKING_INFORMATION_REPORT", "Relatório de Informações da Rede"},

    /* 0016 */{"NETWORKING_INFORMATION_REPORT_DESCRIPTION", "Gera um relatório que fornece as informações de Rede do Servidor selecionado.\n\nDescrição do Sistema Operacional," +
                                                             " Endereço MAC, Tipo de NIC, Endereço IP e Mapeamentos da Unidade de Rede e Modem são as seções deste relatório."},
    
    /* 0017 */{"SERVER_SCAN_TIME_LISTING", "Listagem dos Tempos de Exploração do Servidor"},

    /* 0018 */{"SERVER_SCAN_TIME_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores e a data e hora correspondentes da última exploração do inventário."},
  
    /* 0019 */{"SERVER_OS_LISTING", "Listagem dos Sistemas Operacionais do Servidor"},

    /* 020 */{"SERVER_OS_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com o Nome do Sistema Operacional e a Versão do Sistema Operacional" +
                                               " selecionados, além do número total desses Servidores."},
    
    /* 021 */{"SERVER_BIOS_LISTING", "Listas do BIOS do Servidor"},

    /* 022 */{"SERVER_BIOS_LISTING_DESCRIPTION", "Gera uma lista de todos os servidores com a data de Liberação do BIOS especificada e o número total" +
                                               " desses servidores."},
    
    /* 023 */{"SERVER_PROCESSOR_FAMILY_LISTING", "Listagem da Família de Processadores do Servidor"},

    /* 024 */{"SERVER_PROCESSOR_FAMILY_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com a Família de Processadores selecionada e o número total desses Servidores."},
   
    /* 025 */{"SERVER_PROCESSOR_GTE_LISTING", "Listagem de Velocidades de Processador Superiores"},

    /* 026 */{"SERVER_PROCESSOR_GTE_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com velocidade de processador superior àquela " +
                                                          "especificada (em MHz) e o número total desses Servidores."},
    
    /* 027 */{"SERVER_PROCESSOR_LTE_LISTING", "Listagem de Velocidades de Processador Inferiores"},

    /* 028 */{"SERVER_PROCESSOR_LTE_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com velocidade de processador inferior àquela"  +
                                                           " especificada (em MHz) e o número total desses Servidores."},
   
    /* 029 */{"SERVER_MEMORY_GTE_LISTING", "Listagem de Memória Superior do Servidor"},

    /* 030 */{"SERVER_MEMORY_GTE_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com memória superior àquela especificada (em MB) e o" +
                                                        " número total desses Servidores."},
    
    /* 031 */{"SERVER_MEMORY_LTE_LISTING", "Listagem de Memória Inferior do Servidor"},

    /* 032 */{"SERVER_MEMORY_LTE_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com memória inferior àquela especificada (em MB) e o" + 
                                                        " número total desses Servidores."},
    
    /* 033 */{"SERVER_VIDEO_ADAPTOR_LISTING", "Listagem de Adaptadores de Vídeo do Servidor"},

    /* 034 */{"SERVER_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com o Adaptador de Vídeo selecionado e o número total" +
                                                          " desses Servidores."},
    
    /* 035 */{"SERVER_NIC_ADAPTOR_LISTING", "Listagem de Adaptadores de Rede do Servidor"},

    /* 036 */{"SERVER_NIC_ADAPTOR_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com o Adaptador de Rede selecionado e o número total desses" + 
                                                        " Servidores."},

    /* 037 */{"SOFTWARE_LISTING", "Listagem de Softwares do Servidor por Softwares"},

    /* 038 */{"SOFTWARE_LISTING_DESCRIPTION", "Gera uma lista de todos os Servidores com o Nome do Software e a Versão do Software especificados," +
                                              " além do número total desses Servidores."},

    /* 039 */{"SERVER_SOFTWARE_LISTING", "Listagem de Softwares do Servidor por Servidor"},

    /* 040 */{"SERVER_SOFTWARE_LISTING_DESCRIPTION", "Gera uma lista de todos os Softwares instalados em um servidor."},

    /* 041 */{"SERVER_DRIVER_LISTING", "Listagem de Drivers do Servidor por Servidor"},

    /* 042 */{"SERVER_DRIVER_LISTING_DESCRIPTION", "Gera uma lista de todos os Drivers instalados em um Servidor selecionado."},
              
    /* 043 */{"SOFTWARE_SUMMARY_LISTING","Lista de Resumos de Software"},
    
    /* 044 */{"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "Gera uma lista do número de Servidores com o software e a versão especificados."},
    
    /* 045 */{"SERVER_OBJECT_NAME", "Nome Completo do Objeto do Servidor"},

    /* 046 */{"OS_TYPE" , "Tipo do sistema operacional"},

    /* 047 */{"OS_VERSION", "Versão do Sistema Operacional"},

    /* 048 */{"PROCESSOR_FAMILY", "Família de processadores"},

    /* 049 */{"BIOS_RELEASE_DATE", "Data de Liberação do BIOS"},

    /* 050 */{"PROCESSOR_GTE", "Processadores com Velocidade (em MHz) Superiores ou Iguais a"},

    /* 051 */{"PROCESSOR_LTE", "Processadores com Velocidade (em MHz) Inferiores ou Iguais a"},

    /* 052 */{"MEMORY_GTE", "Servidor com Memória (em MB) Superior ou Igual a"},

    /* 053 */{"MEMORY_LTE", "Servidor com Memória (em MB) Inferior ou Igual a"},

    /* 054 */{"VIDEO_ADAPTOR", "Tipo de Adaptador de Vídeo"},

    /* 055 */{"NIC_ADAPTOR", "Tipo de Adaptador de Rede"},

    /* 056 */{"SOFTWARE_PRODUCT_NAME", "Nome do Produto de Software"},

    /* 057 */{"SOFTWARE_PRODUCT_VERSION", "Versão do Produto de Software"},

    /* 058 */{"WILDCARD_NOTE", "Nota: curingas são permitidos."},

    /* 059 */{"ERROR_LOADING_REPORTS","Erro durante carregamento de relatórios"},

    /* 060 */{"INVALID_INPUT_TEMPLATE","Entrada especificada inválida para {0}"}

    };

}
