/*
 * Presents a two-pane file manager window: the left pane shows fileListing[0] and the right pane
 * shows fileListing[1]. Each pane has an editable path combo box, an up-directory button and a
 * JList, and menus, a toolbar and a right-click popup offer open, cut, copy, paste, delete,
 * rename, properties, new folder and transfer. Menu items, toolbar buttons, popup items, keys and
 * mouse clicks all lead into a small set of shared action methods. These call the two FileListing
 * objects, then re-read a pane, resize its list model and recompute enabled actions through
 * enableUIItems. The static selectedList names the pane the next action targets, and focus, mouse
 * and key handlers set it before actions index fileListing with it. Frame size, location, divider
 * position and defaultTool are loaded from a serialized settings file in the constructor and
 * written back by cleanUp.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.ShellLifecycleListener;
import com.novell.zenworks.desktop.common.ui.ZenworksAboutDialog;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.zfd4.zencomm.JNIZENUtil;
import com.novell.zenworks.inventory.help.HtmlHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.MissingResourceException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FileTransferUI extends JFrame implements ActionListener
{
    /**
     * Index of the pane that actions apply to: 0 for the left list, 1 for the right list, -1
     * before any pane has been chosen. It is static, so every window shares it. enableUIItems and
     * the mouse, key and focus handlers overwrite it, and so do several actions. Code that indexes
     * fileListing with it needs it to be 0 or 1 first.
     */
    static int selectedList = -1;
    private ImageLocation iLocation;
    private static int leftListIndex;
    private static int rightListIndex;
    /**
     * The two listings behind the panes, index 0 for the left and 1 for the right; the cell
     * renderers receive this same array and draw each row from it.
     */
    private FileListing[] fileListing;
    /**
     * The list models carry no file data, only a row count: setSize fills them with empty entries
     * so each JList knows how many rows exist, and FTPListCellRenderer paints each row from
     * fileListing. After any directory re-read the matching model must be resized, or the list
     * keeps the old row count.
     */
    private DefaultListModel[] model = new DefaultListModel[] { new DefaultListModel(), new DefaultListModel()}; 
    /**
     * Row counts cached from the listings after each re-read; they are what the setSize calls on
     * the two models use.
     */
    private static int noOfFilesInLeftList, noOfFilesInRightList;
    /**
     * Set when a right-click selects the row under the pointer on a list with no selection, so the
     * focusGained handler that follows keeps that row instead of forcing row 0; focusGained clears
     * it again.
     */
    private static boolean isRightclk=false;
    /**
     * Static handle on the window, set in the constructor and again whenever a window is
     * activated; message dialogs, the popup invoker and the about box use it as their parent.
     */
    public static FileTransferUI fileTransferUIRef;
    /**
     * isCut and isCopy record that a cut or copy has put files on the clipboard; while either is
     * true, disableUIItems and the popup keep paste enabled. transferFiles clears both before its
     * paste, and pasteAction clears both after pasting a cut from the opposite pane's folder.
     */
    private boolean isCut;
    private boolean isCopy;
    private Container c;
    
    private JSplitPane splitPane;
    
    private JMenuBar        menuBar;
    private JToolBar        toolBar;
    private JMenu           fileMenu;
    private JMenu           editMenu;
    private JMenu           helpMenu;
    private JMenu           viewMenu;    
    private JMenuItem       newFolderMenuItem;
    private JMenuItem       propertiesMenuItem;
    private JMenuItem       renameMenuItem;
    private JMenuItem       deleteMenuItem;
    private JMenuItem       exitMenuItem;
    private JMenuItem       openMenuItem;
    private JMenuItem       openWithMenuItem;
    private JMenuItem       cutMenuItem;
    private JMenuItem       copyMenuItem;
    private JMenuItem       pasteMenuItem;
    private JMenuItem       transferRightMenuItem;
    private JMenuItem       transferLeftMenuItem;
    private JMenuItem       selectAllMenuItem;
    private JMenuItem       cancelAllMenuItem;
    private JMenuItem       refreshMenuItem;
    private JMenuItem       helpTopicsMenuItem;
    private JMenuItem       aboutFTPMenuItem;
    private JButton openButton;
    private JButton openWithButton;
    private JButton propertiesButton;
    private JButton renameButton;
    private JButton deleteButton;
    private JButton newFolderButton;
    private JButton cutButton;
    private JButton copyButton;
    private JButton pasteButton;
    private JButton transferRightButton;
    private JButton transferLeftButton;
    private JButton helpButton;
    private JList           leftList;
    private JList           rightList;
    private JComboBox        leftField;
    private JComboBox        rightField;
    private JLabel operatorStationLabel;
    private JLabel targetStationLabel;
    private JButton         leftDirUpButton;
    private JButton rightDirUpButton;

    private JPanel           mainPanel;
    private JPanel           leftMainPanel;
    private JPanel           rightMainPanel;
    private JPanel           leftTopPanel;
    private JPanel rightTopPanel;
    private JPanel leftTextButtonPanel;
    private JPanel rightTextButtonPanel;
    private JScrollPane leftListPane;
    private JScrollPane rightListPane;
    private StatusBar statusBar;
    /**
     * Settings file name without a directory, so read and save both resolve it against the process
     * working directory.
     */
    private static final String FILENAME = "FtpUIEnv.ser";
    /**
     * Default frame height, width and divider position, used when read() finds no usable settings
     * file; read() overwrites all three when it succeeds.
     */
    private int height=500;
    private int width=700;
    private int dividerLocation = 350;
    /**
     * Stays null until read() restores a saved position; the constructor only computes a screen
     * offset of its own while it is still null.
     */
    private Point location = null;
    /**
     * Static value loaded from and saved back to the settings file; nothing else in this class
     * reads it.
     */
    public static String defaultTool; 
    /**
     * When not -1, a later single left click on any component the MouseHandler watches hands this
     * pane index to comboBoxAction, which resets it to -1 so each pending value is acted on once.
     */
    private int iWorkAround=-1;
    /**
     * Server connection taken from the remote file last opened by openAction; static and public,
     * so it remains reachable after that call returns.
     */
    public static ServerCommunication sc;
    public static File tmp_file;
    private boolean firstTime = true;
    /**
     * True only while transferFiles runs its copy and paste; ListHandler, handleDoubleClick and
     * openAction return at once while it is set, so selection changes during the transfer trigger
     * no re-reads or opens.
     */
    private boolean ftpProgress = false;
    Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
    Cursor default_cursor = new Cursor(DEFAULT_CURSOR);
    /**
     * Console shell singleton, fetched in registerActionHandlers to subscribe to its lifecycle
     * events.
     */
    public Shell msh;
    /**
     * Installed on the frame in the constructor and installed again by actionPerformed and by
     * every focus gain in FocusEventHandler.
     */
    public ftpFocusTraversalPolicy newPolicy;
    
    /**
     * The title names the workstation and, when an administrator name is known, the administrator
     * as well. The step order matters: read() runs before createUIComponents so the saved divider
     * position is applied, and fileListing is stored before createUIComponents fills the combo
     * boxes from it. statusBar is created before enableUIItems, which clears the status bar first.
     * Listeners are registered only after the combo boxes are set to the current paths, so those
     * initial selections do not reach TextFieldsHandler.
     */
    public FileTransferUI(FileListing[] fileListing)throws FileTransferException
    {
        super();
        //  Setting Application title.
        
        if (FileTransferClient.adminName!=null)
           this.setTitle(Bundle.getStrValue("Key_String_Title_String")+" with "+FileTransferClient.workStnDN +Bundle.getStrValue("Key_String_Title_String_By")+FileTransferClient.adminName);
       else
           this.setTitle(Bundle.getStrValue("Key_String_Title_String")+" with "+FileTransferClient.workStnDN);
        
        newPolicy = new ftpFocusTraversalPolicy();
        this.setFocusTraversalPolicy(newPolicy);
          
       // A failure to install the requested look and feel is only printed; the window carries on
       // with whatever look and feel is current.
       try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Look and feel not supported");
        }
        
        // The static reference is set before read() and before the listings receive it through
        // setFrameReference, so both listings refer back to this window.
        fileTransferUIRef = this;     
        read();
        this.fileListing = fileListing; 
        noOfFilesInLeftList = fileListing[0].getNumFiles();
        noOfFilesInRightList = fileListing[1].getNumFiles();
        fileListing[0].setFrameReference(fileTransferUIRef);
        fileListing[1].setFrameReference(fileTransferUIRef);
	// Each model starts with one empty row per file in its listing; the model field explains why
	// only the size matters.
	model[0].setSize(noOfFilesInLeftList);
	model[1].setSize(noOfFilesInRightList);
        c  = getContentPane();
        c.setLayout(new BorderLayout());
        iLocation = new ImageLocation();
        this.setIconImage(ImageLocation.fileTransferIcon.getImage());
        createUIComponents();       
        this.setJMenuBar(menuBar);     
        c.add ("North", toolBar);
        c.add ("Center", mainPanel);
        // With no saved position the frame is offset by a quarter of the free screen space. The
        // size is read before setSize runs, so for a frame not yet sized the offset is a quarter
        // of the screen: a 1280 by 1024 screen gives (320, 256).
        if (location == null) {
            final Toolkit toolkit = Toolkit.getDefaultToolkit();
            final Dimension screenSize = toolkit.getScreenSize();
            final int x = (screenSize.width - getSize().width) / 4;
            final int y = (screenSize.height - getSize().height) / 4;
            setLocation(x, y);
        }
        else
            setLocation(location);
        
        setSize(width,height);
        // The status bar panel goes into the south region; it has to exist before enableUIItems
        // below, which clears it.
        statusBar = new StatusBar();
        c.add ("South", statusBar.statusPanel);              
        addToolTips();
        // Each renderer gets the whole listings array plus its pane index, so it can look up the
        // file behind any row number.
        leftList.setCellRenderer( new FTPListCellRenderer( fileListing, 0 ) );
        rightList.setCellRenderer( new FTPListCellRenderer( fileListing, 1) );
	leftField.setSelectedItem(fileListing[0].getPath());
        rightField.setSelectedItem(fileListing[1].getPath());
        addWindowListener(new WindowHandler());
        registerActionHandlers(); 
        // With no row selected in either list, enableUIItems leaves every item as built; paste is
        // then switched off explicitly because nothing has been cut or copied yet.
        enableUIItems();
        this.pasteMenuItem.setEnabled(false);
        this.pasteButton.setEnabled(false);

        System.out.println("FTP requesting focus to itself.. ...");
       // Focus is requested and the window raised before it is shown; the first paint later moves
       // focus into the left list.
       this.requestFocus();
        this.toFront();
        this.setVisible(true);        
    }
    
    /**
     * The frame's own ActionListener method has a single effect: it installs the custom traversal
     * policy again.
     */
    public void actionPerformed(ActionEvent ae) {
        System.out.println("### actionPerformed : setFocusTraversalPolicy invoked ###");
         this.setFocusTraversalPolicy(newPolicy);
    }
/**
 * Defines a fixed Tab ring of six components: left up button, left list, right list, right up
 * button, right combo box, left combo box, then back to the left up button; Shift+Tab walks the
 * same ring backwards. Each step also adjusts the lists: entering a list selects its first row and
 * clears the other list, other steps clear both. Most steps enable the up button on the side being
 * entered and disable the other. A combo box's editor component is treated like the combo box
 * itself.
 */
public class ftpFocusTraversalPolicy extends FocusTraversalPolicy{
  
    public ftpFocusTraversalPolicy(){}
    
    
     /**
      * Clearing one list and selecting a row in the other fires ListHandler, which recomputes
      * enablement; the returned component is where the focus manager moves next.
      */
     public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {
         
         // Entering the left list by Tab selects its first row, so the keyboard user lands on a
         // selected item that the actions can use.
         if (aComponent.equals(leftDirUpButton)){
             rightList.clearSelection();
             leftList.setSelectedIndex(0);
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
                System.out.println("getComponentAfter : leftDirUpButton-> leftList");
                return leftList;
         }
         else if (aComponent.equals(leftList)){
             // Besides selecting the right list's first row, this resets the right combo box to
             // the right pane's actual path, discarding any text left in its editor.
             rightList.setSelectedIndex(0);
             leftList.clearSelection();
             leftDirUpButton.setEnabled(false);
             rightDirUpButton.setEnabled(true);
             rightField.setSelectedItem(fileListing[1].getPath());
             System.out.println("getComponentAfter : leftList -> rightList");
             return rightList;
             
         }
         else if(aComponent.equals(rightList)){
             rightList.clearSelection();
             leftList.clearSelection();
             System.out.println("getComponentAfter : rightList -> rightDirUpButton");
             return rightDirUpButton;
         }
         else if(aComponent.equals(rightDirUpButton)){
             leftList.clearSelection();
             rightList.clearSelection();
             leftDirUpButton.setEnabled(false);
             rightDirUpButton.setEnabled(true);
             System.out.println("getComponentAfter : rightDirUpButton -> rightField");
             // Opening the combo popup on arrival shows the directory choices right away.
             rightField.showPopup();
             return rightField;
         }
         else if(aComponent.equals(rightField)){
             rightList.clearSelection();
             leftList.clearSelection();
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
             System.out.println("getComponentAfter : rightField ->leftField");
             leftField.showPopup();
             return leftField;
         }
         else if(aComponent.equals(leftField)){
             leftList.clearSelection();
             rightList.clearSelection();
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
             System.out.println("getComponentAfter : leftField -> leftDirUpButton");
             leftField.setSelectedItem(fileListing[0].getPath());
             return leftDirUpButton;
         }
         else if(aComponent.equals(leftField.getEditor().getEditorComponent())){
             leftList.clearSelection();
             rightList.clearSelection();
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
             System.out.println("getComponentAfter : leftField.getEditor().getEditorComponent() -> leftDirUpButton");
             leftField.setSelectedItem(fileListing[0].getPath());
             return leftDirUpButton;
         }
         else if(aComponent.equals(rightField.getEditor().getEditorComponent())){
             rightList.clearSelection();
             leftList.clearSelection();
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
             System.out.println("getComponentAfter : rightField.getEditor().getEditorComponent() ->leftField");
             leftField.showPopup();
             return leftField;
         }
         else{
             rightList.clearSelection();
             System.out.println("getComponentAfter : Finally retuning leftField");
             return leftField;
         }
    } 
     
