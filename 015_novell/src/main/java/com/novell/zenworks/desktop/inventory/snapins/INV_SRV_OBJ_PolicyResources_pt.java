/*
 * Supplies the Portuguese display text for the Inventory Service object's property page as a
 * java.util.ListResourceBundle. The class holds one static table of key/value pairs and returns it
 * from getContents. Those pairs cover the help-set and help-file identifiers, labels, titles and
 * messages. ResourceBundle loads the table when the "pt" locale is chosen and looks up entries by
 * key. Most of the later ERRORnn values are joined from the shared sentence constants declared at
 * the top with a newline separator. As a result, one piece of advice is written once and reused by
 * many keys.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the base name plus the "_pt" locale suffix. Every
 * key must match the one the calling code asks for. A key missing here is looked for in the parent
 * bundle, and if no bundle has it, getString throws MissingResourceException.
 */
public class INV_SRV_OBJ_PolicyResources_pt extends ListResourceBundle
{
	/**
	 * Shared by many keys, including ERROR00, ERROR06 to ERROR08, ERROR11, ERROR16 to ERROR18 and
	 * ERROR88, so a change to this wording shows up in every one of them.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED = "Mudança de função não permitida. Consulte a documentação online para obter as funções permitidas.";
	/**
	 * Used alone by ERROR25, ERROR34 and ERROR52. It is also the first line of several joined
	 * messages, such as ERROR01, ERROR04 and ERROR05.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = "Configure a Diretiva de Inventário da Estação de Trabalho de forma que as estações de trabalho anexadas sejam exploradas.";
	/**
	 * Reused by many keys, either alone (ERROR03, ERROR13, ERROR14, ERROR84, ERROR87) or as the
	 * opening line. ERROR83 appends a trailing NEW_LINE after it, so that message ends with an
	 * empty line.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY = "Especifique o próximo servidor de destino a ser usado na rolagem para cima dos dados da Diretiva de Rolagem para Cima desse servidor.";
	/**
	 * Appears alone only in ERROR67. In ERROR20 and ERROR21 it follows other sentences. In
	 * ERROR23, ERROR24 and the ERROR5x to ERROR6x messages it comes first.
	 */
	private static final String CONFIGURE_DB_POLICY = "Configure a Diretiva de Localização do Banco de Dados do servidor.";
	/**
	 * Holds the only text that reports that no policy change is needed. It is still stored under
	 * ERRORnn keys (ERROR65, ERROR68, ERROR73, ERROR74, ERROR80, ERROR81), so the key prefix alone
	 * does not mean the message is an error.
	 */
	private static final String ALLOWED = "Essa mudança de função não requer modificações de diretiva.";
	/**
	 * Wherever a full-scan sentence joins others, it is always the last line. For example, ERROR01
	 * shows the inventory-policy sentence first and this sentence second. Only ERROR10 uses this
	 * constant alone.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT = "Habilite a exploração completa de todas as estações de trabalho associadas a esse servidor.";
	/**
	 * This is the variant for workstations attached to the lower-level server. It closes messages
	 * such as ERROR12, ERROR15 and ERROR42, and it stands alone in ERROR62.
	 */
	private static final String FORCE_FULL_SCANS_INDIRECT = "Habilite a exploração completa de todas as estações de trabalho associadas ao servidor de nível inferior.";
	/**
	 * Covers both direct and lower-level workstations. It is used only as the last line of
	 * ERROR24, ERROR63 and ERROR64.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Habilite a exploração completa de todas as estações de trabalho associadas diretamente a esse servidor ou para as estações de trabalho associadas ao servidor de nível inferior que são roladas para cima para esse servidor.";
	/**
	 * Used alone by ERROR32, ERROR45, ERROR72, ERROR75, ERROR76 and ERROR78, and combined with
	 * other sentences in entries such as ERROR02 and ERROR15.
	 */
	private static final String REMOVE_DB_POLICY = "Remova a Diretiva  de Localização do Banco de Dados associada a esse servidor.";
	/**
	 * No entry in the table refers to this constant, so changing it alters no looked-up text.
	 */
	private static final String REMOVE_INVENTORY_POLICY = "Remova a Diretiva  de Inventário da Estação de Trabalho associada a esse servidor.";
	/**
	 * Used alone by ERROR30, ERROR40, ERROR41, ERROR70 and ERROR71. It appears combined with other
	 * sentences in ERROR20, ERROR21, ERROR31, ERROR50, ERROR51 and ERROR60.
	 */
	private static final String REMOVE_ROLL_UP_POLICY = "Remova a Diretiva  de Rolagem para Cima associada a esse servidor.";
	/**
	 * This is the separator placed between sentences. A message has one more line than the
	 * separators it holds: ERROR05 has three and so shows four lines, while ERROR12 has two in a
	 * row, which leaves an empty line after its first sentence. Every constant here is a static
	 * final String built from literals, so each joined value is a compile-time constant and is
	 * worked out once.
	 */
	private static final String NEW_LINE = "\n";

