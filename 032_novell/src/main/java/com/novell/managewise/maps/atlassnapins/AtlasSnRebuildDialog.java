/*
 * Modal dialog that takes a database rebuild through three stages, chosen by the message key given
 * to the constructor. The question stage offers Yes/No/Help, the progress stage shows a cycling
 * bar and a disabled Cancel button, and the done stage shows Ok. Pressing Yes calls
 * rebuildTopology on the util's client. On success, run() is queued on the event thread and swaps
 * the content over to the progress panel. On failure, rebuildDone swaps in a failure panel. Every
 * message is a MessageFormat pattern, filled with one argument: the domain name after its last
 * slash.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.Format;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * <pre>
 *
 *  Module:       AtlasSnRebuildDialog class
 *
 *  Description:
 *
 *  Implements the Rebuild pop-up dialog. It asks the user to confirm the
 *  rebuild, shows a progress bar while the rebuild runs and reports when
 *  it is done.
 *  User selects 'Yes' if he wants rebuild to start.
 *
 * </pre>
 */
public class AtlasSnRebuildDialog extends JDialog implements ActionListener, Runnable
{
    /**
     * Null when the one-argument constructor is used; setupContentPane then skips centering.
     */
    protected Shell            m_shell;
    /**
     * May be null; the message builders then substitute an empty domain name.
     */
    protected AtlasSnUtil      m_atSnUtil;

    /**
     * Each 25 ms tick raises the bar by one and wraps from maximum back to minimum. With
     * JProgressBar's default range of 0 to 100, one sweep takes about 2.5 seconds.
     */
    class TimerActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            int value = m_progressBar.getValue();

