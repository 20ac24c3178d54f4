/*
 * A panel that pairs a text field holding a distinguished name with a browse button. Pressing the
 * button opens an ObjectEntrySelector. The selector starts in the container of the current object
 * entry and lists only the configured type names. The DN of the first entry picked is written into
 * the text field, which is then flagged as modified. getSelectedObject returns the browsed entry
 * if there is one, and otherwise the initial entry. The constructor stores its arguments before
 * building the controls, because layoutControls reads m_canType and m_initialOE.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class PermitDNTextField extends JPanel implements ActionListener
{
   private static final String fileName = "snapins.ichainpermit.PermitDNTextField";
   /**
    * Optional component that is given focus after the selector closes; null means no redirect.
    */
   private Component m_focusComponent;
   private NTextField m_textField;
   private PermitOESButton m_button;
   private JFrame m_parentFrame;
   private ObjectEntry m_objectEntry;
   /**
    * Entry shown before any browsing; actionPerformed clears it once the user picks a new entry.
    */
   private ObjectEntry m_initialOE;
   /**
    * Set only by a browse; while it is null, getSelectedObject falls back to m_initialOE.
    */
   private ObjectEntry m_selectedOE;
   /**
    * Each string becomes one ObjectType filter in the selector, so this must be non-null before
    * the button is pressed.
    */
   private String[] m_filterStrings;
   private boolean m_canType;

   /**
    * Key listeners go to the inner text field, not to the panel itself.
    */
   public void addKeyListener(KeyListener n)
   {
      ((Component) m_textField).addKeyListener(n);
   }
   public void removeKeyListener(KeyListener n)
   {
      ((Component) m_textField).removeKeyListener(n);
   }

   /**
    * Listeners are attached to the browse button, so they are notified of the same clicks that
    * actionPerformed handles.
    */
   public void addActionListener(ActionListener l)
   {
      m_button.addActionListener(l);
   }
   public void removeActionListener(ActionListener l)
   {
      m_button.removeActionListener(l);
   }
   /**
    * Only the two child controls change state; the panel's own enabled flag is left as it was.
    */
   public void setEnabled(boolean e)
   {
      ((JComponent) m_textField).setEnabled(e);
      m_button.setEnabled(e);
   }

   public String getText()
   {
      return ((JTextComponent) m_textField).getText();
   }
   /**
    * Sets the starting context for the next browse; a non-container entry is swapped for its
    * container when the button is pressed.
    */
   public void setObjectEntry(ObjectEntry oe)
   {
      m_objectEntry = oe;
   }

   public void setText(String text)
   {
      m_textField.setText(text);
   }

   public ObjectEntry getSelectedObject()
   {
      if (m_selectedOE == null)
      {
         // The OE that the user clicked on has not changed, so
         // return the initial OE.

         return m_initialOE;
      }
      else
      {
         // The OE the user clicked on has changed, so return the new one.

         return m_selectedOE;
      }
   }

   /**
    * A non-container entry is resolved to its container and stored back, so later browses also
    * start there; if that lookup throws SPIException, no selector is shown.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (!m_objectEntry.getObjectType().isContainer())
      {
         try
         {
            m_objectEntry = PermitDSUtil.getContainerOEFromOE(m_objectEntry);
         }
         catch (SPIException ex)
         {
            return;
         }
      }

      ObjectEntrySelector oes = new ObjectEntrySelector(m_parentFrame);
      NamespaceSnapin namespace = m_objectEntry.getObjectType().getNamespace();
      // One filter type per string, all in the current entry's namespace; for example, two strings
      // give a two-type filter.
      ObjectType[] types = new ObjectType[m_filterStrings.length];

      for (int i=0; i<types.length; i++)
         types[i] = new ObjectType(m_filterStrings[i], namespace, false);

      oes.setFilter("", types);
      oes.setInitialContext(m_objectEntry);
      oes.setRootSelectable(false);
      oes.setSelectionMode(0);
      oes.setFederationMode(1);

      oes.show();

      // Focus goes to the panel and then the button before the selection is read, and is then
      // moved on to m_focusComponent if one is set.
      requestFocus();
      m_button.requestFocus();
      ObjectEntry[] objectEntries = oes.getSelectedObjectEntries();
      
      // Return focus to the focus component, if one was set.
      
      if (m_focusComponent != null)
      {
         m_focusComponent.requestFocus();
      }
      // A null result leaves the text and both stored entries unchanged.
      if (objectEntries == null)
      {
         return;
      }
      
      // Clearing the initial entry and keeping only the first picked entry makes getSelectedObject
      // return the browsed choice.
      m_initialOE = null;
      m_selectedOE = objectEntries[0];
      m_textField.setText(PermitDSUtil.getDNFromOE(m_selectedOE));
      // Flags the field so isModified reports true after a browse.
      m_textField.setModified(true);
   }

   public boolean isModified()
   {
      return m_textField.isModified();
   }
   public void setFilterStrings(String[] filterStrings)
   {
      m_filterStrings = filterStrings;
   }

   public void setModified(boolean modified)
   {
      m_textField.setModified(modified);
   }

   /**
    * A null entry clears the text to an empty string; m_selectedOE is not reset, so an earlier
    * browse result still wins in getSelectedObject.
    */
   public void setInitialOE(ObjectEntry selectedOE)
   {
      m_initialOE = selectedOE;
      m_textField.setText(m_initialOE == null ? "" : PermitDSUtil.getDNFromOE(m_initialOE));
   }

   public javax.swing.JButton getButton()
   {
      return m_button;
   }

   public NTextField getTextField()
   {
      return m_textField;
   }

   public void setFocusComponent(Component focusComponent)
   {
      m_focusComponent = focusComponent;
   }

   private void initializeDataMembers(JFrame parentFrame, ObjectEntry objectEntry, ObjectEntry initialOE,
                                      String[] filterStrings, boolean canType)
   {
      m_parentFrame = parentFrame;
      m_objectEntry = objectEntry;
      m_initialOE = initialOE;
      m_filterStrings = filterStrings;
      m_canType = canType;
   }
   /**
    * Needs initializeDataMembers to have run first. The field fills the center and the button sits
    * on the east, 2 pixels apart. The field is editable only when canType is true, and the button
    * shows "*" if its icon cannot be loaded.
    */
   private void layoutControls()
   {
      setLayout(new BorderLayout(2, 0));
      m_textField = new NTextField(20);

      add(m_textField, BorderLayout.CENTER);
      ((JTextComponent) m_textField).setEditable(m_canType);

      if (m_initialOE != null)
      {
         m_textField.setText(PermitDSUtil.getDNFromOE(m_initialOE));
      }

      ImageIcon ii = PermitCommon.getImageIcon("browser.gif");

      if (ii == null)
      {
         m_button = new PermitOESButton(this, "*");
      }
      else
      {
         m_button = new PermitOESButton(this, ii);
      }

      m_button.addActionListener(this);
      add(m_button, BorderLayout.EAST);

      ((Component) m_textField).setName("TextField");
      m_button.setName("Browse");
   }

   public PermitDNTextField(JFrame parentFrame, ObjectEntry objectEntry, ObjectEntry initialOE,
                            String[] filterStrings, boolean canType)
   {
      initializeDataMembers(parentFrame, objectEntry, initialOE, filterStrings, canType);
      layoutControls();
   }   
  
   /**
    * Browse button with a fixed 20x20 size. The text constructor passes its own text, without the
    * hot character, to NConeFactory, while the icon constructor passes the localized BROWSE_BUTTON
    * string.
    */
   private static class PermitOESButton extends JButton
   {
      private final PermitDNTextField dnTextField;

      public PermitOESButton(PermitDNTextField dnTextField, String text)
      {
         super(text);
         this.dnTextField = dnTextField;
         NConeFactory.novellJButton(this, Loc.removeHotChar(text), "");
      }

      public PermitOESButton(PermitDNTextField dnTextField, ImageIcon ii)
      {
         super(ii);
         this.dnTextField = dnTextField;
         NConeFactory.novellJButton(this, Loc.removeHotChar(PermitCommon.getString("BROWSE_BUTTON")), "");
      }

      public PermitOESButton(PermitDNTextField dnTextField)
      {
         this.dnTextField = dnTextField;
      }

      public Dimension getPreferredSize()
      {
         return new java.awt.Dimension(20, 20);
      }

      public Dimension getMinimumSize()
      {
         return new java.awt.Dimension(20, 20);
      }
   }
}
