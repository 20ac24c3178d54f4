/*
 * Supplies the Spanish-language text for a client configuration snap-in as a Java resource bundle,
 * so labels, menu names, help descriptions and list choices can be looked up by fixed string keys.
 * The standard ResourceBundle.getBundle lookup picks this class for Spanish locales because of its
 * _es suffix. ListResourceBundle then calls getContents and builds its key-to-value table from the
 * returned pairs. Keys missing here are looked up in the parent bundle chain that getBundle sets
 * up, and only after that does the lookup fail with MissingResourceException. Most values are
 * Strings, but a few are String arrays or Integers, so callers must use a lookup method that
 * matches each value's type.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/**
 * Holds only static data: the contents table, the empty vcInit method and getContents make up the
 * whole class. Each entry in the table is a two-element row of key and value, and the keys must
 * match those of the other locale bundles so a caller's key finds its translation. Most values are
 * plain Strings read with getString. TSA_PROTOCOL_LIST, TSA_DRIVES_LIST and SNMP_COMMUNITY_LIST
 * hold String arrays and need getStringArray, while TEXT_WIDTH (350) and TEXT_HEIGHT (20) hold
 * Integers and need getObject plus a cast. Calling getString on any of these five keys throws
 * ClassCastException. The ampersands inside labels are stored and returned unchanged.
 */
public class ClientConfigResourceBundle_es extends ListResourceBundle
{
	// **********  V i r t u a l   C l a s s   M e t h o d s   ********
	public void vcInit()
	{
	}	

	/**
	 * ListResourceBundle calls this when the first lookup builds its table, and it reads the array
	 * only then. Each row's first element becomes a key and its second element the value. A row
	 * with a null key or a null value makes that build throw NullPointerException. When a key
	 * appears twice, the later row replaces the earlier one in the table. Editing the array after
	 * that first lookup does not change what the bundle returns. The method is declared public
	 * here, which widens the protected method it overrides, so other code can also read the raw
	 * array.
	 */
	public Object[][] getContents()
	{
		// Returns the same static final array on every call, not a copy, and it is never null
		// because it is filled when the class is initialized. Any new entry must be added inside
		// that array as a two-element row of key and value. A key added here without a matching
		// entry in the other locale bundles is found only for Spanish locales. In other locales
		// the lookup falls back to the parent bundle, if there is one.
		return contents;
	}


