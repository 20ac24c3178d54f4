/*
 * Provides the Spanish counterpart of the imaging policy texts. These are labels for the rule, IP
 * configuration, IP assignment log, upload restriction and Windows networking pages, the rule
 * dialog's operators and hardware fields, and the validation messages for subnet mask, gateway and
 * IP entries, plus a bold 12-point dialog font. ResourceBundle.getBundle loads it for a Spanish
 * locale through the _es suffix, and lookups of unlisted keys continue to the parent bundle. The
 * only state is the static table that getContents passes to the base class.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

/**
 * Extending ListResourceBundle means the key table is built from code, so adding or changing a
 * text requires a recompile. The class has to stay public with its implicit no-argument
 * constructor for getBundle to create it.
 */
public class ZENImgImagingPolicyResourceBundle_es extends java.util.ListResourceBundle
{
	/**
	 * The base class invokes this on the first getObject or getString call for this bundle and
	 * builds its lookup map from the result. It is not called again for the same instance.
	 */
	public java.lang.Object[][] getContents()
	{
		// No copy is made. The array returned is the single static table, the same object for
		// every instance.
		return contents;
	}

	/**
	 * Each row is {key, value}. Only the value texts differ from the German variant; keys and row
	 * order match it row for row, so a key added here should be added there too to keep both
	 * locales complete. RES_IP_ADDRESS is listed twice with the same text, and when the map is
	 * built the second row overwrites the first. RES_OPERATOR_END maps to a label made only of
	 * spaces. DIALOG_FONT is a java.awt.Font created with a localized family name, and AWT
	 * substitutes a default font when no such family is installed. Its value must be read with
	 * getObject, not getString.
	 */
	private static final java.lang.Object[][] contents = {
		{"zenimgWorkstationImage", "Imagen de estación de trabajo"},
		{"zenimgWorkstationPolicy", "Directiva de Imaging para estaciones de trabajo"},
		{"zenimgServerPolicy", "Directiva de Imaging para servidores"},
		//GUI Strings
		{"RES_CANCEL", "Cancelar"},
		{"RES_OK", "Aceptar"},
		{"RES_REMOVE", "Eliminar"},
		{"RES_ADD", "Añadir"},
		{"RES_ADD_RANGE", "Añadir rango"},
		{"RES_HELP", "Ayuda"},
		{"RES_DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
		{"RES_ADD_ONS_ADD_BUTTON", "Añadir..."},
		{"RES_MODIFY", "Modificar..."},
		{"RES_ADD_ONS_REMOVE_BUTTON", "Eliminar"},
		// Image Selection Rules page strings
		{"RES_IMAGE_SEL_PAGE_TAB", "Selección de imágenes"},
		{"RES_IMAGE_SEL_FILE_PAGE_MENU", "Reglas"},
		{"RES_IMAGE_SEL_FILE_PAGE_NAME", "Reglas"},
		{"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configurar el atributo de selección de imágenes de la directiva"},
		{"RES_IMAGE_SEL_FILES_LABEL", "Las reglas de selección de imagen se aplicarán en el orden en el que aquí aparecen:"},
		{"RES_IMAGE_SEL_ADD_BUTTON", "Añadir..."},
		{"RES_IMAGE_SEL_REMOVE_BUTTON", "Eliminar"},
		{"RES_IMAGE_SEL_PROPERTIES_BUTTON", "Propiedades"},
		{"RES_IMAGE_SEL_MOVEUP_BUTTON", "Hacia arriba"},
		{"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "Hacia abajo"},
		{"RES_RULE_COLUMN_HEADER", "Regla"},
		{"RES_IMAGE_COLUMN_HEADER", "Imagen"},
		{"RES_FORCE_BASE_LABEL", "Forzar bajada de una imagen base a una estación de trabajo, incluso si coincide con la última imagen base usada en la estación de trabajo"},

		// IP configuration page strings
		{"RES_IP_CONFIG_PAGE_MENU", "Configuración IP"},
		{"RES_IP_CONFIG_PAGE_NAME", "Configuración IP"},
		{"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configurar la información IP de las estaciones de trabajo de las que se ha hecho una imagen con esta directiva"},

		// IP assignment page strings
		{"RES_IP_ASSIGNED_PAGE_MENU", "Registro de asignación IP"},
		{"RES_IP_ASSIGNED_PAGE_NAME", "Registro de asignación IP"},
		{"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Ver las direcciones IP que se han utilizado"},

		// Upload paths page strings
		{"RES_UPLOAD_PATHS_PAGE_TAB", "Seguridad"},
		{"RES_UPLOAD_PATHS_PAGE_MENU", "Restricciones de carga"},
		{"RES_UPLOAD_PATHS_PAGE_NAME", "Restricciones de carga"},
		{"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configurar restricciones al cargar imágenes en servidores alternos"},

		// Windows Network configuration page strings
		{"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Datos seguros para usar en imágenes"},
		{"RES_NETWORK_CONFIG_PAGE_MENU", "Conectividad a redes de Windows"},
		{"RES_NETWORK_CONFIG_PAGE_NAME", "Conectividad a redes de Windows"},
		{"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configurar ajustes de conectividad a redes de Windows"},
		{"RES_NETBIOS_LABEL", "Prefijo de nombre de computador:"},
		{"RES_MEMBER_OF_LABEL", "Incluya al computador como miembro del siguiente grupo de trabajo:"},
		{"RES_DOMAIN", "Dominio"},
		{"RES_WORKGROUP", "Grupo de trabajo"},
		{"RES_OVERWRITE_LABEL", "Permitir al cargar que las imágenes sobrescriban los archivos existentes"},
		{"RES_RESTRICT_UPLOAD", "Restringir las cargas a los siguientes directorios:"},
		{"RES_UPLOAD_PATH_DLG_LABEL", "Permitir que las imágenes se carguen en los directorios siguientes de los servidores Imaging de ZENworks:"},
		{"RES_UPLOAD_PATH_DLG_TITLE", "Vía de carga de imagen"},

		// Image Selection Rule Dialog strings
		{"RES_OPERATOR_AND", "Y"},
		{"RES_OPERATOR_OR", "OR"},
		{"RES_OPERATOR_END", "   "},
		{"RES_OPERATOR_CONTAINS", "contiene"},
		{"RES_OPERATOR_NOT_CONTAINS", "no contiene"},
		{"RES_OPERATOR_STARTS_WITH", "comienza por"},
		{"RES_OPERATOR_EQUAL", "igual a"},
		{"RES_OPERATOR_NUM_EQ", "="},
		{"RES_OPERATOR_NUM_NE", "<>"},
		{"RES_OPERATOR_NUM_GT", ">"},
		{"RES_OPERATOR_NUM_GE", ">="},
		{"RES_OPERATOR_NUM_LT", "<"},
		{"RES_OPERATOR_NUM_LE", "<="},
		{"RES_USE_THIS_IMAGE", "Utilizar esta imagen:"},
		{"RES_CRITERIA_MET", "si se cumplen las condiciones siguientes:"},
		{"RES_OK_BUTTON_TEXT", "Aceptar"},
		{"RES_CANCEL_BUTTON_TEXT", "Cancelar"},

		// The following are part of image selection rule dialog
		// which is part of java snapin.
		{"RES_CHIPSET", "Conjunto de chips"},
		{"RES_VIDEO", "Vídeo"},
		{"RES_NETWORK", "Red"},
		{"RES_SOUNDCARD", "Tarjeta de sonido"},
		{"RES_DISK_CONTROLLER", "Controlador de unidad de disco"},
		{"RES_MAC_ADDRESS", "Dirección de MAC"},
		{"RES_IP_ADDRESS", "Dirección IP"},
		{"RES_DISK_SIZE", "Tamaño de unidad de disco"},
		{"RES_RAM", "RAM"},
		{"RES_MEGABYTES", "MB"},
		{"RES_IMAGE_SEL_DLG_PROP_CAPTION", "Propiedades de la regla de selección de imagen"},
		{"RES_IMAGE_SEL_DLG_NEW_CAPTION", "Nueva regla de selección de imagen"},
		{"RES_IP_ADDRESS","Dirección IP"},
		{"RES_IP_ADDRESS_LABEL","Dirección IP:"},
		{"RES_IP_ADDRESSES_LABEL", "Direcciones IP:"},
		{"RES_IP_ADDRESS_START_LABEL", "Dirección IP inicial:"},
		{"RES_IP_ADDRESS_END_LABEL", "Dirección IP final:"},
		{"RES_ASSIGNED_ADDRESSES", "Direcciones IP asignadas:"},
		{"RES_ADD_IP_CAPTION", "Añadir la dirección IP"},
		{"RES_ADD_IP_RANGE_CAPTION", "Añadir un rango de direcciones IP"},
		{"RES_USE_DHCP", "Obtener una dirección IP usando DHCP"},
		{"RES_USE_STATIC", "Especificar dirección IP"},
		{"RES_SUBNET_MASK", "Máscara de subred:"},
		{"RES_GATEWAY", "Gateway por defecto:"},
		{"RES_SUBNET_MASK_UNCOMPLETED", "Faltan uno o varios valores para la máscara de subred."},
		{"RES_SUBNET_MASK_CAPTION", "Máscara de subred"},
		{"RES_GATEWAY_UNCOMPLETED", "Faltan uno o varios valores para la dirección de Gateway por defecto."},
		{"RES_GATEWAY_CAPTION", "Gateway por defecto"},
		{"RES_IPADDRESS_UNCOMPLETED", "No ha especificado direcciones IP para asignar."},
		{"RES_IPADDRESS_CAPTION", "Direcciones IP"},
		{"RES_RULE_DESCRIPTION", "Descripción de regla:"},
		{"DIALOG_FONT", new java.awt.Font("Diálogo", java.awt.Font.BOLD, 12)}
	};
}
