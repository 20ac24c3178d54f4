/*
 * Asks for a web server address as either an IP address or a DNS name, chosen with two mutually
 * exclusive radio buttons. Each radio button has its own input field. changeControlStates enables
 * only the matching field, focuses it and sets OK from that field's contents. Key releases
 * re-check OK: the IP editor must hold a complete address and the DNS field needs any text. On OK
 * the active field's text is stored for getWebServerAddress. The main panel must be built before
 * the button panel, which calls changeControlStates.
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class AddWebServerAddressDlg extends NDialog
	implements ActionListener, KeyListener
{
	// Controls
	private JRadioButton ipAddressRB;
	private IpAddressEditor ipAddressTF;
	
	private JRadioButton dnsNameRB;
	private NTextField dnsNameTF;
	
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	/**
	 * Read from IChain resources and unboxed while the dialog is constructed, so a resource that
	 * is not an Integer makes construction throw a ClassCastException.
	 */
	private final int RIGHT_PANEL_WIDTH = ((Integer) IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
	private final int RIGHT_PANEL_HEIGHT = ((Integer) IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();

	private Frame parentFrame;
	private Component parentComponent;
	private Shell shell;
	
	private String ipAddress = null;
	private String dnsName = null;
	private String webServerAddress = null;
	
	/**
	 * Guards the one-time focus request in paint, so later repaints do not pull focus back to the
	 * IP editor.
	 */
	private boolean bFocusSet = false;                
    public void paint(Graphics g)
    {
        if (!bFocusSet)
        {
            ipAddressTF.requestFocus();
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
	 * Null unless OK was pressed; Cancel, Escape and Help never set it.
	 */
	public String getWebServerAddress()
	{
		return webServerAddress;
	}
	
	public void actionPerformed (ActionEvent e)
	{
		Object eventSource = e.getSource();
		
		if (eventSource == okButton)
		{
			// Only the selected radio button's field is read, so text left in the disabled field
			// is ignored; for example, with DNS selected and an IP address also typed, the DNS
			// name is returned.
			webServerAddress = ipAddressRB.isSelected() ? ipAddressTF.getText() : dnsNameTF.getText();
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
			setPressedButton(32);
			shell.launchHelp( "novellichain", "ichainwizardwebaddrdlg", this );
		}
		else if (eventSource == ipAddressRB)
		{
			changeControlStates();
		}
		else if (eventSource == dnsNameRB)
		{
			changeControlStates();
		}
	}
	
	/**
	 * Each release re-checks OK against the field that fired it: the IP editor must report a
	 * complete address, while the DNS field needs just one character.
	 */
	public void keyReleased(KeyEvent e) 
	{
		Object eventSource = e.getSource();
		
		if (eventSource == ipAddressTF)
		{
			okButton.setEnabled(ipAddressTF.isComplete());
			getRootPane().setDefaultButton(okButton);
		}
		else if (eventSource == dnsNameTF)
		{
			okButton.setEnabled(dnsNameTF.getText().length() > 0);
			getRootPane().setDefaultButton(okButton);
		}
	}
	public void keyPressed(KeyEvent e) 
	{
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			dispose();
		}
	}
	public void keyTyped(KeyEvent e) {}
	
	private void initMainPanel()
	{
		Container containerCenter = new JPanel(new NVerticalFlowLayout(true, 5));
		Container containerCenterIAR = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// The 17-pixel horizontal gap indents each input field under its radio button; the radio
		// rows use no gap.
		Container containerCenterIAC = new JPanel(new FlowLayout(FlowLayout.LEFT, 17, 0));
		Container containerCenterDNR = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		Container containerCenterDNC = new JPanel(new FlowLayout(FlowLayout.LEFT, 17, 0));
		
		ipAddressRB = new JRadioButton(IChain.getString("AWSA_IPADDRESS_LABEL"));
		ipAddressRB.addActionListener(this);
		ipAddressTF = new IpAddressEditor(21);
		ipAddressTF.addKeyListener(this);
		
		dnsNameRB = new JRadioButton(IChain.getString("AWSA_DNSNAME_LABEL"));
		dnsNameRB.addActionListener(this);
		dnsNameTF = new NTextField(21);
		dnsNameTF.addKeyListener(this);
		
		ipAddressTF.setName("IPAddress");
		dnsNameTF.setName("DNSName");

		// Grouping makes the two radio buttons exclusive, so only one field is active at a time.
		ButtonGroup bg = new ButtonGroup();
		bg.add(ipAddressRB);
		bg.add(dnsNameRB);
		
		containerCenterIAR.add(ipAddressRB, BorderLayout.CENTER);
		containerCenterIAC.add(ipAddressTF, BorderLayout.CENTER);
		
		containerCenterDNR.add(dnsNameRB, BorderLayout.CENTER);
		containerCenterDNC.add(dnsNameTF, BorderLayout.CENTER);
		
		containerCenter.add(containerCenterIAR, "Right");
		containerCenter.add(containerCenterIAC, "Right");
		containerCenter.add(containerCenterDNR, "Right");
		containerCenter.add(containerCenterDNC, "Right");
		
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

		// setSelected fires no action event, so changeControlStates is called directly to enable
		// the IP editor and disable the DNS field at startup; OK is then forced off until the user
		// types.
		ipAddressRB.setSelected(true);
		changeControlStates();
		okButton.setEnabled(false);
		getRootPane().setDefaultButton(okButton);
	}
	
	private void changeControlStates()
	{
		if (ipAddressRB.isSelected())
		{
			ipAddressTF.setEnabled(true);
			dnsNameTF.setEnabled(false);
			ipAddressTF.requestFocus();
			okButton.setEnabled(ipAddressTF.isComplete());
		}
		else
		{
			ipAddressTF.setEnabled(false);
			dnsNameTF.setEnabled(true);
			dnsNameTF.requestFocus();
			// Selecting the existing DNS text lets the next keystroke replace it; OK then follows
			// that text, so switching to DNS with an empty field disables OK and with "web1"
			// enables it.
			dnsNameTF.selectAll();
			okButton.setEnabled(dnsNameTF.getText().length() > 0);
		}
	}
	
	public AddWebServerAddressDlg(
		Frame frame,
		Component component,
		Shell shell)
	{
		super (component,
		 		IChain.getString("AWSA_TITLE"),
			   	true);
		this.parentFrame = frame;
		this.parentComponent = component;
		this.shell = shell;
		ipAddress = ipAddress;
		
		setLayout(new BorderLayout(10,10));
		initMainPanel();
		initButtonPanel();
		pack();
	}
}
