package com.novell.managewise.lsm.tracedisplay.print;

import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Lets only digits be typed into a packet number field (editing keys pass).
 */
class MyKeyListener extends KeyAdapter
{
    private JTextField field_;

    MyKeyListener(JTextField field)
    {
        field_ = field;
    }

    public void keyTyped(KeyEvent e)
    {
        char c = e.getKeyChar();
        if (Character.isDigit(c) || Character.isISOControl(c))
            return;
        e.consume();
        Toolkit.getDefaultToolkit().beep();
    }
}
