/*
 * Supplies the Spanish strings for the workstation inventory policy screens as a
 * java.util.ListResourceBundle. The static key/value table below is its only data, and getContents
 * hands that table to the base class, which builds a key map from it the first time a key is
 * requested. ResourceBundle.getBundle picks this class for a Spanish locale when asked for the
 * base name WK_INV_PolicyResources, and keys missing here are passed on to the parent bundle, if
 * one is set.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Has no fields of its own beyond the shared static table, so every instance serves identical
 * text; ListResourceBundle keeps a separate lookup map per instance and fills it lazily, on the
 * first call that needs a key.
 */
public class WK_INV_PolicyResources_es extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair with a case-sensitive key, and every value is a String, so
	 * getString succeeds for any key listed. A null key or value would make the first lookup throw
	 * NullPointerException, and a repeated key would keep only its later row. The help keys hold
	 * identifiers, not Spanish text. Each *_MNEMONIC value is one letter found, ignoring case, in
	 * its label, such as "U" in "Ayuda". SPINNER_ERROR ends in a space so appended text stays
	 * separated, and SAVEDATA_MESSAGE starts with a space and holds a \n line break.
	 */
	private static final Object[][] m_contents =
    {
		{ "Key_Str_HelpSet", "novellzeninven"},
		{ "Key_Str_HelpFile", "workstation_inv_policy"},
		{"INVSRVTXT", "Seleccione o escriba el DN de servicio de inventario al que se encuentra conectado la estación de trabajo."},
		{ "INVSRVTITLE", "Servicio de inventario" },
		{ "SWSCANCHK", "&Habilitar exploración de software" },
		{ "SWSCANBT", "&Editor de exploración personalizado" },
		{ "BROWSEBT", "&Examinar" },
		{ "INVFULLSCANTITLE", "Forzar programación de exploración completa" },
		{ "SWSCANTITLE", "Exploración de software" },
		{ "ERRTITLE", "Directiva de inventario" },
        { "ERROR1", "No existe el objeto Servicio de inventario en el árbol. Elija un objeto Servicio de inventario existente."},
        { "ERROR2", "El objeto Servicio de inventario no facilita una función de inventario." },
        { "ERROR3", "El objeto Servicio de inventario no es válido. No se ha configurado la vía del directorio de exploración para este objeto Servicio de inventario. " },
        { "ERROR4", "Tipo de directiva no válido. Se asumirá por defecto la directiva Inventario de estación de trabajo para Windows 95-98."},
        { "WARNING1", "No es posible buscar el paquete de directas para esta directiva. Se asumirá la directiva de inventario de la estación de trabajo Windows 95-98."},
        { "EXE_NAME_ERROR", "El nombre del ejecutable personalizado no es válido"},
        { "SPINNER_ERROR", "Error al forzar programación de exploración completa: introduzca un valor en el rango "},
        { "SWSCANTXT", "Personalice la lista de paquetes de software que se van a explorar en la estación de trabajo:" },
        { "TAB_NAME", "Directiva de inventario de estación de trabajo" },
        { "MENU_NAME", "Directiva de inventario de estación de trabajo" },
        { "SNAPIN_NAME", "Integrable de directivas de inventario de estación de trabajo" },
        { "SNAPIN_DESCR", "Descripción del integrable de directivas de inventario de estación de trabajo" },
		{ "GENERAL_TAB_NAME", "General" },
		{ "SOFTWARE_SCAN_TAB_NAME", "Exploración de software" },
		{ "HARDWARE_SCAN_TAB_NAME", "Exploración de hardware" },
		{ "INI_EDITOR_TAB_NAME", "Editor de configuración" },
		{ "INI_ASSET_INFO", "Información de recursos" },
		{ "INI_ZIPPED_NAMES", "Nombres comprimidos" },
		{ "INI_IBMNAMES", "IBMNames" },
		{ "INI_SWRULES", "SWRules" },
		{ "HARDWAR_SCAN_COONFIGURATION", "Configuración de exploración de hardware" },
		{ "CUSTOM_HARDWAR_COONFIGURATION", "Configuración de hardware personalizada" },
		{ "CUSTOM_ATTR_BUTTON", "Edi&tor de atributos personalizado" },
		{ "DMI_SCAN", "Habilitar exploración &DMI" },
		{ "WMI_SCAN", "Habilitar exploración &WMI" },
		{ "CUSTOM_SCAN", "&Habilitar exploración personalizada" },
		{ "PROBE_SCAN", "Exploración de sondeo" },
		{ "PRODUCT_ID", "Número de &identificación de producto" },
		{ "FULL_PATH", "Ubicación de &producto" },
		{ "CUSTOM_SCAN_ONLY", "Realizar sólo exploración per&sonalizada." },
		{ "MAIN_PAGE_LABEL", "Configurar ajustes para directiva de inventario de estación de trabajo" },
		{ "CUSTOM_EXE_LABEL", "&Ejecutable de exploración personalizada:" },
		{ "INVENTORY_SERVICE_LABEL", "&DN de objeto Servicio de inventario:" },
		{ "FULL_SCAN_LABEL", "Introducir un valor interno para enviar exploración completa" },
		{ "SWSCANFILE", "Exploración de ar&chivo personalizado" },
		{ "OK", "Aceptar" },
		{ "OK_MNEMONIC", "A" },
		{ "IMPORT", "Importar" },
		{ "IMPORT_MNEMONIC", "I" },
		{ "EXPORT", "Exportar" },
		{ "EXPORT_MNEMONIC", "E" },
		{ "HELP", "Ayuda" },
		{ "HELP_MNEMONIC", "U" },
		{ "CANCEL", "Cancelar" },
		{ "CANCEL_MNEMONIC", "N" },
		{ "DEFAULT", "Por defecto" },
		{ "DEFAULT_MNEMONIC", "D" },
		{ "INVALID_FILE", "El archivo no es válido o está dañado." },
		{ "ERROR_IMPORT", "Error al importar los datos del archivo." },
		{ "ERROR_EXPORT", "Error al exportar los datos al archivo." },
		{ "NEWDATA_MESSAGE", "Se perderán todos los datos existentes." },
		{ "SAVEDATA_MESSAGE", " no se han guardado los datos.\n ¿Desea GUARDAR los datos?"},
		{ "NEWDATA_TITLE", "Confirmar" },
		{ "NDS_WRITE_ERROR", "No es posible escribir en Novell eDirectory ya que los datos del archivo están dañados." }
		};

	/**
	 * Returns the static table itself, not a copy, and ListResourceBundle reads it when building
	 * its map, so one edit to the rows above changes the text for every Spanish lookup.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
