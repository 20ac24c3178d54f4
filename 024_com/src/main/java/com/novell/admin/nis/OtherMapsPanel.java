/*
 * Builds a panel holding a two-column table (a check box and a map name) and an Add button, all
 * backed by the shared Migrate.otherMapVector. Add opens a modal AddMapsDialog, and if the vector
 * has grown afterwards, a checked row is appended for its last element. Pressing Enter or
 * double-clicking a checked row looks up that map by name and opens a modal OtherMapDetails to
 * edit the MapInfo in place. getOtherMapsPanel must run before any event arrives, because it
 * creates the table and the model the handlers use.
 */
package com.novell.admin.nis;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

class OtherMapsPanel implements MouseListener, KeyListener, ActionListener, MigrationConstantIfc{

    /**
     * The header texts are filled by the MapTableModel constructor and read by its getColumnCount
     * and getColumnName, so the array length of 2 sets the column count.
     */
    String columnNames[]=new String[2];
    Vector otherMapVector = Migrate.otherMapVector;
    Vector map_vector     = Migrate.mapVector;     
    
    MapTableModel   map_model;
    NJTable         otherMapTable;
    
    JFrame          parentFrame;
    
    /**
     * Keeps only the owner frame for the Add dialog. The table and model are created later, in
     * getOtherMapsPanel.
     */
    public OtherMapsPanel(JFrame frame) {
      parentFrame = frame;
      
    }
    
    public JPanel getOtherMapsPanel()
    {      
      GridBagLayout g=new GridBagLayout();
      GridBagConstraints c=new GridBagConstraints();
      JPanel otherMapsPanel=new JPanel(g);
      
      map_model=new MapTableModel(this);
                  
      otherMapTable = new NJTable(map_model){
          // Returning false lets Tab move focus out of the table instead of from cell to cell.
          public boolean isManagingFocus()
          {
              return false;
          }    
      };
      
      // This caps the check box column at 75 pixels, so the map name column gets most of the
      // 400-pixel viewport.
      otherMapTable.getColumnModel().getColumn(0).setMaxWidth(75);
      otherMapTable.setPreferredScrollableViewportSize(new Dimension(400, 150));
      JScrollPane otherMapsPane = new JScrollPane(otherMapTable);
      otherMapTable.addMouseListener(this);
      otherMapTable.addKeyListener(this);
      
      c.gridwidth=2;
      c.fill=GridBagConstraints.BOTH;
      c.insets=new Insets(10,10,10,10);
      g.setConstraints(otherMapsPane,c);
      otherMapsPanel.add(otherMapsPane);
                 
      Dimension mapsButtonSize = new Dimension(80,25);
      JButton add_button=new JButton(NFSMigrationResources.getString(NFSMigrationResources.Add));
      NConeFactory.novellJButton(add_button,add_button.getText(),"");
      // The command is set explicitly, so actionPerformed matches "add" whatever the localized
      // button label is.
      add_button.setActionCommand("add");
      add_button.setMaximumSize(mapsButtonSize);
      add_button.setMnemonic('A');
      add_button.addActionListener(this);
      c.gridwidth=GridBagConstraints.REMAINDER;
      c.fill=GridBagConstraints.NONE;
      g.setConstraints(add_button,c);      
      otherMapsPanel.add(add_button);
      
      return otherMapsPanel;
    }        
    
    public void actionPerformed(ActionEvent e) 
    {
        
       // Because the dialog is modal, setVisible blocks until it closes, so the size comparison
       // below sees its effect. For example, with 3 entries before and 4 after, a checked row is
       // added for the element at index 3. Only one row is added, for the last element.
       if (e.getActionCommand().equals("add")) {
           int beforeAdding = otherMapVector.size();
           AddMapsDialog amd = new AddMapsDialog(parentFrame,NFSMigrationResources.getString(NFSMigrationResources.AddMap), true);
           amd.addWindowListener(new WindowAdapter() {
               public void WindowClosing(WindowEvent e) {              
               }
           });
           amd.pack();
           amd.setVisible(true);
           
           int afterAdding = otherMapVector.size();
           if(afterAdding  >beforeAdding) {
               Object[] row_d_List = new Object[2];
               row_d_List[0] = new Boolean(true);
               row_d_List[1] = new String(((MapInfo)otherMapVector.elementAt(afterAdding - 1)).mapName);
               map_model.addRow(row_d_List);
           }           
       }
    }
    
