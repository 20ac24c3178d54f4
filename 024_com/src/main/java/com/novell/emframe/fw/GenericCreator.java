/*
 * Builds and serves a generic "create object" page for any directory schema class. In the
 * "initialState" step, execute gets the tree entry and namespace through the authentication broker
 * and reads the class's naming, mandatory and containment definitions. It writes a container
 * search filter and attribute display names into the result strings, then has TemplateBuilder
 * build an in-memory template whose name goes into the "merge" request parameter. The
 * "eDasServiceAccess" step hands the whole request to eDirAccessService. doCreateObject and
 * MakeNsObject read m_naming and m_strObjectClass, which only ShowClassInfo sets, and m_treeOE and
 * m_namespace, which only execute sets, so those must run first.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.eDirAccessService;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

public class GenericCreator extends Task
{
    /**
     * Request parameter and result-string keys shared between this task and its page templates.
     */
    public static final String HTMLPARAM_CONTEXT = "ObjectContext";
    public static final String HTMLPARAM_OBJECT_TYPES = "objectTypeName";
    public static final String HTMLPARAM_SELECTEDCLASS = "SelectedClass";
    public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";
    public static final String HTMLPARAM_GIFNAME = "GifName";
    /**
       The Request object returned from the HttpServletRequest (this schemes's subclass 
       of which is I18NServletRequest).
     */
    I18NServletRequest    m_req;
    TaskContext           m_context;
    Properties            m_resultStrings;
    ResourceBundle        m_rBundle;
    ObjectEntry           m_treeOE;
    NDSNamespace          m_namespace;
    /**
     * Naming attribute definitions of the selected class, filled by ShowClassInfo and read by
     * doCreateObject (first entry) and MakeNsObject (all entries).
     */
    AttributeDefinition[] m_naming;
    AttributeDefinition[] m_mandatory;
    /**
     * Class name read from the SelectedClass parameter by ShowClassInfo; doCreateObject and
     * MakeNsObject use it as the class to create.
     */
    String                m_strObjectClass;
    /**
     * Safe-name form of the first naming attribute, set by PutRequiredAttributes; execute compares
     * handler attribute names against it to place the custom name prompt.
     */
    String                m_namingAttribute;

    /**
     * Returns true once a template is prepared or the delegated service succeeds; a missing or
     * unrecognised nextState falls through to false, because equalsIgnoreCase on the literal
     * returns false for null.
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        m_context = context;
        m_resultStrings = resultStrings;
        m_req = context.getHttpServletRequest();
        String nextState = m_req.getParameter("nextState");
        if ( "initialState".equalsIgnoreCase(nextState))
        {   // This is the first call iteration BEFORE the UI is sent to the client
            String className = m_req.getParameter(HTMLPARAM_SELECTEDCLASS);
            // HTML directory of the current user, passed on to TemplateBuilder for both handler
            // lookup and template creation.
            String client = m_context.getUserInfo().getHtmlDirectory();
            NDSAttributeDefinition[] attributeDefinitions;

            NDSSchemaDefinition schemaDef;
            try
            {
                AuthenticationBroker broker = m_context.getAuthenticationBroker();
                // The broker returns the tree's ObjectEntry; it and its namespace are cached in
                // fields so the other methods can reach the schema and resolve containers.
                m_treeOE = (ObjectEntry) broker.getAPIObject( "NDSNamespace" );
                m_namespace = (NDSNamespace) m_treeOE.getNamespace();
                schemaDef = (NDSSchemaDefinition)((AdminNamespace)m_namespace).
                    getSchemaDefinition(m_treeOE);
                AttributeDefinition[] naming = schemaDef.getNamingAttributes(className);
                AttributeDefinition[] mandatory = schemaDef.getMandatoryAttributes(className);
                ClassDefinition[] containment = schemaDef.getContainmentClasses(className);
                // Writes CreatorSearchFilter into the result strings from the classes that may
                // contain the new object.
                PutSearchFilter(containment);
                // Also sets m_namingAttribute, which the label loop below relies on; a null result
                // means the class has no naming attribute.
                attributeDefinitions = 
                    PutRequiredAttributes(mandatory, naming);
                if (null == attributeDefinitions)
                {
                    D.out("Generic Creator does not know how to create this type of object.\n" +
                                       "There was no naming attribute for this object type.");
                    String strTitle = 
                        eMFrameUtils.getLocalizedString("FwResources", 
                                                        "FwConsts.RES_CREATEOBJECT_FAILURE", m_context);
                    String strBody =
                        eMFrameUtils.getLocalizedString("FwResources", 
                                                        "FwConsts.RES_NO_REGISTRATION", m_context);
                    eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strBody);
                    // Points the page merge at the generic error page instead of a generated
                    // template.
                    m_req.setParameter("merge", "dev.GenErr");
                    return false;
                }
            }
            catch (Exception e)
            {
                D.out(e);
                return false;
            }
            try
            {
                String[] superClasses = m_context.getDirUtils().getSuperClasses(className);
                // One UI handler is produced for the attribute list built by
                // PutRequiredAttributes; superclass names are passed in with it.
                UiHandler[] uihandlers = 
                    TemplateBuilder.getDefaultHandlers(m_context, attributeDefinitions, client, 
                                                       className, superClasses);

                String customLabel;
                customLabel = eMFrameUtils.getLocalizedString("FwResources", 
                                                              "Creator.NamePrompt", m_context);
                // Fills the localized prompt with the class's display name, so the naming field is
                // labelled for that class.
                customLabel =
                        eMFrameUtils.formatMessage(customLabel, 
                                                   new String[] { m_context.getDirUtils().getObjectTypeDisplayName(className, 
                                                                                                         m_context) });
                // Only the first handler whose attribute name equals the safe naming attribute
                // name gets the custom label.
                for (int i = 0; i < uihandlers.length; i++)
                    if (uihandlers[i].getAttributeName().equals(m_namingAttribute))
                    {
                        uihandlers[i].setCustomLabel(customLabel);
                        break;
                    }

                // The returned file name becomes the "merge" parameter, selecting the generated
                // page for rendering.
                String filename = 
                    TemplateBuilder.createInMemoryTemplate(context, uihandlers, client, true, 
                                                           "TemplateBuilder_skeletonCreate.htt", 
                                                           null, true);

                m_req.setParameter("merge", filename);
            }
            catch (IOException e)
            {
                D.out(e);
                return false;
            }
            catch (NamespaceException e)
            {
                D.out(e);
                return false;
            }

            // Page data: the class icon, the localized task title with the class display name, and
            // the raw class name under createClassName.
            m_resultStrings.put(HTMLPARAM_GIFNAME, m_context.getDirUtils().getObjectTypeImageName(className));
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "Creator.Create", m_context);
            String strDisplayTask = eMFrameUtils.formatMessage(strBody, 
                                   new String[] { m_context.getDirUtils().getObjectTypeDisplayName(className, m_context) });
            m_resultStrings.put("Task.displayName", strDisplayTask);
            m_resultStrings.put("createClassName", className);
            return true;
        }
        else if ( "eDasServiceAccess".equalsIgnoreCase(nextState))
        {
            // A new service instance is created for each call, and its result is returned as this
            // task's result.
            eDirAccessService edas = new eDirAccessService();
            return edas.execute( m_context, m_resultStrings );
        }
        return false;
    }
    
    /**
     * Builds the attribute list for the form: the first naming attribute, then every mandatory
     * attribute except "Object Class" and that naming attribute, in schema order. Example: naming
     * [CN], mandatory [Object Class, CN, Surname] gives [CN, Surname]. Naming attributes after the
     * first are left out unless they are also mandatory. For each entry it puts "<safe
     * name>DisplayName" into the result strings, and it returns null, writing nothing, when there
     * is no naming attribute.
     */
    private NDSAttributeDefinition[] PutRequiredAttributes( AttributeDefinition[] mandatory,
                                           AttributeDefinition[] naming )
    {
        AttributeDefinition theNamingAttr = null;
        ArrayList list = new ArrayList();
        if ( naming.length != 0 )
        {
            list.add( naming[0] );
            theNamingAttr = naming[0];
        }
        else
            return null;
        for( int i=0; i<mandatory.length; i++ )
        {
            if( mandatory[i].getName().equals( "Object Class" ) || mandatory[i].getName().equals( naming[0].getName() ) )
            {
                continue;
            }
            list.add( mandatory[i]  );
        }
        NDSAttributeDefinition[] aDefinitions = 
            (NDSAttributeDefinition[])(list.toArray( new NDSAttributeDefinition[ list.size() ] ));

        for( int cntr=0; cntr<aDefinitions.length; cntr++ )
        {
            String temp = 
                new StringBuffer().append( m_context.getDirUtils().getSafeName( aDefinitions[cntr].getName() ) ).
                                   append( "DisplayName" ).toString();
            m_resultStrings.put(temp, m_context.getDirUtils().getAttributeDisplayName((aDefinitions[cntr].getName()), m_context ));
        }
        // Stores the safe-name form and publishes it as createNamingAttribute.
        m_namingAttribute = m_context.getDirUtils().getSafeName( theNamingAttr.getName() );
        m_resultStrings.put( "createNamingAttribute", m_namingAttribute );
        return aDefinitions;
    }
    
    /**
     * Joins the containment class names, each followed by a comma, into CreatorSearchFilter; after
     * the first entry, "Tree Root" is written as "[root]". Example: [Organization, Organizational
     * Unit, Tree Root] gives "Organization,Organizational Unit,[root],".
     */
    private void PutSearchFilter( ClassDefinition[] containment )
    {
        String creatorFilter = null;
        for (int m = 0; m < containment.length; m++ )
        {
            if( null == creatorFilter )
                creatorFilter = new StringBuffer().append( containment[m].getName() ).
                                                   append( "," ).toString();
            else
                if( containment[m].getName().equals( "Tree Root" ) )
                {
                    creatorFilter = new StringBuffer().append( creatorFilter ).append( "[root]," ).toString();
                }
                else
                {
                    creatorFilter = new StringBuffer().append( creatorFilter ).append( containment[m].getName() ).
                                                       append( "," ).toString();
                }
        }
        // With no containment classes the filter becomes "*".
        if( null == creatorFilter )
            creatorFilter = "*";
        m_resultStrings.put( "CreatorSearchFilter", creatorFilter );
    }
    
    /**
     * Publishes the selected class's translated name and icon, then lists its attributes as
     * AttrList.N.Name, .Syntax (the syntax id) and .DisplayName, plus AttrList.Count and
     * CreatorSearchFilter. An empty or missing class returns true before any schema lookup; schema
     * errors store a localized message under GeneralMsg.MsgBodyId and return false.
     */
    private boolean ShowClassInfo()
    {
        m_strObjectClass = m_req.getParameter( HTMLPARAM_SELECTEDCLASS );
        m_resultStrings.put( HTMLPARAM_TRANSLATEDCLASS,
                             m_context.getDirUtils().getObjectTypeDisplayName(m_strObjectClass, m_context ) );
        m_resultStrings.put( HTMLPARAM_GIFNAME, m_context.getDirUtils().getObjectTypeImageName(m_strObjectClass) );
        if ( m_strObjectClass == null || m_strObjectClass.length() <= 0 )
        {
            return true;
        }
        D.out( new StringBuffer().append( "Selected Class: " ).append( m_strObjectClass ).toString() );
        try
        {
            NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)((AdminNamespace)m_namespace).
                getSchemaDefinition(m_treeOE);

            int counter=0;
            int combinedAttrCount=0;
            int containmentCount=0;

            m_naming = schemaDef.getNamingAttributes(m_strObjectClass );
            m_mandatory = schemaDef.getMandatoryAttributes( m_strObjectClass );
            ClassDefinition[] containment = schemaDef.getContainmentClasses(m_strObjectClass);
            // All naming attributes take indices 0 to naming.length-1, and mandatory ones continue
            // from there. Example: naming [CN], mandatory [Object Class, CN, Surname] gives
            // AttrList.0 = CN, AttrList.1 = Surname and AttrList.Count "2".
            for ( int j = 0; j < m_naming.length; j++ )
            {
                m_resultStrings.put("AttrList." + j + ".Name", m_naming[j].getName());
                m_resultStrings.put("AttrList." + j + ".Syntax", Integer.toString(m_naming[j].getSyntax().getId() ));
                // getResourceKey maps the common naming attributes to one shared resource key; any
                // other attribute name is used as the key itself.
                m_resultStrings.put("AttrList." + j + ".DisplayName", eMFrameUtils.getLocalizedString( "FwResources", 
                                                                                                      getResourceKey(m_naming[j].getName()), m_context ));
                combinedAttrCount++;
            }
            for (int k = 0; k < m_mandatory.length; k++ )
            {
                // Skips the first naming attribute, already listed above, and "Object Class", so
                // neither is listed twice.
                if( m_mandatory[k].getName().equals( m_naming[0].getName() ) || m_mandatory[k].getName().equals( "Object Class" ) )
                    continue;
                m_resultStrings.put("AttrList." + combinedAttrCount + ".Name", m_mandatory[k].getName());
                m_resultStrings.put("AttrList." + combinedAttrCount + ".Syntax", Integer.toString(m_mandatory[k].getSyntax().getId()));
                m_resultStrings.put("AttrList." + combinedAttrCount + ".DisplayName", 
                                    eMFrameUtils.getLocalizedString( "FwResources", 
                                                                     getResourceKey(m_mandatory[k].getName()), m_context ));
                combinedAttrCount++;
            }
            m_resultStrings.put( "AttrList.Count", Integer.toString( combinedAttrCount ) );
            // Uses the same joining rule as PutSearchFilter, including the "[root]" substitution
            // after the first entry.
            String creatorFilter = null;
            for (int m = 0; m < containment.length; m++ )
            {
                if( null == creatorFilter )
                    creatorFilter = new StringBuffer().append( containment[m].getName() ).
                                                       append( "," ).toString();
                else
                    if( containment[m].getName().equals( "Tree Root" ) )
                    {
                        creatorFilter = new StringBuffer().append( creatorFilter ).append( "[root]," ).toString();
                    }
                    else
                    {
                        creatorFilter = new StringBuffer().append( creatorFilter ).append( containment[m].getName() ).
                                                           append( "," ).toString();
                    }
            }
            m_resultStrings.put( "CreatorSearchFilter", creatorFilter );
            return true;
        }
        catch (SPIException ex)
        {
            D.out("Exeception: ");
            D.out(ex);
            m_resultStrings.put("GeneralMsg.MsgBodyId", eMFrameUtils.getExceptionMessage(ex, m_context));
            return false;
        }
        catch (NamespaceException nex) 
        {
            D.out("Exeception: ");
            D.out(nex);
            m_resultStrings.put("GeneralMsg.MsgBodyId", eMFrameUtils.getExceptionMessage(nex, m_context));
            return false;
        }
    }
    
    /**
     * Creates the object named by "attr_<first naming attribute>" inside the container named by
     * ObjectContext, where "[root]" stands for the tree entry itself. A lookup error or a null
     * entry produces the container-not-found message, and a parent class that cannot hold
     * m_strObjectClass produces the invalid-type message with that parent class appended. Any
     * creation exception produces the general failure message. On success it builds the full name
     * for the success message and hands it on as ObjectName.
     */
    private boolean doCreateObject()
    {
        String strContext = m_req.getParameter(HTMLPARAM_CONTEXT);
        String strName = m_req.getParameter("attr_" + m_naming[0].getName());
        String newStrName = strName;
        
        if (strContext.equalsIgnoreCase("[root]"))
            strContext = m_treeOE.getName();
        ObjectEntry parentEntry;
        try
        {
            parentEntry = ((AdminNamespace)m_namespace).getObjectEntry(m_treeOE, strContext );
        }
        catch (SPIException e)
        {
            D.out(e);
            m_resultStrings.put( "GeneralMsg.MsgTitle", 
                                 eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_CREATEOBJECT_FAILURE", 
                                                                 m_context) );
            m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(
                                eMFrameUtils.getLocalizedString("FwResources", 
                                                                "FwConsts.RES_COMMON_CONTAINERNOTFOUND", m_context), 
                                new String[]{strContext}));
            return false;
        }
        if (null == parentEntry)
        {
            m_resultStrings.put( "GeneralMsg.MsgTitle", 
                                 eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_CREATEOBJECT_FAILURE", 
                                                                 m_context) );
            m_resultStrings.put("GeneralMsg.MsgBody", 
                                eMFrameUtils.formatMessage(
                                eMFrameUtils.getLocalizedString("FwResources", 
                                                                "FwConsts.RES_COMMON_CONTAINERNOTFOUND", m_context), 
                                new String[]{strContext}));
            return false;
        }

        // Each of the three creation exception types only records its message here, so one failure
        // message is built afterwards.
        String strException = null;
        try
        {
            SchemaDefinition sd = null;            
            sd = ( (AdminNamespace)m_namespace ).getSchemaDefinition( parentEntry );
            boolean canContain = sd .canContain( parentEntry.getObjectType().getName(), m_strObjectClass );
            if( canContain == false )
            {
                m_resultStrings.put("GeneralMsg.MsgTitle", 
                                    eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_CREATEOBJECT_FAILURE",
                                                                    m_context));
                m_resultStrings.put("GeneralMsg.MsgBody", 
                                    new StringBuffer().append( eMFrameUtils.getLocalizedString("FwResources", 
                                                                                               "FwConsts.RES_INVALID_OBJECTTYPE",
                                                                                               m_context ) ).
                                                       append( parentEntry.getObjectType().getName() ).toString() );
                return false;
            }
            // newStrName holds the escaped form when the name contains a dot; it is used both for
            // creation and in the full name shown afterwards, while strName keeps the raw input.
            if( strName.indexOf( "." ) != -1 )
            {
                newStrName = m_namespace.escapeTheRDNDot( strName );
            }
            MakeNsObject(parentEntry, newStrName, m_strObjectClass);
        }
        catch (NamespaceException e)
        {
            D.out("Exeception: ");
            D.out(e);
            strException = eMFrameUtils.getExceptionMessage(e, m_context);
        }
        catch (SPIException e)
        {
            D.out("Exeception: ");
            D.out(e);
            strException = eMFrameUtils.getExceptionMessage(e, m_context);
        }
        catch (SnapinVetoException e)
        {
            D.out("Exeception: ");
            D.out(e);
            strException = eMFrameUtils.getExceptionMessage(e, m_context);
        }

        if (null != strException)
        {
            m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", 
                                                                                        "FwConsts.RES_CREATEOBJECT_FAILURE", m_context));
            m_resultStrings.put("GeneralMsg.MsgBody", new StringBuffer().
                                append( eMFrameUtils.getLocalizedString("FwResources", 
                                                                        "FwConsts.RES_COMMON_FAILUREEXPLAIN", m_context)) .
                                append( strException ).toString() );
            return false;
        }

        String strName2;
        // Under a "Top" parent the name is joined to the parent's unrooted name without a
        // separator; otherwise a dot joins it to the parent's full name. Example: "user1" under
        // "sales.acme" gives "user1.sales.acme".
        if (parentEntry.getObjectType().getName().equals("Top"))
            strName2 = new StringBuffer().append(newStrName).append(m_namespace.getUnrootedName(parentEntry)).toString();
        else
            strName2 = new StringBuffer().append(newStrName).append(".").append(parentEntry.getFullName()).toString();
        m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", 
                                                                                    "FwConsts.RES_CREATEOBJECT_SUCCESS", m_context));
        m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(
                            eMFrameUtils.getLocalizedString("FwResources", 
                                                            "FwConsts.RES_CREATEOBJECT_SUCCESSFOROBJECT", m_context), 
                            new String[]{strName2}));
        D.out(new StringBuffer().append("CreateTask::Create ").append(m_strObjectClass).
                           append(" succeeded!!!").toString());
        // nextTaskExtraParameters is created only when absent, so entries already present are kept
        // alongside ObjectName.
        if (nextTaskExtraParameters == null) {
            nextTaskExtraParameters = new Hashtable();
        }
        nextTaskExtraParameters.put("ObjectName", strName2);
        return true;
    }
    
    /**
     * Collects one single-valued NDSObjectAttribute per naming attribute whose syntax is one of
     * the string-like syntaxes listed, taking the value from the "attr_<name>" request parameter;
     * naming attributes of other syntaxes add nothing. It then creates the entry under the parent,
     * wraps it with the collected attributes, and commits it with create. Namespace, SPI and veto
     * exceptions propagate to doCreateObject, and a normal return is always true.
     */
    private boolean MakeNsObject(ObjectEntry parentEntry, String objectName, String objectClass) throws NamespaceException, 
                                                         SPIException, SnapinVetoException
    {
        Vector attrVec = new Vector();
        NDSNamespace ns = (NDSNamespace)parentEntry.getObjectType().getNamespace();
        NDSSchemaDefinition schema = (NDSSchemaDefinition)((AdminNamespace)ns).
            getSchemaDefinition(parentEntry);
        m_req.getParameter( HTMLPARAM_CONTEXT );
        for (int i = 0; i < m_naming.length; i++ )
        {
            String strAttrValue = m_req.getParameter("attr_" + m_naming[i].getName());
            Syntax attrSyntax = m_naming[i].getSyntax();
            if ( attrSyntax.equals(NDSSyntax.SYN_CI_STRING) || 
                 attrSyntax.equals(NDSSyntax.SYN_TYPED_NAME) || 
                 attrSyntax.equals(NDSSyntax.SYN_NU_STRING) || 
                 attrSyntax.equals(NDSSyntax.SYN_CLASS_NAME) || 
                 attrSyntax.equals(NDSSyntax.SYN_EMAIL_ADDRESS) || 
                 attrSyntax.equals(NDSSyntax.SYN_PR_STRING) || 
                 attrSyntax.equals(NDSSyntax.SYN_CI_LIST) )
            {
                ValueComponent[] strVals = new ValueComponent[1];
                strVals[0] = new StringValue(m_naming[i].getSyntax(), strAttrValue);
                // The attribute definition is looked up by name in the parent's schema rather than
                // taken from m_naming directly.
                NDSObjectAttribute stringAttr = new NDSObjectAttribute( (NDSAttributeDefinition)((DefaultSchemaDefinition)schema).
                                                                        getAttributeDefinition( m_naming[i].getName() ), 
                                                                        strVals);
                attrVec.addElement(stringAttr);
            }
            else if (attrSyntax.equals(NDSSyntax.SYN_BOOLEAN))
            {
            }
        }
        NDSClassDefinition classDef = (NDSClassDefinition)schema.getClassDefinition(m_strObjectClass);
        ObjectEntry newObjEntry = null;
        // Creation order matters: the entry is made first, the NSObject is built from it and the
        // attributes, and create then writes it to the directory.
        newObjEntry = ((AdminNamespace)ns).createObjectEntry(parentEntry, objectName, objectClass);
        NSObject nsObject = ((AdminNamespace)ns).createNSObject(newObjEntry, attrVec);
        ((AdminNamespace)ns).create(nsObject);
        return true;
    }

    /**
     * Case-sensitive: CN, O, OU, C and L share the FwConsts.RES_CREATOR_CN key, and any other
     * attribute name is returned unchanged to serve as its own resource key.
     */
    public String getResourceKey( String attrName )
    {
        if ( attrName.equals( "CN" ) || attrName.equals( "O" ) || attrName.equals( "OU" ) || 
                attrName.equals( "C" ) || attrName.equals( "L" ))
            return "FwConsts.RES_CREATOR_CN";
        return attrName;
    }

}
