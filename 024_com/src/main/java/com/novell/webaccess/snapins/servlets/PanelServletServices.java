package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;
import com.novell.webaccess.snapins.common.NDSNegotiator;
import com.novell.webaccess.snapins.common.ndaServiceProvider;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Services page of a web access application: the service providers the application uses
 * (ndaProviderList, names of ndaServiceProvider objects) and, where the application needs one,
 * its default provider (ndaDefaultProvider). In the application's configuration file each
 * provider is written under its alias: Provider.&lt;alias&gt;.class (the provider code) and
 * Provider.&lt;alias&gt;.config (its own configuration file); Provider.default names the
 * default provider's alias.
 */
public class PanelServletServices extends ServletAdminPage implements ActionListener, ConfigUpdater
{
    private Shell m_shell;
    private boolean m_defProviderNeeded;

    private DefaultListModel m_providerListModel = new DefaultListModel();
    private JList m_providerList = new JList( m_providerListModel );
    private JComboBox m_defaultProviderData = NConeFactory.novellJComboBox( new JComboBox(),
        ResourceServlets.get("DefaultProvider"), "This is a ComboBox" );
    private JButton m_addButton = NConeFactory.novellJButton( new JButton( ResourceServlets.get("Add") ),
        ResourceServlets.get("Add"), "This is a Button" );
    private JButton m_removeButton = NConeFactory.novellJButton( new JButton( ResourceServlets.get("Remove") ),
        ResourceServlets.get("Remove"), "This is a Button" );
    private GridBagConstraints m_gbc = new GridBagConstraints();

    public PanelServletServices( InitSnapinInfo snapinInfo, AdminPageSnapin ourSnapin, NSObject nsObj,
        Shell shell, boolean defProviderNeeded )
    {
        super( snapinInfo, ourSnapin, nsObj );
        m_shell = shell;
        m_defProviderNeeded = defProviderNeeded;
    }

    protected void layoutControls()
    {
        JPanel panel = NConeFactory.novellJPanel( new JPanel( new GridBagLayout() ), "", "This is a Panel" );
        panel.setPreferredSize( new Dimension( 600, 400 ) );
        m_gbc.insets = new Insets( 10, 5, 0, 5 );
        m_gbc.anchor = GridBagConstraints.NORTHWEST;

        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        m_gbc.gridwidth = 2;
        panel.add( new JLabel( ResourceServlets.get("ServiceProviders") ), m_gbc );

        m_gbc.gridy = 1;
        m_gbc.weightx = 1.0;
        m_gbc.weighty = 1.0;
        m_gbc.fill = GridBagConstraints.BOTH;
        panel.add( new JScrollPane( m_providerList ), m_gbc );

        JPanel buttons = new JPanel();
        buttons.add( m_addButton );
        buttons.add( m_removeButton );
        m_gbc.gridy = 2;
        m_gbc.weighty = 0.0;
        m_gbc.fill = GridBagConstraints.NONE;
        panel.add( buttons, m_gbc );

        if ( m_defProviderNeeded )
        {
            m_gbc.gridy = 3;
            m_gbc.gridwidth = 1;
            m_gbc.weightx = 0.0;
            panel.add( new JLabel( ResourceServlets.get("DefaultProvider") ), m_gbc );
            m_gbc.gridx = 1;
            m_gbc.weightx = 1.0;
            m_gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.add( m_defaultProviderData, m_gbc );
        }
        add( panel );
    }

    public void readData()
    {
        Vector providers = m_appData.getProviderList();
        m_providerListModel.removeAllElements();
        m_defaultProviderData.removeAllItems();
        if ( providers != null )
        {
            for ( int i = 0; i < providers.size(); i++ )
            {
                m_providerListModel.addElement( providers.elementAt( i ) );
                m_defaultProviderData.addItem( providers.elementAt( i ) );
            }
        }
        if ( m_appData.getDefaultProvider() != null )
            m_defaultProviderData.setSelectedItem( m_appData.getDefaultProvider() );

        // Listeners come after the values, so loading does not mark the page modified.
        m_addButton.addActionListener( this );
        m_removeButton.addActionListener( this );
        m_defaultProviderData.addActionListener( this );
    }

