/*
 * Builds a dialog that collects a file server, an NIS domain and a directory context, then starts
 * migration of that domain's maps. actionPerformed handles every button and check box event, and
 * validateEntries must pass before any migration work. For a master server, createMapVector fills
 * the shared static mapVector and updateServer writes it as a tab-separated nismake file through a
 * JNDI file-system context. A request packet naming that file is then sent. For a non-master
 * server, one packet carries the domain, master server name and context. The Advanced button fills
 * the same vector and opens ViewMaps instead.
 */
package com.novell.admin.nis;

import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.Packet;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.java.io.DataAccessable;
import com.novell.java.io.RandomAccess;
import com.novell.service.file.nw.NRandomAccessFile;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/*
 * Dialog for migrating the NIS maps of a domain on a server.
 */

public class Migrate
   extends NDialog
   implements ActionListener, MigrationConstantIfc
{
	/**
	 * Static, so every instance of the dialog shares it and its contents remain after dispose. It
	 * is cleared and refilled with MapInfo entries on each migrate or Advanced action. The initial
	 * capacity of 10 matches the ten entries createMapVector adds.
	 */
	public static Vector mapVector = new Vector(10,1);
	/**
	 * Cleared together with mapVector before each run; this class never adds to it.
	 */
	public static Vector otherMapVector = new Vector(0,1);
	/**
	 * When selected, the master request uses subtype 2 instead of 1, and the three option radio
	 * buttons are disabled.
	 */
	JCheckBox clearMaps;
	/**
	 * Selected by default. It chooses between the master path (write nismake, then send a packet)
	 * and the non-master path (send one packet carrying the master server name).
	 */
	JCheckBox isMaster;
	private JTextField contextField;
	private JTextField domainField;
	private JTextField serverField;
	/**
	 * Editable only while isMaster is cleared; its text goes unquoted into the non-master packet.
	 */
	private JTextField masterServerTF;
	private JRadioButton replace_b;
	private JRadioButton update_b;
	private JRadioButton merge_b;
	JButton advanced_b;
	JButton brButton;

	/**
	 * NIS_MAKE_FILE is created under CONFIG_PATH, and NIS_TEXT_FILES_PATH prefixes each map's text
	 * file name inside it. CONFIG_PATH serves both as the JNDI URL suffix and as part of the path
	 * sent in the packet, for example "sys/etc/nismake".
	 */
	public static final String NIS_MAKE_FILE = "nismake";
	public static final String NIS_TEXT_FILES_PATH = "sys:/etc/nis/";
	public final static String CONFIG_PATH = "sys/etc";

	JPanel panel;

	/**
	 * Places the icon, if found, in a two-column cell. The first page then closes the row with
	 * REMAINDER, so it sits to the right of the icon. If the image resource is missing, the icon
	 * is skipped and the page fills the row alone.
	 */
	Migrate(JFrame parent, String dialogTitle, boolean isModal)
	{
      super( parent, dialogTitle, isModal );
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      panel = new JPanel( gbl );
      Image image = null;
      URL url = this.getClass().getResource( "/com/novell/admin/nis/images/AssociateWizard.gif" );
      if (url != null)
      {
      image = Toolkit.getDefaultToolkit().getImage(url);

      JLabel migrateIcon = new JLabel(new ImageIcon(image));

      gbc.insets = new Insets(10,10,10,10);

      gbc.gridwidth = 2;
      gbc.fill = gbc.BOTH;
      gbl.setConstraints( migrateIcon, gbc );
      panel.add( migrateIcon );
      }

      JPanel firstPage = getFirstPage();
      gbc.gridwidth = gbc.REMAINDER;
      gbl.setConstraints( firstPage, gbc );
      panel.add( firstPage );

      setContentPane( panel );
      pack();
   }

	/**
	 * Builds every input control on one GridBag panel. Each label takes gridwidth 2 and its field
	 * REMAINDER, so each label-field pair forms its own row. The method also assigns the text
	 * field, check box and radio button fields that actionPerformed later reads.
	 */
	private JPanel getFirstPage()
	{
		GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
	    JPanel panel = new JPanel( gbl );

		gbc.anchor = gbc.WEST;
	    gbc.insets = new Insets(10,10,10,10);
	    JLabel fileServer = new JLabel(NFSMigrationResources.getString("Server"));
	    gbc.gridwidth = 2;
	    gbl.setConstraints( fileServer, gbc );
		panel.add( fileServer );
	    serverField= new JTextField(15);
	    NConeFactory.makeRelation(fileServer, serverField );
	    gbc.gridwidth = gbc.REMAINDER;
		gbl.setConstraints( serverField, gbc );
		panel.add( serverField );

	    //Adding components for Domain
	    JLabel domain = new JLabel(NFSMigrationResources.getString("Domain"));
	    gbc.gridwidth = 2;
	    gbl.setConstraints( domain, gbc );
		panel.add( domain );
	    domainField = new JTextField(15);
	    NConeFactory.makeRelation(domain, domainField );
	    gbc.gridwidth = gbc.REMAINDER;
		gbl.setConstraints( domainField, gbc );
		panel.add( domainField );

	    // Context Name
		JLabel context = new JLabel(NFSMigrationResources.getString("Context"));
	    gbc.gridwidth = 2;
	    gbl.setConstraints( context, gbc);
		panel.add(context);
		// The context field and the browse button share a nested panel so both occupy the single
		// cell to the right of the label.
		GridBagLayout gbl1 = new GridBagLayout();
      GridBagConstraints gbc1 = new GridBagConstraints();
	    JPanel panel1 = new JPanel( gbl1 );
	    contextField = new JTextField(15);
	    NConeFactory.makeRelation(context, contextField);
	    gbc1.insets = new Insets(2,2,2,2);

	    gbc1.gridwidth = 2;
	    gbl1.setConstraints( contextField, gbc1 );
		panel1.add( contextField );

	    //Browse Button
	    Image imageInfo = null;
	      URL url1 = this.getClass().getResource( "/com/novell/admin/common/ui/images/Browser.gif" );
         // The browse button is created only when its icon resource is found; otherwise brButton
         // stays null and no browse control appears.
         if ( url1 != null )
         {
			imageInfo = Toolkit.getDefaultToolkit().getImage(url1);
			// The anonymous subclass fixes both the preferred and the minimum size at 22 by 22
			// pixels, whatever the icon's size.
			brButton = new JButton(new ImageIcon(imageInfo))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(22, 22);
				}
				public Dimension getMinimumSize()
				{
					return new Dimension(22, 22);
				}
			};
			brButton.setActionCommand("Browse");
			brButton.addActionListener(this);
		    gbc1.gridwidth = gbc1.REMAINDER;
			gbl1.setConstraints( brButton, gbc1 );
			panel1.add( brButton );
      }

		gbc.gridwidth = gbc.REMAINDER;
		gbl.setConstraints( panel1, gbc );
		panel.add(panel1);

		//Whether the server is the NIS master server
		isMaster = new JCheckBox(NFSMigrationResources.getString("IsMaster"));
		NConeFactory.novellJCheckBox(isMaster, Loc.removeHotChar( NFSMigrationResources.getString("IsMaster")),
		"" );
		Loc.setText( isMaster, NFSMigrationResources.getString("IsMaster"));
		isMaster.addActionListener(this);
		// Starting as master matches the master server field being non-editable at the start.
		isMaster.setSelected(true);
		gbc.gridwidth = gbc.REMAINDER;
		gbl.setConstraints( isMaster, gbc );
		panel.add(isMaster);

	    GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
	    JPanel panel2 = new JPanel( gb );
	    gc.insets = new Insets(5,10,5,10);
	    gc.anchor = gc.WEST;
	    clearMaps = new JCheckBox(NFSMigrationResources.getString("ClearMaps"));
	    NConeFactory.novellJCheckBox(clearMaps, Loc.removeHotChar( NFSMigrationResources.getString("ClearMaps")),
		"" );
	    Loc.setText( clearMaps, NFSMigrationResources.getString("ClearMaps"));
	    gc.gridwidth = gc.REMAINDER;
	    gb.setConstraints( clearMaps, gc );
	    clearMaps.addActionListener(this);
	    panel2.add( clearMaps );
	    replace_b = new JRadioButton(NFSMigrationResources.getString("Replace"));
	    update_b = new JRadioButton(NFSMigrationResources.getString("Update"));
	    merge_b = new JRadioButton(NFSMigrationResources.getString("Merge"));
	    // Update is the initial choice; createMapVector reads these buttons to pick the operation
	    // code.
	    update_b.setSelected(true);
	    ButtonLayout buttonLayout = new ButtonLayout();
	    JComponent panel_c = buttonLayout.radioLayout(replace_b, update_b, merge_b);
	    panel_c.setBorder( BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), NFSMigrationResources.getString("MigrationOptions")	));
	    gc.gridwidth = gc.REMAINDER;
	    gb.setConstraints( panel_c, gc );
	    panel2.add( panel_c );
	    panel2.setBorder( BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), NFSMigrationResources.getString("MasterServerInfo") ) );
	    gbc.gridwidth = gbc.REMAINDER;
		gbl.setConstraints( panel2, gbc );
		panel.add( panel2 );

		GridBagLayout gb1 = new GridBagLayout();
      GridBagConstraints gc1 = new GridBagConstraints();
	    JPanel panel3 = new JPanel( gb1 );
	    gc1.insets = new Insets(5,10,5,10);
	    gc1.anchor = gc1.WEST;
	    //Adding components for masterServer
	    JLabel masterServer = new JLabel(NFSMigrationResources.getString("MasterServer"));
	    gc1.gridwidth = 2;
	    gb1.setConstraints( masterServer, gc1 );
		panel3.add(masterServer);
		masterServerTF = new JTextField(10);
		NConeFactory.makeRelation(new JLabel( Loc.removeHotChar( NFSMigrationResources.getString("MasterServer"))),
		masterServerTF );
		Loc.setText(masterServer, masterServerTF, NFSMigrationResources.getString("MasterServer"));
		// Stays read-only until the user clears isMaster.
		masterServerTF.setEditable(false);
	    gc1.gridwidth = gc1.REMAINDER;
		gb1.setConstraints( masterServerTF, gc1 );
		panel3.add(masterServerTF);
		panel3.setBorder( BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),  NFSMigrationResources.getString("SlaveServerInfo")	));
		gbc.gridwidth = gbc.REMAINDER;
		gbl.setConstraints( panel3, gbc );
		panel.add(panel3);

	    // All four action buttons share this 90 by 25 preferred size.
	    Dimension buttonDimension = new Dimension(90, 25);
	    JPanel panel5 = new JPanel();
	    panel5.setLayout( new FlowLayout() );
	    //Migrate
	    JButton migrate = new JButton(NFSMigrationResources.getString( "Migrate" ));
	      NConeFactory.novellJButton(migrate, Loc.removeHotChar( NFSMigrationResources.getString( "Migrate" )),
		  "" );
	    migrate.setActionCommand( "migrate" );
	    migrate.setPreferredSize(buttonDimension);
	    migrate.setMnemonic(KeyEvent.VK_M);
	    migrate.addActionListener( this );
		panel5.add(migrate);
		// Advanced
	    advanced_b = new JButton(NFSMigrationResources.getString("Advanced"));
	     NConeFactory.novellJButton(advanced_b, Loc.removeHotChar( NFSMigrationResources.getString("Advanced")),
		 "" );
	    advanced_b.setActionCommand("advanced");
	    advanced_b.setPreferredSize(buttonDimension);
	    advanced_b.setMnemonic(KeyEvent.VK_A);
	    advanced_b.addActionListener(this);
		panel5.add(advanced_b);

	    //Cancel
	    JButton cancel = new JButton(NFSMigrationResources.getString("Cancel"));
	      NConeFactory.novellJButton(cancel, Loc.removeHotChar( NFSMigrationResources.getString("Cancel")), ""
		  );
	    cancel.setActionCommand("Cancel");
	    cancel.setPreferredSize(buttonDimension);
	    cancel.setMnemonic(KeyEvent.VK_C);
	    cancel.addActionListener(this);
		panel5.add(cancel);
	    //Help
	    JButton help = new JButton(NFSMigrationResources.getString("Help"));
	    NConeFactory.novellJButton(help, Loc.removeHotChar( NFSMigrationResources.getString("Help")), ""
		);
	    help.setActionCommand("help");
	    help.setPreferredSize(buttonDimension);
	    help.setMnemonic(KeyEvent.VK_H);
	    help.addActionListener(this);
		panel5.add(help);

	    gbc.insets = new Insets(10,10,10,10);
	    // Centers the button row; every earlier row uses the WEST anchor set at the top.
	    gbc.anchor = gbc.CENTER;
	    gbl.setConstraints( panel5, gbc );
		panel.add( panel5);

		return panel;
	}
	/**
	 * Builds a two-tab panel for the default and other maps, with OK, Cancel and Help buttons
	 * below. No action command is set on these buttons, so their commands are their label texts.
	 */
	private JPanel getSecondPage()
	{
		GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
	    JPanel panel = new JPanel( gbl );

		DefaultMapsPanel dmp = new DefaultMapsPanel(NisReg.shell.getShellFrame() );
		OtherMapsPanel omp = new OtherMapsPanel(NisReg.shell.getShellFrame());
		//The following is tabbed pane and the dmp & omp are added to it as tabs.
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab(NFSMigrationResources.getString("DefaultMaps"), dmp.getDefaultMapsPanel());
		tabbedPane.addTab(NFSMigrationResources.getString("OtherMaps"), omp.getOtherMapsPanel());
		gbc.gridwidth = gbc.REMAINDER;
		gbc.insets = new Insets(10,10,10,10);
		gbl.setConstraints( tabbedPane, gbc );
		panel.add( tabbedPane );
		JButton okButton = new JButton(NFSMigrationResources.getString("OK"));
		JButton cancelButton = new JButton(NFSMigrationResources.getString("Cancel"));
		JButton helpButton = new JButton(NFSMigrationResources.getString("Help"));
		NConeFactory.novellJButton( okButton, Loc.removeHotChar(NFSMigrationResources.getString("OK")),"");
		NConeFactory.novellJButton( cancelButton, Loc.removeHotChar(NFSMigrationResources.getString("Cancel")),"");
		NConeFactory.novellJButton( helpButton, Loc.removeHotChar(NFSMigrationResources.getString("Help")),"");

		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		ButtonLayout buttonLO = new ButtonLayout();
		JPanel buttonPanel = buttonLO.Layout(okButton, cancelButton, helpButton);
		gbc.gridwidth = gbc.REMAINDER;
		gbc.insets = new Insets(10,10,10,10);
		gbl.setConstraints( buttonPanel, gbc );
		panel.add( buttonPanel );

		return panel;
	}

	/**
	*  Handles the dialog's buttons and check boxes.
	*/
	public void actionPerformed(ActionEvent event)
	{
		// Runs on every event before the dispatch below. A checked clearMaps disables the option
		// buttons; otherwise, a checked isMaster enables them. If neither is checked, their state
		// is left unchanged.
		if ( clearMaps.isSelected() )
		{
			replace_b.setEnabled(false);
			update_b.setEnabled(false);
			merge_b.setEnabled(false);
		}
		else if ( isMaster.isSelected() )
		{
			replace_b.setEnabled(true);
			update_b.setEnabled(true);
			merge_b.setEnabled(true);
		}

     // Both migration paths require validateEntries.
     if ( (event.getActionCommand()).equals("migrate") )
		{
			if(validateEntries())
			{
				AdministeredServer server;
				if(!isMaster.isSelected())
				{
					//Not the master server: pass the domain, master server and context to the selected server.
					try
					{
						server = new AdministeredServer();
							server.initializeConnection(serverField.getText());
							// Type 5, subtype 3. The payload is the quoted domain, '#', the
							// unquoted master server name, '#', then the quoted context. For
							// domain abc, master m1 and context ctx, it is "abc"#m1#"ctx".
							Packet packet = new Packet((byte)5, (byte)3,
							"\""+ domainField.getText()+ "\"" + "#" + masterServerTF.getText() + "#" + "\"" + contextField.getText() + "\"");
							packet.sendAndReceivePacket(server.comm);
							// A nonzero errorID only shows a message. Because there is no return,
							// this path always reaches dispose below, on failure as well as
							// success.
							if ( packet.errorID!=0 )
							{
								NFSException ex = new NFSException( packet.errorID );
								NMsgBox s = new NMsgBox( NisReg.shell.getShellFrame(), NFSMigrationResources.getString("MigrateNISServer"),
								ex.getErrMessage() , 3 );
								s.setVisible(true);
							}
					}
					catch(IOException ioe)
					{
						NMsgBox s = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("MigrateNISServer"), NamespaceRes.getString("FirstIOException"), 3 );
						s.setVisible(true);
					}
					catch(NFSException excep)
					{
						NMsgBox s = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("MigrateNISServer"), excep.getErrMessage() , 3 );
						s.setVisible(true);
					}

				}//end(non master server)
				else //master server
				{
					// Clearing first is needed because createMapVector only appends; repeated
					// clicks would otherwise stack duplicate entries.
					mapVector.removeAllElements();
					otherMapVector.removeAllElements();
					createMapVector( serverField.getText(), domainField.getText(), contextField.getText(),
					NIS_TEXT_FILES_PATH );
					try
					{
							Packet packet;
							server = new AdministeredServer();
							server.initializeConnection(serverField.getText());
							// The nismake file is written before the packet that names it is sent.
							// The server name comes from AdministeredServer's static
							// FileServerName, not from serverField.
							updateServer( AdministeredServer.FileServerName );
							if ( clearMaps.isSelected() )
							{
								// Subtype 2 when clearing maps, 1 otherwise. Both carry the quoted
								// domain, the path sys/etc/nismake and the quoted context,
								// separated by '#'.
								packet = new Packet( (byte)5, (byte)2, "\""+ domainField.getText()+ "\"" + "#" + CONFIG_PATH + "/" + NIS_MAKE_FILE  + "#" + "\"" +  contextField.getText() + "\"" );
							}
							else
							{
								packet = new Packet( (byte)5, (byte)1, "\""+ domainField.getText()+ "\"" + "#" + CONFIG_PATH + "/" + NIS_MAKE_FILE + "#" + "\"" + contextField.getText() + "\"");
							}
							packet.sendAndReceivePacket(server.comm);
							if ( packet.errorID!=0 )
							{
								NMsgBox s = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("ServExc"), NFSMigrationResources.getString("MigrateExc"), 64 );
								s.launch();
								// Returning here skips dispose, so the dialog stays open after a
								// server error. The three catch blocks below do the same.
								return;
							}
							NMsgBox s = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("Migration"), NFSMigrationResources.getString("StartedMigration"), 64 );
							s.launch();
					}
					catch(IOException ioe)
					{
						NMsgBox s = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("ServExc"), NamespaceRes.getString("FirstIOException"), 64 );
						s.launch();
						return;
					}
					catch(NFSException excep)
					{
						NMsgBox s = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("ServExc"), excep.getErrMessage() , 64 );
						s.launch();
						return;
					}
					catch (NamingException ne )
					{
						NMsgBox s = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("ServExc"), ne.getMessage() , 64 );
						s.launch();
						return;
					}
				}//end(master server)
				// Reached after the non-master path, whatever its outcome, and after a successful
				// master request.
				dispose();
			}//end(if validate)
		}//end(if migrate)

		// button click on Advanced button
		else if ( event.getSource() == advanced_b )
		{
			if(validateEntries())
			{
				// Same reset as the migrate path, so ViewMaps starts with exactly the ten default
				// entries.
				mapVector.removeAllElements();
				otherMapVector.removeAllElements();
				createMapVector( serverField.getText(), domainField.getText(), contextField.getText(), NIS_TEXT_FILES_PATH );
                // The check boxes are still readable after dispose, so clearMaps is read below to
                // pass its state to ViewMaps.
                dispose();
				final ViewMaps viewMaps = new ViewMaps(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("MapInfo"), true, clearMaps.isSelected() );
				viewMaps.addWindowListener(new WindowAdapter()
				{
					public void WindowClosing(WindowEvent win)
					{
					}
				});
				viewMaps.pack();
	            viewMaps.setVisible(true);
			}
		}
		else if ( (event.getActionCommand()).equals("Cancel") )
		{
			dispose();
			return;
		}
		else if(event.getActionCommand().equals("help"))
	    {
			NisReg.shell.launchHelp("novellnfs.hs", "Migration Utility", this );
	    }
		else if(event.getSource() == isMaster)
		{
			if(isMaster.isSelected())
			{
				advanced_b.setEnabled(true);
				masterServerTF.setEditable(false);
				clearMaps.setEnabled(true);
				replace_b.setEnabled(true);
				update_b.setEnabled(true);
				merge_b.setEnabled(true);
			}
			else
			{
				advanced_b.setEnabled(false);
				clearMaps.setEnabled(false);
				masterServerTF.setEditable(true);
				replace_b.setEnabled(false);
				update_b.setEnabled(false);
				merge_b.setEnabled(false);
			}
		}
		else if( event.getSource() == brButton)
        {
			contextBrowseButtonPressed();
		}
	}
	/**
	* Validates the entries
	*/
	boolean validateEntries()
	{
		boolean flag = false;
		String str, str1, str2;
		str = serverField.getText().trim();
		str1 = domainField.getText().trim();
		str2 = contextField.getText().trim();
		if(str.equals("") || str1.equals("") || str2.equals(""))
		{
			NMsgBox a = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("InvalidEntry"), NFSMigrationResources.getString("IncompleteEntries"), 64 );
			a.launch();
		}
		else
		{
			flag = true;
			if(isMaster.isSelected())
			{
				String s1 = new String("\\");
			}
		}
	  	return flag;
	}
	//This creates the map Vector
	void createMapVector(String serverField, String domainField, String contextField, String textFilePath)
	{
		int opType = MERGE;
		if ( replace_b.isSelected() ) opType = REPLACE;
		if ( update_b.isSelected() ) opType = UPDATE;
		if ( merge_b.isSelected() ) opType = MERGE;
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Ethers"), serverField, domainField, contextField, "ethers", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Hosts"),	"hosts", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Networks"), "networks", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Protocols"), "proto", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("RPC"), "rpc", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Services"), "serv", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Passwd"), "passwd", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Group"), "group", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Netgrp"), "netgroup", opType) );
		mapVector.addElement( new MapInfo(NFSMigrationResources.getString("Bootparams"), "bootp", opType) );
	}

	//Updates the File on the file server with the corresponding mapName and textFile name
	private void updateServer( String serverName )
	throws IOException, NFSException, NamingException
	{
		// Writes one line per map: the map name, NIS_TEXT_FILES_PATH plus the text file, the
		// Secure label or an empty field, the option label, and "-u uid" for the passwd map, each
		// followed by a tab. A non-secure hosts entry with Update becomes hosts-label,
		// sys:/etc/nis/hosts, an empty field, then the Update label, all tab-separated.
		StringBuffer fileString = new StringBuffer();
		int size = mapVector.size();
		for ( int i = 0; i < size; i++ )
		{
			MapInfo mapInfo = (MapInfo)mapVector.elementAt(i);
			fileString.append( mapInfo.mapName + "\t");
			fileString.append( NIS_TEXT_FILES_PATH + mapInfo.textFile + "\t" );
			if ( mapInfo.isSecure )
			{
				fileString.append( NFSMigrationResources.getString("Secure") + "\t" );
			}
			else
			{
				fileString.append( "\t" );
			}

			if ( mapInfo.replaceUpdateMerge == REPLACE )
			{
				fileString.append( Loc.removeHotChar( NFSMigrationResources.getString("Replace") ) + "\t" );
			}
			else if ( mapInfo.replaceUpdateMerge == UPDATE )
			{
				fileString.append( Loc.removeHotChar( NFSMigrationResources.getString("Update") ) + "\t" );
			}
			else
			{
				fileString.append( Loc.removeHotChar( NFSMigrationResources.getString("Merge") ) + "\t" );
			}
			// Matched case-insensitively against the localized label, not against the "passwd"
			// file name.
			if (mapInfo.mapName.equalsIgnoreCase( NFSMigrationResources.getString("Passwd")) )
			{
				fileString.append( "-u " + mapInfo.uid + "\t");
			}
			fileString.append( "\n" );
		}

       // Connect to the sys/etc directory of the NCP file server and
    	// create a new file called nismake
       Hashtable env = new Hashtable(11);
    	env.put(Context.INITIAL_CONTEXT_FACTORY,
        "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
    	// For server S this is S/sys/etc; the file-system context factory resolves it to that
    	// directory.
    	String url = serverName + "/" + CONFIG_PATH;
    	env.put(Context.PROVIDER_URL, url);
    	InitialContext ctx = new InitialContext(env);
    	try
    	{
    	// Looking up the empty name yields the sys/etc directory context itself.
    	Context dirCtx =  (Context)ctx.lookup("");
    	try
    	{

    	// Delete any existing nismake files in sys/etc
    	dirCtx.destroySubcontext(NIS_MAKE_FILE);

		RandomAccess randomAccessor = null;
		try
		{
		// Open up an RandomAccess for writing the new file's contents
        if (dirCtx instanceof DataAccessable)
        {
		  randomAccessor = new NRandomAccessFile(NIS_MAKE_FILE, (DataAccessable)dirCtx);
		  // Write the nismake file
		  randomAccessor.writeBytes(fileString.toString());
	   }
		}
		finally
		{
	   // Resources are released in reverse order: the file, the directory context, then the
	   // initial context. Each close sits in its own finally block, so an earlier failure still
	   // closes the rest.
	   if (randomAccessor != null)
	   {
		   randomAccessor.close();
	   }
		}
    	}
    	finally
    	{
    		dirCtx.close();
    	}
    	}
    	finally
    	{
    		ctx.close();
    	}
	}

	void displayMapStatus(String s)
	{
		// A null owner means the frame is not tied to this dialog's window.
		MapStatusFrame mapStatusFrame = new MapStatusFrame(null, NFSMigrationResources.getString("MapStatus"),true, s );

		mapStatusFrame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{
			}
		});
		mapStatusFrame.pack();
		mapStatusFrame.setVisible(true);
	}
	/**
	 * Limits selection to Organization and Organizational Unit containers and fills the context
	 * field from the first chosen entry. A null result leaves the field unchanged. The namespace
	 * is cast to NDSNamespace, so an entry from any other namespace throws ClassCastException.
	 */
	private void contextBrowseButtonPressed()
	{
		String[] containerTypes;
		containerTypes = new String[2];
	        containerTypes[0] = "Organization";
	        containerTypes[1] = "Organizational Unit";
	        Shell shell = MainShell.getInstance();
	        shell.getRootTreeList();

		ObjectEntrySelector oes = new ObjectEntrySelector(shell.getShellFrame(), shell.getTreeSelection() );
		oes.setFilter( "", containerTypes );
		oes.setSelectionMode( 0 );
		oes.setFederationMode( 1 );
		oes.show();

		ObjectEntry entry = null;
		ObjectEntry[] entriesForSelectedTreeNode =
		    oes.getSelectedObjectEntries();

		if( entriesForSelectedTreeNode != null )
		{
			entry = entriesForSelectedTreeNode[0];

			// entry is the selected entry
			NamespaceSnapin namespace =
			    entry.getObjectType().getNamespace();


			contextField.setText(((NDSNamespace)namespace).getUnrootedName(entry));
			// Focus moves to the field with the caret at position 0, so the start of a long name
			// is visible.
			contextField.requestFocus();
			contextField.setCaretPosition(0);
		}


	}
}
