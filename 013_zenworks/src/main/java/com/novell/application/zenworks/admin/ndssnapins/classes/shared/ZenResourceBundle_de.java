/*
 * The German lookup table for the same keys as the base bundle. Java's ResourceBundle picks it for
 * German locales and falls back to the base bundle for any key it lacks.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class ZenResourceBundle_de
    extends ListResourceBundle
{

  /**
   * Returns the shared static array, as in the base bundle. A key spelled differently from the
   * base file matches nothing there, and lookups for the base key then fall back to English.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Platform names use slashes, as in "Windows NT/2000/XP", where the base file uses hyphens. The
   * umlauts in "plattformunabhängig" and "für" need the source file to be compiled with its actual
   * encoding, or the displayed text will be garbled.
   */
  private static final Object[][] contents =
  {
    // LOCALIZE THIS
    { "zenContainerPackage", "Containerpaket" }, { "zenUserPackage",
        "Benutzerpaket" }, { "zenServerPackage", "Serverpaket" }, {
        "zenWorkstationPackage", "Arbeitsstationspaket" }, {
        "zenServiceLocationPackage", "Servicestandortpaket" }, {
        "zenDistributedServerPackage", "Distributed Server-Paket" }, {
        "zenHandheldPackage", "Handheld-Paket" }, { "zenHandheldServicePackage",
        "Handheld-Servicepaket" }, { "zenHandheldUserPackage",
        "Handheld-Benutzerpaket" }, { "zenpolContainerType", "Container" }, {
        "zenpolServerType", "Server" }, { "zenpolUserType", "Benutzer" }, {
        "zenpolWorkstationType", "Arbeitsstation" }, {
        "zenpolDistributedServerType", "Distributed Server" }, {
        "zenpolHandheldType", "Handheld" }, { "zenpolHandheldServiceType",
        "Handheld-Service" }, { "zenpolHandheldUserType", "Handheld-Benutzer" },
        { "Platform Independent", "plattformunabhängig" }, {
        "zenpolWinNTPlatform", "Windows NT" }, { "zenpolWinNTZFD3Platform",
        "Windows NT/2000/XP" }, { "zenpolWinNT2kXPPlatform",
        "Windows NT/2000/XP" }, { "zenpolWinNT2kXPTSPlatform",
        "Windows 2000/2003-Terminalserver" }, { "zenpolWin2kPlatform",
        "Windows 2000" }, { "zenpolWin2kTSPlatform",
        "Windows 2000-Terminalserver" }, { "zenpolWinXPPlatform",
        "Windows XP" }, { "zenpolWinXPTSPlatform", "Windows XP-Terminalserver" },
        { "zenpolWin2003TSPlatform", "Windows 2003-Terminalserver" }, {
        "zenpolWin9xPlatform", "Windows 9x" }, {
        "zenpolWindowsServerPlatform", "Windows-Server" }, {
        "zenpolNetWarePlatform", "NetWare" }, { "zenpolLinuxPlatform", "Linux" },
        { "zenpolSolarisPlatform", "Solaris" }, { "zenpolPalmPlatform", "Palm" },
        { "zenpolWinCEPlatform", "WinCE" }, { "zenpolBlackBerryPlatform",
            "BlackBerry" }, { "zendmSearchPolicy", "Suchrichtlinie" }, {
        "zenlocSNMPTrapTargetPolicy", "SNMP-Trap-Ziele" }, {
        "zenlocSMTPHostPolicy", "SMTP-Host" }, {
        "zenlocDatabaseLocationPolicy", "ZENworks-Datenbank" }, {
        "zendbDatabase", "ZENworks-Datenbank" }, { "zenPolicyPackage",
        "Richtlinienpaket" }, { "zenServerGroup", "Servergruppe" }, {
        "zenWorkstationGroup", "Arbeitsstationsgruppe" }, { "zfhHandheld",
        "Handheld" }, { "zfhHandheldGroup", "Handheld-Gruppe" }, {
        "zfhHandheldService", "Handheld-Service" }, { "zenwmWorkstationImport",
        "Arbeitsstationsimport" }, { "zenwmWorkstationRemoval",
        "Arbeitsstationsentfernung" }, { "Policy Package", "Richtlinienpaket" },
        { "Container Package", "Containerpaket" }, {
        "WIN31 User Package", "Win3x-Benutzerpaket" }, { "WIN95 User Package",
            "Win9x-Benutzerpaket" }, { "WINNT User Package",
            "WinNT-Benutzerpaket" },
        { "WIN31 Workstation Package", "Win3x-Arbeitsstationspaket" }, {
        "WIN95 Workstation Package", "Win9x-Arbeitsstationspaket" }, {
        "WINNT Workstation Package", "WinNT-Arbeitsstationspaket" }, {
        "Workstation Creation Policy", "Arbeitsstationsimport-Richtlinie" }, {
        "Scheduled Action Policy", "Richtlinie für geplante Aktionen" }
  };
}
