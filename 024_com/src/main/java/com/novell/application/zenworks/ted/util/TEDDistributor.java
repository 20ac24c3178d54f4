package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.net.RoutePair;
import com.novell.application.zenworks.util.NSModel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * TEDDistributor is used to represent a Tiered Electronic Distribution
 * Distributor.
 */

public class TEDDistributor extends TEDHostNode
{
	// constructors

	/**
	 * Constructs a new TEDDistributor object with the supplied
	 * ObjectEntry.
	 *
	 * @param oe The ObjectEntry of the TED Distributor.
	 */
	public TEDDistributor( ObjectEntry oe )
	{
		super( oe );
	}

	/**
	 * Constructs a new TEDDistributor object with the supplied
	 * NSObject.
	 *
	 * @param obj The NSObject of the TED Distributor.
	 */
	public TEDDistributor( NSObject obj )
	{
		super( obj );
	}

	// public methods

	/**
	 * Retrieves an array of TED Distributions associated with this
	 * TED Distributor.
	 *
	 * @return An array of TED Distributions or null if there is none.
	 * @throws SPIException
	 */
	public TEDDistribution[] getDistributions() throws SPIException
	{
		// Every public method here calls this before nsObj is read or changed.
		verifyNSObject();

		TEDDistribution[] distribs = null;

		// Returns null rather than an empty array when the distributor has no
		// zentedDistributionList values. deleteDistributions accepts that null, so
		// setDistributions can pass the result straight through.
		TypedNameFacade[] facades = NSModel.getTypedName( oe, nsObj,
										"zentedDistributionList" );

		if( facades!= null )
		{
			Vector<TEDDistribution> buffer = new Vector<TEDDistribution>(10);

			for( int i = 0; i< facades.length; i++ )
			{
				String objectName = facades[i].getObject();

				// With an object cache, instances come from getObject(name, true), and the cast
				// assumes the cache holds a TEDDistribution for that name. Without a cache, a new
				// wrapper is built from the tree-qualified name treeName + "/" + name.
				if (objCache != null)
				{
					buffer.addElement( (TEDDistribution)objCache.getObject(objectName, true) );
				}
				else
				{
					buffer.addElement( new TEDDistribution(
										((AdminNamespace)namespace).getObjectEntry(
												treeName+"/"+objectName )) );
				}
			}

			//Convert the vector to an array.
			distribs = new TEDDistribution[buffer.size()];
			buffer.copyInto( distribs );
		}

		return distribs;
	}