	/** Contents */
	private static final Object m_contents[][]= 
	{
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "invserverobject_property"},
		
		{"INV_SRV_ROLE_TITLE", "Função do Servidor de Inventário"},
		{"INV_SRV_ROLE_LBL", "Função do Servidor"},		
		{"TIME_LBL", "Descartar Horário de Dados"},				
				
		{"SCAN_DIR_TITLE", "Explorar Caminho de Diretório"},	
		{"SCAN_DIR_LBL", "Explorar Caminho de Diretório"},			
		{"FULL_SCAN_TITLE", "Configuração de Exploração Completa"},			
		{"FULL_SCAN_CHK1", "Habilitar exploração de estações de trabalho"},			
		{"FULL_SCAN_CHK2", "Iniciar exploração completa"},
		
		{"INV_SRV_OBJ_MSG_TITLE", "Objeto Serviço de Inventário"},		
		{"ERROR1", "Impossível atualizar os direitos do diretório SCANDIR."},
		{"ERROR2",	"Impossível mudar o nome do servidor do caminho do Diretório de Exploração. Esse caminho não será modificado."},				
		{"ERROR4",	"Impossível atualizar os atributos do NDS do objeto Serviço de Inventário."},
		{"ERROR5",	"O caminho de diretório especificado não existe. Mude o caminho ou crie o diretório especificado." }, 		
		{"ERROR6", "Mudança de função especificada não permitida. Escolha uma função válida." },
		{"ERROR7", "Inventory policies are associated to this Inventory Service Object. Associate the Inventory Policies to a different Inventory Service Object."},
		{"ERROR8", "Impossível remover o diretório compartilhado existente. Faça login como administrador."},	
		{"ERROR9", "The specified Scan Directory path does not exist.Change the path or create the specified directory." },	
		{"ERROR101", "Direitos insuficientes. o caminho do Diretório de Exploração não foi modificado."},
		{"ERROR111", "Impossível ler o diretório compartilhado existente. O caminho do Diretório de Exploração não foi modificado. Faça login como administrador."},		
		{"WARNING4", "Impossível mudar o caminho do Diretório de Exploração em estações de trabalho Windows 95/Windows 98. Mude o local a partir de um console do Windows NT/2000."},
		{ "MENU_NAME", "Propriedades do objeto Serviço de Inventário" },
		{ "SNAPIN_NAME", "Snap-in da diretiva do objeto Serviço de Inventário" },
		{ "SNAPIN_DESCR",  "Descrição do snap-in da diretiva do objeto Serviço de Inventário" },
		{ "TAB_NAME", "Objeto Serviço de Inventário" },
		{ "DATABASE_CHK_STRING", "Conectado ao Banco de Dados" },
		{ "WORKSTATION_CHK_STRING", "Anexado a Estações " },						
		{ "ERROR00", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE +FORCE_FULL_SCANS_DIRECT},
		{ "ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
		{ "ERROR03", CONFIGURE_ROOL_UP_POLICY },		
		{ "ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
		{ "ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
		{ "ERROR06", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR07", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR08", ROLL_CHANGE_NOT_ALLOWED },		
		{ "ERROR10", FORCE_FULL_SCANS_DIRECT },
		{ "ERROR11", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR13", CONFIGURE_ROOL_UP_POLICY },
		{ "ERROR14", CONFIGURE_ROOL_UP_POLICY },
		{ "ERROR15", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR16", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR17", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR18", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY },
		{ "ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE+ FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR22", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR24", CONFIGURE_DB_POLICY +  NEW_LINE + CONFIGURE_INVENTORY_POLICY  + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },
		{ "ERROR25", CONFIGURE_INVENTORY_POLICY },
		{ "ERROR26", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR27", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR28", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR30", REMOVE_ROLL_UP_POLICY },
		{ "ERROR31", CONFIGURE_INVENTORY_POLICY  + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
		{ "ERROR32", REMOVE_DB_POLICY },	
		{ "ERROR33", ROLL_CHANGE_NOT_ALLOWED },		
		{ "ERROR34", CONFIGURE_INVENTORY_POLICY },		
		{ "ERROR35", CONFIGURE_INVENTORY_POLICY  + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},		
		{ "ERROR36", ROLL_CHANGE_NOT_ALLOWED },		
		{ "ERROR37", ROLL_CHANGE_NOT_ALLOWED },		
		{ "ERROR38", ROLL_CHANGE_NOT_ALLOWED },	
		{ "ERROR40", REMOVE_ROLL_UP_POLICY },		
		{ "ERROR41", REMOVE_ROLL_UP_POLICY },		
		{ "ERROR42", REMOVE_DB_POLICY +  NEW_LINE + FORCE_FULL_SCANS_INDIRECT },		
		{ "ERROR43", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },		
		{ "ERROR44", ROLL_CHANGE_NOT_ALLOWED },		
		{ "ERROR45", REMOVE_DB_POLICY },	
		{ "ERROR46", ROLL_CHANGE_NOT_ALLOWED },	
		{ "ERROR47", ROLL_CHANGE_NOT_ALLOWED },	
		{ "ERROR48", ROLL_CHANGE_NOT_ALLOWED },			
		{ "ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },			
		{ "ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },			
		{ "ERROR52", CONFIGURE_INVENTORY_POLICY },			
		{ "ERROR53", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },			
		{ "ERROR54", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },			
		{ "ERROR55", ROLL_CHANGE_NOT_ALLOWED },			
		{ "ERROR56", ROLL_CHANGE_NOT_ALLOWED },			
		{ "ERROR57", ROLL_CHANGE_NOT_ALLOWED },			
		{ "ERROR58", ROLL_CHANGE_NOT_ALLOWED },			
		{ "ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },						
		{ "ERROR61", CONFIGURE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },						
		{ "ERROR62", FORCE_FULL_SCANS_INDIRECT },						
		{ "ERROR63", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },						
		{ "ERROR64", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },						
		{ "ERROR65", ALLOWED },						
		{ "ERROR66", ROLL_CHANGE_NOT_ALLOWED },						
		{ "ERROR67", CONFIGURE_DB_POLICY },						
		{ "ERROR68", ALLOWED },						
		{ "ERROR70", REMOVE_ROLL_UP_POLICY},						
		{ "ERROR71", REMOVE_ROLL_UP_POLICY },						
		{ "ERROR72", REMOVE_DB_POLICY },						
		{ "ERROR73", ALLOWED },						
		{ "ERROR74", ALLOWED },	
		{ "ERROR75", REMOVE_DB_POLICY },	
		{ "ERROR76", REMOVE_DB_POLICY },
		{ "ERROR77", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR78", REMOVE_DB_POLICY },	
		{ "ERROR80", ALLOWED },		
		{ "ERROR81", ALLOWED },		
		{ "ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },	
		{ "ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE},	
		{ "ERROR84", CONFIGURE_ROOL_UP_POLICY},	
		{ "ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },		
		{ "ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
		{ "ERROR87", CONFIGURE_ROOL_UP_POLICY },		
		{ "ERROR88", ROLL_CHANGE_NOT_ALLOWED}			
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	protected Object[][] getContents() 
	{	
		// Returns the static table itself rather than a copy. ListResourceBundle reads it to build
		// its own key lookup on first use. Later getString calls are answered from that lookup
		// instead of scanning this array again.
		return m_contents;
	}
}
