/*
 * Shows a resizable dialog that lists errors in a two-column table, one StringPair per row: the
 * first string goes in the object-name column and the second in the error column. The constructor
 * lays out a scrolling table above a right-aligned Close button. The button, or Enter through the
 * default button, reaches actionPerformed, which disposes the dialog. The table model reads the
 * vector passed in on every call instead of copying it.
 */
package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.RB;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

public class ErrorDialog extends GWDialog implements ActionListener {

    private static final long serialVersionUID = 1L;
    private GwTable      table;
    /**
     * May be null, in which case the model reports zero rows. Every element must be a StringPair,
     * because getValueAt casts each row to that type.
     */
    private Vector         vec = null;
    private final String[] colHdrs = {
        Resource2.getString( "ObjectIDHdr" ),   // col hdr 1 - object name
        RB.getString( "helpErrorKey" )          // col hdr 2 - error
    };
//  Array and column constants for our table
    private static final int NAME_COL = 0;
    /**
     * These indexes match the order of colHdrs: 0 is the object name and 1 is the error text.
     */
    private static final int ERR_COL  = 1;

    private JButton      closeBtn;

    /**
     * Create a new ErrorDialog
     */
    public ErrorDialog( Component parent, Vector vec )
    {
        super( parent, Misc.GRAFT_TITLE, true );
        setResizable(true);

        this.vec = vec;
        table = GwTable.createResizableTable();
        table.getTableHeader().setReorderingAllowed(false);
        table.setColumnSelectionAllowed( false );
        table.setModel( new myTableModel() );

        JPanel jp = new JPanel( new GridBagLayout(), true );
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor   = GridBagConstraints.NORTH;
        gbc.fill     = GridBagConstraints.HORIZONTAL;
        gbc.weightx  = 1;
        gbc.weighty  = 0;

        // Add a 10 pixel border.
        gbc.insets   = new Insets(10,10,10,10);

        gbc.gridwidth = 1;
        gbc.gridheight = 1;

        JScrollPane sp = new JScrollPane( table );
        jp.add( sp, gbc );
        closeBtn  =  new JButton();
        Loc.setText(closeBtn, Resource2.getString("CloseKey"));
        closeBtn.setPreferredSize(new Dimension(80, 25));
        closeBtn.setEnabled(true);


        JPanel jp2 = new JPanel( new BorderLayout(0,0) );
        // EAST pushes the Close button to the right edge of this row.
        jp2.add( closeBtn, BorderLayout.EAST );
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.SOUTH;
        gbc1.gridwidth = 1;
        gbc1.gridheight = 1;
        // gridy 1 places the button row under the table, which sits in row 0. Its insets leave no
        // gap above the button and 5 pixels below it.
        gbc1.gridy = 1;
        gbc1.insets = new Insets(0,10,5,10);
        jp.add( jp2, gbc1 );

        add( jp );
        pack();
        // Making Close the default button lets Enter dismiss the dialog.
        getRootPane().setDefaultButton(closeBtn);
        closeBtn.addActionListener(this);
        // Focus is requested when the window opens rather than in the constructor, because a
        // component can only take focus once its window is showing.
        addWindowListener(	new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                closeBtn.requestFocus();
            }
        });


    }

    public void showDlg () {

        super.setVisible(true);
    }
    public void dispose() {
        super.dispose();
    }

    public void actionPerformed(ActionEvent e) {
        // The Close button is the only source this listener is registered on, so any action event
        // closes the dialog.
        this.dispose();
    }

    class myTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        public int getColumnCount()
        {
            return colHdrs.length;
        }
        public int getRowCount()
        {
            int retVal = 0;
            if (vec != null) {
                retVal =   vec.size();
            }
            return retVal;
        }
        public String getColumnName( int col )
        {
            return colHdrs[ col ];
        }
        public Object getValueAt( int row, int col )
        {
            // Column indexes other than NAME_COL and ERR_COL fall through the switch and return
            // null. The row must be below getRowCount(), or elementAt throws.
            Object retStr = null;

            if (vec != null) {
                StringPair sp = (StringPair)vec.elementAt( row );
                switch ( col ) {
                    case NAME_COL:
                        retStr  = sp.getString1();
                    break;
                    case ERR_COL:
                        retStr  = sp.getString2();
                    break;
                }
            }
            return retStr;
        }
    }
}
