package com.novell.managewise.mib.mibcgui;

import com.novell.managewise.mib.mibbutils.MIBBGui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * The MIB compiler console's GUI: the layout helper its dialogs place their components with.
 */
public class MIBCGUI
{
    /**
     * Adds the component to the container (whose layout is a GridBagLayout) at grid cell x, y
     * spanning width by height cells, with the weights, fill and insets given, centred in its
     * cells; the constraints object is set to these values and reused.
     */
    public static void addComponents(Container container, Component component, GridBagConstraints c,
                                     int x, int y, int width, int height,
                                     double weightx, double weighty, int fill, Insets insets)
    {
        MIBBGui.addComponent(container, component, c, x, y, width, height, weightx, weighty, fill,
                             GridBagConstraints.CENTER, insets);
    }
}
