/*
 * Supplies the Spanish text, plus one font, that the policy package screens look up by key through
 * the standard ResourceBundle mechanism. The class name ends in _es, so ResourceBundle.getBundle
 * picks it for a Spanish locale. When a key is absent here, lookup falls through to the parent
 * bundle in the chain, if one is found. All entries sit in one static two-column array.
 * getContents hands that array to ListResourceBundle, which reads it into its own key-to-value
 * table on first use and answers later getString or getObject calls from that table.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, key enumeration and parent fallback all come from
 * ListResourceBundle. The class must keep a public no-argument constructor, here the implicit one,
 * because ResourceBundle.getBundle creates the instance by reflection. Its fully qualified name
 * must equal the base bundle name plus the _es suffix, or a Spanish locale will not find it.
 */
public class policyPackageResourceBundle_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a value and builds its lookup table from
	 * the result. The array is therefore read once per loaded bundle, not on each getString call.
	 * Each inner array must be a String key followed by a value. A null key or value makes that
	 * load fail with a NullPointerException, and a non-String key fails the cast to String. If a
	 * key appeared twice, the later row would replace the earlier one in the table.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// hands ListResourceBundle the same rows. They also share the same Font object, which is
		// created once when the class is initialized.
		return contents;
	}
	
	/**
	 * Rows are grouped by screen, and the grouping has no effect on lookup. Keys match exactly and
	 * case-sensitively, so a key with an embedded space such as DISTRIBUTED
	 * SERVER_PACKAGE_DESCRIPTION must be requested with that space. Most values are Strings that
	 * callers read with getString. DIALOG_FONT holds a java.awt.Font, so it must be fetched with
	 * getObject and cast; getString on it throws ClassCastException. PACKAGE_CREATE_TEXT carries
	 * placeholders {0}, {1} and {2} that stay literal unless the caller formats the string, for
	 * example with MessageFormat. Embedded \n sequences, as in DELETE_FAILED, break a message into
	 * separate lines.
	 */
	private static final Object[][] contents =
	{
	   {"ADD", "&Añadir..."},
	   {"REMOVE", "E&liminar..."},
	   {"RESET", "&Restaurar..."},
	   {"DELETE", "Suprimir"},
	   {"DETAILS", "Pr&opiedades..."},
	   {"PACKAGE_DETAILS", "&Propiedades de paquete..."},
	   {"EFFECTIVE_BUTTON", "D&irectivas vigentes"},
	   {"ERROR", "Error"},
	   {"WARNING", "Advertencia"},
	   {"INFORMATION", "Información"},
	   {"CANCEL", "Cancelar"},
	   {"CLOSE", "Cerrar"},
       {"CREATE", "Crear"},
       {"DEFINE_ADDITIONAL_P", "&Definir propiedades adicionales"},
       {"HELP", "Ayuda"},
       {"OK", "Aceptar"},	   
	   // PolicyPkg Create
	   {"CRT_SNAPIN_LABEL", "&Paquete de directivas..."},
	   {"CRT_SNAPIN_TOOLTIP", "Crear paquete de directivas"},
	   {"CRT_SNAPIN_NAME", "Crear paquete de directivas"},
	   {"CRT_SNAPIN_DESC", "Crea el paquete de directivas"},
	   {"CRT_SNAPIN_RIGHTS", "No es posible crear el objeto. Debe contar con derechos para crear un objeto."},
	   {"SNAPIN_POPUP_NAME", "Menú emergente del paquete de directivas"},
	   {"SNAPIN_POPUP_DESCRIPTION", "Crear paquete de directivas"},
	   {"POPUP_NAME", "&Paquete de directivas"},
	   {"CREATE_PACKAGE_MAIN_TITLE", "Elija un paquete de directivas para crear o modificar. Las directivas contenidas en dicho paquete se muestran en la lista de directivas."},
	   {"CREATE_TITLE", "Nuevo paquete de directivas"},
	   {"NAME_TEXT", "No&mbre de paquete de directivas:"},
	   {"CONTAINER_TEXT", "&Contenedor:"},
	   {"PACKAGE_TEXT", "&Paquetes de directivas:"},
	   {"POLICY_TEXT", "Directivas:"},
	   {"DESCRIPTION_TEXT", "Descripción"},
	   {"SUMMARY_TEXT", "Resumen:"},
	   {"CREATE_ANOTHER", "&Crear otro paquete de directivas"},
	   {"INVALID_CON", "No es posible crear el objeto. Sólo se puede crear un paquete de directivas en un contenedor Organización o Unidad administrativa."},
	   {"CRT_FAIL", "Error al crear el paquete de directivas."},
	   {"CRT_DLG_FAIL", "La aplicación no puede lanzar el diálogo Nuevo paquete de directivas."},
	   {"OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe con otro nombre."},
	   {"PACKAGE_WIZARD_TITLE", "Asistente del paquete de directivas"},
	   {"PACKAGE_CREATE_TEXT", "Crear un {0} ha llamado a {1} en {2}."},
	   {"CONTAINER_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene un colección de directivas relacionadas con contenedores. Este paquete de directivas sólo se puede asociar con objetos Contenedor."},
	   {"SERVER_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene un colección de directivas relacionadas con servidores. Este paquete de directivas sólo se puede asociar con servidores, grupos de servidores y objetos Contenedor."},
	   
	   {"DISTRIBUTED SERVER_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene un conjunto de directivas de servidores que se puede distribuir mediante ZEN para Servers."},
	   {"SERVICE_LOCATION_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene un conjunto de directivas relacionadas con servicios. Este paquete de directivas sólo se puede asociar con objetos Contenedor."},
	   {"USER_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene un conjunto de directivas relacionadas con usuarios. Este paquete de directivas sólo se puede asociar con usuarios, grupos de usuarios y objetos Contenedor."},
	   {"WORKSTATION_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene un conjunto de directivas relacionadas con estaciones de trabajo. Este paquete de directivas sólo se puede asociar con estaciones de trabajo, grupos de estaciones de trabajo y objetos Contenedor."},
	   {"HANDHELD_PACKAGE_DESCRIPTION", " - es un objeto de eDirectory que contiene una recopilación de directivas relacionadas con los PCs de mano. Este paquete de directivas sólo se puede asociar con PCs de mano, grupos de PCs de mano y objetos contenedor."},
	   {"HANDHELD_SERVICE_PACKAGE_DESCRIPTION", " - es un objeto de eDirectory que contiene una recopilación de directivas relacionadas con los servicios de PCs de mano. Este paquete de directivas sólo se puede asociar con servicios de PCs de mano y objetos contenedor."},
	   {"HANDHELD_USER_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene una recopilación de directivas relacionadas con los usuarios de PCs de mano. Este paquete de directivas sólo se puede asociar con usuarios, grupos de usuarios y objetos contenedor."},
	   {"EMPTY_PACKAGE_DESCRIPTION", " - es un objeto eDirectory que contiene un conjunto de directivas."},
	   
	   // Association Page
	   {"ASSOCIATION_PAGE_TAB", "Asociaciones"},
	   {"ASSOCIATION_PAGE_MENU", "Asociaciones"},
	   {"ASSOCIATION_PAGE_NAME", "Página de asociaciones"},
	   {"ASSOCIATION_PAGE_DESCRIPTION", "Muestra las asociaciones de un paquete de directivas."},
	   {"ASSOCIATIONS", "A&sociaciones:"},
       
       // Associated Packages
       {"ZENWORKS_PAGE_TAB", "ZENworks"},
       {"ASSOCIATED_PACKAGES_PAGE_TAB", "Asociaciones"},
       {"ASSOCIATED_PACKAGES_PAGE_MENU", "Paquetes de directivas asociadas"},
       {"ASSOCIATED_PACKAGES_PAGE_NAME", "Página de paquetes de directivas asociados"},
       {"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION", "Muestra los paquetes de directivas asociados a este objeto."},
       {"ASSOCIATED_PACKAGES", "&Paquetes de directivas asociadas:"},
       {"REPLACE_PACKAGE_PROMPT", "Ya tiene un paquete de directivas asociado de este tipo. ¿Desea reemplazar el paquete de directivas actual?"},
	   {"NO_ASSOCIATION_RIGHTS", "No dispone de suficientes derechos para añadir una entrada a la lista. Necesita tener derechos de escritura sobre el objeto."},
       
	   // Policies
	   
	     // General Page
       {"POLICY_PAGE_TAB", "Directivas"},
       {"POLICY_PAGE_MENU", "Directivas"},
       {"POLICY_PAGE_NAME", "Página de directivas"},
       {"POLICY_PAGE_DESCRIPTION", "Muestra la directivas de un paquete de directivas."},
       {"POLICIES", "Directi&vas:"},
       {"GENERAL_PAGE_MENU", "General"},
       
       // Container Policies
       {"CONTAINER_POLICY_PAGE_TAB", "Directivas de contenedor"},
       {"CONTAINER_POLICY_PAGE_MENU", "Contenedor"},
       {"CONTAINER_POLICY_PAGE_NAME", "Página de directivas de contenedor"},
       {"CONTAINER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de contenedor de un paquete de directivas."},
       {"CONTAINER_POLICIES", "&Directivas de contenedor:"},
       
       // Server Policies
       {"SERVER_POLICY_PAGE_TAB", "Directivas de servidor"},
       {"SERVER_POLICY_PAGE_MENU", "Servidor"},
       {"SERVER_POLICY_PAGE_NAME", "Página de directivas de servidor"},
       {"SERVER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de servidor de un paquete de directivas."},
       {"SERVER_POLICIES", "&Directivas de servidor:"},
       
       {"WINDOWS_SERVER_POLICY_PAGE_TAB", "Directivas de Windows Server"},
       {"WINDOWS_SERVER_POLICY_PAGE_MENU", "Windows"},
       {"WINDOWS_SERVER_POLICY_PAGE_NAME", "Página de directivas de Windows Server"},
       {"WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows Server de un paquete de directivas."},
       {"WINDOWS_SERVER_POLICIES", "&Directivas de Windows Server:"},

       {"NETWARE_SERVER_POLICY_PAGE_TAB", "Directivas de servidor NetWare"},
       {"NETWARE_SERVER_POLICY_PAGE_MENU", "NetWare"},
       {"NETWARE_SERVER_POLICY_PAGE_NAME", "Página de directivas de servidor NetWare"},
       {"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de servidor de NetWare de un paquete de directivas."},
       {"NETWARE_SERVER_POLICIES", "&Directivas de servidor NetWare:"},
       
       {"LINUX_SERVER_POLICY_PAGE_TAB", "Directivas del servidor Linux"},
       {"LINUX_SERVER_POLICY_PAGE_MENU", "LINUX"},
       {"LINUX_SERVER_POLICY_PAGE_NAME", "Página de directivas del servidor Linux"},
       {"LINUX_SERVER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas del servidor Linux de un paquete de directivas."},
       {"LINUX_SERVER_POLICIES", "&Directivas del servidor Linux:"},
       
       {"SOLARIS_SERVER_POLICY_PAGE_TAB", "Directivas del servidor Solaris"},
       {"SOLARIS_SERVER_POLICY_PAGE_MENU", "Solaris"},
       {"SOLARIS_SERVER_POLICY_PAGE_NAME", "Página de directivas del servidor Solaris"},
       {"SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas del servidor Solaris de un paquete de directivas."},
       {"SOLARIS_SERVER_POLICIES", "Dir&ectivas del servidor Solaris:"},
       
       // Service Location Policies
   	   {"SERVICE_LOCATION_POLICY_PAGE_TAB", "Directivas de ubicación de servicio"},
       {"SERVICE_LOCATION_POLICY_PAGE_MENU", "Ubicación del servicio"},
       {"SERVICE_LOCATION_POLICY_PAGE_NAME", "Página de directivas de ubicación de servicio"},
       {"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de ubicación de servicio de un paquete de directivas."},
       {"SERVICE_LOCATION_POLICIES", "&Directivas de ubicación de servicio:"},
       
       // User Policies
   	   {"USER_POLICY_PAGE_TAB", "Directivas de usuario"},
       {"USER_POLICY_PAGE_MENU", "Usuario"},
       {"USER_POLICY_PAGE_NAME", "Página de directivas de usuario"},
       {"USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de un paquete de directivas."},
       {"USER_POLICIES", "&Directivas de usuario:"},
       
       {"WINNT_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows NT"},
       {"WINNT_USER_POLICY_PAGE_MENU", "Windows NT"},
       {"WINNT_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows NT"},
       {"WINNT_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows NT de un paquete de directivas."},
       {"WINNT_USER_POLICIES", "&Directivas de usuario de Windows NT:"},
       
       {"WINNT_FAMILY_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows NT-2000-XP"},
       {"WINNT_FAMILY_USER_POLICY_PAGE_MENU", "Windows NT-2000-XP"},
       {"WINNT_FAMILY_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows NT-2000-XP"},
       {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows NT-2000-XP de un paquete de directivas."},
       {"WINNT_FAMILY_USER_POLICIES", "&Directivas de usuario de Windows NT-2000-XP:"},

       {"WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3", "Directivas de usuario de Windows NT-2000-XP"},
       {"WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3", "Windows NT-2000-XP"},
       {"WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3", "Página de directivas de usuario de Windows NT-2000-XP"},
       {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3", "Muestra las directivas de usuario de Windows NT-2000-XP de un paquete de directivas."},
       {"WINNT_FAMILY_USER_POLICIES_ZFD3", "&Directivas de usuario de Windows NT-2000-XP:"},
       
       {"WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows 2000-2003 Terminal Server"},
       {"WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU", "Windows 2000-2003 Terminal Server"},
       {"WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows 2000-2003 Terminal Server"},
       {"WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows 2000-2003 Terminal Server de un paquete de directivas."},
       {"WINNT_TS_FAMILY_USER_POLICIES", "&Directivas de usuario de Windows 2000-2003 Terminal Server:"},
       
       {"WIN2K_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows 2000"},
       {"WIN2K_USER_POLICY_PAGE_MENU", "Windows 2000"},
       {"WIN2K_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows 2000"},
       {"WIN2K_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows 2000 de un paquete de directivas."},
       {"WIN2K_USER_POLICIES", "&Directivas de usuario de Windows 2000:"},
       
       {"WIN2K_TS_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows 2000 Terminal Server"},
       {"WIN2K_TS_USER_POLICY_PAGE_MENU", "Windows 2000 Terminal Server"},
       {"WIN2K_TS_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows 2000 Terminal Server"},
       {"WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows 2000 Terminal Server de un paquete de directivas."},
       {"WIN2K_TS_USER_POLICIES", "&Directivas de usuario de Windows 2000 Terminal Server:"},
       
       {"WIN2003_TS_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows 2003 Terminal Server"},
       {"WIN2003_TS_USER_POLICY_PAGE_MENU", "Windows 2003 Terminal Server"},
       {"WIN2003_TS_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows 2003 Terminal Server"},
       {"WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows 2003 Terminal Server de un paquete de directivas."},
       {"WIN2003_TS_USER_POLICIES", "&Directivas de usuario de Windows 2003 Terminal Server:"},
       
       {"WINXP_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows XP"},
       {"WINXP_USER_POLICY_PAGE_MENU", "Windows XP"},
       {"WINXP_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows XP"},
       {"WINXP_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows XP de un paquete de directivas."},
       {"WINXP_USER_POLICIES", "&Directivas de usuario de Windows XP:"},
       
       {"WINXP_TS_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows XP Terminal Server"},
       {"WINXP_TS_USER_POLICY_PAGE_MENU", "Windows XP Terminal Server"},
       {"WINXP_TS_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows XP Terminal Server"},
       {"WINXP_TS_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows XP Terminal Server de un paquete de directivas."},
       {"WINXP_TS_USER_POLICIES", "&Directivas de usuario de Windows XP Terminal Server:"},

       {"WIN95_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows 9x"},
       {"WIN95_USER_POLICY_PAGE_MENU", "Windows 9x"},
       {"WIN95_USER_POLICY_PAGE_NAME", "Página de directivas de usuario de Windows 9x"},
       {"WIN95_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows 9x de un paquete de directivas."},
       {"WIN95_USER_POLICIES", "&Directivas de usuario de Windows 9x:"},

       {"WIN31_USER_POLICY_PAGE_TAB", "Directivas de usuario de Windows 3x"},
       {"WIN31_USER_POLICY_PAGE_MENU", "Windows 3.x"},
       {"WIN31_USER_POLICY_PAGE_NAME", "Página de directivas de Windows 3x"},
       {"WIN31_USER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de usuario de Windows 3x de un paquete de directivas."},
       {"WIN31_USER_POLICIES", "&Directivas de usuario de Windows 3x:"},
       
       
       // Workstation Policies
   	   {"WORKSTATION_POLICY_PAGE_TAB", "Directivas de estación de trabajo"},
       {"WORKSTATION_POLICY_PAGE_MENU", "Estación de trabajo"},
       {"WORKSTATION_POLICY_PAGE_NAME", "Página de directivas de estación de trabajo"},
       {"WORKSTATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de estación de trabajo de un paquete de directivas."},
       {"WORKSTATION_POLICIES", "&Directivas de estación de trabajo:"},
       
       {"WINNT_WORKSTATION_POLICY_PAGE_TAB", "Directivas de Windows NT Workstation"},
       {"WINNT_WORKSTATION_POLICY_PAGE_MENU", "Windows NT"},
       {"WINNT_WORKSTATION_POLICY_PAGE_NAME", "Página de directivas de Windows NT Workstation"},
       {"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows NT de un paquete de directivas."},
       {"WINNT_WORKSTATION_POLICIES", "&Directivas de Windows NT Workstation:"},

       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB", "Directivas de Windows NT-2000-XP Workstation"},
       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU", "Windows NT-2000-XP"},
       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME", "Página de directivas de Windows NT-2000-XP Workstation"},
       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows NT-2000-XP Workstation de un paquete de directivas."},
       {"WINNT_FAMILY_WORKSTATION_POLICIES", "&Directivas de Windows NT-2000-XP Workstation:"},
       
       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3", "Directivas de Windows NT-2000-XP Workstation"},
       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3", "Windows NT-2000-XP"},
       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3", "Página de directivas de Windows NT-2000-XP Workstation"},
       {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3", "Muestra las directivas de Windows NT-2000-XP Workstation de un paquete de directivas."},
       {"WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3", "&Directivas de Windows NT-2000-XP Workstation:"},
       
       {"WIN2K_WORKSTATION_POLICY_PAGE_TAB", "Directivas de Windows 2000 Workstation"},
       {"WIN2K_WORKSTATION_POLICY_PAGE_MENU", "Windows 2000"},
       {"WIN2K_WORKSTATION_POLICY_PAGE_NAME", "Página de directivas de Windows 2000 Workstation"},
       {"WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows 2000 Workstation de un paquete de directivas."},
       {"WIN2K_WORKSTATION_POLICIES", "&Directivas de Windows 2000 Workstation:"},
       
       {"WINXP_WORKSTATION_POLICY_PAGE_TAB", "Directivas de Windows XP Workstation"},
       {"WINXP_WORKSTATION_POLICY_PAGE_MENU", "Windows XP"},
       {"WINXP_WORKSTATION_POLICY_PAGE_NAME", "Página de directivas de Windows XP Workstation"},
       {"WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows XP Workstation de un paquete de directivas."},
       {"WINXP_WORKSTATION_POLICIES", "&Directivas de Windows XP Workstation:"},

       {"WIN95_WORKSTATION_POLICY_PAGE_TAB", "Directivas de Windows 9x Workstation"},
       {"WIN95_WORKSTATION_POLICY_PAGE_MENU", "Windows 9x"},
       {"WIN95_WORKSTATION_POLICY_PAGE_NAME", "Página de directivas de Windows 9x Workstation"},
       {"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows 9x Workstation de un paquete de directivas."},
       {"WIN95_WORKSTATION_POLICIES", "&Directivas de Windows 9x Workstation:"},

       {"WIN31_WORKSTATION_POLICY_PAGE_TAB", "Directivas de Windows 3x Workstation"},
       {"WIN31_WORKSTATION_POLICY_PAGE_MENU", "Windows 3.x"},
       {"WIN31_WORKSTATION_POLICY_PAGE_NAME", "Página de directivas de Windows 3x Workstation"},
       {"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows 3x Workstation de un paquete de directivas."},
       {"WIN31_WORKSTATION_POLICIES", "&Directivas de Windows 3x Workstation:"},

       {"WINNT_SERVER_POLICY_PAGE_TAB", "Directivas de Windows Server"},
       {"WINNT_SERVER_POLICY_PAGE_MENU", "Windows Server"},
       {"WINNT_SERVER_POLICY_PAGE_NAME", "Página de directivas de Windows Server"},
       {"WINNT_SERVER_POLICY_PAGE_DESCRIPTION", "Muestra las directivas de Windows Server de un paquete de directivas de estación de trabajo."},
       {"WINNT_SERVER_POLICIES", "&Directivas de Windows Server:"},

	   ////////////////////////////////////////////////////////////////////////////////////
	   //  Shared policy tab KEYS
	   ////////////////////////////////////////////////////////////////////////////////////

       {"ENABLED_TITLE",		"Habilitado"},
       {"IMAGE_TITLE",			""},
       {"POLICY_TITLE",		"Directiva"},
       {"SCHEDULE_TITLE",		"Programar"},

	   //////////////////////////////////////////////////////////////////////
	   //  PolicyAddDialog KEYS
	   //////////////////////////////////////////////////////////////////////

       {"ADD_POLICY_TITLE", "Añadir directiva"},
       {"ADD_POLICY_LABEL", "Tipo de directiva:"},
       {"ADD_POLICY_NAME", "Nombre de directiva:"},

	   //////////////////////////////////////////////////////////////////////
	   //  PolicySchedule
	   //////////////////////////////////////////////////////////////////////

       {"RESET_POLICY",            "¿Seguro que desea restaurar la directiva seleccionada a sus valores por defecto?\n\nAdvertencia: si elige restaurar, haga clic a continuación en Cancelar en el libro de propiedades del paquete de directivas, aún así se restaurará la directiva seleccionada.\n\n"},
       {"REMOVE_POLICY",           "¿Seguro que desea eliminar la directiva seleccionada?"},

       {"SCHED_NOT_APPLICABLE",    "N/D"},
       {"SCHED_NOT_ENABLED",       "Directiva no habilitada."},
       {"SCHED_DEFAULT_SCHEDULE",  "Programación por defecto"},
       {"SCHED_POLICY_SCHEDULE",   "Programación de directivas"},

	   //////////////////////////////////////////////////////////////////////
	   //  Association Stuff
	   //////////////////////////////////////////////////////////////////////

       {"ADD_ASSOCIATION", "El paquete de directivas no está asociado a ningún objeto del árbol. ¿Desea asociarlo ahora?"},

	   //////////////////////////////////////////////////////////////////////
	   //  Notes to be displayed on Policy pages for various platforms
	   //////////////////////////////////////////////////////////////////////

	   {"ZEN_3_2_POLICIES_NOTE", "Las directivas habilitadas en esta página se aplicarán sólo a las estaciones de trabajo actualizadas con la versión de ZENworks for Desktops 4 o versiones posteriores. Para habilitar directivas para las estaciones de trabajo con versiones anteriores de ZENworks for Desktops, utilice la pestaña Windows NT-2000-XP."},
       
	   {"ZEN_3_2_TS_POLICIES_NOTE", "Las directivas habilitadas en esta página se aplicarán sólo a las estaciones de trabajo actualizadas con la versión de ZENworks for Desktops 4 o versiones posteriores."},
	   {"ZEN_3_2_NT4_POLICIES_NOTE", "Las directivas habilitadas en esta página se aplicarán sólo a las estaciones de trabajo que tengan instalado el Agente de gestión de escritorios de ZENworks for Desktops 4. Para habilitar directivas para las estaciones de trabajo con versiones anteriores de ZENworks for Desktops, utilice la pestaña Windows NT-2000-XP."},
	   {"ZEN_NT4_POLICIES_NOTE", "Para que se apliquen las directivas, las estaciones de trabajo con Windows NT4 tienen que tener instalado el cliente de ZENworks for Desktops 3.x o el Agente de gestión de escritorios de ZENworks 4.x.."},
	   {"ZEN_NT4_EFFECTIVE_NOTE", "Para que las directivas entren en vigor, las estaciones de trabajo con Windows NT4 tienen que tener instalado el cliente de ZENworks for Desktops 3.x o el Agente de gestión de escritorios de ZENworks 4.x.."},
	   {"ZEN_9X_POLICIES_NOTE", "Las directivas habilitadas en esta página se aplicarán sólo en estaciones de trabajo con Windows 98 que se hayan actualizado a Gestión de escritorios de ZENworks 6.5 o versiones posteriores."},	   

	   //////////////////////////////////////////////////////////////////////
	   //  POLICY TABLE POPUP KEYS
	   //////////////////////////////////////////////////////////////////////

       {"POPUP_ENABLE", "&Habilitar"},
       {"POPUP_DISABLE", "&Inhabilitar"},
       {"POPUP_USE_POLICY_SCHEDULE", "&Usar la programación de la directiva"},
       {"POPUP_USE_PACKAGE_SCHEDULE", "&Utilizar programación por defecto"},
       {"POPUP_EDIT_SCHEDULE", "&Editar la programación..."},

	   //////////////////////////////////////////////////////////////////
       // Package Schedule Page
	   //////////////////////////////////////////////////////////////////

       {"PACKAGE_SCHEDULE_TITLE",       "Programación de paquetes por defecto"},
       {"PACKAGE_EDIT_SCHEDULE",        "&Editar..."},
       {"EDIT_PACKAGE_SCHEDULE_DIALOG", "Editar programación del paquete de directivas"},
       {"EDIT_POLICY_SCHEDULE_DIALOG",  "Editar Programación de directivas"},

	   //////////////////////////////////////////////////////////////////
       // Effective Policies Page
	   //////////////////////////////////////////////////////////////////

       {"EFFECTIVE_POLICY_PAGE_MENU",          "Directivas vigentes"},
       {"EFFECTIVE_POLICY_PAGE_NAME",          "Página de directivas vigentes"},
       {"EFFECTIVE_POLICY_PAGE_DESCRIPTION",   "Muestra las directivas vigentes para este objeto."},
       {"EFFECTIVE_POLICY", "&Directivas vigentes:"},
       {"POLICY_PACKAGE_TITLE", "Paquete de directivas"},
       {"ASSOCIATION_TITLE", "Asociación"},
       {"PLATFORM_TITLE", "Plataforma"},
       {"PLATFORM_TEXT", "Plataformas:"},

	   //////////////////////////////////////////////////////////////////
       // Delete policy package context menu item
	   //////////////////////////////////////////////////////////////////

       {"DELETE_PACKAGE_SNAPIN_DESCRIPTION", "Suprimir integrable de paquete de directivas"},
       {"DELETE_PACKAGE_SNAPIN_NAME", "Suprimir paquete de directivas y directivas internas"},

	   //////////////////////////////////////////////////////////////////////
	   //  Validation Error KEYS
	   //////////////////////////////////////////////////////////////////////

       {"DELETE_FAILED", "Error inesperado.\nPuede que no se hayan podido suprimir algunos elementos."},
       {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos."},
       {"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
       {"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},
	   {"SELF_EXISTS",		"Solamente tiene derechos para añadir a su propio objeto usuario. Su objeto usuario ya existe en la lista."},
       {"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},
	   {"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},
       {"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
       {"CAN_ONLY_DELETE_SELF","Solamente tiene derechos de supresión de su propio objeto Usuario."},
       {"PROFILE_NOT_ADDED", "No se añadió el perfil."},
       {"INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},
       {"INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es válida."},
	   {"OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},
	   {"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},

	   //////////////////////////////////////////////////////////////////////
	   //  PDefaults KEYS
	   //////////////////////////////////////////////////////////////////////

       {"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},

 	   //////////////////////////////////////////////////////////////////////
	   //  BEGIN SNAPIN LABEL, NAME AND DESCRIPTION KEYS.
	   //////////////////////////////////////////////////////////////////////
        
       {"ZENUTILS_SNAPIN_LABEL", "Utilidades de &ZENworks"},
 	   {"ZENUTILS_SNAPIN_NAME", "Utilidades de ZENworks"},
 	   {"ZENUTILS_SNAPIN_DESCRIPTION", "Utilidades de ZENworks"},
 	   
       {"MIGRATION_SNAPIN_LABEL", "Migrar &paquetes de directivas legados"},
 	   {"MIGRATION_SNAPIN_NAME", "Migrar paquetes de directivas"},
 	   {"MIGRATION_SNAPIN_DESCRIPTION", "Migrar paquetes de directivas"},
        
       {"MIGRATION_DLG_TITLE", "Migrar paquetes de directivas"},
       {"MIGRATION_CONTAINER_TEXT", "&Migrar desde:"},
       {"MIGRATION_SUBCONTAINER_LABEL", "&Incluir subcontenedores"},
       {"MIGRATION_PREVIEW_LABEL", "Sólo &vista previa"},
        
       {"REPORTPOL_SNAPIN_LABEL", "&Informar sobre directivas y paquetes"},
 	   {"REPORTPOL_SNAPIN_NAME", "Informar sobre directivas y paquetes"},
 	   {"REPORTPOL_SNAPIN_DESCRIPTION", "Informar sobre directivas y paquetes"},
        
       {"REPORTPOL_DLG_TITLE", "Informar sobre directivas y paquetes"},
       {"REPORTPOL_CONTAINER_TEXT", "Infor&mar desde:"},
       {"REPORTPOL_SUBCONTAINER_LABEL", "&Incluir subcontenedores"},
       {"REPORTPOL_EFFECTIVE_POLICIES", "Informe &de directivas vigentes"},
       {"REPORTPOL_PACKAGE_ASSOCIATION", "Informe de aso&ciación de paquetes"},
       
	}; // END contents
}//END CLASS
