package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class represents a UI that shows a table of RemoteOperators with
 * a checkbox column for each privilege. It also has a button that lets
 * all the RemoteOperators be displayed in a separate dialog.
 * 
 * @see com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsUI.RemoteOperatorList
 */
public class RemoteOperatorsUI implements RemoteOperatorSnapinConstants
{
	/** Array of RemoteOperators used to initialize the UI. */
	protected RemoteOperator remoteOperators[];

	/** Listener for UI modification. */
	protected RemoteOperatorsUIListener uiListener;

	/** Panel that holds the UI. */
	protected JPanel uiPanel;

	/** Indicates whether the UI is enabled or not. */
	protected boolean uiEnabled;

	/** The resource bundle used for localized text. */
	protected ResourceBundle resBundle;

	/** The resource bundle used for localized images. */
	protected ResourceBundle resImagesBundle;

	// Frame shell frame.
	protected Frame shellFrame;
	protected InitSnapinInfo snapinInfo;
	protected AdminPageSnapin snapin;
	protected NSObject obj;

	/** Buttons. */
	JButton addButton, removeButton, dispButton;

	/** UI that shows a table that has editable checkbox columns. */
	RemoteOperatorList remOpList;

	/** Listener for interactions with the UI. */
	ButtonClickListener buttonListener;
	CheckBoxListener checkBoxListener;

	
	/**
	 * Builds the UI and fills it with the given Remote Operators.
	 *
	 * @param remoteOperators Remote Operators to show initially
	 * @param uiListener Listener for UI modification
	 * @param resBundle Resource bundle for localized text
	 * @param resImagesBundle Resource bundle for localized images
	 * @param shellFrame Shell frame
	 * @param snapinInfo Snapin initialization info
	 * @param snapin Page snapin
	 * @param obj Directory object
	 */
	public RemoteOperatorsUI( RemoteOperator remoteOperators[],
							  RemoteOperatorsUIListener uiListener,
							  ResourceBundle resBundle,
							  ResourceBundle resImagesBundle,
							  Frame shellFrame,
							  InitSnapinInfo snapinInfo,
							  AdminPageSnapin snapin,
							  NSObject obj )
	{
		// All fields must be set before buildUI(), because the table model's constructor reads
		// remoteOperators while the UI is being built.
		this.remoteOperators   = remoteOperators;
		this.uiListener = uiListener;
		this.resBundle = resBundle;
		this.resImagesBundle = resImagesBundle;
		this.shellFrame = shellFrame;
		this.snapinInfo = snapinInfo;
		this.snapin = snapin;
		this.obj = obj;

		buildUI();
		if( remoteOperators != null )
		{
			// The model's constructor has already listed these operators, so addRow skips them as
			// duplicates; this call still enables the Remove button and selects the first row.
			addRemoteOperators( remoteOperators );
		}
	}

	/****************************************************************************************
	 * Methods implemented from various interfaces.
	 */

	/**
	 * Get the UI associated with this object.
	 */
	public Component getUI()
	{
		// The same panel, built once in the constructor, is returned on every call.
		return uiPanel;
	}

	/**
	 * Adds the given Remote Operators to the UI.
	 *
	 * @param remOps Remote Operators to add
	 */
	public void addRemoteOperators(RemoteOperator remOps[])
	{
		remOpList.addRow(remOps);
		// Rows added while the page is disabled, as for read-only rights, are disabled too.
		if (!addButton.isEnabled())
			setEnabled(false);
	}

	/**
	 * Shows a dialog that lists the given RemoteOperators.
	 *
	 * @param remOpVector Remote Operators to show
	 * @param contType Container type
	 */
	public void showAllRemoteOperators( Vector remOpVector, String contType )
	{
		AllRemoteOperatorsDataModel dataModel  =  new AllRemoteOperatorsDataModel( remOpVector, resBundle );
		JTable table  =  new JSortableTable( dataModel );

		// In the dialog, column 0 shows the operator names.
		TableColumn col  =  table.getColumnModel().getColumn( 0 );
		RemOpNameLabelRenderer remOpNameRenderer  =  new RemOpNameLabelRenderer();
		col.setCellRenderer( remOpNameRenderer );

		AllRemoteOperatorsDialog dialog  =  new AllRemoteOperatorsDialog( table, contType, shellFrame, resBundle, snapinInfo, snapin, obj );
		dialog.showDialog();
	}

	/**
	 * Enables and disable the UI.
	 *
	 * @param enable  true -  UI is enabled, false  -  UI is disabled.
	 */
	public void setEnabled( boolean enable )
	{
		addButton.setEnabled( enable );
		removeButton.setEnabled( enable );
		dispButton.setEnabled( enable );
		remOpList.setEnabled( enable );
		uiEnabled  =  enable;
	}

