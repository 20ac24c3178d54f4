/*
 * Maps each snap-in resource key to its Italian text for the workstation imaging pages, dialogs
 * and error messages. ResourceBundle.getBundle loads the class for Italian locales because of the
 * _it suffix, and the superclass turns the array into a lookup map. Keys absent here resolve
 * through the parent bundle with the same base name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ImagingWorkstationResourceBundle_it extends ListResourceBundle
{
 	/**
 	 * Returns the static contents array directly. ListResourceBundle reads it a single time, on
 	 * first access, to fill its internal map.
 	 */
 	public Object[][] getContents() 
 	{
 	    return contents;
 	}
 	/**
 	 * Each inner array has exactly two elements: the String key first, then the value. Here
 	 * DIALOG_FONT is built from "Dialog", one of Java's logical font names, in bold at size 12.
 	 * Because that value is a Font and not a String, callers must use getObject, since getString
 	 * on this key throws ClassCastException.
 	 */
 	private static final Object[][] contents = 
 	{
 		{"RES_INFORMATION", "Informazioni"},
 		{"RES_INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
 		{"RES_SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista."},
 		{"RES_DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},
 		{"RES_OPERATION_VETOED", "L'operazione è stata impedita da un altro snapin.\nAlcune relazioni potrebbero non essere state impostate correttamente."},

 		{"RES_HISTORY_PAGE_MENU", "Cronologia"},
 		{"RES_HISTORY_PAGE_NAME", "Cronologia"},
 		{"RES_HISTORY_PAGE_DESCRIPTION", "Visualizza la cronologia delle immagini per questa workstation."},
 		{"RES_BASE_HISTORY_IMAGED_WITH", "Ultima riproduzione con:"},
 		{"RES_BASE_HISTORY_IMAGE", "Oggetto Immagine:"},
 		{"RES_BASE_HISTORY_BASE", "File delle immagini di base:"},
 		{"RES_ADD_ONS_INSTALLED_LABEL", "File delle immagini aggiuntive:"},

 		{"RES_TAKE_IMAGE_ON_NEXT_BOOT", "Esegui un'immagine di questa workstation al successivo avvio."},
 		{"RES_SAVE_IMAGE_AS", "Salva l'immagine come:"},
 		{"RES_AT_FOLLOWING_PATH", "Nel percorso seguente:"},

 		{"RES_PUT_IMAGE_ON_NEXT_BOOT", "Carica un'immagine su questa workstation al successivo avvio"},
 		{"RES_USE_THIS_IMAGE", "Utilizza questa immagine al posto dell'immagine delle norme effettive:"},

 		{"RES_IMAGE_SELECTED_ERROR", "Non è stata selezionata un'immagine da utilizzare."},
 		{"RES_IMAGE_DIALOG_CAPTION", "Immagine della workstation"},
 		{"RES_IMAGE_FILENAME_ERROR", "Non è stato selezionato un nome file per l'immagine."},
 		{"RES_IMAGE_PATH_ERROR", "Non è stato selezionato un percorso per l'immagine."},
 		{"RES_IMAGE_PATH_EXTENSION_ERROR", "Il nome file caricato deve avere l'estensione dei nomi di file ZENworks Imaging \".zmg\"."},
 		{"RES_UPLOAD_DIALOG_CAPTION", "Nome file caricato"},

 		{"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"},

 		{"RES_CONFIG_PAGE_MENU", "Configurazione"},
 		{"RES_CONFIG_PAGE_NAME", "Snap-in Workstation Imaging"},
 		{"RES_CONFIG_PAGE_DESCRIPTION", "Descrizione dello snap-in Workstation Imaging"},

		{"DIALOG_FONT",new Font("Dialog", Font.BOLD, 12)},
 	};
};
