/*
 * Drives the criteria step of the quick-report wizard. It lets the user pick a scope
 * (workstations, servers or both), view the current query as read-only text, toggle a filter
 * checkbox and open a DefineCriteria dialog to edit the query. All lasting state lives in the
 * owning wizard, not in this page: export scope, filter flag, raw and display criteria strings,
 * the serializable query and the dirty flag. On entry, onActivate calls invokeCriteriaPage, which
 * calls updateQueryControls to sync the controls with that state. The edit button runs
 * invokeDefineCriteria, which writes the new query back and resyncs. nextPage stores the checkbox
 * state before the wizard moves on.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.query.DefineCriteria;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

/**
 * The page registers itself as the ActionListener of every radio button, the filter checkbox and
 * the edit button, and tells them apart by event source in actionPerformed.
 */
public class QuickReportWizardCriteriaPage extends NWizardPage implements ActionListener
{
 /**
  * Owning wizard; every read of scope, filter, install type and criteria goes through it, so the
  * page must not be built before the wizard can answer those calls.
  */
 private QuickReportWizard deFrame; 
 /**
  * Created afresh on each edit in invokeDefineCriteria and disposed once its result has been read.
  */
 private DefineCriteria deCriteria;
 private JButton btnEditQuery;
 private KyotoInventoryQuery deInventoryQuery;    
 private MyTextArea txtQuery;
 /**
  * Mirrors the selected radio button as "both", "zfd" or "zfs", matching export scope 0, 1 and 2,
  * so a click on the already-chosen scope changes nothing.
  */
 private String rbChoice;
 private JRadioButton rbWorkstations, rbServers, rbBoth;
 private boolean changeFlag = false;
    
 /**
  * Last raw criteria string read from the wizard by layoutControls or updateQueryControls.
  */
 private String current_criteria ;
 /**
  * The two values handed to the wizard's setFilter; layoutControls compares the wizard's value
  * against "on" ignoring case.
  */
 private final String DE_FILTER_DEFAULT = "off";
 private final String DE_FILTER_ENABLE = "on";
    
 private final int INTER_COMP_GAP = 3; 
 private final int BORDER_COMP_GAP = 3;
    
 /**
  * Enabled only while the raw query is non-empty and holds nothing but the product class; see
  * updateQueryControls.
  */
 private JCheckBox chkFilter;   
    
    
 /**
  * layoutControls runs inside the constructor, so the wizard's bundles, scope, filter, inventory
  * query and criteria must already be available here.
  */
 public QuickReportWizardCriteriaPage(QuickReportWizard quickReport)
 {
  super(quickReport);
  deCriteria = null;    
  deFrame = quickReport;
  deInventoryQuery = null;
  current_criteria = "";
  layoutControls();
 }

