/*
 * Holds the XML namespace derived from a class name, together with the object definitions, extra
 * classes, exception classes, XSD and plugin gathered for it. The constructor turns the class's
 * package into an http URI and a prefix name, and getJdomNamespace builds the JDOM Namespace from
 * them once. Each added object definition pushes its plugin through setPlugin, which accepts only
 * one plugin instance per namespace.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Namespace;

public class NamespaceInformation {

    private String namespace;

    private String name;

    private Namespace jdomNamespace;

    private List<ObjectDefinition> objectDefinitions = new ArrayList<ObjectDefinition>();

    private Map<String, Class> additionalClasses = new HashMap<String, Class>();

    private Map<String, Class> exceptionClasses = new HashMap<String, Class>();

    private XSD xsd;

    private DataModelPluginConfiguration plugin;

    public NamespaceInformation(String classname) {
        // Parse the classname to generate the namespace information.
        String[] tokens = classname.split("\\.");
        if (tokens.length < 2) {
            throw new IllegalArgumentException("Paramater does not appear " +
                    "to be a valid classname: " + classname);
        }

        StringBuffer buffer = new StringBuffer("http://").append(tokens[1]).append(".").append(
            tokens[0]);
        for (int i = 2; i < tokens.length - 1; i++) {
            buffer.append("/").append(tokens[i]);
        }
        this.namespace = buffer.toString();
        this.name = tokens[tokens.length - 2];
    }

    public NamespaceInformation(String classname, String name) {
        // Replaces only the prefix name; the namespace URI is still derived from the class name.
        this(classname);
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return namespace + " (" + name + ")";
    }

    public void addAdditionalClass(Class clss) {
        // Keyed by class name, so adding the same class twice keeps one entry.
        additionalClasses.put(clss.getName(), clss);
    }

    public Collection<Class> getAdditionalClasses() {
        return additionalClasses.values();
    }

    public void addExceptionClass(Class exception) {
        exceptionClasses.put(exception.getName(), exception);
    }

    public Collection<Class> getExceptionClasses() {
        return exceptionClasses.values();
    }

    public void addObjectDefinition(ObjectDefinition def)
        throws DataModelConfigurationException {
        // The definition is added before the plugin check, so it stays in the list even when
        // setPlugin throws.
        this.objectDefinitions.add(def);
        setPlugin(def.getPlugin());
    }

    public List<ObjectDefinition> getObjectDefinitions() {
        return objectDefinitions;
    }

    public Namespace getJdomNamespace() {
        // Built once and cached, so later setName or setNamespace calls do not change the returned
        // Namespace.
        if (jdomNamespace == null) {
            jdomNamespace = Namespace.getNamespace(name, namespace);
        }
        return jdomNamespace;
    }

    public XSD getXsd() {
        return xsd;
    }

    public void setXsd(XSD xsd) {
        this.xsd = xsd;
    }

    public void setPlugin(DataModelPluginConfiguration plugin)
        throws DataModelConfigurationException {

        // The first call stores its argument, including null; later calls accept only the same
        // instance, compared by reference.
        if (this.plugin == null) {
            this.plugin = plugin;
        }
        else if (plugin != this.plugin) {
            throw new DataModelConfigurationException("Namespace " + getNamespace() +
                " cannot have multiple plugins: " +
                plugin.getName() + " and " +
                this.plugin.getName());
        }
    }

    public DataModelPluginConfiguration getPlugin() {
        return plugin;
    }
}
