/*
 * Builds an SNMP authentication panel lazily: the constructor only records the secure and choice
 * options. The first time the panel joins a component hierarchy, the ancestor listener calls
 * buildPanel once to create the Global/Custom combo, the secure-communication subpanel and the
 * community-string subpanel. Setters called before that moment are kept in fields and handed to
 * the subpanels at build time; after the build they also go straight to the subpanels, while the
 * getters return null or false until then. Change listeners registered before the build are
 * attached to both subpanels, and every registered listener hears combo selection changes.
 */
package com.novell.utility.snmp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.util.Constraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SnmpBasicPanel extends JPanel
{
  /* Builds the panel the first time it is added to a hierarchy */
  class MyAncestorListener implements AncestorListener
  {
     /**
      * The visible flag makes this a one-shot, so removing the panel and adding it again does not
      * build a second set of components.
      */
     public void ancestorAdded(AncestorEvent e)
     {
        if ( !visible )
        {
           buildPanel();

           visible = true;
        }
     }

     public void ancestorMoved(AncestorEvent e)
     {}

     public void ancestorRemoved(AncestorEvent e)
     {}
  }

  private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");
  /**
   * Created by the first addChangeListener call; it stays null when nobody has registered, which
   * both the combo listener and buildPanel check for.
   */
  private Vector m_ChangeListeners;

  private JComboBox m_UseComboBox;
  private JLabel m_UseLabel;

  private CommunityStringPanel m_CommunityPanel;
  private AuthenticatedCommunicationPanel m_NcpPanel;
  /**
   * Decides whether the secure-communication subpanel gets a row and whether its get and set flags
   * control the community fields.
   */
  private boolean m_SecureOption;
  /**
   * When true the Use label and combo get a row; when false the combo is still created and
   * consulted but not shown.
   */
  private boolean m_ChoiceOption;
  private String m_ReadCommunity;
  private String m_WriteCommunity;

  private boolean m_SecureGet;
  private boolean m_SecureSet;

  class SelectionListener implements ItemListener
  {
     /**
      * A combo selection change normally produces one ItemEvent for the deselected entry and one
      * for the selected entry, so each listener is notified twice, with the ItemEvent as the
      * ChangeEvent source.
      */
     public void itemStateChanged(ItemEvent e)
     {
        if ( m_ChangeListeners != null )
        {
           for ( Enumeration objs = m_ChangeListeners.elements() ; objs.hasMoreElements(); )
           {
              ChangeListener target = (ChangeListener)objs.nextElement();

              target.stateChanged(new ChangeEvent( e ) );
           }
        }
     }
  }

  class SecureListener implements ChangeListener
  {
     boolean secure;

     /**
      * A secure set disables the write community field and a secure get disables the read field;
      * for example, secure get true and secure set false leaves only the write field enabled.
      */
     public void stateChanged(ChangeEvent e)
     {
        if ( m_SecureOption )
        {
           secure = m_NcpPanel.isSecureSet();
           m_CommunityPanel.setWriteCommunityEnabled( !secure );
           secure = m_NcpPanel.isSecureGet();
           m_CommunityPanel.setReadCommunityEnabled( !secure );
        }
        else
        {
           m_CommunityPanel.setWriteCommunityEnabled( true );
           m_CommunityPanel.setReadCommunityEnabled( true );
        }
     }
  }

  /**
   * Guards the one-time build in MyAncestorListener; it does not follow the panel's actual
   * visibility.
   */
  private boolean visible = false;
  private boolean m_showGlobalSettings = false;
  /**
   * Read only by buildPanel and setEnabled, so setAlwaysEnabled must run before the build to keep
   * the secure listener off and stop the panel from starting disabled.
   */
  private boolean m_AlwaysEnabled = false;

  public SnmpBasicPanel()
  {
     this( false, false );
  }

  public SnmpBasicPanel(boolean secure, boolean choice)
  {
     super( new GridBagLayout() );
     addAncestorListener( new MyAncestorListener() );
     m_SecureOption = secure;
     m_ChoiceOption = choice;
  }

  public void buildPanel()
  {
     this.setBorder(BorderFactory.createTitledBorder(
                       m_labels.getString("Authentication")));
     m_UseLabel = new JLabel(m_labels.getString("Use"));
     m_UseComboBox = new JComboBox();
     NConeFactory.makeRelation(m_UseLabel, m_UseComboBox);
     NConeFactory.novellJComboBox(
        m_UseComboBox, m_labels.getString("Authentication") + " " + m_UseLabel.getText(),
        "This is a combo box");
     m_UseComboBox.setLightWeightPopupEnabled( false );
     m_UseComboBox.addItem(m_labels.getString("Global Settings"));
     m_UseComboBox.addItem(m_labels.getString("Custom Settings"));
     // The initial selection follows any showGlobalSettings call made before the build; the item
     // listener is added afterwards, so this selection notifies no one.
     if ( m_showGlobalSettings )
     {
        m_UseComboBox.setSelectedIndex(0);
     }
     else
     {
        m_UseComboBox.setSelectedIndex(1);
     }
     m_UseComboBox.addItemListener( new SelectionListener() );

     m_NcpPanel =
      new AuthenticatedCommunicationPanel(m_SecureGet, m_SecureSet );

    // With setAlwaysEnabled, the secure flags never disable the community fields.
    if ( !m_AlwaysEnabled )
      m_NcpPanel.addChangeListener( new SecureListener() );

     m_CommunityPanel = new
         CommunityStringPanel(m_ReadCommunity, m_WriteCommunity );


     // This must come after both subpanels exist, because the overridden setEnabled uses them.
     if ( m_showGlobalSettings && !m_AlwaysEnabled )
     {
        this.setEnabled(false);
     }
     // Only listeners registered before this point are attached to the subpanels; later ones are
     // only stored in the vector and so hear combo changes alone.
     if ( m_ChangeListeners != null )
     {
        for ( Enumeration objs = m_ChangeListeners.elements() ; objs.hasMoreElements(); )
        {
           ChangeListener target = (ChangeListener)objs.nextElement();

           m_NcpPanel.addChangeListener( target );
           m_CommunityPanel.addChangeListener( target );
        }
     }


     if ( m_ChoiceOption )
     {
        Constraints.constrain(this, m_UseLabel, 0, 0, 1, 1,
             GridBagConstraints.NONE, GridBagConstraints.WEST,
             .0, .0,  2, 10, 6, 0);
        Constraints.constrain(this, m_UseComboBox, 1,0,1,1,
             GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
             1.0, .0,  2, 10, 6, 10);
     }
     // The secure subpanel is created even when it is not laid out, so the secure getters and
     // setters still work without the secure option.
     if ( m_SecureOption )
     {
        Constraints.constrain( this, m_NcpPanel, 0,1,2,1,
             GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
             1.0, .0,  0, 8, 4, 8 );
     }
     // The community strings always take the third row, whatever options are set.
     Constraints.constrain( this, m_CommunityPanel, 0,2,2,1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
           1.0, .0,  0, 8, 8, 8 );

  }

  /**
   * Before the build this returns null, not a value passed earlier to setReadCommunity.
   */
  public String getReadCommunity()
  {
     if ( m_CommunityPanel!=null)
        return m_CommunityPanel.getReadCommunity();
     return null;
  }

  public void setReadCommunity(String name )
  {
     m_ReadCommunity = name;
     if ( m_CommunityPanel!=null)
        m_CommunityPanel.setReadCommunity( name );
  }

  public String getWriteCommunity()
  {
     if ( m_CommunityPanel!=null)
        return m_CommunityPanel.getWriteCommunity();
     return null;
  }

  public void setWriteCommunity(String name )
  {
     m_WriteCommunity = name;
     if ( m_CommunityPanel!=null)
        m_CommunityPanel.setWriteCommunity( name );
  }

  public void addChangeListener( ChangeListener target)
  {
     if ( m_ChangeListeners == null )
     {
        // Initial capacity of two, growing by one slot at a time.
        m_ChangeListeners = new Vector(2,1);
     }
     m_ChangeListeners.addElement( target );
  }

  public void setSecureGet(boolean secure)
  {
     m_SecureGet = secure;
     if ( m_NcpPanel != null )
        m_NcpPanel.setSecureGet(secure);

  }

  public boolean isSecureGet()
  {
     if ( m_NcpPanel != null )
        return m_NcpPanel.isSecureGet();

     return false;
  }

  public void setSecureSet(boolean secure)
  {
     m_SecureSet = secure;
     if ( m_NcpPanel != null )
        m_NcpPanel.setSecureSet(secure);

  }

  public boolean isSecureSet()
  {
     if ( m_NcpPanel != null )
        return m_NcpPanel.isSecureSet();

     return false;
  }

  /**
   * Before the build this only sets the flag, so buildPanel selects Global Settings and disables
   * the panel; after the build it selects index 0, which notifies change listeners but disables
   * nothing.
   */
  public void showGlobalSettings()
  {
     if ( m_UseComboBox != null )
     {
        m_UseComboBox.setSelectedIndex(0);
     }
     m_showGlobalSettings = true;
  }

  /**
   * True only once the panel is built and index 0, Global Settings, is selected.
   */
  public boolean isGlobalSettings()
  {
     if ( m_UseComboBox == null)
        return false;
     else if ( m_UseComboBox.getSelectedIndex() != 0 )
        return false;
     return true;
  }

  public void setAlwaysEnabled()
  {
   m_AlwaysEnabled = true;
  }

  /**
   * Overrides JPanel.setEnabled without calling it, so only the subpanels change, and both are
   * used without a null check, so this must run after buildPanel. Enabling with the secure option
   * applies the same rule as SecureListener unless always enabled, in which case both community
   * fields are turned on.
   */
  public void setEnabled(boolean enable)
  {
     m_NcpPanel.setEnabled(enable);
     if ( enable )
     {
        if ( m_SecureOption )
        {
          if ( m_AlwaysEnabled )
          {
            m_CommunityPanel.setWriteCommunityEnabled(true);
            m_CommunityPanel.setReadCommunityEnabled(true);
            return;
          }
          boolean secure = m_NcpPanel.isSecureSet();
          m_CommunityPanel.setWriteCommunityEnabled(!secure);
          secure = m_NcpPanel.isSecureGet();
          m_CommunityPanel.setReadCommunityEnabled(!secure);
        }
        else
        {
           m_CommunityPanel.setEnabled(true);
        }
     }
     else
     {
        m_CommunityPanel.setEnabled(false);
     }
  }
}
