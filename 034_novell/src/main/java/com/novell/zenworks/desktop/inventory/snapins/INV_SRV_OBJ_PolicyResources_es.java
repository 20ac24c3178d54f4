/*
 * Supplies the Spanish text for the Inventory Service object property pages, policy-link pages and
 * role-change messages as a key-to-string table that ResourceBundle lookups read through
 * getContents. A base set of private sentence constants is joined with NEW_LINE to build the
 * multi-line ERRORnn messages. Because every part is a compile-time constant, each joined value is
 * folded into one literal rather than built at run time. Many ERRORnn keys share the same text, so
 * changing one constant changes every message built from it. Other locales' bundles must offer the
 * same keys, or lookups for a missing key fall back to the parent bundle or fail.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Spanish resources for the Inventory Service object policy snap-ins.
 */
public class INV_SRV_OBJ_PolicyResources_es extends ListResourceBundle
{
   // Default Change messages
	private static final String ROLL_CHANGE_NOT_ALLOWED = 
	   "No se permite cambiar la función. Consulte la documentación en línea " + 
	   "para obtener una lista de las funciones permitidas.";
	
	/**
	 * Opening sentence of several combined messages; for example ERROR01 is this text, "\n", then
	 * FORCE_FULL_SCANS_DIRECT, giving a two-line message.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY =  
	   "Configurar la directiva de inventario para explorar las máquinas " +
	   "interconectadas.";
	
	/**
	 * Differs from CONFIGURE_INVENTORY_POLICY only by its leading "Volver a" wording, and only
	 * ERROR43 and ERROR52 use it, so editing it touches just those two messages.
	 */
	private static final String RECONFIGURE_INVENTORY_POLICY =  
	   "Volver a configurar la directiva de inventario para explorar las " +
	   "máquinas interconectadas.";

	/**
	 * The fragment reused most often across the ERRORnn entries. ERROR83 appends NEW_LINE with
	 * nothing after it, so its value ends in a line break, while ERROR84 and ERROR87 hold the bare
	 * sentence.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY =  
	   "Especificar el siguiente servidor de destino en la directiva " +
	   "de informes de este servidor.";

	/**
	 * Used by the ERROR20 to ERROR67 range, mostly together with FORCE_FULL_SCANS_INDIRECT or
	 * FORCE_FULL_SCANS_DIRECT_INDIRECT; ERROR67 is the one entry that holds it alone.
	 */
	private static final String CONFIGURE_DB_POLICY =  
	   "Configurar la directiva de ubicación de la base de datos para " +
	   "el servidor.";

	/**
	 * The only text telling the user that the role change needs no policy edits; ERROR65, ERROR68,
	 * ERROR73, ERROR74, ERROR80 and ERROR81 map to it.
	 */
	private static final String ALLOWED =
	   "Este cambio de función no necesita modificaciones de directivas.";

	/**
	 * Scope is machines tied directly to this server; paired with CONFIGURE_INVENTORY_POLICY in
	 * ERROR01, ERROR04, ERROR05, ERROR31 and ERROR35, and used alone by ERROR10.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT =
	   "Habilitar exploración completa para todas las máquinas asociadas " +
	   "a este servidor.";
	
	/**
	 * Scope is the machines of the lower-level server rather than this one; it always appears as
	 * the last line of the combined messages that use it, or alone in ERROR62.
	 */
	private static final String FORCE_FULL_SCANS_INDIRECT =
	   "Habilitar exploración completa para todas las máquinas asociadas " +
	   "al servidor de nivel inferior.";

	/**
	 * Covers both the direct and the lower-level scope in one sentence, and only ERROR24, ERROR63
	 * and ERROR64 use it, each time after CONFIGURE_DB_POLICY.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT =
	   "Habilitar exploración completa para todas las máquinas directamente " +
	   "asociadas a este servidor o para las máquinas asociadas al " +
	   "servidor de nivel inferior que depende de este servidor.";
	
	/**
	 * Appears alone in ERROR32, ERROR45, ERROR72, ERROR75 and ERROR76, and as a middle or last
	 * line in several joined messages such as ERROR02 and ERROR82.
	 */
	private static final String REMOVE_DB_POLICY =  
	   "Eliminar la directiva de ubicación de base de datos asociada a este " +
	   "servidor.";

