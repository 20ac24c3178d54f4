/*
 * Holds Portuguese messages for seven directory access failure keys. ResourceBundle.getBundle
 * selects it for Portuguese locales from the _pt suffix.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

/**
 * *****************************************************************************
 * <P>
 * Title: NDSAccessExceptionBundle_pt.java
 * </P>
 * *****************************************************************************
 */
public class NDSAccessExceptionBundle_pt extends ListResourceBundle {


    /**
     * Returns the same array on every call. ListResourceBundle copies its pairs into a map on
     * first use.
     */
    public Object[][] getContents() {
        return exceptionMsg;
    }


    /**
     * If a key appeared twice, the later row would overwrite the earlier one when the map is
     * built. Each of the seven keys here appears once, in the same set as the sibling bundles.
     */
    static final Object[][] exceptionMsg = {
            {"NDS_INITIAL_CONTEXT_FAILED",
            "Impossível inicializar o contexto do NDS"},
            {"NDS_DEINITIALIZE_CONTEXT_FAILED",
            "Impossível desinicializar o contexto do NDS"},
            {"NDS_WHOAMI_FAILED",
            "Impossível determinar usuário conectado"},
            {"NDS_READ_ATTRIBUTE_FAILED",
            "impossível ler atributo do NDS"},
            {"NDS_MODIFY_ATTRIBUTE_FAILED",
            "Impossível modificar atributo do  NDS"},
            {"NDS_DELETE_ATTRIBUTE_FAILED",
            "Impossível apagar atributo do NDS"},
            {"NDS_GET_RIGHTS_FAILED",
            "Impossível determinar os direitos de um atributo"},
    };


}
