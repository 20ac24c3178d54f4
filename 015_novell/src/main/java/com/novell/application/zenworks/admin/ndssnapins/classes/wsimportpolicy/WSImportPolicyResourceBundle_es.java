/*
 * Supplies Spanish text for the workstation import policy pages, dialogs, snap-in menus and error
 * messages, each stored under a fixed key such as "ADD" or "WSIMPORT_DLG_TITLE".
 * ResourceBundle.getBundle picks this class for a Spanish locale through the "_es" suffix on the
 * class name and creates it with the public no-argument constructor. On the first lookup,
 * ListResourceBundle calls getContents, loads the key/value pairs into its own map, and answers
 * later getString, getObject and getKeys calls from that map. One value, under "DIALOG_FONT", is a
 * Font rather than a String, so callers must read it with getObject. Keys not found here are
 * looked up in any parent bundle that getBundle links in, and a MissingResourceException is thrown
 * if none of them has the key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to provide the key/value array, because
 * the superclass implements handleGetObject and getKeys on top of getContents. The name must stay
 * as a base name followed by "_es" in this package. If a caller's getBundle base name no longer
 * matches, the Spanish locale falls through to a less specific bundle. The same happens if the
 * suffix changes.
 */
public class WSImportPolicyResourceBundle_es extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection, which needs a public
	 * constructor that takes no arguments. Adding parameters or lowering its visibility would stop
	 * getBundle from creating this class, and Spanish lookups would then resolve to a fallback
	 * bundle. The body does no work of its own, so creating an instance is cheap, and all the text
	 * lives in the shared static array.
	 */
	public WSImportPolicyResourceBundle_es()
	{
		// This makes the ListResourceBundle constructor call explicit, and it behaves the same as
		// the implicit call would. That constructor does not read the contents. The array is only
		// pulled in later, on the first key lookup, so any failure from a malformed entry appears
		// at that first lookup and not when the bundle is created.
		super();
	}

	/**
	 * This overrides the protected ListResourceBundle.getContents and widens it to public, which
	 * Java allows for an override. The superclass reads the result in array order. Each inner
	 * array must hold exactly two elements: a String key first, then its value. A null key or null
	 * value makes loading fail with a NullPointerException. If a key appears twice, the later pair
	 * replaces the earlier one, because the pairs are put into a map one after another.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance and caller sees
		// the same object. Once the superclass has loaded its map on the first lookup, it answers
		// from that map. Changing an entry in this array afterwards therefore has no effect on
		// lookups through this bundle.
		return contents;
	}

	private static final Object[][] contents =
	{
		//buttons
		{"ADD", "&Añadir..."},
		{"DELETE", "Suprimir"},
		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},
		{"REMOVE", "&Eliminar"},
		{"REMOVEALL", "Eli&minar todo..."},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ay&uda"},
		{"OK", "Aceptar"},
		{"REMOVE_ITEMS", "Eliminar elementos"},
		{"CONFIRM_DELETE", "¿Desea eliminar todos los elementos de esta lista?"},

		{"WORKSTATION_LOCATION", "Ubicación de la estación"},
		{"WORKSTATION_LOCATION_PAGE_TAB", "Ubicación de la estación"},
		{"WORKSTATION_LOCATION_PAGE_MENU", "Ubicación de la estación"},
		{"WORKSTATION_LOCATION_PAGE_NAME", "Ubicación de la estación"},
		{"WORKSTATION_LOCATION_PAGE_DESCRIPTION", "Página de ubicación de estación de trabajo para Directiva de importación de estaciones de trabajo"},



		{"ENABLE_PLATFORM_LABEL", "&Permitir que los ajustes de plataforma sobrescriban los ajustes generales"},
		{"ALLOW_IMPORT_LABEL", "&Permitir la importación de estaciones de trabajo"},
		{"CREATE_WS_IN_LABEL", "&Crear objetos Estación de trabajo en:"},

		{"IDS_RELATIVE_TO_ASSOCIATION",   "Contenedor de objetos asociados"},
		{"IDS_RELATIVE_TO_DN",	   "Contenedor seleccionado"},
		{"IDS_RELATIVE_TO_USER",	   "Contenedor del usuario"},
		{"IDS_RELATIVE_TO_SERVER",	   "Contenedor de servidor"},

		{"PATH_LABEL",			 "Vía:"},
		{"IDS_DESCRIPTION_TITLE",	 "Descripción:"},
		{"IDS_DESC_RELATIVE_TO_SERVER",	 "La estación de trabajo se creará en el mismo contenedor del " +
										 "servidor en el que se ejecuta el servicio de importación. " +
										 "En el campo Vía opcional se especifica la vía DS relativa del contenedor de servidor."},
		{"IDS_DESC_RELATIVE_TO_USER",	 "Se creará una estación de trabajo en el mismo contenedor que " +
										 "contiene el usuario que la registró. El campo Vía especifica una " +
										 "vía DS relativa desde el contenedor del usuario."},
		{"IDS_DESC_RELATIVE_TO_DN",	 "Se creará una estación de trabajo en el contenedor especificado " +
										 "en el campo Vía. El campo Vía es una vía DS absoluta."},
		{"IDS_DESC_RELATIVE_TO_ASSOCIATION", "Se creará una estación de trabajo en el contenedor donde " +
										 "se asocia la Directiva de importación de estaciones de trabajo. " +
										 "El campo Vía especifica una vía DS relativa desde el contenedor " +
										 "asociado."},
		{"WS_LOCATION_OVERALL_DESCRIPTION", "Para importar estaciones de trabajo, seleccione " +
										 "Importar estaciones de trabajo en el menú Herramientas. " +
										 "También puede importarlas desde la página de registro de estaciones " +
										 "de trabajo, en el contenedor de usuarios."},
		{"WS_LOCATION_PANEL_OVERALL_DESCRIPTION",   "La importación de estaciones de trabajo se realiza mediante la Directiva de importación de estaciones " +
				                        "de trabajo disponible en el paquete de servidores. Debería actualizar el cliente de ZENworks para " +
				                        "poder ponerse en contacto con el Servicio de importación de estaciones de trabajo."},


		{"ADD_RELATIVE_PATH_TITLE",		 "Añadir vía relativa"},
		{"ADD_RELATIVE_PATH_DESCRIPTION",  "Introduzca una vía relativa válida para los servicios del " +
										   "directorio. Cada punto al final de la vía significa un nivel " +
										   "más alto en el directorio."},
		{"ADD_RELATIVE_PATH_LABEL", "Vía:"},
		{"ADD_RELATIVE_PATH_EXAPMPLE", "Ejemplos:"},
		{"ADD_RELATIVE_PATH_EXAPMPLE_LINE1", "    Estaciones de trabajo.. = subir 2 niveles"},
		{"ADD_RELATIVE_PATH_EXAPMPLE_LINE2", "    Estaciones de trabajo NT = el mismo nivel"},

		{"WORKSTATION_NAMING", "Denominación de estaciones de trabajo"},
		{"WORKSTATION_NAMING_PAGE_TAB", "Denominación de estaciones de trabajo"},
		{"WORKSTATION_NAMING_PAGE_MENU", "Denominación de estaciones de trabajo"},
		{"WORKSTATION_NAMING_PAGE_NAME", "Denominación de estaciones de trabajo"},
		{"WORKSTATION_NAMING_PAGE_DESCRIPTION", "Página de nombres de estaciones de trabajo para la Directiva de importación de estaciones de trabajo"},
		{"LABEL_WS_NAME", "Nombre de estación de trabajo:"},
		{"LABEL_WS_NAME_FIELD", "Añadir campo de &nombre y colocarlos en orden:"},
		{"LABEL_WS_NETWORK_ADDRESS", "Dirección de red &preferente:"},

		{"IDS_DESC_NETWORK_ADDRESS",
								  "La dirección de red de la estación de trabajo. Ésta será la parte MAC de la dirección IPX " +
								  "o la dirección IP tal como se especifica en la dirección de red preferente."},
		{"IDS_DESC_COMPUTER",
								  "El nombre del computador de Windows para un estación de trabajo Win95/98 o WinNT."},
		{"IDS_DESC_DNS",
								  "El nombre del sistema de nombre de dominio (el nombre lógico " +
								  "relacionado con la dirección IP)."},
		{"IDS_DESC_SERVER",
								  "El servidor preferente de la estación de trabajo."},
		{"IDS_DESC_CPU",
								  "El tipo de CPU de la estación de trabajo (por ejemplo: 368, 486, Pentium)."},
		{"IDS_DESC_OS",
								  "El sistema operativo de la estación (Windows 3.1, Windows 95 o " +
								  "Windows NT)."},
		{"IDS_DESC_USER_DEFINED",
								  "Escriba su nombre. Debe usar caracteres válidos en un objeto de nombre DS."},
		{"IDS_DESC_USER",
								  "El nombre del usuario conectado."},
		{"IDS_DESC_USER_CONTAINER",
								  "El contenedor donde reside el objeto Usuario."},

		{"IDS_DESC_MAC_ADDRESS",
								  "Dirección MAC de estación de trabajo. " +
								  "Esta dirección es única para la tarjeta de red de la " +
								  "estación de trabajo."},
		{"IDS_DESC_IP_ADDRESS",
								  "La dirección del protocolo de Internet (IP) de la estación de trabajo."},
		{"IDS_ADDRESS_IPX",  "Dirección IPX"},
		{"IDS_ADDRESS_IP",   "Dirección IP"},
		{"IDS_USER",		 "Usuario"},
		{"IDS_NAME_USER_CONTAINER", "Contenedor"},
		{"IDS_NETWORK_ADDRESS",	 "Dirección de red"},
		{"IDS_NAME_COMPUTER", "Computador"},
		{"IDS_NAME_DNS", "DNS"},
		{"IDS_NAME_SERVER", "Servidor"},
		{"IDS_NAME_OS", "OS"},
		{"IDS_NAME_CPU", "CPU"},
		{"IDS_NAME_USER_DEFINED", "(Definido por el usuario)"},
		{"IDS_MAC_ADDRESS", "Dirección de MAC"},
		{"IDS_IP_ADDRESS", "Dirección IP"},
		{"ADD_NAME_FIELD_DLG_TITLE", "Añadir campo de nombre"},
		{"ADD_USER_DEFINED_DLG_TITLE", "Añadir cadena"},
		{"ADD_NAME_FIELD_DLG_LABEL", "Campos de &nombre:"},

		{"WORKSTATION_GROUP", "Grupo de estaciones de trabajo"},
		{"WORKSTATION_GROUP_PAGE_TAB", "Grupo de estaciones de trabajo"},
		{"WORKSTATION_GROUP_PAGE_MENU", "Grupo de estaciones de trabajo"},
		{"WORKSTATION_GROUP_PAGE_NAME", "Grupo de estaciones de trabajo"},
		{"WORKSTATION_GROUP_PAGE_DESCRIPTION", "Página de grupo de estación de trabajo para la directiva de importación de estaciones de trabajo"},
		{"WORKSTATION_GROUP_GENERAL_DES", "Se añadirá la estación de trabajo a los siguientes grupos de estación de trabajo " +
										  "cuando se importe la estación."},
		{"WORKSTATION_GROUP_LIST_LABEL", "&Grupos de estaciones de trabajo:"},

		{"WORKSTATION_VERIFICATION_PAGE_TAB", "Verificación de estación de trabajo"},
		{"WORKSTATION_VERIFICATION_PAGE_MENU", "Verificación de estación de trabajo"},
		{"WORKSTATION_VERIFICATION_PAGE_NAME", "Verificación de estación de trabajo"},
		{"WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "Página de verificación de estaciones de trabajo para directivas de importación de estaciones de trabajo"},

		{"REGISTER_WS", "Registrar estación de trabajo después de"},
		{"LOGINS", "entradas."},
		{"VERIFY_WS", "Intervalo de tiempo para verificar la creación de la estación de trabajo tras el registro:"},
		{"MINUTES", "minutos."},
		{"WS_VERIFICATION_EXPLANATION",	"El cliente de la estación de trabajo debe verificar que el objeto " +
										 "de la estación de trabajo se ha creado en el directorio una vez " +
										 "registrada la estación de trabajo en el contenedor de usuario."},
		{"WS_LOCATION_PANEL_TITLE", "Ubicación"},
		{"WS_NAMING_PANEL_TITLE", "Asignación de nombres"},
		{"WS_GROUP_PANEL_TITLE", "Grupos"},

		//pages
		{"PLATFORM_PAGE_TAB", "Plataformas"},
		{"GENERAL_PAGE_MENU", "General"},
		{"WINNT_WS_IMPORT_PAGE_MENU", "WinNT/2000"},
		{"WINNT_WS_IMPORT_PAGE_NAME", "Plataforma WinNT/2000"},
		{"WINNT_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma WinNT/2000"},
		{"WIN9X_WS_IMPORT_PAGE_MENU", "Win9x"},
		{"WIN9X_WS_IMPORT_PAGE_NAME", "Plataforma Win9x"},
		{"WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win9x"},
		{"WIN3X_WS_IMPORT_PAGE_MENU", "Win3x"},
		{"WIN3X_WS_IMPORT_PAGE_NAME", "Plataforma Win3x"},
		{"WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win3x"},

		{"WS_IMPORT_CONTAINER_PAGE_TAB", "Contenedores"},
		{"WS_IMPORT_CONTAINER_PAGE_MENU", "Contenedores"},
		{"WS_IMPORT_CONTAINER_PAGE_NAME", "Contenedores"},
		{"WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "Contenedores"},

		{"WS_IMPORT_LIMIT_PAGE_TAB",			 "Límites"},
		{"WS_IMPORT_LIMIT_PAGE_MENU",			 "Límites"},
		{"WS_IMPORT_LIMIT_PAGE_NAME",			 "Límites"},
		{"WS_IMPORT_LIMIT_PAGE_DESCRIPTION",	   "Límites"},

		{"WS_REMOVAL_CONTAINER_PAGE_TAB",			 "Contenedores"},
		{"WS_REMOVAL_CONTAINER_PAGE_MENU",			 "Contenedores"},
		{"WS_REMOVAL_CONTAINER_PAGE_NAME",			 "Contenedores"},
		{"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION",	    "Contenedores"},

		{"WS_REMOVAL_SCHEDULE_PAGE_TAB",		     "Programar"},
		{"WS_REMOVAL_SCHEDULE_PAGE_MENU",		     "Programar"},
		{"WS_REMOVAL_SCHEDULE_PAGE_NAME",		     "Programar"},
		{"WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION",   "Programar"},

		// import containers page
		{"IMPORT_CONTAINER_LABEL",			        "Contenedores de estaci&ón de trabajo:"},
		{"IMPORT_CONTAINER_DESCRIPTION_LABEL",          "Contenedores o contenedores padre en los que se necesitan derechos para crear estaciones de trabajo"},

		// removal containers page
		{"REMOVAL_CONTAINER_LABEL",			      "Contenedores de estaci&ón de trabajo:"},
		{"REMOVAL_CONTAINER_DESCRIPTION_LABEL",       "Contenedores o contenedores padre en los que se eliminan estaciones de trabajo"},
		{"REMOVAL_SUBCONTAINER_LABEL",		      "&Eliminar estaciones de trabajo de subcontenedores"},

		// limit page
		{"IMPORT_LIMIT_CHECKBOX",			   "&Limitar el número de estaciones de trabajo importadas"},
		{"IMPORT_LIMIT_LABEL",		               "&Estaciones de trabajo creadas por hora:"},
		{"IMPORT_LIMIT_DESCRIPTION_LABEL",             "Número máximo de estaciones de trabajo creadas por hora para cada servicio de " +
								                       	 "importación"},
		{"REMOVAL_LIMIT_CHECKBOX",			          "&Limitar el número de estaciones de trabajo eliminadas"},
		{"REMOVAL_LIMIT_LABEL",		                  "&Estaciones de trabajo eliminadas por sesión:"},
		{"REMOVAL_LIMIT_DESCRIPTION_LABEL",                "Número máximo de estaciones de trabajo eliminadas en cada sesión " +
				                                              "de eliminación por cada servicio de eliminación"},
		{"DAYS_LIMIT_LABEL",			                "&Días antes de eliminar estaciones de trabajo no utilizadas:"},
		{"DAYS_LIMIT_DESCRIPTION_LABEL",			        "Número de días transcurridos sin registrar la estación de trabajo antes de ser " +
				                                              "eliminada"},

		// schedule page
		{"LOGIN_NUMBER_LABEL",		               "Número de entrada de &usuario:"},
		{"LOGIN_NUMBER_DESCRIPTION_LABEL",             "Número de veces que el usuario entra antes de crear una estación de trabajo si la " +
				                                       	 "directiva necesita información del usuario"},
		{"BEGIN_YEAR_LABEL",	                	   "Añ&o:"},
		{"BEGIN_YEAR_DESCRIPTION_LABEL",	              "El año en el que comenzar con la eliminación de estaciones de trabajo " +
				                                              "(normalmente el año en curso)"},
		{"REPEAT_INTERVAL_LABEL",		           "&Repetir intervalo en días:"},
		{"REPEAT_INTERVAL_DESCRIPTION_LABEL",             "Repetir esta acción tras el número de días especificado " +
				                                              "(1 = diariamente, 7 = semanalmente)"},

		// import workstation
		{"WS_IMPORT_SNAPIN_LISTENER_NAME",      "Receptor del integrable de importación de estación de trabajo"},
		{"WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "Descripción de Receptor del integrable de importación de estación de trabajo "},
		// workstation utilities snapin
		{"WSUTILS_SNAPIN_LABEL",			  "&Utilidades de estaciones"},
		{"WSUTILS_SNAPIN_NAME",			  "Utilidades de estaciones de trabajo"},
		{"WSUTILS_SNAPIN_DESCRIPTION",	  "Utilidades de estaciones de trabajo"},
		// workstation rights snapin
		{"WSRIGHTS_SNAPIN_LABEL",		  "&Preparar registro de estaciones de trabajo..."},
		{"WSRIGHTS_SNAPIN_NAME",		  "Preparar registro de estaciones de trabajo"},
		{"WSRIGHTS_SNAPIN_DESCRIPTION",	  "Preparar registro de estaciones de trabajo"},
		// clear snapin
		{"WSCLEAR_SNAPIN_LABEL",		  "&Borrar registro de estaciones de trabajo..."},
		{"WSCLEAR_SNAPIN_NAME",		  "Borrar registro de estaciones de trabajo"},
		{"WSCLEAR_SNAPIN_DESCRIPTION",	  "Borrar registro de estaciones de trabajo"},
		// import workstation snapin
		{"WSIMPORT_SNAPIN_LABEL",		  "Importar &estaciones de trabajo legadas..."},
		{"WSIMPORT_SNAPIN_NAME",		  "Importar estaciones de trabajo"},
		{"WSIMPORT_SNAPIN_DESCRIPTION",	  "Importar estaciones de trabajo"},

		// workstation import dialog
		{"WSIMPORT_DLG_TITLE",		 "Importar estaciones de trabajo"},
		{"WSIMPORT_CONTAINER_TEXT",		 "Importar desde:"},
		{"WSIMPORT_SUBCONTAINER_LABEL",		 "Incluir subcontenedores"},

		// clear workstation registration dialog
		{"WSCLEAR_DLG_TITLE",		 "Borrar registro de estaciones de trabajo"},
		{"WSCLEAR_CONTAINER_TEXT",		 "Borrar registro de:"},
		{"WSCLEAR_SUBCONTAINER_LABEL",		 "Incluir subcontenedores"},

		// error messages
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID",
					   "Quizás algunos datos de la página no son válidos."},
		{"INVALID_ENTRY_ERROR",
					   "Se encontró una entrada no válida. Quizás los datos " +
					   "desplegados no estén completos."},
		{"CAN_ONLY_ADD_SELF",
					   "Solamente tiene derechos para añadir su propio objeto Usuario. " +
					   "¿Le gustaría añadirlo a la lista?"},
		{"SELF_EXISTS",
					   "Solamente tiene derechos para añadir a su " +
					   "propio objeto usuario.\nSu " +
					   "objeto usuario ya existe en la lista."},
		{"ADD_FAILED",
					   "Error inesperado.\n" +
					   "Puede que no se hayan añadido algunos elementos."},
		{"SOME_NOT_ADDED",
					   "Quizás no se añadieron algunos de los elementos a la lista."},
		{"DATA_NOT_SAVED",
					   "Quizás no se guardaron algunos datos correctamente."},
		{"CAN_ONLY_DELETE_SELF",
					   "Solamente tiene derechos de supresión de su propio " +
					   "objeto Usuario."},
		{"PROFILE_NOT_ADDED",
					   "No se añadió el perfil."},
		{"INVALID_PROFILE",
					   "El objeto Perfil introducido no es válido.\n" +
					   "Introduzca un objeto Perfil válido."},

		{"INVALID_DATE_OR_TIME",
					   "La hora o la fecha introducidad no es válida."},
		{"OPERATION_VETOED",
					   "Otro integrable vetó está operación.\n" +
					   "Quizá no se configuraron correctamente algunas de las relaciones."},
		{"RELATIONS_NOT_CORRECT",
					   "Quizá no se configuró correctamente algunas de las relaciones entre los\n" +
					   "objetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},

	};// end of object array
}
