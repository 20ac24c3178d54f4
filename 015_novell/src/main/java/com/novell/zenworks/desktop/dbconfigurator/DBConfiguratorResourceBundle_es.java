/*
 * Spanish ("es") strings for the database configurator's dialogs, menu item and snap-in
 * description, supplied as a ListResourceBundle. ResourceBundle.getBundle selects this class for
 * any locale whose language is Spanish, such as es_MX when no more specific bundle exists. Lookups
 * by key read the table returned by getContents. A key missing here falls back to the parent
 * bundle.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix is what ties this class to Spanish locales in getBundle's candidate list.
 */
public class DBConfiguratorResourceBundle_es extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this once when it first needs a key and copies every pair into a
     * hash map.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Keys match the German, French, Italian and Portuguese tables exactly, so a caller's one key
     * resolves in every language. The values are all Strings, so getString's cast succeeds for
     * each entry. The trailing comma after the final row is legal Java syntax. Error messages use
     * \n to split the problem from the suggested remedy.
     */
    private static final Object[][] contents = 
    {
        {"Snapin-Collection-Name","Integrable de ZENworks de Examplesoft"},
        {"Snapin-Collection-Description","Herramientas de ZENworks."},
        {"Snapin-Collection-Copyright","CoPyRiGhT=(c) 1998 Examplesoft Corp.  Reservados todos los derechos."},
        {"Snapin-Collection-Vendor-Name","Examplesoft Corp."},
        {"Snapin-Collection-Vendor-Address","100 Sample Road, Sampletown, ST 00000"},
        {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},
        {"Configure_DB","Configurar DB..."},
        {"ConfigureDB_Title","Configurar base de datos de ZENworks"},
        {"Failure_Configure","No es posible conectar con la base de datos de Inventario.\nAsegúrese de que las propiedades del objeto Base de datos están correctamente definidas."},
        {"db_not_up","No es posible conectarse con la base de datos de Inventario.\nCompruebe si la base de datos se está ejecutando"},
        {"Success_Configure","Base de datos de ZENworks configurada."},
        {"No_DB_Objects","No es posible encontrar objetos base de datos."},
        {"Error_DB_Objects","Error al obtener objetos base de datos."},
        {"Error_no_object","No es posible encontrar el objeto base de datos.\nPuede que dicho objeto haya sido renombrado o suprimido.\nSeleccione el objeto base de datos modificado."},
        {"Enter_IP","Elija un objeto Base de datos de ZENworks:"},
        {"PORT_NULL","Introduzca un número de puerto de base de datos válido"},
        {"Error_DBObject","No es posible buscar la dirección de la base de datos en el objeto base de datos."},
        {"Error_NoDBPort","No se encuentra la información del puerto de la base de datos.\nAsegúrese de que las propiedades del objeto Base de datos se hayan definido correctamente."},
        {"Error_NoDBDriver","No se encuentra la información del controlador de la base de datos.\nAsegúrese de que las propiedades del objeto Base de datos se hayan definido correctamente."},
        {"OK","Aceptar"},
        {"CANCEL","Cancelar"},
        {"HELP","Ayuda"},
        {"Browse_tip","Examinar objetos Base de datos de ZENworks"},
    };
}