	private static final String REMOVE_INVENTORY_POLICY =  
	   "Eliminar la directiva de inventario asociada a este servidor.";

	/**
	 * Used alone by ERROR30, ERROR40, ERROR41, ERROR70, ERROR71 and ERROR78, and placed after
	 * CONFIGURE_DB_POLICY in ERROR20, ERROR50, ERROR51 and ERROR60.
	 */
	private static final String REMOVE_ROLL_UP_POLICY =  
	   "Eliminar la directiva de informes asociada a este servidor.";
	
	/**
	 * Separator placed between fragments so each sentence shows on its own line. In ERROR12 and
	 * ERROR15 it appears twice in a row, so those values read: first sentence, "\n\n" (a blank
	 * line), REMOVE_DB_POLICY, "\n", FORCE_FULL_SCANS_INDIRECT.
	 */
	private static final String NEW_LINE = "\n";
	
   /**
    * Each row is a two-element {key, value} pair, and ListResourceBundle stores keys and values as
    * given, so a null in either slot raises an exception when the bundle loads. If a key were
    * listed twice, the later row would replace the earlier one. The keys ERROR1, ERROR2 and so on
    * are separate from ERROR01, ERROR02 and so on, so the leading zero matters when adding or
    * calling a key. The ERRORnn numbering has gaps (no ERROR09, ERROR19 and others); looking up
    * such a key through getString throws MissingResourceException unless a parent bundle defines
    * it. Values are not all plain literals: the later ERRORnn rows refer to the private constants
    * above, so their text is changed there.
    */
   private static final Object[][] m_contents =
   {
      // Inventory Service Object Snapin Naming
      { "Key_Str_HelpSet", "novellzeninven" },
      { "Key_Str_HelpFile", "invserverobject_property" },

      // Inventory Service Object General Page
      // Snapin Label Strings
      { "INV_SRV_ROLE_TITLE",   "Función del servidor de inventario" },
      { "INV_SRV_ROLE_LBL",     "&Función del servidor de inventario" },
      { "TIME_LBL",          "Descartar da&tos previos a esta exploración" },

      // Scan Directory Page
      { "SCAN_DIR_TITLE",          "Vía del directorio de exploración" },
      { "SCAN_DIR_LBL",            "&Vía del directorio de exploración" },

      // Full Scan Page
      { "FULL_SCAN_TITLE",         "Configuración de exploración completa" },
      { "FULL_SCAN_CHK1",          "Ha&bilitar exploración de máquinas" },
      { "FULL_SCAN_CHK2",          "&Iniciar exploración completa" },

      // General Object Info
      { "INV_SRV_OBJ_MSG_TITLE",            "Objeto Servicio de inventario" },

      // Policy Link Page
      { "POLICY_LINK_DELETE",     "&Suprimir" },

      // Policy Editor 
      { "POLICY_MAIN_LBL",     "Cambiar enlaces en 2º plano a directiva de informes" },
      { "POLICY_MAIN_TITLE",   "Configuración de enlace de directiva" },

      // Confirmation Message
	  { "DELETION_MESSAGE",   "SE SUPRIMIRÁN TODOS los enlaces SELECCIONADOS.\n" + "¿Está seguro?" },
      { "DELETION_TITLE",     "Confirmar la supresión" },

      // Time browse labels
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "Ho&ra"},
	  { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "&Examinar"},

