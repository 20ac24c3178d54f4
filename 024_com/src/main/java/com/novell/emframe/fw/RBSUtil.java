/*
 * Static helpers that move RBS book data between HTTP request parameters, a BookInfo and a flat
 * Properties result, and that read roles, schema attributes, class names and page ids from the NDS
 * directory. The get* request readers split ';'-separated, URL-encoded parameters into arrays on a
 * BookInfo. The matching put* writers flatten those arrays back into numbered Count/Element keys,
 * adding a page description looked up per page id. The read* methods build BookRoleInfo entries
 * with a three-step description fallback and drop pages whose protected attributes the schema
 * lacks, while the remove* methods trim available lists against assigned ones.
 * getInstallWizardInformation scans an install directory of XML module files through getAllPlugins
 * and getNextLevel, compares their versions with the modules of the user's owned collections via
 * isUpdateNeeded, and leaves its findings in the session cache.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSModule;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRights;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSSchemaVerifier;

import java.io.File;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * <p>
 * The RBSUtil class is provides helper functions for the RBS framework
 * </p>
 * 
 */

public class RBSUtil {
    /**
     * Splits the AssignedObjectTypesString parameter on ';' and URL-unencodes each piece into the
     * book's assigned object types. The parameter must be present, because a null string makes the
     * StringTokenizer constructor throw NullPointerException. Consecutive separators yield no
     * empty tokens, so "user;;group" gives two types, and an empty value leaves the array null
     * rather than zero-length.
     */
    public static void getAssignedObjectTypes(BookInfo bookInfo,
            HttpServletRequest req) {
        // Collect assigned object type information
        String assignedObjectTypes = req.getParameter(
                "AssignedObjectTypesString");
        StringTokenizer assignedTokenizer = new StringTokenizer(
                assignedObjectTypes, ";");
        String[] assignedTypes = null;

        // countTokens is read before any nextToken call, so it still reflects the full token count
        // used to size the array; the loop then fills exactly that many slots.
        if (assignedTokenizer.countTokens() > 0) {
            assignedTypes = new String[assignedTokenizer.countTokens()];
            for (int count = 0; assignedTokenizer.hasMoreTokens(); count++) {
                assignedTypes[count] = eMFrameUtils.URLUnEncode(assignedTokenizer.nextToken(), req);
            }
        }
        // A null array here means no types were sent; putAssignedObjectTypes turns that back into
        // a count of 0.
        bookInfo.setAssignedObjectTypes(assignedTypes);
    }

    /**
     * Same parsing as getAssignedObjectTypes, applied to AssignedPagesString and stored as the
     * book's assigned page ids; a missing parameter throws NullPointerException and a value with
     * no tokens stores null.
     */
    public static void getAssignedPages(BookInfo bookInfo,
            HttpServletRequest req) {
        // Collect assigned page information
        String assignedPages = req.getParameter("AssignedPagesString");
        StringTokenizer assignedTokenizer = new StringTokenizer(assignedPages,
                ";");
        String[] assignedPageIds = null;

        if (assignedTokenizer.countTokens() > 0) {
            assignedPageIds = new String[assignedTokenizer.countTokens()];
            for (int count = 0; assignedTokenizer.hasMoreTokens(); count++) {
                assignedPageIds[count] = eMFrameUtils.URLUnEncode(assignedTokenizer.nextToken(), req);
            }
        }

        bookInfo.setAssignedPages(assignedPageIds);
    }

    /**
     * Rebuilds the assigned roles from three parallel ';'-lists matched by position, so the i-th
     * short name, full name and description form one BookRoleInfo. For example short names "a;b",
     * full names "x.a;x.b" and descriptions "d1;d2" give two roles. All three parameters must be
     * present, since a null string makes its tokenizer throw NullPointerException.
     */
    public static void getAssignedRoles(BookInfo bookInfo,
            HttpServletRequest req) {
        // Collect assigned role information
        String assignedRoleFullName = req.getParameter("AssignedRoleFullName");
        String assignedRoleShortName = req.getParameter(
                "AssignedRoleShortName");
        String assignedRoleDescription = req.getParameter(
                "AssignedRoleDescription");
        StringTokenizer fullNameTokenizer = new StringTokenizer(
                assignedRoleFullName, ";");
        StringTokenizer shortNameTokenizer = new StringTokenizer(
                assignedRoleShortName, ";");
        StringTokenizer descriptionTokenizer = new StringTokenizer(
                assignedRoleDescription, ";");
        BookRoleInfo[] bookRoleInfo = null;

        // Roles are built only when all three lists have the same, positive token count; otherwise
        // the book gets null. Because empty tokens are skipped, a description list such as
        // "d1;;d3" counts 2 against 3 names and drops every role rather than pairing them out of
        // step.
        if (shortNameTokenizer.countTokens() == fullNameTokenizer.countTokens() &&
                shortNameTokenizer.countTokens() == descriptionTokenizer.countTokens() &&
                fullNameTokenizer.countTokens() == descriptionTokenizer.countTokens() &&
                shortNameTokenizer.countTokens() > 0) {
            bookRoleInfo = new BookRoleInfo[shortNameTokenizer.countTokens()];

            // Only the short-name tokenizer drives the loop; the equal counts checked above
            // guarantee the other two tokenizers have a token for every iteration.
            for (int count = 0; shortNameTokenizer.hasMoreTokens(); count++) {
                bookRoleInfo[count] = new BookRoleInfo();
                bookRoleInfo[count].setShortName(eMFrameUtils.URLUnEncode(shortNameTokenizer.nextToken(), req));
                bookRoleInfo[count].setFullName(eMFrameUtils.URLUnEncode(fullNameTokenizer.nextToken(), req));
                bookRoleInfo[count].setDescription(eMFrameUtils.URLUnEncode(descriptionTokenizer.nextToken(), req));
            }
        }

        // Null is stored when the counts disagree or are zero; putAssignedRoles then reports a
        // count of 0.
        bookInfo.setAssignedRoles(bookRoleInfo);
    }

    /**
     * Parses AvailableObjectTypesString exactly as getAssignedObjectTypes parses its parameter,
     * storing the decoded types as the book's available object types; null is stored when the
     * value has no tokens.
     */
    public static void getAvailableObjectTypes(BookInfo bookInfo,
            HttpServletRequest req) {
        // Collect available object type information
        String availableObjectTypes = req.getParameter(
                "AvailableObjectTypesString");
        StringTokenizer availableTokenizer = new StringTokenizer(
                availableObjectTypes, ";");
        String[] availableTypes = null;

        if (availableTokenizer.countTokens() > 0) {
            availableTypes = new String[availableTokenizer.countTokens()];
            for (int count = 0; availableTokenizer.hasMoreTokens(); count++) {
                availableTypes[count] = eMFrameUtils.URLUnEncode(availableTokenizer.nextToken(), req);
            }
        }

        bookInfo.setAvailableObjectTypes(availableTypes);
    }

    /**
     * Parses AvailablePagesString into decoded page ids for the book's available pages, with the
     * same null-parameter and empty-token rules as getAssignedPages.
     */
    public static void getAvailablePages(BookInfo bookInfo,
            HttpServletRequest req) {
        // Collect available page information
        String availablePages = req.getParameter("AvailablePagesString");
        StringTokenizer availableTokenizer = new StringTokenizer(availablePages,
                ";");
        String[] availablePageIds = null;

        if (availableTokenizer.countTokens() > 0) {
            availablePageIds = new String[availableTokenizer.countTokens()];
            for (int count = 0; availableTokenizer.hasMoreTokens(); count++) {
                availablePageIds[count] = eMFrameUtils.URLUnEncode(availableTokenizer.nextToken(), req);
            }
        }

        bookInfo.setAvailablePages(availablePageIds);
    }

