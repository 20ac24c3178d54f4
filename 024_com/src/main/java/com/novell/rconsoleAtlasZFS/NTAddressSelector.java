/*
 * Non-modal dialog that lets the user pick a server IP address from a combo box, type a password
 * and start an external remote console program with them. The constructor builds the grid-bag
 * form, then packs, centres and shows the dialog itself, so creating the object is all a caller
 * does. OK, Enter outside a button, Escape, Exit and the window close box all end by calling
 * releaseResources and then dispose. OK first runs invokeRConsole, which builds a command array
 * and starts the process through Runtime.exec.
 */
package com.novell.rconsoleAtlasZFS;

import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/* ------------------------------------------------------------------------
|  Input object
-------------------------------------------------------------------------- */
class NTAddressSelector extends JDialog
			   implements ActionListener, RConsoleSnapinConstants, WindowListener, KeyListener {

	private static final String OK_BUTTON_COMMAND = "OK";
	private static final String EXIT_BUTTON_COMMAND = "Exit";

	
	private ResourceBundle resources;
	/**
	 * ipCount bounds the loop that fills the combo box; it is 0 when no address array is given, so
	 * the box starts empty.
	 */
	private int ipCount, ipxCount;
	private Tracer tracer;
	private JComboBox serverAddress;
	private JPasswordField password;
	private String user;
	/**
	 * Chooses the -c argument: view only when true, control otherwise.
	 */
	private boolean remoteView;
	
	/* ------------------------------------------------------------------------
	|  Constructor
	-------------------------------------------------------------------------- */
	public NTAddressSelector(
									JFrame parent, String[] ipAddresses, String[] ipxAddresses,
									Tracer tracer, ResourceBundle resources, String user,
									boolean remoteView
									)
	{
		super(parent);
		this.tracer = tracer;
		this.resources = resources;
		this.user = user;
		this.remoteView = remoteView;
		setTitle(resources.getString("addressPanelTitle"));

		// Must be set before makeRemoteServerPanel, whose fill loop reads it; a null array gives 0
		// and an empty combo box rather than a NullPointerException.
		ipCount = (ipAddresses == null)? 0 : ipAddresses.length;
		makeRemoteServerPanel(ipAddresses);
		// pack sizes the dialog from the preferred sizes set while building the panel, so it runs
		// after makeRemoteServerPanel and before the dialog is placed and shown.
		pack();
		setModal(false);

		setLocationRelativeTo(parent);
		
		addWindowListener(this);
		// Because the dialog is non-modal, setVisible returns at once and the constructor returns
		// with the dialog still open; all later work happens in listener callbacks.
		setVisible(true);
	}

	/* ------------------------------------------------------------------------
	|  User pressed one of the buttons
	-------------------------------------------------------------------------- */
	public void actionPerformed(ActionEvent event)
	{
		// Commands are the strings set on the two buttons; any other command is ignored.
		String cmd = event.getActionCommand();

		if (OK_BUTTON_COMMAND.equals(cmd))
		{
			processOKButtonPressed();
		}
		else
		if (EXIT_BUTTON_COMMAND.equals(cmd))
		{
			processExitButtonPressed();
		}
	}

	/* ------------------------------------------------------------------------
	|  Invoke the RCONSOLE application
	-------------------------------------------------------------------------- */
	private void invokeRConsole() {

		Object selected = serverAddress.getSelectedItem();
		// With an empty combo box nothing is started, but the caller still releases resources and
		// closes the dialog.
		if (selected == null) {
			return;
		}
		String address = selected.toString();
		String pass = new String(password.getPassword());
		String fileSeparator = System.getProperty("file.separator");

		tracer.out(TRACER_DEBUG, 
			"NTAddressSelector: Address selected: " + address);

		// Relative program path from three parts joined by the platform file separator, e.g.
		// zen/RCLaunch/RCConsole where the separator is '/'.
		StringBuffer sb = new StringBuffer();
		sb.append("zen"); sb.append(fileSeparator); sb.append("RCLaunch");
		sb.append(fileSeparator); sb.append("RCConsole");

		String mode;
		if (remoteView) {
			mode = "-cRemote View";
		} else {
			mode = "-cRemote Control";
		}
		try {
			Runtime runtime = Runtime.getRuntime();
			// Each option is its own array element with flag and value joined without a space, so
			// a mode such as 'Remote View' reaches the program as one argument without shell
			// quoting; an empty password still yields a bare -p.
			String[] command = {
				sb.toString(),
				mode,
				"-a" + address,
				"-t" + 0,
				"-s" + 1,
				"-p" + pass
			};
			// exec starts the process and returns without waiting for it to finish.
			runtime.exec(command);

		} catch (Exception ioe) {
			tracer.out(TRACER_DEBUG, ioe.getMessage(), ioe);
			tracer.reportSync(Tracer.ERROR, resources.getString("InvokeFailed"));
		}
	}

	/* ------------------------------------------------------------------------
	|  KeyListener method
	-------------------------------------------------------------------------- */
	public void keyPressed(KeyEvent e) {

		// Registered on the combo box and both buttons, so Enter and Escape work while any of them
		// has focus.
		switch (e.getKeyCode()) {
			case KeyEvent.VK_ENTER:

				// Does nothing if button press over RCButton
				if (!(e.getSource() instanceof JButton))
				{
					// Enter on either button is ignored here, so Enter while Exit has focus does
					// not start the console.
					processOKButtonPressed();
				}
				break;

			case KeyEvent.VK_ESCAPE:
				// Escape closes without starting anything, the same as Exit.
				processExitButtonPressed();
				break;
		}
	}

	/* ------------------------------------------------------------------------
	|  KeyListener method
	-------------------------------------------------------------------------- */
	public void keyReleased(KeyEvent e) {
	}

	/* ------------------------------------------------------------------------
	|  KeyListener method
	-------------------------------------------------------------------------- */
	public void keyTyped(KeyEvent e) {
	}

	/* ------------------------------------------------------------------------
	|  Basic test routine
	-------------------------------------------------------------------------- */
	public static void main (String args[]) {

		String[] ipAddresses = {"203.0.113.10", "203.0.113.20", "203.0.113.30", "203.0.113.40"};
		String[] ipxAddresses = {"MMMMMMMM:MMMMMMMMMMMM", "010144DE:000000000001"};
		Tracer tracer = Tracer.getTracer("RConNTTest", "RConNTTest");
		JFrame parent = new JFrame();
		ResourceBundle resources = ResourceBundle.getBundle(
			"com.novell.rconsoleAtlasZFS.RConsoleSnapinResources");
		// No call is needed after construction, since the constructor shows the dialog.
		NTAddressSelector ntSel = new NTAddressSelector(
			parent, ipAddresses, ipxAddresses, tracer, resources, "User", true);
	}

	/* ------------------------------------------------------------------------
	|  Create the remote server panel
	+------------------------------------------------------------------------------------------------- */
	private void makeRemoteServerPanel(String[] ipAddresses)
	{
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		Container p = getContentPane();

		p.setLayout(gbl);

		// Row 0, column 0: the server label with a 14-pixel left inset and no stretch.
		c.insets = new Insets(5, 14, 5, 5);
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;

		JLabel label = new JLabel();
		setLabelMnemonic(label, resources.getString("serverLabel"));
		gbl.setConstraints(label, c);
		p.add(label);

		c.insets = new Insets(5, 0, 5, 14);
		// RELATIVE places the combo box in the next column of the same row, and weightx 1.0 gives
		// it all extra width.
		c.gridx = GridBagConstraints.RELATIVE;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		serverAddress = new JComboBoxWithToolTip();
		FontMetrics fm = serverAddress.getFontMetrics(serverAddress.getFont());
		// Width of a run of 'M' characters and 1.5 text heights in the box's font; set as both
		// preferred and minimum size so the layout keeps it at least that large.
		Dimension size = new Dimension(fm.stringWidth("MMMMMMMMMMMMMMMMM"), 
									(int)(1.5*fm.getHeight()));
		serverAddress.setPreferredSize(size);
		serverAddress.setMinimumSize(size);
		serverAddress.addKeyListener(this);

		// Uses ipCount rather than the array length, which is how a null array is skipped.
		for (int i = 0; i < ipCount; i++) {
			serverAddress.addItem(ipAddresses[i]);
		}
		
		// Not editable, so only the supplied addresses can be chosen.
		serverAddress.setEditable(false);

		label.setLabelFor(serverAddress);
		gbl.setConstraints(serverAddress, c);
		p.add(serverAddress);
		
		label = new JLabel();
		setLabelMnemonic(label, resources.getString("passwordLabel"));
		c.insets = new Insets(5, 14, 5, 5);
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 0.0;
		// weighty 1.0 on the password row takes any extra height, keeping the button row at the
		// bottom.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		gbl.setConstraints(label, c);
		p.add(label);

		password = new JPasswordField(10);
		c.insets = new Insets(5, 0, 5, 14);
		c.gridx = GridBagConstraints.RELATIVE;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		label.setLabelFor(password);
		gbl.setConstraints(password, c);
		p.add(password);

		// Right-aligned row holding OK and Exit; both send their command to actionPerformed and
		// their keys to keyPressed.
		FlowLayout lm = new FlowLayout(FlowLayout.RIGHT, 5, 5);
		Container cnr = new JPanel(lm);

		RCButton button = new RCButton(resources.getString("okButtonLabel"));
		button.setActionCommand(OK_BUTTON_COMMAND);
		button.addActionListener(this);
		button.addKeyListener(this);
		cnr.add(button);
		
		button = new RCButton(resources.getString("exitButtonLabel"));
		button.setActionCommand(EXIT_BUTTON_COMMAND);
		button.addActionListener(this);
		button.addKeyListener(this);
		cnr.add(button);
		
		c.insets = new Insets(0, 0, 9, 9);
		c.gridx = 0;
		c.gridy = 2;
		// REMAINDER spans both columns on row 2, and fill is still HORIZONTAL from the password
		// field, so the panel stretches full width and its flow puts the buttons at the right
		// edge.
		c.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(cnr, c);
		p.add(cnr);
	}

	/* ------------------------------------------------------------------------
	|  Action method for exit button
	+------------------------------------------------------------------------------------------------- */
	private void processExitButtonPressed()
	{
		releaseResources();
		dispose();
	}

	/* ------------------------------------------------------------------------
	|  Action method for OK button
	+------------------------------------------------------------------------------------------------- */
	private void processOKButtonPressed()
	{
		// The launch must come first, because invokeRConsole uses the tracer and bundle that
		// releaseResources sets to null.
		invokeRConsole();
		releaseResources();
		dispose();
	}

	/* ------------------------------------------------------------------------
	|  Releases allocated resources
	+------------------------------------------------------------------------------------------------- */
       private void releaseResources()
       {
               // Any later use of these fields would throw a NullPointerException, so this runs
               // only just before dispose.
               resources = null;
               tracer = null;
               user = null;
       }

       /* ------------------------------------------------------------------------
	|  Given a label and a string, presumably the label's text, parse out the
	|  mnemonic, which is denoted by an ampersand & character preceding it, and set
	|  the label's mnemonic.  For example, "Open &File" is parsed as "Open File"
	|
	|	PARAMETERS
	|	label	the label
	|	text	the label's text, to be parsed as described above
	+------------------------------------------------------------------------------------------------- */
	public static void setLabelMnemonic(JLabel label, String text)
	{
		if (text == null)
		{
			return;
		}
		// Only the first '&' counts; e.g. 'Pass&word' gives text 'Password' and mnemonic 'w',
		// while a trailing '&' as in 'Name&' gives 'Name' and no mnemonic.
		int ix = text.indexOf("&");
		if (ix > -1)
		{
			String s = null;
			if (ix == 0)
			{
				s = text.substring(1, text.length());
			}
			else
			{
				String s1 = text.substring(0, ix);
				String s2 = text.substring(ix + 1, text.length());
				s = new StringBuffer(s1).append(s2).toString();
			}
			label.setText(s);
			// A character follows the '&': use it as the mnemonic
			if (text.length() - 1 > ix)
			{
				char vk = text.charAt(ix + 1);
				label.setDisplayedMnemonic(vk);
			}
		}
		else
		{
			label.setText(text);
		}
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}

	/**
	 * The close box goes through the same cleanup as Exit, and dispose frees the dialog's native
	 * window.
	 */
	public void windowClosing(WindowEvent e) {
		releaseResources();
		dispose();
	}

	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}

}