	/**
	 * Sets this TED Distributor with the specified TED Distributions.
	 * Any previous distributions will be removed.
	 *
	 * @param distributions An array of TED Distributions to be associated with
	 * this TED Distributor.
	 * @throws SPIException
	 * @throws SnapinVetoException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setDistributions( TEDDistribution[] distributions )
		throws SPIException,
		SnapinVetoException,
		NamespaceException,
		ComponentCreationException
	{
		verifyNSObject();

		if( distributions == null )
		{
			// Both branches clear the current list first. A null argument simply leaves the
			// distributor with no distributions.
			deleteDistributions( getDistributions() );
		}
		else
		{
			// remove the current list, add the new list
			deleteDistributions( getDistributions() );
			// Order matters here. Deleting after adding would also remove entries that appear in
			// the new array.
			addDistributions( distributions );
		}
	}

	/**
	 * Adds distributions to the TED distributor.
	 *
	 * @param distributions An array of TED Distributions to be associated with
	 * this TED Distributor.
	 * @throws SPIException
	 * @throws SnapinVetoException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void addDistributions( TEDDistribution[] distributions )
		throws SPIException,
		SnapinVetoException,
		NamespaceException,
		ComponentCreationException
	{
		verifyNSObject();

		if( distributions != null )
		{
			// The whole loop holds the namespace lock. Each distribution's list value and parent
			// value are therefore written while no other code synchronized on the namespace runs.
			synchronized(namespace)
			{
				for( int i=0; i< distributions.length; i++ )
				{
					ObjectEntry oe = distributions[i].getObjectEntry();
					String dist = namespace.getUnrootedName(oe);

					// get the details for the distribution
					NSObject detail = (NSObject)syncTable.get( dist );
					// syncTable caches details by unrooted name. Later add or delete calls
					// therefore edit the same NSObject instead of fetching a fresh copy.
					if( detail == null )
					{
						detail = ((AdminNamespace)namespace).getDetails( oe );
						syncTable.put( dist, detail );
					}

					// add the distribution to the list
					ValueList vl = TypedNameFacade.createValueList( dist, 0, 0 );
					// A value is added to the distributor's list, but the distribution's parent
					// attribute is set, replacing any previous value with this distributor.
					NSModel.addValueComponents( this.oe, this.nsObj,
						"zentedDistributionList", new ValueComponent[]{vl} );

					// update the distribution to have this distributor as the parent
					String parent = namespace.getUnrootedName(this.oe);
					vl = TypedNameFacade.createValueList( parent,0,0 );
					NSModel.setValueComponents( detail.getObjectEntry(), detail,
						"zentedParentDistributor", new ValueComponent[]{vl} );
				}
			}
		}
	}

	/**
	 * Removes the specified TED distributions from the associated
	 * TED distributor.
	 *
	 * @param distributions An array of TED Distributions whose association with
	 * this TED Distributor will be removed.
	 * @throws SPIException
	 * @throws NamespaceException
	 */
	public void deleteDistributions( TEDDistribution[] distributions )
		throws SPIException, NamespaceException
	{
		verifyNSObject();

		if( distributions != null )
		{
			synchronized(namespace)
			{
				for( int i=0; i< distributions.length; i++ )
				{
					ObjectEntry oe = distributions[i].getObjectEntry();
					String dist = namespace.getUnrootedName(oe);

					// get the details for the distribution
					NSObject detail = (NSObject)syncTable.get( dist );
					if( detail == null )
					{
						detail = ((AdminNamespace)namespace).getDetails( oe );
						syncTable.put( dist, detail );
					}

					// remove the distribution from the list
					ValueList vl = TypedNameFacade.createValueList(dist,0,0);
					// This mirrors addDistributions. It deletes this distribution's value from the
					// list and this distributor's value from the distribution's parent attribute.
					NSModel.deleteValueComponents( this.oe, this.nsObj,
								"zentedDistributionList",
								new ValueComponent[]{vl} );

					// remove this distributor as the parent of the distribution
					String parent = namespace.getUnrootedName(this.oe);
					vl = TypedNameFacade.createValueList(parent,0,0);
					NSModel.deleteValueComponents( detail.getObjectEntry(), detail,
								"zentedParentDistributor",
								new ValueComponent[]{vl} );
				}
			}
		}
	}