    /**
     * Mirror of getAssignedRoles for the Available* parameters: the three parallel lists must all
     * be present and have equal, positive token counts, or the book's available roles are set to
     * null.
     */
    public static void getAvailableRoles(BookInfo bookInfo,
            HttpServletRequest req) {
        // Collect available role information
        String availableRoleFullName = req.getParameter(
                "AvailableRoleFullName");
        String availableRoleShortName = req.getParameter(
                "AvailableRoleShortName");
        String availableRoleDescription = req.getParameter(
                "AvailableRoleDescription");
        StringTokenizer fullNameTokenizer = new StringTokenizer(
                availableRoleFullName, ";");
        StringTokenizer shortNameTokenizer = new StringTokenizer(
                availableRoleShortName, ";");
        StringTokenizer descriptionTokenizer = new StringTokenizer(
                availableRoleDescription, ";");
        BookRoleInfo[] bookRoleInfo = null;

        if (shortNameTokenizer.countTokens() == fullNameTokenizer.countTokens() &&
                shortNameTokenizer.countTokens() == descriptionTokenizer.countTokens() &&
                fullNameTokenizer.countTokens() == descriptionTokenizer.countTokens() &&
                shortNameTokenizer.countTokens() > 0) {
            bookRoleInfo = new BookRoleInfo[shortNameTokenizer.countTokens()];

            for (int count = 0; shortNameTokenizer.hasMoreTokens(); count++) {
                bookRoleInfo[count] = new BookRoleInfo();
                bookRoleInfo[count].setShortName(eMFrameUtils.URLUnEncode(shortNameTokenizer.nextToken(), req));
                bookRoleInfo[count].setFullName(eMFrameUtils.URLUnEncode(fullNameTokenizer.nextToken(), req));
                bookRoleInfo[count].setDescription(eMFrameUtils.URLUnEncode(descriptionTokenizer.nextToken(), req));
            }
        }

        bookInfo.setAvailableRoles(bookRoleInfo);
    }

    /**
     * Reads the description-key entry from a ';'-separated parameter string as parsed by
     * eMFrameUtils.parseParameters, returning null when the parsed Properties hold no such key.
     * The role readers pair it with getResourceBundleFromParameters to localize role descriptions.
     */
    public static String getDescriptionKeyFromParameters(String paramStr) {
        Properties parameters = eMFrameUtils.parseParameters(paramStr,
                ";");

        return (String) parameters.get("description-key");
    }

    /**
     * Method to response for retreiving a page description from a Tasks
     * Subtask
     * 
     */
    public static String getPageDescription(String pageId, TaskContext context) {
        // Three cases fall back to the localized NO_DESCRIPTION string from FwResources: no plugin
        // document registered for the page id, no description child under its root, or a
        // description that is empty after trimming.
        String desc = null;
        Document doc = GlobalRegistry.getPluginDocument(pageId);

        if (doc == null) {
            desc = eMFrameUtils.getLocalizedString("FwResources",
                    "eMFrameConsts.NO_DESCRIPTION", context);
        } else {
            // getChildTextTrim gives null when the root has no description child and the trimmed
            // text otherwise, so both the absent and the whitespace-only cases reach the check
            // below.
            desc = doc.getRootElement().getChildTextTrim("description");

            if ((desc == null) || (desc.length() == 0)) {
                desc = eMFrameUtils.getLocalizedString(
                        "FwResources", "eMFrameConsts.NO_DESCRIPTION",
                        context);
            }
        }

        return desc;
    }

    /**
     * Returns the resource-properties-file entry of the parsed parameter string, the bundle name
     * that readAssignedRoleInfo and readAvailableRoles use with description-key; null when the
     * entry is absent.
     */
    public static String getResourceBundleFromParameters(String paramStr) {
        Properties parameters = eMFrameUtils.parseParameters(paramStr,
                ";");

        return (String) parameters.get("resource-properties-file");
    }

    /**
     * Returns the type entry of a ';'-separated parameter string, or null when the parsed
     * parameters have none.
     */
    public static String getTypeFromParameters(String paramStr) {
        Properties parameters = eMFrameUtils.parseParameters(paramStr,
                ";");

        return (String) parameters.get("type");
    }

    /**
     * Flattens the book's assigned object types into resultStrings as AssignedObjectType.Count
     * plus AssignedObjectType.Element.0 up to Count-1; for ["user","group"] that is Count "2",
     * Element.0 "user", Element.1 "group". Properties is a Hashtable, so every element must be
     * non-null or put throws NullPointerException.
     */
    public static void putAssignedObjectTypes(BookInfo bookInfo,
            Properties resultStrings) {
        // Collect assigned object type information
        String[] assignedObjectTypes = bookInfo.getAssignedObjectTypes();

        if (assignedObjectTypes != null) {
            // Add the count to the Properties object
            resultStrings.put("AssignedObjectType.Count",
                    Integer.toString(assignedObjectTypes.length));

            // Add each object type to the output properties object
            for (int i = 0; i < assignedObjectTypes.length; i++) {
                resultStrings.put("AssignedObjectType.Element." +
                        i, assignedObjectTypes[i]);
            }
        } else {
            // A null array is written as an explicit count of 0 so readers of the Properties
            // always find the Count key.
            resultStrings.put("AssignedObjectType.Count",
                    Integer.toString(0));
        }
    }

    /**
     * Writes AssignedPage.Count and, for each index i, AssignedPage.Element.i with the page id and
     * AssignedPage.Description.i with the text from getPageDescription. Each page costs one
     * plugin-registry lookup through getPageDescription.
     */
    public static void putAssignedPages(BookInfo bookInfo,
            Properties resultStrings, TaskContext context) {
        // Collect assigned page information
        String[] assignedPages = bookInfo.getAssignedPages();

        if (assignedPages != null) {
            // Add the count to the Properties object
            resultStrings.put("AssignedPage.Count",
                    Integer.toString(assignedPages.length));

            // Add each page id and description to the output properties object
            for (int i = 0; i < assignedPages.length; i++) {
                resultStrings.put("AssignedPage.Element." + i,
                        assignedPages[i]);
                resultStrings.put("AssignedPage.Description." + i,
                        getPageDescription(assignedPages[i], context));
            }
        } else {
            resultStrings.put("AssignedPage.Count", Integer.toString(0));
        }
    }

    /**
     * Writes AssignedRole.Count and, per role i, the keys AssignedRoles.i.ShortName, .FullName and
     * .Description. The count key uses the singular prefix and the element keys the plural, so
     * readers must use these exact strings. Each role field must be non-null, since Hashtable.put
     * rejects null values.
     */
    public static void putAssignedRoles(BookInfo bookInfo,
            Properties resultStrings) {
        // Collect assigned role information
        BookRoleInfo[] roles = bookInfo.getAssignedRoles();

        if (roles != null) {
            // Add the count to the Properties object
            resultStrings.put("AssignedRole.Count",
                    Integer.toString(roles.length));

            // Add each role short name, full name and description to the
            // output properties object
            for (int i = 0; i < roles.length; i++) {
                resultStrings.put("AssignedRoles." + i + ".ShortName",
                        roles[i].getShortName());
                resultStrings.put("AssignedRoles." + i + ".FullName",
                        roles[i].getFullName());
                resultStrings.put("AssignedRoles." + i + ".Description",
                        roles[i].getDescription());
            }
        } else {
            resultStrings.put("AssignedRole.Count", Integer.toString(0));
        }
    }

