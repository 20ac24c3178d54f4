/*
 * Supplies the Portuguese text for the inventory database export tool's messages, prompts and
 * progress lines as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by
 * its _pt suffix for the pt locale under the DBExportResourceBundle base name. It also picks it
 * for a regional locale such as pt_BR when no more specific class is found. The keys match those
 * of the French bundle, so any key a caller uses resolves in either locale. A key missing here
 * falls back through the parent bundle chain.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/** The Portuguese (pt) resource bundle
 *
 */
public class DBExportResourceBundle_pt extends ListResourceBundle {

	/**
	 * @return the contents array.
	 */
	public Object[][] getContents() {
		// Returns the shared static contents array rather than a copy. ListResourceBundle reads it
		// to build the lookup table that getString later answers from, so the array itself is not
		// consulted on each lookup. Keys must be Strings, and no key or value may be null, because
		// building that table rejects them.
		return contents;
	}

	/**
	 * Each row pairs a key with its Portuguese message. Placeholder numbers pick arguments by
	 * index, not by their position in the text. Error_1109 prints {1}, the SQL exception, before
	 * {0}, the query, so a caller passing the query and then the exception still gets the right
	 * wording in every locale. With argument 42, db_export_percentage becomes 42% da exportação
	 * concluída. Keys are matched exactly, so entries such as DBEXPORT_STOPED and
	 * Insufficent_Arguments must be requested with exactly the spelling shown here.
	 */
	static final Object[][] contents = { 
		{ "Error_1101","Arquivo \"{0}\" não encontrado."},
		{ "Error_1102","Erro ao ler o arquivo \"{0}\". Verifique se não há outros aplicativos usando os arquivos .EXP e .CFG, depois execute o programa de exportação de dados."},
		{ "Error_1103","Atributo \"{0}\" não existe no banco de dados de Inventário. Verifique se o arquivo .CFG contém atributos de Inventário válidos."},
		{ "Error_1104","Classe \"{0}\" não encontrada. Não é possível estabelecer conexão com o banco de dados Inventário porque o driver JDBC não foi encontrado."},
		{ "Error_1105","Não é possível estabelecer conexão com o banco de dados Inventário usando o URL \"{0}\". Ocorreu exceção de SQL \"{1}\"."},
		{ "Error_1106","Não é possível estabelecer conexão com o banco de dados Inventário."},
		{ "Error_1107","A exceção de SQL {0} ocorreu na desconexão do banco de dados."},
		{ "Error_1108","Não é possível executar a desconexão do banco de dados de Inventário."},
		{ "Error_1109","A exceção de SQL {1} ocorreu na execução da consulta \"{0}\"."},
		{ "Error_1110","\"{0}\" não é um arquivo .EXP válido."},
		{ "Error_1111","Erro de entrada-saída ao gravar o arquivo \"{0}\"."},
		{ "Error_1112","Erro de entrada-saída ao fechar o arquivo \"{0}\"."},
		{ "Error_1113","Erro de entrada-saída ao abrir o arquivo \"{0}\" no modo de gravação."},
		{ "Error_1114","Não é possível encontrar o tipo das colunas para a consulta \"{0}\"."},
		{ "Error_1115","Erro ao executar a consulta \"{0}\"."},
		{ "Error_1116","Parâmetros \"{0}\", \"{1}\", \"{2}\", \"{3}\" não definidos no arquivo \"{4}\"."},
		{ "Error_1117","Não é possível aceitar o nome de usuário e a senha do banco de dados devido a erro de entrada-saída."},
		{ "Error_1118","O banco de dados \"{0}\" especificado não é suportado no arquivo .EXP. Verifique se DBVendor=SYBASE ou DBVendor=ORACLE ou DBVendor=MSSQL."},
		{ "Error_1119","Não foi possível converter a consulta do usuário \"{0}\" em consulta SQL."},
		{ "Error_1121","Não é possível gravar o arquivo \"{0}\". Se ele existir, verifique as permissões de gravação."},
		{ "Error_1122","Não há Atributos selecionados para exportação"},
		{ "Error_1125","Não é possível recuperar as informações do banco de dados. Conexões com o banco de dados ou a rede estão inoperantes."},
		{ "Error_1126","Executando upgrade no banco de dados. Tente novamente mais tarde."},
		{ "Error_1127","Banco de dados de Inventário configurado está vazio."},
		{ "Error_1128","Upgrade não executado no banco de dados de Inventário para o ZENworks for Desktops 4.0. \nFaça a migração das informações de inventário existentes do \nbanco de dados do ZENworks for Desktops 3.x para o banco de dados do ZENworks for Desktops 4.0"},
		{ "Error_1129","Não é possível carregar o arquivo .EXP {0} do ZENworks for Desktops 4 para exportar dados do banco de dados do ZENworks for Desktops 3 ou do ZENworks for Desktops 3.2."},
		{ "Error_1130","O banco de dados configurado não é compatível. Você está tentando acessar a versão mais antiga do banco de dados do ZENworks."},
		{ "Error_1131","O banco de dados configurado não é compatível. Você está tentando acessar a versão mais recente do banco de dados do ZENworks."},
		{ "Info_1131","Não há atributos selecionados da classe \"{0}\""},
		{ "Info_1132","A consulta solicitada ainda não foi criada"},
		{ "Info_1133","Nenhum site encontrado. O banco de dados não foi inicializado."},
		{ "Info_1134","Nenhum nome de site selecionado."},
		{ "Info_1135","Não é possível ler o arquivo 'DEGUB.PROPERTIES'.\n O arquivo de rastreamento, DBEXPORTTRACER.TXT, não será criado."},
		{ "Connection_established","\nConexão estabelecida com o Banco de Dados"},
		{ "Product_name","\nNome do Banco de Dados: "},
		{ "Product_version","Versão do Banco de Dados:"},
		{ "Connection_closed","\nConexão encerrada com o Banco de Dados"},
		{ "Error","Mensagem de Erro"},
		{ "Info","Mensagem de Informação"},
		{ "UnKnown","Mensagem Não Confidencial"},		
		{ "Enter_User","Digitar Usuário:"},
		{ "Enter_Passwd","Digitar Senha:"},
		{ "Insufficent_Arguments","Argumentos Insuficientes"},
		{ "DBExport_Isolated_Mode_Usage","Instruções para executar arquivo .csv com DBExport_Isolated file.exp" },
		{ "Unable_to_log_to_tracer_file","Não é possível registrar no arquivo de seguimento!"},
		{ "File_exists_do_you_want_overwrite","O arquivo \"{0}\" já existe!\nDigite \"1\" para sobregravar ou \"0\" para sair: "},
		{ "work_station_dn", "Máquina"},
		{ "db_export_canceled", "\nExportação de Banco de Dados cancelada pelo usuário" },
		{ "db_export_completed", "\nExportação de Banco de Dados completada com êxito" },
		{ "db_export_aborted", "\nExportação de Banco de Dados interrompida devido ao seguinte erro:\n\n{0}" },
		{ "DBEXPORT_STOPED", "\nExportação de Banco de Dados parada devido ao seguinte erro:\n\n{0}" },
		{ "please_wait_before_export", "\nAguarde o término da exportação\n" },
		{ "please_wait", "Aguarde alguns segundos até que os recursos sejam limpos..." },
		{ "done", "100% da exportação concluída!" },
		{ "db_export_percentage", "{0}% da exportação concluída" },
		{ "no_workstations_matched_the_selection_criteria", "Nenhuma estação de trabalho atendeu aos critérios de seleção" },
		{ "Select_Inventory_sites", "Selecionar Nomes de Sites" },
		{ "all_sites", "Todos os Nomes de Sites" },
		{ "enter_site_choice","Digite a opção [vários sites separados por vírgulas] ou pressione \"Enter\" para sair:" },
		{ "copyright_1","\nExportação do Banco de Dados Inventário do ZENworks\n"},
		{ "copyright_2","Copyright(c) 2000 - 2002 Example Corp."},
		{ "copyright_3","Todos os direitos reservados. Patente Pendente."},
		{ "workstations_exported", " Máquinas Exportadas" },
		{ "DBExport_YES", "Sim" },
		{ "DBExport_NO", "Não" },       
	};
}
