package com.novell.gw.admin.config;

import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.gw.directory.FDocConst;

import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Provides the images for the objects.
 */
public class GWDisplayImage implements DisplayIconSnapin, FDocConst {

	// The path of where the new gif's are found.
	private static final String GW_PATH = "/com/novell/gw/admin/config/images/";
	// Reuse the gif's that NDS uses.
	private static final String NDS_PATH = "/com/novell/admin/common/ui/images/";
	private Hashtable icons;

	// Get the instance of the resource
	private static final Resource2 res = Resource2.getInstance();

	public GWDisplayImage() {
		icons = new Hashtable();
	}

	public String getSnapinName() {
		return res.getString("DisplayIconName");
	}

	public String getSnapinDescription() {
		return res.getString("DisplayIconDescription");
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		return true;
	}

	public void shutdownSnapin() {

	}

	/**
	 * This is where we decide what gif to display. Most of the time we
	 * display the gif based on the type name, but objects with sub types
	 * are mapped to a more specific type first.
	 */
	public Icon getDisplayIcon(ObjectEntry oe) {
		// The type name starts as the lookup key and is replaced by a more specific key for
		// domains and groups.
		String type = oe.getTypeName();
		// Handle the icon for objects whose type is not known from the
		// type name alone. These are objects with sub types.
		if (type.equals("DomainDirContext")) {
			// The name match ignores case. It is what picks the "Conn" variant of a domain icon.
			String currentDomain = GWServiceSnapin.getCurrentDomainName();
			boolean isCurrentDomain = false;
			if (currentDomain.equalsIgnoreCase(oe.getName())) {
				isCurrentDomain = true;
			}

			// Assumes every entry with this type name is a DomainObjectEntry. Any other class
			// throws ClassCastException.
			DomainObjectEntry gwoe = (DomainObjectEntry) oe;
			// decide what type of domain we have
			int domType = gwoe.getDomType();
			if (domType == 2) {
				if (isCurrentDomain) {
					type = "PrimaryConnDomainClass";
				} else {
					type = "PrimaryDomainClass";
				}
			} else if (domType == 1) {
				// A secondary domain that is not the current domain keeps the type
				// "DomainDirContext", which maps to the plain domain gif.
				if (isCurrentDomain) {
					type = "SecondaryConnDomainClass";
				}
			}
		} else if (type.equals("ExternalDomainDirContext")) {
			DomainObjectEntry gwoe = (DomainObjectEntry) oe;
			// decide what type of domain we have
			if (gwoe.getDomType() == 4) {
				type = "NonGroupWiseDomainClass";
			}
		} else if (type.equals("GroupDirContext")) {
			GroupObjectEntry gwoe = (GroupObjectEntry) oe;
			// decide what type of group we have
			int groupType = gwoe.getGroupType();
			// Group types other than 2 and 3 keep "GroupDirContext" and the GroupWise group gif.
			if (groupType == 2) {
				type = "NdsGroupClass";
			} else if (groupType == 3) {
				type = "NdsRoleClass";
			}
		}

		// The category argument is not used by the lookup, so an empty string is passed.
		return getDisplayIcon("", type);
	}

	/**
	 * Will always be false because we have already handled this.
	 */
	public boolean doesIconChangePerEntry(ObjectType ot) {
		return false;
	}

	/**
	 * Looks up the image that is associated with the type name, caching it.
	 * 
	 * @return Icon the gif to be used.
	 */
	public Icon getDisplayIcon(String typeCategory, String typeName) {
		// The cache is keyed by type name. A missing gif is not cached, so its lookup and resource
		// search run again on every call and return null.
		Icon retval = (Icon) icons.get(typeName);
		if (retval == null) {
			// We have the path to where the gif resides
			String iconRelPath = typeNameToIconPath(typeName);
			URL gifURL = getClass().getResource(iconRelPath);
			if (gifURL != null) {
				retval = new ImageIcon(gifURL);
				icons.put(typeName, retval);
			}
		}
		return retval;
	}

