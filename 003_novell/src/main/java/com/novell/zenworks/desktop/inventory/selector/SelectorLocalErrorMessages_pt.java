/*
 * Supplies Portuguese error and status text for the selector, keyed by symbolic names. The entries
 * cover invalid CIM, number, magic number, EOF, identification, sequence and STR file name input;
 * missing scan, database and ENT_MERGE directories; and the service start, stop, pause and resume
 * notices. ResourceBundle.getBundle selects this class by its _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_pt extends ListResourceBundle
{
	/**
	 * Returns the shared static array. ListResourceBundle copies it into a lookup table once, on
	 * the first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Three values, for ERROR_INVALID_NUMBER_FORMAT, ERROR_INVALID_SEQUENCE_NUMBER and
	 * STOPPED_SELECTOR_SERVICE, end with a space that is kept in the stored text. The comma after
	 * the final row adds no entry.
	 */
	static final Object[][] contents = { 
		{ 
            "ERROR_INVALID_CIM", "Bitmap e Seção CIM não são iguais"
        }, 
        {
            "ERROR_INVALID_NUMBER_FORMAT", "Formato de número inválido em "
        }, 
        {
            "ERROR_INVALID_MAGIC_NUMBER", "Não Há Correspondência de Número Mágico"
        }, 
        {
            "ERROR_INVALID_EOF", "EOF não encontrado"
        }, 
        {
            "ERROR_INVALID_IDENTIFICATION", "Seção de identificação inválida"
        }, 
        {
            "ERROR_INVALID_SEQUENCE_NUMBER", "Número de seqüência inválido "
        },
        {
            "ERROR_SCANDIR_NOT_FOUND", "ScanDir não encontrado"
        }, 
        {
            "ERROR_DBDIR_NOT_FOUND", "Diretório de banco de dados não encontrado"
        }, 
        {
            "ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE Diretório não encontrado"
        }, 
        {
            "ERROR_INVALID_STRFILENAME", "Nome de Arquivo STR Inválido"
        }, 
        {
            "STARTING_SELECTOR_SERVICE", "Iniciando Serviço de Seletor"
        },
        {
            "STOPPING_SELECTOR_SERVICE", "Tentando Interromper Serviço de Seletor"
        },
        {
            "PAUSING_SELECTOR_SERVICE", "Tentando Suspender Serviço de Seletor"
        },
        {
            "STOPPED_SELECTOR_SERVICE", "Serviço de Seletor Interrompido "
        },
        {
            "PAUSED_SELECTOR_SERVICE", "Serviço de Seletor Suspenso"
        },
        {
            "RESUME_SELECTOR_SERVICE", "Continuando Serviço de Seletor"
        }, 
    };
}