      // INV_SRV_OBJ_MAIN_PANEL Error Messages
      { "ERROR1",   "No es posible actualizar los derechos para el " +  
        "directorio SCANDIR." },
      { "ERROR2",   "No es posible cambiar el nombre del servidor para la " +  
        "vía del directorio de exploración. No se modificará." },
      { "ERROR4",   "No es posible actualizar los atributos NDS del " +
	    "objeto Servicio de inventario." },
	  { "ERROR5",   "La vía del directorio especificado no existe. " +
	    "Cambie la vía o cree el directorio especificado." },
	  { "ERROR6",   "No se permite el cambio especificado de función. " +
	    "Seleccione una función válida." },
	  { "ERROR7",   "Hay directivas de inventario asociadas a este " +
	    "objeto Servicio de inventario. Asocie las directivas de " +
	    "inventario a otro objeto Servicio de inventario. " },
      { "ERROR8", "No es posible quitar el directorio compartido existente. " + 
        "Entre como administrador." },
	  { "ERROR9",   "No existe la vía especificada del directorio de " +
	    "exploración. Cambie la vía o cree el directorio." },
      { "ERROR101", "Derechos insuficientes. La vía del directorio de " + 
        "exploración no está modificada." }, 
	  { "ERROR111", "No es posible leer el directorio compartido existente. " + 
        "La vía del directorio de exploración no está modificada. " +
        "Entre como administrador."},
	{ "ERROR1111", "No es posible cambiar la vía del directorio de " +
        "exploración. Seleccione el nombre del volumen de clúster correcto" },
    {"WARNING4", "No es posible cambiar la vía del directorio de " + 
		"exploración en estaciones de trabajo con Windows 95/Windows 98. " + 
        "Cambie la ubicación desde una consola con Windows NT/2000." },

	  // Policy snap-in menu names
      {"POLICY_MENU_NAME", "Propiedades del objeto Servicio de inventario"},
      {"POLICY_SNAPIN_NAME", "Integrable de la directiva de objeto Servicio de inventario"},
      {"POLICY_SNAPIN_DESCR", "Descripción del integrable de la directiva de objeto Servicio de inventario"},

	  // Name and strings for policy/snapin management
	  {"POLICY_TAB_NAME", "Objeto Servicio de inventario"},
      {"POLICY_LINK_TAB_NAME", "Enlaces de directivas"},
      {"POLICY_LINK_MENU_NAME", "Supresión del enlace de directiva"},
      {"POLICY_LINK_SNAPIN_NAME", "Integrable del enlace de la directiva de objeto Servicio de inventario"},
      {"POLICY_LINK_SNAPIN_DESCR", "Descripción del integrable del enlace de la directiva de objeto Servicio de inventario"},
      {"SCH_MENU_NAME", "Programación sincronizada del Servicio de inventario"},
	  {"SCH_SNAPIN_NAME", "Integrable de programación sincronizada del Servicio de inventario"},
      {"SCH_SNAPIN_DESCR", "Descripción del integrable de programación sincronizada del Servicio de inventario"},

	  // Inventory Service Object General Page
      // Snapin Checkbox Strings
      { "DATABASE_CHK_STRING",			"Co&nectado a la base de datos" },
      { "WORKSTATION_CHK_STRING",		"Máquin&as interconectadas" },

	  {"ERROR00", ROLL_CHANGE_NOT_ALLOWED},

