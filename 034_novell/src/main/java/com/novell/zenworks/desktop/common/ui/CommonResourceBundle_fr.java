/*
 * Supplies French-locale values for the same common desktop UI keys, as a ListResourceBundle
 * selected by ResourceBundle.getBundle for a French locale through the _fr suffix. A single static
 * key/value table holds Integer pixel spacings, Dimension dialog sizes, Font objects, French
 * captions and messages, and GIF file names. getContents exposes that table, and
 * ListResourceBundle turns it into a key lookup the first time the bundle is queried. Any key
 * absent here resolves through the parent bundle chain that getBundle sets up. Callers retrieve by
 * key and cast to the stored type.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Locale subclass: keys mirror the Spanish bundle's names so the same lookup code works in either
 * language, while the values are French text. French labels put a space before colons, as in
 * "Contexte :" and "Total :". That space is part of the value, so code that appends text after a
 * label gets it as shown.
 */
public class CommonResourceBundle_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle reads each row's element 0 as the String key and element 1 as the value
     * when it loads its lookup. Rows must therefore hold at least two elements, with neither the
     * key nor the value null. Otherwise that first lookup fails with an exception rather than
     * returning a missing entry.
     */
    public Object[][] getContents() 
    {
      // Hands out the static array itself, so every instance of this class shares the same rows.
      // The mutable Dimension and Font objects stored in them are the very objects each getObject
      // call returns, so changing a returned Dimension affects later lookups of the same key.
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
      { "MsgBoxMsgFontKey", new Font( "Sans s\u00e9rif", Font.PLAIN, 12 ) },
      { "MsgBoxButtonFontKey", new Font( "Sans s\u00e9rif", Font.PLAIN, 12 ) },
      { "NListPickerDlgFontKey", new Font( "Dialogue", Font.PLAIN, 12) },

      
      ////////////////////////
      // COMMON RESOURSE KEYS
      ////////////////////////

      { "cancelKey", "Annuler" },
      { "closeKey", "Fermer" },
      { "informationKey", "Informations" },
      { "detailsKey", "D\u00e9tails..." },
      { "helpKey", "Aide" },
      { "okKey", "OK" },
      { "yesKey", "Oui" },
      { "noKey", "Non" },

      { "contextKey", "Contexte :" },
      { "errorTitleKey", "Erreur" },      
      { "treeKey", "Arborescence :" },
      
      { "WidestCharacterKey", "W" },
      { "WordConnectorDelimeterKey", ".\\/-" }, // used to identify words that shouln't be split

      { "addKey", "Ajouter" },
      { "removeKey", "Retirer" },

      { "totalKey", "Total :" },
      { "usedKey", "Utilis\u00e9 :" },
      { "availableKey", "Disponible :" },

      { "errorImage", "ErrorAnim.gif" },
      { "warnImage", "WarnAnim.gif" },
      { "infoImage", "InfoAnim.gif" },
      { "questionImage", "question.gif" },
      { "confirmImage", "ConfirmAnim.gif" },

      { "invalidTreeMsgKey", "S\u00e9lectionnez une arborescence NDS valide" },
      { "setContextCaptionKey", "D\u00e9finir le contexte" },
      { "selectTreeCaptionKey", "S\u00e9lectionner l'arborescence" },

      { "invalidEntryKey", "Entr\u00e9e non valide" },
      { "rangeKey", "Cette valeur doit \u00eatre comprise entre 1 et " },
      { "invalidEntryPatternKey", "La plage des valeurs doit se situer entre {0} et {1}." },
      
      { "invalidStringLengthKey", "La cha\u00eene doit comprendre entre {0} et {1} caract\u00e8res." },
      
      // Date/Time Dialog
      { "NDateTimeDlgCaptionKey", "S\u00e9lectionner la date et l'heure" },
      { "NDateTimeDlgSizeKey", new Dimension( 400, 400 ) },
      
      // Gregorian calendar
      { "JanuaryKey", "Janvier" },
      { "FebruaryKey", "F\u00e9vrier" },
      { "MarchKey", "Mars" },
      { "AprilKey", "Avril" },
      { "MayKey", "Mai" },
      { "JuneKey", "Juin" },
      { "JulyKey", "Juillet" },
      { "AugustKey", "Ao\u00fbt" },
      { "SeptemberKey", "Septembre" },
      { "OctoberKey", "Octobre" },
      { "NovemberKey", "Novembre" },
      { "DecemberKey", "D\u00e9cembre" },

      { "sundayCharKey", "D" },
      { "mondayCharKey", "L" },
      { "tuesdayCharKey", "M" },
      { "wednesdayCharKey", "M" },
      { "thursdayCharKey", "J" },
      { "fridayCharKey", "V" },
      { "saturdayCharKey", "S" },

      { "monthKey", "Mois :" },
      { "yearKey", "Ann\u00e9e :" },
      { "dayKey", "Jour" },
      
      { "timeKey", "Heure" },
      { "hourUpImageKey", "DoubleRightArrow.gif" },
      { "hourDownImageKey", "DoubleLeftArrow.gif" },
      { "minuteUpImageKey", "RightArrow.gif" },
      { "minuteDownImageKey", "LeftArrow.gif" },

      { "timeFormatErrorCaptionKey", "Erreur de format de l'heure" },
      { "timeFormatErrorMessageKey", "Format d'heure non valide. Utilisez le format indiqu\u00e9 ci-dessous." },

      { "timeDateFormatErrorCaptionKey", "Format incorrect" },
      { "timeDateFormatErrorMessageKey", "Format de date et d'heure non valide. Utilisez le format indiqu\u00e9 ci-dessous." },

      { "backKey", "<<Pr\u00e9c\u00e9dent" },
      { "nextKey", "Suivant>>" },
      { "finishKey", "Terminer" },
      
      //MOD
      { "selectObjectDlgCaptionKey", "Propri\u00e9t\u00e9s d'objets multiples" },
      { "selectObjectDlgInfoKey", "S\u00e9lectionnez une classe d'objet \u00e0 modifier." },
      { "listHeaderKey", "Classes disponibles :" },
      { "changesAppliedToKey", "Les objets suivants seront modifi\u00e9s :" },
      { "totalObjectsKey", "Total des objets :" },
      { "noMembersForMODKey", "S\u00e9lectionnez au moins un objet pour effectuer cette op\u00e9ration." },

      { "modProgressDlgTitleKey", "Mettre \u00e0 jour des objets" },
      { "updatingKey", "Mise \u00e0 jour de :" },
      { "updateCountKey", "{0} objets sur {1} ont \u00e9t\u00e9 modifi\u00e9s." },

      { "unableToUpdateAllKey", "Les modifications n'ont pas \u00e9t\u00e9 appliqu\u00e9es \u00e0 tous les objets." },
      { "changesVetoedKey", "Un autre snap-in a oppos\u00e9 son veto \u00e0 l'application des modifications aux objets." },
      { "errorOccurredKey", "Erreur lors de la mise \u00e0 jour de : {0}" },
      { "vetoOccurredKey", "Veto d'un autre snap-in \u00e0 la modification de : {0}" },
      { "unknownOccurredKey", "Erreur inconnue pendant la mise \u00e0 jour de : {0}" },

      { "SPIMsgKey", "Message d'erreur" },
      
      { "ZEN_FTP_ICON", "splashscreenFTP_fr.gif" }, 
      { "ZEN_INV_ICON", "splashscreenINV_fr.gif" },
      { "ZEN_DIAG_ICON", "splashscreenDiag_fr.gif" },
      { "ZEN_CHAT_ICON", "splashscreenChat_fr.gif" },
      { "ZEN_PING_ICON", "splashscreenPing_fr.gif" },
      { "ZEN_FTP_TITLE", "\u00c0 propos de la fonction FTP de ZENworks" },
      { "ZEN_INV_TITLE", "\u00c0 propos de la fonction d'inventaire de ZENworks" },
      { "ZEN_DIAG_TITLE", "\u00c0 propos de la fonction de diagnostic de ZENworks" },
      { "ZEN_CHAT_TITLE", "\u00c0 propos de la fonction de conversation de ZENworks" },
      { "ZEN_PING_TITLE", "\u00c0 propos de la fonction d'envoi de ping de ZENworks" },
      { "ZEN_DBEXPORT5_TITLE", "\u00c0 propos de la fonction d'exportation de donn\u00e9es de ZENworks" },
      
      { "ZEN_FTP5_ICON", "splashscreenFTP5_fr.gif" }, 
      { "ZEN_INV5_ICON", "splashscreenINV5_fr.gif" },
      { "ZEN_PING5_ICON", "splashscreenPing5_fr.gif" },
      { "ZEN_DIAG5_ICON", "splashscreenDiag5_fr.gif" },
      { "ZEN_CHAT5_ICON", "splashscreenChat5_fr.gif" },
      { "ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_fr.gif" },

      { "ABOUT_HEADER", "Novell Registered. ZENworks TM for Desktops." },
      { "ABOUT_FTP", "Transfert de fichier" },
      { "ABOUT_INVENTORYSUMMARY", "Inventaire" },
      { "ABOUT_DIAGNOSTICS", "Diagnostics" },
      { "ABOUT_CHAT", "Conversation" },
      { "ABOUT_PING", "Envoyer un ping \u00e0 l'agent de gestion \u00e0 distance" },
      { "ABOUT_DBEXPORT", "Exportation des donn\u00e9es" },
      { "ABOUT_TRAILER", "CopyRight 2000-2002 Novell, Inc.  Tous droits r\u00e9serv\u00e9s. Brevets en cours d'homologation. Fermer" }
	};
}
