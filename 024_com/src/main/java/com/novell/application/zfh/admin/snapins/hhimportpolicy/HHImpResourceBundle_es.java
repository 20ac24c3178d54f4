/*
 * Holds the Spanish strings for the handheld import policy snapin as a ListResourceBundle. It uses
 * the same keys as the German and French tables, so the user interface can ask for a key without
 * knowing which language is active. ResourceBundle.getBundle chooses this class by its _es suffix
 * when the Spanish locale is requested. The base class reads the table once through getContents
 * and answers every later lookup from its own map.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import java.util.ListResourceBundle;

/**
 * Resource Bundle that provides the localized strings for the snapin.
 * Translation: Spanish
 */
public class HHImpResourceBundle_es extends ListResourceBundle
{
    /**
     * Key/value pairs read by ListResourceBundle. The first element of each row is the lookup key
     * and must be a non-null String; the second is the Spanish text. Multi-line descriptions such
     * as IDS_DESC_DEVICE join their pieces with + and embed \n, which gives one line per platform
     * (Palm OS, Windows CE, BlackBerry) wherever the text is shown with line breaks honoured.
     * Letters such as ñ, ó and the opening ¿ are written directly in the source, so the compiler
     * must read the file in an encoding that contains them. A key left out here falls back to the
     * parent bundle instead of failing at once.
     */
    static final private Object[][] theContents =
    {
        // LOCALIZE THIS
        { "OK" , "Aceptar" },        
        { "CANCEL" , "Cancelar" },
        { "ADD" , "Aña&dir..." },
        { "REMOVE" , "E&liminar" },
        { "REMOVEALL" , "Eli&minar todo..." },
    	{ "REMOVE_ITEMS",  "Eliminar elementos" },           
        { "CONFIRM_DELETE", "¿Desea eliminar todos los elementos de esta lista?" },           
        // Tabs & menu items
        { "PLATFORM_PAGE_TAB", "Plataformas" },
        { "GENERAL_PAGE_MENU", "General" },
        { "PALM_HH_IMPORT_PAGE_MENU", "Palm" },
        { "PALM_HH_IMPORT_PAGE_NAME", "Plataforma Palm" },    
        { "PALM_HH_IMPORT_PAGE_DESCRIPTION", "Plataforma Palm" },
        { "WINCE_HH_IMPORT_PAGE_MENU", "WinCE" },
        { "WINCE_HH_IMPORT_PAGE_NAME", "Plataforma WinCE" },    
        { "WINCE_HH_IMPORT_PAGE_DESCRIPTION", "Plataforma WinCE" },
		{ "BLACKBERRY_HH_IMPORT_PAGE_MENU", "BlackBerry" },
		{ "BLACKBERRY_HH_IMPORT_PAGE_NAME", "Plataforma BlackBerry" },    
        { "BLACKBERRY_HH_IMPORT_PAGE_DESCRIPTION", "Plataforma BlackBerry" },
		

        // Panal titles
        { "HH_LOCATION_PANEL_TITLE", "Ubicación" },
        { "HH_NAMING_PANEL_TITLE", "Asignación de nombres" },
        { "HH_GROUP_PANEL_TITLE", "Grupos" },
		
        // Radiobutton list items for select create location page
        { "IDS_RELATIVE_TO_ASSOCIATION", "Contenedor de objetos asociados" },
        { "IDS_DESC_RELATIVE_TO_ASSOCIATION", "El PC de mano se creará en el contenedor al que está asociada la directiva de importación de los PC de mano. El campo opcional Vía especifica una vía DS relativa del contenedor asociado." },
        { "IDS_RELATIVE_TO_DN", "Contenedor seleccionado" },
        { "IDS_DESC_RELATIVE_TO_DN", "El PC de mano se creará en el contenedor especificado en el campo Vía. El campo Vía es una vía DS absoluta." },
        { "IDS_RELATIVE_TO_SERVER", "Contenedor de servidor" },
        { "IDS_DESC_RELATIVE_TO_SERVER", "El PC de mano se creará en el mismo contenedor que el servidor donde se está ejecutando el servicio de importación. El campo Vía opcional especifica una vía DS relativa del contenedor del servidor." },
        
        // Panel components
        { "ENABLE_PLATFORM_LABEL", "&Permitir que ajustes de plataforma sobreescriban los ajustes generales"} ,
        { "ALLOW_IMPORT_LABEL", "P&ermitir la importación de PC de mano"} ,
        { "CREATE_HH_IN_LABEL", "C&rear objetos PC de mano en:" },
        { "PATH_LABEL", "Vía:"},
        { "IDS_DESCRIPTION_TITLE", "Descripción:"},
		
        // Add Relative Path dialog box
        { "ADD_RELATIVE_PATH_TITLE", "Añadir vía relativa" },
        { "ADD_RELATIVE_PATH_DESCRIPTION", "Introduzca una vía relativa válida para los servicios del directorio. Cada punto al final de la vía significa un nivel más alto en el directorio." },
        { "ADD_RELATIVE_PATH_LABEL", "Vía:"},
        { "ADD_RELATIVE_PATH_EXAMPLE", "Ejemplos:"},
        { "ADD_RELATIVE_PATH_EXAMPLE_LINE1", "    PCs de mano.. = subir 2 niveles"},
        { "ADD_RELATIVE_PATH_EXAMPLE_LINE2", "    WinCEHandhelds = mismo nivel"},

        // Handheld Name Panel
        { "LABEL_HH_NAME", "PC de mano:" },
        { "LABEL_HH_NAME_FIELD", "Añadir campo de &nombre y colocarlos en orden:" },
        { "ADD_NAME_FIELD_DLG_TITLE", "Añadir campo de nombre" },
        { "ADD_NAME_FIELD_DLG_LABEL", "Campos de &nombre:" },
        
        { "IDS_NAME_DEVICE", "Dispositivo" },      
        { "IDS_NAME_USER", "Propietario" },      
        { "IDS_NAME_COMPUTER", "Computador" },      
        { "IDS_NAME_USER_DEFINED", "(Definido por el usuario)" },      
        
        { "IDS_DESC_DEVICE", "En disp. Palm OS, nombre usuario Palm HotSync.\n" +
                             "En dispositivos Windows, el nombre del dispositivo.\n" +
                             "En dispositivos BlackBerry, el número de identificación personal (PIN) del dispositivo." },      
        { "IDS_DESC_COMPUTER", "En dispositivos Palm OS y Windows CE, el nombre del computador con Windows, es el utilizado durante la instalación.\n" +
                             "En dispositivos BlackBerry, el nombre del correo electrónico." },      
        { "IDS_DESC_USER", "En dispositivos Palm OS, el nombre del propietario o el nombre proporcionado por la sincronización HotSync de Palm.\n" +
                             "En dispositivos Windows CE y BlackBerry, el nombre del propietario del dispositivo o el número de serie de BlackBerry." },      
        { "IDS_DESC_USER_DEFINED", "Escriba un nombre creado por Ud. Debe usar caracteres válidos para un nombre de objeto DS." },      
        { "ADD_USER_DEFINED_DLG_TITLE", "Añadir cadena" },      
        
        // Handheld group panel
        { "HANDHELD_GROUP_GENERAL_DES", "Al importarlo, el PC de mano se añadirá a los siguientes grupos de PC de mano." },
        { "HANDHELD_GROUP_LIST_LABEL", "&Grupos de PC de mano:" },

        // Error messages
        { "INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos." },
        { "SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista." },
        
        // Text for accessible icons
        { "UP_ARROW_ACCESSIBLE_NAME" , "Flecha arriba" },
        { "DOWN_ARROW_ACCESSIBLE_NAME", "Flecha abajo" }
    };
    
    /**
     * Hands the table to ListResourceBundle, which loads it into a map one time and then serves
     * getString and getObject from that map. Any change to the table takes effect only when the
     * bundle class is loaded and read again.
     */
    public Object[][] getContents()
    {
        // Gives back the same static array on every call; no copy is made.
        return theContents;
    }
}
