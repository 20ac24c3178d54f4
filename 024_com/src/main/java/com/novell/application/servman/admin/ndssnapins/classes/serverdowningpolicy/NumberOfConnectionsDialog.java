/*
 * Asks in a modal dialog for a number of connections, entered with an IntegerSpinner bounded from
 * 0 to 99999999. The spinner starts at the given initial value, or at 10 when none is given. Each
 * constructor shows the dialog, so the result can be read as soon as it returns. OK, or Enter
 * while OK is enabled, stores the spinner value and sets isOK. Cancel stores -1, while Escape and
 * the title bar close leave the number unset. OK is enabled once the spinner value changes, or
 * from the start when the enableOK constructor is passed true.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class NumberOfConnectionsDialog
    extends NDialog 
    implements ActionListener, IntegerSpinnerListener, KeyListener {
  ////////////////////////////////////////////////////////////////
  private JButton bOk;
  private JButton bCancel;
  private IntegerSpinner connectionNumber;
  /**
   * The value stays null until OK, Enter or Cancel sets it. Cancel stores -1, and Escape or a
   * title-bar close leaves it null on a fresh dialog.
   */
  private Integer numberOfConnections;
  
  /* OK or Cancel button pressed to close the dialog? */
  private boolean isOK = false;

  ////////////////////////////////////////////////////////////////////////////
  public NumberOfConnectionsDialog (Frame parent) {
    // Dialog(Frame owner, String title, boolean modal) 
    super(parent, res.getString("NUMBER_OF_CONNECTIONS_TITLE"), true);
    // Passing -1 means no initial value, so the spinner starts at "10".
    layoutControls(-1);
  }

  ////////////////////////////////////////////////////////////////////////////
  public NumberOfConnectionsDialog(Frame parent, boolean enableOK) {
    // Dialog(Frame owner, String title, boolean modal) 
    super(parent, res.getString("NUMBER_OF_CONNECTIONS_TITLE"), true);

    // When true, OK starts enabled, so the spinner's first value can be taken as it is.
    isOK = enableOK;
    layoutControls(-1);
  }


  ////////////////////////////////////////////////////////////////////////////
  public NumberOfConnectionsDialog(Frame parent, int initialValue) {
    // Dialog(Frame owner, String title, boolean modal) 
    super(parent, res.getString("NUMBER_OF_CONNECTIONS_TITLE"), true);
    // An initialValue of -1 is treated as "none", so it shows as 10, not -1.
    layoutControls(initialValue);
  }

  ////////////////////////////////////////////////////////////////////////////
  public boolean isOKClicked() {
    // A dialog closed from its title bar has no number and reads as cancelled.
    return isOK && numberOfConnections != null;
  }


  /////////////////////////////////////////////////////////////////////////////
  private void layoutControls(int initialLimit) {
    // Add connection count label and spinner
  
    JLabel l1 = new JLabel();

    getContentPane().setLayout(new BorderLayout());
  
    if(initialLimit != -1)
    {
      // The value shown is bounded between 0 and 99999999.
      this.connectionNumber = new IntegerSpinner(initialLimit, 9, 0L, 99999999L);
    }
    else
    {
      this.connectionNumber = new IntegerSpinner("10", 9, 0L, 99999999L);
    } 
    Loc.setText(l1, connectionNumber, res.getString("CONNECTIONLABEL"));

    JPanel l_topPanel = new JPanel( new FlowLayout() );
    l_topPanel.add(l1);
    l_topPanel.add(connectionNumber);

    // The top panel contains the label and the spinner
    JPanel l_topPanelContainer = new JPanel(new BorderLayout());
    l_topPanelContainer.add( l_topPanel, BorderLayout.CENTER );
    
    bOk     = new JButton( res.getString("OK") );
    bCancel = new JButton( res.getString("CANCEL") );

    JPanel l_buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    l_buttonPanel.add( bOk );
    l_buttonPanel.add( bCancel);

    getContentPane().add(l_topPanelContainer, BorderLayout.CENTER);
    getContentPane().add(l_buttonPanel, BorderLayout.SOUTH);

    bOk.addActionListener(this);
    bCancel.addActionListener(this);
    // Once the spinner value changes, OK is enabled through integerSpinnerChanged.
    connectionNumber.addIntegerSpinnerListener(this);
    //Enter has the same effect as clicking "OK".
    connectionNumber.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // When OK is still disabled, for example because the value was never changed,
                    // Enter in the spinner does nothing.
                    if (bOk.isEnabled())
                    {
                        numberOfConnections = new Integer(connectionNumber.getIntValue());
                        isOK = true;
                        dispose();
                    }
                }
            }
    );
    // Only the enableOK constructor can make isOK true here. The other two constructors start with
    // OK disabled.
    bOk.setEnabled( isOK );
    bCancel.setEnabled( true );

    pack();

    // keyReleased ignores any event whose source is not the dialog itself; Enter in the spinner is
    // handled by the spinner's action listener instead.
    addKeyListener(this);
    connectionNumber.requestFocus();
    // Being modal, the dialog blocks here, and with it the constructor, until it is disposed.
    setVisible(true);
   }


  ///////
  public Integer getConnectionNumber() { 
    return numberOfConnections; 
  }

  
  public void actionPerformed( ActionEvent ev ) {
    Object source = ev.getSource();

    if ( source == bOk ) {
      numberOfConnections = new Integer(connectionNumber.getIntValue());
      isOK = true;
      setVisible( false );
      dispose(); 
    } 
    else if ( source == bCancel ) {
      // Cancel stores -1 as its marker, and isOKClicked returns false because isOK is false.
      numberOfConnections = new Integer(-1);
      isOK = false;
      setVisible( false );
      dispose();
    }
  }

  public void integerSpinnerChanged(IntegerSpinnerEvent event)
  {
      if (event.getSource() == connectionNumber)
      {
          bOk.setEnabled(true);
          // After a change, focus returns to the spinner so that Enter and typing keep reaching
          // it.
          connectionNumber.requestFocus();
      }
  }

  public void keyReleased( KeyEvent e ) {
    int key = e.getKeyCode();

    if( e.getSource() == this)
    {
        if( key == KeyEvent.VK_ESCAPE )
        {
            // Escape clears isOK but leaves numberOfConnections as it was, null if nothing set it.
            isOK = false;
            dispose();
        }
        else if (key == KeyEvent.VK_ENTER )
        {
            if (bOk.isEnabled())
            {
                numberOfConnections = new Integer(connectionNumber.getIntValue());
                isOK = true;
                dispose();
            }
        } 
    }
    
  }

  public void keyPressed( KeyEvent e ) {}

  public void keyTyped( KeyEvent ev ) {}
}
