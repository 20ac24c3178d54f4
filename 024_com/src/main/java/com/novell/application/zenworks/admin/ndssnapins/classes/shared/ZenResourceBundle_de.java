/*
 * Gives German labels for the keys of the base table. ResourceBundle picks this class when the
 * requested language is German: Locale.GERMANY first tries a _de_DE class, then this one. Any key
 * absent here is looked up in the base bundle, its parent, so an incomplete list shows English
 * text instead of failing.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The _de suffix alone ties this class to the German language; the class name must keep the base
 * name unchanged before it.
 */
public class ZenResourceBundle_de extends ListResourceBundle {
   
   /**
    * Must stay public and argument-free so the bundle loader can instantiate it.
    */
   public ZenResourceBundle_de() {
   }
   
   /**
    * Returns the static table itself; ListResourceBundle turns its pairs into the lookups that
    * getString answers for German locales.
    */
   public Object[][] getContents() {
      return contents;
   }

   private static final Object[][] contents = {
      {"zenContainerPackage",             "Containerpaket"}
      ,{"zenUserPackage",                 "Benutzerpaket"}
      ,{"zenServerPackage",               "Serverpaket"}
      ,{"zenWorkstationPackage",          "Arbeitsstationspaket"}
      ,{"zenServiceLocationPackage",      "Servicestandortpaket"}
      ,{"zenDistributedServerPackage",    "Distributed Server-Paket"}
      ,{"zenHandheldPackage",             "Handheld Package"}
      ,{"zenHandheldServicePackage",      "Handheld Service Package"}

      ,{"zenpolContainerType",            "Container"}
      ,{"zenpolServerType",               "Server"}
      ,{"zenpolUserType",                 "Benutzer"}
      ,{"zenpolWorkstationType",          "Arbeitsstation"}
      ,{"zenpolDistributedServerType",    "Distributed Server"}
      ,{"zenpolHandheldType",             "Handheld"}
      ,{"zenpolHandheldServiceType",      "Handheld Service"}

      ,{"Platform Independent",           "plattformunabh\u00e4ngig"}
      ,{"zenpolWinNTPlatform",            "Windows NT"}
      ,{"zenpolWinNTZFD3Platform",        "Windows NT/2000"}
      ,{"zenpolWinNT2kXPPlatform",        "Windows NT/2000/XP"}
      ,{"zenpolWinNT2kXPTSPlatform",      "Windows 2000-XP-Terminalserver"}
      ,{"zenpolWin2kPlatform",            "Windows 2000"}
      ,{"zenpolWin2kTSPlatform",          "Windows 2000-Terminalserver"}
      ,{"zenpolWinXPPlatform",            "Windows XP"}
      ,{"zenpolWinXPTSPlatform",          "Windows XP-Terminalserver"}
      ,{"zenpolWin9xPlatform",            "Windows 95/98"}
      ,{"zenpolWindowsServerPlatform",    "Windows-Server"}
      ,{"zenpolNetWarePlatform",          "NetWare"}
      ,{"zenpolLinuxPlatform",            "Linux"}
      ,{"zenpolSolarisPlatform",          "Solaris"}
      ,{"zenpolPalmPlatform",             "Palm"}
      ,{"zenpolWinCEPlatform",            "WinCE"}

      ,{"zendmSearchPolicy",              "Suchrichtlinie"}
      ,{"zenlocSNMPTrapTargetPolicy",     "SNMP-Trap-Ziele"}
      ,{"zenlocSMTPHostPolicy",           "SMTP-Host"}
      ,{"zenlocDatabaseLocationPolicy",   "ZENworks-Datenbank"}
      ,{"zendbDatabase",                  "ZENworks-Datenbank"}
      ,{"zenPolicyPackage",               "Richtlinienpaket"}
      ,{"zenServerGroup",                 "Servergruppe"}
      ,{"zenWorkstationGroup",            "Arbeitsstationsgruppe"}
      ,{"zfhHandheld",                    "Handheld"}
      ,{"zfhHandheldGroup",               "Handheld Group"}
      ,{"zfhHandheldService",             "Handheld Service"}

      ,{"zenwmWorkstationImport",         "Arbeitsstationsimport"}
      ,{"zenwmWorkstationRemoval",        "Arbeitsstationsentfernung"}

      ,{"Policy Package",                 "Richtlinienpaket"}
      ,{"Container Package",              "Containerpaket"}
      ,{"WIN31 User Package",             "Win3x-Benutzerpaket"}
      ,{"WIN95 User Package",             "Win9x-Benutzerpaket"}
      ,{"WINNT User Package",             "WinNT-Benutzerpaket"}
      ,{"WIN31 Workstation Package",      "Win3x-Arbeitsstationspaket"}
      ,{"WIN95 Workstation Package",      "Win9x-Arbeitsstationspaket"}
      ,{"WINNT Workstation Package",      "WinNT-Arbeitsstationspaket"}
      ,{"Workstation Creation Policy",    "Arbeitsstationsimport-Richtlinie"}
      ,{"Scheduled Action Policy",        "Richtlinie f\u00fcr geplante Aktionen"}
   };
}
