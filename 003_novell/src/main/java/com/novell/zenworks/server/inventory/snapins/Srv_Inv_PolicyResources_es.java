/*
 * Holds the Spanish wording for the server inventory policy snap-in, for use through
 * ResourceBundle.getBundle with a Spanish locale. The loader picks this class by the _es suffix on
 * the shared base name and calls getContents to load the pairs. It then returns the stored string
 * for each getString key, and a key not listed falls back to the family's parent bundle where one
 * is present. The key set matches the German and French tables in this package, so only the
 * right-hand texts differ between them.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * As with the other language classes, only the name suffix links this class to its locale.
 * getBundle looks it up by the fully qualified base name plus _es, so the package and base name
 * must stay as they are for Spanish lookups to reach it.
 */
public class Srv_Inv_PolicyResources_es extends ListResourceBundle {

	/**
	 * Rows are {key, text} pairs, and every key and value here is a String, which getString needs
	 * because it casts the object it finds. Key_Str_HelpSet and Key_Str_HelpFile keep the same
	 * untranslated values in all three language tables shown. Labels may carry an embedded
	 * ampersand, as in "&Examinar", and dialog texts such as IP_ADDR_ERROR use "\n" for a line
	 * break; all of these are returned verbatim. Mnemonic letters sit under their own *_MNEMONIC
	 * keys, and OK_MNEMONIC is "T" here while the German and French tables use "O".
	 */
	private static final Object m_contents[][] = { { "BC_WARN_LABEL",
			"Nota: Use esta página de propiedad para configurar las definiciones de la exploración del software de los"+
					" servidores inventariados que tienen instalados ZENworks for Servers (ZfS) 3.0 o ZfS 3.0.2."+
					" Estas definiciones no se aplican a los servidores inventariados que tienen ZENworks 6.5 Server "+
					"Management instalado."},
            { "Key_Str_HelpSet", "novellzeninven" },
            { "Key_Str_HelpFile", "workstation_inv_policy" },
            { "INVSRVTXT",
                    "Seleccione o escriba el DN de servicio de inventario al que se encuentra conectado la estación "+
                                       "de trabajo."},
                  { "INVSRVTITLE", "Servicio de inventario" },
                  { "SWSCANCHK", "Habilitar exploración de software" },
                  { "SWSCANBT", "&Editor de exploración personalizada" },
                  { "BROWSEBT","&Examinar"},
                  {"IP_ADDRESS_LBL","&Dirección IP o nombre DNS de servidor:"},
                  { "INVFULLSCANTITLE","Programación periódica de exploración completa"},
                  { "FULLSCANBT", "Pr&ogramación de exploración completa"},
                 { "SWSCANTITLE","Exploración de software"},
                 { "ERRTITLE","Directiva de inventario del servidor"},
                 { "ERROR1","El objeto Servicio de inventario no existe en este árbol. Elija un objeto Servicio de "+
                	        "inventario existente."},
            		{ "ERROR2","El objeto Servicio de inventario no facilita una función de inventario."},
            		{ "ERROR3","El objeto Servicio de inventario no es válido. La vía del directorio de exploración "+
            				                  "no está configurada para este objeto Servicio de inventario."},
            		{ "ERROR4","Tipo de directiva no válido. Se asumirá por defecto la directiva Inventario de estación "+
            				                  "de trabajo para Windows 95-98."},
            		{ "ERROR5","El objeto Servicio de inventario no es válido. No tiene configuradas correctamente las propiedades."},
            		{ "WARNING1","No es posible buscar el paquete de directivas de esta directiva. Se asumirá la directiva"+
            				                   " de inventario de servidor de Netware."},
                 {"SWSCANTXT","Personalice la lista de paquetes de software que se van a explorar en la estación de trabajo:"},
                 {"TAB_NAME","Directiva de inventario del servidor"},
                 {"MENU_NAME","Directiva de inventario del servidor"},
                 {"SNAPIN_NAME","Integrable de directiva del inventario de servidor"},
                 {"SNAPIN_DESCR","Descripción del integrable de directiva del inventario de servidor"},
                 {"GENERAL_TAB_NAME","General"},
                 {"SOFTWARE_SCAN_TAB_NAME","Exploración de software"},
                 {"HARDWARE_SCAN_TAB_NAME","Exploración de hardware"},
                 {"INI_EDITOR_TAB_NAME","Editor de configuración"},
                 {"INI_ASSET_INFO","Información de activos"},
                 {"INI_ZIPPED_NAMES","Nombres comprimidos"},
                 {"INI_IBMNAMES","IBMNames"},
                 {"INI_SWRULES","SWRules"},
                 {"INI_HWCONFIGRULES","HWRules"},
                 {"HARDWAR_SCAN_COONFIGURATION","Configuración de exploración de hardware"},
                 {"CUSTOM_ATTR_BUTTON","Editor de &atributos personalizado"},
                 {"DMI_SCAN","Habilitar exploración DMI"},
                 {"WMI_SCAN","Habilitar exploración WMI"},
                 {"PROBE_SCAN","Exploración de sondeo"},
                 {"PRODUCT_ID","Número de identificación de producto"},
                 {"FILE_LOCATION","Explorar para ubicación de archivo"},
                 {"MAIN_PAGE_LABEL","Configurar ajustes para directiva del servidor de inventario"},
                 {"CUSTOM_EXE_LABEL","Ejecutable de exploración personalizada:"},
                 {"INVENTORY_SERVICE_LABEL","DN de objeto Servicio de inventario:"},
                 {"FULL_SCAN_LABEL","Configurar ajustes para Programación de exploración completa"},
                 {"SWSCANFILE","Exploración de ar&chivo personalizada"},
                  {"OK","Aceptar"},
                         {"OK_MNEMONIC","T"},
                         {"IMPORT","Importar"},
                         {"IMPORT_MNEMONIC","I"},
                         {"EXPORT","Exportar"},
                         {"EXPORT_MNEMONIC","X"},
                         {"HELP","Ayuda"},
                         {"HELP_MNEMONIC","U"},
                          {"INVALID_FILE","El archivo no es válido o está dañado."},
                          {"ERROR_IMPORT","Error al importar los datos en el archivo."},
                          {"ERROR_EXPORT","Error al exportar los datos al archivo."},
                          {"NEWDATA_MESSAGE","Se perderán todos los datos existentes."},
                          {"SAVEDATA_MESSAGE"," no se han guardado los datos.\n ¿Desea GUARDAR los datos?"},
                          {"NEWDATA_TITLE","Confirmar"},
                          {"NDS_WRITE_ERROR","No es posible escribir en Novell eDirectory ya que los datos del "+
                        		  "archivo están dañados."},
                          {"IP_ADDR_ERROR","Puede que la dirección IP o el nombre DNS del servidor alterno (proxy) "+
                        		  "no sean válidos.\n¿Desea continuar?"},
                          {"PORT_ERROR","Introducir un puerto para servidor alterno (proxy) válido"},
                          {"PROXY_IP","Dirección IP / Nombre DNS: "},
                          {"PROXY_IP_MNEMONIC","A"},
                          {"PROXY_PORT","Puerto: "},
                          {"PROXY_PORT_MNEMONIC","o"},
                          { "PROXY_TITLE", "Configuración de servidor alterno (proxy)" } };

    /**
     * Returns the static table itself, not a copy. ListResourceBundle consumes it to fill its
     * internal key lookup the first time a key is needed. Because every instance shares this one
     * array, a change made through the returned reference would alter the table for all of them.
     * Lookups already built from it would not see such a change.
     */
    protected Object[][] getContents() {
        return m_contents;
    }

}