	/**
	 * Retrieves the route a distribution takes when being distributed downwards
	 * from this distributor until it reaches the specified TED Subscriber.
	 * <p>
	 * The route is calculated in the following order:
	 * <ol>
	 * <li>If the specified subscriber exists in the distributor's subscriber
	 * 		proxy list then the instructed route is returned.
	 *	<li>If the specified subscriber has a parent subscriber defined,
	 * 		then that subscriber is used for the destination
	 *		instead of the specified subscriber and its route is returned.
	 * <li>If no parent subscriber is defined, then the route for the
	 * 		specified subscriber is returned straight from this
	 * 		distributor.
	 * </ol>
	 * As the distribution is being sent from this distributor, this
	 * distributor is not included as part of the route.
	 *
	 * <p>
	 * If the route includes a subscriber that do not have its network address
	 * at the time of the call then a {@link NullNetworkAddressException} is thrown.
	 *
	 * @param subscriber The subscriber node to be used as the distribution's
	 * destination.
	 *@return An array of network addresses defining the route of the
	 * distribution. The array is ordered from the first node to the last.
	 * @throws SPIException
	 * @throws NullNetworkAddressException
	 */
	public String[] getRoute( TEDSubscriberNode subscriber )
		throws SPIException, NullNetworkAddressException
	{
		verifyNSObject();

		// vector of subscribers in the route
		Vector<TEDSubscriber> routeVect = null;

		// hashtable interval->facade object
		Hashtable<Long, TypedNameFacade> routeTable = new Hashtable<Long, TypedNameFacade>(10);

		// route list facade for the destination of the request
		TypedNameFacade destEntry = null;

		// A subscriber without a network address fails before any route lookup.
		String address = subscriber.getNetworkAddress();

		if( address == null )
		{
			throw new NullNetworkAddressException(subscriber);
		}
		else if( address.equalsIgnoreCase(this.getNetworkAddress()) )
		{
			// source and destination are the same here
			String[] route = new String[1];
			// The address comparison ignores case. When it matches, the route is the subscriber
			// alone.
			route[0] = address;
			return route;
		}

		// get the route list information
		TypedNameFacade[] routeList = NSModel.getTypedName( oe, nsObj,
									"zentedSubscriberList" );

		// get the parent of the subscriber
		TEDSubscriber parent = subscriber.getParentSubscriber(true);

		if( routeList != null )
		{
			// build table indexed on interval
			for( int i=0; i<routeList.length; i++ )
			{
				// The loop does not stop at the first match, so if a DN is listed more than once,
				// the last matching entry is kept. Entries sharing an interval likewise leave only
				// the last one in routeTable.
				if( subscriber.getDN().equals(routeList[i].getObject()) )
				{
					// found the specified subscriber
					// in the list
					destEntry = routeList[i];
				}
				routeTable.put(new Long(routeList[i].getInterval()),routeList[i]);
			}

			// The parent is tried only when the subscriber itself is not listed.
			if( (destEntry==null) && (parent != null) )
			{
				// specified subscriber not found,
				// using parent of the subscriber
				// if defined
				String parentDN = parent.getDN();
				for( int i=0; i<routeList.length; i++ )
				{
					if( parentDN.equals(routeList[i].getObject()) )
					{
						// found the parent of the subscriber
						// in the list
						destEntry = routeList[i];
					}
				}
			}

			if( destEntry == null )
			{
				// Neither the subscriber nor its parent is listed. The route is the parent then
				// the subscriber, or just the subscriber when there is no parent.
				if( parent != null )
				{
					// the real destination node is the parent of the
					// specified subscriber

					// however, first get the network address of the parent
					// incase it has not been set yet
					String parentAddress = parent.getNetworkAddress();
					if( parentAddress == null )
					{
						throw new NullNetworkAddressException(parent);
					}

					String[] route = new String[2];
					route[0] = parentAddress;
					route[1] = address;

					return route;
				}
				else
				{
					// no actual destination and no subscriber parent of the
					// specified subscriber, so just return a route of the
					// destination
					String[] route = new String[1];
					route[0] = address;
					return route;
				}
			}

			// The node has been found in the list of subscribers associated with
			// this distributor to it is ok to generate the route.

			TEDSubscriber sub = null;

			// iterate up the node list
			routeVect = new Vector<TEDSubscriber>(5);

			// add the destination entry to the node list
			if( objCache != null )
			{
				String dn = destEntry.getObject();
				sub = (TEDSubscriber)objCache.getObject( dn, true );
			}
			else
			{
				sub = new TEDSubscriber(
								((AdminNamespace)namespace).getObjectEntry(
								treeName + "/" + destEntry.getObject()) );
			}
			routeVect.addElement(sub);

			// Each entry's level is looked up as another entry's interval. The walk therefore
			// climbs from the destination entry through its ancestors and stops at the first level
			// that matches no interval. Example: with entries A(interval 1, level 0), B(interval
			// 2, level 1) and C(interval 3, level 2), and C as the destination, the walk collects
			// C, B, A and stops because no entry has interval 0.
			TypedNameFacade parentNode =
					routeTable.get(new Long(destEntry.getLevel()));

			while( parentNode != null )
			{
				// add the parent to the node list
				if(objCache!=null)
				{
					String dn = parentNode.getObject();
					sub = (TEDSubscriber)objCache.getObject( dn, true );
				}
				else
				{
					sub = new TEDSubscriber(
									((AdminNamespace)namespace).getObjectEntry(
									treeName + "/" + parentNode.getObject()) );
				}
				routeVect.addElement(sub);

				// get the next parent from the table
				parentNode =
						routeTable.get( new Long(parentNode.getLevel()) );
			}

			// create a route from the route vector populated above
			String[] route = new String[routeVect.size()+1]; // +1 for the end node
			int index = 0;

			// add the route by iterating from the last element to the first element
			for( int i=routeVect.size()-1; i >= 0; i-- )
			{
				sub = routeVect.elementAt(i);
				route[index] = sub.getNetworkAddress();

				// A single hop without an address aborts the whole route.
				if( route[index] == null )
				{
					// found a node in the route with a null network address
					throw new NullNetworkAddressException(sub);
				}

				index++;
			}

			// add the address of the target node
			route[route.length-1] = address;

			// return the route from source to destination
			return route;
		}
		else
		{
			// With no zentedSubscriberList at all, the result is the same one- or two-hop route as
			// for an unlisted subscriber.
			if( parent != null )
			{
				// The route list was empty, but the subscriber has a parent
				// so add the parent as the next node and then the destination
				String[] route = new String[2];
				route[0] = parent.getNetworkAddress();

				if( route[0] == null )
					throw new NullNetworkAddressException(parent);
				route[1] = address;
				return route;
			}
			else
			{
				// The route list was empty and there is no parent, so
				// just return a route of length one [the subscriber]
				String[] route = new String[1];
				route[0] = address;
				return route;
			}
		}
	}

