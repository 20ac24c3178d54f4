/*
 * Spanish texts for the remote management snap-in, given as key/value rows that
 * ResourceBundle.getBundle uses for the es locale. The rows carry the same keys as the German and
 * French bundles in this package, so a lookup by key gets the wording that matches the chosen
 * locale. The ampersand markers fall on different letters per language: OK becomes "Ac&eptar" and
 * Help becomes "Ay&uda", while German uses "&OK" and "&Hilfe". The error numbers 1751 to 1763 are
 * the same as in the other bundles.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table. The locale and the parent bundle are set by
 * ResourceBundle when getBundle loads this class.
 */
public class PasswordSnapinBundle_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle reads this table to build its key-to-text lookup. The first element of
	 * each pair must be a String key.
	 */
	public Object[][] getContents()
	{
		// Gives back the shared static array itself and not a copy.
		return contents;
	}

	/**
	 * Values are returned as written, so Key_String_Linux yields "LINUX" in capitals while the
	 * menu item reads "&Linux". The \n in messages such as UnableToLaunchRC splits the text into a
	 * problem line and a reinstall instruction. The row ending with the Error entry has no
	 * trailing comma, which Java accepts just as it accepts a trailing one.
	 */
	static final Object[][] contents =
				{
					{"Key_String_Title",                "Gestión remota"},

					{"Key_String_SnapinName",           "Gestión remota"},
					{"Key_String_SnapinDescription",    "Integrable de gestión remota"},
					{"Key_String_RemoteManagementMenu", "Gestión re&mota de ZENworks"},
					{"Key_String_RemoteConsoleMenu", "&Consola Remota" },
					{"Key_String_WindowsMenuItem", "&Windows" },
					{"Key_String_Windows", "Windows" },
					{"Key_String_NetWareMenuItem", "&NetWare" },
					{"Key_String_NetWare", "NetWare" },
					{"Key_String_LinuxMenuItem", "&Linux" },
					{"Key_String_Linux", "LINUX" },
					{"Key_String_UnixMenuItem", "&Unix" },
					{"Key_String_Unix", "Unix" },
					{"Key_String_AgentLabel", "&Agente" },
					{"Key_String_PasswordLabel", "C&ontraseña" },
					{"Key_String_OperationLabel", "Operació&n" },
					{"Key_String_RemoteControlTerminalLabel", "Terminal Linux de Control remoto" },
					{"Key_String_RemoteControlLabel", "Control remoto" },
					{"Key_String_RemoteViewLabel", "Vista remota" },
					{"Key_String_FileTransferLabel", "Transferencia de archivos" },
					{"Key_String_DiagnosticsLabel", "Diagnóstico" },
					{"Key_String_RemoteExecuteLabel", "Ejecución remota" },
					{"Key_String_IPAddressAccessibleName", "Dirección IP de agente" },
					{"Key_String_IPAddressAccessibleDescription", "Campo para introducir la dirección IP del agente" },
					{"Key_String_PasswordAccessibleName", "Contraseña del agente" },
					{"Key_String_PasswordAccessibleDescription", "Campo para introducir la contraseña del agente" },
					{"Key_String_OperationAccessibleName", "Operación de gestión remota" },
					{"Key_String_OperationAccessibleDescription", "Campo para introducir la operación de gestión remota que desea realizar" },
					{"Key_String_IPAddressMissingError", "1751: Introduzca la dirección IP o el nombre DNS del equipo de destino." },
					{"Key_String_VerifyIPAddressError", "1752: No existe la dirección IP o el nombre DNS.\nIntroduzca una dirección IP o nombre DNS válidos e inténtelo de nuevo." },
					{"Key_String_LocalOperationError", "1753: No es posible iniciar una sesión remota en el equipo local." },
					{"Key_String_PasswordMissingError", "1754: No se ha introducido ninguna contraseña. Introduzca la contraseña definida en el equipo de destino." },
					{"Key_String_UnableToLaunchRC", "1755: No es posible lanzar Control remoto. No existe Rcconsole.exe.\nVuelva a instalar los integrables de Gestión remota de ZENworks." },
					{"Key_String_UnableToLaunchRV", "1756: No es posible lanzar Vista remota. No existe Rcconsole.exe.\nVuelva a instalar los integrables de Gestión remota de ZENworks." },
					{"Key_String_PropertyFileMissingError", "1757: No existe el archivo query.properties. Vuelva a instalar los integrables de Gestión remota de ZENworks." },
					{"Key_String_PropertyFileReadError", "1758: El archivo query.properties está dañado o no existe. Vuelva a instalar los integrables de Gestión remota de ZENworks." },
					{"Key_String_InvalidDisplayNumberError", "1761: Introduzca un número de visualización válido." },
					{"Key_String_UnableToLaunchPuTTY", "1763: No es posible lanzar Control remoto de Unix. No existe Putty.exe.\nVuelva a instalar los integrables de Gestión remota de ZENworks." },

					{"Key_String_VerifyIPAddress", "Estado: verificando la dirección IP..." },


					{"Key_String_Button_OK",    				"Ac&eptar"},
					{"Key_String_Button_Cancel",				"&Cancelar"},
					{"Key_String_Button_Help",  				"Ay&uda"},
					{"Key_String_Error",    					"Error"}

				};
}