    /**
     * Builds one BookRoleInfo per RBS role in input order: the full name is the role entry's
     * unrooted name in the namespace and the short name is the entry's own name. A null array
     * returns null and an empty array returns an empty array.
     */
    public static BookRoleInfo[] readAssignedRoleInfo(RBSRole[] rbsRoles,
            NDSNamespace namespace, TaskContext context)
        throws SPIException, NamespaceException {
        RBSRole[] m_rbsRoles = rbsRoles;
        BookRoleInfo[] bookRoleInfo = null;

        if (m_rbsRoles != null) {
            bookRoleInfo = new BookRoleInfo[m_rbsRoles.length];

            for (int i = 0; i < m_rbsRoles.length; i++) {
                // The cast to RBSObject gives access to the directory entry behind the role, which
                // both names are read from.
                String fullName = namespace.getUnrootedName(((RBSObject) m_rbsRoles[i]).getObjectEntry());
                String shortName = ((RBSObject) m_rbsRoles[i]).getObjectEntry()
                                                              .getName();
                String description = null;
                String parameters = m_rbsRoles[i].getParameters();

                // First step of the description fallback: when the role's parameter string names
                // both a resource-properties-file and a description-key, the localized string for
                // that key is used.
                if (parameters != null) {
                    String resourceBundle = RBSUtil.getResourceBundleFromParameters(parameters);
                    String descriptionKey = RBSUtil.getDescriptionKeyFromParameters(parameters);

                    if ((resourceBundle != null) && (descriptionKey != null)) {
                        description = eMFrameUtils.getLocalizedString(resourceBundle, descriptionKey, context);
                    }
                }

                // Second step is the role's stored description, third is the localized
                // NO_DESCRIPTION text; a localized lookup above that returns null also falls
                // through to these steps.
                if (description == null) {
                    description = ((RBSObject) m_rbsRoles[i]).getDescription();

                    if (description == null) {
                        description = eMFrameUtils.getLocalizedString(
                                "FwResources",
                                "eMFrameConsts.NO_DESCRIPTION", context);
                    }
                }

                bookRoleInfo[i] = new BookRoleInfo(shortName, fullName,
                        description);
            }
        }

        return bookRoleInfo;
    }

    /**
     * Writes AvailableObjectType.Count and AvailableObjectType.Element.i for each available type,
     * or a count of 0 when the book holds null; elements must be non-null for Hashtable.put.
     */
    public static void putAvailableObjectTypes(BookInfo bookInfo,
            Properties resultStrings) {
        // Collect available object type information
        String[] availableObjectTypes = bookInfo.getAvailableObjectTypes();

        if (availableObjectTypes != null) {
            // Add the count to the Properties object
            resultStrings.put("AvailableObjectType.Count",
                    Integer.toString(availableObjectTypes.length));

            // Add each object type to the output properties object
            for (int i = 0; i < availableObjectTypes.length; i++) {
                resultStrings.put("AvailableObjectType.Element." +
                        i, availableObjectTypes[i]);
            }
        } else {
            resultStrings.put("AvailableObjectType.Count",
                    Integer.toString(0));
        }
    }

    /**
     * Writes AvailablePage.Count, then AvailablePage.Element.i and AvailablePage.Description.i per
     * page, the description coming from getPageDescription; a null page array is written as count
     * 0.
     */
    public static void putAvailablePages(BookInfo bookInfo,
            Properties resultStrings, TaskContext context) {
        // Collect available page information
        String[] availablePages = bookInfo.getAvailablePages();

        if (availablePages != null) {
            // Add the count to the Properties object
            resultStrings.put("AvailablePage.Count",
                    Integer.toString(availablePages.length));

            // Add each page id and description to the output properties object
            for (int i = 0; i < availablePages.length; i++) {
                resultStrings.put("AvailablePage.Element." + i,
                        availablePages[i]);
                resultStrings.put("AvailablePage.Description." + i,
                        getPageDescription(availablePages[i], context));
            }
        } else {
            resultStrings.put("AvailablePage.Count", Integer.toString(0));
        }
    }

    /**
     * Writes AvailableRole.Count and the AvailableRoles.i.ShortName, .FullName and .Description
     * keys, with the same singular count prefix and plural element prefix as putAssignedRoles.
     */
    public static void putAvailableRoles(BookInfo bookInfo,
            Properties resultStrings) {
        // Collect available role information
        BookRoleInfo[] roles = bookInfo.getAvailableRoles();

        if (roles != null) {
            // Add the count to the Properties object
            resultStrings.put("AvailableRole.Count",
                    Integer.toString(roles.length));

            // Add each role short name, full name and description to the
            // output properties object
            for (int i = 0; i < roles.length; i++) {
                resultStrings.put("AvailableRoles." + i + ".ShortName",
                        roles[i].getShortName());
                resultStrings.put("AvailableRoles." + i + ".FullName",
                        roles[i].getFullName());
                resultStrings.put("AvailableRoles." + i + ".Description",
                        roles[i].getDescription());
            }
        } else {
            resultStrings.put("AvailableRole.Count", Integer.toString(0));
        }
    }

    /**
     * Finds the roles a book may be given: it climbs from the book's context entry to the nearest
     * enclosing rbsModule, takes that module's parent as the collection, and asks the collection
     * for roles matching the book type. Each role becomes a BookRoleInfo with the same names and
     * description fallback as readAssignedRoleInfo; null comes back when the collection returns no
     * roles.
     */
    public static BookRoleInfo[] readAvailableRoles(BookInfo bookInfo,
            ObjectEntry treeOE, TaskContext context)
        throws SPIException, NamespaceException {
        NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
        BookRoleInfo[] bookRoleInfo = null;

        // Read the set of available roles
        // form list of all available roles using only whats specified in book as possible roles
        RBSRole[] rbsRoles = null;
        RBSCollection rbsCollection;
        // Walk up from the book's context to the enclosing module
        ObjectEntry moduleOE = null;
        // The walk starts at the book's own context, so a context that is itself an rbsModule
        // stops on the first pass. The context must lie at or below an rbsModule entry for the
        // loop to end.
        String path = bookInfo.getContext();
        boolean flag = true;

        while (flag) {
            // Each pass resolves the current path to an entry; the loop exits with moduleOE
            // holding the first entry whose object type name is exactly rbsModule.
            moduleOE = ((AdminNamespace) namespace).getObjectEntry(treeOE, path);

            String objectType = moduleOE.getObjectType().getName();

            if (objectType.equals("rbsModule")) {
                flag = false;
            } else {
                // Go up the tree one level
                ObjectEntry textOE = moduleOE.getParent();
                // The parent is turned back into an unrooted name because the lookup at the top of
                // the loop takes a path string, not an entry.
                path = namespace.getUnrootedName(textOE);
            }
        }

        // Get the collection object so we can find the associated role objects in module
        ObjectEntry collectionOE = moduleOE.getParent();
        // The collection wrapper is built on the module's parent entry, which is where the role
        // objects are searched.
        rbsCollection = new RBSCollection(collectionOE);
        // If no book type is set then target all roles
        String m_sBookType = bookInfo.getBookType();

        if (m_sBookType == null) {
            rbsRoles = rbsCollection.getSpecifiedRoles(null);
        } else {
            // The single book type is wrapped in a one-element array for getSpecifiedRoles; with
            // book type "T" only roles matching "T" come back.
            String[] m_arrayBookTypes = { bookInfo.getBookType() };
            rbsRoles = rbsCollection.getSpecifiedRoles(m_arrayBookTypes);
        }

        // A null from getSpecifiedRoles makes the method return null, while an empty array yields
        // an empty BookRoleInfo array.
        if (rbsRoles != null) {
            bookRoleInfo = new BookRoleInfo[rbsRoles.length];

            // Build the short name, full name and description of each role
            for (int i = 0; i < rbsRoles.length; i++) {
                String fullName = namespace.getUnrootedName(((RBSObject) rbsRoles[i]).getObjectEntry());
                String shortName = ((RBSObject) rbsRoles[i]).getObjectEntry()
                                                            .getName();
                String description = null;
                String parameters = rbsRoles[i].getParameters();

                // The description comes first from the resource bundle and key named in the role
                // parameters, then from the role's stored description, then from the localized
                // NO_DESCRIPTION text.
                if (parameters != null) {
                    String resourceBundle = RBSUtil.getResourceBundleFromParameters(parameters);
                    String descriptionKey = RBSUtil.getDescriptionKeyFromParameters(parameters);

                    if ((resourceBundle != null) && (descriptionKey != null)) {
                        description = eMFrameUtils.getLocalizedString(resourceBundle, descriptionKey, context);
                    }
                }

                if (description == null) {
                    description = ((RBSObject) rbsRoles[i]).getDescription();

                    if (description == null) {
                        description = eMFrameUtils.getLocalizedString(
                                "FwResources",
                                "eMFrameConsts.NO_DESCRIPTION", context);
                    }
                }

                bookRoleInfo[i] = new BookRoleInfo(shortName, fullName,
                        description);
            }
        }

        return bookRoleInfo;
    }

