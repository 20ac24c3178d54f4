package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.Assert.*;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.Timer;

import org.junit.Assume;
import org.junit.Test;

public class PasswordDialogTest
{
    private static boolean answer(PasswordDialog d, final JButton button)
    {
        Timer t = new Timer(300, new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                button.doClick();
            }
        });
        t.setRepeats(false);
        t.start();
        return d.showDialog();
    }

    @Test
    public void okGivesTheNameAndPasswordTyped()
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        PasswordDialog d = new PasswordDialog();
        d.setName("admin");
        d.setPass("secret");
        assertTrue(answer(d, d.okButton));
        assertEquals("admin", d.getName());
        assertEquals("secret", d.getPass());
        d.dispose();
    }

    @Test
    public void cancelIsNoLogin()
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        PasswordDialog d = new PasswordDialog();
        assertFalse(answer(d, d.cancelButton));
        d.dispose();
    }
}
