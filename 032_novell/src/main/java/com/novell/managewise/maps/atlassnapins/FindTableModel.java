/*
 * Backs a Swing results table for a Find action: cell texts sit row after row in one flat vector,
 * and parallel vectors hold each cell's icon and the object entries. The constructor binds the
 * model to an Atlas client. It tries the tree selection first and then each list selection,
 * mapping entries from other namespaces into the Atlas namespace, and throws a
 * LinkedRuntimeException if none yields a client. Subclasses set m_findLabels and implement find
 * to fill the vectors. They call createCellRenderer once the table exists, so each column shows
 * its text with an icon and a tooltip for overlong text.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasclient.Client;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.utility.LinkedRuntimeException;

import java.awt.Component;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public abstract class FindTableModel extends AbstractTableModel {
   
   /**
    * Draws each cell with the selection or plain colours, the cell's icon, and a tooltip only when
    * the text would be clipped.
    */
   static class FindTableCellRenderer extends DefaultTableCellRenderer {
      private FindTableModel tableModel;
      
      public Component getTableCellRendererComponent(JTable table,
                                                      Object value,
                                                      boolean isSelected,
                                                      boolean hasFocus,
                                                      int row,
                                                      int column){
         
         if (isSelected) {
            setBackground(table.getSelectionBackground());
            setForeground(table.getSelectionForeground());
         }
         else {
            setBackground(table.getBackground());
            setForeground(table.getForeground());
         }

         TableColumn tc = table.getColumnModel().getColumn(column);

         // Cell values are cast to String, so the data vector must hold strings or null.
         setText((String) value);

         // The icon index uses the same row-major layout as the data vector, so m_images needs one
         // entry per cell: with 3 columns, row 2 column 1 reads index 7.
         Icon icon = (Icon) tableModel.getImageAt(row * tableModel.getColumnCount() + column);
         setIcon(icon);
                  
         /* If value is null the stringWidth() call below will */
         /* throw a NullPointerException */
         if(value == null ) return this;

         /* Set the tool tip for cells displaying too much */
         /* text. If the text's width (in pixels) fits in the column */
         /* then do NOT set the tool tip. */
         if (((String) value) != null &&
                getFontMetrics(getFont()).stringWidth(
                   (String) value) < tc.getWidth() - icon.getIconWidth() -
                   ICON_PADDING) {
            // The text fits when its pixel width is below the column width minus the icon width
            // minus ICON_PADDING. For example, a 120 px column with a 16 px icon leaves no tooltip
            // for text under 97 px. This check needs a non-null icon at that index.
            setToolTipText(null);
         }
         else {
            setToolTipText((String) value);
         }
         return this;         
      }
      
      FindTableCellRenderer(FindTableModel model) {
         this.tableModel = model;
      }
   }

   /**
    * Indexed by the PAGE, SEGMENT and COMPUTER constants below.
    */
   protected final static String[] m_allLabels = {AtlasHelper.getResourceString("Page"), 
                                                   AtlasHelper.getResourceString("Segment"),
                                                   AtlasHelper.getResourceString("Computer")};
   
   /**
    * Set by subclasses before the table is queried; its length is the column count and the stride
    * of the flat data vector.
    */
   protected String[] m_findLabels;
   
   protected Vector m_dataVector; 
   protected Vector m_objectEntry; 
   protected Vector m_images;
   
   protected static final int PAGE = 0;
   protected static final int SEGMENT = 1;
   protected static final int COMPUTER = 2;
   
   protected Shell m_shell;
   protected AtlasSnUtil m_atlasSnUtil;
   protected Client m_client;
   
   protected static final int ICON_PADDING = 7;
   
   /**
    * Implementations fill the data, icon and entry vectors for the given search type and
    * condition.
    */
   abstract void find(int type, String condition);
   
   FindTableModel(Shell s) {        
      try {
         m_dataVector = new Vector();
         m_objectEntry = new Vector();
         m_images = new Vector();
         
         m_shell = s;
         
         ObjectEntry currTreeSelection = s.getTreeSelection();
         ObjectEntryCollection currListSelections = s.getCurrentSelections();
         
         // A usable tree selection wins, and the list selections are not consulted.
         boolean atlasObjectFound = this.initialize(s,currTreeSelection);
         
         if(atlasObjectFound)
            return;
         
         if(currListSelections != null){
            ObjectEntryEnumeration entries = currListSelections.elements();
            if(entries != null){   
               // Stops at the first list entry that yields a client.
               while((entries.hasMoreElements()) && (!atlasObjectFound)){
                  ObjectEntry oe = entries.next();
                  if(oe != null)
                     atlasObjectFound = this.initialize(s,oe);
               }
               if(atlasObjectFound)
                  return;
            }
         }
         
         if(!atlasObjectFound)
            throw (new Exception("Could not initialize 'Find' launched on "+currTreeSelection));
      }catch(Exception e){
         // Every failure, including the no-client case, reaches the caller as an unchecked
         // LinkedRuntimeException carrying the original exception.
         throw (new LinkedRuntimeException(e.getMessage(),e));            
      }
   }
   
   /**
    * Returns true only when the Atlas utility and its client are both non-null. Each attempt
    * overwrites m_atlasSnUtil and m_client, even when it fails. An entry that cannot be mapped
    * into the Atlas namespace comes back null and gives false.
    */
   private boolean initialize(Shell s,ObjectEntry oe) throws Exception{
      boolean rc = false;
      
      NamespaceSnapin namespaceSnapin = oe.getObjectType().getNamespace();
      if ( ! (namespaceSnapin instanceof AtlasSn)){
         oe = CrossNamespaceSupport.mapObjectEntryToNamespace(oe,AtlasSnDefs.NAMESPACE_UNIQUE_ID);
         namespaceSnapin = s.getNamespaceSnapin(AtlasSnDefs.NAMESPACE_UNIQUE_ID);
      }
      
      if(oe != null){
         m_atlasSnUtil = ((AtlasSn)namespaceSnapin).getAtlasSnUtil(oe);
         if(m_atlasSnUtil != null){
            m_client = m_atlasSnUtil.getClient();
            if(m_client != null)
               rc = true;
         }
      }
      
      return rc;                  
   }
   
   public int getColumnCount() {
      return m_findLabels.length;
   }
   
   public String getColumnName(int column) {
      return m_findLabels[column];
   }

   public int getRowCount() {
      if (m_dataVector.size() == 0) {
         return 0;
      }
      // Integer division drops any partial row: 9 values with 3 labels give 3 rows.
      return m_dataVector.size() / m_findLabels.length;
   }
   
   public Object getValueAt(int row, int column) {
      if (m_dataVector.size() == 0) {
         // An empty store answers null for any indices instead of failing on the lookup.
         return null;
      } 
      return m_dataVector.elementAt((row * m_findLabels.length) + column);
   }
   
   protected void createCellRenderer(JTable table) {
      // Columns are found by header name, so each label must be distinct for every column to get
      // its own renderer.
      for(int i=0;i<this.getColumnCount();i++)
         table.getColumn(this.getColumnName(i)).setCellRenderer(new FindTableCellRenderer(this));
   }
   
   protected Object getDataAt(int index) {
      return m_dataVector.elementAt(index);
   }
   
   protected Object getObjectEntryAt(int index) {
      return m_objectEntry.elementAt(index);
   }

   protected Object getImageAt(int index) {
      return m_images.elementAt(index);
   }
   
   /**
    * Clears all three vectors together so data, icon and entry indices stay aligned.
    */
   protected void cleanupStorage(){
      m_dataVector.removeAllElements();
      m_images.removeAllElements();
      m_objectEntry.removeAllElements();
   }
   
   /**
    * The row indexes m_objectEntry directly, and the entry is resolved through the utility bound
    * when the model was built.
    */
   protected Object getViewObject(int row){
      ObjectEntry oe = (ObjectEntry)m_objectEntry.elementAt(row);
      return (Object) m_atlasSnUtil.getAtlasSnObject(oe);
   }
}
