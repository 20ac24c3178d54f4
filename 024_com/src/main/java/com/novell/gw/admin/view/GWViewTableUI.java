/*
 * Installs a mouse handler whose drag callback is empty, so drags in tables using this UI are
 * ignored while other mouse events behave normally.
 */
package com.novell.gw.admin.view;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * To turn off row drags in JTables
 *
 */
class GWViewTableUI extends BasicTableUI {
	
    protected MouseInputListener createMouseInputListener() {
        return new GWMouseInputHandler();
    }

    private class GWMouseInputHandler extends MouseInputHandler {
        public void mouseDragged(MouseEvent e) { }
    }
}
