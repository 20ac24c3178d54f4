/*
 * Builds and runs a Swing window for remote diagnostics of one workstation. The constructor opens
 * an authenticated ZENComm connection, and only when initClient returns 0 does it restore saved
 * window settings and call createUIComponents. createUIComponents connects a single-selection
 * JTree to a TreeHandlerForDiagnostics, which receives tree selections, mouse events and the Edit
 * and Refresh menu actions. Window size, position and divider location are read from a serialized
 * UserChoice file before the UI is built, and written back when the window is closed through Exit
 * or its close button.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.common.ui.ZenworksAboutDialog;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsException;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.StatusSplitBar;
import com.novell.zenworks.desktop.diagnostics.util.UserChoice;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.utils.MessageDialog;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENComm;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENCommFactory;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENErrors;
import com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsTableSorter;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurityException;
import com.novell.zenworks.inventory.help.HtmlHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreeSelectionModel;

public class DiagnosticsUI extends JFrame 
{
       static final int TABLESIZE = 40;
       /**
        * Help topic id passed to DesktopService.launchHelp when flag is false; it is public, so it
        * can be changed before F1 or Help Topics is used.
        */
       public String helpContext = "diagnosticsmain";
       /**
        * Relative name, so the settings file is resolved against the process working directory; it
        * holds one serialized UserChoice.
        */
       private static final String FILENAME = "DiagUI.ser";
       private String diagServerIPAddress;
       /**
        * Chooses the help path in HelpHandler: true opens the local HTML page, false calls
        * DesktopService; set through setFlagForDesktopExe.
        */
       private boolean flag=false;       
       
       //GUI Components
       private JPanel mainPanel;
       private JSplitPane splitPane;
       private JScrollPane treePane;
       private JScrollPane tablePane;
       private Container c;
       private JTable table;
       private String[] headerStrings;
       private int[] headerWidths;
       private DefaultTableCellRenderer[] renderers;

       //tree components
       private JTree tree;
       private DiagnosticsNode diagnosticsNode;
       private DiagnosticsImageNode mainNode;
       private DiagnosticsTableSorter tableModel;
       private TreeHandlerForDiagnostics treeHandler;
       private ImageLocation imaLoc;

       // Tool bar components
       private JToolBar toolBarPanel;
       private JButton ftpButton;
       private JButton chatButton;
       private JButton remoteControlButton;
       private JButton remoteExecuteButton;
       private JButton remoteRebootButton;
       private JButton pingAgentButton;
       private JButton pingWorkStnButton;
       private JButton printButton;
       private JButton helpButton;

       //Menu components 
       private JMenuBar menuBar;
       private JMenu fileMenu;
       private JMenu editMenu;
       private JMenu viewMenu;
       private JMenu helpMenu;
       private JMenuItem helpTopicsMenuItem;
       private JMenuItem aboutDiagnosticsMenuItem;
       private JMenuItem connectMenuItem;
       private JMenuItem refreshMenuItem;
       private JMenuItem trusteesMenuItem;
       private JMenuItem remoteControlMenuItem;

       private JMenu actionsMenu;
       private JMenuItem printMenuItem;
       private JMenuItem printSetupMenuItem;
       private JMenuItem exitMenuItem;

       JMenuItem copyMenuItem;
       JMenuItem selectAllMenuItem;
       JMenuItem clearAllMenuItem;
       private JMenuItem fileTransferMenuItem;
       private JMenuItem chatMenuItem;
       private JMenuItem remoteExecuteMenuItem;
       private JMenuItem remoteRestartMenuItem;

       private JMenu pingMenu;
       private JMenuItem rcAgentMenuItem;
       private JMenuItem workStnMenuItem;

       private JPanel statusPanel;

       /**
        * Created in the constructor by ZENCommFactory; closed on failed authentication, on a
        * failed tree handler connection, and by both close handlers.
        */
       public ZENComm zc;

       private String wsDN;
       private String treeName;
       private String adminName;

       private String ipAddress;

       /**
        * Static, so every instance shares these values; createUIComponents passes them to the root
        * DiagnosticsNode.
        */
       public static short osType;
       public static short nwclient;
       
       private int protocol;
       private String ipxAddress;

	   /**
	    * Defaults used when read() finds no usable saved file; read() overwrites all four, and
	    * createUIComponents limits width and height to the screen.
	    */
	   private int width = 850;
	   private int height = 450;
	   private int dividerLocation = 150;
	   /**
	    * Null means no saved position, and the frame is then centered on the screen.
	    */
	   private Point location = null;

       /**
        * Set to this only after successful authentication, just before createUIComponents, which
        * hands it to the tree handler; the about dialog uses it as its parent.
        */
       private DiagnosticsUI diagnosticsUIRef;

	   /**
	    * Launch progress dialog that runs on its own thread and is stopped just before the frame
	    * becomes visible.
	    */
	   public MessageDialog dlg;

       public static final int PROTOCOL_TCPIP = 1;
       public static final int PROTOCOL_SSL_TCPIP = 2;

       /**
        * Passed to initClient as its third argument.
        */
       public static final short RMOP = 6;
       
       public DiagnosticsUI( String HostNameOrIP,
                              int PortNo,
                              int ipProtocolFlag,
                              short nwClient,
                              ZENSecurity zenSecurity)
       {           
           zc = ZENCommFactory.getZENCommInstance( ipProtocolFlag, nwClient );
           // Starts non-zero, so nothing counts as success unless initClient returns 0.
           int ret = 1;
           
           // Security lookup failures are only printed; fields not yet set stay null, and the
           // connection attempt below still runs.
           try 
           {
               treeName = zenSecurity.getTreeName();
               wsDN = zenSecurity.getWSDN();
               
               // A null workstation DN falls back to the host name or address, which then appears
               // in the window title.
               if ( wsDN == null )
                   wsDN = new String( HostNameOrIP );
               adminName = zenSecurity.getAdminDN();
           } 
           catch( ZENSecurityException zse ) 
           {
               System.out.println( "DiagUI Caught ZENSecurityException " );
           }
               
           try 
           {
               ret = zc.initClient( HostNameOrIP, PortNo, RMOP, zenSecurity );
               
               // The raw result is reported back to the caller's ZENSecurity whether it means
               // success or not; when initClient throws, this line is skipped.
               zenSecurity.setCommunicationResult( ret );
               if( ret == 0 ) 
               {
                   System.out.println("Diagnostics Client is authenticated and to foreground");
                   diagnosticsUIRef = this;
                   // read() must run before createUIComponents so the restored size, position and
                   // divider values are used when the frame is sized.
                   read();
                   toFront();
                   createUIComponents();
               }
               else
               {
                   // On a non-zero result the connection is closed and no UI is built, so the
                   // frame stays empty and is never shown; ZENErrors turns the code into a console
                   // message.
                   zc.closeConnection();
                   String error = ZENErrors.getError( ret );
                   System.out.println("Client is not authenticated: "+ error);
               }
           }
           catch (UnknownHostException e)
           {
               // Network failures are only logged; the object is still constructed, but without a
               // UI.
               System.out.println("UnknownHostException in Cli:");
               e.printStackTrace();
           }
           catch (SocketException e)
           {
               System.out.println("SocketException in Cli:");
               e.printStackTrace();
           }
           catch (IOException e)
           {
               System.out.println("IOException in Cli:");
               e.printStackTrace();
           }
        }

		/**
		 * Selects the help path for later F1 and Help Topics presses; it affects nothing else in
		 * this class.
		 */
		public void setFlagForDesktopExe(boolean setFlag){
			flag = setFlag;	
		}   

		public void setSPLocation()
		{
			// createUIComponents calls this after setSize, so the frame is shown with the divider
			// at the saved or default position.
			splitPane.setDividerLocation(dividerLocation); 
		}

		/**
		 * Must run only after authentication, since it needs diagnosticsUIRef and the tree
		 * handler's connection; a failed getConnection shows an error, closes zc, disposes the
		 * frame and returns before any menu or tree exists.
		 */
		public void createUIComponents()
		{
			setTitle(Bundle.getStrValue("Key_String_Diagnostics")+" "+wsDN);		

			treeHandler = new TreeHandlerForDiagnostics(diagnosticsUIRef);
			treeHandler.setDiagnosticsServer();
			try
			{
				treeHandler.getConnection();
			}
			catch(DiagnosticsException de)
			{
				JOptionPane.showMessageDialog(null, Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"), Bundle.getStrValue("Key_String_WindowCaption") , JOptionPane.ERROR_MESSAGE);
				System.out.println("Could not connect");
				try { zc.closeConnection(); } catch (IOException e) { e.printStackTrace(); }
				dispose();
				return;
			}
			
		        // Construction fills ImageLocation's static icon fields, so it has to happen
		        // before the dialog and the root node read diagnosticsIcon.
		        imaLoc = new ImageLocation();  

			dlg = new MessageDialog(Bundle.getStrValue("Key_String_WindowCaption"),Bundle.getStrValue("Key_String_Launching"),imaLoc.diagnosticsIcon);
			// The progress dialog runs on its own thread while the rest of this method builds the
			// frame; dlg.stopThread ends it.
			Thread dlgthread = new Thread(dlg);
			dlgthread.start();

			c = getContentPane();
		    c.setLayout(new BorderLayout());
		    mainPanel = new JPanel(); 
			mainPanel.setLayout( new BorderLayout()  );           
			mainPanel.setBorder( new EtchedBorder()  );

			setIconImage(imaLoc.diagnosticsIcon.getImage());

			diagnosticsNode = new DiagnosticsNode(Bundle.getStrValue("Key_String_Diagnostics"),imaLoc.diagnosticsIcon,osType,nwclient);

			menuBar = new JMenuBar();
			this.setJMenuBar(menuBar);

			fileMenu = new JMenu(Bundle.getKeyValue("Key_String_FileMenu"));
			fileMenu.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_FileMenu")));
			editMenu = new JMenu(Bundle.getKeyValue("Key_String_EditMenu"));
			editMenu.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_EditMenu")));
			viewMenu = new JMenu(Bundle.getKeyValue("Key_String_ViewMenu"));
			viewMenu.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_ViewMenu")));
			helpMenu = new JMenu(Bundle.getKeyValue("Key_String_HelpMenu"));
			helpMenu.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_HelpMenu")));

			// This is for file menu items
			exitMenuItem = new JMenuItem(Bundle.getKeyValue("Key_String_ExitMenuItem"), KeyEvent.VK_X);
			exitMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_ExitMenuItem")));
			exitMenuItem.addActionListener(new ExitHandler());

			//This is for edit menu items
			copyMenuItem = new JMenuItem(Bundle.getKeyValue("Key_String_CopyMenuItem"), KeyEvent.VK_C);
		    copyMenuItem.setAccelerator( KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.CTRL_MASK  ) );
			copyMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_CopyMenuItem")));
		    copyMenuItem.addActionListener(new CopyHandler());
			// Copy, Select All and Clear All start disabled; ClearAllHandler turns Copy off again
			// after clearing.
			copyMenuItem.setEnabled(false);

			selectAllMenuItem = new JMenuItem(Bundle.getKeyValue("Key_String_SelectAllMenuItem"), KeyEvent.VK_A);
		    selectAllMenuItem.setAccelerator( KeyStroke.getKeyStroke(KeyEvent.VK_A, Event.CTRL_MASK  ) );
			selectAllMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_SelectAllMenuItem")));
		    selectAllMenuItem.addActionListener(new SelectAllHandler());
			selectAllMenuItem.setEnabled(false);
		
			clearAllMenuItem = new JMenuItem(Bundle.getKeyValue("Key_String_ClearAllMenuItem"), KeyEvent.VK_L);
			clearAllMenuItem.setAccelerator( KeyStroke.getKeyStroke(KeyEvent.VK_L, Event.CTRL_MASK  ) );
			clearAllMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getStrValue("Key_String_ClearAllMenuItem")));
		    clearAllMenuItem.addActionListener(new ClearAllHandler());
			clearAllMenuItem.setEnabled(false);

			fileMenu.add(exitMenuItem); 

			//This is for view menu items
			refreshMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_RefreshMenuItem"), KeyEvent.VK_R);
			// F5 with no modifiers triggers Refresh; its listener is attached once the tree is
			// built.
			refreshMenuItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F5, 0  ) );

			// This is for Help menu items
			helpTopicsMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_DiagsHelpMenuItem"), KeyEvent.VK_T);
			aboutDiagnosticsMenuItem = new JMenuItem(Bundle.getStrValue("Key_String_AboutDiagnosticsMenuItem"), KeyEvent.VK_A);

			// Add menu items to menu
			menuBar.add(fileMenu);
			menuBar.add(editMenu);
			menuBar.add(viewMenu);
			menuBar.add(helpMenu);

			editMenu.add(copyMenuItem);
			editMenu.add(selectAllMenuItem);
			editMenu.add(clearAllMenuItem);

			viewMenu.add(refreshMenuItem);

			helpMenu.add(helpTopicsMenuItem);
			helpMenu.add(aboutDiagnosticsMenuItem);

			// Put the tree in a scroll pane on the left side of the split pane.
			tree = new JTree(diagnosticsNode);
			tree.setBorder( new EtchedBorder()  );
		    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		    tree.setCellRenderer(new DiagnosticsTreeCellRenderer());
			// Rows are made 15 pixels taller than the tree's default row height.
			tree.setRowHeight(tree.getRowHeight()+15);

			treePane = new JScrollPane(tree);
			// A 2 by 2 minimum lets the divider move almost all the way to the left edge.
			treePane.setMinimumSize(new Dimension(2,2));
			splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
			splitPane.setLeftComponent(treePane); 
			// The right side starts as an empty panel; the tree handler is given splitPane below.
			splitPane.setRightComponent( new JPanel() );
			splitPane.setContinuousLayout( true );
			splitPane.setDividerLocation(dividerLocation);
			mainPanel.add("Center" , splitPane);   

			c.add("Center",mainPanel);

			// The handler gets the tree and split pane before it is registered as a listener, so
			// the first selection event already finds both.
			treeHandler.setTree(tree);
			treeHandler.setSplitPane(splitPane);
			tree.addTreeSelectionListener(treeHandler);
			tree.addMouseListener(treeHandler);
			refreshMenuItem.addActionListener(new RefreshActionHandler());
			addWindowListener(new WindowHandler(this));
			helpTopicsMenuItem.addActionListener(new HelpHandler());
			aboutDiagnosticsMenuItem.addActionListener(new AboutHandler());
			// F1 fires on key release anywhere in the focused window, not only when the tree has
			// focus.
			tree.registerKeyboardAction( new HelpHandler(),KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);

			// The status bar showing admin and tree names is added only when the security lookup
			// produced an admin DN.
			if ( adminName !=  null )
			{
				StatusSplitBar statusPanel = new StatusSplitBar(Bundle.getStrValue("Key_String_AdminName") + "  " + adminName,Bundle.getStrValue("Key_String_TreeName") + "  " + treeName);
				Component p = statusPanel.getPanel();
				p.setSize( 500 , 8 );
				c.add( "South",  p );
			}
		    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			// Sizes larger than the screen minus 50 pixels are cut to the screen minus 100; on a
			// 1024 by 768 screen a saved width of 1000 exceeds 974 and becomes 924, while the
			// default 850 by 450 is kept.
			if(width > d.width - 50)
				width = d.width - 100 ; 
			if(height > d.height - 50)
				height = d.height - 100;
			setSize(width,height);
			setSPLocation();

			// Without a saved position the frame is centered; on that screen an 850 by 450 frame
			// goes to (87, 159).
			if(location == null)
			{
				Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
				setLocation((scrnSize.width - getSize().width)/2, (scrnSize.height - getSize().height)/2);
			}
			else
			{
				setLocation(location);
			}

			dlg.stopThread();

			setVisible(true); 

			// Selecting row 0 is queued until after the frame is visible; it fires treeHandler's
			// selection listener, so the handler processes the root selection without a user
			// click.
			SwingUtilities.invokeLater (   
				new Runnable () {   
				public void run ()   
				{   
				System.out.println("Now executing hilight run");   
				tree.setSelectionRow(0);   
				System.out.println("Finished executing hilight run");   
				}   
			}   
			);   

			System.out.println("Exiting createUIComponents successfully.");   
    }   

	/**
	 * Writes the current divider location, frame size and position as one UserChoice to FILENAME;
	 * I/O errors are swallowed, so closing the window never fails because of the file.
	 */
	private void save()
	{
		FileOutputStream dos = null;
		try
		{
			dos = new FileOutputStream(FILENAME);
			ObjectOutputStream oos = new ObjectOutputStream(dos);
			UserChoice choice = new UserChoice();
			int dl = splitPane.getDividerLocation();
			choice.setDividerLocation( dl );
			choice.setFrameSize(this.getSize().width,this.getSize().height);
			choice.setLocation(this.getLocation());
			oos.writeObject(choice); 
		}
		catch(IOException e)
		{
		}
		finally
		{
			if( dos != null)
			{
				try
				{
					dos.close();
				}
				catch(IOException m){}
			}
		}
		return;
	}

	/**
	 * Restores width, height, divider and location from FILENAME; a missing, unreadable or
	 * incompatible file is ignored and the field defaults stay.
	 */
	private void read()
	{
		FileInputStream dis = null;
		try
		{
			dis = new FileInputStream(FILENAME);
			ObjectInputStream ois = new ObjectInputStream(dis);
			UserChoice choice = (UserChoice)ois.readObject();
			width =  choice.getFrameWidth();
			height = choice.getFrameHeight();
			dividerLocation = choice.getDividerLocation();
			location = choice.getLocation();
		}
		catch(FileNotFoundException e)
		{
		}
		catch(IOException e)
		{
		}
		catch(ClassNotFoundException m){}
		finally
		{
			if( dis != null)
			{
				try
				{
					dis.close();
				}
				catch(IOException m){}
			}
		}
	}

	/**
	 * Disables Copy first, since nothing remains to copy, then has the tree handler clear.
	 */
	class ClearAllHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			System.out.println("CancelAll");
			copyMenuItem.setEnabled(false);
			treeHandler.clearAll();
		}
	}

	class SelectAllHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			System.out.println("SelectAll");
			treeHandler.selectAll();
		}
	}

	class CopyHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			System.out.println("Copy");
			treeHandler.copyFromTable();
		}
	}

	/**
	 * Help Topics and F1 share this handler; flag chooses between a local HTML page and
	 * DesktopService with helpContext.
	 */
	class HelpHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			if(flag){
				System.out.println("flag is set");
                new HtmlHelp("DiagnosticsMain.html",false);
			}else{
				Locale loc = Locale.getDefault();
				String locale = loc.getLanguage();
				System.out.println("helpContext(diagnosticsUI):"+helpContext);
				DesktopService.launchHelp("novellzenrmgt",helpContext);
			}
		}
	}

	class RefreshActionHandler implements ActionListener 
	{
        public void actionPerformed(ActionEvent evt) 
		{
			System.out.println("In Refresh");
			treeHandler.processTreeEvents();
		}
    }



	/**
	 * Exit runs the same steps as the window close button: hide, close zc, dispose, save settings,
	 * close the tree handler's connection. If closing zc throws, it returns after hiding, so the
	 * frame is not disposed, settings are not saved and the tree handler's connection stays open.
	 */
	class ExitHandler implements ActionListener 
	{
        public void actionPerformed(ActionEvent evt) 
		{
			setVisible(false);
			try
			{
				zc.closeConnection();
			}
			catch (IOException e) 
            {
				System.out.println("IOException in Cli:");
                e.printStackTrace();
			    return;
            }
			dispose();
			save();
			System.out.println("ExitHandler: Closing connection");
			treeHandler.closeConnection();
		}		
	}
	
	/**
	 * Static, so it takes the frame explicitly; it repeats ExitHandler's close sequence, including
	 * the early return when closing zc throws.
	 */
	public static class WindowHandler extends WindowAdapter
	{
		private final DiagnosticsUI owner;
		public WindowHandler(DiagnosticsUI owner)
		{
			this.owner = owner;
		}
		public void windowClosing(WindowEvent evt)
        {
			owner.setVisible(false);
			try
			{
				owner.zc.closeConnection();
			}
			catch (IOException e) 
            {
                System.out.println("IOException in Cli:");
                e.printStackTrace();
			    return;
            }
			
			owner.dispose();
			owner.save();
			System.out.println("WindowHandler: Closing connection");
			owner.treeHandler.closeConnection();
        }
	}

	class AboutHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			new ZenworksAboutDialog(diagnosticsUIRef,"Diagnostics6.5").setVisible(true);
		}
	}

} // end of DiagnosticsUI
