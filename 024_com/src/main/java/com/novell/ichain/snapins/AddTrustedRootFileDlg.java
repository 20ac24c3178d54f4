/*
 * Collects a trusted root file name through a dialog with one text field and OK, Cancel and Help
 * buttons. The constructor builds the field panel, then the button panel, then packs the dialog.
 * Typing in the field turns OK on or off, and the first paint moves focus to the field. Pressing
 * OK copies the field text into a field that the caller reads with getTrustedRootFile after the
 * dialog is disposed.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

class AddTrustedRootFileDlg extends NDialog
	implements ActionListener, KeyListener
{
	// Controls
	private NTextField trustedRootFileTF;
	
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	private Frame parentFrame;
	private Component parentComponent;
	private Shell shell;
	
	private String trustedRootFile = null;
	
	/**
	 * Makes the focus request in paint happen only on the first paint, so later repaints leave
	 * focus where the user put it.
	 */
	private boolean bFocusSet = false;                
    public void paint(Graphics g)
    {
        if (!bFocusSet)
        {
            trustedRootFileTF.requestFocus();
            super.paint(g);
            bFocusSet = true;
        }
        else
        {
            super.paint(g);
        }
    }

	public void showHelp()
	{
	}
	
	/**
	 * Holds a value only after OK; closing through Cancel or Escape leaves it null.
	 */
	public String getTrustedRootFile()
	{
		return trustedRootFile;
	}
	
	public void actionPerformed (ActionEvent e)
	{
		Object eventSource = e.getSource();
		
		if (eventSource == okButton)
		{
			// The text is captured before dispose so the value outlives the dialog, and
			// setPressedButton records which button closed it.
			trustedRootFile = trustedRootFileTF.getText();
			setPressedButton(1);
			dispose();
		}	
		else if (eventSource == cancelButton)
		{
			setPressedButton(2);
			dispose();
		}
		else if (eventSource == helpButton)
		{
			// Help records its own code and opens help but leaves the dialog open.
			setPressedButton(32);
			shell.launchHelp( "novellichain", "ichaingettrustedrootfiledlg", this );
		}
	}
	
	public void keyReleased(KeyEvent e) {}
	public void keyPressed(KeyEvent e) 
	{
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			dispose();
		}
	}
	/**
	 * Re-evaluates OK on each typed key so that OK stays enabled only while the field holds text.
	 */
	public void keyTyped(KeyEvent e)
	{
		enableControls();
	}
	
	private void initMainPanel()
	{
		Container containerCenter = new JPanel(new NVerticalFlowLayout(true, 5));
		
		JLabel trustedRootFileLabel = new JLabel(IChain.getString("TRUSTED_ROOT_FILE_LABEL"));
		trustedRootFileTF = new NTextField(21);
		trustedRootFileTF.addKeyListener(this);
		trustedRootFileTF.setName("TrustedRootFile");
		
		containerCenter.add(trustedRootFileLabel, "Left");
		containerCenter.add(trustedRootFileTF, "Left");
		
		add(containerCenter, BorderLayout.CENTER);
	}
	
	private void initButtonPanel()
	{
		Container containerBottom = new JPanel(new FlowLayout());
		
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
		
		Loc.setText(okButton, IChain.getString("OK_BUTTON"));
		Loc.setText(cancelButton, IChain.getString("CANCEL_BUTTON"));
		Loc.setText(helpButton, IChain.getString("HELP_BUTTON"));
		
		containerBottom.add(okButton);
		containerBottom.add(cancelButton);
		containerBottom.add(helpButton);
		
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		
		okButton.setName("OK");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");
		
		add(BorderLayout.SOUTH, containerBottom);

		// OK starts disabled because the field starts empty, and as the default button it responds
		// to Enter once it is enabled.
		okButton.setEnabled(false);
		getRootPane().setDefaultButton(okButton);
	}
	
	private void enableControls()
	{
		okButton.setEnabled(trustedRootFileTF.getText().length() > 0);
	}
	
	public AddTrustedRootFileDlg(
		Frame frame,
		Component component,
		Shell shell)
	{
		super (component,
		 		IChain.getString("TRUSTED_ROOT_FILE_DLG_TITLE"),
			   	true);
		this.parentFrame = frame;
		this.parentComponent = component;
		this.shell = shell;
		
		// The layout must be set before the panels are added, because each panel is placed by a
		// BorderLayout region; pack then sizes the dialog to fit them.
		setLayout(new BorderLayout(10,10));
		initMainPanel();
		initButtonPanel();
		pack();
	}
}
