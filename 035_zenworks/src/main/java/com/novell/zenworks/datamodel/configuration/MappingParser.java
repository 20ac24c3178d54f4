/*
 * Reads a Hibernate-style mapping XML resource from the classpath and turns each top-level class,
 * subclass or joined-subclass element into an ObjectDefinition that carries its attribute and
 * association definitions. buildObjectDefinitions loads and validates the document, then passes
 * each entity element to a create method; all three create methods share populateObjectDefinition
 * for naming, meta flags and child mappings. addAttributeDefinitions dispatches child elements by
 * tag to factories for properties, ids, one-to-one, many-to-one and collection mappings, and walks
 * join elements recursively into the same definition. Settings that go beyond the mapping
 * attributes come from nested meta elements, gathered into one Properties object per element.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.utils.XMLUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.hibernate.internal.util.xml.XMLHelper;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Has no fields, so one instance can parse any number of resources in turn, as main does;
 * convertType, used to map type attributes, comes from BaseMappingInfoParser.
 */
public class MappingParser extends BaseMappingInfoParser {

    /**
     * Construct an array of ObjectDefinitions from the requested resource.
     * 
     * @param resourceName The name of the resource (a .hbm.xml file). The
     *        given path should be relative within the classpath.
     * @return An array of ObjectDefinions that are parsed from the requested
     *         resource.
     */
    public ObjectDefinition[] buildObjectDefinitions(String resourceName)
        throws IOException, JDOMException, DataModelConfigurationException {
        List<ObjectDefinition> defs = new ArrayList<ObjectDefinition>();
        Document doc = buildDocument(resourceName);
        Element root = doc.getRootElement();
        // The package attribute may be absent, in which case null is passed on and short class
        // names stay unqualified.
        String pkg = root.getAttributeValue("package");
        // Only direct children of the root are examined; elements with other tags leave def null
        // and are skipped, so the result keeps the document order of the entity elements.
        for (Object o : root.getChildren()) {
            Element child = (Element) o;
            String name = child.getName();
            ObjectDefinition def = null;
            if ("class".equals(name)) {
                def = createObjectDefinition(child, pkg);
            }
            else if ("subclass".equals(name)) {
                def = createSubClassObjectDefinition(child, pkg);
            }
            else if ("joined-subclass".equals(name)) {
                def = createJoinedSubClassObjectDefinition(child, pkg);
            }
            if (def != null) {
                defs.add(def);
            }
        }
        // Returns an empty array when the root has no class, subclass or joined-subclass child.
        return defs.toArray(new ObjectDefinition[defs.size()]);
    }

    /**
     * Builds the shared fields and records the parent as the text after the last dot of the
     * extends attribute, e.g. extends "com.x.Device" gives parent "Device"; no table is read here,
     * so only a join child can set a datastore name.
     */
    private ObjectDefinition createJoinedSubClassObjectDefinition(Element element, String pkg)
        throws DataModelConfigurationException {
        ObjectDefinition def = new ObjectDefinition();
        populateObjectDefinition(def, element, pkg);
        String baseClassName = element.getAttributeValue("extends");
        int index = baseClassName.lastIndexOf('.');
        String baseShortName = (index < 0) ? baseClassName : baseClassName.substring(index + 1);
        def.setParentDefinitionName(baseShortName);
        return def;
    }

    /**
     * Same steps as the joined-subclass case: shared population, then the extends attribute
     * reduced to its short form becomes the parent definition name.
     */
    private ObjectDefinition createSubClassObjectDefinition(Element element, String pkg)
        throws DataModelConfigurationException {
        ObjectDefinition def = new ObjectDefinition();
        populateObjectDefinition(def, element, pkg);
        String baseClassName = element.getAttributeValue("extends");
        int index = baseClassName.lastIndexOf('.');
        String baseShortName = (index < 0) ? baseClassName : baseClassName.substring(index + 1);
        def.setParentDefinitionName(baseShortName);
        return def;
    }

    /**
     * Root entity: after population, the table attribute becomes the datastore name, falling back
     * to the definition's short name, e.g. no table and short name "Device" gives datastore
     * "Device".
     */
    private ObjectDefinition createObjectDefinition(Element element, String pkg)
        throws DataModelConfigurationException {
        ObjectDefinition def = new ObjectDefinition();
        populateObjectDefinition(def, element, pkg);
        String tableName = element.getAttributeValue("table");
        if (tableName == null) {
            tableName = def.getName();
        }
        // Runs after populateObjectDefinition, so it replaces any datastore name that a join child
        // set during population.
        def.setDatastoreName(tableName);
        return def;
    }

