/*
 * Supplies the Spanish texts for the Workstation Imaging policy pages as fixed key-to-object pairs
 * that the standard resource-bundle lookup reads. The only state is one static two-column table,
 * built once when the class is initialized and handed back unchanged by getContents. When a caller
 * asks ResourceBundle.getBundle for this family with a Spanish locale, the "_es" suffix selects
 * this class. ListResourceBundle then calls getContents on the first lookup and turns the table
 * into its own key map. Keys absent from this table are searched for in the parent bundle that
 * getBundle attaches. If no bundle in the chain has the key, a MissingResourceException is thrown.
 * Almost every value is a String, and one is a Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Spanish resource strings for the Workstation Imaging policy snapin.
 */
public class ZENImgImagingPolicyResourceBundle_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method, not page code, when it builds its lookup map on the
	 * first key request; pages reach these values through getString or getObject. Each row must be
	 * a two-element array holding the key first and the value second. A null key or value in any
	 * row makes that map building throw a NullPointerException, so every entry here holds a real
	 * object.
	 */
	public java.lang.Object[][] getContents()
	{
		// Returns the shared static array itself on every call rather than a fresh copy. Because
		// the field is static final and initialized during class initialization, it is already
		// filled before any instance can call this method, even though it is declared below.
		return contents;
	}
	/**
	 * Rows are grouped by the policy page that shows them, and the order carries no meaning for
	 * lookup. Keys must match what the callers request exactly, including case. When a key appears
	 * twice, as RES_IP_ADDRESS does, the later row replaces the earlier one while the map is
	 * built; both rows hold "Dirección IP", so the lookup result is the same either way. Values
	 * are returned verbatim: the '&' characters, the "<html>" markup and the three-space
	 * RES_OPERATOR_END string pass through untouched. Any meaning they have comes from the
	 * component that displays them. The last row, DIALOG_FONT, stores a Font rather than a String.
	 * Calling getString("DIALOG_FONT") therefore fails with a ClassCastException, and callers must
	 * use getObject and cast the result to Font. That Font is created once, with a bold style and
	 * size 12, and every lookup returns the same instance.
	 */
	private static final Object[][] contents =
	{
		// Action buttons
		{ "RES_CANCEL",										"Cancelar" },
		{ "RES_OK",											"Aceptar" },

		{ "RES_REMOVE",										"&Eliminar" },
		{ "RES_ADD",										"Aña&dir" },
		{ "RES_ADD_RANGE", 									"&Añadir rango" },
		{ "RES_HELP",										"Ay&uda"},

		// Error/Warning messages
		{ "RES_DATA_NOT_SAVED",								"Quizás no se guardaron algunos datos correctamente." },

		// Add Ons Widget
		{ "RES_ADD_ONS_ADD_BUTTON",							"Añadir..." },
		{ "RES_MODIFY",										"&Modificar..." },
		{ "RES_ADD_ONS_REMOVE_BUTTON",						"Eliminar" },

		// Work To Do Page
		{ "RES_WORK_TO_DO_PAGE_TAB",						"Trabajos pendientes" },


		// Image Selection File Page
		{ "RES_IMAGE_SEL_FILE_PAGE_MENU",					"Reglas" },
		{ "RES_IMAGE_SEL_FILE_PAGE_NAME",					"Reglas" },
		{ "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION",			"Configurar el atributo de selección de imágenes de la directiva" },
		{ "RES_IMAGE_SEL_FILES_LABEL",						"Se comprobarán las &reglas en el orden en el que aparecen aquí:" },

		{ "RES_IMAGE_SEL_ADD_BUTTON",						"Aña&dir..." },
		{ "RES_IMAGE_SEL_REMOVE_BUTTON",					"&Eliminar" },
		{ "RES_IMAGE_SEL_PROPERTIES_BUTTON",				"P&ropiedades" },
		{ "RES_IMAGE_SEL_MOVEUP_BUTTON",					"S&ubir" },
		{ "RES_IMAGE_SEL_MOVEDOWN_BUTTON",					"Ba&jar" },
		{ "RES_RULE_COLUMN_HEADER",							"Regla" },
		{ "RES_IMAGE_COLUMN_HEADER",						"Imagen" },
		{ "RES_IMAGE_PREBOOT_ONLY_HEADER",					"Sólo prearranque" },

	
		{ "RES_FORCE_BASE_LABEL",															"<html><font face='Arial' size='-1'>&Forzar una imagen base de ZENworks en un equipo, incluso si coincide con la última imagen base utilizada para dicho equipo</font></html>" },
		{ "RES_IMAGE_SEL_WORKSTATION_MSG",
			"<html><font face='Arial' size='-1'>Los ajustes de esta página se utilizan para equipos con un objeto Estación de trabajo almacenado en sus datos seguros para usar en imágenes.</font></html>" },
		{ "RES_IMAGE_SEL_SERVER_MSG",
			"<html><font face='Arial' size='-1'>Los ajustes de esta página se utilizan para equipos con un objeto Servidor almacenado en sus datos seguros para usar en imágenes.</font></html>" },
		{ "RES_IMAGE_SEL_NO_IDENTITY_MSG",
			"<html><font face='Arial' size='-1'>Los ajustes de esta página se utilizan para equipos sin un objeto Estación de trabajo almacenado en sus datos seguros para usar en imágenes.</font></html>" },

	

		// IP Configuration Page
		{ "RES_IP_CONFIG_PAGE_MENU",						"Configuración IP" },
		{ "RES_IP_CONFIG_PAGE_NAME",						"Configuración IP" },
		{ "RES_IP_CONFIG_PAGE_DESCRIPTION",					"Configurar la información IP de las estaciones de trabajo de las que se ha hecho una imagen con esta directiva" },


		// IP Assignment Log Page
		{ "RES_IP_ASSIGNED_PAGE_MENU",						"Registro de asignación IP" },
		{ "RES_IP_ASSIGNED_PAGE_NAME",						"Registro de asignación IP" },
		{ "RES_IP_ASSIGNED_PAGE_DESCRIPTION",				"Ver las direcciones IP que se han utilizado" },

	

		// DNS Page
		{ "RES_DNS_PAGE_MENU",								"Ajustes de DNS" },
		{ "RES_DNS_PAGE_NAME",								"Ajustes de DNS" },
		{ "RES_DNS_PAGE_DESCRIPTION",						"Configurar la información de DNS para estaciones de trabajo cuya imagen se ha generado con esta directiva" },

		{ "RES_ADD_NAME_SERVER_CAPTION",					"Añadir servidor de nombres" },
		{ "RES_NAME_SERVER_CAPTION",						"Servidor" },
		{ "RES_DNS_SUFFIX_LABEL",							"&Sufijo DNS:" },
		{ "RES_NAME_SERVER_LABEL",							"&Servidores de nombres:" },

	

		// Upload Paths Page
		{ "RES_UPLOAD_PATHS_PAGE_TAB",						"Seguridad" },
		{ "RES_UPLOAD_PATHS_PAGE_MENU",						"Restricciones de carga" },
		{ "RES_UPLOAD_PATHS_PAGE_NAME",						"Restricciones de carga" },
		{ "RES_UPLOAD_PATHS_PAGE_DESCRIPTION",				"Configurar restricciones al cargar imágenes en servidores de ZENworks Imaging" },

		// Image Safe Data Page
		{ "RES_IMAGE_SAFE_DATA_PAGE_TAB",										"Datos seguros para usar en imágenes" },

	

		// Windows networking page
		{ "RES_NETWORK_CONFIG_PAGE_MENU",					"Conectividad a redes de Windows" },
		{ "RES_NETWORK_CONFIG_PAGE_NAME",					"Conectividad a redes de Windows" },
		{ "RES_NETWORK_CONFIG_PAGE_DESCRIPTION",			"Configurar ajustes de conectividad a redes de Windows" },

		{ "RES_NETBIOS_LABEL",								"&Prefijo de nombre del equipo:" },
		{ "RES_MEMBER_OF_LABEL",							"&Incluir el equipo como miembro del siguiente grupo de trabajo:" },
		{ "RES_DOMAIN",										"Dominio" },
		{ "RES_WORKGROUP",									"Grupo de trabajo" },
		{ "RES_OVERWRITE_LABEL",							"&Permitir al cargar que la generación de imágenes sobreescriba los archivos existentes" },
		{ "RES_RESTRICT_UPLOAD",								"&Permitir sólo las cargas en los siguientes directorios:" },
		{ "RES_UPLOAD_PATH_DLG_LABEL",						"&Permitir que las imágenes se carguen en los directorios siguientes de los servidores ZENworks Imaging:" },
		{ "RES_UPLOAD_PATH_DLG_TITLE",						"Vía de carga de imagen" },

		{ "RES_OPERATOR_AND",								"Y" },
		{ "RES_OPERATOR_OR",								"O" },
		{ "RES_OPERATOR_END",								"   " },
		{ "RES_OPERATOR_CONTAINS",							"contiene" },
		{ "RES_OPERATOR_NOT_CONTAINS",						"no contiene" },
		{ "RES_OPERATOR_STARTS_WITH",						"comienza por" },
		{ "RES_OPERATOR_EQUAL",								"igual a" },
		{ "RES_OPERATOR_NUM_EQ",							"=" },
		{ "RES_OPERATOR_NUM_NE",							"<>" },
		{ "RES_OPERATOR_NUM_GT",							">" },
		{ "RES_OPERATOR_NUM_GE",							">=" },
		{ "RES_OPERATOR_NUM_LT",							"<" },
		{ "RES_OPERATOR_NUM_LE",							"<=" },
		{ "RES_USE_THIS_IMAGE",								"Utilizar esta imagen:" },
		{ "RES_USE_THIS_PREBOOT_WORK",						"Utilizar este objeto Tarea de prearranque:" },
		{ "RES_CRITERIA_MET",								"si se cumplen las condiciones siguientes:" },
		{ "RES_CRITERIA_MET_2",								"Incluir los equipos que cumplen estos criterios:" },

		{ "RES_OK_BUTTON_TEXT",								"Aceptar" },
		{ "RES_CANCEL_BUTTON_TEXT",							"Cancelar" },

		{ "RES_CHIPSET",									"CPU" },
		{ "RES_VIDEO",										"Vídeo" },
		{ "RES_NETWORK",									"Red" },
		{ "RES_SOUNDCARD",									"Tarjeta de sonido" },
		{ "RES_DISK_CONTROLLER",							"Controlador de unidad de disco" },
		{ "RES_MAC_ADDRESS",								"Dirección de MAC" },
		{ "RES_IP_ADDRESS",									"Dirección IP" },
		{ "RES_DISK_SIZE",									"Tamaño de unidad de disco" },
		{ "RES_RAM",										"RAM" },
		{ "RES_MEGABYTES",									"MB" },
		{ "RES_BIOS_ASSET",									"Número de activos del BIOS" },
		{ "RES_BIOS_SERIAL",								"Número de serie BIOS" },

		{ "RES_IMAGE_SEL_DLG_PROP_CAPTION",					"Propiedades de la regla de selección de imagen" },
		{ "RES_IMAGE_SEL_DLG_NEW_CAPTION",					"Nueva regla de selección de imagen" },

		{ "RES_IP_ADDRESS",									"Dirección IP" },
		{ "RES_IP_ADDRESS_LABEL",							"&Dirección IP:" },
		{ "RES_IP_ADDRESSES_LABEL",							"&Direcciones IP:" },
		{ "RES_IP_ADDRESS_START_LABEL", 					"&Dirección IP inicial:" },
		{ "RES_IP_ADDRESS_END_LABEL",						"&Dirección IP final:" },
		{ "RES_ASSIGNED_ADDRESSES",							"&Direcciones IP asignadas:" },
		{ "RES_ADD_IP_CAPTION",								"Añadir la dirección IP" },
		{ "RES_ADD_IP_RANGE_CAPTION", 						"Añadir un rango de direcciones IP" },

		{ "RES_USE_DHCP",									"&Obtener una dirección IP usando DHCP" },
		{ "RES_USE_STATIC",									"Especificar dirección &IP" },

		{ "RES_SUBNET_MASK",								"&Máscara de subred:" },
		{ "RES_GATEWAY",									"&Gateway por defecto:" },
		{ "RES_SUBNET_MASK_UNCOMPLETED",					"Faltan uno o varios valores para la máscara de subred." },
		{ "RES_SUBNET_MASK_CAPTION",						"Máscara de subred" },
		{ "RES_GATEWAY_UNCOMPLETED",						"Faltan uno o varios valores para la dirección de Gateway por defecto." },
		{ "RES_GATEWAY_CAPTION",							"Gateway por defecto" },
		{ "RES_IPADDRESS_UNCOMPLETED",						"No ha especificado direcciones IP para asignar." },
		{ "RES_IPADDRESS_CAPTION",							"Direcciones IP" },
		{ "RES_RULE_DESCRIPTION",							"Descripción de regla:" },

	

		// Multicast page
		{ "RES_MULTICAST_PAGE_MENU",						"Multidifusión" },
		{ "RES_MULTICAST_PAGE_NAME",						"Multidifusión" },
		{ "RES_MULTICAST_PAGE_DESCRIPTION",					"Configurar los ajustes de multidifusión para los servidores controlados con esta directiva" },

		{ "RES_CHECK_POLICY_FIRST_LABEL",					"Comprobar las reglas de &selección de imágenes antes de verificarlas en las sesiones de multidifusión" },
		{ "RES_CHECK_POLICY_FIRST_TEXT",
			"Por defecto, cuando una estación de trabajo se pone en contacto con el servidor generador de imágenes, éste comprueba primero si la estación debe participar en una sesión de multidifusión y, a continuación, las reglas de selección de imágenes de esta directiva. Use esta casilla de verificación para que el Servidor generador de imágenes verifique las reglas de selección de imágenes antes de comprobar las sesiones de multidifusión." },

		{ "RES_CHECK_POLICY_FIRST_TEXT_2",								"Esta casilla de verificación no será aplicable para las estaciones de trabajo configuradas para actuar como principales en las sesiones, ya que esa función tiene prioridad sobre cualquier otro ajuste de generación de imágenes." },

	

		// Workstation creation page
		{ "RES_WS_CREATION_PAGE_MENU",						"Creación de estaciones de trabajo" },
		{ "RES_WS_CREATION_PAGE_NAME",						"Creación de estaciones de trabajo" },
		{ "RES_WS_CREATION_PAGE_DESCRIPTION",				"Configurar ajustes de creación de estación de trabajo de ZENworks" },

		{ "RES_WS_CREATION_LABEL",							"Crear automáticamente un objeto de estación de trabajo para los nuevos equipos después de generar correctamente su imagen" },
		{ "RES_INVALID_RANGE_CAPTION", 						"Rango IP" },
		{ "RES_INVALID_RANGE_MSG", 							"Rango IP no válido: la dirección final no es mayor que la dirección de inicio." },

		{ "RES_IMAGE_SAFE_DATA_MESSAGE",					"Tras una operación correcta de ZENworks Imaging, el servidor ZENworks Imaging enviará esta información al equipo del que se ha generado una imagen. Si  equipo no tiene ya valores para estos ajustes en sus datos seguros para usar en imágenes, añadirá ahí dichos valores." },
		{ "RES_IMAGE_SAFE_DATA_MESSAGE_2",					"La próxima vez que se ejecute el Agente de Windows de ZENworks Imaging (ZISWIN) en ese equipo, se restaurarán estos ajustes en Windows. Para equipos sin Windows, no se utilizan actualmente estos valores de los datos seguros para usar en imágenes." },



		{ "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
	};

}
