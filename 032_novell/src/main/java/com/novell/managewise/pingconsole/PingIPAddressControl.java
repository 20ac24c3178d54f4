package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Controller to represent an IP address.  Presents 4 text
 * fields with period separators.
 * The cursor moves to the next field when a period is typed in a
 * non-empty field, or when a typed digit makes the field's value greater than 99.
 */
public class PingIPAddressControl extends JPanel
{

    /**
     * Three digits are enough for the largest octet, 255. This is passed as the first argument to
     * every PingTextField.
     */
    public static final int
    IP_FIELD_LENGTH          = 3;

    private PingTextField
    tf1,
    tf2,
    tf3,
    tf4;

    private Vector
    actionListeners,
    keyListeners;

    /**
     * Refers to this panel so that inner listeners can use it as the source of the events they
     * re-fire. It is assigned at the end of initilize.
     */
    private PingIPAddressControl
    This;
    DocumentListener
    changelistener;
    private ResourceBundle resource;

    /**
     * Overloaded Constructor - creates the target IP address Control
     * Also creates the Text Fields for ip addresses,
     * listeners for them
     * @param changeListener DocumentListener that listens for the change in the IP address
     */
    public PingIPAddressControl( DocumentListener changeListener)
    {
        this.changelistener = changeListener;
        // Must be assigned before initilize, which registers it on the fourth field's document.
        initilize();
    }

    /**
     * Default Constructor - creates the target IP address Control
     * Also creates the Text Fields for ip addresses,
     * listeners for them
     */
    public PingIPAddressControl()
    {
        initilize();
    }

