/*
 * Shows and edits one directory attribute holding a package description, chosen by
 * PackageInfoSnapin.getDistributionType(): "App:Description" when it is 1, otherwise
 * "zenappPackageDescription". checkRights must run before layoutControls, which reads rights[0],
 * and layoutControls must run before readData, setActive and paint, since they use the text area
 * it creates. readData loads the text and registers this panel as a property change listener,
 * which shutdownSnapin removes. A key press or multi-value edit marks the property book modified,
 * and saveData then creates or modifies the attribute from the text area.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class DescriptionPanel extends AdminPage implements FocusListener, ActionListener, KeyListener, MvedListener {

  /**
   * Created in layoutControls, so it is null until then.
   */
  private SizedTextArea descriptionTA;
  /**
   * These three sizes are static, so every instance shares them, and each layoutControls call
   * overwrites them with the application's values.
   */
  public static int RIGHT_PANEL_WIDTH;
  public static int RIGHT_PANEL_HEIGHT;
  public static int DESCRIPTION_HEIGHT;
  /**
   * Null until readData finds the attribute or saveData creates it; saveData uses null to choose
   * between creating and modifying.
   */
  private NDSObjectAttribute descriptionAttrib = null;
  /**
   * Filled by checkRights with one entry for the single attribute it asks about.
   */
  private Rights rights[];
  private ObjectEntry currentUser;
  /**
   * Makes sure focus is requested only on the first paint, not on every repaint.
   */
  private boolean paintCalled = false;
  /**
   * Limit passed to SizedTextArea and used by saveData, which trims text of this length or more to
   * 31743 characters.
   */
  public static int MAX_SCRIPT_BUFFER_SIZE = 31744; 

  public DescriptionPanel(InitSnapinInfo snapinInfo,
                      AdminPageSnapin snapin,
                      NSObject obj){
    super(snapinInfo, snapin, obj);
    setLayout(new BorderLayout());
  }

  public void setActive(boolean isFirstTimeShown){
    super.setActive(isFirstTimeShown);
    descriptionTA.requestFocus();
  }

  public void paint(Graphics g){
    if(!paintCalled){
      paintCalled = true;
       // Focus can only be requested once the component is being displayed, so the first paint is
       // used as that point.
       descriptionTA.requestFocus();
    }
    super.paint(g);
  }

  public boolean killActive() {
    return super.killActive();
  }

  /**
   * The browser starts at the object itself if it is a container, otherwise at its parent; the
   * filter array is empty, so no type filter is applied.
   */
  public void actionPerformed(ActionEvent e) {
    String [] filter = new String[0];  
    ObjectEntry startEntry = nsObj.getObjectEntry();
    if(!nsObj.getObjectEntry().getObjectType().isContainer()) {
       startEntry = startEntry.getParent();
    }
    ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame);
    browser.setSelectionMode(0);
    ObjectType[] typeFilter = new ObjectType[filter.length];
    NamespaceSnapin nss = startEntry.getObjectType().getNamespace();
    for (int i = 0; i < typeFilter.length; i++) {
      typeFilter[i] = new ObjectType(filter[i], nss, false) ;
    }
    browser.setFilter("", typeFilter);
    browser.setContext(startEntry);
    browser.show();
    // Runs after show returns and before the selection is read.
    fixFocus();
    ObjectEntry[] items = browser.getSelectedObjectEntries();
    if (items == null) {
      return;
    }
        
  }

  public void focusGained(FocusEvent e){}

    public void focusLost(FocusEvent e){        
        if(e.getSource() == descriptionTA){
            // Resetting the caret makes the start of the description visible once focus leaves the
            // field.
            descriptionTA.setCaretPosition(0);
        }
    }
  
    public void shutdownSnapin() {
        if(descriptionAttrib != null) {
            descriptionAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

  /**
   * Must match the attribute choice in checkRights, readData and saveData.
   */
  public String[] getHandledAttributeNames() {
    String [] attributes = new String[1];
    if (PackageInfoSnapin.getDistributionType() == 1) {
      attributes[0] = "App:Description";
    } else {
      attributes[0] = "zenappPackageDescription";
    }

    return attributes;
  }

  /**
   * Asks for the effective rights of the logged-in identity on the description attribute only;
   * layoutControls reads rights[0].
   */
  protected void checkRights() throws SPIException {
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    currentUser = ns.getAuthenticatedIdentity(oe);

    String [] attributes = new String[1];
    if (PackageInfoSnapin.getDistributionType() == 1){
      attributes[0] = "App:Description";
    } else {
      attributes[0] = "zenappPackageDescription";
    }

    rights = ns.getPropertyEffectiveRights(oe,currentUser,attributes);

  }

  protected void layoutControls() {
      
      descriptionTA = new SizedTextArea(this,MAX_SCRIPT_BUFFER_SIZE);
      descriptionTA.setDoubleBuffered(true);
      // Without modify rights the area is made read-only and given the console background color.
      if (!((NDSPropertyRights)rights[0]).canModify()){
        descriptionTA.setEditable(false);
        descriptionTA.setBackground(uicommon.bgColor);
      }
      
      JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true,10));
  
      RIGHT_PANEL_WIDTH =  ((Integer)application.getObject("RIGHT_PANEL_WIDTH")).intValue();
      RIGHT_PANEL_HEIGHT = ((Integer)application.getObject("RIGHT_PANEL_HEIGHT")).intValue();
      DESCRIPTION_HEIGHT = ((Integer)application.getObject("DESCRIPTION_HEIGHT")).intValue();
    
      // The vertical bar is always shown and the horizontal one never, so long lines wrap inside
      // the fixed RIGHT_PANEL_WIDTH by DESCRIPTION_HEIGHT area; an X alignment of 0 keeps it to
      // the left in the vertical flow layout.
      JScrollPane scroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER ) {
               
          public Dimension getPreferredSize() {
              return( new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT) );
          }
       
          public float getAlignmentX(){
              return(0.0f);
          }        
      };     
      scroller.getViewport().add(descriptionTA);
      
      mainPanel.add(createPanel(new JLabel(application.getString("ID_DESCRIPTION_KEY")), 
                                 scroller), "Left");      

      mainPanel.add(new Canvas(), "Left");

      add(mainPanel, BorderLayout.CENTER);
      // These listeners are removed on the first key press and added again by saveData.
      descriptionTA.addKeyListener(this);
      descriptionTA.addFocusListener(this);
  }



  private JPanel createPanel(JLabel label, Component c)   {
    Loc.setText(label, c, label.getText());
    JPanel panel  = new JPanel(new BorderLayout(10, 0));

    // Text fields, panels and multi-value editors are put into a right panel pinned to
    // RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT; anything else, such as the scroll pane built here,
    // goes straight to the east with its label held at the top of the west side.
    if ((c instanceof NTextField) || (c instanceof JPanel)
        || (c instanceof NMved)) {     
      JPanel rightPanel = new JPanel(new BorderLayout(0,0)) {
        public Dimension getPreferredSize(){
          return (new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT));
        }
       
        public Dimension getMinimumSize() {
          return(getPreferredSize());
        }      
      };
    
      rightPanel.add(c, BorderLayout.CENTER);
      panel.add(label, BorderLayout.WEST);
      panel.add(rightPanel, BorderLayout.EAST);
      
     } else {
      JPanel labelPanel = new JPanel(new BorderLayout(0,0));
      labelPanel.add(label, BorderLayout.NORTH);
      panel.add(labelPanel, BorderLayout.WEST);
      panel.add(c, BorderLayout.EAST);
    }
   
    return(panel);      
  }   

  
   protected void readData() {
      // Cleared first so an absent attribute leaves the area empty rather than showing old text.
      descriptionTA.setText("");     
      
      if (PackageInfoSnapin.getDistributionType() == 1){
         descriptionAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Description");
      } else {
         descriptionAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappPackageDescription");
      }
         
      if (descriptionAttrib != null) {
         descriptionTA.setText(descriptionAttrib.toString());
         descriptionAttrib.addPropertyChangeListener(this);   
      }
   }
  

  /**
   * Writes only when the text area reports a change; it returns false after showing the error box
   * on SPIException and true otherwise, including when nothing changed.
   */
  public boolean saveData(){   
      try {
          if(descriptionTA.isModified()){ 
              //**** Truncate the text to the maximum buffer size ****//
              if (descriptionTA.getText().length() >= MAX_SCRIPT_BUFFER_SIZE) {
                     // For example a 31744 character text is cut to its first 31743 characters
                     // before it is stored.
                     String result = descriptionTA.getText().substring(0, MAX_SCRIPT_BUFFER_SIZE-1);
                    descriptionTA.setText(result);
              }
           
              if (PackageInfoSnapin.getDistributionType() == 1){
                if (descriptionAttrib == null) {
                   descriptionAttrib = AttributeCreator.createStrAttr(nsObj, "App:Description", descriptionTA, NDSSyntax.SYN_CI_STRING, this);
                } else {
                   AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
                }
                // Clearing the flag stops an unchanged text from being written again on the next
                // save.
                descriptionTA.setModified(false);
             } else {
               if (descriptionAttrib == null) {
                 descriptionAttrib = AttributeCreator.createStrAttr(nsObj, "zenappPackageDescription", descriptionTA, NDSSyntax.SYN_CI_STRING, this);
               } else {
                 AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
               }
               descriptionTA.setModified(false);
             }
          }
      } catch (SPIException e) {
         NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED"));
         msg.setVisible(true);
         fixFocus();
         return(false);
      }
      // Removing before adding keeps each listener registered once, whether or not keyPressed
      // already removed it.
      descriptionTA.removeKeyListener(this);
      descriptionTA.removeFocusListener(this);
      descriptionTA.addKeyListener(this);
      descriptionTA.addFocusListener(this);
      return(true);
  }


  /**
   * After the first key the listeners are removed, so later keys do not mark the book again and
   * focusLost no longer moves the caret until saveData adds them back.
   */
  public void keyPressed(KeyEvent e){
    propertyBook.setModified(true, pageSnapin);
    descriptionTA.removeKeyListener(this);
    descriptionTA.removeFocusListener(this);
  }
  public void keyReleased(KeyEvent e){}
  public void keyTyped(KeyEvent e){}


  public void mvedChanged(MvedEvent e){
    propertyBook.setModified(true, pageSnapin);
    descriptionTA.removeKeyListener(this);
    descriptionTA.removeFocusListener(this);
  }
  

   /**
    * <code>SizedTextArea</code> overrides NTextArea
    * to an specific size and do not allow any other
    * inputs.
    */
   private static class SizedTextArea extends NTextArea implements KeyListener{
      int m_size;
      
      private final DescriptionPanel owner;
      
      SizedTextArea(DescriptionPanel owner, int size) {
          this.owner = owner;
          m_size=size;
          addKeyListener(this);
          
      }
      
      public void keyTyped(KeyEvent e){}
      
      public void keyPressed(KeyEvent e){
         if ((e.getKeyCode() == e.VK_BACK_SPACE) || (e.getKeyCode() == e.VK_DELETE)) {
            setEditable(true);
         } else {
            if( getText().length()>m_size){
               setEditable(false);   
            }else{
               setEditable(true);
            } 
         }
      }       
      public void keyReleased(KeyEvent e){}  
  }
  
}
