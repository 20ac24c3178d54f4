package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.pluginsettings.FirewallConfigureSetting;
import com.novell.zenworks.core.configure.pluginsettings.PortConfigureSetting;
import com.novell.zenworks.core.configure.pluginsettings.ServiceConfigureSetting;
import com.novell.zenworks.core.configure.util.ZenService;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A configure plug-in: what a component adds to the configuration besides its actions, namely the ports
 * it listens on, when its services and firewall openings apply, and its services. Loaded from the
 * component's location (url). This adapter declares nothing; a plug-in overrides what it has.
 */
public class ConfigurePluginAdapter
{
    private final URL url;

    public ConfigurePluginAdapter(URL url)
    {
        this.url = url;
    }

    public URL getURL()
    {
        return url;
    }

    public PortConfigureSetting getPortConfigureSetting()
    {
        return null;
    }

    public ServiceConfigureSetting getServiceConfigureSetting()
    {
        return null;
    }

    public FirewallConfigureSetting getFirewallConfigureSetting()
    {
        return null;
    }

    public List<ZenService> getServiceList()
    {
        return new ArrayList<ZenService>();
    }
}
