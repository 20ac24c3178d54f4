package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 *class <code> MapDescriptionWindow </code>
 */
class MapDescriptionWindow extends JFrame
{
  /**
   * setServerList must be called before a window is built, because buildHash reads this list.
   */
  private static Vector        servers = null;
  private static String        viewString = null;

  private Hashtable            hash = null ;     //servers to be hashed by 'level'
  private JTree                tree = null;
  private MapDescriptionTreeNode mainNode = null;
  private JMenu                file =null;
  private JMenu                view = null;
  private JMenu                help = null;
  private JMenuItem            exit = null;
  private JMenuItem            expand = null;
  private JMenuItem            collapse = null;
  private JMenuItem            mapHelp = null;
  private boolean              bStopExpanding = false;
  private JEditorPane          ta  = null;
  private JScrollPane          textPane = null;


  /**
   *@param windows title   
   */
  MapDescriptionWindow(String title)
  {
    super(title);
    // The table must exist before layoutControls, which hands it to the selection listener.
    buildHash();                   // build hash of servers by level.
    layoutControls();
    MapResourceWorker.setAccessible(getAccessibleContext(),MapResourceWorker.get508String("MAP_DESCRIPTIONWND_NAME"),  MapResourceWorker.get508String("MAP_DESCRIPTIONWND_DESCRIPTION"));

    setBounds(120, 120, 450,450); // x, y, width, height   
    setVisible(true);
    setIconImage(uicommon.getImage("Desc.gif"));      
  }//EndOf MapDescriptionWindow()


  /**
   * Lays out the menu, the tree and the description pane
   */
  private void layoutControls()
  {
    buildMenu(); //Adds menu to JMenuBar 
    ta = new JEditorPane("text/html", "")
    {
      public Dimension getPreferredScrollableViewportSize()
      {
        // The description pane asks for the full frame width and a height of 75 pixels.
        return new Dimension(MapDescriptionWindow.this.getSize().width, 75);
      }

    };
    ta.setEditable(false);
    textPane = new JScrollPane(ta);
    MapResourceWorker.setAccessible(ta.getAccessibleContext(),MapResourceWorker.get508String("MAP_DESCRIPTIONSTATUS_NAME"),  MapResourceWorker.get508String("MAP_DESCRIPTIONSTATUS_DESC"));


    //Add Tree Portion here
    mainNode = new MapDescriptionTreeNode(viewString, uicommon.getImage("Workstation Inventory.gif")); 
    tree = new JTree(mainNode);

    ToolTipManager.sharedInstance().registerComponent(tree);
    tree.setBorder(new EtchedBorder());
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);


    tree.setCellRenderer(new MapDescriptionTreeCellRenderer());  //to draw correctly in tree
    // The row height is the current row height plus 15 pixels.
    tree.setRowHeight(tree.getRowHeight() + 15);
    tree.addTreeSelectionListener(new MapDescriptionTreeEventListener(this, hash));

    // The root is at level 0, so this selects row 0; the selection event builds the first level of
    // the tree.
    TreePath roPath = tree.getPathForRow(mainNode.getLevel()); 
    tree.setSelectionPath(roPath);  

    JScrollPane sp = new JScrollPane(tree);
    MapResourceWorker.setAccessible(tree.getAccessibleContext(),MapResourceWorker.get508String("MAP_DESCRIPTIONTREE_NAME"), MapResourceWorker.get508String("MAP_DESCRIPTIONTREE_DESCRIPTION")); 