	/**
	 * Gets the RemoteOperators being displayed in the UI.
	 *
	 * @return Array of two elements: the RemoteOperators in the list (or null)
	 *         and the RemoteOperators removed since the last call (or null).
	 */
	public Object[] getRemoteOperators()
	{
		// Slot 0 holds the operators now listed; slot 1 holds those removed since the previous
		// call.
		Object[] returnObj = new Object[2];

		RemoteOperator added[]  =  null;
		int addedCount  =  remOpList.dataStore.size();
		// An empty list yields null in slot 0, not an empty array.
		if( addedCount > 0 )
		{
			added  =  new RemoteOperator[addedCount];
			Object rowData[];

			for( int i = 0; i < addedCount; i++ )
			{
				// Row i of dataStore belongs to the operator at index i of addedItems; addRow and
				// deleteRows keep the two vectors in step.
				rowData  =  (Object[])remOpList.dataStore.elementAt( i );
				added[i]  =  (RemoteOperator)remOpList.addedItems.elementAt(i);						

				// Mark the operator as one held by this list.
				added[i].remoteOperatorSource = 1;

				// Privilege bits: 1 = RC, 4 = RV, 2 = FT, 8 = RE, 16 = RW.
				boolean flag  =  ((JCheckBox)rowData[0]).isSelected();
				added[i].setPrivileges( 1, flag );

				// Column order and bit values differ: column 1 is bit 4 and column 2 is bit 2, the
				// same mapping addRow uses when it checks the boxes.
				flag  =  ((JCheckBox)rowData[1]).isSelected();
				added[i].setPrivileges( 4, flag );

				flag  =  ((JCheckBox)rowData[2]).isSelected();
				added[i].setPrivileges( 2, flag );

				flag  =  ((JCheckBox)rowData[3]).isSelected();
				added[i].setPrivileges( 8, flag );

				// Column 5 holds the diagnostics label, not a checkbox, so only columns 0 to 4
				// feed the privileges.
				flag  =  ((JCheckBox)rowData[4]).isSelected();
				added[i].setPrivileges( 16, flag );
				
			}

			returnObj[0] = added;
		}
		else
		{
			returnObj[0] = null;
		}

		int removedCount = remOpList.removedItems.size();
		if( removedCount > 0 )
		{
			RemoteOperator removed[] = new RemoteOperator[removedCount];
			for( int i = 0; i < removed.length; i++ )
			{
				removed[i] = (RemoteOperator)remOpList.removedItems.elementAt(i);
			}

			returnObj[1] = removed;
			// The removed list is reset here, so each removal is returned by exactly one call.
			remOpList.removedItems = new Vector<Object>();
			return returnObj;
		}

		return returnObj;

	}

	/**
	 * Returns the current state of the UI (enabled or disabled).
	 *
	 * @return true - UI is enabled; false - UI is disabled.
	 */
	public boolean isEnabled()
	{
		return uiEnabled;
	}



	/****************************************************************************************
	 * Methods that help in building the UI.
	 */