	/**
	 * Retrieves the route a distribution takes when being distributed downwards
	 * from this distributor until it reaches the specified TED Subscriber.
	 * <p>
	 * The route is calculated in the following order:
	 * <ol>
	 * <li>If the specified subscriber exists in the distributor's subscriber
	 * 		proxy list then the instructed route is returned.
	 *	<li>If the specified subscriber has a parent subscriber defined,
	 * 		then that subscriber is used for the destination
	 *		instead of the specified subscriber and its route is returned.
	 * <li>If no parent subscriber is defined, then the route for the
	 * 		specified subscriber is returned straight from this
	 * 		distributor.
	 * </ol>
	 * As the distribution is being sent from this distributor, this
	 * distributor is not included as part of the route.
	 *
	 * <p>
	 * If the route includes a subscriber that do not have its network address
	 * at the time of the call then a {@link NullNetworkAddressException} is thrown.
	 *
	 * @param subscriber The subscriber node to be used as the distribution's
	 * destination.
	 *@return An array of network addresses-DN pairs defining the route of the
	 * distribution. The array is ordered from the first node to the last.
	 * @throws SPIException
	 * @throws NullNetworkAddressException
	 */
	public RoutePair[] getRoutePairs( TEDSubscriberNode subscriber )
		throws SPIException, NullNetworkAddressException
	{
		// This uses the same route logic as getRoute, but each hop pairs its network address with
		// its DN.
		verifyNSObject();

		// vector of subscribers in the route
		Vector<TEDSubscriber> routeVect = null;

		// hashtable interval->facade object
		Hashtable<Long, TypedNameFacade> routeTable = new Hashtable<Long, TypedNameFacade>(10);

		// route list facade for the destination of the request
		TypedNameFacade destEntry = null;

		String address = subscriber.getNetworkAddress();

		if( address == null )
		{
			throw new NullNetworkAddressException(subscriber);
		}
		else if( address.equalsIgnoreCase(this.getNetworkAddress()) )
		{
			// source and destination are the same here
			RoutePair[] route = new RoutePair[1];
			// The DN is taken from the subscriber object, not from a list entry.
			route[0] = new RoutePair(address, subscriber.getDN());
			return route;
		}

		// get the route list information
		TypedNameFacade[] routeList = NSModel.getTypedName( oe, nsObj,
									"zentedSubscriberList" );

		// get the parent of the subscriber
		TEDSubscriber parent = subscriber.getParentSubscriber(true);

		if( routeList != null )
		{
			// build table indexed on interval
			for( int i=0; i<routeList.length; i++ )
			{
				if( subscriber.getDN().equals(routeList[i].getObject()) )
				{
					// found the specified subscriber
					// in the list
					destEntry = routeList[i];
				}
				routeTable.put(new Long(routeList[i].getInterval()),routeList[i]);
			}

			if( (destEntry==null) && (parent != null) )
			{
				// specified subscriber not found,
				// using parent of the subscriber
				// if defined
				String parentDN = parent.getDN();
				for( int i=0; i<routeList.length; i++ )
				{
					if( parentDN.equals(routeList[i].getObject()) )
					{
						// found the parent of the subscriber
						// in the list
						destEntry = routeList[i];
					}
				}
			}

			if( destEntry == null )
			{
				if( parent != null )
				{
					// the real destination node is the parent of the
					// specified subscriber

					// however, first get the network address of the parent
					// incase it has not been set yet
					String parentAddress = parent.getNetworkAddress();
					if( parentAddress == null )
					{
						throw new NullNetworkAddressException(parent);
					}

					RoutePair[] route = new RoutePair[2];
					route[0] = new RoutePair(
									parentAddress, parent.getDN());
					route[1] = new RoutePair(
									address, subscriber.getDN());

					return route;
				}
				else
				{
					// no actual destination and no subscriber parent of the
					// specified subscriber, so just return a route of the
					// destination
					RoutePair[] route = new RoutePair[1];
					route[0] = new RoutePair(
									address, subscriber.getDN());
					return route;
				}
			}

			// The node has been found in the list of subscribers associated with
			// this distributor to it is ok to generate the route.

			TEDSubscriber sub = null;

			// iterate up the node list
			routeVect = new Vector<TEDSubscriber>(5);

			// add the destination entry to the node list
			if( objCache != null )
			{
				String dn = destEntry.getObject();
				sub = (TEDSubscriber)objCache.getObject( dn, true );
			}
			else
			{
				sub = new TEDSubscriber(
									((AdminNamespace)namespace).getObjectEntry(
									treeName + "/" + destEntry.getObject()) );
			}
			routeVect.addElement(sub);

			TypedNameFacade parentNode =
					routeTable.get(new Long(destEntry.getLevel()));

			while( parentNode != null )
			{
				// add the parent to the node list
				if(objCache!=null)
				{
					String dn = parentNode.getObject();
					sub = (TEDSubscriber)objCache.getObject( dn, true );
				}
				else
				{
					sub = new TEDSubscriber(
									((AdminNamespace)namespace).getObjectEntry(
									treeName + "/" + parentNode.getObject()) );
				}
				routeVect.addElement(sub);

				// get the next parent from the table
				parentNode =
						routeTable.get( new Long(parentNode.getLevel()) );
			}

			// create a route from the route vector populated above
			RoutePair[] route = new RoutePair[routeVect.size()+1]; // +1 for the end node
			int index = 0;

			// add the route by iterating from the last element to the first element
			for( int i=routeVect.size()-1; i >= 0; i-- )
			{
				sub = routeVect.elementAt(i);

				route[index] = new RoutePair(sub.getNetworkAddress(), sub.getDN());
				if( sub.getNetworkAddress() == null )
				{
					throw new NullNetworkAddressException(sub);
				}

				index++;
			}

			// add the address of the target node
			route[route.length-1] = new RoutePair(address, subscriber.getDN());

			// return the route from source to destination
			return route;
		}
		else
		{
			if( parent != null )
			{
				// The route list was empty, but the subscriber has a parent
				// so add the parent as the next node and then the destination
				RoutePair[] route = new RoutePair[2];
				route[0] = new RoutePair(parent.getNetworkAddress(), parent.getDN());
				if( parent.getNetworkAddress() == null )
					throw new NullNetworkAddressException(parent);
				route[1] = new RoutePair(address, subscriber.getDN());
				return route;
			}
			else
			{
				// The route list was empty and there is no parent, so
				// just return a route of length one [the subscriber]
				RoutePair[] route = new RoutePair[1];
				route[0] = new RoutePair(address, subscriber.getDN());
				return route;
			}
		}
	}

