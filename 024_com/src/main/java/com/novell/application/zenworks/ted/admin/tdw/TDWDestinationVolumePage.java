/*
 * Lets the user pick the destination volume either as a literal volume or drive path or as a
 * variable name, and stores the choice in the shared TDWDataModel when the user moves on. Two
 * radio buttons in one group decide which label and text field are enabled, and each radio click
 * or key release recomputes whether Next is enabled from the length of the active field. A '%' is
 * blocked while typing, and nextPage rejects any text that still holds one, with a message box.
 * The model gets the bare name plus a flag, and the folder page later wraps a variable name in '%'
 * itself.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
* This panel determines the volume name information
*/

public class TDWDestinationVolumePage extends NWizardPage implements ActionListener, KeyListener
{
    private TDWDataModel model;
    private TEDDeploymentWizard wizard;
    private JLabel hardVolumeLabel;
    private JTextField hardVolumeTF;
    private JLabel variableVolumeLabel;
    private JTextField variableVolumeTF;
    /**
     * hardRB and varRB share a ButtonGroup and hardRB starts selected, so one of them is always
     * the active option.
     */
    private JRadioButton hardRB;
    private JRadioButton varRB;
    private Shell shell;

    /**
    * This constructor builds the panel.
    *
    * @param wizard  - Reference to the wizard that contains this page.
    * @param model  - Reference to the model object to put the selections into.
    * @return
    */
    public TDWDestinationVolumePage(TEDDeploymentWizard wizard, TDWDataModel model)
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
        JLabel label = new JLabel(TDWRes.getString("destinationVolumeIntroKey"));
        label.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
        introPanel.add(label, BorderLayout.NORTH);
        introPanel.add(new NWrapLabel(TDWRes.getString("destinationVolumeDesKey")), BorderLayout.CENTER);

        this.add(introPanel, BorderLayout.NORTH);

        //------------------------------------------------
        // Page Specific Data
        //------------------------------------------------

        JPanel cp = new JPanel(new BorderLayout(0, 10));

        JPanel center = new JPanel(new BorderLayout(0, 10));

        JPanel hardPanel = new JPanel(new BorderLayout(15, 5));
        this.hardRB = new JRadioButton();
        // Because the literal option starts selected, the first enableControls call disables the
        // variable field and its label.
        this.hardRB.setSelected(true);
        this.hardRB.addActionListener(this);
        Loc.setText(this.hardRB, TDWRes.getString("sameVolumeKey"));
        hardPanel.add(this.hardRB, BorderLayout.NORTH);
        hardPanel.add(new JLabel(" "), BorderLayout.WEST);
        JPanel p1 = new JPanel(new BorderLayout(0, 2));
        this.hardVolumeLabel = new JLabel();
        this.hardVolumeTF = new JTextField(20);
        this.hardVolumeTF.addKeyListener(this);
        // The Java literal is sys:\ with a trailing backslash; the folder page appends the folder
        // text straight onto the volume, so "sys:\" plus "data" shows as "sys:\data".
        this.hardVolumeTF.setText("sys:\\");
        Loc.setText(this.hardVolumeLabel, this.hardVolumeTF, TDWRes.getString("volumeOrDriveKey"));
        p1.add(this.hardVolumeLabel, BorderLayout.NORTH);
        p1.add(this.hardVolumeTF, BorderLayout.SOUTH);
        hardPanel.add(p1, BorderLayout.CENTER);
        center.add(hardPanel, BorderLayout.NORTH);

        JPanel variablePanel = new JPanel(new BorderLayout(15, 5));
        this.varRB = new JRadioButton();
        this.varRB.addActionListener(this);
        Loc.setText(this.varRB, TDWRes.getString("useVariableForVolumeKey"));
        variablePanel.add(this.varRB, BorderLayout.NORTH);
        variablePanel.add(new JLabel(" "), BorderLayout.WEST);
        JPanel p2 = new JPanel(new BorderLayout(0, 2));
        this.variableVolumeLabel = new JLabel();
        this.variableVolumeTF = new JTextField(20);
        this.variableVolumeTF.addKeyListener(this);
        // The default variable name comes from the resource bundle and has no percent signs,
        // matching what is stored in the model.
        this.variableVolumeTF.setText(TDWRes.getString("destVolumeKey"));
        Loc.setText(this.variableVolumeLabel, this.variableVolumeTF, TDWRes.getString("variableNameKey"));
        p2.add(this.variableVolumeLabel, BorderLayout.NORTH);
        p2.add(this.variableVolumeTF, BorderLayout.SOUTH);
        variablePanel.add(p2, BorderLayout.CENTER);
        center.add(variablePanel, BorderLayout.SOUTH);

