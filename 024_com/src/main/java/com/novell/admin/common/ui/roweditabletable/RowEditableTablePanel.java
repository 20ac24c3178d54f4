package com.novell.admin.common.ui.roweditabletable;

import com.novell.admin.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * RowEditableTablePanel provides a table in which rows can be edited.
 * 
 *  This class provides the button toolbar that manages the table and the
 *  mouse and action operations that execute commands on the table.
 */
public class RowEditableTablePanel extends JPanel 
                                   implements ListSelectionListener,
                                   MouseListener
{
	private final String NEW_BUTTON_ICON      = "new24.gif";
	private final String DELETE_BUTTON_ICON   = "Delete.gif";
	private final String UP_BUTTON_ICON       = "Up_new.gif";
	private final String DOWN_BUTTON_ICON     = "Down_new.gif";
	private final String EDIT_BUTTON_ICON     = "edit24.gif";
	
   private RowEditableTablePanel m_this;
   
	JTable            m_table;
	RowFactory        m_rowFactory;
	private boolean   m_enabled = true;
	private boolean   m_isEditable = false;
	private boolean   m_allowAddDelete = false;
	private boolean   m_allowReorder = false;
	
	static ResourceBundle m_res;
	
	/*
	 * Buttons and actions for managing the table/panel
	 */
	private JToolBar  m_toolBar;
	private Action    m_newRowAction;
	private Action    m_deleteRowAction;
	private Action    m_editRowAction;
	private Action    m_upAction;
	private Action    m_downAction;

	/**
	 * In addition to the JTable object, there are three other arguments to be
	 * considered in the construction of a RowEditableTablePanel instance:
	 * @param table  The JTable object that is to be used here.
	 * @param rowFactory Used to display the Add/Edit dialog and return a new
	 * instance of the TableRow. When it is not null, the Add and Delete buttons
	 * are provided.
	 * @param allowReorder  Whether the Up and Down buttons should be provided.
	 * @param isEditable When true, the table gets a toolbar with the edit
	 * buttons and a double click on a row calls edit. When false, the table
	 * cannot be edited and no toolbar is added.
	 */
   public RowEditableTablePanel( JTable table,
   						 RowFactory rowFactory,
   						 boolean allowReorder,
   						 boolean isEditable)
   {
      super( new BorderLayout());
      m_this = this;
      m_table = table;

      m_isEditable = isEditable;
      m_allowReorder = allowReorder;
		// make sure we have a row factory
		m_rowFactory = rowFactory;
		// A non-null row factory is the only thing that turns on the Add and Delete buttons;
		// nothing else sets m_allowAddDelete.
		if (m_rowFactory != null)
			m_allowAddDelete = true;
      m_res = initResources();

      initTableView();
      
      // When not editable, no toolbar is built, so getToolBar returns null and every Action field
      // stays null.
      if (isEditable)
      {
         initToolBar();
	      m_toolBar.setFloatable( false);
	      add( m_toolBar, BorderLayout.NORTH);
      }
   }
   
  /*
   * For display only tables, no toolbar
   */
  public RowEditableTablePanel(JTable table)
  {
     super( new BorderLayout());
      m_this = this;
      m_table = table;

      m_isEditable = false;
      m_allowAddDelete = false;
      m_allowReorder = false;
      m_rowFactory = null;
      m_toolBar = null;
      
      m_res = initResources();
     initTableView();
  }

   private ImageIcon getIcon(String flagImageName)
   {
      String flagImagePath = "/com/novell/admin/common/ui/images/";
      return uicommon.getImageIcon(flagImageName);
   }

	/*
	 * These getters provide direct access to the table object and the panel's 
	 * toolbar object.
	 *
	 * @return The table object
	 */
	public JTable getTable()
	{
		return m_table;
	}
	
	/*
	 * @return The RowEditableTablePanel's toolbar object.
	 */
	public JToolBar getToolBar()
	{
		return m_toolBar;
	}
	
   /*
    * This helper method calls the resource bundle for use in this class for
    * initialization of title strings of the table as well as button and message
    * names.
    */
	public static ResourceBundle initResources()
	{
		// Looked up on each construction and stored in the shared static field; a missing bundle
		// throws MissingResourceException from the constructor.
		return ResourceBundle.getBundle(
						"com.novell.admin.bm.resources.RowEditableTableResourceBundle",
						Locale.getDefault());
	}
   
   /*
    * Setup the main window with the table in a scroll pane and set listeners for
    * the table and actions the user might take on it.
    */
   private void initTableView()
   {
      JScrollPane scrollPane = new JScrollPane( m_table);
      add( scrollPane, BorderLayout.CENTER);

      // Registered even for display-only tables; mouseClicked itself checks m_isEditable before
      // editing.
      m_table.addMouseListener( this);
      KeyAdapter keyListener = new KeyAdapter() 
      									{
											    public void keyTyped(KeyEvent e) 
											    {
														// In keyTyped only the key char is set, and the
														// Escape char has the same value as VK_ESCAPE, so
														// this comparison matches Escape.
														if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
													    {
													      m_table.clearSelection();
													    }
										      	}
     										};
      m_table.addKeyListener( keyListener);
   }
   
   /*
    * The ToolBar contains the buttons for Add, Delete, Edit, etc. that are active
    * in a RowEditableTablePanel. Therefore this method is called to initialize 
    * the toolbar definition. Based on actions the user takes, the buttons function
    * as appropriate. See Action buttons for more details.
    */
   private void initToolBar()
   {
      m_toolBar = new JToolBar();

      // Negative margins shrink the space around each icon so the toolbar stays compact.
      Insets inset = new Insets( -2, -2, -2, -2);
      
      if (m_isEditable && m_allowAddDelete)
      {
	      m_newRowAction = new AbstractAction( "", getIcon(NEW_BUTTON_ICON))
	      {
	         public void actionPerformed( ActionEvent e)
	         {
					int nIndex;
					RowEditDialog rowDialog = 
							m_rowFactory.createDialog((Window)getTopLevelAncestor(), true);
					rowDialog.setLocationRelativeTo( m_table);
		
					/*
					 * "Add another" means another dialog in this case, so put this in a 
					 * loop.
					 */
					do
					{
						// A new row is created on each pass, so every accepted "add another"
						// inserts a distinct object while the same dialog is reused.
						TableRow trRow = m_rowFactory.newRow();
						rowDialog.prepareToAddNext(trRow);
						if (rowDialog.showDialog(null) == 1)
						{
							rowDialog.copyFromDialogToRow(trRow);
							// With a selection, the row goes in through addNewRowAt and the
							// selection moves to index + 1, so the next pass of the loop inserts
							// relative to that row.
							if ((nIndex = m_table.getSelectedRow()) >= 0)
							{
								((RowEditableTableModel)m_table.getModel()).addNewRowAt(trRow, nIndex);
								/*
								 * Automatically select what is added
								 */
								m_table.setRowSelectionInterval(nIndex + 1, nIndex + 1);
							}
							else
								nIndex = ((RowEditableTableModel)m_table.getModel()).addNewRow(trRow);
						}
					} while (rowDialog.addAnother());
					// Disposed only after the loop, because every pass reuses this one dialog.
					rowDialog.dispose();
					m_table.requestFocus();
	         }
	      };
	      m_deleteRowAction = new AbstractAction( "", getIcon(DELETE_BUTTON_ICON))
	      {
	         public void actionPerformed( ActionEvent e)
	         {
		         int nResponse;
		        
		         JOptionPane JOP = new JOptionPane();
		         nResponse = JOptionPane.showConfirmDialog( m_table,
		                                m_res.getString( "DeleteRow?"),
		                                m_res.getString( "ConfirmDialogTitle"),
		                                JOptionPane.YES_NO_OPTION);
		         if (nResponse == JOptionPane.YES_OPTION)
		         {
		            // The indices are taken before clearSelection, which would otherwise empty
		            // them; clearing first also lets valueChanged disable Edit and Delete before
		            // the rows disappear.
		            int[] delRows = m_table.getSelectedRows();
		            m_table.clearSelection();
		            ((RowEditableTableModel)m_table.getModel()).removeRows( delRows);
		         }
		         m_table.requestFocus();
	         }
	      };
	      /*
	       * Add buttons to the toolbar.
	       */
			JButton btn;
	      btn = m_toolBar.add( m_newRowAction);
			btn.setMargin( inset);
			btn.setToolTipText( m_res.getString("NewButtonTip"));
	
	      btn = m_toolBar.add( m_deleteRowAction);
			btn.setMargin( inset);
			btn.setToolTipText( m_res.getString("DeleteButtonTip"));
	      // Delete, Edit, Up and Down start disabled; setButtonStates enables them once rows are
	      // selected.
	      m_deleteRowAction.setEnabled( false);
	      
	      m_toolBar.addSeparator();
      }

      /*
			 * Editable tables get an Edit button for the selected row.
			*/
      if (m_isEditable)
      {
	      m_editRowAction = new AbstractAction( "", getIcon(EDIT_BUTTON_ICON))
	      {
	         public void actionPerformed( ActionEvent e)
	         {
	            // This action is enabled only when exactly one row is selected, so row is a valid
	            // index here.
	            int row = m_table.getSelectedRow();
	            // Without a row factory there is no edit dialog, so the model edits the row,
	            // as on a double click.
	            if (m_rowFactory == null)
	            {
	               int col = m_table.getSelectedColumn();
	               ((RowEditableTableModel)m_table.getModel()).editAt( row,
	                  m_table.convertColumnIndexToModel( col >= 0 ? col : 0),
	                  (Window)getTopLevelAncestor());
	               m_table.requestFocus();
	               return;
	            }
	            TableRow trRow = 
	               ((RowEditableTableModel)m_table.getModel()).getRowAt( row);
	            RowEditDialog rowDialog = 
	               m_rowFactory.createDialog( (Window)getTopLevelAncestor(), false);
	            rowDialog.setLocationRelativeTo( m_table);
	            rowDialog.copyFromRowToDialog( trRow);
	            // The dialog is copied back only if it returned 1, and the table is refreshed only
	            // if the copy reports a change.
	            if (   (rowDialog.showDialog(null) == 1)
	                && rowDialog.copyFromDialogToRow( trRow))
	               ((RowEditableTableModel)m_table.getModel()).fireTableDataChanged();
	            rowDialog.dispose();
	            
	            m_table.requestFocus();
	         }
	      };
	
	      JButton btn = m_toolBar.add( m_editRowAction);
			btn.setMargin( inset);
			btn.setToolTipText( m_res.getString("EditButtonTip"));
			
	      m_editRowAction.setEnabled( false);
	
	      m_toolBar.addSeparator();
      }

      /*
			 * Additional buttons can be used to manage the order of the table rows.
			 */

      if (m_allowReorder)
		{
			m_upAction = new AbstractAction( "", getIcon(UP_BUTTON_ICON))
			{
				public void actionPerformed( ActionEvent e)
				{
				  	int[] rows = m_table.getSelectedRows();
				   	if (rows.length > 0)
				   	{
				      	ListSelectionModel selModel = m_table.getSelectionModel();
				      	// valueChanged ignores adjusting events, so the button states are
				      	// recomputed once, when adjusting is set back to false, not once per row.
				      	selModel.setValueIsAdjusting( true);
				      
				      	selModel.clearSelection();
				      	// Selected rows come in ascending order. Going upward lets a contiguous
				      	// block move as a unit: for {2,3}, swapping 2↔1 and then 3↔2 gives {1,2}.
				      	// Up is disabled while row 0 is selected, so nPrev - 1 is never below 0.
				      	for (int i=0; i < rows.length; i++)
				      	{
				         	int nPrev = rows[i];
				    	     	((RowEditableTableModel)m_table.getModel()).swapRows( nPrev, nPrev - 1);
				         	nPrev--;
				         	selModel.addSelectionInterval( nPrev, nPrev);
			         	}
			         
			         	selModel.setValueIsAdjusting( false);
			      	}
			      	m_table.requestFocus();
			   	}
	      };

	      m_downAction = new AbstractAction( "", getIcon(DOWN_BUTTON_ICON))
	      {
	         public void actionPerformed( ActionEvent e)
	         {
	            int[] rows = m_table.getSelectedRows();
	            if (rows.length > 0)
	            {
	               ListSelectionModel selModel = m_table.getSelectionModel();
	               selModel.setValueIsAdjusting( true);
	               
	               selModel.clearSelection();
	               // Goes from the bottom up for the same reason as Up: for {2,3} in 5 rows,
	               // swapping 3↔4 and then 2↔3 gives {3,4}. Down is disabled while the last row is
	               // selected.
	               for (int i=rows.length - 1; i >= 0; i--)
	               {
	                  int nNext = rows[i];
	                  ((RowEditableTableModel)m_table.getModel()).swapRows( nNext, nNext + 1);
	                  nNext++;
	                  selModel.addSelectionInterval( nNext, nNext);
	               }
	               
	               selModel.setValueIsAdjusting( false);
	            }
	
	            m_table.requestFocus();
	         }
	      };
	      
	      JButton btn;
	      btn = m_toolBar.add( m_upAction);
	      btn.setMargin( inset);
	      btn.setToolTipText( m_res.getString("UpBottonTip"));
	      m_upAction.setEnabled( false);
	      
	      btn = m_toolBar.add( m_downAction);
	      btn.setMargin( inset);
	      btn.setToolTipText( m_res.getString("DownButtonTip"));
	      m_downAction.setEnabled( false);
	      
	      m_toolBar.addSeparator();
		}

		/* Listen to any selections made to the table and the use of the toolbar buttons,
		  * to set the states of them according to the operations required for the action.
		  */
		m_table.getSelectionModel().addListSelectionListener( this);
	}

	/*
	 * The function of double-clicking a row and editing it is managed by the 
	 * following method. The row is located as it is double-clicked and therefore
	 * can be edited for the user. The edit is performed only if the panel is
	 * enabled and the table is editable.
	 * 
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 * @param ev The MouseEvent being responded to.
	 */
	public void mouseClicked( MouseEvent ev)
	{
		int nRow = -1;
		int nColumn = -1;
		Point p = ev.getPoint();
		nRow = m_table.rowAtPoint(p);
		// The view column is converted to the model column so that a user reordering the columns
		// still edits the right field; a click outside any column stays -1.
		nColumn = m_table.convertColumnIndexToModel(m_table.columnAtPoint(p));

		// Acts only on a double click inside a cell while the panel is enabled and editable.
		if (m_enabled && m_isEditable && nRow >= 0 && nColumn >= 0 && ev.getClickCount() == 2)
			((RowEditableTableModel)m_table.getModel()).editAt( nRow, nColumn,
										(Window)getTopLevelAncestor());
	}
	public void mouseEntered( MouseEvent e) 
	{
		return;
	}
	public void mouseExited( MouseEvent e) 
	{
		return;
	}
	public void mousePressed( MouseEvent e) 
	{
		return;
	}
	public void mouseReleased( MouseEvent e) 
	{
		return;
	}

	/**
	 * Enables or disables the toolbar actions according to the panel state and
	 * the current row selection.
	 */
	public void setButtonStates()
	{
	   /*
	    * A disabled panel turns all buttons off.
	    */
	   if (! m_enabled)
	   {
	   	// Actions exist only for the options the toolbar was built with, so each one is guarded by
	   	// the same flag that created it.
	   	if (m_isEditable)
	   	{
		      m_editRowAction.setEnabled( false);
		   	if (m_allowAddDelete)
		   	{
		      	m_newRowAction.setEnabled( false);
		      	m_deleteRowAction.setEnabled( false);
		   	}
		   	if (m_allowReorder)
		   	{
			     	m_upAction.setEnabled( false);
			     	m_downAction.setEnabled( false);
		   	}	   		
	   	}
	   }
		else
		{
		   ListSelectionModel selModel = m_table.getSelectionModel();
		
		   if (selModel.isSelectionEmpty())
		   {
		   	if (m_isEditable)
		   	{
					m_editRowAction.setEnabled( false);
			   	if (m_allowAddDelete)
			   	{
			      	m_deleteRowAction.setEnabled( false);
						// New stays usable with no selection; the row is then added through
						// addNewRow instead of at a position.
						m_newRowAction.setEnabled( true);
			   	}
			   	if (m_allowReorder)
			   	{
				     	m_upAction.setEnabled( false);
				     	m_downAction.setEnabled( false);
			   	}
			  	}
		   }
		   else if (m_isEditable)
		   {
		      if (m_table.getSelectedRowCount() == 1)
		         m_editRowAction.setEnabled( true);
		      else
		         m_editRowAction.setEnabled( false);
		      
		      if (m_allowAddDelete)
		      {
		         m_newRowAction.setEnabled( true);
		         m_deleteRowAction.setEnabled( true);
		      }
		      
		      if (m_allowReorder)
		      {
		         // Up is disabled if any selected row is the first one, and Down if any is the
		         // last, so a swap never goes outside the table.
		         if (selModel.isSelectedIndex( 0))
		            m_upAction.setEnabled( false);
		         else
		            m_upAction.setEnabled( true);
		         
		         if (selModel.isSelectedIndex( ((RowEditableTableModel)m_table.getModel()).getRowCount() - 1))
		            m_downAction.setEnabled( false);
		         else
		            m_downAction.setEnabled( true);
		      }
		   }
		}
	}
	
	/*
	 * If the conditions for not editing the table are met, this overridden method
	 * will perform the task in the table and button states as well.
	 */
	public void setEnabled( boolean enabled)
	{
		// This must be set before setButtonStates, which reads it to decide whether to turn every
		// button off.
		m_enabled = enabled;

		// enables buttons.
		setButtonStates();

		// prevent row selections
		m_table.setRowSelectionAllowed( enabled);

		// mark the panel itself disabled so that it can be greyed-out etc.
		super.setEnabled( enabled);
	}

	/* 
	 * This method is called when the row selection in the table changes. @see
	 * javax.swing.event.ListSelectionListener#valueChanged() 
	 * @param event The ListSelectionEvent that occurred on the highlight change 
	 * of the row. 
	 */
	public void valueChanged( ListSelectionEvent event)
	{
		// Intermediate events during a drag or a batched move are skipped; only the final one
		// updates the buttons.
		if (event.getValueIsAdjusting())
			return;
		setButtonStates();
	}
}
