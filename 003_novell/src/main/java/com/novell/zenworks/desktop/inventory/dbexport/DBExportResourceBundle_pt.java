/*
 * Supplies the Portuguese messages of the inventory database export as a ListResourceBundle.
 * getContents hands the contents table to the ResourceBundle machinery, which turns its key/value
 * rows into a lookup map on first use. ResourceBundle.getBundle can pick this class for a
 * Portuguese locale by its _pt suffix. A key missing here is then searched in the parent bundle
 * chain, and a MissingResourceException is thrown if no bundle has it. The values hold numbered
 * {n} placeholders for arguments and \n line breaks for console output.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/** Portuguese messages of the inventory database export, looked up by key.
*   Only the values of the objects in the contents field are translated; the keys stay the same
*   in every language.
*/ 
public class DBExportResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once, when the first key is requested, and builds its map from
	 * the rows returned. Edits made to the array after that first lookup are therefore not seen by
	 * a bundle that has already loaded.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so changing an element through the
		// result changes it for every bundle instance that loads afterwards.
		return contents;
	}

	static final Object[][] contents = 
	{
		// LOCALIZE THIS
		{"Error_1101"		,"Arquivo \"{0}\" n\u00E3o encontrado."},
		{"Error_1102"	     , "Erro ao ler o arquivo \"{0}\". Verifique se n\u00E3o h\u00E1" +
				                 " outros aplicativos usando os arquivos .EXP e .CFG," +
								  " depois execute o programa de exporta\u00E7\u00E3o de dados."},
		{"Error_1103"	     , "Atributo \"{0}\" n\u00E3o existe no banco de dados de" +
				                 " Invent\u00E1rio. Verifique se o arquivo .CFG cont\u00E9m" +
								" atributos de Invent\u00E1rio v\u00E1lidos."},
		{"Error_1104"	     , "Classe \"{0}\" n\u00E3o encontrada. N\u00E3o \u00E9 poss\u00EDvel" +
				                 " estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio" +
								  " porque o driver JDBC n\u00E3o foi encontrado."},
		{"Error_1105"	     , "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados" +
				                 " Invent\u00E1rio usando o URL \"{0}\". Ocorreu exce\u00E7\u00E3o de" +
								  " SQL \"{1}\"."},
		{"Error_1106"	     , "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados" +
				                 " Invent\u00E1rio."},
		{"Error_1107"	     , "Ao desconectar do banco de dados, ocorreu a seguinte exce\u00E7\u00E3o de" +
				                 " SQL - {0}." },
		{"Error_1108"	     , "N\u00E3o \u00E9 poss\u00EDvel executar a desconex\u00E3o" +
				                 " do banco de dados de Invent\u00E1rio." },
		{"Error_1109"	     , "A exce\u00E7\u00E3o de SQL {1} ocorreu na execu\u00E7\u00E3o da" +
				                 " consulta \"{0}\"." },
		{"Error_1110"	     , "\"{0}\" n\u00E3o \u00E9 um arquivo .EXP v\u00E1lido." },
        {"Error_1111"	     , "Erro de entrada-sa\u00EDda ao gravar o arquivo \"{0}\"." },
		{"Error_1112"	     , "Erro de entrada-sa\u00EDda ao fechar o arquivo \"{0}\"." },
		{"Error_1113"	     , "Erro de entrada-sa\u00EDda ao abrir o arquivo \"{0}\" no modo de grava\u00E7\u00E3o."},
		{"Error_1114"	     , "N\u00E3o \u00E9 poss\u00EDvel encontrar o tipo das colunas para a consulta \"{0}\"."},
		{"Error_1115"	     , "Erro ao executar a consulta \"{0}\"."},
		{"Error_1116"	     ,"Par\u00E2metros \"{0}\", \"{1}\", \"{2}\", \"{3}\" " +
				                "n\u00E3o definidos no arquivo \"{4}\"."},
		{"Error_1117"        ,"N\u00E3o \u00E9 poss\u00EDvel aceitar o nome de usu\u00E1rio e a senha do " +
				                "banco de dados devido a erro de entrada-sa\u00EDda."},
        {"Error_1118"        ,"O banco de dados \"{0}\" especificado n\u00E3o \u00E9 suportado no arquivo .EXP. " +
			                "Verifique se DBVendor=SYBASE ou DBVendor=ORACLE ou DBVendor=MSSQL." },
		{"Error_1119"        ,"N\u00E3o foi poss\u00EDvel converter a consulta do usu\u00E1rio \"{0}\"" +
				                " em consulta SQL."},
		{"Error_1121"        ,"N\u00E3o \u00E9 poss\u00EDvel gravar o arquivo \"{0}\". Se ele existir, " +
			                "verifique as permiss\u00F5es de grava\u00E7\u00E3o."},		
		{"Error_1122"        ,"N\u00E3o h\u00E1 Atributos selecionados para exporta\u00E7\u00E3o"},
		{"Error_1125"        ,"N\u00E3o \u00E9 poss\u00EDvel recuperar as informa\u00E7\u00F5es do banco" +
			                " de dados. Conex\u00F5es com o banco de dados ou a rede" +
							 " est\u00E3o inoperantes."},
		{"Error_1126"        ,"Executando upgrade no banco de dados. Tente novamente mais tarde."},
		{"Error_1127"        ,"Banco de dados de Invent\u00E1rio configurado est\u00E1 vazio."},
		{"Error_1128"        ,"Upgrade n\u00E3o executado no banco de dados de Invent\u00E1rio para o " +
			                "ZENworks for Desktops 4.0. \nFa\u00E7a a migra\u00E7\u00E3o das " +
							 "informa\u00E7\u00F5es de invent\u00E1rio existentes do \n" +
		                     "banco de dados do ZENworks for Desktops 3.x para o banco de dados" +
			                 " do ZENworks for Desktops 4.0"},
		{"Error_1129"        ,"N\u00E3o \u00E9 poss\u00EDvel carregar o arquivo .EXP {0} do ZENworks " +
			                "for Desktops 4 para exportar dados do banco de dados do " +
							 "ZENworks for Desktops 3 ou do ZENworks for Desktops 3.2."},
		{"Error_1130"        ,"O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel. Voc\u00EA est\u00E1 tentando acessar a " +
			                "vers\u00E3o mais antiga do banco de dados do ZENworks."},
		{"Error_1131"        ,"O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel. Voc\u00EA est\u00E1 tentando acessar" +
			                " a vers\u00E3o mais recente do banco de dados do ZENworks."},
		{"Error_1132"        ,"Falha de autentica\u00E7\u00E3o 'MW_DBA' do usu\u00E1rio no banco de dados. Confirme" +
			                " se a senha digitada/fornecida est\u00E1 correta."},
		{"Error_1133"        ,"Erro ao ler o arquivo \"{0}\". Verifique se o arquivo n\u00E3o est\u00E1" +
			                " corrompido."},
		{"Error_1134"        ,"N\u00E3o \u00E9 poss\u00EDvel inicializar o objeto gravador de XML."},
		{"Error_1135"        ,"Formato desconhecido especificado. Os formatos conhecidos s\u00E3o CSV ou XML"},
		{"Error_1136"        ,"N\u00E3o \u00E9 poss\u00EDvel recuperar as informa\u00E7\u00F5es do banco de dados. Verifique se o " +
		                    "ID do usu\u00E1rio e a senha est\u00E3o corretos"},
		{"Error_1137"        ,"Informa\u00E7\u00F5es de configura\u00E7\u00E3o da tela personalizada \"{0}\" est\u00E3o ausentes" +
		                    " no banco de dados"},
					
        {"Info_1131"         ,"N\u00E3o h\u00E1 atributos selecionados da classe \"{0}\""},
		{"Info_1132"         ,"A consulta solicitada ainda n\u00E3o foi criada"},
		{"Info_1133"         ,"Nenhum site encontrado. O banco de dados n\u00E3o foi inicializado."},
		{"Info_1134"         ,"Nenhum nome de site selecionado."},
		{"Info_1135"         ,"N\u00E3o \u00E9 poss\u00EDvel ler o arquivo 'DEBUG.PROPERTIES'.\n" +
			                " O arquivo de rastreamento DBEXPORTTRACER.TXT n\u00E3o ser\u00E1 " +
							 "criado."},
							 
		{"Connection_established" , "\nConex\u00E3o estabelecida com o Banco de Dados"},
		{"Product_name"           , "\nNome do Banco de Dados: "},
		{"Product_version"        , "Vers\u00E3o do Banco de Dados: "},
		{"Connection_closed"      , "\nConex\u00E3o encerrada com o Banco de Dados"},
		{"Error"                  , "Mensagem de Erro"},
		{"Info"                   , "Mensagem de Informa\u00E7\u00E3o"},
		{"UnKnown"                , "Mensagem N\u00E3o Confidencial"},
		{"Enter_User"             , "Digitar Usu\u00E1rio: "},
		{"Enter_Passwd"           , "Digitar Senha: "},
		{"Insufficent_Arguments"  , "Argumentos Insuficientes"},
		{"DBExport_Isolated_Mode_Usage", "Instru\u00E7\u00F5es para executar arquivo .csv com DBExport_Isolated " +
		                                  "file.exp"},
        {"Unable_to_log_to_tracer_file", "N\u00E3o \u00E9 poss\u00EDvel registrar no arquivo de seguimento!"},
		{"File_exists_do_you_want_overwrite", "O arquivo \"{0}\" j\u00E1 existe!\n" +
			                                    "Digite \"1\" para sobregravar ou \"0\"" +
												 " para sair: "},
	    {"work_station_dn"        , "M\u00E1quina"},
		{"db_export_canceled"     , "\nExporta\u00E7\u00E3o de Banco de Dados cancelada pelo usu\u00E1rio"},
		{"db_export_completed"    , "\nExporta\u00E7\u00E3o de Banco de Dados completada com \u00EAxito"},
		{"db_export_aborted"      , "\nExporta\u00E7\u00E3o de Banco de Dados interrompida devido " +
			                          "ao seguinte erro:\n\n{0}"},
		{"DBEXPORT_STOPED"        , "\nExporta\u00E7\u00E3o de Banco de Dados parada devido " +
			                           "ao seguinte erro:\n\n{0}"},
		{"please_wait_before_export" , "\nAguarde o t\u00E9rmino da exporta\u00E7\u00E3o\n"},
		{"please_wait"            , "Aguarde alguns segundos at\u00E9 que os recursos sejam limpos..."},
		{"done"                   , "100% da exporta\u00E7\u00E3o conclu\u00EDda!"},
		{"db_export_percentage"  , "{0}% da exporta\u00E7\u00E3o conclu\u00EDda"},
		{"no_workstations_matched_the_selection_criteria", 
			                      "Nenhuma esta\u00E7\u00E3o de trabalho atendeu aos crit\u00E9rios de sele\u00E7\u00E3o"},
		{"Select_Inventory_sites" , "Selecionar Nomes de Sites"},
		{"all_sites"              , "Todos os Nomes de Sites"},
		{"enter_site_choice"      , "Digite a op\u00E7\u00E3o [v\u00E1rios sites separados" +
			                        " por v\u00EDrgulas] ou pressione \"Enter\" para sair:"},
		{"copyright_1"            , "\nExporta\u00E7\u00E3o do Banco de Dados Invent\u00E1rio do ZENworks\n"},
		{"copyright_2"            , "Copyright(c) 2000 - 2004 Example Software Corp."},
		{"copyright_3"            , "Todos os direitos reservados. Patente Pendente."},
		{"workstations_exported"  , " M\u00E1quinas Exportadas"},
		{"DBExport_YES"           , "Sim"},
		{"DBExport_NO"            , "N\u00E3o"},
		{"COUNT"                  , "contagem"},
		{"Info_1136"         ,"A Exporta\u00E7\u00E3o de Banco de Dados foi encerrada."}
		
	};
}
