package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * <p>This is a dialog class that supports entry of
 *    user name and password information. The dialog
 *    solicits entry of password
 *    information from a user using this software. The size of the
 *    dialog is based on the size of the text of
 *    the prompts. Failing to dismiss the dialog by clicking "OK" or 
 *    "Cancel" will result in a hang of whichever class operates
 *    the dialog.</p>
 **/
public class PasswordDialog implements Runnable
{
	/**
	 * <p>Simple manual test for this dialog.</p>
	 **/
	public static void main(String[] args)
	{
		PasswordDialog dialog = new PasswordDialog(args.length > 0 ? args[0] : "Null");
		
		if(dialog.show())
			System.out.println("OK presed : " + dialog.getPassword());
		else
			System.out.println("Cancel presed");
	}
	
	/**
	 * <p>Creates the dialog that solicits password.</p>
	 *
	 */
	public PasswordDialog(String userName)
	{
		frame.setResizable(false);
		actionListener = new ActionHandler();
		JPanel jpmain = new JPanel();
		JPanel jppasswd = new JPanel();
		JPanel jpbutton = new JPanel();
		JPanel jpleft = new JPanel();
		JPanel jpright1 = new JPanel();
		JPanel jpright2 = new JPanel();
		JLabel lbusr = new JLabel("User Name :");
		JLabel lbpass = new JLabel("Password :");
		JTextField tfusr = new JTextField(userName,15);
		JLabel lbinv1 = new JLabel("Inv ");
		JLabel lbinv2 = new JLabel("Inv ");
		JLabel lbspace = new JLabel("          ");
		// The user name is shown for context only; just the password is entered.
		tfusr.setEditable(false);
		lbinv1.setVisible(false);
		lbinv2.setVisible(false);
		lbspace.setVisible(false);
		buttonOK = new JButton("    OK    ");
		buttonCancel = new JButton(Bundle.getStrValue("Key_String_Permission_Cancel"));
		buttonOK.addActionListener(actionListener);
		buttonCancel.addActionListener(actionListener);
		passwordField = new JPasswordField(15);
		jpmain.setLayout(new BorderLayout());
		jppasswd.setLayout(new BoxLayout(jppasswd, BoxLayout.X_AXIS));
		jpbutton.setLayout(new BoxLayout(jpbutton, BoxLayout.X_AXIS));
		jpleft.setLayout(new BoxLayout(jpleft, BoxLayout.Y_AXIS));
		jpright1.setLayout(new BoxLayout(jpright1, BoxLayout.Y_AXIS));
		jpright2.setLayout(new BoxLayout(jpright2, BoxLayout.Y_AXIS));
		jpleft.add(lbusr);
		jpleft.add(lbpass);
		jpright1.add(tfusr);
		jpright1.add(passwordField);
		jpright2.add(lbinv1);
		jppasswd.add(jpleft);
		jppasswd.add(jpright2);
		jppasswd.add(jpright1);
		jpbutton.add(lbspace);
		jpbutton.add(buttonOK);
		jpbutton.add(lbinv2);
		jpbutton.add(buttonCancel);
		frame.getContentPane().setLayout(new BorderLayout());
		jpmain.setBorder(new EmptyBorder(3,3,3,3));
		jpmain.add("Center", jppasswd);
		jpmain.add("South", jpbutton);
		frame.getContentPane().add("Center", jpmain );
		frame.addWindowListener(new WindowHandler(this));	
			
		frame.pack();
	}
	
	/**
	 * Any window close sets closed without touching retValue, so show() returns whatever retValue
	 * already holds.
	 */
	static class WindowHandler extends WindowAdapter
	{
		WindowHandler(PasswordDialog f)
		{
			this.dialog = f;
		}
		
		public void windowClosing(WindowEvent evt)
		{
			closed = true;
		}
		
		public void windowClosed(WindowEvent evt)
		{
			closed = true;
		}
		
		private final PasswordDialog dialog;
	
	}
	
	class ActionHandler implements ActionListener
	{
	    public void actionPerformed(ActionEvent evt)
	    {
		// OK and Cancel both end the wait in show(). Only OK sets retValue to true.
		if(evt.getSource() == buttonOK) {
		    retValue = true;
		    closed = true;
		    }

		if(evt.getSource() == buttonCancel) {
		    retValue = false;
		    closed = true;
		    }
	    }
	}
	
	public void run()
	{
		frame.setVisible(true);
	}
	
	/**
	 * <p>Displays this password dialog. Upon return the password retrieved
	 *    from the user may be retrieved.</p>
	 *    
	 * @return True if the "OK" button was pressed otherwise false.
	 */
	public boolean show()
	{
		// The frame is shown on its own thread while the caller waits below.
		closed = false;
		new Thread(this).start();
		
		// Spins until a button or window close sets closed. The dialog must be dismissed or this
		// never returns.
		while(closed == false) {}
		
		frame.dispose();
		return retValue;
	}
	
	/**
	 * <p>Returns the entered password. The caller should check
	 *    the value returned by <code>show()</code> to ensure that
	 *    the user pressed the OK button and did not simply close
	 *    the password dialog before attempting to retrieve the
	 *    password.</p>
	 */
	public String getPassword()
	{
		// Builds a new String from the field's characters on every call.
		return new String(passwordField.getPassword());
	}
	
	/**
	 * Static, so it is shared by every PasswordDialog instance and the window handler.
	 */
	static volatile boolean closed = false;
	static boolean retValue;
    JButton buttonOK;
	JButton buttonCancel;
	JFrame frame = new JFrame("Password Dialog");
	JPasswordField passwordField;
	ActionHandler actionListener;
}
