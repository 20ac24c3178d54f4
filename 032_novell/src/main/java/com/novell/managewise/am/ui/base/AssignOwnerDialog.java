/*
 * Collects a user name in a fixed-layout dialog with OK, Cancel and Help buttons, and reports
 * whether OK closed it. The constructor builds and places every component, then shows the dialog.
 * When the dialog is modal, that call does not return until the dialog is hidden, so callers read
 * getUserName and okClicked after construction. Button presses go to actionPerformed, and closing
 * from the window frame goes through SymWindow to WindowClosing. Both close paths end in onClose,
 * and only the OK button sets okClicked to true.
 */
package com.novell.managewise.am.ui.base;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class AssignOwnerDialog  extends JDialog  implements ActionListener
{
    /**
     * Window adapter that forwards a close request to the dialog it was built with. Closing from
     * the frame therefore leaves okClicked unchanged, as Cancel does, and hides and disposes the
     * dialog.
     */
    static class SymWindow extends WindowAdapter
    {
        private AssignOwnerDialog owner;

       public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            // Events from any other window are ignored, so only the adaptee's own close request is
            // passed on.
            if (object == owner)
                owner.WindowClosing(event);
        }

        SymWindow(AssignOwnerDialog Adaptee)
        {
            this.owner = Adaptee;
        }
    }

    /**
     * Result flag read by okClicked(). It starts false and becomes true only when the OK button
     * closes the dialog.
     */
    boolean okClicked = false;
    boolean helpFlag = false;
    private Shell shell;
    /**
     * Shared by all instances and loaded when the class is initialised. A key missing from the
     * lookups below throws MissingResourceException.
     */
    protected  static ResourceBundle m_dialogBundle = ResourceBundle.getBundle("com.novell.managewise.am.resource.AssignOwnerDialogBundle");

    public AssignOwnerDialog(Shell shell, JFrame pframe)
    {
        this(pframe, true, shell);
    }

    public AssignOwnerDialog(JFrame pframe, boolean bmodal,  Shell shell )
    {
        super( pframe, bmodal );
        this.shell = shell;
        // With no layout manager, each component is placed by the absolute bounds set below, and
        // addNotify later shifts them by the window insets.
        getContentPane().setLayout( null );
        getContentPane().setBackground( Color.lightGray );

        setSize( 539, 90 );

        userLabel = new JLabel();
        userLabel.setText( m_dialogBundle.getString("User Name") );
        userLabel.setBounds( 24, 12, 336, 24 );
        userLabel.setFont( new Font("Dialog", Font.BOLD, 12) );
        userLabel.setForeground( new Color(-10066279) );
        userLabel.setBackground( new Color(13421772) );
        getContentPane().add( userLabel );

        userName = new JTextField();
        NConeFactory.makeRelation(userLabel, userName);
        userName.setBounds( 24, 36, 350, 23 );
        userName.setFont(  new Font("SansSerif", Font.PLAIN, 12) );
        userName.setForeground( new Color(0) );
        userName.setBackground( new Color(16777215) );
        getContentPane().add( userName );

        okBtn = new JButton();
        okBtn.setText( m_dialogBundle.getString("OkButtonTitle"));
        NConeFactory.novellJButton(okBtn, okBtn.getText(),
                                "This is a button");

        okBtn.setBounds( 400, 4, 110, 24 );
        okBtn.setFont( new Font("Dialog", Font.BOLD, 12) );
        okBtn.setForeground( new Color(0) );
        okBtn.setBackground( new Color(13421772) );
        getContentPane().add( okBtn );

        cancelBtn = new JButton();
        cancelBtn.setText( m_dialogBundle.getString("CancelButtonTitle") );
        NConeFactory.novellJButton(cancelBtn, cancelBtn.getText(),
                                "THis is a button");

        cancelBtn.setBounds( 400, 35, 110, 24 );
        cancelBtn.setFont( new Font("Dialog", Font.BOLD, 12) );
        cancelBtn.setForeground( new Color(0) );
        cancelBtn.setBackground( new Color(13421772) );
        getContentPane().add( cancelBtn );

        helpBtn = new JButton();
        helpBtn.setText( m_dialogBundle.getString("HelpButtonTitle") );
        NConeFactory.novellJButton(helpBtn, helpBtn.getText(),
                                                "This is a button");

        helpBtn.setBounds( 400, 67, 110, 24 );
        helpBtn.setFont( new Font("Dialog", Font.BOLD, 12) );
        helpBtn.setForeground( new Color(0) );
        helpBtn.setBackground( new Color(13421772) );
        getContentPane().add( helpBtn );

        setTitle( m_dialogBundle.getString("DialogTitle") );

         okBtn.addActionListener( this );
        cancelBtn.addActionListener( this );
        helpBtn.addActionListener( this );
        // Tab order cycles from the name field to OK, Cancel, Help and back to the name field.
        userName.setNextFocusableComponent( okBtn );
        okBtn.setNextFocusableComponent( cancelBtn );
        cancelBtn.setNextFocusableComponent( helpBtn );
        helpBtn.setNextFocusableComponent( userName );

        okBtn.setDefaultCapable( true );
        cancelBtn.setDefaultCapable( false );
        helpBtn.setDefaultCapable( false );
        // Pressing Enter anywhere in the dialog fires OK, since it is the only default-capable
        // button.
        getRootPane().setDefaultButton( okBtn );
        // For a modal dialog this call blocks until onClose hides it, so the constructor returns
        // only after the user has finished with the dialog.
        setVisible( true );
        SymWindow aSymWindow = new SymWindow( this );
        addWindowListener( aSymWindow );
    }

         /**
          * Moves keyboard focus to the OK button. actionPerformed calls this for any event that
          * does not come from one of the three buttons.
          */
         public void returnInUserName()
         {
                  okBtn.requestFocus();
        }

         public String getUserName()
         {
            return userName.getText();
        }

           public boolean okClicked()
         {
            return okClicked;
        }

        /**
         * Runs once the native window is created. The size is read before super.addNotify and the
         * insets afterwards, and the dialog grows by the insets so the designed area stays clear
         * of the border. For example, 539 by 90 with insets of 4, 4, 23 and 4 becomes 547 by 117.
         * Each direct child is then moved right and down by the left and top insets.
         * fComponentsAdjusted makes later calls skip both steps, so the growth and shift are not
         * applied twice.
         */
        public void addNotify()
        {
            Dimension  size = getSize();
            super.addNotify();
            if( fComponentsAdjusted )
                return;

            setSize(getInsets().left + getInsets().right + size.width, getInsets().top + getInsets().bottom + size.height);

            Component  components[] = getComponents();
            for(int i = 0;i < components.length;i ++)
            {
                Point  p = components[i].getLocation();
                p.translate(getInsets().left, getInsets().top);
                components[i].setLocation( p);
            }

            fComponentsAdjusted = true;
        }
    boolean fComponentsAdjusted = false;
    JLabel  userLabel;
    JTextField  userName;
    JButton  okBtn;
    JButton  cancelBtn;
    JButton  helpBtn;

    /**
     * Centres the dialog over its parent before showing it. With the parent at x 100 and 800 wide,
     * and the dialog 539 wide, x is 100 + (800 - 539) / 2 = 230 by integer division. Hiding skips
     * the centring.
     */
    public void setVisible( boolean bShow )
    {
     if( bShow )
        {
            Rectangle rectParent = getParent().getBounds();
            Rectangle rectSize = getBounds();
            int x = rectParent.x + (rectParent.width  - rectSize.width )/2;
            int y = rectParent.y + (rectParent.height - rectSize.height)/2;
            setLocation( x, y );
        }

        super.setVisible( bShow );
    }

    void WindowClosing(WindowEvent event)
    {
        onClose();
    }

    /**
     * Hides the dialog and then releases its native resources. OK, Cancel and the window-close
     * path all end here.
     */
    void onClose()
    {
        setVisible(false);
        dispose();
    }

    /**
     * OK and Cancel set the result flag and close the dialog. Help clears the flag and opens the
     * help topic through the console shell while the dialog stays open. Any other source only
     * moves focus to OK.
     */
    public void actionPerformed( java.awt.event.ActionEvent event )
    {
        if (event.getSource() == okBtn)
        {
              okClicked = true ;
              onClose();
          }
        else if ( event.getSource() == cancelBtn )
        {
            okClicked = false ;
            onClose();
        }
        else if ( event.getSource() == helpBtn )
        {
            okClicked = false;
            this.shell.launchHelp("novellalarms", "assignowner", this);
        }
        else
        {
            returnInUserName();
        }
    }
}
