/*
 * A modal-style dialog for choosing a single queues directory path and reporting the result
 * through public fields. The constructor places a caption, a FileCombo and four explanatory labels
 * on the left, and a column of OK, Cancel and Help buttons on the right. OK starts disabled and is
 * enabled only by a "FILE SELECTION" property change from the combo. Once that has happened, OK or
 * Enter in the combo's text field runs processOk, which copies the combo text into newSvcQueuesDir
 * and sets OK to true before disposing. Cancel, or Enter before any selection, disposes and leaves
 * both fields at their defaults, so the caller should test OK before reading the path.
 */
package com.novell.gw.admin.gwia;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class AdvancedDirDlg extends GWDialog
implements ActionListener, KeyListener, PropertyChangeListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Set to true only in processOk; any other way of closing leaves it false.
	 */
	public boolean OK = false;

	/**
	 * Stays "" unless processOk runs, and then holds the combo text as it was at that moment.
	 */
	public String newSvcQueuesDir = "";
	/**
	 * Used only to seed the combo; a null value leaves the combo empty.
	 */
	private String oldSvcQueuesDir;
	protected static final String dialogTitle = GwiaRes.get("AdvServerDirCaption");

	private JLabel svcQueuesDirLabel = NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "QueuesDir")), GwiaRes.get( "QueuesDir"), "This is a label");
	private FileCombo svcQueuesDir = new FileCombo(true);
	private JLabel comment1 = NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "QueuesDirComment1")), GwiaRes.get( "QueuesDirComment1"), "This is a label");
	private JLabel comment2 = NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "QueuesDirComment2")), GwiaRes.get( "QueuesDirComment2"), "This is a label");
	private JLabel comment3 = NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "QueuesDirComment3")), GwiaRes.get( "QueuesDirComment3"), "This is a label");
	private JLabel comment4 = NConeFactory.novellJLabel(new JLabel(GwiaRes.get( "QueuesDirComment4")), GwiaRes.get( "QueuesDirComment4"), "This is a label");

	private GWButton okButton = new GWButton();
	private GWButton cancelButton = new GWButton();
	private GWButton helpButton = new GWButton();

	/**
	 * Set on the first file selection and never reset; keyPressed uses it to choose between saving
	 * and plain closing on Enter.
	 */
	private boolean svcQueuesChanged = false;
	/**
	 * Needed by help(); it is the shell that launches the help topic.
	 */
	private Shell sh = null;

	public AdvancedDirDlg(Component parent, Shell sh, String svcQueuesDirValue)
	{
		super(parent, dialogTitle, true);

		this.sh = sh;
		this.oldSvcQueuesDir = svcQueuesDirValue;

		// panels
		JPanel mainPanel = new JPanel();

		// buttons
	  NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwiaRes.get("Ok")), "");
	 	NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwiaRes.get("Cancel")), "");
		NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwiaRes.get("Help")), "");

		// panels
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(5,10,10,10)));

		JPanel svcQueuesDirLabelPanel = new JPanel(new BorderLayout(0,2));
		svcQueuesDirLabelPanel.add(svcQueuesDirLabel, BorderLayout.NORTH);
		svcQueuesDirLabelPanel.add(svcQueuesDir, BorderLayout.SOUTH);
		Loc.setText(svcQueuesDirLabel, svcQueuesDir, GwiaRes.get( "QueuesDir"));

		JPanel comment1Panel = new JPanel(new BorderLayout());
		comment1Panel.add(comment1, BorderLayout.WEST);

		Box comment2Box = Box.createHorizontalBox();
		// The 10-pixel strut indents comment2 and comment3 relative to comment1 and comment4.
		comment2Box.add(Box.createHorizontalStrut(10));
		comment2Box.add(comment2);
		JPanel comment2Panel = new JPanel(new BorderLayout());
		comment2Panel.add(comment2Box, BorderLayout.WEST);

		Box comment3Box = Box.createHorizontalBox();
		comment3Box.add(Box.createHorizontalStrut(10));
		comment3Box.add(comment3);
		JPanel comment3Panel = new JPanel(new BorderLayout());

		comment3Panel.add(comment3Box, BorderLayout.WEST);

		comment3Panel.add(comment3Box, BorderLayout.WEST);

		JPanel comment4Panel = new JPanel(new BorderLayout());
		comment4Panel.add(comment4, BorderLayout.WEST);

		// Vertical spacing: 5 above the field, 10 below it, 3 between the first three comments and
		// 8 before the last one.
		mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(svcQueuesDirLabelPanel);
		mainPanel.add(Box.createVerticalStrut(10));
		mainPanel.add(comment1Panel);
		mainPanel.add(Box.createVerticalStrut(3));
		mainPanel.add(comment2Panel);
		mainPanel.add(Box.createVerticalStrut(3));
		mainPanel.add(comment3Panel);
		mainPanel.add(Box.createVerticalStrut(8));
		mainPanel.add(comment4Panel);

		// set combo box data
		svcQueuesDir.setText("");
		// The text is cleared first, so a null initial value leaves the field empty.
		if (oldSvcQueuesDir != null)
			svcQueuesDir.setText(oldSvcQueuesDir);

		// setup listeners
		svcQueuesDir.addPropertyChangeListener(this);
		// Listening on the combo's text field is what lets Enter be handled in keyPressed.
		svcQueuesDir.addTextFieldKeyListener(this);

		// finish setup
		setLayout(new BorderLayout(5, 0));
		setEmptyBorder(10);

		// add components
		add(mainPanel, BorderLayout.WEST);
		addOkButtons();

		// Packing after both the main panel and the button column are added sizes the dialog to
		// fit both.
		pack();
	}

	/**
	 * A one-column GridLayout with a 5-pixel gap gives the three buttons equal size; placing it
	 * NORTH with glue below keeps them at the top instead of stretching them.
	 */
	private void addOkButtons()
	{
		JPanel panel = new JPanel(new BorderLayout());
		JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 0, 5));
		panel.add(buttonPanel, BorderLayout.NORTH);
		panel.add(Box.createVerticalGlue(), BorderLayout.CENTER);

		buttonPanel.add(okButton);
		// OK stays disabled until propertyChange sees a file selection, so typing a path alone
		// never enables it.
		okButton.setEnabled(false);
		Loc.setText(okButton, GwiaRes.get("Ok"));
		okButton.addActionListener(this);

		buttonPanel.add(cancelButton);
		Loc.setText(cancelButton, GwiaRes.get("Cancel"));
		cancelButton.addActionListener(this);

		buttonPanel.add(helpButton);
		Loc.setText(helpButton, GwiaRes.get("Help"));
		helpButton.addActionListener(this);

		add(panel, BorderLayout.EAST);
	}

	// finished with modal dialog
	public void actionPerformed(ActionEvent ae)
	{
		super.actionPerformed(ae);

		Object source = ae.getSource();

		// Buttons are matched by identity, so events from any other source are ignored here.
		if (source == okButton)
			processOk();
		else if (source == cancelButton)
			dispose();
		else if (source == helpButton)
			help();
	}


	// a directory was selected in svcQueuesDir
	public void propertyChange(PropertyChangeEvent pEvt) {
		// Only "FILE SELECTION" events from this combo count; other property changes leave OK
		// disabled.
		if (pEvt.getPropertyName().equals("FILE SELECTION") &&
			pEvt.getSource() == svcQueuesDir) {
				svcQueuesChanged = true;
				okButton.setEnabled(true);  // enable okButton
			}
	}


	// #ignore#
	public void keyTyped(KeyEvent ke) {}
	// #ignore#
	public void keyReleased(KeyEvent ke) {}

	public void keyPressed(KeyEvent ke) {

		Object source = ke.getSource();
		switch( ke.getKeyCode() ) {
		case KeyEvent.VK_ENTER:
			// Enter acts only when it comes from the combo's text field. After a selection it
			// saves like OK; otherwise it closes like Cancel, with OK still false.
			if (svcQueuesDir.isTextField(source)) {
				if (svcQueuesChanged)  // a directory was selected
					processOk();
				else // nothing was selected
					dispose();
			}
			break;
		default:
			break;
		}
	}


	/**
	 * Captures the text before disposing so the caller can read it once the dialog is gone.
	 */
	private void processOk()
	{
		newSvcQueuesDir = svcQueuesDir.getText();
		OK = true;
		dispose();
	}


	// bring up help on this dialog
	public void help()
	{
		sh.launchHelp("novellgwia", "advancedinfopnl", this);
	}

	public Insets getInsets()
	{
		Insets insets = super.getInsets();
		final int offset = 10;
		// Adds 10 pixels on every side to the base insets; for example, a top of 30 and a left of
		// 4 become 40 and 14.
		return new Insets(insets.top+offset, insets.left+offset, insets.bottom+offset, insets.right+offset);
	}

}