    /**
     * Lists the names of every attribute definition in the schema reached through the entry's
     * namespace, in the order the schema returns them. Returns null, not an empty array, when the
     * schema defines none.
     */
    public static String[] readAttributes(ObjectEntry oe)
        throws SPIException {
        // The casts require the entry to belong to an NDS namespace; any other namespace type
        // throws ClassCastException.
        NDSNamespace namespace = (NDSNamespace) oe.getNamespace();
        NDSSchemaDefinition schemaDef = (NDSSchemaDefinition) ((AdminNamespace) namespace).getSchemaDefinition(oe);
        AttributeDefinition[] attrDef = ((DefaultSchemaDefinition) schemaDef).getAttributeDefinitions();
        Vector availableAttributesV = new Vector();

        for (int i = 0; i < attrDef.length; i++) {
            availableAttributesV.addElement(new String(
                    attrDef[i].getName()));
        }

        String[] attributesTypes = null;

        if (availableAttributesV.size() > 0) {
            attributesTypes = new String[availableAttributesV.size()];
            // toArray fills the sized array it is given, so the result has exactly one slot per
            // collected name.
            attributesTypes = (String[]) availableAttributesV.toArray(new String[availableAttributesV.size()]);
        }

        return attributesTypes;
    }

    /**
     * Lists the names of the schema's class definitions, keeping only those whose isEffective
     * reports true. Returns null when no class qualifies.
     */
    public static String[] readObjectClassTypes(ObjectEntry oe)
        throws SPIException {
        NDSNamespace namespace = (NDSNamespace) oe.getNamespace();
        NDSSchemaDefinition schemaDef = (NDSSchemaDefinition) ((AdminNamespace) namespace).getSchemaDefinition(oe);
        ClassDefinition[] classDef = ((DefaultSchemaDefinition) schemaDef).getClassDefinitions();

        Vector availableObjectTypesV = new Vector();

        for (int i = 0; i < classDef.length; i++) {
            if (classDef[i].isEffective()) {
                availableObjectTypesV.addElement(new String(
                        classDef[i].getName()));
            }
        }

        String[] availableObjectTypes = null;

        if (availableObjectTypesV.size() > 0) {
            availableObjectTypes = new String[availableObjectTypesV.size()];
            availableObjectTypes = (String[]) availableObjectTypesV.toArray(new String[availableObjectTypesV.size()]);
        }

        return availableObjectTypes;
    }

    /**
     * Returns the page ids for the book's assigned object types that the directory schema can
     * support. Each page id from FwUtils.getAllPageIds is kept unless one of its rights protects
     * an attribute the schema does not define. Returns null when there are no page ids or none
     * survive.
     */
    public static String[] readPageIds(PluginContext context, BookInfo bookInfo,
            ObjectEntry oe) throws NamespaceException, SPIException {
        // Read the list of page ids for the assigned object types
        String[] pageIds = FwUtils.getAllPageIds(context,
                bookInfo.getAssignedObjectTypes());
        String[] availablePages = null;

        if (pageIds != null) {
            NDSNamespace namespace = (NDSNamespace) oe.getNamespace();
            NDSSchemaDefinition schemaDef = (NDSSchemaDefinition) ((AdminNamespace) namespace).getSchemaDefinition(oe);

            Vector availablePagesV = new Vector();

            // Go through page list and check to see if each page's protected
            // attributes are defined in the schema
            for (int i = 0; i < pageIds.length; i++) {
                boolean add = true;

                // Check for page rights for all pages in rbsbook
                RBSRights[] rights = FwUtils.getPagesRights(new String[] {
                            pageIds[i]
                        });

                // Rights are fetched for one page at a time, so each page is judged on its own
                // rights alone; a null rights array keeps the page.
                if (rights != null) {
                    for (int j = 0; j < rights.length; j++) {
                        // Three bracketed pseudo attribute names, compared ignoring case, are
                        // exempt from the schema check. Any other protected attribute name must be
                        // defined in the schema; a right protecting an attribute the schema lacks
                        // drops the page.
                        if (!rights[j].getProtectedAttrName()
                                          .equalsIgnoreCase("[Entry Rights]") &&
                                !rights[j].getProtectedAttrName()
                                              .equalsIgnoreCase(
                                    "[All Attributes Rights]") &&
                                !rights[j].getProtectedAttrName()
                                              .equalsIgnoreCase(
                                    "[No Self Rights Assignment]") &&
                                !((DefaultSchemaDefinition) schemaDef).isAttributeDefined(rights[j].getProtectedAttrName())) {
                            D.out("--  Discarding page: " + pageIds[i] +
                                    " attribute undefined: " +
                                    rights[j].getProtectedAttrName());
                            // Clearing add and breaking stops checking further rights, since one
                            // undefined attribute is enough to discard the page.
                            add = false;

                            break;
                        }
                    }
                }

                // If all checked out then add page id to return vector
                if (add) {
                    availablePagesV.addElement(pageIds[i]);
                }
            }

            // Convert vector to string[]
            if (availablePagesV.size() > 0) {
                availablePages = new String[availablePagesV.size()];
                availablePages = (String[]) availablePagesV.toArray(new String[availablePagesV.size()]);
            }
        }

        return availablePages;
    }

    /**
     * Returns the available strings that match no assigned string, compared ignoring case and kept
     * in available order. With available ["A","b","C"] and assigned ["B"] the result is ["A","C"].
     * A null assigned array returns the available array itself; a null available array, or a
     * result with nothing left, returns null.
     */
    public static String[] removeAssignedFromAvailable(String[] available,
            String[] assigned) {
        String[] retAvailable = null;

        if (assigned == null) {
            retAvailable = available;
        } else {
            if (available != null) {
                Vector vector = new Vector();
                boolean foundIt = false;

                for (int i = 0; i < available.length; i++) {
                    for (int j = 0; j < assigned.length; j++) {
                        if (available[i].equalsIgnoreCase(assigned[j])) {
                            foundIt = true;

                            break;
                        }
                    }

                    if (!foundIt) {
                        vector.add(available[i]);
                    }

                    // foundIt is reset for the next available entry; without this, one match would
                    // exclude every later entry too.
                    foundIt = false;
                }

                if (vector.size() > 0) {
                    retAvailable = new String[vector.size()];
                    retAvailable = (String[]) vector.toArray(new String[vector.size()]);
                }
            }
        }

        return retAvailable;
    }

