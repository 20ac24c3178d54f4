/*
 * Maps the remote operators snap-in's resource keys to Portuguese texts. getBundle picks this
 * class for a Portuguese locale; ListResourceBundle then calls getContents, stores the rows in a
 * lookup map and answers getString, getObject and getKeys from it.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * A key this class lacks is sought in the parent bundle that getBundle links in; failing that,
 * MissingResourceException is thrown.
 */
public class RemoteOperatorsBundle_pt extends ListResourceBundle 
{

	/**
	 * Returns the static table without copying; ListResourceBundle reads it when it first needs a
	 * value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is read as element 0 for the String key and element 1 for the value, and neither
	 * may be null. TAB_NAME is repeated three times with identical text, so the single map entry
	 * for it reads "Operadores remotos". ERR_MSG1 contains %s, a format placeholder: String.format
	 * with one argument, say the name "WS1", yields a message ending in "de WS1.". Unicode escapes
	 * such as those in TITLE_MSG1 are replaced by their characters during compilation, so ç and õ
	 * reach users unchanged.
	 */
	static final Object[][] contents =
	{		
		{ "Key_String_RMRightsView_SnapinName",       		
			"Janela do Direito Operadores Remotos" },					
		{ "Key_String_RMRightsView_SnapinDescription",       		
			"Descri\u00e7\u00e3o da Janela do Direito Operadores Remotos" },					
		{ "Key_String_MenuItem_RMRightsView",                   	
			"Direito Operadores Remotos" },					
		{ "Key_String_No_Rights",                  		
			"Voc\u00ea n\u00e3o possui direitos para ler os trustees desse objeto" },					
		{ "TAB_NAME",       		
				"Operadores remotos" },					
		{ "TAB_NAME",	"Operadores remotos" },					
		{ "TAB_NAME",	"Operadores remotos" },					
		{ "SNAPIN_NAME",
				"Snap-in de Operadores Remotos" },					
		{ "SNAPIN_DESC",
				"Snap-in para Operadores Remotos" },					
		{ "ERR_MSG1",
				"Voc\u00ea n\u00e3o tem direitos para ler os trustees de %s." },					
		{ "TITLE_MSG1",
				"\u00c9 explicitamente designado a estes objetos o conjunto m\u00ednimo de direitos necess\u00e1rios para a execu\u00e7\u00e3o das opera\u00e7\u00f5es de gerenciamento remoto nesta esta\u00e7\u00e3o de trabalho:" },					
		{ "TITLE_MSG2",
				"opera\u00e7\u00f5es nesta esta\u00e7\u00e3o de trabalho." },					
		{ "ADD_BUT",
				"Adicionar..." },					
		{ "REM_BUT",
				"Remover" },					
		{ "DISP_BUT",
				"Tela..." },					
		{ "CLOSE_BUT",
				"Fechar" },					
		{ "RC_TITLE",
				" = Controle Remoto" },					
		{ "RV_TITLE",
				" = Tela Remota" },					
		{ "FT_TITLE",
				" = Transfer\u00eancia de Arquivos" },					
		{ "RE_TITLE",
				" = Execu\u00e7\u00e3o Remota" },					
		{ "RW_TITLE",
				" = Ativa\u00e7\u00e3o Remota" },					
		{ "RT_TITLE",
				" = Chat" },					
		{ "RD_TITLE",
				" = Diagn\u00f3sticos" },					
		{ "RP_TITLE",
				" = Ping" },					
		{ "DISP_MSG",
				"Pressione Mostrar para ver uma lista de todos os objetos que t\u00eam direitos para executar as opera\u00e7\u00f5es de gerenciamento remoto nesta esta\u00e7\u00e3o de trabalho." },					
		{ "RC_MGMT_RIGHTS",
				"Direitos de gerenciamento remoto" },					
		{ "WORKSTATION",
				"Esta\u00e7\u00e3o de Trabalho" },					
		{ "ALL_OPRS_MSG1",
				"Objetos que t\u00eam direitos para executar as opera\u00e7\u00f5es de gerenciamento remoto nesta esta\u00e7\u00e3o trabalho:" },					
		{ "OBJECT",
				"Objeto" },					
		{ "NRST_ASSIGN_TYPE",
				"Tipo de designa\u00e7\u00e3o mais pr\u00f3ximo" },					
		{ "NRST_ASSIGN_AT",
				"Direitos mais pr\u00f3ximos atribu\u00eddos em" },
		{ "ALL_ZEN_RC_OPERATIONS",
		        "Todas as opera\u00e7\u00f5es." },	
		{ "TRUSTEE_ASSIGNMT",
				"Designa\u00e7\u00e3o de Trustee" },
		{ "RC_INDEX",
				"R" },					
		{ "RV_INDEX",
				"V" },					
		{ "FT_INDEX",
				"F" },						
		{ "RE_INDEX",
				"E" },					
		{ "RW_INDEX",
				"W" },					
		{ "CDP_INDEX",
				"CDP" },					
		{ "RT_INDEX",
				"C" },						
		{ "RD_INDEX",
				"D" },						
		{ "RP_INDEX",
		         "P" },
		{ "MEMBER_OF_GROUP",
				"Membro do grupo: " },		
		{ "OCCUPANT_OF_ROLE",
				"Ocupante do cargo :" },		
		{ "INHERITED_FROM",
				"Herdado de :" },		
		{ "SECURITY_EQUIVALENT_TO",
				"Equivalente em seguran\u00e7a a :" },		
	};
}
