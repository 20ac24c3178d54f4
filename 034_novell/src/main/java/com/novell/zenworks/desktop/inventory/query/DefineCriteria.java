/*
 * Builds a modal dialog in which the user defines an inventory query and picks the device type
 * (desktops, servers or both) it applies to. The constructor shows a small wait window, lays out
 * the button column and the device-type radio group, hands the work of building the query to an
 * AdvancedQueryPanel (optionally preloaded with a saved query object), then disposes the wait
 * window. Ok copies the query string, summary and save object out of the panel and hides the
 * dialog; Cancel or closing the window sets cancelPressed instead. Callers check getCriteria()
 * before reading getSerializableQuery() or getUIQuery(). The static installType and selectedType
 * are shared by every instance and are kept in step by SelectRadioListener.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;

/**
 * Being modal over parentFrame, showing it blocks the caller until Ok hides it or the window is
 * closed, which also hides it under JDialog's default close operation; the caller then reads the
 * stored results.
 */
public class DefineCriteria extends JDialog {

    /**
     * Gates only some of the console traces; the other println calls always print.
     */
    private boolean debug = true;
  
    JPanel buttonPanel;
    JPanel NDSPanel;
    /**
     * Built in the constructor after layoutButtons; the button and radio handlers still check it
     * for null before use.
     */
    AdvancedQueryPanel advancedQueryPanel;

    public KyotoInventoryQuery inv;

    /**
     * Set by layoutButtons from the button column's preferred width and passed to the
     * AdvancedQueryPanel constructor, so layoutButtons must run first.
     */
    public int buttonPanelwidth;

    /**
     * Created in the constructor and handed to the AdvancedQueryPanel; this class never shows it
     * itself.
     */
    public GenerateProgressDlg waitDialog;

    private JTextField context;
    private JDialog browserFrame;

    JTree ndstree;
    JTextField componentText;
    JButton okButton;
    JButton clearButton;

    private JRadioButton desktopButton;
    private JRadioButton serverButton;
    private JRadioButton bothButton;

    ResourceBundle resource;

    private JPanel panel1;

    private JButton browsebutton;

    private JFrame parentFrame;
    private JDialog parentDialog;

    /**
     * May be a P1SaveQuery, a SaveQuery or the older 3x SaveQuery; the constructor passes
     * whichever it is to loadQueryWithQueryObject.
     */
    private Object queryToLoad = null;    

    /**
     * This and the next two fields stay null until Ok copies them from advancedQueryPanel.
     */
    private P1SaveQuery queryToSave;
    private String queryString;
    private String summaryString;
    /**
     * Cleared when the constructor fails, just before the exception is rethrown.
     */
    private boolean isSuccessful = true;
    /*
     * Set when the window (dialog) is closed, either with the X or with the cancel button
     */
    private boolean cancelPressed = false;

    /**
    * installType is the type of install: BOTH, WKS or SERVERS.
    */
    public static int installType = 0;

    /**
    * selectedType starts as installType and follows the device type selected in the dialog
    */
    public static int selectedType = 0;

    /**
     * Values shared by the type argument, installType and selectedType.
     */
    public static final int BOTH = 0;
    public static final int WKS = 1;
    public static final int SERVERS = 2;

    /**
     * Kept only by the stream constructor, after delegation; the same stream is also what became
     * queryToLoad.
     */
    private ObjectInputStream savedQuery = null;
    private ResourceBundle queryAccessResBundle; 

    /**
     * The cast to Object makes the call pick the other constructor instead of this one, so it does
     * not call itself.
     */
    public DefineCriteria(KyotoInventoryQuery inv, JFrame parentFrame, JDialog parentDialog, ObjectInputStream savedQuery, int type) throws SQLException, Exception {
      this(inv, parentFrame, parentDialog, (Object)savedQuery, type);
      this.savedQuery = savedQuery;
    }
        
