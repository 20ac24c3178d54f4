/*
 * Creates service stores from a class named in configuration, initializes them, and tracks each
 * one through a weak reference. The tracking lets live stores be listed for cache maintenance, and
 * lets the finalizers of reclaimed stores be run. Creation goes factoryServiceStore, then
 * initialize, then trackServiceStore, which first prunes cleared references and drains the
 * reference queue before it adds the new store. A lazily built shared store, logged in as system,
 * is published through double-checked locking, and a per-thread current store is kept in a
 * ThreadLocal. Loading the class registers a diagnostics MBean when the mbeans system property
 * allows it.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.mbeans.DatamodelDiag;
import com.novell.zenworks.logger.MessageLogger;

import java.lang.management.ManagementFactory;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * The ServiceStoreFactory is responsible for instantiating an InternalServiceStore of the correct type.
 * The class implementing the service store is determined through the configuration
 * using the parameter "ServiceStore".
 */
public class ServiceStoreFactory
{

	/**
	 * Becomes true right after the shared store logs in as system, which is before the audit login
	 * and before the store is published in sharedServiceStore.
	 */
	public static boolean isSharedServiceStoreInitialized = false;
	
	/**
	 * The JVM enqueues a ServiceStoreReference here once its store has been reclaimed;
	 * cleanupServiceStores drains it.
	 */
	private static ReferenceQueue reclaimedServiceStoreRefs = new ReferenceQueue();
	/**
	 * Strongly holds every tracked reference. regenerateSet replaces the whole set, so any access
	 * must hold the ServiceStoreFactory class lock.
	 */
	private static HashSet<ServiceStoreReference> serviceStoreReferencesSet = new HashSet<ServiceStoreReference>();
	/**
	 * Each thread sees only the store it set itself; get returns null on a thread that never
	 * called setCurrentStore.
	 */
	private static ThreadLocal<InternalServiceStore> currentStore = new ThreadLocal<InternalServiceStore>();

	static
	{
		// The default is "true", so the MBean is registered unless the property holds some value
		// other than "true" in any letter case.
		String mbeansEnabled = System.getProperty("zenworks.mbeans.enable", "true");
		if ("true".equalsIgnoreCase(mbeansEnabled) == true)
		{
			String mbeanNamePartial = "com.novell.zenworks.diagnostics.mbeans:type=Datamodel";
			try
			{
				// Register Datamodel MBean
				DatamodelDiag dsm = new DatamodelDiag();
				MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
				ObjectName mbeanName = new ObjectName(mbeanNamePartial);
				mbs.registerMBean(dsm, mbeanName);
			}
			catch(Throwable th)
			{
				// Any failure, including a name that is already registered, is only logged, so
				// class initialization still completes.
				Logger.getLogger(ServiceStoreFactory.class.getName()).warn("Unable to register MBean : "+mbeanNamePartial+". You may not get correct information from MBeans",th);	
			}
		}
	}
	
	/**
	 * Copies the references whose get() is non-null into a new set and swaps it in; when the set
	 * is empty nothing is done.
	 */
	private static synchronized void regenerateSet()
	{
		if(serviceStoreReferencesSet.size() > 0)
		{
			//keep only the refs that still have a reference to a store and recreate
			//the set with those valid references.
			
			Logger.getLogger(ServiceStoreFactory.class.getName()).debug("Regenerating ServiceStoreReferencesSet.");
			HashSet<ServiceStoreReference> newSet = new HashSet<ServiceStoreReference>();
			Iterator<ServiceStoreReference> iter = serviceStoreReferencesSet.iterator();
			while(iter.hasNext())
			{
				ServiceStoreReference ref = iter.next();
				if(ref.get() != null)
				{
					Logger.getLogger(ServiceStoreFactory.class.getName()).debug("Regenerating: Keeping ref "+ref.getId());
					newSet.add(ref);
				}
				else
				{
					Logger.getLogger(ServiceStoreFactory.class.getName()).debug("Regenerating: Discarding ref "+ref.getId());
				}
			}
			serviceStoreReferencesSet = newSet;
		}
	}
	
