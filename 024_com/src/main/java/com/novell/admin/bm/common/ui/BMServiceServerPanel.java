package com.novell.admin.bm.common.ui;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.table.DefaultTableModel;

/**
 * Class BMServiceServerPanel.
 * Shows the servers of a service in a table, with a tool bar
 * of buttons to add servers to and remove servers from the list.
 *
 */
public final class BMServiceServerPanel extends AdminPage implements ActionListener 
{
  private final String NEW_BUTTON_ICON = "new24.gif";
  private final String DELETE_BUTTON_ICON = "delete24.gif";
  private final String SERVER_TABLE_HEADER = "Servers:";
  private final String ADD_TOOL_TIP = "Add a server to this service";
  private final String DELETE_TOOL_TIP = "Remove a server from this service";
  private final String TABLE_COLUMN_NAME = "Name";
  private final String NCP_SERVER_CLASS_TYPE = "NCP Server";

  // array of Rights attributes for this object
  private Rights [] m_rights;
  // can the object be modified?
  private boolean m_canModify;

  /**
   * The shell frame is kept as the parent for the object browser.
   */
  private Shell m_shell;
  private JFrame m_frame;
  private NDSNamespace ns = null;
  private NSObject theObject;
  private BMServiceServerUIData bmServiceServerUIData;
  private JComboBox m_comboMaster;
  private JToolBar m_toolBar;
  private JButton m_addButton, m_deleteButton;
  private JTable m_table;
  private DefaultTableModel m_tableModel;
  /**
   * This vector mirrors the table's names. Adding and deleting keep the two in step.
   */
  private Vector m_vServerList;

  public BMServiceServerPanel (InitSnapinInfo snapinInfo, 
      AdminPageSnapin snapin, NSObject obj,NDSNamespace ns) 
  { super (snapinInfo,snapin, obj);
    m_shell = snapinInfo.getShell();
    m_frame = m_shell.getShellFrame();
    setLayout( new BorderLayout() );

    m_canModify = true;
    this.ns = ns;
    theObject = obj;
    bmServiceServerUIData = new BMServiceServerUIData(this.ns, obj);
    m_vServerList = new Vector();

  }//end constructor

  /** 
   * is called when enter key is hit or when any buttons pressed.
   */
  public void actionPerformed(ActionEvent e) 
  {
    // The same listener is registered on both buttons. The source decides which action runs.
    Object src = e.getSource();

    boolean bChanged = false;
    if (src == m_addButton) 
    {
      bChanged = addButtonPressed();
    }
    if (src == m_deleteButton) 
    {
      bChanged = deleteButtonPressed();
    }
    // The property book is marked modified only when a row was actually added or removed.
    if(bChanged)
    { super.propertyBook.setModified( true, super.pageSnapin);
    }
  }//end actionPerformed()
  
  private boolean addButtonPressed()
  {
    // Container classes are also in the filter, but only entries whose type is NCP Server get
    // added.
    String[] filter = { NCP_SERVER_CLASS_TYPE,"domain", "Organization", "Organization Unit"};
    ObjectEntry parent = theObject.getObjectEntry().getParent();
    System.out.println("Parent name = " + parent.getFullName());
    ObjectEntrySelector browser = new ObjectEntrySelector(m_frame, parent);
    browser.setSelectionMode(2);
    browser.setFederationMode(1);
    browser.setFilter(null,filter);
      
    browser.show();
    ObjectEntry[] servers = browser.getSelectedObjectEntries();

    int numOfServers = 0;
    boolean bAdded = false;
    
    if(servers != null)
    {
      numOfServers = servers.length;
      String[] col = new String[1];
      for(int i=0; i<numOfServers; i++)
      {
        String classType = servers[i].getObjectType().getName();
        if(classType.equals(NCP_SERVER_CLASS_TYPE))
        {
          // drop everything up to the first '/' of the full name
          String name = servers[i].getFullName();
          int index = name.indexOf("/");
          col[0] = name.substring(index+1);
          
          // Duplicates are compared without regard to case, against the names already in the
          // table.
          if(!isInServerList(col[0]))
          {
            bAdded = true;
            // addRow copies the array's elements into a new row Vector, so the same array can be
            // reused on each pass.
            m_tableModel.addRow(col);
            m_vServerList.addElement(new String(col[0]));
          }
        }
      }
      // Returns true if at least one new server was added. It returns false when the browser
      // returns null or every pick was skipped.
      return bAdded;
    }
    else
      return bAdded;
  }//end addButtonPressed()