    public DefineCriteria(KyotoInventoryQuery inv, JFrame parentFrame, JDialog parentDialog, Object queryToLoad, int type) throws SQLException, Exception {

      // The true flag makes the dialog modal over parentFrame.
      super(parentFrame, true);

      this.inv = inv;
      resource = QueryConstants.resources;
      queryAccessResBundle = QueryAccessibleConstants.resources;

      /**********************************************************************************************/
      /* We bring up the waiting dialog. It is disposed once the query dialog is built, or in the finally below on failure */
      JDialog wd = new JDialog(parentFrame, resource.getString("DefineCriteriaTitle"), false);
      String cqText = resource.getString("constructingQueryKey");
      JLabel cq = new JLabel(cqText);
      cq.setHorizontalAlignment(JLabel.CENTER);
      wd.getContentPane().add(cq);
      // Text width plus a 20 pixel margin, with 300 as the floor: a text 250 pixels wide gives
      // 270, so the size is 300 by 150; a text 400 pixels wide gives 420 by 150.
      int translated_length = (getFontMetrics(cq.getFont())).stringWidth(cqText) + 20;
      if (translated_length < 300)
        this.setSize(300, 150);
      else 
        this.setSize(translated_length, 150);
      
      // A new Dimension is built from this dialog's size, so the wait window gets its own copy
      // rather than sharing the object.
      wd.setSize(new Dimension(this.getSize()));
      wd.setResizable(false);
      // The user cannot close the wait window; only the dispose calls below remove it.
      wd.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
      wd.setLocationRelativeTo(parentDialog);

      DEAccessibleWorker.setAccessible(wd.getAccessibleContext(), 
        DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_NAME"),
        DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_DESC"));        
      DEAccessibleWorker.setAccessible(cq.getAccessibleContext(), 
        DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_NAME"),
        DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_DESC"));

      // Shown non-modal, so the constructor carries on building the panel, which may throw
      // SQLException, while the window is visible.
      wd.show();
      /**********************************************************************************************/
      /* Start constructing the query dialog */

      this.parentFrame = parentFrame;
      this.parentDialog = parentDialog;

      // A type other than 0, 1 or 2 leaves installType as the previous instance left it, since the
      // field is static.
      if (type == BOTH){
        installType = BOTH;
      }else if (type == WKS){
        installType = WKS;
      }else if (type == SERVERS){
        installType = SERVERS;
      }

      // Each new dialog starts with the selection equal to the install type.
      selectedType = installType;

      this.queryToLoad = queryToLoad;

      //Title - set using the resources
      setTitle(resource.getString("DefineCriteriaTitle"));
      waitDialog = new GenerateProgressDlg(parentFrame, this, resource.getString("procesingqueryKey"));

      try
      {
        setResizable(false);

        // Must precede the panel's construction, which needs buttonPanelwidth.
        layoutButtons();

        advancedQueryPanel = new AdvancedQueryPanel(null, parentFrame, buttonPanelwidth, waitDialog, inv, this);
        
        advancedQueryPanel.setInv(inv);

        // Type names are only printed; loadQueryWithQueryObject receives any non-null object,
        // known type or not.
        if (queryToLoad != null) {
          if (queryToLoad instanceof P1SaveQuery)
            System.out.println("DC -> Instance of P1SaveQuery");
          else if (queryToLoad instanceof SaveQuery)
            System.out.println("DC -> Instance of SaveQuery");
          else if (queryToLoad instanceof com.novell.zenworks3x.desktop.inventory.query.SaveQuery)
            System.out.println("DC -> Instance of 3xSaveQuery");
          else System.out.println("DC -> Yikes!!");
          advancedQueryPanel.loadQueryWithQueryObject(queryToLoad);
        }
        JPanel jpanel1 = new JPanel(new BorderLayout(4,2));

        setContentPane(jpanel1);

        // Creates the radio buttons that performInstallBasedActions selects and enables, so it has
        // to run first.
        layoutNDSPanel();

        panel1 = new JPanel(new BorderLayout(3,1));
        panel1.add(NDSPanel, BorderLayout.NORTH);
        panel1.add(advancedQueryPanel,BorderLayout.CENTER);

        // setSelected here fires SelectRadioListener, which was added in layoutNDSPanel. For
        // installType WKS, selectedType is already WKS, so the listener calls
        // changeTreeTypeSelectionInSSPs(false) and refreshValues(WKS) on the panel just built.
        performInstallBasedActions();

        jpanel1.add(panel1,BorderLayout.CENTER);
        jpanel1.add(buttonPanel,BorderLayout.EAST);

        setLocationRelativeTo(parentDialog);

        // Handles both the window's close box and the Cancel button, which dispatches a
        // WINDOW_CLOSING event.
        addWindowListener(new WindowHandler(this));

        /*
         * Register the Help Listener for HELP for Define Criteria.
         */
        jpanel1.registerKeyboardAction(new ButtonHandler(), 
          "Help", 
          KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), 
          JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Disposed on success here; the finally block below only acts when this line was not
        // reached.
        wd.dispose();

      } catch(Exception e)
      {
        isSuccessful = false;
        e.printStackTrace();

        // Rethrown so the caller gets no half-built dialog; isSuccessful has been cleared and the
        // trace printed first.
        throw e;
      }finally
      {
        // On failure wd is still showing and is disposed here. On success it was already disposed,
        // so isVisible() is false and nothing happens.
        if ((wd != null) && wd.isVisible())
        {
          wd.dispose();
        }
      }
      System.out.println("DC -> Constructor 20May02");
    }

    /*
     * Returns a status indicating that the dialog was cancelled or not
     * @return <code>false</code> <i>if and only if</i> the user cancelled or closed the dialog
     */
    public boolean getCriteria()
    {
      // cancelPressed starts false and Ok sets it back to false, so this returns true before any
      // button is pressed and after an Ok that follows an earlier close.
      if (cancelPressed)
      {
        return false;
      }
      return true;
    }


    /*
     * To be called only when getCriteria() returns true
     */
    public Object getSerializableQuery() {
      // Null until Ok has been pressed.
      return queryToSave;
    }


    /*
     * To be called only when getCriteria() returns true
     */
    public Vector getUIQuery() {
      Vector v = new Vector();

      // Rewrites each occurrence of the search string in queryString, e.g. "x
      // InventoryScanner.RecentInformation = 1" becomes "x LockTable.ScanType = 1". The field
      // itself is changed, so later calls see the rewritten text. Before Ok, queryString is null
      // and indexOf throws NullPointerException.
      String searchstring = "InventoryScanner.RecentInformation";
      int index = queryString.indexOf(searchstring);
      if (debug) System.out.println("DC -> First time index : " + index);
      while(index>-1) {
          // Each pass splices around the first occurrence counted from the start; the next search
          // resumes at index, where the replacement now sits and which no longer matches, and the
          // loop ends when none remain.
          String prestring = queryString.substring(0, queryString.indexOf(searchstring));
          String modifystring = prestring+"LockTable.ScanType";
          String poststring = queryString.substring(queryString.indexOf(searchstring)+searchstring.length());
          queryString = modifystring + poststring;
          System.out.println("DC -> queryString : " + queryString);
          index = queryString.indexOf(searchstring, index);
          System.out.println("DC -> Next index : " + index);
      }

      // Same rewrite for a second column name: "WinOperatingSystem.OSRole" becomes
      // "WinOperatingSystem.Role".
      searchstring = "WinOperatingSystem.OSRole";
      index = queryString.indexOf(searchstring);
      if (debug) System.out.println("DC -> First time index : " + index);
      while(index>-1) {
          String prestring = queryString.substring(0, queryString.indexOf(searchstring));
          String modifystring = prestring+"WinOperatingSystem.Role";
          String poststring = queryString.substring(queryString.indexOf(searchstring)+searchstring.length());
          queryString = modifystring + poststring;
          System.out.println("DC -> queryString : " + queryString);
          index = queryString.indexOf(searchstring, index);
          System.out.println("DC -> Next index : " + index);
      }

      // Element 0 is the query string and element 1 the summary; callers depend on this order.
      v.addElement(queryString);
      v.addElement(summaryString);
      return v;
    }

    private void layoutButtons() 
    {
      buttonPanel = new JPanel();
      buttonPanel.setBorder(BorderFactory.createEmptyBorder(10,5,10,8));
      buttonPanel.setLayout(new NVerticalFlowLayout(true, 6));

      // One handler is shared by all four buttons; it branches on the action command string, so
      // each button's command must match one of the handler's cases.
      ButtonHandler bh = new ButtonHandler();

      // Ok Button 
      JButton button = new JButton();
      com.novell.utility.localization.Loc.setText(button, QueryConstants.resources.getString("dcokKey"));
      button.setActionCommand("Ok");
      // F9 triggers Ok from anywhere in the window, not only when this button has focus.
      button.registerKeyboardAction(bh, 
        "Ok", 
        KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0), 
        JComponent.WHEN_IN_FOCUSED_WINDOW);
 
      button.addActionListener(bh);
      // Enter on a focused button fires that button's own command. None of the buttons can be the
      // root pane's default button, since each is made not default-capable.
      button.registerKeyboardAction(bh, "Ok", 
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);

      button.setDefaultCapable(false);


      // Cancel Button
      JButton cancelButton = new JButton();
      com.novell.utility.localization.Loc.setText(cancelButton, QueryConstants.resources.getString("cancelKey"));
      cancelButton.setActionCommand("Cancel");
      cancelButton.addActionListener(bh);
      cancelButton.registerKeyboardAction(bh, "Cancel", 
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
      cancelButton.setDefaultCapable(false); 


      // Help button
      JButton helpButton = new JButton();
      com.novell.utility.localization.Loc.setText(helpButton, QueryConstants.resources.getString("helpKey"));
      helpButton.setActionCommand("Help");
      helpButton.addActionListener(bh);

      helpButton.registerKeyboardAction(bh, "Help", 
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
      helpButton.setDefaultCapable(false);


      
      // Clear Button
      clearButton = new JButton(QueryConstants.resources.getString("clearKey"));
      com.novell.utility.localization.Loc.setText(clearButton, QueryConstants.resources.getString("clearKey"));
      clearButton.setActionCommand("Clear");
      clearButton.addActionListener(bh);
      clearButton.registerKeyboardAction(bh, "Clear", 
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
      clearButton.setDefaultCapable(false);

      button.setToolTipText(QueryConstants.resources.getString("okToolTipKey"));
      clearButton.setToolTipText(QueryConstants.resources.getString("clearToolTipKey"));
      cancelButton.setToolTipText(QueryConstants.resources.getString("cancel1ToolTipKey"));
      helpButton.setToolTipText(QueryConstants.resources.getString("helpToolTipKey"));
 
      // Order in the column: Ok, Clear, Cancel, Help.
      buttonPanel.add(button);
      buttonPanel.add(clearButton);
      buttonPanel.add(cancelButton);
      buttonPanel.add(helpButton);

      // Measured only after all four buttons are added, so the width covers the widest label.
      buttonPanelwidth = buttonPanel.getPreferredSize().width;

      button.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_FIND_NAME"));
      button.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_FIND_DESCRIPTION"));
      cancelButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_CANCEL_NAME"));
      cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_CANCEL_DESCRIPTION"));
      helpButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_HELP_NAME"));
      helpButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_HELP_DESCRIPTION"));
      clearButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_CLEAR_NAME"));
      clearButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_CLEAR_DESCRIPTION"));

    }

    private void layoutNDSPanel()
    {
      // Holds the titled device-type box shown above the query panel.
      NDSPanel = new JPanel(new NVerticalFlowLayout());

      JPanel RadioPanel = new JPanel(new BorderLayout(1,1));
      JPanel RPanel = new JPanel(new BorderLayout(1,1));

      RPanel.setBorder(new TitledBorder(QueryConstants.resources.getString("selectTypeKey")));
      RadioPanel.add(RPanel,BorderLayout.CENTER);
      // The anonymous subclasses pin each radio button's preferred size to 682 pixels wide,
      // whatever its label; the server button is 11 pixels high and the other two 15.
      desktopButton = new JRadioButton() {
        public Dimension getPreferredSize() { return new Dimension(682,15); }
      };
      serverButton = new JRadioButton() {
        public Dimension getPreferredSize() { return new Dimension(682,11); }
      };
      bothButton = new JRadioButton() {
        public Dimension getPreferredSize() { return new Dimension(682,15); }
      };

      com.novell.utility.localization.Loc.setText(desktopButton, QueryConstants.resources.getString("desktopsKey"));
      com.novell.utility.localization.Loc.setText(serverButton, QueryConstants.resources.getString("serversKey"));
      com.novell.utility.localization.Loc.setText(bothButton, QueryConstants.resources.getString("bothKey"));

      desktopButton.setToolTipText(QueryConstants.resources.getString("desktopToolTipKey"));
      serverButton.setToolTipText(QueryConstants.resources.getString("serverToolTipKey"));
      bothButton.setToolTipText(QueryConstants.resources.getString("bothToolTipKey"));

      // Each button gets its own listener instance, but the listener tells them apart by event
      // source.
      desktopButton.addItemListener(new SelectRadioListener());
      serverButton.addItemListener(new SelectRadioListener());
      bothButton.addItemListener(new SelectRadioListener());
      // The group makes the three buttons mutually exclusive, so a change of selection fires a
      // DESELECTED event on the old button as well as SELECTED on the new one.
      ButtonGroup browsebutton = new ButtonGroup();
      browsebutton.add(desktopButton);
      browsebutton.add(serverButton);
      browsebutton.add(bothButton);

      RPanel.add(desktopButton,BorderLayout.NORTH);
      RPanel.add(serverButton,BorderLayout.CENTER);
      RPanel.add(bothButton,BorderLayout.SOUTH);
      
      //Accessible Description
      desktopButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("WKS_BUTTON_NAME"));
      desktopButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("WKS_BUTTON_DESCRIPTION"));
      serverButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SRV_BUTTON_NAME"));
      serverButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SRV_BUTTON_DESCRIPTION"));
      bothButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("BOTH_BUTTON_NAME"));
      bothButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("BOTH_BUTTON_DESCRIPTION"));



      NDSPanel.add(RPanel, BorderLayout.CENTER);


    }