	/**
	 * The tricky part here is that we are depending on object typenames. These
	 * need to be in synch with the UI class typenames
	 */
	private static String typeNameToIconPath(String typeName) {
		String retval;
		if (typeName.equals("SystemRecDirContext")) {
			retval = GW_PATH + "Top.gif";
		} else if (typeName.equals("DomainDirContext")
				// The sub types are resolved in getDisplayIcon(ObjectEntry).
				|| typeName.equals("SecondaryDomainClass")) {
			retval = GW_PATH + "GroupWise_Domain.gif";
		} else if (typeName.equals("SecondaryConnDomainClass")) {
			retval = GW_PATH + "GroupWise_Connected_Domain.gif";
		} else if (typeName.equals("PrimaryDomainClass")) {
			retval = GW_PATH + "GroupWise_PDomain.gif";
		} else if (typeName.equals("PrimaryConnDomainClass")) {
			retval = GW_PATH + "GroupWise_Connected_PDomain.gif";
		} else if (typeName.equals("ExternalDomainDirContext")) {
			retval = GW_PATH + "External_GroupWise_Domain.gif";
		} else if (typeName.equals("NonGroupWiseDomainClass")) {
			retval = GW_PATH + "Non_GroupWise_Domain.gif";
		} else if (typeName.equals("UserDirContext")) {
			// We'll use the reference to the NDS resource file.
			retval = NDS_PATH + "User.gif";
		} else if (typeName.equals("ExternalUserDirContext")) {
			retval = GW_PATH + "External_GroupWise_User.gif";
		} else if (typeName.equals("EntityDirContext")) {
			retval = GW_PATH + "GroupWise_External_Entity.gif";
		} else if (typeName.equals("GroupDirContext")) {
			retval = GW_PATH + "GroupWise_Group.gif";
		} else if (typeName.equals("NdsGroupClass")) {
			retval = NDS_PATH + "Group.gif";
		} else if (typeName.equals("NdsRoleClass")) {
			retval = NDS_PATH + "Organizational Role.gif";
		} else if (typeName.equals("ExternalGroupDirContext")) {
			retval = GW_PATH
					+ "External_GroupWise_Distribution_List.gif";
		} else if (typeName.equals("ResourceDirContext")) {
			retval = GW_PATH + "GroupWise_Resource.gif";
		} else if (typeName.equals("ExternalResourceDirContext")) {
			retval = GW_PATH
					+ "External_GroupWise_Resource.gif";
		} else if (typeName.equals("NicknameDirContext")) {
			retval = GW_PATH + "GroupWise_Nickname.gif";
		} else if (typeName.equals("PostOfficeDirContext")) {
			retval = GW_PATH
					+ "GroupWise_Post_Office.gif";
		} else if (typeName.equals("MTADirContext")) {
			retval = GW_PATH
					+ "GroupWise_Agent.gif";
		} else if (typeName.equals("POADirContext")) {
			retval = GW_PATH
					+ "GroupWise_Agent.gif";
		} else if (typeName.equals("GatewayDirContext")) {
			retval = GW_PATH + "GroupWise_Gateway.gif";
		} else if (typeName.equals("LibraryDirContext")) {
			retval = GW_PATH + "GroupWise_Library.gif";
		} else if (typeName.equals("ExternalPostOfficeDirContext")) {
			retval = GW_PATH
					+ "External_GroupWise_Post_Office.gif";
		} else if (typeName.equals("ExternalMTADirContext")) {
			retval = GW_PATH
					+ "External_GroupWise_Agent.gif";
		} else if (typeName.equals("ExternalPOADirContext")) {
			retval = GW_PATH
					+ "External_GroupWise_Agent.gif";
		} else if (typeName.equals("ExternalGatewayDirContext")) {
			retval = GW_PATH
					+ "External_GroupWise_Gateway.gif";
		} else {
			// All other cases the name of the image should match the gif type.
			// In here we have to replace all the spaces with "_".
			typeName = typeName.replace(' ', '_');
			// Build the relative path based of the class names
			retval = GW_PATH + typeName + ".gif";
		}
		return retval;
	}
}
