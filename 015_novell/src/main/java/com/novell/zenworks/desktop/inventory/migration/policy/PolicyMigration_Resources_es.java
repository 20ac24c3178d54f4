/*
 * Maps the policy migration form's keys to Spanish labels, button captions, error and report
 * messages, and the menu and snap-in names.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for a Spanish locale; keys absent here fall back to the parent
 * bundle, and if none has them, getString throws MissingResourceException.
 */
public class PolicyMigration_Resources_es extends ListResourceBundle
{
	/**
	 * The two help rows hold identifiers that are the same in all four policy bundles, unlike the
	 * text rows, and each button caption carries one & before a letter of the Spanish word, so its
	 * position differs from the other languages; Error_Msg4 and Error_Msg5 each use {0} and {1},
	 * so filling both slots takes two arguments.
	 */
	private static final Object[][] m_contents =
		{
			//Help
			{"Key_Str_HelpSet","novellzeninven"},
			{"Key_Str_HelpFile","dbmigratepolicy"},

			//Setting Form
			{"Key_Str_Title","Migración de directivas"},
			{"Key_Str_Label1","IP de dirección del servidor/DNS"},
			{"Key_Str_Label2","Contexto de búsqueda de NDS"},
			{"Key_Str_Label3","Informe:"},

			{"Key_Str_Input_TitleBroder","Entrada de migración"},
			{"Key_Str_Find_Button","&Buscar"},
			{"Key_Str_Find_Migrate","&Migrar"},
			{"Key_Str_Find_Cancel","&Cerrar"},
			{"Key_Str_Find_Help","A&yuda"},
			{"Key_Str_Error_Msg1","El objeto Servicio de inventario no proporciona la función Inventario. La migración no continuará."},
			{"Key_Str_Error_Msg2","El objeto Servicio de inventario no contiene el nombre completo (DN) del servidor de Inventario. La migración no continuará."},
			{"Key_Str_Error_Msg3","{0} se ha migrado antes."},
			{"Key_Str_Error_Msg4","El objeto directiva de inventario {0} tiene ajustes no válidos {1}."},
			{"Key_Str_Error_Msg5","{0} tiene un atributo NDS no válido. {1}"},

			{"Key_Str_Report_Msg1","\n Iniciando la migración de directivas..."},
			{"Key_Str_Report_Msg2","\n   - {0} migrado"},
			{"Key_Str_Report_Msg3","\n migración finalizada:"},
			{"Key_Str_Report_Msg4","Contexto de búsqueda"},
			{"Key_Str_Report_Msg5","\n DN del servidor de inventario = {0}"},
			{"Key_Str_Report_Msg6","\n Directivas de inventario que se van a migrar:"},
			{"Key_Str_Report_Msg7","\n   - {0}"},
			{"Key_Str_Report_Msg8","\n No se ha encontrado ninguna directiva para la migración"},
			{"Key_Str_Report_Msg9","\n -------------------------------------------\n"},


			//Other
			{"Key_String_MenuItem_Migration","Migración de directivas de inventario"},
			{"Key_String_PolicyMigration_SnapinName","Migración de directivas de inventario de estaciones de trabajo"},
			{"Key_String_PolicyMigration_SnapinDescription","Descripción del integrable de la migración de directivas de inventario de estaciones de trabajo"}
		};


	/**
	 * ListResourceBundle calls this on the first lookup and copies the rows into its own table.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