	public static void trackServiceStore(InternalServiceStore store)
	{
		// Pruning and draining come first, so the finalizers of stores reclaimed so far run before
		// the new reference joins the set.
		regenerateSet();
		
		//cleanup any serviceStores before we add a new one
		cleanupServiceStores();
		
		// The reference holds the store's finalizer strongly, so cleanup can still be called after
		// the store itself has been reclaimed.
		ServiceStoreReference ssr = new ServiceStoreReference(store, reclaimedServiceStoreRefs);
		// The extra ids are only read through the DirectServiceStoreImpl and Finalizer types, so
		// other types skip this debug line.
		if(Logger.getLogger(ServiceStoreFactory.class.getName()).isDebugEnabled() && store instanceof DirectServiceStoreImpl && ssr.getServiceStoreFinalizer() instanceof Finalizer)
		{
			Logger.getLogger(ServiceStoreFactory.class.getName()).debug("Adding ServiceStoreReference: "+ssr.getId() + ", f: "+((Finalizer)ssr.getServiceStoreFinalizer()).getId() + ", d: "+ ((DirectServiceStoreImpl)store).getId() + ", c: "+store.getCache().getId());
		}
		
		// Taken under the class lock because regenerateSet may swap in a new set at the same time.
		synchronized (ServiceStoreFactory.class)
		{
			serviceStoreReferencesSet.add(ssr);
		}
	}
	
	/**
	 * Returns null rather than an empty array when nothing is tracked or no tracked store is still
	 * reachable, so callers must check for null.
	 */
	public static ServiceStore[] getServiceStores()
	{
		ServiceStore[] stores = null;

		if(serviceStoreReferencesSet.size() > 0)
		{
			regenerateSet();
			
			ArrayList<InternalServiceStore> list = new ArrayList<InternalServiceStore>();
			
			synchronized (ServiceStoreFactory.class)
			{
				Iterator<ServiceStoreReference> iter = serviceStoreReferencesSet.iterator();
				while (iter.hasNext())
				{
					ServiceStoreReference ref = iter.next();
					// A store can be reclaimed after the prune, so get() may still return null
					// here.
					InternalServiceStore liveStore = (InternalServiceStore)ref.get();
					if(liveStore != null)
					{
						list.add(liveStore);
					}
				}
			}
			
			if(list.size() > 0)
			{
				stores = list.toArray(new ServiceStore[list.size()]);
			}
		}
		
		return stores;
	}
	
	/**
	 * Polls without blocking until the queue is empty, then calls cleanup on the finalizer of each
	 * reclaimed reference on the caller's thread.
	 */
	public static void cleanupServiceStores()
	{
		Logger.getLogger(ServiceStoreFactory.class.getName()).debug("cleanupServiceStores called.");
		ServiceStoreReference reference = (ServiceStoreReference)reclaimedServiceStoreRefs.poll();
		while(reference != null)
		{
			ServiceStoreFinalizer finalizer = reference.getServiceStoreFinalizer();
			if(finalizer != null)
			{
				if(Logger.getLogger(ServiceStoreFactory.class.getName()).isDebugEnabled() && finalizer instanceof Finalizer)
				{
					Logger.getLogger(ServiceStoreFactory.class.getName()).debug("Finalizing ServiceStoreReference: "+((Finalizer)finalizer).getId() +", c: "+ ((Finalizer)finalizer).getCache().getId() );
				}
				finalizer.cleanup();
			}
			reference = (ServiceStoreReference)reclaimedServiceStoreRefs.poll();
		}
	}
	
	/**
	 * Weak reference to a store that also keeps the store's finalizer and a numeric id for debug
	 * logging.
	 */
	private static class ServiceStoreReference extends WeakReference
	{
		private ServiceStoreFinalizer finalizer;

		/**
		 * Shared by all references, so ids start at 1 and rise by one per reference created.
		 */
		private static Long nextid = new Long(1);
		private long id;

		private ServiceStoreReference(InternalServiceStore store, ReferenceQueue q)
		{
			super(store, q);

			this.finalizer = store.getFinalizer();
			// Increment and read happen under one lock so each id is distinct; for example, the
			// first reference moves nextid from 1 to 2 and takes id 1.
			synchronized (ServiceStoreReference.class)
			{
				nextid++;
				this.id = nextid - 1;
			}
		}

		public ServiceStoreFinalizer getServiceStoreFinalizer()
		{
			return finalizer;
		}

		public long getId()
		{
			return id;
		}
	}

	/**
	 * Binds the given store to the calling thread only; passing null makes getCurrentStore return
	 * null on that thread.
	 */
	public static void setCurrentStore(
			InternalServiceStore configuration)
	{
		currentStore.set(configuration);
	}

	public static InternalServiceStore getCurrentStore()
	{
		return currentStore.get();
	}

	/**
	 * Volatile so that the unlocked first check in getSharedServiceStore sees the store only after
	 * all its fields have been set.
	 */
	private static volatile ServiceStore sharedServiceStore = null;
	private static final Object lockObj = new Object();


