/*
 * Shows one wizard page where the user picks a scope (both, workstations or servers) and defines
 * an inventory query through a separate dialog. All lasting state lives in the owning
 * CustomViewWizard, which the page reads and writes: scope, install type, criteria strings,
 * serialized query and dirty flag. The constructor builds the controls once, and onActivate
 * re-syncs them from the wizard on each visit through updateQueryControls. Clicking the define
 * button starts a background thread that runs invokeDefineCriteria. That method shows the
 * DefineCriteria dialog, stores the returned criteria and serialized query back in the wizard,
 * then refreshes the page. Next is enabled when the displayed criteria text is non-empty and
 * disabled when it is empty.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.query.DefineCriteria;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

/**
 * The page is its own ActionListener, so one actionPerformed serves the define button and all
 * three radio buttons and tells them apart by event source.
 */
public class CVWizardCriteriaPage extends NWizardPage implements ActionListener
{
    /**
     * The owning wizard; scope, install type, criteria text and the dirty flag are read from and
     * written to it rather than copied here, rbChoice being the only local mirror.
     */
    private CustomViewWizard deFrame;
    /** The Push Button to be pressed to define the Query */
    private JButton btnEditQuery;
    /** The Radio button selected by the user */
    private String rbChoice;
    /**
    * All the Radio Buttons
    */
    private JRadioButton rbWorkstations, rbServers, rbBoth;
    /** To determine if the value has been changed by the RadioButton */
    private boolean changeFlag = false;
    /**
    * All the TextAreas
    */
    private MyTextArea txtFindIn, txtQuery;

    /**
    * Contains all the Criteria
    */
    private DefineCriteria deCriteria = null;

    private KyotoInventoryQuery deInventoryQuery = null;
    /**Default status of filter */
    private final String DE_FILTER_DEFAULT =  "off";
    /**Filter on state*/
    private final String DE_FILTER_ENABLE =  "on";

    /**One Control's Inter Component Gap */
    private final int INTER_COMP_GAP = 3;
    /**One Control's Border Component gap */
    private final int BORDER_COMP_GAP = 3;

    /**
    * Constructor for CVWizardCriteriaPage
    */
    CVWizardCriteriaPage(CustomViewWizard frame1)
    {
        super(frame1);
        // This must be assigned before layoutControls runs, because layout reads the resource
        // bundles, shell font and export scope through deFrame.
        deFrame = frame1;
        layoutControls();
    }

    /**
     * Builds a heading panel of two bold labels, placed NORTH, and a GridBagLayout panel, placed
     * CENTER, with the scope label, a scrolled radio-button panel, the query label, the scrolled
     * read-only query text and a right-aligned define button. When the accessibility bundle
     * exists, accessible names and descriptions are set, and several label and tooltip texts come
     * from it instead of the main bundle.
     */
    public void layoutControls()
    {
        setLayout(new BorderLayout());
        JPanel overallPanel = new JPanel();
        overallPanel.setLayout(new BorderLayout());
        // EmptyBorder arguments are top, left, bottom, right, so this is a 10-pixel inset on the
        // left and bottom only.
        EmptyBorder eborder = new EmptyBorder(0,10,10,00);
        overallPanel.setBorder(eborder);

        JLabel labelExport = new JLabel(deFrame.getResBundle().getString("DE_CRITERIAPAGE_HEADING"));
        // May be null; each use below is guarded, and with null the main bundle supplies label and
        // tooltip texts and no accessible names or descriptions are set.
        ResourceBundle res508 = deFrame.get508ResBundle();
        if (res508 != null)
        {
            AccessibleContext ac = labelExport.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_HEADING_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_HEADING_DESCRIPTION"));
            }
        }
        // Reuses the shell frame's font family so the page matches the console; the headings
        // derive bold 18-point and 12-point variants of it.
        Font font = deFrame.getDEShell().getShellFrame().getFont();
        labelExport.setFont(new Font(font.getName(),Font.BOLD,18));
        overallPanel.add(labelExport, BorderLayout.NORTH);

