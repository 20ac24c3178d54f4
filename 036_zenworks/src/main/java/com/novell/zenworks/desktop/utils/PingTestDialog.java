/*
 * Builds a frame that shows ping statistics for one target address: a vertical progress bar and
 * label with the percentage of echo responses received, labels with sent and received counts, and
 * Close and Help buttons. The constructor builds the components, wires the listeners, and then
 * creates and starts an IP or IPX pinger according to the protocol argument, passing the frame
 * itself to it. updateDialog turns sent and received counts into that display. Closing through the
 * button or the window stops whichever pinger exists and disposes the frame; if creating or
 * starting the pinger throws, an error message box is shown instead.
 */
package com.novell.zenworks.desktop.utils;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * This class creates a Ping status window.
 *
 *
 */
public class PingTestDialog 
	extends JFrame 
	implements WindowListener, FocusListener
{
	/**
	 * The bar's 0 to 100 range matches the percentage computed in updateDialog, so a ratio maps
	 * directly to a bar value.
	 */
	public static final int PROGRESS_BAR_MINIMUM_RANGE = 0;
	public static final int PROGRESS_BAR_MAXIMUM_RANGE = 100;
	/**
	 * Used here only as the text shown beside the frequency caption in the statistics panel.
	 */
	public static final int FREQUENCY_OF_PINGING = 1;
	public static final int PING_TEST_DIALOG_WIDTH = 375;
	public static final int PING_TEST_DIALOG_HEIGHT = 225;
	public static final int PING_TEST_DIALOG_LOCATION_X = 100;
	public static final int PING_TEST_DIALOG_LOCATION_Y = 75;
	public static final int PROGRESS_BAR_WIDTH = 12;
	public static final int PROGRESS_BAR_HEIGHT = 175;
	/**
	 * Compared against the constructor's prot argument; any other value starts no pinger, and the
	 * close paths then stop nothing.
	 */
	public static final int PROTOCOL_TYPE_IP = 0;
	public static final int PROTOCOL_TYPE_IPX = 1;

	/**
	 * Absolute classpath prefix that getIcon puts before the image file name.
	 */
	private String imagesLocation = "/com/novell/zenworks/desktop/images/";

	private Container contentPane;
	private JProgressBar progressBar;
	private JLabel sentLabel;
	private JLabel recvLabel;
	private JLabel respRatioLabel;
  /**
   * Caption prefix loaded in createComponents and reused by updateDialog, which appends the
   * percentage to it.
   */
  private String respRatioString;

	private String targetAddress;

	// Objects for IP/IPX ping test
	private IPPingTest ipPingTest = null;

	/**
	 * At most one of the two pinger fields is set, chosen by protocol; if the pinger constructor
	 * throws, the field stays null, which is why the close paths check for null.
	 */
	private IPXPingTest ipxPingTest = null;

  int protocol;
  JButton closeButton;
  JButton helpButton;


  /**
   * Supplies the button captions and the error box title, so it must be loaded before
   * addComponents runs.
   */
  private ResourceBundle resource;
	/**
	 * Constructor for PingTestDialog
	 * @param title Title for the Dialog
	 * @param _address Address of the target to be pinged
	 * @param prot Protocol used for pinging (IP or IPX)
	 */
	 
  public PingTestDialog(String title,String _address,int prot) {
    super(title);
   ImageIcon myIcon = getIcon("ping32.GIF");
   // Loaded before addComponents because createButtonPanel reads helpKey and closeKey from it.
   resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.utils.PingResourceBundle");
    protocol = prot;
   setIconImage(myIcon.getImage());
		contentPane = getContentPane();
		// addComponents creates closeButton and helpButton, so it must run before the listeners
		// below are attached to them.
		addComponents();
	  closeButton.addActionListener(new CloseHandler());
	  helpButton.addActionListener(new HelpHandler());
	  // The final true binds F1 on key release, and WHEN_IN_FOCUSED_WINDOW makes it work whichever
	  // component in the frame has focus.
	  helpButton.registerKeyboardAction(new HelpHandler(), KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW );
		
		addWindowListener(this);
		// focusGained passes focus straight on to the Close button.
		addFocusListener(this);
    this.toFront();

    Debug.myPrint("PingTestDialog", "PingTestDialog", "Protocol is "+prot);
    // The pinger is created and started on the constructor's calling thread; a failure is reported
    // in a modal error box parented to this frame.
    if (protocol == PROTOCOL_TYPE_IP) {
      Debug.myPrint("PingTestDialog", "PingTestDialog", "Pinging over ip");
      try {
        ipPingTest = new IPPingTest(this, _address);
        ipPingTest.start();
      } catch (Exception ex) {
              JOptionPane.showMessageDialog(this,ex.getMessage(),resource.getString("titleKey"),JOptionPane.ERROR_MESSAGE);
      }
		}
    else if (protocol == PROTOCOL_TYPE_IPX) {
      Debug.myPrint("PingTestDialog", "PingTestDialog", "Pinging over ipx");
      try {
        ipxPingTest = new IPXPingTest(this, _address);
        ipxPingTest.start();
      } catch (Exception ex) {
              JOptionPane.showMessageDialog(this,ex.getMessage(),resource.getString("titleKey"),JOptionPane.ERROR_MESSAGE);
        }
		}
	}
	
  
  /**
   * createComponents must come first because the panel builders add the progress bar and labels it
   * creates; the BorderLayout leaves a 25-pixel horizontal gap between regions.
   */
  private void addComponents() {
		contentPane.setLayout(new BorderLayout(25, 0));
		setLocation(PING_TEST_DIALOG_LOCATION_X, PING_TEST_DIALOG_LOCATION_Y);
		createComponents();
		contentPane.add(createProgressBarPanel(), BorderLayout.WEST);
		contentPane.add(createStatPanel(), BorderLayout.CENTER);
    contentPane.add(createButtonPanel(),BorderLayout.SOUTH);
  
	}
							

  /**
   * Both buttons override getPreferredSize to a fixed 75 by 23, and the right-aligned FlowLayout
   * places Close before Help.
   */
  private JPanel createButtonPanel()
{
		JPanel buttonPanel = new JPanel();
	helpButton =	new JButton(resource.getString("helpKey"))
		{
			public Dimension getPreferredSize() {return new Dimension(75,23);}
	};
	closeButton = new JButton(resource.getString("closeKey"))
		{
			public Dimension getPreferredSize() {return new Dimension(75,23);}
		};
	
	closeButton.setMargin(new Insets(1,1,1,1));
	closeButton.setMnemonic('C');
	 
	helpButton.setMargin(new Insets(1,1,1,1));
	helpButton.setMnemonic('H');
	
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(closeButton);
    buttonPanel.add(helpButton);
    return buttonPanel;
	 
  }
					/**
					 * Stops only the pinger that matches the selected protocol, then hides and
					 * disposes the frame; windowClosing repeats this stop logic for the title-bar
					 * close.
					 */
					class CloseHandler implements ActionListener
					{
							public void actionPerformed(ActionEvent ex){
								    System.out.println("stopping the ping thread");
								    if (protocol ==  PROTOCOL_TYPE_IP) {
								    	if (ipPingTest != null)
     										ipPingTest.stopPinging(true /* Indicate pinger to thread*/);
								    }
							            else if (protocol ==	PROTOCOL_TYPE_IPX) {
								    	if (ipxPingTest != null)
								    ipxPingTest.stopPinging(true /* Indicate pinger to thread*/);
											}
	                PingTestDialog.this.setVisible(false);
	                PingTestDialog.this.dispose();
								    }
					 }
		class HelpHandler implements ActionListener
        {
		       public void actionPerformed(ActionEvent e){
			Debug.myPrint("PingTestDialog","Help is launched");
			Locale loc = Locale.getDefault();
			String lang = loc.getLanguage();
			// Opens the help topic for this window through DesktopService; the same handler serves
			// the Help button and the F1 binding.
			DesktopService.launchHelp("novellzenrmgt", "ping_window"); 
                 }
        }
    
	/**
	 * Creates the progress bar panel.
	 * @return Progress bar panel
	 */
	private JPanel createProgressBarPanel() {
		JPanel packetLabelsPanel = null;
		JLabel packetsLabel = null;
		JLabel destinationLabel = null;
		JLabel timeOutLabel = null;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Wrapping the bar in a JPanel, whose default FlowLayout honors preferred sizes, keeps it
		// at its 12 by 175 size instead of stretching to the WEST region's height.
		JPanel progressBarPanel = new JPanel();
		progressBarPanel.add(progressBar);
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		jp.add(progressBarPanel, BorderLayout.CENTER);
		jp.add(respRatioLabel, BorderLayout.SOUTH);
		return jp;
	}
	
	/**
	 * Creates the statistics panel
	 * @return Statistics panel
	 */
	private JPanel createStatPanel() {
		JPanel StatusPane = null;
		JLabel sentL = null;
		JLabel rcvdL = null;
		JLabel FrequL = null;
		JLabel label = null;
		
		// Captions here come from Bundle, while the button captions come from the resource field.
		String statusPaneTitle = Bundle.getStrValue("PingTestDlgStatusPaneTitle");
		String pktSentLbl = Bundle.getStrValue("PingTestDlgPacketsSent");
		String pktRcvdLbl = Bundle.getStrValue("PingTestDlgPacketsReceived");
		String freqLbl = Bundle.getStrValue("PingTestDlgPacketsFrequency");
        String freqStr =  String.valueOf(FREQUENCY_OF_PINGING);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		JPanel statsPanel = new JPanel();
		statsPanel.setLayout(new GridBagLayout());
		statsPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), statusPaneTitle));
		// Column 0 holds captions and column 1 values, in rows 0 to 2 for sent, received and
		// frequency; equal weights of 1.0 share extra space and WEST anchors left-align each cell.
		GridUtil.addComponent(statsPanel,new JLabel(pktSentLbl),gridBagConstraints, 0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.WEST);
		GridUtil.addComponent(statsPanel, sentLabel,gridBagConstraints, 1, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.WEST);
		GridUtil.addComponent(statsPanel,new JLabel(pktRcvdLbl),gridBagConstraints, 0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.WEST);
		GridUtil.addComponent(statsPanel, recvLabel,gridBagConstraints, 1, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.WEST);
		
		GridUtil.addComponent(statsPanel,new JLabel(freqLbl),gridBagConstraints, 0, 2, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.WEST);
		GridUtil.addComponent(statsPanel, new JLabel(freqStr),gridBagConstraints, 1, 2, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.WEST);
		
		return statsPanel;
	}
	
	/**
	 * Helper method to create all the components in the dialog
	 */
	private void createComponents() {
	 // The ratio label starts as the prefix plus "0" until the first updateDialog call.
	 respRatioString = Bundle.getStrValue("PingTestDlgResponseRatio");
	 progressBar = new JProgressBar();
	 progressBar.setOrientation(JProgressBar.VERTICAL);
	 progressBar.setPreferredSize(
	  new Dimension(PROGRESS_BAR_WIDTH, PROGRESS_BAR_HEIGHT));
	 progressBar.setForeground(Color.blue);
	 progressBar.setMinimum(PROGRESS_BAR_MINIMUM_RANGE);
	 progressBar.setMaximum(PROGRESS_BAR_MAXIMUM_RANGE);
	 sentLabel = new JLabel();
	 recvLabel = new JLabel();
	 respRatioLabel = new JLabel((new StringBuffer()).append(respRatioString).append("0").toString());
	}
	
	/**
	 * Updates the dialog with statistics of the target's response
	 * @param ttl Time to live
	 * @param sent Echo requests sent
	 * @param recv Echo responses received
	 */
	public void updateDialog(int ttl, int sent, int recv) {
		// Example: sent 4, recv 3 gives 75.0, so the bar shows 75 and the label the prefix plus
		// "75"; 2 of 3 gives 66.66, truncated to 66. With sent 0 the float division yields NaN or
		// Infinity, which fails the range check and leaves the bar unchanged, while the label
		// shows 0 for NaN or Integer.MAX_VALUE for Infinity. A recv above sent also skips the bar
		// but still shows the value in the label.
		float ratio = 0;
		ratio = ((float)recv / (float)sent) * (float)100;
		if (ratio <= 100 && ratio >= 0) {
			progressBar.setValue((int)ratio);
        }
 		sentLabel.setText(String.valueOf(sent));
		recvLabel.setText(String.valueOf(recv));
      respRatioLabel.setText((new StringBuffer()).
                        append(respRatioString).
                        append(String.valueOf((int)ratio)).
                        toString());
	}
	
	public void windowActivated(WindowEvent e) {
	}
	
	/**
	 * Left empty because the pinger is already stopped in windowClosing or by CloseHandler before
	 * dispose runs.
	 */
	public void windowClosed(WindowEvent e) {
		// called as part of dispose()
	}
	
	/**
	 * Stops the pinger, then releases the frame.
	 */
	public void windowClosing(WindowEvent e) {
	 // Same stop sequence as CloseHandler, reached when the window's own close control is used.
	 System.out.println("stopping the ping thread");
	 if (protocol ==  PROTOCOL_TYPE_IP) {
		if (ipPingTest != null)
		ipPingTest.stopPinging(true /* Indicate pinger to thread*/);
	}
	else if (protocol ==  PROTOCOL_TYPE_IPX) {
		if (ipxPingTest != null)
		ipxPingTest.stopPinging(true /* Indicate pinger to thread*/);
	}
	 dispose();
	}
	
	public void windowDeactivated(WindowEvent e) {
	}
	
	public void windowDeiconified(WindowEvent e) {
	}
	
	public void windowIconified(WindowEvent e) {
	}
	
	public void windowOpened(WindowEvent e) {
	}
/**
 * Looks the image up on the classpath relative to imagesLocation; when it is not found, it prints
 * the path to stderr and returns null.
 */
public ImageIcon getIcon(String file ){
      String newFile= imagesLocation+file;
               URL iconURL = getClass().getResource(newFile);
	                if (iconURL != null) {  return (new ImageIcon(iconURL));}
                           else { System.err.println("Error loading images!!!"+newFile) ; return null;}
		   }

    public void focusGained(FocusEvent e){
      // Each time the frame gains focus, keyboard focus is moved on to the Close button.
      closeButton.requestFocus();
		}
    public void focusLost(FocusEvent e) {
		}
}