    public boolean saveData()
    {
        Vector providers = new Vector();
        for ( int i = 0; i < m_providerListModel.size(); i++ )
            providers.addElement( m_providerListModel.elementAt( i ) );
        m_appData.setProviderList( providers );
        if ( m_defProviderNeeded )
            m_appData.setDefaultProvider( (String)m_defaultProviderData.getSelectedItem() );
        return true;
    }

    public void updateConfigFileData( ConfigFile cf )
    {
        updateConfigFileData( cf, m_appData, m_ns );
    }

    /**
     * Writes the provider entries of an application into its configuration file: for each
     * provider object of the application's list that can be read, Provider.&lt;alias&gt;.class
     * and Provider.&lt;alias&gt;.config, and Provider.default for the default provider.
     */
    public static void updateConfigFileData( ConfigFile cf, ndaWebAccessApplication appData, NDSNamespace ns )
    {
        NDSNegotiator negotiator = new NDSNegotiator();
        Vector providers = appData.getProviderList();
        if ( providers != null )
        {
            for ( int i = 0; i < providers.size(); i++ )
            {
                ndaServiceProvider provider = loadProvider( negotiator, ns, (String)providers.elementAt( i ) );
                if ( provider == null || provider.getTypeId() == null )
                    continue;
                cf.update( "Provider." + provider.getTypeId() + ".class", provider.getCode() );
                cf.update( "Provider." + provider.getTypeId() + ".config", provider.getConfigFile() );
            }
        }

        String defaultName = appData.getDefaultProvider();
        if ( defaultName != null )
        {
            ndaServiceProvider provider = loadProvider( negotiator, ns, defaultName );
            if ( provider != null && provider.getTypeId() != null )
                cf.update( "Provider.default", provider.getTypeId() );
        }
    }

    private static ndaServiceProvider loadProvider( NDSNegotiator negotiator, NDSNamespace ns, String name )
    {
        NSObject obj = negotiator.getNSObject( ns, name );
        if ( obj == null )
            return null;
        ndaServiceProvider provider = new ndaServiceProvider();
        provider.load( obj );
        return provider;
    }

    public void actionPerformed( ActionEvent event )
    {
        Object source = event.getSource();
        if ( source == m_addButton )
        {
            addProviders();
        }
        else if ( source == m_removeButton )
        {
            Object[] selected = m_providerList.getSelectedValues();
            for ( int i = 0; i < selected.length; i++ )
            {
                m_providerListModel.removeElement( selected[i] );
                m_defaultProviderData.removeItem( selected[i] );
            }
            if ( selected.length > 0 )
                setModified( true );
        }
        else if ( source == m_defaultProviderData )
        {
            setModified( true );
        }
    }

    /**
     * Lets the user pick service provider objects and adds those not yet in the list.
     */
    private void addProviders()
    {
        ObjectEntrySelector selector = new ObjectEntrySelector( m_shell.getShellFrame(), m_oe.getParent() );
        selector.setFilter( "", new ObjectType[] { new ObjectType( "ndaServiceProvider", (NamespaceSnapin)m_ns, false ) } );
        selector.setSelectionMode( 2 );
        selector.show();

        ObjectEntry[] entries = selector.getSelectedObjectEntries();
        if ( entries == null )
            return;
        for ( int i = 0; i < entries.length; i++ )
        {
            if ( entries[i] == null )
                continue;
            String name = m_ns.getUnrootedName( entries[i] );
            if ( !m_providerListModel.contains( name ) )
            {
                m_providerListModel.addElement( name );
                m_defaultProviderData.addItem( name );
                setModified( true );
            }
        }
    }

    protected void checkRights()
    {
    }

    public String[] getHandledAttributeNames()
    {
        return null;
    }
}
