/*
 * Returns Portuguese labels for packages, object types, platforms, policies and groups in the
 * snap-in through the ListResourceBundle mechanism, so that getBundle can pick it for a pt locale,
 * including pt_BR when no _pt_BR class exists. The base class pulls the array below through
 * getContents, builds its key index from it, and passes unknown keys on to the parent bundle, if
 * there is one.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 *
 * Represents Resources for Novell ZENworks-NDS Snap-in.
 */
public class ZenResourceBundle_pt extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily and only once per instance, on the first getObject,
	 * getString or getKeys, and nothing else needs calling beforehand. Each row is a two-element
	 * array whose first element must be a String key and whose second is the value. A null in
	 * either position makes that load fail with NullPointerException.
	 */
	public Object[][] getContents() {
		// Gives back the static table as is. Some keys repeat another's text, such as
		// zenlocDatabaseLocationPolicy and zendbDatabase both mapping to Banco de Dados do
		// ZENworks, so changing one label leaves the other untouched.
		return contents;
	}

	//GENERAL
	private static final Object[][] contents = {
		{"zenContainerPackage" , "Pacote do Container"},
		{"zenUserPackage" , "Pacote de Usuários"},
		{"zenServerPackage" , "Pacote de Servidores"},
		{"zenWorkstationPackage" , "Pacote de Estações de Trabalho"},
		{"zenServiceLocationPackage" , "Pacote de Localização do Serviço"},
		{"zenDistributedServerPackage" , "Pacote de Servidores Distribuídos"},
		{"zenHandheldPackage" , "Pacote do Dispositivo de Mão"},
		{"zenHandheldServicePackage" , "Pacote de Serviços do Dispositivo de Mão"},
		{"zenHandheldUserPackage" , "Pct Usuários Disp Portátil"},
         
		{"zenpolContainerType",    "Container"},
		{"zenpolServerType",       "Servidor"},
		{"zenpolUserType",         "Usuário"},
		{"zenpolWorkstationType",  "Estação de Trabalho"},
		{"zenpolDistributedServerType", "Servidor Distribuído"},
		{"zenpolHandheldType", "Dispositivo de Mão"},
		{"zenpolHandheldServiceType", "Serviço do Dispositivo de Mão"},
		{"zenpolHandheldUserType", "Usuário Disp Port"},
	
		{"Platform Independent", "Plataforma Independente"},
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

		{"zendmSearchPolicy" , "Política de Pesquisa"},
		{"zenlocSNMPTrapTargetPolicy" , "Destinos de Detecção SNMP"},
		{"zenlocSMTPHostPolicy" , "Host SMTP"},
		{"zenlocDatabaseLocationPolicy" , "Banco de Dados do ZENworks"},
		{"zendbDatabase" , "Banco de Dados do ZENworks"},
		{"zenPolicyPackage" , "Pacote de Políticas" },
		{"zenServerGroup" , "Grupo de Servidores" },
		{"zenWorkstationGroup" , "Grupo de Estações de Trabalho" },
		{"zfhHandheld" , "Dispositivo de Mão" },
		{"zfhHandheldGroup" , "Grupo de Dispositivos de Mão" },
		{"zfhHandheldService" , "Serviço do Dispositivo de Mão" },
		{"zenwmWorkstationImport", "Importação de Estações de Trabalho" },
		{"zenwmWorkstationRemoval", "Remoção de Estação de Trabalho" },		
		
		{"Policy Package" , "Pacote de Políticas" },

		{"Container Package" , "Pacote do Container"},
		
		{"WIN31 User Package" , "Pacote de Usuários do Win3x" },

		{"WIN95 User Package" , "Pacote de Usuários do Win9x" },

		{"WINNT User Package" , "Pacote de Usuários do WinNT" },

		{"WIN31 Workstation Package" , "Pacote de Estações de Trabalho Win3x" },

		{"WIN95 Workstation Package" , "Pacote de Estações de Trabalho Win9x" },

		{"WINNT Workstation Package" , "Pacote de Estações de Trabalho WinNT" },

		{"Workstation Creation Policy" , "Política de Importação de Estações de Trabalho" },
		
		{"Scheduled Action Policy" , "Política de ação programada" },

	};

}
