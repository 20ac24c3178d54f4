/*
 * Supplies the agents for one kind of software distribution, plus a web page agent that edits that
 * distribution's settings in the directory. The settings are the application list, source root
 * context, selections mask, target volume and target directory, and two flags kept in the
 * distribution's XML agent data. getWebAgent builds the WebAgent, whose constructor stores the
 * distribution on the outer agent; readAgentData depends on that field and turns the stored
 * attributes into an AgentData document. On each request show either reloads the page fields from
 * that document or restores them from the WebAgent's own fields. canSave then checks newly added
 * applications, save compares page values with the stored ones and writes only changed attributes,
 * and apply commits the distribution object. The static helpers add attribute values to directory
 * objects and resolve object entries from full names.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.common.DistributionFlagInfo;
import com.novell.application.zenworks.nalted.services.TedNalDistributionInfo;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgent;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDExtractAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDGatherAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgent;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDSequentialAgent;
import com.novell.application.zenworks.ted.agents.TEDSequentialExtractAgent;
import com.novell.application.zenworks.ted.agents.TEDSequentialGatherAgent;
import com.novell.application.zenworks.ted.agents.TEDWebAgent;
import com.novell.application.zenworks.ted.agents.TEDWebAgentInfo;
import com.novell.application.zenworks.ted.util.DistributorBrowser;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.util.CertResolutionResult;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.IOException;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;


/**
 *  TED agent that distributes NAL application objects.
 */

public class TEDNalAgent extends TEDSequentialAgent
{
    public static final String APP_XML_FOLDER = "AppAttributes";

    /**
     * Element names of the AgentData document. readAgentData and the WebAgent methods write these
     * same names as string literals rather than through the constants, so a rename has to change
     * both places.
     */
    public static final String xmlAgentDataStr = "AgentData";
    public static final String xmlApplicationListStr = "ApplicationList";
    public static final String xmlVolumeListStr = "VolumeList";
    public static final String xmlTargetDirPathStr = "DirPath";
    public static final String xmlUserDefineDirPathStr = "UserDefineDirPath";
    public static final String xmlSourceRootContextStr = "SourceRootContext";
    public static final String xmlSelectionsMaskStr = "SelectionsMask";
    public static final String xmlNodeStr = "Node";
    public static final String xmlTypeStr = "Type";
    public static final String xmlNameStr = "Name";

    /**
     * Distribution being edited. The WebAgent constructor sets it, and readAgentData and every
     * WebAgent method read it, so a WebAgent must be created through getWebAgent before any of
     * them runs. A later WebAgent replaces the value.
     */
    private TEDDistribution distribution;

    /**
     * Each of these factories wraps its info object in a new agent of the matching kind and passes
     * no state of this agent along.
     */
    public TEDC1UIAgent getC1UIAgent( TEDC1UIAgentInfo aui) {
        return new TEDNalC1UIAgent(aui);
    }

    public TEDSequentialGatherAgent getSequentialGatherAgent( TEDGatherAgentInfo sgai) {
        return new TEDNalSequentialGatherAgent(sgai);
    }

    public TEDSequentialExtractAgent getSequentialExtractAgent( TEDExtractAgentInfo sgai) {
        return new TEDNalSequentialExtractAgent(sgai);
    }

    public TEDPostProcessAgent getPostProcessAgent( TEDPostProcessAgentInfo ppai) {
        return new TEDNalPostProcessAgent(ppai);
    }

    /**
     * Unlike the other factories, the web agent also receives this agent, because its constructor
     * sets distribution here and its pages read it back.
     */
    public TEDWebAgent getWebAgent( TEDWebAgentInfo wai)
    {
        return new WebAgent(this,wai);
    }

    /**
     * Builds an AgentData document from the distribution's stored settings.
     */
    private Document readAgentData() throws SPIException
    {
        // Built from the directory attributes that TedNalDistributionInfo reads, not from
        // getXMLAgentData. Lists become repeated elements: one ApplicationList per application and
        // one VolumeList per volume path. SelectionsMask and SourceRootContext are always written;
        // save relies on SelectionsMask being present, because it computes a new mask only when
        // the element exists.
        Document doc = new Document(new Element("AgentData"));
        Element docElem = doc.getRootElement();
        // The cast requires the distribution to be a TEDObject; every place that needs the object
        // entry uses the same cast.
        ObjectEntry oe = ((TEDObject)distribution).getObjectEntry();
        TedNalDistributionInfo info = new TedNalDistributionInfo(oe);
        String[] apps = info.getApplications();
        for (int i = 0; i < apps.length; i++){
            docElem.addContent(new Element("ApplicationList").setText(apps[i]));
        }
        // The mask goes in as a decimal string, e.g. 37, which show parses back into an Integer
        // and save compares as text.
        docElem.addContent(new Element("SelectionsMask").setText(""+info.getSelectionsMask()));
        docElem.addContent(new Element("SourceRootContext").setText(info.getSourceRootContext()));
        // A non-default target directory gives both DirPath and UserDefineDirPath=true; the
        // default gives only UserDefineDirPath=false. show and save read DirPath only in the first
        // case.
        if (!info.useDefaultTargetDirectory()){
            docElem.addContent(new Element("DirPath").setText(info.getTargetDirectory()));
            docElem.addContent(new Element("UserDefineDirPath").setText("true"));
        }
        else {
            docElem.addContent(new Element("UserDefineDirPath").setText("false"));
        }
        PathFacade[] vols = info.getTargetVolumes();
        for (int i = 0; i < vols.length; i++){
            String path = vols[i].getPath();
            // Each volume path becomes its own element, but show and save use getChild, so they
            // see only the first volume.
            docElem.addContent(new Element("VolumeList").setText(path));
        }
        return doc;
    }

    /***************************************************************
     *                                                              *
     * Tree XML Format:                                             *
     *                                                              *
     *  <Node>                                                      *
     *      <Type><type></Type>                                     *
     *      <Name><name></Name>                                     *
     *      <Node>                                                  *
     *          <Type><type></Type>                                 *
     *          <Name><name></Name>                                 *
     *      </Node>                                                 *
     *      <Node>                                                  *
     *          <Type><type></Type>                                 *
     *          <Name><name></Name>                                 *
     *      </Node>                                                 *
     *  </Node>                                                     *
     *                                                              *
     ***************************************************************/
    private void writeXMLFromString(String treeStr, Document doc)
    {
        // Merges one path string into the tree under the document root, reusing at each level an
        // existing Node whose Name matches and creating the rest. E.g. "2*G*F*app" on an empty
        // root adds Node G of type TEST-NODE-GROUP, under it F of type TEST-NODE-FOLDER, and under
        // that app of type 2. A second string "2*G*x" then reuses G and adds x of type 2 under it.
        Element docElem = doc.getRootElement();
        // format is "<type>*<name>*<name>..."
        StringTokenizer st = new StringTokenizer(treeStr, "*");
        // The first token must be an integer; a missing or non-numeric token throws before any
        // name is read. The parsed type is applied only to a newly created last node.
        int type = new Integer((String)st.nextElement()).intValue();
        Element current = docElem;
        int depth = 0;
        while (st.hasMoreElements()){
            boolean found = false;
            String name = (String)st.nextElement();
            List nList = current.getChildren("Node");
            // Every existing child Node must have a Name element. The loop does not stop at a
            // match, so if several children share the name, the last one becomes current.
            for (int i = 0; i < nList.size(); i++){
                Element eNode = (Element) nList.get(i);
                if (eNode.getChild("Name").getText().equals(name)){
                    found = true;
                    current = eNode;
                }
            }
            if (!found){
                Element eNode = new Element("Node");
                // The level decides the type. The first name is always a group, even when it is
                // also the last token, so "2*G" gives G the group type. Middle names are folders,
                // and only a last name below the first level takes the parsed type. A node that
                // already exists keeps its type.
                if (depth == 0){
                    eNode.addContent(new Element("Type").setText("TEST-NODE-GROUP"));
                }
                else if (st.hasMoreElements()){
                    eNode.addContent(new Element("Type").setText("TEST-NODE-FOLDER"));
                }
                else {
                    eNode.addContent(new Element("Type").setText(String.valueOf(type)));
                }
                eNode.addContent(new Element("Name").setText(name));
                current.addContent(eNode);
                current = eNode;
            }
            // Depth advances on found and created nodes alike, so it counts the position in the
            // path, not the number of new nodes.
            depth++;
        }
    }

    /**
     * Adds a value to an attribute of an object. If the attribute is not yet
     * present, it is created.
     *
     * @param oe the ObjectEntry of the object to work with.
     * @param sdo the NDSSyntax object which identifies syntax for attribute.
     * @param attr the attribute within the schema which identifies the attribute to add to the object.
     * @param valString the value to assign to the attribute.
     * @throws SPIException
     * @throws NamespaceException
     * @throws ComponentCreationException
     * @throws SnapinVetoException
     * @see com.novell.admin.ns.nds.NDSSyntax
     */
    public static void addAttribute(  ObjectEntry oe,  NDSSyntax sdo, String attr, String valString)
    throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
    {
        // Passes clearValues false, so an existing attribute keeps its values and the new value is
        // appended.
        addAttribute(oe, sdo, attr, valString, false);
    }

