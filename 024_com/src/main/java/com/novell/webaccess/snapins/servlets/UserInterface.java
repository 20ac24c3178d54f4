package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/** 
 *  Dialog for editing the interface definitions, browser user agents
 *  and browser accept types.
 **/
public class UserInterface extends BaseDlg implements ListSelectionListener {

   // User Agent Objects
   private NJTable m_userAgentTable = null;
   private MyDefaultTableModel2 m_uaDTM = null;
   private JButton m_uaAddButton = new JButton(ResourceServlets.get("Add"));
   private JButton m_uaEditButton = new JButton(ResourceServlets.get("Edit"));
   private JButton m_uaDefaultButton = new JButton(ResourceServlets.get("Default"));
   private JButton m_uaDeleteButton = new JButton(ResourceServlets.get("Delete"));
   private JButton m_uaUpButton = new JButton(ResourceServlets.get("MoveUp"));
   private JButton m_uaDownButton = new JButton(ResourceServlets.get("MoveDown"));
   private JTextArea m_uaDesc = new JTextArea(ResourceServlets.get("BrowserUATabDesc"));
   private Hashtable m_uaHT = new Hashtable();
   private ListSelectionModel m_uaLSM = null;
   private Vector m_userAgentData = null;
   /**
    * Header names are read from the resources once, when the class loads.
    */
   private final static String[] m_uaHeaders = { ResourceServlets.get("BrowserUATabKey"), ResourceServlets.get("BrowserUATabValue") };
   // class identifier for USER_AGENT
   public static final int USER_AGENT = 1;

   // Accepted Type Objects
   private NJTable m_acceptTypeTable = null;
   private MyDefaultTableModel2 m_atDTM = null;
   private JButton m_atAddButton = new JButton(ResourceServlets.get("Add"));
   private JButton m_atEditButton = new JButton(ResourceServlets.get("Edit"));
   private JButton m_atDefaultButton = new JButton(ResourceServlets.get("Default"));
   private JButton m_atDeleteButton = new JButton(ResourceServlets.get("Delete"));
   private JTextArea m_atDesc = new JTextArea(ResourceServlets.get("BrowserATTabDesc"));
   private Hashtable m_atHT = new Hashtable();
   private ListSelectionModel m_atLSM = null;
   private Vector m_acceptTypeData = null;
   private final static String[] m_atHeaders = { ResourceServlets.get("BrowserATTabKey"), ResourceServlets.get("BrowserATTabValue") };
   // class identifier for ACCEPT_TYPE
   public static final int ACCEPT_TYPE = 2;

   // Interface Definitions Objects
   private NJTable m_interfaceTable = null;
   private MyDefaultTableModel1 m_idDTM = null;
   private JButton m_idAddButton = new JButton(ResourceServlets.get("Add"));
   private JButton m_idEditButton = new JButton(ResourceServlets.get("Edit"));
   private JButton m_idDefaultButton = new JButton(ResourceServlets.get("Default"));
   private JButton m_idDeleteButton = new JButton(ResourceServlets.get("Delete"));
   private JTextArea m_idDesc = new JTextArea(ResourceServlets.get("InterfaceDefTabDesc"));
   // hashtable for interface ids and friendly name
   private Hashtable m_idHT = new Hashtable();
   private ListSelectionModel m_idLSM = null;
   private Vector m_interfaceData = null;
   private final static String[] m_idHeaders = { ResourceServlets.get("InterfaceDefTabKey"),
                                        ResourceServlets.get("TemplateColumn"),
                                        ResourceServlets.get("InterfaceDefTabValue"),
                                        ResourceServlets.get("LogoutURLs")};
   // class identifier for INTERFACE
   public static final int INTERFACE = 4;

   // Default Interface
   private InterfaceEditor m_interfaceEditor = null;
   private JLabel m_defaultLabel = new JLabel(ResourceServlets.get("DefaultInterfaceType"));
   private JLabel m_defaultDataLabel = new JLabel();

   // Generic Objects
   private String m_key;
   private String m_template;
   private String m_value;
   private String m_defaultInterface;
   private String m_sLogoutURL;
   private boolean m_dataChanged = false;

   // class identifier for ADD_BUTTON
   public static final int ADD_BUTTON = 1;
   // class identifier for EDIT_BUTTON
   public static final int EDIT_BUTTON = 2;

   /**
    * interfaceData holds InterfaceDefinitionItem objects. uaData and atData hold String[2] entries
    * of key and interface ID. The same Vector objects are written back when OK is pressed.
    */
   public UserInterface( Frame p, Shell shell, Vector interfaceData, Vector uaData, Vector atData, String defaultInterface, String title) {
      super(p, shell, title);
      HELP_ID = "HELP_APP_TEMPLATE_MAP";
    
      m_interfaceData = interfaceData;
      m_userAgentData = uaData;
      m_acceptTypeData = atData;
    
      // defaultInterface is an ID matched ignoring case, but the label shows the item's name. When
      // no ID matches, the label stays empty.
      if (defaultInterface != null) {
    
         for (int i=0; i < m_interfaceData.size(); i++) {
            InterfaceDefinitionItem item = (InterfaceDefinitionItem)m_interfaceData.elementAt(i);
            if (item.getID().equalsIgnoreCase(defaultInterface)) {
               m_defaultDataLabel.setText(item.getName());
               break;
            }
         } //end for
    
      } else
         m_defaultDataLabel.setText("");
    
      // The layout methods create the table models that getInfo fills, so they must run first.
      panelLayout();
      layouts();
      getInfo();
   } // UserInterface constructor

