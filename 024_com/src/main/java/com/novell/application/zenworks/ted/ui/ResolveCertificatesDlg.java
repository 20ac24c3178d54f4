/*
 * A modal dialog that gets distributor certificates either copied automatically or written as
 * files into a directory the user picks. The constructor stores the shell and the selected
 * entries, builds the widgets, then sets their enabled state; launch blocks until the dialog
 * closes and returns rval. OK with the automatic option runs copyAuto, which hands the entries to
 * a progress dialog. OK with the manual option checks the path and runs copyManual, which gathers
 * distributors and writes one certificate file each. enableControls keeps the path widgets and the
 * OK button in step with the chosen option and the path text, and runs after radio clicks, key
 * releases and browsing.
 */
package com.novell.application.zenworks.ted.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.util.CertificateResolver;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Allows the user to choose how to install distributor certificates on subscribers.  User can choose to either have
 * ConsoleOne copy the certificates or save certificates to a user specified location.
 */

public class ResolveCertificatesDlg extends NDialog implements ActionListener, KeyListener  {

	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JRadioButton autoRB;
	private JRadioButton manualRB;
	private JButton browseButton;
	private NTextField pathTF;
	private JLabel pathLabel;
	private JFrame parentFrame = null;
	private Shell shell = null;
	/**
	 * The selected entries are shared by both copy paths; copyManual reads element 0, so it needs
	 * at least one entry.
	 */
	private Vector oes = null;

	public static final int ID_CANCEL = 0;
	public static final int ID_OK = 1;
	/**
	 * Defaults to cancel, so closing the window any way other than OK reports ID_CANCEL.
	 */
	private int rval = ID_CANCEL;

	/**
	 * Creates the dialog for resolving the certificates of the given distributors or subscribers.
	 *
	 * @param shell the console parent shell
	 * @param oes the selected distributor or subscriber object entries
	 */
	public ResolveCertificatesDlg(Shell shell, Vector oes) {
		super(shell.getShellFrame(), uiRes.getString("resolveCaptionKey"), true);

		this.parentFrame = shell.getShellFrame();
		this.shell = shell;
		this.oes = oes;
		// Order matters: layoutControls creates the buttons and fields that enableControls reads,
		// so enabling must come after layout.
		layoutControls();
		pack();
		enableControls();
	}

	/**
	 * Lay out all the UI components.
	 */
	private void layoutControls() {
		setLayout(new BorderLayout(0, 15));

		JPanel panel = new JPanel(new BorderLayout(10, 2));

		JLabel label = new JLabel(uiRes.getString("certDistMethodKey"));
		panel.add(label, BorderLayout.NORTH);

		// The empty label in the WEST slot indents the radio buttons under the heading.
		label = new JLabel("");
		panel.add(label, BorderLayout.WEST);

		autoRB = new JRadioButton();
		Loc.setText(autoRB, uiRes.getString("copyAutomaticKey"));
		// Auto is preselected, so the dialog opens with the path field, its label and browse
		// disabled.
		autoRB.setSelected(true);
		autoRB.addActionListener(this);

		manualRB = new JRadioButton();
		Loc.setText(manualRB, uiRes.getString("saveToDiskKey"));
		manualRB.addActionListener(this);

		// The group makes the two radio buttons exclusive, so exactly one is selected at any time.
		ButtonGroup group = new ButtonGroup();
		group.add(autoRB);
		group.add(manualRB);

		JPanel innerPanel = new JPanel(new NVerticalFlowLayout(true, 1));
		innerPanel.add(autoRB, "Left");

		JPanel buttonPanel = new JPanel(new BorderLayout(15, 5));
		buttonPanel.add(manualRB, BorderLayout.NORTH);
		label = new JLabel("");
		buttonPanel.add(label, BorderLayout.WEST);

		JPanel pathPanel = new JPanel(new BorderLayout(5, 0));

		pathTF = new NTextField(25);
		// Key releases re-run enableControls so OK tracks whether the path is empty.
		pathTF.addKeyListener(this);
		pathLabel = new JLabel();
		Loc.setText(pathLabel, pathTF, uiRes.getString("saveToPathKey"));

		pathPanel.add(pathLabel, BorderLayout.NORTH);
		pathPanel.add(pathTF, BorderLayout.CENTER);

		// Forces a 20x20 preferred size so the icon button stays small beside the text field.
		browseButton = new JButton(uicommon.getImageIcon("folder.gif")) {
			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}
		};
		browseButton.addActionListener(this);
		pathPanel.add(browseButton, BorderLayout.EAST);

