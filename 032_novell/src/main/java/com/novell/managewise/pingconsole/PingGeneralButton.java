package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;

/**
 * Class to represent the button in the Ping Console
 *
 * Implements the methods used to construct pushbuttons.
 **/
public final class PingGeneralButton extends JButton implements PingGUIConstants
{

    /**
     * Start at -1, but every constructor replaces them. getPreferredSize only ever raises them, so
     * they act as the lower bound of the reported size.
     */
    int                 width = -1;
    int                 height = -1;
    ResourceBundle      resourceBundle;
    String              buttonName;

    /**
     * Constant for Button width
     */
    private static final int DEFAULT_BUTTON_WIDTH = 66;
    /**
     * Constant for Button Height
     */
    private static final int DEFAULT_BUTTON_HEIGHT = 23;

    /**
     * Constructor Which creates a new Button.
     *@param name Name of the button.
     */
    public PingGeneralButton( String name)
    {
        // A new instance always has this field null, so this block always runs. The button gets
        // the 66 by 23 default whether or not the bundle is found.
        if( resourceBundle == null )
        {
            try
            {
                resourceBundle = ResourceBundle.getBundle( "com.novell.managewise.pingconsole.PingConsoleBundle");
                width = DEFAULT_BUTTON_WIDTH;
                height = DEFAULT_BUTTON_HEIGHT;
            }
            catch( MissingResourceException e)
            {
                width = DEFAULT_BUTTON_WIDTH;
                height = DEFAULT_BUTTON_HEIGHT;
            }
        }
        buttonName = name;
        // The library call gets the name as returned by Loc.removeHotChar. The shown text and the
        // mnemonic come from the raw name in setButtonLabel.
        NConeFactory.novellJButton(this, Loc.removeHotChar(name),"");
        setButtonLabel( name);
        // With no margin, the padding around the text comes only from the 10 and 4 pixels added in
        // getPreferredSize.
        setMargin( new Insets( 0,0,0,0));
    }


    /**
     * Constructor Which creates the button with name.
     * This takes care of the conestype initilizing as well
     *@param buttonName Name of the button
     *@param actionCommand The action which will be passed to the ActionListener if the button is pressed.
     */
    public PingGeneralButton( String buttonName, String actionCommand)
    {
        // The delegated constructor has already set the default size, label and mnemonic. A null
        // action command leaves the button's own one in place.
        this( buttonName);
        NConeFactory.novellJButton(this, Loc.removeHotChar(buttonName),"");
        if( actionCommand != null)
        {
            this.setActionCommand( actionCommand);
        }
    }

    /**
     * Constructor Which creates the button with name, action command and Tool Tip.
     * This takes care of the conestype initilizing as well
     *@param buttonName Name of the button
     *@param actionCommand The action which will be passed to the ActionListener if the button is pressed.
     *@param toolTip The tooltip for the button.
     */
    public PingGeneralButton( String buttonName, String actionCommand, String toolTip)
    {
        this( buttonName);
        NConeFactory.novellJButton(this, Loc.removeHotChar(buttonName),"");
        if( actionCommand != null)
        {
            this.setActionCommand( actionCommand);
        }
        if( toolTip != null)
        {
            this.setToolTipText( toolTip);
        }
    }

    /**
     * Constructor Which creates the button with name and the width and height.
     * This takes care of the conestype initilizing as well
     *@param buttonName Name of the button
     *@param width Width of the button
     *@param height Height of the button
     */

    public PingGeneralButton( String buttonName, int width, int height)
    {
        this( buttonName);
        NConeFactory.novellJButton(this, Loc.removeHotChar(buttonName),"");
        // Set after this(...) so they replace the 66 by 23 defaults. getPreferredSize may still
        // enlarge them to fit the text.
        this.width = width;
        this.height = height;
    }

    /**
     * Constructor Which creates the button with name, action command and the width and height.
     * This takes care of the conestype initilizing as well
     *@param buttonName Name of the button.
     *@param actionCommand The action which will be passed to the ActionListener if the button is pressed.
     *@param width Width of the button.
     *@param height Height of the button.
     */

    public PingGeneralButton( String buttonName, String actionCommand, int width, int height)
    {
        this( buttonName);
        NConeFactory.novellJButton(this, Loc.removeHotChar(buttonName),"");
        if( actionCommand != null)
        {
            this.setActionCommand( actionCommand);
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Constructor Which creates the button with name, action command Tool tip and the width and height.
     * This takes care of the conestype initilizing as well
     *@param buttonName Name of the button.
     *@param actionCommand The action which will be passed to the ActionListener if the button is pressed.
     *@param toolTip The tooltip to the button.
     *@param width Width of the button.
     *@param height Height of the button.
     */

    public PingGeneralButton( String buttonName, String actionCommand, String toolTip, int width, int height)
    {
        this( buttonName);
        NConeFactory.novellJButton(this, Loc.removeHotChar(buttonName),"");
        if( actionCommand != null)
        {
            this.setActionCommand( actionCommand);
        }
        if( toolTip != null)
        {
            this.setToolTipText( toolTip);
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Overrides the super class method and gives the preferred size of the button
     *@return New Dimension with the preferred size.
     */
    public Dimension getPreferredSize()
    {
        // Grows the stored width and height to fit the name and never shrinks them. Example: text
        // 80 pixels wide with a font height of 16 gives 90 by 23, since 20 is below the default
        // 23.
        FontMetrics fm = this.getFontMetrics( this.getFont());
        // Measures the raw name, so a '&' still counts toward the width although setButtonLabel
        // drops it from the shown text.
        int iWidth = fm.stringWidth( buttonName);
        int iHeight = fm.getHeight();

        if ((iWidth + 10) > width)
        {
            width = (iWidth + 10);
        }
        if( (iHeight + 4) > height)
        {
            height = (iHeight + 4 );
        }
        return new Dimension( width, height);
    }

    /**
     * Checks for the Mnemonic character and sets it as the Mnemonic.
     *@param buttonLabel String containing the Mnemonic character.
     */

    private void setButtonLabel( String buttonLabel)
    {
        // A null name leaves the button with no text and no mnemonic.
        if( buttonLabel == null)
        {
            return;
        }
        // Only the first '&' is a marker; any later ones stay in the text. Example: "Sa&ve" shows
        // "Save" with mnemonic 'v', and "&OK" shows "OK" with mnemonic 'O'.
        int mnemonicIndex = buttonLabel.indexOf( "&");
        if( mnemonicIndex > -1)
        {
            String sBeforeMnemonic = null;
            String sAfterMnemonic = null;
            String sTemp = null;
            if( mnemonicIndex == 0)
            {
                sTemp = buttonLabel.substring( 1, buttonLabel.length());
            }
            else
            {
                sBeforeMnemonic = buttonLabel.substring( 0, mnemonicIndex);
                sAfterMnemonic = buttonLabel.substring( mnemonicIndex + 1, buttonLabel.length());
                sTemp = sBeforeMnemonic + sAfterMnemonic;
            }
            this.setText( sTemp);
            // A trailing '&' is removed from the text but sets no mnemonic, because no character
            // follows it.
            if( buttonLabel.length() -1 > mnemonicIndex)
            {
                this.setMnemonic( buttonLabel.charAt( mnemonicIndex + 1));
            }
        }
        else
        {
            this.setText( buttonLabel);
        }
    }
}
