/*
 * Supplies the French text, image file names, fonts, dialog sizes and pixel spacings for the
 * shared desktop dialogs as key/value pairs. ResourceBundle.getBundle picks this class by its _fr
 * suffix for a French locale; for example, a request for fr_FR lands here when no more specific
 * fr_FR bundle exists. The inherited ListResourceBundle logic calls getContents when a lookup
 * first needs the table, builds its key map from it, and answers later getObject, getString and
 * getKeys calls from that map. Keys not found here are passed to the parent bundle in the
 * getBundle chain, and a key found nowhere ends in MissingResourceException.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it needs no lookup code of its own: the superclass turns the
 * rows returned by getContents into a key lookup and serves every query from that.
 */
public class CommonResourceBundle_fr extends ListResourceBundle
{
	/**
	 * French version of the common resource bundle
	 */
	public CommonResourceBundle_fr ()
	{
	}

	/** 
	 * Returns an object array consisting of French localized values
	 *	referenced by the keys below.
	 *
	 * @return	Object[][]
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy, so changing any returned row
		// would alter the data that any bundle built from this class loads.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and keys must match the names callers ask for exactly
	 * because lookup is by exact string. Integer, Dimension and Font values must be read with
	 * getObject and cast, since getString casts to String and throws ClassCastException on them.
	 * Font style 0 is Font.PLAIN. The numbers and dialog image names equal those in the Japanese
	 * bundle; only the visible text and splash file names are localized. rangeKey and updatingKey
	 * end in a space so anything appended after them stays separated.
	 */
	private static final Object[][] contents = {
		{"ButtonLeftExternalPadKey", new Integer(5)},
		{"ButtonRightExternalPadKey", new Integer(5)},
		{"ButtonTopExternalPadKey", new Integer(5)},
		{"ButtonBottomExternalPadKey", new Integer(5)},
		{"ButtonXInternalPadKey", new Integer(0)},
		{"ButtonYInternalPadKey", new Integer(3)},
		{"ButtonXGapKey", new Integer(5)},

		{"HelpFrameHorizSizeKey", new Integer(400)},
		{"HelpFrameVertSizeKey", new Integer(400)},

		{"MsgBoxInsetGapKey", new Integer(10)},
		{"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)},
		{"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},
		{"MsgBoxSpaceBelowImageKey", new Integer(20)},
		{"MsgBoxSpaceAboveButtonsKey", new Integer(20)},

		{"NumHelpDocsToCacheKey", new Integer(3)},

		{"NListPickerDlgSizeKey", new Dimension(300, 300)},

		{"MsgBoxMsgFontKey", new Font("SansSerif", 0, 12)},
		{"MsgBoxButtonFontKey", new Font("SansSerif", 0, 12)},
		{"NListPickerDlgFontKey", new Font("Dialogue", 0, 12)},

		{"cancelKey", "Annuler"},
		{"closeKey", "Fermer"},

		{"informationKey", "Informations"},
		{"detailsKey", "Détails..."},
		{"helpKey", "Aide"},
		{"okKey", "OK"},
		{"yesKey", "Oui"},
		{"noKey", "Non"},

		{"contextKey", "Contexte :"},
		{"errorTitleKey", "Erreur"},
		{"treeKey", "Arborescence :"},

		{"WidestCharacterKey", "W"},
		{"WordConnectorDelimeterKey", ".\\/-"},
		{"addKey", "Ajouter"},
		{"removeKey", "Retirer"},

		{"totalKey", "Total :"},
		{"usedKey", "Utilisé :"},
		{"availableKey", "Disponible :"},

		{"errorImage", "ErrorAnim.gif"},
		{"warnImage", "WarnAnim.gif"},
		{"infoImage", "InfoAnim.gif"},
		{"questionImage", "question.gif"},
		{"confirmImage", "ConfirmAnim.gif"},

		{"invalidTreeMsgKey", "Sélectionnez une arborescence NDS valide"},
		{"setContextCaptionKey", "Définir le contexte"},
		{"selectTreeCaptionKey", "Sélectionner l'arborescence"},


		// Validation messages
		{"invalidEntryKey", "Entrée non valide"},
		{"rangeKey", "Cette valeur doit être comprise entre 1 et "},
		{"invalidEntryPatternKey", "La plage des valeurs doit se situer entre {0} et {1}."},
		{"invalidStringLengthKey", "La chaîne doit comprendre entre {0} et {1} caractères."},

		// Date and time selection
		{"NDateTimeDlgCaptionKey", "Sélectionner la date et l'heure"},
		{"NDateTimeDlgSizeKey", new Dimension(400, 400)},
		{"JanuaryKey", "Janvier"},
		{"FebruaryKey", "Février"},
		{"MarchKey", "Mars"},
		{"AprilKey", "Avril"},
		{"MayKey", "Mai"},
		{"JuneKey", "Juin"},
		{"JulyKey", "Juillet"},
		{"AugustKey", "Août"},
		{"SeptemberKey", "Septembre"},
		{"OctoberKey", "Octobre"},
		{"NovemberKey", "Novembre"},
		{"DecemberKey", "Décembre"},
		{"sundayCharKey", "D"},
		{"mondayCharKey", "L"},
		{"tuesdayCharKey", "M"},
		{"wednesdayCharKey", "M"},
		{"thursdayCharKey", "J"},
		{"fridayCharKey", "V"},
		{"saturdayCharKey", "S"},
		{"monthKey", "Mois :"},
		{"yearKey", "Année :"},
		{"dayKey", "Jour"},
		{"timeKey", "Heure"},
		{"hourUpImageKey", "DoubleRightArrow.gif"},
		{"hourDownImageKey", "DoubleLeftArrow.gif"},
		{"minuteUpImageKey", "RightArrow.gif"},
		{"minuteDownImageKey", "LeftArrow.gif"},

		{"timeFormatErrorCaptionKey", "Erreur de format de l'heure"},
		{"timeFormatErrorMessageKey", "Format d'heure non valide. Utilisez le format indiqué ci-dessous."},

		{"timeDateFormatErrorCaptionKey", "Format incorrect"},
		{"timeDateFormatErrorMessageKey", "Format de date et d'heure non valide. Utilisez le format indiqué ci-dessous."},

		// Wizard navigation
		{"backKey", "<<Précédent"},
		{"nextKey", "Suivant>>"},
		{"finishKey", "Terminer"},

		// Multiple object modification
		{"selectObjectDlgCaptionKey", "Propriétés d'objets multiples"},
		{"selectObjectDlgInfoKey", "Sélectionnez une classe d'objet à modifier."},
		{"listHeaderKey", "Classes disponibles :"},
		{"changesAppliedToKey", "Les objets suivants seront modifiés :"},
		{"totalObjectsKey", "Total des objets :"},
		{"noMembersForMODKey", "Sélectionnez au moins un objet pour effectuer cette opération."},
		{"modProgressDlgTitleKey", "Mettre à jour des objets"},
		{"updatingKey", "Mise à jour de : "},
		{"updateCountKey", "{0} objets sur {1} ont été modifiés."},
		{"unableToUpdateAllKey", "Les modifications n'ont pas été appliquées à tous les objets."},
		{"changesVetoedKey", "Un autre snap-in a opposé son veto à l'application des modifications aux objets."},
		{"errorOccurredKey", "Erreur lors de la mise à jour de : {0}"},
		{"vetoOccurredKey", "Veto d'un autre snap-in à la modification de : {0}"},
		{"unknownOccurredKey", "Erreur inconnue pendant la mise à jour de : {0}"},

		{"SPIMsgKey", "Message d'erreur"},

		// Splash screens
		{"ZEN_FTP_ICON", "splashscreenFTP_fr.gif"},
		{"ZEN_INV_ICON", "splashscreenINV_fr.gif"},
		{"ZEN_DIAG_ICON", "splashscreenDiag_fr.gif"},
		{"ZEN_CHAT_ICON", "splashscreenChat_fr.gif"},
		{"ZEN_PING_ICON", "splashscreenPing_fr.gif"},

		{"ZEN_FTP_TITLE", "À propos de la fonction FTP de ZENworks"},
		{"ZEN_INV_TITLE", "À propos de la fonction d'inventaire de ZENworks"},
		{"ZEN_DIAG_TITLE", "À propos de la fonction de diagnostic de ZENworks"},
		{"ZEN_CHAT_TITLE", "À propos de la fonction de conversation de ZENworks"},
		{"ZEN_PING_TITLE", "À propos de la fonction d'envoi de ping de ZENworks"},
		{"ZEN_DBEXPORT5_TITLE", "À propos de la fonction d'exportation de données de ZENworks"},

		{"ZEN_FTP5_ICON", "splashscreenFTP5_fr.gif"},
		{"ZEN_INV5_ICON", "splashscreenINV5_fr.gif"},
		{"ZEN_PING5_ICON", "splashscreenPing5_fr.gif"},
		{"ZEN_DIAG5_ICON", "splashscreenDiag5_fr.gif"},
		{"ZEN_CHAT5_ICON", "splashscreenChat5_fr.gif"},
		{"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_fr.gif"},

		{"ABOUT_HEADER", "Acme Registered. ZENworks TM for Desktops."},
		{"ABOUT_FTP", "Transfert de fichiers"},
		{"ABOUT_INVENTORYSUMMARY", "Inventaire"},
		{"ABOUT_DIAGNOSTICS", "Diagnostics"},
		{"ABOUT_CHAT", "Conversation"},
		{"ABOUT_PING", "Envoyer un ping à l'agent de gestion à distance"},
		{"ABOUT_DBEXPORT", "Exportation des données"},
		{"ABOUT_TRAILER", "CopyRight 2000-2002 Acme, Inc.  Tous droits réservés. Brevets en cours d'homologation. Fermer"},
	};

}
