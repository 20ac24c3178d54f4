/*
 * Parses a grouping definition from configuration by overriding the parseAttribute and
 * parseElements hooks of ResourceDefinition. Attributes set the ordering mode, the external flag
 * and an optional data store name. parseElements then reads those flags to check that an ordering
 * mode or external was given, derives and length-checks the store name, and turns each Member
 * child into a MemberDefinition. The constructor creates a GroupDefinition from the inherited
 * name, and the member array later answers queries about member types and external references.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.utils.NameUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class GroupingDefinition extends ResourceDefinition
{
	private MemberDefinition[] memberDefinitions;

	private GroupDefinition groupDefinition;

	private String datastoreName;

	private boolean isGroupOrdered;

	private boolean isMemberOrdered;

	private boolean external;

	public GroupingDefinition(DataModelConfiguration configuration,
			String objectName) throws JDOMException, IOException,
			DataModelConfigurationException
	{
		super(configuration,objectName);
		// Uses the inherited name as the superclass constructor left it, since that constructor
		// has already run.
		groupDefinition = new GroupDefinition(this, name);
	}
	
	protected String getNameAttribute()
	{
		return "object";
	}

	public MemberDefinition[] getMemberDefinitions()
	{
		return memberDefinitions;
	}

	public void setMemberDefinitions(MemberDefinition[] memberDefinitions)
	{
		this.memberDefinitions = memberDefinitions;
	}

	public GroupDefinition getGroupDefinition()
	{
		return groupDefinition;
	}

	public void setGroupDefinition(GroupDefinition groupDefinition)
	{
		this.groupDefinition = groupDefinition;
	}
	
	public String getDatastoreName()
	{
		return datastoreName;
	}

	public void setDatastoreName(String datastoreName)
	{
		this.datastoreName = datastoreName;
	}

	public boolean isGroupOrdered()
	{
		return isGroupOrdered;
	}

	public boolean isMemberOrdered()
	{
		return isMemberOrdered;
	}

	public boolean isExternal()
	{
		return external;
	}
	
	/**
	 * True as soon as any member's object name is exactly "External Reference"; false when there
	 * are no members.
	 */
	public boolean containsExternalRefs()
	{
		boolean external = false;
		
		if (memberDefinitions != null)
		{
			for (MemberDefinition memberDef : memberDefinitions)
			{
				if (memberDef.getObjectName().equals("External Reference"))
				{
					external = true;
					break;
				}
			}
		}
		
		return external;
	}
	
	/**
	 * For each member the external object name is used, with the plain object name as fallback;
	 * returns null, not an empty array, when no members were parsed.
	 */
	public String[] getMemberTypes()
	{
		String[] types = null;
		
		if (memberDefinitions != null)
		{
			types = new String[memberDefinitions.length];
			
			for (int i=0; i<memberDefinitions.length; i++)
			{
				types[i] = memberDefinitions[i].getExternalObjectName();
				if (types[i] == null)
					types[i] = memberDefinitions[i].getObjectName();
			}
		}
		
		return types;
	}

	/**
	 * @see com.novell.zenworks.datamodel.configuration.ResourceDefinition#parseAttribute(org.jdom.Attribute)
	 */
	protected void parseAttribute(Attribute attr)
			throws DataModelConfigurationException
	{
		String name = attr.getName();
		try
		{
			if (name.equals("group-ordering"))
			{
				// Setting one ordering attribute sets the other flag to its opposite, so
				// group-ordering="false" alone means member ordering; a later ordering attribute
				// is refused when the flag it checks is true, e.g. member-ordering="true" followed
				// by group-ordering.
				if (isMemberOrdered)
					throw new InvalidAttributeException("Cannot specify both "
							+ "'member-ordering' and 'group-ordering'");
				isGroupOrdered = attr.getBooleanValue();
				isMemberOrdered = !isGroupOrdered;
			}
			else if (name.equals("member-ordering"))
			{
				if (isGroupOrdered)
					throw new InvalidAttributeException("Cannot specify both "
							+ "'member-ordering' and 'group-ordering'");
				isMemberOrdered = attr.getBooleanValue();
				isGroupOrdered = !isMemberOrdered;
			}
			else if (name.equals("external"))
			{
			    external = attr.getBooleanValue();
			}
			else if (name.equals("store-name"))
			{
				datastoreName = attr.getValue();
			}
			else
			{
				super.parseAttribute(attr);
			}
		}
		catch (DataConversionException e)
		{
			// A value JDOM cannot read as a boolean for any of the three boolean attributes is
			// reported with the attribute's name and raw value.
			throw new InvalidAttributeValueException(name, attr.getValue(), e);
		}
	}

	/**
	 * @see com.novell.zenworks.datamodel.configuration.ResourceDefinition#parseElements(org.jdom.Element)
	 */
	protected void parseElements(Element element)
			throws DataModelConfigurationException
	{
		// Any ordering attribute leaves one flag true, so this fails only when neither ordering
		// attribute nor external="true" was given.
		if (!isMemberOrdered && !isGroupOrdered && !external)
			throw new InvalidAttributeException("Must specify either 'member-ordering' or 'group-ordering' or 'external'");
		
		// The derived name is the cleaned grouping name plus List; for example, a cleaned name of
		// Bundle gives BundleList.
		if (datastoreName == null)
			datastoreName = NameUtil.removeBadCharacters(super.name) + "List";
		
		// The 32-character limit applies to explicit store-name values and derived names alike, so
		// a derived name fails once the cleaned name is longer than 28 characters.
		if (datastoreName.length() > 32)
			throw new DataModelConfigurationException(
					"Data store name is too long: " + datastoreName);
		
		List<MemberDefinition> members = new ArrayList<MemberDefinition>();

		@SuppressWarnings("unchecked")
		List children = element.getChildren();
		for (Iterator iter = children.iterator(); iter.hasNext();)
		{
			Element child = (Element) iter.next();
			String childName = child.getName();
			// Only Member children are allowed; any other element stops parsing with
			// InvalidElementException.
			if (childName.equals("Member"))
			{
				members.add(new MemberDefinition(this, child));
			}
			else
			{
				throw new InvalidElementException(childName);
			}
		}
		
		// With no Member children, memberDefinitions is left unchanged rather than set to an empty
		// array, and getMemberTypes and containsExternalRefs treat null as having no members.
		if (members.size() > 0)
		{
			memberDefinitions = new MemberDefinition[members.size()];
			members.toArray(memberDefinitions);
		}
	}

}
