/*
 * Supplies Spanish-locale values for the common desktop UI through the standard ListResourceBundle
 * mechanism. One static table pairs string keys with Integer spacings, Dimension sizes, Font
 * objects and Spanish strings. getContents hands that table to ListResourceBundle, which builds
 * its key lookup from it. ResourceBundle.getBundle picks this class for a Spanish locale because
 * of the _es suffix on the class name. Callers fetch each value by key and must cast it to the
 * type stored; getString on a non-String entry such as an Integer throws ClassCastException.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Spanish variant of the common bundle: a key not found here is looked up in the parent bundles
 * that ResourceBundle.getBundle chains above it. Keys must be unique within the table, but values
 * may repeat. For example, tuesdayCharKey and wednesdayCharKey both map to "M", so a day letter
 * cannot be mapped back to a single day.
 */
public class CommonResourceBundle_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when the bundle is first queried and copies the pairs into its
     * own lookup map. It reads index 0 of each row as the String key and index 1 as the value. A
     * null key or value in any row makes that load fail with NullPointerException.
     */
    public Object[][] getContents() 
    {
      // Returns the one shared static array, not a copy. Lookups also hand back the stored objects
      // themselves, so a caller that changes the width of a returned Dimension changes it for
      // every later caller in this class loader.
      return contents;
    }
    
    private static final Object[][] contents =
    {
      //////////////////
      // GRAPHICS KEYS
      //////////////////
      
	  // Button insets

      { "ButtonLeftExternalPadKey", new Integer(5) },            // inset for left position
      { "ButtonRightExternalPadKey", new Integer(5) },           // inset for right position
      { "ButtonTopExternalPadKey", new Integer(5) },             // inset for top position
      { "ButtonBottomExternalPadKey", new Integer(5) },          // inset for bottom position

      // Button internal padding
      { "ButtonXInternalPadKey", new Integer(0) },                // padding for the inside of the x button
      { "ButtonYInternalPadKey", new Integer(3) },                // padding for the inside of the y button

      { "ButtonXGapKey", new Integer(5) },                        // horizontal gap between buttons
      
      ///////////////////////////////////////////////////////////////////////
      // HELP GRAPHICS KEYS
      ///////////////////////////////////////////////////////////////////////
      
      // Help frame size
      { "HelpFrameHorizSizeKey", new Integer(400) }, // pixels, get resource
      { "HelpFrameVertSizeKey", new Integer(400) },  // pixels, get resource

      
      ///////////////////////////////////////////////////////////////////////
      // MESSAGE BOX GRAPHICS KEYS
      ///////////////////////////////////////////////////////////////////////
      
      { "MsgBoxInsetGapKey", new Integer(10) },                    // pixels, inset gap for the border on the message box's components
      { "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },       // number of chars, assuming that the widest char is used
      { "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },    // pixels
      { "MsgBoxSpaceBelowImageKey", new Integer(20) },             // pixels
      { "MsgBoxSpaceAboveButtonsKey", new Integer(20) },           // pixels

      
      ///////////////////////////////////////////////////////////////////////
      // OTHER GRAPHICS KEYS
      ///////////////////////////////////////////////////////////////////////
      
      { "NumHelpDocsToCacheKey", new Integer(3) },                // the number of help html docs to cache in memory
      { "NListPickerDlgSizeKey", new Dimension(300, 300) },      // the size of the list picker dialog
     
      // Fonts
      { "MsgBoxMsgFontKey", new Font( "SansSerif", Font.PLAIN, 12 ) },
      { "MsgBoxButtonFontKey", new Font( "SansSerif", Font.PLAIN, 12 ) },
      { "NListPickerDlgFontKey", new Font( "Di\u00e1logo", Font.PLAIN, 12) },

      
      ////////////////////////
      // COMMON RESOURSE KEYS
      ////////////////////////

      { "cancelKey", "Cancelar" },
      { "closeKey", "Cerrar" },
      { "informationKey", "Informaci\u00f3n" },
      { "detailsKey", "Detalles..." },
      { "helpKey", "Ayuda" },
      { "okKey", "Aceptar" },
      { "yesKey", "S\u00ed" },
      { "noKey", "No" },

      { "contextKey", "Contexto:" },
      { "errorTitleKey", "Error" },      
      { "treeKey", "\u00c1rbol:" },
      
      { "WidestCharacterKey", "W" },
      { "WordConnectorDelimeterKey", ".\\/-" }, // used to identify words that shouln't be split

      { "addKey", "A\u00f1adir" },
      { "removeKey", "Eliminar" },

      { "totalKey", "Total:" },
      { "usedKey", "Usado:" },
      { "availableKey", "Disponible:" },

      { "errorImage", "ErrorAnim.gif" },
      { "warnImage", "WarnAnim.gif" },
      { "infoImage", "InfoAnim.gif" },
      { "questionImage", "question.gif" },
      { "confirmImage", "ConfirmAnim.gif" },

      { "invalidTreeMsgKey", "Seleccione un \u00e1rbol NDS v\u00e1lido" },
      { "setContextCaptionKey", "Definir contexto" },
      { "selectTreeCaptionKey", "Seleccionar \u00e1rbol" },

      { "invalidEntryKey", "Entrada no v\u00e1lida" },
      { "rangeKey", "Este valor debe estar entre 1 y" },
      { "invalidEntryPatternKey", "El rango introducido debe ser entre {0} y {1}." },
      
      { "invalidStringLengthKey", "La cadena debe tener entre {0} y {1} caracteres de longitud." },
      
      // Date/Time Dialog
      { "NDateTimeDlgCaptionKey", "Seleccionar la fecha y la hora" },
      { "NDateTimeDlgSizeKey", new Dimension( 400, 400 ) },
      
      // Gregorian calendar
      { "JanuaryKey", "enero" },
      { "FebruaryKey", "febrero" },
      { "MarchKey", "marzo" },
      { "AprilKey", "abril" },
      { "MayKey", "mayo" },
      { "JuneKey", "junio" },
      { "JulyKey", "julio" },
      { "AugustKey", "agosto" },
      { "SeptemberKey", "septiembre" },
      { "OctoberKey", "octubre" },
      { "NovemberKey", "noviembre" },
      { "DecemberKey", "diciembre" },

      { "sundayCharKey", "D" },
      { "mondayCharKey", "L" },
      { "tuesdayCharKey", "M" },
      { "wednesdayCharKey", "M" },
      { "thursdayCharKey", "J" },
      { "fridayCharKey", "V" },
      { "saturdayCharKey", "S" },

      { "monthKey", "Mes:" },
      { "yearKey", "A\u00f1o:" },
      { "dayKey", "D\u00eda" },
      
      { "timeKey", "Hora" },
      { "hourUpImageKey", "DoubleRightArrow.gif" },
      { "hourDownImageKey", "DoubleLeftArrow.gif" },
      { "minuteUpImageKey", "RightArrow.gif" },
      { "minuteDownImageKey", "LeftArrow.gif" },

      { "timeFormatErrorCaptionKey", "Error en el formato horario" },
      { "timeFormatErrorMessageKey", "Formato horario no v\u00e1lido. Reintrod\u00fazcalo usando el formato correcto tal como se muestra a continuaci\u00f3n." },

      { "timeDateFormatErrorCaptionKey", "Formato incorrecto" },
      { "timeDateFormatErrorMessageKey", "Formato de fecha y hora no v\u00e1lido. Reintrod\u00fazcalos en el formato correcto tal como aparecen a continuaci\u00f3n." },

      { "backKey", "<<Atr\u00e1s" },
      { "nextKey", "Siguiente>>" },
      { "finishKey", "Finalizar" },
      
      //MOD
      { "selectObjectDlgCaptionKey", "Propiedades de objetos m\u00faltiples" },
      { "selectObjectDlgInfoKey", "Seleccione la clase de objeto que se va a modificar." },
      { "listHeaderKey", "Clases disponibles:" },
      { "changesAppliedToKey", "Los cambios se aplicar\u00e1n a los siguientes objetos:" },
      { "totalObjectsKey", "Total de objetos:" },
      { "noMembersForMODKey", "Debe tener seleccionado al menos un objeto para ejecutar esta operaci\u00f3n." },

      { "modProgressDlgTitleKey", "Actualizar objetos" },
      { "updatingKey", "Actualizando:" },
      { "updateCountKey", "Se ha modificado {0} de {1} objetos." },

      { "unableToUpdateAllKey", "Los cambios no se aplicaron a todos los objetos." },
      { "changesVetoedKey", "Otro integrable ha prohibido los cambios en los objetos." },
      { "errorOccurredKey", "Error al actualizar: {0}" },
      { "vetoOccurredKey", "Otro integrable ha prohibido el cambio en: {0}" },
      { "unknownOccurredKey", "Error desconocido al actualizar: {0}" },

      { "SPIMsgKey", "Mensaje de error" },
      
      { "ZEN_FTP_ICON", "splashscreenFTP_es.gif" }, 
      { "ZEN_INV_ICON", "splashscreenINV_es.gif" },
      { "ZEN_DIAG_ICON", "splashscreenDiag_es.gif" },
      { "ZEN_CHAT_ICON", "splashscreenChat_es.gif" },
      { "ZEN_PING_ICON", "splashscreenPing_es.gif" },
      { "ZEN_FTP_TITLE", "Acerca de ZENworks FTP" },
      { "ZEN_INV_TITLE", "Acerca de Inventario de ZENworks" },
      { "ZEN_DIAG_TITLE", "Acerca de Diagn\u00f3stico de ZENworks" },
      { "ZEN_CHAT_TITLE", "Acerca de Charla de ZENworks" },
      { "ZEN_PING_TITLE", "Acerca de Rastreador de paquetes Internet de ZENworks" },
      { "ZEN_DBEXPORT5_TITLE", "Acerca de Exportaci\u00f3n de datos de ZENWorks" },
      
      { "ZEN_FTP5_ICON", "splashscreenFTP5_es.gif" }, 
      { "ZEN_INV5_ICON", "splashscreenINV5_es.gif" },
      { "ZEN_PING5_ICON", "splashscreenPing5_es.gif" },
      { "ZEN_DIAG5_ICON", "splashscreenDiag5_es.gif" },
      { "ZEN_CHAT5_ICON", "splashscreenChat5_es.gif" },
      { "ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_es.gif" },

      { "ABOUT_HEADER", "Novell registrado. ZENworks TM for Desktops." },
      { "ABOUT_FTP", "Transferencia de archivos" },
      { "ABOUT_INVENTORYSUMMARY", "Inventario" },
      { "ABOUT_DIAGNOSTICS", "Diagn\u00f3stico" },
      { "ABOUT_CHAT", "Charla" },
      { "ABOUT_PING", "Rastrear Agente de gesti\u00f3n remota" },
      { "ABOUT_DBEXPORT", "Exportaci\u00f3n de datos" },
      { "ABOUT_TRAILER", "Copyright 2000-2002 Novell, Inc. Reservados todos los derechos. Patentes pendientes. Cerrar" }
	};
}