    /**
     * Drops every available role whose full name equals, ignoring case, the full name of some
     * assigned role, keeping the rest in order. If either array is null the available array is
     * returned unchanged; if every role is removed the result is null.
     */
    public static BookRoleInfo[] removeAssignedRolesFromAvailableRoles(
            BookRoleInfo[] availableRoles, BookRoleInfo[] assignedRoles) {
        BookRoleInfo[] retRoles = null;
        Vector         roles = new Vector();

        if ((availableRoles != null) && (assignedRoles != null)) {
            // For each available role
            for (int i = 0; i < availableRoles.length; i++) {
                // See if the role is assigned
                BookRoleInfo availableRole = availableRoles[i];
                boolean roleFound = false;

                for (int j = 0; j < assignedRoles.length; j++) {
                    BookRoleInfo assignedRole = assignedRoles[j];

                    // Only full names are compared, so two roles with the same short name but
                    // different full names stay distinct.
                    if (availableRole.getFullName()
                                         .equalsIgnoreCase(
                                    assignedRole.getFullName())) {
                        roleFound = true;

                        break;
                    }
                }

                if (!roleFound) {
                    roles.add(availableRole);
                }
            }

            // Copy over to a array
            if (roles.size() > 0) {
                retRoles = new BookRoleInfo[roles.size()];
                retRoles = (BookRoleInfo[]) roles.toArray(new BookRoleInfo[roles.size()]);
            }
        } else {
            retRoles = availableRoles;
        }

        return retRoles;
    }

    /**
     * Keeps the entries of availablePages that also appear in assignedPages, in available order,
     * using case-sensitive equals through Vector.contains. With available ["p1","p2"] and assigned
     * ["p2","p9"] the result is ["p2"]. Returns null when either array is null or nothing matches.
     */
    public static String[] removePagesThatDontExist(String[] availablePages,
            String[] assignedPages) {
        if ((availablePages != null) && (assignedPages != null)) {
            // Copying the assigned ids into a Vector lets contains do the lookup; each check is a
            // linear scan, so the cost grows with the product of the two lengths.
            Vector assigned = new Vector(assignedPages.length);
            Vector newAssigned = new Vector();

            for (int i = 0; i < assignedPages.length; i++) {
                assigned.add(assignedPages[i]);
            }

            for (int i = 0; i < availablePages.length; i++) {
                if (assigned.contains(availablePages[i])) {
                    newAssigned.add(availablePages[i]);
                }
            }

            String[] retAssigned = null;

            if (newAssigned.size() > 0) {
                retAssigned = new String[newAssigned.size()];
                retAssigned = (String[]) newAssigned.toArray(new String[newAssigned.size()]);
            }

            return retAssigned;
        }

        return null;
    }

    /**
     * Returns the trimmed text of a version element, or null when the element itself is null.
     */
    public static String getVersionFromElement(Element el) {
        String retStr = null;

        if (el != null) {
            retStr = el.getTextTrim();
        }

        return retStr;
    }

