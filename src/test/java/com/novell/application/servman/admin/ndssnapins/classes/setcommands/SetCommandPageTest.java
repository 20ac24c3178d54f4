package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.widgets.NTreeNode;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;

/**
 * The server set parameters policy's Set Commands page (PolicyRegistrator): Add opens the set
 * commands wizard at its server page; the wizard keeps the command list grouped by category. The
 * page's snap-in asks the licence check first, which refuses here: the test begins behind it, with
 * the panel the snap-in builds once the check has answered, read from the policy's stream value as
 * the snap-in does.
 */
public class SetCommandPageTest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test(timeout = 60000)
    public void addOpensTheWizardAtTheServerPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("SetParams.Services.Acme");
        assertTrue(parts.registeredPages(new PolicyRegistrator()).contains(SetCommandPageSnapin.class.getName()));
        final JButton[] add = new JButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                SetCommandPagePanel panel = new SetCommandPagePanel(parts.info, new SetCommandPageSnapin(), new Vector(10), true, true);
                parts.show(panel);
                // the snap-in's activation: the panel reads the policy's stream value
                panel.setActive(true);
                StreamValueIOBuffer buffer = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute");
                panel.readData(buffer.GetInputStream());
                buffer.CloseInputStream();
                add[0] = findButton(panel, Res.getString("ADD"));
            }
        });
        assertNotNull("the Set Commands page with its Add button", add[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                add[0].doClick();
            }
        });
        CommandWizard wizard = null;
        for (int tries = 0; tries < 100 && wizard == null; tries++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof CommandWizard && w.isShowing())
                    wizard = (CommandWizard)w;
            }
        }
        assertNotNull("the set commands wizard is shown", wizard);
        CommandWizardSelectServerPage page = (CommandWizardSelectServerPage)LpoRegistrarTest.findComponent(
            wizard.getContentPane(), CommandWizardSelectServerPage.class);
        assertNotNull(page);
        assertTrue(page.isShowing());
        final CommandWizard shown = wizard;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.cancelButton.doClick();
            }
        });
        assertFalse(shown.isSuccessful());
    }

    private static JButton findButton(java.awt.Container c, String text)
    {
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            java.awt.Component child = c.getComponent(i);
            if (child instanceof JButton && text.replace("&", "").equals(((JButton)child).getText()))
                return (JButton)child;
            if (child instanceof java.awt.Container)
            {
                JButton found = findButton((java.awt.Container)child, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static SetCommandsEntry command(String category, String name)
    {
        SetCommandsEntry e = new SetCommandsEntry();
        e.commandCategoryName = category;
        e.commandName = name;
        return e;
    }

    /** A command joins its category's run; a command listed already (any case) is not added again. */
    @Test
    public void addedCommandsStayGroupedByCategory()
    {
        Vector list = new Vector();
        list.addElement(command("Memory", "Garbage Collection Interval"));
        list.addElement(command("Communications", "Maximum Packet Receive Buffers"));
        assertTrue(CommandWizard.addCommand(list, command("Memory", "Average Page In Alert Threshold")));
        assertTrue(CommandWizard.addCommand(list, command("Time", "Time Zone")));
        assertFalse(CommandWizard.addCommand(list, command("Memory", "garbage collection interval")));
        assertEquals(4, list.size());
        assertEquals("Average Page In Alert Threshold", ((SetCommandsEntry)list.elementAt(1)).commandName);
        assertEquals("Maximum Packet Receive Buffers", ((SetCommandsEntry)list.elementAt(2)).commandName);
        assertEquals("Time Zone", ((SetCommandsEntry)list.elementAt(3)).commandName);
    }

    /** Remove on the only category left takes it and its commands off the page, and the save stores no command. */
    @Test(timeout = 60000)
    public void removesTheLastCategory() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("SetParams.Services.Acme");
        final StreamValueIOBuffer stored = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute");
        DataOutputStream out = stored.GetOutputStream();
        Entry.StampStream(out);
        SetCommandsEntry gc = command("Memory", "Garbage Collection Interval");
        gc.commandDescription = "";
        gc.Write(out);
        stored.CloseOutputStream();
        stored.SaveData();
        final SetCommandPagePanel panel = new SetCommandPagePanel(parts.info, new SetCommandPageSnapin(), new Vector(10), true, true);
        final JTree[] tree = new JTree[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.show(panel);
                panel.setActive(true);
                StreamValueIOBuffer buffer = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute");
                panel.readData(buffer.GetInputStream());
                buffer.CloseInputStream();
                tree[0] = (JTree)LpoRegistrarTest.findComponent(panel, JTree.class);
                tree[0].setSelectionRow(0);
                findButton(panel, Res.getString("REMOVE")).doClick();
            }
        });
        assertEquals(0, tree[0].getRowCount());
        StreamValueIOBuffer buffer = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute");
        assertTrue(panel.saveData(buffer.GetOutputStream()));
        buffer.CloseOutputStream();
        buffer.SaveData();
        DataInputStream in = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute").GetInputStream();
        Entry.VerifyStream(in);
        assertEquals(0, in.available());
    }

    /** OK with a value above the command's maximum warns, and closing the editor from its title bar then keeps the command's value. */
    @Test(timeout = 60000)
    public void aValueAboveTheMaximumIsNotKept() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("SetParams.Services.Acme");
        final StreamValueIOBuffer stored = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute");
        DataOutputStream out = stored.GetOutputStream();
        Entry.StampStream(out);
        SetCommandsEntry gc = command("Memory", "Garbage Collection Interval");
        gc.commandDescription = "";
        gc.commandValueInt = 15;
        gc.commandLowerLimit = 1;
        gc.commandUpperLimit = 60;
        gc.Write(out);
        stored.CloseOutputStream();
        stored.SaveData();
        final SetCommandPagePanel panel = new SetCommandPagePanel(parts.info, new SetCommandPageSnapin(), new Vector(10), true, true);
        final NTreeNode[] leaf = new NTreeNode[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.show(panel);
                panel.setActive(true);
                StreamValueIOBuffer buffer = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute");
                panel.readData(buffer.GetInputStream());
                buffer.CloseInputStream();
                JTree tree = (JTree)LpoRegistrarTest.findComponent(panel, JTree.class);
                leaf[0] = (NTreeNode)((DefaultMutableTreeNode)tree.getModel().getRoot()).getFirstLeaf();
                tree.setSelectionPath(new TreePath(leaf[0].getPath()));
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                findButton(panel, Res.getString("EDIT")).doClick();
            }
        });
        final JDialog editor = waitForDialog("Garbage Collection Interval");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                PageParts.type(editableField(editor.getContentPane()), "500");
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                findButton(editor.getContentPane(), Res.getString("OK")).doClick();
            }
        });
        final JDialog warning = waitForDialog(Res.getString("MIN_MAX_ERROR"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                warning.dispose();
                editor.dispatchEvent(new WindowEvent(editor, WindowEvent.WINDOW_CLOSING));
            }
        });
        while (editor.isShowing())
            Thread.sleep(50);
        assertEquals(15, ((SetCommandsEntry)leaf[0].getData()).commandValueInt);
    }

    /** The value field: the limit fields beside it are read-only. */
    private static JTextField editableField(java.awt.Container c)
    {
        for (java.awt.Component child : c.getComponents())
        {
            if (child instanceof JTextField && ((JTextField)child).isEditable())
                return (JTextField)child;
            if (child instanceof java.awt.Container)
            {
                JTextField found = editableField((java.awt.Container)child);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static JDialog waitForDialog(String title) throws Exception
    {
        while (true)
        {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog)w).getTitle()))
                    return (JDialog)w;
            Thread.sleep(50);
        }
    }
}
