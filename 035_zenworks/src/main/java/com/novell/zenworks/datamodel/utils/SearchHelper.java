package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Utility to help optimize search.
 *
 */
public class SearchHelper {
   /**
    * By default we optimize the search
    */
    private static boolean toOptimizeSearch = true;

    /**
    * The logger name for Hibernate search.
    */
    private static final String loggerName = "com.novell.zenworks.datamodel.session.hibernate.HibernateSearchSession";

    static {
        // The file is read once, at class load. Later changes to it are not picked up.
        readSearchConfig();
    }

    /**
     * Get the OptimizeSearch setting.
     * returns true if search should be optimized
     * @return optimizesearch true if search should be optimized
     */
    public static boolean getOptimizeSearchSetting() {
        return toOptimizeSearch;
    }

    /**
     * Read the search config file. The method is being called from the static
     * initializer block of this class, so we don't need to synchronize
     */
    private static void readSearchConfig() {
        // The resolved path is <default conf dir>/search/searchconfig.xml. If the file is missing,
        // the default of true stays.
        File confDir = new File(DataModelConfiguration.getDefaultConfDir(), "search");// $NON-NLS-1$
        File searchConfigFile = new File(confDir, "searchconfig.xml");//$NON-NLS-1$

        if (searchConfigFile.exists()) {
            try {
                FileInputStream fis = new FileInputStream(searchConfigFile);
                Document document;
                try {
                    SAXBuilder builder = new SAXBuilder();
                    // Do not resolve external entities
                    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    document = builder.build(fis);
                } finally {
                    fis.close();
                }
                Element rootElement = document.getRootElement();

                // Only a root named "Config" in any case is read. Other documents leave the
                // default unchanged.
                if ((rootElement != null) && "Config".equalsIgnoreCase(rootElement.getName())) {//$NON-NLS-1$
                    if (rootElement.getChild("OptimizeSearch") != null) {//$NON-NLS-1$
                        // parseBoolean yields false for anything other than "true" in any case. An
                        // empty or misspelled value therefore turns optimization off.
                        toOptimizeSearch = Boolean.parseBoolean(rootElement.getChildTextNormalize("OptimizeSearch"));//$NON-NLS-1$
                        Logger.getLogger(loggerName).debug("Setting configured for optimize search is " + toOptimizeSearch);
                    }
                }
            } catch (IOException e) {
                // Read and parse errors are logged at debug level only, and the current setting is
                // kept.
                Logger.getLogger(loggerName).debug("Error reading file: " + searchConfigFile.getPath() + ":" + e);
            } catch (JDOMException e) {
                Logger.getLogger(loggerName).debug("Error parsing file: " + searchConfigFile.getPath() + ":" + e);
            }
        }
    }
}
