/*
 * Supplies Spanish display text for a wizard that installs inventory and remote management
 * services on servers. The text is held as a locale-specific resource bundle. A single static
 * table maps string keys to texts: column headings, tooltips, page titles, path and port prompts,
 * validation errors, warnings and install-summary lines. The standard resource bundle lookup picks
 * this class by its _es name suffix for a Spanish locale and reads the table through getContents.
 * Keys missing here are looked up in the parent bundles that lookup chains behind it. Nothing
 * changes after class initialization, so the text is the same for every caller.
 */
package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the table into a key-to-text map once, on the first lookup made on an
 * instance, and answers later lookups from that map. While building the map, a null key or value
 * throws NullPointerException, and a key that is not a String fails its cast. If a key appears
 * twice, the later pair overwrites the earlier one. The keys must match the ones the wizard asks
 * for. If a key is found in neither this class nor its parents, getString throws
 * MissingResourceException. The implicit public no-argument constructor is what lets the bundle
 * lookup create this class reflectively.
 */
public class InstallWizardInvRCResourceBundle_es extends ListResourceBundle
{


	/**
	 * Widens the protected superclass method to public and returns the shared static array itself,
	 * not a copy. Any element changed through the returned reference before an instance builds its
	 * lookup map would show up in that map. Changes made after the map is built would not, because
	 * lookups no longer read the array.
	 */
	public Object[][] getContents()
	{
		// Texts are returned exactly as written. Leading spaces or colons, trailing padding such
		// as the spaces after some path prompts, embedded \n breaks and the compile-time joins
		// made with + all reach the caller unchanged. Editing that spacing therefore changes the
		// displayed or concatenated output. Entries containing {0}, {1} or {2} use
		// MessageFormat-style placeholders, which stay literal unless the caller formats them. For
		// example, formatting INSUFFICIENT_DISKSPACE with "VOL1:", 120 and 500 yields "en VOL1:."
		// followed by "Espacio disponible: 120 MB." and "Espacio necesario: 500 MB.". If a text
		// with single quotes, such as the quoted 'Sí' in the two warning entries, were passed
		// through MessageFormat, the quotes would be consumed as escape marks.
		return contents;
	}

