/*
 * Holds the Spanish wording of the user-visible strings of the database configuration snap-in:
 * menu entries, the dialog title, connection and lookup error texts, button labels and one
 * tooltip. It extends ListResourceBundle, so a caller obtains it through ResourceBundle.getBundle
 * with a Spanish locale and reads entries with getString. Each row of the table is a key followed
 * by its translation, and the keys match those used by the German, French, Japanese and Portuguese
 * classes.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Chosen for es, es_ES, es_MX and similar locales, unless a more specific class such as one ending
 * in _es_MX is found first.
 */
public class DBConfiguratorResourceBundle_es extends ListResourceBundle
{   
    /**
     * Every row must hold at least two elements, with the key at index 0 and the text at index 1;
     * ListResourceBundle reads only those two. getString casts the second element to String, so a
     * non-String value would fail with ClassCastException.
     */
    public Object[][] getContents()
    {
	return contents;
    }
    
    //strings to be localized
    private static final Object[][] contents =
    {
    // LOCALIZE THIS
    
        {"Snapin-Collection-Name", "Integrable de ZENworks de Example Vendor"},
        {"Snapin-Collection-Description", "Herramientas de ZENworks."},
        {"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Ltd. Reservados todos los derechos."},
        {"Snapin-Collection-Vendor-Name", "Example Vendor Ltd."},
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000"},
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
        {"SNAPIN_NAME", "Nombre de men\u00FA DBConfigurator"},
        {"SNAPIN_DESCR", "Men\u00FA DBConfigurator"},
        
        {"Configure_DB", "&Configurar DB..."},
        {"Configure_DB_RGTCLK", "&Configurar DB"},
        {"ConfigureDB_Title", "Configurar base de datos de ZENworks"},
	{"Failure_Configure", "No es posible conectar con la base de datos de Inventario.\nCompruebe que las propiedades del objeto Base de datos est\u00E9n bien definidas."},
	{"db_not_up", "No es posible conectar con la base de datos de Inventario.\nAseg\u00FArese de que est\u00E1 activa y en ejecuci\u00F3n"},
	{"Success_Configure", "Base de datos de ZENworks configurada."},
	{"FAILURE_STICKY", "\n\n No es posible guardar la configuraci\u00F3n para las sesiones paralelas."},
	{"No_DB_Objects", "No es posible encontrar objetos Base de datos."},
	{"Error_DB_Objects", "Error al obtener objetos Base de datos."},
	{"Error_no_object", "No es posible encontrar el objeto Base de datos.\nPuede que dicho objeto haya sido renombrado o suprimido.\nSeleccione el objeto Base de datos modificado."},
	{"Enter_IP", "Elija un objeto Base de datos de ZENworks:"},
	{"PORT_NULL", "Introduzca un n\u00FAmero de puerto de base de datos v\u00E1lido"},
        {"db_common_error_message", "No es posible conectar con la base de datos de inventario.\nAseg\u00FArese de que las propiedades del objeto Base de datos est\u00E9n definidas correctamente y de que \nla Base de datos est\u00E1 activa y se est\u00E1 ejecutando"},
        {"Error_NoDSN", "No se encuentra la informaci\u00F3n del nombre de servicio de base de datos.\nCompruebe que se han definido adecuadamente las propiedades del objeto Base de datos."},

    /**
    * Widget names.  The & symbol marks
    * a mnemonic.
    */

    {"OK", "Aceptar"},
    {"CANCEL", "Cancelar"},
    {"HELP", "Ay&uda"},
    {"BROWSE", "&Examinar"},
    {"STICKY", "&Aplicar configuraci\u00F3n en las sesiones"},

    /**
    * Tool tips.
    */
     {"Browse_tip", "Examinar objetos Base de datos de ZENworks"},
    
    };
    
}
