/*
 * Supplies the Spanish texts of the remote management error messages under the same string keys
 * that the German bundle uses. Because the class extends ListResourceBundle and is named with the
 * _es suffix, ResourceBundle.getBundle picks it for a Spanish locale. For es_MX, for instance, the
 * loader first tries a class with the _es_MX suffix and then settles on this one. The first lookup
 * makes ListResourceBundle call getContents and turn the rows into a map, so every later lookup
 * reads that map instead of the array. Keys absent here fall back to the parent bundle chain, and
 * getString throws MissingResourceException when none has them.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * Holds nothing but the static table. The ResourceBundle loader instantiates it through the
 * implicit public no-argument constructor, which is why the class is public and declares no other
 * constructor. Bundles for regional Spanish variants, if present, would be chained with this one
 * as their parent, so any key they lack is answered from here.
 */
public class ZENErrorsBundle_es extends ListResourceBundle
{
    /**
     * Rows are key then message. A null in either position makes ListResourceBundle throw
     * NullPointerException when it first builds its map, and a repeated key keeps the later row.
     * The keys and their order match the German table, so adding or renaming a key means changing
     * both. A lookup of Key_String_PASSWORD_MISMATCH returns text starting "1455:", because the
     * numeric code is written into the message itself. The two no-error keys and the two
     * permission keys have no code. Generic support messages repeat the same sentence under
     * different codes such as 1803, 1804 and 1500.
     */
    final static Object[][] contents = {
            { "Key_String_NO_ZEN_ERROR", "Sin error." },
            { "Key_String_NO_SECURITY_ERROR", "Sin error." },
            { "Key_String_INTERNAL_ERROR", "1891: Si el error contin\u00faa, p\u00f3ngase en contacto "
                    + "con el Servicio T\u00e9cnico de Novell y especifique este c\u00f3digo de error." },
            { "Key_String_INSUFFICIENT_MEMORY", "1892: Memoria insuficiente. Libere algunos recursos e int\u00e9ntelo de nuevo." },
            { "Key_String_ADDRESS_RESOLUTION_ERROR", "1897: No es posible resolver la direcci\u00f3n de la "
                    + "estaci\u00f3n de trabajo. Verifique la direcci\u00f3n e int\u00e9ntelo de nuevo." },
            { "Key_String_STREAM_SOCKET_ERROR",
                    "1898: No es posible conectarse con el Agente de gesti\u00f3n remota." },
            { "Key_String_SOCKET_ERROR",
                    "1899: Ha finalizado la conexi\u00f3n con el Agente de gesti\u00f3n remota." },
            { "Key_String_ESTABLISH_CONNECTION_ERROR",
                    "1900: No es posible conectarse con el Agente de gesti\u00f3n remota.\n"
                            + "Aseg\u00farese de que se est\u00e1 ejecutando el agente en la estaci\u00f3n de trabajo "
                            + "gestionada y de que es compatible con esta Consola de gesti\u00f3n remota." },
            { "Key_String_UNSATISFIED_LINK_ERROR",
                    "1881: Se ha detectado una versi\u00f3n incoherente del archivo zencutil.dll. Vuelva a "
                            + "instalar los integrables de Gesti\u00f3n remota de ZENworks." },
            { "Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR",
                    "1882: No se encuentra el archivo zencutil.dll en la v\u00eda." },
            { "Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR",
                    "1883: No se encuentra el archivo ndsaccess.dll en la v\u00eda." },
            { "Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR",
                    "1801: Este modo de autenticaci\u00f3n no est\u00e1 disponible actualmente en el equipo de destino." },
            { "Key_String_RM_OPERATION_UNAVAILABLE_ERROR",
                    "1802: Esta operaci\u00f3n no est\u00e1 actualmente disponible en el equipo de destino." },
            { "Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", "1803: Si el error contin\u00faa, p\u00f3ngase "
                    + "en contacto con el Servicio T\u00e9cnico de Novell y especifique este c\u00f3digo de error." },
            { "Key_String_UNICODE_CONVERSION_ERROR", "1804: Si el error contin\u00faa, p\u00f3ngase en contacto "
                    + "con el Servicio T\u00e9cnico de Novell y especifique este c\u00f3digo de error." },
            { "Key_String_RM_OPERATION_BUSY",
                    "1805: Esta operaci\u00f3n se est\u00e1 realizando actualmente en el equipo de "
                            + "destino y no estar\u00e1 disponible." },
            { "Key_String_INCOMPATIBLE_AGENT_ERROR",
                    "1806: El Agente de gesti\u00f3n remota que se est\u00e1 ejecutando en el equipo "
                            + "de destino no admite esta operaci\u00f3n." },
            { "Key_String_ERR_PASSWORD_NOT_SET",
                    "1451: Se ha denegado la operaci\u00f3n porque no se ha definido ninguna contrase\u00f1a en el equipo de destino." },
            { "Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET",
                    "1452: La contrase\u00f1a del equipo de destino est\u00e1 da\u00f1ada. Restaure la contrase\u00f1a e int\u00e9ntelo de nuevo." },
            { "Key_String_SESSION_INITIATION_PACKET_ERROR", "1453: Si el error contin\u00faa, p\u00f3ngase en contacto "
                    + "con el Servicio T\u00e9cnico de Novell y especifique este c\u00f3digo de error." },
            { "Key_String_MATCH_PASSWORD_PACKET_ERROR", "1454: Si el error contin\u00faa, p\u00f3ngase en contacto "
                    + "con el Servicio T\u00e9cnico de Novell y especifique este c\u00f3digo de error." },
            { "Key_String_PASSWORD_MISMATCH", "1455: La contrase\u00f1a especificada es incorrecta. Escriba la "
                    + "contrase\u00f1a correcta e int\u00e9ntelo de nuevo." },
            { "Key_String_ERR_NDS_SERVER_UNREACHABLE",
                    "1456: El Agente de gesti\u00f3n remota no puede leer la informaci\u00f3n del "
                            + "servidor de eDirectory.\nAseg\u00farese de que el objeto Estaci\u00f3n de trabajo es "
                            + "v\u00e1lido y de que el servidor de etapa intermedia est\u00e1 activo y se est\u00e1 ejecutando." },
            { "Key_String_WS_UNREGISTERED_ERROR", "1457: La estaci\u00f3n de destino no est\u00e1 registrada." },
            { "Key_String_NOT_WS_OBJECT", "1458: El Agente de gesti\u00f3n remota no encuentra el objeto "
                    + "Estaci\u00f3n de trabajo\ncorrespondiente a su DN de eDirectory." },
            { "Key_String_NOT_NDS_OBJECT", "1459: El Agente de gesti\u00f3n remota no encuentra el objeto "
                    + "Estaci\u00f3n de trabajo\ncorrespondiente a su DN en eDirectory." },
            { "Key_String_ERR_NO_PERMISSION_GRANT",
                    "El usuario ha denegado el permiso para iniciar la operaci\u00f3n." },
            { "Key_String_ERR_PERMISSION_TIMEOUT",
                    "Se ha alcanzado el tiempo l\u00edmite para otorgar permiso. Int\u00e9ntelo m\u00e1s tarde." },
            { "Key_String_ERR_NDS_VERIFY_ADDRESSINFO",
                    "1461: El Agente de gesti\u00f3n remota no puede verificar la informaci\u00f3n "
                            + "de la direcci\u00f3n.\nSe deber\u00eda habilitar la opci\u00f3n para conexiones en NAT "
                            + "en las p\u00e1ginas de propiedades." },
            { "Key_String_ERR_NDS_VERIFY_DNINFO",
                    "1462: El Agente de gesti\u00f3n remota no puede verificar la informaci\u00f3n "
                            + "escrita en eDirectory." },
            { "Key_String_ERR_NDS_VERIFY_PORTINFO", "1463: El Agente de gesti\u00f3n remota no puede verificar "
                    + "la informaci\u00f3n de la direcci\u00f3n.\nDeber\u00eda habilitarse la opci\u00f3n de "
                    + "conexiones en NAT en las p\u00e1ginas de propiedades." },

            { "Key_String_WRITE_PERMISSION_DENIED", "1476: No tiene derechos para realizar la operaci\u00f3n." },
            { "Key_String_NDS_WRITE_FAILED", "1477: No es posible escribir en eDirectory.\n"
                    + "Verifique que tiene derechos para realizar la operaci\u00f3n." },
            { "Key_String_NO_SERVER_ADDRESS_ERROR",
                    "1478: No es posible leer la direcci\u00f3n IP del servidor que est\u00e1 ejecutando eDirectory.\n"
                            + "Aseg\u00farese de que el servidor tiene una direcci\u00f3n IP v\u00e1lida." },
            { "Key_String_CONTACT_NDS_FAILED",
                    "1479: No es posible ponerse en contacto con el servidor que est\u00e1 ejecutando "
                            + "eDirectory. Aseg\u00farese de que el servidor est\u00e1 activo.\n"
                            + "Si el error contin\u00faa, p\u00f3ngase en contacto con el Servicio T\u00e9cnico "
                            + "de Novell y especifique el c\u00f3digo de error." },
            { "Key_String_TREENAME_NULL_ERROR",
                    "1480: No es posible obtener el nombre del \u00e1rbol de la estaci\u00f3n de trabajo." },
            { "Key_String_WHOAMI_ERROR",
                    "1481: No es posible obtener el DN del operador remoto conectado a eDirectory." },
            { "Key_String_WS_NOT_FOUND", "1482: No se encuentra el objeto Estaci\u00f3n de trabajo en eDirectory." },
            { "Key_String_WS_ADDRESS_READ_FAILED", "1483: No es posible leer la direcci\u00f3n IP del objeto "
                    + "Estaci\u00f3n de trabajo.\nAseg\u00farese de que tiene derechos en la estaci\u00f3n "
                    + "de trabajo de destino." },
            { "Key_String_IP_ADDRESS_READ_FAILED", "1484: No es posible leer la direcci\u00f3n IP del objeto "
                    + "Estaci\u00f3n de trabajo.\nAseg\u00farese de explorar la estaci\u00f3n de trabajo." },
            { "Key_String_MAC_ADDRESS_READ_FAILED", "1485: No es posible leer la direcci\u00f3n MAC del objeto "
                    + "Estaci\u00f3n de trabajo.\nAseg\u00farese de que se explora la estaci\u00f3n de trabajo y "
                    + "de que tiene derechos en la estaci\u00f3n de trabajo de destino." },
            { "Key_String_SUBNET_ADDRESS_READ_FAILED", "1486: No es posible leer la m\u00e1scara de subred del objeto "
                    + "Estaci\u00f3n de trabajo.\nAseg\u00farese de que se explora la estaci\u00f3n de trabajo y "
                    + "de que tiene derechos en la estaci\u00f3n de trabajo de destino." },
            { "Key_String_OBSOLETE_WS_OBJECT", "1487: Est\u00e1 tratando de lanzar la operaci\u00f3n desde un objeto "
                    + "Estaci\u00f3n de trabajo obsoleto o no v\u00e1lido. Verifique que el objeto Estaci\u00f3n de trabajo es v\u00e1lido." },
            { "Key_String_OBSOLETE_WS_TREE",
                    "1488: La estaci\u00f3n de trabajo ya no est\u00e1 importada en el \u00e1rbol desde el "
                            + "que est\u00e1 tratando de lanzar la operaci\u00f3n. No puede continuar la sesi\u00f3n "
                            + "de Gesti\u00f3n remota." },
            { "Key_String_WS_NOT_IMPORTED_DS_AUTH_ERROR", "1489: La estaci\u00f3n de trabajo no est\u00e1 importada "
                    + "en el \u00e1rbol. El modo de directorio de autenticaci\u00f3n no est\u00e1 disponible." },
            { "Key_String_UNEXPECTED_REPLY_ERROR", "1490: La Consola de gesti\u00f3n remota ha recibido una respuesta "
                    + "inesperada del Agente de gesti\u00f3n remota. No puede continuar la sesi\u00f3n de Gesti\u00f3n remota." },
            { "Key_String_INVALID_ERROR_CODE", "1500: Si el error contin\u00faa, p\u00f3ngase en contacto con el "
                    + "Servicio T\u00e9cnico de Novell y especifique este c\u00f3digo de error." } };

    public Object[][] getContents()
    {
        // Returns the single static array itself on every call rather than a copy, so all
        // instances of this bundle class read the same rows.
        return contents;
    }

}
