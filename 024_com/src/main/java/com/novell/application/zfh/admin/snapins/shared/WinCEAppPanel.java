package com.novell.application.zfh.admin.snapins.shared;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.dialogs.HHAppBrowseDlg;
import com.novell.application.zfh.ui.EditTextPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Edit field with a browse button for one application name. ChangeListeners hear about keystrokes
 * that type a character and about confirmed browse selections, but not about setAppName.
 */
public final class WinCEAppPanel extends JPanel
  implements ActionListener, KeyListener
{
  private EventListenerList m_changeListeners;
  private ObjectEntry m_sourceObject;
  private JFrame m_parentFrame;
  private EditTextPanel m_editNamePanel;

  private static final int APPLICATION_FIELD_WIDTH = 24;

  public WinCEAppPanel( JFrame parent, ObjectEntry sourceOE )
  {
    this.m_parentFrame = parent;
    this.m_sourceObject = sourceOE;
    m_changeListeners = new EventListenerList();

    // layoutControls creates m_editNamePanel, which every accessor below uses, so it has to run
    // inside the constructor.
    layoutControls();
  }

  public String getAppName()
  {
    return m_editNamePanel.getText();
  }

  public void setAppName( String name )
  {
    m_editNamePanel.setText( name );
  }

  /**
   * Only the edit panel changes; super.setEnabled is not called, so this panel's own enabled state
   * stays as it was.
   */
  public void setEnabled( boolean isEnabled )
  {
    m_editNamePanel.setEnabled( isEnabled );
  }

  private void layoutControls()
  {
    setLayout( new NVerticalFlowLayout( true, 0 ) );

    String label = SharedRes.getString( "WIN_CE_APPLICATION_LABEL" );
    m_editNamePanel = new EditTextPanel( label, APPLICATION_FIELD_WIDTH, true,
      true );
    add( m_editNamePanel, "Left" );

    m_editNamePanel.getTextField().addKeyListener( this );

    m_editNamePanel.addActionListener( this );
  }

  /*
    ActionListener Interface Methods
  */

  /*
    Handle the event of the button being pressed by showing an application
    browser with a list of available applications.
  */
  public void actionPerformed( ActionEvent evt )
  {
    /*
      If the button pressed is the browse button
    */
    if ( evt.getSource() == m_editNamePanel.getBrowseButton() )
    {
      browseApplication();
    }
  }

  private void browseApplication()
  {
    /*
      Display a dialog for selecting an application.
    */
    HHAppBrowseDlg browse = new HHAppBrowseDlg( m_parentFrame,
      m_sourceObject, 1 );
    browse.show();

    /*
      If the user confirmed a selection, get the name and update the UI.
    */
    if ( browse.getPressedButton() == 1 )
    {
      m_editNamePanel.setText( browse.getSelectedAppItem().m_name );

      // Setting the text from code raises no key event, so the change has to be fired here
      // explicitly.
      fireChangedEvent();
    }
  }

  /*
    KeyListener Methods
  */
  public void keyTyped( KeyEvent evt )
  {
  }

  public void keyPressed( KeyEvent evt )
  {
  }

  public void keyReleased( KeyEvent evt )
  {
    /*
      The Data has been modified so fire a changed event if the
      event was raised from the edit field.
    */
    if ( evt.getKeyChar() != KeyEvent.CHAR_UNDEFINED )
    {
      if ( evt.getSource() == m_editNamePanel.getTextField() )
      {
        fireChangedEvent();
      }
    }
  }

  /*
    ChangeListener Methods
  */
  public void addChangeListener( ChangeListener listener )
  {
    // EventListenerList ignores a null listener, and a listener added twice is notified twice.
    m_changeListeners.add( ChangeListener.class, listener );
  }

  public void removeChangeListener( ChangeListener listener )
  {
    m_changeListeners.remove( ChangeListener.class, listener );
  }

  private void fireChangedEvent()
  {
    /*
      Guaranteed to return a non-null array
    */
    Object[] listeners = m_changeListeners.getListenerList();

    /*
      Process the listeners last to first, notifying
      those that are interested in this event
    */
    for ( int i = listeners.length - 2; i >= 0; i -= 2 )
    {
      // The list holds (class, listener) pairs, so the class is at even indexes and the listener
      // follows it. With two listeners the array has 4 entries and i takes the values 2 and then
      // 0.
      if ( listeners[ i ] == ChangeListener.class )
      {
        ChangeEvent changeEvent = new ChangeEvent( this );
        ( ( ChangeListener )listeners[ i + 1 ] ).stateChanged( changeEvent );
      }
    }
  }
}
