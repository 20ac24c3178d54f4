/*
 * Describes the datastore to the configuration framework through a port setting, a service
 * setting, a firewall setting and a list of services to manage. The port and firewall settings
 * name IsEmbeddedDBConfigureAction as a prerequisite, but the service setting has none. The
 * service list is built on each call from IsEmbeddedDBConfigureAction.isEmbedded(), so it is empty
 * unless the database is embedded.
 */
package com.novell.zenworks.core.configure;

import com.novell.zenworks.core.configure.actions.ConfigurePluginAdapter;
import com.novell.zenworks.core.configure.actions.IsEmbeddedDBConfigureAction;
import com.novell.zenworks.core.configure.pluginsettings.FirewallConfigureSetting;
import com.novell.zenworks.core.configure.pluginsettings.PortConfigureSetting;
import com.novell.zenworks.core.configure.pluginsettings.ServiceConfigureSetting;
import com.novell.zenworks.core.configure.util.ZenService;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatamodelConfigurePlugin extends ConfigurePluginAdapter
{
	public DatamodelConfigurePlugin(URL url) {
		super(url);
	}

	public PortConfigureSetting getPortConfigureSetting() {
		ArrayList<String> ports = new ArrayList<String>();
		ArrayList<String> portNames = new ArrayList<String>();
		ArrayList<String> preReq = new ArrayList<String>();
		// ports and portNames are matched by index, so entries must be added to both in the same
		// order.
		ports.add("2638");
		portNames.add(Res.getString("DATASTORE_SERVICE_NAME"));
		preReq.add("IsEmbeddedDBConfigureAction");
		return new PortConfigureSetting(portNames, ports, preReq);
	}

	public ServiceConfigureSetting getServiceConfigureSetting() {
		ArrayList<String> preReq = new ArrayList<String>(); 
		return new ServiceConfigureSetting(preReq);
	}

	public FirewallConfigureSetting getFirewallConfigureSetting() {
		ArrayList<String> preReq = new ArrayList<String>(); 
		preReq.add("IsEmbeddedDBConfigureAction");
		return new FirewallConfigureSetting(preReq);
	}

	public List<ZenService> getServiceList() {
		ArrayList<ZenService> services = new ArrayList<ZenService>();
		if (IsEmbeddedDBConfigureAction.isEmbedded())
		{
			HashMap<ZenService.Platform, String> address = new HashMap<ZenService.Platform, String>();
			// The address is looked up by platform: an init script path on Linux and a service
			// name on Windows.
			address.put(ZenService.Platform.LINUX, "/etc/init.d/sybase-asa");
			address.put(ZenService.Platform.WINDOWS, "SQLANYs_ZENDatastore");
			services.add(new ZenService(address, ZenService.PingType.DAEMON, true,
				Res.getString("DATASTORE_SERVICE_NAME")));
		}
		return services;
	}


}
