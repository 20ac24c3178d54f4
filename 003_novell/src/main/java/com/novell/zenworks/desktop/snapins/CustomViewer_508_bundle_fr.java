/*
 * Provides the French texts for the custom viewer's buttons, sort controls and export-cancel
 * dialog. Its only job is to hand a fixed key/value table to ResourceBundle, which builds a lookup
 * from it and answers getString requests for keys such as CUSTOMVIEWER_CLOSE_BUTTON_NAME. The
 * table is static and final and is never changed by this class, so call order does not matter.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is matched by ResourceBundle.getBundle against the language of the requested
 * locale. When a key is not present here, the search continues in the parent bundle.
 */
public class CustomViewer_508_bundle_fr extends ListResourceBundle
{
    /**
     * Row layout is {key, text}; the framework treats the first element as the String key and the
     * second as the value. The keys mirror the other language bundles so that the same lookup
     * works in every locale. In this bundle, CV_SORT_OK_NAME and the seven button and panel
     * entries are short labels, while the _DESC entries are full sentences for the sort and export
     * controls. Accented and apostrophe-bearing literals are plain Java strings: no MessageFormat
     * escaping is applied here, so an apostrophe is only a problem if some caller formats the text
     * with MessageFormat.
     */
    private static final Object[][] m_contents = {
        {
            "CUSTOMVIEWER_BUTTON_PANEL_NAME", //$NON-NLS-1$
            "Panneau des boutons" //$NON-NLS-1$
        },
     
        {
            "CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION", //$NON-NLS-1$
            "Panneau des boutons" //$NON-NLS-1$
        },       
        {
            "CUSTOMVIEWER_HELP_BUTTON_NAME", //$NON-NLS-1$
            "Aide" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Aide" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_NAME", //$NON-NLS-1$
            "Fermer" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Fermer" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_NAME", //$NON-NLS-1$
            "Précédent" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Précédent" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_NAME", //$NON-NLS-1$
            "Suivant" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Suivant" //$NON-NLS-1$
        },  
        {
            "CUSTOMVIEWER_SORT_BUTTON_NAME", //$NON-NLS-1$
            "Trier" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Trier" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_NAME", //$NON-NLS-1$
            "Exporter" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Exporter" //$NON-NLS-1$
        },      
        {
            "CV_ASC_BUTTON_NAME", //$NON-NLS-1$
            "Bouton croissant" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON_NAME", //$NON-NLS-1$
            "Bouton Décroissant" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON1_DESC", //$NON-NLS-1$
            "La colonne sélectionnée sera triée en priorité par ordre croissant" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON1_DESC", //$NON-NLS-1$
            "La colonne sélectionnée sera triée en priorité par ordre décroissant" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON2_DESC", //$NON-NLS-1$
            "La colonne sélectionnée sera triée en deuxième position par ordre croissant" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON2_DESC", //$NON-NLS-1$
            "La colonne sélectionnée sera triée en deuxième position par ordre décroissant" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON3_DESC", //$NON-NLS-1$
            "La colonne sélectionnée sera triée en troisième position par ordre croissant" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON3_DESC", //$NON-NLS-1$
            "La colonne sélectionnée sera triée en troisième position par ordre décroissant" //$NON-NLS-1$
        },
        {
            "CV_SORT_OK_NAME", //$NON-NLS-1$
            "OK" //$NON-NLS-1$
        },      
        {
            "CV_SORT_OK_DESC", //$NON-NLS-1$
            "Cliquez sur ce bouton pour baser le tri sur la sélection actuelle" //$NON-NLS-1$
        },
        {
            "CV_SORT_CANCEL_NAME", //$NON-NLS-1$
            "Annuler" //$NON-NLS-1$
        },      
        {
            "CV_SORT_CANCEL_DESC", //$NON-NLS-1$
            "Cliquez sur ce bouton pour annuler les opérations effectuées jusqu'à présent au cours de cette session" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX_NAME", //$NON-NLS-1$
            "Liste modifiable" //$NON-NLS-1$
        },      
        {
            "CV_SORT_COMBOBOX1_DESC", //$NON-NLS-1$
            "Sélectionner la colonne qui doit servir de base au premier tri" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX2_DESC", //$NON-NLS-1$
            "Sélectionner la colonne qui doit service de base au second tri" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX3_DESC", //$NON-NLS-1$
            "Sélectionner la colonne qui doit servir de base au dernier tri" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_NAME", //$NON-NLS-1$
            "Boîte de dialogue Annuler l'exportation" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_DESC", //$NON-NLS-1$
            "Cette boîte de dialogue vous permet d'annuler l'exportation en cours" //$NON-NLS-1$
        },
        {
            "CV_EXPORT_CANCELEXPORT_NAME", //$NON-NLS-1$
            "Annuler l'exportation" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DESC", //$NON-NLS-1$
            "Cliquez sur ce bouton pour annuler l'exportation" //$NON-NLS-1$
        },      
    };

    /**
     * ListResourceBundle calls this to obtain the pairs, and it is the only member the subclass
     * must provide.
     */
    protected Object[][] getContents() {
        // The same array object is returned on every call, without copying.
        return m_contents;
    }
}
