/*
 * Shows a modal dialog for editing one AlarmDisp. The dialog wraps an AlarmDispositionEditPanel,
 * which stacks a DispositionTabbedPanel of disposition tabs above an OK, Cancel and Help button
 * row. One ButtonListener handles all three buttons. OK has the tabbed panel write its fields into
 * the AlarmDisp and closes the dialog only if every tab accepts its input. Cancel closes without
 * writing, and Help opens a help topic that matches the selected tab's title. The modified flag is
 * reached through the owner reference and records whether OK or Cancel was pressed last;
 * isModified exposes it.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class AlarmDispositionEditDialog extends JDialog
{
	private JFrame frame;
	private Shell		shell;
    private boolean modified=false;
	   AlarmDispositionEditPanel adPanel;
	boolean flag =false;
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";


    public AlarmDispositionEditDialog(	Shell theShell,
										AlarmDisp alarmDisp,
										Vector cpKeys,
										Vector stringTokens,
										boolean win)
	{
		// Passing true makes the dialog modal over the shell frame, so showing it blocks the
		// caller until the dialog is disposed.
		super(theShell.getShellFrame(),ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("EditDlgTitle"), true);  // modal
		shell = theShell;
        frame = shell.getShellFrame();

        Container c = getContentPane();
		// The dialog is passed as both the owner and the dialog argument. The panel reads resource
		// strings, the shell and the modified flag through the first and disposes the second.
		adPanel = new AlarmDispositionEditPanel(this, this, alarmDisp, cpKeys, stringTokens, win);
        
        c.setLayout(new BorderLayout());
        
        c.add(adPanel, BorderLayout.CENTER);
        

        // The preferred size plus a margin of 24 high and 8 wide is applied first, but the fixed
        // 710 by 370 size below is the last call and is the one that takes effect.
        Dimension dim = c.getPreferredSize();
        dim.height += 24;
        dim.width += 8;
        setSize(dim);

	setSize(710,370);
    }

    private String  getResourceString(String key)
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(key);
    }

    public void processEvent(AWTEvent event)
    {
        if (event.getID() == WindowEvent.WINDOW_CLOSING)
        {
            // Closing through the window frame disposes the dialog without touching modified, so
            // isModified keeps its last value, or false if no button was pressed.
            done();
        }
        super.processEvent(event);
    }

    public void done()
    {
        this.setVisible(false);
        this.dispose();
    }
    
    /**
     * Becomes true when OK is pressed, whether or not the tabs accept the input, and false when
     * Cancel is pressed.
     */
    public boolean isModified(){
        return modified;
    }

    /**
     * Places the tabbed editor in grid row 0, where it takes all spare space, and the button row
     * in row 1. It also owns the single listener that the buttons are wired to.
     */
    static class AlarmDispositionEditPanel extends JPanel
    {

      private AlarmDispositionEditDialog owner;
     private AlarmDispositionEditDialog dialog;
        private ButtonListener actionListener;
        private DispositionTabbedPanel adPanel;
        private Buttons buttons;
        AlarmDisp alarmDisp;

        /*
         * Class to hold the ok/cancel/help buttons...
         */
        static class Buttons extends JPanel
        {
            private AlarmDispositionEditPanel editPanel;
            public JButton okButton;
            public JButton cancelButton;
        public JButton helpButton;



            /**
             * The panel passed in must already have its actionListener set, because
             * createComponents wires that listener into each button as the button is built.
             */
            public Buttons(AlarmDispositionEditPanel pPanel)
            {
                editPanel = pPanel;
                editPanel = pPanel;
                createComponents();
            }

            public void createComponents()
            {
                // Button labels come from the dialog's resource bundle, and the factory also
                // receives each label with its hot character stripped. All three buttons share one
                // ButtonListener, which tells them apart by event source.
                setLayout(new FlowLayout());

		        // Set button accessibility for the OK Button
		        okButton = NConeFactory.novellJButton(new JButton(
							editPanel.owner.getResourceString("OKButton")), 
							Loc.removeHotChar(editPanel.owner.getResourceString("OKButton")),
							"This is a button");
		        okButton.setBackground(new Color(0xc0c0c0));
                add(okButton);
                okButton.addActionListener(editPanel.actionListener);

		        // Set button accessibility for the Cancel Button
		        cancelButton = NConeFactory.novellJButton(new JButton(
							editPanel.owner.getResourceString("CancelButton")),
							Loc.removeHotChar(editPanel.owner.getResourceString("CancelButton")),
							"This is a button");
		        cancelButton.setBackground(new Color(0xc0c0c0));

                add(cancelButton);
                cancelButton.addActionListener(editPanel.actionListener);

        
		        // Set button accessibility for the Help Button
		        helpButton = NConeFactory.novellJButton(new JButton(
							editPanel.owner.getResourceString("HelpButton")),
							Loc.removeHotChar(editPanel.owner.getResourceString("HelpButton")),
							"This is a button");
		        helpButton.setBackground(new Color(0xc0c0c0));

                add(helpButton);
                helpButton.addActionListener(editPanel.actionListener);

            }
        }
        
        /**
         * Handles all three buttons by comparing the event source with each button in turn. It
         * closes the dialog through its own dialog reference and reaches modified, the shell and
         * resource strings through the enclosing panel's owner.
         */
        class ButtonListener implements ActionListener
        {
 	    	   boolean flag=false;
              AlarmDispositionEditDialog dialog;
                    public ButtonListener(AlarmDispositionEditDialog dialog)
                    {
                         this.dialog = dialog;

                    }

                    public void actionPerformed(ActionEvent e)
                    {
                        // OK is checked through the dialog's panel, while Cancel and Help are
                        // checked through the enclosing panel's own button row. Once construction
                        // finishes, both paths lead to the same Buttons instance.
                        if (e.getSource() == dialog.adPanel.buttons.okButton)
                        {
                            // modified is set before validation, so it stays true even when update
                            // fails and the dialog remains open.
                            owner.modified=true;
                            // update stops at the first tab that rejects its input. On false the
                            // dialog stays open so the user can correct the field.
                            boolean result = adPanel.update();
                            if (result)
                            {
				//Close the dialog only if there is no error
                                dialog.dispose();
                            }
                           
                        }
                        else if (e.getSource() == buttons.cancelButton)
                        {
                         owner.modified=false;
                             dialog.dispose();
                        }
                        else if (e.getSource() == buttons.helpButton)
                        {
				// The selected tab's title is matched against the same resource keys
				// DispositionTabbedPanel uses as tab titles. If a title matches none of the five
				// keys, no branch runs and Help does nothing.
				int index = adPanel.getSelectedIndex();
				String tabName = adPanel.getTitleAt(index);
				if (tabName.compareTo(owner.getResourceString("SMTPTabTitle"))==0)
				{
                                	owner.shell.launchHelp("novellalarms", "smtpmailnotification", dialog);
				}
				else if (tabName.compareTo(owner.getResourceString("LauncherTabTitle"))==0)
				{
					owner.shell.launchHelp("novellalarms", "launchingapplication", dialog);
				}
				else if (tabName.compareTo(owner.getResourceString("TrapForwardTabTitle"))==0)
				{

					owner.shell.launchHelp("novellalarms", "snmptrapforwarding", dialog);
				}
				else if (tabName.compareTo(owner.getResourceString("AlarmForwardTabTitle"))==0)
				{
					owner.shell.launchHelp("novellalarms", "alarmforwarding", dialog);
				}
				else if (tabName.compareTo(owner.getResourceString("OtherTabTitle"))==0)
				{
					owner.shell.launchHelp("novellalarms", "otherconfiguration", dialog);
				}
                        }
                         flag=true;
                    }

        }


        /**
         * Creates AlarmDispositionEditPanel
         */
        public AlarmDispositionEditPanel(   AlarmDispositionEditDialog ainput,
                                            AlarmDispositionEditDialog adlginput,
                                            AlarmDisp alarmDisp,
                                            Vector cpKeys, 
                                            Vector stringTokens,
                                            boolean win)
        {
            owner = ainput;
            owner = ainput;
            dialog = adlginput;
            this.alarmDisp = alarmDisp;
            // The dialog reference must be set before createComponents, because the ButtonListener
            // created there captures it.
            createComponents(cpKeys, stringTokens, win);
        }

        private void createComponents(Vector cpKeys, Vector stringTokens,
                                                boolean win)
        {
             // The listener is created before Buttons, which reads actionListener while wiring its
             // buttons. Reversing these steps would leave the buttons without a listener.
             actionListener = new ButtonListener(dialog);

            Container container = this;
            GridBagLayout gridbag = new GridBagLayout();
            container.setLayout(gridbag);
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.insets = new Insets(2,2,2,2);

            // The tabbed panel is built over the dialog's shell frame, and createComponents is
            // called at once to add its tabs. It then goes into grid row 0 with weights of 1, so
            // it takes all spare space.
            adPanel = new DispositionTabbedPanel(owner.frame, alarmDisp, cpKeys,
                                                    stringTokens, win);
            adPanel.createComponents();
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.weightx = 1.0;
            c.weighty = 1.0;

            gridbag.setConstraints(adPanel, c);
            add(adPanel);

            buttons = new Buttons(this);
            c.gridx = 0;
            c.gridy = 1;
            c.gridwidth = 1;
            c.weightx = 1.0;
            // A weighty of 0 keeps the button row at its preferred height while the tabs grow.
            c.weighty = 0;
            gridbag.setConstraints(buttons, c);
            add(buttons);
        }
        
        
        /**
         * Builds only a listener and a button row, without the tabbed editor or any grid
         * constraints.
         */
        private void createUIComponents()
        {
            actionListener = new ButtonListener(dialog);
            buttons = new Buttons(this);
            add(buttons);

        }

    }

}
