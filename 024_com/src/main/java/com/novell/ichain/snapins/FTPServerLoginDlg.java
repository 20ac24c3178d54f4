package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.JPasswordField;

/**
 * Modal password prompt. getPassword returns null unless OK was pressed.
 */
public final class FTPServerLoginDlg extends NDialog 
                          implements ActionListener, KeyListener {
                          
   private JPasswordField           passwordTF;                           
   private JButton                  okButton;
   private JButton                  cancelButton;
   private JButton                  helpButton;
                           
   final private int RIGHT_PANEL_WIDTH =
                 ((Integer)IChain.getObject ("RIGHT_PANEL_WIDTH")).intValue();

   final private int RIGHT_PANEL_HEIGHT =
                 ((Integer)IChain.getObject ("RIGHT_PANEL_HEIGHT")).intValue();
                           
   private Frame         parentFrame;
   private Component     parentComponent;
   private Shell         shell;
   
   /**
    * Stays null on Cancel, Help or Escape; only OK sets it.
    */
   private String    password = null;
   
   private boolean  bFocusSet = false;

   /**
    * Paints the component.
    *
    * @param gc a graphics context to draw into
    */
   public void paint(Graphics gc) {
      // On the first paint only, the password field takes focus and its text is selected, so
      // typing replaces it.
      if(!bFocusSet)
      {
         passwordTF.requestFocus();
         super.paint(gc);
         passwordTF.selectAll();
         bFocusSet = true;
      }
      else
         super.paint(gc);
   }


   /**
    * Display the help.
    */
   public void showHelp () 
   {
   }

   /**
    * Returns the password to login to the FTP server.
    *
    * @return the password to login to the FTP server
    */
   public String getPassword() {
      return password;
   }
   

   
   /**
    * Creates the components for the basic data panel.
    */
   private void initMainPanel() 
   {

      JPanel mainPanel = 
               new JPanel(new NVerticalFlowLayout(true, 5));

      JLabel passwordLabel = new JLabel(IChain.getString("FTP_SERVER_LOGIN_PASSWORD_LABEL"));
      
      passwordTF = new JPasswordField();
      
      // The key listener only handles Escape, which closes the dialog.
      passwordTF.addKeyListener(this);
      
      passwordTF.setName("Password");

      // Add components to the panels

      mainPanel.add(passwordLabel, "Left");

      mainPanel.add(passwordTF, "Left");

      // Add the panel to the dialog
      add(mainPanel, "Center");
   }


   /**
    * Creates the components for the button panel.
    */
   private void initButtonPanel() 
   {
   		JPanel buttonPanel = new JPanel(new FlowLayout());
   
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
  
		Loc.setText(okButton, IChain.getString("OK_BUTTON"));
		Loc.setText(cancelButton, IChain.getString("CANCEL_BUTTON"));
		Loc.setText(helpButton, IChain.getString("HELP_BUTTON"));
   
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		// Add action listeners to each of the buttons
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		 
		okButton.setName("OK");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");

		add("South", buttonPanel);

		//Enable the OK button
		okButton.setEnabled(true);
		
		//Set default button
		getRootPane().setDefaultButton(okButton);

   }
   

   /**
    * Processes the action events of the buttons.
    *
    * @param event the event to be processed
    */
   public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();

	  if (source == okButton)
	  {
	  	 // Copies the password characters into a String for getPassword.
	  	 password = new String(passwordTF.getPassword());
		 setPressedButton(1);
		 dispose();
	  }

	  else if (source == cancelButton)
	  {
         setPressedButton(2);
		 dispose();
	  }

	  else if (source == helpButton)
	  {
         setPressedButton(32);
         // Help leaves the dialog open; password remains unset.
         shell.launchHelp("novellichain", "ichainftpdlg", this);
      }

   }
   



   /**
    * Invoked when a key is released.
    *
    * @param event the key event
    */
   public void keyReleased(KeyEvent event)
   {
   }


   /**
    * Invoked when a key is pressed.
    *
    * @param event the key event
    */
   public void keyPressed(KeyEvent event)
   {
      // Escape disposes without setPressedButton, and password stays null.
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
	  {
		 dispose();
	  }
   }


   /**
    * Invoked when a key is typed.
    *
    * @param event the key event
    */
   public void keyTyped(KeyEvent event)
   {
      return;
   }


   /**
    * Creates a Dialog with the specified components.
    *
    * @param parentFrame the parent frame for the dialog
    * @param parentComponent the parent component
    * @param shell the parent shell
    */
   public FTPServerLoginDlg (final Frame parentFrame,
                           	 final Component parentComponent,
                           	 final Shell shell)
   {  
      super(parentComponent,
            IChain.getString ("FTP_SERVER_LOGIN_TITLE"), true);

      // Set global values for later processing
	  this.parentFrame      = parentFrame;
	  this.parentComponent  = parentComponent;
	  this.shell            = shell;
	  this.password         = password;

      // Initialize the dialog box
      setLayout(new BorderLayout(10, 10));

      // Add the components to the dialog
      initMainPanel();
      // Must follow initMainPanel; the button panel is added to the South region of the
      // BorderLayout set above.
      initButtonPanel();
      pack();
   }
}