	// ********************   R E S O U R C E   L I S T 	 ********************
	final static private Object[][] contents = 
	{
		// LOCALIZE THE TEXT IN THE FOLLOWING BLOCK
		
		// Error messages
		{ "ERROR", "Error" },
		
		{ "CLIENT_CONFIG_PAGE", "Configuración del Cliente Novell" },
		{ "CLIENT_CONFIG_PAGE_DESCRIPTION", "Ajustes de configuración del Cliente" },
		
		// Client Configuration Extension
		{ "CLIENT_CONFIG_MENU" , "Cliente" },
		{ "CLIENT_FIRST_NETWORK_DRIVE" , "&1ª unidad de red:" },	
		{ "CLIENT_PREF_SERVER" , "&Servidor preferente:" },
		{ "CLIENT_PREF_TREE", "&Árbol preferente:" },
		{ "CLIENT_TREE", "Ár&bol:"},
		{ "CLIENT_CONTEXT", "Conte&xto del nombre:"},
		{ "CLIENT_BUTTON_ADD" , "Aña&dir" },
		{ "CLIENT_BUTTON_REMOVE" , "Eli&minar" },
		{ "CLIENT_BUTTON_REPLACE" , "Ree&mplazar" },
		
		// Advanced Client Configuration Extension
		{ "ADVANCED_LOGIN_MENU" , "Entrada avanzada" },
		{ "DEFAULT_POLICY_SUPPORT" , "&Asistencia de directiva por defecto" },
		{ "POLICY_PATH" , "&Vía de directiva y nombre de archivo" },
		{ "LOCATION_LIST" , "&Lista de ubicaciones" },
		{ "ADVANCED_BUTTON" , "Botón &Avanzada" },
		{ "SHOW_ON_LOGIN" , "Mostrar al entrar" },
		{ "VARIABLES_BUTTON" , "&Botón Variables" },
		{ "CLEAR_CONNECTIONS" , "Borrar &conexiones" },
		{ "WORKSTATION_ONLY" , "Estación sola&mente" },
		{ "SINGLE_SIGNON" , "Su&primir Single Sign-on para esta entrada" },
		{ "WELCOME_SCREEN" , "Pantalla de bienvenida" },
		{ "BITMAP_FILENAME" , "A&rchivo de mapa de bits" },
		{ "CAPTION" , "&Título" },
		{ "WELCOME_MSG" , "Comenzar entrada" },
		
		// Location Profile extension
		{ "LOCATION_PROFILE_MENU" , "Perfiles de ubicación" },
		{ "CURRENT_LOCATION_PROFILES" , "Perfiles de &ubicación actuales" },
		{ "LP_DELETE_LOCATION_PROFILE" , "¿Eliminar el perfil de ubicación seleccionado?" },
		{ "LP_DEFAULT_LABEL" , "Nombre del perfil de ubicación" },
		{ "LP_NEW_LOCATION_PROFILE" , "&Nuevo perfil de ubicación" },
		{ "LP_ADD_REMOVE_PROFILE" , "Añadir/Eliminar el perfil de ubicación" },
		{ "LP_ADD_REMOVE" , "Añadir/Eli&minar..." },
		{ "LP_DEFAULT_PROFILE" , "Por defecto" },
		{ "LP_ADD" , "Aña&dir" },
		{ "LP_REMOVE" , "Eli&minar" },
		{ "LP_CANCEL" , "&Cancelar" },
		{ "LP_BUTTON_HELP" , "Ay&uda" },
		
		{ "LP_SAVE" , "&Guardar perfil tras una entrada correcta" },
		{ "LP_CLEAR_CONNECTIONS" , "Eliminar las conexiones permanentes espec&íficas de usuarios" },
		{ "LP_CREDENTIALS_TAB" , "Credenciales" },
		{ "LP_NDS_USERNAME" , "Nombre de usuario ND&S:" },
		{ "LP_NT_SETTING" , "Credenciales de NT" },
		{ "LP_NT_USERNAME" , "&Usuario NT:" },
		{ "LP_NT_FROM" , "&De:" },
		{ "LP_AUTHENTICATION_TAB" , "Autenticación" },
		{ "LP_AUTH_NDS" , "N&DS" },
		{ "LP_AUTH_BINDERY" , "&Bindery" },
		{ "LP_AUTH_TREE" , "Á&rbol:" },
		{ "LP_AUTH_CONTEXT" , "C&ontexto:" },
		{ "LP_AUTH_SERVER" , "Ser&vidor:" },
		{ "LP_AUTH_CONNECTION" , "&Borrar las conexiones actuales" },
		{ "LP_SCRIPT_TAB" , "Guión" },
		{ "LP_SCRIPT_ENABLE" , "Mo&strar pestaña" },
		{ "LP_SCRIPT_RUN" , "&Ejecutar guiones" },
		{ "LP_SCRIPT_DISPLAY" , "&Mostrar la pantalla de resultados" },
		{ "LP_SCRIPT_CLOSE" , "C&errar automáticamente" },
		{ "LP_SCRIPT_VARS" , "Variables" },
		{ "LP_SCRIPT_VAR2" , "%&2:" },
		{ "LP_SCRIPT_VAR3" , "%&3:" },
		{ "LP_SCRIPT_VAR4" , "%&4:" },
		{ "LP_SCRIPT_VAR5" , "%&5:" },
		{ "LP_SCRIPT_LOGIN" , "&Guión de entrada:" },
		{ "LP_SCRIPT_PROFILE" , "Guión de &perfil:" },
		{ "LP_SCRIPT_SCRIPT_LIST" , "<POR DEFECTO>" },	
		{ "LP_DIALUP_TAB" , "Marcado" },
		{ "LP_DIAL_ENABLE" , "Mo&strar pestaña" },
		{ "LP_DIAL_LOGIN" , "Entrar usando acceso tele&fónico a redes" },
		{ "LP_DIAL_PHONEBOOK" , "&Nº que desea marcar:" },
		{ "LP_DIAL_NUMBER" , "Vis&ta previa del nº teléfono:" },
		{ "LP_DIAL_NUMBER_NOTICE" , " <No disponible>" },
		{ "LP_DIAL_FROM" , "Marcando des&de:" },
		{ "LP_DIAL_FROM_DEFAULT" , "Ubicación por defecto" },
		{ "LP_DIAL_FROM_DIRECT" , "Ninguno (Marcado directo)" },
		{ "LP_DIAL_WARNING" , "Advertencia: ¡RAS no está instalado en esta estación de trabajo!" },
		{ "LP_MAP_DRIVE_TAB" , "Asignar unidades" },
		{ "LP_MAP_TEXT" , "Asigne una carpeta o volumen de red a una letra de unidad de la estación de trabajo." },
		{ "LP_MAP_LETTER" , "&Unidad" },
		{ "LP_MAP_PATH" , "&Vía:" },
		{ "LP_MAP_USER" , "&Conectar como:" },
		{ "LP_MAP_NTUSER" , "(Dejar en blanco para utilizar el nombre de usuario local)" },
		{ "LP_MAP_MAP" , "Asig&nar" },
		{ "LP_MAP_DISCONNECT" , "Des&asignar" },
		{ "LP_MAP_TOP_FOLDER" , "&Marque esta casilla para que la carpeta aparezca en el nivel superior" },
		{ "LP_MAP_SEARCH" , "Asignar unidad de &búsqueda" },
		{ "LP_MAP_BEGINNING" , "&Unidad de búsqueda al principio de la vía" },
		{ "LP_MAP_ENDING" , "Unidad de búsqueda al &final de la vía" },
		{ "LP_CAPTURE_PORT_TAB" , "Capturar puerto de impresora" },
		{ "LP_CAPTURE_TEXT" , "Asigne una impresora de red a un puerto de la estación de trabajo. Utilice este puerto para imprimir documentos." },
		{ "LP_CAPTURE_PORT" , "&Puerto de impresora:" },
		{ "LP_CAPTURE_PATH" , "&Vía:" },
		{ "LP_CAPTURE_USER" , "&Conectar como:" },
		{ "LP_CAPTURE_CAPTURE" , "Asigna&r" },
		{ "LP_CAPTURE_DISCONNECT" , "Des&asignar" },
		
		// DHCP Extension
		{ "DHCP_MENU" , "Ajustes DHCP" },
		{ "DHCP_ENABLE_SERVER" , "Habilitar &servidor" },
		{ "DHCP_SERVER_SETTINGS" , "Usar ajustes del servidor" },
		{ "DHCP_FROM_SERVER" , "desde el S&ervicio de entrada:" },
		{ "DHCP_ENABLE_TREE" , "Habilitar ár&bol" },
		{ "DHCP_TREE_SETTINGS" , "Usar ajustes de árbol" },
		{ "DHCP_FROM_TREE" , "desde el S&ervicio de entrada:" },
		{ "DHCP_ENABLE_CONTEXT" , "Habilitar conte&xto" },
		{ "DHCP_CONTEXT_SETTINGS" , "Usar ajustes de contexto" },
		{ "DHCP_FROM_CONTEXT" , "desde el S&ervicio de entrada:" },
		
		//SLP Extension
		{ "SLP_MENU" , "Ubicación del servicio" },
		{ "SLP_SCOPE_SETTING" , "Habili&tar Lista de alcances" },
		{ "SLP_SCOPE" , "Á&mbito" },
		{ "SLP_SCOPE_ADD" , "&Añadir" },
		{ "SLP_SCOPE_DELETE" , "Su&primir" },
		{ "SLP_SCOPE_REPLACE" , "&Reemplazar" },
		{ "SLP_SCOPE_UP" , "A&rriba" },
		{ "SLP_SCOPE_DOWN" , "A&bajo" },
		{ "SLP_SCOPE_STATIC" , "Es&tático" },
		{ "SLP_DIRECTORY_SETTING" , "Habilitar &lista de Agentes de directorio" },
		{ "SLP_DIRECTORY" , "Agentes de &directorio" },
		{ "SLP_DIRECTORY_ADD" , "Aña&dir" },
		{ "SLP_DIRECTORY_DELETE" , "&Suprimir" },
		{ "SLP_DIRECTORY_REPLACE" , "Reempla&zar" },
		{ "SLP_DIRECTORY_UP" , "Arr&iba" },
		{ "SLP_DIRECTORY_DOWN" , "Aba&jo" },
		{ "SLP_DIRECTORY_STATIC" , "&Estático" },
		{ "SLP_DIRECTORY_ACTIVE" , "A&ctivo" },
		
		// Protocol Preference Extension
		{ "PP_MENU" , "Preferencias de protocolo" },
		{ "PP_SETTINGS" , "Ha&bilitar ajustes del componente de protocolo" },
		{ "PP_PREFERRED" , "&Protocolo de red preferente:" },
		{ "PP_PROTOCOL" , "P&rotocolo:" },
		{ "PP_COMPONENT" , "C&omponente:" },
		{ "PP_NAMING" , "Ajustes de componente del protocolo" },
		{ "PP_PROTOCOL_SETTINGS" , "Habilitar aj&ustes del protocolo" },
		{ "PP_PROTOCOL_ORDER" , "Orden del protocolo:" },
		{ "PP_PROTOCOL_ADD" , "&Añadir" },
		{ "PP_PROTOCOL_DELETE" , "E&liminar" },
		{ "PP_PROTOCOL_UP" , "A&rriba" },
		{ "PP_PROTOCOL_DOWN" , "A&bajo" },
		{ "PP_RESOLUTION_SETTING" , "Orden de la resolución de nombres:" },
		{ "PP_RESOLUTION_ADD" , "Aña&dir" },
		{ "PP_RESOLUTION_DELETE" , "Eli&minar" },
		{ "PP_RESOLUTION_UP" , "Arr&iba" },
		{ "PP_RESOLUTION_DOWN" , "Aba&jo" },
		
		
		// Default Capture Extension
		{ "DEFAULT_CAPTURE_MENU" , "Captura por defecto" },
		{ "OUTPUT_SETTINGS" , "Habilitar &Ajustes de salida" },
		{ "NUM_OF_COPIES" , "&Copias" },
		{ "FORM_FEED" , "&Avance de página" },
		{ "ENABLE_TABS" , "&Habilitar tabulador" },
		{ "NUM_OF_SPACES" , "&Espacios" },	
		{ "BANNER_SETTINGS" , "Especificaciones de portada" },
		{ "ENABLE_BANNER" , "Habilitar Espe&cificaciones de portada" },
		{ "FIRST_BANNER" , "&1ª portada" },
		{ "SECOND_BANNER" , "&2ª portada" },
		{ "OTHER_SETTINGS" , "Habilitar O&tras especificaciones" },
		{ "HOLD" , "Re&tener" },
		{ "KEEP" , "C&onservar" },
		{ "NOTIFY" , "Noti&ficar" },
		{ "AUTO_ENDCAP" , "&Fin automático" },
		{ "SECONDS_B4_TIMEOUT" , "&Segundos antes del límite" },
		
		
		// Contextless Login Extension
		{ "CONTEXTLESS_LOGIN_MENU" , "Entrada sin contexto" },
		{ "CXLGN_IMPROVED_PERF" , "Para mejorar el rendimiento especifique el nombre del árbol y del catálogo." },
		{ "CXLGN_ENABLE" , "&Habilitar entrada sin contexto" },
		{ "CXLGN_WILD_CARD_SEARCH" , "&Permitir búsquedas con comodines" },
		{ "CXLGN_CATALOG" , "&Catálogo" },
		{ "CXLGN_SEARCH_TIMEOUT" , "&Tiempo límite para búsqueda (seg.)" },
		{ "CXLGN_TREE" , "Ár&bol" },
		
		// IPGateway Extension
		{ "IPGATEWAY_MENU" , "Gateway IP" },
		{ "GW_SETTINGS" , "Ajustes de Gateway IP" },
		{ "GW_SERVER" , "&Servidor preferente" },
		{ "GW_TREE" , "Árbol p&referente" },
		{ "ENABLE_GW" , "Habilitar &gateway" },
		{ "ENABLE_PROXY" , "Ha&bilitar alterno (proxy) HTTP" },
		{ "PREF_SERVER" , "Servidor preferente" },
		{ "IPGW_PAGE" , "Gateway IP" },
		
		// CMD Extension
		{ "CMD_MENU" , "Parámetros" },
		{ "CMD_PAGE" , "Modo compatibilidad IPX" },
		{ "SERVER_RES_TIME" , "&Tiempo de resolución del servidor" },
		{ "CMD_SCOPE" , "Ámbito de &compatibilidad IPX" },
		{ "DEFAULT_CMD" , "Habilitar ajustes del adaptador por defecto" },
		{ "USE_DHCP" , "&Usar DHCP" },
		{ "NETWORK_NUMBER" , "&Nº de red (Hex)" },
		{ "STALE_TIME" , "&Hora de caducidad de la lista de agentes" },
		{ "MIGRATION_AGENT" , "Agentes de &migración" },
		{ "CMD_ADD" , "Aña&dir" },
		{ "CMD_REMOVE" , "&Eliminar" },
		{ "CMD_REPLACE" , "Reempla&zar" },
		
		// NWIP Extension
		{ "NWIP_PAGE" , "Netware/IP" },
		{ "NWIP_MENU" , "Parámetros" },
		{ "NWIP_AUTO" , "&Autodetectar la configuración" },
		{ "NWIP_CUSTOM" , "Con&figuración personalizada" },
		{ "NWIP_BROADCAST" , "&Difusión en la red de las consultas del servidor SAP" },
		{ "NWIP_COMPATIBILITY" , "Co&mpatibilidad de NetWare/IP 1.1" },
		{ "NWIP_CUSTOM_SETTINGS" , "Ajustes de configuración personalizados" },
		{ "NWIP_DOMAIN" , "&Nombre de dominio NetWare/IP" },
		{ "NWIP_RETRIES" , "&Reintentos de DSS en el arranque" },
		{ "NWIP_RETRY_TIME" , "&Segundos entre los reintentos" },
		{ "NWIP_VERBOSE" , "Deta&llado" },
		{ "NWIP_CUSTOM_PORT" , "&Usar puerto personalizado NWIP" },
		{ "NWIP_PORT_NUMBER" , "Nº puerto (hex)" },
		{ "NWIP_SERVERS_MENU" , "Servidores" },
		{ "NWIP_ENABLE_NEAREST_SERVERS_GROUP" , "&Habilitar los servidores de NetWare/IP más cercanos" },
		{ "NWIP_NEAREST_SERVERS_GROUP" , "Ser&vidores de NetWare/IP más cercanos" },
		{ "NWIP_ADD_NEAR" , "&Añadir" },
		{ "NWIP_REMOVE_NEAR" , "&Eliminar" },
		{ "NWIP_REPLACE_NEAR" , "&Reemplazar" },
		{ "NWIP_ENABLE_DOMAIN_SERVERS_GROUP" , "Habilitar ser&vidores SAP/RIP de dominio preferentes" },
		{ "NWIP_DOMAIN_SERVERS_GROUP" , "S&ervidores SAP/RIP de dominio" },
		{ "NWIP_ADD_DOMAIN" , "Aña&dir" },
		{ "NWIP_REMOVE_DOMAIN" , "Eli&minar" },
		{ "NWIP_REPLACE_DOMAIN" , "Ree&mplazar" },
		
		// IPX Extension
		{ "IPX_MENU" , "IPX" },
		{ "IPX_PAGE" , "Protocolo IPX de 32 bits" },
		{ "RETRY_COUNT" , "Reintentos &IPX" },
		{ "IPX_64H" , "&Permitir el acceso IPX a través de la interrupción 64AH" },
		{ "IPX_7AH" , "&Permitir el acceso IPX a través de la interrupción 7AH" },
		{ "IPX_VGNMA" , "&Preasignar memoria VGNMA (diagnóstico IPX)" },
		{ "IPX_SOURCE_ROUTING" , "Habilitar &Source Routing sobre NDIS" },
		{ "IPX_ENABLE_DIAGNOSTICS" , "&Diagnósticos IPX habilitados" },
		
		// SPX Extension
		{ "SPX_ABORT" , "&Tiempo límite de interrupción de SPX" },
		{ "SPX_CONNECTIONS" , "&Conexiones SPX" },
		{ "SPX_LISTEN" , "&SPX Listen Timeout" },
		{ "SPX_VERIFY" , "&SPX Verify Timeout" },
		{ "SPX_MENU" , "SPX" },
		{ "SPX_WATCHDOGGING" , "&Permitir la vigilancia de la conexión" },
		
		// Advanced IPX Extension
		{ "ADVANCED_IPX_MENU" , "IPX avanzado" },
		{ "ADV_IPX_PRIMARY_BOARD" , "&Tarjeta lógica primaria" },
		{ "ADV_IPX_PRIMARY_FRAME_LABEL" , "Tipo de trama de la tarjeta lógica primaria" },
		{ "ADV_IPX_PRIMARY_SETTINGS" , "Habilitar ajustes &de la tarjeta lógica primaria" },
		{ "ADV_IPX_ALL" , "Usar todos los tipos &de trama detectados" },
		{ "ADV_IPX_SELECTED" , "&Usar solamente los siguientes tipos de trama:" },
		{ "ADV_IPX_ADD" , "&Añadir" },
		{ "ADV_IPX_REMOVE" , "&Eliminar" },
		{ "ADV_IPX_FRAME_SETTINGS" , "Habilitar tipos de &trama seleccionados" },
		
		// WM Extension
		{ "WM_PAGE" , "Gestor de estación de trabajo" },
		{ "WM_MENU" , "Parámetros" },
		{ "WM_ENABLE" , "&Habilitar" },
		{ "WM_TREE" , "Ár&bol" },
		{ "WM_SETTINGS" , "Ajustes del Gestor de estación de trabajo" },
		{ "WM_NDSREFRESH" , "&Velocidad de actualización NDS (min.):" },
		{ "WM_VOLATILE_SETTINGS" , "Ajustes de almacenamiento en caché de usuarios volátiles" },
		{ "WM_VOLATILE_ENABLE" , "Habilitar caché de &usuarios volátiles" },
		{ "WM_VOLATILE_DAYS" , "&Días para almacenar en caché usuarios volátiles:" },
		
		//TSA95 Extension
		{ "TSA_PAGE" , "TSA" },
		{ "TSA_MENU" , "Parámetros" },
		{ "TSA_SERVER" , "&Servidor preferente:" },
		{ "TSA_PROTOCOL" , "&Protocolo:" },
		{ "TSA_PROTOCOL_LIST", new String[] 
			{
				"SPX/IPX",
				"TCP/IP"
			}},
		{ "TSA_EVENTS_SETTINGS" , "Habilitar e&ventos a registrar" },
		{ "TSA_CONNECTION" , "Co&nexión" },
		{ "TSA_REGISTRATION" , "&Registro" },
		{ "TSA_SECURITY" , "Seguri&dad" },
		{ "TSA_SERVICE" , "Ser&vicio" },
		{ "TSA_BACKUP" , "Per&mitir copia de seguridad del usuario" },
		{ "TSA_REGISTER" , "&Autorregistrar" },
		{ "TSA_DRIVES" , "Habilitar uni&dades disponibles:" },
		{ "TSA_DRIVES_LIST", new String[]
			{
				"A:",
				"B:",
				"C:",
				"D:",
				"E:",
				"F:",
				"G:",
				"H:",
				"I:",
				"J:",
				"K:",
				"L:",
				"M:",
				"N:",
				"O:",
				"P:",
				"Q:",
				"R:",
				"S:",
				"T:",
				"U:",
				"V:",
				"W:",
				"X:",
				"Y:",
				"Z:"
			}},
		{ "TSA_USERNAME" , "&Usuario:" },
		{ "TSA_PASSWORD" , "Con&traseña:" },
		{ "TSA_SERVER_NAME" , "&Servidor:" },
		{ "TSA_PROTOCOL_SETTING" , "Protocolo:" },
		{ "TSA_RESOURCES" , "&Recursos disponibles para TSA" },
		{ "TSA_REGISTER_REBOOT" , "&Autorregistrarse durante el arranque" },
		{ "TSA_SHOW_ICON" , "&Mostrar el icono TSA en la barra de tareas" },
		{ "TSA_SPXIPX" , "&SPX / IPX" },
		{ "TSA_TCPIP" , "&TCP/IP" },
		
		// HMIB Extension
		{ "HMIB_PAGE" , "MIB de recursos del Host" },
		{ "HMIB_PRINTERS_MENU" , "Impresoras y módems" },
		{ "HMIB_PRINTERS_SETTING" , "Habilitar impres&oras locales" },
		{ "HMIB_MODEMS_SETTING" , "Habilitar &módems locales" },
		{ "HMIB_TAPEDRIVES_MENU" , "Unidades de cinta" },
		{ "HMIB_TAPEDRIVES_SETTING" , "Habili&tar unidades de cinta locales" },
		{ "HMIB_SOFTWARE_MENU" , "Búsqueda de software" },
		{ "HMIB_DIRECTORY_LEVELS" , "&Niveles de directorio a buscar:" },
		{ "HMIB_SEARCH_SETTING" , "Habilitar vías de bú&squeda adicionales" },
		{ "HMIB_SEARCH" , "Vías de búsqu&eda" },
		{ "HMIB_SOFTWARE_ADD" , "Aña&dir" },
		{ "HMIB_TEXT" , "Añadir parámetros aquí..." },
		{ "HMIB_SOFTWARE_REMOVE" , "&Eliminar" },
		{ "HMIB_SOFTWARE_REPLACE" , "Ree&mplazar" },
		{ "HMIB_PRINTERS" , "Imp&resoras" },
		{ "HMIB_MODEMS" , "Mó&dems" },
		{ "HMIB_TAPEDRIVES" , "Unidad&es de cinta" },
		
		// SNMP Extension
		{ "SNMP_PAGE" , "SNMP" },
		{ "SNMP_MENU" , "Parámetros" },
		{ "SNMP_COMMUNITY_SETTING" , "Definiciones de comunidad" },
		{ "SNMP_ENABLE_MONITOR" , "Ha&bilitar comunidad de monitor:" },
		{ "SNMP_MONITOR" , "Comunidad de &monitor:" },
		{ "SNMP_ENABLE_CONTROL" , "Habi&litar comunidad de control:" },
		{ "SNMP_CONTROL" , "Comu&nidad de control:" },
		{ "SNMP_COMMUNITY_LIST", new String[]			
			{
				"especificado",
				"desactivado",
				"cualquiera"
			}},
		{ "SNMP_SYSNAME" , "&Sistema:" },
		{ "SNMP_SYSLOCATION" , "&Ubicación:" },
		{ "SNMP_SYSCONTACT" , "&Contacto:" },
		{ "SNMP_TRAPS" , "&Habilitar mensajes de alerta de autenticación" },
		
		// SSO Extension
		{ "SSO_MENU" , "Single Sign-on" },
		{ "SSO_ENABLE" , "&Habilitar Single Sign-on" },
		{ "SSO_SETTINGS" , "Novell Single Sign-on" },

		// Advanced Menu System extension
		{ "ADV_MENU_MENU", "Ajustes de menú avanzados" },
		{ "ADV_MENU_PARAMS", "Pa&rámetros:" },
		{ "ADV_MENU_ON", "Activo" },
		{ "ADV_MENU_OFF", "Inactivo" },
		{ "ADV_MENU_SETTINGS", "A&juste:" },
		{ "ADV_MENU_DESCRIPTION", "Descripción" },

		
		{ "ADV_MENU_AUTH_SERVER", "Habilitar autenticación al servidor" },
		{ "ADV_MENU_AUTH_SERVER_DESC", "Habilitar/inhabilitar la autenticación a un servidor. El elemento de menú Autenticar se muestra en el menú de contexto del servidor." },
		{ "ADV_MENU_AUTH_TREE", "Habilitar autenticación al árbol" },
		{ "ADV_MENU_AUTH_TREE_DESC", "Habilitar/inhabilitar la autenticación al árbol. El elemento de menú Autenticar se muestra en el menú de contexto de un árbol." },
		{ "ADV_MENU_BINDERY_SERVICES_PAGE", "Mostrar página de servicios del Bindery" },
		{ "ADV_MENU_BINDERY_SERVICES_PAGE_DESC", "Mostrar/ocultar la página Servicios del Bindery. Se accede a la página Servicios del Bindery al seleccionar Propiedades en el menú contextual del icono de servidores NetWare en el Entorno de red." },
        { "ADV_MENU_BROWSE_DLG", "Habilitar el diálogo Examinar" },
		{ "ADV_MENU_BROWSE_DLG_DESC", "Habilitar/inhabilitar el diálogo Examinar. Este elemento de menú se muestra en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_CAPTURE_DLG", "Habilitar el diálogo Captura" },
		{ "ADV_MENU_CAPTURE_DLG_DESC", "Habilitar/inhabilitar el recuadro de diálogo Capturar puerto de impresora. Este elemento de menú aparece en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_CHANGE_CONTEXT_DLG", "Habilitar el diálogo Cambiar contexto" },
		{ "ADV_MENU_CHANGE_CONTEXT_DLG_DESC", "Habilitar/inhabilitar el diálogo de cambio de contexto. Este elemento de menú se encuentra en el menú de contexto del contenedor seleccionado en el Entorno de red." },		
		{ "ADV_MENU_CHANGE_PASSWORD", "Cambiar contraseña" },
		{ "ADV_MENU_CHANGE_PASSWORD_DESC", "Habilitar/inhabilitar el cambio de contraseña. El botón Cambiar contraseña se encuentra en el recuadro de diálogo Administración de contraseñas Novell. Para obtener más información sobre este recuadro, consulte Habilitar la Administración de contraseñas." },		
		{ "ADV_MENU_CLIENT_HELP", "Habilitar la Ayuda del Cliente Novell" },
		{ "ADV_MENU_CLIENT_HELP_DESC", "Habilitar/inhabilitar la Ayuda del Cliente Novell. Este elemento de menú se muestra en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_CLIENT_PROPS", "Habilitar las Propiedades del Cliente Novell" },
		{ "ADV_MENU_CLIENT_PROPS_DESC", "Habilitar/inhabilitar la presentación de las páginas de propiedades del Cliente Novell. Este elemento de menú se muestra en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_CONTAINER_PAGE", "Mostrar página del contenedor" },
		{ "ADV_MENU_CONTAINER_PAGE_DESC", "Mostrar/ocultar la página Contenedor de Bindery. Para obtener acceso a la página Contenedor, seleccione Propiedades en el menú de contexto del icono del contenedor seleccionado en el Entorno de red." },		
		{ "ADV_MENU_CURRENT_CONNS", "Mostrar conexiones actuales" },
		{ "ADV_MENU_CURRENT_CONNS_DESC", "Mostrar/ocultar las conexiones actuales en el Navegador de recursos de NetWare y en el Entorno de red." },		
		{ "ADV_MENU_DIR_MAP_OBJ_PAGE", "Mostrar página del objeto Asignación del directorio" },
		{ "ADV_MENU_DIR_MAP_OBJ_PAGE_DESC", "Mostrar/ocultar la página de los objetos Asignación del directorio. Para obtener acceso a esta página, seleccione Propiedades en el menú de contexto del icono Objeto Asignación del directorio seleccionado en el Entorno de red." },		
		{ "ADV_MENU_DISCONNECT_DLG", "Habilitar el diálogo de desconexión" },
		{ "ADV_MENU_DISCONNECT_DLG_DESC", "Habilitar/inhabilitar el recuadro de diálogo de desconexión. Este elemento de menú aparece en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_DS_PAGE", "Mostrar página de servicios del directorio" },
		{ "ADV_MENU_DS_PAGE_DESC", "Mostrar/ocultar la página de servicios del directorio. Para obtener acceso a la página Servicios del Directorio, seleccione Propiedades en el menú de contexto del icono Servicios del Directorio Novell en el Entorno de red." },		
		{ "ADV_MENU_EDIT_LOGIN_SCRIPT", "Mostrar elemento Editar guión de entrada" },
		{ "ADV_MENU_EDIT_LOGIN_SCRIPT_DESC", "Se especifica si el elemento Editar el guión de entrada está disponible en el menú Administración de usuarios. El parámetro Mostrar menú de administración de usuarios debe estar establecido en Activo para que este parámetro sea útil." },		
		{ "ADV_MENU_END_CAPTURE_DLG", "Habilitar el diálogo Fin de captura" },
		{ "ADV_MENU_END_CAPTURE_DLG_DESC", "Habilitar/inhabilitar el recuadro de diálogo Fin de captura. Este elemento de menú aparece en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_FILTER_USER_LIST", "Filtrar lista de usuarios" },
		{ "ADV_MENU_FILTER_USER_LIST_DESC", "Habilitar/inhabilitar la presentación de los objetos de usuario en el diálogo Enviar mensaje." },		
		{ "ADV_MENU_FORCE_BINDERY_CONNS", "Forzar conexiones del Bindery" },
		{ "ADV_MENU_FORCE_BINDERY_CONNS_DESC", "Permitir sólo conexiones del Bindery." },		
		{ "ADV_MENU_GROUP_MEM_DLG", "Habilitar el diálogo Pertenencia a grupos" },
		{ "ADV_MENU_GROUP_MEM_DLG_DESC", "Habilitar/inhabilitar el elemento Pertenencia a grupo del menú Administración de usuarios. Para obtener más información acerca de este menú, vea el ajuste Mostrar menú de administración de usuarios." },		
		{ "ADV_MENU_IR_DLG", "Habilitar el diálogo Derechos heredados" },
		{ "ADV_MENU_IR_DLG_DESC", "Habilitar/inhabilitar el diálogo de derechos heredados. A este recuadro de diálogo se puede llegar desde un elemento del menú de contexto de un volumen o directorio, o desde el menú Utilidades NetWare de la N de color rojo. " },		
		{ "ADV_MENU_LOGIN_ADMINISTRATION", "Habilitar la administración de entradas" },
		{ "ADV_MENU_LOGIN_ADMINISTRATION_DESC", "Habilitar/inhabilitar el elemento Información de entrada de la cuenta del menú Administración de usuarios. Para obtener más información acerca de este menú, vea el ajuste Mostrar menú de administración de usuarios." },		
		{ "ADV_MENU_LOGIN_DLG", "Habilitar el diálogo de entrada" },
		{ "ADV_MENU_LOGIN_DLG_DESC", "Habilitar/inhabilitar el diálogo de entrada. Este elemento de menú se muestra en el menú de contexto del icono de la bandeja del sistema Novell (N) y en el menú de contexto del Entorno de red." },		
		{ "ADV_MENU_LOGIN_SERVER", "Habilitar entrada al servidor" },
		{ "ADV_MENU_LOGIN_SERVER_DESC", "Habilitar/inhabilitar la entrada a un servidor. El elemento de menú Entrar al servidor se muestra en el menú de contexto del servidor seleccionado." },		
		{ "ADV_MENU_LOGOUT_SERVER", "Habilitar la salida del servidor" },
		{ "ADV_MENU_LOGOUT_SERVER_DESC", "Habilitar/inhabilitar la salida de un servidor. El elemento de menú Salir se muestra en el menú de contexto de un servidor. Cuando se selecciona un servidor en Conexiones NetWare, el botón Desconectar también se habilita/inhabilita de acuerdo con este parámetro." },		
		{ "ADV_MENU_LOGOUT_TREE", "Habilitar salida del árbol" },
		{ "ADV_MENU_LOGOUT_TREE_DESC", "Habilitar/inhabilitar la salida del árbol. El elemento de menú Salir se muestra en el menú de contexto de un árbol. Cuando se selecciona un árbol en Conexiones NetWare, el botón Desconectar también se habilita/inhabilita de acuerdo con este parámetro." },		
		{ "ADV_MENU_MAILING_INFO", "Habilitar información de correo NDS" },
		{ "ADV_MENU_MAILING_INFO_DESC", "Habilitar/inhabilitar el elemento Información de correo del menú Administración de usuarios. Para obtener más información acerca de este menú, vea el ajuste Mostrar menú de administración de usuarios." },		
		{ "ADV_MENU_MAP_DLG", "Habilitar el diálogo Asignar" },
		{ "ADV_MENU_MAP_DLG_DESC", "Habilitar/inhabilitar el diálogo de asignación de unidades de red." },		
		{ "ADV_MENU_MOD_CONTAINER_SCRIPT", "Habilitar modificación del guión del contenedor" },
		{ "ADV_MENU_MOD_CONTAINER_SCRIPT_DESC", "Habilitar/inhabilitar el elemento de menú de modificación del guión del contenedor. Este elemento se muestra en el menú de contexto del contenedor seleccionado." },		
		{ "ADV_MENU_NDS_DESCRIPTION", "Mostrar descripción de NDS" },
		{ "ADV_MENU_NDS_DESCRIPTION_DESC", "Mostrar/ocultar la descripción NDS. Este parámetro debe establecerse en ON (Activo) únicamente cuando el Entorno de red está establecido en Ver detalles. Si se activa este parámetro, la descripción NDS disponible se muestra debajo de la columna Comentario del Entorno de red." },		
		{ "ADV_MENU_NDS_LOGIN_TREE", "Habilitar entrada de NDS al árbol" },
		{ "ADV_MENU_NDS_LOGIN_TREE_DESC", "Habilitar/inhabilitar la entrada al árbol. El elemento de menú Entrar al árbol NDS se muestra en el menú de contexto del árbol seleccionado." },		
		{ "ADV_MENU_NDS_OBJS", "Mostrar objetos NDS" },
		{ "ADV_MENU_NDS_OBJS_DESC", "Mostrar/ocultar los objetos NDS en el Navegador de recursos de NetWare y en el Entorno de red." },		
		{ "ADV_MENU_NW_CONN_DLG", "Habilitar el diálogo Conexiones NetWare" },
		{ "ADV_MENU_NW_CONN_DLG_DESC", "Habilitar/inhabilitar el recuadro de diálogo Conexiones NetWare. Este elemento de menú se muestra en el menú de contexto del icono de la bandeja del sistema Novell (N) y en el menú de contexto del Entorno de red." },		
		{ "ADV_MENU_NW_COPY_DLG", "Habilitar el diálogo de copia de NetWare" },
		{ "ADV_MENU_NW_COPY_DLG_DESC", "Habilitar/inhabilitar el diálogo de copia de archivos de NetWare. Este elemento de menú se muestra en el menú de contexto del directorio o archivo seleccionado." },		
		{ "ADV_MENU_NW_INFO_PAGE", "Mostrar página de información de NetWare" },
		{ "ADV_MENU_NW_INFO_PAGE_DESC", "Mostrar/ocultar la pestaña de información de NetWare. La pestaña Información de NetWare aparece al seleccionar Propiedades en el menú de contexto de un volumen, directorio o archivo de un servidor NetWare." },		
		{ "ADV_MENU_NW_RIGHTS_PAGE", "Mostrar página de derechos de NetWare" },
		{ "ADV_MENU_NW_RIGHTS_PAGE_DESC", "Mostrar/ocultar la pestaña Derechos de NetWare. La pestaña Derechos de NetWare aparece al seleccionar Propiedades en el menú de contexto de un volumen, directorio o archivo de un servidor NetWare." },		
		{ "ADV_MENU_NW_UTILS", "Habilitar Utilidades NetWare" },
		{ "ADV_MENU_NW_UTILS_DESC", "Habilitar/inhabilitar las Utilidades NetWare. Este elemento de menú se muestra en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_OBJ_PROPS", "Habilitar el diálogo de propiedades de objeto" },
		{ "ADV_MENU_OBJ_PROPS_DESC", "Habilitar/inhabilitar el diálogo Propiedades de objeto. Este elemento de menú se muestra en el menú Utilidades NetWare. Para obtener más información sobre este menú, consulte el ajuste de Habilitar Utilidades NetWare." },		
		{ "ADV_MENU_PASSWORD_ADMINISTRATION", "Habilitar la administración de contraseñas" },
		{ "ADV_MENU_PASSWORD_ADMINISTRATION_DESC", "Habilitar/inhabilitar el recuadro de diálogo de administración de contraseñas. A este elemento de menú se accede desde la administración de usuarios para un elemento de menú de árbol determinado que aparece en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_PERSONAL_INFO", "Habilitar información personal NDS" },
		{ "ADV_MENU_PERSONAL_INFO_DESC", "Habilitar/inhabilitar el elemento de información personal del menú Administración de usuarios. Consulte el ajuste del menú de administración de usuarios para obtener información detallada sobre este menú." },		
		{ "ADV_MENU_PURGE_DLG", "Habilitar el diálogo Limpiar" },
		{ "ADV_MENU_PURGE_DLG_DESC", "Habilitar/inhabilitar el recuadro de diálogo de limpieza de archivos. Este elemento de menú se muestra en el menú de contexto del volumen o directorio seleccionado en un servidor." },		
		{ "ADV_MENU_SALVAGE_DLG", "Habilitar el diálogo Recuperar" },
		{ "ADV_MENU_SALVAGE_DLG_DESC", "Habilitar/inhabilitar el diálogo de recuperación. Este elemento de menú se muestra en el menú de contexto del volumen o directorio seleccionado en un servidor." },		
		{ "ADV_MENU_SCHEDULER_ICON", "Mostrar icono Bandeja del sistema del programador" },
		{ "ADV_MENU_SCHEDULER_ICON_DESC", "Si este parámetro es habilitado, aparece el icono Programador de Novell en la bandeja Sistema en la parte derecha de la barra de tareas. Haga clic con el botón derecho en el icono Programador para seleccionar en una lista de tareas del Programador. Haga doble clic en el icono Programador para abrir el mismo." },		
		{ "ADV_MENU_SEND_MSG", "Habilitar Enviar mensaje" },
		{ "ADV_MENU_SEND_MSG_DESC", "Se especifica si la función Enviar mensaje está habilitada. A esta función se obtiene acceso desde el menú Contexto del servidor seleccionado en el Entorno de red." },		
		{ "ADV_MENU_SEND_MSG_TO_SERVER", "Habilitar el diálogo Enviar mensaje al servidor" },
		{ "ADV_MENU_SEND_MSG_TO_SERVER_DESC", "Habilitar/inhabilitar el diálogo Enviar mensaje al servidor. Este elemento de menú aparece dentro del menú de contexto del servidor Enviar mensaje. Para obtener más información sobre este menú, consulte el ajuste de Habilitar diálogo Enviar mensaje." },		
		{ "ADV_MENU_SEND_MSG_TO_USER", "Habilitar diálogo Enviar mensaje a usuario" },
		{ "ADV_MENU_SEND_MSG_TO_USER_DESC", "Habilitar/inhabilitar el diálogo Enviar mensaje a usuario. Este elemento de menú se muestra en el menú de contexto del servidor Enviar mensaje. Para obtener más información sobre este menú, consulte el ajuste de Habilitar diálogo Enviar mensaje." },		
		{ "ADV_MENU_SERVER_PAGE", "Mostrar página del servidor" },
		{ "ADV_MENU_SERVER_PAGE_DESC", "Mostrar/ocultar la página del servidor. Para obtener acceso a la página Servicios del Directorio, seleccione Propiedades en el menú de contexto del servidor seleccionado en el Entorno de red." },		
		{ "ADV_MENU_SET_CURRENT_TREE", "Habilitar la definición del árbol actual" },
		{ "ADV_MENU_SET_CURRENT_TREE_DESC", "Habilitar/inhabilitar la definición del árbol actual. Este elemento de menú se muestra en el menú de contexto del árbol seleccionado en el Entorno de red." },		
		{ "ADV_MENU_SET_DEF_CONTEXT", "Habilitar definición del contexto por defecto" },
		{ "ADV_MENU_SET_DEF_CONTEXT_DESC", "Habilitar/inhabilitar la definición del contexto por defecto. Este elemento de menú se muestra en el menú de contexto del contenedor seleccionado en el Entorno de red." },		
		{ "ADV_MENU_SHOW_BINDERY_SERVERS", "Mostrar servidores Bindery" },
		{ "ADV_MENU_SHOW_BINDERY_SERVERS_DESC", "Mostrar/ocultar los servidores Bindery en el Navegador de recursos de NetWare y en el Entorno de red." },		
		{ "ADV_MENU_SHOW_PARENT_CONTEXT", "Habilitar presentación del contexto padre" },
		{ "ADV_MENU_SHOW_PARENT_CONTEXT_DESC", "Habilitar/inhabilitar la presentación del contexto padre. Este elemento de menú se muestra en el menú de contexto del contenedor seleccionado en el Entorno de red." },		
		{ "ADV_MENU_SYSTRAY_CONFIG_DLG", "Habilitar el diálogo de configuración de la bandeja del sistema" },
		{ "ADV_MENU_SYSTRAY_CONFIG_DLG_DESC", "Habilitar/inhabilitar el diálogo de configuración de la bandeja del sistema. Este elemento de menú se muestra en el menú de contexto del icono de la bandeja del sistema Novell (N)." },		
		{ "ADV_MENU_SYSTRAY_ICON", "Mostrar icono Bandeja del sistema de Novell" },
		{ "ADV_MENU_SYSTRAY_ICON_DESC", "Si este parámetro es habilitado, aparece el icono Novell en la bandeja Sistema en la parte derecha de la barra de tareas. Haga clic con el botón derecho en el icono Novell para seleccionar en una lista de tareas del Cliente Novell. Haga doble clic en el icono Novell para entrar en un árbol o servidor NetWare*." },		
		{ "ADV_MENU_TREE_PAGE", "Mostrar página del árbol" },
		{ "ADV_MENU_TREE_PAGE_DESC", "Mostrar/ocultar la página del árbol. Para obtener acceso a la página Servicios del Directorio, seleccione Propiedades en el menú de contexto del árbol seleccionado en el Entorno de red." },		
		{ "ADV_MENU_TRUSTEE_RIGHTS_DLG", "Habilitar diálogo Derechos de Trustee" },
		{ "ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC", "Habilitar/inhabilitar el diálogo de derechos de Trustee. A este diálogo se puede llegar desde un elemento del menú de contexto de un volumen o directorio, o desde el menú Utilidades NetWare de la N de color rojo." },		
		{ "ADV_MENU_USER_ADMIN_MENU", "Mostrar menú de administración de usuarios" },
		{ "ADV_MENU_USER_ADMIN_MENU_DESC", "Habilitar/inhabilitar el elemento de menú Administración de usuarios. Este elemento de menú aparece en el menú de contexto del servidor o árbol seleccionado en el Entorno de red." },		
		{ "ADV_MENU_VOL_INFO_PAGE", "Mostrar página de información del volumen" },
		{ "ADV_MENU_VOL_INFO_PAGE_DESC", "Mostrar/ocultar la pestaña Información del volumen. La pestaña Información del volumen aparece al seleccionar Propiedades en el menú de contexto de un volumen." },		
		{ "ADV_MENU_VOL_STATS_PAGE", "Mostrar página de estadísticas del volumen" },
		{ "ADV_MENU_VOL_STATS_PAGE_DESC", "Mostrar/ocultar la pestaña Estadísticas del volumen. La pestaña Estadísticas del volumen aparece al seleccionar Propiedades en el menú de contexto de un volumen." },		
		{ "ADV_MENU_WHOAMI_DLG", "Habilitar el diálogo Quién soy" },
		{ "ADV_MENU_WHOAMI_DLG_DESC", "Habilita/inhabilita el recuadro de diálogo Quién soy. Este elemento de menú aparece en el menú de contexto del servidor o árbol seleccionados del entorno de red." },		
		{ "ADV_MENU_WORK_INFO", "Habilitar información de trabajo NDS" },
		{ "ADV_MENU_WORK_INFO_DESC", "Habilitar/inhabilitar el elemento Información de trabajo en el menú Administración de usuarios. Para obtener más información acerca de este menú, vea el ajuste Mostrar menú de administración de usuarios." },		
		{ "ADV_MENU_FORCE_LOGIN_DLG", "Forzar el diálogo de entrada" },
		{ "ADV_MENU_FORCE_LOGIN_DLG_DESC", "Forzar siempre el diálogo de entrada en la entrada inicial. Establecer este parámetro en ON (Activo) fuerza la entrada en la entrada inicial en vez de intentar una autenticación en segundo plano. Este parámetro sólo se utiliza cuando el inicio de sesión de la red principal no está establecido en Novell." },		
		{ "ADV_MENU_REQUIRE_INITIAL_LOGIN", "Requerir Entrada inicial" },
		{ "ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC", "Al habilitarse este parámetro se evita que el usuario cancele la entrada inicial." },		
		{ "ADV_MENU_CANCEL_LOGIN", "Cancelar Entrada al escritorio" },
		{ "ADV_MENU_CANCEL_LOGIN_DESC", "Permitir a los usuarios que cancelen la entrada al escritorio." },		


		// This is the main node for advanced settings
		{ "ADV_SET_MENU", "Ajustes avanzados" },

		{ "ADV_SET_ON", "Activo" },
		{ "ADV_SET_OFF", "Inactivo" },
		{ "ADV_SET_ALL", "Todos" },
		{ "ADV_SET_SERVER_ONLY", "Sólo servidor" },
		{ "ADV_SET_NONE", "Ninguno" },
		
		{ "ADV_SET_BIND", "BIND" },
		{ "ADV_SET_BIND_NDS", "BIND NDS" },
		{ "ADV_SET_NDS", "NDS" },
		{ "ADV_SET_NDS_BIND", "NDS BIND" },

		{ "ADV_SET_DOSNAME", "WIN95" },
		{ "ADV_SET_LONGMACHINETYPE", "IBM_PC" },
		{ "ADV_SET_SHORTMACHINETYPE", "IBM" },

		// ***********  C l i e n t    P a g e   G r o u p s    l i s t   **********
		{ "ADV_SET_PARAM_GRPS", "&Grupos de parámetros:" },
		{ "ADV_SET_GRP_ALL", "Todos" },
		{ "ADV_SET_GRP_CONNECTION", "Conexión" },
		{ "ADV_SET_GRP_ENVIRONMENT", "Entorno, compatibilidad de NETX" },
		{ "ADV_SET_GRP_FILE_SYSTEM", "Sistema de archivos" },
		{ "ADV_SET_GRP_PACKET_MGMT", "Gestión de paquetes" },
		{ "ADV_SET_GRP_PERFORMANCE", "Rendimiento, caché" },
		{ "ADV_SET_GRP_PRINTING", "Imprimiendo" },
		{ "ADV_SET_GRP_SLP_GENERAL", "SLP general" },
		{ "ADV_SET_GRP_SLP_TIMES", "Tiempos de SLP" },
		{ "ADV_SET_GRP_TROUBLESHOOTING", "Resolución de problemas" },
		{ "ADV_SET_GRP_WAN", "WAN" },
		{ "ADV_SET_GRP_DISC_AUTHEN", "Autenticación desconectada" },
		{ "ADV_SET_GRP_NAME_RESOLUTION", "Resolución de nombres" },
		
		// ***********  C l i e n t    G e n e r a l    P a r a m e t e r    P a r a m e t e r s   **********
		{ "ADV_SET_ALERT_BEEP", "Alert Beep" },
		{ "ADV_SET_ALERT_BEEP_DESC", "Alert Beep (Alarma de alerta) si la alarma se debería oír cuando se despliega un mensaje de aparición instantánea." },

		{ "ADV_SET_AUTO_RECONNECT_LEVEL", "Auto Reconnect Level" },
		{ "ADV_SET_AUTO_RECONNECT_LEVEL_DESC", "Auto Reconnect Level (Nivel de autorreconexión) define lo que se restaura después de un error grave de la red." },

		{ "ADV_SET_AUTO_RECONNECT_TIMEOUT", "Auto Reconnect Timeout" },
		{ "ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC", "Auto Reconnect Timeout (Tiempo límite de autorreconexión) es la hora fijada en minutos para abandonar la autorreconexión. Por defecto: 10 minutos" },

		{ "ADV_SET_BROADCAST_MODE", "Modo de difusión" },
		{ "ADV_SET_BROADCAST_MODE_DESC", "El modo de difusión fija los mensajes entrantes que puede recibir una estación de trabajo. Con 'Todos', la estación de trabajo recibirá todos los mensajes; 'Sólo servidor' aceptará sólo los del servidor y 'Ninguno' impedirá la recepción de mensajes." },

		{ "ADV_SET_CACHE_NW_PASSWORD", "Cache NetWare Password" },
		{ "ADV_SET_CACHE_NW_PASSWORD_DESC", "Cache NetWare Password (Contraseña del caché de NetWare) especifica si la contraseña de la primera entrada se almacena en la memoria y si se usa para autenticar a los recursos adicionales de NetWare." },

		{ "ADV_SET_CACHE_WRITES", "Cache Writes" },
		{ "ADV_SET_CACHE_WRITES_DESC", "Almacenar en caché las escrituras de archivo mejora el rendimiento guardando los archivos en la memoria de la estación de trabajo, antes de guardarlos en la red." },

		{ "ADV_SET_CHECKSUM", "Checksum" },
		{ "ADV_SET_CHECKSUM_DESC", "Checksum (Suma de comprobación) ofrece un nivel más alto de integridad de datos mediante la validación de paquetes NCP." },

		{ "ADV_SET_CLOSE_BEHIND_TICKS", "Close Behind Ticks" },
		{ "ADV_SET_CLOSE_BEHIND_TICKS_DESC", "Close Behind Ticks define las pulsaciones de espera después de cerrar un archivo y antes de vaciarlo del caché y escribirlo en el disco. El aumento del valor mejora el rendimiento. Existen unas 18 puls. por seg." },

		{ "ADV_SET_DELAY_WRITES", "Delay Writes" },
		{ "ADV_SET_DELAY_WRITES_DESC", "Se mantiene el archivo en el caché por el tiempo especificado en Close Behind Ticks cuando la aplicación cierra el archivo. Se usa en las aplicaciones que cierran y abren archivos, tal como archivos de recubrimiento." },

		{ "ADV_SET_DISABLE_NEW_CONN", "Inhabilitar creación de cuentas (Red)" },
		{ "ADV_SET_DISABLE_NEW_CONN_DESC", "Inhabilitar la creación de una nueva cuenta de Autenticación desconectada para un usuario que no dispone actualmente de una cuenta en la estación de trabajo si el usuario intenta autenticarse en la red. (La Autenticación desconectada debe estar habilitada y NICI debe estar instalado en la estación de trabajo.)  Nota: sólo es aplicable a la entrada inicial." },

		{ "ADV_SET_DISABLE_NEW_DISCONN", "Inhabilitar creación de cuentas (local)" },
		{ "ADV_SET_DISABLE_NEW_DISCON_DESC", "Inhabilitar la creación de una nueva cuenta de Autenticación desconectada para un usuario que no dispone actualmente de una cuenta en la estación de trabajo en caso de que entre localmente mientras la estación de trabajo está desconectada de la red.  (La Autenticación desconectada debe estar habilitada y NICI debe estar instalado en la estación de trabajo.)" },

		{ "ADV_SET_DISABLE_WIN_PW", "Inhabilitar caché de contraseña de Windows" },
		{ "ADV_SET_DISABLE_WIN_PW_DESC", "Inhabilitar el archivo de contraseña del perfil de usuario de Windows (archivo .PWL, lo que impide que otros usuarios obtengan una contraseña NDS de usuario. Otras aplicaciones no podrán utilizar el caché de contraseña de Windows. Nota: con esto no se inhabilita Single Sign-on." },

		{ "ADV_SET_DISCONN_AUTHEN", "Habilitar Autenticación desconectada" },
		{ "ADV_SET_DISCONN_AUTHEN_DESC", "Se fuerza la autenticación del usuario incluso si la estación de trabajo no está conectada a la red, de modo que un usuario no autorizado no puede entrar en la estación de trabajo y acceder al perfil de usuario. (La autenticación desconectada y NICI deben estar instalados en la estación de trabajo)." },

		{ "ADV_SET_DONT_SYNC_PW", "Sincronizar contraseña NDS" },
		{ "ADV_SET_DONT_SYNC_PW_DESC", "Se actualiza la contraseña de autenticación de estación de trabajo desconectada con la contraseña NDS. (La Autenticación desconectada debe estar habilitada y se debe haber instalado NICI en la estación de trabajo). Nota: no afecta a la contraseña del perfil de usuario de Windows." },

		{ "ADV_SET_DOS_NAME", "DOS Name" },
		{ "ADV_SET_DOS_NAME_DESC", "DOS Name (nombre DOS) corresponde al nombre del sistema operativo usado por el parámetro %OS." },

		{ "ADV_SET_END_OF_JOB", "End of Job" },
		{ "ADV_SET_END_OF_JOB_DESC", "Se envía un comando End of Job (Fin de la tarea) al servidor de archivos el cual libera todos los recursos asignados en él para la tarea actual." },

		{ "ADV_SET_ENVIRONMENT_PAD", "Environment Pad" },
		{ "ADV_SET_ENVIRONMENT_PAD_DESC", "Environment Pad (Bloque de entorno) especifica el número de bytes que se añadirán al entorno DOS antes de ejecutarlo." },

		{ "ADV_SET_FILE_CACHE_LEVEL", "File Cache Level" },
		{ "ADV_SET_FILE_CACHE_LEVEL_DESC", "File Cache Level (Nivel del caché de archivo) especifica el tipo de caché usado por el cliente. Cuando mayor sea el valor, mejor será el rendimiento." },

		{ "ADV_SET_FILE_WRITE_THROUGH", "Escritura en archivos" },
		{ "ADV_SET_FILE_WRITE_THROUGH_DESC", "Escritura en archivos controla si los archivos se van a abrir o no en modo de escritura." },

		{ "ADV_SET_FORCE_FIRST_NET_DRIVE", "Force First Network Drive" },
		{ "ADV_SET_FORCE_FIRST_NET_DRIVE_DESC", "Force First Network Drive (Forzar la primera unidad de red) especifica la letra de la unidad de red a la que se asigna el directorio SYS:LOGIN después de salir. 'Activo' le asigna la 'primera unidad de red'. 'Inactivo' lo deja en la unidad actual." },

		{ "ADV_SET_FORCE_LOCAL_LOGIN", "Forzar entrada local" },
		{ "ADV_SET_FORCE_LOCAL_LOGIN_DESC", "Se fuerza a un usuario a autenticarse en el equipo local al entrar en la red." },

		{ "ADV_SET_GIVE_UP_REQS_TO_SAS", "Give Up on Requests to SAs" },
		{ "ADV_SET_GIVE_UP_REQS_TO_SAS_DESC", "Tiempo (en segundos) para abandonar peticiones a SA." },

		{ "ADV_SET_HANDLE_NET_ERRORS", "Handle Net Errors" },
		{ "ADV_SET_HANDLE_NET_ERRORS_DESC", "Handle Net Errors (manejo de los errores de red), cuando está 'Activo' significa que el cliente maneja los errores graves de la red. 'Inactivo' significa que el mismo genera un INT24 para que las aplicaciones manejen los errores graves de la red." },

		{ "ADV_SET_HOLD_FILES", "Hold Files" },
		{ "ADV_SET_HOLD_FILES_DESC", "Hold Files (retención de archivos) especifica si los archivos abiertos por un programa mediante FCB_IO se mantienen abiertos hasta que el programa finaliza. Si aparece 'Activo' indica que lo están. 'Inactivo' indica que se pueden cerrar." },

		{ "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE", "Large Internet Packet Start Size" },
		{ "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC", "Se determina el valor inicial para la negociación del tamaño del paquete LIP. Este valor puede disminuir el lapso de negociación inicial del tamaño del paquete en enlaces lentos." },

		{ "ADV_SET_LARGE_INTERNET_PACKETS", "Large Internet Packets" },
		{ "ADV_SET_LARGE_INTERNET_PACKETS_DESC", "Cuando Large Internet Packets (paquetes Internet grandes) está 'Activo', se usa el tamaño máximo negociado entre el servidor NetWare y la estación, aún a través de routers y bridges." },

		{ "ADV_SET_LSL_MAX_BUF_SIZE", "Link Support Layer Max Buffer Size" },
		{ "ADV_SET_LSL_MAX_BUF_SIZE_DESC", "Se especifica el tamaño de paquetes admitidos. Úselo para optimizar el rendimiento de los medios (principalmente token-ring) que puedan usar paquetes mayores que el tamaño por defecto." },

		{ "ADV_SET_LOCK_DELAY", "Lock Delay" },
		{ "ADV_SET_LOCK_DELAY_DESC", "Lock Delay (retraso en el bloqueo) determina el retraso después de un fallo SHARE (COMPARTIDO), antes de reintentar abrir o bloquear un archivo. Aumente este valor si recibe errores de tipo SHARE. Existen aproximadamente 18 pulsaciones por segundo." },

		{ "ADV_SET_LOCK_RETRIES", "Lock Retries" },
		{ "ADV_SET_LOCK_RETRIES_DESC", "Lock Retries (reintentos de bloqueo) determina los reintentos para abrir o bloquear un archivo después de recibir un fallo SHARE. Aumente este valor si recibe fallos del tipo SHARE." },

		{ "ADV_SET_LOG_FILE", "Archivo de registro" },
		{ "ADV_SET_LOG_FILE_DESC", "El archivo de registro especifica la ubicación del archivo de registro utilizado para el diagnóstico de clientes (por ejemplo, C:\\Novell\\Client32\\Log.txt). Debe habilitarlo configurando NWEnableLogging=True en la sección [386Enh] de SYSTEM.INI." },

		{ "ADV_SET_LOG_FILE_SIZE", "Log File Size" },
		{ "ADV_SET_LOG_FILE_SIZE_DESC", "Log File Size (tamaño del archivo de registro) determina el tamaño máximo del archivo LOG usado para diagnósticos del cliente." },

		{ "ADV_SET_LONG_MACHINE_TYPE", "Long Machine Type" },
		{ "ADV_SET_LONG_MACHINE_TYPE_DESC", "Long Machine Type (tipo largo de máquina) es el tipo de estación de trabajo usado por el parámetro %MACHINE." },

		{ "ADV_SET_MAX_CACHE_SIZE", "Max Cache Size" },
		{ "ADV_SET_MAX_CACHE_SIZE_DESC", "Max Cache Size (tamaño máximo del caché) determina el tamaño mayor del caché de NetWare. Los valores grandes mejoran el rendimiento del acceso a archivos de la red, pero disminuye la memoria disponible de las aplicaciones o las unidades de caché local." },

		{ "ADV_SET_MAX_CUR_DIR_LENGTH", "Longitud máxima del directorio actual" },
		{ "ADV_SET_MAX_CUR_DIR_LENGTH_DESC", "Max Current Directory Length (longitud máxima del directorio actual) fija la longitud del indicador de DOS. Algunas aplicaciones no funcionan si este valor es mayor que 64." },

		{ "ADV_SET_MESSAGE_TIMEOUT", "Message Timeout" },
		{ "ADV_SET_MESSAGE_TIMEOUT_DESC", "Message Timeout (tiempo límite de mensaje) define el lapso en pulsaciones antes de que los mensajes se borren de la pantalla sin intervención del usuario. Cero significa que el usuario debe borrarlos manualmente. Hay 18 pulsaciones por segundo." },

		{ "ADV_SET_MIN_TIME_TO_NET", "Tiempo mínimo a la red" },
		{ "ADV_SET_MIN_TIME_TO_NET_DESC", "En enlaces en bridge de WAN/Satellite con tiempos a la red bajos, las estaciones podrían no conectarse cuando: el servidor no ejecuta la ráfaga de paquetes o la velocidad de transferencia es de 2400 baudios. Use 10000 en la líneas de 2400 baudios." },

		{ "ADV_SET_NAME_CACHE_LEVEL", "Name Cache Level" },
		{ "ADV_SET_NAME_CACHE_LEVEL_DESC", "Name Cache Level especifica el tipo de almacenamiento de nombres que utiliza el cliente. 0 es inhabilitado, 1 es habilitado y 2 es habilitado con persistencia. Cuanto más alto sea el valor, mejor será el rendimiento." },

		{ "ADV_SET_NCP_MAX_TIMEOUT", "NCP Max Timeout" },
		{ "ADV_SET_NCP_MAX_TIMEOUT_DESC", "NCP Max Timeout (tiempo límite máximo de NCP) corresponde a la cantidad de tiempo permitido para reintentar una conexión de red antes de que aparezca un mensaje de error." },

		{ "ADV_SET_NET_STATUS_BUSY_TIMEOUT", "Net Status Busy Timeout" },
		{ "ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC", "Net Status Busy Timeout (tiempo límite del estado ocupado de la red) especifica el número de segundos que se debe esperar para obtener una señal de no ocupado desde el servidor antes de que el cliente muestre un mensaje de error." },

		{ "ADV_SET_NET_STATUS_TIMEOUT", "Net Status Timeout" },
		{ "ADV_SET_NET_STATUS_TIMEOUT_DESC", "Net Status Timeout (tiempo límite del estado de la red) especifica el número de segundos de espera de una respuesta desde la red a la petición de una aplicación antes de que el cliente envíe un mensaje de error." },

		{ "ADV_SET_NETWARE_PROTOCOL", "NetWare Protocol" },
		{ "ADV_SET_NETWARE_PROTOCOL_DESC", "NetWare Protocol (Protocolo NetWare) permite enumerar el orden de acceso a los Servicios de nombre NetWare durante la autenticación de la red." },

		{ "ADV_SET_NETWORK_PRINTERS", "Network Printers" },
		{ "ADV_SET_NETWORK_PRINTERS_DESC", "Network Printers (impresoras de red) fija el número de puertos LPT lógicos que el Requester DOS de NetWare puede capturar. Este parámetro le permite la captura y redireccionamiento de LPT1 a LPT9." },

		{ "ADV_SET_OPPORTUNISTIC_LOCKING", "Opportunistic Locking" },
		{ "ADV_SET_OPPORTUNISTIC_LOCKING_DESC", "Opportunistic Locking (bloqueo oportuno) autodetecta las oportunidades para almacenar exclusivamente los archivos de caché. La opción 'Activo' mejora el rendimiento." },

		{ "ADV_SET_PACKET_BURST", "Ráfaga de paquete" },
		{ "ADV_SET_PACKET_BURST_DESC", "Packet Burst (ráfaga de paquete) especifica si se la usa. 'Inactivo' la deshabilita. 'Activo' la habilita, lo que reduce el tráfico total de la red y mejora el rendimiento." },

		{ "ADV_SET_PASS_BLANK_PW", "Pasar contraseña en blanco" },
		{ "ADV_SET_PASS_BLANK_PW_DESC", "Se pasa una contraseña en blanco a Windows tras autenticarse localmente" },
		
		{ "ADV_SET_PB_READ_WIN_SIZE", "Packet Burst Read Window Size" },
		{ "ADV_SET_PB_READ_WIN_SIZE_DESC", "Packet Burst Read Window Size (tamaño de la ventana de lectura de ráfaga de paquetes) fija el número inicial de paquetes por ráfaga de lectura. Este valor se optimiza dinámicamente para el tráfico actual de la red." },

		{ "ADV_SET_PB_WRITE_WIN_SIZE", "Packet Burst Write Window Size" },
		{ "ADV_SET_PB_WRITE_WIN_SIZE_DESC", "Packet Burst Write Window Size (tamaño de la ventana de escritura de ráfaga de paquetes) fija el número inicial de paquete por ráfagas de escritura. Este valor se optimiza dinámicamente para el tráfico actual de la red." },

		{ "ADV_SET_POLLED_BROADCAST_MSG_BUFFS", "Buffers sondeados de mensajes de difusión" },
		{ "ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC", "Polled Broadcast Message Buffers (buffers sondeados de mensajes de difusión) fijan el número de mensajes de difusión guardados en el cliente cuando se 'sondea' el modo de mensaje de difusión." },

		{ "ADV_SET_PRINT_HEADER", "Encabezado de impresión" },
		{ "ADV_SET_PRINT_HEADER_DESC", "Se fija el tamaño del buffer (bytes) que mantiene la información usada para inicializar la impresora por cada tarea de impresión. Aumentar este valor si usa una tarea de impresión compleja, o una impresora PostScript." },

		{ "ADV_SET_PRINT_TAIL", "Print Tail" },
		{ "ADV_SET_PRINT_TAIL_DESC", "Print Tail (final de impresión) define el tamaño del buffer (bytes) que mantiene la información usada para reinicializar la impresora después de una tarea." },

		{ "ADV_SET_READ_ONLY_COMPATIBILITY", "Read Only Compatibility" },
		{ "ADV_SET_READ_ONLY_COMPATIBILITY_DESC", "Read Only Compatibility (compatibilidad de sólo lectura) determina si un archivo marcado como Sólo lectura se puede abrir con una llamada de acceso de Escritura/Lectura. Algunas aplicaciones necesitan que este parámetro esté 'Activo'." },

		{ "ADV_SET_REMOVE_DRIVE_FROM_ENV", "Eliminar la unidad del entorno" },
		{ "ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC", "Remove Drive From Environment (eliminar unidad del entorno) determina si debe eliminarse de la vía la letra de la unidad de búsqueda cuando se suprime una unidad." },

		{ "ADV_SET_REPLICA_TIMEOUT", "Replica Timeout" },
		{ "ADV_SET_REPLICA_TIMEOUT_DESC", "El tiempo que el cliente tardará en entrar en la réplica NDS de la que se salió previamente." },

		{ "ADV_SET_RETRY_COUNT", "Recuento de reintentos de entrada" },
		{ "ADV_SET_RETRY_COUNT_DESC", "Se especifica el número de intentos de entrada sin éxito permitidos antes de que se le pida al usuario cerrar y reiniciar la estación de trabajo. (La Autenticación desconectada debe estar habilitada y se debe haber instalado NICI en la estación de trabajo)." },

		{ "ADV_SET_RESOLVE_NAME", "Se determina el nombre mediante la conexión primaria" },
		{ "ADV_SET_RESOLVE_NAME_DESC", "La determinación de las peticiones de nombre solamente se harán sobre la conexión primaria si está fija en 'Activo'. Si está fija en 'Inactivo' se determinará el nombre sobre todas las conexiones." },

		{ "ADV_SET_SEARCH_DIRS_FIRST", "Search Dirs First" },
		{ "ADV_SET_SEARCH_DIRS_FIRST_DESC", "Si Search Directories First (buscar directorios primero) se fija en 'Inactivo', un listado del DIR mostrará primero los archivos, luego los directorios. Si se fija en 'Activo', un listado del DIR mostrará los directorios primero y luego los archivos." },

		{ "ADV_SET_SEARCH_MODE", "Search Mode" },
		{ "ADV_SET_SEARCH_MODE_DESC", "Search Mode (modo de búsqueda) modifica el método para encontrar un archivo si no se encuentra en la vía o directorio actual." },

		{ "ADV_SET_SET_STATION_TIME", "Set Station Time" },
		{ "ADV_SET_SET_STATION_TIME_DESC", "Si la Station Time (hora de la estación) se fija en 'Activo', la hora y la fecha de la estación de trabajo se sincronizarán con el servidor de NetWare al que dicha estación se interconecta inicialmente." },

		{ "ADV_SET_SHORT_MACHINE_TYPE", "Short Machine Type" },
		{ "ADV_SET_SHORT_MACHINE_TYPE_DESC", "Short Machine Type (tipo corto de máquina) determina qué archivo de solapamiento se usa al acceder a utilidades antiguas de NetWare." },

		{ "ADV_SET_SHRINK_PATH", "Shrink Path to Dot" },
		{ "ADV_SET_SHRINK_PATH_DESC", "Se permite que las unidades de búsqueda de red de la variable PATH del DOS estén truncadas, sean un punto o se dejen con la vía completa." },

		{ "ADV_SET_SIGNATURE_LEVEL", "Signature Level" },
		{ "ADV_SET_SIGNATURE_LEVEL_DESC", "Signature Level (nivel de firma) determina el nivel de asistencia de la seguridad mejorada. El aumento de este valor mejora la seguridad, pero disminuye el rendimiento." },

		{ "ADV_SET_SLP_CACHE_REPLIES", "SLP Cache Replies" },
		{ "ADV_SET_SLP_CACHE_REPLIES_DESC", "Tiempo (en minutos) para almacenar respuestas de XID en el caché." },

		{ "ADV_SET_SLP_DEF_REG_LIFETIME", "SLP Default Registration Lifetime" },
		{ "ADV_SET_SLP_DEF_REG_LIFETIME_DESC", "Tiempo (en segundos) de la duración del registro por defecto de un servicio." },

		{ "ADV_SET_SLP_MAX_TRANS_UNIT", "SLP Maximum Transmission Unit" },
		{ "ADV_SET_SLP_MAX_TRANS_UNIT_DESC", "Se especifica la unidad máxima de transmisión (tamaño de paquete UDP) para el nivel de enlace usado. El ajuste erróneo de este parámetro, ya sea con un valor demasiado alto o bajo, puede afectar negativamente el rendimiento de SLP." },

		{ "ADV_SET_SLP_MULTICAST_RADIUS", "SLP Multicast Radius" },
		{ "ADV_SET_SLP_MULTICAST_RADIUS_DESC", "Se especifica el número máximo de subredes (número de routers más 1) que la multidifusión SLP debe atravesar. El valor de rango es de 1 a 32. Un valor de 1 limita la multidifusión al segmento local (sin routers)." },

		{ "ADV_SET_TRUE_COMMIT", "True Commit" },
		{ "ADV_SET_TRUE_COMMIT_DESC", "Fijar el parámetro True Commit (compromiso integral) en 'Activo' cuando se procesan datos importantes para garantizar la integridad de los mismos. Fijar en 'Inactivo' si le interesa el rendimiento sobre la integridad de los datos." },

		{ "ADV_SET_USE_BROADCAST_FOR_SLP", "Use Broadcast for SLP Multicast" },
		{ "ADV_SET_USE_BROADCAST_FOR_SLP_DESC", "Este parámetro especifica que se debe utilizar la difusión en todos los casos en lugar de la multidifusión IP." },

		{ "ADV_SET_USE_DHCP_FOR_SLP", "Use DHCP for SLP" },
		{ "ADV_SET_USE_DHCP_FOR_SLP_DESC", "Este parámetro especifica que se usará el Protocolo de configuración dinámica de Host (DHCP) para obtener el ámbito SLP y la configuración del Agente directorio." },

		{ "ADV_SET_USE_EXT_FILE_HANDLES", "Utilizar controladores de archivos extendidos" },
		{ "ADV_SET_USE_EXT_FILE_HANDLES_DESC", "Si se define en ON (Activo), permitirá al cliente abrir varios archivos hasta alcanzar el parámetro del servidor MAXIMUM FILE LOCKS PER CONNECTION." },

		{ "ADV_SET_USE_VIDEO_BIOS", "Use Video BIOS" },
		{ "ADV_SET_USE_VIDEO_BIOS_DESC", "Use Video BIOS (usar el vídeo de BIOS) especifica si el cliente usa BIOS o llamadas a la memoria directa de vídeo ante mensajes de aparición instantánea. El método BIOS es más lento que las llamadas a la memoria directa de vídeo." },

		{ "ADV_SET_WAIT_BEFORE_GIVING_UP_DA", "Wait Before Giving Up On DA" },
		{ "ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC", "Tiempo (en segundos) que tiene que esperar para renunciar a las peticiones a DA." },

		{ "ADV_SET_WAIT_BEFORE_REGISTERING_DA", "Wait Before Registering on Passive DA" },
		{ "ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC", "Tiempo (en segundos) a esperar antes de registrar servicios en el descubrimiento DA pasivo." },

		{ "ADV_SET_AUTORECONNECT", "Auto Reconnect" },
		{ "ADV_SET_AUTORECONNECT_DESC", "Se habilita/inhabilita la autorreconexión del cliente." },

		{ "ADV_SET_BURST_MODE", "Burst Mode" },
		{ "ADV_SET_BURST_MODE_DESC", "El parámetro Burst Mode (modo de ráfaga) controla la utilización del protocolo Packet Burst para la entrada y salida de archivos. Generalmente, Packet Burst reduce el tráfico de red total y aumenta el rendimiento. Si tiene una tarjeta de red de bajo rendimiento y el rendimiento de red es lento, pruebe a habilitar Packet Burst." },

		{ "ADV_SET_DOS_LONG_NAME", "DOS Long Name Support" },
		{ "ADV_SET_DOS_LONG_NAME_DESC", "Se habilita/inhabilita el apoyo de nombre largo de aplicaciones DOS." },

		{ "ADV_SET_FILE_CACHING", "Caché de archivos" },
		{ "ADV_SET_FILE_CACHING_DESC", "Se controla si el cliente almacenará los archivos localmente o no." },

		{ "ADV_SET_FILE_COMMIT", "File Commit" },
		{ "ADV_SET_FILE_COMMIT_DESC", "Se controla si los buffers vaciados por una aplicación se asignan al disco del servidor. Establecer este valor en 1 garantiza la integridad de los datos a cuenta del rendimiento, ya que garantiza que los buffers de archivo se asignan al disco del servidor cuando una aplicación vacía sus buffers de archivo." },

		{ "ADV_SET_LIMIT_SAP_BROADCAST", "Limit SAP Broadcast Queries" },
		{ "ADV_SET_LIMIT_SAP_BROADCAST_DESC", "Utilizar este ajuste para limitar SAP de forma que localice los servidores sólo en las conexiones en las que el Bindery esté presente. Inhabilitar este parámetro si se desea que SAP busque los servidores si la consulta del Bindery falla." },

		{ "ADV_SET_MAX_READ_BURST_SIZE", "Max Read Burst Size" },
		{ "ADV_SET_MAX_READ_BURST_SIZE_DESC", "Se especifica el tamaño máximo de ráfaga de lectura que el cliente puede solicitar del servidor. Los valores de tamaño máximo de ráfaga de lectura más bajos que el tamaño máximo del paquete y compatibles con el medio, inhabilitan eficazmente Packet Burst* para las lecturas de archivo. El cliente intentará solicitar una ráfaga de lectura del tamaño máximo sólo si las condiciones de red lo permiten." },

		{ "ADV_SET_MAX_WRITE_BURST_SIZE", "Max Write Burst Size" },
		{ "ADV_SET_MAX_WRITE_BURST_SIZE_DESC", "Se especifica el tamaño máximo de ráfaga de escritura que el cliente puede solicitar del servidor. Los valores de tamaño máximo de ráfaga de escritura más bajos que el tamaño máximo del paquete y compatibles con el medio inhabilitan eficazmente Packet Burst* para las escrituras de archivos. El cliente intentará solicitar una ráfaga de escritura del tamaño máximo sólo si las condiciones de red lo permiten. Aumentar este valor por encima de su valor por defecto podría deteriorar el rendimiento del servidor." },

		{ "ADV_SET_NAME_RES_TIMEOUT", "Tiempo límite para resolución de nombre" },
		{ "ADV_SET_NAME_RES_TIMEOUT_DESC", "El tiempo en segundos que el cliente esperará a que los proveedores de espacio del nombre configurado resuelvan el nombre especificado y le asignen una dirección." },

		{ "ADV_SET_QUIT_IDLE_CONNECTS", "Quit Idle Connects" },
		{ "ADV_SET_QUIT_IDLE_CONNECTS_DESC", "Tiempo (en minutos) para que los DA y los SA cierren las conexiones inactivas." },

		{ "ADV_SET_RECEIVE_BROADCAST_MSGS", "Receive Broadcast Messages" },
		{ "ADV_SET_RECEIVE_BROADCAST_MSGS_DESC", "Indica al cliente los mensajes de difusión, si los hubiera, que debe recibir. Puede elegir uno de los siguientes ajustes: Todos (recibir todos los mensajes de difusión), Sólo servidor (sólo recibe los mensajes de difusión enviados por el servidor) y Ninguno (no recibe ningún mensaje de difusión)." },

		{ "ADV_SET_SERVER_CACHE_TIMEOUT", "Server Cache Timeout" },
		{ "ADV_SET_SERVER_CACHE_TIMEOUT_DESC", "Cantidad de días antes de que una entrada es eliminada del caché." },

		{ "ADV_SET_SLP_ACTIVE_DISCOVERY", "SLP Active Discovery" },
		{ "ADV_SET_SLP_ACTIVE_DISCOVERY_DESC", "Este parámetro especifica que es necesario que SLP busque servicios de un Agente de directorio y no utilice la multidifusión IP directamente para solicitar servicios de los Agentes de servicio SLP. El funcionamiento normal de los SLP es comprobar primero los Agentes de directorio. Si no encuentran ningún Agente de directorio, SLP crea una multidifusión para los Agentes de servicio." },			


		{ "ADV_SET_RANGE", "Rango válido " },

		{ "DISTRIBUTE_ALWAYS", "&Habilitado" },
		{ "DISTRIBUTE_NEVER", "&Distribuir (nunca)" },
		{ "DISTRIBUTE_REPLACE", "&Reemplazar ajustes" },
		{ "DISTRIBUTE_APPEND", "&Añadir ajustes" },

		{ "RESET", "Restaurar" },	
		{ "Enabled", "Habilitado" },
		{ "Yes", "Sí" },
		{ "No", "No" },
		{ "TEXT_WIDTH" , new Integer(350) },
		{ "TEXT_HEIGHT" , new Integer(20) },
		
		
		// Collection get info
		{ "Snapin-Collection-Name", "Integrable de la configuración de Cliente Novell" },
		{ "Snapin-Collection-Description", "Integrables para la configuración de Cliente Novell" },
		{ "Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Vendor.  Reservados todos los derechos." },
		{ "Snapin-Collection-Vendor-Name", "Example Vendor" },
		{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products" },
		{ "Snapin-Collection-Vendor-Support-Phone", "555-0100" },
	};
}
