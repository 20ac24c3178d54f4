/*
 * Supplies the default display text for object classes, policy types, platform names and older
 * package and policy names, as a table from lookup key to label. Code reads these labels through
 * ResourceBundle. ResourceBundle uses this class when no language variant such as
 * ZenResourceBundle_de matches the requested or default locale. It also sets this class as the
 * parent of those variants, so a key they lack still resolves here. Nothing is computed: the
 * static table is handed to ListResourceBundle, which does all the lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Its simple name is the base name that the _de, _es, _fr and _pt classes extend with a language
 * suffix, so renaming it breaks how the variants are matched.
 */
public class ZenResourceBundle extends ListResourceBundle {
   
   /**
    * ResourceBundle.getBundle creates bundle classes reflectively, so this public no-argument
    * constructor must stay.
    */
   public ZenResourceBundle() {
   }
   
   /**
    * Each inner array is one pair with the key first, and keys must be Strings.
    * ResourceBundle.getString casts the value to String, so a non-String value here would make
    * that call throw ClassCastException.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Keys come in two styles: identifier-like names such as zenServerPackage, and plain phrases
    * such as "Policy Package", which here often map to identical text. Lookup is exact and
    * case-sensitive. For example, getString("Workstation Creation Policy") returns "Workstation
    * Import Policy", while "workstation creation policy" throws MissingResourceException.
    * zenlocDatabaseLocationPolicy and zendbDatabase yield the same label.
    */
   private static final Object[][] contents = {
      {"zenContainerPackage",             "Container Package"}
      ,{"zenUserPackage",                 "User Package"}
      ,{"zenServerPackage",               "Server Package"}
      ,{"zenWorkstationPackage",          "Workstation Package"}
      ,{"zenServiceLocationPackage",      "Service Location Package"}
      ,{"zenDistributedServerPackage",    "Distributed Server Package"}
      ,{"zenHandheldPackage",             "Handheld Package"}
      ,{"zenHandheldServicePackage",      "Handheld Service Package"}
         
      ,{"zenpolContainerType",            "Container"}
      ,{"zenpolServerType",               "Server"}
      ,{"zenpolUserType",                 "User"}
      ,{"zenpolWorkstationType",          "Workstation"}
      ,{"zenpolDistributedServerType",    "Distributed Server"}
      ,{"zenpolHandheldType",             "Handheld"}
      ,{"zenpolHandheldServiceType",      "Handheld Service"}
         
      ,{"Platform Independent",           "Platform Independent"}
      ,{"zenpolWinNTPlatform",            "Windows NT"}
      ,{"zenpolWinNTZFD3Platform",        "Windows NT-2000"}
      ,{"zenpolWinNT2kXPPlatform",        "Windows NT-2000-XP"}
      ,{"zenpolWinNT2kXPTSPlatform",      "Windows 2000-XP Terminal Server"}
      ,{"zenpolWin2kPlatform",            "Windows 2000"}
      ,{"zenpolWin2kTSPlatform",          "Windows 2000 Terminal Server"}
      ,{"zenpolWinXPPlatform",            "Windows XP"}
      ,{"zenpolWinXPTSPlatform",          "Windows XP Terminal Server"}
      ,{"zenpolWin9xPlatform",            "Windows 95-98"}
      ,{"zenpolWindowsServerPlatform",    "Windows Server"}
      ,{"zenpolNetWarePlatform",          "NetWare"}
      ,{"zenpolLinuxPlatform",            "Linux"}
      ,{"zenpolSolarisPlatform",          "Solaris"}
      ,{"zenpolPalmPlatform",             "Palm"}
      ,{"zenpolWinCEPlatform",            "WinCE"}
         
      ,{"zendmSearchPolicy",              "Search Policy"}
      ,{"zenlocSNMPTrapTargetPolicy",     "SNMP Trap Targets"}
      ,{"zenlocSMTPHostPolicy",           "SMTP Host"}
      ,{"zenlocDatabaseLocationPolicy",   "ZENworks Database"}
      ,{"zendbDatabase",                  "ZENworks Database"}
      ,{"zenPolicyPackage",               "Policy Package"}
      ,{"zenServerGroup",                 "Server Group"}
      ,{"zenWorkstationGroup",            "Workstation Group"}
      ,{"zfhHandheld",                    "Handheld"}
      ,{"zfhHandheldGroup",               "Handheld Group"}
      ,{"zfhHandheldService",             "Handheld Service"}
         
      ,{"zenwmWorkstationImport",         "Workstation Import"}
      ,{"zenwmWorkstationRemoval",        "Workstation Removal"}
         
      ,{"Policy Package",                       "Policy Package"}
      ,{"Container Package",                    "Container Package"}
      ,{"WIN31 User Package",                   "Win3x User Package"}
      ,{"WIN95 User Package",                   "Win9x User Package"}
      ,{"WINNT User Package",                   "WinNT User Package"}
      ,{"WIN31 Workstation Package",            "Win3x Workstation Package"}
      ,{"WIN95 Workstation Package",            "Win9x Workstation Package"}
      ,{"WINNT Workstation Package",            "WinNT Workstation Package"}
      ,{"Workstation Creation Policy",          "Workstation Import Policy"}
      ,{"Scheduled Action Policy",              "Scheduled Action Policy"}
   };
}
