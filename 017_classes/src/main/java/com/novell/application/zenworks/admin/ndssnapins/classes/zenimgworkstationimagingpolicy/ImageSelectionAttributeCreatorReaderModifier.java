package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Reads and writes an image selection attribute: one octet-string value per rule, in rule order.
 */
public final class ImageSelectionAttributeCreatorReaderModifier
{
	/**
	 * The rules held in attrib; null if attrib is null.
	 */
	public static ImageSelectionAttribute read(NDSObjectAttribute attrib)
	{
		if (attrib == null)
			return null;
		ImageSelectionAttribute rules = new ImageSelectionAttribute();
		for (Enumeration valueSet = ((ObjectAttribute) attrib).getValueComponents(); valueSet.hasMoreElements();)
			rules.addRule(((HexValue) valueSet.nextElement()).getValue());
		return rules;
	}

	/**
	 * Writes the rules to the attribute of the object, creating the attribute when the object has
	 * none.
	 */
	public static void save(NSObject nsObj, ImageSelectionAttribute rules, String attributeName) throws SPIException, NamespaceException, ComponentCreationException, IOException
	{
		ObjectAttribute attrib = nsObj.getAttribute(attributeName);
		boolean created = attrib == null;
		if (created)
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			attrib = new NDSObjectAttribute((NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(oe, attributeName));
		}
		attrib.removeAllComponents();
		for (int i = 0; i < rules.getCount(); i++)
			attrib.addComponent(((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(rules.getBytes(i)));
		if (created)
			nsObj.addAttribute(attrib);
	}
}