      {"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT},

	  {"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
		  REMOVE_DB_POLICY},

	  {"ERROR03", CONFIGURE_ROOL_UP_POLICY},

	  {"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT },

	  {"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
		  REMOVE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT },

	  {"ERROR06", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR07", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
	   
   	  {"ERROR10",  FORCE_FULL_SCANS_DIRECT},
	   
	  {"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
	   
	  {"ERROR12",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
		  NEW_LINE +
		  REMOVE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},
	   
      {"ERROR13",  CONFIGURE_ROOL_UP_POLICY},
	   
	  {"ERROR14",  CONFIGURE_ROOL_UP_POLICY},
	   
	  {"ERROR15",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
		  NEW_LINE +
		  REMOVE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},
	   
	  {"ERROR16", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR17", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
	   
	  {"ERROR20",  REMOVE_ROLL_UP_POLICY + NEW_LINE +
		  CONFIGURE_DB_POLICY},
	   
	  {"ERROR21",  CONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  CONFIGURE_DB_POLICY + NEW_LINE +
		  REMOVE_ROLL_UP_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT },

	  {"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
	   
	  {"ERROR23",  CONFIGURE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},
	   
	  {"ERROR24",  CONFIGURE_DB_POLICY + NEW_LINE +
		  CONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT_INDIRECT},
	   
      {"ERROR25",  CONFIGURE_INVENTORY_POLICY},
	   
	  {"ERROR26", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR27", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR28", ROLL_CHANGE_NOT_ALLOWED},
	   
	  {"ERROR30",  REMOVE_ROLL_UP_POLICY},
	   
	  {"ERROR31",  CONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  REMOVE_ROLL_UP_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT },

	  {"ERROR32",  REMOVE_DB_POLICY},
	   
 	  {"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
	   
      {"ERROR34",  CONFIGURE_INVENTORY_POLICY},
	   
	  {"ERROR35",  CONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  REMOVE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT },
	   
	  {"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
	   
	  {"ERROR37", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR38", ROLL_CHANGE_NOT_ALLOWED},

      {"ERROR40",  REMOVE_ROLL_UP_POLICY},
	   
	  {"ERROR41",  REMOVE_ROLL_UP_POLICY},
	   
	  {"ERROR42",  REMOVE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},
	   
	  {"ERROR43",  RECONFIGURE_INVENTORY_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},

	  {"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
		
	  {"ERROR45",  REMOVE_DB_POLICY},
	   
	  {"ERROR46", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR47", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR48", ROLL_CHANGE_NOT_ALLOWED},
	   
	  {"ERROR50",  CONFIGURE_DB_POLICY + NEW_LINE +
		  REMOVE_ROLL_UP_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},
		
	  {"ERROR51",  CONFIGURE_DB_POLICY + NEW_LINE +
		  REMOVE_ROLL_UP_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},
	   
      {"ERROR52",  RECONFIGURE_INVENTORY_POLICY},
	   
	  {"ERROR53",  CONFIGURE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},

      {"ERROR54",  CONFIGURE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},

	  {"ERROR55", ROLL_CHANGE_NOT_ALLOWED},

      {"ERROR56", ROLL_CHANGE_NOT_ALLOWED},

      {"ERROR57", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR58", ROLL_CHANGE_NOT_ALLOWED},

	  {"ERROR60",  CONFIGURE_DB_POLICY + NEW_LINE +
		  REMOVE_ROLL_UP_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},
   
      {"ERROR61",  CONFIGURE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_INDIRECT},

      {"ERROR62",  FORCE_FULL_SCANS_INDIRECT},

	  {"ERROR63",  CONFIGURE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT_INDIRECT},
	   
      {"ERROR64",  CONFIGURE_DB_POLICY + NEW_LINE +
		  FORCE_FULL_SCANS_DIRECT_INDIRECT},

      {"ERROR65",  ALLOWED},

	  {"ERROR66", ROLL_CHANGE_NOT_ALLOWED},

      {"ERROR67",  CONFIGURE_DB_POLICY},

      {"ERROR68", ALLOWED},
	   
      {"ERROR70",  REMOVE_ROLL_UP_POLICY},
	   
	  {"ERROR71",  REMOVE_ROLL_UP_POLICY},
	   
	  {"ERROR72",  REMOVE_DB_POLICY},

      {"ERROR73", ALLOWED},

      {"ERROR74", ALLOWED},
	   
      {"ERROR75",  REMOVE_DB_POLICY},
	   
	  {"ERROR76",  REMOVE_DB_POLICY},
	   
	  {"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
	   
	  {"ERROR78",  REMOVE_ROLL_UP_POLICY},

	  {"ERROR80", ALLOWED},

      {"ERROR81", ALLOWED},

      {"ERROR82",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
		  REMOVE_DB_POLICY  },
      
      {"ERROR83",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE },
      
      {"ERROR84",  CONFIGURE_ROOL_UP_POLICY },
      
      {"ERROR85",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
	       REMOVE_DB_POLICY  },
      
      {"ERROR86",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
		  REMOVE_DB_POLICY  },
      
      {"ERROR87",  CONFIGURE_ROOL_UP_POLICY },

      {"ERROR88", ROLL_CHANGE_NOT_ALLOWED},
      

      };

	/**
	 * Returns Object array of resources to use
	 */
	protected Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. ListResourceBundle reads it to
		// build its own lookup map the first time a key is requested and keeps that map, so
		// changing the array's contents later would not change what lookups return.
		return m_contents;
	}
}
