/*
 * Supplies the Portuguese user-interface text for the inventory server object: help-set names,
 * labels, titles, error texts and role-change messages, as a ListResourceBundle keyed by string.
 * ResourceBundle.getBundle picks this class for a Portuguese locale, calls getContents on the
 * first lookup and answers getString from the key-value pairs it returns. Private string constants
 * hold reusable sentences, and many ERRORnn entries are built by joining them with line breaks, so
 * editing one sentence changes every message that includes it. Keys must match the ones callers
 * pass; a key missing here and in any parent bundle makes getString throw
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle loader creates instances through the default public no-argument constructor;
 * the class keeps no per-instance state, only the static table below.
 */
public class INV_SRV_OBJ_PolicyResources_pt
	extends ListResourceBundle
{
	//Error Messages
	private static final String ROLL_CHANGE_NOT_ALLOWED = "Mudança de função não permitida. Consulte a documentação online para obter informações sobre as funções permitidas.";
	/**
	 * Differs from RECONFIGURE_INVENTORY_POLICY below only in its opening verb; ERROR01, ERROR04,
	 * ERROR05, ERROR21, ERROR24, ERROR25, ERROR31, ERROR34 and ERROR35 include it, usually as
	 * their first line.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = "Configurar Política de Inventário de modo que ocorra a exploração das máquinas conectadas.";
	private static final String RECONFIGURE_INVENTORY_POLICY = "Reconfigurar Política de Inventário de modo que ocorra a exploração das máquinas conectadas.";
	/**
	 * Referenced by ERROR02 to ERROR05, ERROR12 to ERROR15 and ERROR82 to ERROR87; in ERROR12 and
	 * ERROR15 two line breaks follow it, so an empty line separates it from the next sentence.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY = "Especifique o próximo servidor de destino na Política de roll-up deste servidor.";
	/**
	 * Included in ERROR20, ERROR21, ERROR23, ERROR24, ERROR50, ERROR51, ERROR53, ERROR54, ERROR60,
	 * ERROR61, ERROR63, ERROR64 and ERROR67, so rewording it changes all thirteen messages at
	 * once.
	 */
	private static final String CONFIGURE_DB_POLICY = "Configurar Política de Localização do Banco de Dados relativa ao servidor.";

	//Warning Messages
	private static final String ALLOWED ="Esta mudança de função não requer modificações de política.";
	/**
	 * Ends ERROR01, ERROR04, ERROR05, ERROR31 and ERROR35, and is the whole of ERROR10; for
	 * example ERROR01 shows CONFIGURE_INVENTORY_POLICY on the first line and this sentence on the
	 * second.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT ="Habilitar exploração completa para todas as máquinas associadas a este servidor";
	/**
	 * Wherever this sentence is used it comes last, as in ERROR12, ERROR21, ERROR42 or ERROR61;
	 * ERROR62 consists of it alone.
	 */
	private static final String FORCE_FULL_SCANS_INDIRECT ="Habilitar exploração completa para todas as máquinas associadas ao servidor de nível inferior";
	/**
	 * Covers the direct and the lower-level cases in one sentence and is the final line of
	 * ERROR24, ERROR63 and ERROR64.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT ="Habilitar exploração completa para todas as máquinas diretamente associadas a este servidor, ou para as máquinas associadas a um servidor de nível inferior que tiverem roll-up para este servidor";

	//Error-Warning Messages
	private static final String REMOVE_DB_POLICY ="Remover a Política de Localização do Banco de Dados associada a este servidor.";
	private static final String REMOVE_INVENTORY_POLICY ="Remover a Política de Inventário associada a este servidor.";
	/**
	 * Stands alone as ERROR30, ERROR40, ERROR41, ERROR70, ERROR71 and ERROR78, and is joined with
	 * other sentences in ERROR20, ERROR21, ERROR31, ERROR50, ERROR51 and ERROR60.
	 */
	private static final String REMOVE_ROLL_UP_POLICY ="Remover a Política de roll-up associada a este servidor.";

	/**
	 * A fixed line feed, not the platform line separator, so composed messages break the same way
	 * on every system; ERROR12 and ERROR15 use a literal double break instead.
	 */
	private static final String NEW_LINE = "\n";

   /**
    * Each row is a two-element pair of String key and value, the shape ListResourceBundle expects;
    * a null key or value makes the first lookup throw NullPointerException, and when a key
    * repeats, the later row replaces the earlier one. The ERRORnn keys form sparse numeric codes,
    * and many of them share the same text, such as ROLL_CHANGE_NOT_ALLOWED or ALLOWED. Their
    * values are built only from constants, so each resolves to one fixed string whose lines follow
    * the order of the concatenation; for example ERROR05 holds four lines: configure inventory,
    * configure roll-up, remove database policy, force full scans.
    */
   private static final Object[][] m_contents =
   {
      { "Key_Str_HelpSet", "novellzeninven" },
	  { "Key_Str_HelpFile", "invserverobject_property" },
	  { "INV_SRV_ROLE_TITLE", "Função do Servidor de Inventário" },
      { "INV_SRV_ROLE_LBL", "Função do &Servidor de Inventário" },
      { "TIME_LBL", "Descar&tar Horário de Dados"  },
      { "SCAN_DIR_TITLE", "Caminho do Diretório de Exploração"},
	  { "SCAN_DIR_LBL", "Cami&nho do Diretório de Exploração"  },
      { "FULL_SCAN_TITLE", "Configuração de Exploração Completa"  },
	  { "FULL_SCAN_CHK1", "Habilitar &Exploração de Máquinas" },
	  { "FULL_SCAN_CHK2", "Iniciar E&xploração Completa" },
      { "INV_SRV_OBJ_MSG_TITLE", "Objeto Serviço de Inventário" },
      { "POLICY_LINK_DELETE", "Apa&gar" },
      { "POLICY_MAIN_LBL", "Mudar Back Links para Política de Roll-up" },
      { "POLICY_MAIN_TITLE", "Configuração de Links de Políticas" },
	  { "DELETION_MESSAGE", "TODOS os Links SELECIONADOS serão APAGADOS\nTem certeza ????" },
      { "DELETION_TITLE", "Confirmar Exclusão" },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "&Horário" },
      { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "Procu&rar" },
      { "ERROR1", "Não é possível atualizar os direitos do diretório SCANDIR." },
      { "ERROR2", "Não é possível mudar o nome do servidor no caminho do Diretório de Exploração. Esse caminho não será modificado." },
	  { "ERROR4", "Não é possível atualizar os atributos do NDS do objeto Serviço de Inventário." },
      { "ERROR5", "O caminho de diretório especificado não existe. Mude o caminho ou crie o diretório especificado." },
      { "ERROR6", "Mudança de função especificada não permitida. Escolha uma função válida." },
	  { "ERROR7", "As Políticas de Inventário estão associadas a este objeto Serviço de Inventário. Associe-as a outro objeto Serviço de Inventário."},
      { "ERROR8", "Não é possível remover o diretório compartilhado existente. Efetue login como administrador." },
	  { "ERROR9", "O caminho especificado para o Diretório de Exploração não existe. Mude o caminho ou crie o diretório especificado." },
      { "ERROR101", "Direitos insuficientes. O caminho do Diretório de Exploração não foi modificado." },
      { "ERROR111", "Não é possível ler o diretório compartilhado existente. O caminho do Diretório de Exploração não foi modificado. Efetue login como administrador." },
      { "ERROR1111", "Não é possível mudar o caminho do Diretório de Exploração. Selecione o nome do Volume do Cluster" },
	  { "WARNING4", "Não é possível mudar o caminho do Diretório de Exploração em estações de trabalho Windows 95/Windows 98. Mude o local a partir de um console do Windows NT/2000." },
	  { "POLICY_MENU_NAME", "Propriedades do objeto Serviço de Inventário" },
	  { "POLICY_SNAPIN_NAME", "Snap-in da política do objeto Serviço de Inventário" },
	  { "POLICY_SNAPIN_DESCR", "Descrição do snap-in da política do objeto Serviço de Inventário" },
	  { "POLICY_TAB_NAME", "Objeto Serviço de Inventário" },
	  { "POLICY_LINK_TAB_NAME", "Links de Políticas" },
	  { "POLICY_LINK_MENU_NAME", "Exclusão de Links de Políticas" },
	  { "POLICY_LINK_SNAPIN_NAME", "Snap-in de Links de Políticas do Objeto Serviço de Inventário" },
	  { "POLICY_LINK_SNAPIN_DESCR", "Descrição do Snap-in de Links de Políticas do Objeto Serviço de Inventário" },
	  { "SCH_MENU_NAME", "Programação de Sincronização de Serviços de Inventário" },
	  { "SCH_SNAPIN_NAME", "Snap-in de Programação de Sincronização de Serviços de Inventário" },
	  { "SCH_SNAPIN_DESCR", "Descrição do Snap-in de Programação de Sincronização de Serviços de Inventário" },
	  { "DATABASE_CHK_STRING", "Conectado ao Banco de &Dados" },
	  { "WORKSTATION_CHK_STRING", "Máquin&as Conectadas" },
	  { "ERROR00", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
	  { "ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
	  { "ERROR03", CONFIGURE_ROOL_UP_POLICY },
	  { "ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
	  { "ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
	  { "ERROR06", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR07", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR08", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR10", FORCE_FULL_SCANS_DIRECT },
	  { "ERROR11", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR12", CONFIGURE_ROOL_UP_POLICY + "\n\n" + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR13", CONFIGURE_ROOL_UP_POLICY },
	  { "ERROR14", CONFIGURE_ROOL_UP_POLICY },
	  { "ERROR15", CONFIGURE_ROOL_UP_POLICY + "\n\n" + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR16", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR17", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR18", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY },
	  { "ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR22", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },
	  { "ERROR25", CONFIGURE_INVENTORY_POLICY },
	  { "ERROR26", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR27", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR28", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR30", REMOVE_ROLL_UP_POLICY },
	  { "ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT },
	  { "ERROR32", REMOVE_DB_POLICY },
	  { "ERROR33", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR34", CONFIGURE_INVENTORY_POLICY },
	  { "ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE
		+ FORCE_FULL_SCANS_DIRECT },
	  { "ERROR36", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR37", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR38", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR40", REMOVE_ROLL_UP_POLICY },
	  { "ERROR41", REMOVE_ROLL_UP_POLICY },
	  { "ERROR42", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR43", RECONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT  },
	  { "ERROR44", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR45", REMOVE_DB_POLICY },
	  { "ERROR46", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR47", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR48", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE
		+ FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE
		+ FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR52", RECONFIGURE_INVENTORY_POLICY },
	  { "ERROR53", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR54", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR55", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR56", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR57", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR58", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
		FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR61", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR62", FORCE_FULL_SCANS_INDIRECT },
	  { "ERROR63", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },
	  { "ERROR64", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },
	  { "ERROR65", ALLOWED },
	  { "ERROR66", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR67", CONFIGURE_DB_POLICY },
	  { "ERROR68", ALLOWED },
	  { "ERROR70", REMOVE_ROLL_UP_POLICY },
	  { "ERROR71", REMOVE_ROLL_UP_POLICY },
	  { "ERROR72", REMOVE_DB_POLICY },
	  { "ERROR73", ALLOWED },
	  { "ERROR74", ALLOWED },
	  { "ERROR75", REMOVE_DB_POLICY },
	  { "ERROR76", REMOVE_DB_POLICY },
	  { "ERROR77", ROLL_CHANGE_NOT_ALLOWED },
	  { "ERROR78", REMOVE_ROLL_UP_POLICY },
	  { "ERROR80", ALLOWED },
	  { "ERROR81", ALLOWED },
	  { "ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
	  { "ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE },
	  { "ERROR84", CONFIGURE_ROOL_UP_POLICY },
	  { "ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
	  { "ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
	  { "ERROR87", CONFIGURE_ROOL_UP_POLICY },
	  { "ERROR88", ROLL_CHANGE_NOT_ALLOWED },
   };

	/**
	 * ListResourceBundle calls this method when it first builds its lookup table and afterwards
	 * answers getString and getObject from its own map, so the pairs are read once for each bundle
	 * instance rather than on every lookup.
	 */
	protected Object[][] getContents()
   {
      // Returns the shared static array itself, so every instance of this bundle sees the same
      // rows and no copy is made here.
      return m_contents;

   }
}
