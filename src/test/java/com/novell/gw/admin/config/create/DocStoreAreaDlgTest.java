package com.novell.gw.admin.config.create;

import static org.junit.Assert.assertTrue;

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
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.gw.admin.config.Resource2;

/**
 * The document storage area dialog of a new library: OK checks the folder typed for the area.
 */
public class DocStoreAreaDlgTest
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
    public void aFolderThatHoldsAStoreIsRefused() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File store = folder.newFolder("store");
        new File(store, "dmsh.db").createNewFile();
        final String path = store.getPath();
        final DocStoreAreaDlg dlg = new DocStoreAreaDlg(null, null, new String[] { "", "", "", "" }, true);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                dlg.setVisible(true);
            }
        });
        for (int i = 0; i < 50 && !dlg.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List fields = new ArrayList();
                SwingSearch.collect(dlg, JTextComponent.class, fields);
                List<JTextComponent> editable = new ArrayList<JTextComponent>();
                for (Object o : fields)
                {
                    if (((JTextComponent)o).isEditable())
                    {
                        editable.add((JTextComponent)o);
                    }
                }
                editable.get(0).setText("Documents");
                // the folder as a user types it, without a trailing separator
                JTextComponent unc = editable.get(1);
                unc.setText(path);
                KeyEvent e = new KeyEvent(unc, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a');
                for (KeyListener l : unc.getKeyListeners())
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
        String shown = "";
        for (int i = 0; i < 50 && shown.length() == 0; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof Dialog && w != dlg && w.isShowing())
                {
                    List t = new ArrayList();
                    SwingSearch.collect((Container)w, JTextComponent.class, t);
                    for (Object o : t)
                    {
                        shown += ((JTextComponent)o).getText();
                    }
                }
            }
        }
        assertTrue(shown, shown.contains(Resource2.getString("GenericDirAlreadyUsed")));
        assertTrue("the dialog stays open", dlg.isShowing());
    }
}
