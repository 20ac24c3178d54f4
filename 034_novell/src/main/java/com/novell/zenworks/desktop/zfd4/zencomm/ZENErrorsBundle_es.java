/*
 * Supplies Spanish display text for the error keys of the zencomm code, as a ListResourceBundle
 * that ResourceBundle.getBundle selects when a Spanish locale is requested. The single static
 * table maps each Key_String_ key to a message, and getContents hands that table to the
 * ListResourceBundle base, which builds its key lookup from it on first use. A caller then asks
 * for a message by key with getString. A key absent here is looked up in the parent bundle chain,
 * and if no bundle has it, getString throws MissingResourceException. The French bundle beside it
 * carries the same 42 keys in the same order, so both locales answer every key.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

// Spanish version
public class ZENErrorsBundle_es extends ListResourceBundle
{
	/**
	 * Called by the ListResourceBundle base rather than by application code, to obtain the
	 * key/value pairs. The base reads each row as a two-element array of key then value, and
	 * throws NullPointerException if either element is null. Every row here holds a String key and
	 * a String value, so getString returns them without a cast failure.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a new one, so every instance of this
		// bundle sees the same rows and no table is built per call.
		return contents;
	}

	/**
	 * Each row is {key, message}. Most messages begin with a numeric code, so the same code is
	 * shown whatever the locale; for example, getString("Key_String_SOCKET_ERROR") yields "Error
	 * 1899: conexión terminada.". The two no-error keys and Key_String_ERR_NO_PERMISSION_GRANT
	 * carry no number. Keys 1803, 1804, 1453, 1454 and 1500 share the generic internal-error text,
	 * so only the number tells them apart. Rows split with "\n" plus concatenation are single
	 * compile-time strings that display on two lines.
	 */
	static final Object[][] contents = {
	{"Key_String_NO_ZEN_ERROR", "Sin error."},
	{"Key_String_NO_SECURITY_ERROR", "Sin error."}, 
	{"Key_String_INTERNAL_ERROR", "Error 1891: error interno."},
	{"Key_String_INSUFFICIENT_MEMORY", "Error 1892: memoria insuficiente. Libere algunos recursos y vuelva a intentarlo."},
	{"Key_String_ADDRESS_RESOLUTION_ERROR", "Error 1897: error al resolver la dirección de la estación de trabajo. Compruebe la dirección e inténtelo de nuevo."},
	{"Key_String_STREAM_SOCKET_ERROR", "Error 1898: error al crear la conexión con el agente."},
	{"Key_String_SOCKET_ERROR", "Error 1899: conexión terminada."},
	{"Key_String_ESTABLISH_CONNECTION_ERROR",
	"Error 1900: error al comunicarse con el Agente de gestión remota.\n" + 
	"Compruebe que el Agente se está ejecutando en la estación de trabajo gestionada y que es compatible con esta Consola."}, 
	{"Key_String_UNSATISFIED_LINK_ERROR", "Error 1881: no se ha encontrado una dll de recurso en la vía."}, 
	{"Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR", "Error 1882: no se ha encontrado un archivo ZENCUtil.dll de recurso en la vía."}, 
	{"Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR", "Error 1883: no se ha encontrado un archivo ndsaccess.dll de recurso en la vía."},
	{"Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", "Error 1801: este modo de autenticación no se encuentra disponible actualmente en la máquina de destino."},
	{"Key_String_RM_OPERATION_UNAVAILABLE_ERROR", "Error 1802: esta operación no se encuentra disponible actualmente en la máquina de destino."},
	{"Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", "Error 1803: error interno."},
	{"Key_String_UNICODE_CONVERSION_ERROR", "Error 1804: error interno."},
	{"Key_String_RM_OPERATION_BUSY", "Error 1805: esta operación se está realizando actualmente en la máquina de destino y no estará disponible."},
	{"Key_String_INCOMPATIBLE_AGENT_ERROR", "Error 1806: el Agente que se está ejecutando en la máquina de destino no apoya esta operación."},
	{"Key_String_ERR_PASSWORD_NOT_SET", "Error 1451: se ha denegado la operación porque no se ha definido ninguna contraseña en la máquina de destino."},
	{"Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET", "Error 1452: se ha dañado la contraseña en la máquina de destino. Defina la contraseña e inténtelo de nuevo."},
	{"Key_String_SESSION_INITIATION_PACKET_ERROR", "Error 1453: error interno."},
	{"Key_String_MATCH_PASSWORD_PACKET_ERROR", "Error 1454: error interno."},
	{"Key_String_PASSWORD_MISMATCH", "Error 1455: contraseña incorrecta. Escriba la contraseña correcta e inténtelo de nuevo."},
	{"Key_String_ERR_NDS_SERVER_UNREACHABLE",
	"Error 1456: el Agente no pudo leer información del servidor de eDirectory.\n" + 
	"Compruebe que el objeto Estación de trabajo es válido y que el servidor de etapa intermedia está activo y en ejecución."},
	{"Key_String_WS_UNREGISTERED_ERROR", "Error 1457: la estación de trabajo de destino no está registrada."},
	{"Key_String_NOT_WS_OBJECT", "Error 1458: el Agente no ha encontrado el objeto Estación de trabajo correspondiente a su DN en eDirectory."},
	{"Key_String_NOT_NDS_OBJECT", "Error 1459: el Agente no ha encontrado el objeto correspondiente a su DN en eDirectory."},
	{"Key_String_ERR_NO_PERMISSION_GRANT", "El usuario no ha concedido permiso para iniciar la operación."}, 
	{"Key_String_ERR_NDS_VERIFY_ADDRESSINFO", "Error 1461: el Agente no ha podido comprobar la información de la dirección. Si trabaja en NAT, la opción para las conexiones en NAT debería habilitarse en las páginas de propiedad."},
	{"Key_String_ERR_NDS_VERIFY_DNINFO", "Error 1462: el Agente no ha podido comprobar la información DN escrita en eDirectory."}, 
	{"Key_String_ERR_NDS_VERIFY_PORTINFO", "Error 1463: el Agente no ha podido comprobar la información de la dirección. Si trabaja en NAT, la opción para las conexiones en NAT debería habilitarse en las páginas de propiedad."}, 
	{"Key_String_WRITE_PERMISSION_DENIED", "Error 1476: el operador remoto no tiene derechos para realizar la operación."}, 
	{"Key_String_NDS_WRITE_FAILED", "Error 1477: error al escribir en eDirectory. Compruebe que el Operador remoto tiene derechos para realizar la operación."},
	{"Key_String_NO_SERVER_ADDRESS_ERROR",
	"Error 1478: error al leer la dirección IP del servidor eDirectory.\n" + 
	"Compruebe que el servidor tiene una dirección IP válida."},
	{"Key_String_CONTACT_NDS_FAILED", "Error 1479: error al comunicarse con el servidor de eDirectory. Compruebe que el servidor está activo."},
	{"Key_String_TREENAME_NULL_ERROR", "Error 1480: error al obtener el nombre del árbol de la estación de trabajo."},
	{"Key_String_WHOAMI_ERROR", "Error 1481: error al averiguar el DN del Operador remoto."}, 
	{"Key_String_WS_NOT_FOUND", "Error 1482: no se ha encontrado el objeto Estación de trabajo en eDirectory."}, 
	{"Key_String_WS_ADDRESS_READ_FAILED",
	"Error 1483: error al leer la dirección del objeto Estación de trabajo. \n" + 
	"Compruebe si el usuario de la consola tiene derechos de Gestión remota en la estación de trabajo de destino."},
	{"Key_String_IP_ADDRESS_READ_FAILED",
	"Error 1484: error al leer la dirección IP en el objeto Estación de trabajo. \n" + 
	"Compruebe si se ha explorado la estación de trabajo."},
	{"Key_String_MAC_ADDRESS_READ_FAILED",
	"Error 1485: error al leer la dirección Mac en el objeto Estación de trabajo. \n" + 
	"Compruebe si se ha explorado la estación de trabajo y si el usuario de la consola tiene derechos de Gestión remota."},
	{"Key_String_SUBNET_ADDRESS_READ_FAILED",
	"Error 1486: error al leer la máscara de subred en el objeto Estación de trabajo. \n" + 
	"Compruebe si se ha explorado la estación de trabajo y si el usuario de la consola tiene derechos de Gestión remota."},
	{"Key_String_INVALID_ERROR_CODE", "Error 1500: error interno."},
};
}
