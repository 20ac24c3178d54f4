/*
 * Provides the Spanish texts for the user remote management snap-in as a ListResourceBundle, found
 * by ResourceBundle.getBundle through the _es suffix for a Spanish locale. The contents table
 * pairs each key with its Spanish text. getContents passes the table to ListResourceBundle, which
 * turns it into a lookup map once, on first use, and serves every later getString from that map.
 * Keys missing from this table are searched in the parent bundle, if any, before
 * MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * This class contains the Spanish language strings.
 */
public class UserRMSnapinBundle_es extends ListResourceBundle
{
  /**
   * Every row is {key, Spanish text}, and neither element may be null, or loading the lookup
   * throws NullPointerException. The key set mirrors the other language tables, and a key spelled
   * differently here would silently fall back to the parent bundle. The leading numbers such as
   * 1752 stay the same as in the other languages, so a message can be matched across translations.
   * '\n' splits a message onto two lines. Pieces joined with '+' are compile-time constants and
   * end up as a single string.
   */
  static final Object[][] contents = {
	// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
	{"Key_String_Title",                    "Gestión remota"},
	{"Key_String_RemoteManagementMenuItem", "&Gestión remota"},
	{"Key_String_WorkstationLabel",         "E&stación de trabajo"},
	{"Key_String_OperationLabel",           "Operació&n"},
	{"Key_String_ModeLabel",                "Modo de autenticación"},
	{"Key_String_RadioButton_DS",		"&Directorio"},
	{"Key_String_RadioButton_Password",	"C&ontraseña"},
	{"Key_String_RemoteControlLabel",       "Control remoto"},
	{"Key_String_RemoteViewLabel", "Vista remota"},
	{"Key_String_FileTransferLabel", "Transferencia de archivos"},
	{"Key_String_DiagnosticsLabel", "Diagnóstico"},
	{"Key_String_RemoteExecuteLabel", "Ejecución remota"},

	{"Key_String_MenuAccessibleName",        "Elemento de menú de Gestión Remota"},
	{"Key_String_MenuAccessibleDescription", "Elemento de menú para obtener el recuadro de diálogo de gestión remota"},
	{"Key_String_IPAddressAccessibleName", "Dirección IP de la estación de trabajo"},
	{"Key_String_IPAddressAccessibleDescription", "Campo para introducir la dirección IP de la estación de trabajo"},
	{"Key_String_OperationAccessibleName", "Operación de gestión remota"},
	{"Key_String_OperationAccessibleDescription", "Campo para introducir la operación de gestión remota que desea realizar"},
	{"Key_String_DSRBAccessibleName", "Botón de opción de Directorio"},
    {"Key_String_DSRBAccessibleDescription", "Botón de opción para seleccionar el modo de autenticación del Directorio"},
	{"Key_String_PasswordRBAccessibleName", "Botón de opción de contraseña"},
    {"Key_String_PasswordRBAccessibleDescription", "Botón de opción para seleccionar el modo de autenticación de contraseña"},
	{"Key_String_PasswordAccessibleName", "Contraseña de la estación de trabajo"},
	{"Key_String_PasswordAccessibleDescription", "Campo para introducir la contraseña de la estación de trabajo"},
	{"Key_String_IPAddressMissingError",
	 "1751: Introduzca la dirección IP o el nombre DNS del equipo de destino."},
	{"Key_String_VerifyIPAddressError",
	 "1752: No existe la dirección IP o el nombre DNS.\nIntroduzca una dirección IP o nombre DNS válidos e inténtelo de nuevo."},
	{"Key_String_LocalOperationError",
	 "1753: No es posible iniciar una sesión remota en el equipo local."},
	{"Key_String_PasswordMissingError",
	 "1754: No se ha introducido ninguna contraseña. Introduzca la contraseña definida en el equipo de destino."},
	{"Key_String_UnableToLaunchRC",
	 "1755: No es posible lanzar Control remoto. No existe Rcconsole.exe.\n" +
	 "Vuelva a instalar los integrables de Gestión remota de ZENworks."},
	{"Key_String_UnableToLaunchRV",
	 "1756: No es posible lanzar Vista remota. No existe Rcconsole.exe.\n" +
	 "Vuelva a instalar los integrables de Gestión remota de ZENworks."},
    {"Key_String_UserNotLoggedInError",
	 "1759: El usuario seleccionado no se ha conectado a ninguna estación de trabajo."},
	{"Key_String_AdminUserIdentificationError",
	 "1760: No es posible identificar el usuario conectado en eDirectory."},
   {"Key_String_VerifyIPAddress", "Estado: verificando la dirección IP..."},
    {"Key_String_RemoteExecutePrompt", "Ejecutar programa"},
	{"Key_String_Button_OK", "Ac&eptar"},
	{"Key_String_Button_Cancel", "&Cancelar"},
	{"Key_String_Button_Help", "Ay&uda"},
	{"Key_String_Error",           "Error"}
  };

  /**
   * Called by ListResourceBundle when it first builds its lookup. Code wanting one text goes
   * through getString with a key from the table above.
   */
  public Object[][] getContents()
  {
    // Hands out the same static array each time rather than a copy. Altering its rows would
    // therefore affect any bundle whose lookup is built afterwards.
    return contents;
  }
}
