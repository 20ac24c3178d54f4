/*
 * Supplies Portuguese display strings for the common library's dialogs and file-type filters as a
 * standard ListResourceBundle. Because the class name carries only the language suffix _pt,
 * ResourceBundle.getBundle can reach it for any Portuguese locale, such as pt_BR or pt_PT, when no
 * bundle with a more specific suffix exists for that country. Lookups use the keys in the table
 * below. A key absent here is searched for in the parent bundle of the locale chain, and getString
 * throws MissingResourceException when no bundle in the chain defines it.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * The Portuguese properties for the NALCommon Library
 */
public class NALCommonResourceBundle_pt extends ListResourceBundle
{

	/**
	 * Called by ListResourceBundle on the first lookup. The returned pairs are copied into its
	 * internal map once, so editing the array afterwards would not change strings already served
	 * by a loaded bundle.
	 */
	public Object[][] getContents()
	{
		// Returns the one static array each time rather than building a new one.
		return contents;
	}

	/**
	 * Each row holds a key followed by its Portuguese text, and keys must stay identical across
	 * all locale bundles for lookups to match. Values are used verbatim, including leading and
	 * trailing spaces, as in replaceChoice, " Você deseja... ". The letter after & differs per
	 * language: decimalKey is "D&ecimal" here but marks D in the Japanese bundle. A duplicated key
	 * would let the later row win when the table is built.
	 */
	public static final Object[][] contents =

	// Keys, with values
	{
		{ "cancelKey", "Cancelar" },
		
		{ "helpKey", "Ajuda" },
		{ "okKey", "OK" },
		{ "valueNameKey", "&Nome do valor:" },
		{ "valueDataKey", "&Dados do valor:" },
		{ "editStringCaptionKey", "Editar Valor de String" },
		{ "(defaultKey)", "(Padrão)" },
		{ "editMVStringCaptionKey", "Editar Valor de Múltiplas Strings" },
		{ "editBinaryCaptionKey", "Editar Valor Binário" },
		{ "valueDataTitleKey", "Dados do valor" },
		{ "editDWORDCaptionKey", "Editar Valor DWORD" },
		{ "baseKey", "Base" },
		{ "hexKey", "&Hexadecimal" },
		{ "decimalKey", "D&ecimal" },
		{ "ADD_TEXT", "Adicionar texto a arquivo" },
		{ "DELETE_TEXT", "Apagar texto do arquivo" },
		{ "FIND_AND_REPLACE", "Encontrar e substituir texto no arquivo" },
		{ "BEGINNING_FILE", "Início do arquivo" },
		{ "END_FILE", "Fim do arquivo" },
		{ "LINE_FILE", "Uma linha no arquivo" },
		{ "STRING_FILE", "Uma string de texto no arquivo" },
		{ "editTextFilesCaption", "Editar Arquivo de Texto" },
		{ "file:Key", "Arquivo: " },
		{ "modificationKey", "&Modificação:" },
		{ "addTextToKey", "&Adicionar texto a:" },
		{ "addWhatKey", "A&dicionar:" },
		{ "deleteWhatKey", "&Apagar:" },
		{ "findWhatKey", "&Encontrar:" },
		{ "replaceWithKey", "&Substituir por:" },
		{ "searchForKey", "Pesquisar por:" },
		{ "editFilesCaptionKey", "Editar Arquivos" },
		{ "sourceFileKey", "Arquivo de &origem:" },
		{ "targetFileKey", "&Arquivo de destino:" },
		{ "directoryToDeleteKey", "&Diretório a ser apagado" },
		{ "fileToDeleteKey", "Arquivo &de destino a ser apagado" },
		{ "editDirectoryKey", "Editar Diretório" },
		{ "nameKey", "&Nome" },
		{ "targetDir", "Diretório de &Destino:" },
		{ "sourceDir", "Diretório &Origem:" },
		{ "createDir", "&Criar Diretório" },
		{ "deleteDir", "&Excluir Diretório" },
		{ "copyDir", "C&opiar Diretório" },
		{ "includeSubDirectories", "&Incluir subdiretórios" },
		{ "duplicateValueFound", "Entrada duplicada encontrada" },
		{ "fileNameKey", "Nome do valor:" },
		{ "sourcePathKey", "Novo valor:" },
		{ "existingSourcePathKey", "Valor existente:" },
		{ "replaceChoice", " Você deseja... " },
		{ "applyToAll", "&Aplicar a todas as cópias" },

		{"ID_replaceValue", "&Substituir pelo novo valor?"},
		{"ID_leaveValue", "&Deixar o valor?"},
		{"ID_leaveDuplicates", "D&eixar os valores duplicados?"},

		{ "imageChooserKey", "Seletor de Imagens" },		
		{ "detailsKey", "Detalhes"},
		{ "browseKey", "Pesquisar..."},
		{ "clearKey", "Limpar"},
		{ "msiFilesKey", "Arquivos de Instalação do Windows (*.msi)"},
		{ "mstFilesKey", "Arquivos de Transformação de Instalação do Windows (*.mst)"},
		{ "mspFilesKey", "Arquivos de Patch de Instalação do Windows (*.msp)"},
		{ "applicationTemplatesKey", "Modelos de Aplicativos (*.aot)"},
		{ "applicationTextTemplatesKey", "Modelos de Textos de Aplicativos (*.axt)"},
		{ "iniFilesKey", "Arquivos INI (*.ini)"},
		{ "regFilesKey", "Arquivos de Registro (*.reg)"},
		{ "allFilesKey", "Todos os Arquivos (*.*)"},
		{ "exeFilesKey", "Executáveis (*.exe)"},
		{ "exeDllFilesKey", "Executáveis (*.exe, *.dll)"},
		{ "schFilesKey", "Arquivos de Definição de Esquema (*.sch)"},
		{ "exeDllIcoFilesKey", "Executáveis (*.exe, *.dll, *.ico)"},
		{ "logFilesKey", "Arquivos de Registro (*.log)"},
		{ "csvFilesKey", "CSV (Separado por Vírgula) (*.csv)"},
		{ "zmgFilesKey", "Arquivos do ZEN Imaging (*.zmg)"},
		{ "axtAotRegFilesKey", "Arquivos do Registro (*.axt; *.aot; *.reg)"},
		
		//searchDlg
		{ "searchKey", "Pesquisar" },
		{ "dlgSearchForKey", "&Pesquisar por:" },
		{ "matchCaseKey", "Pesquisar &maiúsculas/minúsculas" },
		};
}
