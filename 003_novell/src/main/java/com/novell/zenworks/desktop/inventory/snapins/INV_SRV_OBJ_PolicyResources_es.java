/*
 * Supplies the Spanish texts for the inventory service object property pages and for its
 * policy-link and schedule snap-ins: help identifiers, dialog labels, delete confirmations, error
 * messages and the advice shown when a server's role is changed. The private string constants are
 * sentence pieces that the table joins with newlines into multi-line role-change messages, so each
 * sentence is written once and reused under many keys. ListResourceBundle calls getContents when
 * the bundle is first queried and builds its key map from the returned rows. Callers then read the
 * values by key through getString or getObject.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Spanish locale under the base name
 * INV_SRV_OBJ_PolicyResources. A key that is absent here is resolved through the parent bundles
 * that getBundle chains behind it.
 */
public class INV_SRV_OBJ_PolicyResources_es extends ListResourceBundle
{
    /**
     * Shared by every key whose role change is refused (ERROR00, ERROR06, ERROR07, ERROR11,
     * ERROR88 and others), so editing this one string changes all of those messages together.
     */
    private final static String ROLL_CHANGE_NOT_ALLOWED = "No se permite cambiar la función. Consulte la documentación en línea para obtener una lista de las funciones permitidas.";
    /**
     * First-time wording for setting up the inventory policy. RECONFIGURE_INVENTORY_POLICY below
     * is the variant for setting it up again, and only ERROR43 and ERROR52 use it.
     */
    private final static String CONFIGURE_INVENTORY_POLICY= "Configurar la directiva de inventario para explorar los equipos interconectados.";
    private final static String RECONFIGURE_INVENTORY_POLICY= "Volver a configurar la directiva de inventario para explorar los equipos interconectados.";
    /**
     * Asks for the next destination server to be named in this server's reporting policy. It opens
     * most of the ERROR0x, ERROR1x and ERROR8x messages, either alone or followed by
     * REMOVE_DB_POLICY.
     */
    private final static String CONFIGURE_ROOL_UP_POLICY= "Especificar el siguiente servidor de destino en la directiva de informes de este servidor.";
    private final static String CONFIGURE_DB_POLICY= "Configurar la directiva de ubicación de la base de datos para el servidor.";
    /**
     * Says the role change needs no policy changes. It is always used alone and never joined with
     * other pieces: ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81.
     */
    private final static String ALLOWED= "Este cambio de función no necesita modificaciones de directivas.";
    /**
     * The three full-scan pieces differ only in scope. DIRECT covers machines attached to this
     * server, INDIRECT covers those of the lower-level server, and DIRECT_INDIRECT covers both. A
     * message places its chosen piece last, after the policy steps.
     */
    private final static String FORCE_FULL_SCANS_DIRECT = "Habilitar exploración completa para todos los equipos asociados a este servidor.";
    private final static String FORCE_FULL_SCANS_INDIRECT = "Habilitar exploración completa para todos los equipos asociados al servidor de nivel inferior.";
    private final static String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Habilitar exploración completa para todos los equipos directamente asociados a este servidor o para los asociados al servidor de nivel inferior que depende de este servidor.";
    /**
     * The REMOVE pieces are the counterparts of the configure pieces, covering the database
     * location, inventory and reporting policies. Messages combine them with configure pieces,
     * e.g. ERROR20 = REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY, which displays as two
     * lines: first remove the reporting policy, then configure the database location.
     */
    private final static String REMOVE_DB_POLICY = "Eliminar la directiva de ubicación de base de datos asociada a este servidor.";
    private final static String REMOVE_INVENTORY_POLICY = "Eliminar la directiva de inventario asociada a este servidor.";
    private final static String REMOVE_ROLL_UP_POLICY = "Eliminar la directiva de informes asociada a este servidor.";
    /**
     * Separator placed between pieces. Every operand is a constant String, so each joined value in
     * the table is a compile-time constant folded into a single literal. The pieces therefore cost
     * nothing at class load and cannot differ between keys.
     */
    private final static String NEW_LINE = "\n";
    
