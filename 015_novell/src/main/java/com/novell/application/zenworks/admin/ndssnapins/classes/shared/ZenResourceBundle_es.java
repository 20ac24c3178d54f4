/*
 * Maps the same lookup keys as the other language tables to Spanish display strings, so that
 * ResourceBundle.getBundle can choose this class by its _es suffix. The superclass turns the pairs
 * returned by getContents into a hash table on first use and answers getString calls from it. A
 * key not listed here is searched for in the parent bundle, if getBundle linked one, before
 * MissingResourceException is thrown.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so any number of instances share the same
 * strings.
 */
public class ZenResourceBundle_es extends ListResourceBundle
{
    /**
     * Returns the same static array on every call rather than building a new one.
     */
    public Object[][] getContents()
    {
	    // The superclass iterates this array once, taking element 0 of each row as the key and
	    // element 1 as the value.
	    return contents;
    }

    /**
     * Keys zenlocDatabaseLocationPolicy and zendbDatabase both map to Base de datos de ZENworks,
     * so the table is not one-to-one and a value cannot be mapped back to a single key.
     */
    private static final Object[][] contents =
        {
        { "zenContainerPackage",        "Paquete contenedor" },
        { "zenUserPackage",             "Paquete de usuarios" },
        { "zenServerPackage",           "Paquete de servidores" },
        { "zenWorkstationPackage",      "Paquete de estaciones de trabajo" },
        
        { "zenServiceLocationPackage",  "Paquete de ubicaciones del servicio" },    
        
        { "zenpolContainerType",        "Contenedor" },
        { "zenpolServerType",           "Servidor" },
        { "zenpolUserType",             "Usuario" },
        { "zenpolWorkstationType",      "Estación de trabajo" },
        
        { "Platform Independent",       "Plataforma independiente" },    
        
        { "zenpolNetWarePlatform",      "NetWare" },
        { "zenpolWinNTPlatform",        "Windows NT-2000" },
        { "zenpolWin9xPlatform",        "Windows 95-98" },
        { "zenpolWin3xPlatform",        "Windows 3x" },
        
        { "zendmSearchPolicy",          "Buscar directiva" },
                
        { "zenlocSNMPTrapTargetPolicy", "Destinos de alertas SNMP" },
        { "zenlocSMTPHostPolicy",       "Host SMTP" },
        { "zenlocDatabaseLocationPolicy", "Base de datos de ZENworks" },    
        { "zendbDatabase",              "Base de datos de ZENworks" },
        
        { "zenPolicyPackage",           "Paquete de directivas" },
        { "zenServerGroup",             "Grupo de servidores" },
        { "zenWorkstationGroup",        "Grupo de estaciones de trabajo" },
        
        { "zenwmWorkstationImport",     "Importar desde la estación" },
        { "zenwmWorkstationRemoval",    "Eliminación de estaciones de trabajo" },
    
        { "Policy Package",             "Paquete de directivas" },
        { "Container Package",          "Paquete contenedor" },    
        { "WIN31 User Package",         "Paquete del usuario para Win3x" },
        { "WIN95 User Package",         "Paquete del usuario para Win9x" },    
        { "WINNT User Package",         "Paquete del usuario para WINNT" },    
        { "WIN31 Workstation Package",  "Paquete de la estación de trabajo para Win3x" },
        { "WIN95 Workstation Package",  "Paquete de la estación de trabajo para Win9x" },    
        { "WINNT Workstation Package",  "Paquete de la estación de trabajo para WINNT" },    
        { "Workstation Creation Policy","Directiva de importación de estaciones de trabajo" },    
        };
    
}
