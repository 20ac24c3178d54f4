/*
 * Gives the Portuguese wording for the workstation imaging snap-in, from the history page labels
 * to the upload file-name checks, keyed by the identifiers shared with the other locale bundles.
 * ResourceBundle.getBundle uses the _pt suffix to choose this class for Portuguese locales.
 * Missing keys are looked up in the parent bundle of the same base name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ImagingWorkstationResourceBundle_pt extends ListResourceBundle
{
 	/**
 	 * ListResourceBundle calls this the first time any key is requested and caches the resulting
 	 * map. Later lookups never reach this method again for the same bundle instance.
 	 */
 	public Object[][] getContents() 
 	{
 	    return contents;
 	}
 	/**
 	 * Keys must be non-null Strings and values non-null, or the map build throws
 	 * NullPointerException. The vetoed-operation text contains a newline. DIALOG_FONT is a bold
 	 * 12-point Font created during class initialisation, and it is read through getObject.
 	 */
 	private static final Object[][] contents = 
 	{
 		{"RES_INFORMATION", "Informações"},
 		{"RES_INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},
 		{"RES_SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista."},
 		{"RES_DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
 		{"RES_OPERATION_VETOED", "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente."},

 		{"RES_HISTORY_PAGE_MENU", "Histórico"},
 		{"RES_HISTORY_PAGE_NAME", "Histórico"},
 		{"RES_HISTORY_PAGE_DESCRIPTION", "Exibe o histórico de espelhamento dessa estação de trabalho"},
 		{"RES_BASE_HISTORY_IMAGED_WITH", "Espelhado pela última vez com:"},
 		{"RES_BASE_HISTORY_IMAGE", "Objeto Imagem:"},
 		{"RES_BASE_HISTORY_BASE", "Arquivo de Imagem de Base:"},
 		{"RES_ADD_ONS_INSTALLED_LABEL", "Arquivos de Imagem de Expansão:"},

 		{"RES_TAKE_IMAGE_ON_NEXT_BOOT", "Escolha uma imagem desta estação de trabalho no próximo boot"},
 		{"RES_SAVE_IMAGE_AS", "Gravar a imagem como:"},
 		{"RES_AT_FOLLOWING_PATH", "No seguinte caminho:"},

 		{"RES_PUT_IMAGE_ON_NEXT_BOOT", "Coloque uma imagem nesta estação de trabalho no próximo boot"},
 		{"RES_USE_THIS_IMAGE", "Usar esta imagem, em vez da imagem Diretiva Efetiva:"},

 		{"RES_IMAGE_SELECTED_ERROR", "Você não selecionou a imagem a ser usada."},
 		{"RES_IMAGE_DIALOG_CAPTION", "Imagem da Estação de Trabalho"},
 		{"RES_IMAGE_FILENAME_ERROR", "Você não selecionou um nome de arquivo para a imagem."},
 		{"RES_IMAGE_PATH_ERROR", "Você não selecionou um caminho para a imagem."},
 		{"RES_IMAGE_PATH_EXTENSION_ERROR", "O nome de arquivo de upload precisa ter a extensão do nome de arquivo do ZENworks Imaging \".zmg\"."},
 		{"RES_UPLOAD_DIALOG_CAPTION", "Nome de Arquivo de Upload"},

 		{"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"},

 		{"RES_CONFIG_PAGE_MENU", "Configuração"},
 		{"RES_CONFIG_PAGE_NAME", "Snap-in do Espelhamento da Estação de Trabalho"},
 		{"RES_CONFIG_PAGE_DESCRIPTION", "Descrição do Snap-in do Espelhamento da Estação de Trabalho"},

 		{"DIALOG_FONT",new Font("Diálogo", Font.BOLD, 12)},
 	};
};