     /**
      * Mirror of getComponentAfter: each branch returns the predecessor in the same six-component
      * ring and makes the matching selection and button changes. For components in the ring, Tab
      * followed by Shift+Tab returns to the starting point.
      */
     public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {
          System.out.println("#### getComponentBefore :  called ####");
         
          if (aComponent.equals(leftDirUpButton)){
             rightList.clearSelection();
             leftList.clearSelection();
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
             System.out.println("getComponentBefore : leftDirUpButton-> leftField");
             leftField.showPopup();
             return leftField;
          }
          else if (aComponent.equals(leftField)){
              leftList.clearSelection();
             rightList.clearSelection();
             leftDirUpButton.setEnabled(false);
             rightDirUpButton.setEnabled(true);
             rightField.showPopup();
             System.out.println("getComponentBefore : leftField -> rightField");
             return rightField;
          }
         else if (aComponent.equals(rightField)){
              rightList.clearSelection();
             leftList.clearSelection();
             System.out.println("getComponentBefore : rightField -> rightDirUpButton");
             return rightDirUpButton;
         }
         else if(aComponent.equals(leftField.getEditor().getEditorComponent())){
              leftList.clearSelection();
             rightList.clearSelection();
             leftDirUpButton.setEnabled(false);
             rightDirUpButton.setEnabled(true);
             rightField.showPopup();
             System.out.println("getComponentBefore : leftField.getEditor().getEditorComponent() -> rightField");
             return rightField;
         }
         else if(aComponent.equals(rightField.getEditor().getEditorComponent())){
              rightList.clearSelection();
             leftList.clearSelection();
             System.out.println("getComponentBefore : rightField.getEditor().getEditorComponent() -> rightDirUpButton");
             return rightDirUpButton;
         }
         else if(aComponent.equals(rightDirUpButton)){
             rightList.setSelectedIndex(0);
             leftList.clearSelection();
             leftDirUpButton.setEnabled(false);
             rightDirUpButton.setEnabled(true);
             rightField.setSelectedItem(fileListing[1].getPath());
             System.out.println("getComponentBefore : rightDirUpButton -> rightList");
             return rightList;
         }
          else if(aComponent.equals(rightList)){
             rightList.clearSelection();
             leftList.setSelectedIndex(0);
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
             System.out.println("getComponentBefore : rightList-> leftList");
             return leftList;
         }
         else if (aComponent.equals(leftList)){
            leftList.clearSelection();
             rightList.clearSelection();
             leftDirUpButton.setEnabled(true);
             rightDirUpButton.setEnabled(false);
             System.out.println("getComponentBefore : leftList -> leftDirUpButton");
             leftField.setSelectedItem(fileListing[0].getPath());
             return leftDirUpButton;
         }
          else{
             rightList.clearSelection();
             System.out.println("getComponentBefore : Finally retuning leftList");
             return rightField;
         }
     } 
     
     /**
      * The default component is the left list, returned without touching either selection.
      */
     public Component getDefaultComponent(Container focusCycleRoot) {
         System.out.println("getDefaultComponent : retuning leftList");
       return leftList;
     }
   
     /**
      * The last component in ring order is the right list; on the way its first row is selected
      * and the left list cleared.
      */
     public Component getLastComponent(Container focusCycleRoot) {
         leftList.clearSelection();
         rightList.setSelectedIndex(0);
         System.out.println("getLastComponent : retuning rightList");
       return rightList;
     }
    
    
     /**
      * The first component is the left list; its first row is selected and the right list cleared.
      */
     public Component getFirstComponent(Container focusCycleRoot) {
         rightList.clearSelection();
         leftList.setSelectedIndex(0);
         System.out.println("getFirstComponent : retuning leftList");
       return leftList;
     }
   
}
     /**
      * Restores window settings from the serialized UserChoice in the settings file. A missing
      * file, a read error or an unknown class leaves the field defaults in place. The five values
      * are assigned only after the object has been read, so a failure while reading changes none
      * of them.
      */
     private void read(){
       
         FileInputStream fis = null;
        try {
                fis = new FileInputStream(FILENAME);
                ObjectInputStream ois = new ObjectInputStream(fis);
                UserChoice uc = (UserChoice)ois.readObject();
                width = uc.getFrameWidth();
                height = uc.getFrameHeight();
                dividerLocation = uc.getDividerLocation();                  
                location = uc.getLocation();
                defaultTool = uc.getToolToLaunch();
                } catch (FileNotFoundException e) {
                //File not found, do nothing just use default values
		} catch (IOException e) {
		//Some problem loading file, do nothing just use default values
		} catch (ClassNotFoundException e) {
                //Some problem reading object, do nothing just use default vlaues
		} finally {
                    // The stream is closed in finally whether or not reading succeeded; an error
                    // on close is ignored.
                    try {
                            if (fis != null)
                                    fis.close();
			} catch (IOException e) {
                     }
		}
	}
    /**
     * Builds the menu bar, the toolbar and the split pane with its two panes. It needs fileListing
     * to be set, because each combo box is filled from its listing's relevant directories. It also
     * needs read() to have run, because the split pane takes the saved divider position. Every
     * label and mnemonic comes from Bundle keys.
     */
    public void createUIComponents()throws FileTransferException {
        menuBar         = new JMenuBar();
        fileMenu        = new JMenu(Bundle.getStrValue("Key_String_FileMenu"));
        // The mnemonic is the hot character Bundle gives for the same key that supplied the label,
        // so each label and its mnemonic come from one key.
        fileMenu.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_FileMenu")));
        editMenu        = new JMenu(Bundle.getStrValue("Key_String_EditMenu"));
        editMenu.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_EditMenu")));
        helpMenu        = new JMenu(Bundle.getStrValue("Key_String_HelpMenu"));
        helpMenu.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_HelpMenu")));
        viewMenu        = new JMenu(Bundle.getStrValue("Key_String_viewMenu"));
        viewMenu.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_viewMenu")));
        newFolderMenuItem    = new JMenuItem(Bundle.getStrValue("Key_String_NewFolder"));
        newFolderMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_NewFolder")));      
        propertiesMenuItem   = new JMenuItem(Bundle.getStrValue("Key_String_Properties"));
        propertiesMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Properties")));
        renameMenuItem       = new JMenuItem(Bundle.getStrValue("Key_String_Rename"));
        renameMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Rename")));      
        deleteMenuItem       = new JMenuItem(Bundle.getStrValue("Key_String_Delete"));
        deleteMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Delete")));        
        openMenuItem         = new JMenuItem(Bundle.getStrValue("Key_String_Open")); 
        openMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Open")));        
        openWithMenuItem     =  new JMenuItem(Bundle.getStrValue("Key_String_OpenWith"));
        openWithMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_OpenWith")));        
        // The mnemonic passed to the constructor is replaced by the setMnemonic call on the next
        // line, so the Bundle hot character is what takes effect; the same holds for the other
        // items built with a KeyEvent mnemonic.
        exitMenuItem         = new JMenuItem(Bundle.getStrValue("Key_String_Exit"), KeyEvent.VK_X); 
        exitMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Exit")));        
        cutMenuItem          = new JMenuItem(Bundle.getStrValue("Key_String_Cut"), KeyEvent.VK_T); 
        cutMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Cut")));      
        // Accelerators: Ctrl+X cut, Ctrl+C copy, Ctrl+V paste, Ctrl+U and Ctrl+D the two
        // transfers, Ctrl+A select all, Alt+C cancel all, F5 refresh; a disabled menu item does
        // not respond to its accelerator.
        cutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK));
        copyMenuItem         = new JMenuItem(Bundle.getStrValue("Key_String_Copy"));
        copyMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Copy")));
        copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));      
        pasteMenuItem        = new JMenuItem(Bundle.getStrValue("Key_String_Paste"));
        pasteMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Paste")));
        pasteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));     
        transferRightMenuItem  = new JMenuItem(Bundle.getStrValue("Key_String_Upload"),KeyEvent.VK_U);
        transferRightMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Upload")));
        transferRightMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, ActionEvent.CTRL_MASK));      
        transferLeftMenuItem   = new JMenuItem(Bundle.getStrValue("Key_String_Download"),KeyEvent.VK_N);
        transferLeftMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Download")));
        transferLeftMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK));
        selectAllMenuItem    = new JMenuItem(Bundle.getStrValue("Key_String_SelectAll"));
        selectAllMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_SelectAll")));
        selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));
        cancelAllMenuItem    = new JMenuItem(Bundle.getStrValue("Key_String_CancelAll"));
        cancelAllMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_CancelAll")));
        cancelAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.ALT_MASK));
        refreshMenuItem      = new JMenuItem(Bundle.getStrValue("Key_String_Refresh"));
        refreshMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_Refresh")));
        refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        helpTopicsMenuItem   = new JMenuItem(Bundle.getStrValue("Key_String_HelpTopics"),KeyEvent.VK_T);
        helpTopicsMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_HelpTopics")));
        aboutFTPMenuItem     = new JMenuItem(Bundle.getStrValue("Key_String_AboutFTP"));
        aboutFTPMenuItem.setMnemonic(Bundle.getHotChar(Bundle.getKeyValue("Key_String_AboutFTP")));    
        fileMenu.addSeparator();      
        fileMenu.add(openMenuItem);
        fileMenu.add(openWithMenuItem);   
        fileMenu.addSeparator();
        fileMenu.add(newFolderMenuItem);   
        fileMenu.addSeparator();
        fileMenu.add(deleteMenuItem);
        fileMenu.add(renameMenuItem);
        fileMenu.add(propertiesMenuItem);      
        fileMenu.addSeparator();
        fileMenu.add(transferRightMenuItem);
        fileMenu.add(transferLeftMenuItem);      
        fileMenu.addSeparator();
        fileMenu.add(exitMenuItem);
        editMenu.add(cutMenuItem);
        editMenu.add(copyMenuItem);
        editMenu.add(pasteMenuItem);     
        editMenu.addSeparator();
        editMenu.add(selectAllMenuItem);
        editMenu.add(cancelAllMenuItem);     
        viewMenu.add(refreshMenuItem);      
        helpMenu.add(helpTopicsMenuItem);
        helpMenu.addSeparator();
        helpMenu.add(aboutFTPMenuItem);
        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(viewMenu);
        menuBar.add(helpMenu);      
        
        // Toolbar buttons carry only icons; addToolTips gives them their text later. They are
        // grouped as transfers, file actions and clipboard actions, with blank labels as spacers
        // between groups.
        toolBar   = new JToolBar();
        openButton           = new JButton(ImageLocation.openIcon);
        openWithButton       = new JButton(ImageLocation.openWithIcon);
        propertiesButton     = new JButton(ImageLocation.propertiesIcon);
        renameButton         = new JButton(ImageLocation.renameIcon);
        deleteButton         = new JButton(ImageLocation.deleteIcon);
        newFolderButton      = new JButton(ImageLocation.newFolderIcon);
        cutButton            = new JButton(ImageLocation.cutIcon);
        copyButton           = new JButton(ImageLocation.copyIcon);
        pasteButton          = new JButton(ImageLocation.pasteIcon);
        transferRightButton  = new JButton(ImageLocation.TransferRightIcon);
        transferLeftButton   = new JButton(ImageLocation.TransferLeftIcon);
        helpButton           = new JButton(ImageLocation.helpIcon);
        toolBar = new JToolBar();
        toolBar.add(transferRightButton);
        toolBar.add(transferLeftButton );
        toolBar.add(new JLabel("    "));
        toolBar.add(openButton);
        toolBar.add(openWithButton);
        toolBar.add(propertiesButton);
        toolBar.add(renameButton);
        toolBar.add(deleteButton);
        toolBar.add(newFolderButton);
        toolBar.add(new JLabel("    "));
        toolBar.add(cutButton);
        toolBar.add(copyButton);
        toolBar.add(pasteButton);
        toolBar.setRequestFocusEnabled(false);
        splitPane   = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT); 
        // The divider position here is the one restored by read(), 350 pixels by default.
        splitPane.setDividerLocation(dividerLocation);
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridLayout(1,0));
        mainPanel.add("Center",splitPane);
        operatorStationLabel        = new JLabel(Bundle.getStrValue("Key_String_OperatorStation"));
        targetStationLabel      = new JLabel(Bundle.getStrValue("Key_String_TargetStation"));
        // Each combo box is filled with its listing's relevant directories and made editable so a
        // path can also be typed; choosing or confirming an entry fires TextFieldsHandler.
        String[] dir = fileListing[0].getRelevantDirectories();
        leftField = new JComboBox(dir);        
        leftField.setEditable(true);
        dir = fileListing[1].getRelevantDirectories();
        rightField = new JComboBox(dir);
   
        rightField.setEditable(true);
        // Each list is bound to its model, which only supplies the row count.
        leftList = new JList( model[0] );
        rightList = new JList( model[1] );
        leftListPane = new JScrollPane (leftList);
        rightListPane = new JScrollPane (rightList);  
        leftDirUpButton = new JButton(ImageLocation.dirUPIcon); 
        leftDirUpButton.setMargin(new Insets(1,1,1,1));
        rightDirUpButton = new JButton(ImageLocation.dirUPIcon); 
        rightDirUpButton.setMargin(new Insets(1,1,1,1));
        leftMainPanel   = new JPanel();
        rightMainPanel  = new JPanel();
        leftMainPanel.setLayout(new BorderLayout());
        leftTopPanel  = new JPanel();
        // Each side's header is a two-row grid: the station label on top, and the combo box with
        // the up button to its east below.
        leftTopPanel.setLayout(new GridLayout(2,1));
        leftTextButtonPanel = new JPanel();
        rightTextButtonPanel = new JPanel();
        leftTextButtonPanel.setLayout(new BorderLayout());
        leftTextButtonPanel.add("Center",leftField);
        leftTextButtonPanel.add("East",leftDirUpButton);
        leftTopPanel.add(operatorStationLabel);
        leftTopPanel.add(leftTextButtonPanel);
        leftMainPanel.add("North",leftTopPanel);
        leftMainPanel.add("Center",new JScrollPane(leftList));
        rightMainPanel.setLayout(new BorderLayout());
        rightTopPanel   = new JPanel();
        rightTopPanel.setLayout(new GridLayout(2,1));
        rightTextButtonPanel.setLayout(new BorderLayout());
        rightTextButtonPanel.add("Center",rightField);
        rightTextButtonPanel.add("East",rightDirUpButton);
        rightTopPanel.add(targetStationLabel);
        rightTopPanel.add(rightTextButtonPanel);
        rightMainPanel.add("North",rightTopPanel);
        rightMainPanel.add("Center",new JScrollPane(rightList));
        splitPane.setLeftComponent(leftMainPanel);
        splitPane.setRightComponent(rightMainPanel);   
        // Continuous layout redraws both panes while the divider is being dragged.
        splitPane.setContinuousLayout(true);
        mainPanel.add("Center",splitPane);
    }
    /**
     * On the first paint only, focus is sent to the left list, whose focus handler then selects
     * its first row; firstTime stops later repaints from pulling focus back.
     */
    public void paint(Graphics g){        
        if (firstTime )
         {
                leftList.requestFocus();
                firstTime = false;
        }
        super.paint(g);
    }
    /**
     * Wires every control to its handler. Menu items, toolbar buttons and popup items for the same
     * action share a handler class, so each action behaves the same from any source. It has to run
     * after createUIComponents, because it reads the components that method creates.
     */
    public void registerActionHandlers() {
        // A JMenu fires item events when it is selected or deselected, so enablement is recomputed
        // each time the File or Edit menu opens or closes.
        fileMenu.addItemListener(new FileMenuActionHandler());
        editMenu.addItemListener(new EditMenuActionHandler());
        newFolderMenuItem.addActionListener(new CreateDirActionHandler());
        propertiesMenuItem.addActionListener(new PropertiesActionHandler());
        renameMenuItem.addActionListener(new RenameActionHandler());
        deleteMenuItem.addActionListener(new DeleteActionHandler());
        exitMenuItem.addActionListener(new ExitHandler());
        openMenuItem.addActionListener(new ViewHandler());
        openWithMenuItem.addActionListener(new OpenWithHandler());
        cutMenuItem.addActionListener(new CutActionHandler());
        copyMenuItem.addActionListener(new CopyActionHandler());
        pasteMenuItem.addActionListener(new PasteActionHandler());
        transferRightMenuItem.addActionListener(new TransferActionHandler());
        // Both transfer menu items use the same handler class; this action command is how it tells
        // the directions apart.
        transferRightMenuItem.setActionCommand("TransferRight");
        transferLeftMenuItem.addActionListener(new TransferActionHandler());
        transferLeftMenuItem.setActionCommand("TransferLeft");
        selectAllMenuItem.addActionListener(new selectAllHandler());
        cancelAllMenuItem.addActionListener(new cancelAllHandler());
        refreshMenuItem.addActionListener(new RefreshHandler());
        helpTopicsMenuItem.addActionListener(new HelpHandler());
        aboutFTPMenuItem.addActionListener(new AboutHandler());
        openButton.addActionListener(new ViewHandler());
        openWithButton.addActionListener(new OpenWithHandler());
        propertiesButton.addActionListener(new PropertiesActionHandler());
        renameButton.addActionListener(new RenameActionHandler());
        deleteButton.addActionListener(new DeleteActionHandler());
        newFolderButton.addActionListener(new CreateDirActionHandler());
        cutButton.addActionListener(new CutActionHandler());
        copyButton.addActionListener(new CopyActionHandler());
        pasteButton.addActionListener(new PasteActionHandler());
        transferRightButton.addActionListener(new TransferActionHandler());
        transferLeftButton.addActionListener(new TransferActionHandler());
        leftList.addMouseListener(new MouseHandler());
        rightList.addMouseListener(new MouseHandler());
        leftDirUpButton.addActionListener(new DirUpActionHandler());
        // Up buttons start with the command that makes them change directory; the Enter key
        // handler swaps it temporarily.
        leftDirUpButton.setActionCommand("call changedir");
        rightDirUpButton.addActionListener(new DirUpActionHandler());
        rightDirUpButton.setActionCommand("call changedir");
        leftField.addActionListener(new TextFieldsHandler());
        rightField.addActionListener(new TextFieldsHandler());
        // Key and focus handlers go on both lists and both combo boxes, mouse handlers on the
        // lists, the combo boxes and the up buttons; ListHandler runs on every selection change in
        // either list.
        leftList.addKeyListener( new KeyEventHandler() );        
        rightList.addKeyListener( new KeyEventHandler() );
        rightField.addKeyListener(new KeyEventHandler());
        leftField.addKeyListener(new KeyEventHandler());
        rightField.addFocusListener(new FocusEventHandler());
        leftField.addFocusListener(new FocusEventHandler());
        leftList.addListSelectionListener(new ListHandler());
        rightList.addListSelectionListener(new ListHandler());
        leftList.addFocusListener(new FocusEventHandler());
        rightList.addFocusListener(new FocusEventHandler());
        rightField.addMouseListener(new MouseHandler());
        leftField.addMouseListener(new MouseHandler());
        leftDirUpButton.addMouseListener(new MouseHandler());
        rightDirUpButton.addMouseListener(new MouseHandler());
        // Subscribes to shell lifecycle events so the window can close itself when the shell sends
        // the matching event.
        msh =  MainShell.getInstance();
        msh.addShellLifecycleListener(new ShellLifecycleHandler());
    } 