  protected void checkRights () throws SPIException 
  {
  }//end checkRights

  private JPanel createTablePanel() 
  {      
     m_tableModel = new DefaultTableModel() ;
  
     m_table = new JTable(m_tableModel);
     m_table.setName("table");
     m_tableModel.addColumn(TABLE_COLUMN_NAME);

     // Single selection means the delete button always removes exactly one row.
     m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

     m_table.setShowHorizontalLines(false);
     m_table.setShowVerticalLines(true);

     m_table.getSelectionModel();
     JScrollPane scrollPanel = new JScrollPane();
     scrollPanel.getViewport().add(m_table);
     JPanel panel = new JPanel( new BorderLayout());
     panel.setBackground(Color.white);
     panel.add(scrollPanel, "Center");

     return panel;
  }//end createTablePanel()


  // method : createToolBarPanel internal call
  // return : JPanel -- containing the add and delete buttons
  private JPanel createToolBarPanel() 
  {
    /* setup the tool bar here -- */

    String toolTip = ADD_TOOL_TIP;
    m_addButton = new JButton (new ImageIcon(uicommon.getCachedImage(NEW_BUTTON_ICON)));
    m_addButton.setToolTipText(toolTip);
    m_addButton.setMargin (new Insets (0, 0, 0, 0));
    m_addButton.getAccessibleContext().setAccessibleName(toolTip);

    toolTip = DELETE_TOOL_TIP;
    m_deleteButton = new JButton ( new ImageIcon(uicommon.getCachedImage(DELETE_BUTTON_ICON))); 
    m_deleteButton.setToolTipText(toolTip);
    m_deleteButton.setMargin (new Insets (0, 0, 0, 0));
    m_deleteButton.getAccessibleContext().setAccessibleName(toolTip);

    m_toolBar = new JToolBar ();
    m_toolBar.add( m_addButton);
    m_toolBar.addSeparator( new Dimension(3,3));
    m_toolBar.add( m_deleteButton);

    JPanel jp = new JPanel(new BorderLayout());
    jp.add( m_toolBar);

    ToolTipManager toolManager = ToolTipManager.sharedInstance();
    // This setting is on the shared instance, so it applies to every tooltip in the application,
    // not only these buttons.
    toolManager.setLightWeightPopupEnabled(false);
    return( jp);
  }//end createToolBarPanel()

  private boolean deleteButtonPressed()
  {
    
    boolean bDelete = false;
    
    int selectedRow = m_table.getSelectedRow();
    int rowCount = m_table.getRowCount();
    int iCol = 0;

    // getSelectedRow returns -1 when nothing is selected, so nothing is deleted in that case.
    if(rowCount > 0 && selectedRow >= 0 && selectedRow < rowCount)
    {
      String name = (String)m_tableModel.getValueAt(selectedRow, iCol);
      m_tableModel.removeRow(selectedRow);
      bDelete = true;
      // Only the first name that matches regardless of case is removed from the vector, matching
      // the single table row just removed.
      for(int i=0; i<m_vServerList.size(); i++)
      {
        if(name.equalsIgnoreCase((String)(m_vServerList.elementAt(i))))
        {
          m_vServerList.removeElementAt(i);
          break;
        }  
      }
    }
    return bDelete;
  }//end deleteButtonPressed()
  

  public String[]  getHandledAttributeNames()
  {  
    return(null);
  }//end getHandledAttributeNames()



  // getIcon internal call
  private ImageIcon getIcon(String fileName) 
  {
    // The leading slash makes the path absolute from the classpath root. If the file is missing,
    // null is returned.
    String path = "/com/novell/admin/bm/common/images/";

    URL url = this.getClass().getResource(path+fileName);
    if (url == null) 
    {
      System.err.println("Panel can't open icon file:");
      System.err.println(path+fileName);
      return null;
    }
    else 
    {
      return new ImageIcon(url);
    }
  }//end getIcon()