    /**
     * Sets the Windows look and feel, then builds a dialog with no inventory, parents or saved
     * query and type BOTH; any construction exception is ignored and the dialog is never shown
     * here.
     */
    public static void main( String[] args ) 
    {
        try 
        {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        }
        catch (UnsupportedLookAndFeelException e) 
        {
          System.out.println("Metal Look & Feel not supported on this platform. \nProgram Terminated");
        }
        catch (IllegalAccessException e) 
        {
          System.out.println("Metal Look & Feel could not be accessed. \nProgram Terminated");
        }
        catch (ClassNotFoundException e) 
        {
          System.out.println("Metal Look & Feel could not found. \nProgram Terminated");
        }
        catch (InstantiationException e) 
        {
          System.out.println("Metal Look & Feel could not be instantiated. \nProgram Terminated");
        }
        try {
            DefineCriteria f1 = new DefineCriteria(null, null, null, null, 0);
        } catch (Exception e) { }
    }


    /**
     * In each case only the button matching installType is enabled, so the user cannot switch the
     * device type from the one the dialog opened with. Selecting the button fires
     * SelectRadioListener; an installType outside 0, 1 and 2 matches none of the branches.
     */
    private void performInstallBasedActions()
    {
        if (installType == WKS)
        {
            desktopButton.setSelected(true);
            desktopButton.setEnabled(true);
            serverButton.setEnabled(false);
            bothButton.setEnabled(false);
        } else if (installType == SERVERS)
        {
            serverButton.setSelected(true);
            desktopButton.setEnabled(false);
            serverButton.setEnabled(true);
            bothButton.setEnabled(false);
        } else if (installType == BOTH)
        {
            desktopButton.setEnabled(false);
            serverButton.setEnabled(false);
            bothButton.setEnabled(true); // because for both the default is both.
            bothButton.setSelected(true);
        }
    }
    
