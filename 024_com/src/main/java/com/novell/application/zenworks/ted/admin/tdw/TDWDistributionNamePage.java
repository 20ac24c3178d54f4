package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
* Panel which gets the distribution name
*/

public class TDWDistributionNamePage extends NWizardPage implements ActionListener, KeyListener
{
    /**
     * Collects the distribution name and its container context. It refuses to continue if the
     * context is not a container, or if the distribution or its channel object already exists.
     */
    private TDWDataModel model;
    private TEDDeploymentWizard wizard;
    private JTextField nameTF;
    private JTextField contextTF;
    private JButton button;
    private Shell shell;
    private ObjectEntry distributorOE;
    private NDSNamespace ns;

    /**
    * This constructor builds the panel.
    *
    * @param wizard  - Reference to the wizard that contains this page.
    * @param model  - Reference to the model object to put the selections into.
    * @return
    */
    public TDWDistributionNamePage(TEDDeploymentWizard wizard, TDWDataModel model)
    {
        super(wizard);
        this.wizard = wizard;
        this.ns = this.wizard.getNamespace();
        this.model = model;
        this.shell = wizard.getShell();

        this.setLayout(new BorderLayout(0, 20));

        //------------------------------------------------
        // Intro
        //------------------------------------------------

        JPanel introPanel = new JPanel(new BorderLayout(0, 5));
        JLabel label = new JLabel(TDWRes.getString("distributionNameIntroKey"));
        label.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
        introPanel.add(label, BorderLayout.NORTH);
        introPanel.add(new NWrapLabel(TDWRes.getString("distributionNameDesKey")), BorderLayout.CENTER);

        this.add(introPanel, BorderLayout.NORTH);

        //------------------------------------------------
        // Page Specific Data
        //------------------------------------------------

        JPanel cp = new JPanel(new BorderLayout(0, 10));

        JPanel center = new JPanel(new BorderLayout(0, 10));

        JPanel p1 = new JPanel(new BorderLayout(0, 2));
        JLabel nameLabel = new JLabel();
        this.nameTF = new NTextField(20);
        this.nameTF.addKeyListener(this);
        Loc.setText(nameLabel, this.nameTF, TDWRes.getString("distributionNameKey"));
        p1.add(nameLabel, BorderLayout.NORTH);
        p1.add(this.nameTF, BorderLayout.CENTER);

        center.add(p1, BorderLayout.NORTH);

        JPanel p2 = new JPanel(new BorderLayout(0, 2));
        JLabel cl = new JLabel();
        this.contextTF = new NTextField(20);
        this.contextTF.addKeyListener(this);
        Loc.setText(cl, this.contextTF, TDWRes.getString("contextKey"));
        // The preferred size is fixed at 20x20 whatever the icon's own size.
        this.button = new JButton(uicommon.getImageIcon("Browser.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(20, 20);
            }
        };
        AccessibleContext ac = this.button.getAccessibleContext();
        ac.setAccessibleName("Select Context Browser");

        this.button.addActionListener(this);
        JPanel temp1 = new JPanel(new BorderLayout(2, 0));
        temp1.add(this.contextTF, BorderLayout.CENTER);
        temp1.add(this.button, BorderLayout.EAST);
        p2.add(cl, BorderLayout.NORTH);
        p2.add(temp1, BorderLayout.CENTER);
        center.add(p2, BorderLayout.SOUTH);

        cp.add(center, BorderLayout.NORTH);

        this.add(cp, BorderLayout.CENTER);

        //------------------------------------------------
        // End Specific Data
        //------------------------------------------------

        NWrapLabel wrapLabel = new NWrapLabel(TDWRes.getString("clickNextKey"), true);
        this.add(wrapLabel, BorderLayout.SOUTH);
    }