    //////////////////////////////////////////////////////////////////////
    // The getInstallWizardInformation function
    //  Finds the install xml files that need to be upgraded or installed
    //  for the RBSCollections owned by the logged in user and stores the
    //  results in the session cache.  Returns true if an update is needed.
    //////////////////////////////////////////////////////////////////////
    public static boolean getInstallWizardInformation(TaskContext context)
        throws SPIException, NamespaceException, JDOMException {
        //////////////////////////////////////////////////////////////////
        // Declare the variables needed
        //////////////////////////////////////////////////////////////////
        boolean updateNeeded = false;
        // The schema-upgrade flag is kept as a string because it is stored in the session cache as
        // "true" or "false"; it becomes "true" only in the invalid-schema branch when the super
        // user owns at least one collection.
        String rbsSchemaNeedsUpgraded = new String("false");

        Hashtable sessionCache = context.getSessionCache();

        // Remove any current vectors in the sessionCache
        sessionCache.remove("rbsSchemaNeedsUpgraded");
        // All five keys are cleared first because the vectors below are stored only when
        // non-empty; without the removal, results from an earlier call would survive a call that
        // finds nothing.
        sessionCache.remove("upgradeRBSCollectionVector");
        sessionCache.remove("upgradeXMLArrayVector");
        sessionCache.remove("installRBSCollectionVector");
        sessionCache.remove("installXMLArrayVector");

        // Get the Authentication Broker and ObjectEntry
        AuthenticationBroker broker = context.getAuthenticationBroker();
        // The broker hands back the tree-level entry, whose namespace is then used to find the
        // logged-in user's identity.
        ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");

        Vector upgradeRBSCollectionV = new Vector();
        Vector installRBSCollectionV = new Vector();
        Vector upgradeXMLArrayV = new Vector();
        Vector installXMLArrayV = new Vector();

        NDSNamespace ns = ((NDSNamespace) treeOE.getNamespace());

        ObjectEntry userOE = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(treeOE);

        //////////////////////////////////////////////////////////////////
        // Get the properties information in order for us to know the path
        // to search for xml files
        //////////////////////////////////////////////////////////////////
        Properties providerProperties = context.geteMFrameConfigProperties();

        // The install directory comes from the Provider.eMFrame.Install.path configuration
        // property; a path that is not a listable directory gives an empty table from
        // getAllPlugins, so no install files are found.
        String xmlFilePath = ((String) providerProperties.get(
                    "Provider.eMFrame.Install.path"));

        Hashtable xmlInstallFiles = null;

        RBSSchemaVerifier rbsVerifier = new RBSSchemaVerifier(treeOE);

        // Check whether the RBS schema is valid
        if (rbsVerifier.isSchemaValid()) {
            // With version set to true the table holds two kinds of entries per module: the
            // lowercase module id mapped to its File and the uppercase id mapped to its version
            // text, which is why later loops skip non-File values.
            xmlInstallFiles = getAllPlugins(xmlFilePath, true);

            RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(userOE);
            RBSCollection[] rbsCollection = rbsAssociatedObject.getOwnedCollections();

            // Each owned collection is handled on its own: its modules are checked for newer
            // install files, and install files matching none of its modules are queued for
            // installation under it.
            if ((rbsCollection != null) && (rbsCollection.length >= 1)) {
                for (int j = 0; j < rbsCollection.length; j++) {
                    // A collection whose getAllModules returns null takes the else branch below
                    // and is given every install file.
                    RBSModule[] rbsModules = rbsCollection[j].getAllModules();

                    if (rbsModules != null) {
                        // Looping through modules of a particular RBSCollection
                        Vector upgradeCurrentXMLArrayV = new Vector();
                        Vector installCurrentXMLArrayV = new Vector();

                        for (int i = 0; i < rbsModules.length; i++) {
                            // Get the version associated to this RBSModule
                            String objectVersion = getVersionFromElement(((RBSObject) rbsModules[i]).getrbsXMLInfo(
                                        "version"));

                            // Modules are matched to install files by lowercased entry name, the
                            // same key getNextLevel uses for the module id.
                            File file = (File) xmlInstallFiles.get(((RBSObject) rbsModules[i]).getObjectEntry()
                                                                  .getName().toLowerCase());

                            if (file != null) {
                                // There was already a module installed
                                String fileVersion = getVersionFromFile(file);

                                // An upgrade is queued only when the file's version is strictly
                                // newer; a stored 1.9 against a file 1.10 qualifies because the
                                // parts are compared as numbers.
                                if (isUpdateNeeded(objectVersion, fileVersion)) {
                                    upgradeCurrentXMLArrayV.add(file.getAbsolutePath());
                                }
                            }
                        } // end of walking through each module of an RBSCollection

                        // Upgrade file paths and the collection's unrooted name are added
                        // together, so the n-th file array of upgradeXMLArrayV belongs to the n-th
                        // collection name of upgradeRBSCollectionV.
                        if (upgradeCurrentXMLArrayV.size() > 0) {
                            String[] fileArray = new String[upgradeCurrentXMLArrayV.size()];
                            upgradeCurrentXMLArrayV.copyInto(fileArray);
                            upgradeXMLArrayV.add(fileArray);
                            upgradeRBSCollectionV.add(ns.getUnrootedName(((RBSObject) rbsCollection[j]).getObjectEntry()));
                            updateNeeded = true;
                        }

                        // Go through the xmlInstallFiles and make sure there are no new modules
                        // since these modules will be installed under this RBSCollection
                        Enumeration enumKeys = xmlInstallFiles.keys();

                        // Every key of the install table is checked against this collection's
                        // modules; keys that match none are new modules to install here.
                        while (enumKeys.hasMoreElements()) {
                            boolean found = false;

                            String moduleID = (String) enumKeys.nextElement();

                            for (int k = 0; k < rbsModules.length; k++) {
                                //Look at modules owned by the rbsCollection
                                //to see if it is in the xmlInstall set
                                String modName = ((RBSObject) rbsModules[k]).getObjectEntry()
                                                                            .getName();

                                // A key counts as present when it equals a lowercased module name
                                // or starts with it, so a suffixed duplicate key such as
                                // "users(1)", and any other key beginning with "users", matches a
                                // module named Users.
                                if (moduleID.equals(modName.toLowerCase())) {
                                    found = true;

                                    break;
                                } else if (moduleID.startsWith(
                                            modName.toLowerCase())) {
                                    String newID = moduleID.substring(0,
                                            modName.length());

                                    if (newID.equals(modName.toLowerCase())) {
                                        found = true;

                                        break;
                                    }
                                }
                            }

                            // The instanceof test skips the uppercase version entries, whose
                            // values are strings, so only file entries are queued.
                            if (!found &&
                                    (xmlInstallFiles.get(moduleID) instanceof File)) {
                                File theFile = (File) xmlInstallFiles.get(moduleID);
                                installCurrentXMLArrayV.add(theFile.getAbsolutePath());
                            }
                        }

                        // Check to see if we need to install any of the remaining xmlInstallfiles
                        if (installCurrentXMLArrayV.size() > 0) {
                            // Unlike upgrades, queuing new installs here does not set
                            // updateNeeded, so a collection that only has new modules leaves the
                            // return value unchanged.
                            String[] fileArray = new String[installCurrentXMLArrayV.size()];
                            installCurrentXMLArrayV.copyInto(fileArray);
                            installXMLArrayV.add(fileArray);
                            installRBSCollectionV.add(ns.getUnrootedName(
                                    ((RBSObject) rbsCollection[j]).getObjectEntry()));
                        }
                    } else {
                        // an RBSCollection exists without any associated RBSModules
                        // add modules to this rbsCollection
                        xmlInstallFiles = getAllPlugins(xmlFilePath, false);

                        // The table was just reloaded with version false, so every value is a File
                        // and the cast below holds; the reassignment stays in effect for the
                        // collections that follow in the loop.
                        Enumeration enumKeys = xmlInstallFiles.keys();

                        // The array is sized to the table and every entry is a File, so count ends
                        // equal to the table size; an empty table skips the queueing.
                        String[] fileArray = new String[xmlInstallFiles.size()];
                        int count = 0;

                        while (enumKeys.hasMoreElements()) {
                            String str = (String) enumKeys.nextElement();
                            File theFile = (File) xmlInstallFiles.get(str);
                            fileArray[count++] = theFile.getAbsolutePath();
                        }

                        // The whole install set is queued for the empty collection together with
                        // its name, keeping the two install vectors paired entry for entry.
                        if (count > 0) {
                            installXMLArrayV.add(fileArray);
                            installRBSCollectionV.add(ns.getUnrootedName(
                                    ((RBSObject) rbsCollection[j]).getObjectEntry()));

                            // check to see if the first time properties file exists then we
                            //  need some info for this one
                            if (FwUtils.doesFirstTimePropertiesFileExist(context)) {
                                // The files are queued either way, but only the presence of the
                                // first-time properties file reports an update for this
                                // collection.
                                updateNeeded = true;
                            }
                        }
                    }
                }
            } else {
                // No RBSCollections exist, put the modules in an array

                // check to see if the first time properties file exists then we
                //  need some info for this one
                if (FwUtils.doesFirstTimePropertiesFileExist(context)) {
                    // With a valid schema and no owned collection, install files are considered
                    // only when the first-time properties file exists, and the file array is
                    // queued with no collection name, so installRBSCollectionVector stays empty.
                    xmlInstallFiles = getAllPlugins(xmlFilePath, false);

                    Enumeration enumKeys = xmlInstallFiles.keys();

                    String[] fileArray = new String[xmlInstallFiles.size()];
                    int count = 0;

                    while (enumKeys.hasMoreElements()) {
                        String str = (String) enumKeys.nextElement();
                        File theFile = (File) xmlInstallFiles.get(str);
                        fileArray[count++] = theFile.getAbsolutePath();
                    }

                    if (count > 0) {
                        installXMLArrayV.add(fileArray);
                        updateNeeded = true;
                    }
                }
            }
        }
        ///////////////////////////////////////////////////////////////////
        // The RBS schema is not valid, so only continue if the logged in
        // user is an RBS super user
        ///////////////////////////////////////////////////////////////////
        else {
            // With an invalid schema only an RBS super user gets any results; for anyone else
            // every vector stays empty and the method returns false with the flag "false".
            if (com.novell.rbs.RBSUtil.isSuperUser(treeOE, userOE)) {

                // add the modules to install to the collection
                xmlInstallFiles = getAllPlugins(xmlFilePath, true);

                RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(userOE);
                RBSCollection[] rbsCollection = rbsAssociatedObject.getOwnedCollections();

                if ((rbsCollection != null) && (rbsCollection.length >= 1)) {
                    // The flag is raised before the per-collection checks, so it is "true"
                    // whenever the super user owns a collection, even if no module needs work.
                    rbsSchemaNeedsUpgraded = "true"; //set rbsSchemaNeedsUpgraded

                    // The per-collection work repeats the valid-schema branch step by step:
                    // upgrades by version first, then install keys that match none of the
                    // collection's modules.
                    for (int j = 0; j < rbsCollection.length; j++) {
                        RBSModule[] rbsModules = rbsCollection[j].getAllModules();

                        if (rbsModules != null) {
                            // Looping through modules of a particular RBSCollection
                            Vector upgradeCurrentXMLArrayV = new Vector();
                            Vector installCurrentXMLArrayV = new Vector();

                            for (int i = 0; i < rbsModules.length; i++) {
                                // Get the version associated to this RBSModule
                                String objectVersion = getVersionFromElement(((RBSObject) rbsModules[i]).getrbsXMLInfo(
                                            "version"));

                                File file = (File) xmlInstallFiles.get(((RBSObject) rbsModules[i]).getObjectEntry()
                                                                      .getName().toLowerCase());

                                if (file != null) {
                                    // There was already a module installed
                                    String fileVersion = getVersionFromFile(file);

                                    if (isUpdateNeeded(objectVersion,
                                                fileVersion)) {
                                        upgradeCurrentXMLArrayV.add(file.getAbsolutePath());
                                    }
                                }
                            } // end of walking through each module of an RBSCollection

                            if (upgradeCurrentXMLArrayV.size() > 0) {
                                String[] fileArray = new String[upgradeCurrentXMLArrayV.size()];
                                upgradeCurrentXMLArrayV.copyInto(fileArray);
                                upgradeXMLArrayV.add(fileArray);
                                upgradeRBSCollectionV.add(ns.getUnrootedName(
                                        ((RBSObject) rbsCollection[j]).getObjectEntry()));
                                updateNeeded = true;
                            }

                            // Go through the xmlInstallFiles and make sure there are no new modules
                            // since these modules will be installed under this RBSCollection
                            Enumeration enumKeys = xmlInstallFiles.keys();

                            while (enumKeys.hasMoreElements()) {
                                boolean found = false;

                                String moduleID = (String) enumKeys.nextElement();

                                for (int k = 0; k < rbsModules.length; k++) {
                                    //Look at modules owned by the rbsCollection
                                    //to see if it is in the xmlInstall set
                                    String modName = ((RBSObject) rbsModules[k]).getObjectEntry()
                                                                                .getName();

                                    if (moduleID.equals(
                                                modName.toLowerCase())) {
                                        found = true;

                                        break;
                                    } else if (moduleID.startsWith(
                                                modName.toLowerCase())) {
                                        String newID = moduleID.substring(0,
                                                modName.length());

                                        if (newID.equals(
                                                    modName.toLowerCase())) {
                                            found = true;

                                            break;
                                        }
                                    }
                                }

                                if (!found &&
                                        (xmlInstallFiles.get(
                                            moduleID) instanceof File)) {
                                    File theFile = (File) xmlInstallFiles.get(moduleID);
                                    installCurrentXMLArrayV.add(theFile.getAbsolutePath());
                                }
                            }

                            // Check to see if we need to install any of the remaining xmlInstallfiles
                            if (installCurrentXMLArrayV.size() > 0) {
                                String[] fileArray = new String[installCurrentXMLArrayV.size()];
                                installCurrentXMLArrayV.copyInto(fileArray);
                                installXMLArrayV.add(fileArray);
                                installRBSCollectionV.add(ns.getUnrootedName(
                                        ((RBSObject) rbsCollection[j]).getObjectEntry()));
                            }
                        } else {
                            // an RBSCollection exists without any associated RBSModules
                            // add modules to this rbsCollection
                            xmlInstallFiles = getAllPlugins(xmlFilePath, false);

                            Enumeration enumKeys = xmlInstallFiles.keys();

                            String[] fileArray = new String[xmlInstallFiles.size()];
                            int count = 0;

                            while (enumKeys.hasMoreElements()) {
                                String str = (String) enumKeys.nextElement();
                                File theFile = (File) xmlInstallFiles.get(str);
                                fileArray[count++] = theFile.getAbsolutePath();
                            }

                            if (count > 0) {
                                installXMLArrayV.add(fileArray);
                                installRBSCollectionV.add(ns.getUnrootedName(
                                        ((RBSObject) rbsCollection[j]).getObjectEntry()));

                                // check to see if the first time properties file exists then we
                                //  need some info for this one
                                if (FwUtils.doesFirstTimePropertiesFileExist(
                                            context)) {
                                    updateNeeded = true;
                                }
                            }
                        }
                    }
                } else {
                    // No RBSCollections exist, put the modules in an array
                    xmlInstallFiles = getAllPlugins(xmlFilePath, false);

                    // Unlike the valid-schema branch, this no-collection case does not consult the
                    // first-time properties file: any install file found sets updateNeeded.
                    Enumeration enumKeys = xmlInstallFiles.keys();

                    String[] fileArray = new String[xmlInstallFiles.size()];

                    int count = 0;

                    while (enumKeys.hasMoreElements()) {
                        String str = (String) enumKeys.nextElement();
                        File theFile = (File) xmlInstallFiles.get(str);
                        fileArray[count++] = theFile.getAbsolutePath();
                    }

                    if (count > 0) {
                        installXMLArrayV.add(fileArray);
                        updateNeeded = true;
                    }
                }
            }
        }

        /////////////////////////////////////////////////////////////////////
        // Got through all of the information, now write information to cache
        /////////////////////////////////////////////////////////////////////
        if (upgradeRBSCollectionV.size() > 0) {
            // Only non-empty vectors are stored, so a missing key in the session cache means no
            // entries of that kind.
            sessionCache.put("upgradeRBSCollectionVector",
                upgradeRBSCollectionV);
        }

        if (upgradeXMLArrayV.size() > 0) {
            sessionCache.put("upgradeXMLArrayVector", upgradeXMLArrayV);
        }

        if (installRBSCollectionV.size() > 0) {
            sessionCache.put("installRBSCollectionVector",
                installRBSCollectionV);
        }

        if (installXMLArrayV.size() > 0) {
            sessionCache.put("installXMLArrayVector", installXMLArrayV);
        }

        // The flag is always written, unlike the vectors, so its key is present after every call
        // that gets this far.
        sessionCache.put("rbsSchemaNeedsUpgraded", rbsSchemaNeedsUpgraded);

        // True when some collection has an upgrade, or when install files were queued in one of
        // the cases traced above that set it; new installs beside existing modules alone return
        // false.
        return updateNeeded;
    }

