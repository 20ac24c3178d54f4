package com.novell.ichain.snapins;

import static org.junit.Assert.assertFalse;

import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The access gateway's address field: what it takes while typing, and its check of a finished
 * address.
 */
public class IpAddressEditorTest
{
    @Test
    public void digitTypedAfterADeletedFirstOctetIsTaken() throws Exception
    {
        final KeyEvent[] typed = new KeyEvent[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                IpAddressEditor editor = new IpAddressEditor(15);
                editor.setText(".168.0.1");
                editor.setCaretPosition(8);
                typed[0] = new KeyEvent(editor, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, '1');
                editor.keyTyped(typed[0]);
            }
        });
        assertFalse(typed[0].isConsumed());
    }

    @Test
    public void addressWithALetterInAnOctetIsNotComplete()
    {
        IpAddressEditor editor = new IpAddressEditor(15);
        editor.setText("10.0.x.1");
        assertFalse(editor.isComplete());
    }
}
