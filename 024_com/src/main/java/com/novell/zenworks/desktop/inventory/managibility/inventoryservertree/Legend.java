/*
 * Builds and shows a fixed-size window that pairs each inventory server role icon with its
 * localized description. After the role rows it adds a corrupted-role row, a database object row
 * and a usage note at the bottom. The constructor loads the two resource bundles, lays out a
 * one-column grid and a bottom panel, and calls drawLegend before making the frame visible.
 * drawLegend fills the grid through drawLegendForRole and adds the text built by getUsageString.
 * The bundles sit in static fields, so each new window reloads them and replaces the values every
 * other instance sees.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class is used to Draw a legend for codes which are used to indiacate
 * different roles of a server, Indication of a database and its role, servers 
 * and workstations server corruption
 *
 */
public class Legend extends JFrame implements NDSSchemaConstants,
                                                InventoryServiceTypes
{           
    /**
     * Bundle obtained from InventoryServerResourceLoader; when null, the corrupted-role row, the
     * database row and the usage note are all left out.
     */
    private static ResourceBundle packageBundle = null;
    /**
     * Bundle of server role names; each English label passed to drawLegendForRole is looked up
     * here and turned into a role number, and when it is null none of the nine role rows is drawn.
     */
    private static ResourceBundle resource = null;
    private Shell sh = null;
    private JPanel mainPanel = null;
    private JPanel bottomPanel = null;
    /**
     * Reused for every icon row; each call to drawLegendForRole or each row added in drawLegend
     * overwrites it, so it only holds the most recently added row.
     */
    private JLabel label = null;

    /** Constructor
    * @param sh shell
    * @param title title
    */
    public Legend (Shell sh, String title) {

        super (title);
        this.sh = sh;
        
        // Both bundles must be loaded before drawLegend runs, since it reads them to decide which
        // rows to draw.
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
        packageBundle = InventoryServerResourceLoader.getBundle();		
    
        MapResourceWorker.setAccessible(this.getAccessibleContext(),
                               MapResourceWorker.get508String("MAP_LEGENDWND_NAME"),
                               MapResourceWorker.get508String("MAP_LEGENDWND_DESC"));

        mainPanel = new JPanel();		
        // Zero rows with one column makes the grid grow by one row per added label, so with both
        // bundles loaded the eleven icon rows stack vertically.
        mainPanel.setLayout(new GridLayout(0, 1));
        bottomPanel = new JPanel();    
        // Places the window at 80,80 with a 360 by 420 size, which setResizable(false) then keeps
        // fixed.
        this.setBounds (80, 80, 360, 420);	
        setResizable(false);		
        setIconImage(uicommon.getImage("legend.gif"));	
        getContentPane().add(mainPanel, BorderLayout.CENTER);       
        getContentPane().add(bottomPanel, BorderLayout.SOUTH);    
        // Rows are added before setVisible so the frame appears already filled.
        drawLegend();
    
        this.setVisible( true );

        addWindowListener( new WindowAdapter()
                {
                    public void windowClosing (WindowEvent w) {

                        // Closing the window disposes the frame instead of only hiding it.
                        dispose ( );
                    }
                } );
    }
           
    private void drawLegend() {
        if( resource != null ) { // Roles
            // ROOT_DB_STRING  Root Server
            drawLegendForRole( "Root Server", "ROOT_DB_STRING" );
            // ROOT_DB_WKS_STRING  Root Server With Workstations
            drawLegendForRole( "Root Server with Workstations", "ROOT_DB_WKS_STRING" );
            // INTERMEDIATE_STRING Intermediate Server
            drawLegendForRole( "Intermediate Server", "INTERMEDIATE_STRING" );
            // INTERMEDIATE_DB_STRING Intermediate Server With Database
            drawLegendForRole( "Intermediate Server with Database", "INTERMEDIATE_DB_STRING" );
            // INTERMEDIATE_WKS_STRING Intermediate Server With Workstations
            drawLegendForRole( "Intermediate Server with Workstations", "INTERMEDIATE_WKS_STRING" );
            // INTERMEDIATE_DB_WKS_STRING Intermediate Server With Database & Workstations
            drawLegendForRole( "Intermediate Server with Database & Workstations", "INTERMEDIATE_DB_WKS_STRING" );
            // LEAF_WKS_STRING Leaf Server
            drawLegendForRole( "Leaf Server", "LEAF_WKS_STRING" );
            // LEAF_DB_WKS_STRING Leaf Server With Database
            drawLegendForRole( "Leaf Server with Database", "LEAF_DB_WKS_STRING" );
            // STANDALONE_STRING Standalone Server
            drawLegendForRole( "Standalone Server", "STANDALONE_STRING" );
        }
        if ( packageBundle != null ) {
            String text = packageBundle.getString("ROLE_CORRUPTED");
            // -1 is the image key for a corrupted role
            Image img = (Image)ServerInfo.mapping.get(
                new Integer(-1));
            ImageIcon icon = new ImageIcon(img);

            label = new JLabel(icon, SwingConstants.LEFT);

            MapResourceWorker.setAccessible(label.getAccessibleContext(),text,text);
            mainPanel.add(label);
            
            Loc.setText(label, label, MapResourceWorker.getDescriptionString("ROLE_CORRUPTED"));

            text = packageBundle.getString("DATABASE_OBJECT");
            
            
            // The database icon is the console shell's display icon for the zendbDatabase class in
            // the NDS namespace, scaled to 30 by 30 pixels with smooth scaling; this needs the
            // shell passed to the constructor.
            ImageIcon imgIcon = (ImageIcon) sh.getDisplayIcon(
                                NDSNamespace.name, "zendbDatabase");
            Image image = imgIcon.getImage();
            image = image.getScaledInstance(30,30,Image.SCALE_SMOOTH);
            icon = new ImageIcon(image);
                
            label = new JLabel(icon, SwingConstants.LEFT);
            MapResourceWorker.setAccessible(label.getAccessibleContext(),text,text);
            mainPanel.add(label);
            
            // The visible text uses the DATABASE description key, while the accessible name and
            // description use the DATABASE_OBJECT text from packageBundle.
            Loc.setText(label, label, MapResourceWorker.getDescriptionString("DATABASE"));
        }
         
        // A null result means packageBundle was not loaded, and the bottom panel then stays empty.
        String text = getUsageString();
        if ( text != null ) {
            // This local label shadows the field, so the field keeps pointing at the last icon
            // row.
            JLabel label = new JLabel(text, SwingConstants.LEFT);
            bottomPanel.add(label);
            
            Loc.setText(label, label, label.getText());
            
            MapResourceWorker.setAccessible(label.getAccessibleContext(),
                                   MapResourceWorker.get508String("MAP_LEGENDBTMLBL_NAME"),label.getText());        
        }     
     }

    /**
     * Turns one role into an icon row. The English roleString is looked up in resource to get the
     * role name, InvServiceInfo.getRoleForName maps that name to a role number, and that number,
     * boxed as an Integer, selects the image in ServerInfo.mapping. The label's accessible name
     * and description are roleString, while its visible text is the description string stored
     * under key. A roleString missing from resource makes getString throw
     * MissingResourceException.
     */
    private void drawLegendForRole( String roleString, String key) {
        int roleValue = InvServiceInfo.getRoleForName( resource.getString(roleString));		

        Image img = (Image)ServerInfo.mapping.get(new Integer(roleValue));
        ImageIcon icon = new ImageIcon(img);
        label = new JLabel(icon, SwingConstants.LEFT);
        MapResourceWorker.setAccessible(label.getAccessibleContext(),
                                roleString,roleString);
        mainPanel.add(label);
        
        Loc.setText(label, label, MapResourceWorker.getDescriptionString(key));        
    }
    
    /**
     * Builds the HTML usage note from USAGENOTE_1, USAGENOTE_2 and USAGENOTE_3 in small SansSerif
     * text, or returns null when packageBundle is null.
     */
    private String getUsageString() {
        StringBuffer labelText = null;
        if ( packageBundle != null ) {
            String extra = packageBundle.getString("USAGENOTE_2");
            // The second note is split after its fifteenth character to force a line break there;
            // for a 40-character note, characters 0 to 14 end the first line and the remaining 25
            // start the second. The note needs at least 15 characters or substring throws
            // StringIndexOutOfBoundsException.
            String text1 = extra.substring(0, 15);
            String text2 = extra.substring(15);	

            labelText = new StringBuffer("<html> <font face=\"SansSerif\" size=2>");
            labelText.append(packageBundle.getString("USAGENOTE_1")).append(" ");
            labelText.append(text1).append("<br>").append(text2).append(" ");
            labelText.append(packageBundle.getString("USAGENOTE_3")).append("</font> </html>");
        }
        return labelText == null ? null : labelText.toString();
    }
}
