package com.novell.gw.admin.widgets;

import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

/** The check box list of the mail snap-ins' pages and dialogs. */
public class MultipleCheckBoxListTest
{
    @Test
    public void aControlClickSelectsARowOfAListFilledAgain()
    {
        MultipleCheckBoxList list = new MultipleCheckBoxList();
        ListCheckBox row = new ListCheckBox();
        row.setText("Nightly maintenance");
        list.add(row);
        list.removeAll();
        list.add(row);
        row.dispatchEvent(new MouseEvent(row, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                         InputEvent.CTRL_DOWN_MASK, 5, 5, 1, false));
        assertTrue(row.isSelected());
    }
}
