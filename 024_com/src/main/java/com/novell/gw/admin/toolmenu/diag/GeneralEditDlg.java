/*
 * Builds a modal dialog that lists GroupWise directory records of one chosen kind. The user picks
 * a sort type in a combo box, and the dialog runs a directory search using that type's search
 * index and record type. Each result becomes a table row with one column per configured attribute,
 * and the raw results are kept in row order. The Info button is enabled only for a single selected
 * row and opens that row's full attributes. Changing the combo selection rebuilds the table, and
 * OK closes the dialog.
 */
package com.novell.gw.admin.toolmenu.diag;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class GeneralEditDlg extends javax.swing.JDialog
			implements ActionListener, FDocConst, ItemListener, ListSelectionListener
	{

		private final static long serialVersionUID = 1L;

		/**
		 * Describes one entry in the type combo. It holds the search index and new record type
		 * sent to the directory search, the attribute ids that become the table columns, and which
		 * column shows the result name instead of an attribute.
		 */
		private class SortItem
		{
			String label;
			int searchIndex;
			int newRecType;
			/**
			 * Each id serves twice: as a DsuiResource label key (id + ".label") for the column
			 * header, and, as a string, for the attribute requested from the search.
			 */
			int [] columnAttributes;
			/**
			 * This is a position in columnAttributes, not an attribute id; for example, 1 in
			 * SORT_OBJ_BY_NAME makes the second column (50073) show sr.getName(). It is -1 when no
			 * column shows the name.
			 */
			int nameAttrIndex;

			public SortItem(String lab, int search, int newRec, int[] colAttr,int index)
			{
				// The label is resolved once, at construction, with its hot character stripped.
				label = Loc.removeHotChar(DsuiResource.getString(lab + ".label"));
				searchIndex = search;
				newRecType = newRec;
				columnAttributes = colAttr;
				nameAttrIndex = index;
			}
			/**
			 * The combo box displays this label and fillCombo sorts by it.
			 */
			public String toString()
			{
				return this.label;
			}
		}

		//
		//  Label key, search index, new record type, column attribute ids, index of the name column
		//
		private final Object[] SORTS = new Object[]{
			new SortItem("SORT_OBJ_BY_NAME", 		249, 	106, 	new int[]{50075,50073,50062,50035,50101}, 		1),
			new SortItem("SORT_OBJ_BY_ID", 			231,	106, 	new int[]{50035,50062,50073}, 				2),
			new SortItem("SORT_OBJ_BY_ALT_NAME", 	269,	106, 	new int[]{50093,50091,50073,50062,50035,50144,50101}, 2),
			new SortItem("SORT_BY_GUID", 			284,	145, 	new int[]{50080,50097,50035,50062,50073}, 			-1),
			new SortItem("SORT_DOMAINS", 			232,	101, 	new int[]{50035,59003}, 			0),
			new SortItem("SORT_BY_CS", 				240,	116, 	new int[]{50035,50032}, 			-1),
			new SortItem("SORT_HOSTS_BY_DOM", 		233,	122, 	new int[]{50035,50062,50168}, 		1),
			new SortItem("SORT_BY_APPS", 			239,	117, 	new int[]{50035,50062,50012}, 	2),
			new SortItem("SORT_HOSTS_BY_DOM", 		233,	123, 	new int[]{50035,50062,50168}, 		1),
			new SortItem("SORT_GWA_EXTERNAL", 		254,	124,	new int[]{50077,50140}, 0),
			new SortItem("SORT_GWA_INTERNAL", 		253,	124,	new int[]{50035,50062,50073,50140}, -1),
			new SortItem("SORT_GWA_TYPE", 			379,	124, 	new int[]{50140,50077,50035,50062,50073}, 1),
			new SortItem("SORT_HOST_GW_ALIAS", 		277,	128, 	new int[]{50077,50140}, 0),
			new SortItem("SORT_ACTION_BY_ID", 		288,	131, 	new int[]{50155,50032,63029}, 0),
			new SortItem("SORT_ADM_BY_DOMHOST", 	246,	112, 	new int[]{50005,50006,50007,50035,50062,50154}, 2),
			new SortItem("SORT_APPEV_BY_APP", 		358,	140, 	new int[]{50035,50062,50012,50155}, 3),
			new SortItem("SORT_AREA_BY_ID", 		293,	109, 	new int[]{50035,50062,50155,50032,50073}, 4),
			new SortItem("SORT_AREA_ACC_BY_AREA", 	299,	137, 	new int[]{50035,50062,50073,50039,50040,50041,50100}, 2),
			new SortItem("SORT_CUST_ADDR_PRIORITY", 286,	129, 	new int[]{50156,50125}, 1),
			new SortItem("SORT_CADDR_LINK_CADDR", 	291,	132, 	new int[]{50125,50035,50062}, 0),
			new SortItem("SORT_CUSTOM_BY_DOM", 		263,	125, 	new int[]{50012,50035,50105,50062,50104,50103}, 0),
			new SortItem("SORT_EVENT_BY_ID", 		289,	130, 	new int[]{50155,50032}, 0),
			new SortItem("SORT_EVACT_BY_EVENT", 	355,	141, 	new int[]{50155,50041}, 0),
			new SortItem("SORT_OG_BY_GROUP", 		242,	120, 	new int[]{50035,50062,50073,50042,50039,50040,50041,50118,50100}, 2),
			new SortItem("SORT_ACC_BY_LIB", 		296,	134, 	new int[]{50035,50062,50073,50039,50040,50041}, 2),
			new SortItem("SORT_LINK_BY_SRC", 		265,	127, 	new int[]{50035,50162,50121}, 1),
			new SortItem("SORT_PROFILE_BY_NAME", 	351,	138, 	new int[]{50155}, 0),
			new SortItem("SORT_PFILE_ASSC_BY_LINK", 352,	113, 	new int[]{50035,50162,50055,50155}, 3),
			new SortItem("SORT_SYS_BY_NAME", 		366,	145, 	new int[]{50155,50032}, 0),
			new SortItem("SORT_TIME_ZONE_BY_ID", 	238,	103, 	new int[]{50088,50032}, 0),
			new SortItem("SORT_X400_DHO", 			272,	119, 	new int[]{50035,50062,50073}, 2),
			new SortItem("SORT_BY_IDOM_NAME", 		372,	146, 	new int[]{50045,50155,50035,50062,50073}, 1),
			new SortItem("SORT_IDOM_BY_NAME", 		371,	146,	new int[]{50155}, 0),
			new SortItem("SORT_DEF_GW_BY_GATE", 	376,	123, 	new int[]{50079,50189,50161,50155,50035,50062}, 5),
			new SortItem("SORT_OBJ_BY_FID", 		241,	106, 	new int[]{50035,50062,50073,50038}, 2),
			new SortItem("SORT_TRUSTED_APP_BY_NAME",380,	147, 	new int[]{50155}, 0),
			new SortItem("SORT_SERVICE_BY_NAME", 	397,	153, 	new int[]{50155,50032}, 0),			
			new SortItem("SORT_LDAP_SERVER_BY_NAME",383,	148,	new int[]{50155,50032}, 0),			
	
		};

		private JComboBox typeCombo;
		private JButton okButton;
		private JButton infoButton;

		private NJTable table;
		private DefaultTableModel tableModel;
		private ListSelectionModel selectionModel;

		/**
		 * This holds the GwSearchResult objects in the same order as the table rows, so a selected
		 * row index can be used directly as an index into it.
		 */
		private Vector resultData;

		public GeneralEditDlg(java.awt.Frame parent)
		{
			// The call order matters: listeners are attached after the combo is filled, and a
			// selection must exist before updateTable runs, because updateTable casts the selected
			// item to SortItem.
			super(parent,DiagResource.getString("RecordEnumeration"), true);
			this.initComponents();
			this.fillCombo();
			this.addListeners();
			this.typeCombo.setSelectedIndex(0);
			this.updateTable();
			this.pack();
			// pack lays out the components first, then the fixed 600x500 size replaces the packed
			// size.
			this.setSize(600, 500);
		}

		/** This method is called from within the constructor to
		 * initialize the form.
		 */
		private void initComponents()
		{
			java.awt.Container contentPane = this.getContentPane();
			// Layout rows, top to bottom: a wrapping description across the full width, then the
			// type label and combo, then the table, then the right-aligned buttons.
			contentPane.setLayout(new java.awt.GridBagLayout());

			//
			//  Top text
			//
			WrapLabel l = new WrapLabel(DiagResource.getString("RecordEnumChooseDesc"));
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = java.awt.GridBagConstraints.WEST;
			c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			c.weightx = 1;
			c.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c.insets = new java.awt.Insets(10, 10, 0, 10);
			contentPane.add(l, c);

			//
			//  Type selection
			//
			JLabel typeLabel = new JLabel(DiagResource.getString("RecordType"));
			// The label is replaced by the one NConeFactory returns, given the same text with its
			// hot character stripped.
			typeLabel = NConeFactory.novellJLabel(typeLabel, Loc.removeHotChar(DiagResource.getString("RecordType")), "");
			
			c = new GridBagConstraints();
			c.anchor = java.awt.GridBagConstraints.WEST;
			c.gridx = 0;
			c.insets = new java.awt.Insets(10, 10, 0, 0);
			contentPane.add(typeLabel, c);

			typeCombo = NConeFactory.novellJComboBox(new JComboBox(), Loc.removeHotChar(DiagResource.getString("RecordType")), "");
			c = new GridBagConstraints();
			c.anchor = java.awt.GridBagConstraints.WEST;
			c.gridx = 1;
			c.weightx = 1;
			c.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c.insets = new java.awt.Insets(10, 10, 0, 10);
			contentPane.add(typeCombo, c);

			//
			//  Table
			//
			table = new GwTable();
			table.setShowGrid(false);
			table.getTableHeader().setReorderingAllowed(false);
			selectionModel = table.getSelectionModel();

			JScrollPane sc = new JScrollPane(table);
			c = new GridBagConstraints();
			c.gridx = 0;
			c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			c.weightx = 1;
			// This is the only component with vertical weight, so the table's scroll pane takes
			// any extra height when the dialog is resized.
			c.weighty = 1;
			c.fill = java.awt.GridBagConstraints.BOTH;
			c.insets = new java.awt.Insets(10, 10, 0, 10);
			contentPane.add(sc, c);

			//
			//  Info and OK buttons
			//
			JPanel p = new JPanel();
			// A 1x2 grid gives the Info and OK buttons equal widths, with a 5-pixel gap between
			// them.
			p.setLayout(new GridLayout(1, 2, 5, 0));

			infoButton = Resource2.getButton("InfoKey");
			infoButton = NConeFactory.novellJButton(infoButton, Loc.removeHotChar(Resource2.getString("InfoKey")), "");
			// Info starts disabled because no row is selected yet; updateListDependants enables it
			// later.
			infoButton.setEnabled(false);
			infoButton.addActionListener(this);
			p.add(infoButton);

			okButton = Resource2.getButton("OKKey");
			okButton = NConeFactory.novellJButton(okButton, Loc.removeHotChar(Resource2.getString("OKKey")), "");
			okButton.addActionListener(this);
			p.add(okButton);

			c = new GridBagConstraints();
			c.anchor = java.awt.GridBagConstraints.EAST;
			c.gridx = 0;
			c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			c.insets = new java.awt.Insets(20, 10, 10, 10);
			contentPane.add(p, c);
		}

		//------------------------------------------------------------------------------
		//
		//  private void fillCombo()
		//
		//  Put the sort items into the combo
		//
		//------------------------------------------------------------------------------
		private void fillCombo()
		{
			// n is declared outside the inner loop because its final value is the insertion point.
			int n;
			// This is an insertion sort by label, ignoring case. For example, with "Alpha" and
			// "Gamma" already present, "beta" compares greater than "Alpha" and less than "Gamma",
			// so it is inserted at index 1.
			for (int i = 0; i < SORTS.length; i++) {
				String s = SORTS[i].toString();
				int size = this.typeCombo.getItemCount();
				for (n = 0; n < size; n++) {
					// The comparison is strictly less than, so an item whose label equals an
					// existing one goes after it. The two SORT_HOSTS_BY_DOM entries therefore both
					// appear, in their SORTS order.
					if (s.compareToIgnoreCase(this.typeCombo.getItemAt(n).toString()) < 0) {
						break;
					}
				}
				this.typeCombo.insertItemAt(SORTS[i], n);
			}
		}

		//------------------------------------------------------------------------------
		//
		//  private void addListeners()
		//
		//------------------------------------------------------------------------------
		private void addListeners()
		{
			typeCombo.addItemListener(this);
			selectionModel.addListSelectionListener(this);
		}

		//------------------------------------------------------------------------------
		//
		//  private void updateListDependants()
		//
		//------------------------------------------------------------------------------
		private void updateListDependants()
		{
			boolean enabled = false;
			// Info is enabled only when exactly one row is selected. Selecting rows 2 and 5 gives
			// min 2 and max 5, which disables it; no selection gives min -1.
			int eventSel = this.selectionModel.getMinSelectionIndex();
			if(eventSel >= 0)
			{
				enabled = (eventSel == this.selectionModel.getMaxSelectionIndex());
			}
			this.infoButton.setEnabled(enabled);
		}

		//------------------------------------------------------------------------------
		//
		//  private void updateTable()
		//
		//  Creates a new table based on the sort order selected in the combo
		//
		//------------------------------------------------------------------------------
		private void updateTable()
		{
			NamingEnumeration list = null;
			// The results of the previous type are discarded before the new search, so row indexes
			// and resultData indexes stay aligned.
			this.resultData = new Vector();
			SortItem item = (SortItem) typeCombo.getSelectedItem();
			ExtendedDirContext ctx = GWServiceSnapin.getInitialContext();

			final int numColumn = item.columnAttributes.length;
			String [] columnNames = new String[numColumn];
			String [] columnAttributes = new String[numColumn];
			for(int i = 0; i < numColumn; i++)
			{
				columnNames[i] = Loc.removeHotChar(DsuiResource.getString(item.columnAttributes[i] + ".label"));
				columnAttributes[i] = String.valueOf(item.columnAttributes[i]);
			}
			// A fresh model with the new headers replaces the old one and clears all rows. Cells
			// are read-only.
			tableModel = new DefaultTableModel(columnNames, 0) {
				public boolean isCellEditable(int row, int col) {
					return false;
				}
			};
			table.setModel(tableModel);

			try
			{
				Attributes searchAtts = new BasicAttributes();
				searchAtts.put("Search Index", new Integer(item.searchIndex));
				searchAtts.put("Search New Record Type", new Integer(item.newRecType));
				// The search runs from the root with the two matching attributes and requests only
				// the column attributes.
				list = ctx.search("", searchAtts, columnAttributes);
				while(list.hasMore())
				{
					GwSearchResult sr = (GwSearchResult)list.next();
					//  Keep the results in a vector to use later for the attributes page
					Attributes atts = sr.getAttributes();
					this.resultData.addElement(sr);

					Object[] rowData = new Object[numColumn];
					for(int i = 0; i < numColumn; i++)
					{
						// The name column is filled from the result name rather than from any
						// attribute. With an index of -1, no column matches.
						if(i == item.nameAttrIndex)
						{
							rowData[i] = sr.getName();
						}
						else
						{
							// When an attribute is missing, the cell stays null and shows as
							// empty.
							Attribute attr1 = atts.get(columnAttributes[i]);
							if(attr1 != null)
							{
								Object data = attr1.get();
								// An integer value is replaced by its mapped label for that
								// attribute id when a mapping exists; otherwise the raw integer is
								// shown.
								if(data instanceof Integer)
								{
									int valueInt = ((Integer)data).intValue();
									String dataStr = DsuiResource.getMappedLabel(columnAttributes[i], valueInt);
									if(dataStr != null)
									{
										data = dataStr;
									}
								}
								rowData[i] = data;
							}
						}
					}
					this.tableModel.addRow(rowData);
				}
			}
			catch(NamingException ex)
			{
				// On a search failure, the rows added before the failure stay in the table and in
				// resultData.
				Debug.traceException(ex);
			}
			finally
			{
				try
				{
					// The enumeration is closed even after a failure. An error while closing is
					// ignored.
					if(list != null)
					{
						list.close();
					}
				}
				catch(NamingException ex)
				{}
				list = null;
			}
			// The new model has no selection, so this call disables the Info button again.
			this.updateListDependants();
		}

		// Interface ActionListener Implementation
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			Object source = e.getSource();
			if(source == infoButton)
			{
				try
				{
					// The Info button is enabled only when exactly one row is selected, so the
					// minimum selection index is that row. It is also its position in resultData,
					// because rows and results were added together.
					int eventSel = this.selectionModel.getMinSelectionIndex();
					GwSearchResult sr = (GwSearchResult)this.resultData.elementAt(eventSel);
					DisplayObjectDialog dlg = new DisplayObjectDialog(this, DiagResource.getString("RecordInformation"), true);
					// The attributes dialog is filled from getRealAttributes, not from the
					// attributes used for the table columns.
					dlg.setModel(sr.getRealAttributes());
					dlg.setLocationRelativeTo(this);
					dlg.showDlg();
				}
				catch(NamingException ex)
				{
					Debug.traceException(ex);
				}
			}
			else if(source == okButton)
			{
				this.setVisible(false);
				this.dispose();
			}
		}

		// Interface ListSelectionListener implementation
		public void valueChanged(javax.swing.event.ListSelectionEvent e)
		{
			this.updateListDependants();
		}
		// Interface ItemListener implementation
		public void itemStateChanged(java.awt.event.ItemEvent e)
		{
			// JComboBox sends an item event for the deselected item as well as the selected one,
			// so this handler can run twice per change. Each run reads the current selection, so
			// the last run leaves the table for the chosen type. The wait cursor covers the
			// directory search.
			Cursor prevCursor = getCursor();
			setCursor(WC.WAIT_CURSOR);
			this.updateTable();
			setCursor(prevCursor);
		}
	}
