/*
 * Portuguese text for the workstation-deletion and sync messages, served by key through
 * java.util.ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_pt
extends ListResourceBundle
{
	/**
	 * FILE_NOT_FOUND, FILE_NOT_READ, WS_NOT_PROPER and FILE_NOT_DELETED put a single {0} in double
	 * quotes, while WS_DELETED, WS_NOT_DELETED_1 and the two SYNC entries use it unquoted. The
	 * leading CRLF on the numbered errors starts them on a fresh line when they are printed after
	 * other output.
	 */
	static final Object[][] contents = {

		{ 
		"SYNC_STARTED",  
		"["+ "{0}" + "] Iniciada a sincronização de banco de dados com NDS..." + "\r\n"
		},
		{ 
		"FILE_NOT_FOUND",  
		"\r\n"+"1016: Impossível continuar, pois o arquivo \"{0}\" não foi encontrado"
		},
		{ 
		"DB_NOT_CONNECTED",  
		"\r\n"+"1017: Impossível continuar, pois o banco de dados Inventário não pode ser conectado."
		},		
		{ 
		"FILE_NOT_READ",  
		"\r\n"+"1018: Impossível continuar, pois o arquivo \"{0}\" não pode ser lido."
		},
		{ 
		"WS_NOT_PROPER",  
		"\r\n"+"1019: Erro ao acessar o ID da Estação de Trabalho \"{0}\"."
		},		
		{ 
		"WS_NOT_DELETED_0",  
		"\r\n"+"1020: A estação de trabalho {0} não foi apagada, pois está corrompida no banco de dados... wsID=\"{1}\" ..."+
		" Contate o Suporte Técnico da Novell"
		},	
		{ 
		"WS_NOT_DELETED_1",  
		"Estação de Trabalho {0} não foi apagada devido à falha de \"apagar procedimento armazenado\"..."+
		" Contate o Suporte Técnico da Novell"
		},		
		{ 
		"WS_DELETED",  
		"Estação de Trabalho {0} Apagada"
		},		
		{ 
		"FILE_NOT_DELETED",  
		"\r\n"+"1021: Impossível apagar arquivo \"{0}\". Apague-o manualmente"
		},		
		{ 
		"FILE_DELETED",  
		"Apagado"
		},		
		{ 
		"CHECK_WSDELETE_LOG",  
		"\r\n"+"Mensagens escritas em WSDELETE.LOG no diretório LOGS"
		},		
		{ 
		"SYNC_DONE",  
		"\r\n"+"["+ "{0}" + "] Banco de dados sincronizado com NDS"
		},		
		

	};


	/**
	 * Returns the shared static array, which ListResourceBundle reads once to build its lookup;
	 * the array is not copied.
	 */
	public Object[][] getContents( )
	{
		return (contents);
	}


}
