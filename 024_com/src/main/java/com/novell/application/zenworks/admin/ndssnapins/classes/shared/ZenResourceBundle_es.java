/*
 * Gives Spanish labels for the keys of the base table. ResourceBundle chooses this class for any
 * Spanish locale: Locale("es", "MX") tries an _es_MX class first, then falls back to this one. If
 * the requested language matches no variant, the default locale is tried before the base bundle. A
 * key missing here resolves through the base bundle, which is this class's parent, and shows its
 * English label.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The _es suffix after the unchanged base name is what makes ResourceBundle treat this as the
 * Spanish variant.
 */
public class ZenResourceBundle_es extends ListResourceBundle {
   
   /**
    * Kept public and without arguments because bundle classes are created reflectively.
    */
   public ZenResourceBundle_es() {
   }
   
   /**
    * Hands ListResourceBundle the shared static table, whose pairs become the answers to getString
    * for Spanish locales.
    */
   public Object[][] getContents() {
      return contents;
   }

   private static final Object[][] contents = {
      {"zenContainerPackage",             "Paquete contenedor"}
      ,{"zenUserPackage",                 "Paquete de usuarios"}
      ,{"zenServerPackage",               "Paquete de servidores"}
      ,{"zenWorkstationPackage",          "Paquete de estaciones de trabajo"}
      ,{"zenServiceLocationPackage",      "Paquete de ubicaciones del servicio"}
      ,{"zenDistributedServerPackage",    "Paquete de servidores distribuidos"}
      ,{"zenHandheldPackage",             "Handheld Package"}
      ,{"zenHandheldServicePackage",      "Handheld Service Package"}
         
      ,{"zenpolContainerType",            "Contenedor"}
      ,{"zenpolServerType",               "Servidor"}
      ,{"zenpolUserType",                 "Usuario"}
      ,{"zenpolWorkstationType",          "Estación de trabajo"}
      ,{"zenpolDistributedServerType",    "Servidor distribuido"}
      ,{"zenpolHandheldType",             "Handheld"}
      ,{"zenpolHandheldServiceType",      "Handheld Service"}
         
      ,{"Platform Independent",           "Plataforma independiente"}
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
         
      ,{"zendmSearchPolicy",              "Buscar directiva"}
      ,{"zenlocSNMPTrapTargetPolicy",     "Destinos de alertas SNMP"}
      ,{"zenlocSMTPHostPolicy",           "Host SMTP"}
      ,{"zenlocDatabaseLocationPolicy",   "Base de datos de ZENworks"}
      ,{"zendbDatabase",                  "Base de datos de ZENworks"}
      ,{"zenPolicyPackage",               "Paquete de directivas"}
      ,{"zenServerGroup",                 "Grupo de servidores"}
      ,{"zenWorkstationGroup",            "Grupo de estaciones de trabajo"}
      ,{"zfhHandheld",                    "Handheld"}
      ,{"zfhHandheldGroup",               "Handheld Group"}
      ,{"zfhHandheldService",             "Handheld Service"}
         
      ,{"zenwmWorkstationImport",         "Importar desde la estación"}
      ,{"zenwmWorkstationRemoval",        "Eliminación de estaciones de trabajo"}
         
      ,{"Policy Package",                       "Paquete de directivas"}
      ,{"Container Package",                    "Paquete contenedor"}
      ,{"WIN31 User Package",                   "Paquete del usuario para Win3x"}
      ,{"WIN95 User Package",                   "Paquete del usuario para Win9x"}
      ,{"WINNT User Package",                   "Paquete del usuario para WINNT"}
      ,{"WIN31 Workstation Package",            "Paquete de la estación de trabajo para Win3x"}
      ,{"WIN95 Workstation Package",            "Paquete de la estación de trabajo para Win9x"}
      ,{"WINNT Workstation Package",            "Paquete de la estación de trabajo para WINNT"}
      ,{"Workstation Creation Policy",          "Directiva de importación de estaciones de trabajo"}
      ,{"Scheduled Action Policy",              "Directiva de actividad programada"}
   };
}
