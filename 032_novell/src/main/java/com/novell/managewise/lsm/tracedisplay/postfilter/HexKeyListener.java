package com.novell.managewise.lsm.tracedisplay.postfilter;

import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Lets only hex digits be typed into the field (editing keys pass).
 */
public class HexKeyListener extends KeyAdapter
{
    private JTextField field_;

    public HexKeyListener(JTextField field)
    {
        field_ = field;
    }

    public void keyTyped(KeyEvent e)
    {
        char c = e.getKeyChar();
        if (Character.digit(c, 16) >= 0 || Character.isISOControl(c))
            return;
        e.consume();
        Toolkit.getDefaultToolkit().beep();
    }
}
