/*
 * Gives Portuguese wording to the backup messages through java.util.ListResourceBundle, which
 * builds its lookup map from getContents the first time a key is requested.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_pt
extends ListResourceBundle
{
	/**
	 * BACKUP_NODBLOOKUP is the only multi-line entry, with a CRLF between its two sentences and
	 * another at its end. BACKUP_OK and BACKUP_ERR are bare words with no indentation.
	 */
	static final Object[][] contents = {
		{ 
		"BACKUP_STARTED",  
		""+"\r\n"+"            Iniciando backup de banco de dados. Aguarde..."
		},
		{ 
		"SCANDIR_NULL",  
		""+"\r\n"+"            1009: Impossível continuar, pois o caminho do SCANDIR é nulo (incorreto)"
		},		
		{ 
		"CANNOT_CREATE_DIR",  
		""+"\r\n"+"            1010: Impossível continuar, pois o diretório do banco de dados (DBDIR) do caminho SCANDIR "+
		"não foi criado."
		},		
		{ 
		"BACKUP_ERROR",  
		""+"\r\n"+"            1011: Erro ao fazer backup do banco de dados."+
		" Verifique se o caminho de backup no arquivo de propriedades do servidor está correto."
		},		
		{ 
		"BACKUP_NODBLOOKUP",  
		""+"\r\n"+"         Impossível executar procura do banco de dados."+"\r\n"+
		"            Verifique se o banco de dados está ativo e sendo executado."+"\r\n"
		},		
		
			{ 
			"BACKUP_IOERROR",  
			""+"\r\n"+"            1013: Erro de E/S. Verifique a conectividade com o servidor de banco de dados."
			},		
			{ 
			"BACKUP_NO_ORACLE",  
			""+"\r\n"+"            1014: O backup do banco de dados no Sybase é suportado."+
			" O backup de qualquer outro banco de dados que use esta ferramenta não é suportado."
			},		
		
		
		{ 
		"BACKUP_SUCCESS",  
		"            Backup de banco de dados completado com sucesso."
		},		
		{ 
		"BACKUP_LOCATION",  
		"            Backup de banco de dados está disponível em"
		},		
		{ 
		"BACKUP_OK",  
		"OK"
		},		
		{ 
		"BACKUP_ERR",  
		"ERRO"
		},		

	
	};


	/**
	 * Returns the shared static array rather than a copy, and ListResourceBundle reads it when
	 * building its lookup. Every key listed must be a non-null String.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
