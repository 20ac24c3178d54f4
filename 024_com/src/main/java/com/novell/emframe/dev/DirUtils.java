package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.ns.nds.jclient.BrowserObjectEntryEnumerationImpl;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.IndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VirtualObjectEntryEnumeration;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.fw.util.Loader;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class DirUtils  {

    final char REPLACE_CHAR = '_';
    /**
     * The modifier on this line applies to availableImages below, so one image table is shared by
     * every DirUtils and is filled by the static populateAvailableImages.
     */
    static

    Hashtable availableImages = new Hashtable();
    
    PluginContext m_context;
    NDSNamespace m_ns;
    ObjectEntry treeOE;
    NDSSchemaDefinition m_ndsSchemaDef;
    String[] sortedClassArray = null;
    String[] sortedAttrArray = null;
    Map realNamesMap;
    Map superClassMap;
    Map subClassMap;

    MappingObject ldapMappingObject;

    String[] containerTypes;
    String[] selectableContainerTypes;
    Hashtable containerTypesHash;
	HashSet auxClassSet;

    
    public DirUtils() {	}

    
    /**
     * Memo table for getSafeName, keyed by the original name. It is never cleared and grows with
     * each distinct name.
     */
    Hashtable okTypeNames = new Hashtable();

    public static String getObjectTypeResourceFile(String objectTypeName) {
	return GlobalRegistry.getObjectTypeResourceFile(objectTypeName);
    }

    public static String getAttributeResourceFile(String attributeName) {
	return GlobalRegistry.getAttributeResourceFile(attributeName);
    }

    /**
     * The folder is the parent of webappHome, then the Templates.Images.url property, then "/dir".
     * It must exist, since File.list returns null otherwise. Lowercase file names are mapped to
     * the real names.
     */
    public static void populateAvailableImages(Properties configProps, File webappHome) {
	File imageHome = new File(webappHome.getParent() +
				  configProps.getProperty("Templates.Images.url") +
				  "/" + "dir");
	String[] images = imageHome.list();
	for (int i=0;i<images.length;i++) {
	    availableImages.put(images[i].toLowerCase(), images[i]);
	}
    }
    
    /**
     * should be called once to populate internal container types array
     *
     */
    void populateContainerTypes() {
        
        // Needs m_ndsSchemaDef from init. Only effective container classes are kept. The hash is
        // keyed by lowercase name so that isContainer ignores case.
        Vector v = new Vector();
        ClassDefinition[] classes = m_ndsSchemaDef.getClassDefinitions();

        for (int i=0; i<classes.length;i++) {
            if (classes[i].isContainer() && classes[i].isEffective()) {
                String className = classes[i].getName();
                v.addElement(className);
                containerTypesHash.put(className.toLowerCase(), className);
            }
        }
        containerTypes  = new String[v.size()];
        v.copyInto(containerTypes);
    }
    
    /**
     * Gets an array of container class names. Call once during runtime
     * and keep calling the returned array instead (for performance)
     *
     * @return array of strings of container class names
     */
    public String[] getContainerTypes() {
        
        if(containerTypes == null) {
            populateContainerTypes();
        }

        return containerTypes;
    }
    
    /** get an array of container class names, excluding the Top class.
	The returned array can be used to populate windows like create container,
	create alias in a certain container.
	
	@return array of string of container class names. returns only effective
	container classes.
	
    */
    public String[] getSelectableContainerTypes() {
        
        // Built on the first call and reused for the life of the instance. "Top" is left out
        // whatever its case.
        if (selectableContainerTypes == null) {
            Vector v = new Vector();
            ClassDefinition[] classes = m_ndsSchemaDef.getClassDefinitions();

            for (int i=0; i<classes.length;i++) {
                if (classes[i].isContainer() && classes[i].isEffective()) {
                    String className = classes[i].getName();
                    if (!className.equalsIgnoreCase("Top"))
                        v.addElement(className);
                }
            }
            selectableContainerTypes  = new String[v.size()];
            v.copyInto(selectableContainerTypes);
        }
        return selectableContainerTypes;
    }

    /**
     * checks whether a object type name is that of a container.
     *
     * @param objectType is valid object type name
     *
     * @return true if the type is a container class
     */
    public boolean isContainer(String objectType) {
        // containerTypes, not the hash, signals whether the table was built. objectType must not
        // be null.
        if (containerTypes == null) {
            populateContainerTypes();
        }

        return containerTypesHash.get(objectType.toLowerCase()) != null;
    }
    
    /**
     * Looks up "ObjectType." plus the safe name, so "Organizational Unit" gives
     * "ObjectType.Organizational_Unit". The type's own resource file is used, or FwResources when
     * it has none. The raw name is returned when no translation exists.
     */
    public String getObjectTypeDisplayName(String objectTypeName, PluginContext context) {

	/* Find what resource file manages the object type */
	String resourceFile = getObjectTypeResourceFile(objectTypeName);
	
	/* Object type names use underscore in place of most non-ascii or non
	 * alphanumerics.
	 */
        String okName = getSafeName(objectTypeName);
	
	/* and now form a manageable resource name corresponding to the
	 * object type
	 */
        String otn = "ObjectType." + okName;

	if (resourceFile == null)
	    resourceFile = "FwResources";

        String translatedString = eMFrameUtils.getLocalizedString(resourceFile, otn, context);

        if (translatedString == null) {
            return objectTypeName;
        }

        return translatedString;
    }

    /**
     * The key is "Attribute." plus the safe name, so "Given Name" gives "Attribute.Given_Name".
     * The raw name is returned when neither file has it.
     */
    public String getAttributeDisplayName(String attributeName, PluginContext context) {

	String an = "Attribute." + getSafeName(attributeName);
	
	/* Framework stored translations are looked up before the
	 * attribute's own resource file.
	 */
	String translatedString = eMFrameUtils.getLocalizedString("FwResources", an, context);
	if (translatedString == null) {
	    String resourceFile = getAttributeResourceFile(attributeName);
	    if (resourceFile != null) {
		translatedString = eMFrameUtils.getLocalizedString(resourceFile, an, context);
	    }
	}
        if ( translatedString == null) {
            return attributeName;
        } else
	    return translatedString;
    }


    /** Given an object entry return the icon name of its type.

	@param oe	ObjectEntry to find icon for.

	@return		IconName.
    */
    public String getObjectEntryImageName(ObjectEntry oe) {
	ObjectType ot = oe.getObjectType();
	String typeName = ot.getName();

	return getObjectTypeImageName(typeName);
    }

    /**
     * "Organizational Unit" becomes "Organizational_Unit.gif" and is looked up in lowercase, so
     * the file's spelling on disk is returned. The default name is returned without checking that
     * such a file exists.
     */
    public String getObjectTypeImageName(String typeName) {
	
	String imageName = getSafeName(typeName);
	imageName = imageName + ".gif";	// Get the icon file name.

	// If the icon file name is not found, use the default icon.
	imageName = (String) availableImages.get(imageName.toLowerCase());
	if (imageName == null)
	    imageName = "UnknownDSObject.gif";

	return imageName;
    }
	
    /**
     * Every character that is not a Unicode letter or digit becomes '_', and a leading digit gets
     * '_' in front, so "2nd-Class Name" gives "_2nd_Class_Name". Results are memoized per
     * instance. A null name returns null after the assertion. The name must not be empty, because
     * its first character is read.
     */
    public String getSafeName(String typeName) {
	D.assrt(typeName != null);
	if (typeName == null)
	    return null;

	/* First lookup this table */
	String okName = (String) okTypeNames.get(typeName);

	if (okName != null) {
	    return okName;
	}
	
        int typeNameLength = typeName.length();

        // Create a StringBuffer for the result
        StringBuffer buf = new StringBuffer(typeNameLength);

        int i=0;
        while (i < typeNameLength) {
            char c = typeName.charAt(i);
            if (Character.isLetterOrDigit(c))
                buf.append(c);
            else
                buf.append(REPLACE_CHAR);
            i++;
        }

	if (Character.isDigit(buf.charAt(0)))
	    buf.insert(0, REPLACE_CHAR);

	okName = buf.toString();
	okTypeNames.put(typeName, okName);
	return okName;
    }
    
    /**
     * readAttributeXML - reads a attribute value and returns it as string.
     *
     * <code>readAttributeXML()</code> This is a method for returning a
     * attribute value as a string.
     * Syntax specific readString methods that are implemented in various
     * handler classes will be called to read the value and return it as
     * a string.
     *
     * @param context PluginContext needed to load various apis.
     * @param theObj NSObject for the object whose attribute is to be read.
     * @param attrName is the name of the attribute whose value is to be returned.
     * @return String with value of the attribute name
     * @exception eDirAccessServiceException thrown when api request is not
     * successfully completed.
     */
    public static String readAttributeXML(PluginContext context,
                                          Object theObj,
                                          String attrName ) 
        throws eDirAccessServiceException {
        
        // An attribute-specific handler is tried first and, if found, is used even when the object
        // lacks the attribute. Only in the syntax fallback is an absent attribute answered with
        // "". theObj must be a MOOManager or an NSObject.
        DataHandler theHandler = Loader.getAttributeHandler( attrName, true );
        if ( theHandler == null ) {
            // find the handler for the syntax;
            String syntaxName = null;
            if( theObj instanceof MOOManager ) {
                ObjectOperation oo = 
                    ((MOOManager)theObj).getObjectOperation( attrName );
                if ( oo == null ) {
                    return "";
                }
                syntaxName = oo.getAttributeDefinition().getSyntax().getName();
            } else  {
                ObjectAttribute oa =
                    ((NSObject)theObj).getAttribute( attrName );
                if ( oa ==  null ) {
                    return "";
                }
                syntaxName = oa.getAttributeDefinition().getSyntax().getName();
            }
            theHandler = Loader.getSyntaxHandler( syntaxName, true );
        }
        if ( theHandler != null ) {
            return theHandler.getString( theObj, attrName );
        } else {
            D.out("DataHandler for " + attrName + " not found.");
            throw new eDirAccessServiceException("DefaultSyntaxHandler Missing",
                                                 "DataHandler is not available");
        }
    }
    
    /**
     * writeAttributeXML - read the attribute xml and write to the dir.
     *
     * @param context PluginContext needed to load various apis.
     * @param theObj NSObject for the object whose attribute is to be written to.
     * @param attrName is the name of the attribute whose value is to be changed.
     * @param value is a string with the new encoded value.
     * @exception eDirAccessServiceException thrown when the write is not
     * successfully completed.
     *
     */
    public static void writeAttributeXML( PluginContext context,
                                          Object theObj,
                                          String attrName,
                                          String value )
        throws eDirAccessServiceException {

        // find the handler for the syntax;
        String syntaxName = null;
        // The syntax comes from the schema, not from the object, so an attribute the object does
        // not hold yet can still be written. An attribute unknown to the schema fails here, even
        // when an attribute-specific handler exists.
        ObjectEntry oe = null;
        if( theObj instanceof MOOManager ) {
            oe = ((MOOManager)theObj).getTreeObjectEntry();
        } else  {
            oe = ((NSObject)theObj).getObjectEntry();
        }

        NDSNamespace ns;
        NDSAttributeDefinition ad;
        try {
            ns = (NDSNamespace) oe.getNamespace();
            ad = (NDSAttributeDefinition)
                ((AdminNamespace) ns).getAttributeDefinition(oe, attrName);
            syntaxName = ad.getSyntax().getName();
        }
        catch (SPIException spie) {
            /*  Throw a generic exception now. We need to set the minimal
                consistency rules right now. Later when this can be improved
                we just need to modify this to throw a more appropriate
                exception.
            */
            throw new eDirAccessServiceException("eDir Access Service Error",
                "Attribute " + attrName + " not found in the schema.");
        }
        catch (NamespaceException namee) {
            throw new eDirAccessServiceException("eDir Access Service Error",
                "Attribute " + attrName + " not found in the schema.");
        }
        catch (Exception e) {
            /* for the moment lets throw a generic exception. we would like
               to improve this later.
            */
            throw new eDirAccessServiceException("eDir Access Service Error",
                "Attribute " + attrName + " not found in the schema.");
        }

        /*  Ok if we got this far we got ourselves a good attribute, lets chug
            on with the rest of the logic.
        */
        DataHandler theHandler = getHandler( attrName, syntaxName, true );
        
        if ( theHandler != null ) {
            theHandler.setString( theObj, attrName, value );
        } else {
            throw new eDirAccessServiceException("eDir Access Service Error",
                "Couldn't find a Attribute or Syntax handler for " + attrName);
        }
    }
    
    /**
     * The cache flag applies only to the attribute lookup; syntax handlers are always looked up
     * with caching.
     */
    private static DataHandler getHandler( String attrName,
                                           String syntaxName,
                                           boolean cache ) {
        DataHandler theHandler = Loader.getAttributeHandler( attrName, cache );
        if ( theHandler == null ) {
            // just use the syntax;
            theHandler = Loader.getSyntaxHandler( syntaxName, true );
        }
        return theHandler;
    }
    
    /**
     * Uses the context to initialize the namespace objects
     *
     * @param context the current context
     */
    public void init(PluginContext context) {
	// The broker must hold an ObjectEntry under "NDSNamespace". Every schema-dependent method
	// needs init to have run first.
	m_context = context;
	AuthenticationBroker broker = context.getAuthenticationBroker();
	treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
	m_ns = (NDSNamespace)treeOE.getNamespace();
        
        resetInternalSchemaCache();
    }

    /**
     * Rebuilds the schema-derived fields. The sorted arrays must be filled before
     * buildAttrNameTable and createMappingObject run, because both read them. m_context must
     * already be set by init. selectableContainerTypes is not cleared here.
     */
    public void resetInternalSchemaCache()
    {
        /**
         * Initialize variables and populate cache
         **/
        m_ndsSchemaDef = null;
        sortedClassArray = null;
        sortedAttrArray = null;
        realNamesMap = new HashMap();
        superClassMap = new HashMap();
        subClassMap = new HashMap();
        ldapMappingObject = null;
        containerTypes = null;
        containerTypesHash = new Hashtable();
	auxClassSet = new HashSet(); 

        try {
            m_ndsSchemaDef =
                    (NDSSchemaDefinition)((AdminNamespace)m_ns).getSchemaDefinition(treeOE);

            ClassDefinition[] m_classes = m_ndsSchemaDef.getClassDefinitions();
            ArrayList classList = new ArrayList();
            
            for(int i=0; i<m_classes.length; i++){
                classList.add(m_classes[i].getName());
		// Auxiliary names are stored as written, and isAuxClass matches them case-sensitively.
		if (m_classes[i].isAuxiliary()) {
		    auxClassSet.add(m_classes[i].getName());
		}
            }
            
            //sort the names with a localizable collation
            Locale locale = m_context.getBrowserLocale().getLocale();
            Collator collator = Collator.getInstance(locale);
            Collections.sort(classList, collator);
            sortedClassArray = (String[])classList.toArray(new String[classList.size()]);
            
            AttributeDefinition[] m_attrs = m_ndsSchemaDef.getAttributeDefinitions();
            ArrayList attrList = new ArrayList();
            for(int i=0; i<m_attrs.length; i++){
                attrList.add(m_attrs[i].getName());
            }
            
            Collections.sort(attrList, collator);
            sortedAttrArray = (String[])attrList.toArray(new String[attrList.size()]);
            
            
	} catch(SPIException e){
	    D.out(e);
	    if (sortedClassArray == null)
		sortedClassArray = new String[0];
	    if (sortedAttrArray == null)
		sortedAttrArray = new String[0];
	}
        
        buildAttrNameTable();
        
        //Create MappingObject
        if( m_ns instanceof NDSNamespaceImpl ) {
            createMappingObject( (NDSNamespaceImpl)m_ns, treeOE );
        }
    } // resetInternalSchemaCache()
    
    /**
     * returns class names list from the schema, sorted according to
     * the language rules.
     *
     * @return array of schema class names
     */
    public String[] getSortedClasses() {
        // Returns the cached array itself, so a change made by one caller is seen by every later
        // caller.
        return sortedClassArray;
    }
    
    public String[] getSortedAttrs() {
        return sortedAttrArray;
    }
    
    /**
     * return a list of names of all the super classes of the given class.
     *
     * @return list of class names
     */
    public String[] getSuperClasses( String strName ) throws NamespaceException {

        // Lookups use the exact name. A class with no superclasses yields null, and that result is
        // not cached, so each such call asks the schema again. Each call returns a new array built
        // from the cached list.
        if( superClassMap.containsKey( strName ) ) {
            List l = (List)superClassMap.get( strName );
            Iterator iter = l.iterator();
            return (String[])l.toArray( new String[0] );
        }
	ClassDefinition[] superClasses = 
            m_ndsSchemaDef.getSuperClasses( strName );

        if( superClasses.length > 0 ) {
            List cleanClasses = FindDup( superClasses );
            superClassMap.put( strName, cleanClasses );
            return (String[])cleanClasses.toArray( new String[0] );
        }
        return null;
    }
    
    /**
     * return a list of names of all the sub classes of the given class.
     *
     * @return list of class names
     */
    public String[] getSubClasses( String strName ) {

        // Same rules as getSuperClasses: exact names, null when there are none, and null results
        // not cached.
        if( subClassMap.containsKey( strName ) ) {
            List l = (List)subClassMap.get( strName );
            return (String[])l.toArray( new String[0] );
        }
	ClassDefinition[] subClasses = 
            m_ndsSchemaDef.getSubClasses( strName );

        if( subClasses.length > 0 ) {
            List cleanClasses = FindDup( subClasses );
            subClassMap.put( strName, cleanClasses );
            return (String[])cleanClasses.toArray( new String[0] );
        }
        return null;
    }
    
    /**
     * return a the real name for a given safe name
     *
     * @return string name
     */
    public String getRealName( String strSafeName ) {
        // Reverses getSafeName for schema class and attribute names. Returns null for any other
        // name.
        return (String)realNamesMap.get( strSafeName );
    }
     
    /**
     * returns a MappingObject into the schema.
     *
     * @return MappingObject
     */
    public MappingObject getMappingObject () {
        return ldapMappingObject;
    }
    
    /**
     * Class names are put after attribute names, so when a class and an attribute give the same
     * safe name the class wins. Names that differ only in replaced characters, such as "A-B" and
     * "A B", share one key, and the later one in sort order wins.
     */
    private void buildAttrNameTable() {
	
	for(int x=0; x<sortedAttrArray.length;x++){
	    String safeAttrName = getSafeName(sortedAttrArray[x]);
	    realNamesMap.put(safeAttrName,sortedAttrArray[x]);
	}
	
	for(int z=0; z<sortedClassArray.length;z++){
	    String safeClassName = getSafeName(sortedClassArray[z]);
	    realNamesMap.put(safeClassName,sortedClassArray[z]);
	}
	
    }
	
    /**
     * Keeps each name once, at the place of its last occurrence, so [Top, A, Top, B] gives [A,
     * Top, B]. The array must hold at least one element; both callers check the length first.
     */
    private List FindDup( Object[] array ) {
	List tempList = new LinkedList();
        tempList.add( array[0].toString() );
	for( int i=1; i<array.length; i++ ) {
	    // drop an earlier occurrence of the object, if any
	    tempList.remove( array[i].toString() );
	    
	    // add object to end of list
	    tempList.add( array[i].toString() );
	}
	return tempList;
    }
    
    /*   write a helper function that will convert xml into jdmf objects
	 that are required for running in the core code.
    */
    public void addASXMLFilterInfoToRM( NDSFilterResultModifier rm, String filterXML, TaskContext context){

        // Defined localized string
        String TYPES = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.types", context);
        String GROUP = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.group", context);
        String GROUP_OP = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.grpLop", context);
        String ROW = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.row", context);
        String ROW_OP = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.rowLop", context);
        String ATTRIB = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.attrib", context);
        String OP = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.op", context);
        String VALUE = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.value", context);
        
        try {
            // Build JDom of filterXML
            SAXBuilder saxBuilder = new SAXBuilder(false);
            // do not resolve external entities
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Reader r = new StringReader(filterXML);
            Document document = saxBuilder.build(r);
            
            if (rm == null) {
                // No need to add any info into rm
                return;
            }

            /*  <as xml>
                    <types>[list of comma separated object classes]</types>
                    <group> (each one of these elements in a group)
                        <grpLop>[AND|OR]</grpLop>
                        <row> (each one of these elements in the row)
                            <rowLop>[AND|OR]</rowLop>
                            <attrib>[attr token]</attrib>
                            <op>[operation non-localized]</op>
                            <value>[value to search for]</value>
                        </row>
                    </group>
                </as>
            */

            //Get base element of xml
            Element root = document.getRootElement();

            // Get object classes to search
            String typeName = root.getChildTextTrim(TYPES);
            FilterResultModifier.Filter filter = new FilterResultModifier.Filter(typeName);

            List rootChildren = root.getChildren(GROUP);
            Iterator rootIterator = rootChildren.iterator();
            
            SelectionCriterion selectionCriterion = new SelectionCriterion();
            
            // iterate through a group
            while (rootIterator.hasNext()) {
                
                Element groupElement = (Element)rootIterator.next();
                
                // Every group needs a grpLop element and every row an op and a rowLop. A missing
                // one yields null, translateOp throws on it, and the catch below drops the whole
                // filter.
                Group group = new Group(groupElement.getChildTextTrim(GROUP_OP));

                List groupChildrenRows = groupElement.getChildren(ROW);
                Iterator groupIteratorRows = groupChildrenRows.iterator();

                // iterate through a row
                while (groupIteratorRows.hasNext()) {
                    Element rowElement = (Element)groupIteratorRows.next();

                    Row row = new Row(rowElement.getChildTextTrim(ATTRIB),
                                      rowElement.getChildTextTrim(OP),
                                      rowElement.getChildTextTrim(VALUE),
                                      rowElement.getChildTextTrim(ROW_OP));
                    group.addRow(row);
                }

                selectionCriterion.addGroup(group);
            }
            
            FilterResultModifier.FilterItemGroup filterItem = null;
            
            // Build jdmf objects
            for (int i=0; i < selectionCriterion.getGroups().size(); i++){
                Group group = (Group)selectionCriterion.getGroups().elementAt(i);
                
                // Each group becomes one FilterItemGroup. Each row's rowLop and the group's grpLop
                // are translated to the operator paired with that item.
                filterItem = new FilterResultModifier.FilterItemGroup();
                
                for (int j=0; j < group.getRows().size(); j++){
                    Row row = (Row)group.getRows().elementAt(j);
                    filterItem.addFilterItem(row.getAttribute(), translateOp(row.getOperation()), row.getCriteria(), translateOp(row.getRowOp()));
                }
                filter.addFilterItemGroupPair(filterItem, translateOp(group.getOperator()));
            }
            
            rm.addFilter(filter);

        } catch (Exception e) {
            D.out(e);
        }
    }
    
    /*
     *  <op> translation
     */
    private String translateOp( String op ) {
        if ( op.equals( "is equal" ) ||
             op.equals(  "is"  ) ) {
            return FilterResultModifier.EQUAL;
        }

        if ( op.equals( "is not equal" ) ||
             op.equals( "is not" ) ) {
            return FilterResultModifier.NOT_EQUAL;
        }
        
        if ( op.equals( "is before" ) ||
             op.equals( "is less (equal)" ) ) {
            return FilterResultModifier.LESS_OR_EQUAL;
        }
        
        if ( op.equals( "is after" ) ||
             op.equals( "is greater (equal)" ) ) {
            return FilterResultModifier.GREATER_OR_EQUAL;
        }
        
        if ( op.equals( "is near" ) ) {
            // The approximate-match operator is returned as a literal.
            return "~=";
        }
        if ( op.equals( "and" ) ) {
            return FilterResultModifier.AND;
        } else if ( op.equals( "or" ) ) {
            return FilterResultModifier.OR;
        }
        return "";
    } // translateOp

    
    /*
     *  Helpers for building the selectionCriterion
     */
    
    private class SelectionCriterion {
        private Vector groups;
    
        SelectionCriterion(){
            groups = new Vector();
        }

        void addGroup( Group group) {
            groups.addElement(group);
        }

        Vector getGroups() {
            return groups;
        }
    }
    
    private class Group {
        private Vector rows;
        private String group_op;

        Group(String group_op) {
            this.group_op = group_op;
            rows = new Vector();
        }

        void addRow(Row row) {
            rows.addElement(row);
        }

        Vector getRows() {
            return rows;
        }

        String getOperator() {
            return group_op;
        }
    }
    
    private class Row {

        private String attribute;
        private String operation;
        private String criteria;
        private String row_op;

        Row(String attribute, String operation, String criteria, String row_op) {
            this.attribute = attribute;
            this.operation = operation;            
            this.criteria = criteria;
            this.row_op = row_op;
        }

        String getAttribute() {
            return attribute;
        }

        String getOperation() {
            return operation;
        }

        String getCriteria() {
            return criteria;
        }

        String getRowOp() {
            return row_op;
        }
    }
    
    /**
     * Creates userStr under parentEntry with one value each for Surname, Object Class and CN. The
     * CN value is userStr, so the naming value and the entry name always agree.
     */
    public static NSObject createUser(String className, ObjectEntry parentEntry, String userStr, String surname)
        throws NamespaceException, SPIException, SnapinVetoException{

        NDSNamespace ns = (NDSNamespace)parentEntry.getObjectType().getNamespace();
        NDSSchemaDefinition schema =
            (NDSSchemaDefinition)((AdminNamespace)ns).getSchemaDefinition(parentEntry);

        StringValue surNameVal  = new StringValue(NDSSyntax.SYN_CI_STRING,surname);
        StringValue objClassVal = new StringValue(NDSSyntax.SYN_CLASS_NAME,className);
        StringValue cnVal       = new StringValue(NDSSyntax.SYN_CI_STRING,userStr);

        ValueComponent[] surNameVals  = new ValueComponent[1];
        ValueComponent[] objClassVals = new ValueComponent[1];
        ValueComponent[] cnVals       = new ValueComponent[1];

        surNameVals[0]  = surNameVal;
        objClassVals[0] = objClassVal;
        cnVals[0]       = cnVal;

        NDSObjectAttribute surNameAttr = new NDSObjectAttribute(
            (NDSAttributeDefinition)schema.getAttributeDefinition("Surname"),
             surNameVals);

        NDSObjectAttribute objClassAttr = new NDSObjectAttribute(
            (NDSAttributeDefinition)schema.getAttributeDefinition("Object Class"),
            objClassVals);

        NDSObjectAttribute cnAttr = new NDSObjectAttribute(
            (NDSAttributeDefinition)schema.getAttributeDefinition("CN"),
            cnVals);

        Vector attrVec = new Vector();
        attrVec.addElement(surNameAttr);
        attrVec.addElement(objClassAttr);
        attrVec.addElement(cnAttr);

        NDSClassDefinition classDef =
            (NDSClassDefinition)schema.getClassDefinition(className);

	ObjectEntry newObjEntry = null;
	newObjEntry = ((AdminNamespace)ns).createObjectEntry(parentEntry, userStr, className);
        NSObject nsObject = ((AdminNamespace)ns).createNSObject(newObjEntry, attrVec);
        ((AdminNamespace)ns).create(nsObject);
        ((AuthenticationNamespace)ns).setPassword(newObjEntry, "");

        return nsObject;
    }

    /**
     * namingAttr receives objectName as a case-ignore string, whatever that attribute's syntax is,
     * and it must exist in the schema.
     */
    public static NSObject createObject(ObjectEntry parentEntry, String objectName, String className, String namingAttr)
        throws NamespaceException, SPIException, SnapinVetoException{

        NDSNamespace ns = (NDSNamespace)parentEntry.getObjectType().getNamespace();
        NDSSchemaDefinition schema =
            (NDSSchemaDefinition)((AdminNamespace)ns).getSchemaDefinition(parentEntry);

        StringValue objClassVal = new StringValue(NDSSyntax.SYN_CLASS_NAME,className);
        StringValue cnVal       = new StringValue(NDSSyntax.SYN_CI_STRING,objectName);

        ValueComponent[] objClassVals = new ValueComponent[1];
        ValueComponent[] cnVals       = new ValueComponent[1];

        objClassVals[0] = objClassVal;
        cnVals[0]       = cnVal;

        NDSObjectAttribute objClassAttr = new NDSObjectAttribute(
            (NDSAttributeDefinition)schema.getAttributeDefinition("Object Class"),
            objClassVals);

        NDSObjectAttribute cnAttr = new NDSObjectAttribute(
            (NDSAttributeDefinition)schema.getAttributeDefinition(namingAttr),
            cnVals);

        Vector attrVec = new Vector();
        attrVec.addElement(objClassAttr);
        attrVec.addElement(cnAttr);

        NDSClassDefinition classDef =
            (NDSClassDefinition)schema.getClassDefinition(className);
        
	ObjectEntry newObjEntry = null;
	newObjEntry = ((AdminNamespace)ns).createObjectEntry(parentEntry, objectName, className);
        NSObject nsObject = ((AdminNamespace)ns).createNSObject(newObjEntry, attrVec);
        ((AdminNamespace)ns).create(nsObject);

        return nsObject;
    }

    /**
     * Each attr[i] is paired with attrVal[i]. An absent attribute with a non-empty value is added.
     * A present one gets its first value replaced. A present one given "" is deleted. An absent
     * one given "" is left alone. Values must not be null. All changes reach the directory in the
     * single update after the loop.
     */
    public static void attributeWriter(ObjectEntry oe, String[] attr, String[] attrVal)
        throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException{

        // Arrays of different length cause no change and no error.
        if (attr.length == attrVal.length){  
            NDSNamespace namespace
                = (NDSNamespace)oe.getObjectType().getNamespace();
            NSObject nsObj = ((AdminNamespace)namespace).getDetails(oe);
            ObjectAttribute objAttr;
            AttributeDefinition attrDef;
            ValueComponent val;
            NDSSyntax syntax;
            int numAttrs = attr.length;
            for (int i = 0; i < numAttrs; i++){           
                objAttr = nsObj.getAttribute(attr[i]);
                if (objAttr == null && !(attrVal[i].equals(""))) {
                    attrDef = ((AdminNamespace)namespace).getAttributeDefinition(oe, attr[i]);                                                 
                    syntax = (NDSSyntax)attrDef.getSyntax(); 
                    val = syntax.createValueComponent(attrVal[i]);
                    objAttr = new ObjectAttribute(attrDef);
                    objAttr.addComponent(val);
                    nsObj.addAttribute(objAttr);
                }
                else if(objAttr != null && !(attrVal[i].equals(""))){
                    syntax = (NDSSyntax)objAttr.getAttributeDefinition().getSyntax();
                    val = syntax.createValueComponent(attrVal[i]);           
                    // Only the first value is replaced; any further values of a multi-valued
                    // attribute are kept.
                    ValueComponent oldValue =
                        (ValueComponent)objAttr.getValueComponents().nextElement();
                    objAttr.replaceComponent(oldValue,val);  
                }
                else if (objAttr != null && attrVal[i].equals(""))
                    nsObj.deleteAttribute(attr[i]);
            }
            ((AdminNamespace)namespace).update(nsObj);

        }
        
    }

    public static String[] attributeReader(ObjectEntry oe, String[] attr)
            throws SPIException{

        // Each result slot matches the same index in attr. It holds the first value as a string,
        // or "" when the object lacks the attribute.
        String[] attrStr = new String[attr.length];
        NDSNamespace namespace
            = (NDSNamespace)oe.getObjectType().getNamespace();
        NSObject nsObj = ((AdminNamespace)namespace).getDetails(oe);
        ObjectAttribute objAttr;
        int numAttrs = attr.length;
        for (int i = 0; i < numAttrs; i++){                      
            objAttr = nsObj.getAttribute(attr[i]);
            if(objAttr != null){
                attrStr[i] =
                    ((ValueComponent)objAttr.getValueComponents().nextElement()).toString();
            }
            else
                attrStr[i] = new String("");
        }
        return attrStr;
    }   

    /**
     * Returns false only when the source is a container that is neither an alias nor a partition.
     * If the destination class cannot contain the source, nothing is moved and the result is still
     * true.
     */
    public static boolean MoveObject(ObjectEntry objectEntry,
                                     ObjectEntry destObjectEntry,
                                     boolean createAliasFlag)
            throws NamespaceException, SPIException, SnapinVetoException {

        //create ns objects for both src and dest entries
        ClassDefinition cd = null;
        ObjectFlags of = null;
        long objFlags = 0;

        NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        AdminNamespace adminns = (AdminNamespace)destObjectEntry.getObjectType().getNamespace();

	objFlags = objectEntry.getObjectFlags();

	cd = adminns.getClassDefinition(objectEntry, objectEntry.getObjectType().getName());
        
	//can you hold the source object in the destcontainer?                                              
        if(cd.canBeContainedBy(destObjectEntry.getObjectType().getName())){              
	    //is the source object of type container?
	    //check for Alias, and Partition
            if ((objectEntry.getObjectType().isContainer()) && !ObjectFlags.isAlias(objFlags) &&
		!ObjectFlags.isPartition(objFlags)) {
		return false;
            }
            
            //perform the move operation
	    String oldCN = objectEntry.getName();
	    ObjectEntry oldOe = objectEntry;
	    adminns.move (objectEntry, destObjectEntry);
        }
        return true;
    }

    public static boolean isObjectInThisTree(ObjectEntry oeTree, String objectFullName) {
	// Each backslash-dot pair is swapped for backslash-hash, so escaped dots are not taken as
	// separators. The pair is swapped back before comparing.
	String strEncodedObject = eMFrameUtils.replaceSubString(objectFullName, "\\.", "\\#");
	D.out("Checking:" + strEncodedObject);
	D.out("tree = " + oeTree.getName());

	int iLastDotIndex = strEncodedObject.lastIndexOf(".");
	if (strEncodedObject.endsWith("."))
	    iLastDotIndex = strEncodedObject.lastIndexOf(".", iLastDotIndex - 1);
	
	// Get just the tree name part of the object full name.
	if (-1 != iLastDotIndex) {
	    // The extracted part drops its leading dot and any trailing dot, so for "Bob.Sales.T." it
	    // is "T". The tree entry's name is compared with that string, ignoring case. A name with
	    // no dot is never reported as in the tree.
	    String strLastName = strEncodedObject.substring(iLastDotIndex + 1);
	    if (strLastName.endsWith("."))
		strLastName = strLastName.substring(0, strLastName.length() - 1);
	    String strEncodedLastName = eMFrameUtils.replaceSubString(strLastName, "\\#", "\\.");
	    
	    if (oeTree.getName().equalsIgnoreCase(strEncodedLastName)) {
		D.out("found");
		return true;
	    }
	}
	D.out("lost");
	return false;
	
    }

    public static String removeTreeFromFullName(ObjectEntry oeTree, String objectFullName) {
	if (isObjectInThisTree(oeTree, objectFullName))
	    return removeRightMostName(objectFullName);
	return objectFullName;
    }
	    

    /**
     * Drops one trailing dot and then the last name, so "A.B.C" and "A.B.C." both give "A.B". A
     * name with no separator gives "".
     */
    public static String removeRightMostName(String objectName) {
	String strEncodedObject = eMFrameUtils.replaceSubString(objectName, "\\.", "\\#");
	if (strEncodedObject.endsWith(".")) {
	    strEncodedObject = strEncodedObject.substring(0, strEncodedObject.length() -1);
	}
	int iLastDotIndex = strEncodedObject.lastIndexOf(".");
	
	if (-1 != iLastDotIndex) {
	    String strEncodedLastName = strEncodedObject.substring(0,iLastDotIndex);
	    strEncodedLastName = eMFrameUtils.replaceSubString(strEncodedLastName, "\\#", "\\.");
	    return strEncodedLastName;
	}
	return "";
    }

    /**
     * "A.B.C" gives "A". A name with no separator is returned unchanged, escapes included.
     */
    public static String getLeftMostName(String objectName) {
	String strEncodedObject = eMFrameUtils.replaceSubString(objectName, "\\.", "\\#");
	int iDotIndex = strEncodedObject.indexOf(".");
	
	if (-1 != iDotIndex) {
	    String strEncodedLastName = strEncodedObject.substring(0,iDotIndex);
	    strEncodedLastName = eMFrameUtils.replaceSubString(strEncodedLastName, "\\#", "\\.");
	    return strEncodedLastName;
	}
	return objectName;
    }


    /**
     * A null type never matches any type.
     */
    public static boolean isOfType(ObjectType type, String strKnownType, boolean bDerivedOK) {
	if (type != null) {
	    String name = type.getName();
	    if (name.equalsIgnoreCase(strKnownType)) {
		return true;
	    } else if (bDerivedOK &&
		       !strKnownType.equalsIgnoreCase("Top")) {
		return checkParentType(type, strKnownType);
	    }
	}

	return false;
    } // isOfType

    public boolean isAuxClass(String type) {
	return auxClassSet.contains(type);
    }

    /**
     * Compares each Object Class value exactly, case included, and reads each one as a
     * StringValue. Any failure is logged and reported as false.
     */
    public boolean isOfAuxClass(ObjectEntry oe, String auxClass) {
	try {
	    NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();
	    NSObject nsObj = ((AdminNamespace)namespace).getDetails(oe);
	    ObjectAttribute objAttr = nsObj.getAttribute("Object Class");
	    if(objAttr != null) {
		for (Enumeration valueSet = objAttr.getValueComponents(); valueSet.hasMoreElements();) {
		    if (((StringValue)valueSet.nextElement()).getValue().equals(auxClass)) {
			return true;
		    }
		}
	    }
	} catch (Exception e) {
	    D.out(e);
	}
	return false;
    }

    
    /** A simple recursive function to check whether a type is derived
	from a type name.
    */
    private static boolean checkParentType(ObjectType type, String strKnownType) {
		
	ObjectType[] parents = type.getParentTypes();
	if (null != parents) {
	    for (int k = 0; k < parents.length; k++) {
		if (null == parents[k])
		    continue;

		// Unlike the direct check in isOfType, parent names are compared case-sensitively. The
		// search is depth-first and assumes the parent chain has no cycles.
		int nResult = parents[k].getName().compareTo(strKnownType);
		if (0 == nResult) {
		    return true;
		}
		
		if (checkParentType(parents[k], strKnownType)) {
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * -1 means the count is unknown. The types are tested in this order, so an enumeration of
     * several of them is handled by the first match. A DefaultObjectEntryEnumeration never gets a
     * count.
     */
    public static int getCount(ObjectEntryEnumeration oee) {
	if (oee instanceof DefaultObjectEntryEnumeration)
	    return -1; // No fast count with this flavor.

	if (oee instanceof IndexedObjectEntryEnumeration) {
	    try {
		return ((IndexedObjectEntryEnumeration)oee).getCount();
	    } catch (SnapinException e) {
		return -1;
	    }
	}
	if (oee instanceof VirtualObjectEntryEnumeration) {
	    try {
		return ((VirtualObjectEntryEnumeration)oee).getCount();
	    } catch (SnapinException e) {
		return -1;
	    }
	}
	if (oee instanceof BrowserObjectEntryEnumerationImpl) {
	    try {
		return ((BrowserObjectEntryEnumerationImpl)oee).getCount();
	    } catch (SnapinException e) {
		return -1;
	    }
	}
	return -1; // We do not know anything useful about the ObjectEntryEnumeration
    }

    /**
     * A failed address lookup is tolerated and leaves the address null. Failing to find the server
     * DN or its entry leaves ldapMappingObject null, so getMappingObject may return null.
     */
    private void createMappingObject( NDSNamespaceImpl nsimpl, ObjectEntry treeOE ) {
        try {
            String serverDN = nsimpl.getDefaultServerDN( treeOE );
            String defaultServerIp;
            try {
                defaultServerIp = nsimpl.getDefaultIpAddress( treeOE );
            } catch( SPIException ee ) {
                defaultServerIp = null;
                D.out( ee );
            }
	
            ObjectEntry serverOE = nsimpl.getObjectEntry( treeOE, serverDN );
            ldapMappingObject = new MappingObject( serverOE,
                                                   defaultServerIp,
                                                   sortedClassArray,
                                                   sortedAttrArray );
        } catch( SPIException se ) {
            D.out( se );
	} catch( NamespaceException ne ) {
            D.out( ne );
	}
    }

    /**
     * method to assist in creating type name arrays.
     *
     * @param types the type names; sorted in place along with the
     *        localized names.
     * @param localizedTypes send it empty, the func will fill it with
     *        the localized names of the types.
     * @param context TaskContext context.
     */
    public void createSortedTypeArrays( ArrayList types, 
                                        ArrayList localizedTypes,
                                        TaskContext context ) 
    {
        // Entry i of localizedTypes is always the display name of entry i of types, and
        // sortKeyValues reorders both lists together. The names come from the context's DirUtils,
        // not from this one.
        if( types == null || localizedTypes == null) {
            D.assrt( false, "createSortedTypeArrays: types or localizedTypes is null" );
            return;
        }
        localizedTypes.clear();
        
        // get the localized name of each type
        for( int i=0; i<types.size(); i++ ) {
            localizedTypes.add( context.getDirUtils().getObjectTypeDisplayName
                                ( (String)types.get( i ), context ));
        }
        // Sort both these arrays based on the localized strings.
	
        eMFrameUtils.sortKeyValues(localizedTypes,
                                   types, context);
    } // createSortedTypeArrays
}
