/*
 * Gives Portuguese labels for the keys of the base table. ResourceBundle uses this class for
 * Portuguese locales: Locale("pt", "BR") tries a _pt_BR class first and then lands here. A key
 * absent from this table is resolved by the base bundle, set as this class's parent, so its
 * English label appears instead of a MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The _pt suffix after the unchanged base name makes this the Portuguese variant during bundle
 * lookup.
 */
public class ZenResourceBundle_pt extends ListResourceBundle {
  
   /**
    * Bundle classes are created reflectively, so this constructor must remain public and take no
    * arguments.
    */
   public ZenResourceBundle_pt() {
   }
   
   /**
    * Gives ListResourceBundle the static pair table from which it answers getString for Portuguese
    * locales.
    */
   public Object[][] getContents() {
      return contents;
   }

   private static final Object[][] contents = {
      {"zenContainerPackage",             "Pacote do Container"}
      ,{"zenUserPackage",                 "Pacote de Usu\u00e1rios"}
      ,{"zenServerPackage",               "Pacote de Servidores"}
      ,{"zenWorkstationPackage",          "Pacote de Esta\u00e7\u00f5es de Trabalho"}
      ,{"zenServiceLocationPackage",      "Pacote de Localiza\u00e7\u00e3o do Servi\u00e7o"}
      ,{"zenDistributedServerPackage",    "Pacote de Servidores Distribu\u00eddos"}
      ,{"zenHandheldPackage",             "Handheld Package"}
      ,{"zenHandheldServicePackage",      "Handheld Service Package"}
         
      ,{"zenpolContainerType",            "Container"}
      ,{"zenpolServerType",               "Servidor"}
      ,{"zenpolUserType",                 "Usu\u00e1rio"}
      ,{"zenpolWorkstationType",          "Esta\u00e7\u00e3o de Trabalho"}
      ,{"zenpolDistributedServerType",    "Servidor Distribu\u00eddo"}
      ,{"zenpolHandheldType",             "Handheld"}
      ,{"zenpolHandheldServiceType",      "Handheld Service"}
         
      ,{"Platform Independent",           "Plataforma Independente"}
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
      ,{"zenpolLinuxPlatform",            "LINUX"}
      ,{"zenpolSolarisPlatform",          "Solaris"}
      ,{"zenpolPalmPlatform",             "Palm"}
      ,{"zenpolWinCEPlatform",            "WinCE"}
         
      ,{"zendmSearchPolicy",              "Diretiva de Pesquisa"}
      ,{"zenlocSNMPTrapTargetPolicy",     "Destinos de Detec\u00e7\u00e3o SNMP"}
      ,{"zenlocSMTPHostPolicy",           "Host SMTP"}
      ,{"zenlocDatabaseLocationPolicy",   "Banco de Dados do ZENworks"}
      ,{"zendbDatabase",                  "Banco de Dados do ZENworks"}
      ,{"zenPolicyPackage",               "Pacote de Diretivas"}
      ,{"zenServerGroup",                 "Grupo de Servidores"}
      ,{"zenWorkstationGroup",            "Grupo de Esta\u00e7\u00f5es de Trabalho"}
      ,{"zfhHandheld",                    "Handheld"}
      ,{"zfhHandheldGroup",               "Handheld Group"}
      ,{"zfhHandheldService",             "Handheld Service"}
         
      ,{"zenwmWorkstationImport",         "Importa\u00e7\u00e3o de Esta\u00e7\u00f5es de Trabalho"}
      ,{"zenwmWorkstationRemoval",        "Remo\u00e7\u00e3o de Esta\u00e7\u00e3o de Trabalho"}
         
      ,{"Policy Package",                         "Pacote de Diretivas"}
      ,{"Container Package",                      "Pacote do Container"}
      ,{"WIN31 User Package",                     "Pacote de Usu\u00e1rios do Win3x"}
      ,{"WIN95 User Package",                     "Pacote de Usu\u00e1rios do Win9x"}
      ,{"WINNT User Package",                     "Pacote de Usu\u00e1rios do WinNT"}
      ,{"WIN31 Workstation Package",              "Pacote de Esta\u00e7\u00f5es de Trabalho Win3x"}
      ,{"WIN95 Workstation Package",              "Pacote de Esta\u00e7\u00f5es de Trabalho Win9x"}
      ,{"WINNT Workstation Package",              "Pacote de Esta\u00e7\u00f5es de Trabalho WinNT"}
      ,{"Workstation Creation Policy",            "Diretiva de Importa\u00e7\u00e3o de Esta\u00e7\u00f5es de Trabalho"}
      ,{"Scheduled Action Policy",                "Diretriz de a\u00e7\u00e3o programada"}
   };
}
