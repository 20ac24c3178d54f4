package com.novell.zenworks.desktop.inventory.snapins.utility;

import com.novell.application.console.snapin.Shell;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *
 * This class contains utility methods used by
 * "classes in package com.novell.zenworks.desktop.inventory.snapins" */
public class SnapinUtility
{

   /** property file name */
   private static final String RESOURCE_BUNDLE_NAME =
                          "com.novell.zenworks.desktop.inventory.snapins.utility.UtilityResources";

   /** resource bundle */
   private static ResourceBundle m_resources = null;

   /** Debug flag */
   private static boolean DEBUG = false;

   /** Shared listeners that make the visible glass pane take input while the wait cursor shows */
   private static final MouseAdapter WAIT_MOUSE_BLOCKER = new MouseAdapter() {
   };
   private static final KeyAdapter WAIT_KEY_BLOCKER = new KeyAdapter() {
   };


   /**
    * Gets the bundle.
    *
    * @returns the resource bundle if found, null otherwise. */
    public static ResourceBundle getResourceBundle()
    {
        // The bundle is loaded on first use and kept in a static field. If the lookup fails the
        // field stays null, so every later call tries to load it again.
        if(m_resources == null)
        {
            try{
                 // get the resource bundle.
                  m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME ,Locale.getDefault());
             }
             catch(MissingResourceException ex)
             {
               // A missing bundle is not reported to the caller except by the null return, so
               // callers must handle null.
               if(DEBUG)
                  System.out.println("Resource bundle not found");
             }
        }
        // This is null when the bundle could not be found.
        return m_resources;
    }

    /**
     * Displays the help.
     * @param helpBase the help file path.
     * @param topicID The help id of the topic to be displayed.
     * @param Shell,   The Shell object passed to the snapin.
     * @param Window window object */
    public static void launchHelp(String helpBase, String topicID, Shell shell, Window window)
    {
        // check for null parameters.
        if(helpBase == null || topicID == null || shell == null || window == null)
            return;
        // invoke the help.
        shell.launchHelp(helpBase, topicID, window);
    }

    /**
     *
     * Sets contstraints on the component and adds this to the container.
     * @param container Container to which the component has to be added
     * @param component Component to be added to the container
     * @param constraints GridBagConstraints to set on the component
     * @param gridx The GridX value for the component
     * @param gridy The GridY value for the component
     * @param gridwidth how many columns the component occupies in the grid
     * @param gridheight how many rows the component occupies in the grid
     * @param weightx The weightx value for the component
     * @param weighty The weighty value for the component
     * @param fill The fill value for the component
     * @param anchor The anchor value for the component
     * @param insets the insets values for the component
     * @returns true if everything was successful
     */
    public static boolean addComponent(Container container, Component component, GridBagConstraints constraints,int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int fill, int anchor, Insets insets)
    {
        // The fields of the caller's constraints object are overwritten here and keep these values
        // after the call. Any exception turns into a false return instead of propagating. That
        // includes a null argument, or a container whose layout is not a GridBagLayout, which
        // fails the cast below. In those cases the component is not added.
        boolean status = false;
        try{
            // get the appropriate layout for this container.
            LayoutManager layout = container.getLayout();

            // set the constraints on this component.
            // set gridx
            constraints.gridx = gridx;
            // set gridy
            constraints.gridy = gridy;
            // set gridwidth
            constraints.gridwidth = gridwidth;
            // set gridheight
            constraints.gridheight = gridheight;
            // set weightx
            constraints.weightx = weightx;
            // set weighty
            constraints.weighty = weighty;
            // set fill
            constraints.fill = fill;
            // set anchor
            constraints.anchor = anchor;
            // set the insets
            constraints.insets = insets;

            // set the constraints on the component.
            ((GridBagLayout)layout).setConstraints(component, constraints);

            // add the component to the container.
            container.add(component);
            // This is reached only after the component has been added.
            status = true;
        }
        catch(Exception ex)
        {
            status = false;
        }
        return status;
    }

    /**
     * The frame's glass pane is assumed to be a JPanel, or the cast fails. Registering a mouse
     * listener, even an empty one, makes the visible glass pane take mouse events, so the
     * components underneath cannot be clicked while the wait cursor shows. Repeated calls keep a
     * single shared pair of listeners; hideWaitCursor only hides the pane and leaves them registered.
     */
    public static final JPanel showWaitCursor(JFrame containerFrame) {
        JPanel glassPane = (JPanel)containerFrame.getGlassPane();
        glassPane.removeMouseListener(WAIT_MOUSE_BLOCKER);
        glassPane.addMouseListener(WAIT_MOUSE_BLOCKER);
        glassPane.removeKeyListener(WAIT_KEY_BLOCKER);
        glassPane.addKeyListener(WAIT_KEY_BLOCKER);
        glassPane.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        glassPane.setVisible(true);
        return glassPane;
    }

    /**
     * This is the JDialog counterpart of the frame version, with the same glass pane cast and the
     * same listener behaviour.
     */
    public static final JPanel showWaitCursor(JDialog containerFrame) {

        JPanel glassPane = (JPanel)containerFrame.getGlassPane();
        glassPane.removeMouseListener(WAIT_MOUSE_BLOCKER);
        glassPane.addMouseListener(WAIT_MOUSE_BLOCKER);
        glassPane.removeKeyListener(WAIT_KEY_BLOCKER);
        glassPane.addKeyListener(WAIT_KEY_BLOCKER);
        glassPane.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        glassPane.setVisible(true);
        return glassPane;
    }


    /**
     * Pass the panel returned by showWaitCursor. Hiding it lets mouse input reach the window's
     * components again.
     */
    public static final void hideWaitCursor(JPanel glassPane) {
        glassPane.setVisible(false);
    }

}