    /**
     * Builds a fresh table of install files found anywhere below xmlFilePath. Keys are lowercase
     * module ids mapped to their File; with version true, uppercase ids also map to their version
     * text.
     */
    private static Hashtable getAllPlugins(String xmlFilePath, boolean version) {
        Hashtable xmlInstallFiles = new Hashtable();
        File xmlDir = new File(xmlFilePath);
        getNextLevel(xmlDir, xmlInstallFiles, version);

        return xmlInstallFiles;
    }

    /**
     * Walks a directory depth-first and registers each XML install file in the table. A file
     * qualifies when its name ends in xml ignoring case, its root element is install, and its
     * module child has an id and no non-ds child.
     */
    private static void getNextLevel(File file, Hashtable hashtable,
        boolean version) {
        // Find all files in the xmlFilePath directory
        String[] children = file.list();

        // File.list returns null when the path is missing or not a directory, so such a path adds
        // nothing.
        if (children == null) {
            // Either dir does not exist or is not a directory
        } else {
            for (int i = 0; i < children.length; i++) {
                // Get filename of file or directory
                File child = new File(file, children[i]);

                // Subdirectories share the same table, so ids must be unique across the whole tree
                // or the later ones get numbered suffixes.
                if (child.isDirectory()) {
                    // look at subdirectories
                    getNextLevel(child, hashtable, version);
                } else {
                    // The test is endsWith("xml") without a dot, so any name ending in those three
                    // letters, whatever its case, is parsed.
                    String fileName = child.getName();

                    // filter to only check xml fils
                    if (fileName.toLowerCase().endsWith("xml")) {
                        // Create a SAXBuilder object from JDOM to parse and par the document
                        SAXBuilder saxBuilder = new SAXBuilder(false);
                        // Do not resolve external entities
                        saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        Document doc = null;

                        try {
                            // Open the file and parse it
                            doc = saxBuilder.build(child);

                            // check the root element to see if this is an
                            // install file - if so process, if not reject it.
                            Element root = doc.getRootElement();
                            String strType;
                            strType = root.getName();

                            // Files whose root is not install are passed over without logging;
                            // they are not treated as errors.
                            if (strType.equals("install")) {
                                // Get the next level element and check to see if it is
                                // a DS element or not
                                Element module = root.getChild("module");

                                // A module qualifies only with an id child and without a non-ds
                                // child; the trimmed id text becomes the table key.
                                if ((module != null) &&
                                        !(module.getChild("non-ds") != null) &&
                                        (module.getChild("id") != null)) {
                                    String displayName = module.getChild("id")
                                                               .getTextTrim();

                                    File theFile = (File) hashtable.get(displayName.toLowerCase());

                                    // A duplicate id gets the first free suffix: if "users" is
                                    // taken, "users(1)" is tried, then "users(2)", and so on.
                                    // Which file keeps the bare id depends on the order File.list
                                    // returns, which is not specified.
                                    if (theFile != null) {
                                        int count = 1;

                                        // The loop ends once a free name is found and stored,
                                        // because theFile is then null; count increments once more
                                        // but is not used again.
                                        while (theFile != null) {
                                            String newName = displayName +
                                                "(" + count + ")";

                                            theFile = (File) hashtable.get(newName.toLowerCase());

                                            if (theFile == null) {
                                                hashtable.put(newName.toLowerCase(),
                                                    child);

                                                // The version text goes under the uppercase form of
                                                // the same name, beside the lowercase File entry.
                                                if (version) {
                                                    hashtable.put(newName.toUpperCase(),
                                                        module.getChild("version")
                                                              .getTextTrim());
                                                }
                                            }

                                            count++;
                                        }
                                    } else {
                                        hashtable.put(displayName.toLowerCase(),
                                            child);

                                        if (version) {
                                            hashtable.put(displayName.toUpperCase(),
                                                module.getChild("version")
                                                      .getTextTrim());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading the file is logged and the
                            // walk continues with the next entry.
                            D.out(e);
                            D.out(
                                "InstallPackageTask::Error processing file: " +
                                child.getName() + ", ignoring file");
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses an install file and returns the trimmed text of the version child of the module
     * element under its root, or null when parsing fails or there is no module element.
     */
    private static String getVersionFromFile(File theFile) {
        String retStr = null;

        SAXBuilder saxBuilder = new SAXBuilder(false);
        // Do not resolve external entities
        saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Document jdomDocumemt = null;

        try {
            // A parse failure is logged and returns null, which isUpdateNeeded treats as version
            // 0.0.
            jdomDocumemt = saxBuilder.build(theFile);
        } catch (Exception e) {
            D.out(e);

            return null;
        }

        Element rootElement = jdomDocumemt.getRootElement();

        Element moduleElement = rootElement.getChild("module");

        if (moduleElement != null) {
            Element versionElement = moduleElement.getChild("version");

            retStr = versionElement.getTextTrim();
        }

        return retStr;
    }

    /**
     * Compares dotted versions as major.minor integers split at the first dot. Old "1.9" and new
     * "1.10" give minor 10 > 9, so true; old "2.0" and new "1.5" give false. A null or dotless
     * version counts as 0.0, and text such as "1.2.3" or non-digits makes Integer parsing throw
     * NumberFormatException.
     */
    public static boolean isUpdateNeeded(String oldVersion, String newVersion) {
        int oldMinor = 0;
        int oldMajor = 0;
        int newMinor = 0;
        int newMajor = 0;

        // Parse the old version info into ints
        if ((oldVersion != null) && (oldVersion.indexOf(".") != -1)) {
            String minor = oldVersion.substring(oldVersion.indexOf(".") + 1,
                    oldVersion.length());
            oldMinor = new Integer(minor).intValue();

            String major = oldVersion.substring(0, oldVersion.indexOf("."));
            oldMajor = new Integer(major).intValue();
        }

        // Parse the new version info into ints
        if ((newVersion != null) && (newVersion.indexOf(".") != -1)) {
            String minor = newVersion.substring(newVersion.indexOf(".") +
                    1, newVersion.length());
            newMinor = new Integer(minor).intValue();

            String major = newVersion.substring(0, newVersion.indexOf("."));
            newMajor = new Integer(major).intValue();
        }


        // Compare the values of the two version
        if (newMajor > oldMajor) {
            // A larger major wins regardless of minor, so 2.0 beats 1.99.
            return true;
        } else if (newMajor == oldMajor) {
            if (newMinor > oldMinor) {
                return true;
            } else {
                return false;
            }
        }

        // Reached only when the new major is smaller, so an older file never triggers an update;
        // equal versions already returned false above.
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    /**
     * returns list of sub classes as a string array for a specified object's super class
     * Works for NDS only !!!
     */
    ///////////////////////////////////////////////////////////////////////////
    public static String[] getSubClassesOfObject(String objectClass,
        ObjectEntry treeOE) throws SPIException {
        // Returns the names of the class definitions that the NDS schema's getSubClasses reports
        // for objectClass, in that order. The namespace is read from treeOE before the null check
        // below, so treeOE must be non-null. Returns null when objectClass is null or no
        // definitions come back.
        NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
        NDSSchemaDefinition schemaDef = null;

        ClassDefinition[] objectClassDefs = null;

        // Get the schema of the treeOE
        if (treeOE != null) {
            schemaDef = (NDSSchemaDefinition) ((AdminNamespace) namespace).getSchemaDefinition(treeOE);
        }

        // get the objectClassDefinition of the objectClass and all its subclasses
        if ((schemaDef != null) && (objectClass != null)) {
            objectClassDefs = schemaDef.getSubClasses(objectClass);
        }

        // create a string array of all its subclasses
        String[] objectSubClassTypes = null;
        int count = 0;

        if (objectClassDefs != null) {
            // count always equals i here, so the array fills in the same order as the definitions.
            objectSubClassTypes = new String[objectClassDefs.length];

            for (int i = 0; i < objectClassDefs.length; i++) {
                objectSubClassTypes[count++] = objectClassDefs[i].getName();
            }

            return objectSubClassTypes;
        } else {
            return objectSubClassTypes; // return null
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /* Method used to compare two objects of type string
     * 
     * @param o1 object containing string to compare to
     * @param o2 object containing string to compare
     * 
     * @return integer that specifies less, equal or greater than
     */
    ///////////////////////////////////////////////////////////////////////////
    public static final Comparator stringCompare = new Comparator() {
            // Orders two strings by their UTF-16 char values position by position, then by length,
            // the same order String.compareTo gives. Comparison is case-sensitive: "a" against "B"
            // returns 97 - 66 = 31, so uppercase letters sort first. Arguments must be non-null
            // Strings, or the casts and length calls throw.
            public int compare(Object o1, Object o2) {
                String s1 = (String) o1;
                String s2 = (String) o2;

                int len1 = s1.length();
                int len2 = s2.length();
                int n = Math.min(len1, len2);

                for (int i = 0; i < n; i++) {
                    char c1 = s1.charAt(i);
                    char c2 = s2.charAt(i);

                    if (c1 != c2) {
                        // The difference of the first unequal chars gives the sign; chars are
                        // 16-bit, so the subtraction cannot overflow an int.
                        return c1 - c2;
                    }
                }

                // When one string is a prefix of the other the shorter sorts first: "ab" against
                // "abc" returns 2 - 3 = -1.
                return len1 - len2;
            }
        };
}