/**
 * On every selection change in either list, the right listing is re-read at its current path and
 * the right model resized, then enablement is recomputed. A FileTransferException from the re-read
 * is ignored, so the previous right listing stays. Nothing runs while ftpProgress is set.
 */
class ListHandler implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {  
          if(ftpProgress){
            Debug.myPrint("FileTransferUI","ListselectionListener ","valuechanged but FTP in progress.. returning");
            return;
        }
            Debug.myPrint("FileTransferUI","ListselectionListener ","valuechanged");
            //refresh the target stn
             try {
                    fileListing[1].changeDirectory(fileListing[1].getPath()); 
                    noOfFilesInRightList = fileListing[1].getNumFiles();
                    model[1].setSize(noOfFilesInRightList);
                  } 
                    catch (FileTransferException fe) {                 
                 }
            enableUIItems();
        }
    } 
 
 public class ShellLifecycleHandler implements ShellLifecycleListener{
        /**
         * Only a lifecycle event whose id is 7 closes the window through cleanUp; every other
         * event is ignored.
         */
        public void processEvent(ShellLifecycleEvent evt) {
            if(evt.getID() == 7)
                cleanUp();
        }
    } 
    /**
     * Toolbar tooltips reuse the Bundle keys of the matching menu labels. The two up-button
     * tooltips come from a separate bundle; if it is missing or not loaded, the exception is
     * printed and those buttons simply have no tooltip.
     */
    public void addToolTips() {
        openButton.setToolTipText(Bundle.getStrValue("Key_String_Open"));
        openWithButton.setToolTipText(Bundle.getStrValue("Key_String_OpenWith"));
        propertiesButton.setToolTipText(Bundle.getStrValue("Key_String_Properties"));
        renameButton.setToolTipText(Bundle.getStrValue("Key_String_Rename"));
        deleteButton.setToolTipText(Bundle.getStrValue("Key_String_Delete"));
        newFolderButton.setToolTipText(Bundle.getStrValue("Key_String_NewFolder"));
        cutButton.setToolTipText(Bundle.getStrValue("Key_String_Cut"));
        copyButton.setToolTipText(Bundle.getStrValue("Key_String_Copy"));
        pasteButton.setToolTipText(Bundle.getStrValue("Key_String_Paste"));
        transferRightButton.setToolTipText(Bundle.getStrValue("Key_String_Upload"));
        transferLeftButton.setToolTipText(Bundle.getStrValue("Key_String_Download"));
        helpButton.setToolTipText(Bundle.getStrValue("Key_String_HelpMenu"));
        try {
           Bundle.getFSBundle();
        }
      catch (MissingResourceException mre){
          System.out.println("jdoe :in FileListingUI getFSBundle() not available");
        }
        try{
        leftDirUpButton.setToolTipText(Bundle.FSgetStrValue("Key_String_leftDirUp"));
        rightDirUpButton.setToolTipText(Bundle.FSgetStrValue("Key_String_rightDirUp"));        
        }
        catch(MissingResourceException mre){
            System.out.println("jdoe :in FileListingUI MissingResourceException");
        }
        catch(NullPointerException ne){
             System.out.println("jdoe :NullPointerException: resource bundle not available");
        }
    }
    /**
     * Builds a fresh popup menu for each right-click on a list and returns without showing
     * anything for other sources. selectedList is set from the clicked list, and items are enabled
     * from that list's selection and the clipboard flags. The menu is placed at the click point on
     * screen, and listeners are attached last. Since each popup is new, listeners never pile up on
     * old items.
     */
    public void showPopupMenu(final MouseEvent me){ 
        if (me.getSource() == leftList) {
            leftList.requestFocus();
            selectedList = 0;
        } else if (me.getSource() == rightList) {
            rightList.requestFocus();
            selectedList = 1;
        } else {
            return;
        }
        JPopupMenu jpm  = new JPopupMenu();
        JMenuItem openPopupMI        = new JMenuItem(Bundle.getStrValue("Key_String_Open")); 
        JMenuItem openWithPopupMI     =  new JMenuItem(Bundle.getStrValue("Key_String_OpenWith"));
        JMenuItem deletePopupMI       = new JMenuItem(Bundle.getStrValue("Key_String_Delete"));  
        JMenuItem renamePopupMI       = new JMenuItem(Bundle.getStrValue("Key_String_Rename")); 
        JMenuItem cutPopupMI          = new JMenuItem(Bundle.getStrValue("Key_String_Cut"));       
        JMenuItem copyPopupMI         = new JMenuItem(Bundle.getStrValue("Key_String_Copy"));
        JMenuItem pastePopupMI        = new JMenuItem(Bundle.getStrValue("Key_String_Paste"));
        JMenuItem downloadPopupMI      = new JMenuItem(Bundle.getStrValue("Key_String_Download"));
        JMenuItem uploadPopupMI        = new JMenuItem(Bundle.getStrValue("Key_String_Upload"));
        JMenuItem propertiesPopuoMI    = new JMenuItem(Bundle.getStrValue("Key_String_Properties"));
        JMenuItem newFolderPopupMI     = new JMenuItem(Bundle.getStrValue("Key_String_NewFolder")); 
        jpm.add(openPopupMI);
        jpm.add(openWithPopupMI);
        jpm.addSeparator();
        jpm.add(cutPopupMI);
        jpm.add(copyPopupMI);
        jpm.add(pastePopupMI);
        jpm.add(downloadPopupMI);
        jpm.add(uploadPopupMI);
        jpm.addSeparator();
        jpm.add(deletePopupMI);
        jpm.add(renamePopupMI );
        jpm.addSeparator();
        jpm.add(newFolderPopupMI);
        jpm.addSeparator();
        jpm.add(propertiesPopuoMI);
        // The transfer that would send files into the clicked pane is disabled: download for the
        // left pane, upload for the right pane.
        if (FileTransferUI.selectedList == 0) {
            downloadPopupMI.setEnabled(false);
        }
        if (FileTransferUI.selectedList == 1) {
            uploadPopupMI.setEnabled(false);
        }
        // An empty selection in the clicked list disables every item that needs a file, including
        // both transfers, and also disables the main menu and toolbar actions. That leaves new
        // folder, plus paste when the check below finds a pending cut or copy.
        if( leftList.isSelectionEmpty() && selectedList == 0){
           openPopupMI.setEnabled(false);
           openWithPopupMI.setEnabled(false);
           renamePopupMI.setEnabled(false);
           propertiesPopuoMI.setEnabled(false);
           cutPopupMI.setEnabled(false);
           copyPopupMI.setEnabled(false);
           pastePopupMI.setEnabled(false);
           deletePopupMI.setEnabled(false);
           uploadPopupMI.setEnabled(false);
           disableUIItems();
        }
        else if ( rightList.isSelectionEmpty() && selectedList == 1 ){
           openPopupMI.setEnabled(false);
           openWithPopupMI.setEnabled(false);
           renamePopupMI.setEnabled(false);
           propertiesPopuoMI.setEnabled(false);
           cutPopupMI.setEnabled(false);
           copyPopupMI.setEnabled(false);
           pastePopupMI.setEnabled(false);
           downloadPopupMI.setEnabled(false);
           deletePopupMI.setEnabled(false);
           disableUIItems();
        }
        else if ( selectedList == 0){
            // With several rows selected, the single-file items open, open with, rename and
            // properties are turned off, while cut, copy, delete and the upload stay enabled.
            if (leftList.getSelectedIndices().length > 1) {
               openWithPopupMI.setEnabled(false);
               openPopupMI.setEnabled(false);
               renamePopupMI.setEnabled(false);
               deletePopupMI.setEnabled(true);
               propertiesPopuoMI.setEnabled(false);
               enableUIItems();
            }
            // With exactly one row, every file item is on, except that open with is offered only
            // when isDirectory() reports a plain file rather than a directory.
            if (leftList.getSelectedIndices().length == 1) {
               openPopupMI.setEnabled(true);
               openWithPopupMI.setEnabled(true);
               renamePopupMI.setEnabled(true); 
               propertiesPopuoMI.setEnabled(true);
               cutPopupMI.setEnabled(true);
               copyPopupMI.setEnabled(true);
               uploadPopupMI.setEnabled(true);
               deletePopupMI.setEnabled(true);
               if (isDirectory()){            
                    openWithPopupMI.setEnabled(false);
               } else {
                    openWithPopupMI.setEnabled(true);
               }
               enableUIItems();
            }
        }
        else if  (selectedList ==1){
             if (rightList.getSelectedIndices().length > 1) {
               openWithPopupMI.setEnabled(false);
               openPopupMI.setEnabled(false);
               renamePopupMI.setEnabled(false);  
               propertiesPopuoMI.setEnabled(false);              
            enableUIItems();
            }
            // Same single-row rules for the right pane, with download in place of upload.
            if (rightList.getSelectedIndices().length == 1) {
               openWithPopupMI.setEnabled(false);
               renamePopupMI.setEnabled(true);   
               propertiesPopuoMI.setEnabled(true);            
            enableUIItems();
                openPopupMI.setEnabled(true);
                cutPopupMI.setEnabled(true);
                copyPopupMI.setEnabled(true);
                downloadPopupMI.setEnabled(true);
                deletePopupMI.setEnabled(true);
                //  Open With is disabled for directories.
                if (isDirectory()){            
                    openWithPopupMI.setEnabled(false);
               } else {
                   openWithPopupMI.setEnabled(true);
               }                   
            }
        }
        // Paste is offered only after a cut or copy, whatever the selection rules above decided.
        if ( !isCut && !isCopy ){
           pastePopupMI.setEnabled(false);
        } else{
           pastePopupMI.setEnabled(true);
        }
        // The popup goes at the list's screen origin plus the click offset within the list: a
        // click at (30, 40) in a list whose top-left corner is at (100, 200) on screen gives (130,
        // 240).
        int x,y;
        if (me.getSource() == rightList){
            x = (int)rightList.getLocationOnScreen().getX();
            y = (int)rightList.getLocationOnScreen().getY();
        }
        else{
            x = (int)leftList.getLocationOnScreen().getX();
            y = (int)leftList.getLocationOnScreen().getY();
        }
        x += me.getX();
        y += me.getY();
        
        jpm.setInvoker(this.fileTransferUIRef);
        jpm.setLocation(x,y);
        jpm.setVisible(true);
        //  Keep the popup above the bottom of the screen.
        int popuHeight = (int)jpm.getLocationOnScreen().getY();
        // The lowest allowed top edge is the screen height minus the popup height minus a 30-pixel
        // margin: on a 1024-pixel-high screen a 300-pixel popup may start no lower than 694, so
        // one opened at y = 800 moves up to 694 with x unchanged.
        int maxHeight  = Toolkit.getDefaultToolkit().getScreenSize().height - jpm.getSize().height - 30;
        if (popuHeight > maxHeight){
            jpm.setLocation( x, maxHeight);
            popuHeight = (int)jpm.getLocationOnScreen().getY();
        }
        //  Register the Action listeners for popup entries
        openPopupMI.addActionListener(new ViewHandler());
        openWithPopupMI.addActionListener(new OpenWithHandler());
        cutPopupMI.addActionListener(new CutActionHandler());
        copyPopupMI.addActionListener(new CopyActionHandler());
        pastePopupMI.addActionListener(new PasteActionHandler());
        uploadPopupMI.addActionListener(new TransferActionHandler());
        // Popup transfers reuse TransferActionHandler, which recognises them only by these action
        // commands because their source is not a toolbar button.
        uploadPopupMI.setActionCommand("TransferRight");
        downloadPopupMI.addActionListener(new TransferActionHandler());
        downloadPopupMI.setActionCommand("TransferLeft");
        deletePopupMI.addActionListener(new DeleteActionHandler());
        renamePopupMI.addActionListener(new RenameActionHandler());
        newFolderPopupMI.addActionListener(new CreateDirActionHandler());
        propertiesPopuoMI.addActionListener(new PropertiesActionHandler()); 
    }
   
    /**
     * Reports whether the single selected row of the pane named by selectedList is a directory.
     * The result stays false when selectedList is neither 0 nor 1, when the lookup throws
     * ArrayIndexOutOfBoundsException, or when the type query fails. A FatalException also shows
     * the server-down message and closes the window through cleanUp.
     */
    public boolean isDirectory(){
        boolean isDirectory = false;
        FileIfc file = null;
        try{
            if (selectedList == 0) {
                file = fileListing[selectedList].getFile(leftList.getSelectedIndex());
            }
            else if (selectedList == 1){
                file = fileListing[selectedList].getFile(rightList.getSelectedIndex());
            }
        }
        catch( ArrayIndexOutOfBoundsException ae){}
        try{
            if (file != null)
                isDirectory = file.getType();
        }
        catch (FatalException fe){
             fe.printStackTrace();   
                 JOptionPane.showMessageDialog(this.fileTransferUIRef,Bundle.getStrValue("Key_String_Server_Is_Down"),
                 Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                 cleanUp();
                 return isDirectory;
        }
        catch (FileTransferException fe){
                 fe.printStackTrace();
                 JOptionPane.showMessageDialog(this.fileTransferUIRef,fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);                 
        }  
         return isDirectory;
    }
    /**
     * Variant for a given row index in the selectedList pane, used while scanning multi-row
     * selections. Its lookup has no guard, so callers pass indices taken from the list's own
     * selection. Errors are handled as in isDirectory().
     */
    public boolean isDirectory(int position){
        boolean isDirectory = false;
        FileIfc file = null;
            if (selectedList == 0) {
                file = fileListing[selectedList].getFile(position);
            }
            else if (selectedList == 1){
                file = fileListing[selectedList].getFile(position);
            }
        
        try{
            if (file != null)
                isDirectory = file.getType();
        }
        catch (FatalException fe){
             fe.printStackTrace();   
                 JOptionPane.showMessageDialog(this.fileTransferUIRef,Bundle.getStrValue("Key_String_Server_Is_Down"),
                 Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                 cleanUp();
                 return isDirectory;
        }
        catch (FileTransferException fe){
                 fe.printStackTrace();
                 JOptionPane.showMessageDialog(this.fileTransferUIRef,fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);                 
        }  
         return isDirectory;
    }
        //    Clear both selections and the status bar
    public void clearAll(){
        leftList.clearSelection();
        rightList.clearSelection();
        statusBar.clearStatus();
    }
     //   Disable UI elements
    public void disableSubSetOfUIItems() {
        // Only the single-item actions and new folder are switched off; cut, copy, paste, delete
        // and the transfers keep whatever state they had.
        openMenuItem.setEnabled(false);
        openWithMenuItem.setEnabled(false);
        renameMenuItem.setEnabled(false);
        propertiesMenuItem.setEnabled(false);
        newFolderMenuItem.setEnabled(false); 
        openButton.setEnabled(false);
        openWithButton.setEnabled(false);
        renameButton.setEnabled(false);
        propertiesButton.setEnabled(false);
        newFolderButton.setEnabled(false);
    }
    /**
     * Turns off every file action in the menus and toolbar, including new folder, select all and
     * cancel all. It then turns paste back on when a cut or copy is pending, since paste does not
     * depend on a selection. Refresh, exit and help are not touched.
     */
    public void disableUIItems() {
        openMenuItem.setEnabled(false);
        openWithMenuItem.setEnabled(false);
        renameMenuItem.setEnabled(false);
        propertiesMenuItem.setEnabled(false);
        newFolderMenuItem.setEnabled(false); 
        cutMenuItem.setEnabled(false);
        copyMenuItem.setEnabled(false);
        pasteMenuItem.setEnabled(false);
        transferRightMenuItem.setEnabled(false);
        transferLeftMenuItem.setEnabled(false);
        deleteMenuItem.setEnabled(false);
        selectAllMenuItem.setEnabled(false);
        cancelAllMenuItem.setEnabled(false);
        
        openButton.setEnabled(false);
        openWithButton.setEnabled(false);
        propertiesButton.setEnabled(false);
        renameButton.setEnabled(false);
        deleteButton.setEnabled(false);
        newFolderButton.setEnabled(false);
        cutButton.setEnabled(false);
        copyButton.setEnabled(false);
        pasteButton.setEnabled(false);
        transferRightButton.setEnabled(false);
        transferLeftButton.setEnabled(false);
        if ( !isCut  && !isCopy){
           pasteMenuItem.setEnabled(false);
           pasteButton.setEnabled(false);
        }
        else {
           pasteMenuItem.setEnabled(true);
           pasteButton.setEnabled(true);
        }
    }
    //  Enable UI elements
    public void enableUIItems() {
        // Central enablement rule, derived from the two list selections rather than from
        // selectedList, which it overwrites as a side effect. The left pane wins when it has a
        // selection and files, otherwise the right pane is used under the same test, and if
        // neither qualifies nothing changes. For the chosen pane, new folder is on and the
        // transfer into that pane is off. Select all or cancel all is on depending on whether
        // every row is selected. Several rows disable the single-item actions; exactly one enables
        // them all.
        boolean isDir = false;
        int fileIndices[];
        statusBar.clearStatus();
        if (leftList.isSelectionEmpty()  || fileListing[0].getNumFiles() == 0) {
         if (rightList.isSelectionEmpty() || fileListing[1].getNumFiles() == 0) {
            }
         else {
            selectedList = 1;
            newFolderButton.setEnabled(true);
            newFolderMenuItem.setEnabled(true);
            selectAllMenuItem.setEnabled(true);
            transferRightButton.setEnabled(false);
            transferRightMenuItem.setEnabled(false);
            if (rightList.getSelectedIndices().length ==
               fileListing[1].getNumFiles() ) {
               cancelAllMenuItem.setEnabled(true);
               selectAllMenuItem.setEnabled(false);
            }
            else{
               cancelAllMenuItem.setEnabled(false);
               selectAllMenuItem.setEnabled(true);      
             }
            
            // Several rows selected on the right: cut, copy, delete and download are enabled,
            // while open, open with, rename and properties are disabled.
            if (rightList.getSelectedIndices().length>1) {
               openMenuItem.setEnabled(false);
               openWithMenuItem.setEnabled(false);
               renameMenuItem.setEnabled(false);
               propertiesMenuItem.setEnabled(false);
               openButton.setEnabled(false);
               openWithButton.setEnabled(false);
               propertiesButton.setEnabled(false);
               renameButton.setEnabled(false);
               // check  for directories             
               if (!isDir)    {
                  // The scan sets isDir when isDirectory(int) reports a directory among the rows
                  // it visits, and stops at the first one found.
                  fileIndices = rightList.getSelectedIndices();
                  for( int i=0 ; i < rightList.getSelectedIndices().length-1 ; i++ )
                     if (isDirectory(fileIndices[i])) {
                        isDir = true;
                        break;
                     }
               }
               cutMenuItem.setEnabled(true);
               copyMenuItem.setEnabled(true);
               deleteMenuItem.setEnabled(true);
               cutButton.setEnabled(true);
               copyButton.setEnabled(true);
               transferLeftButton.setEnabled(true);
               transferLeftMenuItem.setEnabled(true); 
               deleteButton.setEnabled(true); 
               if (isDir){
                  openWithMenuItem.setEnabled(false);
                  openWithButton.setEnabled(false);
               }
               else if (rightList.getSelectedIndices().length ==1){
                        openWithMenuItem.setEnabled(true);
                        openWithButton.setEnabled(true);
               }
            }
            else if(rightList.getSelectedIndices().length == 1 ){
                  // Exactly one row on the right: every single-file action is enabled, including
                  // download, and open with is enabled only when isDirectory() reports a plain
                  // file.
                  openMenuItem.setEnabled(true);
                  renameMenuItem.setEnabled(true);
                  propertiesMenuItem.setEnabled(true);
                  openButton.setEnabled(true);   
                  propertiesButton.setEnabled(true);
                  renameButton.setEnabled(true) ;
                  cutMenuItem.setEnabled(true);
                  copyMenuItem.setEnabled(true);
                  cutButton.setEnabled(true);
                  copyButton.setEnabled(true);                 
                  transferLeftMenuItem.setEnabled(true);
                  transferLeftButton.setEnabled(true);
                  deleteMenuItem.setEnabled(true);
                  deleteButton.setEnabled(true);
                  if (isDirectory()) {
                     openWithButton.setEnabled(false);
                     openWithMenuItem.setEnabled(false);
                  }
                 else{
                     openWithButton.setEnabled(true);
                     openWithMenuItem.setEnabled(true); 
                 }
              }
          }
         }
      else {
         // Left pane branch, following the same rules as the right pane with upload in place of
         // download.
         selectedList = 0;
         newFolderButton.setEnabled(true);
         newFolderMenuItem.setEnabled(true);
         selectAllMenuItem.setEnabled(true);
         transferLeftButton.setEnabled(false);
         transferLeftMenuItem.setEnabled(false);
         // Example: with 10 files and all 10 rows selected, cancel all is turned on and select all
         // off; with 3 of 10 selected it is the other way round.
         if (leftList.getSelectedIndices().length ==
            fileListing[0].getNumFiles() ) {
            cancelAllMenuItem.setEnabled(true);            
            selectAllMenuItem.setEnabled(false);
         }
         else{
            cancelAllMenuItem.setEnabled(false);
            selectAllMenuItem.setEnabled(true);            
         }                  
         if (leftList.getSelectedIndices().length >1) {
            openMenuItem.setEnabled(false);
            openWithMenuItem.setEnabled(false); 
            renameMenuItem.setEnabled(false);
            propertiesMenuItem.setEnabled(false);
            openButton.setEnabled(false);
            openWithButton.setEnabled(false);
            propertiesButton.setEnabled(false);
            renameButton.setEnabled(false);            
            fileIndices = leftList.getSelectedIndices();
            System.out.println("fileIndices "+fileIndices.length);
            for( int i=0 ; i < leftList.getSelectedIndices().length-1 ; i++)
               if (isDirectory(fileIndices[i])){
                  isDir = true;
                  break;
               }
             
            cutMenuItem.setEnabled(true);
            copyMenuItem.setEnabled(true);
            transferRightMenuItem.setEnabled(true);
            deleteMenuItem.setEnabled(true);
            cutButton.setEnabled(true);
            copyButton.setEnabled(true);
            transferRightButton.setEnabled(true);
            deleteButton.setEnabled(true);
         if (isDir){
               openWithMenuItem.setEnabled(false);
               openWithButton.setEnabled(false);
         }
         else if (leftList.getSelectedIndices().length ==1){
                  openWithMenuItem.setEnabled(true);
                  openWithButton.setEnabled(true);
            }         
         }
        else if(leftList.getSelectedIndices().length == 1 ){
               openMenuItem.setEnabled(true);
               openWithMenuItem.setEnabled(true); 
               renameMenuItem.setEnabled(true);
               propertiesMenuItem.setEnabled(true);
               openButton.setEnabled(true);
               propertiesButton.setEnabled(true);
               renameButton.setEnabled(true);
               cutMenuItem.setEnabled(true);
               copyMenuItem.setEnabled(true);
               transferRightMenuItem.setEnabled(true);
               cutButton.setEnabled(true);
               copyButton.setEnabled(true);
               transferRightButton.setEnabled(true);
               deleteMenuItem.setEnabled(true);
               deleteButton.setEnabled(true);
               if (isDirectory()) {
                  openWithMenuItem.setEnabled(false);
                  openWithButton.setEnabled(false);
               }
               else{
                  openWithButton.setEnabled(true); 
                  openWithMenuItem.setEnabled(true);
              }
          }
       }
    }
    /**
     * Keyboard handler for both lists and both combo boxes. A key in a list makes that list the
     * target pane and clears the other list's selection. Delete deletes the selection and Enter
     * opens it. Ctrl+X is handled here on every runtime, while Ctrl+C and Ctrl+V are handled only
     * when the runtime version string starts with 1.4; otherwise they are left to the menu
     * accelerators.
     */
    class KeyEventHandler extends KeyAdapter {       
        public void keyPressed(KeyEvent event) {
            if (event.getSource() == leftList) {
               selectedList = 0;
               rightList.clearSelection();
            } else if (event.getSource() == rightList){
               leftList.clearSelection();
               selectedList = 1;
            }
            switch (event.getKeyCode()) {
                case KeyEvent.VK_DELETE:
                        deleteAction();
                    break;
                case KeyEvent.VK_ENTER:
                   // Before opening, both up buttons get a different action command, so if the
                   // same Enter press also reaches an up button, its handler restores the normal
                   // command instead of moving up a directory.
                   rightDirUpButton.setActionCommand("dont call changedir");
                   leftDirUpButton.setActionCommand("dont call changedir");
                   openAction();
                   break;
                default:
                    break;
            }
            if (System.getProperty("java.version").startsWith("1.4")) {
               // The modifier test is an exact match, so combinations such as Ctrl+Shift+C or
               // Ctrl+Alt+V are not treated as copy or paste.
               if ((event.getKeyCode() == KeyEvent.VK_C) &&
                 (event.getModifiers() == InputEvent.CTRL_MASK)){
                     Debug.myPrint("FileTransferUI","KeyEventHandler","ctrl+C");
                  copyAction();
               }
               else if ((event.getKeyCode() == KeyEvent.VK_V) &&
                    (event.getModifiers() == InputEvent.CTRL_MASK)){
                    Debug.myPrint("FileTransferUI","KeyEventHandler","ctrl+V");
                    pasteAction();
               }
            }
            if ((event.getKeyCode() == KeyEvent.VK_X) &&
               (event.getModifiers() == InputEvent.CTRL_MASK)) {
                 cutAction();      
            }          
        }
    }
   /**
    * Mouse handler for the lists, the combo boxes and the up buttons. A press on a list makes it
    * the target pane, clears the other list and recomputes enablement, while a press elsewhere
    * only clears the status bar. A click then decides between the popup menu, a pending combo-box
    * action and opening on double click.
    */
   public class MouseHandler extends MouseAdapter {
        int listNumber;  
        public void mousePressed(MouseEvent me) {
            if (me.getSource() == leftList) {
                selectedList = 0;
                rightList.clearSelection();
                enableUIItems();
            } else if (me.getSource() == rightList) {
                leftList.clearSelection();
                selectedList = 1;
                enableUIItems();
            } else {
                statusBar.clearStatus();
            }            
        }    
        public void mouseClicked(MouseEvent me) {
            if (me.getSource() == leftList) {
                selectedList = 0;
                rightList.clearSelection();
            } else if (me.getSource() == rightList) {
                leftList.clearSelection();
                selectedList = 1;
            } else {
                statusBar.clearStatus();
            }            
            // A right click on a list with no selection first selects the row under the pointer
            // and sets isRightclk, so the focus handler keeps that row instead of row 0; the popup
            // then works on it. For other sources showPopupMenu returns without showing a menu.
            if ((me.getClickCount() == 1) &&
               (SwingUtilities.isRightMouseButton(me))) { 
                if (me.getSource() == leftList) {
                    if (leftList.isSelectionEmpty() ) {
                        isRightclk = true;
                        leftList.setSelectedIndex(leftList.locationToIndex (me.getPoint()));                      
                    }
                }
                if (me.getSource() == rightList) {
                    if (rightList.isSelectionEmpty()) {
                        isRightclk = true;
                        rightList.setSelectedIndex(rightList.locationToIndex (me.getPoint()));
                    }
                }                
                showPopupMenu(me);
            } 
            else if ((me.getClickCount() == 1) &&
               (SwingUtilities.isLeftMouseButton(me))) { 
                // A single left click runs any combo-box action left pending in iWorkAround.
                if (iWorkAround != -1)
                    comboBoxAction(iWorkAround);
            } 
            else if ((me.getClickCount() == 2) &&
               (SwingUtilities.isLeftMouseButton(me))) {                        
                // A left double click goes to handleDoubleClick, which enters a directory or opens
                // a file.
                handleDoubleClick( me);
            } 
            // Any click on a list turns new folder back on, since disableUIItems, for example from
            // the popup on an empty list, may have switched it off.
            if ((me.getSource() == leftList) ||
               (me.getSource() == rightList))  {
                newFolderButton.setEnabled(true);
                newFolderMenuItem.setEnabled(true);
            }        
        }
        public MouseHandler(){}
    }     
    /**
     * Handles a left double click, unless a transfer is running. It re-reads the right listing and
     * takes the selected row of the pane in selectedList. A directory is entered with
     * changeDirAction; anything else goes to openAction. With selectedList at -1 or no selected
     * row it stops after the re-read. If the type query fails, isDir stays false and the item goes
     * to openAction.
     */
    public void handleDoubleClick(MouseEvent evt){
       boolean isDir=false;
       int selectedIndex = -1;
       if(ftpProgress){
         Debug.myPrint("FileTransferUI","handleDoubleClick","but FTP in progress.. returning");
        return;
       }
        Debug.myPrint("FileTransferUI","handleDoubleClick","At the begin");      
        // The right listing is re-read at its path before the row is looked up; a
        // FileTransferException here is ignored and the previous listing is used.
        try{
             fileListing[1].changeDirectory(fileListing[1].getPath()); 
             noOfFilesInRightList = fileListing[1].getNumFiles();
             model[1].setSize(noOfFilesInRightList);
           } 
             catch (FileTransferException fe) {                 
        }        
        if (selectedList == 0) {
             selectedIndex = leftList.getSelectedIndex();
        }
        if (selectedList == 1){
             selectedIndex = rightList.getSelectedIndex();
        }
        if (selectedIndex != -1){
        Debug.myPrint("FileTransferUI","handleDoubleClick", "selectedIndex "+selectedIndex);
        FileIfc file = fileListing[selectedList].getFile(selectedIndex);
        Debug.myPrint("FileTransferUI","handleDoubleClick","selected File path"+file.getPathName());
            try{          
                isDir = file.getType();
            }
            catch (FatalException fe){
                 fe.printStackTrace();
                 JOptionPane.showMessageDialog(this.fileTransferUIRef,Bundle.getStrValue("Key_String_Server_Is_Down"),
                 Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);                 
                 cleanUp();   
         }
            catch (FileTransferException fe){
                 fe.printStackTrace();
                 JOptionPane.showMessageDialog(this.fileTransferUIRef,fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
        }
            if (isDir)
                this.changeDirAction(file.getName());
            else
            this.openAction();
        }
    }
    /**
     * Open from the menu, toolbar or popup goes through openAction, the same method used by the
     * Enter key and by a double click on a file.
     */
    class ViewHandler implements ActionListener {
       boolean isDir;
       public void actionPerformed(ActionEvent ae) {     
            Debug.myPrint("FileTransferUI","ViewHandler","openAction is called");
            openAction(); 
    }
 }
    /**
     * Open with: the selection is handed to the pane's listing through verifyAndUpdateSelection,
     * and that listing's view method is called. A FatalException shows the server-down message and
     * closes the window; other transfer errors only show their message.
     */
    class OpenWithHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            if (verifyAndUpdateSelection()) {
                try {
                    fileListing[selectedList].view();
                } catch (FatalException fe) {
                        fe.printStackTrace();
                        JOptionPane.showMessageDialog(fileTransferUIRef,
                                Bundle.getStrValue("Key_String_Server_Is_Down"),
                                Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                JOptionPane.ERROR_MESSAGE);

                        cleanUp();

                        return;
                } catch (FileTransferException fe) {
                    fe.printStackTrace();
                    JOptionPane.showMessageDialog(
                            fileTransferUIRef, fe.getMessage(),
                            Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
    class CutActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            cutAction();
        }
    }
    class CopyActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            copyAction();
        }
    }
    class PasteActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            pasteAction();
        }
    }
    /**
     * Moves the selection from the pane in selectedList into pane list_index by copying to the
     * clipboard and pasting on the other side. For transferFiles(1) from the left, the copy reads
     * pane 0, selectedList becomes 1 for the paste and then returns to 0. Clearing isCut and
     * isCopy before the paste means the transfer does not count as a pending cut or copy
     * afterwards. ftpProgress stays true across the copy and paste.
     */
    public void  transferFiles(int list_index){
        if (!verifyAndUpdateSelection()) {
            return;
        }
        ftpProgress = true;
        // copy the selection, then paste it into the other list
        copyAction();
        // The paste target is the destination pane: 0 for a download into the left pane, 1 for an
        // upload into the right pane.
        selectedList = (list_index == 0) ? 0 : 1;
        isCut = isCopy = false;
        pasteAction();
        // After the paste, selectedList is pointed back at the pane the files came from,
        // overriding whatever enableUIItems inside pasteAction chose.
        selectedList = (list_index == 0) ? 1 : 0;
        ftpProgress = false;
    }
    /**
     * Toolbar buttons are matched by identity because no action command is set on them; menu and
     * popup items are matched by the TransferRight and TransferLeft commands.
     */
    class TransferActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            if ((ae.getSource() == transferRightButton) ||
                ae.getActionCommand().equals("TransferRight")) {
                transferFiles(1);
            } else if ((ae.getSource() == transferLeftButton) ||
                      ae.getActionCommand().equals("TransferLeft")) {
                transferFiles(0);
            }
        }
    }        
    /**
     * Pastes the clipboard into the pane in selectedList and re-reads that pane. When the
     * clipboard holds a cut whose source path equals the other pane's path, both panes are re-read
     * so the moved files disappear from their source. A FatalException from the paste shows the
     * server-down message, closes the window and returns. Other errors show their message and the
     * refresh still runs. Enablement is recomputed at the end.
     */
    private void pasteAction()
    {
        // the list opposite the paste target
        int pdestList = selectedList == 0 ? 1 : 0;
        
        try {
            fileListing[selectedList].pasteFilesFromClipboard();
        } catch (FatalException fe) {
                fe.printStackTrace();

                JOptionPane.showMessageDialog(this.fileTransferUIRef,
                        Bundle.getStrValue("Key_String_Server_Is_Down"),
                        Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                        JOptionPane.ERROR_MESSAGE);
                cleanUp();

                return;
        } catch (FileTransferException fe) {
            fe.printStackTrace();
            JOptionPane.showMessageDialog(fileTransferUIRef,
                    fe.getMessage(),
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                    JOptionPane.ERROR_MESSAGE);
        }            
        // At this point only the destination pane is re-read.
        if (selectedList == 0) {
            this.updateLeftList();
        } else {
            this.updateRightList();
        }
        
        // refresh the other list when the files were cut from its directory
        Clipboard tempC = FileListing.getClipboard();
        // compareTo returns 0 only when the two paths are identical strings; cutting from the
        // right pane's current folder and pasting into the left pane meets this test, while a
        // clipboard not marked as cut never does.
        if (tempC.getPath().compareTo(fileListing[pdestList].getPath()) == 0 &&
            tempC.isCut()) {
            try {
                fileListing[pdestList].changeDirectory(fileListing[pdestList].getPath());
            } catch (FatalException fe) {
                fe.printStackTrace();
                JOptionPane.showMessageDialog(this.fileTransferUIRef,Bundle.getStrValue("Key_String_Server_Is_Down"),
                Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                cleanUp();
            }
            catch (FileTransferException fe){
                fe.printStackTrace();
                JOptionPane.showMessageDialog(this.fileTransferUIRef,fe.getMessage(),
                Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
            }
            // updateList re-reads both panes, disables all actions and leaves selectedList at 0;
            // the enableUIItems call below re-derives the target pane from whichever list still
            // has a selection.
            updateList();
            // Once a cut has been pasted both flags are cleared, so later paste-enable checks no
            // longer see a pending clipboard.
            if (isCut) {
               isCut = false;
               isCopy = false;
            }
        }
        enableUIItems();
        statusBar.clearStatus();
    }
    class DeleteActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            deleteAction();
            
        }
    }
    /**
     * Rename works on the selection handed to the pane's listing; afterwards only that pane is
     * re-read and enablement recomputed. A FatalException returns after cleanUp without the
     * refresh.
     */
    class RenameActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            if (verifyAndUpdateSelection()) {
                try {
                    fileListing[selectedList].rename();
                } catch (FatalException fe) {
                        fe.printStackTrace();
                        JOptionPane.showMessageDialog(fileTransferUIRef,
                                Bundle.getStrValue("Key_String_Server_Is_Down"),
                                Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                JOptionPane.ERROR_MESSAGE);
                        cleanUp();

                        return;
                } catch (FileTransferException fe) {
                    fe.printStackTrace();
                    JOptionPane.showMessageDialog(fileTransferUIRef,
                            fe.getMessage(),
                            Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                            JOptionPane.ERROR_MESSAGE);
                }
                if (selectedList == 0) {
                    updateLeftList();
                    enableUIItems();
                } else {
                    updateRightList();
                    enableUIItems();
                }
            }
        }
    }    
    /**
     * Creating a folder needs a target pane, so the handler returns at once while selectedList is
     * still -1. After the listing creates the folder, the pane is re-read and its selection
     * collapsed to the lowest previously selected row. For example, rows 3 to 6 become row 3
     * alone, and with nothing selected before, nothing is selected after. The refresh runs even
     * when creation failed.
     */
    class CreateDirActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            if (selectedList == -1) {
                return;
            }
            try {
                fileListing[selectedList].makeDirectory();
                
            } catch (FatalException fe) {
                    fe.printStackTrace();

                    JOptionPane.showMessageDialog(fileTransferUIRef,
                            Bundle.getStrValue("Key_String_Server_Is_Down"),
                            Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                            JOptionPane.ERROR_MESSAGE);
                    cleanUp();
            } catch (FileTransferException fe) {
                fe.printStackTrace();
                JOptionPane.showMessageDialog(fileTransferUIRef,
                        fe.getMessage(),
                        Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                        JOptionPane.ERROR_MESSAGE);
            }
            if (selectedList == 0) {
                updateLeftList();
                   int item = leftList.getMinSelectionIndex();
                   leftList.clearSelection();
                   leftList.setSelectedIndex(item);
                   enableUIItems();
            } else {
                updateRightList();
                int item = rightList.getMinSelectionIndex();
                rightList.clearSelection();
                rightList.setSelectedIndex(item);
                enableUIItems();
            }
        }
    } 
    /**
     * Shows a properties dialog for the first selected row of the target pane, but only when the
     * pane's listing is not in brief mode. Sizes over 1024 bytes are scaled to KB below 1024 *
     * 1024 bytes, to MB below 1024 * 1024 * 1024 bytes and to GB above that. The scaled value is
     * rounded by TransferDialog.roundOffSize. Sizes of 1024 bytes or fewer are shown as a byte
     * count followed by the Bundle unit text.
     */
    class PropertiesActionHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            int fileIndices[];
            if (selectedList == 0) {
                fileIndices = leftList.getSelectedIndices();
            } else {
                fileIndices = rightList.getSelectedIndices();
            }
            if (verifyAndUpdateSelection()) {
                if (!fileListing[selectedList].isBrief()) {
                    FileIfc file = fileListing[selectedList].getFile(fileIndices[0]);                    
                    PropertiesDialog propertiesDialog = null;
                      try {
                        long sizeL=file.getSize();
                        // Worked examples: 1536 bytes passes 1.5 to roundOffSize with a KB suffix;
                        // 1048576 bytes is not below 1024 * 1024, so it becomes 1.0 with MB. The
                        // largest limit, 1024 * 1024 * 1024 = 1073741824, still fits in an int.
                        if (sizeL > 1024){
                            float fsizeL = 0;
                            String fileSoze = "";
                            if (sizeL < (1024*1024))
                            {
                                fsizeL = ((float)sizeL / 1024);
                                String s = TransferDialog.roundOffSize(fsizeL);
                                fileSoze = s+" KB";
                            }
                            else if (sizeL < (1024*1024*1024))
                            {
                                fsizeL = ((float)sizeL / (1024 * 1024));
                                String s = TransferDialog.roundOffSize(fsizeL);                                
                                fileSoze = s+" MB";
                            }
                            else
                            {
                                fsizeL = ((float)sizeL / (1024 * 1024 * 1024));
                                String s = TransferDialog.roundOffSize(fsizeL);                                 
                                fileSoze = s + " GB";
                            }
                            propertiesDialog = new PropertiesDialog(fileTransferUIRef,file.getName(), 
                                                ("" + fileSoze), file.getDate(), 
                                                file.getTime(), file.getType());
                        }
                        else
                            propertiesDialog = new PropertiesDialog(fileTransferUIRef,file.getName(), 
                                                ("" + file.getSize() + Bundle.getStrValue("Key_String_Bytes")), file.getDate(), 
                                                file.getTime(), file.getType());
                } catch (FatalException fe) {
                        fe.printStackTrace();

                        JOptionPane.showMessageDialog(fileTransferUIRef,
                                Bundle.getStrValue("Key_String_Server_Is_Down"),
                                Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                JOptionPane.ERROR_MESSAGE);
                        cleanUp();
                } catch (FileTransferException fe) {
                    fe.printStackTrace();
                    JOptionPane.showMessageDialog(fileTransferUIRef,
                            fe.getMessage(),
                            Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                            JOptionPane.ERROR_MESSAGE);
                }
                // The dialog is shown only if it was built; when reading the file's details failed
                // it stays null and only the error message appears.
                if (propertiesDialog != null)
                    propertiesDialog.setVisible(true);
            }
        }
    }  
    }
    /**
     * Re-reads the left listing at its current path, resizes the left model to the new file count
     * and repaints. A FatalException shows the server-down message and runs cleanUp, and the count
     * update still follows.
     */
    private void updateLeftList() {
        try {
            fileListing[0].changeDirectory(fileListing[0].getPath());
            Debug.myPrint("FileTransferUI","updateLeftList","Path of console "+
                fileListing[0].getPath()+"\n"+"Path of target stn "+fileListing[1].getPath()+"\n");
        } catch (FatalException fe) {
                JOptionPane.showMessageDialog(this.fileTransferUIRef,
                        Bundle.getStrValue("Key_String_Server_Is_Down"),
                        Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                        JOptionPane.ERROR_MESSAGE);
                cleanUp();
        } catch (FileTransferException fe) {
            JOptionPane.showMessageDialog(this.fileTransferUIRef,
                    fe.getMessage(),
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                    JOptionPane.ERROR_MESSAGE);
        }
        noOfFilesInLeftList = fileListing[0].getNumFiles();
        model[0].setSize(noOfFilesInLeftList);
        repaint();
        Debug.myPrint("FileTransferUI","updateLeftList","Number of files --Left list  "+
        fileListing[0].getNumFiles()+"  Number of files --Right list  "+fileListing[1].getNumFiles()+"\n");
    }
    /**
     * Right-pane counterpart of updateLeftList, with the same error handling and model resize.
     */
    private void updateRightList() {
        try {
            fileListing[1].changeDirectory(fileListing[1].getPath());
            Debug.myPrint("FileTransferUI","updateRightList","Path of console "+fileListing[0].getPath()+"\n"+
            "Path of target stn "+fileListing[1].getPath()+"\n");
        } catch (FatalException fe) {
                JOptionPane.showMessageDialog(this.fileTransferUIRef,
                        Bundle.getStrValue("Key_String_Server_Is_Down"),
                        Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                        JOptionPane.ERROR_MESSAGE);
                cleanUp();
        } catch (FileTransferException fe) {
            JOptionPane.showMessageDialog(this.fileTransferUIRef,
                    fe.getMessage(),
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                    JOptionPane.ERROR_MESSAGE);
        }
        noOfFilesInRightList = fileListing[1].getNumFiles();
        model[1].setSize(noOfFilesInRightList);
        repaint();
        Debug.myPrint("FileTransferUI","updateRightList","Number of files --Left list  "+
        fileListing[0].getNumFiles()+"  Number of files --Right list  "+fileListing[1].getNumFiles()+"\n");
    }
    /**
     * Re-reads both listings, right first, setting selectedList to each pane's index before its
     * re-read and leaving it at 0. Both models are then resized and every action disabled. If the
     * right re-read throws, the left re-read is skipped, but the counts are still taken from
     * whatever the listings now hold.
     */
    private void updateList() {
        try {
            Debug.myPrint("FileTransferUI","updateList","Path of console "+fileListing[0].getPath()+"\n"+
            "Path of target stn "+fileListing[1].getPath()+"\n");
            selectedList = 1;
            fileListing[1].changeDirectory(fileListing[1].getPath());
            selectedList = 0;
            fileListing[0].changeDirectory(fileListing[0].getPath());
        } catch (FatalException fe) {
                JOptionPane.showMessageDialog(this.fileTransferUIRef,
                        Bundle.getStrValue("Key_String_Server_Is_Down"),
                        Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                        JOptionPane.ERROR_MESSAGE);
                cleanUp();
        } catch (FileTransferException fe) {
            JOptionPane.showMessageDialog(this.fileTransferUIRef,
                    fe.getMessage(),
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                    JOptionPane.ERROR_MESSAGE);
        }
        noOfFilesInLeftList = fileListing[0].getNumFiles();
        noOfFilesInRightList = fileListing[1].getNumFiles();
        model[0].setSize(noOfFilesInLeftList);
        model[1].setSize(noOfFilesInRightList);
        disableUIItems();
        repaint();
        Debug.myPrint("FileTransferUI","updateList","Number of files --Left list  "+
        fileListing[0].getNumFiles()+"  Number of files --Right list  "+fileListing[1].getNumFiles()+"\n");
        }
    /**
     * Hands the current selection to the pane's listing, so its cut, copy, delete, rename and view
     * methods know which files to use, and reports whether any row was selected. The left list is
     * used when selectedList is 0 and it has a selection; otherwise the right list's selection is
     * taken if it has one. An ArrayIndexOutOfBoundsException while storing the indices is ignored
     * and does not change the returned value.
     */
    private boolean verifyAndUpdateSelection() {
        boolean selectionFound = false;
        int fileIndices[] = null;
        if ((selectedList == 0) &&
           (leftList.getSelectedIndices().length != 0)) {
            fileIndices = leftList.getSelectedIndices();
        } else if (rightList.getSelectedIndices().length != 0) {
            fileIndices = rightList.getSelectedIndices();
        }
        if ((fileIndices != null) && (fileIndices.length > 0)) {
            selectionFound = true;
        }
        try{
            if (selectionFound == true) {
                fileListing[selectedList].setSelectedIndices(fileIndices);
            }
        }
        catch (ArrayIndexOutOfBoundsException ae){}
        return selectionFound;
    }
