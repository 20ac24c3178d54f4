/*
 * Runs a modal wizard that walks an administrator through releasing one named domain. It first
 * reads the domain's stored path from the directory, then steps through warning and input panels
 * and checks the chosen domain database file. At the end it hands the collected values to
 * GwAssocContext.releaseDomain. The panelNum field drives all of it: actionPerformed reads it to
 * choose which inner panel Back or Next shows, which button labels and enabled states to set, and
 * whether closing asks for confirmation. Panels are built on first visit and then kept, so a path
 * or system name typed earlier is still there when the user comes back. The release runs through a
 * CallBackDialog, which gets this dialog as its Operable plus a parameter array whose order
 * doOperation must share; the OperationResults it returns choose between the success and error
 * panels.
 */
package com.novell.gw.admin.config;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.view.GWView;
import com.novell.gw.admin.widgets.CallBackDialog;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWMsgBox;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.OperationResultsDlg;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwCallBack;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Operable;
import com.novell.gw.util.OperationResults;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;
import javax.swing.filechooser.FileFilter;

/**
 * ReleaseDomDlg provides a wizard for releasing a domain from the directory
 */
public class ReleaseDomDlg extends JDialog implements ActionListener, Operable {
    
    // Attribute
    private static final String DOM_NAME = String.valueOf(50035);
    /**
     * Directory attribute id, held as a decimal string, whose value getDomInfo copies into
     * uncPath. DOM_NAME above is the attribute getDomInfo sets to the domain name when it
     * searches.
     */
    private static final String UNC_PATH = String.valueOf(59003);
    
    // Big Font for wizard panel titles
    private static final Font LARGE_FONT = new JLabel().getFont().deriveFont(18f);
    
    // Panel to contain "wizard panels"
    private JPanel contentPanel;
    
    // "Back" button
    private JButton backButton;
    
    // "Next" button
    private JButton nextButton;
    
    // "Cancel" button
    private JButton cancelButton;
    
    // "Help" button
    private JButton helpButton;
    
    // Contains warning about releasing domain from system
    private ReleasePanel releasePanel;
    
    // Contains warning about rights
    private RightsPanel rightsPanel;
    
    // Contains warning about pending operations
    private PendingPanel pendingPanel;
    
    // Contains prompt for UNC path to wpdomain.db file
    private PathPanel pathPanel;
    
    // Contains prompt for system name
    private SystemPanel systemPanel;
    
    // Contains prompt for whether to update domain objects in NDS
    private UpdatePanel updatePanel;
    
    // Instructs user to shut down agents
    private AgentsPanel agentsPanel;
    
    // Lets user know release process ready to begin
    private ReadyPanel readyPanel;
    
    // To indicate to user that domain has been successfully released
    private SuccessPanel successPanel;
    
    // To indicate that there was an error
    private ErrorPanel errorPanel;
    
    // Current panel 0 .. n
    private int panelNum;
    
    // Name of domain to release
    private String domName;
    
    // Path to wpdomain.db file
    private String uncPath;
    
    // Directory context for accessing service objects
    private GwDirContext ictx = null;
    /**
     * Console shell, used for the namespace snapin, the frame that parents error boxes, and every
     * panel's help launch.
     */
    private Shell shell = null;
    
    
    /**
     * The name appears in the modal title and becomes domName, which every panel and the release
     * call use.
     */
    public ReleaseDomDlg(JDialog parent, String name) {
        super(parent, Resource2.getString("ReleaseDomain") +" "+ name , true);
        
        // ictx is kept for the whole dialog: the SuccessPanel search uses it, and it is passed
        // both to CallBackDialog and as the first release parameter.
        ictx = GWServiceSnapin.getInitialContext();
        shell = MainShell.getInstance();
        domName = name;
        
        // Set up UI for dialog
        initComponents();
        
        // Fill in fields
        getDomInfo();
        // The order matters. initComponents must run first because fillFields adds the first panel
        // to contentPanel. getDomInfo must run before PathPanel is built (on the first Next from
        // panel 2), because that panel pre-fills its combo from uncPath.
        fillFields();
        
        // Pack contents
        pack();
        
        // Don't allow users to resize dialog
        setResizable(false);
        // Runs after pack, so the dialog ends at a fixed 500 by 400 size rather than its packed
        // size, and setResizable(false) keeps it there.
        setSize(500, 400);
    }
    
