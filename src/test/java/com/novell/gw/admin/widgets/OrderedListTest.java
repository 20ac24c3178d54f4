package com.novell.gw.admin.widgets;

import static org.junit.Assert.assertFalse;

import com.novell.SwingSearch;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;

import org.junit.Test;

/** The ordered list of the mail snap-ins' pages, with its up and down arrows. */
public class OrderedListTest
{
    @Test
    public void removingTheLastItemTurnsTheDownArrowOffForTheItemBeforeIt()
    {
        OrderedList ordered = new OrderedList("Hosts");
        ordered.addElement("a.example.com");
        ordered.addElement("b.example.com");
        ordered.addElement("c.example.com");
        ((JList)SwingSearch.find(ordered, JList.class)).setSelectedIndex(1);
        ordered.removeElementAt(2);
        List buttons = new ArrayList();
        SwingSearch.collect(ordered, JButton.class, buttons);
        JButton down = null;
        for (Object b : buttons)
        {
            if ("down".equals(((JButton)b).getAccessibleContext().getAccessibleName()))
                down = (JButton)b;
        }
        assertFalse(down.isEnabled());
    }
}