  /**
   * Module for putting together the main panel
   */
   public void panelLayout() {
     JTabbedPane tabPane = new JTabbedPane();
     // Places the dialog a quarter of the shell frame's size in from its corner. A frame at (100,
     // 80) sized 800x600 gives (300, 230).
     Rectangle bounds = m_shell.getShellFrame().getBounds();
     MyPanel mainPanel = new MyPanel(new GridBagLayout());
     GridBagConstraints gbc = new GridBagConstraints();
    
     // set position of Dialog
     setLocation(bounds.x + (bounds.width / 4), bounds.y + (bounds.height / 4));
    
     // add the three tabs
     tabPane.addTab(ResourceServlets.get("InterfaceDefinitionsTab"), interfaceLayout() );
     tabPane.addTab(ResourceServlets.get("BrowserUserAgentsTab"), userAgentLayout() );
     tabPane.addTab(ResourceServlets.get("BrowserAcceptTypesTab"), acceptTypeLayout() );
    
     gbc.insets = new Insets( 10, 10, 10, 10 );
     gbc.fill = GridBagConstraints.BOTH;

     mainPanel.add(tabPane, gbc);
     getContentPane().add(tabPane, BorderLayout.CENTER);

   } // panelLayout

   /**
    * Module for putting together the User Agent panel layout
    */
   public MyPanel userAgentLayout() {
      StringTokenizer tokens = new StringTokenizer(ResourceServlets.get("BrowserUATabDesc"));
      MyPanel panel = new MyPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      String tokens2 = new String();
      String key = new String();

      m_uaEditButton.setEnabled(false);
      m_uaUpButton.setEnabled(false);
      m_uaDownButton.setEnabled(false);
      m_uaDeleteButton.setEnabled(false);

      // add listeners to buttons
      m_uaAddButton.addActionListener( this );
      m_uaEditButton.addActionListener( this );
      m_uaUpButton.addActionListener( this );
      m_uaDownButton.addActionListener( this );
      m_uaDeleteButton.addActionListener( this );

      m_uaDTM = new MyDefaultTableModel2(m_uaHeaders, 0);
      //
      // Create the table with no rows
      //
      m_userAgentTable = new NJTable(m_uaDTM);

      //
      // Set the number of rows that can be selected to one
      //
      m_userAgentTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      
      //
      // Listener to catch when a row is selected
      //
      m_uaLSM = m_userAgentTable.getSelectionModel();
      m_uaLSM.addListSelectionListener(this);
      
      m_userAgentTable.setShowGrid(true);
      m_userAgentTable.setPreferredScrollableViewportSize(new Dimension(450,200));      
      m_userAgentTable.getTableHeader().setEnabled(true);
      m_userAgentTable.getTableHeader().setReorderingAllowed(false);

      JScrollPane scrollPane = new JScrollPane(m_userAgentTable);
      gbc.insets = new Insets( 3, 3, 3, 3 );
      
      // textArea for User Agent tab
      m_uaDesc.setEditable(false);
      // The description uses the label font and button background so the read-only text area
      // matches the surrounding panel.
      m_uaDesc.setFont(m_defaultLabel.getFont());
      m_uaDesc.setBackground(m_uaAddButton.getBackground());
      m_uaDesc.setLineWrap(true);
      m_uaDesc.setWrapStyleWord(true);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.weightx = 1.0;
      gbc.gridwidth = 2;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      panel.add(m_uaDesc, gbc);
      
      // scroll pane for user agent table
      gbc.gridy = 2;
      // The table starts at row 2 and spans rows 2 to 6, so it lines up with the five buttons
      // placed in those rows.
      gbc.weighty = 1.0;
      gbc.gridwidth = 1;
      gbc.gridheight = 5;
      panel.add(scrollPane, gbc);

      // add buttons for user agent table
      gbc.gridx = 1;
      // The constraints object is reused, so each change here carries over to every button added
      // after it.
      gbc.gridy = 2;
      gbc.weighty = 0;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      panel.add(m_uaAddButton, gbc);
      gbc.gridy = 3;
      panel.add(m_uaEditButton, gbc);
      gbc.gridy = 4;
      panel.add(m_uaUpButton, gbc);
      gbc.gridy = 5;
      panel.add(m_uaDownButton, gbc);
      gbc.gridy = 6;
      panel.add(m_uaDeleteButton, gbc);

      return panel;
   } // userAgentLayout

