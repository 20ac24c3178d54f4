package com.novell.admin.common.ui.ruleeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Test;

/**
 * The rule editor's element programs (HostCondition, UserCondition, VpnAction): each places its
 * element's widgets on a panel as its main does; a choice made in the widgets goes to the element
 * and comes back in a new widget set.
 */
public class RuleElementProgramsTest
{
    static Component find(Container container, Class type)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component found = find((Container)children[i], type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private void roundTrip(RuleElement element, int choice, String expectedText)
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        JPanel panel = new JPanel(new GridBagLayout());
        ElementWidgets widgets = element.getElementWidgets();
        widgets.placeWidgetsOnPanel(panel, 0);
        JComboBox combo = (JComboBox)find(panel, JComboBox.class);
        assertTrue(combo.getItemCount() > choice);
        combo.setSelectedIndex(choice);
        ((JTextField)find(panel, JTextField.class)).setText("Branch offices");
        assertTrue(widgets.copyFromWidgetsToElement(element));

        JPanel again = new JPanel(new GridBagLayout());
        ElementWidgets shown = element.getElementWidgets();
        shown.placeWidgetsOnPanel(again, 0);
        shown.copyFromElementToWidgets(element);
        assertEquals(choice, ((JComboBox)find(again, JComboBox.class)).getSelectedIndex());
        assertEquals(expectedText, ((JTextField)find(again, JTextField.class)).getText());
    }

    @Test
    public void hostCondition()
    {
        // "any host" keeps the description typed for it
        roundTrip(new HostCondition(null, true, true), 0, "Branch offices");
    }

    @Test
    public void userCondition()
    {
        roundTrip(new UserCondition(null, true), 0, "Branch offices");
    }

    @Test
    public void vpnAction()
    {
        roundTrip(new VpnAction("Test", true), 1, "Branch offices");
    }
}