	/**
	 * Retrieves the route a distribution takes when being distributed downwards
	 * from this distributor until it reaches the specified TED Subscriber.
	 * <p>
	 * The route is calculated in the following order:
	 * <ol>
	 * <li>If the specified subscriber exists in the distributor's subscriber
	 * 		proxy list then the instructed route is returned.
	 *	<li>If the specified subscriber has a parent subscriber defined,
	 * 		then that subscriber is used for the destination
	 *		instead of the specified subscriber and its route is returned.
	 * <li>If no parent subscriber is defined, then the route for the
	 * 		specified subscriber is returned straight from this
	 * 		distributor.
	 * </ol>
	 * As the distribution is being sent from this distributor, this
	 * distributor is not included as part of the route.
	 *
	 * @param subscriber The subscriber node to be used as the distribution's
	 * destination.
	 *@return An array of subscribers defining the route of the
	 * distribution. The array is ordered from the first node to the last.
	 * @throws SPIException
	 * @throws NullNetworkAddressException
	 */
	public TEDSubscriberNode[] getRouteNodes( TEDSubscriberNode subscriber )
		throws SPIException, NullNetworkAddressException
	{
		// This uses the same route logic as getRoute but returns the node objects. Network
		// addresses are checked only for the subscriber up front and for the parent in the
		// unlisted-subscriber branch. Hops found by walking the list are not checked.
		verifyNSObject();

		// vector of subscribers in the route
		Vector<TEDSubscriber> routeVect = null;

		// hashtable interval->facade object
		Hashtable<Long, TypedNameFacade> routeTable = new Hashtable<Long, TypedNameFacade>(10);

		// route list facade for the destination of the request
		TypedNameFacade destEntry = null;

		String address = subscriber.getNetworkAddress();

		if( address == null )
		{
			throw new NullNetworkAddressException(subscriber);
		}
		else if( address.equalsIgnoreCase(this.getNetworkAddress()) )
		{
			// source and destination are the same here
			TEDSubscriberNode[] route = new TEDSubscriberNode[1];
			route[0] = subscriber;
			return route;
		}

		// get the route list information
		TypedNameFacade[] routeList = NSModel.getTypedName( oe, nsObj,
									"zentedSubscriberList" );

		// get the parent of the subscriber
		TEDSubscriber parent = subscriber.getParentSubscriber(true);

		if( routeList != null )
		{
			// build table indexed on interval
			for( int i=0; i<routeList.length; i++ )
			{
				if( subscriber.getDN().equals(routeList[i].getObject()) )
				{
					// found the specified subscriber
					// in the list
					destEntry = routeList[i];
				}
				routeTable.put(new Long(routeList[i].getInterval()),routeList[i]);
			}

			if( (destEntry==null) && (parent != null) )
			{
				// specified subscriber not found,
				// using parent of the subscriber
				// if defined
				String parentDN = parent.getDN();
				for( int i=0; i<routeList.length; i++ )
				{
					if( parentDN.equals(routeList[i].getObject()) )
					{
						// found the parent of the subscriber
						// in the list
						destEntry = routeList[i];
					}
				}
			}

			if( destEntry == null )
			{
				if( parent != null )
				{
					// the real destination node is the parent of the
					// specified subscriber

					// however, first get the network address of the parent
					// incase it has not been set yet
					if( parent.getNetworkAddress() == null )
					{
						throw new NullNetworkAddressException(parent);
					}

					TEDSubscriberNode[] route = new TEDSubscriberNode[2];
					route[0] = parent;
					route[1] = subscriber;

					return route;
				}
				else
				{
					// no actual destination and no subscriber parent of the
					// specified subscriber, so just return a route of the
					// destination
					TEDSubscriberNode[] route = new TEDSubscriberNode[1];
					route[0] = subscriber;
					return route;
				}
			}

			// The node has been found in the list of subscribers associated with
			// this distributor to it is ok to generate the route.

			TEDSubscriber sub = null;

			// iterate up the node list
			routeVect = new Vector<TEDSubscriber>(5);

			// add the destination entry to the node list
			if( objCache != null )
			{
				String dn = destEntry.getObject();
				sub = (TEDSubscriber)objCache.getObject( dn, true );
			}
			else
			{
				sub = new TEDSubscriber(
									((AdminNamespace)namespace).getObjectEntry(
									treeName + "/" + destEntry.getObject()) );
			}
			routeVect.addElement(sub);

			TypedNameFacade parentNode =
					routeTable.get(new Long(destEntry.getLevel()));

			while( parentNode != null )
			{
				// add the parent to the node list
				if(objCache!=null)
				{
					String dn = parentNode.getObject();
					sub = (TEDSubscriber)objCache.getObject( dn, true );
				}
				else
				{
					sub = new TEDSubscriber(
									((AdminNamespace)namespace).getObjectEntry(
									treeName + "/" + parentNode.getObject()) );
				}
				routeVect.addElement(sub);

				// get the next parent from the table
				parentNode =
						routeTable.get( new Long(parentNode.getLevel()) );
			}

			// create a route from the route vector populated above
			TEDSubscriberNode[] route = new TEDSubscriberNode[routeVect.size()+1]; // +1 for the end node
			int index = 0;

			// add the route by iterating from the last element to the first element
			for( int i=routeVect.size()-1; i >= 0; i-- )
			{
				sub = routeVect.elementAt(i);

				// The walked chain is copied top ancestor first, and the requested subscriber
				// object is placed last.
				route[index] = sub;
				index++;
			}

			// add the target node
			route[route.length-1] = subscriber;

			// return the route from source to destination
			return route;
		}
		else
		{
			if( parent != null )
			{
				// The route list was empty, but the subscriber has a parent
				// so add the parent as the next node and then the destination
				TEDSubscriberNode[] route = new TEDSubscriberNode[2];
				route[0] = parent;
				route[1] = subscriber;
				return route;
			}
			else
			{
				// The route list was empty and there is no parent, so
				// just return a route of length one [the subscriber]
				TEDSubscriberNode[] route = new TEDSubscriberNode[1];
				route[0] = subscriber;
				return route;
			}
		}
	}

