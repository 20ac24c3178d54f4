/*
 * Steps a browser through selecting a directory object and then editing it, driven by the
 * nextState request parameter. For a chosen object it builds an in-memory form template listing
 * the editable schema attributes of the object's class, then hands the request to
 * eDirAccessService. execute must run before read, because read relies on the context, request and
 * result table that execute stores in fields. read also fills m_treeOE and m_namespace.
 * putAllAttributes filters and sorts the attribute list, which may then be narrowed to attributes
 * the object actually holds before TemplateBuilder turns it into UI handlers.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class SOEProTask extends Task {

  I18NServletRequest m_req;
  TaskContext m_context;
  Properties resultStrings;
  ObjectEntry m_treeOE;
  NDSNamespace m_namespace;
  /**
   * Attribute names that are always left off the generated form, in addition to the read-only and
   * hidden ones.
   */
  static final String[] hideAttributes = {"Login Allowed Time Map"};
  public boolean execute(TaskContext context, Properties resultStrings) {
    m_context = context;
    this.resultStrings = resultStrings;
    m_req = context.getHttpServletRequest();
    String nextState = m_req.getParameter("nextState");
    // State names are compared ignoring case; a missing nextState and any unrecognised value both
    // lead back to the target chooser.
    if (nextState == null || nextState.equalsIgnoreCase("initialState")) {
      return showInitialForm();
    }
    else if (nextState.equalsIgnoreCase("doSOEPro")) {
      String target = m_req.getParameter("eDir$target");
      // Only the first entry of the unpacked target is used.
      target = eMFrameUtils.unpack(target, context)[0];
      if (read(target)) {
        // The search parameter is set to match everything before delegating, and only after read
        // has placed the merge template name in the request.
        m_req.setParameter("eDirSearch", "*"); //NON-NLS
        eDirAccessService edas = new eDirAccessService();
        return edas.execute(context, resultStrings);
      }
      return false;
    }
    else if (nextState.equalsIgnoreCase("eDasServiceAccess")) {
      eDirAccessService edas = new eDirAccessService();
      return edas.execute(context, resultStrings);
    }
    else
      return showInitialForm();
  }

  /**
   * Sets up the chooser with a wildcard object-type filter and always reports success.
   */
  private boolean showInitialForm() { //NON-NLS
    eMFrameUtils.setupTargetChooser(m_context, resultStrings,new String[] {"*"}); //NON-NLS
    return true;
  }

  /**
   * Returns false on any failure. Errors from the object lookup and from reading the object's
   * details reach resultStrings as an error message, while schema and template errors are only
   * logged through D.out.
   */
  private boolean read(String dn) {
    // get the namespace object
    AuthenticationBroker broker = m_context.getAuthenticationBroker();
    m_treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace"); //NON-NLS
    m_namespace = (NDSNamespace)m_treeOE.getNamespace();
    ObjectEntry oe = null;
    //read the object entry
    try {
      oe = ((AdminNamespace)m_namespace).getObjectEntry(m_treeOE, dn);
    }
    catch (Exception e) {
      eMFrameUtils.setErrorMessage(resultStrings,e);
      return false;
    }
    String className = oe.getObjectType().getName();
    String client =m_context.getUserInfo().getHtmlDirectory();
    NDSAttributeDefinition[] attributeDefinitions;

    try{
        NDSSchemaDefinition schemaDef =
                (NDSSchemaDefinition)((AdminNamespace)m_namespace).getSchemaDefinition(m_treeOE);
        AttributeDefinition[] mandatory = schemaDef.getMandatoryAttributes(className);
        AttributeDefinition[] optional = schemaDef.getOptionalAttributes(className);
        List al = putAllAttributes(mandatory,optional);
        // With justValued set, the list is cut to attribute names present in the object's details.
        // The walk runs from the end so each removal leaves unvisited indexes in place.
        if (FwUtils.isParamTrue("justValued", m_context)) {
          // remove unvalued from the all ArrayList
          // read valued first
          NSObject nsObject;
          try {
            nsObject = ((AdminNamespace)m_namespace).getDetails(oe);
            String[] valuedAttributes = nsObject.getAttributes();
            for (int i=al.size() -1;i>= 0; i--) {
              AttributeDefinition definition = (AttributeDefinition)al.get(i);
              boolean found=false;
              for (int j=0 ; j < valuedAttributes.length;j++) {
                if (definition.getName().equals(valuedAttributes[j])) {
                  found = true;
                  break;
                }
              }
              if (!found) {
                al.remove(i);
              }
            }
          }
          catch (Exception e) {
            eMFrameUtils.setErrorMessage(resultStrings,e);
            return false;
          }
        }
        // Copies the definitions into a typed array; toArray fills it in list order, so the
        // template keeps the syntax-then-name sort.
        attributeDefinitions = new NDSAttributeDefinition[al.size()];
        al.toArray(attributeDefinitions);
        if (null == attributeDefinitions) {
          D.out("Generic Creator does not know how to create this type of object.\nThere was no naming attribute for this object type."); //NON-NLS
          String strTitle = eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_CREATEOBJECT_FAILURE", m_context); //NON-NLS
          String strBody = eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_NO_REGISTRATION", m_context); //NON-NLS
          eMFrameUtils.setErrorMessage(resultStrings,strTitle,strBody);
          m_req.setParameter("merge", "dev.GenErr"); //NON-NLS
          return false;
        }
    }
    catch (Exception e) {
      D.out(e);
      return false;
    }
    //build a template at run time
    try {
      // The class's superclasses go to getDefaultHandlers with the attribute array, and the name
      // of the generated in-memory template becomes the merge request parameter.
      String[] superClasses= m_context.getDirUtils().getSuperClasses(className);
      UiHandler[] uihandlers = TemplateBuilder.getDefaultHandlers(m_context,attributeDefinitions,
              client,className,superClasses);
      String filename=
              TemplateBuilder.createInMemoryTemplate(m_context,uihandlers,
                      client,true, "TemplateBuilder_skeletonSOEPro.htt",null,false); //NON-NLS
      m_req.setParameter("merge",filename); //NON-NLS
    }
    catch (IOException e) {
      D.out(e);
      return false;
    }
    catch (NamespaceException e) {
      D.out(e);
      return false;
    }
    // set parser variables
    resultStrings.put("GifName", m_context.getDirUtils().getObjectTypeImageName(className)); //NON-NLS
    String strBody =
        eMFrameUtils.getLocalizedString("FwResources", "Creator.Create", m_context); //NON-NLS
    String strDisplayTask = eMFrameUtils.formatMessage(strBody, new String[] {
      m_context.getDirUtils().getObjectTypeDisplayName(className, m_context)});

    resultStrings.put("Task.displayName", strDisplayTask); //NON-NLS

    resultStrings.put("createClassName", className); //NON-NLS
    return true;
  }

  /**
   * Starts from the mandatory attributes and merges the optional ones through
   * eMFrameUtils.addUnique. It then drops read-only, hidden and listed names, walking backwards so
   * removals do not shift entries not yet checked.
   */
  private ArrayList  putAllAttributes (AttributeDefinition [] mandatory,
                                       AttributeDefinition [] optional) {
    ArrayList al = new ArrayList(Arrays.asList(mandatory));
    eMFrameUtils.addUnique(al,optional);
    //Need to remove operational attributes
    for (int i =al.size()-1; i >= 0;i--) {
      AttributeDefinition definition = (AttributeDefinition)al.get(i);
      if (definition.isReadOnly() || definition.isHidden()) {
        al.remove(i);
        continue;
      }
      // now there is a list of attributes in hideAttributes.
      for (int j=0; j < hideAttributes.length; j++) {
        if (definition.getName().equals(hideAttributes[j])) {
          al.remove(i);
        }
      }
    }
    // Need to sort the ArrayList by Syntax
    Collections.sort(al,new Comparator() {
      public int compare(Object o1, Object o2) {
             AttributeDefinition ad1 = (AttributeDefinition)o1;
            AttributeDefinition ad2 = (AttributeDefinition)o2;
            int syn = ad1.getSyntax().getId() -
             ad2.getSyntax().getId();
            if (syn != 0) return syn;
            return ad1.getName().compareTo(ad2.getName());
          }
      }
    );
    //now put the sorted attrDefinition with its display name
    Iterator i = al.iterator();
    while (i.hasNext()) {
      AttributeDefinition aDefinitions =  (AttributeDefinition) i.next();
      String temp =m_context.getDirUtils().getSafeName(aDefinitions.getName()) + "DisplayName";
      resultStrings.put(temp,m_context.getDirUtils().getAttributeDisplayName(aDefinitions.getName(),m_context));
    }
    return al;
  }
}
