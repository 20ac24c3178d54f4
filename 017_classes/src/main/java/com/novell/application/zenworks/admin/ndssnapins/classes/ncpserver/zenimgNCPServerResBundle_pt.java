/*
 * Maps 21 string keys to Portuguese values through the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle picks this class when the requested locale is pt, builds it through the
 * public no-argument constructor, and then reads the key/value pairs from getContents. A key that
 * is not in this table is looked up in the parent bundle, if there is one. The same keys appear in
 * the other locale bundles in this package, so callers can ask for any of them whatever the
 * locale.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _pt, because getBundle finds locale variants by that
 * naming rule.
 */
public class zenimgNCPServerResBundle_pt extends ListResourceBundle {

    /**
     * ListResourceBundle calls this the first time a key is looked up and copies the pairs into
     * its own map. What is returned is the static table itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * getBundle creates the bundle by reflection, so this public no-argument constructor has to
     * stay; the table is static and needs no setup per instance.
     */
    public zenimgNCPServerResBundle_pt() {
    }

    /**
     * Every value is a String except DIALOG_FONT. That one is a bold 12-point Font, so
     * read it with getObject, since getString would throw ClassCastException. Accented letters are
     * written as octal escapes.
     */
    private static final Object contents[][] = {
        new Object[] {
            "RES_MCAST_PAGE_TAB", "ZENworks Imaging"
        }, new Object[] {
            "RES_MCAST_PAGE_MENU", "Sess\365es Multicast"
        }, new Object[] {
            "RES_MCAST_PAGE_NAME", "Sess\365es Multicast"
        }, new Object[] {
            "RES_MCAST_PAGE_DESCRIPTION", "Configurar sess\365es multicast para este Imaging Server gerenciar"
        }, new Object[] {
            "RES_MCAST_SESSIONS_LABEL", "&Sess\365es Multicast Configuradas para este Imaging Server:"
        }, new Object[] {
            "RES_MCAST_SESSIONS_ADD_BUTTON", "A&dicionar..."
        }, new Object[] {
            "RES_MCAST_SESSIONS_REMOVE_BUTTON", "&Remover"
        }, new Object[] {
            "RES_MCAST_SESSIONS_PROPERTIES_BUTTON", "Propri&edades"
        }, new Object[] {
            "RES_MCAST_SESSIONS_MOVEUP_BUTTON", "M&over para Cima"
        }, new Object[] {
            "RES_MCAST_SESSIONS_MOVEDOWN_BUTTON", "&Mover para Baixo"
        }, new Object[] {
            "RES_MCAST_CREATE_LABEL", "Digite um &nome para identificar a sess\343o multicast:"
        }, new Object[] {
            "RES_MCAST_CREATE_TITLE", "Criar Sess\343o Multicast"
        }, new Object[] {
            "OBJ_ALREADY_EXISTS", "N\343o foi poss\355vel criar o objeto Sess\343o Multicast, pois j\341 existe um objeto com nome igual no mesmo container deste servidor. Experimente outro nome."
        }, new Object[] {
            "RES_OK", "OK"
        }, new Object[] {
            "RES_CANCEL", "Cancelar"
        }, new Object[] {
            "RES_HELP", "Ajuda"
        }, new Object[] {
            "INFORMATION", "Informa\347\365es"
        }, new Object[] {
            "RES_DATA_NOT_SAVED", "Alguns dados podem n\343o ter sido gravados corretamente."
        }, new Object[] {
            "OPERATION_VETOED", "Esta opera\347\343o foi vetada por outro snap-in.\nAlguns relacionamentos podem n\343o ter sido configurados corretamente."
        }, new Object[] {
            "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem n\343o ter sido configurados corretamente e ter\343o que ser feitos manualmente."
        }, new Object[] {
            "DIALOG_FONT", new Font("Di\341logo", Font.BOLD, 12)
        }
    };

}
