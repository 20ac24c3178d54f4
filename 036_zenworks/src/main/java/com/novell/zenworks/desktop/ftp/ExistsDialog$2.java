/*
 * Key listener on ExistsDialog's text field that turns Alt with O, S, R, A or C into clicks on
 * buttons 0 to 4, whose label keys in order are OK, Skip, Replace, Replace All and Cancel.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

    class ExistsDialog$2 extends KeyAdapter
    {
        private final ExistsDialog dialog;

        ExistsDialog$2( ExistsDialog dialog )
        {
            this.dialog = dialog;
        }

        public void keyPressed(KeyEvent keyevent)
        {
            if(keyevent.isAltDown())
            {
                // The field is made read-only while Alt is held so the shortcut letter is not
                // typed into it; keyReleased makes it editable again.
                dialog.jtf.setEditable(false);
                switch(keyevent.getKeyCode())
                {
                case KeyEvent.VK_O:
                    dialog.jb[0].doClick();
                    return;

                case KeyEvent.VK_S:
                    dialog.jb[1].doClick();
                    return;

                case KeyEvent.VK_R:
                    dialog.jb[2].doClick();
                    return;

                case KeyEvent.VK_A:
                    dialog.jb[3].doClick();
                    return;

                case KeyEvent.VK_C:
                    dialog.jb[4].doClick();
                    return;

                default:
                    return;
                }
            } else
            {
                return;
            }
        }

        public void keyReleased(KeyEvent keyevent)
        {
            dialog.jtf.setEditable(true);
        }
    }
