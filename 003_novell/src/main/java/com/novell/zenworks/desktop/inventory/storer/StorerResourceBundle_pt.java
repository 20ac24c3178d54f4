/*
 * Supplies the Portuguese text for the storer's messages as a list resource bundle. The standard
 * ResourceBundle lookup picks this class for a Portuguese locale by its _pt suffix, calls
 * getContents, and answers getString and getObject from the key/value pairs. Keys are matched as
 * exact strings, and many values keep numbered placeholders such as {0} and {1} for the caller to
 * fill in.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state; every lookup is served from the static contents table below.
 */
public class StorerResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this array on the first lookup and copies the pairs into its own
	 * map, so later changes to contents are not seen. A null key or null value in any row makes
	 * that first load throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call, so every instance of this bundle serves
		// identical text.
		return contents;
	}
	
	/**
	 * Each row is a key followed by its Portuguese text. Keys keep their trailing spaces and
	 * periods: "Storer: Full scan will be initiated " matches only with its final space, and
	 * "End_of_file_is_missing." only with its period. A key not listed here is looked up in the
	 * parent bundle, and getString throws MissingResourceException if no bundle has it. If
	 * java.text.MessageFormat fills "Storing_workstation_with_dn" with "ws1" and 512, it yields
	 * "Armazenador: armazenamento de ws1 iniciado (512 bytes)". The doubled backslashes in the
	 * redirection example are Java escapes and become single backslashes in the text.
	 */
	static final Object[][] contents =
	{
		{ "Data instance is absent", "A instância de Dados esperada está ausente da seção no deslocamento {0}" },
		{"Incorrect_magic_number","Erro de análise: número mágico incorreto ou nome de arquivo falso."},
		{"incorrect_file_header","Erro de análise: cabeçalho de arquivo incorreto."},
		{"End_of_file_is_missing.","Erro de análise: final de arquivo ausente."},
		{"STRIdentification section incorrect.","Erro de análise: seção de identificação incorreta."},
		{"STROther Exception","Erro de análise: não foi possível processar {0} devido a outra exceção. "},
		{"STRIO Operation failure","Erro de análise: não foi possível processar {0} devido à falha na operação de entrada-saída."},
		{"STRDB Operation failure","Erro de análise: não foi possível processar {0} devido à falha de operação de BD...nova tentativa"},
		{"Storer:_Full_scan_being_processed ","Armazenador: exploração completa sendo processada para {0}"},
		{"Storer: Full scan will be initiated ","Armazenador: exploração completa será iniciada em {0}"},
		{"Storer: Delete scan being processed ","Armazenador: exploração de exclusão sendo processada para {0}"},
		{"Since Workstation is absent in Database","Erro de análise: como a estação de trabalho está ausente do banco de dados, os arquivos de exploração delta/exclusão são ignorados"},
		{"STROther Section incorrect","Erro de análise: seção no deslocamento {0} pode estar incorreta"},
		{"Storing_workstation_with_dn","Armazenador: armazenamento de {0} iniciado ({1} bytes)"},
		{"Error_in_version","Erro de versão. A versão atual é {0}"},
		{"Success_Console","Armazenador: A informação para {0} foi armazenada com êxito - tempo usado: {1}"},
		{"DB Driver Load Failed","Armazenador: não foi possível carregar driver do banco de dados."},
		{"Not_initialized","Armazenador: banco de dados não é inicializado à medida que o upgrade é processado ...nova tentativa após {0} segundos."},
		{"DB is initialized","Armazenador: banco de dados está inicializado."},
		{"Reconnect", "Tentando (r)estabelecer conexão com o banco de dados" },
		{"Connect", "Tentando estabelecer conexão com o banco de dados" },	
		{"DB Connect failed", "Não foi possível conectar ao banco de dados." },	
		{"STR file is corrupted","Arquivo STR é inválido ou foi movido para {0}"},
		{"STRRetry","Conexão com o banco de dados restaurada. Tentando acessar novamente o arquivo str {0}"},
		{"STR file seq no is mismatching","Número seq. do arquivo STR é diferente, a estação de trabalho foi modificada ou a última exploração armazenada pode ser apagada"},
		{"Success_DB","Êxito na conexão com o banco de dados"},
		{"Start","Iniciando Serviço Armazenador"},
		{"Stop","Interrompendo o serviço Armazenador"},
		{"Obtaining_DBDIR","Obtendo dbdir do objeto de serviço: {0}"},
		{"Copyright", "(C)Copyright 2002 Novell Inc." },
		{"Rights", "Todos os Direitos Reservados." },
		{"Database_Loc", "Local de banco de dados especificado =" },
		{"Map_File", "Arquivo de mapa=" },
		{"Associtaion_File", "Arquivo de associação=" },
        {"Processing for duplicate workstation entries :","Processamento de entradas duplicadas da estação de trabalho:"},
        {"List of dirty workstations to be triggered for FULL scan","Lista de estações de trabalho com problemas a serem ativadas para varredura TOTAL"},
        {"Workstation entries: ","Entradas de estação de trabalho: "},
        {"No entries found ", "Nenhuma entrada foi encontrada "},
        {"List completed.","Lista concluída."},
        {"Full scan to be manually initiated on ","Varredura total a ser iniciada manualmente em "},
		{"About to Delete all duplicates of ", "Prestes a apagar todas as duplicações de "},
        {"Connectivity parameters:","Parâmetros de conectividade:"},
        {"Hint:","Dica:"},
        {"Functions available:","Funções disponíveis:"},
        {"Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%"," nome da estação de trabalho baseado no padrão(Exemplo: CN=% ou %WIN98%)"},
        {"Lists","Listas"},
        {"Removes","Remove"},
        {"IP address of the database server","Endereço IP do servidor de banco de dados"},
        {"Database type(sybase=0,oracle=1,ms-sql=2)","Tipo de banco de dados(sybase=0,oracle=1,ms-sql=2)"},
        {"Oracle instance sid(Eg: orcl for oracle)","Sid de instância Oracle(Exemplo: orcl para oracle)"},
        {"Database port","Porta do banco de dados"},
        {"duplicate workstations"," estações de trabalho duplicadas"},
        {"dirty workstations"," estações de trabalho com problemas"},
        {"0 or 1401(for zfd3x workstations) and 1400 (for zfd4)","0 ou 1401(para estações de trabalho zfd3x) e 1400 (para zfd4)"},
        {"Triggers FULL Scan on ","Ativa a Varredura TOTAL em "},
        {"workstation names available in file"," nomes de estação de trabalho disponíveis no arquivo"},
        {"redirection file path","Redirecionar o caminho do arquivo (Exemplo: c:\\windows\\temp\\dupremove.log)"},
        {"Dupremove utility","Um utilitário do ZFD 4 para remover estações de trabalho duplicadas do banco de dados e corrigir estações de trabalho com problemas"},
	};
}
