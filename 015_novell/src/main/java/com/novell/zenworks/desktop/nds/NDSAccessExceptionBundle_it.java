/*
 * Gives Italian messages for the same seven failure keys as the French and Portuguese bundles.
 * ResourceBundle.getBundle chooses it for Italian locales by the _it suffix.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

/**
 * *****************************************************************************
 * <P>
 * <p/>
 * Title: NDSAccessExceptionBundle_it.java
 * <p/>
 * </P>*
 * ****************************************************************************
 */
public class NDSAccessExceptionBundle_it extends ListResourceBundle {


    /**
     * Hands the static pair table to ListResourceBundle, which builds its lookup map from it
     * lazily, once per bundle instance.
     */
    public Object[][] getContents() {
        return exceptionMsg;
    }

    /**
     * Key strings must match those in the other locale bundles character for character. A key
     * missing here is looked up in the parent bundle, and getString throws
     * MissingResourceException if no bundle has it.
     */
    static final Object[][] exceptionMsg = {
            {"NDS_INITIAL_CONTEXT_FAILED",
            "Impossibile inizializzare il contesto NDS"},
            {"NDS_DEINITIALIZE_CONTEXT_FAILED",
            "Impossibile annullare l'inizializzazione del contesto NDS"},
            {"NDS_WHOAMI_FAILED",
            "Impossibile determinare l'utente che ha eseguito il login"},
            {"NDS_READ_ATTRIBUTE_FAILED",
            "Impossibile leggere l'attributo NDS"},
            {"NDS_MODIFY_ATTRIBUTE_FAILED",
            "Impossibile modificare l'attributo NDS"},
            {"NDS_DELETE_ATTRIBUTE_FAILED",
            "Impossibile cancellare l'attributo NDS"},
            {"NDS_GET_RIGHTS_FAILED",
            "Impossibile determinare i diritti a un attributo"},
    };
}
