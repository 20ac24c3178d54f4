/*
 * Shows a modal dialog that collects a user name and password for one named computer and tries a
 * native login with them. launch() shows the dialog and, once it closes, returns pressedButton,
 * which becomes OK_BUTTON only after Services.loginToComputer succeeds. After that, callers read
 * getComputerType() for the Windows type looked up for the computer. OK stays disabled until the
 * trimmed name field is non-empty, Enter is routed to OK or Cancel, and too many failed attempts
 * close the dialog as cancelled.
 */
package com.novell.application.installwizard.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.installwizard.Server;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/******************************************************************************
	Dialog asking for the credentials to log in to a computer
******************************************************************************/
public final class LoginDlg extends NDialog implements ActionListener, KeyListener
	{
	private JTextField nameTF;
	private JPasswordField passwordTF;
	private JButton m_okBtn;
	JButton m_cancelBtn;
	private final int OK_BUTTON = 1;
	private final int CANCEL_BUTTON = 2;

	/**
	 * Starts as CANCEL_BUTTON and is set to OK_BUTTON only in actionPerformed after a successful
	 * login, so any other way of closing reports cancel.
	 */
	private int pressedButton = CANCEL_BUTTON;

	/**
	 * count holds the failed attempts; with a limit of 5, failures one to five allow another try
	 * and the sixth shows an error and cancels.
	 */
	private final int TOTAL_ALLOW_TIMES = 5;
	private int count = 0;
	private String servername;
	/**
	 * Windows type of the computer after a successful login; login() resets it to -1 on every
	 * attempt, so it stays -1 after a failed or skipped login.
	 */
	private int hostFlag;

	public LoginDlg(Component parent, String serverName)
			{
			// Modal with the nearest enclosing Frame as owner, so show() in launch() blocks until
			// the dialog is disposed.
			super(getFrame(parent), Res.getString("ENTER_PASSWORD"), true);
			servername = serverName;
			getContentPane().setBackground(UIManager.getColor("JPanel.background"));
			setResizable(false);

			layoutControls(servername);
			// Enabled again only by keyReleased, once the name field holds something other than
			// blanks.
			m_okBtn.setEnabled(false);

			m_okBtn.addActionListener(this);
			m_cancelBtn.addActionListener(this);
			nameTF.addActionListener(this);
			passwordTF.addActionListener(this);

			nameTF.addKeyListener(this);
			passwordTF.addKeyListener(this);
			
			// Enter pressed while the dialog itself has focus clicks OK if it is enabled,
			// otherwise Cancel.
			addKeyListener (new KeyAdapter()
				{
				public void keyPressed(KeyEvent e)
					{
					if (e.getKeyCode() == KeyEvent.VK_ENTER)
						{
						if (m_okBtn.isEnabled())
							m_okBtn.doClick();
						else
			            	m_cancelBtn.doClick();
						}
					}
				});

			// Puts the caret in the name field when the dialog first opens.
			addWindowListener(new java.awt.event.WindowAdapter() {

				public void windowOpened( java.awt.event.WindowEvent e )
					{
					nameTF.requestFocus();
					}
			    });
			}

	/** display the dialog
	* @return 1, OK hit
	* 		2, CANCEL hit
	*/
	public int launch()
			{
			// Blocks here because the dialog is modal; pressedButton is read only after dispose()
			// ends the modal loop.
			show();
			return pressedButton;
			}

		/** login to the computer specified
		* by <servername>
		*/
		private boolean login()
			{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			boolean ret = false;
			// Cleared first so a failed attempt does not leave the type from an earlier success.
			hostFlag = -1;

			// for server
			if(servername != null && servername.length() != 0)   {
				// On success the type is looked up by name and the cursor is reset here, because
				// this branch returns before the reset at the end.
				if(Services.loginToComputer(servername, getUserName(), getPassword())) {
					hostFlag = Server.getWindowsType(servername);
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return true;
					}

				// login failed
				count++;
				// Runs on the sixth failure (count 6 > 5); clicking Cancel routes through
				// actionPerformed, which sets CANCEL_BUTTON and disposes the dialog.
				if(count > TOTAL_ALLOW_TIMES)   {
					com.novell.application.installwizard.util.displayError(this, Res.getString("EXCEED_MAX_LOGIN_TIME"));
					m_cancelBtn.doClick();
					}

				// Selecting the old password lets the user type over it on the next try.
				passwordTF.grabFocus();
	        	passwordTF.selectAll();
				ret = false;
				}
			// Reached after a failed login or when servername is null or empty; the empty case
			// does not count as an attempt.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return ret;
			} // of FUNC

		public int getComputerType()
			{
			return hostFlag;
		}

		public void actionPerformed(ActionEvent e)
			{
			Object obj = e.getSource();
			if (obj == m_okBtn)
				{
				// A failed login leaves the dialog open so the user can try again.
				if (login())
					{
					pressedButton = OK_BUTTON;
					this.dispose();
					}
				}

			else if (obj == m_cancelBtn)
				{
				pressedButton = CANCEL_BUTTON;
				this.dispose();
				}
			else if ((obj == nameTF || obj == passwordTF) && m_okBtn.isEnabled())
				m_okBtn.doClick();
			}

		public void keyPressed(KeyEvent evt)
			{
			} // of func

		public void keyReleased(KeyEvent evt)
			{
				Object obj = evt.getSource();
				if (obj == nameTF || obj == passwordTF)
					{
					// The check runs on every key release in either field, so clearing the name
					// disables OK at once.
					if (nameTF.getText().trim().equalsIgnoreCase(""))
						m_okBtn.setEnabled(false);
					else
						m_okBtn.setEnabled(true);
					}
			} // of func

		public void keyTyped(KeyEvent evt)
			{
			} // of func

		/**
		* layout controls on the dialog
		*/
		private void layoutControls(String servername)
			{
			// One GridBagConstraints object is reused for every cell, so each row sets again every
			// field it changes from the previous cell.
			int gap = 2;
			getContentPane().setLayout(new BorderLayout(0, 10));
			JPanel left = new JPanel(new BorderLayout(30, 0));
			left.setBorder(new EmptyBorder(10, 10, 10, 10));
			JPanel center = new JPanel(new GridBagLayout());

			GridBagConstraints c = new GridBagConstraints();
			JLabel tmpLbl = new JLabel(Res.getString("INCORRECT_PASSWORD"));
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth   = 2;
			c.gridheight  = 1;
			c.weightx     = 0.0;
			c.weighty     = 0.0;
			c.fill        = GridBagConstraints.NONE;
			c.anchor      = GridBagConstraints.WEST;
			c.insets      = new Insets(2, 2, 2, 2);
			center.add(tmpLbl, c);
			// second row, server name
			JLabel tmpLbl1 = new JLabel(servername);
			// Same constraints as the first row: column 0, spanning two columns, left-aligned.
			c.gridy++;
			center.add(tmpLbl1, c);
		// name specification
			JLabel nameLbl = new JLabel();
			nameTF = new JTextField(10);
			Loc.setText(nameLbl, nameTF,
				Res.getString("CONNECT_AS"));
			c.gridy++;
			center.add(nameLbl, c);
			// The text field takes column 1 with weight 1.0 so it stretches horizontally when the
			// panel is wider.
			c.gridx++;
			c.weightx     = 1.0;
			c.gridwidth   = 1;
			c.fill        = GridBagConstraints.HORIZONTAL;
			c.anchor      = GridBagConstraints.CENTER;
			c.insets      = new Insets(gap, 20, gap, gap);
			center.add(nameTF, c);

			// password specification
			JLabel tmpLbl2 = new JLabel();
			// Back to column 0 with no stretch for the password label, then column 1 again for the
			// field.
			c.gridx = 0;
			c.gridy++;
			c.weightx = 0.0;
			c.fill        = java.awt.GridBagConstraints.NONE;
			c.anchor      = GridBagConstraints.WEST;
			c.insets      = new Insets(gap, gap, gap, gap);
			center.add(tmpLbl2, c);
			passwordTF = new JPasswordField(10);
			Loc.setText(tmpLbl2, passwordTF,
				Res.getString("PASSWORD"));
			c.gridx++;
			c.weightx = 1.0;
			c.fill    = GridBagConstraints.HORIZONTAL;
			c.anchor      = GridBagConstraints.CENTER;
			c.insets      = new Insets(gap, 20, gap, gap);
			center.add(passwordTF, c);

			////////////////////////////////////
			//right buttons
			////////////////////////////////////
			JPanel right = new JPanel(new GridBagLayout());
			// Constraints are reset for the separate button panel, which stacks OK above Cancel in
			// one column.
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.weightx = 0;
			c.weighty = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.anchor      = GridBagConstraints.CENTER;
			c.insets      = new Insets(gap, gap, gap, gap);
			m_okBtn = new JButton(Res.getString("OK"));
			right.add(m_okBtn, c);
			c.gridy++;
			m_cancelBtn = new JButton(Res.getString("CANCEL"));
			right.add(m_cancelBtn, c);

			left.add(center, BorderLayout.CENTER);
			left.add(right, BorderLayout.EAST);
			getContentPane().add(left);
			// Sizes the dialog to the preferred size of the laid-out controls; setResizable(false)
			// keeps that size.
			pack();
			}

		public String getUserName()
			{
			return nameTF.getText().trim();
			}

		public String getPassword()
		    {
		    // getPassword returns a char array; it is turned into a String for
		    // Services.loginToComputer.
		    char []pwd = passwordTF.getPassword();
		    return new String(pwd);
			}

		/**
		* give me parent, I give u valid frame
		*/
		private static Frame getFrame(Component p)
			{
			Frame f = null;
			// With no parent, or no Frame among its ancestors, a new unshown Frame is used as
			// owner.
			if (p == null)
				{
				f = new Frame();
				return f;
				}
			if (p instanceof Frame)
				{
				f = (Frame) p;
				return f;
				}
			Component parent = null;
			parent = p.getParent();
			// Walks up the parent chain and stops at the first Frame found.
			while (parent != null)
				{
				if (parent instanceof Frame)
					{
					f = (Frame) parent;
					break;
					}
				parent = parent.getParent();
				}
			if (f == null)
				f = new Frame();
			return f;
			} // of func

		public boolean isOKPressed()
			{
			if (pressedButton == OK_BUTTON)
				return true;
			else
				return false;
			}

		public static void main(String[] args)
			{
			// Shows the dialog for a sample host name and exits the JVM when it closes.
			LoginDlg dlg = new LoginDlg(new JFrame(), "workstation1.example");
			dlg.launch();
			if (dlg.isOKPressed())
				;
			System.exit(0);
			}
	}
