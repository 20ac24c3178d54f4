/*
 * Supplies Spanish text for the selector messages "401", "402", "405" and "407".
 * ResourceBundle.getBundle picks this class by its _es suffix.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_es extends ListResourceBundle
{

    public Object[][] getContents()
    {
        // Returns the static array itself. ListResourceBundle copies these pairs into its own
        // lookup table on the first lookup.
        return contents;
    }

    static final Object[][] contents = {
        { 
            "401", "No es posible acceder a {0}. Otro proceso está utilizando el archivo o éste está dañado "
        },
        { 
            "402", "El archivo {0} no es válido o está dañado. Suprimiendo el archivo "
        },
        { 
            "405", "No están presentes los directorios necesarios para que el selector funcione. Se han detenido los servicios del selector  "
        },
        { 
            "407", "No es posible leer la información de configuración. Saliendo del selector"
        }
    };
}
