/*
 * Shows a read-only user name and a password field in a frame, and blocks the caller until OK,
 * Cancel or a window close. show starts a thread that makes the frame visible, then spins on the
 * static closed flag, which the button handler and the window handler set. It then disposes the
 * frame and returns the static retValue, which only the OK button sets to true. getPassword reads
 * the field and still works after show returns.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

public class PasswordDialog
implements Runnable
{
	/**
	 * The event thread writes this flag while show's loop reads it on another thread, and volatile
	 * makes that write visible to the loop. Being static, it is shared by every dialog instance.
	 */
	static volatile boolean closed = false;
	/**
	 * show does not reset this, and a window close sets only closed. Closing the window therefore
	 * returns whatever the last button press in any instance left here, which is false if no
	 * button has been pressed yet.
	 */
	static boolean retValue;
	JButton buttonOK;
	JButton buttonCancel;
	JFrame frame;
	JPasswordField passwordField;
	ActionHandler actionListener;
	
	public PasswordDialog (String userName)
	{
		frame = new JFrame ("Password Dialog");
		frame . setResizable (false);
		
		actionListener = new ActionHandler ();
		
		JPanel mainPanel, inputPanel, buttonPanel, labelColumn, fieldColumn, gapColumn;
		JLabel usernameLabel, passwordLabel;
		JTextComponent usernameField;
		// Invisible elements. Used for formatting only.
		JComponent invisible, invisible1, invisible2;
		
		mainPanel = new JPanel ();
		inputPanel = new JPanel ();
		buttonPanel = new JPanel ();
		labelColumn = new JPanel ();
		fieldColumn = new JPanel ();
		gapColumn = new JPanel ();
		
		usernameLabel = new JLabel ("User Name :");
		passwordLabel = new JLabel ("Password :");
		usernameField = new JTextField (userName, 15);
		invisible = new JLabel ("Inv ");
		invisible1 = new JLabel ("Inv ");
		invisible2 = new JLabel ("          ");
		usernameField . setEditable (false);
		invisible . setVisible (false);
		invisible1 . setVisible (false);
		invisible2 . setVisible (false);
		
		buttonOK = new JButton ("    OK    ");
		
		buttonCancel = new JButton ( Bundle.getStrValue("Key_String_Permission_Cancel"));
		buttonOK . addActionListener (actionListener);
		buttonCancel . addActionListener (actionListener);
		
		passwordField = new JPasswordField (15);
		
		mainPanel . setLayout (new BorderLayout ());
		inputPanel . setLayout (new BoxLayout (inputPanel, BoxLayout.X_AXIS));
		buttonPanel . setLayout (new BoxLayout (buttonPanel, BoxLayout.X_AXIS));
		labelColumn . setLayout (new BoxLayout (labelColumn, BoxLayout.Y_AXIS));
		fieldColumn . setLayout (new BoxLayout (fieldColumn, BoxLayout.Y_AXIS));
		gapColumn . setLayout (new BoxLayout (gapColumn, BoxLayout.Y_AXIS));
		
		labelColumn . add (usernameLabel);
		labelColumn . add (passwordLabel);
		
		fieldColumn . add (usernameField);
		fieldColumn . add (passwordField);
		
		gapColumn . add (invisible);
		
		inputPanel . add (labelColumn);
		inputPanel . add (gapColumn);
		inputPanel . add (fieldColumn);
		
		buttonPanel  .add (invisible2);
		buttonPanel . add (buttonOK);
		buttonPanel  .add (invisible1);
		buttonPanel . add (buttonCancel);
		
		frame . getContentPane () . setLayout (new BorderLayout ());
		mainPanel . setBorder (new EmptyBorder (3, 3, 3, 3));
		mainPanel . add ("Center", inputPanel);
		mainPanel . add ("South", buttonPanel);
		
		frame . getContentPane () . add ("Center", mainPanel);
		frame . addWindowListener (new WindowHandler (this));
		frame . pack ();
	}
	
	public String getPassword ()
	{
		// Reads the field's current contents, so it still gives the typed password after show has
		// disposed the frame.
		return new String (passwordField . getPassword ());
	}
		
	/**
	 * Standalone check: the first argument, or the literal Null, becomes the displayed user name,
	 * and the result of show is printed.
	 */
	public static void main (String [] args)
	{
		PasswordDialog pd;
		
		pd = new PasswordDialog (args . length > 0 ? args [0] : "Null");
		if (pd . show ())
		{
			System . out . println ("OK presed");
		}
		else
		{
			System . out . println ("Cancel presed");
		}
	}
	
	class ActionHandler
	implements ActionListener
	{
		/**
		 * Writes retValue before closed. Because closed is volatile, show sees the matching
		 * retValue once it sees closed become true.
		 */
		public void actionPerformed (ActionEvent evt)
		{
			if (evt . getSource () == buttonOK)
			{
				retValue = true;
				closed = true;
			}
			
			if (evt . getSource () == buttonCancel)
			{
				retValue = false;
				closed = true;
			}
		}
	}
	
	/**
	 * Runs on the thread that show starts and only makes the frame visible. Input is then handled
	 * on the event thread.
	 */
	public void run ()
	{
		frame . setVisible (true);
	}
	
	/**
	 * Loops without sleeping until a handler sets closed, holding the calling thread the whole
	 * time. That thread must not be the event dispatch thread, or the button and window events
	 * that end the loop could never be delivered.
	 */
	public boolean show ()
	{
		closed = false;
		new Thread (this) . start ();
		
		while (closed == false)
			;
			
		frame . dispose ();
		
		return retValue;
	}
	
	static class WindowHandler
	extends WindowAdapter
	{
		private final PasswordDialog owner;
		
		WindowHandler (PasswordDialog owner)
		{
			this . owner = owner;
		}
		
		/**
		 * Both closed and closing set closed without touching retValue, so closing the window
		 * returns the last stored result.
		 */
		public void windowClosed (WindowEvent evt)
		{
			closed = true;
		}
		
		public void windowClosing (WindowEvent evt)
		{
			closed = true;
		}
	}
}
