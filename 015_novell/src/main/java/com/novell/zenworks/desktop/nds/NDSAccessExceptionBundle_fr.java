/*
 * Supplies French messages for seven error keys covering directory context, login identity,
 * attribute and rights failures. It is a ListResourceBundle that ResourceBundle.getBundle picks
 * for French locales from the _fr suffix. Its key set matches the Italian and Portuguese bundles
 * beside it.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

/**
 * *****************************************************************************
 * <P>
 * Title: NDSAccessExceptionBundle_fr.java
 * </P>
 * *****************************************************************************
 */
public class NDSAccessExceptionBundle_fr extends ListResourceBundle {


    /**
     * Returns the shared static table. ListResourceBundle reads it once, on the first lookup, into
     * its own key map, so later changes to the array are not seen.
     */
    public Object[][] getContents() {
        return exceptionMsg;
    }

    /**
     * Each row is {key, message}. Keys are matched exactly and must not be null. The comma after
     * the last row is legal Java and adds no empty row.
     */
    static final Object[][] exceptionMsg = {
            {"NDS_INITIAL_CONTEXT_FAILED",
            "Impossible d'initialiser le contexte NDS"},
            {"NDS_DEINITIALIZE_CONTEXT_FAILED",
            "Impossible de d\u00e9initialiser le contexte NDS"},
            {"NDS_WHOAMI_FAILED",
            "Impossible de d\u00e9terminer qui est l'utilisateur logu\u00e9"},
            {"NDS_READ_ATTRIBUTE_FAILED",
            "Impossible de lire l'attribut NDS"},
            {"NDS_MODIFY_ATTRIBUTE_FAILED",
            "Impossible de modifier l'attribut NDS"},
            {"NDS_DELETE_ATTRIBUTE_FAILED",
            "Impossible de supprimer l'attribut NDS"},
            {"NDS_GET_RIGHTS_FAILED",
            "Impossible de d\u00e9terminer les droits \u00e0 un attribut"},
    };
}
