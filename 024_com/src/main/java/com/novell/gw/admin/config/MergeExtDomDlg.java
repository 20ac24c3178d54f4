/*
 * Runs a modal wizard that merges a named domain into the current system. The dialog swaps one
 * panel at a time into a shared content area, tracking the current step in panelNum; Back and Next
 * move that index and change the button labels. The path, system and update panels collect the
 * database location and two yes/no choices. On the ready step, Next hands these values through a
 * CallBackDialog to doOperation, which calls GwAssocContext.mergeDomain. The result then selects a
 * success or an error panel, and Help asks whichever panel is showing for its help topic.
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
import com.novell.gw.admin.widgets.OperationResultsDlg;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwCallBack;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Operable;
import com.novell.gw.util.OperationResults;
import com.novell.gw.util.PlatformCheck;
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
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.text.MessageFormat;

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
 * The dialog is also the Operable that CallBackDialog runs, so the merge itself goes through
 * doOperation on this same object.
 */
public class MergeExtDomDlg extends javax.swing.JDialog implements ActionListener, Operable
{
    // Large system font
    static final private Font LARGE_FONT = (new JLabel()).getFont().deriveFont(18f);

    /**
     * Holds exactly one wizard panel at a time. Help depends on this, because it reads child 0 and
     * casts it to WizardPanel.
     */
    private JPanel          contentPanel;
    private JButton         backButton, nextButton, cancelButton, helpButton;
    /**
     * Each step panel is built the first time it is needed and then reused. Going back and forward
     * again therefore keeps the user's path and radio choices.
     */
    private MergePanel      mergePanel;
    private RightsPanel     rightsPanel;
    private PathPanel       pathPanel;
    private SystemPanel     systemPanel;
    private UpdatePanel     updatePanel;
    private AgentsPanel     agentsPanel;
    private ReadyPanel      readyPanel;
    private ErrorPanel      errorPanel;
    private SuccessPanel	successPanel;
    /**
     * Current step: 0 merge, 1 rights, 2 path, 3 system, 4 update, 5 agents, 6 ready, 7 error, 8
     * success. Both actionPerformed and closeDialog branch on these exact values.
     */
    private int             panelNum;
    /**
     * Read in fillFields before any panel exists. PathPanel later copies it into its file field as
     * the starting text.
     */
    private String          uncPath;
    private String			domName;
    /**
     * Taken from GWServiceSnapin when the dialog is constructed. It is passed as the first merge
     * argument and to the progress dialog.
     */
    private GwDirContext	ictx = GWServiceSnapin.getInitialContext();
    private Shell           shell = MainShell.getInstance();

    /**
     * Builds the title from the "MergeDomain" resource, a space and domainName. The dialog is
     * modal to parent.
     */
    public MergeExtDomDlg(JDialog parent, String domainName)
    {
        super(parent, Resource2.getString("MergeDomain") + " " + domainName, true);

        domName = domainName;
        // initComponents must run first, because fillFields adds the first panel into
        // contentPanel, which initComponents creates.
        initComponents();
        fillFields();
        pack();
        setResizable(false);
        // Any size computed by pack is replaced by a fixed 500 by 400. Since the dialog cannot be
        // resized, every panel must fit in that area.
        setSize(500, 400);
    }

