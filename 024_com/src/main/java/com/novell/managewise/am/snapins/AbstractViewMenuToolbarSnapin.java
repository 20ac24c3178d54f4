/*
 * Provides shared plumbing for a console snapin that appears as a menu entry and toolbar button.
 * The getters return the values held in the protected fields, and nothing in this class assigns
 * them. Each concrete subclass supplies the action by implementing execute. getIcon turns the gif
 * path into an icon the first time it is asked and caches it. extractMnemonicChar picks the
 * keyboard mnemonic out of a menu label.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;

import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

abstract public class AbstractViewMenuToolbarSnapin
                        extends AbstractToolBarMenuSnapin
{
    /**
     * The bundle is loaded once, when the class is initialised. If it cannot be found, getBundle
     * throws MissingResourceException and the class fails to initialise.
     */
    protected static final ResourceBundle
                         viewBundle = ResourceBundle.getBundle("com.novell."+
                             "managewise.am.resource.ActiveAlarmViewBundle");
    protected String menuName;
    protected String menuLocation;
    protected String snapinName;
    protected String snapinDescription;
    protected String toolTip;
    protected String gif;
    protected ImageIcon icon;

    public String getMenuName(){ return menuName; }
    public String getMenuLocation(){ return menuLocation; }

    public abstract void execute( );

    /**
     * The icon is loaded lazily and cached in icon. getClass() is the runtime subclass, so a
     * relative gif path is resolved against that subclass's package. gif must be set before the
     * first call. If the image is missing, an error is printed and null is returned, and because
     * icon stays null the lookup is repeated on every later call.
     */
    public Icon getIcon()
    {
        if (icon == null)
        {
            URL iconURL = this.getClass().getResource(gif);
            if (iconURL != null)  // image found
            {
                icon = new ImageIcon(iconURL );
            }
            else  // no image found
            {
                System.err.println( "Unable to load GIF for Toolbar item");
            }
        }
        return icon;
    }

    public String getToolTip(){ return toolTip; }

    public final String getSnapinName(){ return snapinName; }
    public final String getSnapinDescription(){ return snapinDescription; }

    // Returns the character following '&', or the first character if there is none.
    public char extractMnemonicChar(String menuText)
    {
        // menuText must be non-empty, and any '&' must be followed by a character. For example,
        // "Save &As" gives 'A' and "Open" gives 'O'.
        int i = menuText.indexOf('&');
        if (i == -1)
        {
            return menuText.charAt(0);
        }
        else{
            return menuText.charAt(   i+1);
       }
    }

}