   /**
    * Module for putting together the Accept Types panel layout
    */
   public MyPanel acceptTypeLayout() {
      MyPanel panel = new MyPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      m_atEditButton.setEnabled(false);
      m_atDeleteButton.setEnabled(false);

      // add listeners to buttons
      m_atAddButton.addActionListener( this );
      m_atEditButton.addActionListener( this );
      m_atDeleteButton.addActionListener( this );

      m_atDTM = new MyDefaultTableModel2(m_atHeaders, 0);
      //
      // Create the table with no rows
      //
      m_acceptTypeTable = new NJTable(m_atDTM);

      //
      // Set the number of rows that can be selected to one
      //
      m_acceptTypeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      
      //
      // Listener to catch when a row is selected
      //
      m_atLSM = m_acceptTypeTable.getSelectionModel();
      m_atLSM.addListSelectionListener(this);
      
      m_acceptTypeTable.setShowGrid(true);
      m_acceptTypeTable.setPreferredScrollableViewportSize(new Dimension(450,200));      
      m_acceptTypeTable.getTableHeader().setEnabled(true);
      m_acceptTypeTable.getTableHeader().setReorderingAllowed(false);

      JScrollPane scrollPane = new JScrollPane(m_acceptTypeTable);

      // textArea for Accept Types tab
      m_atDesc.setEditable(false);
      m_atDesc.setFont(m_defaultLabel.getFont());
      m_atDesc.setBackground(m_atAddButton.getBackground());
      m_atDesc.setLineWrap(true);
      m_atDesc.setWrapStyleWord(true);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.insets = new Insets( 3, 3, 3, 3 );
      gbc.weightx = 1.0;
      gbc.gridwidth = 2;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      panel.add(m_atDesc, gbc);
      
      // scroll pane for accept types table
      gbc.gridy = 1;
      // The table spans rows 1 to 3, matching the three buttons beside it.
      gbc.weighty = 1.0;
      gbc.gridwidth = 1;
      gbc.gridheight = 3;
      panel.add(scrollPane, gbc);

      // add buttons for accept types table
      gbc.gridx = 1;
      gbc.gridy = 1;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      panel.add(m_atAddButton, gbc);
      gbc.gridy = 2;
      panel.add(m_atEditButton, gbc);
      gbc.gridy = 3;
      panel.add(m_atDeleteButton, gbc);

      return panel;
   } // acceptTypeLayout

   /**
    * Module for putting together the Interface Definition panel layout
    */
   public MyPanel interfaceLayout() {
      MyPanel panel = new MyPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      m_idEditButton.setEnabled(false);
      m_idDefaultButton.setEnabled(false);
      m_idDeleteButton.setEnabled(false);

      // add listeners to buttons
      m_idAddButton.addActionListener( this );
      m_idEditButton.addActionListener( this );
      m_idDefaultButton.addActionListener( this );
      m_idDeleteButton.addActionListener( this );

      m_idDTM = new MyDefaultTableModel1(m_idHeaders, 0);
      //
      // Create the table with no rows
      //
      m_interfaceTable = new NJTable(m_idDTM);

      //
      // Set the number of rows that can be selected to one
      //
      m_interfaceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      
      m_idLSM = m_interfaceTable.getSelectionModel();
      m_idLSM.addListSelectionListener(this);
      
      m_interfaceTable.setShowGrid(true);
      m_interfaceTable.getTableHeader().setEnabled(true);
      m_interfaceTable.getTableHeader().setReorderingAllowed(false);
      m_interfaceTable.setPreferredScrollableViewportSize(new Dimension(450,200));

      JScrollPane scrollPane = new JScrollPane(m_interfaceTable);

      // textArea for the interface tab
      m_idDesc.setEditable(false);
      m_idDesc.setFont(m_defaultLabel.getFont());
      m_idDesc.setBackground(m_idAddButton.getBackground());
      m_idDesc.setLineWrap(true);
      m_idDesc.setWrapStyleWord(true);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.insets = new Insets( 3, 3, 3, 3 );
      gbc.weightx = 1.0;
      gbc.gridwidth = 3;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      panel.add(m_idDesc, gbc);
      
      // scroll pane for interface table
      gbc.gridy = 1;
      // The table spans columns 0 and 1 and rows 1 to 4. The buttons sit in column 2 beside it.
      gbc.weighty = 1.0;
      gbc.gridwidth = 2;
      gbc.gridheight = 4;
      panel.add(scrollPane, gbc);

      // add buttons for interface table
      gbc.gridx = 2;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      panel.add(m_idAddButton, gbc);
      gbc.gridy = 2;
      panel.add(m_idEditButton, gbc);
      gbc.gridy = 3;
      panel.add(m_idDefaultButton, gbc);
      gbc.gridy = 4;
      panel.add(m_idDeleteButton, gbc);

      // add default interface layouts
      gbc.gridx = 0;
      // The default interface caption and its value go in row 5, under the table.
      gbc.gridy = 5;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      panel.add(m_defaultLabel, gbc);;

      gbc.gridx = 1;
      gbc.gridy = 5;
      gbc.weightx = 1.0;
      gbc.gridwidth = 2;
      panel.add(m_defaultDataLabel, gbc);

      return panel;
   } // interfaceLayout

   /*
    * Handle events on the pushbuttons and table
    */
   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();