/**
 * Up-directory buttons: the clicked button sets the target pane, and that listing supplies the
 * parent path. At the top, where the parent is null, the button disables itself. Otherwise the
 * directory changes only while the button's command is the normal one. After an Enter key press
 * the handler instead restores the normal command on both buttons, so the next click works again.
 * The wait cursor is shown meanwhile.
 */
class DirUpActionHandler
         implements ActionListener {
    int selectedListIndex;
        public void actionPerformed(ActionEvent ae) { 
            setCursor(wait_cursor);
            if (ae.getSource() == leftDirUpButton){
                selectedList = 0;
            }
            else if (ae.getSource() == rightDirUpButton){
                selectedList = 1;
            }           
            // getParentPath yields null when there is no parent, which the else branch below turns
            // into a disabled button.
            String path = fileListing[selectedList].getParentPath();           
            if (path != null) {
                if (((JButton)ae.getSource()).getActionCommand().equals("call changedir")) {
                    changeDirAction(path);
                }
                else {
                    rightDirUpButton.setActionCommand("call changedir");
                    leftDirUpButton.setActionCommand("call changedir");
                 }
            } else {
                if (ae.getSource() == leftDirUpButton) {
                    leftDirUpButton.setEnabled(false);
                } else if (ae.getSource() == rightDirUpButton) {
                    rightDirUpButton.setEnabled(false);
                }
            }
            setCursor(default_cursor);
        }        
    }
    /**
     * Local directory check: true only for an existing directory whose contents can be listed.
     * File.list returns null on an I/O error, and a SecurityException also gives false.
     */
    boolean isLDirAccessible(String path)
     {
        boolean result = true;
        File file = new File(path);
    Debug.myPrint("FileTransferUI","Is dir accessible", path);
        if (file.exists() && file.isDirectory()) {
            try {
                 String[] temp_array = file.list();
                 if (temp_array == null)
                 result = false;
               }
        catch (SecurityException se ) {
                 result = false;
        }
      }
      else
       result = false;
    return result;
  }
    /**
     * Moves the target pane to path, resolved by the listing's getFullPathName. With a right-list
     * selection the target station is first asked to change into the directory, and a refusal
     * shows a permission message and stops. With a left-list selection the local directory must be
     * listable. These checks follow which list has a selection, so callers that clear both lists
     * first, such as comboBoxAction, skip them. The path is then stored, shown in the combo box
     * and re-read, and enablement recomputed.
     */
    private void changeDirAction(String path) {
        try {
            // check access to the target directory before moving into it
            if (!rightList.isSelectionEmpty()) {
                    FileIfc file = fileListing[1].getFile(rightList.getSelectedIndex());
                    try {
                         // The remote check uses the selected right-pane file's connection to send
                         // a change-directory command; a FileTransferException from it is ignored
                         // and the move goes ahead.
                         if (!file.SendCommandAndGetReply("cwd",fileListing[1].getFullPathName(path))) {
                             JOptionPane.showMessageDialog(fileTransferUIRef,
                                   Bundle.getStrValue("Key_String_Permission_Denied_To_MoveTo_Directory"),
                                   Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                             return;
                         }
            
                     }
                     catch (FileTransferException e) {}
            }
            if (!leftList.isSelectionEmpty()) {
                 if (!isLDirAccessible(fileListing[0].getFullPathName(path))) {
                  JOptionPane.showMessageDialog(fileTransferUIRef,
                                   Bundle.getStrValue("Key_String_Permission_Denied_To_MoveTo_Directory"),
                                   Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                 return; 
                 }
            }                 
        } catch ( ArrayIndexOutOfBoundsException ae){}
        setCursor(wait_cursor);
        // The pane's up button is enabled whenever a path is given; DirUpActionHandler disables it
        // again once the parent path comes back null.
        if((path != null) && (selectedList == 0))
            leftDirUpButton.setEnabled(true);
        if ((path != null) && (selectedList == 1))
            rightDirUpButton.setEnabled(true);
        // The listing stores the full path built from the passed name, and the combo box and the
        // re-read below both use that stored path.
        fileListing[selectedList].setPath(fileListing[selectedList].getFullPathName(path));
        if (selectedList == 0){
            leftField.setActionCommand("dont call changedir");
            leftField.setSelectedItem(fileListing[selectedList].getPath());
            leftField.setActionCommand("call changedir");
        }
        else if (selectedList == 1){
            rightField.setActionCommand("dont call changedir");
            rightField.setSelectedItem(fileListing[selectedList].getPath());
            rightField.setActionCommand("call changedir");
        }
        if( selectedList == 0){            
            updateLeftList();
            // If several rows are still selected after the re-read, the selection collapses to row
            // 0. An empty pane gets every action disabled: entering an empty folder, for example,
            // turns off cut, copy and the transfers.
            if(leftList.getSelectedIndices().length > 1)
                leftList.setSelectedIndex(0);            
            if (fileListing[0].getNumFiles() != 0)
                enableUIItems();
            else
                disableUIItems();
        }
        else{           
            updateRightList();
            if(rightList.getSelectedIndices().length > 1)
                rightList.setSelectedIndex(0);
            if (fileListing[1].getNumFiles() != 0)
                enableUIItems();
            else
                disableUIItems();
        }
        Debug.myPrint("FileTransferUI","changeDirAction","At the end of changeDirAction disableUIItems is called");
        statusBar.clearStatus();
        setCursor(default_cursor);
    }
     /**
      * Handles a path chosen or typed in either combo box. For the left box, an entry of the form
      * \\name (X:) is reduced to the text between the first '(' and the first ')', and
      * LocalFileListing.isUNCPath is set to match. A bare two-character drive gets a backslash,
      * and the left listing moves there. For the right box the text goes straight to the remote
      * listing. Errors are shown, a FatalException on the right also closes the window, and
      * enablement is recomputed at the end.
      */
     class TextFieldsHandler
         implements ActionListener {
         String newSelection;
        public void actionPerformed(ActionEvent ae) {
            newSelection = (String) ((JComboBox)ae.getSource()).getSelectedItem();
            if (newSelection == null ){
                System.out.println("TextFieldsHandler has path as null... ");
                return;
            }
            System.out.println("TextFieldsHandler has newSelection... "+newSelection);
             if (ae.getSource() == leftField) {
               if (newSelection != null) {               
               LocalFileListing.isUNCPath = false;
               // Example: the entry \\host\share (Z:) becomes Z:, and the length check below turns
               // it into Z:\; the UNC flag is true only when this conversion has happened.
               if ((newSelection.startsWith("\\\\"))&&(newSelection.endsWith(")"))) {
                  int last = newSelection.indexOf(")");
                  int first = newSelection.indexOf("(");
                  //  Plus one to exclude the '('
                  newSelection = newSelection.substring(first + 1, last);
                  LocalFileListing.isUNCPath = true;
               }
               // append a backslash to a bare drive such as "f:"
               if (newSelection.length() == 2) {
                    newSelection = newSelection + "\\";
                }
               
               System.out.println("##########TextFieldsHandler : leftField got path as ... "+newSelection+"#########");               
               try {
                  // changeDirectory moves the listing, then updateLeftList re-reads it at the new
                  // path and resizes the left model.
                  fileListing[0].changeDirectory(newSelection);
                  updateLeftList();                 
               }
               catch (FileTransferException fe) {
                       JOptionPane.showMessageDialog(fileTransferUIRef,
                           fe.getMessage(),
                           Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                           JOptionPane.ERROR_MESSAGE);
               }
               System.out.println("##########TextFieldsHandler : leftField returned changeDirectory with ... "+newSelection+"#########");
            }
            }
            else if (ae.getSource() == rightField) {
                try {
                    System.out.println("##########TextFieldsHandler : rightField got path as ... "+newSelection+"#########");
                    // The typed or chosen text is passed to the remote listing unchanged, with
                    // none of the drive or UNC handling applied on the left.
                    fileListing[1].changeDirectory(newSelection);                    
                    updateRightList();
                } catch (FatalException fe) {
                        JOptionPane.showMessageDialog(fileTransferUIRef,
                                Bundle.getStrValue("Key_String_Server_Is_Down"),
                                Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                JOptionPane.ERROR_MESSAGE);
                        cleanUp();
                } catch (FileTransferException fe) {                    
                    JOptionPane.showMessageDialog(fileTransferUIRef,
                            fe.getMessage(),
                            Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
            enableUIItems();
        }
    }     
    /**
     * Applies the path shown in a combo box after validating it. Both selections are cleared and
     * all actions disabled, which also makes changeDirAction skip its access checks, and the
     * pending iWorkAround is reset. A left path is normalised as in TextFieldsHandler and checked
     * with File.isDirectory. A right path is checked with the listing's isDirpathValid. An invalid
     * path on either side shows an error and falls back to the pane's current path before
     * changeDirAction runs.
     */
    private void comboBoxAction(int listIndex) {
        leftList.clearSelection();
        rightList.clearSelection();
        disableUIItems();
        iWorkAround = -1;
        if (listIndex == 0) {
           //left File Listing
            String path = (String) leftField.getSelectedItem();
            System.out.println("combobox action gets local path as "+path);
            selectedList = 0;
            if (path != null) {
               if ((path.startsWith("\\\\"))&&(path.endsWith(")"))) {
                  int last = path.indexOf(")");
                  int first = path.indexOf("(");
                  //  Plus one to exclude the '('
                  path = path.substring(first + 1, last);
               }
               // append a backslash to a bare drive such as "f:"
               if (path.length() == 2) {
                    path = path + "\\";
                }
               File file = null;
               try {
                 file = new File(path);
               }
               catch (Exception uh){
                 uh.printStackTrace();
               }
               // Paths that still start with two backslashes are treated as UNC paths: a
               // non-directory gets a message that it may not exist or may be a volume, while a
               // valid one sets the UNC flag. Ordinary valid paths clear the flag.
               if (path.startsWith("\\\\")) { //to indicate that its an unc path
                  if (!file.isDirectory()){
                    JOptionPane.showMessageDialog( this.fileTransferUIRef,Bundle.getStrValue("Key_String_Directory")+path+
                                             Bundle.getStrValue("Key_String_Not_Exists_Or_MayBe_Volume")+
                                             "\n"+Bundle.getStrValue("Key_String_Enter_Valid_Directory"),
                                             Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                             JOptionPane.ERROR_MESSAGE);
                    // On an invalid path the combo box is set back to the pane's current path, and
                    // that path is the one passed on.
                    leftField.setSelectedItem(fileListing[selectedList].getPath());
                    path = fileListing[selectedList].getPath();
                  }
                  else{
                       LocalFileListing.isUNCPath = true;
                  }
               }
               
               else if (!file.isDirectory()) {
                    JOptionPane.showMessageDialog(this.fileTransferUIRef,Bundle.getStrValue("Key_String_Directory")+path+Bundle.getStrValue("Key_String_Does_Not_Exist")+
                                             "\n"+Bundle.getStrValue("Key_String_Enter_Valid_Directory"),
                                             Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                             JOptionPane.ERROR_MESSAGE);
                    leftField.setSelectedItem(fileListing[selectedList].getPath());
                    path = fileListing[selectedList].getPath();                    
               }
               else{
                   LocalFileListing.isUNCPath = false;
               }
               changeDirAction(path);
            }
        }
        if (listIndex == 1) {
            //right File Listing
            String path = (String)rightField.getSelectedItem();
            selectedList = 1;            
            String old_pathName = fileListing[selectedList].getPath();
            // With no selected item the pane's current path is used, so the validation below
            // checks the path the pane already shows.
            if (path == null) {
                path = old_pathName;
            }
            
            // check if the target station has the path
            boolean is_valid_path =  fileListing[selectedList].isDirpathValid(path);
            // Only a path the right listing accepts replaces the current one; otherwise the error
            // is shown and the pane is re-entered at its current path.
            if(is_valid_path){
                    old_pathName = path;
            }
            else{
                    JOptionPane.showMessageDialog(this.fileTransferUIRef,Bundle.getStrValue("Key_String_Directory")+path+Bundle.getStrValue("Key_String_Does_Not_Exist")+
                                             "\n"+Bundle.getStrValue("Key_String_Enter_Valid_Directory"),
                                             Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                             JOptionPane.ERROR_MESSAGE);
            }
            System.out.println("combobox action gets remote path as "+old_pathName);
            if(old_pathName!=null) changeDirAction(old_pathName);
        }
    }
    class selectAllHandler implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            selectAllAction();
        }
    }
    /**
     * Selects every row of the target pane, from 0 to the model size minus one (rows 0 to 4 for
     * five files), then recomputes enablement; cancel all is enabled up front.
     */
    private void selectAllAction() {
        Debug.myPrint("FileTransferUI","selectallhandler");
        cancelAllMenuItem.setEnabled(true);
        if (selectedList == 0) {
            leftList.setSelectionInterval(0,model[selectedList].getSize()-1);
        }
        if (selectedList == 1) {
            rightList.setSelectionInterval(0,model[selectedList].getSize()-1);
        }
        enableUIItems();        
    }
    /**
     * Clears the target pane's selection; the resulting selection change makes ListHandler
     * recompute enablement.
     */
    class cancelAllHandler implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            if (selectedList == 0) {
                leftList.clearSelection();
            }
            if (selectedList == 1) {
                rightList.clearSelection();
            }
        }
    }
   class ExitHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            cleanUp();
        }
    }
    
  /**
   * Refresh: re-reads both listings at their paths and resizes both models. Each combo box is then
   * rebuilt from its listing's relevant directories, its previous entry reselected and the current
   * path written into its editor. selectedList is left at 1 before enableUIItems re-derives it
   * from the selections. A FatalException shows the server-down message and closes the window,
   * while other transfer errors only show their message.
   */
  class RefreshHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {
            
            Debug.myPrint("FileTransferUI","In refresh","A the begin");
            try {
                    selectedList=0;
                    fileListing[0].changeDirectory(fileListing[0].getPath()); 
                    noOfFilesInLeftList = fileListing[0].getNumFiles();
                    model[0].setSize(noOfFilesInLeftList);
                    selectedList=1;
                    fileListing[1].changeDirectory(fileListing[1].getPath());
                    noOfFilesInRightList = fileListing[1].getNumFiles();
                    model[1].setSize(noOfFilesInRightList);    
            
                    // refill the combo boxes
                    Object nSelection ;
                    nSelection = leftField.getSelectedItem();
                    String[] dir = fileListing[0].getRelevantDirectories();
                    leftField.removeAllItems();
                    for(int i = 0 ; i < dir.length ; i++)
                            leftField.insertItemAt(dir[i],i);                     
                    // The previous entry is restored first and the editor text overwritten
                    // afterwards, so the editor shows the listing's path even if the previous
                    // entry is no longer among the items.
                    leftField.setSelectedItem((String)nSelection);
                    leftField.getEditor().setItem(fileListing[0].getPath());
                    nSelection = rightField.getSelectedItem();
                    dir = fileListing[1].getRelevantDirectories();
                    rightField.removeAllItems();
                    for(int i = 0 ; i < dir.length ; i++)
                           rightField.insertItemAt(dir[i],i);                    
                    rightField.setSelectedItem((String)nSelection);
                    rightField.getEditor().setItem(fileListing[1].getPath());
                    enableUIItems();  
                } catch (FatalException fe) {
                        fe.printStackTrace();
                        JOptionPane.showMessageDialog(fileTransferUIRef,
                                Bundle.getStrValue("Key_String_Server_Is_Down"),
                                Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                JOptionPane.ERROR_MESSAGE);
                        cleanUp();

                        return;
                }
          catch (FileTransferException fe){
              fe.printStackTrace();
              JOptionPane.showMessageDialog(fileTransferUIRef,fe.getMessage(),
              Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);             
          }
        }
    }
    /**
     * Help: when FileTransferClient.dflag is set, an HtmlHelp window is built for the
     * file-transfer page; otherwise DesktopService is asked to launch the help topic.
     */
    class HelpHandler
         implements ActionListener {


          HtmlHelp hhelp;
          
          public void actionPerformed(ActionEvent ae) {
               if (FileTransferClient.dflag) {
                    System.out.println("calling HtmlHelp...");
                    hhelp = new HtmlHelp("FileTransferWin.html", false);
               }
               else
                DesktopService.launchHelp("novellzenrmgt", "File_Transfer");
               
          }
     }
   /**
    * Recomputes enablement whenever the File menu's selection state changes, which happens as it
    * opens and closes.
    */
   class FileMenuActionHandler
         implements ItemListener {
        
        public void itemStateChanged(ItemEvent ie) {
            enableUIItems(); 
           
        }
    }
    /**
     * Same as for the File menu, for the Edit menu.
     */
    class EditMenuActionHandler
         implements ItemListener {
        
        public void itemStateChanged(ItemEvent ie) {
            enableUIItems(); 
            
        }
    }
    /**
     * Closing the window runs cleanUp. Activation points the static fileTransferUIRef at the
     * activated window, so with several windows open, dialogs are parented on the one activated
     * last.
     */
    public class WindowHandler extends WindowAdapter {
        public void windowClosing(WindowEvent evt) {
            cleanUp();
        }
       
        public void windowActivated(WindowEvent e)  {
          FileTransferUI.fileTransferUIRef = (FileTransferUI)e.getSource();        
        }
    } 
    /**
     * Ends the session and the window. The right listing is cast to RemoteFileListing and logged
     * out, and any exception, including a failed cast, is ignored. The frame is then hidden and
     * disposed, and its settings are saved. save() reads the frame's size, location and divider
     * position after dispose has run.
     */
    public void cleanUp() {
          try{
           ((RemoteFileListing)fileListing[1]).logout();
        }
        catch(Exception ne){}
        this.setVisible(false);
        this.dispose();    
        save();
    }
    /**
     * Writes the current divider position, frame size, location and defaultTool to the settings
     * file. A frame narrower than 700 or lower than 400 pixels is stored as 700 by 400, so 650 by
     * 500 is saved as 700 by 400. Write and close errors are ignored.
     */
    private void save() {
        FileOutputStream fos = null;
		try {
                    fos = new FileOutputStream(FILENAME);
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    UserChoice uc = new UserChoice();
                    Debug.myPrint("FileTransferUI","save","location ->"+location+
                    "dividerLocation ->"+splitPane.getDividerLocation()+
                    "Width "+getSize().width+"Height "+getSize().height+
                    "Location " + getLocation()+"defaultTool "+defaultTool+"\n"); 
                    uc.setDividerLocation(splitPane.getDividerLocation());
                        if ((getSize().width < 700) || (getSize().height < 400))
                            uc.setFrameSize(700, 400);
                        else 
                            uc.setFrameSize(getSize().width,getSize().height);
                    uc.setLocation(getLocation()); 
                    uc.setToolToLaunch(defaultTool);
                    oos.writeObject(uc);
                } catch (IOException e) {
                }
                finally {
                    try {
                            if (fos != null)
                                    fos.close();
                    } catch (IOException e) {
                    }
		}
	}
    /**
     * Focus handler for both lists and both combo boxes; every focus gain installs the traversal
     * policy again. A list gaining focus enables its own up button, disables the other and clears
     * the other list. If it has no selection it selects row 0, unless a right-click just chose a
     * row. A combo box gaining focus selects its editor text, then disables all actions and clears
     * both lists, leaving new folder on and paste on when a cut or copy is pending.
     */
    class FocusEventHandler extends FocusAdapter {
        public void focusGained(FocusEvent fe) {
            fileTransferUIRef.setFocusTraversalPolicy(newPolicy);
            Object obj = fe.getSource();
            if ( obj == leftField.getEditor().getEditorComponent()) {
                selectedList = 0;
            }
            else if ( obj == rightField.getEditor().getEditorComponent()) {
                selectedList = 1;
            }
            if ( obj == leftField) {
                leftField.getEditor().selectAll();                
                System.out.println("leftField gained focus....");
            } else if ( obj == rightField) {
                rightField.getEditor().selectAll();
                System.out.println("rightField gained focus....");
            } else if (obj == leftList) {
                rightDirUpButton.setEnabled(false);
                leftDirUpButton.setEnabled(true); 
                rightList.clearSelection();
                // isRightclk is consumed by the first list focus gain after it was set, whichever
                // list gains focus.
                if(!isRightclk){
                        if ( leftList.getSelectedIndex() == -1)
                           leftList.setSelectedIndex(0);
                }
                isRightclk = false;
                return;
            } else if (obj == rightList) {
                leftDirUpButton.setEnabled(false);
                rightDirUpButton.setEnabled(true); 
                leftList.clearSelection();
                if(!isRightclk){
                        if ( rightList.getSelectedIndex() == -1)
                           rightList.setSelectedIndex(0);
                }
                isRightclk = false;
                return;
            }       
            disableUIItems();
            leftList.clearSelection();
            rightList.clearSelection();             
            newFolderMenuItem.setEnabled(true);
            newFolderButton.setEnabled(true);
        }
        public void focusLost(FocusEvent fe) {           
        }
    }
    /**
     * Cut: the selection is handed to the pane's listing, which puts those files on the clipboard
     * as a cut, and paste is enabled. With no selected row nothing happens.
     */
    public void cutAction() {
        if (verifyAndUpdateSelection()) {
            fileListing[selectedList].cutFilesToClipboard();
            isCut  = true;
            pasteMenuItem.setEnabled(true);
            pasteButton.setEnabled(true);
        }
    }
    /**
     * Copy works like cut but sets isCopy; transferFiles relies on it to fill the clipboard before
     * pasting.
     */
    public void copyAction() {
        if (verifyAndUpdateSelection()) {
            fileListing[selectedList].copyFilesToClipboard();
            isCopy = true;
            pasteMenuItem.setEnabled(true);
            pasteButton.setEnabled(true);
        }
    }
    /**
     * Deletes the selection through the pane's listing, then re-reads the pane and collapses the
     * selection to the lowest previously selected row. If that row no longer exists, nothing is
     * selected and all actions are disabled. For example, with three rows, deleting row 2 leaves
     * two rows, so selecting row 2 has no effect. The refresh runs even after a failed delete.
     */
    public void deleteAction() {
        if (verifyAndUpdateSelection()) {
            try {
                fileListing[selectedList].delete();
            } catch (FatalException fe) {
                JOptionPane.showMessageDialog(this.fileTransferUIRef,Bundle.getStrValue("Key_String_Server_Is_Down"),
                Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                    cleanUp();
            }
            catch (FileTransferException fe) {
                this.setCursor(default_cursor);
                JOptionPane.showMessageDialog(this.fileTransferUIRef,fe.getMessage(),
                Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
            }
            if (selectedList == 0) {
               updateLeftList();
               int item = leftList.getMinSelectionIndex();
               leftList.clearSelection();
               leftList.setSelectedIndex(item);
               if (leftList.getSelectedIndex() != -1)
               enableUIItems();
               else
               disableUIItems();
            }
            else {
                updateRightList();
                int item = rightList.getMinSelectionIndex();
                rightList.clearSelection();
                rightList.setSelectedIndex(item);
                if (rightList.getSelectedIndex() != -1)
                enableUIItems();
                else
                disableUIItems();
             }
            statusBar.clearStatus();
          }
    }
    /**
     * Opens the selected item, checking the right list before the left. Nothing happens during a
     * transfer, and the right listing is re-read first with errors ignored. A directory in either
     * pane is entered with changeDirAction. A right-pane file is downloaded to a temporary copy,
     * which is opened with the program registered for its type through JNIZENUtil. A left-pane
     * file is opened in place by its own path. Download and open errors are shown in a message
     * box.
     */
    public void openAction() 
    {
	if(ftpProgress){
        Debug.myPrint("FileTransferUI","openAction","but FTP in progress.. returning");
        return;
    }
    
        Debug.myPrint("FileTransferUI","openAction","At the begin");
        FileIfc file = null;
       boolean isDir=false;     
        //refresh the target stn
            try {                    
                    fileListing[1].changeDirectory(fileListing[1].getPath()); 
                    noOfFilesInRightList = fileListing[1].getNumFiles();
                    model[1].setSize(noOfFilesInRightList);
                  } 
                    catch (FileTransferException fe) {                
                                   
                 }
        // Because the right list is tested first, the right-pane item is the one opened when both
        // lists have a selection.
        if(!rightList.isSelectionEmpty()){                  
            file = fileListing[1].getFile(rightList.getSelectedIndex());
            String tempFilePathName = file.getPathName();
            try{          
                isDir = file.getType();
            }
            catch (FatalException fe){
                 fe.printStackTrace();
                 JOptionPane.showMessageDialog(fileTransferUIRef,Bundle.getStrValue("Key_String_Server_Is_Down"),
                 Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                 cleanUp();
            }
            catch (FileTransferException fe){ 
                Debug.myPrint("FileTransferUI","openAction","FileTransferException");
                fe.printStackTrace();
                JOptionPane.showMessageDialog(this.fileTransferUIRef,fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
            }
                
            if(!isDir){    
                // The selected file's server connection is kept in the static sc and used for the
                // download below.
                sc =  file.GetServerCommunication();              
           try{
            Object download = null;
            String tempFileName = null;
            File tempDir = new File("c:\\");
            // The temporary name is a tilde plus the file's name with any directory part dropped,
            // placed in the folder chosen above; a remote report.txt becomes ~report.txt there.
            // The canonical parent of that name must equal the same folder. Otherwise an
            // IOException carrying the name is thrown, the outer catch shows it, and nothing is
            // downloaded.
            File tempFile = new File(tempDir, "~" + new File(file.getName()).getName());
            File tempParent = tempFile.getCanonicalFile().getParentFile();
            if (tempParent == null || !tempParent.equals(tempDir.getCanonicalFile())) {
                throw new IOException(file.getName());
            }
            tempFileName = tempFile.getPath();            
            try{
            
            // The transfer status pairs the remote path with the temporary local name and the file
            // size; sc.recv is given it to fetch the remote file into that name.
            TransferStatus txfrStatus = new  TransferStatus(file.getPathName(), tempFileName,
               Bundle.getStrValue("Key_String_OperatorStation"), file.getSize(),true);
            System.out.println("fileName Temp  "+tempFileName);
            sc.recv(txfrStatus);           
            }
            catch (ReplyException re) {
                // A reply starting with 550 is reported as the remote file being in use, and
                // nothing is opened. Any other reply error or transfer error from the download
                // shows its message, and nothing is opened.
                if (re.getMessage().startsWith("550")) {
                    JOptionPane.showMessageDialog(fileTransferUIRef,
                    Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"),
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                        return;
                } 
                JOptionPane.showMessageDialog(fileTransferUIRef, re.getMessage(),
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                return;
            } catch (FileTransferException e) {
                JOptionPane.showMessageDialog(fileTransferUIRef, e.getMessage(),
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                return;
            }
            System.out.println("ZENOpenFileWithRegApp fileName Temp=  "+tempFileName);
            // The temporary copy is handed to the registered application only after recv returned
            // without a reply or transfer error.
            JNIZENUtil.ZENOpenFileWithRegApp(tempFileName);
        }catch(Exception e){JOptionPane.showMessageDialog(fileTransferUIRef,
		e.getMessage(),
		Bundle.getStrValue("Key_String_Title_RemoteManagement"),
		JOptionPane.ERROR_MESSAGE);             
        }
        } 
        else{
            changeDirAction(file.getName());              
    }
          
        }
        else if(!leftList.isSelectionEmpty()){        
            file = fileListing[0].getFile(leftList.getSelectedIndex());
            String tempFilePathName1 = file.getPathName();
            try{          
                isDir = file.getType();
            }
            catch (FatalException fe){
                 fe.printStackTrace();
                 JOptionPane.showMessageDialog(fileTransferUIRef,Bundle.getStrValue("Key_String_Server_Is_Down"),
                 Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
                 cleanUp();
            }
            catch (FileTransferException fe){
                 fe.printStackTrace();
                 JOptionPane.showMessageDialog(this.fileTransferUIRef,fe.getMessage(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);
        }
            // A local file is not copied; its own path goes to the registered application.
            if ( isDir == true){
                 changeDirAction (file.getName()); 
                 return;
            }
            else{
                    try {
                         JNIZENUtil.ZENOpenFileWithRegApp(tempFilePathName1);
                       }    
                      catch (Exception err) { 
                          JOptionPane.showMessageDialog(fileTransferUIRef,err.getMessage(),
                          Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                          JOptionPane.ERROR_MESSAGE);
                     }
            }
        } 
    }    
   /**
    * Shows the about dialog parented on the window that was activated last.
    */
   class AboutHandler
         implements ActionListener {
        
        public void actionPerformed(ActionEvent ae) {         
       ZenworksAboutDialog about = new ZenworksAboutDialog(FileTransferUI.fileTransferUIRef,"FTP6.5");
        about.setVisible(true);
        }
    }
}
