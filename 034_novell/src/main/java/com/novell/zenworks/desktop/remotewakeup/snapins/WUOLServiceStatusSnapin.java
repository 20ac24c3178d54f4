/*
 * Shows the service status page by implementing PageSnapin directly rather than through the
 * AdminPageSnapin base. Each text comes from the bundle, with a DEFAULT_* fallback when the lookup
 * throws. getPage builds the layout, keeps the status label in jlabel, and registers this object
 * as the button's listener with the button text as the action command. actionPerformed resolves
 * that text the same way to recognise the press. It then reads SERVICE_STATUS_ATTRIBUTE from
 * nsObject and shows the last value. getPage must run before a press, and nsObject must be set for
 * a status to appear.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/*
 * <pre>
 * Class:
 * WUOLServiceStatusSnapin
 *
 * Description:
 * This class is used to display the WOL service status.
 * </pre>
 */
public class WUOLServiceStatusSnapin implements PageSnapin, WUOLServiceConsoleConstants, ActionListener
{
    /**
     * Stays null if getBundle throws in the constructor. Every later getString then throws, which
     * the catches turn into the default texts.
     */
    ResourceBundle resourceBundle;
    /**
     * Replaced on every getPage call, so actionPerformed updates the label of the most recently
     * built page.
     */
    JLabel jlabel;
    /**
     * Source of the service status attribute; actionPerformed dereferences it inside a catch-all.
     */
    NSObject nsObject;

    public WUOLServiceStatusSnapin()
    {
        try
        {
            // A failure here is swallowed, leaving the bundle null for the fallback path described
            // above.
            resourceBundle = ResourceBundle.getBundle( WUOL_RESOURCE_BUNDLE );
        } catch ( Exception e )
        {
        }
    }

    /**
     * Reads the service status attribute and shows its last value when the
     * status button is pressed.
     */
    public void actionPerformed( ActionEvent e )
    {
        String buttonText = null;

        try
        {
            // Resolved the same way as in getPage, so the comparison matches the action command
            // set there on both paths.
            buttonText = resourceBundle.getString( REFRESH_STATUS_BUTTON_NAME );
        } catch ( Exception ee )
        {
            buttonText = DEFAULT_REFRESH_STATUS_BUTTON_NAME;
        }

        try
        {
            if ( e.getActionCommand().equals( buttonText ) )
            {
                String unknown = null;
                try
                {
                    unknown = resourceBundle.getString( UNKNOWN );
                } catch ( Exception exec )
                {
                    unknown = DEFAULT_UNKNOWN;
                }
                // Resets the label first, so a failed attribute read leaves the unknown text
                // rather than an earlier status.
                jlabel.setText( unknown );
                // If the attribute read or its enumeration throws, the outer catch swallows it
                // silently.
                Enumeration enumeration = nsObject.getAttribute( SERVICE_STATUS_ATTRIBUTE ).getValueComponents();

                // Starts as the unknown text, so an attribute with no values still shows unknown.
                String status = "";
                try
                {
                    status = resourceBundle.getString( UNKNOWN );
                } catch ( Exception exec )
                {
                    status = DEFAULT_UNKNOWN;
                }

                // Keeps only the last value. For example, values Running then Stopped display
                // Stopped.
                while ( enumeration.hasMoreElements() )
                {
                    String retStatus = ( enumeration.nextElement() ).toString();
                    status = retStatus;
                }
                jlabel.setText( status );
            }
        } catch ( Exception e1 )
        {
        }
    }

    /*
     * <pre> Method: addComponent Adds a component to the specified layout if the
     * component does not cause an exception being thrown. Also like the name
     * implies it adds the component to the specified container. If the component causes
     * an exception, addComponent catches the exception and return false. Interface: public
     * boolean addComponent(Container c, Component comp, GridBagConstraints gbc,
     * int gridx, int gridy,int gridwidth, int gridheight,double weightx, double weighty,
     * int fill, int anchor,Insets insets) Input: Container - Container class object
     * Component - Component class object GridBagConstraints - GridBagConstraints
     * object int - int int - int int - int int - int double - double double - double
     * int - int int - int Insets - Insets object Output: true - if no exception
     * occurred false - if an exception occurred. </pre>
     */
    public boolean addComponent( Container c, Component comp, GridBagConstraints gbc,
            int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
            int fill, int anchor, Insets isp )
    {
        // Variables
        LayoutManager layout;

        // The cast to GridBagLayout throws when the container uses another layout, and the method
        // then returns false without adding the component. The passed constraints object is
        // overwritten either way, so each call gets a fresh one here.
        try
        {
            layout = c.getLayout();

            gbc.gridx = gridx;
            gbc.gridy = gridy;
            gbc.gridwidth = gridwidth;
            gbc.gridheight = gridheight;
            gbc.weightx = weightx;
            gbc.weighty = weighty;
            gbc.fill = fill;
            gbc.anchor = anchor;
            gbc.insets = isp;

            // Link the GridBagConstraints with the component
            ( (GridBagLayout) layout ).setConstraints( comp, gbc );

            // It is now safe to add the component to the container
            c.add( comp );

        } catch ( Exception ex )
        {
            return false;
        }
        return true;
    }

    /**
     * No editable data, so the page never offers to save.
     */
    public boolean canSave()
    {
        boolean canSave = false;
        return canSave;
    }

