/*
 * Converts directory attribute values between their in-memory value components and a small XML
 * form, in both directions. getString looks up the attribute's syntax in the namespace schema,
 * then walks the value components of either a pending MOOManager operation or an NSObject
 * attribute, writing each one as a <value> element whose inner layout depends on the syntax.
 * setString parses XML of the same shape and turns each <value> back into a component through
 * createValueComponent. It then either queues an operation on a MOOManager or edits the NSObject
 * attribute directly, according to the root's mode attribute. Network address, stream and date
 * values pass through the private helpers so that text written by getString can be read back by
 * setString. Both public methods need theObj to be a MOOManager or an NSObject, because any other
 * type fails the cast.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.BackLinkFacade;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.HoldFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectOperation;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.OctetListFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.admin.ns.nds.ReplicaPointerFacade;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.admin.ns.nds.UnknownFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DataHandler;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * The default class for handling all NDS syntaxes.
 */
 public class DefaultSyntaxHandler extends DataHandler {


	/** Return the string representation of the specified object. The
	  * tag for the XML fragment is the name of the specified attribute
	  * in XML format the value is encoded depending on the syntax type
	  * of the attibute.
	  * @param theObj The Object on which the attribute need to return the
      * value
	  * @param attrName The Name of the attribute in the schema
	  * @return String
	  * @exception eDirAccessServiceException
	  */
	 public String getString(Object theObj, String attrName)
        throws eDirAccessServiceException {


        // Builds <name>...</name> for one attribute. It resolves the object entry and namespace,
        // looks up the attribute definition to get its syntax name, then appends one <value>
        // element per value component. The syntax name fetched here decides the inner layout of
        // each ValueList value below. createValueComponent matches the same syntax names when
        // setString reads the text back.
        ObjectEntry theOE = null;
		NDSNamespace ns = null;
		NDSAttributeDefinition ad = null;
		Enumeration valueComponents = null;
		String syntaxName = null;
		String result = null;
		String strings[] = null;
		StringBuffer resultValue = new StringBuffer();
		ValueComponent vc = null;
		long longValue = 0;
		int intValue = 0;
		byte bytes[] = null;

		// A MOOManager supplies the tree's object entry. Any other object is cast to NSObject, so
		// passing a different type throws ClassCastException.
		if (theObj instanceof MOOManager) {
			theOE = ((MOOManager)theObj).getTreeObjectEntry();
		}
		else {
			theOE = ((NSObject)theObj).getObjectEntry();
		}
		ns = (NDSNamespace)(theOE.getNamespace());

		// Fetch the syntax name by looking up the attribute
		try
		{
            // Any failure here, including a name not in the schema, is wrapped in
            // eDirAccessServiceException, so callers never receive a partial XML string.
            ad = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(
                theOE, attrName);
			syntaxName =  ((AttributeDefinition)ad).getSyntax().getName();
		}
		catch (Exception e)
		{
			D.out(e);
			D.out("EDAS: Unrecognized Attribute:"+ attrName);
            throw new eDirAccessServiceException(e);
		}

		// The open tag is left without its '>' so the MOOManager branch can add a mode attribute
		// first. The closing tag at the end uses the same getSafeName result, so the pair always
		// matches.
		resultValue.append("<" + FwUtils.getSafeName(attrName));

		// get the value components
		if (theObj instanceof MOOManager) {
		    ObjectOperation oo =
		        ((MOOManager)theObj).getObjectOperation(attrName);
		    // Each numeric mode becomes the word that setString maps back to the same number; for
		    // example, mode 3 gives <name mode='set'>. An unlisted mode writes mode='', which
		    // setString's MOOManager branch turns into -1.
		    resultValue.append(" mode='");
		    // operation modes: 1 add, 2 remove, 3 set, 5 ignore
		    switch (oo.getMode())
		    {
		        case 1: resultValue.append("add'>"); break;
		        case 2: resultValue.append("remove'>"); break;
		        case 3: resultValue.append("set'>"); break;
		        case 5: resultValue.append("ignore'>"); break;
		        default: resultValue.append("'>"); break;
		    }

		    valueComponents = oo.getValueComponents();
		}
		else {
		    // A plain object gets no mode attribute. When the attribute is absent, valueComponents
		    // stays null and the result is just an empty element such as <name></name>.
		    ObjectAttribute oa =
		        ((NSObject)theObj).getAttribute(attrName);
		    resultValue.append(">");
    		if (oa != null) {
		        valueComponents = oa.getValueComponents();
		    }
		}


		if (valueComponents != null ) {

		    // Every component, whatever its type, yields exactly one <value> pair. A ValueList
		    // whose syntax matches none of the branches below leaves that pair empty.
		    while (valueComponents.hasMoreElements()) {

		        resultValue.append("<value>");

		        vc = (ValueComponent)valueComponents.nextElement();

		        if (vc instanceof Value) {

		            if (vc instanceof HexValue)
		            {
		                // Bytes become text with the platform default charset, the same charset
		                // String.getBytes uses in createValueComponent when the text comes back.
		                bytes = ((HexValue)vc).getValue();
		                result = new String(bytes);
		            }
		            else if (vc instanceof StreamValue) {
		                try {
                            // The stream is read fully into text. Any failure is wrapped so the
                            // whole call fails rather than returning a truncated value.
                            result = readStreamComponent(vc);
		                }
		                catch (Exception e) {
                            D.out(e);
    		                D.out("SPI Error reading stream attribute: " + attrName);
       		                throw new eDirAccessServiceException(e);
		                }
		            }
		            else if (vc instanceof DateValue) {
		                // Dates are written as milliseconds since the epoch, for example 1000 for
		                // one second past it. The SYN_TIME branch of createValueComponent parses
		                // this back into a Date.
		                Date theDate = ((DateValue)vc).getValue();
		                result = Long.toString(theDate.getTime());
		            }
		            else
		                result = vc.toString();

	                // Every other simple value uses toString(). Each simple value passes through
	                // xmlEncode before it is appended.
	                resultValue.append(eMFrameUtils.xmlEncode(result));
		        }
		        else if (vc instanceof ValueList) {

		            // Structured values are matched on the syntax name fetched above. Each branch
		            // calls createFacade again for every field it reads and writes the fields as
		            // child elements. createValueComponent reads those children back by the same
		            // names, so their order does not matter.
		            if (syntaxName.equals(NDSSyntax.SYN_BACK_LINK.getName()))
	                {
	                    // A back link becomes <remote-id> followed by <object-name>. Only the name
	                    // goes through xmlEncode, since the id is a number.
	                    longValue =
	                        ((BackLinkFacade)((ValueList)vc).createFacade()).getRemoteId();

	                    resultValue.append(
	                        "<remote-id>" + longValue + "</remote-id>");

	                    result =
	                        ((BackLinkFacade)((ValueList)vc).createFacade()).getObjectName();

	                    resultValue.append(
	                        "<object-name>" + eMFrameUtils.xmlEncode(result) + "</object-name>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_CI_LIST.getName()))
	                {
	                    // Each string becomes an <item> of the one <value>, so ["a","b"] gives
	                    // "<value><item>a</item><item>b</item></value>", the form setString reads. An
	                    // empty list gives one empty <value>.
	                    strings =
	                        ((CaseIgnoreListFacade)((ValueList)vc).createFacade()).getStrings();

					// put the strings into the resultValue
	                    for (int i =0; i < strings.length; i++) {
	                        resultValue.append(
	                            "<item>" + eMFrameUtils.xmlEncode(strings[i]) + "</item>");
	                    }
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_EMAIL_ADDRESS.getName()))
	                {
	                    // Only the address text is written, directly inside <value>.
	                    // createValueComponent rebuilds the value from this text, with 0 as the
	                    // first argument of createValueList.
	                    result =
    	                    ((EmailAddressFacade)((ValueList)vc).createFacade()).getAddress();

	                    resultValue.append(eMFrameUtils.xmlEncode(result));
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_FAX_NUMBER.getName()))
	                {
	                    // As with email, only the telephone number text is kept.
	                    result =
    	                    ((FaxNumberFacade)((ValueList)vc).createFacade()).getTeleNumber();

	                    resultValue.append(eMFrameUtils.xmlEncode(result));
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_HOLD.getName()))
	                {
	                    // A hold is written as <amount>, then <subject>. createValueComponent
	                    // passes them to createValueList in the opposite order, subject first.
	                    intValue =
	                        ((HoldFacade)((ValueList)vc).createFacade()).getAmount();

	                    resultValue.append(
	                        "<amount>" + intValue + "</amount>");

	                    result =
	                        ((HoldFacade)((ValueList)vc).createFacade()).getSubject();

	                    resultValue.append(
	                        "<subject>" + eMFrameUtils.xmlEncode(result) + "</subject>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_NET_ADDRESS.getName()))
	                {
	                    // The numeric address type decides below how <address-string> is produced.
	                    // The raw bytes in <address> become text with the default charset.
	                    longValue = ((NetAddressFacade)((ValueList)vc).createFacade()).getAddressType();
					    resultValue.append("<address-type>" + longValue + "</address-type>");

	                    bytes =
	                        ((NetAddressFacade)((ValueList)vc).createFacade()).getAddress();

					    result = new String(bytes);

					    resultValue.append("<address>" +
					        eMFrameUtils.xmlEncode(result) + "</address>");

						// If dealing with UDP (8) or TCP (9) strings, use special
						// address-to-string translation to set the "address-string" value.
						if ((longValue == 8) || (longValue == 9))
						{
							// getAddressString reads bytes 0 to 5, so for these two types it needs
							// at least six bytes: two port bytes, then four address bytes.
							result = getAddressString(longValue, bytes);
						} else
						{
					        // All other address types use the facade's own string form.
					        result =
					            ((NetAddressFacade)((ValueList)vc).createFacade()).getAddressString();
						}
					    // createValueComponent rebuilds a network address from this
					    // <address-string> alone, so its 'TYPE: ...' prefix has to be one that
					    // getAddressType recognises.
					    resultValue.append("<address-string>" +
					        eMFrameUtils.xmlEncode(result) + "</address-string>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_OBJECT_ACL.getName()))
	                {
	                    // An ACL entry is written as privileges, protected attribute name and
	                    // subject, the three fields ObjectACLFacade.createValueList takes back.
	                    longValue =
		                    ((ObjectACLFacade)((ValueList)vc).createFacade()).getPrivileges();

	                    resultValue.append("<privileges>" + longValue + "</privileges>");

	                    result =
	                        ((ObjectACLFacade)((ValueList)vc).createFacade()).getProtectedAttrName();

	                    resultValue.append("<protected-attr-name>" +
	                        eMFrameUtils.xmlEncode(result) + "</protected-attr-name>");

	                    result =
	                        ((ObjectACLFacade)((ValueList)vc).createFacade()).getSubjectName();

	                    resultValue.append(
	                        "<subject>" + eMFrameUtils.xmlEncode(result) + "</subject>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_OCTET_LIST.getName()))
	                {
	                    // Each octet run becomes one <item>, in array order. An empty list gives
	                    // an empty <value>.
	                    byte theByteList[][] =
	                        ((OctetListFacade)((ValueList)vc).createFacade()).getOctets();

					    for (int i =0; i < theByteList.length; i++) {

					        result = new String(theByteList[i]);

					        resultValue.append(
		                        "<item>" + eMFrameUtils.xmlEncode(result) + "</item>");
					    }
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_PATH.getName()))
	                {
	                    // A path keeps its numeric type plus its volume and path text.
	                    longValue = ((PathFacade)((ValueList)vc).createFacade()).getType();
	                    resultValue.append("<type>" + longValue + "</type>");

	                    result = ((PathFacade)((ValueList)vc).createFacade()).getVolume();
	                    resultValue.append(
	                        "<volume>" + eMFrameUtils.xmlEncode(result) + "</volume>");

	                    result = ((PathFacade)((ValueList)vc).createFacade()).getPath();


					    resultValue.append("<path>" + eMFrameUtils.xmlEncode(result) + "</path>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_PO_ADDRESS.getName()))
	                {
	                    // Each postal address line becomes one <item>, in order. This is the
	                    // layout the SYN_PO_ADDRESS branch of createValueComponent reads into a
	                    // String array of the same length.
	                    strings =
	                        ((PostalAddressFacade)((ValueList)vc).createFacade()).getLines();

					    for (int i = 0; i < strings.length; i++)
	    				{
                            resultValue.append(
	                            "<item>" + eMFrameUtils.xmlEncode(strings[i]) +
	                            "</item>");
	                    }
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_REPLICA_POINTER.getName()))
	                {
	                    // Replica type, count and number are written first, then the server name,
	                    // then a nested <net-address-hint> whose three children mirror the network
	                    // address layout above.
	                    longValue =
	                        ((ReplicaPointerFacade)((ValueList)vc).createFacade()).getReplicaType();

	                    resultValue.append(
	                        "<replica-type>" + longValue + "</replica-type>");

	                    longValue =
	                        ((ReplicaPointerFacade)((ValueList)vc).createFacade()).getReplicaCount();

	                    resultValue.append(
	                        "<replica-count>" + longValue + "</replica-count>");

	                    longValue =
	                        ((ReplicaPointerFacade)((ValueList)vc).createFacade()).getReplicaNumber();

	                    resultValue.append(
	                        "<replica-number>" + longValue + "</replica-number>");

	                    result =
	                        ((ReplicaPointerFacade)((ValueList)vc).createFacade()).getServerName();

	                    resultValue.append(
	                        "<server-name>" + eMFrameUtils.xmlEncode(result) + "</server-name>");

					    NetAddressFacade nFacade =
	                        ((ReplicaPointerFacade)((ValueList)vc).createFacade()).getNetworkAddressHint();

					    resultValue.append("<net-address-hint>");

					    // The hint always uses the facade's getAddressString, whatever its address
					    // type. When reading back, createValueComponent uses only the hint's
					    // address-type and address children.
					    longValue = nFacade.getAddressType();
					    resultValue.append("<address-type>" + longValue + "</address-type>");

					    bytes = nFacade.getAddress();
					    result = new String(bytes);
					    resultValue.append("<address>" + eMFrameUtils.xmlEncode(result) + "</address>");

					    result = nFacade.getAddressString();
					    resultValue.append("<address-string>" + eMFrameUtils.xmlEncode(result) + "</address-string>");
					    resultValue.append("</net-address-hint>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_TIMESTAMP.getName()))
	                {
	                    // A timestamp is written as three integers: seconds, replica and event.
	                    intValue = ((TimeStampFacade)((ValueList)vc).createFacade()).getSeconds();
	                    resultValue.append("<seconds>" + intValue + "</seconds>");

	                    intValue = ((TimeStampFacade)((ValueList)vc).createFacade()).getReplica();
	                    resultValue.append("<replica>" + intValue + "</replica>");

	                    intValue = ((TimeStampFacade)((ValueList)vc).createFacade()).getEvent();
	                    resultValue.append("<event>" + intValue + "</event>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_TYPED_NAME.getName()))
	                {
	                    // A typed name is written as the distinguished name, then level and
	                    // interval.
	                    result =
	                        ((TypedNameFacade)((ValueList)vc).createFacade()).getObject();

	                    resultValue.append(
	                        "<distinguished-name>" + eMFrameUtils.xmlEncode(result) + "</distinguished-name>");

	                    longValue = ((TypedNameFacade)((ValueList)vc).createFacade()).getLevel();
	                    resultValue.append("<level>" + longValue + "</level>");

	                    longValue = ((TypedNameFacade)((ValueList)vc).createFacade()).getInterval();
	                    resultValue.append("<interval>" + longValue + "</interval>");
	                }
		            else if (syntaxName.equals(NDSSyntax.SYN_UNKNOWN.getName()))
	                {
	                    // An unknown-syntax value keeps its attribute name, its numeric syntax id
	                    // and its raw bytes, with the bytes decoded using the default charset.
	                    result =
	                        ((UnknownFacade)((ValueList)vc).createFacade()).getAttributeName();

	                    resultValue.append(
	                        "<attribute-name>" + eMFrameUtils.xmlEncode(result) + "</attribute-name>");

	                    intValue = ((UnknownFacade)((ValueList)vc).createFacade()).getSyntaxId();
	                    resultValue.append("<syntax-id>" + intValue + "</syntax-id>");

	                    bytes = ((UnknownFacade)((ValueList)vc).createFacade()).getBytes();
					    result = new String(bytes);
	                    resultValue.append("<bytes>" + eMFrameUtils.xmlEncode(result) + "</bytes>");
	                }
		        }
		        // Every <value> is closed, even when no branch matched, so the number of <value>
		        // elements equals the number of components.
		        resultValue.append("</value>");
		    }
		}

		// Example: two string values a and b on a plain object give
		// <name><value>a</value><value>b</value></name>, where name is the getSafeName result.
		resultValue.append("</" + FwUtils.getSafeName(attrName) + ">");

		return resultValue.toString();
	}


	/** Set the specified value for the attribute of the object.
	  * @param theObj The Object for which the attribute value set
      * @param attrName The Name of the attribute in the schema
      * @param value The Value in XML format.
	  * @exception eDirAccessServiceException
	  */
	 public void setString(Object theObj, String attrName, String value)
        throws eDirAccessServiceException {

        // Parses value as an XML fragment shaped like getString's output and resolves the
        // attribute's syntax. It then applies the <value> children either as a queued
        // NDSObjectOperation on a MOOManager or directly to an NSObject's attribute. The root's
        // mode attribute (add, remove, set or ignore) controls how new values combine with
        // existing ones.
        boolean checkForReadOnly = true;
        String mode = null;
        ObjectEntry theOE = null;
		NDSNamespace ns = null;
		NDSAttributeDefinition ad = null;
		String syntaxName = null;

		// A MOOManager works against the tree's object entry. Otherwise theObj has to be an
		// NSObject.
		if (theObj instanceof MOOManager) {
			theOE = ((MOOManager)theObj).getTreeObjectEntry();
			checkForReadOnly = false;
		}
		else
			theOE = ((NSObject)theObj).getObjectEntry();

		ns = (NDSNamespace)(theOE.getNamespace());

		try {
            ad = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(
                theOE, attrName);

			syntaxName =  ((AttributeDefinition)ad).getSyntax().getName();

			// Only an NSObject whose shadow sign is false is checked for read-only; a MOOManager
			// or a shadow object skips the check. Because this throw sits inside the try, the
			// catch below wraps it in a further eDirAccessServiceException.
			if (theObj instanceof NSObject &&
				((NSObject)theObj).getShadowSign() == false) {
				if (ad.isReadOnly()) {
					D.out("This is a readonly attribute:" + attrName);
					// The message text comes from the FwResources bundle, with the attribute name
					// filled in through formatMessage.
					String strBody = eMFrameUtils.getLocalizedString("FwResources", "EDASReadOnlyAttribute", m_plugincontext);
	            	throw new eDirAccessServiceException(new Exception(
	            									  eMFrameUtils.formatMessage(strBody, new String[] {attrName} )
	            									  ));
				}
			}
		}
		catch (Exception e) {
			D.out(e);
			D.out("Unrecognized Attribute:"+ attrName);
            throw new eDirAccessServiceException(e);
		}
				// Instantiate a SAXBuilder.
		SAXBuilder saxBuilder = new SAXBuilder(false);
		// Do not resolve external entities in the supplied XML.
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		// Create a Document by parsing an XML document.
		Document doc = null;
		try {
			// A malformed fragment fails here and is wrapped before any attribute has been
			// touched, so the object stays unchanged.
			doc = saxBuilder.build(new StringReader(value));
		}
		catch (Exception e) {
			D.out(e);
			D.out("Bad XML for " + attrName);
			D.out("XML: " + value);
            throw new eDirAccessServiceException(e);
		}

		Element root = doc.getRootElement();

		// isEmpty counts any child element of the root, not only <value>. For example, <name
		// mode='set'/> is empty, and for an existing attribute on a plain object that deletes it.
		boolean isEmpty = root.getChildren().isEmpty(); // make decision on whether to delete here...

		mode = root.getAttributeValue("mode");

		// A missing mode means set. getString output for an NSObject has no mode attribute, so
		// writing it back replaces all values.
		if (null == mode) mode = (new String("set"));

		try {

		    if (theObj instanceof MOOManager) {
		        // Mode words are matched ignoring case, the reverse of getString's switch. An
		        // unrecognised word leaves dsMode at -1, and that value is still passed to the
		        // operation.
		        int dsMode = -1;

		        // operation modes: 1 add, 2 remove, 3 set, 5 ignore
		        if (mode.equalsIgnoreCase("add"))
		            dsMode = 1;
		        else if (mode.equalsIgnoreCase("remove"))
		            dsMode = 2;
		        else if (mode.equalsIgnoreCase("set"))
		            dsMode = 3;
		        else if (mode.equalsIgnoreCase("ignore"))
		            dsMode = 5;

		        MOOManager mm = (MOOManager)theObj;
		        NDSObjectOperation oo =
		            new NDSObjectOperation(ad, dsMode);

                // create a list of value components and add it to oo
                if (! ad.isSingleValued()) {

    					// On a multi-valued attribute, every <value> becomes a component, in
    					// document order.
    					ListIterator theElements =
    						root.getChildren("value").listIterator();
    					Element tempElem = null;
    					while(theElements.hasNext()) {
    						tempElem = (Element)theElements.next();
    						oo.addComponent(createValueComponent(syntaxName, tempElem));
    					}
    			}
    			else {
    				// single value

    					List list = root.getChildren("value");

    					// A single-valued attribute takes only the first <value> and ignores the
    					// rest. With no <value> at all, the operation carries no components.
    					if (list.size() > 0)
	        				oo.addComponent(createValueComponent(syntaxName,(Element)list.get(0)));
    			}

	        	// The operation is handed to the MOOManager, not applied to the object here.
	        	// isEmpty plays no part in this branch.
	        	mm.addObjectOperation(oo);
		    }

		    else { // theObj instanceof NSObject
		        NSObject nsObj =  (NSObject)theObj;
	            // The direct edit works in four steps. An absent attribute with no input returns
	            // unchanged. Otherwise old values are cleared, removed or kept according to
	            // singleness, emptiness and mode. New values are then added unless the mode is
	            // remove. Finally, an attribute left with no components is deleted.
	            NDSObjectAttribute oa =
	                (NDSObjectAttribute) nsObj.getAttribute(attrName);
	            boolean needToAdd = false;

	            if (null == oa) { // attribute does not exist as yet
	            	// Nothing is created, so the method returns before building an empty
	            	// attribute.
	            	if (isEmpty) return;
	            	// The fresh attribute is attached to the object only after values are added,
	            	// through needToAdd below.
	            	oa = new NDSObjectAttribute(ad);
	            	needToAdd = true;
	            }
			    else { // there is an existing attribute
			        // blow away old values if singlevalued or set mode
			        if (ad.isSingleValued()){
			            // For a single-valued attribute, non-empty input clears the old value
			            // first, in every mode. Empty input deletes the attribute outright.
			            if (isEmpty) nsObj.deleteAttribute(attrName);
			            else ((ObjectAttribute)oa).removeAllComponents();
			        }
			        else if (isEmpty) {
			            // nothing to do, so make a decision whether to delete
			        	if (mode.equalsIgnoreCase("set"))
			        		nsObj.deleteAttribute(attrName);
			        }
			        else {
				        // In remove mode, each listed <value> is rebuilt through
				        // createValueComponent and passed to removeComponent. In add mode,
				        // existing values are kept and the new ones are appended below.
				        if (mode.equalsIgnoreCase("remove")) {
				        	ListIterator theElements =
				        		root.getChildren("value").listIterator();
				        	Element tempElem = null;
				        	while (theElements.hasNext()) {
				        		tempElem = (Element)theElements.next();
				        		((ObjectAttribute)oa).removeComponent(createValueComponent(syntaxName,tempElem));
				        	}
				        }
				        else if (mode.equalsIgnoreCase("set")) {
				        	((ObjectAttribute)oa).removeAllComponents();
				        }
			        }
			    }
			    // add only if remove mode is not set
				if (!isEmpty && !mode.equalsIgnoreCase("remove")) {
		            //create a list of value components and add them to oa
		            if (! ad.isSingleValued()) {

						// Every <value> is appended to a multi-valued attribute. The enclosing
						// condition already excludes remove mode.
						ListIterator theElements =
							root.getChildren("value").listIterator();
						Element tempElem = null;
						while(theElements.hasNext()) {
							tempElem = (Element)theElements.next();
							if (!mode.equalsIgnoreCase("remove")) {
								((ObjectAttribute)oa).addComponent(createValueComponent(syntaxName, tempElem));
							}
						}

					}
					else {
						// single value
						List list = root.getChildren("value");

						// A single-valued attribute takes only the first <value>; for example, two
						// values sent in set mode leave just the first.
						if (list.size() > 0)
	        				 ((ObjectAttribute)oa).addComponent(createValueComponent(syntaxName, (Element)list.get(0)));
					}
				}

				// A new attribute is attached only if it received at least one component.
				if (needToAdd && ((ObjectAttribute)oa).getComponentCount() != 0)
					nsObj.addAttribute(oa);

				// Any attribute that ends with no components is deleted from the object. This
				// covers removing the last value of a multi-valued attribute and any remove on a
				// single-valued one, which was cleared above and gets nothing added.
				if (((ObjectAttribute)oa).getComponentCount() == 0)
				{
					nsObj.deleteAttribute(attrName);
				}
			}
		}
        catch (Exception e) {
            D.out(e);
            D.out("Attibute Name: " + attrName);
            D.out("Attibute Value: " + value);

			// VALUE_NOT_WITHIN_BOUNDS is compared by identity, so only that shared instance gets
			// the localized out-of-bounds message. Every other failure is wrapped as it is,
			// including a NumberFormatException from parsing.
			if (e instanceof NamespaceException && e == NamespaceException.VALUE_NOT_WITHIN_BOUNDS) {
				D.out("The attribute value is out of bounds!!!");
				String strBody = eMFrameUtils.getLocalizedString("FwResources", "EDASAttributeOutOfBounds", m_plugincontext);
				throw new eDirAccessServiceException(
					new Exception( eMFrameUtils.formatMessage(strBody, new String[] {attrName}) ));
			}
			else {
	            throw new eDirAccessServiceException(e);
			}
		}
	}

	/*
	  * Utility methods
	  */

	private ValueComponent createValueComponent(String syntaxName, Element xml)
		throws  ComponentCreationException, IncompatibleComponentException, ParseException
	{
		// Builds one value component from a <value> element by comparing syntaxName with each
		// supported syntax in turn. Simple syntaxes take the element's untrimmed text, while
		// structured ones read named children with getChildTextTrim, which gives null for a
		// missing child. Number fields go through Long.parseLong or Integer.parseInt, so
		// non-numeric text throws NumberFormatException back to setString.
		ValueComponent vc = null;

		if (syntaxName.equals(NDSSyntax.SYN_BACK_LINK.getName())) {
			// Reads the two children getString writes for a back link. A missing remote-id makes
			// parseLong fail.
			vc = BackLinkFacade.createValueList(xml.getChildTextTrim("object-name"),Long.
			    parseLong(xml.getChildTextTrim("remote-id")));
		}
		else if (syntaxName.equals(NDSSyntax.SYN_BOOLEAN.getName())) {
			// Boolean and the other simple syntaxes below pass the raw element text, whitespace
			// included, to the syntax object's own createValueComponent.
			vc = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(xml.getText());
		}
        else if (syntaxName.equals(NDSSyntax.SYN_CE_STRING.getName()))
        {
			vc = ((Syntax)NDSSyntax.SYN_CE_STRING).createValueComponent(xml.getText());
        }
		else if (syntaxName.equals(NDSSyntax.SYN_CI_LIST.getName())) {

			// Items keep document order and their text is not trimmed. No items gives an empty
			// array.
			List theElements = xml.getChildren("item");
			ListIterator iter = theElements.listIterator();
			Element tempElem = null;
			String[] items = new String[theElements.size()];
			int i =0;
			while(iter.hasNext()) {
				tempElem = (Element)iter.next();

				items[i++] = new String(tempElem.getText());
			}

			vc = CaseIgnoreListFacade.createValueList(items);
		}
		else if (syntaxName.equals(NDSSyntax.SYN_CI_STRING.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_CLASS_NAME.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_CLASS_NAME).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_COUNTER.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_COUNTER).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_DIST_NAME.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_EMAIL_ADDRESS.getName())) {
			// The whole element text is the address.
			vc = EmailAddressFacade.createValueList(0, xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_FAX_NUMBER.getName())) {
			vc = FaxNumberFacade.createValueList(0, xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_HOLD.getName())) {
			// createValueList takes the subject first, then the amount parsed as a long.
			vc = HoldFacade.createValueList(xml.getChildTextTrim("subject"),
				Long.parseLong(xml.getChildTextTrim("amount")));
		}
		else if (syntaxName.equals(NDSSyntax.SYN_INTEGER.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_INTERVAL.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_INTERVAL).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_NET_ADDRESS.getName())) {

			// Only <address-string> is read. getAddressType uses its prefix before the first colon
			// and getAddressBytes parses what follows, so a string without a colon gives type -1
			// and null bytes.
			long addrType = getAddressType(xml.getChildTextTrim("address-string"));

			byte bytes[] = getAddressBytes(xml.getChildTextTrim("address-string"));
			vc = NetAddressFacade.createValueList(addrType,bytes);
		}
		else if (syntaxName.equals(NDSSyntax.SYN_NU_STRING.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_NU_STRING).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_OBJECT_ACL.getName())) {
			vc = ObjectACLFacade.createValueList(xml.getChildTextTrim("protected-attr-name"),
				xml.getChildTextTrim("subject"),
				Long.parseLong(xml.getChildTextTrim("privileges")));
		}
		else if (syntaxName.equals(NDSSyntax.SYN_OCTET_LIST.getName())) {

			List theElements = xml.getChildren("item");

			Element tempElem = null;
			// Each <item> text becomes bytes with the default charset, the inverse of getString's
			// new String(bytes).
			byte theBytes[][] = new byte[theElements.size()][];
			for (int i = 0; i < theElements.size(); i++)
			{
				tempElem = (Element)theElements.get(i);

				theBytes[i] = (new String(tempElem.getText())).getBytes();
			}

			vc = OctetListFacade.createValueList(theBytes);
		}
		else if (syntaxName.equals(NDSSyntax.SYN_OCTET_STRING.getName())) {
			// The whole text becomes bytes with the default charset.
			vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(xml.getText().getBytes());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_PATH.getName())) {
			// The type is parsed as a long, and the volume and path are taken as trimmed text.
			vc = PathFacade.createValueList(Long.parseLong(xml.getChildTextTrim("type")),
				xml.getChildTextTrim("volume"),
				xml.getChildTextTrim("path"));
		}
		else if (syntaxName.equals(NDSSyntax.SYN_PO_ADDRESS.getName())) {

		    // Each <item> becomes one postal line, in order and untrimmed.
		    List theElements = xml.getChildren("item");

		    Element tempElem = null;
			String[] theLines = new String[theElements.size()];
			for (int i = 0; i < theElements.size(); i++)
			{
				tempElem = (Element)theElements.get(i);
				theLines[i] = new String(tempElem.getText());
			}

			vc = PostalAddressFacade.createValueList(theLines);
		}
		else if (syntaxName.equals(NDSSyntax.SYN_PR_STRING.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_PR_STRING).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_REPLICA_POINTER.getName())) {

			// A replica pointer needs at least one <net-address-hint>. Only the first is used, and
			// with none get(0) throws IndexOutOfBoundsException.
			List theElements = xml.getChildren("net-address-hint");
			Element tempElem = (Element)theElements.get(0);

		    // The hint is rebuilt from its address-type and from its <address> text turned back
		    // into bytes. Its address-string is not read.
		    ValueList nfvl = NetAddressFacade.createValueList(
		        Long.parseLong(tempElem.getChildTextTrim("address-type")),
		        tempElem.getChildTextTrim("address").getBytes());
		    NetAddressFacade naf = new NetAddressFacade(nfvl);

			// Arguments go in this order: server name, replica type, replica number, replica
			// count, then the hint. Fields are found by element name, so the XML child order does
			// not matter.
			vc = ReplicaPointerFacade.createValueList(xml.getChildTextTrim("server-name"),
				Integer.parseInt(xml.getChildTextTrim("replica-type")),
				Integer.parseInt(xml.getChildTextTrim("replica-number")),
				Integer.parseInt(xml.getChildTextTrim("replica-count")),
				naf);
		}
		else if (syntaxName.equals(NDSSyntax.SYN_STREAM.getName())) {
			// Stream text is passed untrimmed to modifyStreamAttr.
			vc = modifyStreamAttr(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_TEL_NUMBER.getName())) {
			vc = ((Syntax)NDSSyntax.SYN_TEL_NUMBER).createValueComponent(xml.getText());
		}
		else if (syntaxName.equals(NDSSyntax.SYN_TIME.getName())) {

			// The text is parsed as milliseconds since the epoch, matching the DateValue output of
			// getString. getText is not trimmed, so surrounding whitespace makes parseLong fail.
			vc = ((Syntax)NDSSyntax.SYN_TIME).createValueComponent(new Date(Long.parseLong(xml.getText())));
		}
		else if (syntaxName.equals(NDSSyntax.SYN_TYPED_NAME.getName())) {

			// Level and interval are parsed as longs after the distinguished name.
			vc = TypedNameFacade.createValueList(xml.getChildTextTrim("distinguished-name"),
				Long.parseLong(xml.getChildTextTrim("level")),
				Long.parseLong(xml.getChildTextTrim("interval")));

		}
		else if (syntaxName.equals(NDSSyntax.SYN_UNKNOWN.getName())) {

			// The syntax id is parsed as an int, and the bytes text goes back to bytes with the
			// default charset.
			vc = UnknownFacade.createValueList(xml.getChildTextTrim("attribute-name"),
				Integer.parseInt(xml.getChildTextTrim("syntax-id")),
				 xml.getChildTextTrim("bytes").getBytes());
		}

		// Stays null when syntaxName matches no branch.
		return vc;
	}


	//**************************************************************
	//   getAddressString(): Creates a formatted address string.
	//**************************************************************

	private String getAddressString( long addrType, byte address[] )
	{
		//*** Builds "UDP: a.b.c.d:port" or "TCP: a.b.c.d:port" from two port bytes followed by four IP bytes ***

		final String UDP_TYPE = "UDP";
		// Type 8 gives the UDP prefix. Every other type, which from getString can only be 9, gives
		// TCP.
		final String TCP_TYPE = "TCP";

		String compositPlusDelimiters;
		String hByte = null;
		String lByte = null;
		String portString = null;
		int offset = 0;

		if (addrType == 8)
		{
			compositPlusDelimiters = UDP_TYPE;
		} else
		{
			compositPlusDelimiters = TCP_TYPE;
		}

		compositPlusDelimiters = compositPlusDelimiters.concat(": ");

		// Each port byte becomes two hex digits, zero-padded, so the two bytes join into a
		// four-digit hex port. For example, bytes 0 and 80 give '00' and '50', which join as
		// '0050', which is port 80.
		if (Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset])).length() < 2)	// Cover case where leading zero may be needed for MS byte (high byte)
		{
			hByte = "0";
			hByte = hByte.concat(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++])));
		} else
		{
			hByte = Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]));
		}

		if (Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset])).length() < 2)	// Cover case where leading zero may be needed for LS byte (low byte)
		{
			lByte = "0";
			lByte = lByte.concat(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++])));
		} else
		{
			lByte = Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]));
		}

		// Bytes 2 to 5 follow as dotted decimal parts. offset has already moved past the two port
		// bytes.
		compositPlusDelimiters = compositPlusDelimiters.concat(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));
		compositPlusDelimiters = compositPlusDelimiters.concat(".");

		compositPlusDelimiters = compositPlusDelimiters.concat(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));
		compositPlusDelimiters = compositPlusDelimiters.concat(".");

		compositPlusDelimiters = compositPlusDelimiters.concat(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));
		compositPlusDelimiters = compositPlusDelimiters.concat(".");

		compositPlusDelimiters = compositPlusDelimiters.concat(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));

    compositPlusDelimiters = compositPlusDelimiters.concat(":");

		portString = hByte;
		portString = portString.concat(lByte);

		compositPlusDelimiters = compositPlusDelimiters.concat(Integer.toString(Integer.valueOf(portString,16).intValue()));

		return(compositPlusDelimiters);
	}


	//**************************************************************
	//  Maps the type prefix of an address string to its address
	//  type, or -1 if unsupported.
	private int getAddressType(String src)
	{

		final String IPX_TYPE = "IPX";
		final String IP_TYPE = "IP";
		final String SDLC_TYPE = "SDLC";
		final String ET_TYPE = "Ethernet/Tokenring";
		final String OSI_TYPE = "OSI";
		final String APPLETALK_TYPE = "Appletalk";
		final String UDP_TYPE = "UDP";
		final String TCP_TYPE = "TCP";
		final String URL_TYPE = "URL";

		int x = src.indexOf(':');

		// A string with no colon, or with an unmatched prefix, ends at the final return -1 after
		// the D.assrt call. getAddressBytes treats -1 as unsupported.
		if (x != -1) {
			String addrType = src.substring(0,x);
			addrType = addrType.trim();

			if ( addrType.equals(IPX_TYPE) ){
				return 0;
			}
			else if ( addrType.equals(IP_TYPE) ) {
				return 1;
			}
			else if ( addrType.equals(SDLC_TYPE) ) {
				return 2;
			}
			else if ( addrType.equalsIgnoreCase(ET_TYPE) ) {
				return 3;
			}
			else if ( addrType.equals(OSI_TYPE) ) {
				return 4;
			}
			else if ( addrType.equalsIgnoreCase(APPLETALK_TYPE) ){
				return 5;
			}
			else if ( addrType.equals(UDP_TYPE) ) {
				return 8;
			}
			else if ( addrType.equals(TCP_TYPE) ) {
				return 9;
			}
			else if ( addrType.equals(URL_TYPE) ) {
				return 13;
			}
			else D.assrt(false,"EDAS: Unsupported network address type:"+addrType);
		} else
		D.assrt(false,"EDAS: Unsupported network address type or wrong format:"+src);

		return -1;
	}



	private byte[] getAddressBytes(String src)
	{
		// Turns an address string into raw bytes according to getAddressType, parsing the text
		// after the first colon. Type -1 returns null, and a type with no case below also leaves
		// address null.
		int start = -1;
		int end = -1;
		long addrType = getAddressType(src);
		byte address[] = null;
		String port = null;
		String portField = null;

	    String part1 = null;
	    String part2 = null;
	    String part3 = null;
	    String part4 = null;

		switch ((int)addrType)
		{
		  case -1:
			return null;

		  case 0:
		  case 2:
		  case 3:
			  // IPX, SDLC and Ethernet/Tokenring strings hold three colon-separated hex fields
			  // after the prefix. The fields are joined into one hex string and converted by
			  // hexStringToByteArray. Only the first field is trimmed.
			  start = src.indexOf(":" ,0) + 1;
		    end = src.indexOf(":", start);

		    part1 = src.substring(start, end);
		    part1 = part1.trim();

		    start = end + 1;
		    end = src.indexOf(":", start);

		    part2 = src.substring(start, end);

		    start = end + 1;
		    part3 = src.substring(start);

		    String composit = part1;
		    composit = composit.concat(part2);
		    composit = composit.concat(part3);

		    address = eMFrameUtils.hexStringToByteArray(composit);
			break;

		  // IP strings hold four dotted decimal parts, each cast to a byte. Values above 127 wrap
		  // to negative bytes with the same bit pattern; for example, 192 becomes -64.
		  case 1:
			  start = src.indexOf(":" ,0) + 1;
		    end = src.indexOf(".", start);

		    part1 = src.substring(start, end);
		    part1 = part1.trim();

		    start = end + 1;
		    end = src.indexOf(".", start);

		    part2 = src.substring(start, end);

		    start = end + 1;
		    end = src.indexOf(".", start);

		    part3 = src.substring(start, end);

		    start = end + 1;
		    part4 = src.substring(start);

		    address = new byte[] {(byte)Integer.valueOf(part1).intValue(),(byte)Integer.valueOf(part2).intValue(),(byte)Integer.valueOf(part3).intValue(),(byte)Integer.valueOf(part4).intValue()};
			break;

		  // OSI and Appletalk strings hold one hex field after the prefix, trimmed before
		  // conversion.
		  case 4:
		  case 5:
			  start = src.indexOf(":" ,0) + 1;
			part1 = src.substring(start);
			part1 = part1.trim();

			address = eMFrameUtils.hexStringToByteArray(part1);

			break;

		  case 8:
		  case 9:
			  start = src.indexOf(":" ,0) + 1;
		    end = src.indexOf(".", start);

		    part1 = src.substring(start, end);
		    part1 = part1.trim();

		    start = end + 1;
		    end = src.indexOf(".", start);

		    part2 = src.substring(start, end);

		    start = end + 1;
		    end = src.indexOf(".", start);

		    part3 = src.substring(start, end);

		    start = end + 1;
		    end = src.indexOf(":", start);
		    part4 = src.substring(start, end);

		    start = end + 1;
		    portField = src.substring(start);
		    portField = portField.trim();

		    port = new String("");
		    String hexString = Integer.toHexString(Integer.valueOf(portField));
		    // Padding the hex port to four digits lets substring(0,2) and substring(2,4) split it
		    // into the high and low byte. For example, port 443 gives '1bb', padded to '01bb'.
		    int portPaddLength = 4 - hexString.length();

		    for(int i=0; i < portPaddLength; i++)
		    {
				port = port.concat("0");
		    }

		    port = port.concat(hexString);

		    address = new byte[] {(byte)Integer.valueOf(port.substring(0,2),16).intValue(),(byte)Integer.valueOf(port.substring(2,4),16).intValue(),(byte)Integer.valueOf(part1).intValue(),(byte)Integer.valueOf(part2).intValue(),(byte)Integer.valueOf(part3).intValue(),(byte)Integer.valueOf(part4).intValue()};
			break;
	      default:
		    break;
		}
		return address;
	}
	private ValueComponent modifyStreamAttr(String value) throws ComponentCreationException
	{
		// If the stream component cannot be created, the error is logged and rethrown.
		ValueComponent newvc=null;
		// Builds the stream component by wrapping the text in a LoginScriptStreamFactory and
		// handing that to the SYN_STREAM syntax's createValueComponent.
		String item=value;

		try
		{
			LoginScriptStreamFactory factory = new LoginScriptStreamFactory(item);
			newvc = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(factory);
		}
		catch(ComponentCreationException e) {
			D.out(e);
			throw e;
		}


		return newvc;
	}

	private String readStreamComponent(ValueComponent vc)
        throws SPIException, IOException {

        // Reads the stream's bytes as Cp850 text, line by line, appending '\n' after each line.
        // Every line ending therefore becomes '\n' and a final '\n' is always added: 'a\r\nb'
        // gives 'a\nb\n', and an empty stream gives an empty string.
        BufferedReader reader = null;
        StringBuffer str = new StringBuffer();

		 reader = new BufferedReader(new InputStreamReader (((StreamValue)vc).getValue() ,"Cp850"));

		 String line = new String();
		 try {

		   while(true)
		   {
			line = reader.readLine();

			if (line == null)
			{
			    break;
			}
		    str.append(line);
		    str.append("\n");

		}
		 } finally {
		// Closing the BufferedReader also closes the wrapped stream, and the finally block does
		// this even when reading fails.
		if (reader != null)
			reader.close();
		 }

        return new String(str);
    }

}