  /**
   * The search is linear, ignores case, and stops at the first match.
   */
  private boolean isInServerList(String name)
  {
    int count = m_tableModel.getRowCount();
    boolean bFound = false;
    int iCol = 0;
    for(int i=0; (i<count && !bFound); i++)
    {
      String oldName = (String)m_tableModel.getValueAt(i, iCol);
      if(oldName.equalsIgnoreCase(name))
        bFound = true;
    }
    return bFound;
  }

  /* 
   * public method : killActive - defers to the base class
   * return  : the base class result
   * param : none
  */
  public boolean killActive()
  {
     return super.killActive();
  }//end killActive()


  // method : layoutControls
//called by base
  protected void layoutControls ()
  {
    // The tool bar and table panels must be built before the listeners are added, because they
    // create the buttons and the table model.
    JPanel compositePanel = new JPanel (new GridBagLayout ());
    JPanel jpTool = createToolBarPanel ();
    JPanel jpTable  = createTablePanel ();
    String label = SERVER_TABLE_HEADER;
    Constraints.constrain(compositePanel, 
    				 new JLabel(label),0,0,
    				 1,1,GridBagConstraints.NONE,
    				 GridBagConstraints.WEST,
    				 0.0, 0.0, 0,0, 5, 5,
                     0, 5);
    // The label and the tool bar share row 0, and the table spans the rows below them.
    Constraints.constrain(compositePanel, jpTool, 3,0,
    		 1,1,GridBagConstraints.NONE, 
    		 GridBagConstraints.EAST,
    		 0.0, 0.0, 0, 0, 5, 255,
    		 0, 5);
    Constraints.constrain(compositePanel, jpTable, 0,1,
    		 4,3,GridBagConstraints.BOTH, 
    		 GridBagConstraints.SOUTH,
    		 1.0, 1.0,
    		 0, 0, 2, 5, 20, 5);
    m_addButton.addActionListener (this);
    m_deleteButton.addActionListener (this);
    add(compositePanel);
  }//end layoutControls()


  // method : outputMsg -- shows a message box with the given title,
  // message and type
  public void outputMsg(String MsgTitle, String Msg, int MsgType )
  {
    NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
    mb.setVisible(true);
  }


  /*
  * remarks : saves the server list data
  * parameters - none
  * return  : true for success
  *           false for failure
  **/
  public boolean putNDSData()
  {
          // The server list reaches NDS only through this call, which the snapin's saveData makes.
          boolean ok = bmServiceServerUIData.putNDSData();
          return(ok);
  }


  protected void readData (){ }//end readData()

  /**
   * Returns true without writing anything. Writing is done through putNDSData.
   */
  @Override
  public boolean saveData() {
	return true;
}//end saveData()


  // method : setActive
  // called by base classes when panel is gaining (and losing(false)) focus
  public void setActive (boolean isFirstTimeShown) 
  {
    super.setActive(isFirstTimeShown);
    // load the server list from NDS the first time the tab is shown
    if (isFirstTimeShown) 
    {
    	    // If reading fails, the list keeps its previous contents, which are empty from the
    	    // constructor, and the table stays empty.
    	    boolean bOK = bmServiceServerUIData.getNDSData();
        if(bOK)
        {
          m_vServerList = bmServiceServerUIData.getServerList();
        }
        String[] col = new String[1];
        // Rows are appended without clearing the table, which is fine because this runs only on
        // the first showing.
        for(int i=0; i<m_vServerList.size(); i++)
        {
          col[0] = (String)m_vServerList.elementAt(i);
          m_tableModel.addRow(col);
        }
    }
  }//end setActive()

  // method : shutdownSnapin
  // called by the base class when our parent snapin is shutting down
  public void shutdownSnapin()
  {
     super.shutdownSnapin();
  }//end shutdownSnapin()


}//end class BMServiceServerPanel