    /**
     * Fills the fields common to all three entity kinds and then the attribute definitions; every
     * definition is marked non-persistent here.
     */
    private void populateObjectDefinition(ObjectDefinition def, Element element, String pkg)
        throws DataModelConfigurationException {
        String className = element.getAttributeValue("name");

        // Pull the meta data from the element for locating the
        // uniqueName and the soap property.
        Properties props = getMetaAttributes(element);

        // A uniqueName meta entry, when present, overrides the short name derived from the class
        // name below.
        String shortName = props.getProperty("uniqueName");
        
        // Default to true.
        def.setAddSoapAny(!"false".equals(props.getProperty("soap-any")));

        // If this is a full class name, figure out what our short
        // name is. If the classname is a short name, then prepend the
        // package to create the fully qualified class name.
        int index = className.lastIndexOf('.');
        // Worked cases: name "Device" with package "com.x" gives class "com.x.Device" and short
        // name "Device"; name "a.b.Device" keeps its full name, ignores the package and gives
        // short name "Device".
        if (index < 0) {
            if (shortName == null) {
                shortName = className;
            }
            if (pkg != null) {
                className = pkg + "." + className;
            }
        }
        else {
            if (shortName == null) {
                shortName = className.substring(index + 1);
            }
        }
        def.setClassName(className);
        def.setName(shortName);
        // The abstract and soap checks ignore case, while the soap-any test above matches only
        // lowercase "false", so "FALSE" leaves soap-any on.
        def.setAbstract("true".equalsIgnoreCase(element.getAttributeValue("abstract")));
        def.setPersistent(false);
        // Class-level soap defaults to false when the meta entry is absent, unlike attribute-level
        // soap, which defaults to true.
        def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "false")));
        // extra-soap-attributes is read only at this level, so the attributes it names are added
        // once per entity and never inside joins.
        addAttributeDefinitions(def, element, props.getProperty("extra-soap-attributes"));
    }

    /**
     * Walks the element's direct children in order and adds one definition per recognised tag;
     * other tags, and properties whose type does not convert, add nothing.
     */
    private void addAttributeDefinitions(ObjectDefinition def, Element element,
                                         String extraSoapAttrProp)
        throws DataModelConfigurationException {
        for (Object o : element.getChildren()) {
            Element child = (Element) o;
            String name = child.getName();
            BaseAttributeDefinition attrDef = null;
            if (name.equals("property")) {
                attrDef = createPropertyAttributeDefinition(child);
            }
            else if (name.equals("id")) {
                // The id is built like a property and then flagged, and its name also becomes the
                // definition's id attribute name.
                attrDef = createPropertyAttributeDefinition(child);
                ((AttributeDefinition) attrDef).setIDAttribute(true);
                def.setIdAttributeName(attrDef.getName());
            }
            else if (name.equals("join")) {
                // Hibernate exposes the ability to have another table
                // added to an object and specify the columns in that
                // table for each property.
                def.setDatastoreName(child.getAttributeValue("table"));
                // The key's foreign-key attribute names the inheritance foreign key; without a key
                // child the value stays as it was.
                Element keyElem = child.getChild("key");
                if (keyElem != null) {
                    def.setInheritanceForeignKeyName(keyElem.getAttributeValue("foreign-key"));
                }
                // Recursing with null extras keeps the extra SOAP attributes from being added a
                // second time, while the join's properties land on the same definition.
                addAttributeDefinitions(def, child, null);
            }
            else if (name.equals("one-to-one")) {
                attrDef = createOneToOneAssociationDefinition(child);
            }
            else if (name.equals("many-to-one")) {
                attrDef = createManyToOneAssociationDefinition(child);
            }
            else if (name.equals("bag") || name.equals("list") || name.equals("set")
                || name.equals("array")) {
                attrDef = createListAssociationDefinition(child);
            }
            // Each new definition is linked back to its owning ObjectDefinition before it is
            // registered there.
            if (attrDef != null) {
                attrDef.setObjectDefinition(def);
                def.addAttributeDefinition(attrDef);
            }
        }
        if ((extraSoapAttrProp != null)) {
            // The value is split on commas without trimming, so "a, b" yields the names "a" and "
            // b".
            String[] attrs = extraSoapAttrProp.split(",");
            for (String attr : attrs) {
                // Each extra entry becomes a non-persistent, single-valued string attribute whose
                // SOAP name equals its name.
                AttributeDefinition attrDef = new AttributeDefinition();
                attrDef.setName(attr);
                attrDef.setSoapName(attr);
                attrDef.setPersistent(false);
                attrDef.setMultiValued(false);
                attrDef.setType(AttributeType.STRING);
                attrDef.setObjectDefinition(def);
                def.addAttributeDefinition(attrDef);
            }
        }
    }

    /**
     * Returns null when convertType gives null for the type attribute, and the caller then skips
     * the property.
     */
    private AttributeDefinition createPropertyAttributeDefinition(Element element)
        throws DataModelConfigurationException {
        AttributeDefinition def = null;
        Properties props = getMetaAttributes(element);
        String name = element.getAttributeValue("name");
        AttributeType type = convertType(element.getAttributeValue("type"));
        // If this is one of the types that we care about, go ahead and
        // populate the attribute definition.
        if (type != null) {
            def = new AttributeDefinition();
            def.setName(name);
            def.setPersistedName(name);
            // A soap-name meta entry overrides the SOAP name, which otherwise equals the property
            // name; soap defaults to true.
            def.setSoapName(props.getProperty("soap-name", name));
            def.setType(type);
            def.setMultiValued(false);
            def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));
            // Reference details are read from meta entries only when an object meta entry names
            // the referenced definition.
            String refName = props.getProperty("object");
            if (refName != null) {
                def.setReferencedObjectName(refName);
                def.setForeignKeyName(props.getProperty("foreign-key"));
                def.setIndexName(props.getProperty("index"));
                String onDelete = props.getProperty("on-delete");
                if (onDelete != null) {
                    // OnDelete.valueOf throws IllegalArgumentException when the text matches no
                    // constant name exactly, and that exception propagates out of parsing.
                    def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
                }
                // join and inverse-join values go to JoinType.parse even when the meta entry is
                // absent and the value is null.
                def.setJoin(JoinType.parse(props.getProperty("join")));
                def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
                def.setPreferredRelationship("true".equalsIgnoreCase(props
                    .getProperty("preferred")));
            }
            def.setUniqueConstraintName(element.getAttributeValue("unique-key"));
            // The column name comes from the column attribute or a nested column element and
            // defaults to the property name.
            String columnName = getColumnName(element);
            if (columnName == null) {
                columnName = name;
            }
            def.setShortDatastoreName(columnName);
        }
        return def;
    }

    /**
     * Builds a single-valued association from a one-to-one element; the class attribute is kept as
     * written, and no column, foreign key or index is read.
     */
    private AssociationDefinition createOneToOneAssociationDefinition(Element element) {
        AssociationDefinition def = null;
        Properties props = getMetaAttributes(element);
        String name = element.getAttributeValue("name");
        String className = element.getAttributeValue("class");
        def = new AssociationDefinition();
        def.setName(name);
        def.setPersistedName(name);
        def.setSoapName(props.getProperty("soap-name", name));
        def.setReferencedObjectName(className);
        def.setMultiValued(false);
        def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));
        String onDelete = props.getProperty("on-delete");
        if (onDelete != null) {
            def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
        }
        def.setJoin(JoinType.parse(props.getProperty("join")));
        def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
        def.setPreferredRelationship("true".equalsIgnoreCase(props.getProperty("preferred")));
        return def;
    }

    /**
     * Like one-to-one, but marked many, with its column as the short datastore name and its
     * foreign-key, unique-key and index taken from element attributes rather than from meta
     * entries.
     */
    private AssociationDefinition createManyToOneAssociationDefinition(Element element)
        throws DataModelConfigurationException {
        AssociationDefinition def = null;
        Properties props = getMetaAttributes(element);
        String name = element.getAttributeValue("name");
        String className = element.getAttributeValue("class");
        String column = getColumnName(element);
        def = new AssociationDefinition();
        def.setName(name);
        def.setPersistedName(name);
        // E.g. name "owner" with no column gives the short datastore name "owner".
        def.setShortDatastoreName((column == null) ? name : column);
        def.setSoapName(props.getProperty("soap-name", name));
        def.setReferencedObjectName(className);
        def.setMultiValued(false);
        def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));
        def.setMany(true);
        def.setForeignKeyName(element.getAttributeValue("foreign-key"));
        // drop-foreign-key can only switch the flag on; any other value leaves the definition's
        // default untouched.
        if ("true".equalsIgnoreCase(props.getProperty("drop-foreign-key"))) {
            def.setDropForeignKey(true);
        }
        def.setUniqueConstraintName(element.getAttributeValue("unique-key"));
        String onDelete = props.getProperty("on-delete");
        if (onDelete != null) {
            def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
        }
        def.setJoin(JoinType.parse(props.getProperty("join")));
        def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
        def.setPreferredRelationship("true".equalsIgnoreCase(props.getProperty("preferred")));

        // Check for the index and set it if not null.
        if (element.getAttributeValue("index") != null) {
            def.setIndexName(element.getAttributeValue("index"));
        }
        return def;
    }

    /**
     * Handles bag, list, set and array; returns null when the key has no column or when no
     * one-to-many, many-to-many or element child exists.
     */
    private BaseAttributeDefinition createListAssociationDefinition(Element element)
        throws DataModelConfigurationException {
        BaseAttributeDefinition def = null;
        Properties props = getMetaAttributes(element);
        String name = element.getAttributeValue("name");
        Element keyElem = element.getChild("key");
        // The key's column becomes the collection's key name and decides whether any definition is
        // built.
        String key = getColumnName(keyElem);
        if (key != null) {
            // Nullable is the inverse of not-null, which defaults to false, so a key without
            // not-null is nullable.
            boolean nullable = !XMLUtil.getAttributeBoolean(keyElem, "not-null", false);
            Element child = null;
            boolean isElement = false;
            // Lookup order is one-to-many, then many-to-many, then element; only the last path
            // marks the item as a simple value.
            child = element.getChild("one-to-many");
            if (child == null) {
                child = element.getChild("many-to-many");
            }
            if (child == null) {
                child = element.getChild("element");
                isElement = true;
            }
            if (child != null) {
                // If this is an element, then this is a simple
                // (attribute) list item.
                if (isElement) {
                    def = new AttributeDefinition();
                }
                else {
                    def = new AssociationDefinition();
                    String className = child.getAttributeValue("class");
                    int index = className.lastIndexOf('.');
                    // The referenced name is shortened, e.g. class "com.x.Disk" becomes "Disk".
                    String shortName = (index < 0) ? className : className.substring(index + 1);
                    ((AssociationDefinition) def).setReferencedObjectName(shortName);
                }
                // array matches none of these branches, so an array mapping gets no list type.
                String listType = element.getName();
                if (listType.equals("list")) {
                    def.setListType(BaseAttributeDefinition.ListType.list);
                }
                else if (listType.equals("bag")) {
                    def.setListType(BaseAttributeDefinition.ListType.bag);
                }
                else if (listType.equals("set")) {
                    def.setListType(BaseAttributeDefinition.ListType.set);
                }
                def.setForeignKeyName(keyElem.getAttributeValue("foreign-key"));
                def.setForeignKeyNullable(nullable);
                if ("true".equalsIgnoreCase(props.getProperty("drop-foreign-key"))) {
                    def.setDropForeignKey(true);
                }
                def.setUniqueConstraintName(element.getAttributeValue("unique-key"));
                String onDelete = props.getProperty("on-delete");
                if (onDelete != null) {
                    def.setOnDelete(BaseAttributeDefinition.OnDelete.valueOf(onDelete));
                }
                def.setKeyName(key);
                def.setName(name);
                def.setPersistedName(name);
                def.setSoapName(props.getProperty("soap-name", name));
                // Collections are always multi-valued, whichever child type was found.
                def.setMultiValued(true);
                def.setSoap("true".equalsIgnoreCase(props.getProperty("soap", "true")));

                if (isElement) {
                    // For element collections the key column serves as the short datastore name.
                    // The type is read from the nested element child, and the table is
                    // recorded only when that type converts.
                    def.setShortDatastoreName(key);
                    AttributeType type = convertType(child.getAttributeValue("type"));
                    if (type != null) {
                        ((AttributeDefinition) def).setType(type);
                        def.setLongDatastoreName(element.getAttributeValue("table"));
                    }
                }

                def.setJoin(JoinType.parse(props.getProperty("join")));
                def.setInverseJoin(JoinType.parse(props.getProperty("inverse-join")));
                def.setPreferredRelationship("true".equalsIgnoreCase(props
                    .getProperty("preferred")));
            }
        }
        return def;
    }

    /**
     * Prefers the column attribute, then the name of a nested column child, and returns null when
     * neither exists.
     */
    private String getColumnName(Element element) {
        String column = element.getAttributeValue("column");
        if (column == null) {
            element = element.getChild("column");
            if (element != null) {
                column = element.getAttributeValue("name");
            }
        }
        return column;
    }

    /**
     * Resolves the resource through this class's loader, so the path is relative to the classpath
     * root; if it is not found, FileNotFoundException is thrown.
     */
    private Document buildDocument(String resourceName) throws IOException, JDOMException {
        ClassLoader cl = getClass().getClassLoader();
        URL url = cl.getResource(resourceName);
        if (url == null) {
            throw new FileNotFoundException(resourceName);
        }

        SAXBuilder builder = XMLUtil.getBuilder();
        // Validation needs the mapping DTD, and Hibernate's default DTD resolver supplies it for
        // the document's DOCTYPE.
        builder.setValidation(true);
        builder.setEntityResolver(XMLHelper.DEFAULT_DTD_RESOLVER);
        InputStream is = url.openStream();
        try {
            return builder.build(is);
        }
        finally {
            // Close failures are swallowed so they cannot replace the parsed document or an
            // exception thrown by build.
            try {
                is.close();
            }
            catch (IOException e) {
                // Ignore.
            }
        }
    }

    /**
     * Collects direct meta children into properties keyed by each child's attribute attribute,
     * with the element text as the value; a repeated key keeps the last entry.
     */
    private Properties getMetaAttributes(Element element) {
        Properties props = new Properties();
        List l = element.getChildren("meta");
        for (Object o : l) {
            Element child = (Element) o;
            props.setProperty(child.getAttributeValue("attribute"), child.getText());
        }
        return props;
    }

    /**
     * Parses each listed resource in turn and prints how many definitions it produced; the catch
     * sits outside the loop, so the first failure stops the run.
     */
    public static void main(String[] args) {
        String[] files = new String[] {
            "hibernate/discovery/ManageableDevice.hbm.xml",
            "hibernate/discovery/ManageableDeviceCPU.hbm.xml",
            "hibernate/discovery/ManageableDeviceDisk.hbm.xml",
            "hibernate/discovery/ManageableDeviceNetworkAdapter.hbm.xml",
            "hibernate/discovery/ManageableDeviceOSType.hbm.xml",
            "hibernate/discovery/ManageableDeviceOSSuite.hbm.xml",
            "hibernate/discovery/ManageableDeviceOSVersion.hbm.xml",
            "hibernate/discovery/NetworkDevice_Bridge.hbm.xml",
            "hibernate/discovery/NetworkDevice_CDRomServer.hbm.xml",
            "hibernate/discovery/NetworkDevice_CopierScanner.hbm.xml",
            "hibernate/discovery/NetworkDevice_Fax.hbm.xml",
            "hibernate/discovery/NetworkDevice_Firewall.hbm.xml",
            "hibernate/discovery/NetworkDevice_Hub.hbm.xml",
            "hibernate/discovery/NetworkDevice_IPTelephony.hbm.xml",
            "hibernate/discovery/NetworkDevice_Linux.hbm.xml",
            "hibernate/discovery/NetworkDevice_Macintosh.hbm.xml",
            "hibernate/discovery/NetworkDevice_MainframeServer.hbm.xml",
            "hibernate/discovery/NetworkDevice_MidrangeServer.hbm.xml",
            "hibernate/discovery/NetworkDevice_Multiplexer.hbm.xml",
            "hibernate/discovery/NetworkDevice_Netware.hbm.xml",
            "hibernate/discovery/NetworkDevice_Printer.hbm.xml",
            "hibernate/discovery/NetworkDevice_PrintServer.hbm.xml",
            "hibernate/discovery/NetworkDevice_RemoteAccessDevice.hbm.xml",
            "hibernate/discovery/NetworkDevice_Router.hbm.xml",
            "hibernate/discovery/NetworkDevice_StorageDevice.hbm.xml",
            "hibernate/discovery/NetworkDevice_Switch.hbm.xml",
            "hibernate/discovery/NetworkDevice_TerminalServer.hbm.xml",
            "hibernate/discovery/NetworkDevice_ThinClient.hbm.xml",
            "hibernate/discovery/NetworkDevice_UnknownNOSNMP.hbm.xml",
            "hibernate/discovery/NetworkDevice_UnknownSNMP.hbm.xml",
            "hibernate/discovery/NetworkDevice_Unix.hbm.xml",
            "hibernate/discovery/NetworkDevice_UPS.hbm.xml",
            "hibernate/discovery/NetworkDevice_Windows.hbm.xml",
            "hibernate/discovery/NetworkDevice_Wireless.hbm.xml",
            "hibernate/discovery/NetworkDeviceBase.hbm.xml",
            "hibernate/discovery/NetworkDeviceCommInterface.hbm.xml",
            "hibernate/discovery/NetworkDeviceExtended.hbm.xml",
            "hibernate/discovery/NetworkPrinterAlert.hbm.xml",
            "hibernate/discovery/NetworkPrinterConsumable.hbm.xml"
        };
        try {
            MappingParser parser = new MappingParser();
            for (String resource : files) {
                ObjectDefinition[] defs = parser.buildObjectDefinitions(resource);
                System.out.println(defs.length);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
