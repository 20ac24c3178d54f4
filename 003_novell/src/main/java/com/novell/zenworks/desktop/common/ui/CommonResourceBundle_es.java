/*
 * Supplies the Spanish values for the same keys the German bundle defines, again through
 * ListResourceBundle, which calls getContents on the first lookup and serves later getObject or
 * getString calls from the pairs it indexed. The Integer and Dimension entries match the German
 * bundle value for value, so padding, message-box spacing and dialog sizes stay the same in both
 * locales. Text, Font names, splash image names and the WidestCharacterKey letter differ per
 * locale. Callers must cast each value to its stored type, and a key absent here falls through to
 * the parent bundle in the locale chain, if one exists.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for strings used in the GUI.
 */
public class CommonResourceBundle_es extends ListResourceBundle
{

	/**
	 * Returns the key/value table for this locale.
	 * @return	Object[][]
	 * @see	java.util.ListResourceBundle#getContents()
	 */ 


	public Object[][] getContents()
	{      
		// Returns the static table directly, so every row must stay a pair with a non-null String
		// key and a non-null value, or loading fails with an exception. rangeKey ends in a space
		// so that an appended bound reads "Este valor debe estar entre 1 y 99". updateCountKey
		// filled with 3 and 10 gives "Se ha modificado 3 de 10 objetos.". The
		// WordConnectorDelimeterKey literal holds four characters: period, backslash, slash and
		// hyphen, because the doubled backslash in the source is one escaped character.
		return contents;
	}

