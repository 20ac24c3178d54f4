/*
 * A Swing panel that shows name/value variable pairs in a read-only two-column table and lets the
 * user add, modify and remove them through buttons, a dialog and double-clicks. It also moves the
 * pairs to and from a binary stream of entries. The host must call setActive(true) before
 * readData, saveData or canSave, because setActive builds the table and model they use. readData
 * fills the model first and only then attaches the table-model and key listeners, so loaded rows
 * do not mark the page modified. Each edit path ends in setModified, and saveData clears the flag
 * after a complete write.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.VariableEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class VariablesPanel extends JPanel
    implements ActionListener, TableModelListener, KeyListener,
               FocusListener, ListSelectionListener, MouseListener
{

    /**
     * Replaced on every setActive(true), together with the model and the buttons.
     */
    private JTable            m_table;
    /**
     * The table's own model. Each row is a Vector of two Strings, the name at index 0 and the
     * value at index 1.
     */
    private DefaultTableModel m_tableModel;

    private JButton           m_addBtn;
    private JButton           m_removeBtn;
    private JButton           m_modifyBtn;

    private PageSnapin        m_parent;
    private PropertyBook      m_propertyBook;
    /**
     * Controls only whether the property book is told about changes; the local flag below is set
     * either way.
     */
    private boolean           m_allowModification;
    /**
     * Set by setModified and cleared only by a successful saveData; tableChanged reads it so that
     * it calls setModified just once between saves.
     */
    private boolean           b_isModified;

    // Constructor
    public VariablesPanel (PageSnapin parent, PropertyBook propertyBook, 
                            boolean allowModification)
    {
        m_parent = parent;
        m_propertyBook = propertyBook;
        m_allowModification = allowModification;
        b_isModified = false;
    }

    // Lays out the components anew, in place of the earlier ones, when the page becomes active.
    public void setActive(boolean active)
    {	
        // Each activation drops the old table and builds a new, empty model, so the rows shown
        // must be loaded again with readData.
        if (active)
        {
            removeAll( );
            layoutComponents( );
        }
    }

	// Validates the settings before the page is left.
    public boolean killActive( )
    {
		// Passes canSave's result through, so an invalid row also raises its error dialog when the
		// page is left.
		return canSave( );
	}

	// Checks that all variables are valid before saving.
	public boolean canSave( )
	{
		boolean ok = true;
		String message = "";
		
		// ensure all variables are set properly
		Vector data = m_tableModel.getDataVector();
		// Stops at the first invalid row. For example, with three rows where row 1 fails, row 2 is
		// never checked and the message holds one line.
		for( int i = 0; i < data.size(); i++ )
		{
			Vector row = (Vector)data.elementAt(i);
			// Column 0 is the name and column 1 the value; both cells are cast to String.
			VariableEntry entry = new VariableEntry( (String)row.elementAt(0),
													 (String)row.elementAt(1) );
			if( entry.isValid()== false )
			{
				ok = false;
				message += "\n" + Res.getString("NO_VARIABLE_NAME");
				break;
			}
		}
		
		if( ok != true )
		{
			// The error is shown over the property book's component.
			util.displayError( m_propertyBook.getComponent(),
							   CommonRes.getString("INVALID_SETTING"), 
							   message );
		}

		return ok;
	}


    private void layoutComponents()
    {
        setLayout(new BorderLayout());

        int initSize = 5;
        int incSize = 5;
        Vector dataVector = new Vector(initSize, incSize);
        Vector columnHeaders = new Vector(2);
        columnHeaders.addElement(Res.getString("NAME"));
        columnHeaders.addElement(Res.getString("VALUE"));

        // Every cell is read-only, so rows change only through the add, modify and remove actions.
        DefaultTableModel tableModel = 
                        new DefaultTableModel(dataVector, columnHeaders)
        {
                  public boolean isCellEditable(int row, int column)
                  {
                     return false;
                  }
        };

        m_table = new JTable( tableModel );
        // Read back from the table; this is the same instance as tableModel.
        m_tableModel = (DefaultTableModel)m_table.getModel();
        m_table.setColumnSelectionAllowed(false);
        m_table.setRowSelectionAllowed(true);
        // Multiple selection lets Remove delete several rows at once, while Modify is enabled only
        // for a single row.
        m_table.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_table.addMouseListener(this);
        m_table.addFocusListener(this);
        m_table.getSelectionModel().addListSelectionListener(this);
        // Header dragging is off, so Name always stays the left column.
        m_table.getTableHeader().setReorderingAllowed(false); 
        JScrollPane js = new JScrollPane( m_table );
        js.setBorder( new BevelBorder(BevelBorder.LOWERED));
        add( js, BorderLayout.CENTER );

        // Create the buttons with the variety of possible actions.
        JPanel controlPanel = new JPanel( new BorderLayout() );
        add( controlPanel, BorderLayout.SOUTH);

        JPanel buttonPanel = new JPanel();
        controlPanel.add(buttonPanel, BorderLayout.WEST);

        m_addBtn = new JButton();
        Loc.setText( m_addBtn, CommonRes.getString("ALT_ADD") );
        buttonPanel.add(m_addBtn);

        m_modifyBtn = new JButton();
        Loc.setText( m_modifyBtn, CommonRes.getString("ALT_MODIFY") );
        buttonPanel.add(m_modifyBtn);

        m_removeBtn = new JButton();
        Loc.setText( m_removeBtn, CommonRes.getString("ALT_REMOVE") );
        buttonPanel.add(m_removeBtn);

        m_addBtn.addActionListener( this );
        m_removeBtn.addActionListener( this );
        m_modifyBtn.addActionListener( this );

        // The new table has no selection, so Remove and Modify start disabled; Add is never
        // disabled.
        updateButtonStates( );
    }


    // Loads the variable entries from the stream into the table,
    // reading until the end of the stream.
    public void readData(DataInputStream streamFile, boolean isLittle)
    {
        // With a null stream no rows are read, but the listeners below are still attached.
        if (streamFile != null)
        {
            try
            {
                Entry entry = new Entry();
                // An IOException from here reaches the outer handler, so no entry is read.
                Entry.VerifyStream(streamFile);
                
                try
                {
                    // The loop has no exit condition and ends only through an exception; EOF is
                    // the normal end of the data.
                    do
                    {
                        entry.ReadHeader(streamFile);
                        // variable entry
                        if (entry.GetType() == Entry.TYPE_VARIABLE_ENTRY)
                        {
                            VariableEntry variableEntry = new VariableEntry( entry );
                            variableEntry.Read( streamFile, isLittle );
                            Vector rowdata = new Vector( 2, 1 );
                            rowdata.addElement( variableEntry.m_Name );
                            rowdata.addElement( variableEntry.m_Value );                          
                            m_tableModel.addRow( rowdata );
                        }
                    } while ( true );
                }
                catch(IOException ioe)
                {
                    // An EOFException ends reading silently. Any other IOException is printed, and
                    // the rows read so far stay in the table.
                    if (!(ioe instanceof EOFException))
                        ioe.printStackTrace();
                }
            }
            catch(IOException ioe)
            {
                ioe.printStackTrace();
                System.out.println ( "Exception in readData " + ioe );              
            }
        }

        // Attached after loading, so the addRow calls above do not reach tableChanged and flag the
        // page as modified.
        m_tableModel.addTableModelListener( this );
        m_table.addKeyListener( this ); 
    }

    // Writes all variables in the table to the stream.
    public boolean saveData(DataOutputStream streamFile)
    {
       try
       {
         // Stamp the stream before writing the entries
        Entry.StampStream(streamFile);

        Vector data = m_tableModel.getDataVector();
        // Rows are written in table order, one VariableEntry each.
        for( int i = 0; i < data.size(); i++ )
        {
            Vector row = (Vector)data.elementAt(i);
            VariableEntry entry = new VariableEntry( (String)row.elementAt(0),
                                                     (String)row.elementAt(1) );
            entry.Write( streamFile );
        }

        // Reached only after every row is written. On an IOException the method returns false and
        // the flag stays set, though some entries may already be in the stream.
        b_isModified = false; // We've saved successfully.
        return true;
       }
       catch(IOException ioe)
       {
         ioe.printStackTrace();
         return false;
       }
    }

    // Signal the changes; marks the property page as modified
    // when modification is allowed.
    public void setModified()
    {
        // The property book is told only when modification is allowed; the local flag below is set
        // in every case.
        if (m_allowModification)
            m_propertyBook.setModified(true, m_parent);
        b_isModified = true;
    }

    private boolean isModified()
    {
        return b_isModified;
    }

    public void fixFocus()
    {
        // Moves keyboard focus to the property book's component rather than to this panel.
        m_propertyBook.getComponent().requestFocus();
    }


    // Click event for the add button.
    private void addPressed()
    {
        // Opens with an empty name and value.
        VariableDlg dlg = new VariableDlg(this, "", "");
        if (dlg.launch() == VariableDlg.ID_OK)
        {
            String strName = dlg.getVariable();
            // The duplicate check ignores case, so "PATH" is rejected when "Path" exists.
            // containedInTable has already shown the message, so nothing else is done here.
            if (containedInTable(strName) == false)
            {
                int rows = m_tableModel.getRowCount();
                Vector row = new Vector(2);
                row.addElement(strName);
                row.addElement( dlg.getValue( ));
                m_tableModel.addRow( row );
                m_table.requestFocus(  );               
                setModified( );
            }
        }

        // Runs even when the dialog is cancelled or the name is rejected.
        updateButtonStates( );
        m_table.requestFocus( );
    }

    /**
     * Compares names without regard to case, shows the information box at the first match and
     * stops searching.
     */
    private boolean containedInTable( String varName )
    {
        boolean containedInTable = false;
        int rows = m_tableModel.getRowCount();

        for( int i = 0; i < rows; i++ )
        {
            String ltableData = (String)(m_tableModel.getValueAt( i, 0 ));
            if ( ltableData.equalsIgnoreCase( varName ) )
            {
                new NMsgBox(this,
                            CommonRes.getString("informationKey"), // Title
                            CommonRes.getString("varDefinedKey"), //Message
                            1).show(); // Button(s)
                containedInTable = true;
                break;
            }
        }
        
        return containedInTable;
    }

    private void modifyPressed()
    {
        int entries = 0;
        // getSelectedRow gives the lowest selected index, or -1. With no selection nothing
        // happens, not even a button refresh.
        if ((entries = m_table.getSelectedRow()) != -1)
        {
            String strName = (String)(m_tableModel.getValueAt( entries, 0 ));
            String strValue = (String)(m_tableModel.getValueAt( entries, 1 ));
            VariableDlg dlg = new VariableDlg(this, strName, strValue);
            if (dlg.launch() == VariableDlg.ID_OK)
            {
                String strDlgName = dlg.getVariable();

                int rows = m_tableModel.getRowCount();

                // Rejects the whole edit, value included, if another row already has the new name,
                // ignoring case. A match on the edited row itself, such as renaming "path" to
                // "PATH", is allowed and ends the search.
                for( int i = 0; i < rows; i++ )
                {
                    String ltableData = 
                            (String)(m_tableModel.getValueAt( i, 0 ));
                    if ( ltableData.equalsIgnoreCase( strDlgName ) )
                    {
                        if (entries != i) // Not itself?
                        {
                            new NMsgBox(this,
                              CommonRes.getString("informationKey"), // Title
                              CommonRes.getString("varDefinedKey"), //Message
                              1).show(); // Button(s)
                            return;                       
                        }
                        break; // dlgName == tableData
                    }
                }

                // Both cells are written even if unchanged, and each write raises a tableChanged
                // event.
                m_tableModel.setValueAt( strDlgName, entries, 0 );
                m_tableModel.setValueAt(dlg.getValue( ), entries, 1);

                setModified( );
            }

            updateButtonStates( );
            m_table.requestFocus( );
        }
    }

    // Process button events.
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if (source == m_addBtn)
            addPressed();
        else if (source == m_modifyBtn)
            modifyPressed();
        else if (source == m_removeBtn)
        {
            // Rows are removed from the highest index down so lower indices stay valid. With {1,3}
            // selected, row 3 goes first, then row 1; going upward would remove row 1 and then the
            // row that was 4.
            int rows[] = m_table.getSelectedRows();
            for(int i = rows.length-1; i >= 0; i--)
                m_tableModel.removeRow( rows[ i ] );

            // With nothing selected the page is not flagged and the buttons are left as they were.
            if (rows.length > 0)
            {
                setModified( );
                updateButtonStates( );
            }
        }
    }

    // TableModelListener
    // Marks the page as modified when the table changes.
    public void tableChanged(TableModelEvent event)
    {    
        // After the first change the flag is set, so later events do nothing until saveData clears
        // it; the button handlers also call setModified directly.
        if (event.getSource() == m_tableModel)
            if (!isModified())
                setModified();
    }

    // KeyListener
    public void keyPressed(KeyEvent e)
    {
    }
        
    public void keyReleased(KeyEvent e)
    {
        if (e.getSource() == m_table)
        {
            // Both indices are -1 unless a cell is being edited, so an update is fired only during
            // an edit.
            int r = m_table.getEditingRow();
            int c = m_table.getEditingColumn();
            if (r != -1 && c != -1)
                // Tell table that cell needs to be updated.
                m_tableModel.fireTableCellUpdated(r, c); 
            // Runs on every key release, so selection changes made with the keyboard also update
            // the buttons.
            updateButtonStates();
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    // FocusListener
    public void focusLost(FocusEvent event)
    {
        // Commit any changes in progress as we lose focus.
        if (m_table != null)
            if(m_table.getCellEditor() != null)
                m_table.getCellEditor().stopCellEditing();

        // Runs even when the table is null, so it relies on setActive having built the buttons.
        updateButtonStates();
    }

    // FocusListener
    public void focusGained(FocusEvent event)
    {
        updateButtonStates();
    }

    // ListSelectionListener
    public void valueChanged(ListSelectionEvent event)
    {
        updateButtonStates();
    }

    // Enable/Disable appropriate buttons.
    private void updateButtonStates()
    {
        // Enable . . .

        int selected = m_table.getSelectedRowCount();
        // No selection disables Remove and Modify, one row enables both, and two or more enable
        // Remove and disable Modify. The isEnabled checks skip setEnabled calls that would change
        // nothing.
        if (selected > 0)
        {
            // Remove button
            if (!m_removeBtn.isEnabled())
                m_removeBtn.setEnabled(true);

            // Modify button
            if (selected > 1)
            {
                if (m_modifyBtn.isEnabled())
                    m_modifyBtn.setEnabled(false);
            }
            else
            {
                if (!m_modifyBtn.isEnabled())
                    m_modifyBtn.setEnabled(true);
            }
            return;
        }

        // Disable . . .
        if (m_removeBtn.isEnabled())
            m_removeBtn.setEnabled(false);

        if (m_modifyBtn.isEnabled())
            m_modifyBtn.setEnabled(false);
    }

    // MouseListener
    public void mouseClicked(MouseEvent e) { }
    /**
     * Empty handlers required by MouseListener; only mousePressed acts.
     */
    public void mouseEntered(MouseEvent e) { }
    public void mouseExited(MouseEvent e) { }
    public void mouseReleased(MouseEvent e){ }

    // MouseListener
    // make double-click launch the Modify dialog.
    public void mousePressed(MouseEvent e)
    {
        // Open the modify dialog
        if (e.getClickCount() > 1)
        {
           // A press with a click count above one opens the dialog for the lowest selected row,
           // whatever state the Modify button is in.
           modifyPressed();
        }
    }
}