    //top & bottom!
    JSplitPane jsp = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    jsp.setTopComponent(sp);   
    jsp.setBottomComponent(textPane);
    jsp.setContinuousLayout(true);
    // The divider starts 330 pixels down, inside the initial 450 pixel frame.
    jsp.setDividerLocation(330);
    getContentPane().add(jsp, BorderLayout.CENTER);

  }//EndOf layoutControls()


  /**
   *Builds Menu Bar   
   */
  private void buildMenu()
  {
    JMenuBar mb = new JMenuBar();
    setJMenuBar(mb);

    //=============Build File Menu
    String s = MapResourceWorker.getDescriptionString("MAP_DESCRIPTIONMNU_FILE");
    String hotKey = Loc.removeHotChar(s); 
    file = new JMenu();
    Loc.setText(file,s);
    MapResourceWorker.setAccessible(file.getAccessibleContext(), hotKey, hotKey);


    s  = MapResourceWorker.getDescriptionString("MAP_DESCRIPTIONMNU_EXIT");
    hotKey = Loc.removeHotChar(s); 
    exit = new JMenuItem();
    Loc.setText(exit, s);
    MapResourceWorker.setAccessible(exit.getAccessibleContext(), hotKey, hotKey);
    exit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ae)
      {
        // Closes only this window.
        dispose();
      }
    });
    file.add(exit);

    //=======View Menu
    s  = MapResourceWorker.getDescriptionString("MAP_DESCRIPTIONMNU_VIEW");
    hotKey  = Loc.removeHotChar(s); 
    view = new JMenu();
    Loc.setText(view, s);
    MapResourceWorker.setAccessible(view.getAccessibleContext(), hotKey, hotKey);

    s  = MapResourceWorker.getDescriptionString("MAP_DESCRIPTIONMNU_EXPANDALL");
    hotKey = Loc.removeHotChar(s); 
    expand = new JMenuItem();
    Loc.setText(expand, s);
    expand.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
    MapResourceWorker.setAccessible(expand.getAccessibleContext(), hotKey, hotKey);


    s = MapResourceWorker.getDescriptionString("MAP_DESCRIPTIONMNU_COLLAPSEALL");
    hotKey = Loc.removeHotChar(s); 
    collapse = new JMenuItem();
    Loc.setText(collapse, s);
    collapse.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
    MapResourceWorker.setAccessible(collapse.getAccessibleContext(), hotKey, hotKey);


    view.add(expand);
    view.add(collapse);

    s   = MapResourceWorker.getDescriptionString("MAP_DESCRIPTIONMNU_HELP");
    hotKey = Loc.removeHotChar(s); 
    help = new JMenu();
    Loc.setText(help, s);
    MapResourceWorker.setAccessible(help.getAccessibleContext(), hotKey, hotKey);


    s  = MapResourceWorker.getDescriptionString("MAP_DESCRIPTIONMNU_MAPHELP"); 
    hotKey = Loc.removeHotChar(s); 
    mapHelp = new JMenuItem();
    Loc.setText(mapHelp, s);
    mapHelp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
    MapResourceWorker.setAccessible(mapHelp.getAccessibleContext(), hotKey, hotKey);
    help.add(mapHelp);


    mb.add(file);
    mb.add(view);
    mb.add(help);

    // One listener serves all three items and tells them apart by event source.
    MenuListener meL =  new MenuListener();

    expand.addActionListener(meL);
    collapse.addActionListener(meL);
    mapHelp.addActionListener(meL);

  }   //ENDOF buildMenu()

  /**
   *Builds the Hashtables with all Severrs at different levels  
   */
  private void buildHash()
  {
    Vector vectorOfServers = null;
    Info server = null;
    // Keys are Integer levels; each value is a Vector of ServerInfo in the order of the server
    // list.
    hash = new Hashtable(12);

    int size = servers.size();
    for(int i = 0 ; i < size; i++)
    {
      // Every element of the list must be a ServerInfo.
      server = (ServerInfo)servers.elementAt(i);
      System.out.print(server.getIdentity());
      Integer key = new Integer(server.getLevel());  
      if( hash.containsKey(key))
      {
        ((Vector) hash.get(key)).addElement(server);
        System.out.println("Added to existing vector: " + key);
      }
      else
      {
        vectorOfServers = new Vector(16);
        vectorOfServers.addElement(server);
        hash.put(key, vectorOfServers);
        System.out.println("Created new vector & hash key of: " + key);
      }
    }
  }//EndOf buildHash()


  /**
   *@param vector of servers     
   *@param string representing the view   
   */
  public static void setServerList(Vector vector, String view)
  {
    servers = vector;
    viewString = view;
  }//EndOf setServerList()


  /**
   *@return the vector of servers   
   */
  public static Vector getServerList()
  {
    return servers;
  }//EndOf getServerList()
  

  /**
   *@return the View String  
   */
  public static String getMapView()
  {
    return viewString;
  }//EndOf getMapView()
  
  /**
   *class <code> MenuListener </code>    
   */
  class MenuListener implements  ActionListener
  {
    /**
     * Only the first expandAll walks the rows to build the nodes; later calls just expand.
     */
    boolean firstTime = true; 
    public void actionPerformed (ActionEvent ae)
    {
      Object who = ae.getSource();
      if( who == expand)
      {
        expandAll();
      }
      else if(who == collapse)
      {
        collapseAll();
      }
      else      //help
      {
        Locale.getDefault().getLanguage();

        DesktopService.launchHelp("novellzenworks","maptool");
      }
    }//EndOf actionPerformed()


    /**
     *Expand the tree completely
     */
    void expandAll()
    {
      //if user expand's tree for the 1st time, and there are "lower level none-drawn servers"" in the forest
      //We need to select these servers so they get drawn BEFORE expanding!

      int i = 0;
      if(firstTime)
      {
        // Selecting each row builds its children. The loop ends only when the listener calls
        // stopTreeAutoExpanding, which happens when a selection with no node reaches it, for
        // example after passing the last row.
        while(!bStopExpanding)
        {
          TreePath tp = tree.getPathForRow(i);
          tree.setSelectionPath(tp);  //selecting fires an event!
          i++;
        }
        System.out.println("break expanding... " + i);

        firstTime = false;
      }
      // The row count is read on every pass because expanding adds rows.
      for(int j = 0 ; j < tree.getRowCount(); j++)     //ROWS may now be bigger!
        tree.expandRow(j);

    }//EndOf expandAll()


    /**
     *collapse the tree completely
     */
    void collapseAll()
    {
      // Collapsing from the bottom up keeps the indices of the rows not yet visited unchanged; row
      // 0, the root, stays expanded.
      for(int i =(tree.getRowCount() - 1); i >= 1; --i)      //don't collapse root
        tree.collapseRow(i);

    }//EndOf collapseAll
  }


  /**
   * Stops the automatic expansion of the tree
   * @param b  ignored; expansion is always stopped
   */      
public void stopTreeAutoExpanding(boolean b)
  {
    // The flag is set here and is not reset anywhere else in this class.
    bStopExpanding = true;
  }   //EndOf stopTreeAutoExpanding

  /**
   * Shows the node description and sets the accessible description
   * @param toolTip  the text to show
   * @param accDesc  the accessible description
   */
public void setStatusMsg(String toolTip, String accDesc)
  {
    if( ta != null)
    {
      ta.setText("");   //otherwise, new text gets added!    
      ta.setText(toolTip);

      // Moves the caret back to the start so the pane shows the top of the new text.
      ta.setCaretPosition(0);
      MapResourceWorker.setAccessible(ta.getAccessibleContext(),MapResourceWorker.get508String("MAP_DESCRIPTIONSTATUS_NAME"),  accDesc);
    }
  }//EndOf setStatusMessage()
}//EndOf MapDescriptionWindow
