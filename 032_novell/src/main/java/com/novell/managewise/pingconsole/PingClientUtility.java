package com.novell.managewise.pingconsole;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Helpers shared by the Ping Console's windows.
 */
public class PingClientUtility
{
    /**
     * A missing key yields null instead of an exception, so callers must accept null.
     */
    static public String getResourceString(ResourceBundle resource, String key)
    {
        try {
            return resource.getString(key);
        } catch (MissingResourceException e) {
        }
        return null;
    }

    /**
     * Adds the component to the container, laid out by a GridBagLayout, in the given cells. The
     * constraints object is reused: every field the call names is set on it first. Null insets
     * mean none.
     */
    public static void addComponent(Container container, Component component,
                                    GridBagConstraints gbc, Insets insets,
                                    int gridx, int gridy, int gridwidth, int gridheight,
                                    double weightx, double weighty, int fill, int anchor)
    {
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.insets = (insets != null) ? insets : new Insets(0, 0, 0, 0);
        container.add(component, gbc);
    }

    /**
     * Shows the message in an error box over the component and waits until it is closed.
     */
    public static void errorOut(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message, null, JOptionPane.ERROR_MESSAGE);
    }
}
