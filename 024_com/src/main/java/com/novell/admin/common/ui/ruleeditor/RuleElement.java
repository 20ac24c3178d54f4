/*
 * Base for the parts of a rule, each typed as description, condition or action. The description
 * text lives in a centered JLabel that also serves as the row's display object, icon and tooltip.
 * Flags track whether the element is new, modified, stored or a profile, and whether its common
 * name may be regenerated after the text changes. Subclasses supply widgets, attributes and the
 * profile repository name.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.common.ui.roweditabletable.RowElement;

import java.util.ResourceBundle;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.Icon;
import javax.swing.JLabel;

public abstract class RuleElement implements RowElement {
   public static final int DESCRIPTION = 0;
   public static final int CONDITION = 1;
   public static final int ACTION = 2;

   private JLabel m_label;
   private boolean m_isProfile = false;
   private boolean m_modified;
   private boolean m_isInDataStore;
   private String m_commonName;
   private int m_elementType;
   private boolean m_changeCommonName = false;  // true means the common name may be regenerated.
   private static ResourceBundle m_res = Rule.initResources();

   /**
    * A new element starts modified and outside the data store; a loaded one starts unmodified and
    * stored. A null description becomes empty text.
    */
   public RuleElement(String description, int type, boolean isNewElement) {
      if(description == null)
         description = new String();
      m_label = new JLabel(description, JLabel.CENTER);
      m_elementType = type;
      m_modified = isNewElement;
      m_isInDataStore = !isNewElement; // it's new if it's not in the data store and vice versa.
   }
   public RuleElement(String description, int type, boolean isNewElement, boolean isProfile) {
      if(description == null)
         description = new String();
      m_label = new JLabel(description, JLabel.CENTER);
      m_elementType = type;
      m_modified = isNewElement;
      m_isInDataStore = !isNewElement; // it's new if it's not in the data store and vice versa.
      m_isProfile = isProfile;
   }
   /**
    * Leaves the element type at 0, the DESCRIPTION value, until setType is called.
    */
   public RuleElement(boolean isNewElement, boolean isProfile) {
      m_label = new JLabel(new String(), JLabel.CENTER);
      m_modified = isNewElement;
      m_isInDataStore = !isNewElement; // it's new if it's not in the data store and vice versa.
      m_isProfile = isProfile;
   }
   /**
    * The common name is read only for a profile, from the first value of the CN attribute. A
    * missing CN leaves the name null, and a read failure is only printed.
    */
   public RuleElement(boolean isNewElement, boolean isProfile, Attributes attributes) {
      m_label = new JLabel(new String(), JLabel.CENTER);
      m_modified = isNewElement;
      m_isInDataStore = !isNewElement; // it's new if it's not in the data store and vice versa.
      m_isProfile = isProfile;
      if(m_isProfile) {
         try {
            Attribute cnAttr = attributes.get("CN");
            if(cnAttr != null) {
               m_commonName = RuleSchema.getCaseIgnoreStringValue(cnAttr.get());
               m_changeCommonName = false;
            }
         }
         catch(NamingException e) {
            System.err.println(m_res.getString("RE_ErrorReadingName"));
         }
      }
   }
   public boolean changeCommonName() {
      return m_changeCommonName;
   }
   /**
    * Also marks the element modified, unlike the plain setters.
    */
   public void editIsProfile(boolean isProfile) {
      m_isProfile = isProfile;
      m_modified = true;
   }
   public String getCommonName() {
      return m_commonName;
   }
   public Object getDisplayObject() {
      return m_label;
   }
   public int getElementType() {
      return m_elementType;
   }
   public abstract ElementWidgets getElementWidgets();
   public Icon getIcon() {
      return m_label.getIcon();
   }
   public JLabel getLabel() {
      return m_label;
   }
   public abstract String getProfileRepositoryCN();
   public String getText() {
      return m_label.getText();
   }
   /**
    * Sets the text without flagging the common name for change, unlike setText.
    */
   public void initText(String newDescription) {
      if(newDescription == null)
         newDescription = new String();
      m_label.setText(newDescription);
   }
    public boolean isInDataStore() {
      return m_isInDataStore;
   }
   public boolean isModified() {
      return m_modified;
   }
   public boolean isProfile() {
      return m_isProfile;
   }

   public abstract void putAttributes(Attributes attributes, boolean useNewAttributes);
   public abstract void putAuxClassNames(Attribute noProfileAttr);
   public void setChangeCommonName(boolean value) {
      m_changeCommonName = value;
   }
   /**
    * An explicitly set name is kept until the text changes again.
    */
   public void setCommonName(String newName) {
      m_commonName = newName;
      m_changeCommonName = false;
   }
   public void setIcon(Icon icon) {
      m_label.setIcon(icon);
   }
   public void setIsInDataStore(boolean value) {
      m_isInDataStore = value;
   }
   public void setModified(boolean value) {
      m_modified = value;
   }
   /**
    * Flags the common name for regeneration only when the text really changes; setting the same
    * text again leaves the flag as it was.
    */
   public void setText(String newDescription) {
      if(newDescription == null)
         newDescription = new String();
      if(!newDescription.equals(m_label.getText())) {
         m_label.setText(newDescription);
         m_changeCommonName = true;
      }
   }
   public void setToolTipText(String text) {
      m_label.setToolTipText(text);
   }
   public void setType(int value) {
      m_elementType = value;
   }
}
