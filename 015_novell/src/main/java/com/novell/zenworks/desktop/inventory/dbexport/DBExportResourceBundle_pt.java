/*
 * Supplies the Portuguese text for the inventory database export tool as a ListResourceBundle
 * holding error, info, prompt and progress messages under fixed keys. ResourceBundle.getBundle
 * picks it for a Portuguese locale from the base name DBExportResourceBundle. It loads the pairs
 * through getContents on the first lookup and serves every later getString from that loaded copy.
 * Entries with numbered slots are message patterns that the caller completes with arguments in
 * slot order.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * Defines exception messages
 *
 */


public class DBExportResourceBundle_pt extends ListResourceBundle {

	/**
	 * Read once by ListResourceBundle, which builds its lookup table from the pairs. A key not
	 * found here falls through to the parent bundle. If no bundle in the chain has the key, the
	 * lookup ends in MissingResourceException.
	 */
	public Object[][] getContents() {
		// Hands back the one static array rather than a copy, so writes made through the result
		// would alter what this class serves afterwards.
		return contents;
	}

	/**
	 * Rows are {key, value} pairs with case-sensitive keys, so callers must use names such as
	 * Error_1107 or enter_site_choice exactly. A null in any row makes the first lookup throw
	 * NullPointerException, and a duplicated key keeps only its last value. Slots pick arguments
	 * by number, not by position: Error_1109 places {1} before {0}, so the arguments ("SELECT x",
	 * "timeout") read "A seguinte Exceção de SQL - timeout ocorreu na execução da consulta
	 * \"SELECT x\"." Error_1116 needs five arguments for {0} to {4}. A leading \n starts the text
	 * on a new line.
	 */
	static final Object[][] contents = {

		{ "Error_1101", 
		"Arquivo \"{0}\" não encontrado." },

        { "Error_1102", 
                "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program." },

        { "Error_1103", 
		"Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes." },

		{ "Error_1104", 
		"Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found." },

		{ "Error_1105", 
		"Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"." },

		{ "Error_1106", 
		"Unable to connect to the Inventory database." },

		{ "Error_1107", 
		"A seguinte Exceção de SQL - {0} ocorreu na desconexão do banco de dados." },

		{ "Error_1108", 
		"Unable to disconnect from the Inventory database." },

		{ "Error_1109", 
		"A seguinte Exceção de SQL - {1} ocorreu na execução da consulta \"{0}\"." },

		{ "Error_1110", 
		"\"{0}\" não é um arquivp .exp válido." },
		
		{ "Error_1111", 
		"Input-output error occurred while writing to the file \"{0}\"." },

		{ "Error_1112", 
		"Input-Output error occurred while closing the file \"{0}\"." },

		{ "Error_1113", 
		"Input-output error occurred while opening the file \"{0}\" in the Write mode." },

		{ "Error_1114", 
		"Não foi possível encontrar o Tipo das colunas para a consulta \"{0}\"." },

		{ "Error_1115", 
		"Erro ao executar a consulta \"{0}\"." },

		{ "Error_1116", 
		"Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"." },

		{ "Error_1117", 
		"Unable to accept the DBUsername and DBPassword due to an input-output error." },

		{ "Error_1118", 
		"Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE." },

		{ "Error_1119", 
		"Não foi possível converter a consulta do usuário \"{0}\" em consulta SQL." },

        { "Error_1120", 
        "O Nome do Site \"{0}\" não existe no Banco de Dados atual." },

        { "Error_1121", 
        "Cannot write to the file \"{0}\". If the file exists, verify the Write permissions" },

        { "Error_1122", 
        "Não há Atributos selecionados para exportação" },

        { "Error_1123", 
        "Invalid Site Name selection." },

        { "Error_1124", 
        "Cannot accept Site Names due to an input-output failure. Run the Data Export program again." },

        { "Error_1125", 
        "Unable to retrieve the information from the database. Database or network connections are down" },

        { "Info_1131", 
		"Não há atributos selecionados da classe \"{0}\"" },

		{ "Info_1132", 
		"A consulta solicitada ainda não foi criada" },

        { "Info_1133", 
        "No sites are found. The database is not initialized." },

        { "Info_1134", 
        "No Site Names are selected." },

		{"Connection_established", 
		"\nConexão estabelecida com o Banco de Dados" },

		{"Product_name", 
		"\nNome do Banco de Dados: " },
		
		{"Product_version", 
		"Versão do Banco de Dados:"},

		{"Connection_closed",
		"\nConexão encerrada com o Banco de Dados" },

		{"Error", 
		"Mensagem de Erro" },

		{"Info",
		"Mensagem de Informação" },

		{"UnKnown", 
		"Mensagem Não Confidencial" },
		
		{"Enter_User", 
		"Digitar Usuário:" },

		{"Enter_Passwd", 
		"D&igitar senha:" },

		{"Insufficent_Arguments",
		"Argumentos Insuficientes" },

		{"DBExport_Isolated_Mode_Usage", 
		"Instruções para executar arquivo .csv com DBExport_Isolated file.exp" },

		{"Unable_to_log_to_tracer_file", 
		"Impossível registrar no arquivo de seguimento!" },

		{"File_exists_do_you_want_overwrite",
		"O arquivo \"{0}\" já existe!\nDigite \"1\" para sobregravar ou \"0\" para sair: "},

		{"work_station_dn", 
		"Workstation_DN" },

		{"db_export_canceled", 
		"\nExportação de Banco de Dados cancelada por usuário" },

		{"db_export_completed", 
		"\nExportação de Banco de Dados completada com êxito" },

		{"db_export_aborted", 
		"\nExportação de Banco de Dados interrompida devido ao seguinte erro:\n\n{0}"},
        
        {"please_wait_before_export", 
		"\nPlease wait for the export to finish\n" },

		{"please_wait", 
		"Aguarde alguns segundos até que os recursos sejam limpos..."},

		{"done", 
		"100% da Exportação Terminados!" },

		{"db_export_percentage", 
		"{0}% da exportação terminados" },

		{"no_workstations_matched_the_selection_criteria",
		"Nenhuma estação de trabalho atendeu aos critérios de seleção" },

        {"Select_Inventory_sites",
        "Select Site Names" },

        {"all_sites",
        "All Site Names" },

		{"enter_site_choice",
		"Digite a opção [vários sites separados por vírgulas] ou pressione \"Enter\" para sair:" },
		
		{"copyright_1",	
		"\nZEN for Desktops 3 - Inventory Database Export\n" },

		{"copyright_2",	
		"Copyright (C) 1997, Novell, Inc." },

		{"copyright_3",	
		"Todos os direitos reservados." },

		{ "workstations_exported",
		" Workstations Exported" }
	};
}
