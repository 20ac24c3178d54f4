package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.SortButtonRenderer;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**************************************************************************
* This is the panel for the GAMS labeller (only labels attributes)
***************************************************************************
*/
public final class AttributeLabelPanel extends AdminPage implements
   ItemListener
{
   private NDSNamespace ns;
   private ObjectEntry securityPolicyOE;
   private String securityPolicyObjectDN;
   private boolean readDataFinished;
   private boolean bool_NeedToReadData;

   private JTable theTable;
   private JComboBox jcb;
   private AttributeCellEditor ace;
   private AttributeTableModel atm;

   private boolean debug = false;

   /**************************************************************************
   * The constructor simply sets up our backpointer to the Snapin
   * for which we are providing a panel.  Setup initial data values as needed.
   *
   * @param info  the InitSnapinInfo object passed to the Snapin for
   *      initialization
   * @param pageSnapin  the AdminPageSnapin (singleton instance) for which we
   *      are providing a panel.
   * @param container  the NSObject for which we are a property page
   **************************************************************************
   */
   public AttributeLabelPanel( final InitSnapinInfo info,
      AdminPageSnapin pageSnapin, NSObject container )
   {
      super( info, pageSnapin, container );

      // The Security Policy object's entry. Its unrooted name is the DN passed to every GAMS call
      // on this page.
      securityPolicyOE = container.getObjectEntry();
      ns = (NDSNamespace)securityPolicyOE.getObjectType().getNamespace();
      securityPolicyObjectDN = ns.getUnrootedName(securityPolicyOE);

      this.setLayout( new BorderLayout() );

   }  // end of AttributeLabelPanel constructor

   /**************************************************************************
   * For various reasons (refresh, shutdown, etc) the whole page snap can be
   * asked if any of the children are dirty.
   *
   * @return always true
   **************************************************************************
   */
   protected boolean anyChildrenDirty()
   {
      // Always reports dirty, so updatePropertyBookButtons always marks the property book
      // modified.
      boolean status = true;

      debugPrint( "anyChildrenDirty", "Entering method" );

      return status;
   }  // end of anyChildrenDirty

   /**************************************************************************
   * Rights check for the page; no check is performed here.
   *
   * @throws SPIException if the current user does not have rights to the page
   **************************************************************************
   */
   protected void checkRights() throws SPIException
   {
      debugPrint( "checkRights", "Entering method" );
   }  // end check rights

   /*****************************************************************************
   * debugPrint
   *****************************************************************************
   */
   void debugPrint( String debugMsg )
   {
      if( debug == true )
      {
         System.out.println( "dev: " + debugMsg );
      }
   }  // end debugPrint

   /*****************************************************************************
   * debugPrint
   *****************************************************************************
   */
   void debugPrint( String methodName, String debugMsg )
   {
      if( debug == true )
      {
         System.out.println( "===================================================" );
         System.out.println( "dev: " + "Inside LabelsDefinitionPanel." + methodName );
         System.out.println( "dev: " + "" + debugMsg );
      }
   }  // end debugPrint

   /**************************************************************************
   * getAvailableLabels
   *
   * @param jcb combobox we should fill up with labels
   **************************************************************************
   */
   private void getAvailableLabels( JComboBox jcb )
   {
      // index is an in/out cursor. -1 starts the scan, and ScanHRLs writes the next position and
      // the label into the one-element arrays. The scan ends when the cursor is back at -1 or a
      // call fails.
      int err;
      int[] index = new int[1];
      String[] label = new String[1];

      index[0] = -1;

      do
      {
         err = GAMSWrap.ScanHRLs( 0, index, label );
         if( debug == true )
         {
            System.out.println(
               "LabelsDefinitionPanel.readData(), err: " + err + " label: " + label[0] );
         }

         // Only successful calls add an item, so a failure partway leaves the labels read so far
         // in the combo box.
         if( err == 0 )
         {
            jcb.addItem( label[ 0 ] );
         }

      } while ( err == 0 && index[ 0 ] != -1 );

      // The first error ends the scan and shows one message box; nothing is retried.
      if( err != 0 )
      {
         String errorMsg = MessageFormat.format(
            gams.getString( "READ_ALL_LABELS_ERROR_MSG" ), new Object[]
            { new Integer( err ), "ScanHRLs" } );
         NMsgBox nMsgBox = new NMsgBox(
            super.shell.getShellFrame(),
            gams.getString( "READ_ALL_LABELS_ERROR_TITLE" ), errorMsg,
            3, null, null );
         nMsgBox.show();
         setMyFocus();
      }

   }  // end of getAvailableLabel

   /**************************************************************************
   * getHandledAttributeNames
   *
   * @return the names of the attributes handled by this page
   **************************************************************************
   */
   public String[] getHandledAttributeNames()
   {
      debugPrint( "getHandledAttributeNames", "Entering method" );

      // The single tag this page reads and writes.
      String[] attrNames = new String[] { "masvNDSAttributeLabels" };

      return attrNames;
   }  // ends getHandledAttributeNames

   /**************************************************************************
   * itemStateChanged
   **************************************************************************
   */
   public void itemStateChanged( ItemEvent e )
   {
      // The combo box fires DESELECTED for the old item and SELECTED for the new one. Only
      // SELECTED writes, into column 1 of the row the cell editor holds as current.
      if( ( e.getSource() == jcb ) &&
         ( e.getStateChange() == ItemEvent.SELECTED ) )
      {
         int currRow = ace.getCurrentRow();

         if ( debug == true )
         {
            System.out.println( "AttributeLabelPanel.itemStateChanged()" );
         }

         String labelName = (String)jcb.getSelectedItem();
         atm.setValueAt( labelName, currRow, 1 );
      }
   }  // end of itemStateChanged

   /*****************************************************************************
   * killActive()
   *****************************************************************************
   */
   public boolean killActive()
   {
      debugPrint( "killActive", "Entering method" );

      // need to restore focus to something that has focus.
      setMyFocus();

      return true;
   }  // end of killActive

   /**************************************************************************
   * Layout any buttons and other controls we want on the property page.
   **************************************************************************
   */
   protected void layoutControls()
   {
      debugPrint( "layoutControls", "Entering method..." );

      JPanel jp = new JPanel( new BorderLayout() );
      String[] columns = new String[] {
         gams.getString( "NDS_ATTRIBUTE_TABLE_COLUMN" ),
         gams.getString( "NDS_ATTRIBUTE_LABEL_TABLE_COLUMN" ) };

      // Returning false from isManagingFocus lets Tab move focus out of the table instead of
      // between cells.
      theTable = NConeFactory.novellJTable( new JTable()
      {
         public boolean isManagingFocus()
         {
            return false;
         }  // end of isManagingfocus

      }, gams.getString( "ATTRIBUTE_LABEL_INSTRUCTIONS" ),
         "This is a table" );

      // Create table model
      atm = new AttributeTableModel( columns, this );
      // Setting the model creates the table columns, so column 1 exists for the editor setup
      // below.
      theTable.setModel( atm );

      // Create a combo box and add the label labels to it.
      TableColumn labelsColumn = theTable.getColumnModel().getColumn( 1 );
      jcb = new JComboBox();
      getAvailableLabels( jcb );

      // Use a heavyweight popup while editing
      jcb.setLightWeightPopupEnabled( false );

      // The combo box is not editable
      jcb.setEditable( false );
      // Added only after the combo box is filled, so selection changes caused by addItem never
      // reach itemStateChanged, which needs ace.
      jcb.addItemListener( this );

      // The same object edits and renders the label column, which lets the renderer show the live
      // combo box in the cell being edited. Cells not being edited render through the empty
      // JLabel.
      ace = new AttributeCellEditor( jcb, new JLabel( "" ) );
      labelsColumn.setCellEditor( ace );
      labelsColumn.setCellRenderer( ace );

      // So you only get one row selected in the table at a time.
      theTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

      // set the renderer so it renders buttonrenderer for all columns
      SortButtonRenderer renderer = new SortButtonRenderer();
      for ( int i = 0; i < theTable.getColumnCount(); i++ )
      {
         theTable.getColumnModel().getColumn( i ).setHeaderRenderer( renderer );
      }

      // Add the listener to the header
      JTableHeader header = theTable.getTableHeader();
      header.setReorderingAllowed( false );  // You can't move columns.
      header.addMouseListener( new HeaderListener( header, renderer, 0 ) );

      JScrollPane scrollPane = new JScrollPane();
      scrollPane.getViewport().add( theTable );

      jp.add( new NWrapLabel( gams.getString( "ATTRIBUTE_LABEL_INSTRUCTIONS" ) ),
         BorderLayout.NORTH );
      jp.add( scrollPane, BorderLayout.CENTER );

      this.add( jp );

   }  // end of layoutControls

   /**************************************************************************
   * readData: reads the attribute labels from GAMS (GetTagLabel)
   **************************************************************************
   */
   protected void readData()
   {
      // Holds the last button pressed in an error box. The loop stops once it is 2, and once it is
      // 1024 later read errors are skipped without a box. The start value 512 is neither, so the
      // first error shows a box.
      int buttonClicked = 512;
      debugPrint( "readData", "Entering method" );

      // Read the attribute labels
      try
      {
         AttributeDefinition[] defns =
            ((AdminNamespace)ns).getSchemaDefinition(securityPolicyOE).getAttributeDefinitions();

         // One GetTagLabel lookup per attribute in the schema definition of the policy object.
         for( int i = 0; i < defns.length && buttonClicked != 2; i++ )
         {
            int[] nativeError = new int[1];  // For msgBoxes.
            String[] label = new String[ 1 ];
            String currAttribute = defns[i].getName();
            int errorCode = GAMSWrap.GetTagLabel( securityPolicyObjectDN,
               "masvNDSAttributeLabels", currAttribute, nativeError, label );

            // An attribute whose label cannot be read gets no row, so it is never shown or saved.
            if( errorCode == 0 )
            {
               ((AttributeTableModel)theTable.getModel()).addRow( currAttribute, label[ 0 ] );
            }
            else
            {
               if (buttonClicked != 1024)
               {
               String errorMsg = MessageFormat.format(
                  gams.getString( "ATTRIBUTE_READ_LABEL_ERROR_MSG" ),
                  new Object[] { new Integer( errorCode ), "GetTagLabel", currAttribute } );
               NMsgBox nMsgBox = new NMsgBox(
                  super.shell.getShellFrame(),
                  gams.getString( "READ_LABEL_ERROR_TITLE" ), errorMsg,
                  8, null, null );
               nMsgBox.show();
               setMyFocus();
               buttonClicked = nMsgBox.getPressedButton();
               }
            }
         }
      }
      catch (SPIException e)
      {
      	// Rows added before the exception stay, and the sort below still runs on them.
      	e.printStackTrace();
         NMsgBox nMsgBox = new NMsgBox(
            super.shell.getShellFrame(),
            gams.getString( "READ_LABEL_ERROR_TITLE" ), e.toString(),
            3, null, null );
         nMsgBox.show();
         setMyFocus();
      }

      ((AttributeTableModel)theTable.getModel()).sortData();
   }  // end of readData

   /**************************************************************************
   * Write the label that was read for the input attr. into GAMS (SetTagLabel)
   *
   * @param attributeData
   * @returns true if it was successfully saved
   **************************************************************************
   */
   public boolean saveAttribute( AttributeData attributeData )
   {
      final String tagName = "masvNDSAttributeLabels";
      boolean successful = true;

      debugPrint(
           "DN: " + securityPolicyObjectDN +
         " attr: " + attributeData.getAttribute() +
         " label: " + attributeData.getLabel() );

      // Writes one attribute's label. Any non-zero code is shown in a message box and reported as
      // false.
      int errorCode = GAMSWrap.SetTagLabel( securityPolicyObjectDN, tagName,
         attributeData.getAttribute(), 0, attributeData.getLabel() );

      if( errorCode != 0 )
      {
         String errorMsg = MessageFormat.format(
            gams.getString( "ATTRIBUTE_SAVE_LABEL_ERROR_MSG" ),
            new Object[] { new Integer( errorCode), "SetTagLabel",
            attributeData.getLabel(), attributeData.getAttribute() } );
         NMsgBox nMsgBox = new NMsgBox(
            super.shell.getShellFrame(),
            gams.getString( "SAVE_LABEL_ERROR_TITLE" ), errorMsg,
            3, null, null );
         nMsgBox.show();

         successful = false;
      }

      return successful;
   }  // end of saveAttribute

   /**************************************************************************
   * saveData()
   **************************************************************************
   */
   public boolean saveData()
   {
      debugPrint( "saveData", "Entering method" );
      // Writes nothing. Labels are written by saveLabels, which the snapin's saveData calls.
      return( true );
   }  // end of saveData

   /**************************************************************************
   * saveLabels()
   **************************************************************************
   */
   public boolean saveLabels()
   {
      debugPrint( "saveLabels", "Entering method" );
      boolean successful = true;

      // Stops at the first attribute that fails to save. The page is marked clean only if every
      // modified row was written.
      successful = ((AttributeTableModel)theTable.getModel()).saveData();

      if ( successful == true )
      {
         propertyBook.setModified( false, pageSnapin );
      }

      return( successful );
   }  // end of saveLabels

   /**************************************************************************
   * setModified is called when a label is changed. It then
   * calls into the Property book to tell it that a change has been
   * made in the Labels pane.
   **************************************************************************
   */
   public void setModified()
   {
      propertyBook.setModified(true, pageSnapin);
   }  // end of setModified

   /**************************************************************************
   * setMyFocus
   **************************************************************************
   */
   private void setMyFocus()
   {
      Component parent;

      // Walks up the parents and gives focus to the first JDialog. It stops without focusing
      // anything once a JFrame is reached.
      for ( parent = this.getParent();
         !( parent instanceof JFrame );
         parent = parent.getParent() )
      {
         if ( parent instanceof JDialog )
         {
            parent.requestFocus();
            break;
         }
      }
   }  // end of setMyFocus

   /*****************************************************************************
   * shutdownSnapin()
   *****************************************************************************
   */
   public void shutdownSnapin()
   {
      debugPrint( "shutdownSnapin", "Entering method" );
      super.shutdownSnapin();
   }  // end of shutdownSnapin

   /*****************************************************************************
   * updatePropertyBookButtons()
   *****************************************************************************
   */
   public void updatePropertyBookButtons()
   {
      debugPrint( "updatePropertyBookButtons", "Entering method" );

      // anyChildrenDirty always returns true, so this branch always marks the page modified.
      if ( anyChildrenDirty() == true )
      {
         propertyBook.setModified( true, pageSnapin );
      }
      else
      {
         propertyBook.setModified( false, pageSnapin );
      }

   }  // end of updatePropertyBookButtons

}  // end of AttributeLabelPanel