	/** 
	* Cadenas de consola y cadenas de ordenador local.
	*/
	private static final Object[][] contents =
	{
		{"LOCAL_MACHINE","Equipo local"} ,

		{"SERVER_NAME_COL_NAME","Servidor"},
		{"CONSOLEONE_COL_NAME","Integrables de ConsoleOne"} ,
		{"DATABASE_COL_NAME","Base de datos"},
		{"INVSERVER_COL_NAME","Servidor de inventario"} ,
		{"INVAGENT_COL_NAME","Agente de inventario"},	
		{"PROXYSERVICE_COL_NAME","Servicio del alterno (proxy) de inventario"},
		{"REMOTEAGENT_COL_NAME","Agente de gestión remota"},

		{"TOOL_TIP_INVSERVER","Instalar servidor de inventario"},
		{"TOOL_TIP_INVAGENT","Instalar agente de inventario"},
		{"TOOL_TIP_RCAGENT","Instalar Agente de gestión remota"},
		{"TOOL_TIP_PROXYSERVICE","Instalar el servicio del alterno (proxy) de inventario"},

 		/** 
		* Cadenas de la página de inventario
		*/
	{"INVCOMP_PAGE_TITLE", "Instalar los servicios de Inventario de Gestión de servidores de ZENworks® de Novell®"},

		/**
	 	* Cadenas de la página de gestión remota
		*/
		{"RCCOMP_PAGE_TITLE", "Instalar los servicios de Gestión remota de Gestión de servidores de  ZENworks® de Novell®"},


		/** 
		* Cadena para la ventana de configuración del servicio del alterno (proxy) de inventario
		*/
		{"PROXYSERVICE_PATH", "&Vía del servidor alterno (proxy):"},
		{"PROXYSERVICE_PORT", "&Puerto del servidor alterno (proxy):"},
		{"PROXYSERVICE_DESCRIPTION", "Configuración del servicio del alterno (proxy) de inventario"},

		/** 
		* Cadenas para la ventana Opciones del servidor
	 */
		{"INVPATH_DESCRIPTION", "Configuración de la vía de inventario"},
		{"DBPATH_DESCRIPTION", "Configuración de la vía de la base de datos de Inventario"},
		{"DATABASE_PATH" , "&Vía de acceso a la base de datos:"},
		{"LAUNCH_DATABASE", "&Lanzar base de datos al inicio"},
		{"INV_SERVER_DESCRIPTION", "Configuración del servidor de inventario"},
		{"INV_SERVER_BORDER", "Opciones del servidor de inventario"},
		{"INV_SRV_ROLE_LABEL", "Función:"},
		{"INV_STANDALONE", "Independiente"},
		{"INV_LEAF", "Hoja"},
		{"INV_ROOT", "Raíz"},
		{"INV_INTERMEDIATE", "Intermedio"},
		{"INV_SCANDIR", "&Vía del directorio de exploración:"},
		{"INV_INSPATH", "&Vía de instalación del servidor de inventarios:"},
		{"INV_SERVER_INSPATH", "&Vía de instalación del servidor de inventarios:      "},
		{"INV_DB_INSPATH", "&Vía de instalación de la base de datos de inventarios:"},
		{"INV_AGENT_INSPATH", "&Vía de instalación del agente de inventarios:       "},
		{"XML_PROXY_INSPATH", "Vía de instalación del servicio del alterno (proxy) de &inventario:       "},
		{"INV_ATTACHED_SRV", "&Servidores interconectados"},
		{"INV_ATTACHED_DB" , "&Base de datos"},
		{"SSL_CERTIFICATION" , "Archivo de certificado &SSL:"},
		{"CONFIGURE_SSL" , "&Configurar SSL"},
		{"CONFIGURE_STANDALONE" , "&Configurar como servidor independiente"},
		{"STANDALONE_WARNING" , "Nota: si ha configurado las directivas, no opte por una configuración independiente. Es posible configurar la directiva manualmente para que actúe como función independiente donde sea necesario."},
		{"STANDALONE_CONTAINER" , "C&ontenedor"},
		{"INV_PROXYPORT", "Puerto:"},
		
		/** 
		* Cadenas para la ventana de configuración de Gestión remota
	 	*/

		{"REMOTE_AGENT_DESCRIPTION", "Configuración del agente de gestión remota"},
		{"REMOTE_AGENT_OPTIONS", "Opciones del agente de gestión remota"},
		{"REMOTE_AGENT_PATH", "&Vía del Agente de gestión remota:"},
		{"REMOTE_AGENT_PWD", "&Contraseña:"},
		{"REMOTE_AGENT_DEF_PWD", "&Usar contraseña por defecto"},
		{"INSTALL_MIRROR_DRIVER", "&Instalar controlador de duplicación"},
		{"MIRROR_DRIVER_LEGAL_NOTE", "La opción Controlador de duplicación (recomendado) proporciona independencia al adaptador de vídeo y coexistencia con otras soluciones de Control remoto. Esto no está todavía firmado por Microsoft*. La instalación redefinirá cualquier comprobación y suprimirá todos los mensajes de Windows*. Si no desea que esto ocurra, desmarque esta opción."},
		{"REMOTE_SERVER_DESCRIPTION", "Configuración de Gestión remota"},
		{"REMOTE_SERVER_OPTIONS", "Opciones de Gestión remota"},
		{"REMOTE_SERVER_PATH", "Vía de Gestión &remota:"},
		{"PSSWD_FILE_DETECTED", "Se ha definido una contraseña en el servidor. \n"},

		{"INSTALL_ZFS_INVENTORY_TITLE", "Selección del servidor para servicios de inventario"},
		{"INSTALL_ZFS_INVENTORY_DESCRIPTION", "Añada los servidores en los que desee instalar los integrables de ConsoleOne, la base de datos de inventario, el servidor de inventario, el Agente de inventario y\nel servicio del alterno (proxy) de inventario. Seleccione las opciones que se van a instalar en cada servidor seleccionado."},

		{"INSTALL_ZFS_REMOTE_TITLE", "Selección del servidor para servicios de gestión remota"},
		{"INSTALL_ZFS_REMOTE_DESCRIPTION", "Añada los servidores donde desea instalar los integrables de Consoleone y el Agente de gestión remota.\nSeleccione las opciones que se instalarán en cada servidor de destino."},
	
		/** 
		* Etiquetas para la página de instalación
	 	*/
		
		{"INV_PATH_MAIN_LABEL", "Vías de instalación del archivo de inventario"},
		{"DB_PATH_MAIN_LABEL", "Vías de instalación de archivo de base de datos"},
		{"INVDB_PATH_MAIN_LABEL", "Vías de instalación de archivo de base de datos o de inventario"},
		{"INV_STANDALONE_MAIN_LABEL", "Configuración independiente de inventario"},
		{"RM_PATH_MAIN_LABEL", "Vías de instalación del archivo de Gestión remota"},
		{"PROXY_PATH_MAIN_LABEL", "Configuración del puerto y vías de instalación del servicio del alterno (proxy) de inventario"},
		
		{"INV_PATH_DESCRIPTION", "Introducir la vía donde instalar el software de inventario."},
		{"DB_PATH_DESCRIPTION", "Introduzca la vía en la que se instalará el software de la base de datos."},
		{"INVDB_PATH_DESCRIPTION", "Introduzca la vía en la que se instalará el software\nde la base de datos y de inventario."},
		{"INV_STANDALONE_DESCRIPTION", "Introduzca el contenedor en el que se va a instalar el Paquete de servidores."},
		{"PROXY_PATH_DESCRIPTION", "Introduzca la vía en la que se va a instalar el software del servicio del alterno (proxy) de inventario."},
		{"RM_PATH_DESCRIPTION", "Introducir la vía donde instalar el software de gestión remota."},
		{"PATH_PANEL_HEADING", " Vía de instalación"},
		{"INVENTORY_SERVER_HEADING", "Servidores de inventario"},
		{"PROXY_SERVER_HEADING", "Servidores alternos (proxy) XML"},
		{"RM_SERVER_HEADING", "Servidores de gestión remota"},

		/**
	 	* Cadenas de validación de problemas de error
		*/
		{"INSTALLATION_PATH_NEED", " necesita una vía de instalación."},
		{"SSL_CERTIFICATE_PATH_NEED", " necesita un archivo de certificado SSL."},
		{"SSL_CERTIFICATE_PATH_INCORRECT" , " archivo incorrecto especificado para el certificado SSL"},
		{"SSL_NOTCONFIGURED_WARNING" , "Advertencia: al anular la selección de la siguiente opción está comprometiendo la seguridad porque\npermite a los clientes LDAP utilizar conexiones no cifradas para enviar datos (incluso\ncontraseñas) al servidor LDAP en forma de texto sencillo."},
		{"MISSING_OR_INCORRECT_PATH", ": No se ha especificado la vía de la instalación o la especificada no es correcta."},
		{"MISSING_OR_INCORRECT_PASSWORD",
		": contiene una contraseña incorrecta.\nUtilice una contraseña de diez o menos caracteres alfanuméricos."},

		{"INVALID_INSTALL_PATH", ": La vía de instalación no puede contener uno de los caracteres siguientes: \n" + "                               * ? \" < > | : (espacio) "},

		{"INSTALL_PATH_TOOLONG", ": La vía de instalación es demasiado larga."},
		{"READ_ZENWORKSPATH", "Leyendo la vía de ZENworks desde {0}. Puede tardar algunos minutos. Espere, por favor..."}, 
		{"READ_REGISTRY", "Se está leyendo el registro desde {0}. Este proceso puede tardar algunos minutos. Espere..."}, 
		{"INVALID_PROXY_PORT", ": contiene un puerto alterno (proxy) incorrecto.\n" + "El rango del puerto alterno (proxy) XML válido se encuentra entre 1 y 65535."},
		{"INCORRECT_FILE", "No se encuentra el archivo.\nAsegúrese de que el nombre de archivo sea correcto."},

		{"ZFD_INVENTORY_WARNING", "Asegúrese que los servidores seleccionados no tienen instalados componentes del inventario de\n" + "ZENworks for Desktops 3.x o de versiones anteriores. Para mayor información, consulte la documentación \n" + "en línea de Novell® ZENworks® Servers Management en http:\\\\www.vendor.example\\documentation.\n\n" + "Haga clic en 'Sí' para continuar."},

		{"ZFD_RM_WARNING", "Asegúrese que los servidores seleccionados no tienen instalados componentes de la gestión remota de\n" + "ZENworks for Desktops 3.x o de versiones anteriores. Para mayor información, consulte la documentación \n" + "en línea de Novell® ZENworks® Servers Management en http:\\\\www.vendor.example\\documentation.\n\n" + "Haga clic en 'Sí' para continuar."},
		 {"INVALID_VOLUME", "{0}: Volumen no válido en la vía de instalación."},

		{"INVALID_DRIVE", "{0}: Unidad no válida en la vía de instalación."},
		{"INVALID_SHARE", "Error al crear la compartición {0} en {1} en {2}"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},
		{"DBVOLUME_WARNING", ": Ha seleccionado el volumen \"SYS\" como el volumen para la base de datos.\n" + "Puesto que el archivo de base de datos puede aumentar de tamaño, recomendamos que coloque la base de datos\n" + "en otro volumen distinto a \"SYS\"."},
		{"INSUFFICIENT_DISKSPACE", ": Espacio en disco insuficiente en {0}.\n" + "Espacio disponible: {1} MB.\n" + "Espacio necesario: {2} MB.\n\n" + "Suprima los archivos innecesarios, de haber alguno, para liberar espacio en el disco y haga clic en Aceptar."},

		/** 
		* Resumen del ordenador que se está preparando para instalar.
	 	*/
	 
		{"INV_C1_SUMMARY","Los módulos integrables de ConsoleOne de inventario se instalarán en los siguientes equipos:"},
		{"INVENTORY_SUMMARY","El servidor de inventario se instalará en los siguientes equipos:"},
		{"NO_INVENTORY_SUMMARY","El servidor de inventario NO se instalará en los siguientes equipos:"},
		{"INVENTORY_AGENT_SUMMARY","El agente de inventario se instalará en los siguientes equipos:"},
		{"NO_INVENTORY_AGENT_SUMMARY","El agente de inventario NO se instalará en los siguientes equipos:"},
		{"DATABASE_SUMMARY","Se instalarán los servicios de base de datos en los equipos siguientes:"},
		{"NO_DATABASE_SUMMARY","Los servicios de la base de datos NO se instalarán en el(los) siguientes equipo(s):"},
		{"PROXY_SUMMARY","Los servicios del alterno (proxy) de inventario se instalarán en los siguientes equipos:"},
		{"NO_PROXY_SUMMARY","Los servicios del alterno (proxy) de inventario NO se instalarán en los siguientes equipos:"},
		{"RM_C1_SUMMARY","Los módulos integrables de ConsoleOne de Gestión remota se instalarán en los siguientes equipos:"},
		{"RM_SUMMARY","Se instalarán los servicios de Gestión remota en los equipos siguientes:"},
		{"NO_RM_SUMMARY","Los servicios de Gestión remota NO se instalarán en los siguientes equipos:"},

		/** 
		* Cadenas utilizadas para generar el resumen de instalación.
	 	*/
		{"REASON_HERCULES_DETECTED"," (Razón: se ha detectado la instalación de ZENworks® para Desktops 4.0.1 de Novell®)"},
		{"REASON_NOT_DETECTED"," (Causa: no se ha detectado ninguna instalación previa)"},
		{"INSTALL_PATH"," Vía de instalación: "},

	};
}
