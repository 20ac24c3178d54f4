package com.novell.gw.admin.config.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWRegistrar;

/**
 * File > New of a mail domain in a container of the tree (the creator GWNewDomainTool registers):
 * the domain dialog lists the engine's languages and creates the domain with the one chosen.
 */
public class GWNewDomainToolTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aNewDomainGetsTheChosenLanguage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final File location = folder.newFolder("dom2");
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        shell.addRegistration(new GWRegistrar());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry services = ns.getObjectEntry("Services.Acme");
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(services);
                for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
                {
                    JMenu menu = frame.getJMenuBar().getMenu(i);
                    for (int j = 0; "File".equals(menu.getText()) && j < menu.getItemCount(); j++)
                    {
                        if (menu.getItem(j) instanceof JMenu && "New".equals(menu.getItem(j).getText()))
                        {
                            for (Component c : ((JMenu)menu.getItem(j)).getMenuComponents())
                            {
                                if (c instanceof AbstractButton && "GroupWise Domain".equals(((AbstractButton)c).getText()))
                                {
                                    item[0] = (AbstractButton)c;
                                }
                            }
                        }
                    }
                }
            }
        });
        assertNotNull("File > New > GroupWise Domain", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        final Dialog dlg = SwingSearch.showingDialog("CreateDomainTitle");
        assertNotNull(dlg);
        Thread.sleep(500);
        final JComboBox language = combos(dlg).get(0);
        assertEquals(18, language.getItemCount());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                texts(dlg).get(1).setText(location.getPath());
                language.setSelectedItem("French");
                combos(dlg).get(1).setSelectedIndex(0);
                ((JCheckBox)SwingSearch.find(dlg, JCheckBox.class, "ConfigureLink")).setSelected(false);
                JTextComponent name = texts(dlg).get(0);
                name.setText("Dom2");
                KeyEvent e = new KeyEvent(name, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_2, '2');
                for (KeyListener l : name.getKeyListeners())
                {
                    l.keyReleased(e);
                }
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(dlg, AbstractButton.class, "OKKey")).doClick();
            }
        });
        for (int i = 0; i < 100 && dlg.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        assertFalse("the dialog closes after creating", dlg.isShowing());
        ObjectEntry created = ns.getObjectEntry("Dom2.Services.Acme");
        assertNotNull(created);
        // the engine's id of French
        assertEquals("2", String.valueOf(ns.getDetails(created).getAttribute("NGW: Language")));
    }

    private static List<JTextComponent> texts(Container c)
    {
        List all = new ArrayList();
        SwingSearch.collect(c, JTextComponent.class, all);
        List<JTextComponent> editable = new ArrayList<JTextComponent>();
        for (Object o : all)
        {
            JTextComponent t = (JTextComponent)o;
            if (t.isEditable() && t.isShowing())
            {
                editable.add(t);
            }
        }
        return editable;
    }

    private static List<JComboBox> combos(Container c)
    {
        List all = new ArrayList();
        SwingSearch.collect(c, JComboBox.class, all);
        List<JComboBox> shown = new ArrayList<JComboBox>();
        for (Object o : all)
        {
            if (((Component)o).isShowing())
            {
                shown.add((JComboBox)o);
            }
        }
        return shown;
    }
}
