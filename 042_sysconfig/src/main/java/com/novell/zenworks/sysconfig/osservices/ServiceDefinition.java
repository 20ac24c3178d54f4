package com.novell.zenworks.sysconfig.osservices;

import org.jdom.Element;

/**
 * Holds the definition of a service.  Generally the definition will look like:
 * <code>
 * <service>
 * 	<name>Display name</name>
 * 	<linuxScript>scriptname</linuxScript>
 * 	<windowsService>servicename</windowsService>
 * 	<component>componentname</component>
 * 	<trackRunningState>true</trackRunningState>
 * </service>
 * </code>
 * Note that the name attribute is the prettified name of a service, suitable as a display name
 * while the script and service name attributes are the system names of the services / daemons.
 * Component represents the component that the service is a part of.
 * 
 *
 */
public class ServiceDefinition {
	private String name;
	private String linuxInitDScript;
	private String windowsServiceName;
	private String component;
	private boolean trackRunningState;
	
	/**
	 * All fields stay null, and trackRunningState stays false, until the setters are called.
	 */
	public ServiceDefinition() {
		//empty constructor
	}
	
	/**
	 * Each child's text is whitespace-normalized. A missing child element leaves its field null.
	 */
	public ServiceDefinition(Element element) {
		name = element.getChildTextNormalize("name");
		linuxInitDScript = element.getChildTextNormalize("linuxScript");
		windowsServiceName = element.getChildTextNormalize("windowsService");
		component = element.getChildTextNormalize("component");
		// parseBoolean gives false for a missing element and for any text other than "true" in any
		// case, for example "yes".
		trackRunningState = Boolean.parseBoolean(element.getChildTextNormalize("trackRunningState"));
	}
	
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getLinuxInitDScript() { return linuxInitDScript; }
	public void setLinuxInitDScript(String linuxInitDScript) { this.linuxInitDScript = linuxInitDScript; }
	public String getWindowsServiceName() { return windowsServiceName; }
	public void setWindowsServiceName(String windowsServiceName) { this.windowsServiceName = windowsServiceName; }
	public String getComponent() { return component; }
	public void setComponent(String component) { this.component = component; }
	public boolean isTrackRunningState() {return trackRunningState;}
	public void setTrackRunningState(boolean trackRunningState) {this.trackRunningState = trackRunningState;}
}