    /**
     * Sets up UI for dialog
     */
    private void initComponents() {
        Container cp = getContentPane();
        // Grid layout: row 0 holds the title icon on the left and contentPanel on the right, row 1
        // holds a full-width separator, and row 2 holds the right-aligned button box.
        cp.setLayout(new GridBagLayout());
        
        // Label at top indicating purpose of dialog
        JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getIcon("Release.gif")),
                                                      Resource2.getString("ReleaseKey"),
                                                      "This is a label");
        // The lowered bevel frames the icon label so it stands apart from the changing content
        // area.
        titleLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));

        GridBagConstraints cons = new GridBagConstraints();
        cons.anchor = GridBagConstraints.NORTH;
        cons.insets = new Insets(10, 10, 0, 0);
        // No gridx or gridy is set, so this first component lands in the first cell, anchored at
        // the top so it does not drift down as panels change height.
        cp.add(titleLabel, cons);
        
        // Panel to hold content
        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        
        cons = new GridBagConstraints();
        cons.gridy = 0;
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        cons.fill = GridBagConstraints.BOTH;
        cons.insets = new Insets(10, 10, 0, 10);
        // Only contentPanel has weight in both directions, so it takes all extra space in the
        // fixed-size dialog and every wizard panel fills that area.
        cp.add(contentPanel, cons);
        
        // Line separating content from buttons
        JSeparator separator = new JSeparator();
        // A minimum height of 2 keeps the separator line visible when GridBagLayout falls back to
        // minimum sizes.
        separator.setMinimumSize(new Dimension(1, 2));
        
        cons = new GridBagConstraints();
        cons.gridy = 1;
        // REMAINDER spans the separator under both the icon column and the content column.
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.insets = new Insets(10, 10, 0, 10);
        cp.add(separator, cons);
        
        // "Back", "Next", "Cancel", and "Help" buttons
        Box box = Box.createHorizontalBox();
        
        // Leading glue pushes the four buttons to the right edge of the box.
        box.add(Box.createHorizontalGlue());
        
        // "Back" button
        backButton = Resource2.getButton("BackKey");
        NConeFactory.novellJButton(backButton, Loc.removeHotChar(Resource2.getString("BackKey")), "");
        // Starts disabled because panel 0 is the first page; Next from panel 0 turns it on and
        // Back to panel 0 turns it off again.
        backButton.setEnabled(false);
        backButton.addActionListener(this);
        box.add(backButton);
        
        box.add(Box.createHorizontalStrut(5));
        
        // "Next" button
        nextButton = Resource2.getButton("NextKey");
        NConeFactory.novellJButton(nextButton, Loc.removeHotChar(Resource2.getString("NextKey")), "");
        nextButton.addActionListener(this);
        box.add(nextButton);
        
        box.add(Box.createHorizontalStrut(5));
        
        // "Cancel" button
        cancelButton = Resource2.getButton("CancelKey");
        NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(Resource2.getString("CancelKey")), "");
        cancelButton.addActionListener(this);
        box.add(cancelButton);
        
        box.add(Box.createHorizontalStrut(5));
        
        // "Help" button
        helpButton = Resource2.getButton("HelpKey");
        NConeFactory.novellJButton(helpButton, Loc.removeHotChar(Resource2.getString("HelpKey")), "");
        helpButton.addActionListener(this);
        box.add(helpButton);
        
        cons = new GridBagConstraints();
        cons.anchor = GridBagConstraints.EAST;
        cons.gridy = 2;
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.insets = new Insets(15, 10, 10, 10);   
        cp.add(box, cons);
        
        // Make buttons all the same size
        Dimension maxSize = new Dimension(backButton.getPreferredSize());
        // All four buttons get the widest preferred width found, so they line up as equal-sized
        // keys.
        maxSize.width = Math.max(maxSize.width,
                                 nextButton.getPreferredSize().width);
        maxSize.width = Math.max(maxSize.width,
                                 cancelButton.getPreferredSize().width);
        maxSize.width = Math.max(maxSize.width,
                                 helpButton.getPreferredSize().width);
        
        // Check widths of last page buttons
        JButton button = Resource2.getButton("ReleaseKey");
        // Release, Done and Exit are labels that setButtonContent later puts on the Next and
        // Cancel buttons. Measuring them here on throwaway buttons keeps the shared width wide
        // enough that swapping labels never truncates text or resizes the row.
        NConeFactory.novellJButton(button, Loc.removeHotChar(Resource2.getString("ReleaseKey")), "");
        maxSize.width = Math.max(maxSize.width, button.getPreferredSize().width);
        
        button = Resource2.getButton("DoneKey");
        NConeFactory.novellJButton(button, Loc.removeHotChar(Resource2.getString("DoneKey")), "");
        maxSize.width = Math.max(maxSize.width, button.getPreferredSize().width);
        
        button = Resource2.getButton("ExitKey");
        NConeFactory.novellJButton(button, Loc.removeHotChar(Resource2.getString("ExitKey")), "");
        maxSize.width = Math.max(maxSize.width, button.getPreferredSize().width);
        
        // Both minimum and preferred sizes are set so BoxLayout keeps the common width even when
        // space is short.
        backButton.setMinimumSize(maxSize);
        backButton.setPreferredSize(maxSize);
        nextButton.setMinimumSize(maxSize);
        nextButton.setPreferredSize(maxSize);
        cancelButton.setMinimumSize(maxSize);
        cancelButton.setPreferredSize(maxSize);
        helpButton.setMinimumSize(maxSize);
        helpButton.setPreferredSize(maxSize);
    }
    
    /**
     * Looks up the UNC path of the domain
     */
    private void getDomInfo() {
        // Get UNC Path
        String[] attrsToGet = {UNC_PATH};
        
        // Declared outside the try so the finally block can close the enumeration whether the
        // search succeeds or throws.
        NamingEnumeration results = null;
        try {
            // Get the directory context
            ExtendedDirContext eDirContext = GWServiceSnapin.getInitialContext();

            // Set the search parameters
            Attributes attrs = new BasicAttributes();
            // The search keys and numeric values go unchanged to the context's search, and the
            // DOM_NAME entry limits matches to this domain's name.
            attrs.put("Search Index", new Integer(232));
            attrs.put("Search New Record Type", new Integer(101));
            attrs.put(DOM_NAME, domName);

            // attrsToGet limits each returned entry to the UNC_PATH attribute, the only one read
            // below.
            results = eDirContext.search("", attrs, attrsToGet);
            
            // Get the domain
            SearchResult result = (SearchResult)results.next();
            Attribute attr = result.getAttributes().get(UNC_PATH);
            // When the entry has no path attribute, uncPath stays unset and the path panel opens
            // with no preset path.
            if (attr != null) {
                uncPath = attr.get().toString();
            }
        }
        catch (NamingException ne) {
            // A naming failure is only traced. The wizard still opens, and the user must type the
            // path by hand.
            Debug.traceException(ne);
        }
        finally {
            try {
                if (results != null) {
                    // A failure while closing is swallowed because the path, if any, has already
                    // been copied into uncPath.
                    results.close();
                }
            }
            catch (NamingException ne) {
                // Do nothing
            }
            results = null;
        }
    }
    
        
    /**
     * Sets up "wizard panel" to be displayed
     */
    private void fillFields() {
        // Create and initialize first panel
        releasePanel = new ReleasePanel();
        
        // Initialize content area
        contentPanel.add(releasePanel);
        
        // panelNum indexes the pages: 0 release warning, 1 rights, 2 pending operations, 3 path, 4
        // system name, 5 update choice, 6 agents, 7 ready, 8 error, 9 success.
        panelNum = 0;
    }
    
    /**
     * Replaces panel in content area
     * @param comp Panel to replace existing panel
     */
    private void setContentPanel(JComponent comp) {
        // Clearing first leaves exactly one child, so the help handler's getComponent(0) always
        // finds the panel now on show.
        contentPanel.removeAll();
        contentPanel.add(comp, BorderLayout.CENTER);
        
        // Children are swapped while the dialog is visible, so the new panel must be laid out and
        // painted again or the old image would stay on screen.
        comp.revalidate();
        comp.repaint();
    }
    
    /**
     * Used to set button label/hot key as well as accelerator key
     * @param button Button to set
     * @param key Loc key for getting button label
     */
    private void setButtonContent(JButton button, String key) {
        // A temporary button is built only to read the localized label and mnemonic that Resource2
        // and NConeFactory produce for the key.
        JButton b = Resource2.getButton(key);
        NConeFactory.novellJButton(b, Loc.removeHotChar(Resource2.getString(key)), "");
        // Copying text and mnemonic onto the existing button keeps its action listener, its
        // identity checks in actionPerformed and its fixed size from initComponents.
        button.setText(b.getText());
        button.setMnemonic(b.getMnemonic());
    }
    
    /**
     * Calls <code>closeDialog</code> when the close X button is pressed on the dialog
     */
    @Override
    public void processWindowEvent(WindowEvent e) {
        // The title-bar close goes through the same rules as the Cancel button instead of shutting
        // the wizard straight away.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            closeDialog();
        }
        else {
            // Other window events keep their normal handling. Closing events never reach super, so
            // the dialog goes away only when closeDialog disposes it.
            super.processWindowEvent(e);
        }
    }
    
    
    /**
     * Sets dialog visibility to false and discards dialog
     */
    private void closeDialog() {
        boolean closeDialog = false;
        
        // Panels 8 (error) and 9 (success) come after the release attempt, so closing there needs
        // no confirmation.
        if ((panelNum == 8) || (panelNum == 9)) {
            closeDialog = true;
        }
        else {
            // Prompt user to indicate if they really want to cancel dialog
            NMsgBox msgBox = new NMsgBox(this,
                                         Resource2.getString("GWAdmin"),
                                         Resource2.getString("OkToCancel"),
                                         0);
            // The dialog closes only when launch returns 8; any other answer leaves the wizard
            // open on its current panel.
            if (msgBox.launch() == 8) {
                closeDialog = true;
            }
        }
        
        if (closeDialog) {
            // Close dialog
            setVisible(false);
            // dispose frees the dialog's native resources after hiding it, so a closed wizard
            // cannot be shown again.
            dispose();
        }
    }
    
    /**
     * Handles actionPerformed events on the wizard buttons
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        
        if (source == backButton) {
            // Each Back branch shows the panel one step earlier and decrements panelNum, except
            // the branch from panel 8.
            if (panelNum == 1) {
                setContentPanel(releasePanel);
                
                // Control panel number and enabling of back button
                panelNum--;
                // Back from panel 1 returns to the first page, where going back further is
                // impossible.
                backButton.setEnabled(false);
            }
            else if (panelNum == 2) {
                setContentPanel(rightsPanel);
                
                // Control panel number
                panelNum--;
            }
            else if (panelNum == 3) {
                setContentPanel(pendingPanel);
                
                // Control panel number
                panelNum--;
                
                // Back from panel 3 re-enables Next, because an empty path field may have disabled
                // it while on the path page.
                nextButton.setEnabled(true);
            }
            else if (panelNum == 4) {
                setContentPanel(pathPanel);
                
                // Control panel number
                panelNum--;
                
                // Back from panel 4 re-enables Next, because an empty system name may have
                // disabled it while on the system page.
                nextButton.setEnabled(true);
            }
            else if (panelNum == 5) {
                setContentPanel(systemPanel);
                
                // Control panel number
                panelNum--;
            }
            else if (panelNum == 6) {
                setContentPanel(updatePanel);
                
                // Control panel number
                panelNum--;
            }
            else if (panelNum == 7) {
                setContentPanel(agentsPanel);
                
                // Control panel number
                panelNum--;
                
                // Leaving the ready page turns the button's label back from Release to Next.
                setButtonContent(nextButton, "NextKey");
            }
            else if (panelNum == 8) {
                // Back from the error page skips the ready page and sets panelNum to 6, so the
                // next Next shows the ready page again and relabels the button Release before
                // another attempt.
                setContentPanel(agentsPanel);
                panelNum = 6;
                
                // Undoes the Exit label the error path put on Cancel, and re-enables Next, which
                // the error path disabled.
                setButtonContent(cancelButton, "CancelKey");
                nextButton.setEnabled(true);
            }
        }
        else if (source == nextButton) {
            // Each Next branch creates its target panel only when that field is still null and
            // reuses it afterwards, so values entered on the path, system and update pages survive
            // trips back and forth.
            if (panelNum == 0) {
                // Create rights panel if need be
                if (rightsPanel == null) {
                    rightsPanel = new RightsPanel();
                }
                
                // Show rights panel; Control panel number, enabling of buttons
                setContentPanel(rightsPanel);
                panelNum++;
                // Back becomes usable from page 1 on.
                backButton.setEnabled(true);
            }
            else if (panelNum == 1) {
                // Create pending panel if need be
                if (pendingPanel == null) {
                    pendingPanel = new PendingPanel();
                }
                
                // Show pending panel; Control panel number
                setContentPanel(pendingPanel);
                panelNum++;
            }
            else if (panelNum == 2) {
                // Create path panel if need be
                if (pathPanel == null) {
                    pathPanel = new PathPanel();
                }
                
                // Show path panel; Control panel number
                setContentPanel(pathPanel);
                panelNum++;
                
                // An empty path blocks Next on arrival. The PathPanel's property listener turns it
                // back on once the combo holds text.
                if (pathPanel.fileCombo.getText().equals("")) {
                    nextButton.setEnabled(false);
                }
            }
            else if (panelNum == 3) {
                // Check that given path is valid
                File f = new File(pathPanel.fileCombo.getText());
                // A folder is accepted as well as a file. For example, /data/dom becomes
                // /data/dom/wpdomain.db before the checks below.
                if (f.isDirectory()) {
                    f = new File(f, "wpdomain.db");
                }

                // The target must be an existing plain file named wpdomain.db in any letter case,
                // readable and writable; if any check fails the wizard stays on page 3.
                if ((f.isFile()) && 
                    (f.getName().equalsIgnoreCase("wpdomain.db")) &&
                    (f.canRead()) &&
                    (f.canWrite())) {
                    // Create system panel if need be
                    if (systemPanel == null) {
                        systemPanel = new SystemPanel();
                    }

                    // Show system panel; Control panel number
                    setContentPanel(systemPanel);
                    panelNum++;
                    
                    // An empty system name blocks Next. The text field's key listener turns it
                    // back on as soon as something is typed.
                    if (systemPanel.textField.getText().equals("")) {
                        nextButton.setEnabled(false);
                    }
                }
                else {
                    // Display error stating that "wpdomain.db" could not be found at the UNC Path
                    String msg = new String(Resource2.getString("GWDBError"));
                    // The box shows the exact path that was checked, including any appended file
                    // name; panelNum is unchanged, so the user can correct the path and press Next
                    // again.
                    GWMsgBox msgBox = new GWMsgBox(shell.getShellFrame(), Resource2.getString("DBError"), msg +"\n"+ f.toString() +"\n", 64);
                    msgBox.launch();
                }
            }
            else if (panelNum == 4) {
                // Create update panel if need be
                if (updatePanel == null) {
                    updatePanel = new UpdatePanel();
                }
                
                // Show update panel; Control panel number
                setContentPanel(updatePanel);
                panelNum++;
            }
            else if (panelNum == 5) {
                // Create agents panel if need be
                if (agentsPanel == null) {
                    agentsPanel = new AgentsPanel();
                }
                
                // Show agents panel; Control panel number
                setContentPanel(agentsPanel);
                panelNum++;
            }
            else if (panelNum == 6) {
                // Create ready panel if need be
                if (readyPanel == null) {
                    readyPanel = new ReadyPanel();
                }
                
                // Show ready panel; Control panel number
                setContentPanel(readyPanel);
                panelNum++;
                
                // On the ready page the Next button becomes the Release button; pressing it runs
                // the panel 7 branch below.
                setButtonContent(nextButton, "ReleaseKey");
            }
            else if (panelNum == 7) {
                
                // Get the namepace snapin
                NDSNamespace nsI = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);

                // Get the System Name
                String sysName = systemPanel.textField.getText();
                
                // Get the UNC Path
                String pathStr = pathPanel.fileCombo.getText();
                // Traces the raw combo text before it is turned into a directory.
                Debug.trace("pathStr #1: " + pathStr);
                
                // Pass the containing directory when a file path was entered
                 File file = new File(pathStr);
                 // The release is given a directory. A file path is cut to its parent, so
                 // /data/dom/wpdomain.db becomes /data/dom, while a directory path passes
                 // unchanged.
                 if (!file.isDirectory() ) {
                     pathStr = file.getParent();
                 }
                
                // Traces the directory actually passed on.
                Debug.trace("pathStr #2: " + pathStr);

                // Perform operation with callback dialog
                CallBackDialog cbDialog = new CallBackDialog(this, Resource2.getString("IDS_DBM_RELEASE_PROG"), ictx, this);
                // The array order is a contract with doOperation: context, namespace, domain name,
                // system name, directory, update choice, then the dialog itself as the progress
                // callback. The casts there use these same indexes, so a reordered or shortened
                // array would fail at run time.
                cbDialog.setOpParameters(new Object[] {ictx, nsI, domName, sysName, pathStr, new Boolean(updatePanel.yesRadio.isSelected()), cbDialog});
                // The wizard reads the outcome right after this line, so the operation's result
                // must be ready by then.
                cbDialog.showDelayed();

                // The dialog's return value is cast to OperationResults, which decides the rest of
                // this branch.
                OperationResults operationResults = (OperationResults)cbDialog.getReturnVal();

                // The absence of a general error counts as success, even when per-item errors were
                // recorded.
                if (!operationResults.containsGeneralError()) {
                    // Create panel if need be
                    if (successPanel == null) {
                        successPanel = new SuccessPanel();
                    }

                    setContentPanel(successPanel);
                    // Success jumps straight to page 9, bypassing the error page at 8.
                    panelNum = 9;

                    // On success Next becomes Done, and Back and Cancel are disabled, so the only
                    // ways out are Done or the title-bar close, neither of which prompts on page
                    // 9.
                    setButtonContent(nextButton, "DoneKey");
                    backButton.setEnabled(false);
                    cancelButton.setEnabled(false);

                    // Refresh Domains
                    GWView.refreshTreeRoot();
                }
                else {
                    // Create panel if need be
                    if (errorPanel == null) {
                        errorPanel = new ErrorPanel();
                    }

                    // The panel is reused, so its text is replaced with the latest general error
                    // message each time.
                    errorPanel.setError(operationResults.getGeneralErrorMessage());
                    setContentPanel(errorPanel);
                    // From 7 this lands on 8, the error page, where closing needs no confirmation.
                    panelNum++;

                    setButtonContent(nextButton, "NextKey");
                    // Cancel is relabelled Exit and Next is disabled on the error page, leaving
                    // Back (to retry from the agents page) or Exit.
                    setButtonContent(cancelButton, "ExitKey");

                    nextButton.setEnabled(false);
                }

                // Per-item errors are listed in a separate dialog only after a success; a general
                // error shows on the error page instead.
                if (operationResults.containsErrors() && !operationResults.containsGeneralError()) {
                    OperationResultsDlg opResultsDlg = new OperationResultsDlg(this, operationResults);
                    opResultsDlg.setLocationRelativeTo(this);
                    opResultsDlg.setVisible(true);
                }
            }
            else if (panelNum == 9) {
                // Done on page 9 closes at once, since closeDialog skips the prompt for that page.
                closeDialog();
            }
        }
        else if (source == cancelButton) {
            // Cancel uses the same path as the title-bar close: a prompt on pages 0 to 7, none on
            // pages 8 and 9.
            closeDialog();
        }
        else if (source == helpButton) {
            // setContentPanel keeps exactly one child, and every page is a WizardPanel, so this
            // cast picks the current page's help topic.
            WizardPanel component = (WizardPanel)contentPanel.getComponent(0);
            component.launchHelp();
        }
    }
    
    /**
     * Generic place holder for any operations that need to be run
     * @param args Array of arguments for the operation
     * @return Object Operation result
     */
    public Object doOperation(Object args) {
        // Unpacks the array set in actionPerformed in the same index order and returns whatever
        // releaseDomain returns; the wizard treats that value as OperationResults.
        Object[] opParameters = (Object[])args;
        
        // Release Domains
        return GwAssocContext.releaseDomain((GwDirContext)opParameters[0],
                                                     (NDSNamespace)opParameters[1],
                                                     (String)opParameters[2],
                                                     (String)opParameters[3],
                                                     (String)opParameters[4],
                                                     (Boolean)opParameters[5],
                                                     (GwCallBack)opParameters[6]);
    }
    
    /**
     * Simple Filter class for file chooser
     */
    private class ReleaseDomFilter extends FileFilter {
        
        @Override
        public boolean accept(File f) {
            // Null is rejected. Folders are accepted so the chooser can move through them, and the
            // only file shown is wpdomain.db in any letter case.
            if ((f != null) &&
                ((f.isDirectory()) || (f.getName().equalsIgnoreCase("wpdomain.db")))) {
                return true;
            }
            
            return false;
        }
        
        @Override
        public String getDescription() {
            // The filter's description is a localized string shown in the chooser's file-type
            // list.
            return Resource2.getString("DomainFileFilter");
        }
    }
    
    /**
     * Base class for the wizard panels
     */
    private class WizardPanel extends JPanel {
        
        /**
         * Launches help for the wizard panel
         */
        public void launchHelp() {}
    }
    
    /**
     * Error panel when user can't release domain
     */
    private class ErrorPanel extends WizardPanel {
        /**
         * Created empty in the constructor and filled by setError, so the same panel can show a
         * different message after each failed attempt.
         */
        WrapLabel wrapLabel;

        ErrorPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = new JLabel(Resource2.getString("ReleaseDomainError"));
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            wrapLabel = new WrapLabel("");
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);
        }

        /**
         * Launches help for the error panel
         */
        @Override
        public void launchHelp() {
            // Opens the help topic for a failed release, parented to the wizard.
            shell.launchHelp("novellgwadmin", "relerr", ReleaseDomDlg.this);
        }

        void setError(String msg) {
            String wPanel1 = Resource2.getString("ReleaseWizErrorPanel1");
            String wPanel2 = Resource2.getString("ReleaseWizErrorPanel2");
            String wPanel3 = Resource2.getString("ReleaseWizErrorPanel3");
            // The parts are joined with only one added space, after the first fragment. Any other
            // spacing or punctuation around the domain name and the message must come from the
            // localized strings.
            wrapLabel.setText(wPanel1 +" "+ domName + wPanel2 + msg + wPanel3);
        }
    }

    /**
     * Success panel for release domain operation
     */
    private class SuccessPanel extends WizardPanel {

        SuccessPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = new JLabel(Resource2.getString("DomainSuccessfullyReleased"));
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            // An empty string means "no warning built". It is tested below to fall back to the
            // plain success text.
            String wPanel = "";
            
            try {
                // An empty array asks the search for no attributes, because only whether any entry
                // exists matters here.
                String[] attrsToReturn = new String[0];

                Attributes searchAttrs = new BasicAttributes();

                // Search the directory
                searchAttrs.put("Search Index", new Integer(371));
                // The numeric search values go unchanged to the context's search together with the
                // index set on the line above.
                searchAttrs.put("Search New Record Type", new Integer(146));

                // Runs while the success panel is built, after the release has finished and before
                // the panel is shown.
                NamingEnumeration assocResults = ictx.search("", searchAttrs, attrsToReturn);

                try {
                    // Add the warning when nothing was found
                    if (!assocResults.hasMore()) {
                        // When the search finds nothing, the success text gets a warning appended
                        // after a blank line.
                        String wPanel2 = Resource2.getString("ReleaseWizSuccessWarn");
                        wPanel = domName +" "+ Resource2.getString("ReleaseWizSuccessPanel") + "\n\n" + wPanel2;
                    }
                }
                finally {
                    // Closed in the inner finally so the enumeration is freed even if hasMore
                    // throws.
                    assocResults.close();
                    assocResults = null;
                }
            }
            catch (NamingException e) {
                // A failed search is only traced, and the panel falls back to the plain success
                // text without the warning.
                Debug.traceException(e);
            }

            // Covers both the case where matches were found and the case where the search failed.
            if (wPanel.equals("")) {
                wPanel = domName +" "+ Resource2.getString("ReleaseWizSuccessPanel");
            }

            WrapLabel wrapLabel = new WrapLabel(wPanel);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);
        }

        /**
         * Launches help for the success panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relsuc", ReleaseDomDlg.this);
        }
    }

    /**
     * Perform operation panel; tells user that operation is about to be run
     */
    private class ReadyPanel extends WizardPanel {
        ReadyPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = new JLabel(Resource2.getString("ReadyToReleaseDomain"));
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            String wPanel1 = Resource2.getString("ReleaseWizReadyPanel1");
            String wPanel2 = Resource2.getString("ReleaseWizReadyPanel2");
            // The domain name is placed between two localized fragments with a space on each side.
            WrapLabel wrapLabel = new WrapLabel(wPanel1 +" "+ domName +" "+ wPanel2);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);
        }

        /**
         * Launches help for the ready panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relrdy", ReleaseDomDlg.this);
        }
    }

    /**
     * Instructs the user to shut down the agents
     */
    private class AgentsPanel extends WizardPanel {
        AgentsPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("ShutDownAgents")),
                                                          Resource2.getString("ShutDownAgents"),
                                                          "This is a label");
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            // The agents page shows only static localized text and asks for no input.
            String wPanel = Resource2.getString("ReleaseWizAgentsPanel");
            WrapLabel wrapLabel = new WrapLabel(wPanel);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);
        }

        /**
         * Launches help for the agents panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relagnts", ReleaseDomDlg.this);
        }
    }

    /**
     * Prompts whether to update the NDS objects
     */
    private class UpdatePanel extends WizardPanel {
        /**
         * The two radio buttons are kept as fields because the panel 7 branch reads yesRadio when
         * it builds the release parameters.
         */
        JRadioButton yesRadio;
        JRadioButton noRadio;

        UpdatePanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("UpdateNDSObjects")),
                                                          Resource2.getString("UpdateNDSObjects"),
                                                          "This is a label");
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            String wPanel = Resource2.getString("ReleaseWizUpdatePanel");
            WrapLabel wrapLabel = new WrapLabel(wPanel);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);

            // Create "Yes" and "No" radio buttons for whether to update DomObj;
            // "Yes" will be selected by default
            ButtonGroup bg = new ButtonGroup();

            yesRadio = NConeFactory.novellJRadioButton(new JRadioButton(Resource2.getString("Yes")),
                                                       Resource2.getString("Yes"),
                                                       "This is a radio button");
            // Yes is preselected, so a user who just clicks Next asks for the directory objects to
            // be updated.
            yesRadio.setSelected(true);

            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            cons.gridx = 0;
            cons.insets = new Insets(10, 10, 0, 0);
            add(yesRadio, cons);
            // The shared ButtonGroup keeps exactly one of Yes and No selected.
            bg.add(yesRadio);

            noRadio = NConeFactory.novellJRadioButton(new JRadioButton(Resource2.getString("No")),
                                                      Resource2.getString("No"),
                                                      "This is a radio button");
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weighty = 1.0;
            cons.insets = new Insets(0, 10, 0, 0);
            add(noRadio, cons);
            bg.add(noRadio);
        }

        /**
         * Launches help for the update panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relupdtnds", ReleaseDomDlg.this);
        }
    }

    /**
     * Prompts for System name
     */
    private class SystemPanel extends WizardPanel {
        GWTextField textField;

        SystemPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("SystemName")),
                                                          Resource2.getString("SystemName"),
                                                          "This is a label");
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            String wPanel = Resource2.getString("ReleaseWizSysPanel");
            WrapLabel wrapLabel = new WrapLabel(wPanel);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);

            JLabel pathLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("SysNameLabel")),
                                                         Resource2.getString("SysNameLabel"),
                                                         "This is a label");

            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            cons.gridx = 0;
            cons.insets = new Insets(10, 0, 0, 0);
            add(pathLabel, cons);

            textField = new GWTextField();
            NConeFactory.novellJTextField(textField, Resource2.getString("SysNameLabel"), "");

            textField.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    boolean enabled = !textField.getText().equals("");

                    // Runs after every key release, so Next follows the field: enabled whenever
                    // text is present, disabled as soon as it is cleared.
                    nextButton.setEnabled(enabled);
                }
            });

            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            add(textField, cons);
        }

        /**
         * Launches help for the system panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relsysname", ReleaseDomDlg.this);
        }
    }

    /**
     * Prompts for path to domain database
     */
    private class PathPanel extends WizardPanel implements PropertyChangeListener {
        FileCombo fileCombo;

        PathPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("PathToDomain")),
                                                          Resource2.getString("PathToDomain"),
                                                          "This is a label");
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            String wPanel1 = Resource2.getString("ReleaseWizPathPanel1");
            String wPanel2 = Resource2.getString("ReleaseWizPathPanel2");
            WrapLabel wrapLabel = new WrapLabel(wPanel1 +" "+ domName +" "+ wPanel2);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);

            JLabel pathLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("PathToDB")),
                                                         Resource2.getString("PathToDB"),
                                                         "This is a label");

            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            cons.gridx = 0;
            cons.insets = new Insets(10, 0, 0, 0);
            add(pathLabel, cons);

            fileCombo = new FileCombo(true);
            // Pre-fills the path read by getDomInfo when the panel is first built; the user may
            // edit or browse to another location.
            fileCombo.setText(uncPath);
            // The chooser shows only folders and wpdomain.db files, matching the checks Next
            // applies on page 3.
            fileCombo.getFileChooser().setFileFilter(new ReleaseDomFilter());
            // Any property change on the combo, such as a browse result, reruns the check that
            // keeps Next in step with the field.
            fileCombo.addPropertyChangeListener(this);

            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            add(fileCombo, cons);
        }

        /**
         * Launches help for the path panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relpath", ReleaseDomDlg.this);
        }

        public void propertyChange(PropertyChangeEvent e) {
            // Only emptiness is checked here; whether the path really reaches a usable database is
            // checked when Next is pressed.
            if (!fileCombo.getText().equals("")) {
                nextButton.setEnabled(true);
            }
            else {
                nextButton.setEnabled(false);
            }
        }
    }

    /**
     * Warns user that release domain operation will not succeed
     * until all pending operations are complete
     */
    private class PendingPanel extends WizardPanel {
        PendingPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("PendingOperationsWarning")),
                                                          Resource2.getString("PendingOperationsWarning"),
                                                          "This is a label");
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            String wPanel = Resource2.getString("ReleaseWizOpsPanel");
            WrapLabel wrapLabel = new WrapLabel(wPanel);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);
        }

        /**
         * Launches help for the pending panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relpend", ReleaseDomDlg.this);
        }
    }

    /**
     * Warns user about the rights needed to release the domain
     */
    private class RightsPanel extends WizardPanel {
        RightsPanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("RightsWarning")),
                                                          Resource2.getString("RightsWarning"),
                                                          "This is a label");
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            String wPanel = Resource2.getString("ReleaseWizRightsPanel");
            WrapLabel wrapLabel = new WrapLabel(wPanel);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(15, 0, 0, 0);
            add(wrapLabel, cons);
        }

        /**
         * Launches help for the rights panel
         */
        @Override
        public void launchHelp() {
            shell.launchHelp("novellgwadmin", "relrghts", ReleaseDomDlg.this);
        }
    }

    /**
     * Warns user that the domain will be released from the system
     */
    private class ReleasePanel extends WizardPanel {
        ReleasePanel() {
            setLayout(new GridBagLayout());

            // Large font title for panel
            JLabel titleLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("ReleaseDomainFromSystem")),
                                                          Resource2.getString("ReleaseDomainFromSystem"),
                                                          "This is a label");
            titleLabel.setFont(LARGE_FONT);

            GridBagConstraints cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            add(titleLabel, cons);

            Box box = Box.createHorizontalBox();
            box.add(NConeFactory.novellJLabel(new JLabel(Resource2.getString("DomainName")),
                                              Resource2.getString("DomainName"),
                                              "This is a label"));
            box.add(Box.createHorizontalStrut(10));
            // Shows the domain name next to its caption, so the user can confirm which domain is
            // about to be released.
            box.add(NConeFactory.novellJLabel(new JLabel(domName), domName, "This is a label"));
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.WEST;
            cons.gridx = 0;
            cons.insets = new Insets(15, 0, 0, 0);
            add(box, cons);

            String wPanel = Resource2.getString("ReleaseWizRelPanel");
            WrapLabel wrapLabel = new WrapLabel(wPanel);
            cons = new GridBagConstraints();
            cons.anchor = GridBagConstraints.NORTHWEST;
            cons.gridx = 0;
            cons.weightx = 1.0;
            cons.weighty = 1.0;
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.insets = new Insets(10, 0, 0, 0);
            add(wrapLabel, cons);
        }

        /**
         * Launches help for the release panel
         */
        @Override
        public void launchHelp() {
            // Each page opens its own help topic in the same help set, parented to the wizard so
            // the help window sits over it.
            shell.launchHelp("novellgwadmin", "reldom", ReleaseDomDlg.this);
        }
    }
}