	/**
	 * Retrieves the associated TED Subscriber Proxy list.
	 *
	 * @return An array of associated TED Subscriber Proxies or null.
	 * @throws SPIException
	 */
	public TEDSubscriber[] getSubscriberProxyList() throws SPIException
	{
		verifyNSObject();

		TEDSubscriber[] subscribers = null;

		// As in getDistributions, the result is null when there is no zentedSubscriberList.
		// Otherwise there is one TEDSubscriber per listed name, in list order.
		TypedNameFacade[] facades = NSModel.getTypedName( oe, nsObj,
										"zentedSubscriberList" );

		if( facades!= null )
		{
			Vector<TEDSubscriber> buffer = new Vector<TEDSubscriber>(10);

			for( int i = 0; i< facades.length; i++ )
			{
				String objectName = facades[i].getObject();

				if (objCache != null)
				{
					buffer.addElement( (TEDSubscriber)objCache.getObject(objectName, true) );
				}
				else
				{
					ObjectEntry oe = ((AdminNamespace)namespace).getObjectEntry(treeName+"/"+objectName );
					buffer.addElement( new TEDSubscriber(oe) );
				}
			}

			//Convert the vector to an array.
			subscribers = new TEDSubscriber[buffer.size()];
			buffer.copyInto( subscribers );
		}

		return subscribers;
	}

