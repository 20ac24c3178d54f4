package com.novell.admin.snapins.Dlu;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * A static utility container class used to Show and Hide
 * Dialogs.
 */
    class DialogUtil {

        /**
         * Show a parented Dialog containing Component c
         */
        public static void createAndShowDialog(Component caller, Component c, String title) {
            // The dialog is modal, so show() blocks until it is closed.
            JDialog dlg = null;
            Component parent = getParentWindow(caller);

            // A caller with no enclosing Frame or Dialog gets no dialog at all.
            if( parent instanceof Frame)
                dlg = new JDialog((Frame)parent, true);
            else if( parent instanceof Dialog)
                 dlg = new JDialog((Dialog)parent, true);
            else
                return;

            dlg.setTitle(title);
            dlg.getContentPane().add(c);
            dlg.pack();

            Dimension parentSize = parent.getSize();
            Dimension childSize = dlg.getSize();

            // center the dialog over its parent
            Point loc = parent.getLocationOnScreen();
            // For example, a parent at x=100 that is 800 wide, with a 300-wide dialog, gives 100 +
            // 250 = 350. A dialog larger than its parent gets a negative offset and extends left
            // of or above it.
            int transX = loc.x + ((parentSize.width - childSize.width)/2);
            int transY = loc.y + ((parentSize.height - childSize.height)/2);

            dlg.setLocation( transX , transY);
            dlg.show();
        }

        /**
         * Kill a parented Dialog containing Component c
         */
        public static void killDialog(Component c) {
            // Only a Dialog is disposed. If c sits directly in a Frame, nothing happens.
            Component parent = getParentWindow(c);

             if( parent instanceof Dialog)
                 ((Dialog)parent).dispose();
        }

        /**
         * Get the closest parent window of the component
         */
        public static Window getParentWindow(Component c) {
            // The search starts at the parent, so c itself is never returned even when it is a
            // Window. The result is null when no enclosing window exists.
            c = c.getParent();
            while( c != null) {
                if(c instanceof Window)
                    return (Window)c;
                c = c.getParent();
            }
            return null;
        }
    }
