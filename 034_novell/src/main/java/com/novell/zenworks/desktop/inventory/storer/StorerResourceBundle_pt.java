/*
 * Supplies the Portuguese texts for the storer's messages. getBundle selects this class for a
 * Portuguese locale through its _pt suffix on the base name loaded into StorerConstants.resource.
 * The rows map StorerConstants string values to the wording a lookup returns.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so declaring the table is enough; a key not listed here is looked up
 * in the parent bundle getBundle attaches.
 */
public class StorerResourceBundle_pt extends ListResourceBundle 
{


	/**
	 * Returns the static table as is, not a copy; the superclass reads its pairs into a map on the
	 * first lookup, and a null in any row would fail there.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Each row pairs a key with Portuguese text, and {0} and {1} take the formatting arguments in
	 * order. For example, the STR file is corrupted row with bad yields "Arquivo STR é inválido ou
	 * foi movido para bad". Keys must stay byte-identical to their constants.
	 */
	static final Object[][] contents = 
	{



		


		{ "Incorrect magic number", "Erro de análise: número mágico incorreto ou nome de arquivo falso." },
		{ "incorrect file header", "Erro de análise: cabeçalho de arquivo incorreto." },
		{ "End of file is missing.", "Erro de análise: final de arquivo ausente." },
		{ "STRIdentification section incorrect.", "Erro de análise: seção de identificação incorreta." },
		{ "STROther Exception",	"Erro de análise: não foi possível processar {0} devido a outra exceção." },
		{ "STRIO Operation failure", "Erro de análise: não foi possível processar {0} devido à falha na operação de entrada-saída." },
		{ "STRDB Operation failure", "Erro de análise: não foi possível processar {0} devido à falha de operação de BD...nova tentativa" },
		{ "Storer: Full scan being processed ", "Armazenador: exploração completa sendo processada para {0}" },
		{ "Storer: Full scan will be initiated ", "Armazenador: exploração completa será iniciada em {0}" },
		{ "Storer: Delete scan being processed ", "Armazenador: exploração de exclusão sendo processada para {0}" },
		{ "Since Workstation is absent in Database", "Erro de análise: como a estação de trabalho está ausente do banco de dados, os arquivos de exploração delta/exclusão são ignorados" },
		{ "STROther Section incorrect", "Erro de análise: seção no deslocamento {0} pode estar incorreta" },
		{ "Storing workstation with dn", "Armazenador: armazenamento de {0} iniciado ({1} bytes)" },
		{ "Error in version", "Erro de versão. A versão atual é {0}" },
		{ "Success_Console", "Armazenador: informações de {0} armazenadas com êxito. Tempo gasto: {1}" },
		{ "DB Driver Load Failed", "Armazenador: não foi possível carregar driver do banco de dados." },
		{ "Not_initialized", "Armazenador: banco de dados não é inicializado à medida que o upgrade é processado ...nova tentativa após {0} segundos." },
		{ "DB is initialized", "Armazenador: banco de dados está inicializado." },
		{ "Reconnect", "Tentando (r)estabelecer conexão com o banco de dados" },
		{ "Connect", "Tentando estabelecer conexão com o banco de dados" },
		{ "DB Connect failed", "Não foi possível conectar ao banco de dados." },
		{ "STR file is corrupted", "Arquivo STR é inválido ou foi movido para {0}" },
		{ "STRRetry", "Conexão com o banco de dados restaurada. Tentando acessar novamente o arquivo str {0}" },		
		{ "STR file seq no is mismatching", "Número seq. do arquivo STR é diferente, a estação de trabalho foi modificada ou a última exploração armazenada pode ser apagada" },
		{ "Success_DB", "Êxito na conexão com o banco de dados" },
  		{ "Start", "Iniciando Serviço Armazenador" },
  		{ "Stop", "Interrompendo o serviço Armazenador" },
  		{ "Obtaining DBDIR", "Obtendo dbdir do objeto de serviço: {0}" },
  		{ "Copyright", "(C)Copyright 2002 Example Corp." },
  		{ "Rights", "Todos os Direitos Reservados." },
  		{ "Database_Loc", "Local de banco de dados especificado =" },
  		{ "Map_File", "Arquivo de mapa=" },
  		{ "Associtaion_File", "Arquivo de associação=" }
	};
}
