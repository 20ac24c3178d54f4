/*
 * Supplies the Spanish error and warning texts for the report viewer as a ListResourceBundle,
 * chosen by ResourceBundle.getBundle for a Spanish locale through the _es suffix. It holds the
 * same 19 keys as the German and French error bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle_es extends ListResourceBundle {

    /**
     * Hands ListResourceBundle the shared static array with no copy, and the bundle builds its
     * lookup map from these pairs on first use. A key missing here makes getString check a parent
     * bundle, if one is set, and then throw MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must stay unique and spelled as callers use them, case included (Unknown, MDACVersion).
     * badFileName keeps {0} for the caller to substitute. The other values are plain text, several
     * of them split into lines by \n. Unknown ends with a colon and no trailing space.
     */
    private static final Object[][] contents = {
        { "titleKey", "Visor de informes" },

        // Error/Warning Keys
	    { "badFileName", "No se ha encontrado el archivo {0}." },
        { "engineNotOpen", "No es posible invocar el motor de los informes Crystal Reports" },
        { "dbNotOpen", "No se ha abierto la base de datos" },
        { "dbNotUp", "No es posible conectar con base de datos de Inventario. \nAsegúrese de que la base de datos esté activa y se esté ejecutando." },
        { "configDB", "No se ha configurado la base de datos. Configure la base de datos (haga clic en Herramientas->Inventario de ZENworks->Configurar DB )" },
        { "emptyDB", "La base de datos de Inventario no contiene ningún dato." },
        { "oldDB", "No se ha actualizado la base de datos de Inventario a ZENworks para Desktops 4.0. \nMigre la información de inventario existente de la base de datos\nZENworks for Desktops 3.x a ZENworks para Desktops 4.0" },
        { "oldDatabase", "La base de datos configurada no es compatible. \nEstá intentando acceder a la versión anterior de la base de datos de ZENworks." },
        { "newDatabase", "La base de datos configurada no es compatible.\nEstá intentando acceder a la versión posterior de la base de datos de ZENworks." },
        { "success", "No hay problema." },
        { "lowerLimit", "El límite inferior debe ser menor o igual al superior." },
        { "intValue", "Introduzca enteros" },
        { "sqlError", "Error en SQL" },
        { "invalidParam", "Valor de parámetro no válido" },
        { "dbLogon", "No es posible entrar en la base de datos.\nCompruebe que el controlador ODBC esté instalado adecuadamente." },
        { "Unknown", "Error desconocido:"},
        { "MDACVersion", "Informes de ZENworks requiere Microsoft Data Access Component (MDAC) versión 2.6 o posterior.\nInstale la versión de MDAC recomendada." },
        { "dbNotReady", "Se está actualizando la base de datos. Inténtelo en unos minutos."}
	};
}
