/*
 * Shows a form for creating or editing an imported NFS gateway volume: remote host, remote path,
 * volume name, UID, GID, RPC retry count, timeout, packet size, mount-on-start, read-only and NFS
 * protocol version. The constructor lays the controls out in a GridBagLayout grid and fills them
 * from an ImportedDir. In UPDATE mode that entry is the one named by the shell's first current
 * selection, and the identifying fields are locked; otherwise a blank entry is used. On OK,
 * actionPerformed runs validateEntries and then updateServer, which copies the controls into an
 * ImportedDir, stores it through NFSGatewayConfigParams and flushes. In CREATE mode it also adds a
 * node under "Imports" before refreshing the view and closing. The browse buttons, built only in
 * CREATE mode, fill the host and path fields from chooser dialogs.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.HostChooser;
import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URL;

import javax.naming.NamingException;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

class VolumeConfig extends NDialog implements ActionListener, VolConfigIfc
  {

  /**
   * These three fields identify the imported directory. In UPDATE mode they are filled from the
   * stored entry and made read-only, and updateServer looks the entry up again by the vol text.
   */
  NSizedTextField hostName;
  NSizedTextField path;
  NSizedTextField vol;
  /**
   * The numeric bounds given to these fields at construction match the ranges validateEntries
   * checks: uid and gid 0–65535, retry 0–10, timeout 1–120.
   */
  NIntTextField uid;
  NIntTextField gid;
  NIntTextField retry;
  NIntTextField timeout;

  /**
   * This is a plain text field, not an NIntTextField, so non-numeric input is caught only by
   * validateEntries. That method accepts values from 512 to 8192.
   */
  JTextField packet_size;

  JComboBox enableLocking;
  JComboBox accessControlMode;
  JComboBox ndsRights;
  JComboBox shadowFile;
  /**
   * In both yes/no combos, Yes is at index 0 and No at index 1. updateClient selects by index,
   * while updateServer compares the selected text with the "Yes" resource string.
   */
  JComboBox mountOnStartUp;
  JComboBox readOnly;
  JComboBox nfsProtVer;

  /**
   * Holds the last label created by makeLabel. The constructor reads it immediately after each
   * makeLabel call to relate that label to the next field, so the two calls must stay paired and
   * in that order.
   */
  JLabel globalLabel;
  /**
   * Holds CREATE or UPDATE as passed in. It decides the grid widths, whether browse buttons exist,
   * where the initial values come from, and whether OK adds a tree node.
   */
  int isNew;

  final static public int CREATE = 0;
  final static public int UPDATE = 1;

  /**
   * Builds the form, fills it, and adds an OK/Cancel/Help button row. NamingException and
   * IOException come from looking up the stored entry and from updateClient.
   */
  VolumeConfig(JFrame prnt, String title, boolean b, int isCreate)
    throws NamingException, IOException
    {

    super(prnt, title, b);

    isNew = isCreate;
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    // The outer grid holds the bordered form panel on top and the button row below it.
    Container mainPanel = new JPanel(layout);

    JPanel panel = new JPanel();
    GridBagLayout layout1 = new GridBagLayout();
    GridBagConstraints constraints1=new GridBagConstraints();
    constraints1.fill = GridBagConstraints.BOTH;
    constraints1.insets = new Insets(5,10,5,10);
    panel.setLayout(layout1);

    Image b_image;
    URL url;

    Dimension okCancelHelpDialogDimension = new Dimension(80, 25);

    //Construct first raw(Host Name)
    JLabel name = new JLabel(NFSGatewayMenuSnapin.resources.getString("HostName"));
    // In CREATE mode a row is label, field and browse button; the label and field both keep width
    // 3 and the button closes the row. In UPDATE mode there is no button, so the label takes width
    // 2 and the field takes REMAINDER to end the row.
    if(isNew==CREATE)
      constraints1.gridwidth = 3;
    else
      constraints1.gridwidth = 2;
    constraints1.anchor= GridBagConstraints.WEST;
    constraints1.fill = GridBagConstraints.BOTH;
    layout1.setConstraints(name, constraints1);
    panel.add(name);
    hostName = new NSizedTextField(10, 64);
    NConeFactory.makeRelation(name, hostName);
    if(isNew==UPDATE)
      constraints1.gridwidth = GridBagConstraints.REMAINDER;
    layout1.setConstraints(hostName, constraints1);
    // A JTextField's action command defaults to its text, so pressing Enter here reaches
    // actionPerformed with the typed text as the command. Nothing happens unless that text equals
    // one of the handled commands.
    hostName.addActionListener(this);
    panel.add(hostName);
    if(isNew==CREATE)
    {
    url = null;

        // The browse icon is loaded from the classpath. If the resource is not found, no browse
        // button is added and the host can only be typed.
        url = this.getClass().getResource("/com/novell/admin/common/ui/images/Browser.gif");

        if(url != null) // Create the image and add the image to the button
        {
            b_image = Toolkit.getDefaultToolkit().getImage(url);
            JButton browseBtn = new JButton(new ImageIcon(b_image));
            NConeFactory.novellJButton(browseBtn,
                    NFSGatewayMenuSnapin.resources.getString("Browse_button"), "");
            browseBtn.addActionListener(this);
            // The "nbrowse" command makes actionPerformed open a HostChooser and copy the picked
            // host into hostName.
            browseBtn.setActionCommand( "nbrowse" );
            browseBtn.setMnemonic(KeyEvent.VK_B);
            constraints1.gridwidth=GridBagConstraints.REMAINDER;
            layout1.setConstraints(browseBtn, constraints1);
            panel.add(browseBtn);
        }
    }

    //construct second raw(Path)
    JLabel pathname = new JLabel(NFSGatewayMenuSnapin.resources.getString("Path"));
    if(isNew==CREATE)
      constraints1.gridwidth = 3;
    else
      constraints1.gridwidth = 2;
    layout1.setConstraints(pathname, constraints1);
    panel.add(pathname);
    path = new NSizedTextField(10, 256);
    NConeFactory.makeRelation(pathname, path);
    if(isNew==UPDATE)
      constraints1.gridwidth = GridBagConstraints.REMAINDER;
    layout1.setConstraints(path, constraints1);
    path.addActionListener(this);
    panel.add(path);
    if(isNew==CREATE)
    {
    url = null;

        url = this.getClass().getResource("/com/novell/admin/common/ui/images/Browser.gif");

        if(url != null) // Create the image and add the image to the button
        {
            b_image = Toolkit.getDefaultToolkit().getImage(url);
            JButton browseBtn = new JButton(new ImageIcon(b_image));
            NConeFactory.novellJButton(browseBtn,
                    NFSGatewayMenuSnapin.resources.getString("Browse_button"), "");
            browseBtn.addActionListener(this);
            // The "pbrowse" command opens an ExpPathChooser for the host currently typed in
            // hostName. If hostName is empty, a message is shown instead.
            browseBtn.setActionCommand( "pbrowse" );
            browseBtn.setMnemonic(KeyEvent.VK_R);
            constraints1.gridwidth=GridBagConstraints.REMAINDER;
            layout1.setConstraints(browseBtn, constraints1);
            panel.add(browseBtn);
        }
    }

    // VolName
    makeLabel(NFSGatewayMenuSnapin.resources.getString("VolName"), constraints1, layout1, panel);
    vol = new NSizedTextField(15);
    NConeFactory.makeRelation(globalLabel, vol);
    addTextField(vol, constraints1, layout1, panel);

    // UID
    makeLabel(NFSGatewayMenuSnapin.resources.getString("UID"), constraints1, layout1, panel);
    uid = new NIntTextField(10, 0, 65535);
    NConeFactory.makeRelation(globalLabel, uid);
    addTextField(uid, constraints1, layout1, panel);

    // GID
    makeLabel(NFSGatewayMenuSnapin.resources.getString("GID"), constraints1, layout1, panel);
    gid = new NIntTextField(10, 0, 65535);
    NConeFactory.makeRelation(globalLabel, gid);
    addTextField(gid, constraints1, layout1, panel);

    // Retry Count
    makeLabel(NFSGatewayMenuSnapin.resources.getString("Reentry"), constraints1, layout1, panel);
    retry = new NIntTextField(10, 0, 10);
    NConeFactory.makeRelation(globalLabel, retry);
    addTextField(retry, constraints1, layout1, panel);

    // Timeout
    makeLabel(NFSGatewayMenuSnapin.resources.getString("Timeout"), constraints1, layout1, panel);
    timeout = new NIntTextField(10, 1, 120);
    NConeFactory.makeRelation(globalLabel, timeout);
    addTextField(timeout, constraints1, layout1, panel);

    // Packet Size
    makeLabel(NFSGatewayMenuSnapin.resources.getString("Size"), constraints1, layout1, panel);
    // Packet size starts empty. updateClient then writes the entry's value into it as text.
    packet_size = new JTextField("", 10);
    NConeFactory.makeRelation(globalLabel, packet_size);
    addTextField(packet_size, constraints1, layout1, panel);

    // mountOnStartUp
    String onStart[] = { NFSGatewayMenuSnapin.resources.getString("Yes"),
			NFSGatewayMenuSnapin.resources.getString("No") };
    makeLabel(NFSGatewayMenuSnapin.resources.getString("MountOnStart"), constraints1, layout1, panel);
    mountOnStartUp = new JComboBox(onStart);
    NConeFactory.makeRelation(globalLabel, mountOnStartUp);
    addComboBox(mountOnStartUp, constraints1, layout1, panel);

    // Read Write/Read only
    String rwrole[] = { NFSGatewayMenuSnapin.resources.getString("Yes"),
			NFSGatewayMenuSnapin.resources.getString("No") };
    makeLabel(NFSGatewayMenuSnapin.resources.getString("ReadOnly"), constraints1, layout1, panel);
    readOnly = new JComboBox(rwrole);
    NConeFactory.makeRelation(globalLabel, readOnly);
    addComboBox(readOnly, constraints1, layout1, panel);

    //NFS Protocol Version
    JLabel protoLabel = new JLabel(NFSGatewayMenuSnapin.resources.getString("NFS Protocol Version"));
    constraints1.gridwidth = 2;
    layout1.setConstraints(protoLabel, constraints1);
    panel.add(protoLabel);
    nfsProtVer = new JComboBox();
    NConeFactory.makeRelation(protoLabel, nfsProtVer);
    // Both items are resource strings. updateServer maps the "2" text to version 2 and any other
    // selection to 3.
    nfsProtVer.addItem(NFSGatewayMenuSnapin.resources.getString("2"));
    nfsProtVer.addItem(NFSGatewayMenuSnapin.resources.getString("3"));
    constraints1.gridwidth = GridBagConstraints.REMAINDER;
    layout1.setConstraints(nfsProtVer, constraints1);
    panel.add(nfsProtVer);

    panel.setBorder(BorderFactory.createRaisedBevelBorder());
    constraints.insets = new Insets(10,10,10,10);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(panel, constraints);
    mainPanel.add(panel);

    if(isNew==UPDATE)
      {
      // The volume to edit is the name of the first object currently selected in the shell, so
      // UPDATE mode depends on a selection being present.
      String volname = NFSGatewayMenuSnapin.shell.getCurrentSelections().getFirstElement().getName();
      ImportedDir client = NFSGatewayConfigParams.getImportedDirInfo(volname);

      hostName.setText(client.getrmHostName());
      path.setText(client.getrmPath());
      vol.setText(client.getVolName());

      // Locking the identifying fields keeps vol.getText() equal to the name the entry was loaded
      // by, which is what updateServer uses to fetch it again.
      hostName.setEditable(false);
      path.setEditable(false);
      vol.setEditable(false);

      updateClient(client);
      }
    else
      {
        // A new entry with empty host and path supplies the starting values that updateClient
        // writes into the editable controls.
        ImportedDir client = new ImportedDir("", "", 0);
        updateClient(client);
      }

    JPanel mgmtButtons = new JPanel();
    mgmtButtons.setLayout(new FlowLayout());

    Container msgPanel = new JPanel();
    GridBagLayout msgPanelGridBag = new GridBagLayout();
    GridBagConstraints msgPanelGridBagConstraints = new GridBagConstraints();
    msgPanel.setLayout(msgPanelGridBag);

      // Construct Buttons
      JButton okButton = new JButton(NFSGatewayMenuSnapin.resources.getString( "OK" ));
	NConeFactory.novellJButton(okButton, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("OK")), "");	
      Loc.setText(okButton, NFSGatewayMenuSnapin.resources.getString("OK") );
      msgPanelGridBagConstraints.insets = new Insets(10,10,10,10);
      // OK takes width 3, Cancel takes RELATIVE and Help takes REMAINDER, so the three buttons
      // share one row in that order.
      msgPanelGridBagConstraints.gridwidth = 3;
      okButton.setActionCommand( "OK" );
      okButton.setPreferredSize(okCancelHelpDialogDimension);
      okButton.setMnemonic(KeyEvent.VK_O);
      okButton.addActionListener(this);
      msgPanelGridBag.setConstraints(okButton, msgPanelGridBagConstraints);
      msgPanel.add( okButton );

      JButton cancelButton = new JButton( NFSGatewayMenuSnapin.resources.getString( "Cancel" ) );
	NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Cancel")), "");
      Loc.setText(cancelButton, NFSGatewayMenuSnapin.resources.getString( "Cancel" ));
      msgPanelGridBagConstraints.gridwidth = GridBagConstraints.RELATIVE; // Next to last in a row
      cancelButton.setActionCommand( "cancel" );
      cancelButton.setPreferredSize(okCancelHelpDialogDimension);
      cancelButton.setMnemonic(KeyEvent.VK_C);
      cancelButton.addActionListener(this);
      msgPanelGridBag.setConstraints(cancelButton, msgPanelGridBagConstraints);
			msgPanel.add( cancelButton );

      JButton helpButton = new JButton( NFSGatewayMenuSnapin.resources.getString( "Help" ) );
	NConeFactory.novellJButton(helpButton, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Help")), "");
      Loc.setText(helpButton, NFSGatewayMenuSnapin.resources.getString( "Help" ) );
      msgPanelGridBagConstraints.gridwidth = GridBagConstraints.REMAINDER; // The last in a row
      helpButton.setActionCommand( "help" );
      helpButton.setPreferredSize(okCancelHelpDialogDimension);
      helpButton.setMnemonic(KeyEvent.VK_H);
      helpButton.addActionListener(this);
      msgPanelGridBag.setConstraints(helpButton, msgPanelGridBagConstraints);
      msgPanel.add( helpButton );
      // EAST anchors the button row to the right edge of the dialog.
      constraints.anchor = GridBagConstraints.EAST;
      layout.setConstraints(msgPanel, constraints);
      mainPanel.add(msgPanel);

    this.setContentPane(mainPanel);
    this.pack();
    }

  /**
   * Copies an entry's settings into every control except host, path and volume name. For example,
   * mntOnStart true selects index 0 (Yes). For the version, only 2 selects "2"; any other value,
   * such as 4, shows "3".
   */
  private void updateClient(ImportedDir client)
  throws IOException, NamingException
    {

    uid.setIntValue(client.getuid());
    gid.setIntValue(client.getpgid());
    retry.setIntValue(client.getrpcRetryCount());
    timeout.setIntValue(client.getrpcInterPacketTimeout());
    int pkt = client.getnfsPacketXferSize();
    packet_size.setText(String.valueOf(pkt));

    if(client.mntOnStart())
      mountOnStartUp.setSelectedIndex(0);
    else
      mountOnStartUp.setSelectedIndex(1);
    
    if(client.isVolReadOnly())
      readOnly.setSelectedIndex(0);
    else
      readOnly.setSelectedIndex(1);

    if(client.getNfsVer() == 2)
      nfsProtVer.setSelectedItem(NFSGatewayMenuSnapin.resources.getString("2"));
    else
      nfsProtVer.setSelectedItem(NFSGatewayMenuSnapin.resources.getString("3"));
}

  /**
   * Returns false after showing a message if host, path or volume name is empty, or if a new
   * volume name is already in use. In those cases it also resets the shell cursor. Otherwise it
   * fills an ImportedDir from the controls, stores and flushes it, and returns true.
   */
  private boolean updateServer()
  throws IOException, NamingException, NFSException
    {
    ImportedDir client = null;

    if((hostName.getText() == null) || (hostName.getText().equals("")) ||
       (path.getText() == null) || (path.getText().equals("")) ||
       (vol.getText() == null) || (vol.getText().equals("")) )
        {
        new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                NFSGatewayMenuSnapin.resources.getString("Invalid Entry"),
                NFSGatewayMenuSnapin.resources.getString("EmptyName"), 64).launch();
        NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        return false;
      }

    // CREATE checks for a duplicate before naming the new entry. UPDATE fetches the stored entry
    // by its locked name, so anything the form does not set keeps its stored value.
    if(isNew==CREATE)
    {
        client = new ImportedDir(hostName.getText(), path.getText(), 0);
        //checking duplication of volume names
        if(NFSGatewayConfigParams.isDuplicateName(vol.getText()))
        {
        new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                NFSGatewayMenuSnapin.resources.getString("Duplicate Volume Name"), 64).launch();
        NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        return false;
        }
        client.setVolName(vol.getText());
    }
    else
        client = NFSGatewayConfigParams.getImportedDirInfo(vol.getText());

    client.setuid(uid.getIntValue());
    client.setpgid(gid.getIntValue());
    client.setrpcRetryCount(retry.getIntValue());
    client.setrpcInterPacketTimeout(timeout.getIntValue());
    // This parse would throw on non-numeric text. actionPerformed only calls updateServer after
    // validateEntries has parsed the same text successfully.
    client.setnfsPacketXferSize(new Integer(packet_size.getText()));

    if(mountOnStartUp.getSelectedItem().toString().equals(NFSGatewayMenuSnapin.resources.getString("Yes")))
      client.setmntOnStart(true);
    else
      client.setmntOnStart(false);

    if(readOnly.getSelectedItem().toString().equals(NFSGatewayMenuSnapin.resources.getString("Yes")))
      client.setVolReadOnly(true);
    else
      client.setVolReadOnly(false);

    // The selection is compared with the "2" resource string; for example, choosing "3" yields ver
    // 3.
    int ver = nfsProtVer.getSelectedItem().toString().equals(NFSGatewayMenuSnapin.resources.getString("2"))?2:3;
    client.setNfsVer(ver);

    // The entry is stored before the flush, so the flush includes the values just set.
    NFSGatewayConfigParams.setImportedDirInfo(client);
    NFSGatewayConfigParams.flushImportedDirs();

    return true;
    }

  /**
   * Adds a label two grid cells wide and records it in globalLabel for the caller's makeRelation
   * call.
   */
  void makeLabel(String text, GridBagConstraints constraints,
    GridBagLayout layout, JPanel panel)
    {
    JLabel label = new JLabel(text);

    constraints.gridwidth = 2;
    layout.setConstraints(label, constraints);
    globalLabel = label;
    panel.add(label);
    }

  /**
   * REMAINDER ends the current row with this field, and registering this dialog as listener routes
   * Enter presses to actionPerformed.
   */
  void addTextField(JTextField field, GridBagConstraints constraints,
    GridBagLayout layout, JPanel panel)
    {
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(field, constraints);
    field.addActionListener(this);
    panel.add(field);
    }

  /**
   * A JComboBox fires action events when its selection changes. Their command does not match any
   * handled string, so selecting an item has no effect beyond the change itself.
   */
  void addComboBox(JComboBox combo, GridBagConstraints constraints,
    GridBagLayout layout, JPanel panel)
    {
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(combo, constraints);
    combo.addActionListener(this);
    panel.add(combo);
    }

  //////////////////////////////////////////////////////
  // Respond to the button actions
  ///////////////////////////////////////////////////
  public void actionPerformed( ActionEvent event )
    {
      //
      // commit the changes to the server
      //
      if (event.getActionCommand().equals("OK") && validateEntries())
        {

	        // This block is reached only after validateEntries returned true, because && checks it
	        // first. If updateServer returns false, the dialog stays open so the entry can be
	        // corrected.
	        try
	          {
	          if (updateServer())
	            {
			        // A newly created volume is added as a child of "Imports" under the
			        // administered server's model entry, so it appears after the view is
			        // refreshed.
			        if(isNew==CREATE)
			        {
			        ObjectEntry oe = NFS.findNFSModel(NFS.nfsmodel,
			                                          AdministeredServer.ServerName);
			        ObjectEntry parent = NFS.findObjectEntry(oe, "Imports");
			        NFS.addChild("Imports", new ObjectEntry(vol.getText(), NFS.importeddir, parent));
			        }
			        NFSGatewayMenuSnapin.shell.refreshCurrentView();
			        // The dialog closes only after a successful update. Each exception branch
			        // below shows a message and leaves the dialog open.
			        dispose();
            }
          }
        catch (NamingException e)
          {
          new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                  NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                  NFSGatewayMenuSnapin.resources.getString("UpdateServerNamingException"), 3).setVisible(true);
          }
        catch (IOException e)
          {
          new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                  NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                  NFSGatewayMenuSnapin.resources.getString("UpdateServerIOException"), 3).setVisible(true);
          // After the message, IOException is also handed to NFS.handleIOException.
          NFS.handleIOException();
          }
          catch(NFSException nfse) 
          {
        	    // For NFSException, the message text comes from the exception itself rather than
        	    // from the resources.
        	    new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                        NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                        nfse.getErrMessage(), 3).setVisible(true);
          }
        }

        // Cancel
        if (event.getActionCommand().equals("cancel"))
          {
             // Cancel closes the dialog without writing anything.
             dispose();
          }

        // Help
        if (event.getActionCommand().equals("help"))
          {
            NFSGatewayMenuSnapin.shell.launchHelp( "novellnfs.hs", "Gateway Volume", this );
          }

        // browse for the Exported Host
        if (event.getActionCommand().equals("nbrowse"))
        {
           HostChooser hlist;
			try 
			{
				// The chosen host is read after show() returns. A null or empty choice leaves the
				// current host text unchanged.
				hlist = new HostChooser(NFSGatewayMenuSnapin.shell.getShellFrame(),
				NFSGatewayMenuSnapin.resources.getString("Host List"), true, true);
				hlist.setLocationRelativeTo(NFSGatewayMenuSnapin.shell.getShellFrame());
				hlist.show();
				String str = hlist.getSelectedItem();
				if ((str != null) && (!str.equals("")))
						hostName.setText(str);
			} 
			catch(NFSException nfse) 
			{
				new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                            NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                            nfse.getErrMessage(), 3).setVisible(true);
			}
            catch (IOException e) 
			{
				// Unlike the other IOException paths, a failure while browsing hosts closes this
				// dialog before calling the shared handler.
				this.dispose();
				NFS.handleIOException();
			}
        }

        // Browse for Exported path
        if (event.getActionCommand().equals("pbrowse"))
          {
	        try{
	          // The path chooser is given the host currently in the field. An empty host shows a
	          // message instead of opening the chooser.
	          String str = hostName.getText();
	          if (!str.equals(""))
                    {
		      ExpPathChooser slist = new ExpPathChooser(NFSGatewayMenuSnapin.shell.getShellFrame(),
                        NFSGatewayMenuSnapin.resources.getString("Exported Paths"), true, str);
		      slist.setLocationRelativeTo(NFSGatewayMenuSnapin.shell.getShellFrame());
		      slist.show();
		      str = slist.getSelectedItem();
		      // A null or empty choice keeps the path already typed.
		      if ((str != null) && (!str.equals("")))
			  path.setText(str);
                    }
	          else
                    {
                      new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                              NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                              NFSGatewayMenuSnapin.resources.getString("Host Name is not selected"), 3).setVisible(true);
                    }
	        }
              catch (IOException e)
                {
                  // An IOException here shows a message and calls the shared handler, but the
                  // dialog stays open.
                  new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                          NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                          NFSGatewayMenuSnapin.resources.getString("IOException"), 3).setVisible(true);
                  NFS.handleIOException();
                }
             catch(NFSException nfse) 
               {
        	      new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                              NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                              nfse.getErrMessage(), 3).setVisible(true);
               }
        }

    }
  /**
   * Checks the fields in two passes and returns false at the first failure, after showing a
   * message. The first pass parses all five fields as integers; empty or non-numeric text fails
   * with "Empty Field(s)". The second pass checks ranges in order. For example, a timeout of "0"
   * parses but fails the 1–120 check with InvalidTimeout, and a packet size of 256 fails while
   * 4096 passes.
   */
  boolean validateEntries()
  {
    String errorMsg = NFSGatewayMenuSnapin.resources.getString("InvalidEntry");
    int val;

    try
    {
      val = new Integer(uid.getText()).intValue();
      val = new Integer(gid.getText()).intValue();
      val = new Integer(retry.getText()).intValue();
      val = new Integer(timeout.getText()).intValue();
      val = new Integer(packet_size.getText()).intValue();
    }
    catch(NumberFormatException nfe)
    {
      // These messages have a null parent, unlike the ones in updateServer, which use the shell
      // frame.
      new NMsgBox(null, errorMsg,
                  NFSGatewayMenuSnapin.resources.getString("Empty Field(s)"), 
                  64).launch();
      return false;
    }

    // The integer fields are read back through getIntValue, but packet size is parsed again from
    // its text below.
    val = uid.getIntValue();
    if(val < 0 || val > 65535)
    {
      new NMsgBox(null, errorMsg,
                  NFSGatewayMenuSnapin.resources.getString("InvalidUID"), 
                  64).launch();
      return false;
    }
    val = gid.getIntValue();
    if(val < 0 || val > 65535)
    {
      new NMsgBox(null, errorMsg,
                  NFSGatewayMenuSnapin.resources.getString("InvalidGID"), 
                  64).launch();
      return false;
    }
    val = retry.getIntValue();
    if(val < 0 || val > 10)
    {
      new NMsgBox(null, errorMsg,
                  NFSGatewayMenuSnapin.resources.getString("InvalidRetry"), 
                  64).launch();
      return false;
    }
    val = timeout.getIntValue();
    if(val < 1 || val > 120)
    {
      new NMsgBox(null, errorMsg,
                  NFSGatewayMenuSnapin.resources.getString("InvalidTimeout"), 
                  64).launch();
      return false;
    }
    val = (new Integer(packet_size.getText())).intValue();
    // Packet size must lie between 512 and 8192 inclusive.
    if(val < 512 || val > 8192)
    {
      new NMsgBox(null, errorMsg,
                  NFSGatewayMenuSnapin.resources.getString("InvalidSize"), 
                  64).launch();
      return false;
    }

    return true;
  }
}
