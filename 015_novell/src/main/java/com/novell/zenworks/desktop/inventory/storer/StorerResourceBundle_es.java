/*
 * Holds the Spanish texts for the same key set. getBundle loads it for a Spanish locale through
 * the _es suffix and answers lookups from its rows.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time any key is looked up. It turns the pairs into a
     * hash map, so the order of the rows has no effect on lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are matched exactly and case-sensitively, so "Associtaion_File" must be requested with
     * that spelling. Success_Console holds a {0} slot that a caller fills, for example with
     * MessageFormat. If the text is printed directly, the braces appear as written.
     */
    static final Object[][] contents =
    {
        { "Scan Sent", "La exploración se ha enviado a:" },
        { "Storing workstation with dn", "Almacenamiento de estación de trabajo con dn"},
        { "Error in version",   "Error en la versión" },
        { "Error in getting device id", "Error al obtener id de dispositivo" },
        { "Error in getting tree name", "Error al obtener dn" },
        { "Error in getting dn", "Error al obtener el nombre del árbol" },
        { "DN", "DN:" },
        { "Tree", "Arbol" },
        {"Ignore", "La exploración actual ignorada desde la última vez que se puso es"},
        { "Success_Console", "...Almacenador: se ha almacenado correctamente la información para {0}" },
        { "Success_Log", "Almacenada satisfactoriamente en:" },
        { "Not_initialized", "No se ha inicializado la base de datos." },
        {"Reconnect", "La conexión de base de datos se ha perdido. Intentando conectar de nuevo." },
        {"Connect", "Intentando conectarse a la base de datos." },
        {"Success_DB", "Conexión satisfactoria con la base de datos" },
        {"Start", "Iniciando el almacenador de inventario para ZENworks 2" },
        {"Copyright", "(C)Copyright 1999 Example Corp." },
        { "Rights", "Reservados todos los derechos." },
        { "Database_Loc", "Ubicación de base de datos especificada =" },
        { "Map_File", "Asignar archivo=" },
        { "Associtaion_File", "Archivo de asociación=" },
};
}
