/*
 * Supplies the French values of a shared resource table used by the desktop common UI components.
 * The table covers button paddings, dialog and help-frame sizes, message-box spacing, fonts,
 * captions, month and weekday names, image file names and splash-screen titles.
 * ResourceBundle.getBundle selects this class by its _fr suffix for French locales.
 * ListResourceBundle then turns the key/value pairs that getContents returns into its lookup map.
 * Values mix Integer, Dimension, Font and String, so callers read them with getObject and cast,
 * and getString on a non-String entry throws ClassCastException. Keys not listed here fall through
 * to any parent bundle in the lookup chain.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * CommonResourceBundle contains resources useful to the Desktop Common 
 * UI components.  The resources are locale specific.  This class handles the
 * French locale.
 */
public class CommonResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Overrides getContents from java.util.ListResourceBundle.
	 */
	public Object[][] getContents() 
	{
		// Returns the one static table rather than building a new one. ListResourceBundle calls
		// this the first time it needs a key and copies the pairs into its own map, so later
		// getObject calls do not come back here. Every row must be a two-element array holding a
		// String key and a non-null value, or loading fails with an exception. The field is
		// declared below this method, but textual order does not matter: class initialization
		// fills it before any instance can call this method.
		return contents;
	}
	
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
		{"NListPickerDlgFontKey",                   new Font("Dialogue", Font.PLAIN, 12)},
		{"cancelKey",                               "Annuler"},
		{"closeKey",                                "Fermer"},
		{"informationKey",                          "Informations"},
		{"detailsKey",                              "D\u00E9tails..."},
		{"helpKey",                                 "Aide"},
		{"okKey",                                   "OK"},
		{"yesKey",                                  "Oui"},
		{"noKey",                                   "Non"},
		{"contextKey",                              "Contexte :"},
		{"errorTitleKey",                           "Erreur"},
		{"treeKey",                                 "Arborescence :"},
		{"WidestCharacterKey",		            "M"},
		{"WordConnectorDelimeterKey",	            ".\\/-"},
		
		{"addKey",			            "Ajouter"},
		{"removeKey",		                    "Retirer"},
		{"totalKey",		                    "Total :"},
		{"usedKey",		                    "Util :"},		
		{"availableKey",		            "Disponible :"},
		
		{"errorImage",                              "ErrorAnim.gif"},
		{"warnImage",                               "WarnAnim.gif"},
		{"infoImage",                               "InfoAnim.gif"},
		{"questionImage",                           "question.gif"},
		{"confirmImage",                            "ConfirmAnim.gif"},
		
		{"invalidTreeMsgKey",                       "S\u00E9lectionnez une arborescence Annuaire valide"},
		{"setContextCaptionKey",                    "D\u00E9finir le contexte"},
		{"selectTreeCaptionKey",                    "S\u00E9lectionner l'arborescence"},
		
		{"invalidEntryKey",                         "Entr\u00E9e non valide"},
		{"rangeKey",                                "Cette valeur doit \u00EAtre comprise entre 1 et"},
		{"invalidEntryPatternKey",                  "La plage des valeurs doit se situer entre {0} et {1}."},
		{"invalidStringLengthKey",                  "La cha\u00EEne doit comprendre entre {0} et {1} caract\u00E8res."},

		{"NDateTimeDlgCaptionKey",                  "S\u00E9lectionner la date et l'heure"},
		{"NDateTimeDlgSizeKey",                     new Dimension(400,400)},
		{"JanuaryKey",                              "Janvier"},
		{"FebruaryKey",                             "F\u00E9vrier"},
		{"MarchKey",                                "Mars"},
		{"AprilKey",                                "Avril"},
		{"MayKey",                                  "Mai"},
		{"JuneKey",                                 "Juin"},
		{"JulyKey",                                 "Juillet"},
		{"AugustKey",                               "Ao\u00FBt"},
		{"SeptemberKey",                            "Septembre"},
		{"OctoberKey",                              "Octobre"},
		{"NovemberKey",                             "Novembre"},
		{"DecemberKey",                             "D\u00E9cembre"},
		{"sundayCharKey",                           "S"},
		{"mondayCharKey",                           "M"},
		{"tuesdayCharKey",                          "M"},
		{"wednesdayCharKey",                        "M"},
		{"thursdayCharKey",                         "M"},
		{"fridayCharKey",                           "V"},
		{"saturdayCharKey",                         "S"},
		{"monthKey",                                "Mois :"},
		{"yearKey",                                 "Ann\u00E9e :"},
		{"dayKey",                                  "Jour"},
		{"timeKey",                                 "Heure"},
		{"hourUpImageKey",                          "DoubleRightArrow.gif"},
		{"hourDownImageKey",                        "DoubleLeftArrow.gif"},
		{"minuteUpImageKey",                        "RightArrow.gif"},
		{"minuteDownImageKey",                      "LeftArrow.gif"},
		{"timeFormatErrorCaptionKey",               "Erreur de format de l'heure"},
		{"timeFormatErrorMessageKey",               "Format d'heure non valide. " +
		                                            "Utilisez le format indiqu\u00E9 ci-dessous."},
		{"timeDateFormatErrorCaptionKey",           "Format incorrect"},
		{"timeDateFormatErrorMessageKey",           "Format de date et d'heure non valide. " +
		                                            "Utilisez le format indiqu\u00E9 ci-dessous."},
		
		{"backKey",                                 "<<Pr\u00E9c\u00E9dent"},
		{"nextKey",                                 "Suivant>>"},
		{"finishKey",                               "Terminer"},
		
		{"selectObjectDlgCaptionKey",	            "Propri\u00E9t\u00E9s d'objets multiples"},
		{"selectObjectDlgInfoKey",		    "S\u00E9lectionnez une classe d'objet \u00E0 modifier."},
		{"listHeaderKey",			    "Classes disponibles :"},
		{"changesAppliedToKey",	                    "Les objets suivants seront modifi\u00E9s :"},
		{"totalObjectsKey",			    "Total des objets :"},
		{"noMembersForMODKey",	                    "S\u00E9lectionnez au moins un objet pour effectuer cette op\u00E9ration."},
		{"modProgressDlgTitleKey",	            "Mettre \u00E0 jour des objets"},
		{"updatingKey",			            "Mise \u00E0 jour de :"},
		{"updateCountKey",			    "{0} objets sur {1} ont \u00E9t\u00E9 modifi\u00E9s."},
		{"unableToUpdateAllKey",	            "Les modifications n'ont pas \u00E9t\u00E9 " +
		                                            "appliqu\u00E9es \u00E0 tous les objets."},
		{"changesVetoedKey",		            "Un autre snap-in a oppos\u00E9 son veto " +
		                                            "\u00E0 l'application des modifications aux objets."},
		{"errorOccurredKey",		            "Erreur lors de la mise \u00E0 jour de : {0}"},
		{"vetoOccurredKey",		            "Veto d'un autre snap-in \u00E0 la modification de : {0}"},
		{"unknownOccurredKey",	                    "Erreur inconnue pendant la mise \u00E0 jour de : {0}"},
		{"SPIMsgKey",			            "Message d'erreur"},
		
		{"ZEN_FTP_ICON",			    "splashscreenFTP_fr.gif"},
		{"ZEN_INV_ICON",			    "splashscreenINV_fr.gif"},
		{"ZEN_DIAG_ICON",			    "splashscreenDiag_fr.gif"},
		{"ZEN_CHAT_ICON",			    "splashscreenChat_fr.gif"},
		{"ZEN_PING_ICON",			    "splashscreenPing_fr.gif"},
	
		{"ZEN_FTP_TITLE",			    "\u00C0 propos de la fonction FTP de ZENworks"},
		{"ZEN_INV_TITLE",			    "\u00C0 propos de la fonction d'inventaire de ZENworks"},
		{"ZEN_DIAG_TITLE",			    "\u00C0 propos de la fonction de diagnostic de ZENworks"},
		{"ZEN_CHAT_TITLE",			    "\u00C0 propos de la fonction de conversation de ZENworks"},
		{"ZEN_PING_TITLE",			    "\u00C0 propos de la fonction d'envoi de ping de ZENworks"},
		{"ZEN_DBEXPORT5_TITLE",			    "\u00C0 propos de la fonction d'exportation de donn\u00E9es de ZENworks"},

		{"ZEN_FTP5_ICON",			    "splashscreenFTP5_fr.gif"},
		{"ZEN_INV5_ICON",			    "splashscreenINV5_fr.gif"},
		{"ZEN_PING5_ICON",			    "splashscreenPing5_fr.gif"},
		{"ZEN_DIAG5_ICON",			    "splashscreenDiag5_fr.gif"},
		{"ZEN_CHAT5_ICON",			    "splashscreenChat5_fr.gif"},
		{"ZEN_DBEXPORT5_ICON",			    "splashscreenDBEXPORT5_fr.gif"}
	};
}
