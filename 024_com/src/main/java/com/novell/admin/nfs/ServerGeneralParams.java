/*
 * A modal dialog that shows read-only host details for the NFS server and lets the user choose NDS
 * or NIS directory access, saved through GeneralConfig. The constructor builds a two-tab panel and
 * an OK/Cancel/Help row, then calls getServerParameters to fill the widgets before packing. Host
 * details come from one packet reply split on '#'. The access settings are read from
 * GeneralConfig. OK runs setServerParameters, which writes the settings back and flushes them.
 * Cancel calls invalidateCache instead. Selecting or deselecting the nis radio button triggers
 * itemStateChanged, which locks or unlocks the search root and NIS client widgets, and the
 * "Enable" checkbox action toggles whether the NIS fields can be edited.
 */
package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.naming.NamingException;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The dialog is its own ActionListener for the three buttons and the NIS client checkbox (told
 * apart by action command). It is its own ItemListener only for the nis radio button.
 */
public class ServerGeneralParams extends NDialog implements OperationTypesIfc, ActionListener, ItemListener
{
	/*
	   Server General information specified by the user
	*/
	JTextField host;
	/**
	 * These read-only fields are filled from consecutive tokens of the server reply. The reply
	 * gives tree before context, though the panel lists context before tree.
	 */
	JTextField IPAddr;
	JTextField subnetMask;
	JTextField server;
	JTextField os;
	JTextField context;
	JTextField tree;
	JTextField time;
	JComboBox snmp;
    /**
     * Sized fields capped at the MAX_ constants below; all three are created in getDirectoryPanel
     * and stay null until then.
     */
    NSizedTextField nisServer;
    NSizedTextField nisDomain;
    NSizedTextField searchRoot;
    /**
     * Both radio buttons share one ButtonGroup, so selecting one deselects the other and the two
     * can never be on together.
     */
    JRadioButton nds;
    JRadioButton nis;
    JCheckBox enableNISClient;
    
    /**
     * Pieces joined with the two version tokens to build the operating system text.
     */
    String NetWare = "NetWare";
    String DOT = ".";
    String SPACE = " ";

	/*Maximum Lengths of the server Parameters specified in the Server Object */
	public static final int MAX_SERVER_NAME_LEN = 256;
	public static final int MAX_SEARCH_ROOT_LEN = 1024;
	public static final int MAX_DOMAIN_NAME_LEN = 256;
	public static final int MIN_LOG_SIZE = 0;
	public static final int MAX_LOG_SIZE = 5000;
	public static final int MAX_LOG_PATH_SIZE = 256;

	/*
       ServerGeneralParams constructor that creates the Dialog that displays Server General parameters
    */

