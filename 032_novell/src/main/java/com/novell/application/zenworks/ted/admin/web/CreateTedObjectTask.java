/*
 * Drives a web form flow for creating directory objects of several types, choosing the step from
 * the request parameter "nextState". The show* states only fill display strings for a creation
 * form, while the create* states build an object. Each create method goes through createObject,
 * which reads the name and container from the request, builds a CN attribute, creates the entry
 * and reports its name. Some create methods then wrap the new object in a helper to set a server,
 * an address or a distributor and call update. Fields carry state across calls, such as the last
 * container, the last distributor and the checkbox state, and any failure ends on the general
 * error template.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.net.UnknownHostException;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class CreateTedObjectTask extends Task
{
	/**
	 * req, context and resultStrings are replaced on each execute call; the create methods read
	 * them, so they are only valid once execute has assigned them.
	 */
	private HttpServletRequest req;
	private TaskContext context;
	private Properties resultStrings;
	/**
	 * treeOE and ns are looked up on the first execute and reused on every later call.
	 */
	private ObjectEntry treeOE = null;
	private NDSNamespace ns = null;
	private String newObjectName = null;
	/**
	 * Set by createObject from "contextTF"; each later execute puts it back as CONTAINER, so the
	 * next form opens with the same container.
	 */
	private String newObjectContainer = null;
	/**
	 * Either "checked" or ""; only setupCreateAnother sets it, during a show* state, and
	 * createObject later passes that stored value to the template.
	 */
	private String createAnotherState = "";
	/**
	 * Holds the last distributor name that passed the type check in createDistribution; it is
	 * offered as DISTRIBUTOR_NAME on the next distribution form.
	 */
	private String lastDistributor = "";
	
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		try
		{
			if (ns == null)
			{
				treeOE = (ObjectEntry)((PluginContext)context).getAuthenticationBroker().getAPIObject("NDSNamespace");
				ns = (NDSNamespace)treeOE.getNamespace();
			}
			
			this.context = context;
			this.resultStrings = resultStrings;
			req = ((PluginContext)context).getHttpServletRequest();
			
			// Only non-null after a createObject call on an earlier request.
			if ( newObjectContainer != null )
			{
				resultStrings.put("CONTAINER",newObjectContainer);   
			}		
			String nextState = req.getParameter( "nextState" );
			
			// A missing nextState, "initialState" or an unmatched value does nothing, and execute
			// still returns true.
			if(nextState != null && !nextState.equalsIgnoreCase("initialState"))
			{

				// The show* branches only fill strings for the form; the object is created on the
				// following request with the matching create* state.
				if ( nextState.equalsIgnoreCase( "showCreateDistributor" ) )
				{
					resultStrings.put("OBJECT_NAME",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.distributorKey", context));
					setupCreateAnother();
				}

				else if ( nextState.equalsIgnoreCase( "showCreateSubscriber" ) )
				{
					resultStrings.put("OBJECT_NAME",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.subscriberKey", context));
					setupCreateAnother();
				}

				else if ( nextState.equalsIgnoreCase( "showCreateDistribution" ) )
				{
					resultStrings.put("OBJECT_NAME",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.distributionKey", context));
					resultStrings.put("DISTRIBUTOR_NAME",lastDistributor);

			
					// Setup the "create another" checkbox
					setupCreateAnother();
				}
				
				else if ( nextState.equalsIgnoreCase( "showCreateExternalSubscriber" ) )
				{
					resultStrings.put("OBJECT_NAME",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.externalSubscriberKey", context));
					setupCreateAnother();
				}

				else if ( nextState.equalsIgnoreCase( "showCreateChannel" ) )
				{
					// Channels and subscriber groups share one generic form, so this branch also
					// supplies the heading, image, prompt and the state the form submits to.
					resultStrings.put("CREATE_HEADING",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.createChannelKey", context));
					resultStrings.put("CREATE_IMAGE","zentedChannel2.gif");
					resultStrings.put("OBJECT_NAME",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.channelKey", context));
					resultStrings.put("OBJECT_NAME_PROMPT",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.channelNameKey", context));
					resultStrings.put("CREATE_NEXT_STATE","createChannel");
					setupCreateAnother();
				}

				else if ( nextState.equalsIgnoreCase( "showCreateSubscriberGroup" ) )
				{
					resultStrings.put("CREATE_HEADING",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.createSubscriberGroupKey", context));
					resultStrings.put("CREATE_IMAGE","zentedSubscriberGroup2.gif");
					resultStrings.put("OBJECT_NAME",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.subscriberGroupKey", context));
					resultStrings.put("OBJECT_NAME_PROMPT",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.subscriberGroupNameKey", context));
					resultStrings.put("CREATE_NEXT_STATE","createSubscriberGroup");
					setupCreateAnother();
				}



				else if ( nextState.equalsIgnoreCase( "createDistributor" ) )
				{
					createDistributor();
				}

				else if ( nextState.equalsIgnoreCase( "createSubscriber" ) )
				{
					createSubscriber();
				}

				else if ( nextState.equalsIgnoreCase( "createExternalSubscriber" ) )
				{
					createExternalSubscriber();
				}
				else if ( nextState.equalsIgnoreCase( "createChannel" ) )
				{
					createChannel();
				}

				else if ( nextState.equalsIgnoreCase( "createDistribution" ) )
				{
					createDistribution();
				}

				else if ( nextState.equalsIgnoreCase( "createSubscriberGroup" ) )
				{
					createSubscriberGroup();
				}
			}
		} catch (SPIException e) {
			// Both handlers do the same thing: they put a localized title and the exception's
			// message, then switch to the "dev.GenErr" template. An object that createObject has
			// already written stays in place if a later step such as update throws.
			e.printStackTrace();
			resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.createErrorKey", context));
			resultStrings.put("GeneralMsg.MsgBody",e.getLocalizedMessage());
			eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        } catch (Exception e) {
            e.printStackTrace();
            resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.createErrorKey", context));
			resultStrings.put("GeneralMsg.MsgBody",e.getLocalizedMessage());
            eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        }
		
		// Errors are reported through the template and resultStrings, not through the return
		// value.
		return (true);
	}

	/**
	 * With a non-empty "serverNameTF" the distributor is bound to that server; otherwise it is
	 * given the "addressTF" value, which may be null. The server lookup starts from
	 * treeOE.getRoot(), while createSubscriber passes treeOE.
	 */
	public void createDistributor()
			throws Exception
	{
		TEDHostNode host = null;

		String serverName = req.getParameter( "serverNameTF" );
		String address = req.getParameter( "addressTF" );

		if ( serverName != null && serverName.length() > 0 )
		{
			ObjectEntry server = ((AdminNamespace)ns).getObjectEntry(treeOE.getRoot(), serverName);

			// The type check runs before createObject, so a name that is not an "NCP Server"
			// throws and nothing is created.
			if ( ! server.getObjectType().getName().equals( "NCP Server" ) )
			{
				throw ( new Exception(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.serverNotValidKey", context) ) );
			}

			NSObject distributor = createObject( "zentedDistributor2" );
			host = new TEDDistributor( distributor );
			host.setServer( server );
			host.update();
		}
		else
		{
			NSObject distributor = createObject( "zentedDistributor2" );
			host = new TEDDistributor( distributor );
			host.setNetworkAddress( address );
			host.update();
		}
		resultStrings.put("OBJECT_TYPE",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.distributorKey", context));
		// These values point back to the show state, so the result page can offer to create
		// another object of the same kind.
		resultStrings.put("MERGE_TEMPLATE","zfs.CreateDistributor");
		resultStrings.put("CREATE_NEXT_STATE","showCreateDistributor");
	}

	/**
	 * Follows the same server-or-address logic as createDistributor, with a subscriber object and
	 * helper.
	 */
	public void createSubscriber()
			throws Exception
	{
		TEDHostNode host = null;

		String serverName = req.getParameter( "serverNameTF" );
		String address = req.getParameter( "addressTF" );

		if ( serverName != null && serverName.length() > 0 )
		{
			ObjectEntry server = ((AdminNamespace)ns).getObjectEntry(treeOE, serverName);

			if ( ! server.getObjectType().getName().equals( "NCP Server" ) )
			{
				throw ( new Exception(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.serverNotValidKey", context) ) );
			}

			NSObject subscriber = createObject( "zentedSubscriber2" );
			host = new TEDSubscriber( subscriber );
			host.setServer( server );
			host.update();

		}

		else
		{
			NSObject subscriber = createObject( "zentedSubscriber2" );
			host = new TEDSubscriber( subscriber );
			host.setNetworkAddress( address );
			host.update();
		}
		resultStrings.put("OBJECT_TYPE",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.subscriberKey", context));
		resultStrings.put("MERGE_TEMPLATE","zfs.CreateSubscriber");
		resultStrings.put("CREATE_NEXT_STATE","showCreateSubscriber");
	}

	/**
	 * An external subscriber takes only a network address; "serverNameTF" is not read.
	 */
	public void createExternalSubscriber()
			throws NamespaceException,
			ComponentCreationException,
			SnapinVetoException,
			UnknownHostException,
			SPIException
	{
		NSObject subscriber = createObject( "zentedExternalSubscriber2" );
		String address = req.getParameter( "addressTF" );
		TEDHostNode externalSubscriber = new TEDExternalSubscriber( subscriber );
		externalSubscriber.setNetworkAddress( address );
		externalSubscriber.update();

		resultStrings.put("OBJECT_TYPE",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.externalSubscriberKey", context));
		resultStrings.put("MERGE_TEMPLATE","zfs.CreateExternalSubscriber");
		resultStrings.put("CREATE_NEXT_STATE","showCreateExternalSubscriber");
	}

	/**
	 * Creates the object with only its CN; no helper or extra attributes are set.
	 */
	public void createChannel()
			throws NamespaceException,
			ComponentCreationException,
			SnapinVetoException,
			SPIException
	{
		createObject( "zentedChannel2" );
		resultStrings.put("OBJECT_TYPE",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.channelKey", context));
		resultStrings.put("MERGE_TEMPLATE","zfs.CreateSimpleTEDObject");
		resultStrings.put("CREATE_NEXT_STATE","showCreateChannel");
	}

	/**
	 * Resolves "distributorNameTF", requires its type to be "zentedDistributor2", and only then
	 * creates the distribution and links it to that distributor.
	 */
	public void createDistribution()
			throws Exception
	{
		NSObject distribution;
		
		String distributorName = req.getParameter( "distributorNameTF" );
		ObjectEntry oe = ((AdminNamespace)ns).getObjectEntry(treeOE, distributorName);

		if ( ! oe.getObjectType().getName().equals( "zentedDistributor2" ) )
		{
			throw ( new Exception(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.invalidDistributorKey", context) ) );
		}

		// Recorded only after the type check passes, so a rejected name is not offered again on
		// the next form.
		lastDistributor = distributorName;
		distribution = createObject( "zentedDistribution2" );
		TEDDistribution distLogic = new TEDDistribution( distribution );
		distLogic.setDistributor( oe );
		distLogic.update();
		resultStrings.put("OBJECT_TYPE",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.distributionKey", context));
		resultStrings.put("MERGE_TEMPLATE","zfs.CreateDistribution");
		resultStrings.put("CREATE_NEXT_STATE","showCreateDistribution");
	}

	public void createSubscriberGroup()
			throws NamespaceException,
			ComponentCreationException,
			SnapinVetoException,
			SPIException
	{
		createObject( "zentedSubscriberGroup2" );
		resultStrings.put("OBJECT_TYPE",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.subscriberGroupKey", context));
		resultStrings.put("MERGE_TEMPLATE","zfs.CreateSimpleTEDObject");
		resultStrings.put("CREATE_NEXT_STATE","showCreateSubscriberGroup");
	}

	/**
	 * Resolves the container from "contextTF" and builds a CN attribute from the parent's
	 * attribute definition. It then creates the entry, pairs it with that attribute and writes the
	 * object to the namespace. For example, nameTF "Dist1" with contextTF naming an existing
	 * container yields a "Dist1" entry under that container.
	 */
	private NSObject createObject( String type )
			throws NamespaceException,
			ComponentCreationException,
			SnapinVetoException,
			SPIException
	{
		// These assignments update the fields, so the following execute call reports this
		// container as CONTAINER.
		newObjectName = req.getParameter( "nameTF" );
		newObjectContainer = req.getParameter( "contextTF" );
		NSObject object = null;

		// Find the parent object
		ObjectEntry parent = ((AdminNamespace)ns).getObjectEntry(treeOE, newObjectContainer);

		AttributeDefinition def = ((AdminNamespace)ns).getAttributeDefinition( parent, "CN" );

		ObjectAttribute attr = new ObjectAttribute( def );
		// The name is stored as a case-insensitive string value of CN.
		attr.addComponent( ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent( newObjectName ) );

		Vector attrs = new Vector( 1 );
		attrs.addElement( attr );
		// createObjectEntry only describes the new entry; nothing is stored until create(object)
		// runs below.
		ObjectEntry newObjectEntry = ((AdminNamespace)ns).createObjectEntry( parent, newObjectName, type );
		object = ((AdminNamespace)ns).createNSObject( newObjectEntry, attrs, 0L );

		((AdminNamespace)ns).create( object );

		String stringName = ns.getUnrootedName(newObjectEntry);
		// Overwrites the type label that the show* states put under OBJECT_NAME with the created
		// object's name.
		resultStrings.put("OBJECT_NAME",stringName);
		resultStrings.put("eDir$Target", stringName);

		// Pass the 'Create Another' checkbox state to the template
		resultStrings.put("CREATE_ANOTHER_STATE",createAnotherState);

		return ( object );
	}


	/**
	 * Any non-empty "createAnotherCB" value counts as checked; an absent or empty one clears it.
	 */
	private void setupCreateAnother()
	{
		String createAnotherString = req.getParameter( "createAnotherCB" );

		if ( createAnotherString != null && createAnotherString.length() > 0 )
		{
			createAnotherState = "checked";
		}
		else
		{
			createAnotherState = "";
		}
	}


}
