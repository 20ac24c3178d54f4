/*
 * Supplies Spanish labels, titles and messages for a database configuration menu and dialog as a
 * fixed key-to-string table. ResourceBundle.getBundle loads it when the requested locale is
 * Spanish; the first lookup reads getContents into a map, and any key missing here is taken from
 * the parent bundle instead.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor so getBundle can create it by reflection; the
 * _es suffix is what ties it to Spanish.
 */
public class DBConfiguratorResourceBundle_es extends ListResourceBundle {
    /**
     * Returns the static table unchanged and uncopied; the base class reads it when it builds its
     * map.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Each row is a String key and its text, and no value may be null. The & sits at a different
     * letter per language, as in Ay&uda here against &Hilfe in German, so each translation chooses
     * its own marked letter. The vendor rows repeat the same details as the other languages.
     */
    private static final Object[][] contents = {
	{"Snapin-Collection-Name", "Integrable de ZENworks de Example Vendor"},
	{"Snapin-Collection-Description", "Herramientas de ZENworks."},
	{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1997-1998  Example Vendor Corp.  Reservados todos los derechos."},
	{"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
	{"Snapin-Collection-Vendor-Address", "1 Example Road, Sampletown 00000"},
	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
	{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
	{"SNAPIN_NAME", "Nombre de menú DBConfigurator"},
	{"SNAPIN_DESCR", "Menú DBConfigurator"},
	{"Configure_DB", "&Configurar DB..."},
	{"Configure_DB_RGTCLK", "&Configurar DB"},
	{"ConfigureDB_Title", "Configurar base de datos de ZENworks"},
    {"Failure_Configure","No es posible conectar con la base de datos de Inventario.\nCompruebe que las propiedades del objeto Base de datos estén bien definidas."},
    {"db_not_up"  ,  "No es posible conectar con la base de datos de Inventario.\nAsegúrese de que está activa y en ejecución"},
	{"Success_Configure", "Base de datos de ZENworks configurada."} ,
	{"FAILURE_STICKY","\n\n No es posible guardar la configuración para las sesiones paralelas."},
	{"No_DB_Objects", "No es posible encontrar objetos Base de datos."},
	{"Error_DB_Objects", "Error al obtener objetos Base de datos."},
	{"Error_no_object", "No es posible encontrar el objeto Base de datos.\nPuede que dicho objeto haya sido renombrado o suprimido.\nSeleccione el objeto Base de datos modificado." },
	{"Enter_IP", "Elija un objeto Base de datos de ZENworks:"},
	{"PORT_NULL", "Introduzca un número de puerto de base de datos válido"},
	{"Error_NoDSN","No se encuentra la información del nombre de servicio de base de datos.\nCompruebe que se han definido adecuadamente las propiedades del objeto Base de datos."},
	{"OK","Aceptar"},
	{"CANCEL","Cancelar" },
	{"HELP","Ay&uda"},
	{"BROWSE","&Examinar"},
	{"STICKY","&Aplicar configuración en las sesiones"},
	{"Browse_tip","Examinar objetos Base de datos de ZENworks"},
	
   };
}
