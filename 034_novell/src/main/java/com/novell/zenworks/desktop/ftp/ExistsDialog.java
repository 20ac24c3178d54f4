/*
 * Shows a modal dialog with a bold message, a prompt, a text field and five buttons: OK, Skip,
 * Replace, Replace All and Cancel. Each button hides the dialog after setting its matching flag,
 * except OK, which sets none. The caller therefore reads isSkip, isReplace, isReplaceAll, isCancel
 * and getText after show returns. The widgets are built in addNotify, and a key listener on the
 * text field lets Alt plus a letter press a button.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

class ExistsDialog extends JDialog
implements FocusListener
{
	private static final int WIDTH = 700;
	private static final int HEIGHT = 200;
	/**
	 * This order fixes the button indexes used below: 0 OK, 1 Skip, 2 Replace, 3 Replace All, 4
	 * Cancel.
	 */
	private String[] labels = { Bundle.getStrValue("Key_String_Permission_OK"), Bundle.getStrValue("Key_String_Permission_Skip"), Bundle.getStrValue("Key_String_Permission_Replace"), Bundle.getStrValue("Key_String_Permission_ReplaceAll"), Bundle.getStrValue("Key_String_Permission_Cancel") };

	JButton[] jb;
	JButton okButton = new JButton(Bundle.getStrValue("Key_String_Permission_OK"));
	JButton replaceButton = new JButton(Bundle.getStrValue("Key_String_Permission_Replace"));
	JButton replaceallButton = new JButton(Bundle.getStrValue("Key_String_Permission_ReplaceAll"));
	JButton cancelButton = new JButton(Bundle.getStrValue("Key_String_Permission_Cancel"));
	JButton skipButton = new JButton(Bundle.getStrValue("Key_String_Permission_Skip"));
	private HorizontalButtonPanel hbp;
	private ActionHandler ah = new ActionHandler();
	/**
	 * The choice flags are never reset, so a dialog that is shown again still reports its earlier
	 * choices.
	 */
	boolean cancel = false;
	private boolean replace = false;
	private boolean replaceAll = false;
	private boolean skip = false;
	JTextField jtf = new JTextField();
	private JLabel jl;
	private JLabel jl1;
	private String prompt;
	private String mesg;

	ExistsDialog(Frame frame, String mesg, String prompt)
	{
		super(frame, true);
		this.prompt = prompt;
		this.mesg = mesg;
		addFocusListener(this);
		// Closing the window counts as Cancel.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent event) {
				ExistsDialog.this.cancel = true;
				((JDialog)event.getSource()).setVisible(false);
			}
		});
		setResizable(false);
		setTitle(Bundle.getStrValue("Key_String_Title_RemoteManagement"));
	}

	/**
	 * Sets no flag, so all choice flags being false means OK, and getText holds what was typed.
	 */
	void OKAction(ActionEvent event)
	{
		setVisible(false);
	}

	/**
	 * Builds the widgets when the native peer is created. Until then jb is null, and the action
	 * and key handlers only work after it is filled.
	 */
	public void addNotify() {
		super.addNotify();

		this.jb = new JButton[this.labels.length];
		this.jl = new JLabel(this.prompt);
		this.jl1 = GUIUtils.createBoldLabel(this.mesg);
		JPanel[] panels = new JPanel[3];
		panels[0] = GUIUtils.createBoxPanel(new Component[] { this.jl1, new JLabel(" "), this.jl }, 1, null);
		Component[] components = { panels[0], this.jtf };
		try
		{
			panels[1] = GUIUtils.createBorderLayoutPanel(components, new EmptyBorder(25, 10, 25, 10));
		}
		catch (Exception e)
		{
		}

		// Buttons are taken from the panel by label index, and the handler compares event sources
		// against jb, so this loop must finish before any click.
		this.hbp = new HorizontalButtonPanel(this.labels);
		this.hbp.setBorder(new EmptyBorder(0, 0, 10, 0));
		panels[2] = this.hbp;

		for (int i = 0; i < this.labels.length; i++) {
			this.jb[i] = this.hbp.getButton(i);
			this.jb[i].addActionListener(this.ah);
		}

		// Mnemonics read the raw bundle text with getKeyValue, because getStrValue would already
		// have removed the ampersand that getHotChar looks for.
		this.jb[0].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Permission_OK")));
		this.jb[1].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Permission_Skip")));
		this.jb[2].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Permission_Replace")));
		this.jb[3].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Permission_ReplaceAll")));
		this.jb[4].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Permission_Cancel")));

		this.jtf.addActionListener(this.ah);
		this.jtf.setPreferredSize(new Dimension(200, 20));

		Container mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add("Center", panels[1]);
		mainPanel.add("South", panels[2]);

		// Alt+letter in the text field triggers the matching button
		this.jtf.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent event) {
				if (event.isAltDown()) {
					// The field is read-only while Alt is held so the letter is not typed into it;
					// keyReleased makes it editable again.
					ExistsDialog.this.jtf.setEditable(false);
					switch (event.getKeyCode())
					{
					// These are KeyEvent.VK_S, VK_R, VK_A, VK_C and VK_O, mapped to Skip, Replace,
					// Replace All, Cancel and OK. They are fixed here and do not follow the
					// mnemonics read from the bundle.
					case 83:
						ExistsDialog.this.jb[1].doClick();
						break;
					case 82:
						ExistsDialog.this.jb[2].doClick();
						break;
					case 65:
						ExistsDialog.this.jb[3].doClick();
						break;
					case 67:
						ExistsDialog.this.jb[4].doClick();
						break;
					case 79:
						ExistsDialog.this.jb[0].doClick();
					}
				}
			}

			public void keyReleased(KeyEvent event)
			{
				ExistsDialog.this.jtf.setEditable(true);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add("Center", mainPanel);

		// Fixed size of 700 by 200, placed at 200, 300 on screen.
		setBounds(200, 300, 700, 200);
	}

	void cancelAction(ActionEvent event)
	{
		this.cancel = true;
		setVisible(false);
	}

	public void focusGained(FocusEvent event)
	{
		Debug.myPrint("ExistsDialog ", "Focus gained");
	}

	public void focusLost(FocusEvent event)
	{
	}

	String getText() {
		return this.jtf.getText();
	}

	boolean isCancel() {
		return this.cancel;
	}

	boolean isReplace() {
		return this.replace;
	}

	boolean isReplaceAll() {
		return this.replaceAll;
	}

	boolean isSkip() {
		return this.skip;
	}

	public static void main(String[] args)
	{
		// Shows the dialog on a bare frame with placeholder text; show blocks because the dialog
		// is modal.
		new ExistsDialog(new Frame(), "Message", "title").show();
	}

	void replaceAction(ActionEvent event) {
		this.replace = true;
		setVisible(false);
	}

	void replaceAllAction(ActionEvent event) {
		this.replaceAll = true;
		setVisible(false);
	}

	void skipAction(ActionEvent event) {
		this.skip = true;
		setVisible(false);
	}

	private class ActionHandler
	implements ActionListener
	{
		ActionHandler()
		{
		}

		/**
		 * Dispatches by source identity; Enter in the text field fires an action event from jtf
		 * and is treated as OK.
		 */
		public void actionPerformed(ActionEvent event)
		{
			Object source = event.getSource();
			if (source == ExistsDialog.this.jb[0]) {
				ExistsDialog.this.OKAction(event);
			} else if (source == ExistsDialog.this.jb[2]) {
				ExistsDialog.this.replaceAction(event);
			} else if (source == ExistsDialog.this.jb[3]) {
				ExistsDialog.this.replaceAllAction(event);
			} else if (source == ExistsDialog.this.jb[4]) {
				ExistsDialog.this.cancelAction(event);
			} else if (source == ExistsDialog.this.jb[1]) {
				ExistsDialog.this.skipAction(event);
			} else if (source == ExistsDialog.this.jtf)
				ExistsDialog.this.OKAction(event);
		}
	}
}
