/*
 * Supplies Portuguese text for the data export wizard as a fixed table of key/value string pairs.
 * ResourceBundle.getBundle picks this class when the requested locale is Portuguese, and
 * ListResourceBundle turns the table from getContents into a lookup map the first time a key is
 * read. Callers fetch every label, message and setting with getString(key), so each key here must
 * match the key the calling code uses character for character. Keys not present in this table are
 * looked up in the parent bundle, if one is found.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour of its own: all lookup, key listing and parent fallback come from
 * ListResourceBundle, which needs only getContents.
 */
public class DataExportResources_pt extends ListResourceBundle
{
	/**
	 * Each row is {key, value}, and both must be non-null Strings, because ListResourceBundle
	 * throws a NullPointerException while loading a row with a null key or value. If a key
	 * appeared twice, the later row would replace the earlier one in the lookup map. Not every
	 * value is display text: COLUMN_SEPARATOR (",") and NEW_LINE ("\n") are returned as plain
	 * data, and the file extensions differ in form (DE_WCFGFILE_EXT is ".CFG" with a dot, while
	 * DE_WEXPFILE_EXT "exp", DE_WSERFILE_EXT "SER" and DE_WCSVFILE_EXT "CSV" have none). Leading
	 * and trailing spaces, as in DE_FILE_SAVE and DE_DATAEXPORT_CALLBACK, and embedded "\n" breaks
	 * are part of the returned string, so edits must keep them exactly. Characters such as the
	 * accented letters and "&" are stored as written; this class gives them no special meaning.
	 */
	private static final Object [] [] m_Contents = 
	{
		{"COLUMN_SEPARATOR",","},
		{"NEW_LINE","\n"},
		{"DE_MENU_NAME","Exportação de &Dados..."},
		{"DE_SNAPIN_NAME","Exportação de Dados"},
		{"DE_SNAPIN_DESCRIPTION","Exportação de Dados"},
		{"DE_FRAME_TITLE","Exportação de Banco de Dados de Inventário"},
		{"DE_WIZARD_TITLE","Assistente DataExport"},
		{"DE_WEXPFILE_EXT","exp"},
		{"DE_WCFGFILE_EXT",".CFG"},
		{"DE_WSERFILE_EXT","SER"},
		{"DE_WCSVFILE_EXT","CSV"},
		{"DE_DEFEXPFILE_NAME","MyExport"},
		{"DE_WEXPFILE_DESC","Arquivos *.exp (DataExport Configuration)"},
		{"DE_WCSVFILE_DESC","Arquivos *.csv (Comma Separated Value)"},
		{"DE_INVOKE_ERROR","Impossível disparar Exportação de Dados. Configure o banco de dados (Clique em Ferramentas > Configurar BD)."},
		{"DE_INVOKE_DBERROR","Impossível disparar a Exportação de Dados, pois a conexão não pode ser estabelecida com o Banco de Dados.\nVerifique se as propriedades do objeto Banco de Dados estão configuradas corretamente."},
		{"DE_INVOKE_DIRERROR","A Exportação de Dados não continuará. Verifique se o diretório de trabalho (\\CONSOLEONE\\<no_versão>\\REPORTING) existe."},
		{"DE_INVOKE_DBEMPTYERROR","O banco de dados configurado está vazio. A Exportação de Dados não continuará,\npois não é possível executar as operações de exportação."},
		{"DE_FIRSTPAGE_HEADING","Consultar Banco de Dados de Inventário"},
		{"DE_FIRSTPAGE_HEADING2","Para exportar dados de Inventário:"},
		{"DE_FIRSTPAGE_DETAILS","Crie uma nova consulta de banco de dados ou selecione uma consulta predefinida.\n\nA consulta será usada para exportar dados do banco de dados selecionado para um arquivo CSV (Comma Separated Value).\n\nO arquivo CSV pode ser usado por outras ferramentas para gerar relatórios de inventário formatados."},
		{"DE_FIRSTPAGE_NEWQUERY","&Criar uma nova consulta de banco de dados"},
		{"DE_FIRSTPAGE_OPENQUERY","&Abrir uma consulta de banco de dados gravada"},
		{"DE_INVOKE_ATTRIBERROR","Erro ao construir o Painel Atributos da Exportação de Dados."},
		{"DE_INVOKE_CRITERIAERROR","Erro ao chamar o quadro de diálogo Critérios da Exportação de Dados."},
		{"DE_ATTRIBPAGE_HEADING","Campos de Banco de Dados"},
		{"DE_ATTRIBPAGE_DETAILS","Selecione os campos de banco de dados que deseja exportar"},
		{"DE_ATTRIBPAGE_DATABASEFIELDS","Campos de banco de dados:"},
		{"DE_ATTRIBPAGE_SELECTEDFIELDS","&Campos selecionados:"},
		{"DE_CRITERIAPAGE_HEADING","Consulta Definida"},
		{"DE_CRITERIAPAGE_DETAILS", "Defina a consulta a ser executada no banco de dados selecionado"},
		{"DE_CRITERIAPAGE_DEFINEQUERY","&Editar Consulta..."},
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP","Definir consulta a ser executada"},
		{"DE_CRITERIAPAGE_FINDIN","Encontrar em:"},
		{"DE_CRITERIAPAGE_QUERY","Consulta"},
		{"DE_SUMMARYPAGE_HEADING","Resumo"},	
		{"DE_SUMMARYPAGE_SAVEQUERY","Gravar Configuração"},
		{"DE_SUMMARYPAGE_SAVEQUERYTIP", "Gravar consulta para reutilização"},
		{"DE_SUMMARYPAGE_EDITQUERY","&Editar"},
		{"DE_SUMMARYPAGE_EDITQUERYTIP","Editar consulta"},
		{"DE_MODEPAGE_HEADING","Executando a consulta"},
		{"DE_MODEPAGE_DETAILS","Selecione o modo no qual a consulta será executada."},
		{"DE_MODEPAGE_INTEGRATEDQUERY","Executar a consulta neste &Computador"},
		{"DE_MODEPAGE_ISOLATEDQUERY","Executar a consulta em um &Servidor Remoto"},
		{"DE_MODEPAGE_MODEDETAILS","Explicação do modo selecionado no qual executar a consulta:"},
		{"DE_MODEPAGE_INTEGRATEDQUERYDETAILS","Descrição: A consulta será executada neste computador.\nSe clicar no botão Terminar, você será solicitado a digitar o nome do arquivo CSV no qual os resultados serão gravados."},
		{"DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Descrição: Use essa opção ao consultar um banco de dados grande ou ao executar uma consulta complexa. Essa opção é recomendada para reduzir o tempo gasto na execução dessas consultas.\nSe clicar no botão Terminar, você será solicitado a gravar a configuração de exportação, caso não tenha sido gravada. Para exportar dados, você precisará executar o DBExport (.ncf para Netware ou .bat para Windows NT/2000) no servidor remoto. Para obter informações adicionais consulte a documentação."},
		{"DE_SAVEDPAGE_HEADING","Consultas de Banco de Dados de Inventário"},
		{"DE_SAVEDPAGE_DETAILS","Selecione uma consulta predefinida."},
		{"DE_SAVEDPAGE_SAVEDQUERIES","Consultas gravadas:"},
		{"DE_SAVEDPAGE_OPENQUERY","&Procurar..."},
		{"DE_SAVEDPAGE_OPENQUERYTIP","Procurar e abrir consultas predefinidas"},
		{"DE_SAVEDPAGE_EDITQUERY","&Editar"},
		{"DE_SAVEDPAGE_EDITQUERYTIP","Editar consulta"},
		{"DE_EXPORTCSV_TITLE","Exportação de Dados para CSV"},
		{"DE_EXPORTCSV_NAMETITLE","&Nome do Arquivo:"},
		{"DE_EXPORTCSV_EXPORTBTN","&Exportar"},
		{"DE_EXPORTCSV_CANCELBTN","&Cancelar"},
		{"DE_EXPORTCSV_BROWSEBTNTIP","Fazer browse em diretórios"},
		{"DE_EXPORTCSV_EXPORTBTNTIP","Exportar para arquivo"},
		{"DE_EXPORTCSV_CANCELBTNTIP","Interromper caixa de diálogo de exportação"},				
		{"DE_FILE_SAVE","Deseja gravar mudanças em "},
		{"DE_FILE_OVERWRITE","Deseja sobregravar"},
		{"DE_FILEOPEN_ERROR","O arquivo de configuração de Exportação de Dados especificado não existe."},
		{"DE_FILE_OPEN","Abrir"},
		{"DE_FILEOPEN_EXPERROR", "O arquivo de configuração é inválido e não será aberto.\nVocê precisa criá-lo novamente."},
		{"DE_FILEOPEN_SELECTERROR","Você precisa selecionar um arquivo de configuração"},
		{"DE_FILESAVE_NAMEERROR","Especificar um nome para o arquivo de configuração."},
		{"DE_FILE_SAVEIN","Gravar em"},
		{"DE_FILE_EXPORTIN","Exportar para"},
		{"DE_FILE_EXPEXTERROR","A configuração não será gravada porque a extensão do arquivo é inválida.\nEspecifique .EXP como a extensão do arquivo."},
		{"DE_FILE_CSVEXTERROR","Extensão do arquivo CSV inválida.\nEspecifique .CSV como a extensão do arquivo."},
		{"DE_FILE_CSVNAMEERROR", "Especifique para qual arquivo .CSV os dados de inventário serão exportados."},
		{"DE_FILE_CSVDIRERROR","Erro ao criar diretório(s) para o arquivo CSV.\nA Exportação de Dados usará o diretório padrão"},
		{"DE_FILE_CSVNAMEINUSEERROR","Este arquivo .CSV já está sendo usado; especifique outro nome de arquivo."},
		{"DE_FILE_LOCALEERROR"," arquivo de configuração não será carregado, pois o arquivo\nfoi criado para outro idioma.\nVerifique se está usando o arquivo de idioma correto."},
		{"DE_FILE_READERROR","Erro ao ler detalhes de configuração em "},
		{"DE_FILE_READERRORCONTINUED","\nExecute a ferramenta Exportação de Dados para criar o arquivo de configuração novamente."},
		{"DE_FILE_WRITEERROR","Erro ao gravar as mudanças de configuração em"},
		{"DE_FILE_WRITEERRORCONTINUED","\nEnsure there is disk space or the directory has Write permissions."},
		{"DE_FILE_OVERWRITEERROR","Erro ao tentar sobregravar"},
		{"DE_FILE_EXISTERROR"," arquivo de configuração não foi encontrado."},
		{"DE_CFGFILE_SITESERROR","Os nomes de site configurados não foram encontrados no banco de dados selecionado.\nRedefinindo os critérios para incluir todos os sites."},
		{"DE_PROPPANE_DBVENDOR","Fornecedor de Banco de Dados = "},
		{"DE_PROPPANE_DBIPADDRESS","Endereço IP:"},
		{"DE_PROPPANE_DBPORT","Porta"},
		{"DE_PROPPANE_ATTRIB","Campos de Banco de Dados:"},
		{"DE_PROPPANE_FINDIN","Encontrar &em:"},
		{"DE_PROPPANE_QUERY","Consulta"},
		{"DE_PROP_DEFFINDIN","Banco de Dados Inteiro"},
		{"DE_PROP_DEFCRITERIA","Todas as Estações de Trabalho"},
		{"DE_DATAEXPORT_CONNECTIONERROR","Impossível continuar com a Exportação de Dados, pois a conexão\ncom o banco de dados foi perdida. Saia da Exportação de Dados.\nExecute a ferramenta Exportação de Dados novamente. Configure o banco de dados, se necessário."},
		{"DE_DATAEXPORT_ANALYZING","Analisando critérios de exportação..."},
		{"DE_DATAEXPORT_ACTIVE","Operação de exportação de dados em andamento..."},
		{"DE_DATAEXPORT_CALLBACK"," estações de trabalho exportadas..."},
		{"DE_DATAEXPORT_QUERYCANCEL","Deseja cancelar a operação de exportação?"},
		{"DE_DATAEXPORT_CANCEL","Cancelar"},
		{"DE_DATAEXPORT_ERROR", "Erro na Exportação de Dados.\nTente exportar novamente. Se o erro persistir, verifique se usou\numa configuração válida (atributos Banco de Dados, critérios Inventário)."},
		{"DE_DATAEXPORT_RESULTSETEMPTY","Nenhuma estação de trabalho neste banco de dados atendeu aos critérios"},
		{"DE_DATAEXPORT_CANCELLED","Exportação Cancelada"},
		{"DE_DATAEXPORT_ABORTED","Exportação Interrompida"}
	};
	
	/**
	 * ListResourceBundle calls this once, when it first needs a key, and builds its internal map
	 * from the result; changing the array after that has no effect on lookups through the same
	 * bundle instance.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every caller and every bundle
		// instance sees the same rows.
		return m_Contents;	
	}
}
