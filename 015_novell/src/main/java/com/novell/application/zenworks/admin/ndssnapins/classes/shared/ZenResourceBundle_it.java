/*
 * Provides Italian display strings for a fixed set of lookup keys so that ResourceBundle.getBundle
 * can return this class when Italian is requested, matching it by the _it suffix. The
 * ListResourceBundle superclass calls getContents, stores the pairs in a map and then answers
 * getString from that map. Values are plain Strings, so getString works on every key, and keys
 * listed here take precedence over the same keys in a parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Named with the _it suffix because getBundle derives the class name from the base name plus the
 * locale.
 */
public class ZenResourceBundle_it extends ListResourceBundle
{
    /**
     * Every row must hold exactly a String key followed by its value; the superclass reads only
     * those two positions.
     */
    public Object[][] getContents()
    {
	    // Returns the shared static table itself rather than a copy.
	    return contents;
    }

    /**
     * Keys zenContainerPackage and Container Package both give Pacchetto di container, so callers
     * using either naming style get the same text.
     */
    private static final Object[][] contents =
        {
        { "zenContainerPackage",        "Pacchetto di container" },
        { "zenUserPackage",             "Pacchetto Utente" },
        { "zenServerPackage",           "Pacchetto Server" },
        { "zenWorkstationPackage",      "Pacchetto Workstation" },
        
        { "zenServiceLocationPackage",  "Pacchetto Ubicazione del servizio" },    
        
        { "zenpolContainerType",        "Container" },
        { "zenpolServerType",           "Server" },
        { "zenpolUserType",             "Utente" },
        { "zenpolWorkstationType",      "Workstation" },
        
        { "Platform Independent",        "Non dipendente dalla piattaforma" },    
        
        { "zenpolNetWarePlatform",      "NetWare" },
        { "zenpolWinNTPlatform",        "Windows NT-2000" },
        { "zenpolWin9xPlatform",        "Windows 95-98" },
        { "zenpolWin3xPlatform",        "Windows 3.x" },

        { "zendmSearchPolicy",          "Norme di ricerca" },

        { "zenlocSNMPTrapTargetPolicy", "Destinazioni della trap SNMP" },
        { "zenlocSMTPHostPolicy",       "Host SMTP" },
        { "zenlocDatabaseLocationPolicy", "Database di ZENworks" },    
        { "zendbDatabase",              "Database di ZENworks" },
        
        { "zenPolicyPackage",           "Pacchetto di norme" },
        { "zenServerGroup",             "Gruppo di server" },
        { "zenWorkstationGroup",        "Gruppo di workstation" },
        
        { "zenwmWorkstationImport",     "Importazione di workstation" },
        { "zenwmWorkstationRemoval",    "Rimozione workstation" },
    
        { "Policy Package",             "Pacchetto di norme" },
        { "Container Package",          "Pacchetto di container" },    
        { "WIN31 User Package",         "Pacchetto utente per Win3x" },
        { "WIN95 User Package",         "Pacchetto utente per Win9x" },    
        { "WINNT User Package",         "Pacchetto utente per WinNT" },    
        { "WIN31 Workstation Package",  "Pacchetto workstation per Win3x" },
        { "WIN95 Workstation Package",  "Pacchetto workstation per Win9x" },    
        { "WINNT Workstation Package",  "Pacchetto workstation per WinNT" },    
        { "Workstation Creation Policy","Norme di importazione delle workstation" },
        };
        
      
}