	/**
	* The static data is here.
	*/
	static final private Object[][] contents = {
	
   				{"ButtonLeftExternalPadKey", new Integer( 5 )},
   				{"ButtonRightExternalPadKey", new Integer( 5 )},
   				{"ButtonTopExternalPadKey", new Integer( 5 )},
   				{"ButtonBottomExternalPadKey", new Integer( 5 )},
   				{"ButtonXInternalPadKey", new Integer( 0 )},
   				{"ButtonYInternalPadKey", new Integer( 3 )},
   				{"ButtonXGapKey", new Integer( 5 )},   				
   				{"HelpFrameHorizSizeKey", new Integer( 400 )},
   				{"HelpFrameVertSizeKey", new Integer( 400 )},
   				{"MsgBoxInsetGapKey", new Integer( 10 ) },
   				{"MsgBoxMaxWidestCharsPerLineKey", new Integer( 30 ) },
   				{"MsgBoxSpaceBetweenImageAndTextKey", new Integer( 10 ) },
   				{"MsgBoxSpaceBelowImageKey", new Integer( 20 ) },
   				{"MsgBoxSpaceAboveButtonsKey", new Integer( 20 ) },  
   				{"NumHelpDocsToCacheKey", new Integer( 3 ) },
				{"NListPickerDlgSizeKey", new Dimension( 300, 300 ) },
				{"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12) },
				{"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12) },
				{"NListPickerDlgFontKey", new Font("Diálogo", Font.PLAIN, 12) },
				{"cancelKey", "Cancelar"},
				{"closeKey", "Cerrar"},
				{"informationKey", "Información"},
				{"detailsKey", "Detalles..."},
				{"helpKey", "Ayuda" },
				{"okKey", "Aceptar"},
				{"yesKey", "Sí"},
				{"noKey", "No"},
				{"contextKey", "Contexto:"},
				{"errorTitleKey", "Error"},
				{"treeKey", "Árbol:"},
				{"WidestCharacterKey", "E"}, /* For the msgbox, we find the total width from here */
				{"WordConnectorDelimeterKey", ".\\/-"},
				{"addKey", "Añadir"},
				{"removeKey", "Eliminar"},
				{"totalKey", "Total:"},
				{"usedKey", "Usado:"},
				{"availableKey", "Disponible:"},
				{"errorImage", "ErrorAnim.gif"},
				{"warnImage", "WarnAnim.gif"},
				{"infoImage", "InfoAnim.gif"},
				{"questionImage", "question.gif"},
				{"confirmImage", "ConfirmAnim.gif"},
				{"invalidTreeMsgKey", "Seleccione un árbol NDS válido"},
				{"setContextCaptionKey", "Definir contexto"},
				{"selectTreeCaptionKey", "Seleccionar árbol"},
				{"invalidEntryKey", "Entrada no válida"},
				{"rangeKey", "Este valor debe estar entre 1 y "},
				{"invalidEntryPatternKey", "El rango introducido debe ser entre {0} y {1}."},
				{"invalidStringLengthKey", "La cadena debe tener entre {0} y {1} caracteres de longitud."},
				{"NDateTimeDlgCaptionKey", "Seleccionar la fecha y la hora"},
				{"NDateTimeDlgSizeKey", new Dimension( 400, 400) },
				{"JanuaryKey", "enero"},
				{"FebruaryKey", "febrero"},
				{"MarchKey", "marzo"},
				{"AprilKey", "abril"},
				{"MayKey", "mayo"},
				{"JuneKey", "junio"},
				{"JulyKey", "julio"},
				{"AugustKey", "agosto"},
				{"SeptemberKey", "septiembre"},
				{"OctoberKey", "octubre"},
				{"NovemberKey", "noviembre"},
				{"DecemberKey", "diciembre"},
				{"sundayCharKey", "D"},
				{"mondayCharKey", "L"},
				{"tuesdayCharKey", "M"},
				{"wednesdayCharKey", "M"},
				{"thursdayCharKey", "J"},
				{"fridayCharKey", "V"},
				{"saturdayCharKey", "S"},
				{"monthKey", "Mes:"},
				{"yearKey", "Año:"},
				{"dayKey", "Día"},
				{"timeKey", "Hora"},
				{"hourUpImageKey", "DoubleRightArrow.gif"},
				{"hourDownImageKey", "DoubleLeftArrow.gif"},
				{"minuteUpImageKey", "RightArrow.gif"},
				{"minuteDownImageKey", "LeftArrow.gif"},
				{"timeFormatErrorCaptionKey", "Error en el formato horario"},
				{"timeFormatErrorMessageKey", "Formato horario no válido. Reintrodúzcalo usando el formato correcto tal como se muestra a continuación."},
				{"timeDateFormatErrorCaptionKey", "Formato incorrecto"},
				{"timeDateFormatErrorMessageKey", "Formato de fecha y hora no válido. Reintrodúzcalos en el formato correcto tal como aparecen a continuación."},
				{"backKey", "<<Atrás"},
				{"nextKey", "Siguiente>>"},
				{"finishKey", "Finalizar"},
				{"selectObjectDlgCaptionKey", "Propiedades de objetos múltiples"},
				{"selectObjectDlgInfoKey", "Seleccione la clase de objeto que se va a modificar."},
				{"listHeaderKey", "Clases disponibles:"},
				{"changesAppliedToKey", "Los cambios se aplicarán a los siguientes objetos:"},
				{"totalObjectsKey", "Total de objetos:"},
				{"noMembersForMODKey", "Debe tener seleccionado al menos un objeto para ejecutar esta operación."},
				{"modProgressDlgTitleKey", "Actualizar objetos"},
				{"updatingKey", "Actualizando: "},
				{"updateCountKey", "Se ha modificado {0} de {1} objetos."},
				{"unableToUpdateAllKey", "Los cambios no se aplicaron a todos los objetos."},
				{"changesVetoedKey", "Otro integrable ha prohibido los cambios en los objetos."},
				{"errorOccurredKey", "Error al actualizar: {0}"},
				{"vetoOccurredKey", "Otro integrable ha prohibido el cambio en: {0}"},
				{"unknownOccurredKey", "Error desconocido al actualizar: {0}"},
				{"SPIMsgKey", "Mensaje de error"},
				{"ZEN_FTP_ICON", "splashscreenFTP_es.gif"},
				{"ZEN_INV_ICON", "splashscreenINV_es.gif"},
				{"ZEN_DIAG_ICON", "splashscreenDiag_es.gif"},
				{"ZEN_CHAT_ICON", "splashscreenChat_es.gif"},
				{"ZEN_PING_ICON", "splashscreenPing_es.gif"},
				{"ZEN_FTP_TITLE", "Acerca de ZENworks FTP"},
				{"ZEN_INV_TITLE", "Acerca de Inventario de ZENworks"},
				{"ZEN_DIAG_TITLE", "Acerca de Diagnóstico de ZENworks"},
				{"ZEN_CHAT_TITLE", "Acerca de Charla de ZENworks"},
				{"ZEN_PING_TITLE", "Acerca de Rastreador de paquetes Internet de ZENworks"},
				{"ZEN_DBEXPORT5_TITLE", "Acerca de Exportación de datos de ZENWorks"},
				{"ZEN_FTP5_ICON", "splashscreenFTP5_es.gif"},
				{"ZEN_INV5_ICON", "splashscreenINV5_es.gif"},
				{"ZEN_PING5_ICON", "splashscreenPing5_es.gif"},
				{"ZEN_DIAG5_ICON", "splashscreenDiag5_es.gif"},
				{"ZEN_CHAT5_ICON", "splashscreenChat5_es.gif"},
				{"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_es.gif"},
				{"ABOUT_HEADER", "Exampleco registrado. ZENworks TM for Desktops."},
				{"ABOUT_FTP", "Transferencia de archivos"},
				{"ABOUT_INVENTORYSUMMARY", "Inventario"},
				{"ABOUT_DIAGNOSTICS", "Diagnóstico"},
				{"ABOUT_CHAT", "Charla"},
				{"ABOUT_PING", "Rastrear Agente de gestión remota"},
				{"ABOUT_DBEXPORT", "Exportación de datos"},
				{"ABOUT_TRAILER", "Copyright 2000-2002 Exampleco, Inc. Reservados todos los derechos. Patentes pendientes. Cerrar"},
			
	};
}
