/*
 * Loads the rights-listener classes named in configuration and passes each administrator and
 * rights event on to them. The constructor runs initialize, which creates each listener by
 * reflection, initializes it with the store, and indexes it under every rights category it
 * reports. Administrator create, modify, rename and delete events go to every loaded listener.
 * Rights and role events go only to the listeners indexed under the category keys the event
 * carries, so a listener hears only the categories it declared.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextObjects;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.session.AdministratorRightsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AdministratorListenerHelper implements AdministratorRightsListener {
	/**
	 * Every successfully created listener, in configuration order; used for administrator
	 * lifecycle events.
	 */
	private List<AdministratorRightsListener> plugins = new ArrayList<AdministratorRightsListener>();
	/**
	 * Category key to the listeners that declared it; used to route rights and role events.
	 */
	private Map<String, List<AdministratorRightsListener>> pluginMap = new HashMap<String, List<AdministratorRightsListener>>();
	
	public AdministratorListenerHelper(InternalServiceStore store) {
		initialize(store);
	}

	public void initialize(InternalServiceStore store) {
		// A null result means no listeners are configured, and both collections stay empty.
		String[] pluginClasses = store.getConfiguration().getExtendedComponentProperties("datamodel.rights.listeners");
		if (pluginClasses != null) {
			for (String pluginClass : pluginClasses) {
				try {
					// The class must be loadable and have a public no-argument constructor; any
					// exception here, in initialize or in getRightsCategories is caught below,
					// logged, and loading continues with the next class name.
					Class clazz = Class.forName(pluginClass);
					Object instance = clazz.newInstance();
					// An instance that does not implement the listener interface is skipped
					// without a log entry.
					if (instance instanceof AdministratorRightsListener) {
						AdministratorRightsListener plugin = (AdministratorRightsListener)instance;
						plugin.initialize(store);
						// Added before its categories are read, so a listener that returns null
						// categories still receives lifecycle events but no rights or role events.
						plugins.add(plugin);
						String[] components = plugin.getRightsCategories();
						if (components != null) {
							for (String component : components) {
								List<AdministratorRightsListener> list = pluginMap.get(component);
								if (list == null) {
									list = new ArrayList<AdministratorRightsListener>();
									pluginMap.put(component, list);
								} 
								// A listener that lists the same category twice is added twice to
								// that list and is notified twice per event.
								list.add(plugin);
							}
						}
					}
				} catch (Exception e) {
					store.getLogger(getClass().getName()).warn("Failed to instantiate and initialize the administrator rights listener: " + pluginClass, e);
				}
			}
		}
	}
	 
	public String[] getRightsCategories() {
		// The helper declares no categories of its own; routing uses the categories of the loaded
		// listeners.
		return null;
	}
	
	public void administratorCreated(Administrator admin) {
		for (AdministratorRightsListener plugin : plugins) {
			plugin.administratorCreated(admin);
		}
	}
	
	public void administratorModified(Administrator admin) {
		for (AdministratorRightsListener plugin : plugins) {
			plugin.administratorModified(admin);
		}
	}
	
	public void administratorLoginNameChanged(Administrator admin, String oldLoginName, String newLoginName) {
		for (AdministratorRightsListener plugin : plugins) {
			plugin.administratorLoginNameChanged(admin, oldLoginName, newLoginName);
		}
	}
	
	public void administratorDeleted(BasicObject admin) {
		for (AdministratorRightsListener plugin : plugins) {
			plugin.administratorDeleted(admin);
		}
	}

	/**
	 * A null array is ignored; each element is routed on its own through the single-right
	 * overload.
	 */
	public void rightsAssigned(String adminUID, Rights[] rights) {
		if (rights != null) {
			for (Rights right : rights) {
				this.rightsAssigned(adminUID, right);
			}
		}
	}
	
	public void rightsAssigned(String adminUID, Rights right) {
		// The right's key is the category used for lookup; a right whose key no listener declared
		// is dropped, and a null right throws NullPointerException.
		List<AdministratorRightsListener> plugins = pluginMap.get(right.getKey());
		if (plugins != null) {
			for (AdministratorRightsListener plugin : plugins) {
				plugin.rightsAssigned(adminUID, right);
			}
		}
	}

	public void rightsCleared(String adminUID, Rights[] rights) {
		if (rights != null) {
			for (Rights right : rights) {
				this.rightsCleared(adminUID, right);
			}
		}
	}
	
	public void rightsCleared(String adminUID, Rights right) {
		List<AdministratorRightsListener> plugins = pluginMap.get(right.getKey());
		if (plugins != null) {
			for (AdministratorRightsListener plugin : plugins) {
				plugin.rightsCleared(adminUID, right);
			}
		}
	}
	
	/**
	 * Listeners are found per right, but each receives the whole array. For rights with keys A, A,
	 * B, a listener declared for A is called twice and one declared for B once, all with all three
	 * rights.
	 */
	public void roleRightsChanged(String adminUID, String roleUID, Rights[] rights, RightsCategoryContextObjects[] categoryContextObjects) {
		if (rights != null) {
			for (Rights right : rights) {
				List<AdministratorRightsListener> plugins = pluginMap.get(right.getKey());
				if (plugins != null) {
					for (AdministratorRightsListener plugin : plugins) {
						plugin.roleRightsChanged(adminUID, roleUID, rights, categoryContextObjects);
					}
				}				
			}
		}
	}
	
	/**
	 * Routed the same way as roleRightsChanged: one call per matching right, each carrying the
	 * full array and the old context objects.
	 */
	public void roleRightsCleared(String adminUID, String roleUID, Rights[] rights, RightsCategoryContextObjects[] oldCategoryContextObjects) {
		if (rights != null) {
			for (Rights right : rights) {
				List<AdministratorRightsListener> plugins = pluginMap.get(right.getKey());
				if (plugins != null) {
					for (AdministratorRightsListener plugin : plugins) {
						plugin.roleRightsCleared(adminUID, roleUID, rights, oldCategoryContextObjects);
					}
				}				
			}
		}
	}
	
	public void roleRightsAssignmentChanged(String adminUID, String roleUID, RightsCategoryContextObjects[] oldCategoryContextObjects, RightsCategoryContextObjects[] newCategoryContextObjects) {
		// Collecting old and new categories in a set means each distinct category triggers its
		// listeners once. For example, old {X} and new {X, Y} give {X, Y}, so a listener declared
		// for both is called twice.
		Set<String> categories = new HashSet<String>();
		if (oldCategoryContextObjects != null) {
			for (RightsCategoryContextObjects categoryContextObject : oldCategoryContextObjects) {
				categories.add(categoryContextObject.getCategory());
			}
		}
		if (newCategoryContextObjects != null) {
			for (RightsCategoryContextObjects categoryContextObject : newCategoryContextObjects) {
				categories.add(categoryContextObject.getCategory());
			}
		}
		for (String category : categories) {
			List<AdministratorRightsListener> plugins = pluginMap.get(category);
			if (plugins != null) {	
				for (AdministratorRightsListener plugin : plugins) {
					plugin.roleRightsAssignmentChanged(adminUID, roleUID, oldCategoryContextObjects, newCategoryContextObjects);
				}
			}	
		}	
	}
}
