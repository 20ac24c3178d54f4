/*
 * Shows a small frame with a status message while entries are being woken, and reports the
 * outcome. The constructor flattens each machine into one entry per IP-and-MAC pair in parallel
 * arrays and builds the frame using the saved size and position. run passes those arrays and the
 * shared statusFlag array to RemoteWakeup, then polls the flags every 10 seconds. Closing the
 * window or pressing Close saves the frame geometry and sets the cancel flag that run checks.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.utils.GridUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

// This class is for the GUI for wakeonlan in the ZENWorks console.
// Substitutes for the RemoteWakeupThread
// Constructor accepts a WUOLMachine array with details about various WSs and their network
// connections. WUOLMachine contains an array of MACAddresses, array of IPAddress etc.
// run() will start the wakeonlan process and update the labels accordingly.

public class WUOLConsoleThread extends JFrame implements Runnable{
    
    /**
     * Field defaults of 475 by 175 for width and height stay in effect when read finds no saved
     * geometry.
     */
    private int      totalNoOfWS = 0;
    private String []ipAddress;
    private String []macAddress;
    private String []subnetMask;
    private byte []  statusFlag;
    private String   []wsDN;
    private int netTotal = 0;
    
    JButton closeButton;
    ImageIcon wakeupIcon16 = null;
    ImageIcon wakeupIcon32;
    private int width = 475; // width of the dialog
    private int height = 175; // height of the dialog
    private Point location;
    JFrame parentFrame;
    JLabel mesgLabel;
    JTextArea mesgText;
    private String imagesLocation = "/com/novell/zenworks/desktop/images/";
    
    private static final String FILENAME = "RemWakeupUI.ser";
    /**
     * Volatile because the Swing handlers set it on the event thread while run reads it on its own
     * thread.
     */
    private volatile boolean bCancelPressed = false;
    
    public WUOLConsoleThread(final int totalNoOfWS, WUOLMachine machines[]) {
	
	this.totalNoOfWS = totalNoOfWS;
	netTotal = 0;
	for(int i = 0; i< totalNoOfWS; i++) {
	    int a = machines[i].ipAddresses.length; //IP
	    int b = machines[i].macAddresses.length; //mac
	    int c = machines[i].subnetMasks.length;
	    // Counts MAC addresses times the smaller of the IP and mask counts. For example, 2 IPs, 1
	    // mask and 3 MACs give 3 entries, because pairs whose IP position has no matching mask are
	    // dropped by the fill loop below.
	    if(a>=c) {
		netTotal += b*c;
	    }
	    else {
		netTotal += b*a;
	    }
	}
	System.out.println("total= " + totalNoOfWS + "netTotal= " + netTotal);
	
	ipAddress = new String[netTotal];
	macAddress = new String[netTotal];
	subnetMask = new String[netTotal];
	wsDN = new String[netTotal];
	statusFlag = new byte[netTotal];
	
	int index=0;
	for(int i = 0; i< totalNoOfWS; i++) {
	    for(int j = 0; j< machines[i].ipAddresses.length; j++) {
		for(int k=0; k< machines[i].macAddresses.length; k++) {
		    try {
			macAddress[index] = machines[i].macAddresses[k];
			ipAddress[index] = machines[i].ipAddresses[j];
			// For an IP with no mask at position j, this line throws after the MAC and IP slots
			// are written; index does not advance, so the next pair overwrites them.
			subnetMask[index] = machines[i].subnetMasks[j];
			wsDN[index] = machines[i].wsDN;
			// Every entry starts at 1, the value run counts as still waiting.
			statusFlag[index] = 1;
			index++;
		    }catch(Exception e) {
			System.out.println("Exception occurred.");
		    }
		}
	    }
	}
	
	System.out.println("Before creating GUI");
	read();
	createUI();
	System.out.println("After creating GUI");
	
    }	// end of constructor
    
    public void run() {
	try {
	    // statusFlag is the same array object the loop below reads, so it sees whatever values are
	    // stored in it while waking runs.
	    RemoteWakeup rWakeup = new RemoteWakeup(netTotal, wsDN, ipAddress, macAddress, subnetMask, statusFlag);
	    rWakeup.startWakingUp();
	    
	    System.out.println("Called remoteWakeup.startWakingup()");
	    mesgText.setText(Bundle.getStrValue("Key_String_Wakingup"));
	    
	    while(true) {
		// Count the nodes that woke up and the nodes still waiting for a response
		int temp1 = 0;
		int temp2 = 0;
		for(int i = 0; i< netTotal; i++) {
		    if(statusFlag[i] == 3)
			temp1++;
		    
		    if(statusFlag[i]==1)
			temp2++;
		}
		
		// A single entry marked 3, or a cancel, marks every entry 3 and ends the wait, so a cancel
		// still leads to the woke-up message.
		if(temp1 > 0 || bCancelPressed) {
		    for(int j = 0; j< netTotal; j++) {
			statusFlag[j] = 3;
		    }
		    
		    break;
		}
		
		// With nothing woken and nothing still at 1, every entry has been given up on, and the
		// loop stops.
		if(temp2 == 0)
		    break;
		
		try {
		    Thread.currentThread().sleep(10000L);
		}catch(InterruptedException ee) {
		    // Do nothing
		}
	    }
	    
	    boolean valid = false;
	    for(int i = 0; i< netTotal; i++) {
		if(statusFlag[i] == 3) {
		    valid = true;
		    break;
		}
	    }
	    
	    if(valid) {
		mesgText.setText(Bundle.getStrValue("Key_String_wokeup"));
	    } else {
		mesgText.setText(Bundle.getStrValue("Key_String_didnotwake"));
	    }
	}catch(WUOLException wuole) {
	    System.out.println("WUOLConsoleThread received an exception");
	    mesgText.setText(Bundle.getStrValue("Key_String_erroroccured"));
	}
    }
    
    public ImageIcon getIcon(String imageName) {
	ImageIcon imageIcon = null;
	String path = imagesLocation + imageName;
	Class cls = getClass(); // Using class.getResource
	URL url = cls.getResource(path);
	if (url != null){
	    imageIcon = new ImageIcon(url);
	} else {
	    System.out.println("Error loading images for wakeonlan!!!" + path);
	}
	return imageIcon;
    }
    
    private void read() {
	FileInputStream istream = null;
	try {
	    istream = new FileInputStream(FILENAME);
	    ObjectInputStream p = new ObjectInputStream(istream);
	    // The file is read from the working directory. Any read or class error leaves the
	    // defaults, and location stays null so the frame is centred.
	    UserChoice newchoice = (UserChoice) p.readObject();
	    width = newchoice.getFrameWidth();
	    height = newchoice.getFrameHeight();
	    location = newchoice.getLocation();
	    
	} catch (FileNotFoundException e) {
	    return;
	} catch (IOException e) {
	} catch (ClassNotFoundException e) {
	} finally {
	    if (istream !=null) {
		try {
		    istream.close();
		} catch (IOException e) {
		}
	    }
	}
    }
    
    private void save() {
	FileOutputStream ostream = null;
	try {
	    ostream = new FileOutputStream(FILENAME);
	    ObjectOutputStream p = new ObjectOutputStream(ostream);
	    UserChoice newchoice = new UserChoice();
	    // Only the frame size and location are saved; the divider location is left at its default.
	    newchoice.setFrameSize(this.getSize().width, this.getSize().height);
	    newchoice.setLocation(this.getLocation());
	    p.writeObject(newchoice);
	} catch (IOException e) {
	} finally {
	    if (ostream !=null) {
		try {
		    ostream.close();
		} catch (IOException ex) {
		}
	    }
	}
    }
    
    private void createUI() {
	wakeupIcon16 = getIcon("remote_wake16.gif");
	if(wakeupIcon16 !=null) {
	    setIconImage(wakeupIcon16.getImage());
	}
	
	Container contentPane = getContentPane();
	if(contentPane == null) {
	    return;
	}
	
	// The title uses the first entry's workstation DN, so the constructor needs at least one
	// entry.
	String wsdn = wsDN[0];
	System.out.println("WSDN = "+wsdn);
	setTitle(Bundle.getStrValue("Key_String_Title") + wsdn);
	setResizable(true);
	
	System.out.println("GUI 0");
	
	GridBagConstraints c = new GridBagConstraints();
	contentPane.setLayout(new GridBagLayout());
	
	JPanel panel1 = new JPanel();
	panel1.setLayout(new GridBagLayout());
	JPanel buttonHolder = new JPanel();
	buttonHolder.setLayout(new FlowLayout(FlowLayout.RIGHT));
	
	wakeupIcon32 = getIcon("remote_wake32.gif");
	if(wakeupIcon32!=null) {
	    mesgLabel = new JLabel(Bundle.getStrValue("Key_String_Title"), wakeupIcon32,JLabel.RIGHT);
	} else {
	    mesgLabel = new JLabel(Bundle.getStrValue("Key_String_Title"),JLabel.RIGHT);
	}
	
	Font font = mesgLabel.getFont();
	FontMetrics fm = mesgLabel.getFontMetrics(font);
	int width1 = fm.stringWidth(Bundle.getStrValue("Key_String_Button_Close"));
	int width2 = fm.stringWidth(Bundle.getStrValue("Key_String_Button_Help"));
	// The Close button's width comes from the wider of the Close and Help labels plus 35 pixels,
	// at a fixed height of 23.
	final int mostWidth = (width1 > width2) ? width1 : width2;
	closeButton = new JButton() {
	    public Dimension getPreferredSize() {
		return new Dimension(mostWidth + 35, 23);
	    }
	};
	Loc.setText(closeButton,Bundle.getStrValue("Key_String_Button_Close"));
	buttonHolder.add(closeButton);
	mesgText= new JTextArea(Bundle.getStrValue("Key_String_Wakingup"),2 , 2);
	mesgText.setLineWrap(true);
	mesgText.setEditable(false);
	mesgText.setOpaque(false);
	mesgText.setWrapStyleWord(true);
	mesgText.setMargin(new Insets(35, 35, 20, 20));
	if(font != null)
	    mesgText.setFont(font);
	
	GridUtil.addComponent(panel1, mesgLabel, c, 0, 0, 1, 1, 1, 3, GridBagConstraints.VERTICAL, GridBagConstraints.SOUTHWEST);
	GridUtil.addComponent(panel1, mesgText, c, 0, 1, 1, 1, 15, 3, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
	GridUtil.addComponent(panel1, buttonHolder, c, 0, 2, 1, 1, 15, 1, GridBagConstraints.BOTH, GridBagConstraints.SOUTHWEST);
	
	GridUtil.addComponent(contentPane, panel1, c, 0, 0, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
	
	closeButton.addActionListener(new CloseHandler());
	addWindowListener(new WindowHandler(this));
	
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	// A saved size too close to the screen size is cut back. For example, width 1900 on a
	// 1920-wide screen exceeds 1870, so it becomes 1820.
	if(width > screenSize.width-50) {
	    width = screenSize.width-100;
	}
	
	if(height > screenSize.height-50) {
	    height = screenSize.height-100;
	}
	setSize(width,height);
	
	// Without a saved position the frame is centred using its size after clamping.
	if(location == null) { //center it on the screen
	    Dimension sSize = Toolkit.getDefaultToolkit().getScreenSize();
	    this.setLocation((sSize.width - this.getSize().width)/2, (sSize.height - this.getSize().height)/2);
	}
	else {
	    this.setLocation(location);
	}
	parentFrame = this;
    }
    
    class CloseHandler implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    System.out.println("Cancel");
	    save();
	    setVisible(false);
	    // Setting the flag ends run's polling loop at its next check, within 10 seconds.
	    bCancelPressed = true;
	    dispose();
	}
    }
    
    public static class WindowHandler extends WindowAdapter {
	private final WUOLConsoleThread owner;
	
	public WindowHandler(WUOLConsoleThread thread) {
	    owner = thread;
	}
	
	public void windowClosing(WindowEvent e) {
	    System.out.println("Window closed");
	    owner.save();
	    owner.setVisible(false);
	    owner.bCancelPressed = true;
	    owner.dispose();
	}
    }
    
    /**
     * Test entry point: args[0] gives the machine count, and in.txt supplies four lines per
     * machine, in the order DN, IP address, MAC address and subnet mask.
     */
    public static void main(String[] args) throws IOException {
	
	BufferedReader br = new BufferedReader(new FileReader("in.txt"));
	
	int n = Integer.parseInt(args[0]);
	WUOLMachine machines[] = new WUOLMachine[n];
	
	for(int i=0; i<n; i++) {
	    machines[i] = new WUOLMachine();
	    machines[i].ipAddresses = new String[1];
	    machines[i].macAddresses = new String[1];
	    machines[i].subnetMasks = new String[1];
	}
	
	for(int i=0; i<n; i++) {
	    machines[i].wsDN = br.readLine();
	    machines[i].ipAddresses[0] = br.readLine();
	    machines[i].macAddresses[0] = br.readLine();
	    machines[i].subnetMasks[0] = br.readLine();
	}
	WUOLConsoleThread wakeup = new WUOLConsoleThread(n, machines);
	// The frame is shown before the worker thread starts, so mesgText exists when run updates it.
	wakeup.show();
	System.out.println("Shown the UI");
	Thread thread = new Thread(wakeup);
	thread.start();
    }
}
