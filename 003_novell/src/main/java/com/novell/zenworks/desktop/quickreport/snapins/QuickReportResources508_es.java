/*
 * Maps string keys to Spanish user-interface text for the quick report wizard. The text covers
 * page titles and headings, button names and descriptions, file save and overwrite prompts,
 * database and launch error messages, and progress text. All pairs live in one static two-column
 * array that getContents hands to the ListResourceBundle machinery, which builds a key lookup from
 * it. The array is filled once when the class is initialized and nothing shown changes it
 * afterwards, so no call order is required. Most keys come as a _NAME and _DESCRIPTION pair, and
 * in many pairs, such as the numbered 508_INVOKE_HKTABLEERROR keys, both halves carry the same
 * sentence.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * Under the Java resource bundle naming convention, the _es suffix lets ResourceBundle.getBundle
 * choose this class for a Spanish locale when the base name is QuickReportResources508. A key that
 * is absent here is then looked up in the parent bundle for that base name, if one exists, before
 * lookup fails with MissingResourceException. Keys must therefore match the base bundle's keys
 * exactly, including the 508_ and DE508_ prefixes and the _NAME or _DESCRIPTION endings; otherwise
 * the fallback text is shown instead of the Spanish text.
 */
public class QuickReportResources508_es extends ListResourceBundle
{
	private static final Object[][] m_Contents = {

		{"508_FIRSTPAGE_NAME",							  "Gestionar Informe r\u00E1pido" },
		{"508_FIRSTPAGE_DESCRIPTION",                   "Crear un nuevo Informe r\u00E1pido, o Modificar o Suprimir los Informes r\u00E1pidos existentes." },
		{"508_FIRSTPAGE_LIST_NAME",         			  "Lista de archivos de configuraci\u00F3n" },
		{"508_FIRSTPAGE_LIST_DESCRIPTION",         	  "Enumerar los archivos de configuraci\u00F3n del directorio seleccionado" },
		{"508_TEXTAREA_CAPTION_NAME",         	  "Informes r\u00E1pidos existentes" },
		{"508_TEXTAREA_CAPTION_DESCRIPTION",         	  "Informes r\u00E1pidos existentes" },
		{"508_FIRSTPAGE_EXP_LABEL_NAME",         		  "V\u00EDa al archivo EXP" },
		{"508_FIRSTPAGE_EXP_LABEL_DESCRIPTION",         		  "Etiqueta para la v\u00EDa al archivo EXP" },
		{"508_FIRSTPAGE_EXP_PATH_NAME","V\u00EDa al archivo EXP"},
		{"508_FIRSTPAGE_EXP_PATH_DESCRIPTION","Muestra la v\u00EDa al archivo exp"},
		{"508_FIRSTPAGE_EXP_BROWSE_NAME", "Examinar"},
		{"508_FIRSTPAGE_EXP_BROWSE_DESCRIPTION", "Seleccionar la v\u00EDa de los archivos EXP"},



			{"DE508_WIZARD_NEXTBTN_DESCRIPTION",                   "Abre la p\u00E1gina siguiente que es " },
			{"DE508_ATTRIBPAGE_TITLE",         "Campos de base de datos" },

			{"DE508_CRITERIAPAGE_HEADING_NAME",         									  "Resumen de consultas" },
			{"DE508_CRITERIAPAGE_HEADING_DESCRIPTION",         									  "Consulta de inventario para utilizar al definir Informe r\u00E1pido." },
			{"DE508_CRITERIAPAGE_DETAILS_NAME",         				  "Defina la consulta que vaya a realizar en la base de datos seleccionada" },
			{"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION",                   "Defina la consulta que vaya a realizar en la base de datos seleccionada." },
			
					
			{"DE508_CRITERIAPAGE_WS_NAME",          "Estaciones"},
			{"DE508_CRITERIAPAGE_WS_DESCRIPTION",          "Definir los criterios de consulta para exportar solamente estaciones de trabajo."},
			{"DE508_CRITERIAPAGE_SERVERS_NAME",          "Servidores"},
			{"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION",          "Definir criterios de consulta para exportar solamente servidores."},
			{"DE508_CRITERIAPAGE_BOTH_NAME",          "Ambos"},
			{"DE508_CRITERIAPAGE_BOTH_DESCRIPTION",          "Definir criterios de consulta para exportar estaciones de trabajo y servidores."},
		
			{"DE508_CRITERIAPAGE_QUERY",         "Consulta que reali&zar:" }, 
			{"DE508_CRITERIAPAGE_QUERYLABEL_NAME",          "Consulta que realizar" },
			{"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION",          "Detalles de la consulta de inventario para exportar datos de la base de datos seleccionada." },
			{"DE508_CRITERIAPAGE_QUERY_NAME",          "Criterios de Consulta de base de datos de Inventario" },
			{"DE508_CRITERIAPAGE_QUERY_DESCRIPTION",          "Criterios de la consulta para exportar datos de inventario." },
			{"DE508_CRITERIAPAGE_FILTER_NAME",          "Habilitar filtro" },
			{"DE508_CRITERIAPAGE_FILTER_DESCRIPTION",          "Habilita la opci\u00F3n de filtrado de datos para esta consulta." },
			{"DE508_CRITERIAPAGE_DEFINEQUERY_NAME",          "Bot\u00F3n Editar consulta de base de datos de Inventario" },
			{"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION",          "Definir la consulta que vaya a realizar." },
			{"DE508_CRITERIAPAGE_TITLE",         "Definir consulta" },


			{"DE508_WIZARD_BACKBTN_DESCRIPTION",                   "Abre la p\u00E1gina anterior que es " },
			{"DE508_ATTRIBPAGE_TITLE",         "Campos de base de datos" },
			{"DE508_WIZARD_NEXTBTN_DESCRIPTION",                   "Abre la p\u00E1gina siguiente que es " },
			{"DE508_SUMMARYPAGE_TITLE",                  "Resumen" },

			{"DE508_INVOKE_CRITERIAERROR_NAME", 	"Invocar la definici\u00F3n de Consulta de base de datos de Inventario"},
			{"DE508_INVOKE_CRITERIAERROR_DESCRIPTION", 	"Error al invocar el recuadro de di\u00E1logo Criterios de exportaci\u00F3n de datos." },
			{"DE508_INVOKE_ATTRIBERROR_NAME", 	"Error al mostrar los campos de la base de datos de Inventario"},
			{"DE508_INVOKE_ATTRIBERROR_DESCRIPTION", 	"Error al construir el Panel de atributos de Informe r\u00E1pido." },


			{"DE508_ATTRIBPAGE_HEADING_NAME",     "Campos de base de datos de Inventario"},
			{"DE508_ATTRIBPAGE_HEADING_DESCRIPTION",     "Campos de la base de datos que se utilizar\u00E1n al exportar datos de inventario."},
			{"DE508_ATTRIBPAGE_DETAILS_NAME",     "Acerca de Campos de base de datos de Inventario"},

			{"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION",     "Seleccionar los campos de la base de datos que se exportar\u00E1n para estaciones de trabajo y servidores."},
			{"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION",     "Seleccionar los campos de la base de datos que se exportar\u00E1n para solamente estaciones de trabajo."},
			{"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION",     "Seleccionar los campos de la base de datos que se exportar\u00E1n para solamente servidores."},
			{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION",     "Seleccionar los campos de la base de datos que se exportar\u00E1n."},
			{"DE508_CRITERIAPAGE_TITLE",         "Definir consulta" },
			{"DE508_FIRSTPAGE_TITLE",			 "Gestionar Informes r\u00E1pidos"},

			{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME",    "Guardar configuraci\u00F3n en un archivo" },
			{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION",    "Guardar consulta para volverla a usar." },
			{"DE508_FILE_EXPEXTERROR_NAME", "No es posible guardar la configuraci\u00F3n como un nombre de archivo no v\u00E1lido" },
			{"DE508_FILE_EXPEXTERROR_DESCRIPTION", "No se guardar\u00E1 la configuraci\u00F3n porque el nombre de archivo no es v\u00E1lido. Especifique un nombre de archivo v\u00E1lido con la extensi\u00F3n de archivo .EXP."},
			{"DE508_FILE_OVERWRITE_NAME", "Guardar configuraci\u00F3n y sobreescribir" },
			{"DE508_FILE_OVERWRITE_DESCRIPTION", "\u00BFDesea sobreescribir "},
			{"DE508_FILE_OVERWRITEERROR_NAME", "Guardar configuraci\u00F3n, sobreescribir error" },
			{"DE508_FILE_OVERWRITEERROR_DESCRIPTION", "Error al intentar sobreescribir " },
			{"DE508_FILESAVE_NAMEERROR_NAME", "Guardar configuraci\u00F3n en archivo" },
			{"DE508_FILESAVE_NAMEERROR_DESCRIPTION", "Especifique el nombre de un archivo de configuraci\u00F3n."},

			{"DE508_FILE_EXISTERROR_NAME", "Error al cargar Informe r\u00E1pido; falta archivo de configuraci\u00F3n" },
			{"DE508_FILE_EXISTERROR_DESCRIPTION", " no se encuentra el archivo de configuraci\u00F3n."},
			
			
			{"508_INVOKE_HKTABLEERROR101_NAME", "La base de datos de Inventario de ZENworks est\u00E1 vac\u00EDa."},
			{"508_INVOKE_HKTABLEERROR101_DESCRIPTION", "La base de datos de Inventario de ZENworks est\u00E1 vac\u00EDa."},

			{"508_INVOKE_HKTABLEERROR102_NAME", "La base de datos de Inventario no se ha actualizado.\nMigre la informaci\u00F3n de inventario existente antes de lanzar Informe r\u00E1pido."},
			{"508_INVOKE_HKTABLEERROR102_DESCRIPTION", "La base de datos de Inventario no se ha actualizado.\nMigre la informaci\u00F3n de inventario existente antes de lanzar Informe r\u00E1pido."},

			{"508_INVOKE_HKTABLEERROR103_NAME", "La base de datos se est\u00E1 actualizando. Vuelva a intentar realizar esta operaci\u00F3n transcurridos unos minutos."},
			{"508_INVOKE_HKTABLEERROR103_DESCRIPTION", "La base de datos se est\u00E1 actualizando. Vuelva a intentar realizar esta operaci\u00F3n transcurridos unos minutos."},

							
			{"508_INVOKE_HKTABLEERROR104_NAME", "No es posible establecer la conexi\u00F3n con la Base de datos.\nAseg\u00FArese de que las propiedades del objeto Base de datos est\u00E1n correctamente configuradas y de que se haya iniciado la Base de datos."},
			{"508_INVOKE_HKTABLEERROR104_DESCRIPTION", "No es posible establecer la conexi\u00F3n con la Base de datos.\nAseg\u00FArese de que las propiedades del objeto Base de datos est\u00E1n correctamente configuradas y de que se haya iniciado la Base de datos."},
			{"508_INVOKE_HKTABLEERROR105_NAME", "La base de datos configurada no es compatible.\nEst\u00E1 intentando acceder a la versi\u00F3n anterior de la base de datos de ZENworks.\nInforme r\u00E1pido no continuar\u00E1."},
			{"508_INVOKE_HKTABLEERROR105_DESCRIPTION", "La base de datos configurada no es compatible.\nEst\u00E1 intentando acceder a la versi\u00F3n anterior de la base de datos de ZENworks.\nInforme r\u00E1pido no continuar\u00E1."},
			{"508_INVOKE_HKTABLEERROR106_NAME", "La base de datos configurada no es compatible.\nEst\u00E1 intentando acceder a la versi\u00F3n anterior de la base de datos de ZENworks.\nInforme r\u00E1pido no continuar\u00E1."},
			{"508_INVOKE_HKTABLEERROR106_DESCRIPTION", "La base de datos configurada no es compatible.\nEst\u00E1 intentando acceder a la versi\u00F3n anterior de la base de datos de ZENworks.\nInforme r\u00E1pido no continuar\u00E1."},


			{"508_INVOKE_DBERROR_NAME",	"Error de conexi\u00F3n a la base de datos al lanzar Informe r\u00E1pido."  },
			{"508_INVOKE_DBERROR_DESCRIPTION",	"No es posible establecer la conexi\u00F3n con la Base de datos. Aseg\u00FArese de que las propiedades del objeto Base de datos est\u00E1n correctamente configuradas."  },
			
			{"508_MENU_NAME",	"Informe r\u00E1pido..."  },
			{"508_MENU_DESCRIPTION",	"Permitir a los usuarios ejecutar informes r\u00E1pidos con datos de la base de datos de Inventario."  },
			{"508_INVOKE_ERROR_NAME",   "Error al lanzar Informe r\u00E1pido por configuraci\u00F3n insuficiente"},
			{"508_INVOKE_ERROR_DESCRIPTION",   "No es posible lanzar Informe r\u00E1pido. Configure la base de datos (Haga clic en Herramientas> Inventario de ZENworks > Configurar DB.)."},
			{"508_MENU_DESCRIPTION",	"Permitir a los usuarios ejecutar informes r\u00E1pidos con datos de la base de datos de Inventario."  },
			
			{"508_INVOKE_DIRERROR_NAME","Error al lanzar Informe r\u00E1pido porque el directorio de trabajo no es v\u00E1lido"},
			{"508_INVOKE_DIRERROR_DESCRIPTION","Informe r\u00E1pido no continuar\u00E1. Aseg\u00FArese de que exista el directorio de trabajo \\CONSOLEONE\\<n\u00BA_versi\u00F3n>\\REPORTING."},
			
			{"508_WIZARD_NAME", 									  "Informe r\u00E1pido de Inventario"},
			{"508_WIZARD_DESCRIPTION",                                "Asistente Informe r\u00E1pido que ayuda a ver los datos de Inventario." },	
			{"508_FIRSTPAGE_NAME",							  "Gestionar Informe r\u00E1pido" },
			{"508_FIRSTPAGE_DESCRIPTION",                   "Crear un nuevo Informe r\u00E1pido, o Modificar o Suprimir los Informes r\u00E1pidos existentes." },
			{"DE508_CRITERIAPAGE_NAME",                      "Definir consulta de base de datos de Inventario" },

			{"DE508_CRITERIAPAGE_DESCRIPTION",                   "Defina la consulta que vaya a realizar en la base de datos seleccionada." },

			{"DE508_ATTRIBPAGE_NAME",                      "Campos de base de datos de Inventario" },
			{"DE508_ATTRIBPAGE_DESCRIPTION",                   "Seleccionar los campos de la base de datos que se exportar\u00E1n." },

			
			{"DE508_WIZARD_BACKBTN_NAME",                     "Bot\u00F3n P\u00E1gina anterior" },
			{"DE508_WIZARD_BACKBTN_DESCRIPTION",                   "Abre la p\u00E1gina anterior que es " },
			{"DE508_WIZARD_NEXTBTN_NAME",                     "Bot\u00F3n P\u00E1gina siguiente" },
			{"DE508_WIZARD_NEXTBTN_DESCRIPTION",                   "Abre la p\u00E1gina siguiente que es " },
			{"DE508_WIZARD_CANCELBTN_NAME",                   "Bot\u00F3n Cancelar exportaci\u00F3n" },
			{"DE508_WIZARD_CANCELBTN_DESCRIPTION",                   "Cancela la exportaci\u00F3n de datos." },
			{"DE508_WIZARD_FINISHBTN_NAME",                   "Bot\u00F3n Finalizar configuraci\u00F3n" },
			{"DE508_WIZARD_FINISHBTN_DESCRIPTION",                   "Finaliza la configuraci\u00F3n y contin\u00FAa con la exportaci\u00F3n de datos." },
			{"DE508_WIZARD_HELPBTN_NAME",                     "Bot\u00F3n Ayuda" },
			{"DE508_WIZARD_HELPBTN_DESCRIPTION",                   "Muestra el tema de la Ayuda." },

			{"DE508_FILE_LOCALEERROR_NAME",    "Error de ajuste local incorrecto al cargar la configuraci\u00F3n de exportaci\u00F3n de datos" },
			{"DE508_FILE_LOCALEERROR_DESCRIPTION",    " no se cargar\u00E1 el archivo de configuraci\u00F3n porque tiene un ajuste local de idioma diferente. Aseg\u00FArese de usar el archivo de ajuste local de idioma correcto." },

			{"508_PROGRESS_NAME", "Construyendo el asistente de base de datos de inventario"},
			{"508_PROGRESS_DESCRIPTION", "Construyendo el asistente de base de datos de inventario."},
			{"508_ANALYZING_DESCRIPTION", "Analizando criterios para exportar los datos de inventario de la base de datos seleccionada."}

	};


	/**
	 * ListResourceBundle calls this method to fill its key lookup, reading the pairs in array
	 * order. The method is declared public here, which widens the protected method it overrides,
	 * so any code holding an instance can call it directly. Values such as "Abre la página
	 * siguiente que es " end in a space that is part of the stored text, and a retranslation must
	 * keep it.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance and every
		// caller receives the same object. Writing into it would change the one array that all of
		// them see, and no code in this class alters it.
		return m_Contents;
	}
}
