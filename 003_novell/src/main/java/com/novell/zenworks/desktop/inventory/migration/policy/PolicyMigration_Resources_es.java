/*
 * Supplies the Spanish text for the inventory migration snap-in: dialog labels, button captions,
 * error messages and report lines, each looked up by a string key. ResourceBundle.getBundle picks
 * this class when the requested locale is Spanish and the base name matches the part before _es.
 * It creates the class through the public constructor, then calls getContents once and caches the
 * pairs in a map. A key absent from this table falls through to the bundle's parent chain, if
 * there is one.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

public class PolicyMigration_Resources_es extends ListResourceBundle
{
	/**
	 * Kept public with no arguments because ResourceBundle.getBundle creates the bundle
	 * reflectively. Nothing needs initializing, since the table is static.
	 */
	public PolicyMigration_Resources_es()
	{
	}
	
	/**
	 * Each row is a {key, value} pair, and the keys must match the ones callers request exactly.
	 * Values containing {0} or {1} are patterns whose numbered slots a caller fills in, so a
	 * translation may move a slot but must keep its index. Leading and trailing \n sequences are
	 * part of the text and set the line layout of the report.
	 */
	private static final Object m_contents[][] = 
	{
		{"Key_Str_Title",							"Migración de Inventario"},
		
		
	
		{"Key_Str_Label2",							"Contexto de búsqueda:"},
		{"Key_Str_Label3",							"Informe:"},
		
		{"Key_Str_Find_Button",						"&Buscar"},
		{"Key_Str_Find_Migrate",					"&Migrar"},
		{"SEARCH_SUB",								"Bu&scar subcontenedores"},
		{"CTX_BUTTON_LABEL",						"&Examinar"},
		{"MIGRATE_DB",								"Buscar objetos Base de &datos"},
		{"MIGRATE_POL",								"Busc&ar directivas"},
		{"Key_Str_Find_Cancel",						"&Cerrar"},	
		{"Key_Str_Find_Help",						"Ay&uda"},
	
		{"Key_Str_Error_Msg1",						"El objeto Servicio de inventario {0} no proporciona la función de Inventario. La migración no continuará para este objeto.\n\n"},
		{"Key_Str_Error_Msg2",						"\nEl objeto Servicio de inventario {0} no contiene el DN del Servidor de inventario. No continuará la migración para {1}.\n"},
		{"Key_Str_Error_Msg3",						"{0} se ha migrado antes."},
		{"Key_Str_Error_Msg4",						"El objeto Directiva de inventario {0} tiene ajustes no válidos {1}."},
		{"Key_Str_Error_Msg5",						"{0} tiene un atributo NDS no válido. {1}"},
		{"Key_Str_Error_Msg6",						"\nLas propiedades del objeto Base de datos {0} no se han definido correctamente. La migración no continuará para este objeto.\n"},
		{"Key_Str_Error_Msg7",						"\nEl archivo {0} está dañado. La migración no continuará para {1}\n"},
		
		{"Key_Str_Report_Msg1",						"\n Iniciando la migración de directivas..."},
		{"Key_Str_Report_Msg2",						"\n   - {0} migrado"},
		{"Key_Str_Report_Msg3",						"\n   - {0} no requiere migración"},
		{"Key_Str_Report_Msg4",						"\n Finalizó la migración de directivas ----\n"},
		{"Key_Str_Report_Msg5",						"\n DN del servidor de inventario = {0}"},
		{"Key_Str_Report_Msg6",						"\n Directivas de Inventario encontradas:" },
		{"Key_Str_Report_Msg7",						"\n   - {0}" },
		{"Key_Str_Report_Msg8",						"\n No se ha encontrado ninguna directiva para la migración" },
		{"Key_Str_Report_Msg9",						"\n -------------------------------------------\n" },
		{"Key_Str_Report_Msg10",					"\n Objetos Base de datos encontrados:" },
		{"Key_Str_Report_Msg11",					"\n No se ha encontrado ningún objeto Base de datos para la migración" },
		{"Key_Str_Report_Msg12",					"\n Iniciando migración de objeto Base de datos..." },
		{"Key_Str_Report_Msg13",					"\n Finalizó la migración del objeto Base de datos ----\n" },
		{"Key_Str_Report_Msg14",					"\nLas directivas del inventario de ZFS se deben actualizar mediante el Distribuidor \n" +
														"para que las nuevas directivas se apliquen a los servidores incluidos en el inventario" },
		{"Key_Str_Report_Msg15",					"\n La migración de directivas ha encontrado un error al migrar la directiva {0} \n Verifique que el árbol eDirectory se haya ampliado con el esquema de Zenworks 6.5" },
		{"Key_Str_Report_Msg16",					"\n La directiva {0} no requiere migración" },
	
		{"Key_String_MenuItem_Migration",			"&Migración de inventario..."},
		{"Key_String_PolicyMigration_SnapinName",	"Migración de Inventario " },
		{"Key_String_PolicyMigration_SnapinDescription",	"Descripción del integrable Migración de Inventario" },
	};

	/**
	 * ListResourceBundle calls this on the first lookup. A null key or value in the table makes
	 * that load fail with a NullPointerException, and a repeated key keeps only its later value.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}	
}
