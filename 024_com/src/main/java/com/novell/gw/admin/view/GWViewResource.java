package com.novell.gw.admin.view;

import com.novell.gw.util.Resource;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;

/**
 * The GWViewResource class gives access to the GWViewResource bundle.
 */

public class GWViewResource {

    /**
     * The bundle is loaded once, when the class is first used, and every getter reads from it.
     */
    static final Resource rb =
        Resource.getBundle(
            "com.novell.gw.admin.view.GWViewResource");

    /** Used to access strings in the GWViewResource bundle */
    public static String getString(String key) {
        // This lookup goes through getString2 and supplies the titles, labels and messages used by
        // the view classes.
        return rb.getString2(key);
    }

    /** Used to access items in the GWViewResource bundle */
    public static JRadioButton getRadioButton(String key) {
        // The widget getters return components that the shared bundle builds for the given key.
        return rb.getRadioButton(key);
    }

    /** Used to access items in the GWViewResource bundle */
    public static JCheckBox getCheckBox(String key) {
        return rb.getCheckBox(key);
    }

    /** Used to access items in the GWViewResource bundle */
    public static JLabel getLabel(String key) {
        return rb.getLabel(key);
    }

    /** Used to access items in the GWViewResource bundle */
    public static JLabel getLabel(String key, Component target) {
        return rb.getLabel(key, target);
    }

    /** Used to access items in the GWViewResource bundle */
    public static JMenu getMenu(String key) {
        return rb.getMenu(key);
    }

    /** Used to access items in the GWViewResource bundle */
    public static JMenuItem getMenuItem(String key) {
        return rb.getMenuItem(key);
    }

    /** Used to access items in the GWViewResource bundle */
    public static void setMenuItem(JMenuItem mi, String key) {
        rb.setMenuItem(mi, key);
    }

    /** Used to access items in the GWViewResource bundle */
    public static JCheckBoxMenuItem getCheckBoxMenuItem(String key) {
        return rb.getCheckBoxMenuItem(key);
    }



}
