/*
 * Provides the Italian values for the same set of common UI resource keys: layout paddings and
 * gaps, window and dialog sizes, fonts, button and dialog captions, validation messages, calendar
 * names, arrow and alert image file names, and splash-screen icons and titles. Because of its _it
 * suffix, ResourceBundle.getBundle returns this class for Italian locales. ListResourceBundle
 * builds its key lookup from the pairs that getContents hands back. Entries are not all strings,
 * so numeric, size and font entries must be fetched with getObject and cast to Integer, Dimension
 * or Font. A key missing here is resolved through any parent bundle in the chain.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Supplies Italian localizations of Common UI resources
 *
 */
public class CommonResourceBundle_it extends ListResourceBundle
{
	/**
	 * Overrides getContents from java.util.ListResourceBundle.
	 */
	public Object[][] getContents() 
	{
		// Hands back the shared static array itself. ListResourceBundle reads it once, on the
		// first key lookup or key enumeration, and stores the pairs in its own map, so later
		// lookups do not call this again. A null key or value, or a key that is not a String,
		// makes that first load throw. The contents field is initialized when the class is
		// initialized, which happens before any instance exists, so this method never sees it
		// unset.
		return contents;
	}
	
	/**
	 * Each row pairs a String key with its value. The first block gives spacing in pixels, for
	 * example 5 on every external side of a button and 3 of vertical internal padding, followed by
	 * sizes such as the 400 by 400 date-time dialog. Strings that carry {0} and {1} are argument
	 * patterns in java.text.MessageFormat style. Long messages are split with + and folded into
	 * one constant at compile time, and the space before each + keeps the words separated. The
	 * escaped backslash in WordConnectorDelimeterKey yields one backslash among four characters.
	 * Tuesday and Wednesday share the initial M, so the initials serve as labels only.
	 */
	private static final Object[][] contents = 
	{
	{"ButtonLeftExternalPadKey",                new Integer(5)},
	{"ButtonRightExternalPadKey",               new Integer(5)},
	{"ButtonTopExternalPadKey",                 new Integer(5)},
	{"ButtonBottomExternalPadKey",              new Integer(5)},
	
	{"ButtonXInternalPadKey",                   new Integer(0)},
	{"ButtonYInternalPadKey",                   new Integer(3)},

	{"ButtonXGapKey",                           new Integer(5)},
	
	{"HelpFrameHorizSizeKey",                   new Integer(400)},
	{"HelpFrameVertSizeKey",                    new Integer(400)},
	
	{"MsgBoxInsetGapKey",                       new Integer(10)},
	{"MsgBoxMaxWidestCharsPerLineKey",          new Integer(30)},
	{"MsgBoxSpaceBetweenImageAndTextKey",       new Integer(10)},
	{"MsgBoxSpaceBelowImageKey",                new Integer(20)},
	{"MsgBoxSpaceAboveButtonsKey",              new Integer(20)},
	
	{"NumHelpDocsToCacheKey",                   new Integer(3)},
	
	{"NListPickerDlgSizeKey",                   new Dimension(300,300)},
	
	{"MsgBoxMsgFontKey",                        new Font("SansSerif", Font.PLAIN, 12)},
	{"MsgBoxButtonFontKey",                     new Font("SansSerif", Font.PLAIN, 12)},
	{"NListPickerDlgFontKey",                   new Font("Dialog", Font.PLAIN, 12)},
	{"cancelKey",                               "Annulla"},
	{"closeKey",                                "Chiudi"},
	{"informationKey",                          "Informazioni"},
	{"detailsKey",                              "Dettagli..."},
	{"helpKey",                                 "Guida"},
	{"okKey",                                   "OK"},
	{"yesKey",                                  "Si"},
	{"noKey",                                   "No"},
	{"contextKey",                              "Contesto:"},
	{"errorTitleKey",                           "Errore"},
	{"treeKey",                                 "Albero:"},
	{"WidestCharacterKey",			    "W"},
	{"WordConnectorDelimeterKey",	            ".\\/-"},

	{"addKey",				    "Aggiungi"},
	{"removeKey",				    "Rimuovi"},
	{"totalKey",				    "Totale:"},
	{"usedKey",				    "Usato:"},		
	{"availableKey",			    "Disponibili:"},

	{"errorImage",                              "ErrorAnim.gif"},
	{"warnImage",                               "WarnAnim.gif"},
	{"infoImage",                               "InfoAnim.gif"},
	{"questionImage",                           "question.gif"},
	{"confirmImage",                            "ConfirmAnim.gif"},

	{"invalidTreeMsgKey",                       "Selezionare un albero NDS valido"},
	{"setContextCaptionKey",                    "Imposta contesto"},
	{"selectTreeCaptionKey",                    "Selezione dell'albero"},

	{"invalidEntryKey",                         "Voce non valida"},
	{"rangeKey",                                "Questo valore deve essere compreso tra 1 e"},
	{"invalidEntryPatternKey",                  "L'intervallo immesso deve essere compreso tra {0} e {1}."},
	{"invalidStringLengthKey",                  "La lunghezza della stringa deve essere compresa tra {0} e {1}. caratteri."},

	{"NDateTimeDlgCaptionKey",                  "Seleziona data e orario"},
	{"NDateTimeDlgSizeKey",                     new Dimension(400, 400)},
	{"JanuaryKey",                              "Gennaio"},
	{"FebruaryKey",                             "Febbraio"},
	{"MarchKey",                                "Marzo"},
	{"AprilKey",                                "Aprile"},
	{"MayKey",                                  "Maggio"},
	{"JuneKey",                                 "Giugno"},
	{"JulyKey",                                 "Luglio"},
	{"AugustKey",                               "Agosto"},
	{"SeptemberKey",                            "Settembre"},
	{"OctoberKey",                              "Ottobre"},
	{"NovemberKey",                             "Novembre"},
	{"DecemberKey",                             "Dicembre"},
	{"sundayCharKey",                           "D"},
	{"mondayCharKey",                           "L"},
	{"tuesdayCharKey",                          "M"},
	{"wednesdayCharKey",                        "M"},
	{"thursdayCharKey",                         "G"},
	{"fridayCharKey",                           "V"},
	{"saturdayCharKey",                         "S"},
	{"monthKey",                                "Mese:"},
	{"yearKey",                                 "Anno:"},
	{"dayKey",                                  "Giorno"},
	{"timeKey",                                 "Ora"},
	{"hourUpImageKey",                          "DoubleRightArrow.gif"},
	{"hourDownImageKey",                        "DoubleLeftArrow.gif"},
	{"minuteUpImageKey",                        "RightArrow.gif"},
	{"minuteDownImageKey",                      "LeftArrow.gif"},
	{"timeFormatErrorCaptionKey",               "Errore formato dell'orario"},
	{"timeFormatErrorMessageKey",               "Formato dell'orario non valido. Immetterne uno nuovo usando il formato corretto riportato " +
		                                     "di seguito."},
	{"timeDateFormatErrorCaptionKey",           "Formato non corretto"},
	{"timeDateFormatErrorMessageKey",           "Formato della data e dell'orario non valido. Immetterne uno nuovo usando il formato corretto " +
		                                     "riportato di seguito."},
		
	{"backKey",                                 "<<Indietro"},
	{"nextKey",                                 "Avanti>>"},
	{"finishKey",                               "Fine"},

	{"selectObjectDlgCaptionKey",               "Propriet\u00E0 di pi\u00F9 oggetti"},
	{"selectObjectDlgInfoKey",                  "Selezionare una classe di oggetti da modificare."},
	{"listHeaderKey",                           "Classi disponibili:"},
	{"changesAppliedToKey",                     "Applica le modifiche ai seguenti oggetti:"},
	{"totalObjectsKey",                         "Totale oggetti:"},
	{"noMembersForMODKey",                      "E' necessario selezionare almeno un oggetto per eseguire questa operazione."},
	{"modProgressDlgTitleKey",                  "Aggiorna oggetti"},
	{"updatingKey",                             "Aggiornamento:"},
	{"updateCountKey",                          "{0} di {1} oggetti modificati."},
	{"unableToUpdateAllKey",                    "Le modifiche non sono state applicate a tutti gli oggetti."},
	{"changesVetoedKey",                        "Le modifiche apportate agli oggetti sono state impedite da un altro snapin."},
	{"errorOccurredKey",                        "Errore durante l'aggiornamento: {0}"},
	{"vetoOccurredKey",                         "Un altro snap-in ha impedito la modifica a: {0}"},
	{"unknownOccurredKey",                      "Errore sconosciuto durante l'aggiornamento: {0}"},
	{"SPIMsgKey",                               "Messaggio d'errore"},

	{"ZEN_FTP_ICON",                            "splashscreenFTP_it.gif"},
	{"ZEN_INV_ICON",                            "splashscreenINV_it.gif"},
	{"ZEN_DIAG_ICON",                           "splashscreenDiag_it.gif"},
	{"ZEN_CHAT_ICON",                           "splashscreenChat_it.gif"},
	{"ZEN_PING_ICON",                           "splashscreenPing_it.gif"},

	{"ZEN_FTP_TITLE",                           "Informazioni su ZENworks FTP"},	
	{"ZEN_INV_TITLE",                           "Informazioni su Inventario di ZENworks"},
	{"ZEN_DIAG_TITLE",                          "Informazioni su Diagnostica di ZENworks"},
	{"ZEN_CHAT_TITLE",                          "Informazioni su Chat di ZENworks"},
	{"ZEN_PING_TITLE",                          "Informazioni su Ping di ZENworks"},
	{"ZEN_DBEXPORT5_TITLE",		            "Informazioni su Esporta dati di ZENworks"},
	
	{"ZEN_FTP5_ICON",                           "splashscreenFTP5_it.gif"},
	{"ZEN_INV5_ICON",                           "splashscreenINV5_it.gif"},
	{"ZEN_PING5_ICON",                          "splashscreenPing5_it.gif"},
	{"ZEN_DIAG5_ICON",                          "splashscreenDiag5_it.gif"},
	{"ZEN_CHAT5_ICON",                          "splashscreenChat5_it.gif"},
	{"ZEN_DBEXPORT5_ICON",			    "splashscreenDBEXPORT5_it.gif"}
	};
}
