package com.novell.managewise.mib.mibcgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The MIB pool's Add/Remove dialog with the compiler's dialogs it opens: a file whose name the pool
 * holds is added only after the replace prompt (No leaves it out, All takes the rest without
 * asking), and the Advanced options keep their flags until OK, Cancel restoring the boxes.
 */
public class MIBCompilerDialogsTest
{
    @After
    public void tearDown()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void duplicatesWaitForTheReplacePromptAndOptionsForOK() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AddRemoveDlg dialog = new AddRemoveDlg(null, new String[] { "A.mib", "B.mib", "C.mib" });
        final File[] files = { new File("/tmp/A.mib"), new File("/tmp/NEW.mib"), new File("/tmp/B.mib"), new File("/tmp/C.mib") };

        // A.mib: No; B.mib: All (so C.mib is not asked)
        Thread adder = new Thread()
        {
            public void run()
            {
                dialog.addFiles(files);
            }
        };
        adder.start();
        answer("A.mib", "no");
        answer("B.mib", "all");
        adder.join(5000);
        assertFalse(adder.isAlive());
        assertEquals("[/tmp/NEW.mib, /tmp/B.mib, /tmp/C.mib]", dialog.getAddedFiles().toString());

        final MIBCompilerOptionsDlg options = dialog.getOptions();
        assertTrue(options.trapIntegration);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                box(options, "Trap Integration").doClick();
                find(options.getContentPane(), "cancelButton").doClick();
            }
        });
        assertTrue(options.trapIntegration);
        assertTrue(box(options, "Trap Integration").isSelected());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                box(options, "Trap Integration").doClick();
                box(options, "Allow Duplicate Definition").doClick();
                find(options.getContentPane(), "okButton").doClick();
            }
        });
        assertFalse(options.trapIntegration);
        assertFalse(options.allowDuplicateDefinition);
        assertTrue(options.asn1SyntaxRelaxation);
    }

    /** Waits for the replace prompt naming the file and presses the button of that command. */
    private static void answer(String file, final String command) throws Exception
    {
        for (int i = 0; i < 50; i++)
        {
            for (final Window w : Window.getWindows())
            {
                if (w instanceof ReplaceDlg && w.isShowing() && ((ReplaceDlg)w).replaceString2.equals(file))
                {
                    final AbstractButton b = find(((ReplaceDlg)w).getContentPane(), command);
                    assertEquals(command.equals("all") ? "All" : "No", b.getText());
                    SwingUtilities.invokeAndWait(new Runnable()
                    {
                        public void run()
                        {
                            b.doClick();
                        }
                    });
                    for (int k = 0; k < 50 && w.isShowing(); k++)
                        Thread.sleep(100);
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no replace prompt for " + file);
    }

    private static JCheckBox box(MIBCompilerOptionsDlg options, String text)
    {
        for (Component c : options.getContentPane().getComponents())
            if (c instanceof JCheckBox && text.equals(((JCheckBox)c).getText()))
                return (JCheckBox)c;
        throw new AssertionError("no box " + text);
    }

    private static AbstractButton find(Container c, String command)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof AbstractButton && command.equals(((AbstractButton)child).getActionCommand()))
                return (AbstractButton)child;
            if (child instanceof Container)
            {
                AbstractButton b = find((Container)child, command);
                if (b != null)
                    return b;
            }
        }
        return null;
    }
}