	public ServerGeneralParams(javax.swing.JFrame aFrame, String aTitle, boolean modal)
		throws IOException, NamingException, FileNotFoundException, NFSException
	{

		/*Call the JDialog's constructor */
		super(aFrame, aTitle, modal);

		// The outer panel stacks the tabbed pane above the button row, because both are given
		// REMAINDER width.
		GridBagLayout gbl1 = new GridBagLayout();
		GridBagConstraints gbc1 = new GridBagConstraints();
		JPanel pn1 = new JPanel(gbl1);

		JTabbedPane tp = new JTabbedPane();
		tp.addTab(NamespaceRes.getString("ServerInfo"), getGeneralPanel());
		tp.addTab(NamespaceRes.getString("Directory"), getDirectoryPanel());
		//Adding the ServerInfo and Directory Panels into the tabbed panel

		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbc1.insets = new Insets(10,10,10,10);
		gbl1.setConstraints(tp, gbc1);
		pn1.add(tp);

		GridBagLayout gbl2 = new GridBagLayout();
		GridBagConstraints gbc2 = new GridBagConstraints();
		JPanel pn2 = new JPanel(gbl2);

		// The action command set here must match the string compared in actionPerformed; the same
		// holds for Cancel and Help.
		JButton okBtn = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("OK")), NamespaceRes.getString("OK"), "");
		okBtn.setPreferredSize(new Dimension(80,25));
		okBtn.setActionCommand("OK");
		okBtn.addActionListener(this);

		// OK takes width 3 and sets the shared gbc2 anchor and insets, which Cancel and Help
		// reuse; only gridwidth changes between the buttons.
		gbc2.gridwidth = 3;
		gbc2.anchor = GridBagConstraints.EAST;
		gbc2.insets = new Insets(5,5,5,5);
		okBtn.setBorder(BorderFactory.createRaisedBevelBorder());

		gbl2.setConstraints(okBtn,gbc2);
		pn2.add(okBtn);

		JButton cancelBtn = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("Cancel")), NamespaceRes.getString("Cancel"), "");
		cancelBtn.setPreferredSize(new Dimension(80,25));
		cancelBtn.setActionCommand("Cancel");
		cancelBtn.addActionListener(this);
		cancelBtn.setBorder(BorderFactory.createRaisedBevelBorder());
		// Cancel is next to last in the row and Help, given REMAINDER below, ends it.
		gbc2.gridwidth = GridBagConstraints.RELATIVE;


		gbl2.setConstraints(cancelBtn, gbc2);
		pn2.add(cancelBtn);

		JButton helpBtn = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("Help")), NamespaceRes.getString("Help"), "");
		helpBtn.setPreferredSize(new Dimension(80,25));
		helpBtn.setActionCommand("Help");
		helpBtn.addActionListener(this);
		helpBtn.setBorder(BorderFactory.createRaisedBevelBorder());

		gbc2.gridwidth = GridBagConstraints.REMAINDER;

		gbl2.setConstraints(helpBtn, gbc2);
        helpBtn.setMnemonic('H');

		pn2.add(helpBtn);

		// NONE with EAST keeps the button row at its preferred size, pushed to the right edge
		// under the tabs.
		gbc1.fill = GridBagConstraints.NONE;
		gbc1.anchor = GridBagConstraints.EAST;

		gbl1.setConstraints(pn2,gbc1);
		pn1.add(pn2);
		this.setContentPane(pn1);
		// Must follow both panel builders, because getServerParameters writes into the fields they
		// create. Called earlier, it would hit null fields. If it throws, the constructor fails
		// and no dialog is returned.
		this.getServerParameters();
		// Packing after the fields are filled lets the layout size to the loaded text.
		pack();
	}

	/**
	   Private Methods
	*/

	private JPanel getGeneralPanel()
	{

		GridBagLayout gbl1 = new GridBagLayout();
		GridBagConstraints gbc1 = new GridBagConstraints();
		JPanel pn1 = new JPanel(gbl1);

		// Each row uses RELATIVE for the label and REMAINDER for its field, giving a two-column
		// label/value grid; gbc1 is reused, so gridwidth must be reset before every add.
		gbc1.insets = new Insets(10, 10, 10, 10);
		gbc1.anchor = GridBagConstraints.WEST;

		JLabel lb1 = new JLabel(NamespaceRes.getString("HostName"));
		gbc1.gridwidth = GridBagConstraints.RELATIVE;
		gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		// Shown only, never edited; nothing in this panel is written back on OK.
		host = new JTextField("");
		host.setEditable(false);
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbl1.setConstraints(host, gbc1);
		pn1.add(host);
        NConeFactory.makeRelation(lb1,host);


		lb1 = new JLabel(NamespaceRes.getString("IPAddress"));
		gbc1.gridwidth = GridBagConstraints.RELATIVE;
		gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		IPAddr = new JTextField("");
		IPAddr.setEditable(false);
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbl1.setConstraints(IPAddr, gbc1);
		pn1.add(IPAddr);
        NConeFactory.makeRelation(lb1,IPAddr);


		lb1 = new JLabel(NamespaceRes.getString("SubnetMask"));
		gbc1.gridwidth = GridBagConstraints.RELATIVE;
		gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		subnetMask = new JTextField("");
		subnetMask.setEditable(false);
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbl1.setConstraints(subnetMask, gbc1);
		pn1.add(subnetMask);
        NConeFactory.makeRelation(lb1,subnetMask);

		lb1 = new JLabel(NamespaceRes.getString("ServerName"));
		gbc1.gridwidth = GridBagConstraints.RELATIVE;
		gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		server = new JTextField("");
		server.setEditable(false);
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbl1.setConstraints(server, gbc1);
		pn1.add(server);
        NConeFactory.makeRelation(lb1,server);

		lb1 = new JLabel(NamespaceRes.getString("OperatingSystem"));
		gbc1.gridwidth = GridBagConstraints.RELATIVE;
		gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		os = new JTextField("");
		os.setEditable(false);
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbl1.setConstraints(os, gbc1);
		pn1.add(os);
        NConeFactory.makeRelation(lb1,os);

		lb1 = new JLabel(NamespaceRes.getString("Context"));
        gbc1.gridwidth = GridBagConstraints.RELATIVE;
		gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		context = new JTextField("");
		context.setEditable(false);
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbl1.setConstraints(context, gbc1);
		pn1.add(context);
        NConeFactory.makeRelation(lb1,context);

		lb1 = new JLabel(NamespaceRes.getString("Tree"));
		gbc1.gridwidth = GridBagConstraints.RELATIVE;
		gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		tree = new JTextField("");
		tree.setEditable(false);
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbl1.setConstraints(tree, gbc1);
		pn1.add(tree);
        NConeFactory.makeRelation(lb1,tree);

		lb1 = new JLabel(NamespaceRes.getString("TimeZone"));
		gbc1.gridwidth = GridBagConstraints.RELATIVE;
        gbl1.setConstraints(lb1, gbc1);
		pn1.add(lb1);

		time = new JTextField("");
		time.setEditable(false);
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbl1.setConstraints(time, gbc1);
		pn1.add(time);
        NConeFactory.makeRelation(lb1,time);

        return pn1;

	}

    private JPanel getDirectoryPanel()
    {
        
        ButtonGroup rbg = new ButtonGroup();
        GridBagLayout gbl1 = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();
        JPanel pn1 = new JPanel(gbl1);
        
        gbc1.insets = new Insets(10, 10, 10, 10);
        gbc1.anchor = GridBagConstraints.WEST;
        
        // nds starts selected and nis starts unselected, so until getServerParameters runs, the
        // dialog shows NDS mode.
        nds = NConeFactory.novellJRadioButton(new JRadioButton(NamespaceRes.getString("NDS"),true), Loc.removeHotChar(NamespaceRes.getString("NDS")), "");
        Loc.setText(nds, NamespaceRes.getString("NDS"));
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbl1.setConstraints(nds, gbc1);
        pn1.add(nds);
        rbg.add(nds);
        
        JLabel lb1 = new JLabel(NamespaceRes.getString("SearchRoot"));
        // The label spans two cells and gets a 30-pixel left inset to sit indented under its radio
        // button. The insets are put back to 10 for the field, because gbc1 is shared by every
        // later component.
        gbc1.gridwidth = 2;
        gbc1.insets = new Insets(10,30,10,10);
        gbl1.setConstraints(lb1, gbc1);
        pn1.add(lb1);
        
        searchRoot = new NSizedTextField(15,ServerGeneralParams.MAX_SEARCH_ROOT_LEN);
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.insets = new Insets(10,10,10,10);
        gbl1.setConstraints(searchRoot, gbc1);
        NConeFactory.makeRelation(lb1,searchRoot);
        pn1.add(searchRoot);
        
        // The separator reuses the REMAINDER width and 10-pixel insets just set for searchRoot, so
        // it takes a whole row.
        JSeparator jSep = new JSeparator();
        gbl1.setConstraints(jSep, gbc1);
        pn1.add(jSep);
        
        nis = NConeFactory.novellJRadioButton(new JRadioButton(NamespaceRes.getString("NIS"),false), Loc.removeHotChar(NamespaceRes.getString("NIS")), "");
        Loc.setText(nis, NamespaceRes.getString("NIS"));
        // Only nis has an ItemListener. Because the buttons share a group, choosing nds deselects
        // nis and still reaches itemStateChanged.
        nis.addItemListener(this);
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbl1.setConstraints(nis, gbc1);
        pn1.add(nis);
        rbg.add(nis);
        
        // The action command "Enable" routes checkbox clicks to the branch in actionPerformed that
        // toggles whether nisServer and nisDomain can be edited.
        enableNISClient = NConeFactory.novellJCheckBox(new JCheckBox(NamespaceRes.getString("EnableNISClient")), Loc.removeHotChar(NamespaceRes.getString("EnableNISClient")), "");
        Loc.setText(enableNISClient, NamespaceRes.getString("EnableNISClient"));
        enableNISClient.setActionCommand("Enable");
        enableNISClient.addActionListener(this);
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbl1.setConstraints(enableNISClient, gbc1);
        pn1.add(enableNISClient);
        
        lb1 = new JLabel(NamespaceRes.getString("NISServer"));
        gbc1.gridwidth = 2;
        gbc1.insets = new Insets(10,30,10,10);
        gbl1.setConstraints(lb1, gbc1);
        pn1.add(lb1);
        
        // Both NIS fields are capped at MAX_SERVER_NAME_LEN, which is 256 characters.
        nisServer = new NSizedTextField(15,ServerGeneralParams.MAX_SERVER_NAME_LEN);
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.insets = new Insets(10,10,10,10);
        NConeFactory.makeRelation(lb1,nisServer);
        gbl1.setConstraints(nisServer, gbc1);
        pn1.add(nisServer);
        
        lb1 = new JLabel(NamespaceRes.getString("NISDomain"));
        gbc1.gridwidth = 2;
        gbc1.insets = new Insets(10,30,10,10);
        gbl1.setConstraints(lb1, gbc1);
        pn1.add(lb1);
        
        nisDomain = new NSizedTextField(15, ServerGeneralParams.MAX_SERVER_NAME_LEN);
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.insets = new Insets(10,10,10,10);
        gbl1.setConstraints(nisDomain, gbc1);
        NConeFactory.makeRelation(lb1,nisDomain);
        pn1.add(nisDomain);
        
        return pn1;
    }
	
	/**
	   getServerParameters retrieves the server parameters.
	   First it requests the general host information from the server, then it
	   reads the directory access settings from the general configuration.
	*/
	private void getServerParameters()
		throws IOException, NamingException, FileNotFoundException, NFSException
	{

		// Construct a packet to retrieve the general information and send it
		// to the server

		Packet aPacket = new Packet((byte) 1, (byte) 2, NFS.admnServ.serverIPAddress.getHostAddress());

		// The round trip fills errorID and data on the packet; data is read only when errorID is
		// 0.
		aPacket.sendAndReceivePacket(NFS.admnServ.comm);
		// Any nonzero errorID skips all widget updates and ends in the NFSException at the bottom.
		if (aPacket.errorID == 0)
		{
			// Fields are separated by '#'. Empty fields are kept, so a blank value leaves its own
			// field empty and later values stay in place.
			String[] tokens = aPacket.data.split("#", -1);
			// A running index into tokens: each guarded read takes the next token only if one
			// remains, so a short reply leaves the later fields blank instead of throwing.
			int next = 0;
			/*
               First Data - Host Name
			*/
			if (next < tokens.length)
			{
				host.setText(tokens[next++]);
			}
			/*
			Second Data - IP Address
			*/
			if (next < tokens.length)
			{
				IPAddr.setText(tokens[next++]);
			}
			/*
			Third Data - Subnet Mask
			*/
			if (next < tokens.length)
			{
				subnetMask.setText(tokens[next++]);
			}
			/*
               Fourth Data - Server Name
			*/
			if (next < tokens.length)
			{
				server.setText(tokens[next++]);
			}
			/*
               Fifth, Sixth Data - Version and Sub-Version Number
			*/
			if (next + 1 < tokens.length)
			{
                // Reads version and sub-version as a pair. For "5" and "70" this shows
                // "NetWare 5.70".
                os.setText(NetWare +
						   SPACE +
						   tokens[next++] +
						   DOT +
                           tokens[next++]);

			}
			/*
			Seventh Data - Tree
			*/
			if(next < tokens.length)
			{
				tree.setText(tokens[next++]);
			}
			/*
			Eighth Data - Context
			*/
			if(next < tokens.length)
			{
				context.setText(tokens[next++]);
			}
			// The ninth token is the time zone.
			if (next < tokens.length)
			{
				time.setText(tokens[next++]);
			}
            
			/*
                    Access Mode NDS or NIS, read from the general configuration
                    */
            if(((Integer)GeneralConfig.getParam("NDS_ACCESS")).intValue() == 1)
            {
                // nds is already selected from construction, so this causes no change in nis and
                // no item event; searchRoot stays editable and the NIS client checkbox stays
                // enabled.
                nds.setSelected(true);
                searchRoot.setText(GeneralConfig.getParam("SEARCH_ROOT").toString());
            }
            else
            {
                // Selecting nis runs itemStateChanged at once. That locks searchRoot, turns on and
                // disables the NIS client box, and loads the NIS server and domain.
                nis.setSelected(true);
                searchRoot.setText(GeneralConfig.getParam("SEARCH_ROOT").toString());
            }
            
            if(((Integer)GeneralConfig.getParam("NIS_CLIENT_ACCESS")).intValue() == 1)
            {
                // setSelected does not fire an ActionEvent, so the "Enable" handler does not run
                // here and the edit state of the NIS fields is not changed by this line.
                enableNISClient.setSelected(true);
            }
            else
            {
                // In NIS mode the NIS client is forced on and locked, as itemStateChanged does. A
                // stored NIS_CLIENT_ACCESS of 0 therefore shows as enabled and is saved as 1 on
                // OK.
                if(nis.isSelected())
                {
                    enableNISClient.setSelected(true);
                    enableNISClient.setEnabled(false);
                }
                else
                    enableNISClient.setSelected(false);
            }
            // Loaded in both modes. In NIS mode this repeats the load already done by
            // itemStateChanged.
            nisServer.setText(GeneralConfig.getParam("NIS_SERVER").toString());
            nisDomain.setText(GeneralConfig.getParam("NIS_DOMAIN").toString());
			return;
		}
		// Reached only when errorID is nonzero. The exception carries that id to the caller, where
		// ServerMenuSnapin shows its message.
		throw new NFSException(aPacket.errorID);

	}

	/**
        This method stores the parameters requested by the user on the UI
		in the general configuration and flushes it.
	*/


	private boolean setServerParameters()
		throws IOException, NamingException, FileNotFoundException
	{

		/*
              Parameters that needs to be saved to the configuration file
		*/

        if(nds.isSelected())
        {
            // Stored as an Integer, matching the Integer cast getServerParameters applies when
            // reading NDS_ACCESS.
            GeneralConfig.setParam("NDS_ACCESS", new Integer(1));
            GeneralConfig.setParam("SEARCH_ROOT", searchRoot.getText());
        }
        else if(nis.isSelected())
        {
            // SEARCH_ROOT is saved in NIS mode too, even though the field is locked there, so it
            // keeps the last loaded value.
            GeneralConfig.setParam("NDS_ACCESS", new Integer(0));
            GeneralConfig.setParam("SEARCH_ROOT", searchRoot.getText());
        }
        
        // NIS_SERVER and NIS_DOMAIN are written only in this branch. With the client off, their
        // stored values are left as they were.
        if(enableNISClient.isSelected())
        {
            GeneralConfig.setParam("NIS_CLIENT_ACCESS", new Integer(1));
            
            if(nis.isSelected())
            {
                // Blank server or domain is rejected only when NIS mode and the NIS client are
                // both on. By then NDS_ACCESS, SEARCH_ROOT and NIS_CLIENT_ACCESS have already been
                // set but not flushed, and returning false leaves the dialog open.
                if(nisServer.getText()==null || nisDomain.getText()==null || nisServer.getText().equals("") || nisDomain.getText().equals(""))
                {
                    new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
                        NamespaceRes.getString("NFSAdmin"),
                        NamespaceRes.getString("NULLNISServerNISDomain"),
                        3).setVisible(true);
                    return false;
                }
                else //NIS.isSelected and NullNISServerNISDomain is Successful
                {
                    GeneralConfig.setParam("NIS_SERVER", nisServer.getText());
                    GeneralConfig.setParam("NIS_DOMAIN", nisDomain.getText());
                }
            }
            else
            {
                // In NDS mode with the client on, the NIS values are saved even when empty; no
                // check applies.
                GeneralConfig.setParam("NIS_SERVER",nisServer.getText());
                GeneralConfig.setParam("NIS_DOMAIN",nisDomain.getText());
            }
        }
        else
        {
            // Only the flag is cleared; the earlier NIS server and domain stay stored for the next
            // time the client is turned on.
            GeneralConfig.setParam("NIS_CLIENT_ACCESS", new Integer(0));            
        }
        // Flushing runs only after every setParam has succeeded; an exception above skips it and
        // reaches the caller's catch blocks.
        GeneralConfig.flushCache();
        return true;
	}

	/**
      This method handles all the actions  that originate from this class.
	*/
	public void actionPerformed(final java.awt.event.ActionEvent action)
	{
		String command = action.getActionCommand();

		if (command.equals("OK"))
		{

			try
			{
				// A false result means validation already showed its own message; the dialog stays
				// open so the user can correct the NIS fields.
				if(!setServerParameters())
                    return;
                // The restart message and dispose run only after a save that returned true.
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
						NamespaceRes.getString("NFSAdmin"),
						NamespaceRes.getString("RestartServices"),
						3).setVisible(true);
				this.dispose();
				return;
			}
			catch (FileNotFoundException fnf)
			{
				// Each failure is reported and the dialog stays open, so the user can try OK again
				// or cancel.
				new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
                    NamespaceRes.getString("NFSAdmin"),
                    NamespaceRes.getString("UpdateServerFileNotFoundException"),
                    3).setVisible(true);
			}
			catch (NamingException n)
			{
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
                    NamespaceRes.getString("NFSAdmin"),
                    NamespaceRes.getString("UpdateServerNamingException"),
                    3).setVisible(true);
			}
			catch (IOException ioe)
			{
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
                    NamespaceRes.getString("NFSAdmin"),
                    NamespaceRes.getString("UpdateServerIOException"),
                    3).setVisible(true);
                // Only the IO failure path also calls NFS.handleIOException after the message.
                NFS.handleIOException();
			}

		}
        
        else if (command.equals("Enable"))
        {
            // The checkbox's state sets only whether the NIS fields can be edited; it does not
            // clear them.
            if(enableNISClient.isSelected())
            {
                nisServer.setEditable(true);
                nisDomain.setEditable(true);
            }            
            else
            {
                nisServer.setEditable(false);
                nisDomain.setEditable(false);
            }
        }
		else if (command.equals("Cancel"))
		{
			// Cancel calls invalidateCache rather than flushCache, so values set during a failed
			// OK are not flushed.
			GeneralConfig.invalidateCache();
            this.dispose();
			return;
		}
		else if (command.equals("Help"))
		{
			// Opens the "Server General" topic of the novellnfs.hs help set, with this dialog as
			// the owner.
			NFS.shell.launchHelp("novellnfs.hs", "Server General", this);
			return;


		}
	}
    /**
     * Registered only on nis. ItemListener fires only when the selection of nis changes, not on
     * press or rollover.
     */
    public void itemStateChanged(ItemEvent event)
    {        
        
        // SELECTED means the user or getServerParameters chose NIS; DESELECTED comes from choosing
        // nds in the shared group.
        if(event.getStateChange() == ItemEvent.SELECTED)
        {
            try
            {
                nisServer.setEditable(true);
                nisDomain.setEditable(true);
                searchRoot.setEditable(false);            
                // The checkbox is selected before it is disabled. setSelected fires no
                // ActionEvent, so the NIS fields are made editable explicitly above. If a getParam
                // call below throws, setEnabled(false) is skipped and the checkbox stays enabled.
                enableNISClient.setSelected(true);            
                nisServer.setText(GeneralConfig.getParam("NIS_SERVER").toString());
                nisDomain.setText(GeneralConfig.getParam("NIS_DOMAIN").toString());        
                enableNISClient.setEnabled(false);
                
            }
            catch(FileNotFoundException F)
            {
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
                    NamespaceRes.getString("NFSAdmin"),
                    F.getMessage(),
                    3).setVisible(true);
            }
            catch(NamingException NE)
            {
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
                    NamespaceRes.getString("NFSAdmin"),
                    NE.getMessage(),
                    3).setVisible(true);                
            }
            catch(IOException IOE)
            {
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
                    NamespaceRes.getString("NFSAdmin"),
                    NamespaceRes.getString("IOException"),
                    3).setVisible(true);                
    }
        }
        else
        {
            // Going back to NDS unlocks searchRoot and the checkbox but leaves the checkbox
            // selected and the NIS fields editable, until the user clicks the checkbox.
            searchRoot.setEditable(true);            
            enableNISClient.setEnabled(true);            
        }        
    }

}
