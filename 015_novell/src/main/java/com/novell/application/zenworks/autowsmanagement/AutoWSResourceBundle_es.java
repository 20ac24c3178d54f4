/*
 * Supplies the Spanish texts for the same workstation service messages, keyed by the same strings
 * as the other language bundles. ResourceBundle.getBundle picks this class for any locale whose
 * language is Spanish, once no more specific "_es_XX" class is found. It then reads the rows
 * through getContents and answers getString calls from them. Keys absent from this table are
 * looked up in the parent bundles that getBundle chains above it, before MissingResourceException
 * is thrown.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

/**
 * Only getContents is needed, because ListResourceBundle builds and caches the key lookup from the
 * returned array on first use. For example, a locale of es_MX resolves here when no "_es_MX" class
 * exists.
 */
public class AutoWSResourceBundle_es extends ListResourceBundle {

    /**
     * Hands ListResourceBundle the rows it indexes by key.
     */
    public Object[][] getContents() {
        // Returns the one static array shared by all instances; no copy is made on each call.
        return contents;
    }

    /**
     * Each row pairs a String key, which must match the caller's key exactly and with the same
     * case, with its Spanish text. For example, getString("TREE") returns "Árbol =" with its
     * trailing " =" kept. Lookup ignores row order, and a null key or value makes the lookup build
     * throw NullPointerException. The accented characters in these literals survive only if the
     * source file is compiled with an encoding that reads them correctly. Texts ending in ":" or
     * "=" are returned with exactly the spacing written here, with no space added after them.
     */
    private static final Object[][] contents = {
        {"UNKNOWN_ERROR", "Se ha producido un error desconocido en el servicio de creación de estaciones de trabajo."},
        {"COULD_NOT_PARSE", "No se pudo analizar la cookie:"},
        {"SYNTAX_ERROR", "Error de sintaxis. No se pudo analizar la cookie."},
        {"WRONG_TREE", "El servidor de importación de la estación de trabajo no se encuentra en el mismo árbol que el usuario."},
        {"COULD_NOT_FIND_PLATFORM", "Error: el servicio no pudo determinar la plataforma."},
        {"NO_IMPORT_POLICY", "No se ha encontrado ninguna directiva de importación."},
        {"COULD_NOT_AUTHENTICATE", "No se pudo autenticarse como directiva:"},
        {"NOT_NT_OR_NETWARE", "Sólo se admite NetWare y Windows NT"},
        {"TREE_NAME_REQUIRED", "Se necesita un nombre de árbol dado que el nombre y la ubicación se basan en el usuario."},
        {"USER_NAME_REQUIRED", "Se necesita un nombre de usuario para crear la estación de trabajo conforme a la directiva:"},
        {"LOGIN_COUNT", "Número de entradas ="},
        {"LOGINS_REQUIRED", "Entradas necesarias ="},
        {"MAX_IMPORTS_REACHED", "Se ha denegado una importación dado que se ha alcanzado el número máximo de importaciones."},
        {"COULD_NOT_FIND_CONTAINER", "No se pudo ubicar el contenedor de destino."},
        {"WORKSTATION_CONTAINER", "Contenedor de estación de trabajo ="},
        {"NAMING_ERROR", "Se ha producido un error al intentar aplicar las reglas de asignación de nombres."},
        {"COULD_NOT_CREATE", "No se pudo crear la estación de trabajo. Asegúrese de facilitar derechos para el servicio añadiendo los contenedores correspondientes a la lista de contenedores de la directiva de importación."},
        {"WS_ENTRY_RIGHTS_ERROR", "La estación de entrada no pudo concederse derechos de entrada."},
        {"EXISTING_OBJECT_WILL_BE_USED", "Se ha encontrado un objeto de estación de trabajo con el mismo nombre y dirección de red en el contenedor especificado. Se utilizará el objeto existente en vez de crear uno nuevo."},
        {"CREATED_WORKSTATION", "Estación de trabajo creada:"},
        {"RECEIVING_REQUESTS", "Peticiones de recepción."},
        {"SERVICING_REQUESTS", "Peticiones de servicio."},
        {"NO_REMOVAL_POLICY", "No se ha encontrado ninguna directiva de eliminación."},
        {"STARTING_REMOVAL", "Iniciando proceso de eliminación de estación de trabajo."},
        {"CHECKING_CONTAINER_FOR_UNUSED", "Comprobando estaciones de trabajo no utilizadas en el contenedor:"},
        {"REMOVED_WORKSTATION", "Estación de trabajo eliminada:"},
        {"COULD_NOT_GET_LAST_REG_TIME", "No se pudo obtener la última hora registrada de la estación de trabajo:"},
        {"CONNECTION_OPENED", "Conexión abierta:"},
        {"CONNECTION_CLOSED", "Conexión cerrada:"},
        {"MISSING_RESOURCE_STRING", "Error: falta cadena de recurso --"},
        {"VERSION", "Versión ="},
        {"USER_NAME", "Usuario ="},
        {"IPX_ADDRESS", "Dirección IPX ="},
        {"IP_ADDRESS", "Dirección IP ="},
        {"DNS_NAME", "Nombre DNS ="},
        {"COMPUTER_NAME", "Computador ="},
        {"SERVER_NAME", "Servidor ="},
        {"OS", "SO ="},
        {"CPU", "CPU ="},
        {"MAC_ADDRESS", "Dirección de MAC ="},
        {"TREE", "Árbol ="},
        {"USER_CONTEXT", "Contexto de usuario ="},
        {"USING_REMOVAL_POLICY_IN", "Uso de directiva de eliminación en"},
        {"NO_REMOVAL_CONTAINERS", "No se han especificado contenedores para la eliminación de estaciones de trabajo."},
        {"IMPORT_USAGE", "Uso: java ImportWorkstations treeName serverDN"},
        {"REMOVAL_USAGE", "Uso: java RemoveWorkstations treeName serverDN"},
        {"COULD_NOT_LOG", "No se pudo escribir en el archivo de registro."},
        {"CHECKING_REMOVAL_POLICY", "Comprobando directiva de eliminación."},
        {"MISSING_REMOVAL_ATTRIBUTE", "Falta atributo en directiva de eliminación:"},
        {"INVALID_REMOVAL_POLICY", "La directiva de eliminación no es válida. Cree un nuevo paquete de servidor."},
        {"COULD_NOT_REMOVE_CONTAINER_ATTR", "No se pudo eliminar un valor de atributo de contenedor."},
        {"FOUND_WS", "Estación de trabajo encontrada:"},
        {"COULD_NOT_FIND_WS", "No se encuentra la estación de trabajo:"},
        {"COULD_NOT_ADD_ACL", "No se encuentra la ACL de la estación de trabajo."},
        {"COULD_NOT_APPLY_GROUP", "No es posible aplicar el grupo de estaciones de trabajo:"},
        {"COULD_NOT_APPLY_GROUPS", "No se pudieron aplicar los grupos de estaciones de trabajo."},
        {"COULD_NOT_SET_PASSWORD", "No es posible definir la contraseña. La estación de trabajo debe haber sido eliminada e importada de nuevo."}
    };
}