    /**
     * The menu name uses the SERVICE_STATUS key rather than a menu-specific one.
     */
    public String getMenuName()
    {
        String menuName = null;
        try
        {
            menuName = resourceBundle.getString( SERVICE_STATUS );
        } catch ( Exception e )
        {
            menuName = DEFAULT_SERVICE_STATUS;
        }
        return menuName;
    }

    /**
     * Row 0 holds the hint label, row 1 the button spanning two columns, and row 2 the status
     * panel. The weighty values 10, 15 and 75 split spare height in those proportions, so most of
     * it goes below the status panel's top edge. getPage ignores addComponent's return values.
     */
    public Component getPage()
    {
        String defTxtField = "";
        JPanel panel = new JPanel();
        panel.setLayout( new GridBagLayout() );

        String statusButtonName = null;
        try
        {
            statusButtonName = resourceBundle.getString( REFRESH_STATUS_BUTTON_NAME );
        } catch ( Exception e )
        {
            statusButtonName = DEFAULT_REFRESH_STATUS_BUTTON_NAME;
        }
        AbstractButton button = new JButton( statusButtonName );
        // Alt+G triggers the button.
        char mnemonic = 'G';
        button.setMnemonic( mnemonic );

        addComponent( panel, button, new GridBagConstraints(), 0, 1, 2, 1, 0.0, 15.0,
                GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, new Insets( 5, 37, 15, 5 ) );

        JPanel statusPanel = new JPanel();
        defTxtField = "";
        String statusOfService = null;
        try
        {
            statusOfService = resourceBundle.getString( STATUS_OF_SERVICE );
        } catch ( Exception e )
        {
            statusOfService = DEFAULT_STATUS_OF_SERVICE;
        }
        statusPanel.add( new JLabel( statusOfService ) );

        String clickOnButton = null;
        try
        {
            clickOnButton = resourceBundle.getString( CLICK_ON_BUTTON );
        } catch ( Exception e )
        {
            clickOnButton = DEFAULT_CLICK_ON_BUTTON;
        }

        JLabel label = new JLabel( clickOnButton );

        addComponent( panel, label, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 10.0,
                GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, new Insets( 8, 2, 2, 2 ) );

        String unknown = null;
        try
        {
            unknown = resourceBundle.getString( UNKNOWN );
        } catch ( Exception e )
        {
            unknown = DEFAULT_UNKNOWN;
        }
        // The label starts at unknown until the button is pressed.
        jlabel = new JLabel( unknown );
        statusPanel.add( jlabel );

        statusPanel.setBorder( new TitledBorder( defTxtField ) );

        addComponent( panel, statusPanel, new GridBagConstraints(), 0, 2, 1, 1, 0.0, 75.0,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, new Insets( 2, 2, 2, 2 ) );

        // Sets the command to the displayed text, which actionPerformed compares against.
        button.setActionCommand( statusButtonName );
        button.addActionListener( this );

        String statusTitle = null;
        try
        {
            statusTitle = resourceBundle.getString( WOL_SERVICE_STATUS_TITLE );
        } catch ( Exception e )
        {
            statusTitle = DEFAULT_WOL_SERVICE_STATUS_TITLE;
        }

        panel.setBorder( new TitledBorder( statusTitle ) );

        return panel;
    }

    public String getSnapinDescription()
    {
        String snapinDesc = null;
        try
        {
            snapinDesc = resourceBundle.getString( STATUS_SNAPIN_DESCPTION );
        } catch ( Exception e )
        {
            snapinDesc = DEFAULT_STATUS_SNAPIN_DESCPTION;
        }
        return snapinDesc;
    }

    public String getSnapinName()
    {
        String snapinName = null;
        try
        {
            snapinName = resourceBundle.getString( STATUS_SNAPIN_NAME );
        } catch ( Exception e )
        {
            snapinName = DEFAULT_STATUS_SNAPIN_NAME;
        }
        return snapinName;
    }

    public String getTabID()
    {
        String tabID = null;

        try
        {
            tabID = resourceBundle.getString( STATUS_TAB_ID );
        } catch ( Exception e )
        {
            tabID = DEFAULT_STATUS_TAB_ID;
        }

        return tabID;
    }

    public String getTabName()
    {
        String tabName = null;

        try
        {
            tabName = resourceBundle.getString( STATUS_TAB_NAME );
        } catch ( Exception e )
        {
            tabName = DEFAULT_STATUS_TAB_NAME;
        }

        return tabName;
    }

    public boolean hasHelp()
    {
        // No help is offered, matching the empty showHelp below.
        boolean hasHelp = false;
        return hasHelp;
    }

    /**
     * Returns false on every call and keeps nothing from info.
     */
    public boolean initSnapin( InitSnapinInfo info )
    {
        boolean initSnapin = false;
        return initSnapin;
    }

    /**
     * Always allows leaving the page.
     */
    public boolean killActive()
    {
        boolean killActive = true;
        return killActive;
    }

    public static void main( String[] args )
    {
    }

    public boolean saveData()
    {
        // Reports success without storing anything, since the page holds no edits.
        boolean saveData = true;
        return saveData;
    }

    public void setActive( boolean activate )
    {
    }

    public void showHelp()
    {
    }

    public void shutdownSnapin()
    {
    }
}
