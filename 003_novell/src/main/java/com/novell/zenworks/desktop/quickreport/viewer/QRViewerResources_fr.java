/*
 * Supplies the French texts of the quick report viewer under the same keys as the German and
 * Spanish tables. The _fr suffix lets ResourceBundle.getBundle select it for a French locale.
 * ListResourceBundle reads the table through getContents, stores the pairs in a map and answers
 * later getString calls from that map. For missing keys, it falls back to the parent bundle.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.ListResourceBundle;



/**
 * Adds no behaviour of its own; all lookup logic is inherited from ListResourceBundle.
 */
public class QRViewerResources_fr extends ListResourceBundle 
{


    /**
     * Apostrophes are doubled throughout. In a MessageFormat pattern, a single apostrophe opens a
     * quoted section that would print a following {0} literally, while a doubled one formats to a
     * single apostrophe. FILE_OVERWRITE_MESSAGE with rapport.csv puts that name where {0} stands.
     * The space before its question mark is a non-breaking one, so the mark is not wrapped onto
     * its own line. VIEWER_DIALOG_TITLE ends with a space, so text placed after it is separated
     * from the colon. Keys must stay identical to those in the other language tables.
     */
    private static final Object[][] m_Contents = 
    {
            //Quick report Viewer Creator
            {"EXPORT_BUTTON_LABEL","&Exporter"},
            {"EXPORT_BUTTON_DESC","Exporter les donn\u00E9es vers un fichier"},
            {"SORT_BUTTON_LABEL","&Trier"},
            {"SORT_BUTTON_DESC","Trier les donn\u00E9es"},
            {"VIEW_BUTTON_LABEL","Voir &dans navig."},
            {"VIEW_BUTTON_DESC","Afficher les donn\u00E9es dans un navigateur"},
            {"CLOSE_BUTTON_LABEL","&Fermer"},
            {"CLOSE_BUTTON_DESC","Fermer la fen\u00EAtre"},
            {"HELP_BUTTON_LABEL","&Aide"},
            {"HELP_BUTTON_DESC","Afficher la fen\u00EAtre d''aide"},
            {"STOP_EXPORT_BUTTON_LABEL","&Arr\u00EAter"},
            {"STOP_EXPORT_BUTTON_DESC","Arr\u00EAter la r\u00E9cup\u00E9ration des donn\u00E9es"},
            {"EXPORT_BUTTON_TOOLTIP","Exporter vers un fichier csv ou xml"},
            {"VIEW_BUTTON_TOOLTIP","Afficher les donn\u00E9es dans un navigateur"},
            {"CLOSE_BUTTON_TOOLTIP","Fermer la fen\u00EAtre R\u00E9sultats de la requ\u00EAte"},
            {"HELP_BUTTON_TOOLTIP","Afficher l''aide de la fen\u00EAtre R\u00E9sultats de la requ\u00EAte"},
            {"STOPEXPORT_BUTTON_TOOLTIP","Arr\u00EAter la r\u00E9cup\u00E9ration des donn\u00E9es"},
            {"EXPORT_STATUS_LABEL_TOOLTIP","Les donn\u00E9es de {0} machine(s) ont \u00E9t\u00E9 r\u00E9cup\u00E9r\u00E9es"},
            {"SORT_APPLIED","Le tri est appliqu\u00E9"},
            {"SORT_NOT_APPLIED","Le tri n''est pas appliqu\u00E9"},
            {"EXPORT_STATUS","{0} machine(s) r\u00E9cup\u00E9r\u00E9es"},
            {"RETRIEVING_DATA_LABEL","Extraction des donn\u00E9es"},
            {"CSV_FILTER_DESC","CSV (*.csv)"},
            {"XML_FILTER_DESC","XML (*.xml)"},
            {"VIEWER_DIALOG_TITLE","R\u00E9sultats de la requ\u00EAte : "},
            {"EXPORT_DIALOG_TITLE","Exporter"},
            

            {"MESSAGE_TITLE","Visionneuse de rapport rapide"},
            {"INVALID_FILENAME","Le nom du fichier n''est pas valide. V\u00E9rifiez qu''il ne comporte pas plus de \n255 caract\u00E8res et qu''il ne contient pas l''un des caract\u00E8res suivants :\n{0}"},
            {"FILE_OVERWRITE_MESSAGE","Voulez-vous \u00E9craser {0}\u00A0?"},
            {"VIEW_BROWSER_FAILED","Impossible de copier les fichiers requis. V\u00E9rifiez qu''il y a suffisamment d''espace disque sur la machine \net que le r\u00E9pertoire {0} est accessible en \u00E9criture."},
            {"EXPORT_FAILED","Impossible d''exporter vers un fichier. V\u00E9rifiez qu''il y a suffisamment d''espace disque sur la machine \net que le r\u00E9pertoire {0} est accessible en \u00E9criture."},
            {"EXPORT_SUCCESS","Exportation vers {0} r\u00E9ussie"},
            {"EXPORT_SUCCESS_DEFAULT_FORMAT","Exportation vers {0} au format CSV par d\u00E9faut r\u00E9ussie"},
            {"OVERWRITE_FAILED","Impossible d''\u00E9craser le fichier. V\u00E9rifiez que \n{0} est accessible en \u00E9criture."},
            {"ONLY_WINDOWS_FEATURE","Cette fonction est uniquement prise en charge sous Windows"},
            {"DBPIPE_CONNECT_FAILED","Impossible de se connecter \u00E0 la base de donn\u00E9es d''inventaire ZENworks. \nVous devez relancer l''assistant de cr\u00E9ation de rapport rapide"},
            {"NO_DATA_FOUND","La base de donn\u00E9es d''inventaire ZENworks ne contient pas \nde machine correspondant aux crit\u00E8res de requ\u00EAte d\u00E9finis"},
            {"DBACCESS_ERROR","La base de donn\u00E9es est en cours de mise \u00E0 niveau. R\u00E9essayez cette op\u00E9ration ult\u00E9rieurement."},
            {"DATAEXPORT_ERROR","Une erreur s''est produite lors de la r\u00E9cup\u00E9ration des donn\u00E9es d''inventaire.\nRelancez l''outil Rapport rapide. Si l''erreur persiste, v\u00E9rifiez\n que les crit\u00E8res d''inventaire et les attributs de base de donn\u00E9es du rapport sont valides."},
            {"EXPORT_COUNT_EXCEEDED","Le composant de cr\u00E9ation de rapport rapide ne r\u00E9cup\u00E8re les donn\u00E9es que pour \nun maximum de {0} machines. Veuillez red\u00E9finir la requ\u00EAte."},
            {"DATAEXPORT_CANCELLED","Exportation annul\u00E9e"},

            

    };



    /**
     * Hands ListResourceBundle the shared static array itself, with no copy; the base class calls
     * this when it first builds its lookup map.
     */
    protected Object[][] getContents() 
    {
        return m_Contents;
    }
}
