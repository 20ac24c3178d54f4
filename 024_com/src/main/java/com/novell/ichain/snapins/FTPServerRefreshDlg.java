/*
 * Modal dialog that asks for a proxy server IP address and a password, with the IP field prefilled
 * from the constructor argument. The constructor builds the field panel and the button panel,
 * packs, and then sets the OK button's enabled state from whether the IP editor reports a complete
 * address; every key release in either field checks it again. OK copies both fields into the
 * values returned by getIP and getPassword, records a button code and disposes. Cancel and Escape
 * dispose without copying. Enter in the IP field moves focus to the password field, and Enter
 * there moves focus to OK.
 */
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

/** iChain FTP Server Login Screen
  */
public final class FTPServerRefreshDlg extends NDialog implements ActionListener, KeyListener
{

  private IpAddressEditor proxyipTF;
  private JPasswordField passwordTF;

  private JButton okButton;
  private JButton cancelButton;
  private JButton helpButton;
 
  /**
   * Both sizes are read from the resource bundle while the object is created and cast to Integer,
   * so a missing key or a non-Integer value throws before the constructor body runs.
   */
  private final int RIGHT_PANEL_WIDTH = ((Integer) IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
  private final int RIGHT_PANEL_HEIGHT = ((Integer) IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
  
  // My parent frame and component, and a Shell reference for help
  private Frame parentFrame;
  private Component parentComponent;
  private Shell shell;
  private String password = null;
  private String ipAdd = null;
  
  private boolean bFocusSet = false;
  
  public void paint(Graphics g)
  {
      // Focus goes to the IP field only on the first paint, when the window is first drawn; later
      // repaints just paint.
      if(!bFocusSet)
      {
        proxyipTF.requestFocus();
        super.paint(g);
        bFocusSet = true;
      }
      else
        super.paint(g);
  }
  
  public void showHelp()
  {
  }

  /**
   * Stays null unless OK was pressed, because Cancel, Escape and Help never assign it.
   */
  public String getPassword()
  {
    return( password );
  }

  /**
   * Returns the constructor's ip until OK replaces it with the editor's text.
   */
  public String getIP()
  {
    return( ipAdd );
  }
 
  /** initialize the main panel GUI
   */
  private void initMainPanel()
  {
    // Main panel
    JPanel panel = new JPanel(new NVerticalFlowLayout(true, 5));
    JLabel proxyipLabel =new JLabel(IChain.getString("PROXY_SERVER_IP_ADDRESS_LABEL"));
    JLabel passwordLabel = new JLabel(IChain.getString("FTP_SERVER_LOGIN_PASSWORD_LABEL"));
    proxyipTF = new IpAddressEditor(21);
    proxyipTF.addKeyListener(this);
    proxyipTF.addActionListener(this);
    // A null ip leaves the editor empty, so OK starts disabled unless the editor itself reports
    // complete.
    if (ipAdd != null)
        proxyipTF.setText(ipAdd);

    passwordTF = new JPasswordField();
    passwordTF.addKeyListener(this);
    passwordTF.addActionListener(this);
	passwordTF.setName("Password");

    panel.add(proxyipLabel, "Left");
    panel.add(proxyipTF, "Left");
    panel.add(passwordLabel, "Left");
    panel.add(passwordTF, "Left");
    
    add(panel, "Center");
  }

  /** initialize the button panel
   */
  private void initButtonPanel()
  {
    JPanel panel = new JPanel(new FlowLayout()); // Button panel
    okButton = new JButton() ;
    cancelButton = new JButton();
    helpButton = new JButton();
    
    Loc.setText(okButton, IChain.getString("OK_BUTTON"));
    Loc.setText(cancelButton, IChain.getString("CANCEL_BUTTON"));
    Loc.setText(helpButton,IChain.getString("HELP_BUTTON"));
    
    panel.add(okButton);
    panel.add(cancelButton);
    panel.add(helpButton);

    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    helpButton.addActionListener(this);

    okButton.setName("OK");
    cancelButton.setName("Cancel");
    helpButton.setName("Help");

    okButton.setEnabled(true);
    add("South", panel);
    // OK is the root pane's default button.
    getRootPane().setDefaultButton(okButton);
  }
 
  public void actionPerformed(  ActionEvent  event )
  {
    Object btn = event.getSource();
    
    if (btn == okButton) 
    {
      // The char array from the password field is turned into a String only on OK.
      password = new String(passwordTF.getPassword());
      ipAdd = proxyipTF.getText();
      setPressedButton(1);
      dispose();
    }
    else if (btn == cancelButton)
    {
      setPressedButton(2);
      dispose();      
    } 
    else if(btn == helpButton )
    {
      setPressedButton(32);
      // Help records its code but does not dispose, so the dialog stays open behind the help.
      shell.launchHelp("novellichain", "ichainftprefreshdlg", this);
    } 
    else if(btn == proxyipTF )
    {
      passwordTF.requestFocus();
    }
    else if(btn == passwordTF )
    {
      okButton.requestFocus();
    }
  }

  public void keyReleased(KeyEvent ev)
  {
    enableControls();
  }
     
  public void keyPressed(KeyEvent ev)
  {
    // Escape closes the dialog without setting a pressed-button code or copying any field.
    if (ev.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
       dispose();
    }
  }

  public void keyTyped(KeyEvent ev)
  {
  }
  
  /** enable/disable controls
   */
  private void enableControls()
  {
     // OK is enabled only while the IP editor reports a complete address; the password may be
     // empty.
     if (proxyipTF.isComplete())
          okButton.setEnabled(true);
      else
          okButton.setEnabled(false);
  }
  
  /** constructor
   *  @param frame Parent Frame
   *  @param component Parent Component
   *  @param shell
   *  @param ip Initial proxy server IP address
   */
  public FTPServerRefreshDlg(Frame frame, Component component, Shell shell, String ip)
  {
    	super(component, (IChain.getString("FTP_SERVER_LOGIN_TITLE")), true);
    	parentFrame = frame;
    	parentComponent = component;
    	this.shell = shell;

	    // Password is reset so getPassword returns null unless OK is pressed.
	    password =null;
        ipAdd = ip;

	    setLayout(new BorderLayout(10, 10));
    	initMainPanel();
    	initButtonPanel();
    	pack();
    	
    	// This runs after both panels exist, so it overrides the unconditional setEnabled(true) in
    	// initButtonPanel with the state of the prefilled IP.
    	enableControls();
 }
}