    /**
    * Called when an action is performed; the browse button opens a container selector.
    *
    * @name            actionPerformed
    * @param event  -
    * @return
    */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == this.button)
        {
            // The browser lists only container types, so the entry picked is a candidate context.
            String[] types = new String[]{"Organization", "Organizational Unit", "Country", "Locality", "domain"};
            ObjectEntrySelector selector = new ObjectEntrySelector(this.shell.getShellFrame(), this.shell.getTreeSelection());
            selector.setFilter("", types);
            selector.setSelectionMode(0);
            selector.show();
            ObjectEntry[] result = selector.getSelectedObjectEntries();
            // Cancelling or picking nothing leaves the context field as it was, and only the first
            // selected entry is used.
            if (result != null && result.length > 0)
            {
                this.distributorOE = result[0];
                // The field gets the unrooted name, which is the form nextPage later resolves
                // against the tree.
                String unrootedName = this.ns.getUnrootedName(this.distributorOE);
                contextTF.setText(unrootedName);
                this.setNextState();
            }
        }

    }

    /**
    * Called when the panel is activated.
    *
    * @name            onActivate
    * @return           return code (see NWizardPage.onActivate)
    */
    public int onActivate(int direction)
    {
        // In debug mode the context is reset to "tdw" on every activation, replacing whatever was
        // typed.
        if (wizard.isDebug())
        {
            this.contextTF.setText("tdw");
        }
        this.setNextState();
        this.nameTF.requestFocus();
        return super.onActivate(direction);
    }

    /**
    * Called when the next page is about to be activated.
    *
    * @name            nextPage
    * @return           return code (see NWizardPage.nextPage)
    */
    public int nextPage()
    {
        boolean distExists = true;
        boolean channelExists = true;
        // Both names are built relative to the context. Name "Dist1" in context "Sales" gives
        // "Dist1.Sales" and "Dist1_channel.Sales".
        String fullDistName = new StringBuffer(this.nameTF.getText()).append(".").append(this.contextTF.getText()).toString();
        String fullChannelName = new StringBuffer(this.nameTF.getText()).append("_channel").append(".").append(this.contextTF.getText()).toString();

        // Check the context

        boolean validContext = true;
        // The context is checked first, so an invalid context is reported before any name clash.
        // Typed text is checked the same way as a browsed selection.
        try
        {
            // We need to see if the selection is a valid container
            String oetype = ((AdminNamespace)this.ns).getObjectEntry(this.wizard.getTreeOE(), this.contextTF.getText()).getObjectType().getName();

            // Accepted container types are Organization, Organizational Unit, Country, Locality and domain.
            // Any other object type is rejected.
            if (!oetype.equals("Organization") &&
                !oetype.equals("Organizational Unit") &&
                !oetype.equals("Country") &&
                !oetype.equals("Locality") &&
                !oetype.equals("domain"))
                validContext = false;
        }
        catch(SPIException spe)
        {
            // Error getting object entry means its invalid entry
            validContext = false;
        }

        if (!validContext)
        {
            NDialog dlg = new NMsgBox(this, TDWRes.getString("distributionWizardCaptionKey"), TDWRes.getString("invalidContextKey"), 1);
            dlg.show();
            this.contextTF.selectAll();
            this.contextTF.requestFocus();
            return -1;
        }

        // Existence is inferred from the lookup. Success means the object exists, and any
        // SPIException, whatever its cause, is taken to mean it is absent.
        try
        {
            ((AdminNamespace)this.ns).getObjectEntry(this.wizard.getTreeOE(), fullDistName);
        }
        catch(SPIException spe)
        {
            distExists = false;
        }

        try
        {
            ((AdminNamespace)this.ns).getObjectEntry(this.wizard.getTreeOE(), fullChannelName);
        }
        catch(SPIException spe)
        {
            channelExists = false;
        }

        // The distribution clash is reported before the channel clash, so only one message is
        // shown per attempt. The model is written only after every check here has passed.
        if (distExists)
        {
            // Dist already exists so show an error message and return
            String errStr = MessageFormat.format(TDWRes.getString("objectExistsKey"), fullDistName);
            NDialog dlg = new NMsgBox(this, TDWRes.getString("distributionWizardCaptionKey"), errStr, 1);
            dlg.show();
            this.nameTF.selectAll();
            this.nameTF.requestFocus();
            return -1;
        }
        if (channelExists)
        {
            // Channel already exists so show an error message and return
            String errStr = MessageFormat.format(TDWRes.getString("objectExistsKey"), fullChannelName);
            NDialog dlg = new NMsgBox(this, TDWRes.getString("distributionWizardCaptionKey"), errStr, 1);
            dlg.show();
            this.nameTF.selectAll();
            this.nameTF.requestFocus();
            return -1;
        }

        // We're ok to continue

        model.setContextName(this.contextTF.getText());
        model.setDistributionName(this.nameTF.getText());

        // Without variables the variables page is skipped
        String vars[] = model.getVariables();
        // getVariables() returns null rather than an empty array when there are none, so both
        // cases are tested. On that path 11 is returned in place of the superclass result.
        if (vars == null || vars.length <= 0)
            return 11;
        else
            return super.nextPage();
    }


    /**
    * Called by AWT when key is pressed.
    * @param KeyEvent - Key event.
    * @return void
    */
    public void keyPressed(KeyEvent event)
    {
    }

    /**
    * Called by AWT when key is released.
    * @param KeyEvent - Key event.
    * @return void
    */
    public void keyReleased(KeyEvent event)
    {
        this.setNextState();
    }

    /**
    * Called by AWT when key is typed.
    * @param KeyEvent - Key event.
    * @return void
    */
    public void keyTyped(KeyEvent event)
    {
    }

    //-----------------------------------------------------------------------------
    // Private Methods
    //-----------------------------------------------------------------------------

    /**
    * Sets the state of the next button on the wizard
    *
    * @name            setNextState
    * @return
    */
    private void setNextState()
    {
        // Next needs both fields non-empty. Whether they name real objects is checked only in
        // nextPage.
        if (this.contextTF.getText().length() > 0 &&
            this.nameTF.getText().length() > 0)
            ((NWizard)this.wizard).setNextButton(true);
        else
            ((NWizard)this.wizard).setNextButton(false);
    }

    //------------------------------------------------
    // Standard Wizard Methods
    //------------------------------------------------

    /**
    * Called when help is pressed.
    *
    * @name            help
    * @return
    */
    public void help()
    {
        this.wizard.launchHelp("");
    }

}
