/*
 * Spanish strings for the password-based remote management snapin: its name and description, the
 * Remote Management menu and Windows item, and the agent, password and operation labels. It also
 * holds the accessible names and descriptions, the five operation names, the buttons and errors
 * 1751 to 1758. PasswordSnapin reaches this class through getBundle when the default locale is
 * Spanish.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * The class name is the base name plus _es, which is how ResourceBundle.getBundle finds it for
 * Spanish.
 */
public class PasswordSnapinBundle_es extends ListResourceBundle
{

    /**
     * Returns the shared static array. ListResourceBundle calls this to fill its lookup table, and
     * a null key or value would make it throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * Four keys here feed PasswordSnapin directly: the snapin name and description come back from
     * getString, and the menu and item captions, '&' included, go through Loc.setText. Key
     * spellings must match those lookups exactly. The error numbers are written inside the text,
     * so they must agree with the other language variants.
     */
    final static Object[][] contents =
    {
        {
            "Key_String_Title", "Gestión remota"
        }, {
            "Key_String_SnapinName", "Gestión remota"
        }, {
            "Key_String_SnapinDescription", "Integrable de gestión remota"
        }, {
            "Key_String_RemoteManagementMenu", "Gestión re&mota"
        }, {
            "Key_String_WindowsMenuItem", "&Windows"
        }, {
            "Key_String_AgentLabel", "&Agente"
        }, {
            "Key_String_PasswordLabel", "C&ontraseña:"
        }, {
            "Key_String_OperationLabel", "Operació&n"
        }, {
            "Key_String_RemoteControlLabel", "Control remoto"
        }, {
            "Key_String_RemoteViewLabel", "Vista remota"
        }, {
            "Key_String_FileTransferLabel", "Transferencia de archivos"
        }, {
            "Key_String_DiagnosticsLabel", "Diagnóstico"
        }, {
            "Key_String_RemoteExecuteLabel", "Ejecución remota"
        }, {
            "Key_String_IPAddressAccessibleName", "Dirección IP de agente"
        }, {
            "Key_String_IPAddressAccessibleDescription", "Campo para introducir la dirección IP del agente"
        }, {
            "Key_String_PasswordAccessibleName", "Contraseña del agente"
        }, {
            "Key_String_PasswordAccessibleDescription", "Campo para introducir la contraseña del agente"
        }, {
            "Key_String_OperationAccessibleName", "Operación de gestión remota"
        }, {
            "Key_String_OperationAccessibleDescription", "Campo para introducir la operación de gestión remota que desea realizar"
        }, {
            "Key_String_IPAddressMissingError", "Error 1751: no se ha especificado la dirección IP o el nombre DNS de la máquina de destino."
        }, {
            "Key_String_VerifyIPAddressError", "Error 1752: Dirección IP o nombre DNS no válido."
        }, {
            "Key_String_RCRVConsoleError", "Error 1753: No es posible realizar el control o la vista remota de la máquina local."
        }, {
            "Key_String_PasswordMissingError", "Error 1754: No se ha introducido la contraseña."
        }, {
            "Key_String_UnableToLaunchRC", "Error 1755: No es posible lanzar control remoto. El ejecutable necesario no está presente."
        }, {
            "Key_String_UnableToLaunchRV", "Error 1756: No es posible lanzar la vista remota. El ejecutable necesario no está presente."
        }, {
            "Key_String_PropertyFileMissingError", "Error 1757: falta el archivo necesario query.properties. Vuelva a instalar la Gestión remota de ZENworks."
        }, {
            "Key_String_PropertyFileReadError", "Error 1758: el archivo necesario query.properties está dañado o no está disponible. Vuelva a instalar la Gestión remota de ZENworks."
        }, {
            "Key_String_VerifyIPAddress", "Estado: Comprobando la dirección IP..."
        }, {
            "Key_String_Button_OK", "Ac&eptar"
        }, {
            "Key_String_Button_Cancel", "&Cancelar"
        }, {
            "Key_String_Button_Help", "Ay&uda"
        }, {
            "Key_String_Error", "Error"
        }
    };

}