            if (value == m_progressBar.getMaximum())
            {
                m_progressBar.setValue(m_progressBar.getMinimum());
            }
            else
            {
                value++;
                m_progressBar.setValue(value);
            }
        }
    }

    static class RebuildWindowListener extends WindowAdapter
    {
        private AtlasSnRebuildDialog dialog;

        RebuildWindowListener(AtlasSnRebuildDialog d)
        {
            dialog = d;
        }

        public void windowClosed(WindowEvent e)
        {
        }
    }

    /**
     * Resolved once when the class loads. These texts serve both as visible messages and as
     * patterns for the button names.
     */
    protected static String m_rebuildQuery =
        AtlasHelper.getResourceString("Rebuild_Query");
    protected static String m_rebuildMsg =
        AtlasHelper.getResourceString("Rebuilding database. Please wait...");
    protected static String m_rebuildDone =
        AtlasHelper.getResourceString("Rebuild database completed sucessfully");
    protected static String m_infoIconProperty = "OptionPane.informationIcon";
    protected JPanel        m_rebuildPanel;
    protected JPanel        m_buttonPanel;
    protected final static int m_margin = 8;
    /**
     * actionPerformed picks its branch by comparing the clicked button's text with these arrays.
     * The Yes, No, Cancel and Ok texts must therefore stay distinct, or the wrong branch runs.
     */
    private final static String []m_btnLabels =
    {
        AtlasHelper.getResourceString("Yes"),
        AtlasHelper.getResourceString("No"),
        AtlasHelper.getResourceString("Help")
    };
    private final static String []m_progressLabels =
    {
        AtlasHelper.getResourceString("Cancel")
    };
    private final static String []m_doneLabels =
    {
        AtlasHelper.getResourceString("Ok")
    };
    protected Container     m_contentPane;
    protected JProgressBar  m_progressBar;
    protected Timer         m_timer;
    protected String        m_message;

    /**
     * i_name picks the stage. "Rebuild_Query" builds the question panel, and the waiting-message
     * key builds the progress panel, which also registers the undo entry and starts the timer. Any
     * other value is treated as a done-message resource key. i_shell must be non-null, since its
     * frame is read in super.
     */
    AtlasSnRebuildDialog(AtlasSnUtil i_atSnUtil, Shell i_shell, String i_name)
    {
        super(i_shell.getShellFrame(),
              AtlasHelper.getResourceString("AtlasRebuildTitle"),
              true);

        m_shell = i_shell;

        m_atSnUtil = i_atSnUtil;

        // Create a timer.
        m_timer = new Timer(25, new TimerActionListener());

        setup(i_name);

        if (i_name.equals("Rebuild_Query"))
        {
            setupQuestionPanel();
        }
        else if (i_name.equals("Rebuilding database. Please wait..."))
        {
            setupProgressPanel();
        }
        else
        {
            setupDonePanel(i_name);
        }
    }

    /**
     * Builds only a done panel, with no owner frame, shell, util or timer. The message therefore
     * shows an empty domain name and the dialog is not centered.
     */
    AtlasSnRebuildDialog(String i_name)
    {
        super();

        setTitle(AtlasHelper.getResourceString("AtlasRebuildTitle"));

        this.setModal(true);

        setup(i_name);

        setupDonePanel(i_name);
    }

    /**
     * Must run before any setup*Panel method, since they all write into m_contentPane. With
     * DO_NOTHING_ON_CLOSE the title-bar close does nothing, so the dialog is dismissed through the
     * No or Ok button, which call dispose.
     */
    protected void setup(String i_message)
    {
        m_message = i_message;

        // Get the content pane for this dialog.
        m_contentPane = getContentPane();

        // Add a window listener to handle window events.
        this.addWindowListener(new RebuildWindowListener(this));

        // Need to handle the window close.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * Buttons sit between two glue fillers, so the group is centered. Yes, No and Help get names
     * built from the formatted query text plus the label, and Ok gets one from the done text plus
     * the label. Help opens the "jh_rebuild" topic parented to this dialog; all other buttons
     * route to actionPerformed.
     */
    protected void makeButtonPanel(String []buttonLabels)
    {
        m_buttonPanel = new JPanel();
        m_buttonPanel.setLayout(new BoxLayout(m_buttonPanel,
                                              BoxLayout.X_AXIS));

        m_buttonPanel.add(Box.createHorizontalGlue());
        for (int i = 0; i < buttonLabels.length; i++)
        {
            JButton button = new JButton(buttonLabels[i]);
            // Add the Novell-specific properties to these buttons.
            if (buttonLabels[i].equals(m_btnLabels[0]) ||
                buttonLabels[i].equals(m_btnLabels[1]) ||
                buttonLabels[i].equals(m_btnLabels[2]))
                {
                    NConeFactory.novellJButton(button,
                        getDynamicLabel(m_rebuildQuery).concat(
                            buttonLabels[i]), "");
                }
            if (buttonLabels[i].equals(m_doneLabels[0]))
                NConeFactory.novellJButton(button,
                    getDynamicLabel(m_rebuildDone).concat(
                        buttonLabels[i]), "");

            if (buttonLabels[i].equals(m_btnLabels[2]))
            {
                button.addActionListener
                    (
                        new AtlasSnHelp(
                            m_shell, "jh_rebuild", this)
                    );
            }
            else
            {
                button.addActionListener(this);
            }
            m_buttonPanel.add(button);

            if (buttonLabels[i].equals(m_progressLabels[0]))
            {
                // Start out with this one disabled
                button.setEnabled(false);
            }

            // A strut goes only between neighbours. For three labels the result is glue, Yes,
            // strut, No, strut, Help, glue.
            if (i != buttonLabels.length - 1)
            {
                m_buttonPanel.add(Box.createHorizontalStrut(m_margin));
            }
        }
        m_buttonPanel.add(Box.createHorizontalGlue());
    }

    // Prompt the user to do the rebuild.
    protected void setupQuestionPanel()
    {

        m_rebuildPanel = new JPanel();
        m_rebuildPanel.setLayout(new BoxLayout(m_rebuildPanel,
                                               BoxLayout.X_AXIS));

        m_rebuildPanel.add(new JLabel(UIManager.getIcon(m_infoIconProperty)));
        m_rebuildPanel.add(Box.createHorizontalStrut(m_margin));

        JLabel msg = buildMsgStr(m_rebuildQuery);

        m_rebuildPanel.add(msg);

        makeButtonPanel(m_btnLabels);

        setSize(300, 125);

        setupContentPane();
    }

    // Show a progress bar while the rebuild is happening.
    protected void setupProgressPanel()
    {
        // Each time the progress stage is built, this dialog replaces any earlier "_Rebuild" entry
        // in the shared undo engine.
        storeRebuildInUndoEngine();

        m_rebuildPanel = new JPanel();
        // Three rows: a spacer, the bar and the message.
        m_rebuildPanel.setLayout(new GridLayout(3, 1, m_margin, m_margin));

        m_progressBar = new JProgressBar();

        m_rebuildPanel.add(Box.createVerticalStrut(m_margin));
        m_rebuildPanel.add(m_progressBar);

        JLabel msg = buildMsgStr(m_rebuildMsg);

        m_rebuildPanel.add(msg);

        makeButtonPanel(m_progressLabels);

        setSize(250, 150);

        setupContentPane();

        // From here the bar cycles until rebuildDone stops the timer.
        m_timer.start();
    }

    // Show a "done" panel when the rebuild completes.
    protected void setupDonePanel(String i_resourceKey)
    {
        m_rebuildPanel = new JPanel();
        m_rebuildPanel.setLayout(new BoxLayout(m_rebuildPanel,
                                               BoxLayout.Y_AXIS));

        m_rebuildPanel.add(Box.createVerticalStrut(m_margin));

        JLabel msg = buildMsgStr(AtlasHelper.getResourceString(i_resourceKey));

        m_rebuildPanel.add(msg);

        makeButtonPanel(m_doneLabels);

        if (i_resourceKey.equals("Rebuild of database failed."))
        {
            setSize(200, 100);
        }
        else
        {
            setSize(300, 100);
        }
        setupContentPane();
    }

    /**
     * Stacks the message panel and the button panel with m_margin gaps, then packs. Content is
     * only appended, so code that switches stage must empty the pane first, as run and rebuildDone
     * do; otherwise the new panels land below the old ones.
     */
    protected void setupContentPane()
    {
        m_contentPane.setLayout(new BoxLayout(m_contentPane,
                                              BoxLayout.Y_AXIS));

        m_contentPane.add(m_rebuildPanel);
        m_contentPane.add(Box.createVerticalStrut(m_margin));

        m_contentPane.add(m_buttonPanel);
        m_contentPane.add(Box.createVerticalStrut(m_margin));

        pack();

        // Center the rebuild dialog on the console.
        if (m_shell != null)
            AtlasSnStaticUtils.centerWindow(m_shell, this);
    }

    protected void storeRebuildInUndoEngine()
    {
        AtlasUndoEngine engine = AtlasSnUtil.getUndoEngine();

        if (engine.contains("_Rebuild"))
        {
            engine.removeObject("_Rebuild");
        }

        engine.addObject("_Rebuild", this);
    }

    /**
     * Example: a domain named "a/b/corp" yields "corp". With no slash, lastIndexOf returns -1, and
     * substring(0) keeps the whole name.
     */
    protected JLabel buildMsgStr(String i_message)
    {
        MessageFormat format = new MessageFormat(i_message);
        JLabel msg = new JLabel();

        String domainName =
               (m_atSnUtil == null) ? "" : m_atSnUtil.getDomain().getName();
        String noPathDomainName =
               domainName.substring(domainName.lastIndexOf('/') + 1);
        Object [] tempPageVal = new Object [1];

        tempPageVal[0] = new String(noPathDomainName);

        msg.setText(format.format(tempPageVal));

        return msg;
    }

    /**
     * Same formatting as buildMsgStr, but it returns the text; makeButtonPanel uses it to name
     * buttons.
     */
    protected String getDynamicLabel(String i_label)
    {
        MessageFormat format = new MessageFormat(i_label);

        String domainName =
               (m_atSnUtil == null) ? "" : m_atSnUtil.getDomain().getName();
        String noPathDomainName =
               domainName.substring(domainName.lastIndexOf('/') + 1);
        Object [] tempPageVal = new Object [1];

        tempPageVal[0] = new String(noPathDomainName);

        return format.format(tempPageVal);
    }

    /**
     * Every path resets the wait cursor, including the early returns when the rebuild fails.
     */
    public void actionPerformed(ActionEvent i_event)
    {
        JButton src = (JButton) i_event.getSource();
        String cmd  = src.getText();
        Cursor oldCursor = AtlasSnStaticUtils.setWaitCursor(this);

        // rebuildTopology blocks this handler on the event thread; the progress panel appears only
        // after it returns.
        if (cmd.equals(m_btnLabels[0]))
        {
            try
            {
                m_atSnUtil.getClient().rebuildTopology();
            }
            catch (AtlasRemoteUserException e)
            {
                // The remote exception carries a reason text and possibly an embedded exception,
                // and both are traced before the failure panel is shown.
                AtlasSn.AtlasTracer.out(Tracer.BRIEF,
                    "Rebuild Failed. Reason : " + e.reason);

                if (e.thrownException != null)
                {
                    AtlasSn.AtlasTracer.out(Tracer.BRIEF,
                        "Rebuild Failed. Embedded Exception : ",
                        e.thrownException);
                }

                // Let the user know the rebuild failed.
                rebuildDone("Rebuild of database failed.");

                AtlasSnStaticUtils.resetCursor(this, oldCursor);
                return;
            }
            catch (Exception e)
            {
                AtlasSn.AtlasTracer.out(Tracer.BRIEF,
                    "Rebuild Failed. Exception thrown : ", e);

                // Let the user know the rebuild failed.
                rebuildDone("Rebuild of database failed.");

                AtlasSnStaticUtils.resetCursor(this, oldCursor);
                return;
            }

            // Queues run() rather than switching panels inline, so the swap happens after this
            // handler returns and the cursor has been reset.
            SwingUtilities.invokeLater(this);
        }
        else if (cmd.equals(m_btnLabels[1]) || cmd.equals(m_doneLabels[0]))
        {
            this.dispose();
        }
        else if (cmd.equals(m_progressLabels[0]))
        {
            // Stop the rebuild.
            try
            {
                // Failures are swallowed, so the dialog keeps showing the progress panel.
                m_atSnUtil.getClient().stopRebuild();
            }
            catch (Exception e)
            {
            }
        }

        AtlasSnStaticUtils.resetCursor(this, oldCursor);
    }

    /**
     * Runs on the event thread once the rebuild has started and switches
     * the dialog to the progress panel.
     */
    public void run()
    {
        // Removes the question panel first, because setupProgressPanel only appends.
        m_contentPane.removeAll();
        setupProgressPanel();
    }

    /**
      * This method displays a "Rebuild done" message to the user.
      */
    protected void rebuildDone(String i_message)
    {
        // The timer is null only for dialogs from the one-argument constructor. Stopping it first
        // keeps ticks from touching a bar that is about to be removed.
        if (m_timer != null)
            m_timer.stop();

        if (m_contentPane != null)
            m_contentPane.removeAll();

        // i_message is a resource key that setupDonePanel looks up. The failure key also gets the
        // narrower 200-pixel size.
        setupDonePanel(i_message);
    }
}
