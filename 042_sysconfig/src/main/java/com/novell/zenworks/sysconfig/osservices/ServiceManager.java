package com.novell.zenworks.sysconfig.osservices;

import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ServiceManager {

	/**
	 * Keyed by component name. The map is cleared and refilled on every loadComponentConf, and
	 * getComponentServices hands out this same instance.
	 */
	private static Map<String, List<ServiceDefinition>> componentServicesMap = 
		new ConcurrentHashMap<String, List<ServiceDefinition>>();
	private static File directory;
	public static SAXBuilder saxBuilder = new SAXBuilder();
	private static final String SERVICES_FOLDER="services";

	static {
		//do not resolve external entities or DTDs while parsing service definitions
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}
	
	/*
	 * Populates the service definition map used for access to all component services in the system.
	 * Note that this map contains all the service names, some of which you may not care about on 
	 * whatever machine the code is running from.
	 */
	public static void loadComponentConf (){
		
		//clear the current list of service definitions
		componentServicesMap.clear();
		
		// Every *.xml file under <conf>/services is read. A missing directory makes list return
		// null and leaves the map empty.
		directory = new File(SystemConfig.getConfDir(), SERVICES_FOLDER);
		String[] fileNames = directory.list (new FilenameFilter());
		if (fileNames != null){
			List<ServiceDefinition> defList = null;
			defList = new ArrayList<ServiceDefinition>(fileNames.length);
			for (int i = 0; i < fileNames.length; i++){
				try {
					Element element = getFileElement(fileNames[i]);
					ServiceDefinition def = new ServiceDefinition(element);
					// Definitions without a component element are dropped. Files naming the same
					// component are appended to one list in File.list order, which is unspecified.
					if (def.getComponent() != null) {
						defList = componentServicesMap.get(def.getComponent());
						if (defList != null) {
							defList.add(def);
						} else {
							defList = new ArrayList<ServiceDefinition>();
							defList.add(def);
							componentServicesMap.put(def.getComponent(), defList);
						}
					}
				} catch (Exception e) {
					// A bad file is reported and skipped, so one broken definition does not stop
					// the rest from loading.
					e.printStackTrace();
				}
			}
		}
	}
	
    private static Element getFileElement(String filename)
    throws JDOMException, IOException {
    	
    	Element element = null;
    	File file = new File(directory, filename);
        // A directory whose name ends in .xml throws here, and loadComponentConf catches it.
        if (file.isFile()) {
            Document doc = saxBuilder.build(file);
            element = doc.getRootElement();
        }
        else {
            throw new FileNotFoundException("The file "+file.getAbsolutePath()+" does not exist.");
        }
        return element;
    }
    
	private static class FilenameFilter implements java.io.FilenameFilter {
		@Override
		public boolean accept(File dir, String name) {
			// The extension check is case-insensitive, so "Foo.XML" is included.
			String lower = name.toLowerCase();
            return lower.endsWith(".xml");		}	}
	
	public static Map<String, List<ServiceDefinition>> getComponentServices() {
		return componentServicesMap;
	}
}
