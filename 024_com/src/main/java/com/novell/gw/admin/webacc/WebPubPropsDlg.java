/*
 * Modal dialog that edits a WebLibRec's display name and description and writes any edits back
 * into that same record only when OK is pressed. The constructor builds the field panel, fills
 * both fields from the record, registers itself as their key listener, then adds the button column
 * with OK disabled. Key releases enable OK once either field reports a modification. On OK each
 * field is compared with the record, treating null as empty, and the public flags record what
 * changed; those flags stay readable after the dialog is disposed.
 */
package com.novell.gw.admin.webacc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.WC;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class WebPubPropsDlg extends GWDialog implements ActionListener, KeyListener
{
	private static final long serialVersionUID = 1L;

	protected static final String dlgCaption = new String(WebAccRes.get("WebPubPropsCaption"));

	private JLabel WebDispName = new JLabel(WebAccRes.get("WebDisplay"));
	private NTextField WebDispNameData = new NTextField(20);
	private JLabel webDesc = new JLabel(WebAccRes.get("WebDesc"));
	private NTextArea webDescData = new NTextArea(8, 30);

	/**
	 * Shared by every addGBC call, which resets only grid position and span, so anchor, fill,
	 * weights and insets carry over from whatever addFields set before each call.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	private GWButton okButton = new GWButton();
	private GWButton cancelButton = new GWButton();
	private GWButton helpButton = new GWButton();

	private Shell sh = null;
	private WebLibRec inputRec = null;
	private WebLibRec savedRec = null;
	/**
	 * All three flags are set false in the constructor and set true only in the OK branch of
	 * actionPerformed.
	 */
	public boolean descChanged;
	public boolean nameChanged;
	public boolean changesApproved;

	public WebPubPropsDlg(Component parent, Shell shell, WebLibRec rec)
	{
		super(parent, dlgCaption, true);
		sh = shell;
		setLayout(new BorderLayout(5, 0));
		setEmptyBorder(10);
		addFields();
		// The record must be non-null, since its fields are read directly here and the same object
		// is modified on OK.
		inputRec = rec;
		WebDispNameData.setText(inputRec.webDispName);
		webDescData.setText(inputRec.webDesc);
		WebDispNameData.addKeyListener(this);
		webDescData.addKeyListener(this);
		WebDispNameData.setMargin(WC.JTXT_FLD_MARGIN);

		// OK starts disabled so the dialog cannot be approved until keyReleased sees a modified
		// field.
		addOkButtons();
		descChanged = false;
		nameChanged = false;
		changesApproved = false;
		pack();
	}

	private void addFields()
	{

		NConeFactory.makeRelation(WebDispName, (NJTextField) WebDispNameData);
		NConeFactory.novellJLabel(WebDispName, Loc.removeHotChar(WebAccRes.get("WebDisplay")), "");
		webDescData.setBorder(new BevelBorder(BevelBorder.LOWERED));
		NConeFactory.makeRelation(webDesc, webDescData);
		NConeFactory.novellJTextArea(webDescData, webDesc.getText() + " " + webDescData.getText(),
						"This is a textarea");
		NConeFactory.novellJLabel(webDesc, Loc.removeHotChar(WebAccRes.get("WebDesc")), "");

		JPanel infoPnl = NConeFactory.novellJPanel(new JPanel(), "", "");

		infoPnl.setLayout(new GridBagLayout());
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 10, 5);
		addGBC(infoPnl, WebDispName, 0, 0, 1, 1);
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 0, 0, 5);
		addGBC(infoPnl, webDesc, 0, 1, 2, 1);
		// Only the text area gets vertical weight, so it takes all extra height when the dialog
		// grows.
		gbc.weighty = 1.0;
		addGBC(infoPnl, webDescData, 0, 2, 2, 1);

		// The name field is placed last at column 1 of row 0, with weighty back to 0 and the same
		// bottom inset as its label; weightx is still 1.0, so this column takes the extra width.
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 10, 5);
		addGBC(infoPnl, WebDispNameData, 1, 0, 1, 1);
		add(infoPnl, BorderLayout.CENTER);
	}

	private void addOkButtons()
	{
		// One column with a 5-pixel vertical gap, so the three buttons stack at equal size.
		JPanel panel = NConeFactory.novellJPanel(new JPanel(new GridLayout(0,1,0,5)), "","");
		JPanel oppanel = NConeFactory.novellJPanel(new JPanel(), "","");
		oppanel.add(panel, BorderLayout.NORTH);
		oppanel.add(Box.createVerticalGlue(), BorderLayout.CENTER);
		panel.add(okButton);
		Loc.setText(okButton, WebAccRes.get("Ok"));
		okButton.setEnabled(false);
		okButton.addActionListener(this);
		panel.add(cancelButton);
		Loc.setText(cancelButton, WebAccRes.get("Cancel"));
		cancelButton.addActionListener(this);
		panel.add(helpButton);
		Loc.setText(helpButton, WebAccRes.get("Help"));
		helpButton.addActionListener(this);
		NConeFactory.novellJButton(okButton, Loc.removeHotChar(WebAccRes.get("Ok")), "");
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(WebAccRes.get("Cancel")), "");
		NConeFactory.novellJButton(helpButton, Loc.removeHotChar(WebAccRes.get("Help")), "");

		add(oppanel, BorderLayout.EAST);

	}

	private void addGBC(Container pane, Component item, int x, int y, int w, int h)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		pane.add(item, gbc);
	}

	public void help()
	{
		sh.launchHelp("novellwebaccessgateway", "webpubpropsinfopnl", this);
	}

	public void actionPerformed(ActionEvent ev)
	{
		super.actionPerformed(ev);

		if( ev.getSource() == okButton)
		{
			changesApproved = true;
			String Orig = inputRec.webDispName;
			// Null counts as empty, so leaving an empty field on a record whose value is null does
			// not count as a change and leaves the value null.
			if (Orig == null)
				Orig = "";
			if (!Orig.equals(WebDispNameData.getText()))
			{
				inputRec.webDispName = WebDispNameData.getText();
				nameChanged = true;
			}
			Orig = inputRec.webDesc;
			if (Orig == null)
				Orig = "";
			if (!Orig.equals(webDescData.getText()))
			{
				inputRec.webDesc = webDescData.getText();
				descChanged = true;
			}
			// Disposed only after both fields are copied, so the record and flags are final once
			// the dialog closes.
			dispose();
		}
		else if( ev.getSource() == cancelButton)
			dispose();
		else if( ev.getSource() == helpButton)
			help();
	}

	public void keyPressed(KeyEvent e)
	{}

	/**
	 * Only enables OK; nothing here disables it again, even if the user restores the original
	 * text.
	 */
	public void keyReleased(KeyEvent e)
	{
		if (e.getSource() == WebDispNameData)
		{
			if (WebDispNameData.isModified())
			{
				okButton.setEnabled(true);
			}
		}
		else if (e.getSource() == webDescData)
		{
			if (webDescData.isModified())
			{
				okButton.setEnabled(true);
			}
		}

	}

	public void keyTyped(KeyEvent e)
	{}
}