    /**
     * Adds a value to an attribute of an object. If the attribute is not yet
     * present, it is created.
     *
     * @param oe the ObjectEntry of the object to work with.
     * @param sdo the NDSSyntax object which identifies syntax for attribute.
     * @param attr the attribute within the schema which identifies the attribute to add to the object.
     * @param valString the value to assign to the attribute.
     * @param clearValues whether to remove all existing values in the attribute.
     * @throws SPIException
     * @throws NamespaceException
     * @throws ComponentCreationException
     * @throws SnapinVetoException
     * @see com.novell.admin.ns.nds.NDSSyntax
     */
    public static void addAttribute(  ObjectEntry oe,   NDSSyntax sdo, String attr, String valString, boolean clearValues)
    throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
    {

        // Reads the object's details, changes them in memory and writes them back with update at
        // the end; the attribute edits reach the directory only through that call.
        AdminNamespace ns = (AdminNamespace) oe.getNamespace();
        ValueComponent vc;

        NSObject obj  = ns.getDetails(oe);

        NDSObjectAttribute oa  = (NDSObjectAttribute)obj.getAttribute(attr);
        // An absent attribute is built from the schema definition of attr and holds just the new
        // value. clearValues has no effect there, since there is nothing to clear.
        if (oa==null){
            NDSAttributeDefinition nad = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attr);
            oa = new NDSObjectAttribute(nad);
            // If the syntax cannot build a value from valString, createValueComponent fails before
            // the object is changed or updated.
            vc = ((Syntax)sdo).createValueComponent(valString);
            oa.addComponent(vc);
            obj.addAttribute(oa);
        } else {
            vc = ((Syntax)sdo).createValueComponent(valString);
            // Old values are removed only after the new value has been built, so a failing
            // conversion leaves the attribute as it was.
            if (clearValues){
                oa.removeAllComponents();
            }
            oa.addComponent(vc);
        }

