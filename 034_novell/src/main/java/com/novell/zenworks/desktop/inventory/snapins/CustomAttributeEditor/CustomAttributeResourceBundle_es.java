/*
 * Holds the Spanish counterpart of the same key set. ResourceBundle.getBundle chooses it for a
 * Spanish locale through the _es suffix, and values are plain strings returned by key once
 * ListResourceBundle has loaded the array.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_es extends ListResourceBundle
{
    /**
     * Must remain public and take no arguments so that ResourceBundle.getBundle can instantiate
     * the class by reflection.
     */
    public CustomAttributeResourceBundle_es()
    {
    }

    /**
     * ListResourceBundle calls this when it first fills its lookup map, and receives the static
     * array directly.
     */
    public Object[][] getContents() {
	  return contents;
    }

    /**
     * Rows pair a key with its text. Here CLASS_NAME and ATTR_NAME have no trailing colon, while
     * the German and French values end with one. The 253 in INVALID_ATTRIBUTE_LENGTH is only
     * message wording, since nothing in this class checks a length.
     */
    static final Object[][] contents = {
        {"CLASS_NAMES", "Nombres de clases" },
        {"ATTR_NAMES", "Nombres de atributos personalizados" },
        {"CLASS_NAME", "Nombre de clase" },
        {"ATTR_NAME", "Nombre del atributo" },
        {"ATTR_LIST", "Lista de atributos personalizados:" },
        {"OK", "Aceptar" },
        {"OK_MNEMONIC", "A" },
        {"CANCEL", "Cancelar" },
        {"CANCEL_MNEMONIC", "C" },
        {"REMOVE", "Eliminar" },
        {"REMOVE_MNEMONIC", "E" },
        {"IMPORT", "Importar" },
        {"IMPORT_MNEMONIC", "I" },
        {"EXPORT", "Exportar" },
        {"EXPORT_MNEMONIC", "X" },
        {"HELP", "Ayuda" },
        {"HELP_MNEMONIC", "U" },
        {"ADD", "Añadir" },
        {"ADD_MNEMONIC", "D" },
        {"CLEAR", "Borrar" },
        {"CLEAR_MNEMONIC", "B" },
        {"MODIFY", "Modificar" },
        {"MODIFY_MNEMONIC", "M" },
        {"CUSTOM_ATTR_DLG_TITLE", "Editor de atributos personalizados" },
        {"INVALID_FILE", "El archivo no es válido o está dañado" },
        {"INVALID_FILE_DATA", "Formato de datos no válido" },
        {"INVALID_CIM_CLASS_NAME", "Nombre de clase CIM no válido:" },
        {"INVALID_CUSTOM_ATTR_NAME", "Nombre de atributo personalizado no válido en ClassName:" },
        {"INVALID_ATTR_NAME", "Este atributo es un atributo normal" },
        {"RESERVED_NAME", "Éste es un nombre reservado" },
        {"ERRTITLE", "Directiva de inventario de estación de trabajo"},
        {"ATTR_EXISTING", "Este atributo personalizado ya EXISTE en la clase"},
        {"NDS_WRITE_ERROR", "Error al escribir en NDS"},
        {"INVALID_FORMAT", "El atributo tiene un formato NO VÁLIDO"},
        {"INVALID_ATTRIBUTE_LENGTH", "El atributo no debe tener más de 253 caracteres"},
        {"ADDED_SUCCESS", "se ha añadido CORRECTAMENTE."},
    };
}