    /**
     * Initilizes the IPAddress control. Creates the Text Fields and the IP address fields
     */
    public void initilize()
    {
        GridBagConstraints gbC = new GridBagConstraints();
        setLayout( new GridBagLayout());

        // Loaded with the default locale. Because a MissingResourceException is not caught here, a
        // missing bundle stops construction.
        resource = ResourceBundle.getBundle( "com.novell.managewise.pingconsole.PingConsoleBundle", Locale.getDefault() );

        tf1 = new PingTextField( IP_FIELD_LENGTH, 10);
        NConeFactory.novellJTextField(tf1,PingClientUtility.getResourceString(resource, "PingTargetTabTitle")+
               Loc.removeHotChar(PingClientUtility.getResourceString( resource, "IPFieldLabel"))+"First Octet","");
		tf1.setMargin( new Insets( 0, 0, 0, 0));
        tf2 = new PingTextField(IP_FIELD_LENGTH, 10);
        NConeFactory.novellJTextField(tf2,PingClientUtility.getResourceString(resource, "PingTargetTabTitle")+
              Loc.removeHotChar(PingClientUtility.getResourceString( resource, "IPFieldLabel"))+"Second Octet","");
        tf2.setMargin( new Insets( 0, 0, 0, 0));
        tf3 = new PingTextField(IP_FIELD_LENGTH, 10);
        NConeFactory.novellJTextField(tf3,PingClientUtility.getResourceString(resource, "PingTargetTabTitle")+
              Loc.removeHotChar(PingClientUtility.getResourceString( resource, "IPFieldLabel"))+"Third Octet","");
        tf3.setMargin( new Insets( 0, 0, 0, 0));
        tf4 = new PingTextField(IP_FIELD_LENGTH, 10);
        NConeFactory.novellJTextField(tf4,PingClientUtility.getResourceString(resource, "PingTargetTabTitle")+
               Loc.removeHotChar(PingClientUtility.getResourceString( resource, "IPFieldLabel"))+"Fourth Octet","");
        tf4.setMargin( new Insets( 0, 0, 0, 0));

        JLabel label1 = new JLabel(".");
        label1.setForeground( Color.black);
        JLabel label2 = new JLabel(".");
        label2.setForeground( Color.black);
        JLabel label3 = new JLabel(".");
        label3.setForeground( Color.black);

        // These hold listeners added through addActionListener and addKeyListener, rather than the
        // panel's own AWT listener lists.
        actionListeners = new Vector( 2, 2);
        keyListeners = new Vector( 2, 2);

        // Fields sit at gridx 0, 2, 4 and 6, with dots in between. A weightx of 20 against 1 gives
        // nearly all extra width to the fields.
        PingClientUtility.addComponent( this, this.tf1, gbC,  null, 0, 0, 1, 1, 20.0D, 1.0D,  GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        PingClientUtility.addComponent( this, label1, gbC,  new Insets( 0, 3, 0, 0), 1, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        PingClientUtility.addComponent( this, this.tf2, gbC, new Insets( 0, 3, 0, 0), 2, 0, 1, 1, 20.0D, 1.0D, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        PingClientUtility.addComponent( this, label2, gbC, new Insets( 0, 3, 0, 0), 3, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        PingClientUtility.addComponent( this, this.tf3, gbC, new Insets( 0, 3, 0, 0), 4, 0, 1, 1, 20.0D, 1.0D, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        PingClientUtility.addComponent( this, label3, gbC, new Insets( 0, 3, 0, 0), 5, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        PingClientUtility.addComponent( this, this.tf4, gbC, new Insets( 0, 3, 0, 0), 6, 0, 1, 1, 20.0D, 1.0D, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

        // One listener instance serves all four fields and tells them apart by event source.
        ListenerOfAction aL = new ListenerOfAction();
        tf1.addActionListener( aL);
        tf2.addActionListener( aL);
        tf3.addActionListener( aL);
        tf4.addActionListener( aL);

        ListenerOfKey kL = new ListenerOfKey( this);
        tf1.addKeyListener( kL);
        tf2.addKeyListener( kL);
        tf3.addKeyListener( kL);
        tf4.addKeyListener( kL);

        // Only the fourth field's document is observed, so edits to the first three fields do not
        // notify changelistener.
        tf4.getDocument().addDocumentListener( changelistener);
        This = this;
    }


    /**
     * Gets the IP Address from the fields
     * @return IP addres from the input fields. null if there is error
     */
    public String getIPAddress()
    {
        String  str1 = null,
                str2 = null,
                str3 = null,
                str4 = null;

        int iOct1 = -1;
        int iOct2 = -1;
        int iOct3 = -1;
        int iOct4 = -1;

        str1 = tf1.getText();
        str2 = tf2.getText();
        str3 = tf3.getText();
        str4 = tf4.getText();

        // Any empty field yields null instead of a partial address.
        if( str1.length() == 0 ||
            str2.length() == 0 ||
            str3.length() == 0 ||
            str4.length() == 0 )
        {
            return null;
        }

        try
        {
            iOct1 = Integer.parseInt( str1);
            iOct2 = Integer.parseInt( str2);
            iOct3 = Integer.parseInt( str3);
            iOct4 = Integer.parseInt( str4);
        }
        catch( NumberFormatException e )
        {
            return null;
        }

        if( iOct1 > 255 ||
            iOct2 > 255 ||
            iOct3 > 255 ||
            iOct4 > 255 )
        {
            return null;
        }
        // Built from the typed strings, not the parsed values, so leading zeros survive. Example:
        // "010" stays "010", not "10".
        StringBuffer ipAddress = new StringBuffer( str1);
        ipAddress.append( "." ).append( str2).append( ".").append( str3);
        ipAddress.append( ".").append( str4);
        return ipAddress.toString();
    }

    /**
     * Method to set the IP address in the fields
     */
    public void setIPAddress( String strIPAddress)
    {
        StringTokenizer aTokenizer = null;
        String[] sArrOctet = null;
        int[] iArrOctet = null;
        int index = 0;


        // A null address clears all four fields.
        if( strIPAddress == null)
        {
            (tf1).setText( null);
            (tf2).setText( null);
            (tf3).setText( null);
            (tf4).setText( null);
            return;
        }

        // StringTokenizer treats consecutive periods as one separator, so "1..2.3.4" still yields
        // four octets.
        aTokenizer = new StringTokenizer( strIPAddress, ".");
        sArrOctet = new String[4];
        iArrOctet = new int[ 4];

        try
        {
            while( aTokenizer.hasMoreTokens())
            {
                // more than four octets is not a valid address
                if( index >= 4)
                {
                    // More than four parts leaves the fields unchanged.
                    return;
                }
                sArrOctet[index] = aTokenizer.nextToken();
                iArrOctet[index] = Integer.parseInt( sArrOctet[index]);
                index++;
            }
        }
        catch( NumberFormatException e)
        {
            // A non-numeric part leaves the fields unchanged.
            return;
        }

        // If there are fewer than four octets or any is outside 0 to 255, nothing is set, so the
        // fields never show a partly applied address.
        if( index < 4 ||
            iArrOctet[0] < 0 || iArrOctet[0] > 255 ||
            iArrOctet[1] < 0 || iArrOctet[1] > 255 ||
            iArrOctet[2] < 0 || iArrOctet[2] > 255 ||
            iArrOctet[3] < 0 || iArrOctet[3] > 255  )
        {
            return;
        }
        (tf1).setText( sArrOctet[0]);
        (tf2).setText( sArrOctet[1]);
        (tf3).setText( sArrOctet[2]);
        (tf4).setText( sArrOctet[3]);
    }


    /**
     * Action listener to respond to high-level
     * (i.e. ActionEvent) events caused by the user
     */
    private class ListenerOfAction implements ActionListener
    {
        /**
         * Re-fires the event with this panel as its source, keeping the ID and the action command.
         * The most recently added listener is called first.
         */
        public void actionPerformed( ActionEvent aeEvent)
        {
            int  size = actionListeners.size();
            Object obj = null;
            obj = aeEvent.getSource();

            if( (obj == tf1) || (obj == tf2) || (obj == tf3) || (obj == tf4) )
            {

                for( int index = size - 1; index >= 0; index--)
                {
                    (( ActionListener) actionListeners.elementAt( index)).actionPerformed( new ActionEvent( This, aeEvent.getID(), aeEvent.getActionCommand()));
                }
            }
        }
    }

    /**
     * Adds ActionListener to the IP address Fields
     * @param aL ActionListener to be added
     */
    public void addActionListener( ActionListener aL)
    {
        // No duplicate check is made; a listener added twice is called twice per event.
        actionListeners.addElement( aL);
    }


    /**
     * Key listener to respond to keyboard events
     */
    private static class ListenerOfKey extends KeyAdapter
    {
        /**
         * Kept static with an explicit owner, so it reaches the fields and listener list through
         * that reference.
         */
        private PingIPAddressControl owner;

        ListenerOfKey( PingIPAddressControl owner)
        {
            this.owner = owner;

        }

        public void keyReleased( KeyEvent kEvent)
        {
            JTextComponent tf = null;
            String selText = null;
            int selTextLen = -1;
            String text = null;
            int iEntryValue = -1;

            // The listener count is read before focus changes, and only that many listeners are
            // notified.
            int size = owner.keyListeners.size();

            if( kEvent.getSource() instanceof JTextField)
            {
                tf = (JTextField) kEvent.getSource();

                if( kEvent.getKeyChar() == '.')
                {
                    text = tf.getText();
                    // A period in an empty field does not advance focus. The fourth field has no
                    // next field, so nothing moves from it.
                    if( (text != null) && (text.length() > 0) )
                    {
                        if( tf == owner.tf1)
                        {
                            owner.tf2.requestFocus();
                        }
                        if( tf == owner.tf2)
                        {
                            owner.tf3.requestFocus();
                        }
                        if( tf == owner.tf3)
                        {
                            owner.tf4.requestFocus();
                        }
                    }
                }
                else
                {
                    // only periods and digits typed without a selection reach the registered key listeners
                    if( !Character.isDigit( kEvent.getKeyChar()))
                    {
                        return;
                    }

                    selText = tf.getSelectedText();

                    if( selText == null)
                    {
                        selTextLen = 0;
                    }
                    else
                    {
                        selTextLen = selText.length();
                    }

                    // While text is selected, the keystroke replaces it, so no auto-advance
                    // happens and no listeners are told.
                    if( selTextLen != 0)
                    {
                        return;
                    }

                    text = tf.getText();

                    if( text.length() > 0)
                    {
                        try
                        {
                            iEntryValue = Integer.parseInt( text);
                        }
                        catch( NumberFormatException e)
                        {
                            iEntryValue = -1;
                        }

                        // Only a three-digit value advances focus. Example: "25" stays, "255"
                        // moves on, and "099" parses to 99 and stays. An unparsable entry becomes
                        // -1 and never advances.
                        if( iEntryValue > 99)
                        {
                            if( tf == owner.tf1)
                            {
                                owner.tf2.requestFocus();
                            }
                            if( tf == owner.tf2)
                            {
                                owner.tf3.requestFocus();
                            }
                            if( tf == owner.tf3)
                            {
                                owner.tf4.requestFocus();
                            }
                        }
                    }
                }
            }
            // Listeners get a new event with this panel as source, the current time, and the
            // original modifiers and key code. The typed character is not passed on.
            for( int index = size - 1; index >= 0; index--)
            {
                (( KeyListener) owner.keyListeners.elementAt( index)).keyReleased( new KeyEvent( owner.This, kEvent.getID(), System.currentTimeMillis(), kEvent.getModifiers(), kEvent.getKeyCode()));
            }
        }
    }

    /**
     * Adds Key listener to the IP address Fields
     * @param kL KeyListener to be added
     */
    public void addKeyListener( KeyListener kL)
    {
        // This overrides Component.addKeyListener. Listeners go into keyListeners and only hear
        // the releases re-fired by ListenerOfKey.
        keyListeners.addElement( kL);
    }

    /**
     * Adds FocusListeners to the IP address Fields
     * @param fL FocusListener to be added
     * @see java.awt.event.FocusListener
     */
    public void addFocusListeners( FocusListener fL)
    {
        // Attached to each field directly, so focus events report a field as their source;
        // isSourceOfFocus tests for that.
        tf1.addFocusListener( fL);
        tf2.addFocusListener( fL);
        tf3.addFocusListener( fL);
        tf4.addFocusListener( fL);
    }

    /**
     * Method to check if which Text Field generated the event
     * @param obj Object to be checked for the source of event
     * @return true if the object matches one of the IPaddress text components
     */
    public boolean isSourceOfFocus( Object obj)
    {
        if( (obj == tf1) || (obj == tf2) ||
            (obj == tf3) || (obj == tf4) )
        {
            return true;
        }
        return false;
    }

    /**
     * Sets the IPaddress fields Enable, Disable feature
     * @param state the enable disable boolean feature
     */
    public void setEnabled( boolean state)
    {
        (tf1).setEnabled( state);
        (tf2).setEnabled( state);
        (tf3).setEnabled( state);
        (tf4).setEnabled( state);
    }

    /**
     * Sets the IPaddress fields editable feature
     * @param editable the editable
     */
    public void setEditable( boolean editable)
    {
        (tf1).setEditable( editable);
        (tf2).setEditable( editable);
        (tf3).setEditable( editable);
        (tf4).setEditable( editable);
    }

    /**
     * True only when all four fields are enabled.
     */
    public boolean isEnabled()
    {
        if( ( tf1).isEnabled() &&
            ( tf2).isEnabled() &&
            ( tf3).isEnabled() &&
            ( tf4).isEnabled() )
        {
            return true;
        }
        return false;
    }

    /**
     * Method to check if IP address in the fields is Valid or not
     * @return true if the IP address is valid.
     */
    public boolean isIPAddressValid()
    {
        String  str1 = null,
                str2 = null,
                str3 = null,
                str4 = null;

        int iOct1 = -1;
        int iOct2 = -1;
        int iOct3 = -1;
        int iOct4 = -1;

        str1 = tf1.getText();
        str2 = tf2.getText();
        str3 = tf3.getText();
        str4 = tf4.getText();

        if( str1.length() == 0 ||
            str2.length() == 0 ||
            str3.length() == 0 ||
            str4.length() == 0 )
        {
            return false;
        }

        try
        {
            iOct1 = Integer.parseInt( str1);
            iOct2 = Integer.parseInt( str2);
            iOct3 = Integer.parseInt( str3);
            iOct4 = Integer.parseInt( str4);
        }
        catch( NumberFormatException e )
        {
            return false;
        }

        if( iOct1 > 255 ||
            iOct2 > 255 ||
            iOct3 > 255 ||
            iOct4 > 255 )
        {
            return false;
        }

        if( iOct1 == 0 || iOct4 == 0 )
        {
            return false;
        }
        return true;
    }

    /**
     * Clears the data in the fields of the IP address Control
     */
    public void clearContents()
    {
        // Empty strings, whereas setIPAddress(null) passes null to each field.
        tf1.setText( "");
        tf2.setText( "");
        tf3.setText( "");
        tf4.setText( "");
    }

    /**
     * Sets the focus to the first IP address field
     */
    public void requestFocus()
    {
        // Focus goes to the first field rather than to the panel itself.
        tf1.requestFocus();
    }

}