    /**
     * Serves the four buttons and the F1 key on the content pane, which is registered with a
     * separate instance.
     */
    class ButtonHandler implements ActionListener
    {

      public ButtonHandler(){}
      Hashtable hash = new Hashtable();

      public void actionPerformed(ActionEvent ae)
      {
        if (ae.getActionCommand().equals("Ok"))
        {
          // Panel state is read before hiding, because setVisible(false) ends the modal show() and
          // the caller then reads these fields.
          queryString = advancedQueryPanel.getQueryString();
          summaryString = advancedQueryPanel.getSummaryString();
          queryToSave = advancedQueryPanel.getSaveQueryObject();
          if (debug) System.out.println("DC -> Query String: " + queryString);
          if (debug) System.out.println("DC -> Summary: " + summaryString);
          setVisible(false);
          // Focus goes back to the parent dialog through invokeLater, so it runs after the hide
          // has been processed.
          SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
          cancelPressed = false;
        }
        else if (ae.getActionCommand().equals("Clear"))
        {
            // Clears the query being built; the dialog stays open.
            if ( advancedQueryPanel != null )
                advancedQueryPanel.clear();

        }
        else if (ae.getActionCommand().equals("Cancel"))
        {
          // Routes Cancel through the same WINDOW_CLOSING path as the close box, so WindowHandler
          // sets cancelPressed and the dialog is hidden by its default close operation.
          WindowEvent ev = new WindowEvent(DefineCriteria.this, WindowEvent.WINDOW_CLOSING);
          DefineCriteria.this.dispatchEvent(ev);
        }
        else if (ae.getActionCommand().equals("Help"))
        {
          // Reached from the Help button, Enter on it, or F1 anywhere in the window; help opens
          // with this dialog as its owner.
          Locale.getDefault().getLanguage();
          //Launch the Help System
          DesktopService.launchHelp("novellzenworks", "definequerycriteria", DefineCriteria.this);
          }
        }
    }

