package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
* This panel prompts for the directory to use to put data on the destination machine.
*/

public class TDWDestinationFolderPage extends NWizardPage implements KeyListener
{
    /**
     * Shows the destination volume plus the typed folder as a live preview. The folder reaches the
     * model only when Next is pressed.
     */
    private TDWDataModel model;
    private TEDDeploymentWizard wizard;
    private JTextField folderTF;
    private JLabel fullPathLabel;
    private String volumeStr;
    private Shell shell;

    /**
    * This constructor builds the panel.
    *
    * @param wizard  - Reference to the wizard that contains this page.
    * @param model  - Reference to the model object to put the selections into.
    * @return
    */
    public TDWDestinationFolderPage(TEDDeploymentWizard wizard, TDWDataModel model)
    {
        super(wizard);
        this.wizard = wizard;
        this.model = model;

        this.shell = wizard.getShell();

        this.setLayout(new BorderLayout(0, 20));

        //------------------------------------------------
        // Intro
        //------------------------------------------------

        JPanel introPanel = new JPanel(new BorderLayout(0, 5));
        JLabel label = new JLabel(TDWRes.getString("destinationFolderIntroKey"));
        label.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
        introPanel.add(label, BorderLayout.NORTH);
        introPanel.add(new NWrapLabel(TDWRes.getString("destinationFolderDesKey")), BorderLayout.CENTER);

        this.add(introPanel, BorderLayout.NORTH);

        //------------------------------------------------
        // Page Specific Data
        //------------------------------------------------

        JPanel cp = new JPanel(new BorderLayout(10, 10));

        JPanel center = new JPanel(new BorderLayout(0, 10));

        JPanel p1 = new JPanel(new BorderLayout(0, 2));
        JLabel folderLabel = new JLabel();
        this.folderTF = new JTextField(20);
        this.folderTF.addKeyListener(this);
        Loc.setText(folderLabel, this.folderTF, TDWRes.getString("directoryPathKey"));
        p1.add(folderLabel, BorderLayout.NORTH);
        p1.add(this.folderTF, BorderLayout.CENTER);

        center.add(p1, BorderLayout.NORTH);

        JPanel p2 = new JPanel(new BorderLayout(15, 2));
        p2.add(new JLabel(TDWRes.getString("dataPlacedInKey")), BorderLayout.NORTH);
        this.fullPathLabel = new JLabel("");
        p2.add(new JLabel(" "), BorderLayout.WEST);
        p2.add(this.fullPathLabel, BorderLayout.CENTER);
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
    * Called when the panel is activated.
    *
    * @name            onActivate
    * @return           return code (see NWizardPage.onActivate)
    */
    public int onActivate(int direction)
    {
        // The volume is reread on every activation, so going back and changing it on the volume
        // page updates the preview.
        if (model.isUsingVariableInVolume())
        {
            // We need to place a literal '%'
            volumeStr = new StringBuffer().append("%").append(model.getDestinationVolume()).append("%").toString();
        }
        else
        {
            volumeStr = model.getDestinationVolume();
        }

        // Volume and folder are joined with no separator. "sys:\" and "data" give "sys:\data", and
        // the variable DEST with "data" gives "%DEST%data".
        this.fullPathLabel.setText(new StringBuffer().append(volumeStr).append(this.folderTF.getText()).toString());
        this.folderTF.requestFocus();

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
        // Stored exactly as typed, including an empty string. This page puts no check on it before
        // moving on.
        model.setDestinationFolder(folderTF.getText());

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
        // Refreshes the preview after each key so it follows edits, using volumeStr from the last
        // onActivate.
        this.fullPathLabel.setText(new StringBuffer().append(volumeStr).append(this.folderTF.getText()).toString());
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

    private void setNextState()
    {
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
