/*
 * Supplies Spanish labels and error messages for the remote management menu under the same keys as
 * the other locale tables. ResourceBundle.getBundle chooses this class for Spanish locales, and
 * ListResourceBundle reads getContents once to build its lookup map.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This class represents a Resource Bundle for Launch Applications
 */

public class LaunchApplicationsBundle_es extends ListResourceBundle 
{
    /**
     * @return Returns the key/value pairs of this bundle
     */
    public Object[][] getContents() 
    {
        // Hands back the static array itself; lookups then go through the map built from it, not
        // through this method.
        return contents;
    }

	/**
	 * The comma after the last row and the blank line inside the initializer are both legal Java
	 * and add no extra entry. Keys must match the other bundles exactly for lookups to succeed.
	 */
	static final Object[][] contents = 
	{
		  {"Key_String_MenuItem_Ping", "&Realizar un ping del Agente de gestión remota"},
		  {"Key_String_MenuItem_RemoteControl", "&Control remoto"},
		  {"Key_String_MenuItem_RemoteView", "&Vista remota"},
		  {"Key_String_MenuItem_FTP", "&Transferir archivo"},
		  {"Key_String_MenuItem_RemoteExecute", "&Ejecución remota"},
		  {"Key_String_MenuItem_Chat", "C&harla"},
		  {"Key_String_MenuItem_Diagnostics", "&Diagnóstico"},
          {"Key_String_MenuItem_RemoteWakeUp","&Reactivación remota"},
          {"Key_String_SubMenuItem_RMWakeUpOneLevel","&Sólo contenedores seleccionados"},
          {"Key_String_SubMenuItem_RMWakeUpAll","Cruzar contenedores de forma &recursiva"},
          {"Key_String_LaunchApp_SnapinName","Lanzar el integrable Aplicaciones"},
          {"Key_String_RemWakeup_SnapinName","Lanzar el integrable Activación remota"},

		  {"Key_String_LaunchApp_SnapinDescription",
				"Este integrable lanza Ping, Control remoto, Vista remota, FTP, Ejecución remota, Charla, Diagnóstico y Activación remota"},
		  {"Key_String_RemWakeup_SnapinDescription","Este integrable lanza Activación remota"},
		  {"Key_String_PingNotLaunched", "No es posible lanzar el Ping"},
		  {"Key_String_RCNotLaunched", "No es posible lanzar el control remoto"},
		  {"Key_String_RVNotLaunched", "No es posible lanzar la vista remota"},
		  {"Key_String_FTPNotLaunched", "No es posible lanzar la transferencia de archivos"},
		  {"Key_String_RENotLaunched", "No es posible lanzar la ejecución remota"},
		  {"Key_String_ChatNotLaunched", "No es posible lanzar la charla"},
		  {"Key_String_DiagnosticsNotLaunched", "No es posible lanzar el diagnóstico"},
          {"Key_String_RemoteWakeUpNotLaunched","No es posible activar el equipo remoto"},
	};
}
