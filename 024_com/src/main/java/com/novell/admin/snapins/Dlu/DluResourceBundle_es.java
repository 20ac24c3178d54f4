/*
 * Supplies Spanish display text for the same dynamic local user snap-in, using the same keys as
 * the other locale bundles in the Dlu family. ResourceBundle.getBundle selects this class by its
 * _es suffix for a Spanish locale. On the first lookup, the ListResourceBundle superclass calls
 * getContents once, turns the rows into a key-to-value map and answers later getString and
 * getObject calls from it. Keys absent here fall back to the parent bundle, and
 * MissingResourceException is thrown if none defines them. Besides strings, the table holds two
 * Integer entries, and the class keeps no state beyond the shared static array.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;


/**
 * Only getContents is overridden, so key lookup, enumeration and parent fallback all follow
 * ListResourceBundle behaviour. The _es suffix in the class name is what lets getBundle find it
 * for a Spanish locale, so renaming the class stops that selection.
 */
public class DluResourceBundle_es extends ListResourceBundle
{
	static private final Object[][] contents =
	{

			{
				"ENABLE_DLU", "&Habilitar el usuario local din\u00E1mico" 
			},

			{ 
				"RESTRICT_LOGIN", "Restringir la e&ntrada..." 
			},

			{ 
				"CONFIGURE_USER_TEXT",
				"Configura al usuario de la estaci\u00f3n de trabajo de Windows un vez entrado "
						+ "a la misma." 
			},

			{ 
				"MANAGE_EXISTING_NT_ACCOUNTS", "&Gestionar la cuenta de usuario existente (si la hay)" 
			},

			{ 
				"USE_NW_CREDENTIALS", "U&tilizar las credenciales de eDirectory" 
			},

			{ 
				"VOLATILE_USER", "Usuario &vol\u00E1til (eliminar al usuario tras la salida del sistema)" 
			},

			{ 
				"NT_USER_NAME", "U&suario:" 
			},

			{
				"FULL_NAME", "Nombre comp&leto:" 
			},

			{ 
				"DESCRIPTION", "&Descripci\u00F3n:" 
			},

			{ 
				"MEMBER_OF", "&Miembro de:" 
			},

			{ 
				"ADD", "<< &A\u00f1adir" 
			},

			{ 
				"REMOVE", "Elimina&r >>" 
			},

			{ 
				"NOT_MEMBER_OF", "N&o miembro de:" 
			},

			{ 
				"CUSTOM", "&Personalizar..." 
			},


			{ 
				"DLU_MENU", "Usuario local din\u00e1mico" 
			},

			{ 
				"DLU_DESCRIPTION",
				"Integrable para la configuraci\u00f3n de ajustes de usuario local din\u00e1mico" 
			},

			{ 
				"DLU_RESTRICT_LOGIN_MENU", "Restricciones de entrada" 
			},

			{ 
				"DLU_RESTRICT_LOGIN_DESCRIPTION",
				"Integrable para configurar las restricciones de entrada del usuario local din\u00e1mico" 
			},

			{ 
				"DLU_PAGE", "Usuario local din\u00e1mico" 
			},

			{ 
				"NEW", "&Nuevo..." 
			},

			{ 
				"PROPERTIES", "&Propiedades..." 
			},

			{ 
				"DELETE", "&Suprimir" 
			},

			{ 
				"CUSTOM_GROUPS", "G&rupos personalizados" 
			},

			{ 
				"NAME", "&Nombre:" 
			},

			{ 
				"OK", "Ac&eptar" 
			},

			{ 
				"CANCEL", "&Cancelar" 
			},

			{ 
				"HELP", "Ay&uda" 
			},

			{ 
				"PRIVILEDGE_OF", "C&on privilegio:" 
			},

			{ 
				"NOT_PRIVILEDGE_OF","&Sin privilegio:" 
			},

			{ 
				"INVALID_NAME", "Nombre no v\u00E1lido" 
			},

			{ 
				"INCORRECT_NAME_SYNTAX",
				"El campo del nombre no debe contener ninguno de los caracteres siguientes:"
						+ "\n\t\"\\/[]:;|=,+*?<>@" 
			},

			{ 
				"LOCAL_NAME_OVERFLOW",
				"El nombre de usuario local tiene una longitud m\u00E1xima de "
			},

			{ 
				"FULL_NAME_OVERFLOW",
				"El nombre completo tiene una longitud m\u00E1xima de " 
			},

			{ 
				"DESCRIPTION_OVERFLOW",
				"La descripci\u00F3n tiene una longitud m\u00E1xima de " 
			},

			{ 
				"TEXT_WIDTH", new Integer(350) 
			}, 
			
			{ 
			"TEXT_HEIGHT", new Integer(20) 
			},
			
			{ 
				"ADMINISTRATOR", "Administradores" 
			}, 
			
			{ 
				"BACKUP_OPERATORS", "Operadores de copia" 
			}, 
			
			{ 
				"GUESTS", "Guests" 
			}, 
			
			{ 
				"POWER_USER", "Usuarios avanzados" 
			}, 
			
			{ 
				"REPLICATOR", "Duplicadores" 
			}, 
			
			{ 
				"USERS", "Usuarios" 
			}, 
			
			{ 
				"REMOTE_DESKTOP_USERS", "Usuarios del escritorio remoto" 
			}, 
			
			{
				"NETWORK_CONFIG_OP", "Operadores de configuraci\u00f3n de red"
			},


			{ 
				"ACCESS_FROM_NETOWRK", "Acceder a este equipo desde la red" 
			},

			{ 
				"ACT_AS_OS", "Actuar como parte del sistema operativo" 
			},

			{ 
				"ADD_WKSTN_TO_DOMAIN", "A\u00f1adir estaciones de trabajo al dominio" 
			},

			{ 
				"BACKUP_FILES_DIRS","Hacer copias de seguridad de archivos y directorios" 
			}, 
			
			{ 
				"BYPASS_TRAVERSE_CHECK", "Desviar comprobaci\u00f3n de recorrido" 
			}, 
			
			{ 
				"CHANGE_SYSTEM_TIME", "Cambiar la hora del sistema" 
			}, 
			
			{ 
				"CREATE_PAGEFILE", "Crear un archivo de p\u00e1gina" 
			}, 
			
			{ 
				"CREATE_TOKEN_OBJECT", "Crear un objeto testigo" 
			}, 
			
			{
				"CREATE_PERM_SHARED_OBJ", "Crear objetos compartidos permanentes"
			}, 
			
			{
				"DEBUG_PROGRAM", "Depurar programas" 
			}, 
			
			{
				"FORCE_SHUTDOWN_REMOTE",
				"Forzar el apagado desde un sistema remoto" 
			}, 
			
			{
				"GENERATE_SECURITY_AUDIT",
				"Generar auditor\u00edas de seguridad" 
			}, 
			
			{ 
				"INCREASE_QUOTAS", "Aumentar cuotas" 
			}, 
			
			{ 
				"INCREASE_SCHED_PRIORITY",
				"Aumentar prioridad de programaci\u00f3n" 
			}, 
			
			{ 
				"LOAD_UNLOAD_DEVICE_DRIVERS",
				"Cargar y descargar controladores de dispositivos" 
			}, 
			
			{ 
				"LOCK_PAGES_IN_MEM","Bloquear p\u00e1ginas en memoria"
			}, 
			
			{ 
				"LOG_ON_BATCH_JOB", "Entrar como trabajo por lotes"
			}, 
			
			{ 
				"LOG_ON_SERVICE", "Entrar como servicio"
			}, 
			
			{ 
				"LOG_ON_LOCALLY", "Entrar localmente" 
			}, 
			
			{
				"MANAGE_AUDIT_SECURITY_LOG",
				"Gestionar registro de seguridad y auditor\u00edas" 
			}, 
			
			{
				"MODIFY_FIRMWARE",
				"Modificar variables de entorno de firmware" 
			}, 
			
			{
				"PROFILE_SINGLE_PROCESS", "Perfil de un solo proceso" 
			},
			
			{ 
				"PROFILE_SYSTEM_PERF", "Perfile del rendimiento del sistema" 
			},

			{
				"REPLACE_PROCESS_TOKEN",
				"Reemplazar un testigo de nivel de proceso" 
			},
			
			{ 
				"RESTORE_FILES_DIRECTORIES",
				"Restaurar archivos y directorios" 
			},
			
			{ 
				"SHUT_DOWN_SYSTEM", "Apagar el sistema" 
			},
			
			{
				"TAKE_OWNERSHIP_OF_OBJECTS",
				"Tomar la propiedad de archivos u otros objetos" 
			},
			{ 
				"CUSTOM_GROUPS_TITLE", "Grupos personalizados" 
			},
			{ 
				"CUSTOM_GROUP_PROPERTIES_TITLE",
				"Propiedades del grupo personalizado" 
			},
			{ 
				"RESTRICT_LOGIN_TITLE", "Restringir la entrada" 
			},
			{
				"ENABLE_LOGIN_RESTRICTIONS", "Habilitar &restricciones de entrada" 
			},
			{ 
				"RESTRICT_UNREGISTERED",
				"Restringir el acceso a las estaciones de trabajo &no registradas" 
			},
			
			{ 
				"EXCLUDE_LIST_TITLE", "Estaciones de trabajo excluidas" 
			},
			{ 
				"INCLUDE_LIST_TITLE", "Estaciones de trabajo incluidas" 
			},
			{ 
				"INCLUDE_ADD", "&A\u00f1adir..." 
			},
			{ 
				"INCLUDE_DELETE", "&Suprimir" 
			},
			{
				"EXCLUDE_ADD", "A\u00f1a&dir..." 
			},
			{ 
				"EXCLUDE_DELETE", "Su&primir" 
			},


			{
				"DLU_WIN_FILE_RIGHTS_MENU", "Derechos de archivo" 
			},
			{
				"DLU_WIN_FILE_RIGHTS_DESC",
				"Modificar los derechos del sistema de archivos del usuario din\u00e1mico" 
			},

			{ 
				"FILE_RIGHTS", "&Derechos de archivo" 
			},
			{ 
				"FILE_RIGHTS_ADD", "&A\u00f1adir" 
			},
			{ 
				"FILE_RIGHTS_MOD", "&Editar" 
			},
			{
				"FILE_RIGHTS_DEL", "&Suprimir" 
			},
			{ 
				"FILE_RIGHTS_FULL", "&Control total" 
			},
			{
				"FILE_RIGHTS_EXE", "&Ejecutar" 
			},
			{ 
				"FILE_RIGHTS_WRITE", "&Escritura" 
			},
			{ 
				"FILE_RIGHTS_READ", "&Lectura" 
			},
			{ 
				"FILE_RIGHTS_PER", "Otorgar per&misos" 
			},
			{ 
				"FILE_RIGHTS_OWN", "&Tomar en propiedad" 
			},

			{ 
				"ADD_NEW_FILE", "A\u00f1adir" 
			},
			{ 
				"MODIFY_FILE", "Editar" 
			},
			{ 
				"FILE_PATH", "&V\u00eda:" 
			},


			{ 
				"CONFIRM_DELETE", "Confirmar supresi\u00f3n" 
			},
			{
				"DEL_PERMISSION_MSG",
				"\u00bfEst\u00e1 seguro que desea eliminar los permisos\no derechos sobre el "
						+ "archivo seleccionado?" 
			},
			{ 
				"BROWSE_TOOL_TIP", "Examinar" 
			},
			{
				"NO_PER_SET_ERROR",
				"Una o m\u00e1s v\u00edas no tienen ning\u00fan tipo de permiso.\n\nSuprima "
						+ "la(s) v\u00eda(s) o a\u00f1ada los permisos necesarios." 
			},
			{ 
				"ERROR", "Error" 
			},

			{
				"OK_NO_MNEMONIC", "Aceptar" 
			}, 
			
			{ 
				"CANCEL_NO_MNEMONIC", "Cancelar" 
			},


			{ 
				"Snapin-Collection-Name",
				"Integrable de la directiva de usuario local din\u00e1mico de Examplesoft" 
			},
			
			{
				"Snapin-Collection-Description",
				"Integrable para la configuraci\u00f3n de ajustes de usuario local din\u00e1mico" 
			}, 
			
			{
				"Snapin-Collection-Copyright",
				"Copyright (c) 1997-2004 Examplesoft. Reservados todos los derechos." 
			}, 
			
			{
				"Snapin-Collection-Vendor-Name",
				"Examplesoft" 
			}, 
			
			{
				"Snapin-Collection-Vendor-Address",
				"100 Example Street, Exampletown, 00000" 
			},
			
			{
				"Snapin-Collection-Vendor-Support-URL",
				"www.vendor.example/support" 
			},
			
			{
				"Snapin-Collection-Vendor-Support-Phone",
				"1-800-555-0100" 
			}

	};

	/**
	 * Empty body, so a call has no effect on this bundle. Key lookups never pass through it, since
	 * the superclass takes its data only from getContents.
	 */
	public void vcInit()
	{
	}

	/**
	 * Declared as Object[][] so that TEXT_WIDTH and TEXT_HEIGHT can be Integer objects, not
	 * strings. getString casts its result to String, so asking it for either of those keys throws
	 * ClassCastException. Callers use getObject and cast to Integer instead, while every other key
	 * here is safe to read with getString.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static field rather than building a new array, so all instances
		// return identical rows. ListResourceBundle reads them once, on the first lookup, to build
		// its internal map and then serves keys from that map.
		return contents;
	}
}
