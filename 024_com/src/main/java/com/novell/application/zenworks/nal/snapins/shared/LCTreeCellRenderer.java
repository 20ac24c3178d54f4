/*
 * Draws each tree row with one reused JLabel, colored from the list selection colors or the normal
 * list colors. Object nodes show the entry's name and an icon named after the entry's object type.
 * Data nodes show "name = value", using the node's default when no value is set. For type 8 nodes,
 * some subtypes first turn the stored number into a localized label. The same label is returned
 * for every row, so anything not set for a row keeps what the previous row left.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders the LC Configuration View.
 */
public class LCTreeCellRenderer extends JLabel implements TreeCellRenderer {
    
    /**
     * Each renderer instance looks up these resource strings once, when it is created.
     */
    private final String NEVER_SHOW =
                application.getString("ID_neverShowKey");
    private final String SHOW_ALWAYS =
            application.getString("ID_showAlwaysKey");
    private final String SHOW_AUTH =
            application.getString("ID_showAuthKey");
    private final String SHOW_NOT_AUTH =
            application.getString("ID_showNotAuthKey");
    private final String RAD_DISABLED =
            application.getString("ID_radDisabled");
    private final String RAD_ENABLED =
            application.getString("ID_radEnabled");
    private final String RAD_PROMPT =
            application.getString("ID_radPrompt");
    private final String RAD_AUTO_DETECT =
            application.getString("ID_radAutoDetect");
    private final String RAD_NETWORK_ID =
            application.getString("ID_radNetworkID");

    public LCTreeCellRenderer() {
        // A JLabel is transparent by default, and without this the per-row selection background
        // would not paint.
        setOpaque(true);
    }
    
    public Component getTreeCellRendererComponent(JTree tree,
        Object value,
        boolean selected,
        boolean expanded,
        boolean leaf,
        int row,
        boolean hasFocus)
    {
        // Colors come from the List keys rather than Tree ones. They are reset on every call
        // because the label is shared between rows.
        if (selected) 
        {
            setForeground(UIManager.getColor("List.selectionForeground"));
            setBackground(UIManager.getColor("List.selectionBackground"));
        }
        else 
        {
            setForeground(UIManager.getColor("List.foreground"));
            setBackground(UIManager.getColor("List.background"));
        }
        
        if (value instanceof LCTreeNode)
        {
            LCTreeNode tn = (LCTreeNode)value;
            String cellVal;
            
            // if the node is supposed to contain an object
            if (tn.getType() == LCTreeNode.TYPE_OBJECT)
            {
                ObjectEntry oe = tn.getObjectEntry();
                // With no entry set, neither the text nor the icon is updated.
                if (oe != null)
                {
                    cellVal = oe.getName();
                    this.setText(cellVal);
                    this.setIcon(uicommon.getImageIcon(oe.getObjectType().getName() + ".gif"));
                }
            }       
            else // otherwise the node contains an LCNode
            {
                LCNode node = tn.getNode();
                cellVal = node.getValue();
                if(cellVal == null)
                    cellVal = node.getDefaultValue();
                
                // Only type 8 gets translated, and any other type shows the raw value.
                if(node.getType() == 8)
                {
                    if(node.getSubType() == 8)
                    {
                        // new Integer parses the string, and a non-numeric value throws
                        // NumberFormatException out of this method, unlike subtype 18 below. For
                        // example, the value "3" becomes the SHOW_NOT_AUTH text, while a number
                        // outside 1 to 4 is left as its digits.
                        int nValue = (new Integer(cellVal)).intValue();
                        if ( nValue == 1 )
                        {
                            cellVal = NEVER_SHOW;
                        }
                        else if ( nValue == 2 )
                        {
                            cellVal = SHOW_AUTH;
                        }
                        else if ( nValue == 3 )
                        {
                            cellVal = SHOW_NOT_AUTH;
                        }
                        else if ( nValue == 4 )
                        {
                            cellVal = SHOW_ALWAYS;
                        }
                        
                    }
                    else if(node.getSubType() == 27)
                    {                        
                        // This follows the same pattern: 1 to 4 map to the default, tile, center
                        // and stretch strings, and other numbers stay as digits.
                        int nValue = ( new Integer(cellVal) ).intValue();
                        if(nValue == 1)
                        {
                            cellVal = application.getString("ID_DEFAULT");
                        }
                        else if(nValue == 2)
                        {
                            cellVal = application.getString("ID_TILE");
                        }
                        else if(nValue == 3)
                        {
                            cellVal = application.getString("ID_CENTER");
                        }
                        else if(nValue == 4)
                        {
                            cellVal = application.getString("ID_STRETCH");
                        }
                    }
                    else if(node.getSubType() == 37)
                    {
                        // Three values are mapped here: 1 to yes, 2 to prompt and 3 to no.
                        int nValue = ( new Integer(cellVal) ).intValue();
                        if(nValue == 1)
                        {
                            cellVal = application.getString("ID_LC_Bits_Yes");
                        }
                        else if(nValue == 2)
                        {	
                            cellVal = application.getString("ID_LC_Bits_Prompt");
                        }
                        else if(nValue == 3)
                        {	
                            cellVal = application.getString("ID_LC_Bits_No");
                        }						
                    }                   
                    else if(node.getSubType() == 18)
                    {
						// The table renderer's shared helper maps the index. If parsing fails, the
						// message is printed and the unconverted string is shown.
						try
						{
							// convert the index value into its drive string
							int val = Integer.parseInt(cellVal);
							cellVal = LCTableCellRenderer.mapIndexToDriveString(val);
							
						}
						catch (NumberFormatException nfe)
						{
							System.out.println("Number Format exception that should not be! - LCTable.java");
						}                    	
                    }
                }
                
                // For example, a node named X with value "2" under subtype 37 reads "X = "
                // followed by the prompt string.
                cellVal = node.getName()
                          + " = " + cellVal;
                this.setText(cellVal);
                // Every data node shares one icon, whatever its type.
                this.setIcon(NALCommonUI.getImageIcon("LCData.gif"));
            }            
        }

        return this;
    }    
}