    /*
        initComponents
        This method is called from within the constructor to initialize the form.
    */
    private void initComponents()
    {
        int             prefWidth;
        Dimension       dim;
        GridBagLayout   gridBag;
        GridBagConstraints gbc;

        Container cont = getContentPane();
        gridBag = new GridBagLayout();
        cont.setLayout(gridBag);

        // The icon sits in the first grid cell with no fill, so it keeps its natural size at the
        // top left.
        JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getIcon("Merge.gif")), "", "This is a label");
        label.setBorder(new BevelBorder(BevelBorder.LOWERED));
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.insets = new Insets(10, 10, 0, 0);
        gridBag.setConstraints(label, gbc);
        cont.add(label);

        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        gbc = new GridBagConstraints();
        // This row gets all the extra weight, so the content panel takes up any space left over by
        // the icon, separator and buttons.
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(10, 10, 0, 10);
        gridBag.setConstraints(contentPanel, gbc);
        cont.add(contentPanel);

        JSeparator separator = new JSeparator();
        separator.setMinimumSize(new Dimension(1, 2));
        gbc = new GridBagConstraints();
        gbc.gridy = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL; //Resize horizontally
        gbc.insets = new Insets(10, 10, 0, 10);
        gridBag.setConstraints(separator, gbc);
        cont.add(separator);

        Box box = Box.createHorizontalBox();
        box.add(Box.createHorizontalGlue());

        backButton = Resource2.getButton("BackKey");
        NConeFactory.novellJButton(backButton, Loc.removeHotChar(Resource2.getString("BackKey")), "");
        // The wizard starts on step 0, which has nothing before it. Back is re-enabled when Next
        // reaches step 1.
        backButton.setEnabled(false);
        backButton.addActionListener(this);
        box.add(backButton);
        box.add(Box.createHorizontalStrut(5));

        nextButton = Resource2.getButton("NextKey");
        NConeFactory.novellJButton(nextButton, Loc.removeHotChar(Resource2.getString("NextKey")), "");
        nextButton.addActionListener(this);
        box.add(nextButton);
        box.add(Box.createHorizontalStrut(5));

        cancelButton = Resource2.getButton("CancelKey");
        NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(Resource2.getString("CancelKey")), "");
        cancelButton.addActionListener(this);
        box.add(cancelButton);
        box.add(Box.createHorizontalStrut(5));

        helpButton = Resource2.getButton("HelpKey");
        NConeFactory.novellJButton(helpButton, Loc.removeHotChar(Resource2.getString("HelpKey")), "");
        helpButton.addActionListener(this);
        box.add(helpButton);

		// Add the button panel to the constraint
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.EAST;
        gbc.gridy = 2;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(15, 10, 10, 10);
        gridBag.setConstraints(box, gbc);
        cont.add(box);

        // Get the maximum preferred button width
        dim = new Dimension(backButton.getPreferredSize());
        dim.width = Math.max(dim.width, nextButton.getPreferredSize().width);
        dim.width = Math.max(dim.width, cancelButton.getPreferredSize().width);
        dim.width = Math.max(dim.width, helpButton.getPreferredSize().width);

        // Also measures the Merge, Done and Exit labels that Next and Cancel take on later steps.
        // Relabeling then never changes the button width. These buttons are only measured and
        // never added.
        JButton b = Resource2.getButton("MergeKey");
        NConeFactory.novellJButton(b, Loc.removeHotChar(Resource2.getString("MergeKey")), "");
        dim.width = Math.max(dim.width, b.getPreferredSize().width);
        b = Resource2.getButton("DoneKey");
        NConeFactory.novellJButton(b, Loc.removeHotChar(Resource2.getString("DoneKey")), "");
        dim.width = Math.max(dim.width, b.getPreferredSize().width);
        b = Resource2.getButton("ExitKey");
        NConeFactory.novellJButton(b, Loc.removeHotChar(Resource2.getString("ExitKey")), "");
        dim.width = Math.max(dim.width, b.getPreferredSize().width);

        backButton.setMinimumSize(dim);
        backButton.setPreferredSize(dim);

        nextButton.setMinimumSize(dim);
        nextButton.setPreferredSize(dim);

        cancelButton.setMinimumSize(dim);
        cancelButton.setPreferredSize(dim);

        helpButton.setMinimumSize(dim);
        helpButton.setPreferredSize(dim);
    }

    /**
     * Puts the first step on screen and loads the path that PathPanel will later show.
     */
    private void fillFields()
    {
        mergePanel = new MergePanel();
        // contentPanel uses BorderLayout, so add without a constraint places the panel in the
        // center, just as setContentPanel does.
        contentPanel.add(mergePanel);
        panelNum = 0;
        // Looks up attribute 59003 of the domain object through FlaimUtils. The result is cast to
        // String, so it must be a String or null.
        uncPath = (String)FlaimUtils.getAttrValueOfObject(GWServiceSnapin.getInitialContext(), domName, 59003);
    }

    /**
     * Removes whatever panel is showing before adding the new one. This keeps child 0 as the only
     * panel, which the Help button relies on.
     */
    private void setContentPanel(JComponent panel)
    {
        contentPanel.removeAll();
        contentPanel.add(panel, "Center");
        // revalidate and repaint are needed because the container changed after it was already
        // displayed.
        panel.revalidate();
        panel.repaint();
    }

    /**
     * Relabels an existing button from a freshly built resource button, copying its text and
     * mnemonic. The original button keeps its listener and its fixed size. For example, Next
     * becomes Merge on step 6 and Done on step 8.
     */
    private void setButtonContent(JButton button, String resStr)
    {
        JButton but = Resource2.getButton(resStr);
        NConeFactory.novellJButton(but, Loc.removeHotChar(resStr), "");
        button.setText(but.getText());
        button.setMnemonic(but.getMnemonic());
    }

    /**
     * Closes the dialog, or first asks the user to confirm when a merge has not finished.
     */
    private void closeDialog()
    {
        boolean exit = false;

        // Steps 7 (error) and 8 (success) come after the merge has run, so closing there needs no
        // confirmation.
        if (panelNum == 7 || panelNum == 8)
            exit = true;
        else
        {
            NMsgBox msgButton = new NMsgBox(this, Resource2.getString("GWAdmin"),
                                                Resource2.getString("OkToCancel"),
                                                0);

            // Only a launch result of 8 closes the dialog. Any other answer leaves the wizard open
            // on the same step.
            if (msgButton.launch() == 8)
                exit = true;
        }

        if (exit)
        {
            setVisible(false);
            dispose();
        }
    }

    /**
     * Sends the window close box through closeDialog, so it asks for the same confirmation as
     * Cancel. The closing event is not passed to the superclass, so the default close behaviour
     * does not run for it.
     */
    public void processWindowEvent(WindowEvent evt)
    {
        if (evt.getID() == WindowEvent.WINDOW_CLOSING)
            closeDialog();
        else
            super.processWindowEvent(evt);
    }

    /**
     * Drives the step index. Back and Next move it by one, except that the error step returns to
     * the agents step and a successful merge jumps to step 8.
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object src = ae.getSource();

        if (src == backButton)
        {
            // Going back to step 0 disables Back again, matching the state the wizard starts in.
            if (panelNum == 1)
            {
                setContentPanel(mergePanel);
                panelNum--;
                backButton.setEnabled(false);
            }
            else if (panelNum == 2)
            {
                setContentPanel(rightsPanel);
                panelNum--;
                // Step 2 may have disabled Next when the path was empty, so leaving it backward
                // turns Next on again.
                nextButton.setEnabled(true);
            }
            else if (panelNum == 3)
            {
                setContentPanel(pathPanel);
                panelNum--;
            }
            else if (panelNum == 4)
            {
                setContentPanel(systemPanel);
                panelNum--;
            }
            else if (panelNum == 5)
            {
                setContentPanel(updatePanel);
                panelNum--;
            }
            else if (panelNum == 6)
            {
                setContentPanel(agentsPanel);
                panelNum--;
                // Leaving the ready step undoes its Merge label on Next.
                setButtonContent(nextButton, "NextKey");
            }
            else if (panelNum == 7)
            {
                // From the error step, Back skips the ready panel and lands on the agents step
                // (panelNum 5). It also restores the Cancel and Next settings that the error
                // branch changed.
                setContentPanel(agentsPanel);
                panelNum = 5;
                setButtonContent(cancelButton, "CancelKey");
                nextButton.setEnabled(true);
            }
        }
        else if (src == nextButton)
        {
            if (panelNum == 0)
            {
                if (rightsPanel == null)
                    rightsPanel = new RightsPanel();
                setContentPanel(rightsPanel);
                panelNum++;
                backButton.setEnabled(true);
            }
            else if (panelNum == 1)
            {
                if (pathPanel == null)
                    pathPanel = new PathPanel();
                setContentPanel(pathPanel);
                panelNum++;
                // Coming into the path step with an empty field keeps Next disabled. After that,
                // PathPanel.propertyChange keeps it in step with the field.
                if (pathPanel.fileCombo.getText().equals(""))
                    nextButton.setEnabled(false);
            }
            else if (panelNum == 2)
            {
            	// Checks the chosen database before moving on. For example, a directory such as
            	// "\\srv\dom" becomes "\\srv\dom\wpdomain.db". The result must then exist as a
            	// file with that name (in any letter case), and be readable and writable.
            	boolean	doit;
                File domFile = new File(pathPanel.fileCombo.getText());

                // User might pick the parent directory - if so,
                // concatenate domain with the filename
                if (domFile.isDirectory())
                	domFile = new File(domFile, "wpdomain.db");

				doit = domFile.isFile() && domFile.getName().equalsIgnoreCase("wpdomain.db") &&
			    		domFile.canRead() && domFile.canWrite();
								
				if (doit)
                {
                    if (systemPanel == null)
                        systemPanel = new SystemPanel();
                    setContentPanel(systemPanel);
                    panelNum++;
                }
                else
                {
                    // On failure the wizard stays on step 2 and shows the generic database error
                    // followed by the full path that was tested.
                    String errStr = new String(Resource2.getString("GWDBError"));
                    GWMsgBox box = new GWMsgBox(shell.getShellFrame(), 
                    		Resource2.getString("DBError"),
							errStr + "\n" + domFile.toString() + "\n",
                            64);
                    box.launch();
                }
            }
            else if (panelNum == 3)
            {
                if (updatePanel == null)
                    updatePanel = new UpdatePanel();
                setContentPanel(updatePanel);
                panelNum++;
            }
            else if (panelNum == 4)
            {
                if (agentsPanel == null)
                    agentsPanel = new AgentsPanel();
                setContentPanel(agentsPanel);
                panelNum++;
            }
            else if (panelNum == 5)
            {
                if (readyPanel == null)
                    readyPanel = new ReadyPanel();
                setContentPanel(readyPanel);
                panelNum++;
                // From here Next starts the merge, so its label changes to Merge.
                setButtonContent(nextButton, "MergeKey");
            }
            else if (panelNum == 6)
            {
	            // Gathers the merge inputs. The NDS namespace comes from the shell, and the two
	            // flags come from the yes buttons on the system and update panels.
	            NDSNamespace ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
                String mdsAdapterPath = pathPanel.fileCombo.getText();
                boolean mdsAdapter = systemPanel.yesRadio.isSelected();
                File domFile = new File(mdsAdapterPath);
				// User will likely pick the parent directory - if so, just
				// use directory as is.
				if (!domFile.isDirectory()) {
					// Use the parent directory of the chosen file.
					mdsAdapterPath = domFile.getParent();
				}
				

                // The dialog passes itself as the Operable, so the progress dialog runs
                // doOperation with the array below.
                CallBackDialog cbDlg = new CallBackDialog(this, Resource2.getString("IDS_DBM_MERGE_PROG"), ictx, this);
                // The order of this array must match the indexes that doOperation casts. The
                // progress dialog itself is the last element and serves as the GwCallBack.
                cbDlg.setOpParameters(new Object[] {ictx, ndsNS, domName, mdsAdapterPath, new Boolean(mdsAdapter), new Boolean(updatePanel.yesRadio.isSelected()), cbDlg});
                // The result is read only after showDelayed. It is cast to OperationResults and
                // used without a null check.
                cbDlg.showDelayed();
                OperationResults ret = (OperationResults)cbDlg.getReturnVal();

                if (!ret.containsGeneralError())
                {
					// After a successful merge, finds the domain directory so the wizard can check
					// for the mrgemail.log file.
					String platformDomPath = null;
					Path	domPath = null;
					
					Debug.trace("MERGE COMPLETED SUCCESSFULLY. Looking for mrgemail.log");
                	// If the Path cannot be built, the exception is only traced and domPath stays
                	// null, which leads to the fallback below.
                	try {
                		domPath = new Path(GWServiceSnapin.getCurrentDomainPath(), CommonStatic.getLinuxMountPoint());
                	} catch (PathException pathEx) {
                		Debug.traceException(pathEx);
                	}			                	
					if (domPath != null) {
						Debug.trace("  local path: " + domPath.getLocalPath() + "  UNC path: " + domPath.getPathTryUnc());
						
						// On Linux use the local path, elsewhere the UNC path
						if (PlatformCheck.isPlatformLinux()) {
							platformDomPath = domPath.getLocalPath();
							Debug.trace("  Linux domain directory: " + platformDomPath);	
						}	
						else {
							platformDomPath = domPath.getPathTryUnc();
							Debug.trace("  UNC domain directory: " + platformDomPath);
						}	
					
					}
					// Used when the Path could not be built, or when the chosen local or UNC form
					// came back null. The raw current domain path is used as is.
					if (platformDomPath == null) {
						platformDomPath = new String(GWServiceSnapin.getCurrentDomainPath());
						Debug.trace("  Could not get a path; using " + platformDomPath);
					}
						
					File	file = new File(platformDomPath, "mrgemail.log");

                    // The success panel is built only once, with the log file's existence and path
                    // as they are at that moment.
                    if (successPanel == null)
                    {
                    	Debug.trace("  file.exists(): " + file.exists() + "  file.getAbsolutePath(): " + file.getAbsolutePath());
                    	successPanel = new SuccessPanel(file.exists(), file.getAbsolutePath());
                    }
                    setContentPanel(successPanel);
                    // Step 8 is final. Next, now labeled Done, closes the dialog without a prompt.
                    // Back and Cancel are turned off because nothing is left to undo or cancel.
                    panelNum = 8;
                    setButtonContent(nextButton, "DoneKey");
                    backButton.setEnabled(false);
                    cancelButton.setEnabled(false);

							// refresh the tree view
					GWView.refreshTreeRoot();
                }
                else
                {
                    // A general error leads to step 7. There, Next is disabled and Cancel is
                    // relabeled Exit, which closes without confirmation.
                    if (errorPanel == null)
                        errorPanel = new ErrorPanel();
                    errorPanel.setError(ret.getGeneralErrorMessage());
                    setContentPanel(errorPanel);
                    panelNum++;
                    setButtonContent(nextButton, "NextKey");
                    setButtonContent(cancelButton, "ExitKey");
                    nextButton.setEnabled(false);
                }
                // Item-level errors without a general error are shown in an extra results dialog.
                // This happens only on the success path, after the success panel is already
                // showing.
                if (ret.containsErrors() && !ret.containsGeneralError())
                {
                    OperationResultsDlg resDlg = new OperationResultsDlg(this, ret);
                    resDlg.setLocationRelativeTo(this);
                    resDlg.setVisible(true);
                }
            }
            else if (panelNum == 8)
            	closeDialog();
        }
        else if (src == cancelButton)
            closeDialog();
        else if (src == helpButton)
        {
            // Relies on setContentPanel keeping exactly one child, and on every step panel
            // extending WizardPanel.
            WizardPanel panel = (WizardPanel)contentPanel.getComponent(0);
            panel.launchHelp();
        }
    }

    /**
     * Called by CallBackDialog with the array built on the ready step. Each index is cast to the
     * type mergeDomain expects, so a change to the array order breaks this at runtime with a
     * ClassCastException. The merge result is returned unchanged.
     */
    public Object doOperation(Object args)
    {
        Object para[] = (Object [])args;
        return GwAssocContext.mergeDomain((GwDirContext)para[0], 
        										(NDSNamespace)para[1],
        										(String)para[2], 
        										(String)para[3], 
        										(Boolean)para[4], 
        										(Boolean)para[5],
        										(GwCallBack)para[6]);
    }

    /**
     * Base type for every step panel. Its launchHelp does nothing, so a subclass that does not
     * override it gives no help.
     */
    private class WizardPanel extends JPanel
    {
        public void launchHelp()
        {
        }
    }

    /**
     * Step 0: shows the title, the domain name and the introductory text.
     */
    private class MergePanel extends WizardPanel
    {
        MergePanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("MergeDomainIntoSystem")), Resource2.getString("MergeDomainIntoSystem"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            Box box = Box.createHorizontalBox();
            box.add(NConeFactory.novellJLabel(new JLabel(Resource2.getString("DomainName")),Resource2.getString("DomainName"), "This is a label"));
            box.add(Box.createHorizontalStrut(10));
            box.add(NConeFactory.novellJLabel(new JLabel(domName), "", "This is a label"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(box, gbc);
            add(box);

            WrapLabel text = new WrapLabel(Resource2.getString("MergeWizMergePanel"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(10, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgdom", MergeExtDomDlg.this);
        }
    }

    /**
     * Step 1: a heading plus explanatory text. It holds no input.
     */
    private class RightsPanel extends WizardPanel
    {
        RightsPanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("RightsWarning")), Resource2.getString("RightsWarning"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            WrapLabel text = new WrapLabel(Resource2.getString("MergeWizRightsPanel"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgrghts", MergeExtDomDlg.this);
        }
    }

    /**
     * Step 2: holds the database path that the Next checks and the merge call both read from
     * fileCombo.
     */
    private class PathPanel extends WizardPanel implements PropertyChangeListener
    {
        /**
         * Package-level access so the enclosing dialog can read the entered path directly.
         */
        FileCombo fileCombo;

        PathPanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
			
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("PathToDomain")),Resource2.getString("PathToDomain"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            WrapLabel text = new WrapLabel(   Resource2.getString("MergeWizPathPanel1") + " " +
                                                                domName + " " +
                                                                Resource2.getString("MergeWizPathPanel2"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);

            JLabel pathLabel = NConeFactory.novellJLabel(new JLabel(Resource2.getString("PathToDB")), Resource2.getString("PathToDB"), "This is a label");
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.insets = new Insets(10, 0, 0, 0);
            gridBag.setConstraints(pathLabel, gbc);
            add(pathLabel);

            fileCombo = new FileCombo();
            // The starting text is set before the listener is added, so it causes no
            // propertyChange here. The Next handler checks for an empty field itself instead.
            fileCombo.setText(uncPath);
            // The file chooser lists only directories and files named wpdomain.db, through
            // MergeDomFilter.
            fileCombo.getFileChooser().setFileFilter(new MergeDomFilter());
            fileCombo.addPropertyChangeListener(this);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gridBag.setConstraints(fileCombo, gbc);
            add(fileCombo);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgpath", MergeExtDomDlg.this);
        }

        /**
         * Runs on every property change from the combo, whatever the property. Next is enabled
         * exactly when the text is not empty. Only emptiness is checked here; the file itself is
         * checked when Next is pressed.
         */
        public void propertyChange(PropertyChangeEvent pcEvent)
        {
            if (!fileCombo.getText().equals(""))
                nextButton.setEnabled(true);
            else
                nextButton.setEnabled(false);
        }
    }

    /**
     * Step 3: the yes button's state becomes the fifth merge argument, a Boolean.
     */
    private class SystemPanel extends WizardPanel
    {
        JRadioButton yesRadio, noRadio;

        SystemPanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("MergeExternalSystems")), Resource2.getString("MergeExternalSystems"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            WrapLabel text = new WrapLabel(Resource2.getString("MergeWizSystemPanel1"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);

            text = new WrapLabel(Resource2.getString("MergeWizSystemPanel2") + " " +
                                                                domName + " " +
                                                                Resource2.getString("MergeWizSystemPanel3"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(10, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);

            ButtonGroup gr = new ButtonGroup();

            yesRadio = NConeFactory.novellJRadioButton(new JRadioButton("Yes"), Resource2.getString("Yes"), "This is a radio button");
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.insets = new Insets(10, 10, 0, 0);
            gridBag.setConstraints(yesRadio, gbc);
            add(yesRadio);
            gr.add(yesRadio);

            noRadio = NConeFactory.novellJRadioButton(new JRadioButton("No"), Resource2.getString("No"), "This is a radio button");
            // No is preselected, so the flag passed to the merge is false unless the user picks
            // Yes.
            noRadio.setSelected(true);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(0, 10, 0, 0);
            gridBag.setConstraints(noRadio, gbc);
            add(noRadio);
            gr.add(noRadio);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgsys", MergeExtDomDlg.this);
        }
    }

    /**
     * Step 4: the yes button's state becomes the sixth merge argument.
     */
    private class UpdatePanel extends WizardPanel
    {
        JRadioButton yesRadio, noRadio;

        UpdatePanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("UpdateNDSObjects")),Resource2.getString("UpdateNDSObjects"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            WrapLabel text = new WrapLabel(Resource2.getString("MergeWizUpdatePanel1"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);

            text = new WrapLabel(Resource2.getString("MergeWizUpdatePanel2"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(10, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);

            ButtonGroup gr = new ButtonGroup();

            yesRadio = NConeFactory.novellJRadioButton(new JRadioButton("Yes"), Resource2.getString("Yes"), "This is a radio button");
            // Yes is preselected here, the opposite default from SystemPanel.
            yesRadio.setSelected(true);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.insets = new Insets(10, 10, 0, 0);
            gridBag.setConstraints(yesRadio, gbc);
            add(yesRadio);
            gr.add(yesRadio);

            noRadio = NConeFactory.novellJRadioButton(new JRadioButton("No"), Resource2.getString("No"), "This is a radio button");
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(0, 10, 0, 0);
            gridBag.setConstraints(noRadio, gbc);
            add(noRadio);
            gr.add(noRadio);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgupdtnds", MergeExtDomDlg.this);
        }
    }

    /**
     * Step 5: a heading and text only. It is also where Back from steps 6 and 7 returns to.
     */
    private class AgentsPanel extends WizardPanel
    {
        AgentsPanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("ShutDownAgents")), Resource2.getString("ShutDownAgents"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            WrapLabel text = new WrapLabel(Resource2.getString("MergeWizAgentsPanel"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgagnts", MergeExtDomDlg.this);
        }
    }

    /**
     * Step 6: confirms the domain name. When Next (labeled Merge) is pressed on this step, the
     * merge runs.
     */
    private class ReadyPanel extends WizardPanel
    {
        ReadyPanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("ReadyToMergeDomain")), Resource2.getString("ReadyToMergeDomain"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            WrapLabel text = new WrapLabel(   Resource2.getString("MergeWizReadyPanel1") + " " +
                                                                domName + " " +
                                                                Resource2.getString("MergeWizReadyPanel2"));
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgrdy", MergeExtDomDlg.this);
        }
    }

    /**
     * Step 8: shown after a merge that had no general error. Its message depends on whether the
     * mail log was found.
     */
    private class SuccessPanel extends WizardPanel
    {
    	SuccessPanel(boolean foundFile, String emailLogPath)
    	{
    		super();
    		init(foundFile, emailLogPath);
    	}
    	
        private void init(boolean foundFile, String emailLogPath)
        {
            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("DomainSuccessfullyMerged")), Resource2.getString("DomainSuccessfullyMerged"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            WrapLabel text;
            // The log message is used only when the file existed and its path is not empty;
            // otherwise the plain success text is used. The pattern gets the domain name as
            // argument 0 and the log path as argument 1.
            if (foundFile == true && emailLogPath != null && emailLogPath.length() > 0)
            {
                String domainMessageWithEMailLog = Resource2.getString("DomainMergedWithEMailErrors");
                Object[] domPathAry = new Object[2];
                domPathAry[0] = domName;
                domPathAry[1] = emailLogPath;
                MessageFormat formMsg = new MessageFormat(domainMessageWithEMailLog);
                text = new WrapLabel(formMsg.format(domPathAry));
            }
            else
                text = new WrapLabel(MessageFormat.format(Resource2.getString("MergeWizSuccessPanel"), domName));

            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(text, gbc);
            add(text);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgsuc", MergeExtDomDlg.this);
        }
    }

    /**
     * Step 7: a reused panel whose message is replaced each time a merge fails.
     */
    private class ErrorPanel extends WizardPanel
    {
        /**
         * Starts empty and is filled by setError before the panel is shown.
         */
        WrapLabel wrapLabel;

        public ErrorPanel()
        {
            super();

            GridBagConstraints gbc;
            GridBagLayout gridBag = new GridBagLayout();

            setLayout(gridBag);
            JLabel label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("MergeDomainError")), Resource2.getString("MergeDomainError"), "This is a label");
            label.setFont(LARGE_FONT);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(label, gbc);
            add(label);

            wrapLabel = new WrapLabel("");
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(15, 0, 0, 0);
            gridBag.setConstraints(wrapLabel, gbc);
            add(wrapLabel);
        }

        public void launchHelp()
        {
            shell.launchHelp("novellgwadmin", "mrgerr", MergeExtDomDlg.this);
        }

        /**
         * Builds the message from three resource pieces with the domain name and the merge's
         * general error text in between. Note that only the first piece is followed by a space.
         */
        public void setError(String errMsg)
        {
            wrapLabel.setText(Resource2.getString("MergeWizErrorPanel1") + " " + domName +
                               Resource2.getString("MergeWizErrorPanel2") + errMsg +
                               Resource2.getString("MergeWizErrorPanel3"));
        }
    }

    /**
     * Directories are kept so the user can browse, and files are kept only when named wpdomain.db
     * in any letter case. A null file is rejected.
     */
    private class MergeDomFilter extends FileFilter
    {
        public boolean accept(File f)
        {
            if (f == null || (!f.isDirectory() && !f.getName().equalsIgnoreCase("wpdomain.db")))
                return false;

            return true;
        }

        public String getDescription()
        {
            return Resource2.getString("DomainFileFilter");
        }
    }
}
