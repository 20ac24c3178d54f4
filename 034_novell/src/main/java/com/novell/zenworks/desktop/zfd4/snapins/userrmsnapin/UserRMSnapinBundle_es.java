/*
 * Supplies the Spanish text for the user remote management snap-in as a ListResourceBundle whose
 * getContents returns the static contents table. ResourceBundle.getBundle selects this class for
 * any locale with language es. For a Mexican Spanish locale (es, MX), it tries a _es_MX class
 * first and then this one. The base class builds its key lookup from the table, and a key not
 * found there falls through to a parent bundle if one exists.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

public class UserRMSnapinBundle_es extends ListResourceBundle
{
	/**
	 * Returns the static table directly. The base class reads it to build its lookup, so every
	 * entry must be a non-null String key paired with a non-null value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The keys follow the same set as the other user snap-in locales, and only the values are
	 * translated. An & stays a literal character in the value, and its position differs by
	 * language. "Ac&eptar" places it before e, while the German bundle writes "&OK" and so places
	 * it before O. Any reader that treats the character after & specially will therefore see a
	 * different letter per locale.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "Gestión remota"},
		{"Key_String_RemoteManagementMenuItem", "&Gestión remota"},
		{"Key_String_WorkstationLabel", "E&stación de trabajo"},
		{"Key_String_OperationLabel", "Operació&n"},
		{"Key_String_ModeLabel", "Modo de autenticación"},
		{"Key_String_RadioButton_DS", "&Directorio"},
		{"Key_String_RadioButton_Password", "C&ontraseña:"},
		{"Key_String_RemoteControlLabel", "Control remoto"},
		{"Key_String_RemoteViewLabel", "Vista remota"},
		{"Key_String_FileTransferLabel", "Transferencia de archivos"},
		{"Key_String_DiagnosticsLabel", "Diagnóstico"},
		{"Key_String_RemoteExecuteLabel", "Ejecución remota"},
		{"Key_String_MenuAccessibleName", "Elemento de menú de Gestión Remota"},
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
		{"Key_String_IPAddressMissingError", "Error 1751: Dirección IP no especificada."},
		{"Key_String_VerifyIPAddressError", "Error 1752: Dirección IP no válida."},
		{"Key_String_RCRVConsoleError", "Error 1753: No es posible realizar el control o la vista remota de la máquina local."},
		{"Key_String_PasswordMissingError", "Error 1754: Contraseña no especificada."},
		{"Key_String_UnableToLaunchRC", "Error 1755: No es posible lanzar el control remoto. No está presente el ejecutable necesario."},
		{"Key_String_UnableToLaunchRV", "Error 1756: No es posible lanzar la vista remota. El ejecutable necesario no está presente."},
		{"Key_String_UserNotLoggedInError", "Error 1759: El usuario seleccionado no ha entrado en ninguna estación de trabajo."},
		{"Key_String_AdminUserIdentificationError", "Error 1760: Error al identificar el usuario Admin."},
		{"Key_String_VerifyIPAddress", "Estado: Comprobando la dirección IP..."},
		{"Key_String_RemoteExecutePrompt", "Ejecutar programa"},
		{"Key_String_Button_OK", "Ac&eptar"},
	  	{"Key_String_Button_Cancel", "&Cancelar"},
	  	{"Key_String_Button_Help", "Ay&uda"},
	  	{"Key_String_Error", "Error"}
	};
}
