/*
 * Supplies the German texts for the custom viewer's buttons, sort dialog, combo boxes and
 * export-cancel dialog as key/value pairs. The Java resource-bundle machinery drives it: it calls
 * getContents, indexes the rows by key, and answers lookups such as getString("CV_SORT_OK_NAME")
 * from that index. No state changes after class loading, so the only ordering requirement is that
 * the array be fully initialized, which static initialization guarantees before getContents can
 * run.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name is what lets ResourceBundle.getBundle pick this class when the
 * requested locale's language is German. A key missing here is looked up in the parent bundle
 * chain; if no bundle has it, the lookup throws MissingResourceException.
 */
public class CustomViewer_508_bundle_de extends ListResourceBundle
{
    /**
     * Each row holds exactly two elements: a String key at index 0 and its display text at index
     * 1. getString casts the value to String, and every value here is one. The keys match the
     * other language bundles in this package row for row, and a renamed key breaks lookups for
     * this locale only. For the seven panel and button entries, the name and description texts are
     * identical. The trailing comma after the last row is legal in a Java array initializer and
     * adds no empty row.
     */
    private static final Object[][] m_contents = {
        {
            "CUSTOMVIEWER_BUTTON_PANEL_NAME", //$NON-NLS-1$
            "Schaltflächenbereich" //$NON-NLS-1$
        },
     
        {
            "CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION", //$NON-NLS-1$
            "Schaltflächenbereich" //$NON-NLS-1$
        },       
        {
            "CUSTOMVIEWER_HELP_BUTTON_NAME", //$NON-NLS-1$
            "Hilfe" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Hilfe" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_NAME", //$NON-NLS-1$
            "Schließen" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Schließen" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_NAME", //$NON-NLS-1$
            "Vorherige" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Vorherige" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_NAME", //$NON-NLS-1$
            "Weiter" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Weiter" //$NON-NLS-1$
        },  
        {
            "CUSTOMVIEWER_SORT_BUTTON_NAME", //$NON-NLS-1$
            "Sortieren" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Sortieren" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_NAME", //$NON-NLS-1$
            "Exportieren" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Exportieren" //$NON-NLS-1$
        },      
        {
            "CV_ASC_BUTTON_NAME", //$NON-NLS-1$
            "Schaltfläche 'Aufsteigend'" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON_NAME", //$NON-NLS-1$
            "Schaltfläche 'Absteigend'" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON1_DESC", //$NON-NLS-1$
            "Wählen Sie diese Option aus, um die Sortierung als Erstes nach der ausgewählten Spalte in aufsteigender Reihenfolge durchzuführen." //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON1_DESC", //$NON-NLS-1$
            "Wählen Sie diese Option aus, um die Sortierung als Erstes nach der ausgewählten Spalte in absteigender Reihenfolge durchzuführen." //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON2_DESC", //$NON-NLS-1$
            "Wählen Sie diese Option aus, um die Sortierung als Zweites nach der ausgewählten Spalte in aufsteigender Reihenfolge durchzuführen." //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON2_DESC", //$NON-NLS-1$
            "Wählen Sie diese Option aus, um die Sortierung als Zweites nach der ausgewählten Spalte in absteigender Reihenfolge durchzuführen." //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON3_DESC", //$NON-NLS-1$
            "Wählen Sie diese Option aus, um die Sortierung als Drittes nach der ausgewählten Spalte in aufsteigender Reihenfolge durchzuführen." //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON3_DESC", //$NON-NLS-1$
            "Wählen Sie diese Option aus, um die Sortierung als Drittes nach der ausgewählten Spalte in absteigender Reihenfolge durchzuführen." //$NON-NLS-1$
        },
        {
            "CV_SORT_OK_NAME", //$NON-NLS-1$
            "OK" //$NON-NLS-1$
        },      
        {
            "CV_SORT_OK_DESC", //$NON-NLS-1$
            "Klicken Sie auf diese Schaltfläche, um nach der aktuellen Auswahl zu sortieren." //$NON-NLS-1$
        },
        {
            "CV_SORT_CANCEL_NAME", //$NON-NLS-1$
            "Abbrechen" //$NON-NLS-1$
        },      
        {
            "CV_SORT_CANCEL_DESC", //$NON-NLS-1$
            "Klicken Sie auf diese Schaltfläche, um alle in dieser Sitzung bisher durchgeführten Operationen abzubrechen." //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX_NAME", //$NON-NLS-1$
            "Kombinationsfeld" //$NON-NLS-1$
        },      
        {
            "CV_SORT_COMBOBOX1_DESC", //$NON-NLS-1$
            "Wählen Sie die Spalte aus, nach der als Erstes sortiert werden soll." //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX2_DESC", //$NON-NLS-1$
            "Wählen Sie die Spalte aus, nach der als Zweites sortiert werden soll." //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX3_DESC", //$NON-NLS-1$
            "Wählen Sie die Spalte aus, nach der als Letztes sortiert werden soll." //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_NAME", //$NON-NLS-1$
            "Dialog 'Export abbrechen'" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_DESC", //$NON-NLS-1$
            "In diesem Dialogfeld können Sie den laufenden Export abbrechen." //$NON-NLS-1$
        },
        {
            "CV_EXPORT_CANCELEXPORT_NAME", //$NON-NLS-1$
            "Export abbrechen" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DESC", //$NON-NLS-1$
            "Klicken Sie auf diese Schaltfläche, um den Export abzubrechen." //$NON-NLS-1$
        },      
    };

    /**
     * Called by ListResourceBundle rather than by application code, since it is protected.
     * Subclasses in this package can call it too.
     */
    protected Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so any caller that writes into a row
        // changes the text every instance of this class serves.
        return m_contents;
    }
}
