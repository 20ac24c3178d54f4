/*
 * The default, English, lookup table that maps internal names to display text. It covers package
 * classes, policy types, platform names, policies, group and handheld classes, workstation import
 * and removal, and a few older package names. ResourceBundle uses this table as the fallback for
 * any locale that has no variant of its own, and for any key that a variant leaves out.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class ZenResourceBundle extends ListResourceBundle {

    /**
     * Returns the same static array on every call. ListResourceBundle reads it to build its lookup
     * table, so each key must appear once; with a duplicate, only one of the values can be found.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Some keys are display-style names such as "Policy Package" that map to themselves, so
     * looking them up returns the same text. Some entries relabel instead: "Workstation Creation
     * Policy" shows as "Workstation Import Policy", and both zenpolWinNTZFD3Platform and
     * zenpolWinNT2kXPPlatform show as "Windows NT-2000-XP". When you add a key here, also add it
     * to each locale variant, or those locales will show the English text.
     */
    private static final Object[][] contents = {
            // LOCALIZE THIS
            {"zenContainerPackage", "Container Package"},
            {"zenUserPackage", "User Package"},
            {"zenServerPackage", "Server Package"},
            {"zenWorkstationPackage", "Workstation Package"},
            {"zenServiceLocationPackage", "Service Location Package"},
            {"zenDistributedServerPackage", "Distributed Server Package"},
            {"zenHandheldPackage", "Handheld Package"},
            {"zenHandheldServicePackage", "Handheld Service Package"},
            {"zenHandheldUserPackage", "Handheld User Package"},
            {"zenpolContainerType", "Container"},
            {"zenpolServerType", "Server"},
            {"zenpolUserType", "User"},
            {"zenpolWorkstationType", "Workstation"},
            {"zenpolDistributedServerType", "Distributed Server"},
            {"zenpolHandheldType", "Handheld"},
            {"zenpolHandheldServiceType", "Handheld Service"},
            {"zenpolHandheldUserType", "Handheld User"},
            {"Platform Independent", "Platform Independent"},
            {"zenpolWinNTPlatform", "Windows NT"},
            {"zenpolWinNTZFD3Platform", "Windows NT-2000-XP"},
            {"zenpolWinNT2kXPPlatform", "Windows NT-2000-XP"},
            {"zenpolWinNT2kXPTSPlatform", "Windows 2000-2003 Terminal Server"},
            {"zenpolWin2kPlatform", "Windows 2000"},
            {"zenpolWin2kTSPlatform", "Windows 2000 Terminal Server"},
            {"zenpolWinXPPlatform", "Windows XP"},
            {"zenpolWinXPTSPlatform", "Windows XP Terminal Server"},
            {"zenpolWin2003TSPlatform", "Windows 2003 Terminal Server"},
            {"zenpolWin9xPlatform", "Windows 9x"},
            {"zenpolWindowsServerPlatform", "Windows Server"},
            {"zenpolNetWarePlatform", "NetWare"},
            {"zenpolLinuxPlatform", "Linux"},
            {"zenpolSolarisPlatform", "Solaris"},
            {"zenpolPalmPlatform", "Palm"},
            {"zenpolWinCEPlatform", "WinCE"},
            {"zenpolBlackBerryPlatform", "BlackBerry"},
            {"zendmSearchPolicy", "Search Policy"},
            {"zenlocSNMPTrapTargetPolicy", "SNMP Trap Targets"},
            {"zenlocSMTPHostPolicy", "SMTP Host"},
            {"zenlocDatabaseLocationPolicy", "ZENworks Database"},
            {"zendbDatabase", "ZENworks Database"},
            {"zenPolicyPackage", "Policy Package"},
            {"zenServerGroup", "Server Group"},
            {"zenWorkstationGroup", "Workstation Group"},
            {"zfhHandheld", "Handheld"},
            {"zfhHandheldGroup", "Handheld Group"},
            {"zfhHandheldService", "Handheld Service"},
            {"zenwmWorkstationImport", "Workstation Import"},
            {"zenwmWorkstationRemoval", "Workstation Removal"},
            {"Policy Package", "Policy Package"},
            {"Container Package", "Container Package"},
            {"WIN31 User Package", "Win3x User Package"},
            {"WIN95 User Package", "Win9x User Package"},
            {"WINNT User Package", "WinNT User Package"},
            {"WIN31 Workstation Package", "Win3x Workstation Package"},
            {"WIN95 Workstation Package", "Win9x Workstation Package"},
            {"WINNT Workstation Package", "WinNT Workstation Package"},
            {"Workstation Creation Policy", "Workstation Import Policy"},
            {"Scheduled Action Policy", "Scheduled Action Policy"}
        };
}
