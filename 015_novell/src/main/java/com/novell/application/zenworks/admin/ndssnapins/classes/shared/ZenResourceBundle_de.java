/*
 * Supplies German display strings for a fixed set of lookup keys through the standard Java
 * resource bundle mechanism. ResourceBundle.getBundle picks this class by its _de suffix when
 * German is requested, then reads getContents to build its lookup table. Keys come in two styles,
 * prefixed identifiers such as zenpolUserType and plain English phrases such as Policy Package,
 * and both are matched the same way, by exact string.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup and key
 * listing come from the superclass.
 */
public class ZenResourceBundle_de extends ListResourceBundle
{
    /**
     * Each inner array is one pair, a String key at index 0 and its display value at index 1.
     */
    public Object[][] getContents()
    {
	    // The superclass reads this once and caches the pairs, so later lookups do not call back
	    // here.
	    return contents;
    }

    /**
     * If a key appeared twice, the later pair would win when the table is built; a null key or
     * value makes loading fail with NullPointerException.
     */
    private static final Object[][] contents =
        {
        { "zenContainerPackage",        "Containerpaket" },
        { "zenUserPackage",             "Benutzerpaket" },
        { "zenServerPackage",           "Serverpaket" },
        { "zenWorkstationPackage",      "Arbeitsstationspaket" },
        
        { "zenServiceLocationPackage",  "Servicestandortpaket" },    
        
        { "zenpolContainerType",        "Container" },
        { "zenpolServerType",           "Server" },
        { "zenpolUserType",             "Benutzer" },
        { "zenpolWorkstationType",      "Arbeitsstation" },
        
        { "Platform Independent",        "plattformunabhängig" },    
        
        { "zenpolNetWarePlatform",      "NetWare" },
        { "zenpolWinNTPlatform",        "Windows NT/2000" },
        { "zenpolWin9xPlatform",        "Windows 95/98" },
        { "zenpolWin3xPlatform",        "Windows 3.x" },
        
        { "zendmSearchPolicy",          "Suchrichtlinie" },
                
        { "zenlocSNMPTrapTargetPolicy", "SNMP-Trap-Ziele" },
        { "zenlocSMTPHostPolicy",       "SMTP-Host" },
        { "zenlocDatabaseLocationPolicy", "ZENworks-Datenbank" },    
        { "zendbDatabase",              "ZENworks-Datenbank" },
        
        { "zenPolicyPackage",           "Richtlinienpaket" },
        { "zenServerGroup",             "Servergruppe" },
        { "zenWorkstationGroup",        "Arbeitsstationsgruppe" },
        
        { "zenwmWorkstationImport",     "Arbeitsstationsimport" },
        { "zenwmWorkstationRemoval",    "Arbeitsstationsentfernung" },
    
        { "Policy Package",             "Richtlinienpaket" },
        { "Container Package",          "Containerpaket" },    
        { "WIN31 User Package",         "Windows 3.x Benutzerpaket" },
        { "WIN95 User Package",         "Windows 95/98 Benutzerpaket" },    
        { "WINNT User Package",         "WinNT-Benutzerpaket" },    
        { "WIN31 Workstation Package",  "Windows 3.x Arbeitsstationspaket" },
        { "WIN95 Workstation Package",  "Windows 95/98 Arbeitsstationspaket" },    
        { "WINNT Workstation Package",  "WinNT-Arbeitsstationspaket" },    
        { "Workstation Creation Policy","Arbeitsstationsimport-Richtlinie" },
        };
    
}
