/*
 * Shows the software area records stored under the system records in the directory context, and
 * lets the user create, edit, delete or update them. buildList reads each record into four
 * parallel vectors kept sorted by name, and the anonymous table model draws its rows from those
 * vectors. Selection changes go through valueChanged, which enables the buttons and fills the
 * description box. Create and edit open CreateSDDirDlg and then call buildList again. Delete
 * destroys each selected record and can also remove the directory found for it on disk, while
 * update opens an UpdateSDDirDlg for each selected row.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.create.CreateSDDirDlg;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * This class implements Software Directory Management
 *
 */
public class SoftwareDirManDlg extends JDialog
	implements ActionListener, ListSelectionListener, FocusListener
{
    /* Standard button dimension. */
    private final static Dimension BTN_SIZE = new Dimension(80, 22);

	/* Layout Components */
	private JLabel label1 = new JLabel();
	/**
	 * Created in initDialog, so it is null until initDialog has run; its model reads rows straight
	 * from nameList and pathList.
	 */
	private GwTable sddTable;
	private JLabel jLabel1 = new JLabel();
	private JTextArea descArea = new JTextArea();

	private JButton closeButton = Resource2.getButton("CloseKey");
	private JButton createButton = Resource2.getButton("CreateKey");
	private JButton editButton = Resource2.getButton("EditKey");
	private JButton deleteButton = Resource2.getButton("DeleteKey");
	/**
	 * Unlike the other buttons this one is not built from Resource2; its text is set later in
	 * initDialog through Loc.setText.
	 */
	private JButton updateButton = new JButton();
	private JButton helpButton = Resource2.getButton("HelpKey");

	/* List of Software Directory Names */
	protected final Vector nameList = new Vector();
	/**
	 * The four vectors are parallel, so index i in each describes the same area. addDirToView
	 * inserts at one shared index and delete removes at one shared index, and any change must keep
	 * them the same length and order or names get paired with another area's path, description or
	 * record id.
	 */
	protected final Vector pathList = new Vector();
	protected final Vector descList = new Vector();
	protected final Vector idList = new Vector();	// record names under the area records

	/* Shell reference */
	private Shell sh;		// Shell instance (for NConsole link)
	/**
	 * Kept so that the child create, edit and update dialogs get the same owner frame as this one.
	 */
	private Frame frame;	// parent frame

	/**
	 * initDialog must run before buildList, because buildList fires events on sddTable's model and
	 * valueChanged reads the table and sets the buttons, which would fail on a null table.
	 */
	public SoftwareDirManDlg(Frame frame, Shell sh)
	{
		super(frame, Resource2.getString("SDDirManTitle"), true);
		this.sh = sh;
		this.frame = frame;
		initDialog();

		buildList();

		pack();
		// The fixed 475 by 375 size set after pack replaces the packed size.
		setSize(new Dimension(475, 375));
	}

	private void initDialog()
	{
		Container pane = this.getContentPane();
		pane.setLayout(new GridBagLayout());

		// Declared final so the anonymous model below can capture it; column 0 shows the name and
		// column 1 shows the path.
		final String[] headers = {
			Resource2.getString("sName"),
			Resource2.getString("UNCPathTitle")
		};

		/*
		 * Build Layout
		 */
		AbstractTableModel model = new AbstractTableModel()
		{
			public int getColumnCount()
			{
				return headers.length;
			}

			public int getRowCount()
			{
				// The row count comes from nameList only, which is correct while the four vectors
				// stay the same length.
				return nameList.size();
			}

			public String getColumnName(int col)
			{
				return headers[col];
			}

			public Object getValueAt(int row, int col)
			{
				// Any column other than 0 returns the path, which holds because headers has just
				// two entries.
				if (0 == col)
					return nameList.elementAt(row);

				return pathList.elementAt(row);
			}
		};
		label1 = NConeFactory.novellJLabel(label1, Loc.removeHotChar(Resource2.getString("SDDirs")), "");
		label1.setBackground(new java.awt.Color(0,0,0));
		label1.setText(Loc.removeHotChar(Resource2.getString("SDDirs")));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = gridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 0);
		pane.add(label1, gridBagConstraints);

		sddTable = GwTable.createResizableTable();
		NConeFactory.novellJTable(sddTable, label1.getText(), "");
		sddTable.setModel(model);
		sddTable.setShowGrid(false);
		sddTable.getTableHeader().setReorderingAllowed(false);
		// Each selection change calls valueChanged, which enables the buttons and fills the
		// description box.
		sddTable.getSelectionModel().addListSelectionListener(this);

		JScrollPane jScrollPane = new JScrollPane(sddTable);
		gridBagConstraints = new GridBagConstraints();
		// With gridx 0 and the default relative gridy, each component goes below the last one in
		// column 0, so the label, table, description label and description box stack down the
		// first column.
		gridBagConstraints.gridx = 0;
		// Only the table has vertical weight, so it takes all extra height when the dialog is
		// resized.
		gridBagConstraints.weighty = 1.0;
    	gridBagConstraints.fill = gridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		pane.add(jScrollPane, gridBagConstraints);

		jLabel1 = NConeFactory.novellJLabel(jLabel1, Resource2.getString("Description"), "");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = gridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
		pane.add(jLabel1, gridBagConstraints);

		descArea.setFont(getFont());
		descArea.setEditable(false);
		descArea.setLineWrap(true);
		descArea.setWrapStyleWord(true);
		// A null background makes the text area take its parent's background, so the read-only box
		// does not look like an input field.
		descArea.setBackground(null);
		// Registers focusGained, which passes the current description to NConeFactory each time
		// the box gets focus.
		descArea.addFocusListener(this);
		JScrollPane labelSP = new JScrollPane(descArea);
		labelSP.setMinimumSize(new Dimension(50,50));
		labelSP.setBorder(new CompoundBorder(new EtchedBorder(EtchedBorder.LOWERED), new EmptyBorder(0, 3, 3, 3)));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 0);
		pane.add(labelSP, gridBagConstraints);

		JPanel buttonPane = new JPanel();
		// Six rows, one for each button added below, with 5 pixels between them; GridLayout makes
		// all buttons the same size.
		buttonPane.setLayout(new java.awt.GridLayout(6,1,0,5));

		closeButton.addActionListener(this);
		buttonPane.add(closeButton);

		createButton.addActionListener(this);
		buttonPane.add(createButton);

		editButton.addActionListener(this);
		buttonPane.add(editButton);

		deleteButton.addActionListener(this);
		buttonPane.add(deleteButton);

		Loc.setText(updateButton, Resource2.getString("UPDATE"));
		updateButton.addActionListener(this);
		buttonPane.add(updateButton);

		helpButton.addActionListener(this);
		buttonPane.add(helpButton);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = gridBagConstraints.NORTH;
		gridBagConstraints.gridx = 1;
		// The button column spans every row of the form.
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
		pane.add(buttonPane, gridBagConstraints);
	}

	public void buildList()
	{
        ExtendedDirContext ctx = GWServiceSnapin.getInitialContext();
        // All four vectors are cleared before the re-read, so calling buildList again after a
        // create or edit does not add duplicate rows.
        nameList.removeAllElements();
        pathList.removeAllElements();
        descList.removeAllElements();
        idList.removeAllElements();
		try
		{
	        String areaRoot = "{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}";
			// Each child record under the area root becomes one row, and its record name is stored
			// in idList for later edit, delete and update calls.
			NamingEnumeration nms = ctx.list(areaRoot);
			while(nms.hasMore())
			{
				NameClassPair ncp = (NameClassPair)nms.next();
				// The position in this array sets each attribute's role: names[0] is the display
				// name, names[1] the path and names[2] the description.
				String[] names = { String.valueOf(50155),
                                   String.valueOf(59003),
                                   String.valueOf(50032) };
				Attributes attrs = ctx.getAttributes(areaRoot + "." + ncp.getName(),
													 names);

				// The name attribute is read directly, while the path and description below
				// default to an empty string when the record lacks them.
				String serverName = (String)attrs.get(names[0]).get();
				String descStr = "";
				String volPath = "";
				if (null != attrs.get(names[2]))
				{
					descStr = (String)attrs.get(names[2]).get();
				}
				if (null != attrs.get(names[1]))
				{
                    volPath = (String)attrs.get(names[1]).get();
                }

				addDirToView(serverName, volPath, descStr, ncp.getName());
			}
        }
        catch (NamingException e)
        {
			Debug.trace("Exception reading area records");
			Debug.traceException(e);
			// Rows read before the exception stay in the vectors, and the table is still refreshed
			// below with that partial list.
			new NMsgBox(this, Resource2.getString("GWAdmin"), e.getMessage(), 3).launch();
        }

		((AbstractTableModel)sddTable.getModel()).fireTableDataChanged();
		// Resets the buttons and description box, since the old selection may no longer match the
		// rebuilt rows.
		valueChanged(null);
	}

    /** add Software Directory Area to view
     * @param name		display name
     * @param volObjDN	path shown in the table
     * @param descStr	Description String
     * @param nfPath	record name of the area
     */
    private void addDirToView(String name, String volObjDN, String descStr, String nfPath)
    {
		// A linear insertion that keeps the vectors sorted by name, ignoring case.
		int i, size = nameList.size();

		/*
		 * Insert element by alphabetic name location.
		 */
		for (i = 0; i < size; i++)
		{
			// Stops at the first existing name that sorts after the new one, so equal names go
			// after those already present. Example: for alpha, Delta, adding beta gives i = 1, and
			// a second alpha also lands at 1, after the first alpha.
			if (name.compareToIgnoreCase((String)nameList.elementAt(i)) < 0)
			{
				break;
			}
		}

		nameList.insertElementAt(name, i);
		pathList.insertElementAt(volObjDN, i);
		descList.insertElementAt(descStr, i);
		idList.insertElementAt(nfPath, i);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
	    if (obj == createButton)
	    {
	    	// An empty record id opens the dialog to create a new area; the edit branch passes the
	    	// selected row's id.
	    	CreateSDDirDlg csdDlg = new CreateSDDirDlg(frame, sh, "");
	    	csdDlg.setLocationRelativeTo(this);
	    	csdDlg.setVisible(true);

	    	// re-gen list
	    	buildList();
	    }
	    else if (obj == closeButton)
	    {
	    	dispose();
	    }
		else if (obj == editButton)
		{
	    	// getSelectedRow is enough here because valueChanged enables Edit only when exactly
	    	// one row is selected.
	    	CreateSDDirDlg csdDlg = new CreateSDDirDlg(frame, sh, (String)idList.elementAt(sddTable.getSelectedRow()));
	    	csdDlg.setLocationRelativeTo(this);
	    	csdDlg.setVisible(true);

	    	// re-gen list
	    	buildList();
	    }
		else if (obj == deleteButton)
		{
	        ExtendedDirContext ctx = GWServiceSnapin.getInitialContext();
			NMsgBox msgBox = new NMsgBox(this,
								  Resource2.getString("GWAdmin"),
								  Resource2.getString("DelSDAreas"),
								  0);
			// Deletion goes ahead only when the confirmation box returns 8; the per-directory
			// prompt below uses the same test.
			if (msgBox.launch() == 8)
			{
				ListSelectionModel selModel = sddTable.getSelectionModel();
				// Walking from the last row down means removeElementAt(i) only shifts rows already
				// handled, so the indices still to be checked remain valid.
				for (int i = sddTable.getRowCount()-1; i >= 0; i--)
				{
					// if row selected
					if (selModel.isSelectedIndex(i))
					{
						try
						{
                            ExtendedDirContext dirCtx = (ExtendedDirContext)ctx.getObject("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}." + (String)idList.elementAt(i));
                            Attributes attrs = dirCtx.getAttributes("");
                            String sddPath="";
                            try
                            {
                                // On Linux the path comes from the first "Area Path Attribute"
                                // value whose 50152 entry equals 5, and that value's 60006 entry
                                // is used; otherwise the 59003 value is converted below.
                                if( PlatformCheck.isPlatformLinux() )
                                {
                                    Attribute attr = attrs.get( String.valueOf("Area Path Attribute") );
                                    if(attr!=null)
                                    {
                                        Enumeration ne = attr.getAll();
                                        while(ne.hasMoreElements())
                                        {
                                            Attributes a = (Attributes)ne.nextElement();
                                            Integer type = (Integer) a.get(String.valueOf(50152)).get();
                                            Attribute area = a.get(String.valueOf(60006));

                                            if(type.intValue() == 5)
                                            {
                                                sddPath = area.get().toString();
                                                break;
                                            }
                                        }
                                    }
                                    if( sddPath.length() == 0 )   // fall back to the volume path
                                    {
                                        attr = attrs.get( String.valueOf(59003) );
                                        if(attr!=null)
                                        {
                                            // Turns the stored 59003 value into a local path using
                                            // the Linux mount point; a PathException is caught
                                            // below and leaves sddPath empty.
                                            Path path = new Path(attr.get().toString(), CommonStatic.getLinuxMountPoint());
                                            if(path!=null)
                                            {
                                                    sddPath= path.getLocalPath();
                                            }
                                        }
                                    }
                                }
                                else
                                {
                                    Attribute volObjDNAttr = attrs.get( String.valueOf(59003) );
                                    if(volObjDNAttr!=null)
                                    {
                                        // On other platforms the 59003 value is used directly as
                                        // the directory path.
                                        sddPath = volObjDNAttr.get().toString();
                                    }
                                }
                            }
                            catch(PathException pe)
                            {
                                    Debug.traceException(pe);
                            }
							// The id and name are copied before the vectors are changed, because
							// the prompt below still needs the name.
							String whichArea = (String)idList.elementAt(i);
							String whichName = (String)nameList.elementAt(i);
							// The record is destroyed before the row is removed, so when
							// destroySubcontext throws, the row stays in the table and the vectors
							// keep in step.
							ctx.destroySubcontext("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}." + whichArea);
							nameList.removeElementAt(i);
							pathList.removeElementAt(i);
							descList.removeElementAt(i);
							idList.removeElementAt(i);
							((AbstractTableModel)sddTable.getModel()).fireTableRowsDeleted(i, i);

							// The user is offered disk deletion only when a path was found;
							// otherwise only the record is removed.
							if (sddPath != null && sddPath.length() > 0)
							{
								String msgWithArgs = MessageFormat.format(
										Resource2.getString("DelSDDirs"), sddPath, whichName);
								msgBox = new NMsgBox(this,
										Resource2.getString("GWAdmin"),
										msgWithArgs,
										0);
								if (msgBox.launch() == 8)
								{
									Debug.trace("  deleting sddPath #1: " + sddPath);
									File deletePath = new File(sddPath);
									// Removes nothing unless the path names an existing directory.
									if (deletePath != null &&
										deletePath.isDirectory())
									{
										Debug.trace("  deleting sddPath #2: " + sddPath);
										// The directory's contents are removed first; any
										// failure ends in the error box.
										if (!(deleteDir(deletePath)))
										{
											msgWithArgs = MessageFormat.format(
												Resource2.getString("ErrorDeletingDirectoryStructureWithPath"), sddPath);
											msgBox = new NMsgBox(this,
												Resource2.getString("GWAdmin"),
												msgWithArgs,
												3);
											msgBox.launch();
										}
									}
								}
							}
						}
						catch (NamingException ne)
						{
							// Each row has its own try block, so a failure on one selected area
							// shows a message and the loop goes on with the rest.
							Debug.traceException(ne);
							String errDetail = ne.getMessage();
							msgBox = new NMsgBox(this,
												 Resource2.getString("GWAdmin"),
												 errDetail,
												 3);
							msgBox.launch();
						}
						catch (NullPointerException npe)
						{
							Debug.traceException(npe);
						}
						catch (SecurityException se)
						{
							Debug.traceException(se);
						}
					}
				}

				// Runs once after all selected rows are handled, so the buttons and description
				// reflect the rows that remain.
				valueChanged(null);
			}
		}
		else if (obj == updateButton)
		{
			// Launching update status for each selected SDD in turn
			int rows[] = sddTable.getSelectedRows();
			for (int r = 0; r < rows.length; r++)
			{
				// Each selected row opens its own dialog in turn, passing the record id and the
				// path shown in the table.
				UpdateSDDirDlg usdDlg = new UpdateSDDirDlg(frame, sh, (String)idList.elementAt(rows[r]), (String)pathList.elementAt(rows[r]) );
				usdDlg.setLocationRelativeTo(this);
				usdDlg.setVisible(true);
			}
		}
    	else if (obj == helpButton)
    	{
    		sh.launchHelp("novellgwadmin", "sddmgtdlg", this);
    	}
	}

	/**
	 * Deletes depth first: files and links are deleted in place, subdirectories are emptied
	 * through recursion, and then dir itself is deleted. listFiles returns null when dir cannot be
	 * listed, and then only the final delete is tried.
	 */
	private static boolean deleteDir(File dir)
	{
		File[] children = dir.listFiles();
		if (children != null)
		{
			for (int k = 0; k < children.length; k++)
			{
				// A link is removed itself; what it points to is left alone.
				if (children[k].isDirectory() && !Files.isSymbolicLink(children[k].toPath()))
					deleteDir(children[k]);
				else
					children[k].delete();
			}
		}
		// Failures on children are not returned on their own, but any child that remains leaves
		// dir non-empty, so this delete then fails and the method returns false.
		return dir.delete();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Edit needs exactly one selected row, while Delete and Update accept one or more; with no
		// selection all three are disabled.
		int currRow = sddTable.getSelectedRowCount();
		editButton.setEnabled(currRow == 1);
		deleteButton.setEnabled(currRow >= 1);
		updateButton.setEnabled(currRow >= 1);

		if (currRow == 1)
		{
			// The description is taken from descList at the selected index, which matches the row
			// because the vectors are parallel.
			descArea.setText((String)descList.elementAt(sddTable.getSelectedRow()));
			// Moving the caret to 0 scrolls the box back to the start of a long description.
			descArea.setCaretPosition(0);			
		}
		else
		{
			descArea.setText("");
		}
	}

	/*************************************************************************
	* Implementation of "FocusListener" interface                            *
	*************************************************************************/

	public void focusGained(FocusEvent e)
	{
		if (e.getSource() == descArea)
		{
			NConeFactory.novellJTextArea(descArea, descArea.getText(), "");
		}
	}

	/**
	 * Nothing needs to happen when the description box loses focus.
	 */
	public void focusLost(FocusEvent e)
	{
	}
}