    /**
     * A static nested class with an explicit owner reference; it reaches the owner's private
     * fields directly.
     */
    static class WindowHandler extends WindowAdapter 
    {
      private final DefineCriteria owner;

      WindowHandler(DefineCriteria d) 
      {
        owner = d;
      }
    
      public void windowClosing(WindowEvent e) 
      {
        // Marks the result as cancelled; nothing clears it again except a later Ok.
        owner.cancelPressed = true;
        // FocusRequestor is an inner class, so it is created through the owner instance.
        SwingUtilities.invokeLater(owner.new FocusRequestor(owner.parentDialog));
      }

      public void windowOpened(WindowEvent e){
        // Brings the dialog to the front once it has opened.
        owner.toFront();
      }

    }
      
    /**
     * Run through invokeLater so the focus request happens after the current event has finished.
     */
    public class FocusRequestor implements Runnable {

        private Component comp;

        public FocusRequestor (Component comp) {
            this.comp = comp;
        }

        public void run() {
            comp.requestFocus();
        }
        
    } 

    /**
     * Keeps selectedType in step with the radio buttons and tells the query panel when the device
     * type changes. Only the event source is checked, so the handler also runs when a button is
     * deselected.
     */
    class SelectRadioListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent ie)
        {

            if (ie.getSource() == desktopButton)
            {
                // Leaving BOTH or SERVERS for desktops: when the install type is BOTH and the
                // query uses server-only attributes, the user must confirm their removal.
                if (selectedType == BOTH || selectedType == SERVERS ){

                    boolean serverSpecifics = false;
                    if (advancedQueryPanel != null)
                        serverSpecifics = advancedQueryPanel.checkPresenceOfServerSpecificAttributes();
				    // 1 means Yes; 0 means No or a dialog closed without answering, which falls to
				    // the default case.
				    int answer = 0;
                    if (installType == BOTH && serverSpecifics)
                    {							
                        if (serverSpecifics)
                        {
							String [] message = new String[1];
							message[0] = resource.getString("serverTypeAttrKey1");
							String title = resource.getString("warningOptionKey");
							switch(JOptionPane.showConfirmDialog(DefineCriteria.this,message,title,JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE))
							{
								case JOptionPane.YES_OPTION :
									answer = 1;
									break;
								case JOptionPane.NO_OPTION :
									answer = 0;
									break;
								default :
									answer = 0;

							}
							if (answer == 0) // if they select no or close the dialog
                            {
                                // selectedType is set to WKS before the earlier button is
                                // reselected, so the listener calls that reselection fires treat
                                // the change as coming from desktops; the return keeps the code
                                // below from recording the new type.
                                int prevSelection = selectedType;
                                selectedType = WKS;
                                if (prevSelection == SERVERS)
                                {
                                    serverButton.setSelected(true);
                                } else if (prevSelection == BOTH)
                                {
                                    bothButton.setSelected(true);
                                }
                                return;
                            }							
                            // Yes: the server attribute panels are removed before the type change
                            // is passed on.
                            advancedQueryPanel.cleanUpServerAttributePanels();
                            advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
                        }
                    } else {
                        // Coming from another type without a prompt, the panel is told the type
                        // changed.
                        if (advancedQueryPanel != null)
                            advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
                    }
                } else {
                    // Already WKS, so the panel is told the type did not change.
                    if (advancedQueryPanel != null)
                        advancedQueryPanel.changeTreeTypeSelectionInSSPs(false);
                }
                // The new type is recorded before refreshValues so the panel refreshes for it.
                selectedType = WKS;
                System.out.println("DC -> current selection : " + selectedType);
                if (advancedQueryPanel != null)
                    advancedQueryPanel.refreshValues(selectedType);
            }
            else if (ie.getSource() == serverButton)
            {
                // Mirrors the desktop branch: leaving WKS or BOTH for servers, workstation-only
                // attributes trigger the prompt when the install type is BOTH.
                if (selectedType == WKS || selectedType == BOTH){

                    boolean wksSpecifics = false;
                    if (advancedQueryPanel != null)
                        wksSpecifics = advancedQueryPanel.checkPresenceOfWksSpecificAttributes();
				    int answer = 0;
                    if (installType == BOTH && wksSpecifics)
                    {
                        if (wksSpecifics)
                        {
                            String [] message = new String[1];
							message[0] = resource.getString("wksTypeAttrKey1");
							String title = resource.getString("warningOptionKey");
							switch(JOptionPane.showConfirmDialog(DefineCriteria.this,message,title,JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE))
							{
								case JOptionPane.YES_OPTION :
									answer = 1;
									break;
								case JOptionPane.NO_OPTION :
									answer = 0;
									break;
								default :
									answer = 0;

							}
							if (answer == 0) // if they select no or close the dialog
                            {
                                // As in the desktop branch, selectedType becomes SERVERS first so
                                // the events from reselection see the change as coming from
                                // servers.
                                int prevSelection = selectedType;
                                selectedType = SERVERS;
                                if (prevSelection == WKS)
                                {
                                    desktopButton.setSelected(true);
                                } else if (prevSelection == BOTH)
                                {
                                    bothButton.setSelected(true);
                                }
                                return;
                            }
                            // Yes: the workstation attribute panels are removed before the type
                            // change is passed on.
                            advancedQueryPanel.cleanUpWksAttributePanels();
                            advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
                        } 
                    } else {
                        if (advancedQueryPanel != null)
                            advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
                    }
                } else {
                    if (advancedQueryPanel != null)
                        advancedQueryPanel.changeTreeTypeSelectionInSSPs(false);
                }

                selectedType = SERVERS;
                System.out.println("DC -> current selection : " + selectedType);
                if (advancedQueryPanel != null)
                    advancedQueryPanel.refreshValues(selectedType);
            } else if (ie.getSource() == bothButton)
            {
                // No confirmation is asked for BOTH; true is passed only when the previous type
                // differed.
                if (selectedType == WKS || selectedType == SERVERS ){
                    if (advancedQueryPanel != null)
                        advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
                } else {
                    if (advancedQueryPanel != null)
                        advancedQueryPanel.changeTreeTypeSelectionInSSPs(false);
                }
                selectedType = BOTH;
                System.out.println("DC -> current selection : " + selectedType);
                if (advancedQueryPanel != null)
                    advancedQueryPanel.refreshValues(selectedType);
            }
        }
    }

}