 /**
  * Builds the title block, the scoped radio buttons, the read-only query view, the filter checkbox
  * and the edit button, then seeds their state from the wizard.
  */
 public void layoutControls()
 {
  ResourceBundle resource508 = null;
  setLayout(new BorderLayout());
  JPanel deCriteriaPanel = new JPanel();    
  deCriteriaPanel.setLayout(new BorderLayout());
  deCriteriaPanel.setBorder(
      BorderFactory.createEmptyBorder(0, 10, 10, 0));
  
  JLabel deTitleLabel = new JLabel(deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_TITLE"));

  // The accessibility bundle is optional; where it is null, each control below falls back to
  // strings from the normal bundle, or gets no accessible text at all.
  resource508 = deFrame.get508ResBundle();
  if(resource508 != null)
  {
    AccessibleContext context = deTitleLabel.getAccessibleContext();
    if(context != null)
    {  
     context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_HEADING_NAME"));
     context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_HEADING_DESCRIPTION"));
    }
  }
  
  // Every font on the page derives from the shell frame's font: 18-point bold for the title,
  // 12-point plain for the labels, and unchanged for the controls.
  Font font = deFrame.getDEShell().getShellFrame().getFont();
  deTitleLabel.setFont(new Font(font.getName(), Font.BOLD, 18));
  
  deCriteriaPanel.add(deTitleLabel, BorderLayout.NORTH);    
  
  JLabel deDescLabel = new JLabel(deFrame.getResBundle().
                  getString("DE_CRITERIAPAGE_DETAILS"));

  if(resource508 != null)
  {
    AccessibleContext context = deDescLabel.getAccessibleContext();
    if(context != null)
    {  
     context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_DETAILS_NAME"));
     context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_DETAILS_DESCRIPTION"));
    }
  }
  
  deDescLabel.setFont(new Font(font.getName(), Font.PLAIN, 12));
  deCriteriaPanel.add(deDescLabel, BorderLayout.CENTER);
    
  JPanel radioButtonsPanel = new JPanel();
  radioButtonsPanel.setLayout(new GridBagLayout());
  
  rbWorkstations = new JRadioButton(deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_WS"));
  
  if(resource508 != null)
  {
    AccessibleContext context = rbWorkstations.getAccessibleContext();
    if(context != null)
    { 
     context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_WS_NAME"));
     context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_WS_DESCRIPTION"));
    }
    // The tooltip repeats the accessible name when the accessibility bundle exists, and otherwise
    // comes from the normal bundle.
    rbWorkstations.setToolTipText(resource508.getString("DE508_CRITERIAPAGE_WS_NAME"));
  }
  else
  {
     rbWorkstations.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_WS_NAME"));
  }
  Loc.setText(rbWorkstations, deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_WS"));
  
  rbWorkstations.addActionListener(this);  
    
  rbServers = new JRadioButton(deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_SERVERS"));

  if(resource508 != null)
  {
    AccessibleContext context = rbServers.getAccessibleContext();
    if(context != null)
    {   
     context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_SERVERS_NAME"));
     context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_SERVERS_DESCRIPTION"));
    }
    rbServers.setToolTipText(resource508.getString("DE508_CRITERIAPAGE_SERVERS_NAME"));
  }
  else
  {
     rbServers.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_SERVERS_NAME"));
  }

  Loc.setText(rbServers, deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_SERVERS"));
  rbServers.addActionListener(this);
        
  rbBoth = new JRadioButton(deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_BOTH"));  
  if(resource508 != null)
  {
    AccessibleContext context = rbBoth.getAccessibleContext();
    if(context != null)
    { 
     context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_BOTH_NAME"));
     context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_BOTH_DESCRIPTION"));
    }
    rbBoth.setToolTipText(resource508.getString("DE508_CRITERIAPAGE_BOTH_NAME"));
  }
  else
  {
     rbBoth.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_BOTH_NAME"));
  }
  Loc.setText(rbBoth, deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_BOTH"));
  rbBoth.addActionListener(this);
    
  rbWorkstations.setFont(font);
  rbServers.setFont(font);
  rbBoth.setFont(font);
    
  // The group makes the three scope choices mutually exclusive, so selecting one clears the
  // others.
  ButtonGroup bgroup = new ButtonGroup();
  bgroup.add(rbWorkstations);
  bgroup.add(rbServers);
  bgroup.add(rbBoth);
    
  // Scope 0 selects both, 1 selects workstations and 2 selects servers; any other value selects no
  // button and leaves rbChoice unset.
  if (deFrame.getDEExportScope() == 0)
  {
   rbBoth.setSelected(true);
   rbChoice = "both";
  }
  else if (deFrame.getDEExportScope() == 1)
  {
   rbWorkstations.setSelected(true);
   rbChoice = "zfd";
  }
  else if (deFrame.getDEExportScope() == 2)
  {
   rbServers.setSelected(true);
   rbChoice = "zfs";
  }
    
  // One constraints object is reused for all three buttons; only gridy changes, stacking them in
  // rows 0, 1 and 2 of a single column.
  GridBagConstraints gbc = new GridBagConstraints();
  gbc.anchor = GridBagConstraints.NORTHWEST;
  gbc.gridx = 0;
  gbc.gridy = 0;
  gbc.gridwidth = 4;
  gbc.weightx = 1;
  gbc.weighty = 1;
  gbc.fill = GridBagConstraints.HORIZONTAL;
  radioButtonsPanel.add(rbWorkstations, gbc);
  gbc.anchor = GridBagConstraints.NORTHWEST;
  gbc.gridy = 1;
  gbc.gridwidth = 4;
  gbc.fill = GridBagConstraints.HORIZONTAL;
  radioButtonsPanel.add(rbServers, gbc);
  gbc.anchor = GridBagConstraints.NORTHWEST;
  gbc.gridy = 2;
  gbc.gridwidth = 4;
  gbc.fill = GridBagConstraints.HORIZONTAL;
  radioButtonsPanel.add(rbBoth, gbc);      
  
  //scroll pane
  JScrollPane jsPane = 
    new JScrollPane(radioButtonsPanel,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  jsPane.setBackground(Color.lightGray);    
  
  JLabel queryLabel = null;
    
  if(resource508 != null)
  {    
    queryLabel = new JLabel(resource508.getString("DE508_CRITERIAPAGE_QUERY"));
    AccessibleContext context = queryLabel.getAccessibleContext();
    if(context != null)
    {
      context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_QUERYLABEL_NAME"));
      context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION"));
    }
  }
  else
  {
    queryLabel = new JLabel(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY_PERFORM"));
  }
  queryLabel.setFont(new Font(font.getName(), Font.PLAIN, 12));
    
  //create a textarea for query text
  txtQuery = new MyTextArea(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY"));

  if(resource508 != null)
  {
    AccessibleContext context = txtQuery.getAccessibleContext();
    if(context != null)
    { 
     context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_QUERY_NAME"));
     context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
    }
  }
  
  // Word wrapping keeps long query text inside the five-row area, so it never scrolls sideways.
  txtQuery.setLineWrap(true);
  txtQuery.setWrapStyleWord(true);

  txtQuery.setBackground(Color.lightGray);
  txtQuery.setFont(font);
  txtQuery.setRows(5);
    
  EmptyBorder emptyBorder = new EmptyBorder(2,2,2,2);
  txtQuery.setBorder(emptyBorder);
    
  JScrollPane queryPane = 
new JScrollPane(txtQuery, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

  // With the accessibility bundle present the label is tied to the query pane, and the caret stops
  // blinking (blink rate 0) so it stays steady.
  if(resource508 != null)
  {
   Loc.setText(queryLabel, queryPane, resource508.getString("DE508_CRITERIAPAGE_QUERY"));
   DefaultCaret defaultCaret = new DefaultCaret();
   defaultCaret.setBlinkRate(0);
   txtQuery.setCaret(defaultCaret);
  }
    
  queryPane.setBackground(Color.lightGray);
  // Gives the query viewport a starting view size of 200 by 500 pixels.
  queryPane.getViewport().setViewSize(new Dimension(200,500));
  chkFilter = new JCheckBox(deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_FILTER"));   
  
  if(resource508 != null)
  {
    AccessibleContext context = chkFilter.getAccessibleContext();
    if(context != null)
    {    
      context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_FILTER_NAME"));
      context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_FILTER_DESCRIPTION"));
    }
    chkFilter.setToolTipText(resource508.getString("DE508_CRITERIAPAGE_FILTER_NAME"));
  }
  else
  {
    chkFilter.setToolTipText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_FILTER_NAME"));
  }

  Loc.setText(chkFilter, deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_FILTER"));   
  chkFilter.addActionListener(this);
    
  // The checkbox starts checked if the wizard's filter is "on" in any letter case; any other value
  // leaves it unchecked.
  if (deFrame.getFilter().equalsIgnoreCase("on"))
  {
   chkFilter.setSelected(true);
  }
  
  //enable or disable this checkbox dynamically
  // look at the query and enable this checkbox only if it contains nothing but the product class
  int index = 0;
   
  // The inventory-query lookup and the product-class test may throw SQLException. If one does, the
  // checkbox keeps its default enabled state and current_criteria stays empty.
  try
  {
    deInventoryQuery = deFrame.getDEInventoryQuery();    
    String query = deFrame.getFindCriteria();
        
    // Example: an empty query disables the checkbox; a non-empty query that
    // queryContainsOnlyProductClass accepts enables it; any other query disables it.
    if (query.length() > 0)
    {
      if (deInventoryQuery.queryContainsOnlyProductClass(query))
      {      
        chkFilter.setEnabled(true);        
      }
      else
      {
       chkFilter.setEnabled(false);     
      }
    }
    else
    {   
     chkFilter.setEnabled(false);
    }    
    current_criteria = query;
   }
   catch(SQLException se)
   {
   }
   
  JPanel bottomPanel = new JPanel();    
  bottomPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  btnEditQuery = new JButton();
  Loc.setText(btnEditQuery, deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_DEFINEQUERY"));
  
  if(resource508 != null)
  {
    AccessibleContext context = btnEditQuery.getAccessibleContext();
    if(context != null)
    {  
      context.setAccessibleName(resource508.getString("DE508_CRITERIAPAGE_DEFINEQUERY_NAME"));
      context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION"));
    }
  }
  btnEditQuery.addActionListener(this);
  btnEditQuery.setToolTipText(deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_DEFINEQUERYTIP"));
  btnEditQuery.setFont(font);
    
  bottomPanel.add(chkFilter);
  bottomPanel.add(btnEditQuery);
    
  // Rows of panel1: 0 holds the radio scroll pane, 1 a blank spacer, 2 the query label and pane, 4
  // the scope note (scope 0 only), and 6 the checkbox and edit button.
  JPanel panel1 = new JPanel();
  panel1.setLayout(new GridBagLayout());
  panel1.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 5));
  JPanel queryAndImagePanel = new JPanel(new BorderLayout());
  
  queryAndImagePanel.add(queryLabel, BorderLayout.NORTH);
  queryAndImagePanel.add(queryPane, BorderLayout.CENTER);
    
  // use grid bag layout
  //radio buttons are in a separate panel
  SnapinUtility.addComponent(panel1, jsPane, new GridBagConstraints(), 0, 0,
     GridBagConstraints.RELATIVE, 2, 1, 1,
     GridBagConstraints.HORIZONTAL,
     GridBagConstraints.NORTH,
     new Insets(0, 0, 0, 0));
    
  // Add a blank component
  SnapinUtility.addComponent(panel1, new JLabel(), new GridBagConstraints(), 0,
     1, GridBagConstraints.RELATIVE, 1, 1, 1,
     GridBagConstraints.HORIZONTAL,
     GridBagConstraints.NORTH, new Insets(0, 0, 0, 0));

  // queryAndImagePanel contains querypane.
  //add it to this panel
  SnapinUtility.addComponent(panel1, queryAndImagePanel, new GridBagConstraints(), 0, 2,
                             GridBagConstraints.RELATIVE, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTH, new Insets(0, 0, 0, 0));
  
     
  // The scope note is added only when the page is built with scope 0; a later change of scope
  // neither adds nor removes it.
  if (deFrame.getDEExportScope() == 0)
  {     
   JTextArea info = new JTextArea();
   info.setEditable(false);
   Font textFont = getFont();
   if (textFont != null)
         info.setFont(textFont);
   info.setBackground(uicommon.bgColor);
   info.setLineWrap(true);
   info.setWrapStyleWord(true);
   info.setText(deFrame.getResBundle().getString("DE_NOTE_FOR_SCOPE"));
          
          ZenWorksPanel tempPanel = 
          new ZenWorksPanel(
        		  new GridBagLayout(),"TEMP_PANEL_NAME","TEMP_PANEL_DESCRIPTION");
          
          SnapinUtility.addComponent(tempPanel, info, new GridBagConstraints(), 
                  0, 0, 1, 1, 1, 1,
                  GridBagConstraints.BOTH,
                  GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));

          SnapinUtility.addComponent(panel1, tempPanel, new GridBagConstraints(), 
                  0, 4, GridBagConstraints.RELATIVE, 1, 1, 1,
                  GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.NORTH, new Insets(0, 0, 0, 0));
  }    
  
  SnapinUtility.addComponent(panel1, bottomPanel, new GridBagConstraints(), 0, 6, GridBagConstraints.REMAINDER,
                   1, 1, 1,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.WEST,
                   new Insets(0, 0, 0, 0));      

  // The side image appears only if the image lookup returns non-null; otherwise the west side of
  // the page stays empty.
  Image image = uicommon.getImage("qr_wizard.gif");    
  if (image != null)
  {
     ImageIcon icon = new ImageIcon(image);
     JLabel label = new JLabel(icon);
     label.setVerticalAlignment(SwingConstants.BOTTOM);
     JPanel imagePanel = new JPanel(new BorderLayout());
     imagePanel.add(label, BorderLayout.NORTH);
     this.add(imagePanel, BorderLayout.WEST);
  }
  JPanel panel = new JPanel();
  panel.setLayout(new BorderLayout());    
  panel.add(deCriteriaPanel, BorderLayout.NORTH);
  panel.add(panel1, BorderLayout.CENTER);    
    
  this.add(panel, BorderLayout.CENTER);
 }

 /**
  * Resyncs every control with the wizard: it reselects the scope button, recomputes the checkbox,
  * enables radio buttons by install type, rebuilds the query text and sets the Next button. Pass
  * filterChanged=true to honour the wizard's stored filter flag, or false to check the box
  * whenever the query qualifies.
  */
 public void updateQueryControls(boolean filterChanged)
 { 
   ResourceBundle resource508 = deFrame.get508ResBundle();
   //Reset the radioButton options and query 
   if (deFrame.getDEExportScope() == 0)
   {
    rbBoth.setSelected(true);
    rbChoice = "both";
   }
   else if (deFrame.getDEExportScope() == 1)
   {    
    rbWorkstations.setSelected(true);
    rbChoice = "zfd";
   }
   else if (deFrame.getDEExportScope() == 2)
   {   
    rbServers.setSelected(true);
    rbChoice = "zfs";
   }
   
   // Example: a product-class-only query with filterChanged=true and a stored filter of "off"
   // leaves the box enabled but unchecked; with filterChanged=false it is checked. An empty query
   // unchecks the box and leaves its enabled state as it was.
   boolean enableProductClass = false;    
   try
   {
    deInventoryQuery = deFrame.getDEInventoryQuery();    
    String query = deFrame.getFindCriteria();
    if (query.length() > 0)
    {
     if (deInventoryQuery.queryContainsOnlyProductClass(query))
     {
      enableProductClass = true;        
      chkFilter.setEnabled(true);
      if (filterChanged == true)
      {
          if (!deFrame.getFilter().equalsIgnoreCase("on"))
          {
              enableProductClass = false;
          }
      }
     }
     else
     {
      chkFilter.setEnabled(false);
     }        
    }
    chkFilter.setSelected(enableProductClass);
    current_criteria = query;
   }
   catch(SQLException se)
   {    
    // When the query cannot be inspected, the filter is switched off and made unavailable.
    chkFilter.setEnabled(false); 
    chkFilter.setSelected(false);
   }
   
   // Install type 0 enables all three scopes. Type 1 disables both and servers, and type 2
   // disables both and workstations; in those two cases the remaining button keeps its prior
   // enabled state.
   if (deFrame.getDEInstallType() == 0)
   {
    rbBoth.setEnabled(true);
    rbWorkstations.setEnabled(true);
    rbServers.setEnabled(true); 
   }
   else if (deFrame.getDEInstallType() == 1)
   {
    rbBoth.setEnabled(false);
    rbServers.setEnabled(false);
   }
   else if (deFrame.getDEInstallType() == 2)
   {
    rbBoth.setEnabled(false);
    rbWorkstations.setEnabled(false);    
   }

   // The area shows the bundle's lead-in text followed by the display form of the query, never the
   // raw criteria string.
   txtQuery.setText(deFrame.getResBundle().
              getString("DE_CRITERIAPAGE_QUERY"));
   
   String newQuery = deFrame.getUIFindCriteria(); 
   String newQueryRaw = deFrame.getUIFindCriteriaOriginal(); 
        
   // Next is enabled only when a display query exists. The accessible description then carries the
   // query itself, or the generic description when there is none.
   if(newQuery.length() > 0)
   {
     txtQuery.append(newQuery);
     if(resource508 != null)
     {
       AccessibleContext context = txtQuery.getAccessibleContext();
       if(context != null)   
         context.setAccessibleDescription(newQuery);
     }
     deFrame.setNextButton(true);
   }
   else
   {
     if(resource508 != null)
     {
       AccessibleContext context = txtQuery.getAccessibleContext();
       if(context != null)   
         context.setAccessibleDescription(resource508.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
     }
     deFrame.setNextButton(false);
   }
 }
 /**
  * Prefixes the wizard title with the page title, then runs the same refresh as an external call,
  * with invokedexternal set to false, before deferring to the base page.
  */
 public int onActivate(int move)
 {
   ResourceBundle bundle = deFrame.getResBundle();
   String title =
     deFrame.getDETitle() + " - " +
     bundle.getString("DE_CRITERIAPAGE_TITLE");
   deFrame.setTitle(title);
   invokeCriteriaPage(false);
   return super.onActivate(move);
 }

 /**
  * Shows a wait cursor and configures the wizard's navigation buttons. It updates their
  * accessibility text and reconciles the attribute page's state with how this page was reached,
  * then refreshes the controls via updateQueryControls(true) and restores the cursor.
  */
 public void invokeCriteriaPage(boolean invokedexternal)
 {    
  Cursor cursor = deFrame.getCursor();
  Cursor cursor2 = new Cursor(Cursor.WAIT_CURSOR);
  deFrame.setCursor(cursor2);
    
  //restricted buttons apply only when the page is not invoked externally
  if (invokedexternal == false)
  {
   // When invoked from within the wizard, restricted buttons are turned on and the attribute
   // page's restriction is cleared; an external call only turns restrictions off.
   deFrame.setRestrictedButtons(true);
   deFrame.setRestrictedButtonsForAttribPage(false);
  }
  else
  {
   deFrame.setRestrictedButtons(false);         
  }
 
  System.out.println("CVWizardCriteriaPage:onActivate:.....");    
  // Records this page as the wizard's last page (2) and clears the first-page flag.
  deFrame.setLastPage(2);    
  deFrame.setFirstPage(false);

  //update AC of buttons
  ResourceBundle resource508 = deFrame.get508ResBundle();
  ResourceBundle res = deFrame.getResBundle();   
  AccessibleContext context = this.getAccessibleContext();  
  // Back and Next get accessible names that join the generic button text with the title of the
  // neighbouring page: the attribute page for Back, the summary page for Next.
  AccessibleContext contextBack = deFrame.getBackButton().getAccessibleContext();
  if(contextBack != null && resource508 != null)
  { 
   contextBack.setAccessibleName(
          resource508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + resource508.getString("DE508_ATTRIBPAGE_TITLE"));
   contextBack.setAccessibleDescription(
          resource508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + resource508.getString("DE508_ATTRIBPAGE_TITLE"));
  }  
  AccessibleContext contextNext = deFrame.getNextButton().getAccessibleContext();
  if(contextNext != null && resource508 != null)
  {   
   contextNext.setAccessibleName(
          resource508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + resource508.getString("DE508_SUMMARYPAGE_TITLE")); 
   contextNext.setAccessibleDescription(
          resource508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + resource508.getString("DE508_SUMMARYPAGE_TITLE")); 
  }   
  // Tabbing forward from the Help button moves focus to the edit-query button.
  deFrame.getHelpButton().setNextFocusableComponent(btnEditQuery);   
   
  QuickReportWizardAttribPage attrPage = deFrame.getAttribPage();
  
  // If the user came back via Back with an attribute page present and the operation is not 2, only
  // the back flag is cleared. Operation 1 resets the attribute page's defaults. Back with
  // operation 2 also just clears the flag. Every other path marks the attribute selection as
  // changed.
  if (attrPage != null && deFrame.getBackButtonPressedStatus() && deFrame.getCVOperation() != 2)
  {
   //reset the flag that says back button was pressed
   deFrame.setBackButtonPressedStatus(false);   
  }
  else
  {
   if (deFrame.getCVOperation() == 1)
   {     
    attrPage.setDefaultUIOptions();    
   }
   else if (attrPage != null && deFrame.getBackButtonPressedStatus() && deFrame.getCVOperation() == 2)
   {
    deFrame.setBackButtonPressedStatus(false);
   }
   else
   {
    //mark the attribute selection as changed
    attrPage.expAttribChange = true;
   }
  }
  // filterChanged=true, so the checkbox follows the filter flag already stored in the wizard.
  updateQueryControls(true);
  btnEditQuery.requestFocus();
  deFrame.setCursor(cursor);
 }  

 public boolean finish() 
 {
  return false;
 }

 /**
  * Copies the checkbox state into the wizard as "on" or "off" before the base class advances, so
  * the next page sees the current choice.
  */
 public int nextPage()
 {
  if (chkFilter.isSelected())
   deFrame.setFilter(DE_FILTER_ENABLE);
  else
   deFrame.setFilter(DE_FILTER_DEFAULT);
     
  return super.nextPage();
 }

 public void help()
 {   
  // Opens the shell help topic for this page, with the wizard as the parent.
  deFrame.getDEShell().launchHelp("novellzenworks", "invquickrep_definequery", deFrame);
 }

 /**
  * Each source is tested on its own. A checkbox toggle stores the filter and marks the wizard
  * dirty; the edit button locks navigation and opens the criteria dialog; a radio click updates
  * the scope.
  */
 public void actionPerformed(ActionEvent e)
 {
  if (e.getSource().equals(chkFilter) )
  {
   if (chkFilter.isSelected())
    deFrame.setFilter(DE_FILTER_ENABLE);
   else
    deFrame.setFilter(DE_FILTER_DEFAULT);
   
   if (deFrame.isDirty() == false)
   {
    deFrame.setDirtyFlag(true);
   }
  }  

  // Next, Back and Cancel stay disabled while the dialog is open; invokeDefineCriteria turns them
  // back on on every path.
  if (e.getSource().equals(btnEditQuery))
  {        
   deFrame.getNextButton().setEnabled(false);
   deFrame.getBackButton().setEnabled(false);
   deFrame.getCancelButton().setEnabled(false);
   invokeDefineCriteria();
  }    
  
  if (e.getSource().equals(rbWorkstations))
  {
   if (!(rbChoice.equals("zfd")))
   {
                // Workstations and servers can change the scope only when the install type is 0;
                // otherwise the click leaves rbChoice and the wizard scope unchanged.
                if (deFrame.getDEInstallType() == 0)
                {
                    String newQuery = deFrame.getUIFindCriteria();
                    if (newQuery.length() > 0)
                    {
                        rbWorkstations.repaint();
                        rbServers.repaint();
                        rbBoth.repaint();
                    }     
                    
                    changeFlag = true;
                    rbChoice = "zfd";
                    deFrame.setDEExportScope(1);
                    if (deFrame.isDirty() == false)
                    {
                        deFrame.setDirtyFlag(true);
                    }
                }
   }
  }
  else if(e.getSource().equals(rbServers))
  {
   if (!(rbChoice.equals("zfs")))
   {
                if (deFrame.getDEInstallType() == 0)
                {
                    String newQuery = deFrame.getUIFindCriteria();
                    if (newQuery.length() > 0)
                    {
                        rbWorkstations.repaint();
                        rbServers.repaint();
                        rbBoth.repaint();
                    }  
                    
                    changeFlag = true;
                    rbChoice = "zfs";
                    deFrame.setDEExportScope(2);
                    if (deFrame.isDirty() == false)
                    {
                        deFrame.setDirtyFlag(true);
                    }
                }
   }         
  }
  else if(e.getSource().equals(rbBoth))
  {
   // Unlike the other two choices, "both" is accepted whatever the install type and sets scope 0.
   if (!(rbChoice.equals("both")))
   {
    changeFlag = true;
    rbChoice = "both";
    deFrame.setDEExportScope(0);
    if (deFrame.isDirty() == false)
    {
     deFrame.setDirtyFlag(true);
    }
   }        
  }
 }

 /**
  * Opens the DefineCriteria dialog on the stored serializable query and the current scope. On a
  * confirmed result it writes the raw and display criteria plus the new serializable query back to
  * the wizard, refreshes the page and marks the wizard dirty. All failures are reported in a
  * dialog, and navigation is always re-enabled at the end.
  */
 public void invokeDefineCriteria()
 {
  Object tmpCVFindSerQuery = deFrame.getFindSerQuery();
  System.out.println("QuickReportWizardCriteriaPage:invokeDefineCriteria myFindSerQuery : " +
            tmpCVFindSerQuery);
  // If .ser file is not restored, Dont allow to invoke DefineCriteria Wizard
  if( tmpCVFindSerQuery == null  && deFrame.getDESerResult() == -1 )
  {
      // The message names the file as the wizard's name plus ".ser"; the navigation buttons are
      // re-enabled here because this path returns early.
      String msgload = deFrame.getResBundle().getString("CUSTOMVIEWSSERFILELOAD_FAILED"); 
      msgload = MessageFormat.format( msgload, new Object[]{ deFrame.getDEName() + ".ser" } );
      String title = deFrame.getResBundle().getString("DE_FRAME_TITLE");
      JOptionPane.showMessageDialog( deFrame.getContentPane(), msgload, title, JOptionPane.INFORMATION_MESSAGE);
      deFrame.getBackButton().setEnabled(true);   
      deFrame.getNextButton().setEnabled(true);
      deFrame.getCancelButton().setEnabled(true);
      return;
  }
     
  JFrame aFrame = deFrame.getDEShell().getShellFrame();    
  ResourceBundle resource508 = null;
  resource508 = deFrame.get508ResBundle();
    
  try
  {
   // Disabling the edit button while the dialog is open prevents a second dialog from being
   // started by a repeated click.
   btnEditQuery.setEnabled(false);
   System.out.println("CVWizardCriteriaPage : invokeDefineCriteria:invoking DefineCriteria for export scope = " + deFrame.getDEExportScope());
   // The dialog gets the inventory query, the shell frame, the wizard, the stored serializable
   // query (which may be null) and the current export scope.
   deCriteria = new DefineCriteria(deFrame.getDEInventoryQuery(), aFrame, deFrame, tmpCVFindSerQuery, deFrame.getDEExportScope());
   deCriteria.show();
   if (deCriteria.getCriteria())
   {
    System.out.println("DataExport : Getting criteria");  
    Vector vcriteria = deCriteria.getUIQuery();
    // A valid result holds exactly two strings: element 0 is the raw criteria and element 1 is the
    // display text shown in the query area.
    if ( vcriteria != null && vcriteria.size() == 2 )
    {
      deFrame.setFindCriteria( (String) vcriteria.elementAt(0) );
      deFrame.setUIFindCriteria( (String) vcriteria.elementAt(1) );
    }
    else
    {
      // Any other result clears both criteria and unchecks the filter, since an empty query cannot
      // qualify for it.
      deFrame.setFindCriteria( "" );
      deFrame.setUIFindCriteria( "" );
      chkFilter.setSelected( false );
    }
    System.out.println("CVWizardCriteriaPage :  getSerializableQuery and setFindSerQuery");
    // The serializable query is stored even when the vector was invalid, so the next edit starts
    // from what the dialog returned.
    Object obj = deCriteria.getSerializableQuery();
    deFrame.setFindSerQuery(obj);
    // filterChanged=false, so a new product-class-only query comes back with the filter checked.
    updateQueryControls(false);    
    if (deFrame.isDirty() == false)
    {
     deFrame.setDirtyFlag(true);
    }
   }
   // Reached whether or not criteria were confirmed; an exception thrown before this point skips
   // the dispose call.
   deCriteria.dispose();
  }
  catch (SQLException sqlerr)
  {
   System.out.println("CVWizardCriteriaPage : invokeDefineCriteria: Define Criteria Exception error "+sqlerr);
   // With the accessibility bundle present, the dialog is built by hand so its accessible name and
   // description can be set before it is shown; otherwise the plain message dialog is used.
   if (resource508 != null)
   {
    JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), JOptionPane.INFORMATION_MESSAGE);
    JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
    if (dialog != null)
    {
     AccessibleContext context = dialog.getAccessibleContext();
     if (context != null)
     {
      context.setAccessibleName(resource508.getString("DE508_INVOKE_CRITERIAERROR_NAME"));
      context.setAccessibleDescription(resource508.getString("DE508_INVOKE_CRITERIAERROR_DESCRIPTION"));
     }
     dialog.show();
    }
   }
   else
   {
    JOptionPane.showMessageDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
   }
  }
  catch (Exception exerr)
  {
   System.out.println("CVWizardCriteriaPage : invokeDefineCriteria: Define Criteria Exception error "+exerr);
   if (resource508 != null)
   {
    JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), JOptionPane.INFORMATION_MESSAGE);
    JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
    if (dialog != null)
    {
     AccessibleContext context = dialog.getAccessibleContext();
     if (context != null)
     {
      context.setAccessibleName(resource508.getString("DE508_INVOKE_CRITERIAERROR_NAME"));
      context.setAccessibleDescription(resource508.getString("DE508_INVOKE_CRITERIAERROR_DESCRIPTION"));
     }
     dialog.show();
    }
   }
   else
   {
    JOptionPane.showMessageDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_INVOKE_CRITERIAERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
   }
  }
  // Runs after success, cancellation or any caught exception, returning navigation and the edit
  // button to use and focusing the edit button.
  deFrame.getNextButton().setEnabled(true);
  deFrame.getBackButton().setEnabled(true);
  deFrame.getCancelButton().setEnabled(true);
  btnEditQuery.setEnabled(true);
  btnEditQuery.requestFocus();
 }

 /**
  * A thread whose run method calls invokeDefineCriteria on the given page.
  */
 public class DEWizardCriteriaThread extends Thread
 {
  private QuickReportWizardCriteriaPage deCriteriaPage;
  DEWizardCriteriaThread(QuickReportWizardCriteriaPage criteriaPage)
  {
   this.deCriteriaPage = criteriaPage;
  }
  public void run()
  {
   this.deCriteriaPage.invokeDefineCriteria();
  }
 }

 //read-only text area that only passes navigation keys through
 public class MyTextArea extends JTextArea
 {
  public MyTextArea(String text)
  {
   super(text);
  }

  /**
   * Forwards only the arrow and page-up/page-down keys; all other key events, including every
   * key-typed event (whose key code is VK_UNDEFINED), are dropped, so the text can be scrolled and
   * navigated but not edited.
   */
  protected void processKeyEvent(KeyEvent keyEvent)
  {
   int keyCode = keyEvent.getKeyCode();
   if ((keyCode == KeyEvent.VK_LEFT) || (keyCode == KeyEvent.VK_RIGHT)  || (keyCode == KeyEvent.VK_UP) || (keyCode == KeyEvent.VK_DOWN) ||
       (keyCode == KeyEvent.VK_PAGE_UP) || (keyCode == KeyEvent.VK_PAGE_DOWN))
   {
    super.processKeyEvent(keyEvent);
   }
  }
 }
}