		buttonPanel.add(pathPanel, BorderLayout.CENTER);
		innerPanel.add(buttonPanel, "Left");
		panel.add(innerPanel, BorderLayout.CENTER);
		add(panel, BorderLayout.CENTER);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// The one-row grid gives OK, Cancel and Help equal widths.
		panel = new JPanel(new GridLayout(1, 3, 5, 0));

		okButton = new JButton(uiRes.getString("okKey"));
		okButton.addActionListener(this);
		panel.add(okButton);

		cancelButton = new JButton(uiRes.getString("cancelKey"));
		cancelButton.addActionListener(this);
		panel.add(cancelButton);

		helpButton = new JButton();
		Loc.setText(helpButton, uiRes.getString("helpWithMnemonicKey"));
		helpButton.addActionListener(this);
		panel.add(helpButton);

		bottomPanel.add(panel);
		add(bottomPanel, BorderLayout.SOUTH);
	}

	/**
	 * Shows the dialog.  Blocks until the user dismisses the dialog.
	 *
	 * @return OK or CANCEL
	 */
	public int launch() {
		// Returns only after the modal dialog is disposed, so rval holds the final choice.
		super.show();
		return(rval);
	}

	/**
	 * ActionListener interface.  Handles button clicks.
	 */
	public void actionPerformed(ActionEvent evt) {
		super.actionPerformed(evt);
		Object object = evt.getSource();
		
		if (object == autoRB || object == manualRB) {
			enableControls();
		}
		else if (object == okButton) {
			rval = ID_OK;

			if (manualRB.isSelected()) {
				File f = new File(pathTF.getText());
				// Only existence is checked; on failure an error box shows, and the dialog stays
				// open with the path text selected and focused for retyping.
				if (f.exists()) {
					copyManual();
				}
				else {
					new NMsgBox(this, uiRes.getString("errorKey"), uiRes.getString("invalidPathKey"), 1).show();
					this.requestFocus();
					pathTF.selectAll();
					pathTF.grabFocus();
				}
			}
			else {
				copyAuto();
			}
		}
		else if (object == cancelButton) {
			rval = ID_CANCEL;
			dispose();
		}
		else if (object == helpButton) {
			help();
		}
		else if (object == browseButton) {
			// The chooser opens in the working directory and accepts directories only; cancelling
			// it leaves the path text unchanged.
			JFileChooser fc = new JFileChooser(System.getProperty("user.dir"));
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			int val = fc.showSaveDialog(parentFrame);
			if (val == JFileChooser.APPROVE_OPTION) {
				pathTF.setText(fc.getSelectedFile().toString());
				// Setting text in code fires no key event, so OK must be re-enabled here.
				enableControls();
			}
		}
	}

	/**
	 * Enable appropriate controls based on whether auto or manual method is selected.
	 */
	private void enableControls() {
		if (autoRB.isSelected()) {
			pathTF.setEnabled(false);
			pathTF.setEditable(false);
			pathLabel.setEnabled(false);
			browseButton.setEnabled(false);
			okButton.setEnabled(true);
		}

		// A separate if rather than else; the button group ensures only one branch applies.
		if (manualRB.isSelected()) {
			pathTF.setEnabled(true);
			pathTF.setEditable(true);
			pathLabel.setEnabled(true);
			browseButton.setEnabled(true);

			// In manual mode OK needs non-empty text: "" disables it, "a" enables it.
			if (pathTF.getText().length() > 0) {
				okButton.setEnabled(true);
			}
			else {
				okButton.setEnabled(false);
			}
		}
	}

	/**
	 * KeyListener interface.  Watch for keys being released in the dialog.
	 */
	public void keyReleased(KeyEvent evt) {
		enableControls();
	}

	/**
	 * KeyListener interface.
	 */
	public void keyPressed(KeyEvent evt) {
	}

	/**
	 * KeyListener interface.
	 */
	public void keyTyped(KeyEvent evt) {
	}

	/**
	 * Called to display help for the dialog.
	 */
	public void help() {
		shell.launchHelp("novellzfsted", "ted.resolvcerts", this);
	}

	private void copyAuto() {
		// The wait cursor covers the progress dialog, which blocks until it finishes; the dialog
		// then closes itself.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		CopyCertificatesProgressDlg dlg = new CopyCertificatesProgressDlg(shell, oes);
		dlg.launch();

		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		dispose();
	}

	private void copyManual() {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		Vector totalDists = new Vector(5);
		try {
			// The type of the first entry decides how every entry is handled: distributors are
			// used directly, anything else is read as a subscriber.
			if (((ObjectEntry)oes.elementAt(0)).getObjectType().getName().equals("zentedDistributor2")) {
				for (int i = 0; i < oes.size(); i++) {
					TEDDistributor dist = new TEDDistributor((ObjectEntry)oes.elementAt(i));
					totalDists.addElement(dist);
				}
			}
			else {
				for (int i = 0; i < oes.size(); i++) {
					TEDSubscriber subscriber = new TEDSubscriber((ObjectEntry)oes.elementAt(i));

					// Subscribers with no channels, or channels with no distributions, add
					// nothing.
					TEDChannelListFacade[] chanProxies = subscriber.getChannels();
					if (chanProxies != null) {
						for (int j = 0; j < chanProxies.length; j++) {
							TEDDistribution[] distrs = chanProxies[j].getChannel().getDistributions();
							if (distrs != null) {
								for (int k = 0; k < distrs.length; k++) {
									TEDDistribution distr = distrs[k];
									TEDObject distObj = distr.getDistributor();
									String name = distObj.getObjectEntry().getFullName();

									boolean found = false;
									// Linear search by full name so a distributor reached through
									// several subscribers or channels is written once; a null name
									// never matches and is always added.
									for (int l = 0; l < totalDists.size(); l++) {
										String s = ((TEDDistributor)totalDists.elementAt(l)).getObjectEntry().getFullName();
										if (name != null && name.equals(s)) {
											found = true;
											break;
										}
									}

									if (!found) {
										totalDists.addElement(distObj);
									}
								}
							}
						}
					}
				}
			}

			for (int i = 0; i < totalDists.size(); i++) {
				TEDDistributor distributor = (TEDDistributor)totalDists.elementAt(i);
				byte[] cert = distributor.getCertificate();
				// The file name comes from the certificate XML; a null certificate skips parsing
				// and takes the error branch.
				String certName = (cert == null) ? null : CertificateResolver.getCertNameFromXML(cert);

				if (certName != null) {
					// Writes into the chosen directory under the derived name; FileOutputStream
					// replaces an existing file of that name.
					File certFile = new File(pathTF.getText(), certName);
					FileOutputStream s = new FileOutputStream(certFile);
					try {
						s.write(cert);
					}
					finally {
						// Closing in finally releases the file even when write throws.
						s.close();
					}
				}
				else {
					String fdn = distributor.getFDN();
					// A missing certificate is reported with the distributor's FDN, and the loop
					// goes on to the next distributor.
					String msg = MessageFormat.format(uiRes.getString("noCertInNDSKey"), new Object[]{fdn});

					new NMsgBox(this, uiRes.getString("errorKey"), msg, 1).show();
				}
			}
		}
		catch (SPIException e) {
			(new NSPIExceptionMsgBox(shell, e, uiRes.getString("errorWritingCertsToFloppy"))).setVisible(true);
		}
		catch (IOException e) {
			// An IOException ends the loop, so later distributors are not written.
			e.printStackTrace();
			new NMsgBox(this, uiRes.getString("errorKey"), uiRes.getString("errorWritingCertsToFloppy"), 1).show();
		}

		// Both catch blocks fall through here, so the cursor is restored and the dialog closes
		// whether or not writing succeeded.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		dispose();
	}
}
