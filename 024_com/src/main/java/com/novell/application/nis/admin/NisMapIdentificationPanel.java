/*
 * Property page that shows and edits an existing NIS map object's map master, secure flag and
 * description, and displays its modify time read-only. layoutControls builds the widgets. readData
 * fills them from the object's attributes and then applies the effective rights gathered by
 * checkRights. saveData writes back only the fields that changed, creating an attribute when the
 * object has none yet. Key presses, checkbox clicks, item changes and time-control changes mark
 * the page modified in the property book, and the property change listeners attached to the
 * attributes are detached again in shutdownSnapin.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

public final class NisMapIdentificationPanel extends AdminPage implements FocusListener, ActionListener, KeyListener,TimeControlListener
{
  /**
   * NDS attribute names handled by this page; the refresh-frequency attribute is read in readData
   * but has no control on this page.
   */
  private static final String MAP_MASTER	= "nisMapMaster";
  private static final String MAP_REFRESH_TIME		= "nisMapRefreshFreq";
  private static final String MAP_MODIFY_TIME		= "nisMapModifyTime";
  private static final String MAP_SECURE	= "nisMapSecure";
  private static final String MAP_DESCRIPTION	= "Description";

  // The class that we handle
  private static final String NISMAP			= "nisMap";

  private NSizedTextField mapMasterTF;
  private NSizedTextField mapModifyTF;
  private JCheckBox mapSecureCB;

  private NSizedTextArea descriptionTA;


  // parameters for layout.
  public static  int	RIGHT_PANEL_WIDTH;
  /**
   * These sizes are static and loaded from resources in layoutControls, so every instance shares
   * them, and they must be set before the sized panels below are laid out.
   */
  public static  int	RIGHT_PANEL_HEIGHT;
  public static 	int  DESCRIPTION_HEIGHT;

  private NDSObjectAttribute mapMasterAttrib;
  private NDSObjectAttribute mapModifyTimeAttrib;
  private NDSObjectAttribute mapRefreshTimeAttrib;
  private NDSObjectAttribute mapSecureAttrib;
  private NDSObjectAttribute descriptionAttrib;

  /**
   * Effective rights in the same order as the attribute list in checkRights: index 3 is the secure
   * flag and index 4 the description.
   */
  private Rights rights[];

  /**
   * Checkbox state as last read or saved; actionPerformed and saveData compare against it to
   * decide whether the flag changed.
   */
  private boolean initialMapSecure = false;

  private boolean paintCalled = false;
    private Date initialDate;

    /**
     * Foreground color of the most recent label passed to createPanel, used to color the secure
     * checkbox like the labels.
     */
    private Color JlabelColor;


    public NisMapIdentificationPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
  {
    super(info,pageSnapin,nsObj);
    setLayout(new BorderLayout());

  }


  /**
	 * This method is called when the page gets the focus. The property book
	 * calls setActive(), when it wishes to deactivate and activate different
	 * pages.
	 *
	 * @param active true to activate the page
	 */
	public void setActive(boolean active)
	{

		super.setActive(active);
	}


  // records that the page has been painted at least once
  public void paint(Graphics g)
  {
    if (!paintCalled)
    {
      paintCalled = true;
    }
    super.paint(g);
  }
  /**
   * This method is called before this page's property book looses focus.
   *
   * @return true if the data was saved successfully or if not changed
   */
  public boolean killActive()
  {
    return super.killActive();
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    // Any item change marks the page dirty in the property book.
    super.propertyBook.setModified(true,super.pageSnapin);
  }

  public void timeControlChanged(TimeControlEvent e) {
	  super.propertyBook.setModified(true, super.pageSnapin);
  }

  /**
   * The method will be called when we receive Focus.
   *
   * @param event  The FocusEvent.
   */
  public void focusGained(FocusEvent event)
  {

		String decHint="";
		// Each time the description gains focus, it passes NConeFactory the localized label with
		// its hotkey marker removed, followed by the current text, so the value reflects the text
		// at that moment.
		NConeFactory.novellJTextArea(descriptionTA,Loc.removeHotChar(Nis.getString("DESCRIPTION"))+descriptionTA.getText(),decHint);
  }


  /**
   * The method will be called when we lose focus.
   *
   * @param event  The FocusEvent.
   */
  public void focusLost(FocusEvent event)
  {
        if (event.getSource() == descriptionTA ){

			// Scrolls the description back to its first character when focus leaves it.
			descriptionTA.setCaretPosition(0);
        }

  }
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == mapSecureCB)
    {
      // Only a click that leaves the box different from its loaded state marks the page modified;
      // clicking it back does not clear the flag.
      if (initialMapSecure != mapSecureCB.isSelected())
        super.propertyBook.setModified(true,super.pageSnapin);
    }
  }

  // time to go
  public void shutdownSnapin()
  {
    // no more property changes
    if (mapMasterAttrib !=null)
      mapMasterAttrib.removePropertyChangeListener(this);

	// Each removal is guarded because readData leaves an attribute field null when the object does
	// not carry that attribute.
	if (mapModifyTimeAttrib !=null)
	  mapModifyTimeAttrib.removePropertyChangeListener(this);

    if (mapRefreshTimeAttrib !=null)
      mapRefreshTimeAttrib.removePropertyChangeListener(this);

     if (mapSecureAttrib !=null)
      mapSecureAttrib.removePropertyChangeListener(this);

    if (descriptionAttrib !=null)
      descriptionAttrib.removePropertyChangeListener(this);

    super.shutdownSnapin();
  }

  public String[] getHandledAttributeNames() {
    // Five names in the same order checkRights uses, so their positions line up with the rights
    // array.
    String[] attrNames = new String[5];
    attrNames[0] = MAP_MASTER;
	attrNames[1] = MAP_MODIFY_TIME;
    attrNames[2] = MAP_REFRESH_TIME;
    attrNames[3] = MAP_SECURE;
    attrNames[4] = MAP_DESCRIPTION;
    return attrNames;
  }

  protected void checkRights() throws SPIException
  {
    //get the rights for the authenticated user
    ObjectEntry entry = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
    // Rights are asked for the identity the console is authenticated as. The casts require the
    // object's namespace to implement both AuthenticationNamespace and AdminNamespace.
    ObjectEntry authenticatedID = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(entry);
    String attrs[] = new String[5];
	attrs[0] = MAP_MASTER;
	attrs[1] = MAP_MODIFY_TIME;
    attrs[2] = MAP_REFRESH_TIME;
    attrs[3] = MAP_SECURE;
    attrs[4] = MAP_DESCRIPTION;
    // The returned array is indexed like attrs, so rights[3] is the secure flag and rights[4] the
    // description, as enableControls expects.
    rights = ((AdminNamespace) ns).getPropertyEffectiveRights(entry,
                                            authenticatedID,
                                            attrs);
  }

  // enable / disable controls based on rights
  private void enableControls() {

    ((JTextComponent) mapModifyTF).setEditable(false);

    // The modify time field is made read-only before this check, whatever the rights; without
    // modify rights on the secure flag, the checkbox is disabled.
    if (!((NDSPropertyRights)rights[3]).canModify())
      mapSecureCB.setEnabled(false);

    // Without modify rights the description becomes read-only, and its background is switched to
    // the shared background color.
    if (!((NDSPropertyRights)rights[4]).canModify())
	{
      ((JTextComponent)descriptionTA).setEditable(false);
      ((JComponent)descriptionTA).setBackground(uicommon.bgColor);
    }
  }

  protected void layoutControls()
  {
    mapMasterTF = new NSizedTextField(32768);
    mapModifyTF = new NSizedTextField(64);
	descriptionTA = new NSizedTextArea(1024);

    mapSecureCB = new JCheckBox();

    mapMasterTF.setName("MapMaster");
    mapSecureCB.setName("MapSecure");
	descriptionTA.setName("MapDescription");


	JLabel jlmapLabel = new JLabel(Nis.getString("MAP_MASTER"));
	NConeFactory.makeRelation(jlmapLabel, (NJTextField) mapMasterTF);

	mapSecureCB.setForeground(JlabelColor);

	JLabel jlmapModifyLabel = new JLabel(Nis.getString("MAP_MODIFY_TIME"));
	NConeFactory.makeRelation(jlmapModifyLabel, (NJTextField) mapModifyTF);
	NConeFactory.novellJCheckBox(mapSecureCB,Loc.removeHotChar(Nis.getString("MAP_SECURE")),"");
	Loc.setText(mapSecureCB,Nis.getString("MAP_SECURE"));

	JLabel jlDescriptionLabel =new JLabel(Nis.getString("DESCRIPTION"));
	NConeFactory.makeRelation(jlDescriptionLabel, descriptionTA);

	// Each key listener marks the page modified on a key press. keyPressed then detaches the
	// description's listener, and saveData reattaches both.
	mapMasterTF.addKeyListener(this);
	mapSecureCB.addActionListener(this);
    descriptionTA.addKeyListener(this);

	// The unboxing casts require these resources to be Integers; they are set before any
	// createPanel call, so the sized panels see loaded values.
	RIGHT_PANEL_WIDTH=((Integer)Nis.getObject("RIGHT_PANEL_WIDTH")).intValue();
    RIGHT_PANEL_HEIGHT=((Integer)Nis.getObject("RIGHT_PANEL_HEIGHT")).intValue();
    DESCRIPTION_HEIGHT=((Integer)Nis.getObject("DESCRIPTION_HEIGHT")).intValue();

	JPanel panelAll = new JPanel(new NVerticalFlowLayout(true,10));

	panelAll.add(createPanel(new JLabel(Nis.getString("MAP_MASTER")),mapMasterTF),"Left");
	panelAll.add(createPanel(new JLabel(Nis.getString("MAP_MODIFY_TIME")),mapModifyTF),"Left");

	// Set again here because JlabelColor is only filled in by createPanel, which has now run for
	// the two text rows.
	mapSecureCB.setForeground(JlabelColor);
	panelAll.add(mapSecureCB,"Left");

    // The description always shows a vertical scrollbar and never a horizontal one. It has a fixed
    // preferred size from the loaded resources and is left-aligned for the vertical flow layout.
    JScrollPane descScroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                   JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
      public Dimension getPreferredSize() {
        return new Dimension(RIGHT_PANEL_WIDTH,DESCRIPTION_HEIGHT);
      }
      public float getAlignmentX() { return(Component.LEFT_ALIGNMENT); }
    };

    descScroller.getViewport().add(descriptionTA);
    descriptionTA.addFocusListener(this);
	// A scroll pane is none of the types createPanel handles specially, so it takes the last
	// branch: the label sits at the top of a west panel and the scroller goes to the east.
	panelAll.add(createPanel(new JLabel(Nis.getString("DESCRIPTION")), descScroller), "Left");
	add(panelAll, BorderLayout.CENTER);
  }
   /**
    * Puts the label on the left, the numeric field in the center and a units label on the right,
    * then sets the field's localized and accessible text from the label.
    */
   private JPanel createDualPanel(JLabel label, NIntTextField field,JLabel units) {
    JPanel temp_panel = new JPanel(new BorderLayout(0,0));
    JPanel panel = new JPanel(new BorderLayout(5,0));
    panel.add(field,BorderLayout.CENTER);
    panel.add(label,BorderLayout.WEST);
    Loc.setText(label,field,label.getText());
    NConeFactory.novellJTextField(field,label.getText()+field.getText(),"");
	temp_panel.add(panel,BorderLayout.CENTER);
	temp_panel.add(units,BorderLayout.EAST);
    return temp_panel;
  }

  /**
   * Wraps a label and a component into one row whose arrangement depends on the component's type.
   * As a side effect, it records the label's foreground color in JlabelColor.
   */
  private JPanel createPanel(JLabel label, Component component)
  {
    Loc.setText(label,component,label.getText());
    JPanel temp_panel = new JPanel(new BorderLayout(0,0));
	JlabelColor =label.getForeground();

    // Nested panels get a fixed height and a width of 100, with the minimum equal to the preferred
    // size so the layout cannot shrink them.
    if (component instanceof JPanel) {
      JPanel panel = new JPanel(new BorderLayout(0,0)) {
        public Dimension getPreferredSize() {
          return new Dimension(100,RIGHT_PANEL_HEIGHT);
        }
		public Dimension getMinimumSize() {
          return getPreferredSize();
        }
      };
      panel.add(component,BorderLayout.CENTER);
      temp_panel.add(label,BorderLayout.WEST);
      temp_panel.add(panel,BorderLayout.CENTER);
    }
    else if ((component instanceof NTextField)||
             (component instanceof NMved) ||
             (component instanceof NDateTimeControl)){

		// Text and date-style controls get a box of RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT on the
		// right, with the label on the left.
		JPanel panel = new JPanel(new BorderLayout(0,0)) {
        public Dimension getPreferredSize() {
          return new Dimension(RIGHT_PANEL_WIDTH,RIGHT_PANEL_HEIGHT);
        }
        public Dimension getMinimumSize() {
          return getPreferredSize();
        }
      };
	  panel.add(component,BorderLayout.CENTER);
      temp_panel.add(label,BorderLayout.WEST);
      temp_panel.add(panel,BorderLayout.EAST);
    }
    else if (component instanceof JCheckBox) {
       // Check boxes are placed before their label, both left-aligned.
       JPanel panel = new JPanel(new BorderLayout(0,0));
	   panel.add(component,BorderLayout.WEST);
	   panel.add(label,BorderLayout.CENTER);

	   temp_panel.add(panel,BorderLayout.WEST);
    }
    else {
      JPanel panel = new JPanel(new BorderLayout(0,0));
	  panel.add(label,BorderLayout.NORTH);
      temp_panel.add(panel,BorderLayout.WEST);
      temp_panel.add(component,BorderLayout.EAST);
    }
    return temp_panel;
  }

  protected void readData()
  {
    // Fields are cleared first, so a value missing on the object leaves the control empty instead
    // of showing what an earlier read loaded.
    mapMasterTF.setText("");
	descriptionTA.setText("");
	mapModifyTF.setText("");

    mapMasterAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MAP_MASTER);
	mapModifyTimeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MAP_MODIFY_TIME);
	mapRefreshTimeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MAP_REFRESH_TIME);
    mapSecureAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MAP_SECURE);
    descriptionAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MAP_DESCRIPTION);

    if (mapMasterAttrib !=null) {
      mapMasterAttrib.addPropertyChangeListener(this);
      mapMasterTF.setText(mapMasterAttrib.toString());
    }

	if (mapModifyTimeAttrib !=null) {

	 // Only the first value is displayed, so the attribute is expected to have at least one value.
	 // The text comes from Date.toString, which uses the default time zone.
	 Enumeration valEnu= mapModifyTimeAttrib.getValueComponents();

     DateValue dateVal =(DateValue) valEnu.nextElement();
	 Date initialDate = dateVal.getValue();

      mapModifyTF.setText(initialDate.toString());

      mapModifyTimeAttrib.addPropertyChangeListener(this);
    }

    if (mapSecureAttrib !=null)
      AttributeReader.readBoolean(mapSecureAttrib,mapSecureCB,this);
    else
      mapSecureCB.setSelected(false);

    // Taken after the read so it reflects the stored state, or false when the object has no secure
    // attribute.
    initialMapSecure = mapSecureCB.isSelected();

    if (descriptionAttrib !=null)
      AttributeReader.readStrAttr(descriptionAttrib,descriptionTA,this);

    // Runs after the values are read, so the rights checks override what was loaded; for example,
    // the secure box is disabled without modify rights.
    enableControls();
  } // end readData

  /**
   * Each field is handled on its own: unchanged fields are skipped, a missing attribute is
   * created, an existing one is modified, and then the field's modified flag is cleared. An
   * SPIException stops at the failing field, shows an error box and returns false. Later fields
   * stay unsaved, and the failing field stays marked modified for a retry.
   */
  public boolean saveData()
  { try {

    if (mapMasterTF.isModified()) {
      if (mapMasterAttrib == null) {
        mapMasterAttrib = AttributeCreator.createStrAttr(super.nsObj,
            MAP_MASTER,
            mapMasterTF,
            NDSSyntax.SYN_CI_STRING,
            this);
      }
      else {
        AttributeModifier.modifyStrAttr(mapMasterAttrib,
            mapMasterTF,
            NDSSyntax.SYN_CI_STRING);
      }
      mapMasterTF.setModified(false);
    }
    if (initialMapSecure != mapSecureCB.isSelected()) {
      // and it changed
      if (mapSecureAttrib !=null)
        AttributeModifier.modifyBoolean(mapSecureAttrib,mapSecureCB);
      else
        mapSecureAttrib= AttributeCreator.createBoolean(super.nsObj,
            MAP_SECURE,
            mapSecureCB,
            this);
      // Updating the baseline means a later click back to the old value counts as a change again.
      initialMapSecure = mapSecureCB.isSelected();
    }
    if (descriptionTA.isModified()) {
      if (descriptionAttrib == null) {
        descriptionAttrib = AttributeCreator.createStrAttr(super.nsObj,
            MAP_DESCRIPTION,
            descriptionTA,
            NDSSyntax.SYN_CI_STRING,
            this);
      }
      else {
        AttributeModifier.modifyStrAttr(descriptionAttrib,
            descriptionTA,
            NDSSyntax.SYN_CI_STRING);
      }
      descriptionTA.setModified(false);
    }
  } catch (SPIException spie) {
    new NSPIExceptionMsgBox(super.shell, spie, Nis.getString("DATA_NOT_SAVED")).setVisible(true);
    fixFocus();
    return false;
  }
  // Removing then adding leaves each field with exactly one key listener, which restores the
  // description listener that keyPressed removed.
  mapMasterTF.removeKeyListener(this);
  mapMasterTF.addKeyListener(this);
  descriptionTA.removeKeyListener(this);
  descriptionTA.addKeyListener(this);
  return true;
 }


  public void keyPressed(KeyEvent keyEvent)
  {
        // The first key press marks the page modified and stops the description from notifying
        // again. A key press in the map master field also detaches the description listener, which
        // saveData reattaches.
        super.propertyBook.setModified(true,super.pageSnapin);
		descriptionTA.removeKeyListener(this);
  }
  public void keyReleased(KeyEvent e) {}
  public void keyTyped(KeyEvent e) {}

} // end NisMapIdentificationPanel
