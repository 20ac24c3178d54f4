package com.novell.application.installwizard;

import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.application.installwizard.ui.NWizard;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.jdom.Element;

/**
* server-based wizard page that deals with the object name,
* container, working directory and advanced log options.
*/
public abstract class ObjectPage extends ServerPage
        implements KeyListener, ActionListener {

    protected String m_treeName;
    protected JCheckBox m_advancedBox;

    protected JTextField m_name;
    protected JTextField m_ou;
    protected JButton m_ouBrowse;
    protected JTextField m_workDir;
    protected JButton m_workDirBrowse;
    protected JPanel m_workDirPanel;
    protected JLabel m_logFileLabel;
    protected JLabel m_logFileLevelLabel;
    protected JTextField m_logFile;
    protected JButton m_logFileBrowse;
    protected JComboBox m_consoleLevel;
    protected JLabel m_consoleLabel;
    protected JComboBox m_logFileLevel;

    /**
     * This is the cached enabled state of the log file Browse button, restored when the buttons
     * are re-enabled.
     */
    protected boolean m_logEnabled = true;
    /**
     * Whether the path Browse buttons were enabled when enableAllButtons last disabled them.
     */
    private boolean m_pathsEnabled = true;
    /**
     * The widest label size so far, shared by every registered label.
     */
    protected Dimension m_leftSize;
    /**
     * The widest right-column component size so far, shared by every registered right component.
     */
    protected Dimension m_rightSize;

    protected Vector m_labels;
    protected Vector m_buttons;

    protected JPanel m_advancedPanel;

    protected boolean shown = false;

    public ObjectPage(ZFSInstallWizard w) {
        super(w);
        m_labels = new Vector();
        m_buttons = new Vector();
        // Both sizes start at zero, so the first non-empty label or button sets the common size.
        m_leftSize = new Dimension(0, 0);
        m_rightSize = new Dimension(0, 0);
    }

    public int onActivate(int reason) {
        //
        // update the workdir if it has not
        // been made composite
        //
        if (reason == NWizard.NEXT) {

            Vector servers = m_wizard.getServers();
            for (int i = 0; i < servers.size(); i++) {
                if (servers.elementAt(i) instanceof PDServer) {

                    PDServer server = (PDServer)servers.elementAt(i);

                    if (isValidServer(server)) {
                        //
                        // check if working directory has been modified
                        //
                        TEDOptions options = getOptions(server);
                        // Only directories the user has not edited are replaced. keyReleased and
                        // the working directory browse set the modified flag, which stops this
                        // overwrite.
                        if (!options.modifiedWorkingDir()) {
                            //
                            // update with composite path
                            //
                            String path = server.getPathOptions().getInstallPath();
                            if (path != null && path.length() > 0) {
                                // A separator is added only when missing. "SYS:\ZEN" and
                                // "SYS:\ZEN\" both become "SYS:\ZEN\" + getDefaultWorkingDir().
                                if (!path.endsWith("\\")) {
                                    path += "\\";
                                }

                                //
                                // set the working dir
                                //
                                options.setWorkingDirectory(path + getDefaultWorkingDir());
                            }
                        }
                    }
                }
            }
        }

        return super.onActivate(reason);
    }

    ////////////////////////////////////////////////////
    //
    // Abstract Methods
    //
    ////////////////////////////////////////////////////

    //
    // return the help filename
    //
    public abstract String getHelpName();

    //
    // return the description for the page
    //
    protected abstract String getDescription();

    //
    // return true if the server class is supported
    //
    protected abstract boolean isValidServer(Server server);

    //
    // return the options for the server, creating if necessary
    //
    protected abstract TEDOptions getOptions(PDServer server);

    //
    // create a new TEDOptions instance
    //
    protected abstract TEDOptions newTEDOptions();

    //
    // save the server dependent data
    //
    protected abstract void saveServerData(Server server);

    //
    // return the additional panel to be placed on
    // the advanced panel below the log settings.
    //
    protected abstract JPanel getAdditionalPanel();

    //
    // return the default working directory for the page
    //
    protected abstract String getDefaultWorkingDir();

    /**
     * Lays out one row as label, field and optional button. Every label registered so far is kept
     * at the widest label's preferred size, and every right component at the widest right
     * component's size, so the fields of all rows line up. A null right means the row has no right
     * column and no right-size bookkeeping.
     */
    public JPanel createTextPanel(JLabel left, JComponent middle, JComponent right) {

        //
        // layout the textfields for the names
        //
        if (left.getPreferredSize().width > m_leftSize.width) {
            // The new label is wider, so it becomes the common size and all earlier labels are
            // widened to match. The new label keeps its own preferred size.
            m_leftSize = left.getPreferredSize();

            //
            // resize all north panel left comps
            //
            for (int i = 0; i < m_labels.size(); i++) {
                ((JLabel)m_labels.elementAt(i)).setPreferredSize(m_leftSize);
            }
        }
        else {
            left.setPreferredSize(m_leftSize);
        }

        if (right != null) {
            if (right.getPreferredSize().width > m_rightSize.width) {
                m_rightSize = right.getPreferredSize();

                //
                // resize all north panel right comps
                //
                for (int i = 0; i < m_buttons.size(); i++) {
                    ((JComponent)m_buttons.elementAt(i)).setPreferredSize(m_rightSize);
                }
            }
            else {
                right.setPreferredSize(m_rightSize);
            }
        }

        //
        // add comps to container
        //
        m_labels.add(left);

        JPanel p = new JPanel(new BorderLayout(7, 0));
        p.add(left, BorderLayout.WEST);
        p.add(middle, BorderLayout.CENTER);

        if (right != null) {
            m_buttons.addElement(right);
            p.add(right, BorderLayout.EAST);
        }

        return p;
    }

    protected JPanel getRightPanel() {

        //
        // name row
        //
        JLabel nameLabel = new JLabel();
        m_name = new JTextField();
        Loc.setText(nameLabel, m_name, Res.getString("OBJECT_OBJECT_NAME"));

        // An empty label fills the button column, so the name field gets the same width as the
        // fields that have Browse buttons.
        JLabel nameButton = new JLabel();
        JPanel namePanel = createTextPanel(nameLabel, m_name, nameButton);

        //
        // selected container row
        //
        JLabel ouLabel = new JLabel();
        m_ou = new JTextField();
        Loc.setText(ouLabel, m_ou, Res.getString("OBJECT_CONTAINER"));

        m_ouBrowse = new BrowseButton();
        m_ouBrowse.getAccessibleContext().setAccessibleName("Browse for Container");
        m_ouBrowse.getAccessibleContext().setAccessibleDescription("Browse for Container");

        JPanel ouPanel = createTextPanel(ouLabel, m_ou, m_ouBrowse);

        //
        // working directory
        //
        JLabel workDirLabel = new JLabel();
        m_workDir = new JTextField();
        Loc.setText(workDirLabel, m_workDir, Res.getString("OBJECT_WORKING_DIR"));
        m_workDirBrowse = new BrowseButton();
        m_workDirBrowse.getAccessibleContext().setAccessibleName("Browse for Working Directory");
        m_workDirBrowse.getAccessibleContext().setAccessibleDescription("Browse for Working Directory");

        m_workDirPanel = createTextPanel(workDirLabel, m_workDir, m_workDirBrowse);

        //
        // checkbox for advanced
        //
        m_advancedBox = new JCheckBox();

        Loc.setText(m_advancedBox, Res.getString("OBJECT_ADVANCED"));

        //
        // composite
        //
        JPanel filler = new JPanel(new BorderLayout(5, 3));

        JPanel north = new JPanel(new BorderLayout(5, 9));

        JPanel pt = new JPanel(new BorderLayout(5, 9));
        pt.add(namePanel, BorderLayout.NORTH);
        pt.add(ouPanel, BorderLayout.CENTER);
        pt.add(m_workDirPanel, BorderLayout.SOUTH);
        north.add(pt, BorderLayout.CENTER);

        // This must run before the listener registrations below. m_logFile, m_consoleLevel and
        // m_logFileLevel are only created inside getAdvancedPanel, and registering on them earlier
        // would throw a NullPointerException.
        m_advancedPanel = getAdvancedPanel();

        filler.add(north, BorderLayout.NORTH);
        filler.add(m_advancedPanel, BorderLayout.CENTER);
        filler.setBorder(new EmptyBorder(5, 7, 5, 7));

        m_name.addKeyListener(this);
        m_ou.addKeyListener(this);
        m_workDir.addKeyListener(this);
        m_logFile.addKeyListener(this);

        m_advancedBox.addActionListener(this);
        m_consoleLevel.addActionListener(this);
        m_logFileLevel.addActionListener(this);
        m_ouBrowse.addActionListener(this);
        m_workDirBrowse.addActionListener(this);

        //
        // collapse on initial loading
        //
        m_advancedBox.setSelected(false);
        // The advanced section starts collapsed, and only the Advanced checkbox toggles its
        // visibility.
        m_advancedPanel.setVisible(false);

        return filler;
    }

    //
    // build the advanced panel with the
    // log file and message level controls
    //
    protected JPanel getAdvancedPanel() {
        //
        // log file
        //
        m_logFile = new JTextField();
        m_logFileLabel = new JLabel();
        Loc.setText(m_logFileLabel, m_logFile, Res.getString("OBJECT_LOG_FILE"));
        m_logFileBrowse = new BrowseButton();
        JPanel logPanel = createTextPanel(m_logFileLabel, m_logFile, m_logFileBrowse);

        //
        // console level
        //
        String messageTypes[] = { Res.getString("DEVELOPER_TRACE_MESSAGES"),
                Res.getString("TRACE_MESSAGES"),
                Res.getString("INFORMATION_MESSAGES"),
                Res.getString("WARNING_MESSAGES"),
                Res.getString("SUCCESS_MESSAGES"),
                Res.getString("ERROR_MESSAGES"),
                Res.getString("NO_MESSAGES") };

        m_consoleLabel = new JLabel();
        // The order of messageTypes defines the index-to-level mapping used in updateUI and
        // actionPerformed. Both combos share it, so reordering this array changes what level is
        // stored.
        m_consoleLevel = new JComboBox(messageTypes);
        Loc.setText(m_consoleLabel, m_consoleLevel, Res.getString("OBJECT_CONSOLE_LEVEL"));
        JPanel levelPanel = createTextPanel(m_consoleLabel, m_consoleLevel, null);

        //
        // log level
        //
        m_logFileLevel = new JComboBox(messageTypes);
        m_logFileLevelLabel = new JLabel();
        Loc.setText(m_logFileLevelLabel, m_logFileLevel, Res.getString("OBJECT_LOG_LEVEL"));
        JPanel levelPanel2 = createTextPanel(m_logFileLevelLabel, m_logFileLevel, null);

        //
        // composite
        //
        JPanel p = new JPanel(new BorderLayout(0, 4));
        // The log file row comes first, then the log file level, then the console level, which
        // differs from the order the rows are built.
        p.add(logPanel, BorderLayout.NORTH);
        p.add(levelPanel2, BorderLayout.CENTER);
        p.add(levelPanel, BorderLayout.SOUTH);

        JPanel np = new JPanel(new BorderLayout(0, 9));
        np.add(p, BorderLayout.NORTH);
        // The subclass panel sits below the log settings and is shown or hidden together with the
        // advanced section.
        np.add(getAdditionalPanel(), BorderLayout.CENTER);

        m_logFileBrowse.addActionListener(this);

        return np;
    }

    protected void pageDataUpdated() {
    }

    protected void validateControls() {
    }

    public void fireServerSelectionChange(Vector selected) {
        //
        // create default TEDOptions
        //
        TEDOptions options = newTEDOptions();

        //
        // merge if 1+ servers selected
        //
        for (int i = 0; i < selected.size(); i++) {
            options.merge(getOptions((PDServer)selected.elementAt(i)));
        }

        //
        // update the UI fields and verify
        // buttons as necessary
        //
        updateUI(options);
        validateControls(options, selected.size());
    }

    protected void updateUI(TEDOptions options) {
        //
        // post the merged server or vanilla options
        //
        m_name.setText(options.getObjectName());
        m_ou.setText(options.getContainer());
        m_workDir.setText(options.getWorkingDirectory());
        m_logFile.setText(options.getLogFile());

        //
        // update the log level
        //
        int logLevel = options.getLogLevel();
        // The level combos list messages from most to least verbose, so index = 6 - level. Level 6
        // selects index 0 (developer trace) and level 0 selects index 6 (no messages). A level of
        // -1 is passed through unchanged, which leaves the combo with no selection.
        m_logFileLevel.setSelectedIndex(logLevel == -1 ? logLevel : 6 - logLevel);

        int level = options.getConsoleLevel();
        m_consoleLevel.setSelectedIndex(level == -1 ? level : 6 - level);
    }

    protected void validateControls(TEDOptions options, int selected) {
        //
        // determine button activation
        //
        enablePathButtons(selected == 1);
    }

    protected void validateServer(Server server) throws Exception {
        //
        // abort if not PDServer
        //
        if (server instanceof PDServer == false) {
            // A non-PDServer only prints a message and returns without throwing, so it passes
            // validation.
            System.out.println("Invalid server (not a PDServer).");
            return;
        }

        //
        // error message to throw
        //
        String message = null;

        //
        // used to extract volume from path
        //
        int colon;

        //
        // verify that all fields have data
        //
        TEDOptions options = getOptions((PDServer)server);

        // The object name, container and working directory must be non-null here, because length()
        // is called on each.
        if (options.getObjectName().length() == 0 ||
            options.getContainer().length() == 0 ||
            options.getWorkingDirectory().length() == 0) {

            message = Res.getFormattedString("MISSING_FIELDS", server.getDisplayName());
        }
        else {
            //
            // verify that the objectName doesn't have periods in it
            //
            if (options.getObjectName().indexOf('.') != -1) {
                message = Res.getFormattedString("INVALID_NAME", server.getDisplayName());
            }

            //
            // verify that the ou exists in the tree
            //
            if (ZFSInstallWizard.getNamespace().doesExist(m_wizard.getTreeOE(), options.getContainer()) == false) {
                // Each failing check overwrites message, so only the last failure is reported. For
                // example, a name with a period in an OU that does not exist reports INVALID_OU.
                // The OU check runs even when the name check failed.
                message = Res.getFormattedString("INVALID_OU", server.getDisplayName());
            }

            //
            // if destination and server netware, verify
            // the working directory is on the system volume
            //
            if (server.isNetWare()) {

                boolean systemRoot = false;
                if ((colon = options.getWorkingDirectory().indexOf(":")) != -1) {
                    // The volume is the text before the first colon, so "SYS:\work" checks "SYS".
                    // A path without a colon never counts as being on the system root and is
                    // rejected.
                    systemRoot = server.isSystemRoot(options.getWorkingDirectory().substring(0, colon));
                }

                if (systemRoot == false) {
                    message = Res.getFormattedString("INVALID_VOLUME_WORK", server.getDisplayName());
                }

                //
                // test the log file
                //
                if (message == null &&
                    options.getLogFile().length() > 0) {

                    // The log file is checked only when nothing failed so far. An empty log file
                    // is accepted.
                    systemRoot = false;
                    if ((colon = options.getLogFile().indexOf(":")) != -1) {
                        systemRoot = server.isSystemRoot(options.getLogFile().substring(0, colon));
                    }

                    if (systemRoot == false) {
                        message = Res.getFormattedString("INVALID_VOLUME_LOG", server.getDisplayName());
                    }
                }
            }
        }

        //
        // throw exception if invalid options
        //
        if (message != null) {
            throw new Exception(message);
        }
    }

    ////////////////////////////////////////////////////
    //
    // Controls Utilities
    //
    ////////////////////////////////////////////////////

    protected void enableAllButtons(boolean state) {
        //
        // restore the cached state of the
        // log file button.
        //
        if (state) {
            if (m_pathsEnabled) {
                m_logFileBrowse.setEnabled(m_logEnabled);
            }
        }

        //
        // disable if state is false, caching the
        // current state of the logFile button.
        //
        else {
            // Calls must pair false then true. Two false calls in a row would cache the already
            // disabled state and leave the log file button disabled after the next true. The OU
            // Browse button is never changed here.
            m_pathsEnabled = m_workDirBrowse.isEnabled();
            if (m_pathsEnabled) {
                m_logEnabled = m_logFileBrowse.isEnabled();
            }
            m_logFileBrowse.setEnabled(false);
        }

        //
        // working directory
        //
        m_workDirBrowse.setEnabled(state && m_pathsEnabled);
    }

    protected void enablePathButtons(boolean state) {
        //
        // restore the cached state of the
        // log file button.
        //
        if (state) {
            m_logFileBrowse.setEnabled(m_logEnabled);
        }

        //
        // disable if state is false, caching the
        // current state of the logFile button.
        //
        else {
            // The state is cached only while the path buttons are enabled, so a further false call
            // keeps the state cached by the first.
            if (m_workDirBrowse.isEnabled()) {
                m_logEnabled = m_logFileBrowse.isEnabled();
            }
            m_logFileBrowse.setEnabled(false);
        }

        //
        // working directory
        //
        m_workDirBrowse.setEnabled(state);
    }

    ////////////////////////////////////////////////////
    //
    // KeyListener
    //
    ////////////////////////////////////////////////////
    /**
     * keyPressed
     *
     * @param ke - the key event.
     */
    public void keyPressed(KeyEvent ke) {
    }

    /**
     * keyReleased
     *
     * @param ke KeyEvent
     */
    public void keyReleased(KeyEvent ke) {
        //
        // update if not adjusting ui
        //
        if (m_uiIsAdjusting != true && m_selected != null) {

            Object source = ke.getSource();
            for (int i = 0; i < m_selected.size(); ++i) {

                //
                // extract the options
                //
                TEDOptions options = getOptions((PDServer)m_selected.elementAt(i));

                if (source == m_name) {
                    options.setObjectName(m_name.getText().trim());
                }

                else if (source == m_ou) {
                    options.setContainer(m_ou.getText().trim());
                }

                else if (source == m_workDir) {
                    options.setWorkingDirectory(m_workDir.getText().trim());
                    // Marking the directory as modified stops onActivate from replacing it with
                    // the default composite path.
                    options.setModifiedWorkingDir(true);

                    //
                    // apply the workDir to the log file if
                    // it has not been modified
                    //
                    if (!options.modifiedLogFile()) {
                        // The log file field is refreshed from the options only while the log file
                        // has not been set by hand.
                        m_logFile.setText(options.getLogFile());
                    }
                }

                else if (source == m_logFile) {
                    options.setLogFile(m_logFile.getText().trim());
                    // Once set by hand, the log file is no longer refreshed when the working
                    // directory changes.
                    options.setModifiedLogFile(true);
                }
            }
        }
    }

    /**
     * keyTyped
     *
     * @param ke KeyEvent
     */
    public void keyTyped(KeyEvent ke) {
    }

    ////////////////////////////////////////////////////
    //
    // ActionListener
    //
    ////////////////////////////////////////////////////

    /**
     * actionPerformed
     *
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae) {
        //
        // extract the source
        //
        Object source = ae.getSource();

        if (source == m_advancedBox) {
            boolean state = m_advancedBox.isSelected();
            m_advancedPanel.setVisible(state);
        }

        else if (source == m_logFileLevel) {
            //
            // extract the advanced options values
            //
            int log = m_logFileLevel.getSelectedIndex();

            if (log >= 0) {
                //
                // set the level on the selected servers
                //
                for (int i = 0; i < m_selected.size(); i++) {
                    // This is the inverse of the mapping in updateUI. For example, index 2
                    // (information messages) stores level 4. The log >= 0 guard keeps a cleared
                    // selection from storing 6 - (-1) = 7.
                    getOptions((PDServer)m_selected.elementAt(i)).setLogLevel(6 - log);
                }
            }
        }

        else if (source == m_consoleLevel) {
            //
            // extract the advanced options values
            //
            int log = m_consoleLevel.getSelectedIndex();

            if (log >= 0) {
                //
                // set the level on the selected servers
                //
                for (int i = 0; i < m_selected.size(); i++) {
                    // The console level uses the same inverse mapping as the log level, index 0..6
                    // to level 6..0.
                    getOptions((PDServer)m_selected.elementAt(i)).setConsoleLevel(6 - log);
                }
            }
        }

        //
        // handle the OU browsing
        //
        else if (source == m_ouBrowse) {
            // The buttons stay disabled for the duration of the browse call and are re-enabled
            // after it returns, even when it returns null.
            enableAllButtons(false);

            String name = DSBrowseUtil.browseContainer(m_wizard, m_wizard.getTreeOE(),
                    m_ou.getText().trim(), false);
            // The container is updated only when the browse returns a different value. It is then
            // applied to all selected servers, not only the first.
            if (name != null && !name.equals(m_ou.getText().trim())) {
                m_ou.setText(name);

                //
                // set container on all selected servers
                //
                for (int i = 0; i < m_selected.size(); i++) {
                    getOptions((PDServer)m_selected.elementAt(i)).setContainer(name);
                }
            }

            enableAllButtons(true);
        }

        else if (source == m_workDirBrowse && m_selected.size() == 1) {
            enableAllButtons(false);

            String path = DSBrowseUtil.browseServer(m_wizard, (Server)m_selected.elementAt(0),
                 m_workDir.getText().trim(), 1);

            if (path != null) {
                //
                // set WorkDir
                //
                TEDOptions options = getOptions((PDServer)m_selected.elementAt(0));
                options.setWorkingDirectory(path);
                options.setModifiedWorkingDir(true);
                m_workDir.setText(path);

                //
                // apply the workDir to the log file if
                // it has not been modified
                //
                if (!options.modifiedLogFile()) {
                    m_logFile.setText(options.getLogFile());
                }
            }

            enableAllButtons(true);
        }

        //
        // handle the dest log file button
        //
        else if (source == m_logFileBrowse && m_selected.size() == 1) {

            enableAllButtons(false);

            //
            // browse for the log file
            //
            String path;
            if ((path = DSBrowseUtil.browseServer(m_wizard, (Server)m_selected.elementAt(0), m_logFile.getText().trim(),
                1)) != null) {
                //
                // set LogFile
                //
                TEDOptions options = getOptions((PDServer)m_selected.elementAt(0));
                options.setLogFile(path);
                options.setModifiedLogFile(true);
                m_logFile.setText(path);
            }

            enableAllButtons(true);
        }
    }

    ////////////////////////////////////////////////////
    //
    // Response File Output
    //
    ////////////////////////////////////////////////////
    public StringBuffer getServerResponseFileOutput(Element location) {
        // The page adds no output for the response file or summary, so these methods return null.
        return null;
    }

    public StringBuffer getGlobalResponseFileOutput() {
        return null;
    }

    public StringBuffer getPageResponseFileOutput() {
        return null;
    }

    public StringBuffer getSummaryOutput() {
        return null;
    }

    ////////////////////////////////////////////////////
    //
    // last focusable component
    //
    ////////////////////////////////////////////////////
    public Component getLastFocusableComponent() {
        // This returns the working directory Browse button even when the advanced section is
        // visible.
        return m_workDirBrowse;
    }
}
