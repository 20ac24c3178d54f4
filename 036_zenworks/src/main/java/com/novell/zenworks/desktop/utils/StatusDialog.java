package com.novell.zenworks.desktop.utils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Dialog containing the status of any configuration operation. The dialog
 * contains a field showing status (for example opertion is successful/failed)
 * along with 'Ok' button.
 */

public class StatusDialog extends JDialog implements  ActionListener
{

 private String imagesLocation = "/com/novell/zenworks/desktop/images/";
 // Button types.
 public static final int OK_TYPE     = 0;
 public static final int CLOSE_TYPE  = 1;
 public static final int CANCEL_TYPE = 2;

 // No icon to be shown.
 public static final int NO_ICON = 0;

 // Error icon.
 public static final int ERROR_ICON = 1;

 // Information icon.
 public static final int INFORMATION_ICON = 2;

 // Warning icon.
 public static final int WARNING_ICON = 3;
  
 /**
  * Constructor creates the Status Dialog .
  *
  * @param title Dialog Title.
  * @param msg   Message to be displayed on on the Dialog.
  */
 public StatusDialog(String title, String msg)
 {
  // With no parent given, the shared hidden Swing owner frame serves as owner.
  this((JFrame) null, title, msg, CLOSE_TYPE, NO_ICON);
 }
 
 public StatusDialog(JFrame parent, String title, String msg)
        {
         this(parent, title, msg, CLOSE_TYPE, NO_ICON);
        }
 
 /**
  *  Constructor creates the Status Dialog .
  *  Displays message and icon on the screen such as Error, Information
  *  or Warning depending on the value of the icon type.
  *
  *  @param title         Dialog Title.
  *  @param msg           Message to be displayed on on the Dialog.
  *  @param buttonType    Button type - OK/Cancel/Close.
  *  @param iconType      Icon to be shown - Error/Information/Warning
  */
 public StatusDialog(String title, String msg, int buttonType, int iconType)
 {
  this((JFrame) null, title, msg, buttonType, iconType);
 } 
 
 public StatusDialog(JFrame parent, String title, String msg, int buttonType, int iconType)
         {
          // The dialog is non-modal, so the setVisible call at the end of this constructor returns
          // at once and the caller continues.
          super(parent, title, false);
          
          setResizable(false);
		  try{
              // Changes the look and feel for every component created afterwards in the
              // application; if it cannot be loaded, the error is printed and the current one
              // stays.
              UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        	} catch (Exception  ex){
                System.out.println(ex);
        	}
          int xPos = 0;
          int yPos = 0;
          int width  = 80;
          int height = 0;
          
          // Objects block.
          JButton     button;
          JPanel      pnl;
          JLabel      statusLabel = null;
          
          // Any value other than OK_TYPE or CLOSE_TYPE yields a Cancel button; every type simply
          // closes the dialog.
          if (buttonType == OK_TYPE)
           button = new JButton("Ok");
          else if (buttonType == CLOSE_TYPE)
           button = new JButton("Close");
          else
           button = new JButton("Cancel");           

          setFont(new Font("Arial", Font.BOLD, 12));

          // Convert message to string(if necessary)
          String ms;
          // A null message shows as an empty label.
          if (msg == null)
           ms = new String();
          else
           ms = msg;          
         // Get the appropriate message (Error/Warning etc.., if required)
          if (iconType == NO_ICON)
           statusLabel = new JLabel(ms);
          else if (iconType == ERROR_ICON)
              statusLabel = new JLabel(ms, getIcon("ErrorAnim.gif"), SwingConstants.LEFT);
          else if (iconType == INFORMATION_ICON) 
                  statusLabel = new JLabel(ms, getIcon("InfoAnim.gif"), SwingConstants.LEFT);
          else if (iconType == WARNING_ICON)
                  statusLabel = new JLabel(ms, getIcon("WarnAnim.gif"), SwingConstants.LEFT);
                 
          FontMetrics fm = statusLabel.getFontMetrics(getFont());
          height = fm.getHeight() + 5;
                   
          // Width starts at 80 and grows to the message's pixel width in the dialog font.
          if (fm.stringWidth(ms) > width )
           width = fm.stringWidth(ms);
          
          pnl = new JPanel();
          pnl.setLayout(new FlowLayout(FlowLayout.CENTER));
          pnl.add(statusLabel);
          getContentPane().setLayout(new BorderLayout());
          // Put blank space for border.
          getContentPane().add("North", new JLabel(" "));
          // Put msg label as the centre component for some more space.
          getContentPane().add("Center", pnl);
          pnl = new JPanel();
          pnl.setLayout(new FlowLayout(FlowLayout.CENTER));
          pnl.add(button);
          getContentPane().add("South", pnl);
                        
          // Add event handlers.
           button.addActionListener(this);
          addWindowListener(new WindowHandler(this));

          // Adds 25 pixels of padding, then keeps at least 400 wide at a fixed height of 130; e.g.
          // a 450-pixel message gives 475x130, and a 200-pixel one gives 400x130.
          width += 25;
          if (width > 400)
           setSize(width,130);
          else
           setSize(400,130);

         width = this.getSize().width;
         height = this.getSize().height;
         System.out.println("###############  width "+width+"height "+height);

         // Center the dialog with respect to the screen.
         Toolkit tk = Toolkit.getDefaultToolkit();
         Dimension d = tk.getScreenSize();
         
         // For example, a 1280x1024 screen and a 400x130 dialog place it at (440, 447).
         xPos = (d.width - width)/2;
         yPos = (d.height - height)/2;

         setLocation(xPos, yPos);

          // Finally display the Dailog on the screen.  
           setVisible(true);

         this.toFront();

		  }
         
 /**
  * Method to implement the ActionListener interface.
  */
 public void actionPerformed(ActionEvent ex)
 {
  // Whatever label the button carries, it hides and releases the dialog.
  System.out.println("When cancel is pressed....");
  setVisible(false);
  dispose();
 }

 public static void main(String args[])
 {
  StatusDialog td = new StatusDialog("Remote management", "Opertion is not supported", CANCEL_TYPE, ERROR_ICON);
 } 
 
 /**
  * Handler class for closing the StatusDialog
  */
 public static class WindowHandler extends WindowAdapter
 {
  // The associated dialog.
  private final StatusDialog dialog;

  public WindowHandler(StatusDialog dialog)
  {
   this.dialog = dialog;
  }

  /**
   * Logs and then releases the dialog.
   */
  public void windowClosing(WindowEvent ex)
  {
   System.out.println("While closing");
   dialog.dispose();
  }
 }
 /**
  * Returns null when the image is not found.
  */
 public ImageIcon getIcon(String file ){
       String newFile= imagesLocation+file;
       URL iconURL = getClass().getResource(newFile);
       if (iconURL != null) {  return (new ImageIcon(iconURL));}
       else { System.err.println("Error loading images!!!"+newFile) ; return null;}
}

}