      // Handle Main Ok, Cancel and Help Button Actions
      if (source == m_okButton)
         okButtonAction();
      else if (source == m_cancelButton)
      {
         // Cancel clears the flag, so isDataChanged reports false even after edits.
         m_dataChanged = false;
         cancelButtonAction();
      }
      else if (source == m_helpButton)
         helpButtonAction();
      // Handle User Agent Button Actions
      else if (source == m_uaAddButton)
         addButtonAction(USER_AGENT);
      else if (source == m_uaEditButton)
         editButtonAction(USER_AGENT);
      else if (source == m_uaUpButton)
         upButtonAction(USER_AGENT);
      else if (source == m_uaDownButton)
         downButtonAction(USER_AGENT);
      else if (source == m_uaDeleteButton)
         deleteButtonAction(USER_AGENT);
      // Handle Accept Type Button Actions
      else if (source == m_atAddButton)
         addButtonAction(ACCEPT_TYPE);
      else if (source == m_atEditButton)
         editButtonAction(ACCEPT_TYPE);
      else if (source == m_atDeleteButton)
         deleteButtonAction(ACCEPT_TYPE);
      // Handle Interface Definition Button Actions
      else if (source == m_idAddButton)
         addButtonAction(INTERFACE);
      else if (source == m_idEditButton)
         editButtonAction(INTERFACE);
      else if (source == m_idDefaultButton)
         defaultButtonAction(INTERFACE);
      else if (source == m_idDeleteButton)
         deleteButtonAction(INTERFACE);
    } // action performed

 /**
  * This is the code executed when the add button is selected
  *
  * @param table Table Indicator (1 = UserAgent Table, 2 = AcceptType Table, 4 = Interface Table)
  */
   public void addButtonAction(int table) {
      int index;
      String data[] = new String[2];
      String idData[] = new String[4];
      Vector dataVector = null;
      Vector currentVector = null;

      if (table == USER_AGENT)
         dataVector = m_uaDTM.getDataVector();
      else if (table == ACCEPT_TYPE)
         dataVector = m_atDTM.getDataVector();
      else
         dataVector = m_idDTM.getDataVector();

      if (dataVector != null) {
         // Collects the existing keys of the chosen table in row order.
         String keyRow[] = new String[dataVector.size()];
         for (int i = 0; i < dataVector.size(); i++) {
            currentVector = (Vector) dataVector.elementAt(i);
            keyRow[i] = (String) currentVector.elementAt(0);
         } // end for
    
         dataVector = m_idDTM.getDataVector();
         String keysRow[] = new String[dataVector.size()];
         for (int i = 0; i < dataVector.size(); i++) {
            currentVector = (Vector) dataVector.elementAt(i);
            // The second list passed to the editor holds interface templates (column 1) when
            // editing interfaces, and interface names (column 0) otherwise.
            index = table == INTERFACE ? index = 1 : 0;
            keysRow[i] = (String) currentVector.elementAt(index);
         } // end for
    
         // call to the interface InterfaceEditor
         m_interfaceEditor = new InterfaceEditor(m_shell, ADD_BUTTON, table, keyRow, keysRow,null, null,null,null);

         // Centers the editor over this dialog. A dialog at x = 200 with width 600 and an editor
         // 400 wide gives x = 300.
         m_interfaceEditor.pack();
         Rectangle bounds = getBounds();
         m_interfaceEditor.setLocation(bounds.x + (bounds.width - m_interfaceEditor.getSize().width) / 2, bounds.y + (bounds.height - m_interfaceEditor.getSize().height) / 2);
         m_interfaceEditor.setVisible(true);
    
         // The result is read as soon as setVisible returns, so a row is added only when the
         // editor reports a change.
         if (m_interfaceEditor.isDataChanged()) {
            data[0] = m_interfaceEditor.getKey();
            data[1] = m_interfaceEditor.getValue();
            if (table == USER_AGENT) {
               m_uaDTM.addRow(data);
            } else if (table == ACCEPT_TYPE) {
               m_atDTM.addRow(data);
            } else if (table == INTERFACE) {
               // Interface rows are kept as name, template, content value, logout URL, the same
               // order getInfo uses.
               String logoutURL = m_interfaceEditor.getLogoutURL();
               idData[0] = data[0];
               idData[1] = m_interfaceEditor.getTemplate();
               idData[2] = data[1];
               idData[3] = logoutURL;
               m_idDTM.addRow(idData);
            }
            m_dataChanged = true;
         } // end if
    
      } // end if
   } // addButtonAction

 /**
  * This is the code executed when the edit button is selected
  *
  * @param table Table Indicator (1 = UserAgent Table, 2 = AcceptType Table, 4 = Interface Table)
  */
   public void editButtonAction(int table) {
      int index = 0;
      String data[] = new String[2];
      String idData[] = new String[4];
      Vector dataVector = null;
      Vector currentVector = null;
      Vector dataVector2 = null;
    
      if (table == USER_AGENT) {
         dataVector = m_uaDTM.getDataVector();
         // Relies on a row being selected. The Edit buttons are enabled only while their table has
         // a selection.
         m_key = (String)m_uaDTM.getValueAt(m_userAgentTable.getSelectedRow(), 0);
         m_value = (String)m_uaDTM.getValueAt(m_userAgentTable.getSelectedRow(), 1);
      } else if (table == ACCEPT_TYPE) {
         dataVector = m_atDTM.getDataVector();
         m_key = (String) m_atDTM.getValueAt(m_acceptTypeTable.getSelectedRow(), 0);
         m_value = (String) m_atDTM.getValueAt(m_acceptTypeTable.getSelectedRow(), 1);
      } else {
         dataVector = m_idDTM.getDataVector();
         m_key = (String) m_idDTM.getValueAt(m_interfaceTable.getSelectedRow(), 0);
         m_template = (String) m_idDTM.getValueAt(m_interfaceTable.getSelectedRow(), 1);
         m_value = (String) m_idDTM.getValueAt(m_interfaceTable.getSelectedRow(), 2);
         m_sLogoutURL = (String) m_idDTM.getValueAt(m_interfaceTable.getSelectedRow(), 3);
      }

      if (dataVector != null) {
         int keyIndex = 0; //used for keeping track of array used for keyRow
         // The editor receives every other key in this table, so the array has one slot fewer than
         // the row count. Keys equal to the selected one, ignoring case, are all skipped, so extra
         // matches leave null slots at the end.
         String keyRow[] = new String[dataVector.size() - 1];
         for (int i = 0; i < dataVector.size(); i++) {
            currentVector = (Vector) dataVector.elementAt(i);
            //if the values match then don't add it to the array
            if ((((String) currentVector.elementAt(0)).equalsIgnoreCase(m_key) == false)) {
               keyRow[keyIndex] = (String) currentVector.elementAt(0);
               keyIndex++;
            }
         } // end for
         //get the interface definitions information
         dataVector2 = m_idDTM.getDataVector();
         String keysRow[] = null;

         // For interface rows, the second list is every other template (ID). For the other tables
         // it is every interface name.
         if (table == INTERFACE) {
            int ijIndex = 0; //used for keeping track of array used for keysRow
            keysRow = new String[dataVector2.size() - 1];
            for (int i = 0; i < dataVector2.size(); i++) {
               currentVector = (Vector) dataVector2.elementAt(i);
               //compare the value of the item from the list to the one selected
               if ((((String) currentVector.elementAt(1)).equalsIgnoreCase( m_template) == false)) {
            	   keysRow[ijIndex] = (String) currentVector.elementAt(1);
                  ijIndex++;
               }
            } // end for
         } else {
            keysRow = new String[dataVector2.size()];
            for (int i = 0; i < dataVector2.size(); i++) {
               currentVector = (Vector) dataVector2.elementAt(i);
               keysRow[i] = (String) currentVector.elementAt(0);
            }
         }
    
         // call to the interface InterfaceEditor
         m_interfaceEditor = new InterfaceEditor(m_shell, EDIT_BUTTON, table, keyRow, keysRow, m_key, m_value, m_template, m_sLogoutURL);
         m_interfaceEditor.pack();
         Rectangle bounds = getBounds();
         m_interfaceEditor.setLocation(bounds.x + (bounds.width - m_interfaceEditor.getSize().width) / 2, bounds.y + (bounds.height - m_interfaceEditor.getSize().height) / 2);
         m_interfaceEditor.setVisible( true );
      	
         if (m_interfaceEditor.isDataChanged()) {
            String key = m_interfaceEditor.getKey();
            String value = m_interfaceEditor.getValue();

            if (table == USER_AGENT) {
               m_uaDTM.setValueAt(key, m_userAgentTable.getSelectedRow(), 0);
               m_uaDTM.setValueAt(value, m_userAgentTable.getSelectedRow(), 1);
            } else if (table == ACCEPT_TYPE) {
               m_atDTM.setValueAt(key, m_acceptTypeTable.getSelectedRow(), 0);
               m_atDTM.setValueAt(value, m_acceptTypeTable.getSelectedRow(), 1);
            } else if (table == INTERFACE) {
               // The name column is left as it was; only the template, content value and logout
               // URL are written back. This keeps the names referenced from the user agent and
               // accept type tables matching.
               String tempKey = m_interfaceEditor.getLogoutURL();
               m_idDTM.setValueAt(m_interfaceEditor.getTemplate(), m_interfaceTable.getSelectedRow(), 1);
               m_idDTM.setValueAt(value, m_interfaceTable.getSelectedRow(), 2);
               index = 3;
               m_idDTM.setValueAt(tempKey, m_interfaceTable.getSelectedRow(), index);
            }
            m_dataChanged = true;
         }
      } //end if
   } // end editButtonAction

 /**
  * This is the code executed when the delete button is selected
  *
  * @param table Table Indicator (1 = UserAgent Table, 2 = AcceptType Table, 4 = Interface Table)
  */
   public void deleteButtonAction(int table) {
      int index;
      boolean refExists = false;
      Vector delete = null;
      String labelStr = null;
      String data[] = new String[1];
      String message = null;
    
      if (table == USER_AGENT) {
         index = m_userAgentTable.getSelectedRow();

         if (index >= 0) {
            // After removal the same index is reselected, or the previous one if the last row
            // went. For example, deleting row 4 of 5 leaves 4 rows, so row 3 is selected. The
            // reselection fires valueChanged, which resets the buttons.
            m_uaDTM.removeRow(index);
            m_dataChanged = true;
            // Size of the table, after delete, is greater than zero
            if (m_uaDTM.getRowCount() > 0) {
               // If it was the last row deleted, select the new last row
               if (index == m_uaDTM.getRowCount()) {
                  index -= 1;
               }
               m_userAgentTable.setRowSelectionInterval(index, index);
               m_userAgentTable.scrollRectToVisible(m_userAgentTable.getCellRect(index, 0, true));
            } else { // There is nothing in the table to select
               m_uaUpButton.setEnabled(false);
               m_uaDownButton.setEnabled(false);
               m_uaEditButton.setEnabled(false);
               m_uaDeleteButton.setEnabled(false);
            }
         } // if > 0
      } else if (table == ACCEPT_TYPE) {
         index = m_acceptTypeTable.getSelectedRow();

         if (index >= 0) {
            m_atDTM.removeRow(index);
            m_dataChanged = true;
            // Size of the table, after delete, is greater than zero
            if (m_atDTM.getRowCount() > 0) {
               // If it was the last row deleted, select the new last row
               if (index == m_atDTM.getRowCount()) {
                  index -= 1;
               }
               m_acceptTypeTable.setRowSelectionInterval(index, index);
               m_acceptTypeTable.scrollRectToVisible(m_acceptTypeTable.getCellRect(index, 0, true));
            } else { // There is nothing in the table to select
               m_atEditButton.setEnabled(false);
               m_atDeleteButton.setEnabled(false);
            }
         } // if > 0
      } else if (table == INTERFACE) {
         index = m_interfaceTable.getSelectedRow();
         // intValue and newInt both hold the name of the selected row. Names are compared with
         // equals here, so references differ from it in case are not found.
         String intValue = (String) m_idDTM.getValueAt(index, 0);
         String newInt   = (String) m_idDTM.getValueAt(m_interfaceTable.getSelectedRow(), 0);
         // A definition still named by a user agent or accept type row is not deleted. When both
         // tables reference it, two message boxes are shown.
         for (int i = 0; i < m_uaDTM.getRowCount(); i++) {
	    
            if (intValue.equals((String) m_uaDTM.getValueAt(i, 1))) {
               refExists = true;
               data[0] = ResourceServlets.get("BrowserUATabKey");
               message = MessageFormat.format(ResourceServlets.get("ExistingReferenceDescription"), (Object[]) data);
               new NMsgBox(m_shell.getShellFrame(), ResourceServlets.get("ExistingReference"), message, 3).launch();
               break;
            }
         } // end for

         for (int i = 0; i < m_atDTM.getRowCount(); i++) {
            if (intValue.equals((String) m_atDTM.getValueAt(i, 1))) {
               refExists = true;
               data[0] = ResourceServlets.get("BrowserATTabKey");
               message = MessageFormat.format( ResourceServlets.get("ExistingReferenceDescription"), (Object[]) data);
               new NMsgBox(m_shell.getShellFrame(), ResourceServlets.get("ExistingReference"), message, 3).launch();
               break;
            }
         } // end for

         if (refExists == false) {
            m_idDTM.removeRow(index);
            m_dataChanged = true;
            // Size of the table, after delete, is greater than zero
            if (m_idDTM.getRowCount() > 0) {
               // If it was the last row deleted, select the new last row
               if (index == m_idDTM.getRowCount())
                  index -= 1;
               m_interfaceTable.setRowSelectionInterval(index, index);
               m_interfaceTable.scrollRectToVisible(m_interfaceTable .getCellRect(index, 0, true));
               // If the deleted interface was the default, the label moves to whichever row is now
               // selected.
               labelStr = newInt.trim();
               if (labelStr.equals(m_defaultDataLabel.getText().trim()))
                  m_defaultDataLabel.setText((String)m_idDTM.getValueAt(index, 0));
            } else { // There is nothing in the table to select
               m_defaultDataLabel.setText("");
               m_idEditButton.setEnabled(false);
               m_idDefaultButton.setEnabled(false);
               m_idDeleteButton.setEnabled(false);
            }
         }
      }
   } //deleteButtonAction

 /**
  * This is the code executed when the default interface button is selected
  *
  * @param tables Chosen Table Indicator (1 = UserAgent Table, 2 = AcceptType Table, 4 = Interface Table)
  */
   public void defaultButtonAction(int tables) {
      String data;
 
      // Stores the selected interface's name, not its ID. getDefaultUserInterface maps it back to
      // an ID.
      if (tables == 4) { 
         data = (String) m_idDTM.getValueAt(m_interfaceTable.getSelectedRow(), 0);
         m_defaultInterface = data;
         m_defaultDataLabel.setText(data);
         m_dataChanged = true;
      }
   } //defaultButtonAction

 /**
  * This is the code executed when the up button is selected
  *
  * @param tables Chosen Table Indicator (1 = UserAgent Table, 2 = AcceptType Table, 4 = Interface Table)
  */
   public void upButtonAction(int tables) {
      int row;

      //This button only works with the m_uaDTM for the User Agent Table
      if (tables == 1) { 
         // Up is enabled only when the selected row is not the first, so row - 1 is never
         // negative. Reselecting the moved row makes valueChanged refresh the Up and Down buttons.
         row = m_userAgentTable.getSelectedRow();
         m_uaDTM.moveRow(row, row, row -1);
         m_userAgentTable.setRowSelectionInterval(row -1, row -1);
         m_dataChanged = true;
      }
   } //upButtonAction

 /**
  * This is the code executed when the down button is selected
  *
  * @param tables Chosen Table Indicator (1 = UserAgent Table, 2 = AcceptType Table, 4 = Interface Table)
  */
   public void downButtonAction(int tables) {
      int row;

      //This button only works with the m_uaDTM for the User Agent Table
      if (tables == 1) { 
         // Down is enabled only when the selected row is not the last, so row + 1 stays inside the
         // table.
         row = m_userAgentTable.getSelectedRow();
         m_uaDTM.moveRow(row, row, row +1);
         m_userAgentTable.setRowSelectionInterval(row +1, row +1);
         m_dataChanged = true;
      }
   } //downButtonAction

   /**
    * When the user presses the OK button of the main interface Dialog
    */
    public void okButtonAction() {
      // Writes the tables back into the data lists before the dialog closes.
      setInfo();
      dispose();
    } // okButtonAction

   /**
    * get the table information
    */
   public void getInfo() {
      Vector row1 = null;
      Vector row2 = new Vector();
      Vector row3 = new Vector();
      Vector row4 = new Vector();
      m_idHT.clear();
    
      //go through the interface vector and add them to a table
      for (int i=0; i<m_interfaceData.size(); i++) {
         // Column 1 holds the interface ID, shown under the template heading. The add and edit
         // paths pass it to the editor as the template.
         InterfaceDefinitionItem item = (InterfaceDefinitionItem)m_interfaceData.elementAt(i);
         row1 = new Vector();
         row1.addElement(item.getName());
         row1.addElement(item.getID());
         row1.addElement(item.getContentType());
         row1.addElement(item.getLogoutURL());
         // While the dialog is open, m_idHT maps interface ID to name. setInfo later rebuilds it
         // the other way round.
         m_idHT.put(item.getID(),item.getName());
         row2.addElement(row1);
      } // for
    
      for (String element : m_idHeaders)
         row3.addElement(element);
    
      // setDataVector replaces the headers as well as the rows, so the header names are passed
      // again.
      m_idDTM.setDataVector(row2, row3);
      row2 = new Vector();

      //go through the user agents vector and add them to a table
      for (int i=0; i<m_userAgentData.size(); i++) {
         // Each user agent entry is a String[2] of key and interface ID. The table shows the
         // interface name in place of the ID, and an ID with no matching definition shows as a
         // null cell.
         String data[] = new String[2];
         data = (String[]) m_userAgentData.elementAt(i);
	    
         row1 = new Vector();
         row1.addElement(data[0]);
         row1.addElement((String)m_idHT.get(data[1]));
         row2.addElement(row1);
      } // for
    
      row3 = new Vector();
      for (String element : m_uaHeaders)
         row3.addElement(element);
    
      m_uaDTM.setDataVector(row2, row3);
    
      //go through the accept types vector and add them to a table
      row2 = new Vector();
      for (int i=0; i<m_acceptTypeData.size(); i++) {
         String data[] = new String[2];
         data = (String[]) m_acceptTypeData.elementAt(i);
	    
         row1 = new Vector();
         row1.addElement(data[0]);
         row1.addElement((String) m_idHT.get(data[1]));
         row2.addElement(row1);
      } // for
    
      row3 = new Vector();
      for (String element : m_atHeaders)
         row3.addElement(element);
    
      m_atDTM.setDataVector(row2, row3);
   } // getInfo

   /**
   * set the table information
   */
   public void setInfo() {
      //clear the vectors
      m_userAgentData.clear();
      // Clearing the caller's lists in place means the constructor arguments change once OK is
      // pressed. Cancel never reaches this method, so it leaves them untouched.
      m_acceptTypeData.clear();
      // m_idHT is rebuilt here as name to ID, the reverse of how getInfo fills it. The interface
      // loop must therefore run before the two loops below that look names up in it.
      m_idHT.clear();

      //go through the interface table using its model and and add
      //required data to the Vector
      Vector data = m_idDTM.getDataVector();
      Vector idToSet = new Vector();
      for (int i=0; i<data.size();i++) {
         Vector v = (Vector) data.elementAt(i);
         // Rows with a null name, ID or content type are dropped. They then have no entry in
         // m_idHT, so user agent or accept type rows that point at them are saved with a null ID.
         if (v.elementAt(0) != null && v.elementAt(1) != null && v.elementAt(2) != null &&
             !"".equals(v.elementAt(0)) && !"".equals(v.elementAt(1)) && !"".equals(v.elementAt(2))) {
    
            InterfaceDefinitionItem item = new InterfaceDefinitionItem();
    
            item.setName((String)v.elementAt(0));
            item.setID((String)v.elementAt(1));
            item.setContentType((String)v.elementAt(2));
            item.setLogoutURL((String)v.elementAt(3));
            // If two rows share a name, the later row's ID wins here.
            m_idHT.put(item.getName(),item.getID());
    
            // The table does not show the cookie setting, so it is copied from the old item with
            // the same name, ignoring case. This search must run before m_interfaceData is
            // replaced below. An item with no match keeps whatever setting a new
            // InterfaceDefinitionItem starts with.
            for (int j=0; j < m_interfaceData.size(); j++ ) {
               InterfaceDefinitionItem theItem = null;
               // Elements that fail the cast are skipped rather than aborting the save.
               try {
                  theItem = (InterfaceDefinitionItem)m_interfaceData.elementAt(j);
               } catch (Exception e) {
                  continue;
               }
               if ( theItem.getName().equalsIgnoreCase(item.getName()) ) {
                  item.setUseCookie(theItem.useCookie());
                  break;
               }
            } // for j
            idToSet.add(item);
         }
      } // for i
      // The list given to the constructor is not refilled here. It is replaced by a new Vector, so
      // callers must read the result through getInterfaceData(). The user agent and accept type
      // lists are instead cleared and refilled in place.
      m_interfaceData = idToSet;
    
      //go through the user agent table using its model and and add
      //required data to the Vector
      data = m_uaDTM.getDataVector();
      for (int i = 0; i < data.size(); i++) {
         Vector dataRow = new Vector();
         dataRow = (Vector) data.elementAt(i);

         if (dataRow.elementAt(0) != null && dataRow.elementAt(1) != null && !"".equals(dataRow.elementAt(0))) {
            String[] items = new String[2];
            items[0] = (String)dataRow.elementAt(0);
            // Converts the displayed interface name back to its ID. A name with no surviving
            // definition yields null.
            items[1] = (String)m_idHT.get(dataRow.elementAt(1));
            m_userAgentData.add(items);
         }
      } // for i

      //go through the accept types table using its model and and add
      //required data to the Vector
      data = m_atDTM.getDataVector();
      for (int i = 0; i < data.size(); i++) {
         Vector dataRow = new Vector();
         dataRow = (Vector) data.elementAt(i);

         if (dataRow.elementAt(0) != null && dataRow.elementAt(1) != null && !"".equals(dataRow.elementAt(0))) {
            String[] items = new String[2];
            items[0] = (String)dataRow.elementAt(0);
            items[1] = (String)m_idHT.get(dataRow.elementAt(1));
            m_acceptTypeData.add(items);
         }
      } // for i
   } // setInfo

   /**
   * return whether the data has been changed or not
   *
   * @return true if data has been change else returns false
   */
   public boolean isDataChanged() {
      return m_dataChanged;
   }

   /**
   * return the interface data which includes everything for the interface definitions
   *
   * @return interface data
   */
   public Vector getInterfaceData() {
      return m_interfaceData;
   }

   /**
   * return the user agent data which stores the user agents
   *
   * @return user agent data
   */
   public Vector getUserAgentData() {
      return m_userAgentData;
   }

   /**
   * return the accept types data which stores the accept type information
   *
   * @return accept type data
   */
   public Vector getAcceptTypeData() {
      return m_acceptTypeData;
   }

   /**
   * return the default interface type
   *
   * @return default interface data
   */
   public String getDefaultUserInterface() {
      // The label holds an interface name. The ID returned is that of the first definition whose
      // name matches, ignoring case, and null when the label is blank or nothing matches.
      String label = m_defaultDataLabel.getText();
      if ((label == null) || label.trim().equals(""))
         return null;

      // After OK this searches the list rebuilt by setInfo, so a default that was deleted yields
      // null.
      for (int i=0; i < m_interfaceData.size(); i++) {
         InterfaceDefinitionItem item = (InterfaceDefinitionItem)m_interfaceData.elementAt(i);
         if (item.getName().equalsIgnoreCase(m_defaultDataLabel.getText()))
            return item.getID();
      }
      return null;
   }

    /**
   * Set the state of the buttons in the tables based
   * on the row selection
   */
   public void valueChanged(ListSelectionEvent e) {
      Object source = e.getSource();
      ListSelectionModel selectionModel = (ListSelectionModel) e.getSource();
   
      // Up and Down are offered only for user agents. The other tables only toggle Edit, Delete
      // and Default.
      if (selectionModel.equals(m_userAgentTable.getSelectionModel())) {
         if (selectionModel.isSelectionEmpty()) {
            m_uaEditButton.setEnabled(false);
            m_uaUpButton.setEnabled(false);
            m_uaDownButton.setEnabled(false);
            m_uaDeleteButton.setEnabled(false);
         } else {
            m_uaEditButton.setEnabled(true);
            // Up is disabled on the first row and Down on the last. With 3 rows, selecting row 2
            // disables Down.
            if (m_userAgentTable.getSelectedRow() == 0)
               m_uaUpButton.setEnabled(false);
            else
               m_uaUpButton.setEnabled(true);
            if (m_userAgentTable.getSelectedRow() == m_userAgentTable.getRowCount() - 1) 
               m_uaDownButton.setEnabled(false);
            else
               m_uaDownButton.setEnabled(true);
            m_uaDeleteButton.setEnabled(true);
         } //else
      } else if (selectionModel.equals(m_acceptTypeTable.getSelectionModel())) {
         if (selectionModel.isSelectionEmpty()) {
            m_atEditButton.setEnabled(false);
            m_atDeleteButton.setEnabled(false);
         } else {
            m_atEditButton.setEnabled(true);
            m_atDeleteButton.setEnabled(true);
         }
      } else if (selectionModel.equals(m_interfaceTable.getSelectionModel())) {
         if (selectionModel.isSelectionEmpty()) {
            m_idEditButton.setEnabled(false);
            m_idDefaultButton.setEnabled(false);
            m_idDeleteButton.setEnabled(false);
         } else {
            m_idEditButton.setEnabled(true);
            m_idDefaultButton.setEnabled(true);
            m_idDeleteButton.setEnabled(true);
         } // else
      } // else if
   } // valueChanged

   public class MyDefaultTableModel1 extends DefaultTableModel 
   {
      public MyDefaultTableModel1(String[] headings, int number)
      {
         super(headings,  number);
      }
      /**
       * Cells are read-only, so every change goes through the editor dialog and the buttons, which
       * keep m_dataChanged up to date.
       */
      public boolean isCellEditable(int mRow, int mCol) {
         return false; 
      }
   } //MyDefaultTableModel1

   public class MyDefaultTableModel2 extends DefaultTableModel 
   {
      public MyDefaultTableModel2(String[] headings, int number)
      {
         super(headings,  number);
      }
      public boolean isCellEditable(int mRow, int mCol) {
         return false; 
      }
   } //MyDefaultTableModel2
} // UserInterface class
