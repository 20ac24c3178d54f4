/*
 * Prompts in a modal dialog for an email name and keeps the text typed there. The constructor lays
 * out the controls and shows the dialog, so it does not return until OK or Cancel disposes it.
 * After that, getEmailName returns the typed text for OK, an empty string for Cancel, and null if
 * the window was closed any other way. The first key released in the text field enables OK and
 * marks the property book page as modified.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class EmailNameDialog
    extends NDialog
    implements ActionListener, KeyListener {
  ////////////////////////////////////////////////////////////////
  private Frame parentFrame;

  private PropertyBook propertyBook;
  private PageSnapin pageSnapin;

  private JButton bOk;
  private JButton bCancel;
  private JTextField emailNameText;
  private NDialog dialog;
  /**
   * This flag makes paint request focus for the text field only on the first paint, once the
   * dialog is actually displayed.
   */
  private boolean paintCalled = false;
  /**
   * The field stays null until OK or Cancel sets it.
   */
  private String emailName;

  /////////////////////////////////////////////////////////////////////////////
  public EmailNameDialog
  (
      Frame parentFrame,
      PropertyBook propertyBook,
      PageSnapin pageSnapin
  ) {
    // Dialog(Frame owner, String title, boolean modal) 
    super(parentFrame, res.getString( "emailNameCaptionKey" ), true);

    this.parentFrame   = parentFrame;
    this.propertyBook  = propertyBook;
    this.pageSnapin    = pageSnapin;

    layoutControls();
  }

  /////////////////////////////////////////////////////////////////////////////
  public void layoutControls() { // Add email name label and TextField
    getContentPane().setLayout(new BorderLayout());

    emailNameText = new JTextField(16);
    JLabel l1 = new JLabel( res.getString("EMAILLABEL") );

    JPanel mainPanel = new JPanel(new FlowLayout());
    mainPanel.add(l1);
    mainPanel.add(emailNameText);

    JPanel l_topPanel = new JPanel(new BorderLayout());
    l_topPanel.add(mainPanel, BorderLayout.CENTER);

    bOk     = new JButton( res.getString("OK") );
    bCancel = new JButton( res.getString("CANCEL") );

    JPanel l_buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    l_buttonPanel.add( bOk );
    l_buttonPanel.add( bCancel );

    /// Add the input panel and the OK/Cancel buttons to the dialog
    //
    getContentPane().add(l_topPanel,     BorderLayout.CENTER);
    getContentPane().add(l_buttonPanel,  BorderLayout.SOUTH);

    // Center the Add Dialog on the parent
    //
    setLocationRelativeTo(parentFrame);

    // With OK as the default button, Enter submits only once OK has been enabled.
    getRootPane().setDefaultButton(bOk);

    // This focus request comes before the dialog is visible, so paint repeats it on the first
    // paint.
    emailNameText.requestFocus();

    // OK stays disabled until keyReleased runs.
    bOk.setEnabled( false );
    bCancel.setEnabled( true );

    bOk.addActionListener(this);
    bCancel.addActionListener(this);
    emailNameText.addKeyListener(this);
    pack();
    // For this modal dialog, this call blocks the constructor until the dialog is disposed.
    setVisible(true);
  }


  ////////////////////////////////////////////////////////////////
  public void paint( Graphics g ) {
    if ( ! paintCalled ) {
      paintCalled = true;
      emailNameText.requestFocus();
    }
    super.paint( g );
  }

  public String getEmailName() { return emailName; }

 
  public void actionPerformed( ActionEvent ev ) {
    Object source = ev.getSource();

    if ( source == bOk ) {
      // On OK the result may be an empty string if the user typed and then deleted everything.
      emailName = new String( emailNameText.getText() ); // Get user typed name
      setVisible( false );
      dispose(); 
    } else if ( source == bCancel ) {
      emailName = "";
      setVisible( false );
      dispose();
    }
  }

  public void keyReleased( KeyEvent e ) {
    int key = e.getKeyCode();

    // Any released key counts, even one that changes no text.
    bOk.setEnabled( true );
    // The page is marked modified even if the user later presses Cancel.
    propertyBook.setModified( true, pageSnapin );
    
    if ( emailNameText != null ) {
      // With the listener removed, the enable-and-modify step runs only on the first key release.
      emailNameText.removeKeyListener( this );
    }
  }

  public void keyPressed( KeyEvent e ) {}

  public void keyTyped( KeyEvent ev ) {}
}
