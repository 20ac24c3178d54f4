/*
 * Swing panel for choosing a handheld application: an editable name field with a browse button, an
 * optional read-only application name and a read-only creator ID. In database mode the edit field
 * holds the database name and the static field the application name. Otherwise the edit field
 * holds the application name, the static field is never added, and getDatabaseName returns an
 * empty string. Picking an entry in the browse dialog fills the fields, and typing in the edit
 * field clears the creator ID and static name; both then notify the registered change listeners.
 */
package com.novell.application.zfh.admin.snapins.shared;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.dialogs.HHAppBrowseDlg;
import com.novell.application.zfh.ui.EditTextPanel;
import com.novell.application.zfh.ui.StaticTextPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public final class PalmAppPanel extends JPanel implements ActionListener, KeyListener
{
   // field widths
   private static final int NAME_FIELD_WIDTH = 24;
   private static final int CREATOR_FIELD_WIDTH = 6;
   private static final int DATABASE_FIELD_WIDTH = 24;

   /**
    * Read only when the browse dialog opens, so setShowVersion affects the next browse and not the
    * current layout.
    */
   private boolean m_bShowVersion = false;
   /**
    * Fixed at construction; it picks which control each getter and setter uses and which labels
    * layoutControls applies.
    */
   private boolean m_bShowDatabase;

   private JFrame              m_parentFrame;
   private ObjectEntry         m_sourceObject;

   // Controls
   private EditTextPanel       m_editNamePanel;
   private StaticTextPanel     m_staticNamePanel;
   private StaticTextPanel     m_creatorIDPanel;
   private EventListenerList   m_changeListeners;

   public PalmAppPanel(JFrame parent, ObjectEntry sourceObject)
   {
      this(parent, sourceObject, true);
   }

   public PalmAppPanel(JFrame parent, ObjectEntry sourceObject, boolean bShowDatabase)
   {
      super();
      m_bShowDatabase = bShowDatabase;
      m_parentFrame = parent;
      m_sourceObject = sourceObject;
      m_changeListeners = new EventListenerList();
      layoutControls();
   }

   public void setShowVersion(boolean bShow)
   {
      m_bShowVersion = bShow;
   }

   public String getAppName()
   {
      String strAppName;
      if (m_bShowDatabase)
      {
         // return application name
         strAppName = m_staticNamePanel.getText();
      }
      else
      {
         // return edit box text
         strAppName = m_editNamePanel.getText();
      }
      return strAppName;
   }

   public void setAppName(String strAppName)
   {
      if (m_bShowDatabase)
      {
         // set application name
         m_staticNamePanel.setText(strAppName);
      }
      else
      {
         // set edit box text
         m_editNamePanel.setText(strAppName);
      }
   }

   public String getCreatorID()
   {
      return m_creatorIDPanel.getText();
   }

   public void setCreatorID(String strCreatorID)
   {
      m_creatorIDPanel.setText(strCreatorID);
   }

   public String getDatabaseName()
   {
      String strDatabaseName;
      if (m_bShowDatabase)
      {
         // edit box text is the database name
         strDatabaseName = m_editNamePanel.getText();
      }
      else
      {
         // no database name
         strDatabaseName = "";
      }
      return strDatabaseName;
   }

   /**
    * Ignored when database mode is off, since that layout has no database name.
    */
   public void setDatabaseName(String strDatabaseName)
   {
      if (m_bShowDatabase)
      {
         // edit box text is the database name
         m_editNamePanel.setText(strDatabaseName);
      }
   }

   /**
    * The static name panel is switched as well, even in the mode where it was never added to the
    * layout.
    */
   public void setEnabled(boolean bEnable)
   {
      m_editNamePanel.setEnabled(bEnable);
      m_creatorIDPanel.setEnabled(bEnable);
      m_staticNamePanel.setEnabled(bEnable);
   }

   private void layoutControls()
   {
      String strEditName, strStaticName;
      int nEditSize, nStaticSize;

      setLayout(new NVerticalFlowLayout(true, 0));

      // Get appropriate fields based on layout
      if (m_bShowDatabase)
      {
         strEditName = SharedRes.getString("PALM_DATABASE_LABEL");
         nEditSize = NAME_FIELD_WIDTH;
         strStaticName = SharedRes.getString("PALM_APP_LABEL");
         nStaticSize = NAME_FIELD_WIDTH;
      }
      else
      {
         strEditName = SharedRes.getString("PALM_APP_LABEL");
         nEditSize = NAME_FIELD_WIDTH;
         // Without database mode the static panel is still created, with an empty label and zero
         // width, so keyReleased and setEnabled, which touch it in both modes, find an object; it
         // is just not added below.
         strStaticName = "";
         nStaticSize = 0;
      }

      // Create the panels
      m_editNamePanel = new EditTextPanel(strEditName, nEditSize, true, true);
      m_staticNamePanel = new StaticTextPanel(strStaticName, nStaticSize, nStaticSize);
      m_creatorIDPanel = new StaticTextPanel(SharedRes.getString("CREATOR_ID_LABEL"),
                                             CREATOR_FIELD_WIDTH, NAME_FIELD_WIDTH);

      // Add them
      add(m_editNamePanel, "Left");
      if (m_bShowDatabase)
         add(m_staticNamePanel, "Left");
      add(m_creatorIDPanel, "Left");

      // The key listener on the text field detects typing, and the action listener on the panel
      // receives browse button clicks, which actionPerformed filters.
      m_editNamePanel.getTextField().addKeyListener(this);
      m_editNamePanel.addActionListener(this);
   }

   /********************************************************
    * ActionListener implementation
    *********************************************************/
   public void actionPerformed(ActionEvent aevt)
   {
      if (aevt.getSource() == m_editNamePanel.getBrowseButton())
      {
         browseApplication();
      }
   }

   private void browseApplication()
   {
      HHAppBrowseDlg dlg = new HHAppBrowseDlg(m_parentFrame, m_sourceObject, m_bShowVersion, 2);
      dlg.show();

      // The fields change only when the dialog reports button 1; any other result leaves them as
      // they are and fires no event.
      if (dlg.getPressedButton() == 1)
      {
         if (m_bShowDatabase)
         {
            // In database mode both the database and the application name of the chosen item are
            // shown; otherwise only its name goes into the edit field.
            m_editNamePanel.setText(dlg.getSelectedAppItem().m_database);
            m_staticNamePanel.setText(dlg.getSelectedAppItem().m_name);
         }
         else
         {
            m_editNamePanel.setText(dlg.getSelectedAppItem().m_name);
         }
         m_creatorIDPanel.setText(dlg.getSelectedAppItem().m_creatorID);
         fireChangedEvent();
      }
   }

   /********************************************************
    * KeyListener implementation
    *********************************************************/
   public void keyTyped(KeyEvent evt)
   {
   }

   public void keyPressed(KeyEvent evt)
   {
   }

   public void keyReleased(KeyEvent evt)
   {
      // Keys without a character, such as arrows or Shift, do not count as editing and leave the
      // selection intact.
      if (evt.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
      {
         Object src = evt.getSource();
         if (src == m_editNamePanel.getTextField())
         {
            // Clear last selected application
            m_creatorIDPanel.setText("");
            // Typed text no longer matches a browsed item, so its creator ID and application name
            // are cleared and listeners are told that the selection changed.
            m_staticNamePanel.setText("");
            fireChangedEvent();
         }
      }
   }




   /********************************************************
    * Event handling
    *********************************************************/
   public void addChangeListener(ChangeListener listener)
   {
      m_changeListeners.add(ChangeListener.class, listener);
   }


   public void removeChangeListener(ChangeListener listener)
   {
      m_changeListeners.remove(ChangeListener.class, listener);
   }


   /**
    * Notifies the change listeners that the selected application
    * has changed
    */
   private void fireChangedEvent()
   {
      Object[] listeners = m_changeListeners.getListenerList();

      // EventListenerList keeps each class and listener in adjacent slots, so the loop steps by
      // two from the end and notifies the listener added last first. With two listeners the array
      // has four slots and i runs 2, then 0.
      for (int i = listeners.length - 2; i >= 0; i -= 2)
      {
         if (listeners[i] == ChangeListener.class)
         {
            ChangeEvent evt = new ChangeEvent(this);
            ((ChangeListener)listeners[i + 1]).stateChanged(evt);
         }
      }
   }
}