        // A UniqueSPIException with error code -614 is swallowed and the call returns normally;
        // any other code, and any other exception, reaches the caller.
        try {
            ns.update(obj);
        }
        catch (com.novell.admin.common.exceptions.UniqueSPIException exs) {
            // error -614 is ignored
            if ( exs.getErrorCode() != -614 ) throw exs;
        }
    }




    /**
     * Adds a typed name value to an attribute of an object. If the attribute
     * is not yet present, it is created.
     * @param oe
     * @param attr
     * @param distName
     * @param replicaLevelLong
     * @param objectIDLong
     * @param clearValues
     * @throws NamespaceException
     * @throws SPIException
     */
    public static void addTypedNameAttribute(  ObjectEntry oe,
                                               String attr, String distName, Long replicaLevelLong, Long objectIDLong,
                                               boolean clearValues )
    throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
    {
        // A null oe, or details that come back null, makes the call return without writing
        // anything and without an exception.
        if (oe!=null) {
            AdminNamespace ns = (AdminNamespace) oe.getNamespace();
            NSObject obj  = ns.getDetails(oe);

            if (obj != null){
                NDSObjectAttribute oa  = (NDSObjectAttribute)obj.getAttribute(attr);
                NDSAttributeDefinition nad = null;
                ValueComponent vc = null;
                Vector vcVec = null;
                if (oa==null){
                    nad = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attr);
                    oa = new NDSObjectAttribute(nad);
                    // A typed-name value is a three-element vector in this order: distinguished
                    // name, replica level, object ID. SYN_TYPED_NAME builds the value from that
                    // vector; saveSourceRootContext stores its context the same way, with both
                    // numbers set to 0.
                    vcVec = new Vector(3);
                    vcVec.addElement(distName);
                    vcVec.addElement(replicaLevelLong);
                    vcVec.addElement(objectIDLong);
                    vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vcVec);
                    oa.addComponent(vc);
                    obj.addAttribute(oa);
                } else {
                    // Unlike addAttribute, this branch clears the old values before the new value
                    // is built.
                    if (clearValues){
                        oa.removeAllComponents();
                    }
                    vcVec = new Vector(3);
                    vcVec.addElement(distName);
                    vcVec.addElement(replicaLevelLong);
                    vcVec.addElement(objectIDLong);
                    vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vcVec);
                    oa.addComponent(vc);
                }
                // Same rule as in addAttribute: only error code -614 is ignored.
                try{
                    ns.update(obj);
                }
                catch (com.novell.admin.common.exceptions.UniqueSPIException exs) {
                    // error -614 is ignored
                    if ( exs.getErrorCode() != -614 ) throw exs;
                }
            }
        }
    }

    public boolean doesPostProcessing()
    {
        return true;
    }

    /**
     * No condition is checked, so the declared AgentException is not thrown here and multiple
     * extracts are always allowed.
     */
    public boolean allowMultipleExtracts() throws AgentException {
        return true;
    }

    public static ObjectEntry fixOESupportDots(ObjectEntry oe){
        return oe;
    }

    /**
     * Rebuilds the entry by walking down from the tree root one name part at a time, resolving
     * each part with getObjectEntry under the previous container. How the name is split depends on
     * the namespace implementation, matched by its full class name; any other implementation gets
     * oe back as is.
     */
    public static ObjectEntry fixOE(ObjectEntry oe) throws SPIException {
        ObjectEntry oeRoot = oe.getRoot();
        String fullName = oe.getFullName();
        String treeName = null;
        AdminNamespace ns = null;
        ns = (NDSNamespace) oe.getObjectType().getNamespace();
        if (ns.getClass().getName().equals("com.novell.admin.ns.nds.jndi.NDSNamespaceImpl"))  {
            // For the jndi implementation the text after the first slash is kept: "T/App.OU.O"
            // becomes "App.OU.O". A name without a slash keeps the whole string, because indexOf
            // returns -1 and the substring starts at 0.
            treeName = fullName.substring(fullName.indexOf("/")+1,fullName.length());
        }
        else if (ns.getClass().getName().equals("com.novell.admin.ns.nds.jclient.NDSNamespaceImpl")) {
            // For the jclient implementation the last two dot-separated parts are dropped, e.g.
            // "App.OU.O.T.x" becomes "App.OU.O". A name with fewer than two dots makes lastIndexOf
            // return -1, and substring then throws.
            treeName = fullName.substring(0,fullName.lastIndexOf("."));
            treeName = treeName.substring(0,treeName.lastIndexOf("."));
        } else {
            return oe;
        }

        ObjectEntry oeContainer = oeRoot;
        // Parts are resolved from right to left, so the rightmost, topmost part is looked up under
        // the root first. For "App.OU.O" the loop resolves O under the root and then OU under O.
        for (int i = treeName.lastIndexOf(".") ; i != -1 ; i =treeName.lastIndexOf(".")) {
            oeContainer = ns.getObjectEntry(oeContainer,treeName.substring(i+1,treeName.length()));
            treeName = treeName.substring(0,i);
        }
        // The loop stops when no dot remains; the leftmost part, the object itself, is resolved
        // last, e.g. App under OU.
        oeContainer = ns.getObjectEntry(oeContainer,treeName);
        return oeContainer;
    }

    /**
     * Only under the jclient implementation does a name wrapped in dots lose both of them, e.g.
     * ".T." becomes "T". A name with a dot at one end only, or a name from any other
     * implementation, is returned as getName gives it.
     */
    public static String fixTreeName(ObjectEntry oe) {
        String rtn = oe.getName();
        AdminNamespace ns = null;
        ns = (NDSNamespace) oe.getObjectType().getNamespace();
        if (ns.getClass().getName().equals("com.novell.admin.ns.nds.jclient.NDSNamespaceImpl")) {
            int indexFirst = rtn.indexOf(".");
            int indexLast = rtn.lastIndexOf(".");
            int lenName = rtn.length();
            if (indexFirst == 0 && indexLast == lenName - 1 ) {
                rtn = rtn.substring(1,lenName-1);
            }
        }
        return rtn;
    }


    /**
     * Web agent for the distribution's property page. It keeps the page state between requests in
     * its fields. show fills the page from those fields or from the stored data, canSave and save
     * refresh the fields from the request, and save writes them to the directory object.
     */
    static class WebAgent extends TEDWebAgent
    {
        /**
         * Template to render. The constructor sets it to DesktopAgent and show changes it; save
         * and canSave do their work only while it is DesktopAgent.
         */
        private String templateName;
        /**
         * Created in show after certificate resolution. translateXML reads its current context, so
         * the browser must exist before that method runs.
         */
        private DistributorBrowser browser;
        /**
         * Created on the first show for the distributor's network address and reused after that.
         */
        private XMLRPCSecurityUtil securityUtil;

        /**
         * Last frameType parameter that parsed as an integer; a missing or bad value keeps the old
         * one. It is passed to getNextTemplate.
         */
        private int    frame_Type;
        /**
         * The _htt fields mirror the page controls across requests. show loads them from the
         * stored data on a first or cancel request and copies them back to the page on navigation.
         * The setXxxPageInfo methods overwrite them from the request, and save compares them with
         * the stored values. app_Count_htt and mask_htt hold decimal strings.
         */
        private String app_Count_htt;
        private Vector app_List_htt;
        /**
         * Newly added applications that passed checkForMapSourcePath in the last canSave that
         * found failures; canSave empties it when none fail. show adds its entries to the page
         * list.
         */
        private Vector good_app_list;
        private String source_Context_htt;
        private boolean maintain_Tree_htt;
        private boolean no_Associations_htt;
        private boolean load_Balance_htt;
        private boolean fault_Tolerance_htt;
        private boolean none_htt;
        /**
         * Both association options count only when maintain_Tree_htt is set and
         * no_Associations_htt is clear; save adds their bits only in that case.
         */
        private boolean Always_Replicate_Flags_htt;
        private boolean REWRITE_FOLDER_ATTRIBUTES;
        private String mask_htt;
        private String vol_htt;
        private boolean user_Defined_htt;
        private String path_htt;
        private boolean default_Path_htt;
        /**
         * regather_flag mirrors GatherOnAppRevision and mapDriveSourcePath_flag mirrors
         * NotModifySourcePath in the distribution's XML agent data.
         */
        private boolean regather_flag;
        private boolean mapDriveSourcePath_flag;

        /**
         * Set by canSave when the samePath option is on. Nothing in this class clears it, so once
         * it is set, setAssociationXMLPageInfo no longer turns mapDriveSourcePath_flag off when a
         * request lacks samePath.
         */
        private boolean iManagerBugWorkAround;
        /**
         * True after a canSave that found an added application failing the source path check.
         * While it is set, show keeps the request's applicationName attribute instead of clearing
         * it.
         */
        private boolean mapDriveSourcePathFailed;
        private boolean driveNotChecked;

        /**
         * Tree XML read by setTreeXMLData. When new XML is merged it must contain a
         * <Selected>True</Selected> node with an Open pair before it.
         */
        private String currentTreeData;

        private boolean synchronizeState;
        private boolean verifyState;
        private boolean retryState;
        private String retryTimes;
        private boolean killConnState;
        private boolean maintainTrusteesState;
        private boolean failState;
        private boolean continueState;
        /**
         * Outer agent whose distribution field every page method reads.
         */
        private final  TEDNalAgent  nalAgent;

        public WebAgent(TEDNalAgent nalagent, TEDWebAgentInfo wai) {
            super(wai);
            nalAgent = nalagent;
            templateName = "";

            mapDriveSourcePath_flag = false;
            iManagerBugWorkAround = false;
            driveNotChecked = true;
            mapDriveSourcePathFailed = false;
            TEDDistribution di = wai.getDistribution();
            // Stores this page's distribution on the outer agent, replacing any earlier one, so
            // readAgentData reads the right object; the page then starts on the DesktopAgent
            // template.
            nalagent.distribution = di;
            templateName = "DesktopAgent";
        }

        public String getDisplayName()
        {
            return TEDAgentRes.getString("AGENT_DISPLAY_NAME");
        }

        public String getTemplateName()
        {
            return templateName;
        }


        /***************************************************************
         * show() fills the page properties for the current template,
         * handling certificate resolution and wizard navigation.
         *
         ***************************************************************/

        public void show (TaskContext context, Properties props) throws PageException
        {

            // Handles one request. When certificate resolution is requested it can end the call
            // early with another template or an error. Otherwise a missing or cancel WizardAction
            // rebuilds every field from the stored settings, and any other action restores the
            // fields kept from earlier requests.
            props.put("isPropertyBook", "true");  // mark this as a property book
            Enumeration e;
            Hashtable templates = new Hashtable(6);
            I18NServletRequest httpRequest = ((PluginContext) context).getHttpServletRequest();
            String buttonPressed = httpRequest.getParameter("WizardAction");
            String f_type = httpRequest.getParameter("frameType");
            NDSNamespace ndsNS = null;
            String nodeName;

            ndsNS = (NDSNamespace) ((TEDObject)nalAgent.distribution).getObjectEntry().getNamespace();
            // A frameType that does not parse is ignored and frame_Type keeps its previous value.
            if (f_type != null && f_type.length() > 0){
                try{
                    frame_Type = (new Integer(f_type)).intValue();
                }
                catch(Exception ee){
                }
            }
            // Maps each wizard template name to the FRAME_TYPE string put into the page;
            // FlatBrowser has no entry.
            templates.put("DesktopAgent",new String("1"));
            templates.put("DTAWizardIntro",new String("2"));
            templates.put("DTAAssociation",new String("3"));
            templates.put("DTAApplication",new String("4"));
            templates.put("DTADestination",new String("5"));
            templates.put("DTASummary",new String("6"));

            // The security helper is built on the first request only. A failure to read the
            // distributor's address is reported as a directory read error.
            if (securityUtil == null) {
                try {
                    securityUtil = new XMLRPCSecurityUtil(null, ((TEDHostNode)nalAgent.distribution.getDistributor()).getNetworkAddress());
                }
                catch (SPIException ioe) {
                    ioe.printStackTrace();
                    throw new PageException
                    ( eMFrameUtils.getLocalizedString("TEDBrowserResources",
                                                      "TED.STR.errorKey",
                                                      context),
                      eMFrameUtils.getLocalizedString("TEDBrowserResources",
                                                      "TED.STR.errorReadingNDSKey",
                	  	 		      context) + ioe.getLocalizedMessage());
                }
            }


            //handle cert resolution now
            String certResPart = httpRequest.getParameter("resolveCerts");
            // Runs only when the request asks for certificate resolution. The status returned by
            // handleWebCertResolution selects the outcome. 0 goes on to the distributor browser, 3
            // returns to DesktopAgent, 1 shows the template named by the result, and 2 raises its
            // message as an error. Any other status falls through to the wizard handling below.
            if (certResPart != null && certResPart.equals("true")){
                CertResolutionResult crr = securityUtil.handleWebCertResolution(httpRequest, props);
                int status2 = crr.status;
                if (status2 == 0){
                   // prepareForCall returns an index. Only a value above zero lets the browser
                   // open; zero or less fails the page with the certificate error.
                   int currentIndx = securityUtil.prepareForCall();
                   if (currentIndx > 0){
                       try {
                           // Switches to the FlatBrowser template and returns at once, skipping
                           // the wizard fields. The browser's root list and display context fill
                           // the page.
                           templateName = "FlatBrowser";
                           props.put("FRAME_NAME", templateName);
                           browser = new DistributorBrowser(nalAgent.distribution, currentIndx, securityUtil.isSecure());
                           props.put("XML_LIST_DATA", browser.listRoots());
                           props.put("BROWSER_CONTEXT", browser.getDisplayContext());
                           return;
                       }
                       catch (SPIException ioe) {
                           ioe.printStackTrace();
                           throw new PageException
                           ( eMFrameUtils.getLocalizedString("TEDBrowserResources",
                                                             "TED.STR.errorKey",
                                                             context),
                             eMFrameUtils.getLocalizedString("TEDBrowserResources",
                                                             "TED.STR.errorReadingNDSKey",
                                                             context) + ioe.getLocalizedMessage());
                       }
                       catch (Exception e3) {
                           e3.printStackTrace();
                           throw new PageException
                           (eMFrameUtils.getLocalizedString("TEDBrowserResources",
                                                            "TED.STR.errorKey",
                                                            context),
                            eMFrameUtils.getLocalizedString("TEDBrowserResources",
                                                             "TED.STR.unableToBrowseDistributorCaptionKey",
                                                             context) + e3.getMessage());
                       }
                   }
                   else {
                       System.out.println("Unable to get certificate info resolved for XMLRPC, cant continue");
                       throw new PageException
                       ( eMFrameUtils.getLocalizedString("TEDBrowserResources","TED.STR.errorKey",context),
                         eMFrameUtils.getLocalizedString("TEDBrowserResources","TED.ERROR.noXMLRPCCertificate",context) );
                   }
                }
                else if (status2 == 3){
                    // Each of these statuses ends the request without filling any wizard fields.
                    templateName = "DesktopAgent";
                    return;
                }
                else if (status2 == 1){
                    templateName = crr.template;
                    return;
                }
                else if (status2 == 2){
                    throw new PageException
                    ( eMFrameUtils.getLocalizedString("TEDBrowserResources","TED.STR.errorKey",context),
                      crr.message );
                }
            }

            // First display or cancel: every field is rebuilt from the stored settings, which
            // drops the unsaved values kept in this object; only good_app_list is carried over.
            if (buttonPressed == null || buttonPressed.equalsIgnoreCase("cancel")
            ){
                if (!mapDriveSourcePathFailed){
                    httpRequest.setAttribute("applicationName", "");
                }
                templateName = "DesktopAgent";

                // FRAME_TYPE is put before the stored data is read, so it is present even if that
                // read fails.
                props.put("FRAME_TYPE", templates.get(templateName));
                Document doc = null;
                try {
                    // A failure to read the stored settings returns silently and leaves the page
                    // with only FRAME_TYPE and isPropertyBook.
                    doc = nalAgent.readAgentData();
                }
                catch (SPIException e1) {
                    return;
                }
                if (doc == null) return;
                Element docElem = doc.getRootElement();

                //fill all the fields from the stored distribution data
                //**APPLICATIONS**
                List nList = docElem.getChildren("ApplicationList");
                int count = 0;
                // app_List_htt is rebuilt from scratch. Page items are numbered APP_LIST_ITEM.0,
                // .1 and so on, with the stored applications first and then good_app_list. E.g.
                // two stored applications and one good one give items 0 to 2 and APP_LIST_COUNT 3.
                app_List_htt = new Vector();
                for (int i = 0; i < nList.size(); i++){
                    Element eApp = (Element) nList.get(i);
                    String nodeString = eApp.getText();
                    props.put("APP_LIST_ITEM."+ count, nodeString);
                    app_List_htt.addElement(nodeString);
                    count++;
                }
                if (good_app_list != null){
                    e = good_app_list.elements();
                    while (e.hasMoreElements()){
                        String nodeString = (String) e.nextElement();
                        props.put("APP_LIST_ITEM."+ count, nodeString);
                        app_List_htt.addElement(nodeString);
                        count++;
                    }
                }
                // With any application listed, the source path option is disabled on the page.
                // With none, APP_LIST_COUNT is not put and app_Count_htt keeps its earlier value.
                if (count > 0) {
                    props.put("DisableMapSourcePath", "true");
                    props.put("APP_LIST_COUNT", ""+count);
                    app_Count_htt = ""+count;
                }
                else {
                    httpRequest.setAttribute("applicationName", "");
                    props.put("DisableMapSourcePath", "");
                }
                //**SOURCE CONTEXT***
                Element eSourceContext = docElem.getChild("SourceRootContext");
                nodeName = null;
                if (eSourceContext != null)
                    nodeName = eSourceContext.getText();
                if (nodeName != null){
                    props.put("SOURCE_ROOT_CONTEXT", nodeName);
                    source_Context_htt = nodeName;
                }

                //***SELECTIONS MASK**
                Element eSelectionsMask = docElem.getChild("SelectionsMask");
                nodeName = null;
                if (eSelectionsMask != null)
                    nodeName = eSelectionsMask.getText();
                if (nodeName != null){

                    // The stored decimal string is parsed here, and DistributionFlagInfo reports
                    // each option from that number.
                    DistributionFlagInfo info = new DistributionFlagInfo(new Integer(nodeName));

                    if (info.maintainTreeSymmetry()) {
                        props.put("MAINTAIN_TREE_SYMMETRY", "checked");
                        maintain_Tree_htt = true;
                        // Relative-association options count only under tree symmetry. The flags
                        // are cleared first and turned on below for each stored option.
                        no_Associations_htt = true;
                        Always_Replicate_Flags_htt = false;
                        REWRITE_FOLDER_ATTRIBUTES = false;
                        if (info.relativeAssociations()) {
                            props.put("MAINTAIN_RELATIVE_ASSOCIATIONS", "checked");
                            no_Associations_htt = false;
                            if (info.alwaysReplicateAssociationFlags()) {
                                props.put("ALWAYS_REPLICATE_FLAGS", "checked");
                                Always_Replicate_Flags_htt = true;
                            }
                            if (info.rewriteFolderAttributes()) {
                                props.put("FOLDER_OBJECTS", "checked");
                                REWRITE_FOLDER_ATTRIBUTES = true;
                            }
                        }
                    }
                    else {
                        // Without tree symmetry every association option is cleared and unchecked,
                        // whatever bits the mask holds. This matches save, which sets those bits
                        // only under tree symmetry.
                        maintain_Tree_htt = false;
                        props.put("MAINTAIN_TREE_SYMMETRY", "");
                        no_Associations_htt = true;
                        props.put("MAINTAIN_RELATIVE_ASSOCIATIONS", "");
                        props.put("ALWAYS_REPLICATE_FLAGS", "");
                        props.put("FOLDER_OBJECTS", "");
                        Always_Replicate_Flags_htt = false;
                        REWRITE_FOLDER_ATTRIBUTES = false;
                    }

                    // Load balance and fault tolerance are read independently, so a mask holding
                    // both bits checks both boxes. NONE is checked only when neither bit is set.
                    if (info.loadBalance()) {
                        props.put("LOADBALANCE", "checked");
                        load_Balance_htt = true;
                    }
                    else
                        load_Balance_htt = false;


                    if (info.faultTolerance()) {
                        props.put("FAULTTOLERANCE", "checked");
                        fault_Tolerance_htt = true;
                    }
                    else
                        fault_Tolerance_htt = false;

                    if (!load_Balance_htt && !fault_Tolerance_htt) {
                        props.put("NONE", "checked");
                        none_htt = true;
                    }
                    else
                        none_htt = false;

                    // The raw stored string is kept in mask_htt for later navigation requests.
                    mask_htt = nodeName;
                    props.put("SELECTIONSMASK", nodeName);
                }

                // Is this app to be regathered
                // Is the source path to be left unmodified

                boolean regather = false;
                boolean samePath = false;

                // These two options live in the distribution's XML agent data, not in the
                // AgentData document. A missing element leaves the option off, and any read error
                // is printed and treated the same way.
                try {
                    Document agentDataXML = nalAgent.distribution.getXMLAgentData();
                    if (agentDataXML != null) {
                        Element elem = agentDataXML.getRootElement();
                        Element rElem = elem.getChild("GatherOnAppRevision");
                        if (rElem != null) {
                            // Boolean.valueOf accepts "true" in any letter case and reads all
                            // other text as false.
                            regather = Boolean.valueOf(rElem.getText()).booleanValue();
                        }
                        Element eltSamePath = elem.getChild("NotModifySourcePath");
                        if (eltSamePath != null) {
                            samePath = Boolean.valueOf(eltSamePath.getText()).booleanValue();
                        }
                    }
                }
                catch (Exception e2) {
                    e2.printStackTrace();
                }

                if (regather) {
                    regather_flag = true;
                    props.put("REGATHER", "checked");
                }
                else {
                    regather_flag = false;
                }

                if (samePath){
                    mapDriveSourcePath_flag = true;
                    props.put("SAME_SOURCE_PATH", "checked");
                }
                else {
                    mapDriveSourcePath_flag = false;
                }


                //**VOLUMES***
                Element eVolumes = docElem.getChild("VolumeList");
                nodeName = null;
                if (eVolumes != null)
                    nodeName = eVolumes.getText();
                if (nodeName != null) {
                     props.put("DEST_VOLUME", nodeName);
                     vol_htt = nodeName;
                }

                //**TARGET DIRECTORY PATH***
                Element eUserDefineDir = docElem.getChild("UserDefineDirPath");
                nodeName = null;
                if (eUserDefineDir != null)
                    nodeName = eUserDefineDir.getText();
                if (nodeName != null){
                    // DirPath is consulted only when the stored setting marks the path as user
                    // defined; otherwise just the default radio button is checked.
                    if (nodeName.equals("true")){
                        props.put("USER_DEFINED_DIRECTORY_PATH", "checked");
                        user_Defined_htt = true;
                        default_Path_htt = false;

                        Element ePath = docElem.getChild("DirPath");

                        nodeName = null;
                        if (ePath != null)
                            nodeName = ePath.getText();

                        if (nodeName != null){
                            //strip off the beginning / if there is one
                            while (nodeName.startsWith("/"))
                                nodeName = nodeName.substring(1);
                            // All leading slashes are stripped first, then all leading
                            // backslashes. So "//apps" and "/\apps" both become "apps", but
                            // "\/apps" keeps its slash and becomes "/apps".
                            while (nodeName.startsWith("\\"))
                                nodeName = nodeName.substring(1);
                            props.put("DIRECTORY_PATH", nodeName);
                            path_htt = nodeName;
                        }
                    }
                    else {
                        props.put("DEFAULT_DIRECTORY_PATH", "checked");
                        default_Path_htt = true;
                        user_Defined_htt = false;
                    }
                }

            }
            else {
                if (!mapDriveSourcePathFailed) {{
                    httpRequest.setAttribute("applicationName", "");
                }}
                //this is a navigation press, call getNextTemplate to get the proper template
                templateName = getNextTemplate(buttonPressed, frame_Type, httpRequest);
                // An empty name, which getNextTemplate returns for any action other than noAction,
                // leaves the page without restored fields or FRAME_TYPE.
                if (templateName != null && templateName != ""){
                    //restore the field states kept from earlier requests
                    if (source_Context_htt != null)
                       props.put("SOURCE_ROOT_CONTEXT", source_Context_htt);
                    if (app_Count_htt != null)
                       props.put("APP_LIST_COUNT", app_Count_htt);
                    if (mask_htt != null)
                       props.put("SELECTIONSMASK", mask_htt);
                    if (vol_htt != null)
                       props.put("DEST_VOLUME", vol_htt);
                    if (path_htt != null){
                       props.put("DIRECTORY_PATH", path_htt);
                    }
                       //*** APP List ****
                       int count = 0;
                       // app_List_htt must already have been set by an earlier request. A
                       // good_app_list entry is added only when it is not yet listed, and it is
                       // appended to app_List_htt too, so it counts in the next save.
                       e = app_List_htt.elements();
                       while (e.hasMoreElements()){
                           String name = (String) e.nextElement();
                               props.put("APP_LIST_ITEM."+count, name);
                           count++;
                       }
                       if (good_app_list != null){
                           e = good_app_list.elements();
                           while (e.hasMoreElements()){
                               String nodeString = (String) e.nextElement();
                               if (!app_List_htt.contains(nodeString)){
                                   props.put("APP_LIST_ITEM."+ count, nodeString);
                                   app_List_htt.addElement(nodeString);
                                   count++;
                               }
                           }
                       }

                    if (maintain_Tree_htt)
                        props.put("MAINTAIN_TREE_SYMMETRY","checked");
                    if (!no_Associations_htt) {
                        props.put("MAINTAIN_RELATIVE_ASSOCIATIONS","checked");
                        if (Always_Replicate_Flags_htt) {
                            props.put("ALWAYS_REPLICATE_FLAGS","checked");
                        }
                        if (REWRITE_FOLDER_ATTRIBUTES) {
                            props.put("FOLDER_OBJECTS","checked");
                        }
                    }
                    if (load_Balance_htt)
                        props.put("LOADBALANCE","checked");
                    if (fault_Tolerance_htt)
                        props.put("FAULTTOLERANCE","checked");
                    if (none_htt)
                        props.put("NONE","checked");
                    if (regather_flag)
                        props.put("REGATHER", "checked");
                    if (mapDriveSourcePath_flag)
                        props.put("SAME_SOURCE_PATH", "checked");

                    // Exactly one directory path radio button ends up checked: user defined when
                    // user_Defined_htt is set, the default otherwise.
                    if (user_Defined_htt)
                       props.put("USER_DEFINED_DIRECTORY_PATH", "checked");
                    else {
                       props.put("DEFAULT_DIRECTORY_PATH", "checked");
                    }

                    if (default_Path_htt)
                       props.put("DEFAULT_DIRECTORY_PATH", "checked");

                    props.put("FRAME_TYPE", templates.get(templateName));
                }
                if (!mapDriveSourcePathFailed){
                }
            }
            return;
        };

        /** getNextTemplate() returns the template to show for the given
         * wizard action. Only "noAction" yields a template, which is always
         * DesktopAgent; any other action yields an empty name.
         *
         *   TEMPLATE NAMES are:
         *   FRAME_TYPE: 1    TEMPLATENAME: DesktopAgent
         *   FRAME_TYPE: 2    TEMPLATENAME: DTAWizardIntro
         *   FRAME_TYPE: 3    TEMPLATENAME: DTAAssociation
         *   FRAME_TYPE: 4    TEMPLATENAME: DTAApplication
         *   FRAME_TYPE: 5    TEMPLATENAME: DTADestination
         *   FRAME_TYPE: 6    TEMPLATENAME: DTASummary
         */
        public String getNextTemplate(String buttonPressed, int currentTemplateNo, HttpServletRequest httpRequest)
        {
            // buttonPressed must not be null; show calls this only after ruling null out.
            String nextTemplateName = "";
            if (buttonPressed.equalsIgnoreCase("noAction")){

                switch (currentTemplateNo){
                    case 1: nextTemplateName = "DesktopAgent";
                            break;
                    default: nextTemplateName = "DesktopAgent";
                }
            }
            return nextTemplateName;

        }
        /***************************************************************
         * save writes the changed page values back to the distribution
         * object.
         */
        public void save( TaskContext context, Properties inProps) throws PageException
        {
            // The stored settings from readAgentData serve as the baseline. The request values are
            // copied into the fields, each setting that differs is written into the in-memory
            // directory object, and the object is updated once at the end if anything changed. A
            // failure to read the baseline returns without saving and without reporting.
            I18NServletRequest httpRequest = ((PluginContext) context).getHttpServletRequest();
            boolean changed = false;
            if (templateName.equals("DesktopAgent")){
                Document doc = null;
                try {
                    doc = nalAgent.readAgentData();
                }
                catch (SPIException e1) {
                    return;
                }
                if (doc == null) return;
                Element docElem = doc.getRootElement();
                // The fields must be refreshed from the request before the comparisons below.
                // getApplicationListFromXMLPage leaves app_List_htt unchanged when the request
                // carries no table rows.
                getApplicationListFromXMLPage(httpRequest);
                setAssociationXMLPageInfo(httpRequest);
                //source context
                source_Context_htt = httpRequest.getParameter("SourceRootContextTextfield");
                // volumes
                vol_htt = httpRequest.getParameter("DestVolume");
                setDestinationXMLPageInfo(httpRequest);

                //do the save

                List nList = docElem.getChildren("ApplicationList");

                //save the list to see if any have changed
                Vector nListVec = new Vector(nList.size());
                for (int i = 0; i < nList.size(); i++){
                    Element eApp = (Element) nList.get(i);
                    String nodeString = eApp.getText();
                    nListVec.addElement(nodeString);
                }

                try {
                    int treeBranchCount = 0;
                    Enumeration e;
                    ObjectEntry oe = ((TEDObject)nalAgent.distribution).getObjectEntry();
                    NDSNamespace ns = (NDSNamespace) oe.getNamespace();
                    NSObject nsObj  = ns.getDetails(oe);


                    // The distribution's unrooted name goes into the volume value built by
                    // saveVolumes.
                    String name = ns.getUnrootedName(oe);

                    boolean listChanged = false;

                    //***APPLICATIONS*** check to see if the list  changed...
                    //if changed remove all and add each to the attribute
                    if (app_List_htt != null && app_List_htt.size() > 0) {
                        e = app_List_htt.elements();
                        while (e.hasMoreElements()){
                            String appName = (String)e.nextElement();
                            if (!nListVec.contains(appName)){
                                listChanged = true;
                            }
                        }
                    }
                    // Added names set listChanged, and a size difference catches removals; the
                    // same names in a new order count as unchanged. E.g. with stored [A, B], page
                    // [A, C] changes through C, page [A] changes through the size, and page [B, A]
                    // does not change.
                    if (app_List_htt != null && (listChanged || (app_List_htt.size() != nListVec.size()))){
                        saveAppListAttribute(app_List_htt, nsObj, ns);
                        // update the app count
                        app_Count_htt = "" + app_List_htt.size();
                        changed = true;
                    }

                    //***SOURCE CONTEXT***
                    //if changed just set the field with the data from the save
                    String nodeName = null;
                    Element eNode = docElem.getChild("SourceRootContext");
                    if (eNode != null){
                        nodeName = eNode.getText();
                    }
                    String val = source_Context_htt;
                    // && binds tighter than ||. The context is written when a stored value differs
                    // from the page value, or when none was stored and the page has one. A null
                    // page value with a stored one also differs, and saveSourceRootContext then
                    // clears the attribute.
                    if (nodeName != null && !nodeName.equals(val)
                        || nodeName == null && val != null){
                        saveSourceRootContext(context, val,  nsObj, ns);
                        changed = true;
                    }

                    //***SELECTIONS MASK***
                    //***Maintain Source Tree Structure***
                    //***Replicate Relative Associations***
                    nodeName = null;
                    eNode = docElem.getChild("SelectionsMask");
                    if (eNode != null)
                    nodeName = eNode.getText();
                    int SelectionsMask = 0;
                    // The mask is rebuilt from the fields and written only when its decimal form
                    // differs from the stored text. Load balance excludes the fault tolerance bit.
                    // E.g. tree symmetry with associations, always-replicate flags and load
                    // balance gives 4 | 0x20 | 1 = 37, so a stored "37" causes no write.
                    if (nodeName != null){
                        if (maintain_Tree_htt) {
                            SelectionsMask |= 4;        // maintain tree symmetry
                            if (no_Associations_htt) {
                                SelectionsMask |= 0x10; // no relative associations
                            }
                            else {
                                if (Always_Replicate_Flags_htt) {
                                    SelectionsMask |= 0x20; // always replicate association flags
                                }
                                if (REWRITE_FOLDER_ATTRIBUTES) {
                                    SelectionsMask |= 0x40; // rewrite folder attributes
                                }
                            }
                        }

                        if (load_Balance_htt){
                            SelectionsMask |= 1;        // load balance
                        }
                        else {
                            if (fault_Tolerance_htt){
                                SelectionsMask |= 2;    // fault tolerance
                            }
                        }

                        if (!nodeName.equals(""+SelectionsMask)){	// save if the nodeName is different than the SelectionsMask value
                            int Selections = SelectionsMask;
                            saveSelectionMask(Selections,  nsObj, ns);
                            mask_htt = ""+Selections;
                            changed = true;
                        }
                    }
                    //***VOLUMES***
                    //if changed just set the field with the data from the save
                    nodeName = null;
                    eNode = docElem.getChild("VolumeList");
                    if (eNode != null)
                    nodeName = eNode.getText();
                    val = vol_htt;
                    // Only the first stored volume is compared. A null page value with a stored
                    // volume passes null, which clears the volume attribute.
                    if (nodeName != null && !nodeName.equals(val)){
                        saveVolumes(val,nsObj, ns, name);
                        changed = true;
                    }
                    else if (nodeName == null && val != null){
                        saveVolumes(val, nsObj, ns, name);
                        changed = true;
                    }

                    //***TARGET DIRECTORY PATH***
                    //if changed just set the field with the data from the save
                    nodeName = null;
                    eNode = docElem.getChild("UserDefineDirPath");
                    if (eNode != null)
                        nodeName = eNode.getText();
                    boolean val2 = user_Defined_htt;
                    // Default path chosen: DefaultTargetDirPath is written "true" only when the
                    // stored setting was user defined. The stored DirPath is left in place.
                    if (!val2){
                        if (nodeName != null){
                            if (nodeName.equals("true")){
                                saveUserDefaultTargetPath("true", nsObj, ns);
                                changed = true;
                            }
                        }
                    }
                    else {
                        // User-defined path chosen: the path is written when it differs from the
                        // stored one or none was stored, and a null path_htt writes no path.
                        eNode = docElem.getChild("DirPath");
                        nodeName = null;
                        if (eNode != null)
                            nodeName = eNode.getText();
                        val = path_htt;

                        if (val != null && nodeName != null && !nodeName.equals(val)){
                            saveTargetPath(val,  nsObj, ns);
                            changed = true;
                        }
                        else if (val != null && nodeName == null){
                            saveTargetPath(val,  nsObj, ns);
                            changed = true;
                        }
                        // val2 is true throughout this branch, so every save with a user-defined
                        // path writes DefaultTargetDirPath as false and sets changed.
                        if (val2){
                            saveUserDefaultTargetPath("false", nsObj, ns);
                            changed = true;
                        }
                    }

                    //========================
                    //= Gather on app Revision =
                    //========================

                    boolean regather = false;
                    boolean samePath = false;

                    // A missing agent data document is created here and counts as a change.
                    Document agentDataXML = null;
                    try {
                        agentDataXML = nalAgent.distribution.getXMLAgentData();
                    }
                    catch (JDOMException ex) {
                        // A malformed agent data document aborts the save before update or
                        // setXMLAgentData runs, and it is reported as a write error.
                        throw saveFailed(context, ex);
                    }

                    if (agentDataXML == null) {
                        agentDataXML = new Document(new Element("AgentData"));
                        changed = true;
                    }
                    Element elem = agentDataXML.getRootElement();
                    Element rElem = elem.getChild("GatherOnAppRevision");
                    // The stored value counts as true only for the exact lowercase text "true",
                    // whereas show reads it without regard to case. The first matching element is
                    // removed so that the element appended below replaces it.
                    if (rElem != null) {
                        if (rElem.getText().compareTo((new Boolean(true)).toString()) == 0) {
                            regather = true;
                        }
                        elem.removeChild("GatherOnAppRevision");
                    }

                    Element eltSamePath = elem.getChild("NotModifySourcePath");
                    if (eltSamePath != null) {
                        if (eltSamePath.getText().compareTo((new Boolean(true)).toString()) == 0) {
                            samePath = true;
                        }
                        elem.removeChild("NotModifySourcePath");
                    }


                    // A difference in either flag marks the object for update; the agent data
                    // itself is written back by setXMLAgentData in every case.
                    if ((regather_flag != regather) ||
                        (mapDriveSourcePath_flag != samePath))   {
                        changed = true;
                    }

                    // Both elements are appended after any other children of the root, each
                    // holding the text true or false.
                    elem.addContent(new Element("GatherOnAppRevision").setText((new Boolean(regather_flag)).toString()));
                    elem.addContent(new Element("NotModifySourcePath").setText((new Boolean(mapDriveSourcePath_flag)).toString()));

                    nalAgent.distribution.setXMLAgentData(agentDataXML);

                    // This single update writes every attribute change made above; when nothing
                    // changed, nothing is sent to the directory. apply commits the distribution
                    // afterwards.
                    if (changed){
                        ns.update(nsObj);
                        treeBranchCount = 0;
                    }
                }
                catch (SPIException e3) {
                    // Errors are printed and reported to the page as a PageException.
                    e3.printStackTrace();
                    throw saveFailed(context, e3);
                }
                catch (NamespaceException e3) {
                    e3.printStackTrace();
                    throw saveFailed(context, e3);
                }
                catch (ComponentCreationException e3) {
                    e3.printStackTrace();
                    throw saveFailed(context, e3);
                }
                catch (SnapinVetoException e3) {
                    e3.printStackTrace();
                    throw saveFailed(context, e3);
                }
                catch (IOException e3) {
                    e3.printStackTrace();
                    throw saveFailed(context, e3);
                }

            }
        }


        /**
         * Wraps any save error in a PageException. Its detail joins the localized write error and
         * the exception's message with two HTML line breaks.
         */
        private PageException saveFailed(TaskContext ctx, Exception e)
        {
            return new PageException(
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", ctx),
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", ctx)
                + "<br><br>" + e.getLocalizedMessage());
        }

        public boolean canSave(TaskContext ctx, Properties props)
        {
            // Checks the applications added on the page since the stored list, before a save. Each
            // added name is tested with checkForMapSourcePath only when the samePath option is on.
            // Failures go to the page as MAP_APPLICATION_NAME0, 1 and so on, with
            // MAP_APPLICATION_COUNT, and passes are kept in good_app_list. Any failure returns
            // false; otherwise the result is true, also for any template other than DesktopAgent.
            I18NServletRequest httpRequest = ((PluginContext) ctx).getHttpServletRequest();

            // Per-call state is reset first so a result from an earlier request does not carry
            // over.
            mapDriveSourcePathFailed = false;
            boolean ret = true;
            good_app_list = new Vector();
            int count = 0;
            Enumeration e;
            httpRequest.setAttribute("BAD_MAP_APPS", "");
            if (templateName.equals("DesktopAgent")){
                Document doc = null;
                try {
                    doc = nalAgent.readAgentData();
                }
                catch (SPIException e1) {
                    return false;
                }
                // Failing to read the stored settings refuses the save.
                if (doc == null) return false;
                Element docElem = doc.getRootElement();
                getApplicationListFromXMLPage(httpRequest);

                //save the list to see if any have changed
                List nList = docElem.getChildren("ApplicationList");
                int i;
                Vector nListVec = new Vector(nList.size());
                for (i = 0; i < nList.size(); i++){
                    Element eApp = (Element) nList.get(i);
                    String nodeString = eApp.getText();
                    nListVec.addElement(nodeString);
                }

                String samePath = httpRequest.getParameter("samePath");
                // The request can only turn the flag on here; a request without the option leaves
                // the earlier value.
                if (samePath != null && samePath.equals("on")){
                    mapDriveSourcePath_flag = true;
                }

                if (mapDriveSourcePath_flag) {
                    iManagerBugWorkAround = true;
                }


                if (app_List_htt != null && app_List_htt.size() > 0) {
                    e = app_List_htt.elements();
                    while (e.hasMoreElements()){
                        String appName = (String)e.nextElement();
                        // Only names missing from the stored list are checked. With samePath off
                        // they are skipped, so nothing fails and the save is allowed.
                        if (!nListVec.contains(appName)){
                            if (!mapDriveSourcePath_flag)
                                continue;
                            //check the source path of the newly added application
                            if (!checkForMapSourcePath(appName)) {
                                mapDriveSourcePathFailed = true;
                                driveNotChecked = false;
                                props.put("MAP_APPLICATION_NAME"+count, appName);
                                count++;
                                props.put("MAP_APPLICATION_COUNT", ""+count);
                            }
                            else {
                                good_app_list.add(appName);
                            }
                        }
                    }
                }
            }
            // E.g. two failing names give MAP_APPLICATION_NAME0 and 1, MAP_APPLICATION_COUNT 2,
            // BAD_MAP_APPS "true" and a false result. When nothing fails, good_app_list is emptied
            // and the source path option is disabled.
            if (count > 0){
                httpRequest.setAttribute("BAD_MAP_APPS", "true");
                ret = false;
                props.put("DisableMapSourcePath", "");
            }
            else {
                ret = true;
                good_app_list = new Vector();
                props.put("DisableMapSourcePath", "true");
            }
            return ret;
        }

        private boolean checkForMapSourcePath(String appName) {
            // Looks the application up by name under the distributor object's root and judges its
            // source path. If the simple check sees no mapped drive, the result is whether the
            // path uses a variable; otherwise it is the full mapped-drive check on the object. Any
            // exception, including a failed lookup, gives false, which canSave counts as a
            // failure.
            boolean mapDriveSourcePath = false;
            ObjectEntry appOE;
            ObjectEntry oeContainer;
            String path = null;

            try {
                ObjectEntry iDistributor = ((TEDObject)nalAgent.distribution).getObjectEntry();
                AdminNamespace ns = (NDSNamespace)iDistributor.getNamespace();
                oeContainer = iDistributor.getRoot();
                appOE = ns.getObjectEntry(oeContainer,appName);

                path = ApplicationObject.getSourcePathForApplicationObject(appOE);
                if (!ApplicationObject.isMappedDriveSimpleCheck(path)) {
                    mapDriveSourcePath = ApplicationObject.isSourcePathVariable(appOE);
                }
                else {
                    mapDriveSourcePath = ApplicationObject.isSourcePathMappedDrive(appOE);
                }

            }
            catch (Exception e1) {
                mapDriveSourcePath = false;
            }
            return mapDriveSourcePath;

        }

        /***************************************************************
         * getApplicationListFromXMLPage is used to get the TableData
         * from the current page and store it in an array
         * app_List_htt.
         *
         ***************************************************************/
        private void getApplicationListFromXMLPage(HttpServletRequest httpRequest)
        {
            // TableData holds an XML document whose root has TableNode children, each with a Name
            // child.
            String tableData = httpRequest.getParameter("TableData");
            try {
                if (tableData != null && tableData.length() > 0){
                    SAXBuilder saxBuilder = new SAXBuilder(false);
                    // request data: do not resolve external entities
                    saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    Document docJdom = saxBuilder.build(new StringReader(tableData));
                    Element docRootElement = docJdom.getRootElement();
                    List nList = docRootElement.getChildren("TableNode");
                    if (nList.size() > 0) { // to protect against non-change
                        if (app_List_htt != null)
                            app_List_htt.removeAllElements();
                        else
                            app_List_htt = new Vector();
                        // The rows replace the list in page order; a row without a Name child adds
                        // null.
                        for (int i = 0; i < nList.size(); i++){
                            Element eApp = (Element) nList.get(i);
                            String name = eApp.getChildText("Name");
                            app_List_htt.addElement(name);
                        }
                    }
                }
            }
            catch (Exception e){
                // A parse error is printed and leaves app_List_htt as it was, because the list is
                // cleared only after the document has been built.
                e.printStackTrace();
            }
        }

        /***************************************************************
         * setAssociationXMLPageInfo reads the association, load
         * balancing, regather and source path options from the request.
         *
         ***************************************************************/
        private void setAssociationXMLPageInfo(HttpServletRequest httpRequest)
        {
            // A checkbox counts as checked when its parameter is present at all, whatever its
            // value, and an absent parameter turns the option off. maintainAssociations is stored
            // inverted, in no_Associations_htt.
            String temp = httpRequest.getParameter("maintainSourceTree");
            if (temp != null){
                maintain_Tree_htt = true;
            }
            else
                maintain_Tree_htt = false;
            temp = httpRequest.getParameter("maintainAssociations");
            if (temp != null)
                no_Associations_htt = false;
            else
                no_Associations_htt = true;

            String temp2 = httpRequest.getParameter("alwaysReplicateFlags");
            String temp3 = httpRequest.getParameter("folderobjects");
            if (temp2 != null) {
                Always_Replicate_Flags_htt = true;
            }
            else
                Always_Replicate_Flags_htt = false;

            if (temp3 != null) {
                REWRITE_FOLDER_ATTRIBUTES = true;
            }
            else
                REWRITE_FOLDER_ATTRIBUTES = false;

            // LBSupportRB selects exactly one of three states: loadBalance, faultTolerance, or
            // anything else, including an absent parameter, which means none.
            temp = httpRequest.getParameter("LBSupportRB");
            if (temp != null && temp.equals("loadBalance")){
                load_Balance_htt = true;
                fault_Tolerance_htt = false;
                none_htt = false;
            }
            else {
                if (temp != null && temp.equals("faultTolerance")){
                    load_Balance_htt = false;
                    fault_Tolerance_htt = true;
                    none_htt = false;
                }
                else {
                    load_Balance_htt = false;
                    fault_Tolerance_htt = false;
                    none_htt = true;
                }
            }

             temp = httpRequest.getParameter("regather");
            if (temp != null) {
                regather_flag = true;
            } else {
                regather_flag = false;
            }

            // samePath must be exactly "on". An absent or different value clears the flag, except
            // once canSave has set iManagerBugWorkAround.
            temp  = httpRequest.getParameter("samePath");
            if (temp != null && temp.equals("on")) {
                mapDriveSourcePath_flag = true;
            }
            else {
                if (!iManagerBugWorkAround) {					// ensure that if iManagerBugWorkAround has set we dont touch this
                    mapDriveSourcePath_flag = false;
                }
            }
        }

        private void setDestinationXMLPageInfo(HttpServletRequest httpRequest)
        {
            // An absent userDefinedPathRB leaves both path flags and path_htt unchanged.
            // "defaultPath" picks the default and keeps path_htt. Any other value picks a
            // user-defined path read from the directroyPath parameter, with leading slashes
            // stripped as in show.
            vol_htt = httpRequest.getParameter("DestVolume");
            String temp = httpRequest.getParameter("userDefinedPathRB");
            if (temp != null && temp.equals("defaultPath")){
                default_Path_htt = true;
                user_Defined_htt = false;
            }
            else {
                if (temp != null) {
                    default_Path_htt = false;
                    user_Defined_htt = true;
                    temp = httpRequest.getParameter("directroyPath");
                    path_htt = temp;
                    if (path_htt != null){
                        //strip off the beginning / if there is one
                        while (path_htt.startsWith("/"))
                            path_htt = path_htt.substring(1);
                        while (path_htt.startsWith("\\"))
                            path_htt = path_htt.substring(1);
                    }
                }
            }
        }

        /***************************************************************
         *
         * Methods for writing the page values into the attributes of
         * the distribution object
         *
         ***************************************************************/

        private void saveAppListAttribute(Vector appVec, NSObject obj, NDSNamespace ns) throws SPIException, NamespaceException, ComponentCreationException
        {
            //get rid of existing values
            int count = 0;
            // Replaces the whole application list. Existing values are removed, then each name is
            // added as a distinguished-name value in list order. With a null or empty list and no
            // existing attribute, nothing is created, and the changes stay in obj until the
            // caller's update.
            NDSObjectAttribute oa  = (NDSObjectAttribute)obj.getAttribute("zenapptedApplicationList");
            if (oa != null) oa.removeAllComponents();; // always clear the vector - easier that way
            NDSAttributeDefinition nad = null;
            if (appVec != null)
                count = appVec.size();
            for (int i = 0; i < count; i++){
               // The attribute is created from the schema for the first name only; later names are
               // added to that same attribute.
               if (oa==null){
                  nad = (NDSAttributeDefinition)ns.getAttributeDefinition(obj.getObjectEntry(), "zenapptedApplicationList");
                  oa = new NDSObjectAttribute(nad);
                  oa.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent((String)appVec.elementAt(i)));
                  obj.addAttribute(oa);
               }
               else
                  oa.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent((String)appVec.elementAt(i)));
            }
        }


        private void saveSourceRootContext(TaskContext ctx, String SourceContext,  NSObject obj, NDSNamespace ns)
        throws SPIException, NamespaceException, ComponentCreationException
        {

            // Add Source Root Context to Recent history
            try {
                // Adding the context to the console history is best effort: any failure there is
                // ignored and the attribute is still written.
                ObjectEntry oeSharedTree = (ObjectEntry) ((PluginContext) ctx).getAuthenticationBroker().getAPIObject("NDSNamespace");
                oeSharedTree = ((AdminNamespace)ns).getObjectEntry(oeSharedTree, SourceContext);

                ((PluginContext) ctx).addToHistory(oeSharedTree);
            }
            catch(Exception e) { }

            // Add Source Root Context to NDS
            Vector targetStruct = new Vector(3);
            ValueComponent[] vc = null;
            // The context is stored as a typed name with replica level and object ID both 0. A
            // null context leaves vc null, which makes updateNDSAttribute clear the attribute.
            if (SourceContext != null){
                targetStruct.addElement(SourceContext);
                targetStruct.addElement(new Long(0));
                targetStruct.addElement(new Long(0));
                vc = new ValueComponent[1];
                vc[0] = NDSSyntax.SYN_TYPED_NAME.createValueComponent(targetStruct);
            }
            updateNDSAttribute("zenappstedSourceRootContext", vc, obj, ns);
        }


        private void saveSelectionMask(int SelectionsMask, NSObject obj, NDSNamespace ns) throws SPIException, NamespaceException, ComponentCreationException
        {
            ValueComponent[] vc = null;
            vc = new ValueComponent[1];
            // The attribute ends up holding a single integer value built from the mask.
            vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(""+SelectionsMask));
            updateNDSAttribute("zenappstedSelectionsMask", vc, obj, ns);
        }


        private void saveVolumes(String volName, NSObject obj, NDSNamespace ns, String name)
        throws SPIException, NamespaceException, ComponentCreationException
        {
            ValueComponent[] vc = null;
            if (volName != null){
                vc = new ValueComponent[1];
                // The value list is built by PathFacade from the distribution's unrooted name and
                // the volume name; a null volume leaves vc null and clears the attribute.
                vc[0] = PathFacade.createValueList(0, name, volName);
            }
            updateNDSAttribute("zenappstedTargetVolumeList", vc, obj, ns);
        }

        private void saveTargetPath(String validPath, NSObject obj, NDSNamespace ns) throws SPIException, NamespaceException, ComponentCreationException
        {
            ValueComponent[] vc = null;
            vc = new ValueComponent[1];
            // Stored as one case-insensitive string value that replaces any old value.
            vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(validPath);
            updateNDSAttribute("zenappstedTargetDirectoryPath", vc, obj, ns);
        }


        // Save default checkbox to NDS
        private void saveUserDefaultTargetPath(String outString, NSObject obj,  NDSNamespace ns) throws SPIException, NamespaceException, ComponentCreationException
        {
            ValueComponent[] vc = null;
            vc = new ValueComponent[1];
            // new Boolean(String) is true only for "true" in any letter case, so any other text
            // stores false.
            vc[0] = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(outString));
             updateNDSAttribute("zenappstedDefaultTargetDirPath", vc, obj, ns);
        }

        // general nds attribute update method
        private void updateNDSAttribute(String attrName, ValueComponent[] vc, NSObject obj, NDSNamespace ns) throws NamespaceException, SPIException
        {
            // Replaces the attribute's values in memory: old values are removed first, then vc is
            // added if it is not empty. A null or empty vc clears an existing attribute and
            // creates none when it is absent. The change reaches the directory only with a later
            // update of obj.
            NDSObjectAttribute oa = null;
            oa  = (NDSObjectAttribute)obj.getAttribute(attrName);
            if (oa != null)
                oa.removeAllComponents();
            if (vc != null && vc.length > 0){
                if (oa==null){
                    NDSAttributeDefinition nad =
                      (NDSAttributeDefinition)ns.getAttributeDefinition(obj.getObjectEntry(), attrName);
                    oa = new NDSObjectAttribute(nad);
                    oa.addComponents(vc);
                    obj.addAttribute(oa);
                }
                else oa.addComponents(vc);
            }
        }


        public void apply(TaskContext ctx, Properties inProps) throws PageException
        {
            // Commits the distribution object itself, while save only updates its directory
            // attributes. Any failure becomes a PageException with the write error text, using the
            // localized message for SPIException and the plain message otherwise.
            try {
                ((TEDObject)nalAgent.distribution).update();
            }
            catch (SPIException e) {
                e.printStackTrace();
                throw new PageException(
            		eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", ctx),
            		eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", ctx)
            		+ "<br><br>" + e.getLocalizedMessage());
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new PageException(
            		eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", ctx),
            		eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", ctx)
            		+ "<br><br>" + e.getMessage());
            }
        }

        private void setTreeXMLData(String newXML, Properties props)
        {
            // With no new XML the current tree is put as it is, with backslashes doubled.
            if (newXML == null) {
                props.put("FILE_TREE_DATA",fixBackSlash(currentTreeData));
            } else {
                StringBuffer sb = new StringBuffer();
                // 25 is the length of "<Selected>True</Selected>", so beginTemp runs through the
                // end of the first selected node's tag. The text between the last <Open>, which is
                // 6 characters long, and the last </Open> before it becomes True, which opens that
                // node. The translated children are inserted right after its Selected tag and the
                // rest of the tree follows.
                int index = currentTreeData.indexOf("<Selected>True</Selected>");
                String beginTemp = currentTreeData.substring(0,index+25);
                int index2 = beginTemp.lastIndexOf("<Open>");
                String beginTemp2 = beginTemp.substring(0,index2+6);
                int index3 = beginTemp.lastIndexOf("</Open>");
                String beginTemp3 = beginTemp.substring(index3,beginTemp.length());
                String selectTrue = "True";
                String s = beginTemp2+selectTrue+beginTemp3;
                sb.append(s);
                // call translateXML to add the current context to the search objects.  (They are relative)
                String subXML = translateXML(newXML);
                sb.append(subXML);
                sb.append(currentTreeData.substring(index+25, currentTreeData.length()));
                props.put("FILE_TREE_DATA",fixBackSlash( sb.toString()));
            }
        }

        private String translateXML(String xmlDataIn)
        {
            // Turns each top-level Node of the search result into a closed, unselected tree node
            // whose name is the browser's current context followed directly by the node name. Type
            // Container becomes type 3 and every other type becomes 2. A parse error, a Node
            // without Type, or a missing browser is printed and yields an empty string.
            StringBuffer sb = new StringBuffer();
            try {
                //create a JDOM XML Document for the following XMLdata
                SAXBuilder saxBuilder = new SAXBuilder(false);
                Document docJdom = saxBuilder.build(new StringReader(xmlDataIn));
                Element docRootElement = docJdom.getRootElement();

                List nList = docRootElement.getChildren( "Node" );
                for (int i = 0; i < nList.size(); i++){
                    Element eNode = (Element) nList.get(i);
                    String type = eNode.getChildText("Type");
                    String name = eNode.getChildText("Name");
                    if (type.equals("Container")){
                        sb.append("<Node><Type>3</Type><Name>"); // node container type 3
                        String s = browser.getCurrentContext()+name;
                        sb.append(s);
                        sb.append("</Name><Open>False</Open><Selected>False</Selected></Node>");
                    } else {
                        sb.append("<Node><Type>2</Type><Name>");    // Node Leaf type = 2
                        String s = browser.getCurrentContext()+name;
                        sb.append(s);
                        sb.append("</Name><Open>False</Open><Selected>False</Selected></Node>");
                    }
                }
                return(sb.toString());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return("");
        }


        /***************************************************************
         *                                                              *
         * An XML Tree is searched and each node that has children     *
         * is written to a string as ";<type>*<name>".                  *
         *                                                              *
         * Tree XML Format:                                             *
         *                                                              *
         *  <Node>                                                      *
         *      <Type><type></Type>                                     *
         *      <Name><name></Name>                                     *
         *      <Node>                                                  *
         *          <Type><type></Type>                                 *
         *          <Name><name></Name>                                 *
         *      </Node>                                                 *
         *      <Node>                                                  *
         *          <Type><type></Type>                                 *
         *          <Name><name></Name>                                 *
         *      </Node>                                                 *
         *  </Node>                                                     *
         *                                                              *
         ***************************************************************/
        private void writeStringFromWebXMLTree(Element current, StringBuffer sb)
        {
            // Walks the tree depth first, parents before children, writing only nodes that have
            // child Nodes. Every visited node's Type must parse as an integer or the walk throws.
            // E.g. node A of type 3 whose child B of type 3 holds a leaf C gives ";3*A;3*B".
            int type = (new Integer(current.getChildText("Type"))).intValue();
            if (current.getChildren("Node").size() > 0) {
                String separator = ";";
                String s = separator + (new Integer(type)).toString() + "*" + buildPathStr(current);
                sb.append(s);
            }
            List nList = current.getChildren( "Node" );
            for (int i = 0; i < nList.size(); i++){
                Element eNode = (Element) nList.get(i);
                writeStringFromWebXMLTree(eNode,sb);
            }
        }

        /************************************************************
         *                                                           *
         * Returns the name of the given Node.                       *
         *                                                           *
         ************************************************************/
        private String buildPathStr (Element current)
        {
            String name = current.getChildText("Name");
            current.getParent();
            return name;
        }


        private String stripOffWebXMLTags(String strIn)
        {
            int first = 0;
            int last = 0;
            String temp = new String(strIn);
            String temp2 = "";

            // Each pass removes the first Selected element with its content and then the first
            // Open element; 11 and 7 are the lengths of "</Selected>" and "</Open>". The loop ends
            // when either tag pair is missing. E.g.
            // "<Node><Open>F</Open><Selected>T</Selected></Node>" becomes "<Node></Node>".
            while ((first = temp.indexOf("<Selected>")) != -1 &&
                         (last = temp.indexOf("</Selected>")) != -1){

               temp2 = temp.substring(0,first)+temp.substring(last+11,temp.length());
               temp = temp2;
               first = temp.indexOf("<Open>");
               last = temp.indexOf("</Open>");
               if (first == -1 || last == -1) break;
               temp2 = temp.substring(0,first)+temp.substring(last+7,temp.length());
               temp = temp2;
            }
            return (temp);
        }

        // doubles every backslash in the input
        private String fixBackSlash(String input) {
            // Each segment is copied from the previous backslash up to the next one and followed
            // by one extra backslash. So a\b becomes a\\b, and text without backslashes is
            // returned as it is.
            int index2 = 0;
            StringBuffer sb = new StringBuffer();
            int index = input.indexOf("\\");
            while (index != -1) {
                 String subStr = input.substring(index2,index);
                 String firstSubStr = subStr;
                 sb.append(firstSubStr+"\\");
                 index2 = index;
                 index = input.indexOf("\\",index+1);
            }
             sb.append(input.substring(index2,input.length()));
             return sb.toString();
         }
    }
}
