/*
 * Supplies the Spanish text for the inventory server object's property page: help-set keys,
 * labels, error and warning messages, and the policy advice shown when a server's role is changed.
 * ResourceBundle lookup reads the key/value pairs from getContents, and callers fetch each string
 * by key. The class keeps no state beyond its static table. Most role-change messages are
 * assembled from the sentence constants below, joined by NEW_LINE, so editing one constant changes
 * every message that uses it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Spanish locales through the _es suffix on the
 * base name. Keys not defined here are looked up in the parent bundle chain of that base name.
 */
public class INV_SRV_OBJ_PolicyResources_es extends ListResourceBundle
    {
	/**
	 * This is the complete text of every role-change key the table rejects outright. It is never
	 * joined with another sentence, so those messages are always a single line.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED = 	"Este cambio de función no está permitido. Consulte la documentación en línea para averiguar cuáles son las funciones permitidas.";
	/**
	 * Asks the user to set up the workstation inventory policy. In messages that also ask for a
	 * full scan, this sentence comes before the full-scan sentence.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY =	"Configure la directiva de inventario de la estación de trabajo de modo que se exploren las estaciones de trabajo interconectadas.";
	/**
	 * Asks the user to name the next destination server for the roll-up policy. It appears alone
	 * or as the first line of messages that combine several kinds of advice.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY =		"Especifique el servidor de destino siguiente para realizar informes de los datos de la directiva de informes de este servidor.";
	/**
	 * Asks the user to set up the database location policy. It opens most of the messages in the
	 * generic and Tree/branch groups that use it.
	 */
	private static final String CONFIGURE_DB_POLICY =			"Configure la directiva de ubicación de la base de datos de este servidor.";
	/**
	 * Used only in the groups for an old Tree/branch, database or generic role, where the chosen
	 * change needs no policy edits.
	 */
	private static final String	ALLOWED	=					"Este cambio de función no requiere ninguna modificación de directivas.";
	
	/**
	 * Full-scan advice for workstations served directly by this server. Like the other two
	 * full-scan sentences, it is always placed last in any message that includes it.
	 */
	private static final String	FORCE_FULL_SCANS_DIRECT =	"Habilitar la exploración completa de todas las estaciones de trabajo asociadas con este servidor.";
	/**
	 * Full-scan advice for workstations of the lower-level server. It pairs with database advice
	 * when that server's data now reaches this server through another path.
	 */
	private static final String FORCE_FULL_SCANS_INDIRECT =	"Habilitar la exploración completa de todas las estaciones de trabajo asociadas con el servidor de nivel inferior.";
	/**
	 * Covers both this server's own workstations and those reported from the lower-level server.
	 * Only ERROR24, ERROR63 and ERROR64 use it.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Habilitar la exploración completa de todas las estaciones de trabajo asociadas con este servidor o de las estaciones de trabajo asociadas con el servidor de nivel inferior de las que se realizan informes en este servidor.";
	
	/**
	 * Database removal advice. It usually follows roll-up or inventory advice and comes before any
	 * full-scan sentence.
	 */
	private static final String	REMOVE_DB_POLICY =			"Eliminar la directiva de ubicación de la base de datos asociada con este servidor.";
	private static final String	REMOVE_INVENTORY_POLICY =	"Eliminar la directiva de inventario de la estación de trabajo asociada con este servidor.";
	private static final String	REMOVE_ROLL_UP_POLICY =		"Eliminar la directiva de informes asociada con este servidor.";	
	/**
	 * Separator between sentences, so each piece of advice appears on its own line. ERROR12 uses
	 * it twice in a row, which leaves an empty line after the roll-up advice.
	 */
	private static final String NEW_LINE =					"\n";
        
    /**
     * Each row is a {key, value} pair, and neither key nor value may be null, because
     * ListResourceBundle rejects a null in either when it builds its lookup. Repeated keys leave
     * only one value in that lookup, so each new key needs a unique name. The role-change keys
     * ERROR00 through ERROR88 are grouped in tens under the section comments; for example, 60 to
     * 68 all apply when the server's old role is Tree/branch. As an example, ERROR05 evaluates to
     * four lines: inventory policy, roll-up target, database removal, then the direct full scan.
     */
    private static final Object [][] m_contents =
        {
            {"Key_Str_HelpSet", "novellzeninven"},
	        {"Key_Str_HelpFile", "invserverobject_property"},

            {"INV_SRV_ROLE_TITLE","Función del servidor de inventario"},
			{"INV_SRV_ROLE_LBL","Función del servidor de inventario"},
			{"TIME_LBL","Descartar tiempo de datos de exploración"},
			{"SCAN_DIR_TITLE","Vía del directorio de exploración"},
			{"SCAN_DIR_LBL","Vía del directorio de exploración"},
            {"FULL_SCAN_TITLE","Configuración de exploración completa"},
            {"FULL_SCAN_CHK1","Habilitar exploración de estaciones de trabajo"},
            {"FULL_SCAN_CHK2","Iniciar exploración completa"},
            {"INV_SRV_OBJ_MSG_TITLE","Objeto Servicio de inventario"},

            {"ERROR1",  "No es posible actualizar los derechos para el directorio SCANDIR."},
			{"ERROR2",  "No es posible cambiar el nombre de servidor de la vía del directorio de exploración. No se modificará la vía de dicho directorio."},
			{"ERROR4", "No es posible actualizar los atributos NDS del objeto Servicio de inventario."},
			{"ERROR5", "La vía del directorio especificado no existe. Cambie la vía o cree el directorio especificado."},
			{"ERROR6", "No se permite el cambio especificado de función. Seleccione una función válida."},
			{"ERROR7", "Hay directivas de Inventario asociadas a este objeto Servicio de inventario. Asocie las directivas de Inventario a otro objeto Servicio de inventario. " },
			{"ERROR8", "No es posible eliminar el directorio compartido existente. Entre como administrador." },
			{"ERROR9", "No existe la vía especificada del directorio de exploración. Cambie la vía o cree el directorio." },
			{"ERROR101", "Derechos insuficientes. La vía del directorio de exploración no está modificada." },
			{"ERROR111", "No es posible leer el directorio compartido existente. La vía del directorio de exploración no está modificado. Entre como administrador." },
			{"WARNING4", "No es posible cambiar la vía del directorio de exploración en estaciones de trabajo con Windows 95/Windows 98. Cambie la ubicación desde una consola con Windows NT/2000." },
        	{"MENU_NAME","Propiedades del objeto Servicio de inventario"},
			{"SNAPIN_NAME","Integrable de la directiva de objeto Servicio de inventario"},
			{"SNAPIN_DESCR","Descripción del integrable de la directiva de objeto Servicio de inventario"},
			{"TAB_NAME","Objeto Servicio de inventario"},

                        {"DATABASE_CHK_STRING", "Conectado a la base de datos"},
                        {"WORKSTATION_CHK_STRING", "Estaciones de trabajo interconectadas"},

            // assign role
			 {"ERROR00",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR01",CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
			 {"ERROR02",CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
			 {"ERROR03",CONFIGURE_ROOL_UP_POLICY},
			 {"ERROR04",CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
			 {"ERROR05",CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_DIRECT},
			 {"ERROR06",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR07",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR08",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR10",FORCE_FULL_SCANS_DIRECT},
			 {"ERROR11",ROLL_CHANGE_NOT_ALLOWED},

	     // remove assigned role
			 {"ERROR12",CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR13",CONFIGURE_ROOL_UP_POLICY},
		         {"ERROR14",CONFIGURE_ROOL_UP_POLICY},
			 {"ERROR15",REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR16",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR17",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR18",ROLL_CHANGE_NOT_ALLOWED},

	     // continue with role
			 {"ERROR20",REMOVE_ROLL_UP_POLICY + 
						NEW_LINE + CONFIGURE_DB_POLICY},
			 {"ERROR21",CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
	         {"ERROR22",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR23",CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR24",CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
			 {"ERROR25",CONFIGURE_INVENTORY_POLICY},
			 {"ERROR26",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR27",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR28",ROLL_CHANGE_NOT_ALLOWED},


	     // update role
			 {"ERROR30",REMOVE_ROLL_UP_POLICY},
			 {"ERROR31",CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
			 {"ERROR32",REMOVE_DB_POLICY},
			 {"ERROR33",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR34",CONFIGURE_INVENTORY_POLICY},
			 {"ERROR35",CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
			 {"ERROR36",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR37",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR38",ROLL_CHANGE_NOT_ALLOWED},


	     // continue
			 {"ERROR40",REMOVE_ROLL_UP_POLICY},
			 {"ERROR41",REMOVE_ROLL_UP_POLICY},
			 {"ERROR42",REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR43",CONFIGURE_INVENTORY_POLICY+NEW_LINE+FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR44",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR45",REMOVE_DB_POLICY},
			 {"ERROR46",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR47",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR48",ROLL_CHANGE_NOT_ALLOWED},

	     //new role is generic workserver		 
			 {"ERROR50",CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR51",CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR52",CONFIGURE_INVENTORY_POLICY},			
			 {"ERROR53",CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR54",CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR55",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR56",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR57",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR58",ROLL_CHANGE_NOT_ALLOWED},
			 
			 
	     //old role of server is Tree/branch workserver		 
			 {"ERROR60",CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR61",CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
			 {"ERROR62",FORCE_FULL_SCANS_INDIRECT},			
			 {"ERROR63",CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
			 {"ERROR64",CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
			 {"ERROR65",ALLOWED},
			 {"ERROR66",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR67",CONFIGURE_DB_POLICY},
			 {"ERROR68",ALLOWED},

	     //old role of server is Database server		 
			 {"ERROR70",REMOVE_ROLL_UP_POLICY},
			 {"ERROR71",REMOVE_ROLL_UP_POLICY},
			 {"ERROR72",REMOVE_DB_POLICY},			
			 {"ERROR73",ALLOWED},
			 {"ERROR74",ALLOWED},
			 {"ERROR75",REMOVE_DB_POLICY},
			 {"ERROR76",REMOVE_DB_POLICY},
			 {"ERROR77",ROLL_CHANGE_NOT_ALLOWED},
			 {"ERROR78",REMOVE_DB_POLICY},

	
	     //old role is generic workserver		 
			 {"ERROR80",ALLOWED},
			 {"ERROR81",ALLOWED},
			 {"ERROR82",CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},			
			 {"ERROR83",CONFIGURE_ROOL_UP_POLICY + NEW_LINE},
			 {"ERROR84",CONFIGURE_ROOL_UP_POLICY},
			 {"ERROR85",CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
			 {"ERROR86",CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
			 {"ERROR87",CONFIGURE_ROOL_UP_POLICY},
			 {"ERROR88",ROLL_CHANGE_NOT_ALLOWED},
		};

    /**
     * ListResourceBundle calls this when it first needs its lookup, not on every key request. It
     * returns the shared static table itself, so the array and its rows must not be changed
     * through the returned reference.
     */
    protected Object [][] getContents()
        {
        return m_contents;
        }
    }
