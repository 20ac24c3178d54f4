/*
 * Shows a one-row banner with the cluster's name and icon, its epoch, and a connected or
 * not-connected state. setEpoch and setConnected store their value and refresh the matching label,
 * and the getters return the stored value.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public final class ClusterBanner extends JPanel
{
    private JLabel clusterLabel;
    private String epoch;
    private JLabel epochLabel;
    private JLabel connectedLabel;
    private boolean connected;

    public ClusterBanner( String clusterName )
    {
        // One row of three equal cells with 5-pixel horizontal gaps: the name on the left, the
        // epoch centered, and the connection state right-aligned.
        super( new GridLayout( 1, 3, 5, 0 ) );
        
        clusterLabel = new JLabel( clusterName );
        clusterLabel.setIcon( NCSUtil.getIcon( this, this, "NetWareCluster24x24.gif" ) );
        clusterLabel.setHorizontalAlignment( SwingConstants.LEFT );
        clusterLabel.setVerticalAlignment( SwingConstants.CENTER );
        clusterLabel.setHorizontalTextPosition( SwingConstants.RIGHT );
        clusterLabel.setVerticalTextPosition( SwingConstants.CENTER );
        add( clusterLabel );
        
        epochLabel = new JLabel();
        epochLabel.setHorizontalAlignment( SwingConstants.CENTER );
        epochLabel.setVerticalAlignment( SwingConstants.CENTER );
        // This must run after epochLabel is created, because setEpoch writes to it; the empty
        // epoch leaves the middle cell blank.
        setEpoch( "" );
        add( epochLabel );
        
        connectedLabel = new JLabel();
        connectedLabel.setHorizontalAlignment( SwingConstants.RIGHT );
        connectedLabel.setVerticalAlignment( SwingConstants.CENTER );
        // Likewise needs connectedLabel built first, so the banner starts out showing not
        // connected.
        setConnected( false );
        add( connectedLabel );
        
        setBorder( new EmptyBorder( 5, 5, 5, 5 ) );
    }
    
    public void setEpoch( String epoch )
    {
        this.epoch = epoch;
        
        // An empty epoch clears the label rather than showing the prefix alone; otherwise the text
        // is the localized CLUSTER_EPOCH word, a space, then the value.
        if ( this.epoch.equals( "" ) )
        {
            epochLabel.setText( "" );
        }
        else
        {
            epochLabel.setText( NCSStrings.getString( "CLUSTER_EPOCH" ) + " " + this.epoch );
        }
    }
    
    public String getEpoch()
    {
        return this.epoch;
    }
    
    public void setConnected( boolean connected )
    {
        this.connected = connected;
        
        if ( this.connected )
        {
            connectedLabel.setText( NCSStrings.getString( "CONNECTED" ) );
        }
        else
        {
            connectedLabel.setText( NCSStrings.getString( "NOT_CONNECTED" ) );
        }
    }
    
    public boolean isConnected()
    {
        return this.connected;
    }
}
