/*
 * Supplies Portuguese display strings for a fixed set of lookup keys through ListResourceBundle,
 * which ResourceBundle.getBundle finds by the _pt suffix on the class name. On the first lookup
 * the superclass calls getContents and loads each pair into a map; getString then returns the
 * stored value or defers to a parent bundle. Both identifier-style keys such as zenpolServerType
 * and phrase keys such as WINNT User Package must be matched exactly, including spaces and case.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Inherits lookup, key enumeration and parent chaining from ListResourceBundle, so the only data
 * held here is the static array.
 */
public class ZenResourceBundle_pt extends ListResourceBundle
{
    /**
     * Each row pairs a String key with its displayed value; for example the key
     * zenpolWorkstationType returns Estação de Trabalho.
     */
    public Object[][] getContents()
    {
	    // Hands back the one static array on each call.
	    return contents;
    }

    /**
     * Keys zenlocDatabaseLocationPolicy and zendbDatabase both yield Banco de Dados do ZENworks; a
     * key listed twice would keep only its later value once the superclass loads the table.
     */
    private static final Object[][] contents =
        {
        { "zenContainerPackage",        "Pacote do Container" },
        { "zenUserPackage",             "Pacote de Usuários" },
        { "zenServerPackage",           "Pacote de Servidores" },
        { "zenWorkstationPackage",      "Pacote de Estações de Trabalho" },
        
        { "zenServiceLocationPackage",  "Pacote de Localização do Serviço" },    
        
        { "zenpolContainerType",        "Container" },
        { "zenpolServerType",           "Servidor" },
        { "zenpolUserType",             "Usuário" },
        { "zenpolWorkstationType",      "Estação de Trabalho" },
        
        { "Platform Independent",        "Plataforma Independente" },    
        { "zenpolNetWarePlatform",      "NetWare" },
        { "zenpolWinNTPlatform",        "Windows NT-2000" },
        { "zenpolWin9xPlatform",        "Windows 95-98" },
        { "zenpolWin3xPlatform",        "Windows 3.x" },
        
        { "zendmSearchPolicy",          "Diretiva de Pesquisa" },
                
        { "zenlocSNMPTrapTargetPolicy", "Destinos de Detecção de SNMP" },
        { "zenlocSMTPHostPolicy",       "Host SMTP" },
        { "zenlocDatabaseLocationPolicy", "Banco de Dados do ZENworks" },    
        { "zendbDatabase",              "Banco de Dados do ZENworks" },    
        
        { "zenPolicyPackage",           "Pacote de Diretivas" },
        { "zenServerGroup",             "Grupo de Servidores" },
        { "zenWorkstationGroup",        "Grupo de Estações de Trabalho" },    
    
        { "zenwmWorkstationImport",     "Importação de Estações de Trabalho" },
        { "zenwmWorkstationRemoval",    "Remoção de Estação de Trabalho" },
    
        { "Policy Package",             "Pacote de Diretivas" },
        { "Container Package",          "Pacote do Container" },
        { "WIN31 User Package",         "Pacote de Usuários do Win3x" },
        { "WIN95 User Package",         "Pacote de Usuários do Win9x" },    
        { "WINNT User Package",         "Pacote de Usuários do WINNT" },    
        { "WIN31 Workstation Package",  "Pacote de Estações de Trabalho do Win3x" },    
        { "WIN95 Workstation Package",  "Pacote de Estações de Trabalho do Win9x" },    
        { "WINNT Workstation Package",  "Pacote de Estações de Trabalho WINNT" },    
        { "Workstation Creation Policy","Diretiva de Importação de Estações de Trabalho" },    
        };
    
}