        JLabel dummyLabel = new JLabel(deFrame.getResBundle().getString("DE_CRITERIAPAGE_DETAILS"));
        if (res508 != null)
        {
            AccessibleContext ac = dummyLabel.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_DETAILS_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_DETAILS_DESCRIPTION"));
            }
        }
        dummyLabel.setFont(new Font(font.getName(),Font.BOLD,12));
        overallPanel.add(dummyLabel, BorderLayout.CENTER);

        JPanel panelScopeRadioButtons = new JPanel();
        GridBagLayout gbScope = new GridBagLayout();
        panelScopeRadioButtons.setLayout(gbScope);

        JLabel labelEnable;
        if (res508 != null)
        {
            // With the accessibility bundle present the scope label text itself comes from that
            // bundle, not just its accessible name.
            labelEnable = new JLabel(res508.getString("DE508_CRITERIAPAGE_SCOPE"));
            AccessibleContext ac = labelEnable.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_SCOPELABEL_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION"));
            }
        }
        else
        {
            labelEnable = new JLabel(deFrame.getResBundle().getString("DE_CRITERIAPAGE_SCOPE"));
        }

        rbWorkstations = new JRadioButton(deFrame.getResBundle().getString("DE_CRITERIAPAGE_WS"));
        if (res508 != null)
        {
            AccessibleContext ac = rbWorkstations.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_WS_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_WS_DESCRIPTION"));
            }
            // The tooltip reuses the accessible name string when the accessibility bundle is
            // present and otherwise uses the main bundle's matching _NAME key; the servers and
            // both buttons follow the same pattern.
            rbWorkstations.setToolTipText(res508.getString("DE508_CRITERIAPAGE_WS_NAME"));
        }
        else
        {
            rbWorkstations.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_WS_NAME"));
        }
        Loc.setText(rbWorkstations, deFrame.getResBundle().getString("DE_CRITERIAPAGE_WS"));
        // Routed to actionPerformed, which updates rbChoice and the wizard's export scope.
        rbWorkstations.addActionListener(this);

        // server rb
        rbServers = new JRadioButton(deFrame.getResBundle().getString("DE_CRITERIAPAGE_SERVERS"));
        if (res508 != null)
        {
            AccessibleContext ac = rbServers.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_SERVERS_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_SERVERS_DESCRIPTION"));
            }
            rbServers.setToolTipText(res508.getString("DE508_CRITERIAPAGE_SERVERS_NAME"));
        }
        else
        {
            rbServers.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_SERVERS_NAME"));
        }
        Loc.setText(rbServers, deFrame.getResBundle().getString("DE_CRITERIAPAGE_SERVERS"));
        rbServers.addActionListener(this);

        rbBoth = new JRadioButton(deFrame.getResBundle().getString("DE_CRITERIAPAGE_BOTH"));
        if (res508 != null)
        {
            AccessibleContext ac = rbBoth.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_BOTH_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_BOTH_DESCRIPTION"));
            }
            rbBoth.setToolTipText(res508.getString("DE508_CRITERIAPAGE_BOTH_NAME"));
        }
        else
        {
            rbBoth.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_BOTH_NAME"));
        }
        Loc.setText(rbBoth, deFrame.getResBundle().getString("DE_CRITERIAPAGE_BOTH"));
        rbBoth.addActionListener(this);

        rbWorkstations.setFont(font);
        rbServers.setFont(font);
        rbBoth.setFont(font);

        // The group makes the three buttons mutually exclusive, so selecting one clears the others
        // without any code here.
        ButtonGroup bgDeploymentOptions = new ButtonGroup();
        bgDeploymentOptions.add(rbWorkstations);
        bgDeploymentOptions.add(rbServers);
        bgDeploymentOptions.add(rbBoth);
        // export scope: 0 = both, 1 = workstations, 2 = servers
        if (deFrame.getDEExportScope() == 0)
        {
            rbBoth.setSelected(true);
            // rbChoice mirrors the selection as "both", "zfd" or "zfs"; actionPerformed compares
            // against these strings to ignore clicks on the already-selected button.
            rbChoice = "both";
        }
        else if (deFrame.getDEExportScope() == 1)
        {
            rbWorkstations.setSelected(true);
            rbChoice = "zfd";
        }
        else if (deFrame.getDEExportScope() == 2)
        {
            rbServers.setSelected(true);
            rbChoice = "zfs";
        }
        // One constraints object serves all three buttons and only gridy changes (0, 1, 2),
        // stacking both, workstations and servers; GridBagLayout.setConstraints copies the values,
        // so later edits to gc3 don't move buttons already placed.
        GridBagConstraints gc3 = new GridBagConstraints();

        gc3.anchor = GridBagConstraints.NORTHWEST;
        gc3.gridx = 0;
        gc3.gridy = 0;
        gc3.gridwidth = 4;
        gc3.weightx = 1.0;
        gc3.weighty = 1.0;
        gc3.fill = GridBagConstraints.HORIZONTAL;

        gbScope.setConstraints(rbBoth, gc3);
        panelScopeRadioButtons.add(rbBoth);
        gc3.anchor = GridBagConstraints.NORTHWEST;
        gc3.gridy = 1;
        gc3.gridwidth = 4;
        gc3.fill = GridBagConstraints.HORIZONTAL;

        gbScope.setConstraints(rbWorkstations, gc3);
        panelScopeRadioButtons.add(rbWorkstations);
        gc3.anchor = GridBagConstraints.NORTHWEST;
        gc3.gridy = 2;
        gc3.gridwidth = 4;
        gc3.fill = GridBagConstraints.HORIZONTAL;

        gbScope.setConstraints(rbServers, gc3);
        panelScopeRadioButtons.add(rbServers);

        // Put the scope radio buttons in a scroll pane.
        JScrollPane criteriaPanel = new JScrollPane(panelScopeRadioButtons,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        if (res508 != null)
        {
            Loc.setText(labelEnable, criteriaPanel, res508.getString("DE508_CRITERIAPAGE_SCOPE"));
        }
        criteriaPanel.setBackground(Color.lightGray);


        JLabel labelQuery;
        if (res508 != null)
        {
            labelQuery = new JLabel(res508.getString("DE508_CRITERIAPAGE_QUERY"));
            AccessibleContext ac = labelQuery.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_QUERYLABEL_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION"));
            }
        }
        else
        {
            labelQuery = new JLabel(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY"));
        }
        // Starts with the query heading text; updateQueryControls resets it to that heading and
        // appends the criteria. MyTextArea ignores editing keys, so only code changes this text.
        txtQuery = new MyTextArea(this, deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY") );
        if (res508 != null)
        {
            AccessibleContext ac = txtQuery.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_QUERY_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
            }
        }
        txtQuery.setLineWrap(true);
        txtQuery.setWrapStyleWord(true);
        txtQuery.setBackground(Color.lightGray);
        txtQuery.setFont(font);
        EmptyBorder emptyBorder = new EmptyBorder(2,2,2,2);
        txtQuery.setBorder(emptyBorder);
        JScrollPane txtPaneQuery = new JScrollPane(txtQuery, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        if (res508 != null)
        {
            Loc.setText(labelQuery, txtPaneQuery, res508.getString("DE508_CRITERIAPAGE_QUERY"));
            // With the accessibility bundle a caret with blink rate 0 replaces the default, so the
            // caret in the query area never blinks.
            DefaultCaret defCaret = new DefaultCaret();
            defCaret.setBlinkRate(0);
            txtQuery.setCaret(defCaret);
        }
        txtPaneQuery.setBackground(Color.lightGray);
        // Gives the viewport an initial view size of 200 by 500 pixels for the query text.
        txtPaneQuery.getViewport().setViewSize(new Dimension(200,500));


        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        btnEditQuery = new JButton();
        Loc.setText(btnEditQuery, deFrame.getResBundle().getString("DE_CRITERIAPAGE_DEFINEQUERY"));
        if (res508 != null)
        {
            AccessibleContext ac = btnEditQuery.getAccessibleContext();
            if (ac != null)
            {
                ac.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_DEFINEQUERY_NAME"));
                ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION"));
            }
        }
        // Clicking this starts the background define-criteria thread from actionPerformed.
        btnEditQuery.addActionListener(this);
        btnEditQuery.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_DEFINEQUERYTIP"));
        btnEditQuery.setFont(font);
        buttonPanel.add(btnEditQuery);

        // A separate panel from overallPanel above (capital P): that one holds the headings at
        // NORTH, this one holds the controls at CENTER.
        JPanel overallpanel = new JPanel();
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();

        overallpanel.setLayout(gridBagLayout);
        eborder = new EmptyBorder(0,10,00,05);
        overallpanel.setBorder(eborder);
        SnapinUtility.addComponent(overallpanel, labelEnable, gc, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH,new Insets(0,0,0,0));
        SnapinUtility.addComponent(overallpanel, criteriaPanel, gc, 0, 1, GridBagConstraints.RELATIVE, 2, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH,new Insets(0,0,0,0));
        SnapinUtility.addComponent(overallpanel, labelQuery, gc, 0, 3, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH,new Insets(0,0,0,0));
        SnapinUtility.addComponent(overallpanel, txtPaneQuery, gc, 0, 4, GridBagConstraints.RELATIVE, 3, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH,new Insets(0,0,0,0));

        SnapinUtility.addComponent(overallpanel, buttonPanel, gc, 0, 7, 0, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,new Insets(0,0,0,0));
        this.add(overallPanel, BorderLayout.NORTH);
        this.add(overallpanel,BorderLayout.CENTER);

    }

    /**
    * Refreshes the scope radio buttons and the query text from the wizard's
    * current settings, and enables the Next button only when a query is defined.
    */
    public void updateQueryControls(boolean dataChanged)
    {
        ResourceBundle res508 = deFrame.get508ResBundle();
        // Re-selects the button matching the wizard's current scope so the page reflects changes
        // made since it was built; the mapping is the same as in layoutControls.
        if (deFrame.getDEExportScope() == 0)
        {
            rbBoth.setSelected(true);
            rbChoice = "both";
        }
        else if (deFrame.getDEExportScope() == 1)
        {
            rbWorkstations.setSelected(true);
            rbChoice = "zfd";
        }
        else if (deFrame.getDEExportScope() == 2)
        {
            rbServers.setSelected(true);
            rbChoice = "zfs";
        }

        // install type: 0 = workstations and servers, 1 = workstations, 2 = servers
        if (deFrame.getDEInstallType() == 0)
        {
            // Install type 0 enables all three buttons. Types 1 and 2 disable "both" and the
            // opposing button but leave the matching button's state as it was, so buttons disabled
            // earlier are re-enabled only when the type returns to 0.
            rbBoth.setEnabled(true);
            rbWorkstations.setEnabled(true);
            rbServers.setEnabled(true);
        }
        else if (deFrame.getDEInstallType() == 1 )
        {
            rbBoth.setEnabled(false);
            rbServers.setEnabled(false);
        }
        else if (deFrame.getDEInstallType() == 2 )
        {
            rbBoth.setEnabled(false);
            rbWorkstations.setEnabled(false);
        }
        // Resetting to the heading before appending keeps repeated calls from stacking criteria
        // text; the criteria are appended directly after the heading with no separator added here.
        txtQuery.setText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY"));
        String findCriteria = deFrame.getUIFindCriteria();
        deFrame.getUIFindCriteriaOriginal();
        // An empty display string disables Next; for example, a DefineCriteria result whose vector
        // is not exactly two elements stores "" and so leaves Next disabled after the refresh.
        if ( findCriteria.length() > 0)
        {
            txtQuery.append(findCriteria);
            if (res508 != null)
            {
                AccessibleContext ac = txtQuery.getAccessibleContext();
                if (ac != null)
                {
                    // The accessible description becomes the criteria text itself, so assistive
                    // tools read the actual query instead of the generic description.
                    ac.setAccessibleDescription(findCriteria);
                }
            }
            // Cast to NWizard to reach setNextButton, which controls whether the user can advance.
            NWizard wizard = (NWizard)(deFrame);
            wizard.setNextButton(true);
        }
        else
        {
            if (res508 != null)
            {
                AccessibleContext ac = txtQuery.getAccessibleContext();
                if (ac != null)
                {
                    ac.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
                }
            }
            NWizard wizard = (NWizard)(deFrame);
            wizard.setNextButton(false);
        }
    }


    /** Processing that takes place on activating the page */
    public int onActivate(int info)
    {
        // Order on entry: record page 2 as last page, set restricted buttons, retitle the dialog
        // and relabel Back and Next for accessibility, chain focus from Help to the define button,
        // restore the attribute page's selections, refresh the controls, focus the button, then
        // let the base class finish activation.
        System.out.println("CVWizardCriteriaPage:onActivate:.....");
        deFrame.setLastPage(2);
        deFrame.setRestrictedButtons(true);
        ResourceBundle res508 = deFrame.get508ResBundle();
        JPanel p = this;
        AccessibleContext ac = p.getAccessibleContext();

        if (res508 != null)
        {
            // The title becomes the wizard title, " - ", then the page title; it is changed only
            // when the accessibility bundle exists.
            String str = deFrame.getDETitle() + " - " + res508.getString("DE508_CRITERIAPAGE_TITLE");
            ((Dialog) deFrame).setTitle(str);
        }
        ac = deFrame.getBackButton().getAccessibleContext();
        if ((ac != null) && (res508 != null))
        {
            // Name and description are built from the same two strings: the Back description
            // followed by the attribute page title, naming the page Back returns to. Next is
            // labelled the same way with the summary page title.
            String acName = res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + res508.getString("DE508_ATTRIBPAGE_TITLE");
            String acDes = res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + res508.getString("DE508_ATTRIBPAGE_TITLE");
            ac.setAccessibleName(acName);
            ac.setAccessibleDescription(acDes);
        }
        ac = deFrame.getNextButton().getAccessibleContext();
        if ((ac != null) && (res508 != null))
        {
            String acName = res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508.getString("DE508_SUMMARYPAGE_TITLE");
            String acDes = res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508.getString("DE508_SUMMARYPAGE_TITLE");
            ac.setAccessibleName(acName);
            ac.setAccessibleDescription(acDes);
        }

        //set next focusable for help btn
        CustomViewWizard wizard = deFrame;
        ((NWizard)wizard).getHelpButton().setNextFocusableComponent(btnEditQuery);

        // Null-checked because the wizard may return no attribute page; when present, its earlier
        // selections are restored before this page's controls refresh.
        CVWizardAttribPage attribPage = deFrame.getAttribPage();

        if (attribPage != null)
            attribPage.setPrevSelectedAttributes();
        updateQueryControls(true);
        btnEditQuery.requestFocus();
        return super.onActivate(info);
    }

    public boolean finish()
    {
        // Returns false unconditionally.
        return false;
    }
    /**
    *  goNext processing
    *
    * Resets the filter to its default state and goes to the next page
    */
    public int nextPage()
    {
        // Sets the wizard filter to "off" each time the user moves forward, before the base class
        // advances the page.
        deFrame.setFilter(DE_FILTER_DEFAULT); // default mode.
        return super.nextPage();
    }

    public void help()
    {
        // Opens the help topic for query definition, with the wizard as parent.
        deFrame.getDEShell().launchHelp("novellzenworks","dbdefquery",deFrame);
    }

    /**
    * Handles all Actions
    */
    public void actionPerformed(ActionEvent event)
    {
        // The dialog work runs on a new thread so this handler returns at once. The button is
        // disabled first, so a second click can't open another dialog, and invokeDefineCriteria
        // re-enables it when done.
        if (event.getSource().equals(btnEditQuery))
        {
            Thread runner = new DEWizardCriteriaThread(this, this);
            if (runner != null)
            {
                btnEditQuery.setEnabled(false);
                runner.start();
            }
        }
        // A separate if from the button check above; any event source matches at most one of the
        // remaining branches.
        if (event.getSource().equals(rbWorkstations))
        {
            // A click on the already-selected button returns early, leaving the scope and dirty
            // flag untouched. The scope changes only when install type is 0; for types 1 and 2
            // updateQueryControls has disabled the conflicting buttons.
            if (rbChoice.equals("zfd")) return;
            if (deFrame.getDEInstallType() == 0)
            {
                if (deFrame.getUIFindCriteria().length() > 0)
                {
                    rbWorkstations.repaint();
                    rbServers.repaint();
                    rbBoth.repaint();
                }
                changeFlag = true;
                rbChoice = "zfd";
                // Scope 1 stands for workstations; the dirty flag is set only if the wizard isn't
                // already dirty, and it is never cleared here.
                deFrame.setDEExportScope(1);
                if (!deFrame.isDirty())
                {
                    deFrame.setDirtyFlag(true);
                }
            }
        }
        else if (event.getSource().equals(rbServers))
        {
            if (rbChoice.equals("zfs")) return;
            if (deFrame.getDEInstallType() == 0)
            {
                if (deFrame.getUIFindCriteria().length() > 0)
                {
                    rbWorkstations.repaint();
                    rbServers.repaint();
                    rbBoth.repaint();
                }
                changeFlag = true;
                rbChoice = "zfs";
                deFrame.setDEExportScope(2);
                if (!deFrame.isDirty())
                {
                    deFrame.setDirtyFlag(true);
                }
            }
        }
        else if (event.getSource().equals(rbBoth))
        {
            // Unlike the other two buttons, "both" has no install-type check here; it is kept from
            // being clicked by being disabled in updateQueryControls for install types 1 and 2.
            if (rbChoice.equals("both")) return;
            changeFlag = true;
            rbChoice = "both";
            deFrame.setDEExportScope(0);
            if (!deFrame.isDirty())
            {
                deFrame.setDirtyFlag(true);
            }
        }

    } //actionPerformed

    /**
     * Runs on DEWizardCriteriaThread, not the event thread. It builds a DefineCriteria dialog
     * seeded with the wizard's inventory query, shell frame, saved serialized query and current
     * scope, shows it, and afterwards copies any accepted criteria into the wizard. Failures are
     * reported in a message dialog.
     */
    public void invokeDefineCriteria()
    {
	deFrame.getAllSites();

	// The serialized query saved from an earlier run is passed to the dialog, so a later run can
	// start from the last definition.
	Object serQuery = deFrame.getFindSerQuery();
	/* Invoke DefineCriteria and store the query criteria it returns. */
	JFrame instance = deFrame.getDEShell().getShellFrame();
        ResourceBundle res508 = deFrame.get508ResBundle();
	try
	{
            // actionPerformed disabled the button before starting this thread. It stays disabled
            // while the dialog is open and is re-enabled after both the normal path and the error path.
	    System.out.println("CVWizardCriteriaPage : invokeDefineCriteria:invoking DefineCriteria for export scope = " + deFrame.getDEExportScope());
	    deCriteria = new DefineCriteria(deFrame.getDEInventoryQuery(), instance, deFrame, serQuery, deFrame.getDEExportScope());
	    deCriteria.show();

	    // False leaves the wizard's criteria, serialized query, page text and dirty flag exactly
	    // as they were.
	    if (deCriteria.getCriteria())
	    {
		System.out.println("DataExport : Getting criteria");
		Vector uiQuery = deCriteria.getUIQuery();
		// A valid result holds exactly two strings: element 0 becomes the find criteria and
		// element 1 the display text shown by updateQueryControls. A null vector or any other size
		// clears both to "".
		if (uiQuery != null && uiQuery.size() == 2)
		{
		    System.out.println("CVWizardCriteriaPage :  setFindCriteria = " + (String) uiQuery.elementAt(0));
		    System.out.println("CVWizardCriteriaPage :  setUIFindCriteria = " + (String) uiQuery.elementAt(1));
		    deFrame.setFindCriteria((String) uiQuery.elementAt(0));
		    deFrame.setUIFindCriteria((String) uiQuery.elementAt(1));

		}
		else
		{
		    System.out.println("CVWizardCriteriaPage :  setFindCriteria = blank string");
		    System.out.println("CVWizardCriteriaPage :  setUIFindCriteria = blank string");
		    deFrame.setFindCriteria("");
		    deFrame.setUIFindCriteria("");
		}

		System.out.println("CVWizardCriteriaPage :  getSerializableQuery and setFindSerQuery");
		// The serialized query is stored even when the vector was not two elements and both
		// criteria strings were cleared.
		Object serQueryTemp = deCriteria.getSerializableQuery();

		// keep the serialized query for future use
		deFrame.setFindSerQuery(serQueryTemp);

		// Refreshes the text and Next state from the values just stored; the dirty flag is then
		// set for an accepted definition.
		updateQueryControls(false);
		if (!deFrame.isDirty())
		{
		    deFrame.setDirtyFlag(true);
		}

            }

	}
	catch (SQLException sqe)
	{
	    // SQLException and any other Exception get the same handling: log, then an information
	    // dialog. With the accessibility bundle the dialog is built through createDialog so its
	    // accessible name and description can be set before it is shown.
	    System.out.println("CVWizardCriteriaPage : invokeDefineCriteria: Define Criteria Exception error " + sqe);
            if (res508 == null)
            {
		JOptionPane.showMessageDialog(((JDialog) deFrame).getContentPane(), deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
            }
            else
            {
                String mess = deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR");
                JOptionPane temp = new JOptionPane(mess, JOptionPane.INFORMATION_MESSAGE);
                JDialog dialog = temp.createDialog(((JDialog) deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
                if (dialog != null)
                {
                    AccessibleContext ac = dialog.getAccessibleContext();
                    if (ac != null)
                    {
                        ac.setAccessibleName(res508.getString("DE508_INVOKE_CRITERIAERROR_NAME"));
                        ac.setAccessibleDescription(res508.getString("DE508_INVOKE_CRITERIAERROR_DESCRIPTION"));
                    }
                    dialog.show();
                }
            }

	} catch (Exception sqe)
        {
	    // Same handling as the SQLException branch, for any other exception thrown while building
	    // or showing the dialog.
	    System.out.println("CVWizardCriteriaPage : invokeDefineCriteria: Define Criteria Exception error " + sqe);
            if (res508 == null)
            {
		JOptionPane.showMessageDialog(((JDialog) deFrame).getContentPane(), deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
            }
            else
            {
                String mess = deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR");
                JOptionPane temp = new JOptionPane(mess, JOptionPane.INFORMATION_MESSAGE);
                JDialog dialog = temp.createDialog(((JDialog) deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
                if (dialog != null)
                {
                    AccessibleContext ac = dialog.getAccessibleContext();
                    if (ac != null)
                    {
                        ac.setAccessibleName(res508.getString("DE508_INVOKE_CRITERIAERROR_NAME"));
                        ac.setAccessibleDescription(res508.getString("DE508_INVOKE_CRITERIAERROR_DESCRIPTION"));
                    }
                    dialog.show();
                }
            }

	}
	finally
	{
	    // Disposes the dialog whether it was accepted, cancelled or failed; the null check covers
	    // a constructor failure on the first call, when the field was never assigned.
	    if (deCriteria != null)
	    {
		deCriteria.dispose();
	    }
	}
        btnEditQuery.setEnabled(true);
        // Returns focus to the define button after the dialog closes, matching where onActivate
        // puts it.
        btnEditQuery.requestFocus();
    } //invokeDefineCriteria


// thread for invoking define criteria
    public static class DEWizardCriteriaThread extends Thread
    {
        /**
         * The page whose invokeDefineCriteria this thread runs.
         */
        private CVWizardCriteriaPage deCriteriaPage;

        /**
         * Only the second argument is stored; actionPerformed passes the same page for both.
         */
        DEWizardCriteriaThread(CVWizardCriteriaPage parent, CVWizardCriteriaPage obj)
        {
            deCriteriaPage = obj;
        }

        public void run()
        {
            // The whole dialog interaction, including storing results and re-enabling the button,
            // happens on this thread.
            deCriteriaPage.invokeDefineCriteria();
        }
    }


    /**
    * Text area that only handles the navigation keys, so its text cannot be edited.
    */
    public static class MyTextArea extends JTextArea
    {

        /**
         * The parent argument is not kept; str becomes the initial text.
         */
        public MyTextArea(CVWizardCriteriaPage parent, String str)
        {
            super(str);
        }

        /**
         * Only arrow and page-up/page-down key codes reach JTextArea, so the user can move and
         * scroll but not type, delete or paste. KEY_TYPED events carry VK_UNDEFINED as their key
         * code and are dropped as well.
         */
        protected void processKeyEvent(KeyEvent event)
        {
            int code = event.getKeyCode();
            if ((code == KeyEvent.VK_LEFT) || (code == KeyEvent.VK_RIGHT)
                || (code == KeyEvent.VK_UP) || (code == KeyEvent.VK_DOWN)
                || (code == KeyEvent.VK_PAGE_UP) || (code == KeyEvent.VK_PAGE_DOWN))
                super.processKeyEvent(event);
        }
    }

}//CVWizardCriteriaPage
