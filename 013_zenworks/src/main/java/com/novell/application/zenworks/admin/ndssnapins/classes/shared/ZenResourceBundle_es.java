/*
 * Supplies the Spanish display text for the snap-in's package, object-type, platform, policy and
 * group names as a Java resource bundle, picked by ResourceBundle.getBundle when the requested
 * locale's language is Spanish. The table is a static array of key/value pairs that
 * ListResourceBundle reads through getContents and indexes by key, and lookups of keys absent here
 * go on to the parent bundle, if one was loaded.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 *
 * Represents Resources for Novell ZENworks-NDS Snap-in.
 */
public class ZenResourceBundle_es extends ListResourceBundle {

	/**
	 * Called by ListResourceBundle, not by snap-in code, the first time a key is looked up. The
	 * base class loads every pair into a hash map and answers later getString or getObject calls
	 * from that map, so this method runs once per bundle instance. Each row must hold a String key
	 * and a non-null value, or loading fails with ClassCastException or NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. Where a key appears twice,
		// the later row overwrites the earlier one in the loaded map. Distinct keys may share
		// text: zenpolWinNTZFD3Platform and zenpolWinNT2kXPPlatform both give Windows NT-2000-XP.
		return contents;
	}

	//GENERAL
	private static final Object[][] contents = {
		{"zenContainerPackage" , "Paquete contenedor"},
		{"zenUserPackage" , "Paquete de usuarios"},
		{"zenServerPackage" , "Paquete de servidores"},
		{"zenWorkstationPackage" , "Paquete de estaciones de trabajo"},
		{"zenServiceLocationPackage" , "Paquete de ubicaciones del servicio"},
		{"zenDistributedServerPackage" , "Paquete de servidores distribuidos"},
		{"zenHandheldPackage" , "Paquete de PC de mano"},
		{"zenHandheldServicePackage" , "Paquete de servicios de PC de mano"},
		{"zenHandheldUserPackage" , "Paquete de usuarios de PC de mano"},
         
		{"zenpolContainerType",    "Contenedor"},
		{"zenpolServerType",       "Servidor"},
		{"zenpolUserType",         "Usuario"},
		{"zenpolWorkstationType",  "Estación de trabajo"},
		{"zenpolDistributedServerType", "Servidor distribuido"},
		{"zenpolHandheldType", "PC de mano"},
		{"zenpolHandheldServiceType", "Servicio de PC de mano"},
		{"zenpolHandheldUserType", "Usuario de PC de mano"},
	
		{"Platform Independent", "Plataforma independiente"},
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
		{"zenpolLinuxPlatform", "LINUX"},
		{"zenpolSolarisPlatform", "Solaris"},
		{"zenpolPalmPlatform", "Palm"},
		{"zenpolWinCEPlatform", "WinCE"},
		{"zenpolBlackBerryPlatform", "BlackBerry"},

		{"zendmSearchPolicy" , "Buscar directiva"},
		{"zenlocSNMPTrapTargetPolicy" , "Destinos de alertas SNMP"},
		{"zenlocSMTPHostPolicy" , "Host SMTP"},
		{"zenlocDatabaseLocationPolicy" , "Base de datos de ZENworks"},
		{"zendbDatabase" , "Base de datos de ZENworks"},
		{"zenPolicyPackage" , "Paquete de directivas" },
		{"zenServerGroup" , "Grupo de servidores" },
		{"zenWorkstationGroup" , "Grupo de estaciones de trabajo" },
		{"zfhHandheld" , "PC de mano" },
		{"zfhHandheldGroup" , "Grupo de PC de mano" },
		{"zfhHandheldService" , "Servicio de PC de mano" },
		{"zenwmWorkstationImport", "Importar desde la estación" },
		{"zenwmWorkstationRemoval", "Eliminación de estaciones de trabajo" },		
		
		{"Policy Package" , "Paquete de directivas" },

		{"Container Package" , "Paquete contenedor"},
		
		{"WIN31 User Package" , "Paquete del usuario para Win3x" },

		{"WIN95 User Package" , "Paquete del usuario para Win9x" },

		{"WINNT User Package" , "Paquete del usuario para WINNT" },

		{"WIN31 Workstation Package" , "Paquete de la estación de trabajo para Win3x" },

		{"WIN95 Workstation Package" , "Paquete de la estación de trabajo para Win9x" },

		{"WINNT Workstation Package" , "Paquete de la estación de trabajo para WINNT" },

		{"Workstation Creation Policy" , "Directiva de importación de estaciones de trabajo" },
		
		{"Scheduled Action Policy" , "Directiva de actividad programada" },

	};

}
