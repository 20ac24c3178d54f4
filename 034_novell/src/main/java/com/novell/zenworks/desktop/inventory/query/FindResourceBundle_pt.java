/*
 * Supplies the Portuguese text for an inventory query screen as a ListResourceBundle: dialog
 * messages, labels, tooltips, operator names and symbols, numbered database error messages and
 * display names for inventory classes, each stored under a fixed key. Because the class name ends
 * in "_pt", ResourceBundle.getBundle picks this class when a Portuguese locale is requested.
 * Callers then ask for a key, and ListResourceBundle answers from the one static table below.
 * getContents passes that table to the base class, which turns it into its lookup map on the first
 * lookup.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * FindResourceBundle
 */
public class FindResourceBundle_pt extends ListResourceBundle
{
    /**
     * Gets the contents.
     * 
     * @return The contents value
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy. ListResourceBundle calls this once
        // per bundle instance, on the first lookup, and copies every pair into its own hash map.
        // Editing the table after that first lookup has no effect on that instance. When the map
        // is built, a key that appears twice keeps only the value of its later pair. A key or
        // value that is null makes the build throw NullPointerException. A key that is not a
        // String makes it fail with a ClassCastException. An empty table gives a bundle in which
        // every lookup misses.
        return contents;
    }

    /**
     * Each inner array is one pair: a key string first and then its Portuguese text. The field
     * comes after getContents in the source, but static fields are initialized when the class is
     * initialized, before any instance can call getContents, so that order is harmless. Keys must
     * match the callers' keys exactly, including case and any embedded space. When translating,
     * keep markers such as {0}, {1}, %s and & exactly as they are. For example, formatting
     * foundAndMoreCountKey with java.text.MessageFormat and the arguments 5 and 20 gives "5 de 20
     * encontrado(s). Pressione CTRL+N para obter os próximos resultados".
     */
    static private final Object[][] contents =
                                             {
                                                     // oldqueryKey
                                                     { "oldqueryKey",
                                                             "\nA versão do arquivo de consulta é antiga.\n"
                                                             + "Se você abrir o arquivo na janela de consulta atual, "
                                                             + "\ndeterminados atributos serão convertidos para"
                                                             + " tornarem-se compatíveis com a versão atual. "
                                                             + "\nContinuar?" },
                                                     // nonConvertedKey
                                                     { "nonConvertedKey",
                                                             "\nOs atributos da consulta gravada não são compatíveis "
                                                             + "\ncom a versão atual da Consulta de Inventário. "
                                                             + "\nOs atributos não serão convertidos e "
                                                             + "\na consulta gravada não será carregada." },
                                                     // convertedKey
                                                     { "convertedKey",
                                                             "\nEssa consulta foi mudada para ficar "
                                                                     + "compatível com a versão atual." },
                                                     // convertStringKey
                                                     { "convertStringKey",
                                                             "Os tipos de dados dos seguintes atributos "
                                                                     + "\nforam convertidos:" },
                                                     // suppressStringKey
                                                     { "suppressStringKey",
                                                             "O seguintes atributos não foram convertidos "
                                                                     + "\ne não serão carregados:" },
                                                     // errorSerKey
                                                     { "errorSerKey", "Erro ao carregar consulta gravada." },
                                                     // findSnapinNameKey
                                                     { "findSnapinNameKey", "Encontrar-Filtro" },
                                                     // viewSnapinDescriptionKey
                                                     { "viewSnapinDescriptionKey",
                                                             "Encontrar-Filtro para mostrar objetos" },
                                                     // quickFindKey
                                                     { "quickFindKey", "Rápido" },
                                                     // advancedFindKey
                                                     { "advancedFindKey", "Avançado" },
                                                     // findInKey
                                                     { "findInKey", "Encontrar em:" },
                                                     // findTypeKey
                                                     { "findTypeKey", "Encontrar &tipo: " },
                                                     // findSubKey
                                                     { "findSubKey", "Pesquisar banco de dados inteiro" },
                                                     // findresulttitleKey
                                                     { "findresulttitleKey",
                                                             "Resultados da Consulta de Inventário no banco de dados" },
                                                     // nameKey
                                                     { "nameKey", "Nome:" },
                                                     // objectTypeKey
                                                     { "objectTypeKey", "Tipo de objeto: " },
                                                     // notHavingKey
                                                     { "notHavingKey",
                                                             "Exibir máquina(s) que não satisfaça(m) à consulta" },
                                                     // notHavingGroupKey
                                                     { "notHavingGroupKey",
                                                             "Exibir máquina(s) que não satisfaça(m) às condições "
                                                                     + "de filtro" },
                                                     // notKey
                                                     { "notKey", "; \"%s\" não" },
                                                     // andKey
                                                     { "andKey", "E" },
                                                     // andLowerKey
                                                     { "andLowerKey", "e" },
                                                     // orKey
                                                     { "orKey", "Ou" },
                                                     // orLowerKey
                                                     { "orLowerKey", "ou" },
                                                     // insertRowKey
                                                     { "insertRowKey", "Inserir Linha" },
                                                     // deleteRowKey
                                                     { "deleteRowKey", "Apagar Linha" },
                                                     // newGroupKey
                                                     { "newGroupKey", "Novo Grupo" },
                                                     // endGroupKey
                                                     { "endGroupKey", "Fim do Grupo" },
                                                     // endKey
                                                     { "endKey", "Fim" },
                                                     // propertiesKey
                                                     { "propertiesKey", "Propriedades" },
                                                     // isNullKey
                                                     { "isNullKey", "sem validade" },
                                                     // equalToKey
                                                     { "equalToKey", "Igual a" },
                                                     // notEqualToKey
                                                     { "notEqualToKey", "Diferente de" },
                                                     // likeKey
                                                     { "likeKey", "Corresponde a" },
                                                     // notLikeKey
                                                     { "notLikeKey", "Não Corresponde" },
                                                     // lessThanKey
                                                     { "lessThanKey", "Menor do que" },
                                                     // lessThanOrEqualToKey
                                                     { "lessThanOrEqualToKey", "Menor ou Igual a" },
                                                     // greaterThanKey
                                                     { "greaterThanKey", "Maior do que" },
                                                     // greaterThanOrEqualToKey
                                                     { "greaterThanOrEqualToKey", "Maior ou Igual a" },
                                                     // onKey
                                                     { "onKey", "Em" },
                                                     // afterKey
                                                     { "afterKey", "Depois de" },
                                                     // onOrAfterKey
                                                     { "onOrAfterKey", "Em ou Depois de" },
                                                     // beforeKey
                                                     { "beforeKey", "Antes de" },
                                                     // onOrBeforeKey
                                                     { "onOrBeforeKey", "Em ou Antes de" },
                                                     // somethingKey
                                                     { "somethingKey", "<algo>" },
                                                     // summaryFormatKey
                                                     { "summaryFormatKey", "{0} {1} {2}" },
                                                     // eqSignKey
                                                     { "eqSignKey", "=" },
                                                     // ntEqSignKey
                                                     { "ntEqSignKey", "!=" },
                                                     // lsSignKey
                                                     { "lsSignKey", "<" },
                                                     // lsEqSignKey
                                                     { "lsEqSignKey", "<=" },
                                                     // gtSignKey
                                                     { "gtSignKey", ">" },
                                                     // gtEqSignKey
                                                     { "gtEqSignKey", ">=" },
                                                     // likeSignKey
                                                     { "likeSignKey", "[]" },
                                                     // notLikeSignKey
                                                     { "notLikeSignKey", "![]" },
                                                     // isNullSignKey
                                                     { "isNullSignKey", "(NULO)" },
                                                     // sortByKey
                                                     { "sortByKey", "Ordenar por:" },
                                                     // unsortedKey
                                                     { "unsortedKey", "Desordenado" },
                                                     // sortByNameKey
                                                     { "sortByNameKey", "Nome" },
                                                     // sortByTypeKey
                                                     { "sortByTypeKey", "Tipo" },
                                                     // sortByTypeNameKey
                                                     { "sortByTypeNameKey", "Tipo e nome" },
                                                     // includeEntryKey
                                                     { "includeEntryKey", "Inclui entradas onde..." },
                                                     // helpKey
                                                     { "helpKey", "Aj&uda" },
                                                     // refreshKey
                                                     { "refreshKey", "Atualiza&r Nó" },
                                                     // okKey
                                                     { "okKey", "OK" },
                                                     // dcokKey
                                                     { "dcokKey", "O&K" },
                                                     // findKey
                                                     { "findKey", "&Encontrar" },
                                                     // clearKey
                                                     { "clearKey", "&Limpar" },
                                                     // cancelKey
                                                     { "cancelKey", "&Cancelar" },
                                                     // newcancelKey
                                                     { "newcancelKey", "Cancelar" },
                                                     // saveKey
                                                     { "saveKey", "&Gravar..." },
                                                     // saveresultKey
                                                     { "saveresultKey", "Gravar Resultados" },
                                                     // loadKey
                                                     { "loadKey", "C&arregar..." },
                                                     // fileKey
                                                     { "fileKey", "&Arquivo" },
                                                     // exitKey
                                                     { "exitKey", "Sai&r" },
                                                     // nextKey
                                                     { "nextKey", "&Próximo" },
                                                     // previousKey
                                                     { "previousKey", "&Anterior" },

                                                     // inventoryKey
                                                     { "inventoryKey", "&Inventário Avançado" },
                                                     // countKey
                                                     { "countKey", "&Contagem" },
                                                     // resultsKey
                                                     { "resultsKey", "&Total de Sistemas" },
                                                     // querytitleKey
                                                     { "querytitleKey", "Consulta de Inventário" },
                                                     // titleQueryFromDB
                                                     { "titleQueryFromDB", "Consulta de Inventário no Banco de Dados" },
                                                     // inventorytitleKey
                                                     { "inventorytitleKey", "Inventário da Estação de Trabalho" },
                                                     // invaliduserKey
                                                     { "invaliduserKey", "Nome de usuário ou senha inválidos" },
                                                     // nodatafoundKey
                                                     { "nodatafoundKey",
                                                             "Dados não foram encontrados para este Atributo" },
                                                     // databaseEmptyKey
                                                     { "databaseEmptyKey", "O banco de dados está vazio" },

                                                     // ErrorCode101
                                                     { "ErrorCode101", "O banco de dados está vazio" },

                                                     // ErrorCode102
                                                     {
                                                             "ErrorCode102",
                                                             "Upgrade não executado no banco de dados de Inventário para"
                                                                     + " o ZENworks for Desktops 4.0. "
                                                                     + "\nFaça a migração das informações de inventário existentes do "
                                                                     + "\nbanco de dados do ZENworks for Desktops 3.x para o "
                                                                     + "banco de dados do ZENworks for Desktops 4.0" },
                                                     // ErrorCode103
                                                     {
                                                             "ErrorCode103",
                                                             "Executando upgrade no banco de dados. Tente novamente mais tarde." },
                                                     // ErrorCode104
                                                     {
                                                             "ErrorCode104",
                                                             "Não é possível estabelecer conexão com o banco de dados."
                                                                     + " Verifique se o banco de dados está ativo e sendo executado." },
                                                     // ErrorCode105
                                                     {
                                                             "ErrorCode105",
                                                             "O banco de dados configurado não é compatível. "
                                                                     + "\nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks." },
                                                     // ErrorCode106
                                                     {
                                                             "ErrorCode106",
                                                             "O banco de dados configurado não é compatível. "
                                                                     + "\nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks." },

                                                     // databaseconnectproblemKey
                                                     {
                                                             "databaseconnectproblemKey",
                                                             "Não é possível estabelecer conexão com o banco de dados."
                                                                     + " Verifique se o banco de dados está ativo e sendo executado." },
                                                     // contextcreatefailureKey
                                                     { "contextcreatefailureKey", "Não é possível criar contexto inicial" },
                                                     // noworkstationincontextKey
                                                     { "noworkstationincontextKey",
                                                             "Não há estações de trabalho presentes neste contexto" },
                                                     // nomatchingworkstationKey
                                                     { "nomatchingworkstationKey",
                                                             "Nenhum Sistema de Computador atendeu à consulta" },
                                                     // noworkstationwithclassKey
                                                     { "noworkstationwithclassKey", "Nenhum atributo encontrado com " },
                                                     // nomoreKey
                                                     { "nomoreKey", "Não há mais Sistemas de Computador" },
                                                     // moreKey
                                                     { "moreKey", "Pressione CTRL+N para obter os próximos resultados" },
                                                     // selectattributeKey
                                                     { "selectattributeKey", "Selecionar Atributo" },
                                                     // selectcontainerKey
                                                     { "selectcontainerKey", "Sites Selecionados" },
                                                     // componentnameKey
                                                     { "componentnameKey", "Nome do Componente:" },
                                                     // sitenameKey
                                                     { "sitenameKey", "Nome do Site:" },
                                                     // logicalButtonToolTipKey
                                                     { "logicalButtonToolTipKey", "Selecionar operador lógico" },
                                                     // relationalButtonToolTipKey
                                                     { "relationalButtonToolTipKey", "Selecionar operador relacional" },
                                                     // findToolTipKey
                                                     { "findToolTipKey", "Obter resultados da consulta" },
                                                     // okToolTipKey
                                                     { "okToolTipKey", "Selecionar consulta" },
                                                     // cancelToolTipKey
                                                     { "cancelToolTipKey", "Sair da Consulta de Inventário" },
                                                     // cancel1ToolTipKey
                                                     { "cancel1ToolTipKey", "Sair da janela da consulta" },
                                                     // helpToolTipKey
                                                     { "helpToolTipKey", "Ajuda sobre a consulta" },
                                                     // clearToolTipKey
                                                     { "clearToolTipKey", "Limpar consulta atual" },
                                                     // saveToolTipKey
                                                     { "saveToolTipKey", "Gravar consulta" },
                                                     // loadToolTipKey
                                                     { "loadToolTipKey", "Carregar consulta gravada" },
                                                     // desktopToolTipKey
                                                     { "desktopToolTipKey", "Consulta apenas para estações de trabalho" },
                                                     // serverToolTipKey
                                                     { "serverToolTipKey", "Consulta apenas para servidores" },
                                                     // bothToolTipKey
                                                     { "bothToolTipKey",
                                                             "Consulta para estações de trabalho e servidores" },
                                                     // attributeKey
                                                     { "attributeKey", "Atributo" },
                                                     // operatorKey
                                                     { "operatorKey", "Operador" },
                                                     // valueKey
                                                     { "valueKey", "Valor" },
                                                     // writeerrorKey
                                                     { "writeerrorKey", "Erro ao gravar no arquivo" },
                                                     // filenotfoundKey
                                                     { "filenotfoundKey", "Arquivo inexistente" },
                                                     // invalidqueryfile
                                                     { "invalidqueryfile", "Erro ao abrir arquivo de consulta" },
                                                     // contactingNDSKey
                                                     { "contactingNDSKey",
                                                             "Contatando o NDS para recuperar as estações de trabalho" },
                                                     // contactingdatabaseKey
                                                     { "contactingdatabaseKey", "Conectando-se ao banco de dados. Aguarde..." },
                                                     // procesingqueryKey
                                                     { "procesingqueryKey", "Consulta sendo processada. Aguarde..." },
                                                     // treeKey
                                                     { "treeKey", "Árvore" },
                                                     // summaryqueryKey
                                                     { "summaryqueryKey", "Consulta" },
                                                     // queryCountKey
                                                     { "queryCountKey", "Contagem resultante" },
                                                     // foundKey
                                                     { "foundKey", "encontrado" },
                                                     // fetchedKey
                                                     { "fetchedKey", "obtido" },
                                                     // numericKey
                                                     { "numericKey", "(Numéricos)" },
                                                     // selectTypeKey
                                                     { "selectTypeKey", "Consultar o banco de dados de Inventário em busca de" },
                                                     // desktopsKey
                                                     { "desktopsKey", "Estações de Trabal&ho" },
                                                     // serversKey
                                                     { "serversKey", "&Servidores" },

                                                     { "serverTypeAttrKey1",
                                                             "A consulta no modo Avançado contém atributos específicos do servidor."
                                                                     + " \nSe você selecionar Sim, linhas específicas do servidor serão apagadas."
                                                                     + " \nContinuar?" },
                                                     { "wksTypeAttrKey1",
                                                             "A consulta no modo Avançado contém atributos específicos da "
                                                                     + "estação de trabalho. \nSe você selecionar Sim, linhas específicas da "
                                                                     + "estação de trabalho serão apagadas. \nContinuar?" },
                                                     // warningOptionKey
                                                     { "warningOptionKey", "Aviso" },
                                                     // errorindbKey
                                                     { "errorindbKey",
                                                             "Não é possível processar a consulta. "
                                                                     + "\nVerifique se a conexão com o banco de dados está ativa. "
                                                                     + "\nPara obter mais informações, consulte a documentação de mensagens de erro em "
                                                                     + "\nhttp://www.vendor.example/documentation " },
                                                     // bothKey
                                                     { "bothKey", "Am&bos" },
                                                     // foundNoMoreKey
                                                     { "foundNoMoreKey", "{0} encontrado(s)."
                                                             + " Não há mais Sistemas de Computador" },
                                                     // foundAndMoreKey
                                                     { "foundAndMoreKey", "{0} encontrado(s)."
                                                             + " Pressione CTRL+N para obter os próximos resultados" },
                                                     // foundNoMoreCountKey
                                                     { "foundNoMoreCountKey", "{0} de {1} encontrado(s)."
                                                             + " Não há mais Sistemas de Computador" },
                                                     // foundAndMoreCountKey
                                                     { "foundAndMoreCountKey",
                                                             "{0} de {1} encontrado(s)."
                                                                     + " Pressione CTRL+N para obter os próximos resultados" },

                                                     // Class Names
                                                     // Key_String_Computer
                                                     { "Key_String_Computer", "Computador" },
                                                     // Key_String_Workstation
                                                     { "Key_String_Workstation", "Estação de Trabalho" },
                                                     // Key_String_ComputerSystem
                                                     { "Key_String_ComputerSystem", "Sistema de Computador" },
                                                     // Key_String_General
                                                     { "Key_String_General", "Geral" },
                                                     // Key_String_NDSName 
                                                     { "Key_String_NDSName", "Nome do NDS" },
                                                     // Key_String_Asset
                                                     { "Key_String_Asset", "Informações do sistema" },
                                                     // Key_String_SystemInfo
                                                     { "Key_String_SystemInfo", "Informações do sistema" },
                                                     // Key_String_DomainName
                                                     { "Key_String_DomainName", "Domínio do Windows" },
                                                     // Key_String_MSDomainName
                                                     { "Key_String_MSDomainName", "Domínio do Windows" },
                                                     // Key_String_Software
                                                     { "Key_String_Software", "Software" },
                                                     // Key_String_Hardware
                                                     { "Key_String_Hardware", "Hardware" },
                                                     // Key_String_Cfgfile
                                                     { "Key_String_Cfgfile", "Arquivo de Configuração" },
                                                     // Key_String_LoginDetails
                                                     { "Key_String_LoginDetails", "Detalhes de Login" },
                                                     // Key_String_User
                                                     { "Key_String_User", "Informações do eDirectory" },
                                                     // Key_String_currentUser 
                                                     { "Key_String_currentUser", "Usuário do Login Atual" },
                                                     // Key_String_CurrentLoginUser
                                                     { "Key_String_CurrentLoginUser", "Usuário de login atual" },
                                                     // Key_String_lastUser
                                                     { "Key_String_lastUser", "Usuário do Último Login" },
                                                     // Key_String_LastLoginUser
                                                     { "Key_String_LastLoginUser", "Último usuário de login" },
                                                     // Key_String_Driver
                                                     { "Key_String_Driver", "Drivers de Dispositivo" },
                                                     // Key_String_NetworkAdapterDriver
                                                     { "Key_String_NetworkAdapterDriver", "Driver de Rede" },
                                                     // Key_String_PointingDeviceDriver
                                                     { "Key_String_PointingDeviceDriver", "Driver do Dispositivo Apontador" },
                                                     // Key_String_PointingDeviceDeviceDriver
                                                     { "Key_String_PointingDeviceDeviceDriver",
                                                             "Driver do Dispositivo Apontador" },
                                                     // Key_String_DisplayDriver
                                                     { "Key_String_DisplayDriver", "Driver de Vídeo" },
                                                     // Key_String_VideoBIOSElement
                                                     { "Key_String_VideoBIOSElement", "Driver de Vídeo" },
                                                     // Key_String_Package
                                                     { "Key_String_Package", "Aplicativo" },
                                                     // Key_String_Product
                                                     { "Key_String_Product", "Aplicativo" },
                                                     // Key_String_OS
                                                     { "Key_String_OS", "Sistemas Operacionais" },
                                                     // Key_String_DOS
                                                     { "Key_String_DOS", "MS DOS" },
                                                     // Key_String_Win3xOS
                                                     { "Key_String_Win3xOS", "Windows" },
                                                     // Key_String_Win95OS
                                                     { "Key_String_Win95OS", "Windows 95" },
                                                     // Key_String_WinNTOS
                                                     { "Key_String_WinNTOS", "Windows NT" },
                                                     // Key_String_WinOS
                                                     { "Key_String_WinOS", "Windows" },
                                                     // Key_String_WinOperatingSystem
                                                     { "Key_String_WinOperatingSystem", "Windows" },
                                                     // Key_String_NWOS
                                                     { "Key_String_NWOS", "NetWare" },
                                                     // Key_String_NetWareOperatingSystem		
                                                     { "Key_String_NetWareOperatingSystem", "NetWare" },
                                                     // Key_String_Scanner
                                                     { "Key_String_Scanner", "Informações do Scanner do Inventário" },
                                                     // Key_String_InventoryScanner
                                                     { "Key_String_InventoryScanner", "Informações do Scanner do Inventário" },
                                                     // Key_String_ShellDriver
                                                     { "Key_String_ShellDriver", "Driver de Shell" },
                                                     // Key_String_ServerConnection
                                                     { "Key_String_ServerConnection", "Conexão de Servidor" },
                                                     // Key_String_Keyboard
                                                     { "Key_String_Keyboard", "Teclado" },
                                                     // Key_String_ZENKeyboard
                                                     { "Key_String_ZENKeyboard", "Teclado" },
                                                     // Key_String_Mouse
                                                     { "Key_String_Mouse", "Mouse" },
                                                     // Key_String_PointingDevice
                                                     { "Key_String_PointingDevice", "Dispositivo Apontador" },
                                                     // Key_String_Memory
                                                     { "Key_String_Memory", "Memória" },
                                                     // Key_String_Physical Memory
                                                     { "Key_String_Physical Memory", "Memória Física" },
                                                     // Key_String_Extended
                                                     { "Key_String_Extended", "Estendido" },
                                                     // Key_String_Expanded
                                                     { "Key_String_Expanded", "Expandido" },
                                                     // Key_String_Environment
                                                     { "Key_String_Environment", "Ambiente" },
                                                     // Key_String_NTService
                                                     { "Key_String_NTService", "NTService" },
                                                     // Key_String_MIFfile
                                                     { "Key_String_MIFfile", "Informações do Arquivo MIF" },
                                                     // Key_String_Miscellaneous
                                                     { "Key_String_Miscellaneous", "Miscelânea" },
                                                     // Key_String_Processor
                                                     { "Key_String_Processor", "Processador" },
                                                     // Key_String_DiskDrives
                                                     { "Key_String_DiskDrives", "Unidades de Disco" },
                                                     // Key_String_BIOS
                                                     { "Key_String_BIOS", "BIOS" },
                                                     // Key_String_Port
                                                     { "Key_String_Port", "Portas" },
                                                     // Key_String_Card
                                                     { "Key_String_Card", "Placas" },
                                                     // Key_String_PowerSupply
                                                     { "Key_String_PowerSupply", "Fonte de Alimentação" },
                                                     // Key_String_Battery
                                                     { "Key_String_Battery", "Bateria" },
                                                     // Key_String_Network
                                                     { "Key_String_Network", "Rede" },
                                                     // Key_String_IPAddress
                                                     { "Key_String_IPAddress", "IP" },
                                                     // Key_String_IPProtocolEndPoint
                                                     { "Key_String_IPProtocolEndPoint", "IP" },
                                                     // Key_String_Subnet
                                                     { "Key_String_Subnet", "Máscara de Sub-rede" },
                                                     // Key_String_IPXAddress
                                                     { "Key_String_IPXAddress", "IPX" },
                                                     // Key_String_IPXProtocolEndPoint
                                                     { "Key_String_IPXProtocolEndPoint", "IPX" },
                                                     // Key_String_MacAddress
                                                     { "Key_String_MacAddress", "MAC" },
                                                     // Key_String_LanEndPoint
                                                     { "Key_String_LanEndPoint", "MAC" },
                                                     // Key_String_Adapter
                                                     { "Key_String_Adapter", "Placa de Rede" },
                                                     // Key_String_DNS
                                                     { "Key_String_DNS", "DNS" },
                                                     // Key_String_DNSName
                                                     { "Key_String_DNSName", "DNS" },
                                                     // Key_String_Bus
                                                     { "Key_String_Bus", "Barramento" },
                                                     // Key_String_Display
                                                     { "Key_String_Display", "Vídeo" },
                                                     // Key_String_VideoBIOS
                                                     { "Key_String_VideoBIOS", "BIOS do Vídeo" },
                                                     // Key_String_DisplayAdapter
                                                     { "Key_String_DisplayAdapter", "Adaptador de Vídeo" },
                                                     // Key_String_VideoAdapter
                                                     { "Key_String_VideoAdapter", "Adaptador de Vídeo" },
                                                     // Key_String_NetworkAdapter
                                                     { "Key_String_NetworkAdapter", "Placa de Rede" },
                                                     // Key_String_ZENNetworkAdapter
                                                     { "Key_String_ZENNetworkAdapter", "Placa de Rede" },
                                                     // Key_String_Media
                                                     { "Key_String_Media", "Mídia" },
                                                     // Key_String_Modem
                                                     { "Key_String_Modem", "Modem" },
                                                     // Key_String_ZENPOTSModem
                                                     { "Key_String_ZENPOTSModem", "Modem" },
                                                     // Key_String_System
                                                     { "Key_String_System", "Sistema" },
                                                     // Key_String_IRQ
                                                     { "Key_String_IRQ", "IRQ do Sistema" },
                                                     // Key_String_DMA
                                                     { "Key_String_DMA", "DMA do Sistema" },
                                                     // Key_String_SoundCard
                                                     { "Key_String_SoundCard", "Adaptador de Som" },
                                                     // Key_String_SoundAdapter
                                                     { "Key_String_SoundAdapter", "Adaptador de Som" },
                                                     // Key_String_MotherBoard
                                                     { "Key_String_MotherBoard", "Placa-mãe" },
                                                     // Key_String_Slot
                                                     { "Key_String_Slot", "Slot do Sistema" },
                                                     // Key_String_ExtMemory
                                                     { "Key_String_ExtMemory", "Memória Estendida" },
                                                     // Key_String_ExpMemory
                                                     { "Key_String_ExpMemory", "Memória Expandida" },
                                                     // Key_String_ConventionalMemory
                                                     { "Key_String_ConventionalMemory", "Memória Convencional" },
                                                     // Key_String_CacheMemory 
                                                     { "Key_String_CacheMemory", "Cache do Sistema" },
                                                     // Key_String_VirtualMemory
                                                     { "Key_String_VirtualMemory", "Memória Virtual" },
                                                     // Key_String_CoProcessor
                                                     { "Key_String_CoProcessor", "Co-processador" },
                                                     // Key_String_SerialPort
                                                     { "Key_String_SerialPort", "Porta Serial" },
                                                     // Key_String_ParallelPort
                                                     { "Key_String_ParallelPort", "Porta Paralela" },
                                                     // Key_String_IPInfo
                                                     { "Key_String_IPInfo", "Informações do IP" },
                                                     // Key_String_FileSystem
                                                     { "Key_String_FileSystem", "Arquivo/Diretórios" },
                                                     // Key_String_PhysicalDrive
                                                     { "Key_String_PhysicalDrive", "Unidade Física" },
                                                     // Key_String_LogicalDrive
                                                     { "Key_String_LogicalDrive", "Unidade Lógica" },
                                                     // Key_String_HardDisk
                                                     { "Key_String_HardDisk", "Disco Rígido" },
                                                     // Key_String_HardDiskDrive
                                                     { "Key_String_HardDiskDrive", "Unidade de Disco Rígido" },
                                                     // Key_String_PhysicalDiskDrive
                                                     { "Key_String_PhysicalDiskDrive", "Disco Físico" },
                                                     // Key_String_ZENDiskDrive
                                                     { "Key_String_ZENDiskDrive", "Disco Físico" },
                                                     // Key_String_LogicalDiskDrive
                                                     { "Key_String_LogicalDiskDrive", "Disco Lógico" },
                                                     // Key_String_LocalFileSystem
                                                     { "Key_String_LocalFileSystem", "Disco Lógico" },
                                                     // Key_String_MappedDrive
                                                     { "Key_String_MappedDrive", "Unidades Mapeadas" },
                                                     // Key_String_CDROM
                                                     { "Key_String_CDROM", "CD-ROM" },
                                                     // Key_String_CDROMDrive
                                                     { "Key_String_CDROMDrive", "Unidade de CD-ROM" },
                                                     // Key_String_RAMDrive
                                                     { "Key_String_RAMDrive", "Unidade de RAM" },
                                                     // Key_String_FloppyDisk
                                                     { "Key_String_FloppyDisk", "Disquete" },
                                                     // Key_String_DisketteDrive
                                                     { "Key_String_DisketteDrive", "<Disquete>" },
                                                     // Key_String_FloppyDiskDrive
                                                     { "Key_String_FloppyDiskDrive", "Unidade de Disquete" },
                                                     // Key_String_BackUpDisk
                                                     { "Key_String_BackUpDisk", "Disco de Backup" },
                                                     // Key_String_BackUpDiskDrive
                                                     { "Key_String_BackUpDiskDrive", "Unidade de Disco de BackUp" },
                                                     // Key_String_NetwareVolume
                                                     { "Key_String_NetwareVolume", "Volume NetWare" },
                                                     // Key_String_NetWareClient
                                                     { "Key_String_NetWareClient", "NetWare Client" },
                                                     // Key_String_NTServices 
                                                     { "Key_String_NTServices", "Serviços do Windows NT" },
                                                     // Key_String_NTService          
                                                     { "Key_String_NTService", "Serviço NT" },
                                                     // Key_String_ComponentID   
                                                     { "Key_String_ComponentID", "Componentes do DMI" },
                                                     // Key_String_Component     
                                                     { "Key_String_Component", "Componentes" },
                                                     // Key_String_Value        
                                                     { "Key_String_Value", "Valores" },
                                                     // Key_String_ComputerInfo   
                                                     { "Key_String_ComputerInfo", "Identificação do Sistema" },
                                                     // Key_String_UnitaryComputerSystem
                                                     { "Key_String_UnitaryComputerSystem", "Identificação do Sistema" },
                                                     // Key_String_File 	 
                                                     { "Key_String_File", "Arquivo" },
                                                     // Key_String_Directory  		
                                                     { "Key_String_Directory", "Diretório" },
                                                     // DefineCriteriaTitle
                                                     { "DefineCriteriaTitle", "Definir Consulta" },
                                                     // Add_ToolTip
                                                     { "Add_ToolTip", "Adicionar à lista" },
                                                     // Remove_ToolTip
                                                     { "Remove_ToolTip", "Remover da lista" },
                                                     // AddAll_ToolTip
                                                     { "AddAll_ToolTip", "Adicionar todos à lista" },
                                                     // RemoveAll_ToolTip
                                                     { "RemoveAll_ToolTip", "Remover todos da lista" },
                                                     // DataBaseFieldsLabel
                                                     { "DataBaseFieldsLabel", "Campos de banco de dados:" },
                                                     // SelectedFieldsLabel
                                                     { "SelectedFieldsLabel", "Campos selecionados:" },
                                                     
                                                     { "constructingQueryKey", "Construindo Consulta. Aguarde..." },


                                             };
}