    /**
     * Each row is {key, text}: column 0 is the lookup key, column 1 the value returned for it. A
     * null in either column makes ListResourceBundle throw NullPointerException when it builds its
     * map. If a key appeared twice, the later row would replace the earlier one in that map.
     * Ampersands inside labels are stored as part of the text, and reading them is left to the
     * code that displays the label. Worked example: ERROR04 joins three pieces with two newlines.
     * The result shows the inventory-policy line, then the reporting-server line, then the direct
     * full-scan line.
     */
    private static final Object[][] m_contents =
    { 
        { "Key_Str_HelpSet","novellzeninven" },

        { "Key_Str_HelpFile","invserverobject_property" },        
       
        { "INV_SRV_ROLE_TITLE" ,"Función del servidor de inventario"},
        
        { "INV_SRV_ROLE_LBL" ,"&Función del servidor de inventario"},
        
        { "TIME_LBL" ,"Descartar da&tos previos a esta exploración"},
        
        { "SCAN_DIR_TITLE" ,"Vía del directorio de exploración"},
        
        { "SCAN_DIR_LBL" ,"&Vía del directorio de exploración"},
        
        { "FULL_SCAN_TITLE" ,"Configuración de exploración completa"},
        
        { "FULL_SCAN_CHK1" ,"Ha&bilitar exploración de equipos"},
        
        { "FULL_SCAN_CHK2" ,"&Iniciar exploración completa"},
        
        { "INV_SRV_OBJ_MSG_TITLE" ,"Objeto Servicio de inventario"},

        { "POLICY_LINK_DELETE" , "&Suprimir"},
        
        { "POLICY_MAIN_LBL" ,"Cambiar enlaces en 2º plano a directiva de informes"},
        
        { "POLICY_MAIN_TITLE" ,"Configuración de enlace de directiva"},
        
        { "DELETION_MESSAGE" ,"SE SUPRIMIRÁN TODOS los enlaces SELECCIONADOS.\n¿Está seguro?" },
        
        { "DELETION_TITLE" ,"Confirmar la supresión" },

        { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME" ,"Ho&ra" },

        { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL" ,"&Examinar" },

        { "ERROR1" ,"No es posible actualizar los derechos para el directorio SCANDIR." },                

        { "ERROR2" ,"No es posible cambiar el nombre del servidor para la vía del directorio de exploración. No se modificará." },
        
        { "ERROR4" ,"No es posible actualizar los atributos NDS del objeto Servicio de inventario." },

        { "ERROR5" ,"La vía del directorio especificado no existe. Cambie la vía o cree el directorio especificado." },
        
        { "ERROR6" ,"No se permite el cambio especificado de función. Seleccione una función válida." },

        { "ERROR7" ,"Hay directivas de inventario asociadas a este objeto Servicio de inventario. Asocie las directivas de inventario a otro objeto Servicio de inventario." },
        
        { "ERROR8" ,"No es posible quitar el directorio compartido existente. Entre como administrador." },
        
        { "ERROR9" ,"No existe la vía especificada del directorio de exploración. Cambie la vía o cree el directorio." },
        
        { "ERROR101" ,"Derechos insuficientes. La vía del directorio de exploración no está modificada." },
        
        { "ERROR111" ,"No es posible leer el directorio compartido existente. La vía del directorio de exploración no está modificada. Entre como administrador." },
        
        { "ERROR1111" ,"No es posible cambiar la vía del directorio de exploración. Seleccione el nombre del volumen de clúster correcto" },

        { "WARNING4" ,"No es posible cambiar la vía del directorio de exploración en estaciones de trabajo con Windows 95/Windows 98. Cambie la ubicación desde una consola con Windows NT/2000." },

        { "POLICY_MENU_NAME", "Propiedades del objeto Servicio de inventario" },

        { "POLICY_SNAPIN_NAME", "Integrable de la directiva de objeto Servicio de inventario" },

        { "POLICY_SNAPIN_DESCR", "Descripción del integrable de la directiva de objeto Servicio de inventario" },

        { "POLICY_TAB_NAME", "Objeto Servicio de inventario" },

        { "POLICY_LINK_TAB_NAME", "Enlaces de directivas" },

        { "POLICY_LINK_MENU_NAME", "Supresión del enlace de directiva" },

        { "POLICY_LINK_SNAPIN_NAME", "Integrable del enlace de la directiva de objeto Servicio de inventario" },

        { "POLICY_LINK_SNAPIN_DESCR", "Descripción del integrable del enlace de la directiva de objeto Servicio de inventario" },
        
        { "SCH_MENU_NAME", "Programación sincronizada del Servicio de inventario" },

        { "SCH_SNAPIN_NAME", "Integrable de programación sincronizada del Servicio de inventario" },

        { "SCH_SNAPIN_DESCR", "Descripción del integrable de programación sincronizada del Servicio de inventario" },

        { "DATABASE_CHK_STRING", "Co&nectado a la base de datos" },

        { "WORKSTATION_CHK_STRING", "Equi&pos interconectados" },

        { "ERROR00", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + 
                FORCE_FULL_SCANS_DIRECT },
        
        { "ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
        
        { "ERROR03", CONFIGURE_ROOL_UP_POLICY },
        
        { "ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + 
                CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },

        { "ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + 
                CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + 
                NEW_LINE + FORCE_FULL_SCANS_DIRECT },
        
        { "ERROR06", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR07", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR08", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR10", FORCE_FULL_SCANS_DIRECT },
        
        { "ERROR11", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE +
                REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR13", CONFIGURE_ROOL_UP_POLICY },
        
        { "ERROR14",  CONFIGURE_ROOL_UP_POLICY },
        
        { "ERROR15", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + 
                REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR16", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR17", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR18", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY },
        
        { "ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + 
                CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + 
                NEW_LINE + FORCE_FULL_SCANS_INDIRECT },

        { "ERROR22", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + 
                FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + 
                CONFIGURE_INVENTORY_POLICY + NEW_LINE + 
                FORCE_FULL_SCANS_DIRECT_INDIRECT },

        { "ERROR25", CONFIGURE_INVENTORY_POLICY },
        
        { "ERROR26", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR27", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR28", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR30", REMOVE_ROLL_UP_POLICY },
        
        { "ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE + 
                REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
        
        { "ERROR32", REMOVE_DB_POLICY },
        
        { "ERROR33", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR34", CONFIGURE_INVENTORY_POLICY },
        
        { "ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE + 
                REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
        
        { "ERROR36", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR37", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR38", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR40", REMOVE_ROLL_UP_POLICY },
        
        { "ERROR41", REMOVE_ROLL_UP_POLICY },
        
        { "ERROR42", REMOVE_DB_POLICY + NEW_LINE + 
             FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR43", RECONFIGURE_INVENTORY_POLICY + NEW_LINE + 
             FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR44", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR45", REMOVE_DB_POLICY },
        
        { "ERROR46", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR47", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR48", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + 
             REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + 
             REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR52", RECONFIGURE_INVENTORY_POLICY },
        
        { "ERROR53", CONFIGURE_DB_POLICY + NEW_LINE +
             FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR54", CONFIGURE_DB_POLICY + NEW_LINE +
             FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR55", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR56", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR57", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR58", ROLL_CHANGE_NOT_ALLOWED },
        
        { "ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + 
             REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR61", CONFIGURE_DB_POLICY + NEW_LINE + 
             FORCE_FULL_SCANS_INDIRECT },

        { "ERROR62", FORCE_FULL_SCANS_INDIRECT },
        
        { "ERROR63", CONFIGURE_DB_POLICY + NEW_LINE + 
             FORCE_FULL_SCANS_DIRECT_INDIRECT },
        
        { "ERROR64", CONFIGURE_DB_POLICY + NEW_LINE + 
             FORCE_FULL_SCANS_DIRECT_INDIRECT },
        
        { "ERROR65", ALLOWED },
        
        { "ERROR66", ROLL_CHANGE_NOT_ALLOWED },             
        
        { "ERROR67", CONFIGURE_DB_POLICY },
        
        { "ERROR68", ALLOWED },
        
        { "ERROR70", REMOVE_ROLL_UP_POLICY },
        
        { "ERROR71", REMOVE_ROLL_UP_POLICY },  
        
        { "ERROR72", REMOVE_DB_POLICY},
        
        { "ERROR73", ALLOWED },  
        
        { "ERROR74", ALLOWED },  
        
        { "ERROR75", REMOVE_DB_POLICY },  
        
        { "ERROR76", REMOVE_DB_POLICY },  
        
        { "ERROR77", ROLL_CHANGE_NOT_ALLOWED },  
        
        { "ERROR78", REMOVE_ROLL_UP_POLICY },          
        
        { "ERROR80", ALLOWED },  
        
        { "ERROR81", ALLOWED },  
        
        { "ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + 
                REMOVE_DB_POLICY },  
        
        { "ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE},  
        
        { "ERROR84", CONFIGURE_ROOL_UP_POLICY },          
                
        { "ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
                REMOVE_DB_POLICY  },  
        
        { "ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
                REMOVE_DB_POLICY  },  
        
        { "ERROR87", CONFIGURE_ROOL_UP_POLICY},  
        
        { "ERROR88", ROLL_CHANGE_NOT_ALLOWED },                         
    };
    
    /**
     * Returns the static table itself, the same array object on every call. ListResourceBundle
     * copies the rows into its own map the first time the bundle is queried. Because the values
     * are immutable strings, changes made afterwards to the returned array do not alter lookups
     * that have already been loaded.
     */
    protected Object[][] getContents()
    { 
         return m_contents; 
    } 
 
          
}