	/**
	 * Retrieves the public key object attribute's byte array.
	 *
	 * @return A byte array representing the public key or null.
	 * @throws SPIException
	 */
	public byte[] getPublicKey() throws SPIException
	{
		verifyNSObject();

		byte[] key = null;

		Enumeration enumeration = NSModel.getAttribute( oe, nsObj, "zentedPublicKey" );

		// Only the first value is read, and any further values are ignored. The result is null
		// when the attribute is absent or has no values.
		if( (enumeration!=null) && enumeration.hasMoreElements() )
		{
			HexValue v = (HexValue)enumeration.nextElement();
			key = v.getValue();
		}

		return key;
	}

	/**
	 * Sets the public key object attribute's byte array.
	 *
	 * @param publicKey A byte array of the public key or null to delete
	 * the object attribute.
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setPublicKey( byte[] publicKey )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		ValueComponent component = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(publicKey);
		ObjectAttribute attr =
				(ObjectAttribute)((NDSObjectAttribute) nsObj.getAttribute("zentedPublicKey"));

		// A null key removes the values but leaves the attribute on the object. If there is no
		// attribute, there is nothing to remove.
		if( publicKey == null )
		{
			// public key is null, delete what's there and return
			if( attr != null )
			{
				// there is an existing public key attr, delete it
				attr.removeAllComponents();
			}
			return;
		}
		else if( attr != null )
		{
			// public key is not null, add the key to the object attribute
			attr.removeAllComponents();
			// Removing the old values before adding keeps the attribute to the single value that
			// getPublicKey reads.
			attr.addComponent(component);
		}
		else
		{
			// When there is no attribute yet, its definition is fetched under the namespace lock.
			// A new attribute holding the key is then attached to nsObj.
			NDSAttributeDefinition def;
			//create the attribute if needed
			synchronized( namespace )
			{
				def = (NDSAttributeDefinition)
									((AdminNamespace)namespace).getAttributeDefinition(
													oe,
													"zentedPublicKey");
			}
			attr = new NDSObjectAttribute(def);
			attr.addComponent(component);
			nsObj.addAttribute(attr);
		}
	}

	/**
	 * Retrieves the certificate object attributes.
	 *
	 * @return A byte array of the certificate or null.
	 * @throws SPIException
	 */
	public byte[] getCertificate() throws SPIException
	{
		verifyNSObject();

		byte[] cert = null;

		Enumeration enumeration =
					NSModel.getAttribute( oe, nsObj, "zentedCertificate" );

		// Only the first value is returned, and the result is null when the attribute is absent or
		// empty.
		if( (enumeration!=null) && enumeration.hasMoreElements() )
		{
			HexValue v = (HexValue)enumeration.nextElement();
			cert = v.getValue();
		}

		return cert;
	}