        // Grouping makes selecting one button deselect the other; both buttons report to
        // actionPerformed, which re-syncs the controls.
        ButtonGroup bg = new ButtonGroup();
        bg.add(this.hardRB);
        bg.add(this.varRB);

        cp.add(center, BorderLayout.NORTH);
        cp.add(center, BorderLayout.NORTH);

        this.add(cp, BorderLayout.CENTER);

        //------------------------------------------------
        // End Specific Data
        //------------------------------------------------

        NWrapLabel wrapLabel = new NWrapLabel(TDWRes.getString("clickNextKey"), true);
        this.add(wrapLabel, BorderLayout.SOUTH);
    }

    /**
    * Called when a button is pressed
    *
    * @name            actionPerformed
    * @param event      ActionEvent described the action performed
    * @return           void
    */
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        // enableControls runs first, then setNextState checks the field of the newly selected
        // option; for example, switching to the variable option while its field is empty disables
        // Next.
        this.enableControls();
        this.setNextState();
    }

    /**
    * Called when the panel is activated.
    *
    * @name            onActivate
    * @return           return code (see NWizardPage.onActivate)
    */
    public int onActivate(int direction)
    {
        // Only the enabled state of the fields is synced here; the Next button is recomputed only
        // on key releases and radio clicks.
        this.enableControls();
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
        // Only the field of the selected option is checked, so a '%' left in the disabled field
        // does not block the page.
        if (this.hardRB.isSelected())
        {
            if (this.hardVolumeTF.getText().indexOf("%") != -1)
            {
                NDialog dlg = new NMsgBox(this, TDWRes.getString("distributionWizardCaptionKey"), TDWRes.getString("noPercentKey"), 1);
                dlg.show();
                this.hardVolumeTF.requestFocus();
                // A pasted '%' gets past keyTyped, so this check returns -1 in place of
                // super.nextPage() and puts focus back on the field that holds it.
                return -1;
            }
        }
        else
        {
            if (this.variableVolumeTF.getText().indexOf("%") != -1)
            {
                NDialog dlg = new NMsgBox(this, TDWRes.getString("distributionWizardCaptionKey"), TDWRes.getString("noPercentKey"), 1);
                dlg.show();
                this.variableVolumeTF.requestFocus();
                return -1;
            }
        }

        // We're ok to continue
        if (this.hardRB.isSelected())
        {
            // The flag and the volume are set together; with the variable option and the name
            // DEST, the folder page shows the volume as %DEST%.
            model.setUsingVariableInVolume(false);
            model.setDestinationVolume(this.hardVolumeTF.getText());
        }
        else
        {
            model.setUsingVariableInVolume(true);
            model.setDestinationVolume(this.variableVolumeTF.getText());
        }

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
        // The check runs on release so it sees the field text after the keystroke has been
        // applied.
        this.setNextState();
    }

    /**
    * Called by AWT when key is typed.
    * @param KeyEvent - Key event.
    * @return void
    */
    public void keyTyped(KeyEvent event)
    {
        // Consuming the typed '%' keeps it out of whichever field has focus, and the beep is the
        // only feedback the user gets.
        if (event.getKeyChar() == '%')
        {
            java.awt.Toolkit.getDefaultToolkit().beep();
            event.consume();
        }
    }

    //-----------------------------------------------------------------------------
    // Private Methods
    //-----------------------------------------------------------------------------

    /**
    * Enables and disables controls based on button selection
    *
    * @name            enableControls
    * @return
    */
    private void enableControls()
    {
        // Each label is enabled or disabled together with its text field, so the inactive option
        // looks greyed out as a whole.
        if (this.hardRB.isSelected())
        {
            this.hardVolumeLabel.setEnabled(true);
            this.hardVolumeTF.setEnabled(true);
            this.variableVolumeLabel.setEnabled(false);
            this.variableVolumeTF.setEnabled(false);
        }
        else
        {
            this.hardVolumeLabel.setEnabled(false);
            this.hardVolumeTF.setEnabled(false);
            this.variableVolumeLabel.setEnabled(true);
            this.variableVolumeTF.setEnabled(true);
        }
    }

    /**
    * Sets the state of the next button on the wizard
    *
    * @name            setNextState
    * @return
    */
    private void setNextState()
    {
        // Next is enabled whenever the active field is non-empty; no trimming is done, so a single
        // space enables it.
        if (this.hardRB.isSelected())
        {
            if (this.hardVolumeTF.getText().length() == 0)
                ((NWizard)this.wizard).setNextButton(false);
            else
                ((NWizard)this.wizard).setNextButton(true);
        }
        else
        {
            if (this.variableVolumeTF.getText().length() == 0)
                ((NWizard)this.wizard).setNextButton(false);
            else
                ((NWizard)this.wizard).setNextButton(true);
        }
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
        // The help call passes an empty topic string, as the other wizard pages do.
        this.wizard.launchHelp("");
    }

}
