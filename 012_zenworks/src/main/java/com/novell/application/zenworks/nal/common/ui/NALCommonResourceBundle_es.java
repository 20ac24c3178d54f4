/*
 * Holds the Spanish text for the shared UI string keys defined in NALCommonResourceBundle, and
 * ResourceBundle.getBundle chooses it for locales whose language is Spanish. Keys match the base
 * bundle, and only the values are translated. Any key missing here is looked up in the base class
 * as the parent bundle, so the dialogs show English for untranslated entries instead of failing.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * The _es suffix selects this class for Spanish. A request for a country variant such as es_ES
 * lands here when no _es_ES class exists, because the lookup drops from the country-specific name
 * to the language-only name.
 */
public class NALCommonResourceBundle_es extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its Spanish value. For example, getString("okKey") returns
	 * "Aceptar" here, against "OK" in English. The blank lines between groups of rows have no
	 * effect on lookup. "replaceChoice" keeps its leading and trailing spaces in " ¿Desea... ",
	 * and "Archivo: " keeps its trailing space. The '&' falls on other letters than in English, as
	 * in "D&ecimal" and "Directorio de des&tino:". Characters such as 'ñ', 'á' and '¿' appear
	 * directly in the source, so the build must compile the file with its own encoding, or these
	 * values are garbled.
	 */
	static public final Object[][] contents=
	{
	    //The following strings need to be localized
	    {"cancelKey" , "Cancelar"},
	    {"helpKey" , "Ayuda"},
		{"okKey" , "Aceptar"},
		
		{"valueNameKey" , "&Nombre del valor:"},
		{"valueDataKey", "&Datos del valor:"},
		
		{"editStringCaptionKey", "Editar el valor de la cadena"},
		{"(defaultKey)", "(Por defecto)"},
		{"editMVStringCaptionKey", "Editar valor multicadena"},
		{"editBinaryCaptionKey", "Editar el valor binario"},
		{"valueDataTitleKey", "Datos del valor"},
		{"editDWORDCaptionKey", "Editar el valor DWORD"},
		{"baseKey", "Base"},
		{"hexKey", "&Hexadecimal"},
		{"decimalKey", "D&ecimal"},

		{"ADD_TEXT", "Añadir texto al archivo"},
		{"DELETE_TEXT", "Borra texto del archivo"},
		{"FIND_AND_REPLACE", "Busca y reemplaza texto del archivo"},
		{"BEGINNING_FILE", "Inicio del archivo"},
		{"END_FILE", "Fin del archivo"},
		{"LINE_FILE", "Una línea en el archivo"},
		{"STRING_FILE", "Una cadena de texto en el archivo"},
		{"editTextFilesCaption", "Editar archivo de texto"},
		{"file:Key", "Archivo: "},
		// there is a space after the last colon so that the text does not run into the next control
		{"modificationKey", "&Modificación:"},
		{"addTextToKey", "&Añadir texto a:"},
		{"addWhatKey", "Aña&dir:"},
		{"deleteWhatKey", "&Suprimir:"},
		{"findWhatKey", "&Buscar:"},
		{"replaceWithKey", "&Reemplazar por:"},
		// dialog to search for text in a file
		{"searchForKey", "Buscar:"},
		{"editFilesCaptionKey", "Editar los archivos"},
		{"sourceFileKey", "Archivo de &origen:"},
		{"targetFileKey", "Archivo de &destino:"},
		{"directoryToDeleteKey", "Suprimir &directorio"},
		{"fileToDeleteKey", "Archivo de destino a &suprimir"},
		{"editDirectoryKey", "Editar el directorio"},
		{"nameKey", "&Nombre"},
		{"targetDir", "Directorio de des&tino:"},
		{"sourceDir", "&Directorio de origen:"},
		{"createDir", "&Crear directorio"},
		{"deleteDir", "&Suprimir directorio"},
		{"copyDir", "C&opiar directorio"},
		{"includeSubDirectories", "&Incluir subdirectorios"},
		{"duplicateValueFound", "Entrada duplicada encontrada"},
		{"fileNameKey", "Nombre del valor:"},
		{"sourcePathKey", "Valor nuevo:"},
		{"existingSourcePathKey", "Valor existente:"},
		{"replaceChoice", " ¿Desea... "},
		{"applyToAll", "&Aplicar a todos los duplicados"},
		{"ID_replaceValue", "&Reemplazarlo con este valor nuevo?"},
		{"ID_leaveValue", "&Dejar el valor?"},
		{"ID_leaveDuplicates", "¿Desea d&ejar los valores duplicados?"},
		{"imageChooserKey" , "Selector de imágenes"},
		{"detailsKey" , "Detalles"},
		{"browseKey" , "Examinar..."},
		{"clearKey" , "Borrar"},
		{"msiFilesKey", "Archivos del instalador de Windows (*.msi)"},
		{"mstFilesKey", "Archivos de transformación del instalador de Windows (*.mst)"},
		{"mspFilesKey", "Archivos de revisión del instalador de Windows (*.msp)"},
		{"applicationTemplatesKey", "Plantillas de aplicaciones (*.aot)"},
		{"applicationTextTemplatesKey", "Plantillas de texto de aplicaciones (*.axt)"},
		{"iniFilesKey", "Archivos INI (*.ini)"},
		{"regFilesKey", "Archivos de registro (*.reg)"},
		{"allFilesKey", "Todos los archivos (*.*)"},
		{"exeFilesKey", "Archivos ejecutables (*.exe)"},
		{"exeDllFilesKey", "Archivos ejecutables (*.exe, *.dll)"},
		{"schFilesKey", "Archivos de definición de esquemas (*.sch)"},
		{"exeDllIcoFilesKey", "Archivos ejecutables (*.exe, *.dll, *.ico)"},
		{"logFilesKey", "Archivos de registro (*.log)"},
		{"csvFilesKey", "CSV (Delimitado por comas) (*.csv)"},
		{"zmgFilesKey", "Archivos de Generación de imágenes de ZEN (*.zmg)"},
		{"axtAotRegFilesKey", "Archivos de registro (*.axt; *.aot; *.reg)"},
		{"searchKey", "Buscar"},
		{"dlgSearchForKey", "&Buscar:"},
		{"matchCaseKey", "&Mayúsculas y minúsculas"}	
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() 
	{
		// Returns the static array, which ListResourceBundle reads once per bundle instance to
		// fill its key map. Keys not in that map are then looked up in the parent bundle.
		return contents;
	}
	
}