	/**
	 * Sets the object attribute representing the distributor's certificate.
	 * To delete the object attribute, pass in a null.
	 *
	 * @param cert A byte array of the certificate.
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setCertificate( byte[] cert )
		throws
			SPIException,
			NamespaceException,
			ComponentCreationException
	{
		verifyNSObject();

		ValueComponent component = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(cert);
		ObjectAttribute attr = (ObjectAttribute)
				((NDSObjectAttribute) nsObj.getAttribute("zentedCertificate"));

		// Setting a certificate follows the same rules as setPublicKey. Null clears the values;
		// otherwise the attribute ends up holding exactly this one value.
		if( cert == null )
		{
			// certificate is null, delete what's there and return
			if( attr != null )
			{
				// there is an existing cert attr, delete it
				attr.removeAllComponents();
			}
			return;
		}
		else if( attr != null )
		{
			// cert is not null, add the cert to the object attribute
			attr.removeAllComponents();
			attr.addComponent(component);
		}
		else
		{
			NDSAttributeDefinition def;
			//create the attribute if needed
			synchronized( namespace )
			{
				def = (NDSAttributeDefinition)
									((AdminNamespace)namespace).getAttributeDefinition(
													oe,
													"zentedCertificate");
			}
			attr = new NDSObjectAttribute(def);
			attr.addComponent(component);
			nsObj.addAttribute(attr);
		}
	}

	/**
	 * Retrieves the serialized refresh schedule for ALL distributions
	 * associated with the distributor.
	 *
	 * @return A byte array of serialized Schedule object.
	 * @throws SPIException
	 */
	public byte[] getNDSRefreshSchedule() throws SPIException
	{
		verifyNSObject();

		byte[] schedule = null;

		Enumeration enumeration = NSModel.getAttribute( oe, nsObj,
						"zentedDistributorRefreshSchedule" );

		// Only the first value is returned. This is the object's own schedule, with no policy
		// lookup.
		if( (enumeration!=null) && enumeration.hasMoreElements() )
		{
			HexValue v = (HexValue)enumeration.nextElement();
			schedule = v.getValue();
		}

		return schedule;
	}

	/**
	 * Depending on the mode passed in, retrieves the serialized refresh schedule for
	 * ALL distributions associated with the distributor.
	 *
	 * @param policyResolve True, then use the referenced policy object's refresh
	 * schedule if the policy schedule is in use; if the policy object doesn't exist,
	 * return the refresh schedule defined on this object.
	 * False, just get this object's own refresh schedule.
	 * 
	 * @return A byte array of serialized Schedule object.
	 * @throws SPIException
	 */
	public byte[] getNDSRefreshSchedule( boolean policyResolve ) throws SPIException
	{
		verifyNSObject();

		byte[] schedule = null;

		// The policy schedule is used only when policyResolve is true, the policy schedule is in
		// use, and a policy object exists. Every other case returns this object's own attribute.
		if (policyResolve)
		{
			if (usePolicyDistributorRefreshSchedule())
			{
				TEDPolicy policy = getPolicy();
				if (policy != null)
				{
					schedule = policy.getNDSRefreshSchedule();
				}
				else
				{
					schedule = getNDSRefreshSchedule();
				}
			}
			else
			{
				schedule = getNDSRefreshSchedule();
			}
		}
		else
		{
			schedule = getNDSRefreshSchedule();
		}
		
		return schedule;
	}
	
	/**
	 * Sets the serialized frequency for ALL distributions associated
	 * with the distributor.
	 *
	 * @param schedule The byte array of the Schedule object or null
	 * to remove the refresh schedule.
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setNDSRefreshSchedule( byte[] schedule ) 
	throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		ObjectAttribute obja = (ObjectAttribute)
				((NDSObjectAttribute) nsObj.getAttribute("zentedDistributorRefreshSchedule"));

		// Unlike the key and certificate setters, this one creates the value component only after
		// the null check.
		if( schedule == null )
		{
			// schedule is null, delete what's there and return
			if( obja != null )
			{
				obja.removeAllComponents();
			}
			return;
		}

		// create a ValueComponent (for overwriting existing attribute
		// or creating a new attribute)
		ValueComponent component = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(schedule);

		if( obja != null )
		{
			// Replacing the values rather than appending keeps a single schedule, which is the
			// value getNDSRefreshSchedule reads.
			obja.removeAllComponents();
			obja.addComponent(component);
		}
		else
		{
			NDSAttributeDefinition def = null;

			//Create the attribute if needed...
			synchronized( namespace )
			{
				def = (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition( oe, "zentedDistributorRefreshSchedule" );
			}

			obja = new NDSObjectAttribute(def);

			obja.addComponent(component);

			nsObj.addAttribute(obja);
		}
	}
}
