/*
 * Shows a dialog for creating an NFS export, or for editing an existing export's flags and trustee
 * list. In update mode the constructor reads the export from NFSServerConfigParams through
 * updateClient and fills the controls. Pressing OK runs updateServer, which builds a new
 * ExportedDir from the controls and the trustee table model, stores it and flushes it. In create
 * mode OK also adds a node under the Exports entry of the console tree. Browse checks a chosen
 * path against every existing export so that exports do not overlap.
 */
package com.novell.admin.nfs.nfsserver;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NWFileChooser;
import com.novell.admin.nfs.NamParamsIfc;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NJTable;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Dialog to create an export or to update a directory export's access control list. */
public class ExportOptions extends NDialog 
					   implements ActionListener,ListSelectionListener, OperationTypesIfc,NamParamsIfc {
    public static final int CREATE = 0 ;
    public static final int UPDATE = 1 ;	
	NJTable table;
	JScrollPane stable;
	JCheckBox trustAll;
	Vector addTrustees,removeTrustees;
	JButton removeButton;	
	JTextField exportPath;
	JCheckBox readOnly, anony, web;
	JComboBox mode;
    JPopupMenu pop;
	/**
	 * Set from the constructor's state argument; actionPerformed reads it after a successful save
	 * to decide whether a new tree node is needed.
	 */
	boolean create;
    /**
     * Held only for the Remove confirmation, which reads the pressed button after the dialog
     * closes.
     */
    private NMsgBox msgBox;
	JButton addButton;	

	/**
	 * Any state other than CREATE gives create == false; only CREATE adds a Browse button, and
	 * only UPDATE makes the path field end its row and loads data from the server.
	 */
	public ExportOptions(JFrame parent, String title, boolean modal, int state )
	throws java.io.IOException, javax.naming.NamingException {
		super(parent, title, modal);
		
		//calling the parent class' constructor
		
		GridBagLayout gbl = new GridBagLayout ();
		GridBagConstraints gbc = new GridBagConstraints();
		Container contentPane = new JPanel(gbl);  //this JPanel will be set to NDialog's contentPane
		gbc.insets = new Insets(10, 10, 10, 10);
		
		GridBagLayout gb = new GridBagLayout ();
		GridBagConstraints gc = new GridBagConstraints();
		JPanel panel0 = new JPanel(gb);
		
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(10, 10, 10, 10);
		JLabel ExportPathLabel = new JLabel(NFSServerResources.getString( "EXPORTED_PATH" ));
		// In create mode the label and path field each span three cells, leaving room for the
		// Browse button at the end of the row; in update mode they span two and the field ends the
		// row.
		if(state == CREATE) {
			gc.gridwidth = 3;
			create = true;
		} else {
			gc.gridwidth = 2;
			create = false;
		}
		
		gc.anchor = GridBagConstraints. WEST;
		gc.fill = GridBagConstraints.BOTH;
		gb.setConstraints(ExportPathLabel, gc);
		panel0.add(ExportPathLabel);

		exportPath = new JTextField(20);
		// The path is never typed. In create mode it comes from Browse, and in update mode from
		// the current shell selection.
		exportPath.setEditable(false);
		
		if(state == UPDATE)
			gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(exportPath, gc);
		NConeFactory.makeRelation(ExportPathLabel, exportPath);
		panel0.add(exportPath);
		
		JButton browse = null;	
		if(state == CREATE) {
            String ICON = "/com/novell/admin/common/ui/images/Browser.gif";
            Object icon_form = getClass().getResource(ICON);
            URL icon_url = (URL)icon_form;
            // The Browse button is built and added only when the icon resource is found on the
            // classpath.
            if ((icon_form != null)) {
                Image trusteeImage = Toolkit.getDefaultToolkit().getImage(icon_url);
                browse = new JButton(new ImageIcon(trusteeImage));
                browse = NConeFactory.novellJButton(browse, Loc.removeHotChar(NFSServerResources.getString("BROWSE")), "");
                browse.setActionCommand("Browse");
                browse.addActionListener(this);
                gc.gridwidth = GridBagConstraints.REMAINDER;
                gb.setConstraints(browse, gc);
                panel0.add(browse);
            }
		}

		JLabel ControlMode = new JLabel(NFSServerResources.getString("ACCESS_CONTROL_MODE"));
		gc.gridwidth = 2;
		gb.setConstraints(ControlMode, gc);
		panel0.add(ControlMode);
		
		mode = NConeFactory.novellJComboBox(new JComboBox(), 
				Loc.removeHotChar(NFSServerResources.getString("ACCESS_CONTROL_MODE")), "");
		Loc.setText(ControlMode, mode, NFSServerResources.getString("ACCESS_CONTROL_MODE"));
		// The combo box holds a single item, so index 0 is the only possible selection, and
		// updateServer maps that index to access mode 512.
		mode.addItem(NFSServerResources.getString("INDEPENDENT_MODE"));
		mode.setSelectedItem(NFSServerResources.getString("INDEPENDENT_MODE"));
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(mode, gc);
		panel0.add(mode);

		readOnly = NConeFactory.novellJCheckBox(new JCheckBox(NFSServerResources.getString("READ_ONLY"), false),
				Loc.removeHotChar(NFSServerResources.getString("READ_ONLY")), "");
		Loc.setText(readOnly, NFSServerResources.getString("READ_ONLY"));
		gc.gridwidth = 2;
		gb.setConstraints(readOnly, gc);
		panel0.add(readOnly);
		
		anony = NConeFactory.novellJCheckBox(new JCheckBox(NFSServerResources.getString("ANONYMOUS_ACCESS"), true),
				Loc.removeHotChar(NFSServerResources.getString("ANONYMOUS_ACCESS")), "");
		Loc.setText(anony, NFSServerResources.getString("ANONYMOUS_ACCESS"));
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(anony, gc);
		panel0.add(anony);
		
		web = NConeFactory.novellJCheckBox(new JCheckBox(NFSServerResources.getString("WEB_ACCESS"), false),
				Loc.removeHotChar(NFSServerResources.getString("WEB_ACCESS")), "");
		Loc.setText(web, NFSServerResources.getString("WEB_ACCESS"));
		// In create mode web access can be enabled only when canWebEnable agrees; in update mode
		// updateClient sets the enabled state later from the existing export.
		if(state == CREATE) {
			if(NFSServerConfigParams.canWebEnable())
				web.setEnabled(true);
			else
				web.setEnabled(false);
		}
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(web, gc);
		panel0.add(web);
	    
		GridBagLayout gb1 = new GridBagLayout ();
		GridBagConstraints gc1 = new GridBagConstraints();
		JPanel panel1 = new JPanel(gb1);
		gc1.insets = new Insets(5, 5, 5, 5);
		String[] columnNames = {NFSServerResources.getString("NAME"), NFSServerResources.getString("ROOT_ACCESS"), NFSServerResources.getString("RW_ACCESS")};
		// The model starts with zero rows and three columns: trustee name, root access and
		// read/write access. Columns 1 and 2 hold Booleans, which updateServer casts back.
		MyTableModel model = new MyTableModel(columnNames, 0);
		
		// Returning false from isManagingFocus lets Tab move focus out of the table instead of
		// being consumed between cells.
		table = new NJTable(model) {
                	public boolean isManagingFocus() {
                    		return false;
                	}
		};
		NConeFactory.novellJTable(table, NFSServerResources.getString("TRUSTEES"), "");
		((JTable)table).updateUI();
		((JTable)table).setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		((JTable)table).setCellSelectionEnabled(true);
		((JComponent)table).setBackground(Color.lightGray);
		((JTable)table).getSelectionModel().addListSelectionListener(this);
		((JTable)table).setPreferredScrollableViewportSize( new Dimension(350, 100));
		stable = new JScrollPane(table);
		gc1.gridwidth = GridBagConstraints.REMAINDER;
		gc1.fill = GridBagConstraints.BOTH ;
		gb1.setConstraints(stable, gc1);
		panel1.add(stable);

		addButton = NConeFactory.novellJButton(new JButton(NFSServerResources.getString("ADD_TRUSTEE")),
                Loc.removeHotChar(NFSServerResources.getString("ADD_TRUSTEE")), "");
		Loc.setText(addButton, NFSServerResources.getString("ADD_TRUSTEE"));
		addButton.setPreferredSize( new Dimension(180,25));
		addButton.setActionCommand("Add");
		addButton.addActionListener(this);
		gc1.gridwidth = 2;
		gb1.setConstraints(addButton, gc1);
		panel1.add(addButton);
		
		removeButton = NConeFactory.novellJButton(new JButton(NFSServerResources.getString("REMOVE_TRUSTEE")),
                Loc.removeHotChar(NFSServerResources.getString("REMOVE_TRUSTEE")), "");
		Loc.setText(removeButton, NFSServerResources.getString("REMOVE_TRUSTEE"));
		removeButton.setPreferredSize( new Dimension(180,25));
		removeButton.setActionCommand("Remove");
		removeButton.addActionListener(this);
		// Starts disabled because nothing is selected; valueChanged enables it once a row is
		// selected.
		removeButton.setEnabled(false);
		gc1.gridwidth = GridBagConstraints.REMAINDER;
		gb1.setConstraints(removeButton, gc1);
		panel1.add(removeButton);

		panel1.setBorder(new TitledBorder(new EtchedBorder(), NFSServerResources.getString("TRUSTEES")));
		gb.setConstraints(panel1, gc);
		panel0.add(panel1);

		panel0.setBorder(BorderFactory.createRaisedBevelBorder());
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(panel0, gbc);	 
		contentPane.add(panel0);
		
		GridBagLayout g = new GridBagLayout ();
		GridBagConstraints c = new GridBagConstraints();
		Container panel2 = new JPanel(g);
		
		JButton ok = NConeFactory.novellJButton(new JButton(NFSServerResources.getString("OK")), 
                NFSServerResources.getString("OK"), "");
		ok.setPreferredSize(new Dimension(80,25));
		ok.setActionCommand("OK");
		ok.addActionListener(this);
		c.gridwidth = 3;
		c.insets = new Insets(5, 5, 5, 5);
		g.setConstraints(ok, c);
		ok.setBorder(BorderFactory.createRaisedBevelBorder());
		panel2.add(ok);
		
		JButton cancel = NConeFactory.novellJButton(new JButton(NFSServerResources.getString("CANCEL")),
                NFSServerResources.getString("CANCEL"), "");
		cancel.setPreferredSize( new Dimension(80,25));
		cancel.setActionCommand("Cancel");
		cancel.addActionListener(this);
		c.gridwidth = GridBagConstraints.RELATIVE;
		g.setConstraints(cancel, c);
		cancel.setBorder(BorderFactory.createRaisedBevelBorder());
		panel2.add(cancel);

		JButton helpButton = NConeFactory.novellJButton(new JButton(NFSServerResources.getString("HELP")), 
                Loc.removeHotChar(NFSServerResources.getString("HELP")), "");
		helpButton.setPreferredSize( new Dimension(80,25));
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(this);
		c.gridwidth = GridBagConstraints. REMAINDER;
		helpButton.setBorder(BorderFactory.createRaisedBevelBorder());
		g.setConstraints(helpButton, c);
		helpButton.setMnemonic('H');
		panel2.add(helpButton);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbl.setConstraints(panel2, gbc);	 
		contentPane.add(panel2);
		
		setContentPane(contentPane);
		pack();
		
		// Runs after every control exists because updateClient writes into the checkboxes, combo
		// box and table. The path is the name of the first object selected in the shell.
		if (state != CREATE) {
			exportPath.setText(NFSServerMenuSnapin.shell.getCurrentSelections().getFirstElement().getName());
			updateClient(exportPath.getText());
		}
		// Both vectors start empty.
		addTrustees = new Vector ();
		removeTrustees = new Vector ();
	}

	/**
	 * Copies one export's stored settings into the controls. Called only from the constructor,
	 * while the table is still empty, so each trustee becomes exactly one row.
	 */
	private void updateClient(String path) throws java.io.IOException, javax.naming.NamingException {
		ExportedDir ed = NFSServerConfigParams.getExportedDirInfo(path);
		readOnly.setSelected(ed.isReadOnly());
		anony.setSelected(ed.getAnonyAccess());
		web.setSelected(ed.getWebAccess());
		// An export that already has web access keeps the checkbox enabled so it can be turned
		// off, even when canWebEnable would refuse a new one.
		if(ed.getWebAccess())
			web.setEnabled(true);
		else if(NFSServerConfigParams.canWebEnable())
			web.setEnabled(true);
		else
			web.setEnabled(false);
		
		// Selecting index 0 is the round trip of updateServer's mapping. Any other mode leaves the
		// combo box on its only item, which is also index 0.
		if(ed.getAccessMode() == 512)
			mode.setSelectedIndex(0);
		
		Trustee[] trustees = ed.getTrustees();
		for ( int i = 0; i < trustees.length; i++ ) {
			Object[] rows = { trustees[i].getName(), new Boolean (trustees[i].getRootAccess()), new Boolean (trustees[i].getRWAccess()) };
			((MyTableModel)((JTable)table).getModel()).addRow(rows);
		}
		((JTable)table).updateUI();
	}
	
	/**
	 * Returns false only for an empty path, which keeps the dialog open. IOException and
	 * NamingException from the config calls go up to actionPerformed, which reports them.
	 */
	private boolean updateServer() throws java.io.IOException, javax.naming.NamingException {
		if((exportPath.getText() == null) || (exportPath.getText().equals(""))) {
            new NMsgBox(NFSServerMenuSnapin.shell.getShellFrame(), 
                    NFSServerResources.getString( "NFS_ADMIN" ), 
                    NFSServerResources.getString( "EMPTY_PATH" ),
                    3).setVisible(true);
			return false;
		}

		// Builds a fresh ExportedDir from the controls instead of editing the record that
		// updateClient read, so only what the dialog shows is sent.
		ExportedDir ed = new ExportedDir(exportPath.getText());
		ed.setReadOnly(readOnly.isSelected());
		ed.setAnonyAccess(anony.isSelected());
		if(mode.getSelectedIndex() == 0)
			ed.setAccessMode(512);
		ed.setWebAccess(web.isSelected());
	
		// The trustee list is cleared and rebuilt from the table, so rows removed in the dialog
		// are left out of the stored export.
		ed.clearTrustees();
		MyTableModel dm = (MyTableModel)((JTable)table).getModel();

		for ( int i = 0; i < dm.getRowCount(); i++ ) {
			String trustee = dm.getValueAt(i,0).toString();
			// Skips blank names, such as a row added with Add whose name was never typed.
			if(trustee.equals(""))
				continue;

			// "*" grants access to anybody, so ask for confirmation first
			if(trustee.equals("*")) {
                NMsgBox msgBox = new NMsgBox(this, 
                        NFSServerResources.getString( "NFS_ADMIN" ), 
                        NFSServerResources.getString( "ANYBODY" ),
                        0);
                
                msgBox.setVisible(true);
                
				// The "*" row is stored only when the confirmation returns 8. Otherwise that row
				// is dropped and the save continues with the other rows.
				if (msgBox.getPressedButton() == 8) {
					Trustee tr = new Trustee(trustee);
					tr.setRootAccess((Boolean)dm.getValueAt(i, 1));
					tr.setRWAccess((Boolean)dm.getValueAt(i, 2));
					ed.putTrustee(tr.getName(), tr);
				}
			} else {
				Trustee tr = new Trustee(trustee);
				tr.setRootAccess((Boolean)dm.getValueAt(i, 1));
				tr.setRWAccess((Boolean)dm.getValueAt(i, 2));
				ed.putTrustee(tr.getName(), tr);
			}
		}
		// Stores the entry first and then flushes the exported directories, so the flush includes
		// this change.
		NFSServerConfigParams.setExportedDirInfo(ed);
		NFSServerConfigParams.flushExportedDirs();
		return true;
	}

	/**
	 * Ignores events while a selection is still adjusting. Remove is enabled only when a row is
	 * selected in a non-empty table.
	 */
	public void valueChanged( ListSelectionEvent event ) {
		if (!event.getValueIsAdjusting()) {
			if((((JTable)table).getSelectedRow() != -1)  && (((JTable)table).getRowCount() != 0))
				removeButton.setEnabled(true);
			else
				removeButton.setEnabled(false);
	    }
	}
	
	/**
	 * The commands are compared one after another. Add, Cancel and Browse return early, and the
	 * other branches end the method, so one event is handled only once.
	 */
	public void actionPerformed (ActionEvent e) {
		String command = e.getActionCommand();
		if (command.equals ("OK")) {
			try {
				// Ends any cell edit in progress so the typed name or ticked flag reaches the
				// model before updateServer reads it.
				if(((JTable)table).isEditing())
					((JTable)table).getCellEditor(((JTable)table).getEditingRow(), ((JTable)table).getEditingColumn()).stopCellEditing();

				if(updateServer()) {
					// A new export gets a child ObjectEntry under the Exports node of the
					// administered server's model, and the view is refreshed so it appears. An
					// update only closes the dialog.
					if(create == true) {
						ObjectEntry obj1 = NFS.findObjectEntry(NFS.findNFSModel(NFS.nfsmodel, AdministeredServer.ServerName), NamespaceRes.getString("Exports"));
						NFS.addChild(NamespaceRes.getString("Exports"),
						             new ObjectEntry(exportPath.getText(), NFS.exporteddir,obj1));
						NFS.shell.refreshCurrentView();
					}
					dispose();
				}
			} catch(java.io.IOException ex) {
                // On failure the dialog stays open with the entered values, so the user can retry.
                new NMsgBox(NFSServerMenuSnapin.shell.getShellFrame(), 
                        NFSServerResources.getString( "NFS_ADMIN" ), 
                        NFSServerResources.getString( "UPDATE_SERVER_IOEXCEPTION" ),
                        3).setVisible(true);
			} catch (javax.naming.NamingException ex) {
                new NMsgBox(NFSServerMenuSnapin.shell.getShellFrame(), 
                        NFSServerResources.getString( "NFS_ADMIN" ), 
                        NFSServerResources.getString( "UPDATE_SERVER_NAMINGEXCEPTION" ),
                        3).setVisible(true);
			}
		}
		
		if (command.equals ("Cancel")) {
			dispose();
			return;
		}
		
		if (command.equals ("Help")) {
			NFSServerMenuSnapin.shell.launchHelp("novellnfs.hs" , "NFSServer Export", this);
        }
	
		// Appends a blank row with both flags false, then opens its name cell for editing and
		// focuses the editor so typing starts right away.
		if (command.equals ("Add")) {
			Object [] rows = new Object [3];
			rows[0] = new String ("");
			rows[1] = new Boolean (false);
			rows[2] = new Boolean (false);
			((MyTableModel)((JTable)table).getModel()).addRow(rows);
			((JTable)table).editCellAt(((JTable)table).getRowCount() -1, 0);
			((JTable)table).getEditorComponent().requestFocus();
			return;
		}

		if (command.equals ("Remove")) {
			// The row index is taken before editing is stopped; the row is then removed only if
			// the confirmation returns 8.
			int selectedRow = ((JTable)table).getSelectedRow();
			if(((JTable)table).isEditing())
				((JTable)table).getCellEditor(((JTable)table).getEditingRow(), ((JTable)table).getEditingColumn()).stopCellEditing();

            msgBox = new NMsgBox(this, 
                    NFSServerResources.getString( "DELETE" ), 
                    NFSServerResources.getString( "DELETEDETAILS" ),
                    0);
            
            msgBox.setVisible(true);
            
			if (msgBox.getPressedButton() == 8) {
				((MyTableModel)((JTable)table).getModel()).removeRow(selectedRow);
				// The removed row was the selection, so Remove is disabled until another row is
				// selected.
				removeButton.setEnabled(false);
			}
			
			// Focus goes back to the parent and then to the Add button after the table is
			// repainted.
			getParent().requestFocus();
			((JTable)table).updateUI();
			addButton.requestFocus();
		}
		
		if (command.equals("Browse")) {
            NWFileChooser fchooser = new NWFileChooser(NFSServerMenuSnapin.shell.getShellFrame(), 
                    Loc.removeHotChar(NFSServerResources.getString("EXPORTED_PATH")), true, 1);
            
            fchooser.setLocationRelativeTo(NFSServerMenuSnapin.shell.getShellFrame());
			fchooser.setVisible(true);
			String path = fchooser.getSelectedPath();
			// A null or empty result leaves the current path unchanged.
			if((path == null) || (path.equals("")))
				return;
			
			try {
				Enumeration enuml = NFSServerConfigParams.getExportsList();
				boolean exp = false;
				String s = null;
				// reject the path if it equals, contains or lies inside an existing export
				while (enuml.hasMoreElements()) {
					s = enuml.nextElement().toString();
					// Equal paths, ignoring case, are rejected at once. s keeps the matching
					// export for the message.
					if (s.equalsIgnoreCase(path)) {
						exp = true;
						break;
					}
					
					StringTokenizer t1 = new StringTokenizer (path, "/");
					StringTokenizer t2 = new StringTokenizer (s, "/");
					int tokens1 = t1.countTokens();
					int tokens2 = t2.countTokens();
					StringBuffer buf;
					
					// The chosen path is shorter: rebuild the existing export's leading segments
					// to the path's length and compare them with the path.
					if(tokens1 < tokens2) {
						buf = new StringBuffer();
						for ( int i=0; i < tokens1; i++ )
							buf.append(new StringBuffer("/").append(t2.nextToken()).toString());
						if(path.equalsIgnoreCase(buf.toString())) {
							exp = true;
							break;
						}
					} else if(tokens2 < tokens1) {
						buf = new StringBuffer();
						for ( int i=0; i < tokens2; i++ ) {
							String s1 = t1.nextToken();
							buf.append(new StringBuffer("/").append(s1).toString());
						}
						if(s.equalsIgnoreCase(buf.toString())) {
							exp = true;
							break;
						}
					}
				}
						
				// The path is accepted only when the loop finds no conflict with any existing
				// export.
				if(!exp) {
					exportPath.setText(path);
					return;				
				}
				
                // The message names s, the existing export that matched when the loop broke.
                new NMsgBox(NFSServerMenuSnapin.shell.getShellFrame(), 
                        NFSServerResources.getString( "NFS_ADMIN" ), 
                        new StringBuffer(s).append(" ").append(NFSServerResources.getString( "ALREADY_EXPORTED" )).toString(),
                        3).setVisible(true);
			} catch(java.io.IOException ex){
                new NMsgBox(NFSServerMenuSnapin.shell.getShellFrame(), 
                        NFSServerResources.getString( "NFS_ADMIN" ), 
                        NFSServerResources.getString( "UPDATE_CLIENT_IOEXCEPTION" ),
                        3).setVisible(true);
			} catch (javax.naming.NamingException ex) {
                new NMsgBox(NFSServerMenuSnapin.shell.getShellFrame(), 
                        NFSServerResources.getString( "NFS_ADMIN" ), 
                        NamespaceRes.getString("NamingException"),
                        3).setVisible(true);
			} 
		}
	}
}
