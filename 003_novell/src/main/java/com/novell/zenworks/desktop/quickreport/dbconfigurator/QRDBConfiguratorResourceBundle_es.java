/*
 * Provides Spanish labels, button texts and error messages for configuring a database connection,
 * which getBundle returns through the _es suffix for a Spanish locale.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfiguratorResourceBundle_es extends ListResourceBundle 
{
	/**
	 * Gives ListResourceBundle the private array; a key missing from it is looked up in the parent
	 * bundle, and if no bundle has it, getString throws MissingResourceException.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * All rows sit on one source line, so edits must keep each pair in its own braces with a comma
	 * between pairs; the 22 keys are the same as in the German and French bundles.
	 */
	private static final Object[][] contents = 
	{
		{"SNAPIN_NAME","Nombre de menú DBConfigurator"},	{"SNAPIN_DESCR","Menú DBConfigurator"},		{"Configure_DB","&Configurar DB..."},	{"Configure_DB_RGTCLK","&Configurar DB"},	{"ConfigureDB_Title","Configurar base de datos de ZENworks"},	{"Failure_Configure","No es posible conectar con la base de datos de Inventario.\nCompruebe que las propiedades del objeto Base de datos estén bien definidas."},	{"db_not_up","No es posible conectar con la base de datos de Inventario.\nAsegúrese de que está activa y en ejecución"},	{"Success_Configure","Base de datos de ZENworks configurada."},		{"FAILURE_STICKY","\n\n No es posible guardar la configuración para las sesiones paralelas."},	{"No_DB_Objects","No es posible encontrar objetos Base de datos."},		{"Error_DB_Objects","Error al obtener objetos Base de datos."},		{"Error_no_object","No es posible encontrar el objeto Base de datos.\nPuede que dicho objeto haya sido renombrado o suprimido.\nSeleccione el objeto Base de datos modificado."},	{"Enter_IP","Elija un objeto Base de datos de ZENworks:"},	{"PORT_NULL","Introduzca un número de puerto de base de datos válido"},		{"db_common_error_message","No es posible conectar con la base de datos de inventario.\nAsegúrese de que las propiedades del objeto Base de datos estén definidas correctamente y de que \nla Base de datos está activa y se está ejecutando"},		{"Error_NoDSN","No se encuentra la información del nombre de servicio de base de datos.\nCompruebe que se han definido adecuadamente las propiedades del objeto Base de datos."},	{"OK","Aceptar"},	{"CANCEL","Cancelar"},	{"HELP","Ay&uda"},	{"BROWSE","&Examinar"},	{"STICKY","&Aplicar configuración en las sesiones"},	{"Browse_tip", "Examinar objetos Base de datos de ZENworks"}
	};
}
