package com.novell.zenworks.desktop.inventory.query;

import static org.junit.Assert.assertEquals;

import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Test;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

public class SubScriptedPanelTest
{
    private static Object field(Object owner, String name) throws Exception
    {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void choosingAnotherUnitKeepsTheNumberEntered() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        KyotoInventoryQuery inv = new KyotoInventoryQuery(0)
        {
            public Hashtable getEnumValues(String enumName, int reportType)
            {
                Hashtable family = new Hashtable();
                family.put(new Integer(1), "Pentium");
                return family;
            }
        };
        SubScriptedPanel row = new SubScriptedPanel(new FlowLayout(), new Vector(), 1, 1, new JFrame(), inv, null, null);
        JComboBox units = (JComboBox) field(row, "unitCombo");
        JTextField number = (JTextField) field(row, "contentTF");
        units.setModel(new DefaultComboBoxModel(new String[] { "MB", "GB" }));
        number.setText("512");
        units.setSelectedIndex(1);
        assertEquals("GB", units.getSelectedItem());
        assertEquals("512", number.getText());
    }
}
