/*
 * Shows a confirmation dialog about refreshing a proxy and, on Yes, hands off to an
 * FTPServerRefreshDlg that supplies a server address and password. When that dialog's launch
 * returns 1, doFtpTransfer builds a four-line text command file in memory and uploads it over FTP,
 * and a message box then reports failure or success. The constructor stores the parent handles,
 * shell and proxy address, then builds the label and button panels that actionPerformed and paint
 * depend on. No and Help record a pressed-button code; No, Escape or a finished Yes path dispose
 * the dialog.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.security.AccessController;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;


public final class RefreshProxyDlg extends NDialog implements ActionListener, KeyListener
{        
    private JButton yesButton;
    private JButton noButton;
    private JButton helpButton;
    /**
     * Read once per instance from the IChain object table; a null value makes intValue throw
     * NullPointerException and a non-Integer value makes the cast throw ClassCastException, so
     * construction fails in either case.
     */
    private final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
    private final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
    
    // handles to parent frame and component for launching NDialog boxes
    private Frame parentFrame;
    private Component parentComponent;

    private Shell shell;
    private boolean bFocusSet = false;
    
    /**
     * Passed unchanged to FTPServerRefreshDlg; the upload itself goes to the address read back
     * from that dialog through getIP, which need not be this one.
     */
    private String proxyIP = null;
    
    /**
     * Moves keyboard focus to the Yes button on the first paint only, so later repaints don't pull
     * focus back; it relies on initButtonPanel having created yesButton in the constructor.
     */
    public void paint (Graphics g)
    {
        if (!bFocusSet)
        {
        yesButton.requestFocus();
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
     * Create the main panel which will live in the center pane.
     */
    private void initMainPanel()
    {
        Container wrapperPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        JLabel label = new JLabel(IChain.getString( "REFRESH_DLG_LABEL"));
        wrapperPanel.add(label, "Left");
        add(wrapperPanel, BorderLayout.CENTER);
    }
    
    private void initButtonPanel()
    {
        Container p = new JPanel(new FlowLayout());
        yesButton = new JButton();
        noButton = new JButton();
        helpButton = new JButton();
        
        Loc.setText(yesButton, (IChain.getString("YES")));
        Loc.setText(noButton, (IChain.getString("NO")));
        Loc.setText(helpButton, (IChain.getString("HELP_BUTTON")));

        p.add(yesButton);
        p.add(noButton);
        p.add(helpButton);
    
        yesButton.addActionListener(this);        
        noButton.addActionListener(this);
        helpButton.addActionListener(this);
        
        // These names are fixed identifiers, independent of the localized captions set through Loc
        // above.
        yesButton.setName("Yes");
        noButton.setName("No");
        helpButton.setName("Help");
    
        yesButton.setEnabled(true);
        
        add(BorderLayout.SOUTH, p);
    }
    
    /*
     * ActionListener implementation
     */
    public void actionPerformed(ActionEvent e)
    {
        Object obj = e.getSource();
        
        // Yes path: the FTP upload runs only when the server dialog's launch returns 1; any other
        // result skips it, and either way this dialog is disposed afterwards without a
        // pressed-button code being set.
        if (obj == yesButton)
        {
            // show ftp server password dialog
            FTPServerRefreshDlg ftpDlg = new FTPServerRefreshDlg(parentFrame, this, shell,proxyIP);
            int res = ftpDlg.launch();
            
            if (res == 1)
            {
              // A false result from any stage of doFtpTransfer, whether connect, login or upload,
              // produces the same login-error message.
              boolean bFTPSuccess = doFtpTransfer(ftpDlg.getPassword(), ftpDlg.getIP());
              
              // query password, connect via FTP, copy file, disconnect
              
              if (!bFTPSuccess)
                new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("FTP_SERVER_LOGIN_ERROR_MESSAGE"), 3).setVisible(true);
              else
                new NMsgBox(this, IChain.getString("REFRESH_DLG_SUCCESS_MSG_TITLE"), IChain.getString("REFRESH_DLG_SUCCESS_MSG_TEXT"), 1).setVisible(true);
            }
            this.dispose();
        }
        // no button
        else if (obj == noButton)
        {
            // Records code 16 before closing; the Help branch records 32 but leaves the dialog
            // open while help is shown.
            setPressedButton(16);
            this.dispose();       
        }
        // help
        else if (obj == helpButton)
        {
            setPressedButton(32);
            shell.launchHelp("novellichain", "ichainrefreshdlg", this);
        }
    }

    /**
     * Builds the command file in memory and uploads it over one connection: open port 21 in
     * passive mode, log in as the fixed user config, put the stream, then close. It returns false
     * at the first failing step and true only when all three steps succeed.
     */
    private boolean doFtpTransfer(String password, String FTPserver)
    {
          NFtpClient ftp;

          // 1. create the refresh.nas file
          StringWriter       cfgswr = new StringWriter();
          BufferedWriter     cfgbwr = new BufferedWriter(cfgswr); 
          String stemp;
          // The separator is fetched through AccessController.doPrivileged, so the property lookup
          // runs under this class's permissions rather than those of every caller on the stack.
          String lineSeperator = (String)
             AccessController.
                doPrivileged(new GetPropertyAction("line.separator"));

          stemp = "set authentication oacrefresh = yes";
          cfgswr.write(stemp, 0, stemp.length());
          cfgswr.write(lineSeperator);

          stemp = "set authentication ffrefreshxml = yes";
          cfgswr.write(stemp, 0, stemp.length());
          cfgswr.write(lineSeperator);

          stemp = "set authentication ffrefreshldap = yes";
          cfgswr.write(stemp, 0, stemp.length());
          cfgswr.write(lineSeperator);

          stemp = "set authentication refreshaclcheck = yes";
          cfgswr.write(stemp, 0, stemp.length());
          cfgswr.write(lineSeperator);

          // dump the refresh.nas contents into a byte stream.
          ByteArrayInputStream ins =
                  new ByteArrayInputStream((cfgswr.toString()).getBytes());

          // 2. put refresh.nas thur ftp
          String server = FTPserver;
          ftp = new NFtpClient();
          ftp.setPassive(true);

          // A failure here returns without calling closeServer, unlike the two later failure
          // paths, which close the connection before returning false.
          if(  !ftp.openServer(server, 21 )   ){
              return false;
          }

          if(  !ftp.login("config", password )   ){
              ftp.closeServer();
              return false;
          }

          // The remote name is used exactly as written, suffix included; the stream is read from
          // its start because it was created just above and not read yet.
          if(  !ftp.put("refresh.nas,execute", ins )   ){
              ftp.closeServer();
              return false;
          }
          
         ftp.closeServer();
         return true;
    }
    /*
     * KeyListener implementation
     */ 
    public void keyReleased(KeyEvent e)
    {        
    }
    
    /**
     * Escape closes the dialog without recording a pressed-button code.
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            this.dispose();
    }

    public void keyTyped(KeyEvent e)
    {
    }
    
   
    
/******************************************************************************
 *                        Constructor                                         *
 *****************************************************************************/
    public RefreshProxyDlg(Frame parentFrame, Component parentComponent, Shell shell, String proxyIP)
    {
        super(parentComponent, IChain.getString("REFRESH_DLG_TITLE"), true);
        
        this.parentFrame = parentFrame;
        this.parentComponent = parentComponent;
        this.shell = shell;
        this.proxyIP = proxyIP;
                    
        // layout
        setLayout(new BorderLayout(10,10));    
               
        // init panels
        initMainPanel();
        // initButtonPanel has to run before the first paint, because paint dereferences yesButton;
        // pack then sizes the dialog to fit the label and button row.
        initButtonPanel();
        
        // pack it!
        pack(); 
    }
}
