/*
 * Portuguese strings for the selector's error and service-state keys, served to Portuguese
 * locales; a locale such as pt_BR also reaches this class through getBundle's candidate list when
 * no closer match exists.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_pt extends ListResourceBundle
{
     public Object[][] getContents()
     {
          return contents;
     }
    
     static final Object[][] contents =
     {
	 { "ERROR_INVALID_CIM", "Bitmap e Se\u00E7\u00E3o CIM n\u00E3o s\u00E3o iguais"},
	 { "ERROR_INVALID_NUMBER_FORMAT", "Formato de n\u00FAmero inv\u00E1lido em"},
	 { "ERROR_INVALID_MAGIC_NUMBER", "N\u00E3o H\u00E1 Correspond\u00EAncia de N\u00FAmero M\u00E1gico"},
	 { "ERROR_INVALID_EOF", "EOF n\u00E3o encontrado"},
	 { "ERROR_INVALID_IDENTIFICATION", "Se\u00E7\u00E3o de identifica\u00E7\u00E3o inv\u00E1lida"},
	 { "ERROR_INVALID_SEQUENCE_NUMBER", "N\u00FAmero de seq\u00FC\u00EAncia inv\u00E1lido"},
	 { "ERROR_SCANDIR_NOT_FOUND", "ScanDir n\u00E3o encontrado"},
	 { "ERROR_DBDIR_NOT_FOUND", "Diret\u00F3rio de banco de dados n\u00E3o encontrado"},
	 { "ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE Diret\u00F3rio n\u00E3o encontrado"},
	 { "ERROR_INVALID_STRFILENAME", "Nome de Arquivo STR Inv\u00E1lido"},
	 { "STARTING_SELECTOR_SERVICE", "Iniciando Servi\u00E7o de Seletor"},
	 { "STOPPING_SELECTOR_SERVICE", "Tentando Interromper Servi\u00E7o de Seletor"},
	 { "PAUSING_SELECTOR_SERVICE", "Tentando Suspender Servi\u00E7o de Seletor"},
	 { "STOPPED_SELECTOR_SERVICE", "Servi\u00E7o de Seletor Interrompido"},
	 { "PAUSED_SELECTOR_SERVICE", "Servi\u00E7o de Seletor Suspenso"},
	 { "RESUME_SELECTOR_SERVICE", "Continuando Servi\u00E7o de Seletor"},
     };
}