	/**
	 * Builds the UI.
	 */
	protected void buildUI()
	{
		uiPanel  =  new JPanel();
		Font titleFont  =  uiPanel.getFont();
		uiPanel.setBorder( BorderFactory.createEmptyBorder( 0, 5, 5, 0 ) );

		// The main uiPanel will have a GridBagLayout.
		GridBagLayout gbl  =  new GridBagLayout();
		GridBagConstraints gbc  =  new GridBagConstraints();
		uiPanel.setLayout( gbl );

		/* ******************************************************************************
		 * Instructions.
		 */
		JTextArea title  =  new JTextArea( resBundle.getString( "TITLE_MSG1" ) );
		title.setLineWrap( true );
		title.setWrapStyleWord( true );
		title.setEditable( false );
		title.setBackground( UIManager.getColor( "Panel.background" ) );
		title.setFont( titleFont );
		// Makes the textArea behave as a label.
		title.setCaretPosition( 0 );

		gbc.gridx  =  0;
		gbc.gridy  =  0;
		gbc.gridheight  =  1;
		gbc.gridwidth  =  1;
		gbc.anchor  =  GridBagConstraints.NORTHWEST;
		gbc.fill  =  GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbl.setConstraints( title, gbc );
		uiPanel.add( title );
		
		/************************************************************************************
		 * Add an icon for each checkbox column
		 */
		Class loader  =  getClass();
		// Images are found from the names in the image bundle, relative to this class. A missing
		// key throws MissingResourceException.
		ImageIcon rightClick  =  new ImageIcon( loader.getResource( resImagesBundle.getString( "RC_ICON" ) ));
		ImageIcon rightView   =  new ImageIcon( loader.getResource( resImagesBundle.getString( "RV_ICON" ) ));
		ImageIcon fileTransfer = new ImageIcon( loader.getResource( resImagesBundle.getString( "FT_ICON" ) ));
		ImageIcon remExecute = new ImageIcon( loader.getResource( resImagesBundle.getString( "RE_ICON" ) ));		
		ImageIcon remControl = new ImageIcon( loader.getResource( resImagesBundle.getString( "RW_ICON" ) ));
		ImageIcon remDiagnostic = new ImageIcon( loader.getResource( resImagesBundle.getString( "RD_ICON" ) ));				
	
		// The icons appear in the order of the table columns: RC, RV, FT, RE, RW, then the
		// diagnostics icon for column 5.
		JPanel iconPane  =  new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		JLabel lbl		 =  new JLabel(rightClick);				
		iconPane.add(lbl);
		
		JLabel lbl0		 =	new JLabel(rightView);
		iconPane.add(lbl0);
		
		JLabel lbl1		 = new JLabel(fileTransfer);
		iconPane.add(lbl1);
		
		JLabel lbl2	= new JLabel(remExecute);
		iconPane.add(lbl2);
		
		JLabel lbl3	= new JLabel(remControl);
		iconPane.add(lbl3);

		JLabel lbl4	= new JLabel(remDiagnostic);
		iconPane.add(lbl4);
		
		// RELATIVE places each later component below the previous one in column 0. The same
		// constraints object is reused, so any value not reset carries over.
		gbc.gridy  =  GridBagConstraints.RELATIVE;
		gbc.gridheight  =  1;
		gbc.gridwidth  =  1;
		gbc.anchor  =  GridBagConstraints.NORTHWEST;
		gbc.fill  =  GridBagConstraints.HORIZONTAL;
		gbl.setConstraints( iconPane, gbc );
		uiPanel.add( iconPane );

		/* ******************************************************************************
		 * JTable model that returns the appropriate renderers and editors for
		 * checkboxes.
		 */
		remOpList  =  new RemoteOperatorList( this );
	
		JPanel ttpane	= new JPanel(new BorderLayout());
		ttpane.add(remOpList.getUI(), BorderLayout.CENTER);
		ttpane.setBackground(Color.white);
		// The table panel spans six rows with weight 6, against 1, 1, 0.5 and 0.5 for the panels
		// below, so it takes most of the extra height.
		gbc.gridheight  =  6;
		gbc.fill  =  GridBagConstraints.BOTH;
		gbc.weighty = 6;
		gbl.setConstraints( ttpane, gbc );
		uiPanel.add( ttpane );

		/****************************************************************************************
		 * Buttons to add and to remove rows.
		 */
		buttonListener  =  new ButtonClickListener();
		JPanel buttonPanel  =  new JPanel( new FlowLayout( FlowLayout.RIGHT ) );

		addButton  =  new JButton();
		Loc.setText( addButton, resBundle.getString( "ADD_BUT" ) );
		addButton.addActionListener( buttonListener );
		addButton.setActionCommand( "ADD_BUT" );
		buttonPanel.add( addButton );

		removeButton  =  new JButton();
		Loc.setText( removeButton, resBundle.getString( "REM_BUT" ) );
		removeButton.addActionListener( buttonListener );
		removeButton.setActionCommand( "REM_BUT" );
		// Enabled once rows are added to the list.
		removeButton.setEnabled( false );
		buttonPanel.add( removeButton );
		
		gbc.gridheight  =  1;
		gbc.fill  =  GridBagConstraints.BOTH;
		gbc.weighty = 1;
		gbl.setConstraints( buttonPanel, gbc );
		uiPanel.add( buttonPanel );

		// This legend pairs each column icon with its localized title, using the constraints set
		// for buttonPanel.
		Container labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT) );
		labelPanel.add( new JLabel( resBundle.getString( "RC_TITLE" ), rightClick, SwingConstants.LEFT ) );
		labelPanel.add( new JLabel( resBundle.getString( "RV_TITLE" ), rightView, SwingConstants.LEFT ) );
		labelPanel.add( new JLabel( resBundle.getString( "FT_TITLE" ), fileTransfer, SwingConstants.LEFT ) );
		labelPanel.add( new JLabel( resBundle.getString( "RE_TITLE" ), remExecute, SwingConstants.LEFT ) );
		labelPanel.add( new JLabel( resBundle.getString( "RW_TITLE" ), remControl, SwingConstants.LEFT ) );
		labelPanel.add( new JLabel( resBundle.getString( "RD_TITLE" ), remDiagnostic, SwingConstants.LEFT ) );
		
		gbl.setConstraints( labelPanel, gbc );
		uiPanel.add( labelPanel );

		/***********************************************************************************
		 * Button to display all the user rights.
		 */
		JPanel dispPanel  =  new JPanel();
		dispPanel.setBorder( BorderFactory.createEtchedBorder() );

		JTextArea dispText  =  new JTextArea( resBundle.getString( "DISP_MSG" ) );
		dispText.setLineWrap( true );
		dispText.setWrapStyleWord( true );
		dispText.setEditable( false );
		dispText.setBackground( UIManager.getColor( "Panel.background" ) );
		dispText.setFont( titleFont );

		// The text and the Display panel share the remaining height at 0.5 each.
		gbc.weighty  =  0.5;

		gbl.setConstraints( dispText, gbc );
		uiPanel.add( dispText );

		dispButton  =  new JButton();
		Loc.setText( dispButton, resBundle.getString( "DISP_BUT" ) );
		dispButton.addActionListener( buttonListener );
		dispButton.setActionCommand( "DISP_BUT" );
		dispPanel.add( dispButton );

		dispPanel.setBorder( BorderFactory.createBevelBorder( 10 ) );

		gbc.weighty  =  0.5;
		gbl.setConstraints( dispPanel, gbc );
		uiPanel.add( dispPanel );
	}


	/****************************************************************************************
	 * This class represents the editable table that lists all the
	 * Remote Operators.
	 */
	static class RemoteOperatorList
	{
		int columnCount;
		RemOpTable table;
		RemoteOperatorListDataModel dataModel;
		JScrollPane scrollPane  =  null;
		
		/**
		 * Row data (checkboxes and labels) for each Remote Operator shown.
		 */
		Vector dataStore;
		/**
		 * Remote Operators of this list that were removed; they are
		 * returned by getRemoteOperators().
		 */
		Vector removedItems;
		
		Vector addedItems;

		private final RemoteOperatorsUI operatorsUI;

		/**
		 * Constructor that creates the table. Sets the model on it,
		 * sets the renderers and editors on the table's columns.
		 */
		public RemoteOperatorList( RemoteOperatorsUI uiPanel )
		{
			int i;

			this.operatorsUI = uiPanel;
			// Columns 0 to 4 are checkboxes, column 5 is the diagnostics icon label and column 6
			// the name. The model uses the same count.
			columnCount  =  7;                     // last column -> object name
			scrollPane  =  null;
			dataStore  =  new Vector(20);
			removedItems  =  new Vector();
			addedItems  =  new Vector();
			// The checkbox listener is created before the data model, whose constructor adds the
			// initial rows, and addRow attaches it to each new checkbox.
			operatorsUI.checkBoxListener = operatorsUI.new CheckBoxListener();
			dataModel  =  new RemoteOperatorListDataModel(this);
			table  =  new RemOpTable( this, dataModel );

			// No grid lines and no header.
			table.setShowVerticalLines( false );
			table.setShowHorizontalLines( false );
			// With the header removed, the icon row built in buildUI stands above the columns in
			// the same order.
			table.setTableHeader( null );
		
			TableColumnModel tableColModel  =  table.getColumnModel();

			JCheckBox cb1  =  null;

			for( i = 0; i < columnCount - 1; i++ )
			{
				TableColumn column  =  tableColModel.getColumn( i );
				column.setCellRenderer( dataModel );
				column.setCellEditor( dataModel );

				// Widths for columnCount 7: columns 0 to 3 get at most 22, column 4 gets 17 and
				// column 5 gets 19. The loop stops before the name column.
				if( i < columnCount - 3 )
				{
					column.setMaxWidth( 22);
				}
				else if( i == ( columnCount - 3 ))
				{
					column.setMaxWidth( 17);
				}
				else
				{
					column.setMaxWidth( 19);
				}
			}
		
			// The name column gets its own renderer and no editor; RemOpTable falls back to a
			// default editor for it, but isCellEditable keeps it read-only.
			TableColumn nameColumn  =  tableColModel.getColumn( columnCount - 1 );
		
			RemOpNameLabelRenderer remOpNameRenderer  =  new RemOpNameLabelRenderer();
			nameColumn.setCellRenderer( remOpNameRenderer );
			nameColumn.setMinWidth( 200 );

			// The small preferred size lets the GridBag weights, not the row count, decide the
			// table's height.
			table.setPreferredScrollableViewportSize( new Dimension( 100, 100 ) );

			scrollPane  =  new JScrollPane( table ); 

		}

		/**
		 * Enables or disables the UI.
		 *
		 * @param enable  Enables the UI if true, else a disables.
		 */
		public void setEnabled( boolean enable )
		{
			dataModel.setEnabled( enable );
		}

		/**
		 * Deletes the selected items.
		 */
		public void deleteSelectedItems()
		{
			int indices[]  =  table.getSelectedRows();
			System.out.println("No. of selected rows: " + indices.length);
			if( indices.length <= 0 )
			{
				return;
			}

			dataModel.deleteRows( indices );

			// Once the last row is gone there is nothing left to remove.
			if( table.getRowCount() <= 0 )
			{
				// Remove button has to be disabled until the user adds an
				// object to the table.
				operatorsUI.removeButton.setEnabled( false );
			}
		}

		/**
		 * Gets the UI associated with the class.
		 */
		public Component getUI()
		{
			return scrollPane;
		}

		/**
		 * Adds new rows to the table.
		 *
		 * @param remOps  Remote Operator info
		 */
		public void addRow( RemoteOperator remOps[] )
		{
			// The Remove button is enabled for any non-empty argument, before duplicates are
			// filtered out.
			if( remOps.length > 0 )
			{
				// Enable Remove button if some rows are added.
				operatorsUI.removeButton.setEnabled( true );
			}

			dataModel.addRow(remOps);

			if( table.getRowCount() != 0 )
			{
				// After each add the first row is selected, so Remove has a target.
				table.setRowSelectionInterval( 0, 0);
			}

		}

		/**
		 * Data model class for RemoteObjectsList class.
		 */
		static class RemoteOperatorListDataModel extends AbstractTableModel implements TableCellRenderer, TableCellEditor
		{
			// Number of rows in the table.
			int rowCount;

			// Number of columns in the table.
			int columnCount;

			// Implement the editor component here.
			protected EventListenerList listenerList  =  new EventListenerList();
			protected transient ChangeEvent changeEvent  =  null;
			static Class cellEditorListenerClass;
			protected JComponent editorComponent  =  null;
			protected JComponent editorContainer  =  null;

			private final RemoteOperatorList list;

			/**
			 * Initializes the class and adds the RemoteOperators of the
			 * owning UI, if any.
			 *
			 * @param list  The list that owns this model.
			 */
			public RemoteOperatorListDataModel( RemoteOperatorList list )
			{
				this.list = list;

				rowCount = 0;
				columnCount = 7;

				if( list.operatorsUI.remoteOperators != null )
				{
					addRow( list.operatorsUI.remoteOperators );
				}
			}

			/**
			 * Deletes rows from the table.
			 *
			 * @param indices  Ascending indices of the rows to delete.
			 */
			public void deleteRows( int indices[] )
			{
				int i, removedCount  =  0;
				RemoteOperator remOp;

				for( i = 0; i < indices.length; i++ )
				{
					// Selected rows come in ascending order, and each removal shifts later rows up
					// by one. For example, selection {1, 3, 4} removes index 1, then 3-1=2, then
					// 4-2=2.
					int removeIndex = indices[i] - removedCount;

					remOp  =  (RemoteOperator)list.addedItems.elementAt( removeIndex );

					// Only operators whose source is 1 (set by getRemoteOperators on every listed
					// operator) are reported as removed. Others leave the list without a trace.
					if( remOp.remoteOperatorSource == 1 )
					{
						list.removedItems.addElement( remOp );
					}

					list.addedItems.removeElementAt( removeIndex );
					// dataStore and addedItems are parallel by index, so both must drop the same
					// position.
					list.dataStore.removeElementAt( removeIndex );

					removedCount++;
				}

				fireTableDataChanged();
			}

			/**
			 * Enables or disables all the checkboxes in the table.
			 *
			 * @param enable  Enables the UI if true, else disables it.
			 */
			public void setEnabled( boolean enable )
			{
				Object rowData[];
				for( int i = 0; i < list.dataStore.size(); i++ )
				{
					rowData  =  (Object[])list.dataStore.elementAt(i);
					((JCheckBox)rowData[0]).setEnabled( enable );
					((JCheckBox)rowData[1]).setEnabled( enable );
					((JCheckBox)rowData[2]).setEnabled( enable );
					((JCheckBox)rowData[3]).setEnabled( enable );
					((JCheckBox)rowData[4]).setEnabled( enable );				
				}
			}

			/**
			 * Adds rows to the table.
			 *
			 * @param remOps  Remote Operator info.
			 */
			protected void addRow( RemoteOperator remOps[] )
			{
				int i;
				Object[] rowElement;
				int remopPrivs;
				JCheckBox rcCheckBox, rvCheckBox, ftCheckBox, reCheckBox, remCheckBox;
				// A null array throws here; the UI constructor guards only its own argument.
				for( i = 0; i < remOps.length; i++ )
				{
					rowElement = null;
					// indexOf compares with equals, so an operator already listed is not added a
					// second time.
					if( list.addedItems.indexOf(remOps[i]) != -1 ||
							remOps[i].equals( "[Public]" ) )
					{
						continue;
					}

					rowElement  =  new Object[columnCount];

					// Each privilege bit checks one box. For example, privileges 5 (1 | 4) check
					// the RC and RV boxes only.
					remopPrivs  =  remOps[i].getPrivileges();
							
						rcCheckBox  =  new JCheckBox();
						rcCheckBox.addActionListener( list.operatorsUI.checkBoxListener );
						rcCheckBox.setBackground(Color.white);

						if( ( remopPrivs & 1 ) > 0 )
						{
							rcCheckBox.setSelected( true );
						}
						
						rcCheckBox.getAccessibleContext().setAccessibleName(list.operatorsUI.resBundle.
							getString("RC_CHECKBOX_NAME"));						
						rcCheckBox.getAccessibleContext().setAccessibleDescription(list.operatorsUI.resBundle.
							getString("RC_CHECKBOX_DESCRIPTION"));
						rowElement[0] = rcCheckBox;

						rvCheckBox  =  new JCheckBox();
						rvCheckBox.addActionListener( list.operatorsUI.checkBoxListener );
						rvCheckBox.setBackground(Color.white);

						if( ( remopPrivs & 4 ) > 0 )
						{
							rvCheckBox.setSelected( true );
						}
		
						rvCheckBox.getAccessibleContext().setAccessibleName(list.operatorsUI.resBundle.
							getString("RV_CHECKBOX_NAME"));						
						rvCheckBox.getAccessibleContext().setAccessibleDescription(list.operatorsUI.resBundle.
							getString("RV_CHECKBOX_DESCRIPTION"));							
						rowElement[1] = rvCheckBox;

						ftCheckBox  =  new JCheckBox();
						ftCheckBox.addActionListener( list.operatorsUI.checkBoxListener );
						ftCheckBox.setBackground(Color.white);

						if( ( remopPrivs & 2 ) > 0 )
						{
							ftCheckBox.setSelected( true );
						}


						ftCheckBox.getAccessibleContext().setAccessibleName(list.operatorsUI.resBundle.
							getString("FT_CHECKBOX_NAME"));						
						ftCheckBox.getAccessibleContext().setAccessibleDescription(list.operatorsUI.resBundle.
							getString("FT_CHECKBOX_DESCRIPTION"));								
						rowElement[2] = ftCheckBox;	
						
						reCheckBox  =  new JCheckBox();
						reCheckBox.addActionListener( list.operatorsUI.checkBoxListener );
						reCheckBox.setBackground(Color.white);

						if( ( remopPrivs & 8 ) > 0 )
						{
							reCheckBox.setSelected( true );
						}
						
						reCheckBox.getAccessibleContext().setAccessibleName(list.operatorsUI.resBundle.
							getString("RE_CHECKBOX_NAME"));						
						reCheckBox.getAccessibleContext().setAccessibleDescription(list.operatorsUI.resBundle.
							getString("RE_CHECKBOX_DESCRIPTION"));															
						rowElement[3] = reCheckBox;

						remCheckBox  =  new JCheckBox();
						remCheckBox.addActionListener( list.operatorsUI.checkBoxListener );
						remCheckBox.setBackground(Color.white);

						if( ( remopPrivs & 0x10 ) > 0 )
						{
							remCheckBox.setSelected( true );
						}
						
						remCheckBox.getAccessibleContext().setAccessibleName(list.operatorsUI.resBundle.
							getString("RW_CHECKBOX_NAME"));						
						remCheckBox.getAccessibleContext().setAccessibleDescription(list.operatorsUI.resBundle.
							getString("RW_CHECKBOX_DESCRIPTION"));																			
						rowElement[4] = remCheckBox;

						// Every row shows the same fixed icon with no text in column 5.
						ImageIcon icon  =  new ImageIcon( getClass().getResource( "/com/novell/zenworks/desktop/images/check1.gif" ) );
						rowElement[5] = new RemOpNameLabel( null, icon, SwingConstants.LEFT );	
						((RemOpNameLabel)rowElement[5]).getAccessibleContext().setAccessibleName(list.operatorsUI.resBundle.
							getString("DIAGNOSTICS_LABEL_NAME"));						
						((RemOpNameLabel)rowElement[5]).getAccessibleContext().setAccessibleDescription(list.operatorsUI.resBundle.
							getString("DIAGNOSTICS_LABEL_DESCRIPTION"));				
						// The icon path is built from getType(), so each operator type needs a
						// matching image under that path.
						rowElement[6] = new RemOpNameLabel(remOps[i].getName(), new ImageIcon( getClass().getResource( "/com/novell/admin/common/ui/images/" + remOps[i].getType() + ".gif")), SwingConstants.LEFT);	
						((RemOpNameLabel)rowElement[6]).getAccessibleContext().setAccessibleName(
							list.operatorsUI.resBundle.getString("REMOTE_OPERATOR_NAME") + remOps[i].getName());
						((RemOpNameLabel)rowElement[6]).getAccessibleContext().setAccessibleDescription(list.operatorsUI.resBundle.
							getString("REMOTE_OPERATOR_DESCRIPTION"));																																						
						
						// Both vectors are appended together so row i and operator i stay aligned.
						list.dataStore.addElement( rowElement );  // Vector dataStore
						list.addedItems.addElement( remOps[i] );  // Vector addedItems
				}

				// A single change event is fired after the whole batch, including when every entry
				// was skipped.
				fireTableDataChanged();
			}

			/**
			 * Gets the number of columns in the table.
			 *
			 * @return Count of columns in the table.
			 */
			public int getColumnCount()
			{
				return ( columnCount );
			}

			/**
			 * Gets the number of rows in the table.
			 *
			 * @return Count of rows in the table.
			 */
			public int getRowCount()
			{
				return ( list.dataStore.size() );
			}
		
			/**
			 * Gets the value at the table cell at (row, col)
			 *
			 * @param row Row number
			 * @param col Column number
			 *
			 * @return Value at cell (row,col)
			 */
			public Object getValueAt( int row, int col )
			{
				return ((Object[])list.dataStore.elementAt(row))[col];
			}
		
			/**
			 * Specifies whether the JTable cell at (row, col) is editable.
			 *
			 * @param row Row number
			 * @param col Column number
			 * 
			 * @return True if the cell is editable; otherwise false.
			 */
			public boolean isCellEditable( int row, int col )
			{
				// With 7 columns, columns 0 to 4 (the checkboxes) are editable; the diagnostics
				// label (5) and the name (6) are not.
				if( col <= columnCount - 3 )
				{
					return true;
				}
			
				return false;
			}
		
			/**
			 * Gets the class of the items in the local data store.
			 *
			 * @param column Column number.
			 *
			 * return  Class of objects in data store.
			 */
			public Class getColumnClass( int column )
			{
				// The class is read from row 0, so this needs at least one row in the table.
				return getValueAt(0, column).getClass();
			}

			/**
			 * Method that implements the  TableCellRenderer method.
			 */
			public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
			{
				// The stored component itself draws the cell, so the checkbox in dataStore is both
				// the view and the value, and its selected state is the data.
				return (JComponent)value;
				
			}

			/**
			 * Methods that implement the TableCellEditor methods.
			 */
			public Component getComponent()
			{
				return editorComponent;
			}

			public Object getCellEditorValue()
			{
				// JTable passes this value to setValueAt, which AbstractTableModel leaves empty.
				// The checkbox already holds the new state, so nothing needs writing back.
				return editorComponent;
			}

			public boolean isCellEditable( EventObject anEvent )
			{
				// Any event starts editing, so a single click on a checkbox cell enters the
				// editor.
				return true;
			}

			public boolean shouldSelectCell( EventObject anEvent )
			{
				// When a mouse press starts editing, a release and a click are replayed at point
				// (3, 3) on the editor's deepest component. This lets the same press toggle the
				// checkbox. editorComponent is the checkbox handed over in
				// getTableCellEditorComponent.
				if( editorComponent != null &&
						anEvent instanceof MouseEvent &&
							((MouseEvent) anEvent).getID() == MouseEvent.MOUSE_PRESSED ) 
				{
					Component dispatchComponent  =
								SwingUtilities.getDeepestComponentAt( editorComponent, 3, 3 );
					MouseEvent e  =  (MouseEvent) anEvent;
					// The timestamps are pushed 100000 and 100001 ms past the press, so the
					// release and the click come later than it, in that order.
					dispatchComponent.dispatchEvent( new MouseEvent( dispatchComponent,
										MouseEvent.MOUSE_RELEASED,
										e.getWhen() + 100000,
										e.getModifiers(),
										3,
										3,
										e.getClickCount(),
										e.isPopupTrigger() ) );

					dispatchComponent.dispatchEvent( new MouseEvent( dispatchComponent,
										MouseEvent.MOUSE_CLICKED,
										e.getWhen() + 100001,
										e.getModifiers(),
										3,
										3,
										1,
										e.isPopupTrigger() ) );
				}
				return true;
			}

			public boolean stopCellEditing()
			{
				fireEditingStopped();
				return true;
			}

			public void cancelCellEditing()
			{
				fireEditingCanceled();
			}

			public void addCellEditorListener( CellEditorListener l )
			{
				// The listener class is looked up once and cached in a static field shared by all
				// models.
				listenerList.add( (cellEditorListenerClass == null) ?
					(cellEditorListenerClass  =  classForName("javax.swing.event.CellEditorListener")) :
						cellEditorListenerClass, l );
			}

			public void removeCellEditorListener( CellEditorListener l )
			{
				listenerList.remove( (cellEditorListenerClass == null) ?
					(cellEditorListenerClass  =  classForName("javax.swing.event.CellEditorListener")) :
						cellEditorListenerClass, l );
			}

			protected void fireEditingStopped()
			{
				// Guaranteed to return a non-null array
				Object[] listeners  =  listenerList.getListenerList();
				// Process the listeners last to first, notifying
				// those that are interested in this event

				for( int i = listeners.length - 2; i >= 0; i -= 2 )
				{
					if( listeners[i] == ( (cellEditorListenerClass == null) ?
						(cellEditorListenerClass  =  classForName("javax.swing.event.CellEditorListener")) :
						cellEditorListenerClass ))
					{
						// One ChangeEvent is created on first use and reused for every later
						// notification.
						if( changeEvent == null )
							changeEvent = new ChangeEvent( this );
						( (CellEditorListener)listeners[i+1] ).editingStopped( changeEvent );
					}
				}
			}

			protected void fireEditingCanceled()
			{
				// Guaranteed to return a non-null array
				Object[] listeners  =  listenerList.getListenerList();
				// Process the listeners last to first, notifying
				// those that are interested in this event

				for( int i = listeners.length - 2; i >= 0; i -= 2 )
				{
					if( listeners[i] == ((cellEditorListenerClass == null ) ?
						(cellEditorListenerClass  =  classForName( "javax.swing.event.CellEditorListener" )) :
							cellEditorListenerClass ))
					{
						if( changeEvent == null )
							changeEvent = new ChangeEvent( this );
						( (CellEditorListener)listeners[i+1] ).editingCanceled( changeEvent );
					}
				}
			}

			public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column )
			{
				editorComponent = (JComponent)value;
				editorContainer  =  table;
				return ( editorComponent );
			}

			static Class classForName( String className )
			{
				try{
					return( Class.forName(  className ));
				} catch( ClassNotFoundException e ){
					// The checked exception is rethrown as an error, so callers need no throws
					// clause.
					throw( new NoClassDefFoundError( e.getMessage() ));
				}
			}
			// End of TableCellEditor methods.
		}

		/**
		 * Class that represents the JTable on which the
		 * actual table elements will reside.
		 */
		static class RemOpTable extends JTable
		{
			static Class objectClass;

			private final RemoteOperatorList list;

			/**
			 * Creates the table on the given model.
			 *
			 * @param list List that owns this table.
			 * @param model Table model.
			 */
			public RemOpTable( RemoteOperatorList list, TableModel model )
			{
				super( model );
				this.list = list;
			}

			/**
			 * RemoteOperatorList gives every column a renderer, so the fallback below is not
			 * reached for that table.
			 */
			public TableCellRenderer getCellRenderer( int row, int column )
			{
				TableCellRenderer renderer = null;

				TableColumn tb  =  getColumnModel().getColumn( column );
				renderer  =  tb.getCellRenderer();

				// Without a column renderer, use the default renderer for the
				// column class, or for the cell value's class if that is Object.
				if( renderer == null )
				{
					Class c  =  getColumnClass( column );
					if( c.equals( objectClass == null ?
						(objectClass  =  classForName("java.lang.Object")) :
							objectClass ) && getValueAt( row, column ) != null )
					{
						c  =  getValueAt( row, column ).getClass();
					}

					renderer  =  getDefaultRenderer( c );
				}

				return renderer;
			}

			public TableCellEditor getCellEditor( int row, int column )
			{
				TableCellEditor editor = null;

				TableColumn tb  =  getColumnModel().getColumn( column );

				editor  =  tb.getCellEditor();

				// Without a column editor, use the default editor for the
				// column class, or for the cell value's class if that is Object.
				if( editor == null )
				{
					Class c  =  getColumnClass( column );
					if( c.equals( objectClass == null ?
						(objectClass  =  classForName("java.lang.Object")) :
							objectClass ) && getValueAt( row, column ) != null )
					{
						c  =  getValueAt( row, column ).getClass();
					}

					editor = getDefaultEditor( c );
				}
			
				return editor;
			}
		
			static Class classForName( String className )
			{
				try{
					return( Class.forName(  className ));
				} catch( ClassNotFoundException e )
				{
					throw ( new NoClassDefFoundError( e.getMessage() ));
				}
			}

		} // End of class RemOpTable.

	} // End of class RemoteOperatorList.


	/****************************************************************************************
	 * Class that represents a listener for the checkboxes on the page.
	 */
	class CheckBoxListener implements ActionListener
	{
		/**
		 * Method that ActionListener implements.
		 *
		 * @param evt  Action that occurred on the Component.
		 */
		public void actionPerformed( ActionEvent evt )
		{
			// Any checkbox toggle counts as a modification of the page.
			uiListener.uiModified();
		}
	}

	/****************************************************************************************
	 * Class that represents a listener for the buttons on the page.
	 */
	class ButtonClickListener implements ActionListener
	{
		/**
		 * Method that ActionListener implements.
		 *
		 * @param evt  Action that occurred on the Component.
		 */
		public void actionPerformed( ActionEvent evt )
		{
			String actionCommand  =  evt.getActionCommand();
			if( actionCommand.equals( "ADD_BUT" ) )
			{
				uiListener.onAdd();
			}
			else if( actionCommand.equals( "REM_BUT" ) )
			{
				remOpList.deleteSelectedItems();
				// The page is marked modified even when nothing was selected.
				uiListener.uiModified();
			}
			else if( actionCommand.equals( "DISP_BUT" ) )
			{
				uiListener.onDisplay();
			}
		}
	}

} // End of class RemoteOperatorsUI.
