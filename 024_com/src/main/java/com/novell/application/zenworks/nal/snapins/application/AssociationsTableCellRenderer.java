/*
 * Draws the cells of AssociationsTable. Flag columns 0 to 6 get one of sixteen prebuilt check
 * boxes, and the name column is drawn by this label itself with colours, a focus border and an
 * icon. The check boxes are built on the first render call, because their colours come from the
 * table, and are reused after that. Each box's index encodes checked, selected, focused and
 * enabled as the values 8, 4, 2 and 1. Only column 6 can show a disabled box, following the node's
 * disconnectable flag.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

class AssociationsTableCellRenderer extends JLabel implements TableCellRenderer, Serializable {
    /**
     * Static, and replaced with a new zero-width EmptyBorder by each constructor; used for
     * unfocused name cells and as the starting border of every check box.
     */
    protected static Border noFocusBorder;

    /**
     * Colours given through setForeground and setBackground. When they are null, the table's own
     * colours are used instead.
     */
    private Color unselectedForeground;
    private Color unselectedBackground;
    
    JCheckBox[] nodes;

    public AssociationsTableCellRenderer() {
        super();
        noFocusBorder = new EmptyBorder(0, 0, 0, 0);
        setOpaque(true);
        setBorder(noFocusBorder);
    }

    /**
     * Overridden so colours set from outside are remembered as the unselected colours. The
     * name-cell code calls super.setForeground directly so that selection and focus colours are
     * never recorded here.
     */
    public void setForeground(Color c) {
        super.setForeground(c);
        unselectedForeground = c;
    }

    public void setBackground(Color c) {
        super.setBackground(c);
        unselectedBackground = c;
    }

    /**
     * Clearing both colours on a look-and-feel change makes the renderer fall back to the table's
     * colours.
     */
    public void updateUI() {
        super.updateUI();
        setForeground(null);
        setBackground(null);
    }

    private JCheckBox getCheckBox(boolean isChecked,boolean isSelected,boolean hasFocus,boolean isEnabled) {
        //Get the node with the right selected and focus state
        int index = 0;

        // For example, a checked flag in a selected, unfocused, enabled cell gives 8 + 4 + 0 + 1 =
        // 13.
        index += (isChecked) ? 8 : 0;
        index += (isSelected) ? 4 : 0;
        index += (hasFocus) ? 2 : 0;
        index += (isEnabled) ? 1 : 0;

        return nodes[index];
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
        AssociationsNode node = null;
        if ( value == null ) {
            // With no value, the node comes from the table by row, which requires the table to be
            // an AssociationsTable; an out-of-range row returns null.
            if ( row < 0 || row >= table.getRowCount() ) return null;
            node = ((AssociationsTable)table).getNodeAt( row );
        }
        else node = (AssociationsNode)value;

        // create the JCheckBoxes one time.
        if ( nodes == null ) {
            // Built here rather than in the constructor because the fallback colours come from the
            // table. They are read only once, at this point.
            nodes = new JCheckBox[16];
            for ( int i = 0; i < nodes.length; i++ ) {
                nodes[i] = new JCheckBox( "" );
                nodes[i].setHorizontalAlignment( SwingConstants.CENTER );
                nodes[i].setSelected( false );
                nodes[i].setForeground(unselectedForeground != null ?
                                       unselectedForeground :
                                       table.getForeground());
                nodes[i].setBackground(unselectedBackground != null ?
                                       unselectedBackground :
                                       table.getBackground());
                nodes[i].setBorder(noFocusBorder);
                nodes[i].setEnabled(false);

                // Set the checked, selected, focus and enabled
                //  state of the checkbox from the bits of its index.
                int tmp = i;
                if ( tmp >= 8 ) {
                    nodes[i].setSelected( true );
                    tmp -= 8;
                }
                if ( tmp >= 4 ) {
                    nodes[i].setForeground(table.getSelectionForeground());
                    nodes[i].setBackground(table.getSelectionBackground());
                    tmp -= 4;
                }
                // Focus is applied after selection, so a focused, selected box shows the focus
                // colours instead of the selection colours.
                if ( tmp >= 2 ) {
                    nodes[i].setBorder( UIManager.getBorder( "Table.focusCellHighlightBorder" ) );
                    nodes[i].setForeground(UIManager.getColor( "Table.focusCellForeground" ));
                    nodes[i].setBackground(UIManager.getColor( "Table.focusCellBackground" ));
                    tmp -= 2;
                }
                if ( tmp >= 1 ) {
                    nodes[i].setEnabled( true );
                }
            }
        }
        
        //Return the cell renderer based on the current column
        switch (col) {
            case 0:
                return getCheckBox(node.isForceRun(),isSelected,hasFocus,true);

            case 1 :
                return getCheckBox(node.isAppLauncher(),isSelected,hasFocus,true);

            case 2 :
                return getCheckBox(node.isStartMenu(),isSelected,hasFocus,true);

            case 3 :
                return getCheckBox(node.isDesktop(),isSelected,hasFocus,true);

            case 4 :
                return getCheckBox(node.isSystemTray(),isSelected,hasFocus,true);

            case 5:
                return getCheckBox(node.isStartBar(),isSelected,hasFocus,true);

            case 6 :
                return getCheckBox(node.isForceCache(),isSelected,hasFocus,node.isDisconnectable());

            default:
                // Name column: selection colours when selected, otherwise the unselected colours,
                // with the table's colours standing in for null. A focused cell then takes the
                // focus border and colours.
                if(isSelected) {
                    super.setForeground(table.getSelectionForeground());
                    super.setBackground(table.getSelectionBackground());
                } else {
                    super.setForeground(unselectedForeground != null ?
                                       unselectedForeground :
                                       table.getForeground());
                    super.setBackground(unselectedBackground != null ?
                                       unselectedBackground :
                                       table.getBackground());
                }
                setFont(table.getFont());

                if(hasFocus) {
                    setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
                    super.setForeground(UIManager.getColor("Table.focusCellForeground"));
                    super.setBackground(UIManager.getColor("Table.focusCellBackground"));
                 } else {
                    setBorder(noFocusBorder);
                 }

                setFont(table.getFont());

                setHorizontalAlignment(SwingConstants.LEFT);

                // The name column's icon depends on whether the entry is a
                // user container association, a workstation container
                // association, or neither
                if(node.getContainerType() == AssociationsNode.ID_USER) {
                        setText(node.getName());
                        if(node.getObjType().equals("Country"))
                                this.setIcon(NALCommonUI.getImageIcon("assoccusr.gif"));
                        else if(node.getObjType().equals("Organization"))
                                this.setIcon(NALCommonUI.getImageIcon("assocousr.gif"));
                        else if(node.getObjType().equals("Organizational Unit"))
                                this.setIcon(NALCommonUI.getImageIcon("assocouusr.gif"));
                        else if(node.getObjType().equals("appPackage"))
                                this.setIcon(NALCommonUI.getImageIcon("appPackage.gif"));
                        else
                                this.setIcon(uicommon.getImageIcon(node.getObjType() + ".gif"));
                }
                else
                if(node.getContainerType() == AssociationsNode.ID_WS) {
                        // The workstation branch has no appPackage case, so that type takes the
                        // uicommon fallback here.
                        setText(node.getName());
                        if(node.getObjType().equals("Country"))
                                this.setIcon(NALCommonUI.getImageIcon("assoccws.gif"));
                        else if(node.getObjType().equals("Organization"))
                                this.setIcon(NALCommonUI.getImageIcon("assocows.gif"));
                        else if(node.getObjType().equals("Organizational Unit"))
                                this.setIcon(NALCommonUI.getImageIcon("assocouws.gif"));
                        else
                                this.setIcon(uicommon.getImageIcon(node.getObjType() + ".gif"));
                }
                else {
                        setText(node.getName());
                        // Outside both container types, only appPackage and Group have their own
                        // icons. For example, a type "User" loads "User.gif" through uicommon.
                        if(node.getObjType().equals("appPackage"))
                                this.setIcon(NALCommonUI.getImageIcon("appPackage.gif"));
                        else if(node.getObjType().equals("Group")) 
                                this.setIcon(NALCommonUI.getImageIcon("group.gif"));
                        else
                                this.setIcon(uicommon.getImageIcon(node.getObjType() + ".gif"));
                }
                // The returned label keeps its text, icon, colours and border until the next call,
                // which is why every branch above sets each of them.
                return this;
        }
    }
}
