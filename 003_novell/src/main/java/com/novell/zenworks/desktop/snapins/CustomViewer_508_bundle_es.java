/*
 * Holds the Spanish display strings for the custom viewer's button panel, its sort dialog and its
 * export-cancel dialog. ResourceBundle loads this class by name for a Spanish locale, reads its
 * key/value rows through getContents, and serves each getString call by key. Nothing is mutable
 * after class initialization, so lookups need no particular call order.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * getBundle resolves this class from the base name plus the _es language suffix. Keys absent here
 * fall through to the parent bundle, and a key found nowhere raises MissingResourceException.
 */
public class CustomViewer_508_bundle_es extends ListResourceBundle
{
    /**
     * The table is ordered as pairs of key (index 0) and translated text (index 1), using the same
     * keys in the same order as the German, French and Japanese bundles. The three numbered ASC,
     * DESC and COMBOBOX entries follow the first, second and third sort levels described in their
     * texts. The literals contain accented characters, so the source must be compiled with its
     * real encoding or the shown text comes out garbled.
     */
    private static final Object[][] m_contents = {
        {
            "CUSTOMVIEWER_BUTTON_PANEL_NAME", //$NON-NLS-1$
            "Panel de botones" //$NON-NLS-1$
        },
     
        {
            "CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION", //$NON-NLS-1$
            "Panel de botones" //$NON-NLS-1$
        },       
        {
            "CUSTOMVIEWER_HELP_BUTTON_NAME", //$NON-NLS-1$
            "Ayuda" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Ayuda" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_NAME", //$NON-NLS-1$
            "Cerrar" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Cerrar" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_NAME", //$NON-NLS-1$
            "Anterior" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Anterior" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_NAME", //$NON-NLS-1$
            "Siguiente" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Siguiente" //$NON-NLS-1$
        },  
        {
            "CUSTOMVIEWER_SORT_BUTTON_NAME", //$NON-NLS-1$
            "Ordenar" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Ordenar" //$NON-NLS-1$
        },      
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_NAME", //$NON-NLS-1$
            "Exportar" //$NON-NLS-1$
        },
        {
            "CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION", //$NON-NLS-1$
            "Exportar" //$NON-NLS-1$
        },      
        {
            "CV_ASC_BUTTON_NAME", //$NON-NLS-1$
            "Botón ascendente" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON_NAME", //$NON-NLS-1$
            "Botón descendente" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON1_DESC", //$NON-NLS-1$
            "Elija ordenar primero según la columna seleccionada en orden ascendente" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON1_DESC", //$NON-NLS-1$
            "Elija ordenar primero según la columna seleccionada en orden descendente" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON2_DESC", //$NON-NLS-1$
            "Elija ordenar en segundo lugar según la columna seleccionada en orden ascendente" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON2_DESC", //$NON-NLS-1$
            "Elija ordenar en segundo lugar según la columna seleccionada en orden descendente" //$NON-NLS-1$
        },
        {
            "CV_ASC_BUTTON3_DESC", //$NON-NLS-1$
            "Elija ordenar en tercer lugar según la columna seleccionada en orden ascendente" //$NON-NLS-1$
        },
        {
            "CV_DESC_BUTTON3_DESC", //$NON-NLS-1$
            "Elija ordenar en tercer lugar según la columna seleccionada en orden descendente" //$NON-NLS-1$
        },
        {
            "CV_SORT_OK_NAME", //$NON-NLS-1$
            "Aceptar" //$NON-NLS-1$
        },      
        {
            "CV_SORT_OK_DESC", //$NON-NLS-1$
            "Pulse este botón para ordenar la selección actual" //$NON-NLS-1$
        },
        {
            "CV_SORT_CANCEL_NAME", //$NON-NLS-1$
            "Cancelar" //$NON-NLS-1$
        },      
        {
            "CV_SORT_CANCEL_DESC", //$NON-NLS-1$
            "Pulse este botón para cancelar las operaciones realizadas hasta ahora en esta sesión" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX_NAME", //$NON-NLS-1$
            "Cuadro compuesto" //$NON-NLS-1$
        },      
        {
            "CV_SORT_COMBOBOX1_DESC", //$NON-NLS-1$
            "Seleccione la columna que desea ordenar primero" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX2_DESC", //$NON-NLS-1$
            "Seleccione la columna que desea ordenar en segundo lugar" //$NON-NLS-1$
        },
        {
            "CV_SORT_COMBOBOX3_DESC", //$NON-NLS-1$
            "Seleccione la columna que desea ordenar en último lugar" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_NAME", //$NON-NLS-1$
            "Diálogo Cancelar exportación" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DIALOG_DESC", //$NON-NLS-1$
            "Este recuadro de diálogo permite cancelar la exportación en curso" //$NON-NLS-1$
        },
        {
            "CV_EXPORT_CANCELEXPORT_NAME", //$NON-NLS-1$
            "Cancelar exportación" //$NON-NLS-1$
        },      
        {
            "CV_EXPORT_CANCELEXPORT_DESC", //$NON-NLS-1$
            "Pulse este botón para cancelar la exportación" //$NON-NLS-1$
        },      
    };

    /**
     * The bundle framework invokes this protected hook to build its lookup index. Callers never
     * need to call it directly.
     */
    protected Object[][] getContents() {
        // Hands back the single static array shared by all instances, so changes made through the
        // returned reference would affect every user of this bundle.
        return m_contents;
    }
}
