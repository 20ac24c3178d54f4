package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * <p>Title: BaseDlg</p>
 * <p>Description: BaseDlg is basic dialog class for other dialogs in the
 * project to inherit.</p>
 */
public class BaseDlg extends JDialog implements ActionListener, KeyListener
{
  /** Ok button */
  protected JButton m_okButton = NConeFactory.novellJButton(new JButton(ResourceServlets.get("Ok")),ResourceServlets.get("Ok"),"This is a button");

  /** Cancel button */
  protected JButton m_cancelButton = NConeFactory.novellJButton(new JButton(ResourceServlets.get("Cancel")),ResourceServlets.get("Cancel"),"This is a Cancel Button");

  /** Help button */
  protected JButton m_helpButton = NConeFactory.novellJButton(new JButton(ResourceServlets.get("Help")),Loc.removeHotChar(ResourceServlets.get("Help")),"This is a Help Button");

  /** Southern panel containing buttons */
  protected JPanel m_southPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()),"","This is a panel");

  /** Buttons panel */
  protected JPanel m_buttonsPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(0, 3, 5, 5)),"","This is a panel");

  /** Grid Bag Constraints comp */
  protected GridBagConstraints m_gbc = new GridBagConstraints();

  /** Shell value for Dialog */
  protected Shell m_shell =null;

  /** Main panel for other dialogs that extend the BaseDlg class */
  protected MyPanel m_myPanel = new MyPanel(new BorderLayout(5, 5));

  /** Help setname used for Help */
  protected String HELP_SET_NAME = "novellwebaccess";

  /** help ID variable for Help system used by Ok buttons  */
  protected String HELP_ID = "welcome";

  /**
   * BaseDlg constructor.
   */
  public BaseDlg(Shell shell) {
    // With this constructor m_shell stays null and no size is set. InterfaceEditor, which uses it,
    // launches help through its own shell field instead of helpButtonAction here.
    super(shell.getShellFrame(), true);

    setLocation(250, 150);
    // All content goes into MyPanel, so subclass forms and the button row sit inside a fixed
    // 5-pixel margin.
    setContentPane(m_myPanel);
  }

  /**
   * BaseDlg constructor.
   */
  public BaseDlg(Frame frame, Shell shell, String title) {
    super(frame, title, true);
    m_shell = shell;
    setSize(450, 350);
    setLocation(250, 150);
    setContentPane(m_myPanel);
  }

  /**
   * Closes the dialog.
   */
  public void okButtonAction(){
    dispose();
  }

  /**
   * Closes the dialog.
   */
  public void cancelButtonAction()
  {
    dispose();
  }

  /**
   * Launch the Help System using the Help ID & Help SetName.
   */
  public void helpButtonAction()
  {
    m_shell.launchHelp(HELP_SET_NAME, HELP_ID, this);
  }

  /**
   * Layout managers used for dialogs.
   */
  public void layouts()
  {
    // Listeners are added on every call, so calling layouts() twice makes each click run its
    // action twice.
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    m_helpButton.addActionListener(this);

    m_buttonsPanel.add(m_okButton);
    m_buttonsPanel.add(m_cancelButton);
    m_buttonsPanel.add(m_helpButton);

    // weightx 1.0 gives the single cell all spare width, and EAST pushes the button row to the
    // right edge.
    m_gbc.weightx = 1.0;
    m_gbc.anchor = GridBagConstraints.EAST;
    m_southPanel.add(m_buttonsPanel, m_gbc);

    getContentPane().add(m_southPanel, BorderLayout.SOUTH);
  }

  /**
   * Implements ActionListener
   * @param ev java.awt.event.ActionEvent
   */
  public void actionPerformed(ActionEvent ev) {
    baseActions(ev);
  }

  /**
   * Function knows what to do for each of the buttons on this panel.
   * @param ev java.awt.event.ActionEvent
   */
  public void baseActions(ActionEvent ev) {
    Object source = ev.getSource();
    // Sources are matched by identity. Any other source, such as a subclass text field, falls
    // through with no action.
    if (source == m_okButton) {
      okButtonAction();
    }
    else if (source == m_cancelButton) {
      cancelButtonAction();
    }
    else if (source == m_helpButton) {
      helpButtonAction();
    }
  }

  /** implements a keystroke adapter */
  public void keyPressed(KeyEvent ke){
  }

  /** implements a keystroke adapter */
  public void keyReleased(KeyEvent ke){
  }

  /** implements a keystroke adapter */
  public void keyTyped(KeyEvent ke){
  }

  /** JPanel to be used as the content for other dialogs */
  public class MyPanel extends JPanel
  {
    /** MyPanel constructor */
    public MyPanel(LayoutManager layout)
    {
      super(layout);
    }

    @Override
	public Insets getInsets()
    {
      // The margin is fixed at 5 on every side whatever border is set, and a new Insets is
      // returned each call.
      return new Insets(5, 5, 5, 5);
    }
  }
}