    public void keyPressed(KeyEvent ev) {
        int keyCode = ev.getKeyCode();
         
        // Enter opens the details for the selected row. With no selection, getSelectedRow returns
        // -1 and nothing happens.
        if(keyCode == KeyEvent.VK_ENTER) {
            int k_selectedRow = otherMapTable.getSelectedRow();
            if(k_selectedRow < 0)
                return;
            // Column 0 holds the Boolean placed there when the row was added, so this cast relies
            // on that row layout.
            Boolean isSelected = (Boolean)otherMapTable.getValueAt(k_selectedRow,0);    
           
            // Unchecked rows are skipped, so only maps selected for migration can have their
            // details edited.
            if(isSelected.booleanValue()) {
                int arrayIndex = searchMapDetails((String)otherMapTable.getValueAt(k_selectedRow,1));
                MapInfo selected_mapInfo = (MapInfo)otherMapVector.elementAt(arrayIndex);
                OtherMapDetails map_details_dialog = new OtherMapDetails(null,arrayIndex,true);
                map_details_dialog.addWindowListener(new WindowAdapter() {
                    public void WindowClosing(WindowEvent e) {                      
                    }               
                });
                map_details_dialog.pack();
                map_details_dialog.setVisible(true);
            }
        }
    }
             
    public void keyReleased(KeyEvent e) {
    }
           
    public void keyTyped(KeyEvent e) {
    }       

    public void mouseClicked(MouseEvent e) {
       int clickCount = e.getClickCount();
       
       // Single clicks are left to the table for selecting rows and toggling the check box. Only a
       // double-click or more opens the details.
       if(clickCount>1) {
           int selectedRow = otherMapTable.getSelectedRow();
           if(selectedRow < 0)
               return;
           Boolean isSelected=(Boolean)otherMapTable.getValueAt(selectedRow,0);
           
           if(isSelected.booleanValue()) {
               int arrayIndex = searchMapDetails((String)otherMapTable.getValueAt(selectedRow,1));
               MapInfo selected_mapInfo = (MapInfo)otherMapVector.elementAt(arrayIndex);
               OtherMapDetails map_details_dialog = new OtherMapDetails(null,arrayIndex,true);
               map_details_dialog.addWindowListener(new WindowAdapter() {
                   public void WindowClosing(WindowEvent e) {
                       
                   }               
               });
               map_details_dialog.pack();
               map_details_dialog.setVisible(true);
           }
       }       
    }
    
    /**
     * Returns the index of the first entry whose mapName equals name, ignoring case. For example,
     * with entries "hosts" and "Services", the name "services" gives 1. The loop has no bound, so
     * name must be present in otherMapVector.
     */
    int searchMapDetails(String name) {
        int arrayIndex=0;
        boolean found = false;
        
        while(!found) {
            MapInfo mapInfo=(MapInfo)otherMapVector.elementAt(arrayIndex);
            if((mapInfo.mapName).equalsIgnoreCase(name)) {
                found = true;
            }
            else
                arrayIndex++;
        }
        
        return arrayIndex;
    }   

    public void mouseEntered(MouseEvent e) {              
       
    }
    
    public void mouseExited(MouseEvent e) {
       
    }
         
    public void mousePressed(MouseEvent e) {
        
                
    }
    
    public void mouseReleased(MouseEvent e) {
               
        
    }
             
    /**
     * Supplies the table's headers and editing rules, taking its column names from the owner
     * panel's columnNames array.
     */
    static class MapTableModel extends DefaultTableModel implements MigrationConstantIfc {
                
        private OtherMapsPanel ownerPanel;
        
        MapTableModel( OtherMapsPanel otherMapsPanel) {
            ownerPanel=otherMapsPanel;
            
            ownerPanel.columnNames[0]=NFSMigrationResources.getString(NFSMigrationResources.Selected);
            ownerPanel.columnNames[1]=NFSMigrationResources.getString(NFSMigrationResources.MapName);            
        }
        
        /**
         * Only column 0, the check box, can be edited. Map names stay read-only, since they are
         * the keys for searchMapDetails.
         */
        public boolean isCellEditable(int row, int col) {
            if(col>0)
                return false;
            return true;
        }       
        
        public int getColumnCount() {
            return ownerPanel.columnNames.length;
        }// getColumnCount()
        
        public String getColumnName(int column){
            return ownerPanel.columnNames[column];
        }// getColumnName()
        
        /**
         * Reports the class of the value in row 0, so column 0 is typed Boolean and the table
         * renders it as a check box.
         */
        public Class getColumnClass(int c) {
            return getValueAt(0, c).getClass();
        }// getColumnClass
      }// class MapTableModel
}//class OtherMapsPanel
