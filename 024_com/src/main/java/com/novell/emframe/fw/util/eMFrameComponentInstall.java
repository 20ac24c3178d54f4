package com.novell.emframe.fw.util;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;
import com.novell.emframe.fw.xmlinfos.XMLFileReader;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSSchemaVerifier;

import java.io.File;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

/**
 * Installs the framework's role based services parts into a tree: the schema (the rbs classes and
 * their attributes), a collection, the modules of install documents (XMLFileReader and
 * RBSObjectInstaller) and members of roles. Each call gives null when it worked, else the message
 * of what failed.
 */
public class eMFrameComponentInstall
{
	/** The role based services attributes: name, single valued. */
	private static final Object[][] RBS_ATTRIBUTES = {
		{"rbsContent", Boolean.FALSE}, {"rbsMember", Boolean.FALSE}, {"rbsParameters", Boolean.FALSE},
		{"rbsEntryPoint", Boolean.TRUE}, {"rbsPageMembership", Boolean.FALSE},
		{"rbsTargetObjectType", Boolean.FALSE}, {"rbsRights", Boolean.FALSE}, {"rbsXMLInfo", Boolean.TRUE},
		{"rbsOwner", Boolean.FALSE}, {"rbsType", Boolean.FALSE}
	};

	/** The classes: name, container, containment, optional attributes. */
	private static final String[][] RBS_CLASSES = {
		{"rbsCollection", "true", "Organization,Organizational Unit", "Description,rbsOwner,rbsParameters"},
		{"rbsModule", "true", "rbsCollection", "Description,rbsParameters,rbsXMLInfo"},
		{"rbsRole", "true", "rbsCollection", "Description,rbsContent,rbsMember,rbsParameters,rbsType,rbsXMLInfo"},
		{"rbsTask", "false", "rbsModule", "Description,rbsEntryPoint,rbsParameters,rbsRights,rbsType,rbsXMLInfo"},
		{"rbsBook", "false", "rbsModule", "Description,rbsEntryPoint,rbsParameters,rbsRights,rbsType,rbsXMLInfo,rbsPageMembership,rbsTargetObjectType"},
		{"rbsScope", "false", "rbsRole", "Description,rbsMember"}
	};

	private ObjectEntry m_treeOE;
	private AdminNamespace m_ns;

	public eMFrameComponentInstall(ObjectEntry treeOE)
	{
		m_treeOE = treeOE;
		m_ns = (AdminNamespace)treeOE.getNamespace();
	}

	/** Adds the role based services attributes and classes the tree's schema lacks. */
	public String extendSchema()
	{
		try
		{
			if (new RBSSchemaVerifier(m_treeOE).isSchemaValid())
				return null;
			NDSSchemaDefinition sd = (NDSSchemaDefinition)m_ns.getSchemaDefinition(m_treeOE);
			for (int i = 0; i < RBS_ATTRIBUTES.length; i++)
			{
				String name = (String)RBS_ATTRIBUTES[i][0];
				if (!sd.isAttributeDefined(name))
					sd.putAttributeDefinition(new NDSAttributeDefinition(name, NDSSyntax.SYN_CI_STRING,
						new NDSAttributeFlags(((Boolean)RBS_ATTRIBUTES[i][1]).booleanValue() ? 1 : 0), 0L, 0L, null));
			}
			AttributeDefinition cn = sd.getAttributeDefinition("CN");
			for (int i = 0; i < RBS_CLASSES.length; i++)
			{
				if (sd.isClassDefined(RBS_CLASSES[i][0]))
					continue;
				String[] optNames = RBS_CLASSES[i][3].split(",");
				AttributeDefinition[] optional = new AttributeDefinition[optNames.length];
				for (int j = 0; j < optNames.length; j++)
					optional[j] = sd.getAttributeDefinition(optNames[j]);
				sd.putClassDefinition(new NDSClassDefinition(RBS_CLASSES[i][0],
					new NDSClassFlags("true".equals(RBS_CLASSES[i][1]) ? 3 : 2),
					RBS_CLASSES[i][2].split(","), new String[] {"Top"},
					new AttributeDefinition[] {cn}, new AttributeDefinition[] {cn}, optional, null));
			}
			return null;
		}
		catch (Exception e)
		{
			D.out(e);
			return e.getMessage() == null ? e.toString() : e.getMessage();
		}
	}

	/**
	 * Creates the collection name in the container context (a name relative to the tree); the
	 * signed-in user becomes its owner.
	 */
	public String createRBSCollection(String context, String name)
	{
		try
		{
			ObjectEntry parentOE = m_ns.getObjectEntry(m_treeOE, context);
			ObjectEntry user = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_treeOE);
			Vector attrs = new Vector();
			attrs.add(attribute(parentOE, "Object Class", NDSSyntax.SYN_CLASS_NAME, "rbsCollection"));
			attrs.add(attribute(parentOE, "CN", NDSSyntax.SYN_CI_STRING, name));
			if (user != null)
				attrs.add(attribute(parentOE, "rbsOwner", NDSSyntax.SYN_CI_STRING, m_ns.getUnrootedName(user)));
			ObjectEntry oe = m_ns.createObjectEntry(parentOE, name, "rbsCollection");
			NSObject obj = m_ns.createNSObject(oe, attrs);
			m_ns.create(obj);
			return null;
		}
		catch (Exception e)
		{
			D.out(e);
			return e.getMessage() == null ? e.toString() : e.getMessage();
		}
	}

	private NDSObjectAttribute attribute(ObjectEntry context, String name, NDSSyntax syntax, String value)
		throws Exception
	{
		ValueComponent vc = syntax.createValueComponent(value);
		return new NDSObjectAttribute((NDSAttributeDefinition)m_ns.getAttributeDefinition(context, name),
			new ValueComponent[] {vc});
	}

	/** Installs the module of each install document into the collection (a name relative to the tree). */
	public String installPlugin(String collection, String[] xmlFiles)
	{
		try
		{
			for (int i = 0; i < xmlFiles.length; i++)
			{
				Document doc = new SAXBuilder().build(new File(xmlFiles[i]));
				ModuleClassObject mco = new XMLFileReader().readFile(doc);
				new RBSObjectInstaller(m_treeOE, mco).install(collection, "");
			}
			return null;
		}
		catch (Exception e)
		{
			D.out(e);
			return e.getMessage() == null ? e.toString() : e.getMessage();
		}
	}

	/** Makes the member a member of each role at the scope. */
	public String associateMemeberWithRoles(ObjectEntry member, RBSRole[] roles, ObjectEntry scope, boolean inheritable)
	{
		try
		{
			for (int i = 0; i < roles.length; i++)
			{
				roles[i].addMembers(new RBSAssociation[] {new RBSAssociation(member, roles[i], scope, -1L, inheritable)});
				roles[i].update();
			}
			return null;
		}
		catch (Exception e)
		{
			D.out(e);
			return e.getMessage() == null ? e.toString() : e.getMessage();
		}
	}
}