	/**
	 * If creating the store or the system login throws, sharedServiceStore stays null and the next
	 * call tries again.
	 */
	public static ServiceStore getSharedServiceStore()
		throws StandardDataModelException, DataModelConfigurationException
	{
		if(sharedServiceStore == null)
		{
			synchronized (lockObj)
			{
				if(sharedServiceStore == null)
				{
					// Passing true marks the store as the shared instance when it is a
					// DirectServiceStoreImpl.
					ServiceStore newStore = factoryServiceStore(DataModelConfiguration.getDefault(), true);
					newStore.loginAsSystem();
					isSharedServiceStoreInitialized = true;
					try
					{
						newStore.loginAsAuditSystem();
					}
					catch(Throwable th)
					{
						// failures of the audit system login are ignored
					}
					// Assigned last, so other threads get a non-null store only after both logins
					// have been tried.
					sharedServiceStore = newStore;
				}
			}
		}
		return sharedServiceStore;
	}

	public static ServiceStore factoryServiceStore()
		throws DataModelConfigurationException, StandardDataModelException
	{
		return factoryServiceStore(DataModelConfiguration.getDefault());
	}

	public static ServiceStore factoryServiceStore(DataModelConfiguration configuration)
		throws DataModelConfigurationException, StandardDataModelException
	{
		return factoryServiceStore(configuration, false);
	}

	/**
	 * The class named by the "ServiceStore" parameter needs an accessible no-argument constructor.
	 * A class that cannot be loaded or instantiated, or that does not implement
	 * InternalServiceStore, surfaces as DataModelConfigurationException.
	 */
	private static ServiceStore factoryServiceStore(DataModelConfiguration configuration, boolean isSharedServiceStore)
		throws DataModelConfigurationException, StandardDataModelException
	{
		String type = configuration.getParameter("ServiceStore",
				"com.novell.zenworks.datamodel.services.DirectServiceStoreImpl");
		Object instance = null;
		try
		{
			Class cls = Class.forName(type);
			instance = cls.newInstance();
			if (!(instance instanceof InternalServiceStore))
			{
				throw new DataModelConfigurationException(
						"The service store class does not implement InternalServiceStore: " + type + "");
			}				
		}
		catch (ClassNotFoundException e)
		{
			throw new DataModelConfigurationException("The service store class is invalid: " + type, e);
		}
		catch (InstantiationException e)
		{
			throw new DataModelConfigurationException("The service store class is invalid: " + type, e);
		}
		catch (IllegalAccessException e)
		{
			throw new DataModelConfigurationException("The service store class is invalid: " + type, e);
		}

		InternalServiceStore store = (InternalServiceStore) instance;

		if (store instanceof DirectServiceStoreImpl)
		{
			((DirectServiceStoreImpl) store).setSharedServiceStoreInstance(isSharedServiceStore);
		}

		// initialize runs before tracking, so a store whose initialize throws is never tracked.
		store.initialize(configuration);
		
		//track all the service stores and their caches
		trackServiceStore(store);

		return store;
	}
	
	/**
	 * Evicts the expired elements of the cache of every tracked ServiceStore.
	 * <p>
	 * Besides this, the ServiceStoreFactory keeps a Set of ServiceStoreReference
	 * objects, one for each ServiceStore it created. These references extend WeakReference,
	 * so once a ServiceStore is reclaimed its reference is put on a ReferenceQueue.
	 * cleanupServiceStores polls that queue and calls cleanup on the finalizer of each
	 * reclaimed reference.
	 */
	public static void cleanupStoreDataModelCaches()
	{
		//iterate through all the ServiceStores we know about
		ServiceStore[] stores = ServiceStoreFactory.getServiceStores();
		
		// getServiceStores returns null when no live store exists.
		if(stores != null)
		{
			for(ServiceStore store: stores)
			{
				if(store != null && store instanceof InternalServiceStore)
				{
					InternalServiceStore iStore = (InternalServiceStore)store;
					
					if(iStore.getCache() != null)
					{
						// The store itself is passed to eviction along with the call on its cache.
						iStore.getCache().evictExpiredElements(iStore);
					}
				}
			}
		}
		
		// Logged even when no store was found.
		MessageLogger.debug(ServiceStoreFactory.class.getSimpleName(), "Finished DataModel cache eviction process.");
	}
	
	/**
	 * For every live store, a non-null key evicts only that entry from the named cache, and a null
	 * key clears the whole named cache.
	 */
	public static void cleanupSpecifiedCache(String cacheName, String key) throws InternalDataModelException
	{
		ServiceStore[] stores = ServiceStoreFactory.getServiceStores();
		
		if(stores != null)
		{
			for(int i=0; i < stores.length; i++)
			{
				InternalServiceStore store = (InternalServiceStore)stores[i];
				if(key != null)
				{
					store.getCache().evict(cacheName, key);
				}
				else
				{
					store.getCache().clear(cacheName);
				}
			}
		}
	}
}
