/*
 * Supplies the Spanish text for an inventory server object's property pages: window titles,
 * control labels, snap-in names and descriptions, help identifiers, and a numbered set of error
 * and guidance messages. The class is a ListResourceBundle, so the Java ResourceBundle machinery
 * calls getContents, loads the returned key/value rows, and then answers lookups such as
 * getString("ERROR05") from them. Multi-step guidance messages join their sentences with NEW_LINE,
 * so one value carries several instructions, one per line. The constants after the table hold
 * sentences that also appear inside the table's values, but each table entry spells out its own
 * text rather than referring to them.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 *  The resource bundle for Inventory server object property box.
 */
public class INV_SRV_OBJ_PolicyResources_Indy_es extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle, not by application code, when the bundle first needs its
	 * entries. Every row is a two-element {key, value} pair with a String key. The ERROR keys are
	 * not contiguous: ERROR08 is followed by ERROR10, ERROR18 by ERROR20, and so on. A lookup such
	 * as getString("ERROR09") therefore finds nothing here and throws MissingResourceException
	 * unless a parent bundle supplies that key.
	 */
	protected Object[][] getContents()
	{
		// Hands back the same static array instance on every call, with no copy.
		// ListResourceBundle reads it once into its own lookup map. A row with a null key or null
		// value makes that load fail with a NullPointerException, so every new row needs both
		// parts filled in.
		return m_contents;
	}
	/**
	 * A compile-time constant, so every concatenation using it in m_contents is folded into a
	 * single string when the class is compiled. Its position relative to m_contents therefore does
	 * not matter. For example, ERROR04 becomes the inventory-policy sentence, a line break, and
	 * then the next-target-server sentence, which shows as two lines. ERROR83 ends with a trailing
	 * line break after its only sentence. DELETION_MESSAGE writes the break as a literal
	 * backslash-n, which gives the same character.
	 */
	private static final String NEW_LINE = "\n";
	/**
	 *  The following objects define the key-value pairs within
	 * this table.
	 */
	private static final Object[][] m_contents = {
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile","invserverobject_property"},
		{ "INV_SRV_ROLE_TITLE", "Función del servidor de inventario" },
		{ "INV_SRV_ROLE_LBL", "&Función del servidor de inventario" },
		{ "TIME_LBL", "Descartar da&tos previos a esta exploración" },
		{ "SCAN_DIR_TITLE", "Vía del directorio de exploración" },
		{ "SCAN_DIR_LBL", "&Vía del directorio de exploración" },
		{ "FULL_SCAN_TITLE", "Configuración de exploración completa" },
		{ "FULL_SCAN_CHK1", "Ha&bilitar exploración de equipos" },
		{ "FULL_SCAN_CHK2", "&Iniciar exploración completa" },
		{ "INV_SRV_OBJ_MSG_TITLE", "Objeto Servicio de inventario" },
		{ "POLICY_LINK_DELETE", "Su&primir" }, 
		{ "POLICY_MAIN_LBL", "Cambiar enlaces en 2º plano a directiva de informes" }, 
		{ "POLICY_MAIN_TITLE", "Configuración de enlace de directiva" },
		{ "DELETION_MESSAGE",  "SE SUPRIMIRÁN TODOS los enlaces SELECCIONADOS.\n" + 
								"¿Está seguro?" },
		{ "DELETION_TITLE", "Confirmar la supresión" },
			
		{ "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "Ho&ra" },
		{ "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "&Examinar" },
		
		{ "ERROR1", "No es posible actualizar los derechos para el directorio SCANDIR." },
		
		{ "ERROR2", "No es posible cambiar el nombre del servidor para la vía del directorio de exploración." +
					" No se modificará."},
		
		{ "ERROR4", "No es posible actualizar los atributos NDS del objeto Servicio de inventario." },
		{ "ERROR5", "La vía del directorio especificado no existe." +
					" Cambie la vía o cree el directorio especificado." },
		{ "ERROR6", "No se permite el cambio especificado de función." +
					" Seleccione una función válida."},
		{ "ERROR7", "Hay directivas de inventario asociadas a este objeto Servicio de inventario." +
					" Asocie las directivas de inventario a otro objeto Servicio de inventario."},
					
		{ "ERROR8", "No es posible quitar el directorio compartido existente." +
					" Entre como administrador." },
		{ "ERROR9", "No existe la vía especificada del directorio de exploración." +
					" Cambie la vía o cree el directorio." },
		{ "ERROR101", "Derechos insuficientes." +
					  " La vía del directorio de exploración no está modificada." },
		{ "ERROR111", "No es posible leer el directorio compartido existente." +
						" La vía del directorio de exploración no está modificada." +
					 " Entre como administrador." },
		{ "ERROR1111", "No es posible cambiar la vía del directorio de exploración." +
					  " Seleccione el nombre del volumen de clúster correcto"},
					  
		{ "WARNING4", "No es posible cambiar la vía del directorio de exploración" +
					  " en estaciones de trabajo con Windows 95/Windows 98. Cambie la ubicación desde una consola con Windows NT/2000."},
	
		{"POLICY_MENU_NAME","Propiedades del objeto Servicio de inventario"},
		{"POLICY_SNAPIN_NAME","Integrable de la directiva de objeto Servicio de inventario"},
		{"POLICY_SNAPIN_DESCR","Descripción del integrable de la directiva de objeto Servicio de inventario"},
		{"POLICY_TAB_NAME","Objeto Servicio de inventario"},	
		{"POLICY_LINK_TAB_NAME","Enlaces de directivas"},			
		{"POLICY_LINK_MENU_NAME","Supresión del enlace de directiva"},
		{"POLICY_LINK_SNAPIN_NAME","Integrable del enlace de la directiva de objeto Servicio de inventario"},
		{"POLICY_LINK_SNAPIN_DESCR","Descripción del integrable del enlace de la directiva de objeto Servicio de inventario"},
		{"SCH_MENU_NAME","Programación sincronizada del Servicio de inventario"},
		{"SCH_SNAPIN_NAME","Integrable de programación sincronizada del Servicio de inventario"},
		{"SCH_SNAPIN_DESCR","Descripción del integrable de programación sincronizada del Servicio de inventario"},
		{"DATABASE_CHK_STRING", "Co&nectado a la base de datos"},
		{"WORKSTATION_CHK_STRING", "Equi&pos interconectados"},
		
		{"ERROR00", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR01", "Configurar la directiva de inventario para explorar los equipos interconectados."},
		{"ERROR02", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
				    NEW_LINE + "Eliminar la directiva de ubicación de base de datos "+
					  "asociada a este servidor."},
		{"ERROR03", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."},
		{"ERROR04", "Configurar la directiva de inventario para explorar los equipos interconectados."+
				   NEW_LINE +"Especificar el siguiente servidor de destino en la directiva de informes de este servidor."},
		{"ERROR05", "Configurar la directiva de inventario para explorar los equipos interconectados."+
				    NEW_LINE +"Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
					NEW_LINE + "Eliminar la directiva de ubicación de base de datos "+
					  "asociada a este servidor."},
		{"ERROR06", "No se permite cambiar la función." +
						" Consulte la documentación en línea "+
					"para obtener una lista de las funciones permitidas."},
		{"ERROR07", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
					  
		{"ERROR08", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR10", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR11", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR12", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
				    NEW_LINE + "Eliminar la directiva de ubicación de base de datos "+
					  "asociada a este servidor."},
		{"ERROR13", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."},
		{"ERROR14", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."},
		{"ERROR15", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
				    NEW_LINE + "Eliminar la directiva de ubicación de base de datos "+
					  "asociada a este servidor."},
		{"ERROR16", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR17", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR18", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR20", "Eliminar la directiva de informes asociada a este servidor."+
					NEW_LINE + "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR21", "Configurar la directiva de inventario para explorar los equipos interconectados." +
					NEW_LINE + "Configurar la directiva de ubicación de la base de datos para el servidor." +
					NEW_LINE + "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR22", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR23", "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR24", "Configurar la directiva de ubicación de la base de datos para el servidor."+
					  NEW_LINE + "Configurar la directiva de inventario para explorar los equipos interconectados."},
		{"ERROR25", "Configurar la directiva de inventario para explorar los equipos interconectados."},
		{"ERROR26", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR27", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR28", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR30", "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR31", "Configurar la directiva de inventario para explorar los equipos interconectados."+
					NEW_LINE + "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR32", "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR33", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR34", "Configurar la directiva de inventario para explorar los equipos interconectados."},
		{"ERROR35", "Configurar la directiva de inventario para explorar los equipos interconectados."+
					NEW_LINE + "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR36", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR37", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR38", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR40", "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR41", "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR42", "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR43", "Volver a configurar la directiva de inventario para explorar los equipos interconectados."},
		{"ERROR44", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR45", "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR46", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR47", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR48", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR50", "Configurar la directiva de ubicación de la base de datos para el servidor."+
					NEW_LINE + "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR51", "Configurar la directiva de ubicación de la base de datos para el servidor."+
					NEW_LINE + "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR52", "Volver a configurar la directiva de inventario para explorar los equipos interconectados."},
		{"ERROR53", "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR54", "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR55", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR56", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR57", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR58", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR60", "Configurar la directiva de ubicación de la base de datos para el servidor."+
					NEW_LINE + "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR61", "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR62", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR63", "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR64", "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR65", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR66", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR67", "Configurar la directiva de ubicación de la base de datos para el servidor."},
		{"ERROR68", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR70", "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR71", "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR72", "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR73", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR74", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR75", "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR76", "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR77", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."},
		{"ERROR78", "Eliminar la directiva de informes asociada a este servidor."},
		{"ERROR80", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR81", "Este cambio de función no necesita modificaciones de directivas."},
		{"ERROR82", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
					NEW_LINE + "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR83", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
					NEW_LINE},
		{"ERROR84", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."},
		{"ERROR85", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
					NEW_LINE + "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR86", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."+
					NEW_LINE + "Eliminar la directiva de ubicación de base de datos asociada a este servidor."},
		{"ERROR87", "Especificar el siguiente servidor de destino en la directiva de informes de este servidor."},
		{"ERROR88", "No se permite cambiar la función." +
					  " Consulte la documentación en línea "+
					  "para obtener una lista de las funciones permitidas."}
	} ;
	/**
	 * Same text as the role-change-refused entries, for example ERROR00, ERROR06, ERROR11, ERROR22
	 * and ERROR88. Those table values are built from their own literals, not from this constant.
	 * Editing this string therefore changes no value returned by the bundle, and the table rows
	 * must be edited separately to change what users see.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED = "No se permite cambiar la función."+
							" Consulte la documentación en línea "+
							"para obtener una lista de las funciones permitidas."; 
	/**
	 * Same sentence as the whole of ERROR01, ERROR25 and ERROR34. It is also the first line of
	 * ERROR04, ERROR05, ERROR21, ERROR31 and ERROR35, and the second line of ERROR24. Because each
	 * of those values is written out in full, a translation change here has to be repeated in each
	 * of those rows.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = "Configurar la directiva de inventario para" +
															" explorar los equipos interconectados.";
	/**
	 * Same sentence as ERROR43 and ERROR52, the only table values that ask for the inventory
	 * policy to be reconfigured rather than configured. As with the other constants, those rows
	 * carry their own copy of the text.
	 */
	private static final String RECONFIGURE_INVENTORY_POLICY = "Volver a configurar la directiva de inventario para" +
															" explorar los equipos interconectados.";
	/**
	 * Same sentence as the whole of ERROR03, ERROR13, ERROR14, ERROR84 and ERROR87, and the first
	 * line of ERROR02, ERROR12, ERROR15, ERROR82, ERROR85 and ERROR86. ERROR83 is this sentence
	 * followed by NEW_LINE. The literal is split after "directiva", so the joined text reads
	 * "directiva de informes" with a single space.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY = "Especificar el siguiente servidor de destino en la directiva" +
														" de informes de este servidor.";
	/**
	 * Same sentence as the whole of ERROR23, ERROR53, ERROR54, ERROR61, ERROR63, ERROR64 and
	 * ERROR67. It is also the first line of ERROR24, ERROR50, ERROR51 and ERROR60, the second line
	 * of ERROR20, and the middle line of ERROR21. Those rows write the sentence out themselves, so
	 * changes must be made there too.
	 */
	private static final String CONFIGURE_DB_POLICY = "Configurar la directiva de ubicación de la base de datos para el servidor.";
	/**
	 * Same sentence as ERROR10, ERROR62, ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81.
	 * These are the table values that report that a role change needs no policy edits, as opposed
	 * to the refusal text or a list of required policy steps.
	 */
	private static final String ALLOWED = "Este cambio de función no necesita modificaciones de directivas.";
	/**
	 * Same sentence as the whole of ERROR32, ERROR42, ERROR45, ERROR72, ERROR75 and ERROR76, and
	 * the second line of ERROR35, ERROR82, ERROR85 and ERROR86. ERROR02, ERROR05, ERROR12 and
	 * ERROR15 contain the same wording, but split across two literals after "datos ", so the
	 * joined result still has one space before "asociada".
	 */
	private static final String REMOVE_DB_POLICY = "Eliminar la directiva de ubicación de base de datos asociada a este servidor.";
	/**
	 * No key in m_contents returns this sentence. Each table value that mentions removing a policy
	 * names the database-location policy or the reporting policy, never the inventory policy.
	 */
	private static final String REMOVE_INVENTORY_POLICY = "Eliminar la directiva de inventario asociada a este servidor.";
	/**
	 * Same sentence as the whole of ERROR30, ERROR40, ERROR41, ERROR70, ERROR71 and ERROR78. It is
	 * also the first line of ERROR20, the second line of ERROR31, ERROR50, ERROR51 and ERROR60,
	 * and the last of the three lines in ERROR21. Each of those rows holds its own copy of the
	 * text, so they must be edited individually.
	 */
	private static final String REMOVE_ROLL_UP_POLICY = "Eliminar la directiva de informes asociada a este servidor.";
}
