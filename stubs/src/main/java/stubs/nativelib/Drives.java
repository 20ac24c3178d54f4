/*
 * Stand-in for the drive mappings of the network client, which the install's native library
 * NativeDlls makes (stubs/src/main/native/NativeDlls.c calls these methods). A server volume is
 * looked up in the directory stand-in (a Volume whose Host Server is the server and whose Host
 * Resource Name is the volume); the next unused drive letter from F: on is mapped to it, for the
 * run of the program, until it is deleted.
 */
package stubs.nativelib;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class Drives
{
	/** drive letter ("F:") -> \\SERVER\VOLUME\path */
	private static final Map mapped = new TreeMap();

	/** Maps the next unused drive to a volume of a server; the drive ("F:\"), or null if there is no such volume or no free drive. */
	public static synchronized String mapNext(String server, String volume, String path)
	{
		if (server == null || volume == null || find(Directory.getDirectory().getRoot(), server, volume) == null)
			return null;
		for (char letter = 'F'; letter <= 'Z'; letter++)
		{
			String drive = letter + ":";
			if (!mapped.containsKey(drive))
			{
				String target = "\\\\" + server.toUpperCase() + "\\" + volume.toUpperCase();
				if (path != null && path.length() > 0)
					target += (path.startsWith("\\") ? "" : "\\") + path;
				mapped.put(drive, target);
				return drive + "\\";
			}
		}
		return null;
	}

	/** Deletes the mapping of a drive ("F:", "F:\" or "F"); false if the drive is not mapped. */
	public static synchronized boolean delete(String drive)
	{
		if (drive == null || drive.length() == 0)
			return false;
		return mapped.remove(Character.toUpperCase(drive.charAt(0)) + ":") != null;
	}

	/** The volume object of a server under an object, or null. */
	private static DirObject find(DirObject parent, String server, String volume)
	{
		List children = parent.getChildren();
		for (int i = 0; i < children.size(); i++)
		{
			DirObject child = (DirObject) children.get(i);
			if ("Volume".equalsIgnoreCase(child.getClassName()) && matches(child.getValues("Host Server"), server)
				&& matches(child.getValues("Host Resource Name"), volume))
				return child;
			DirObject found = find(child, server, volume);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Whether a value (of a dotted name, its first part) is the name given. */
	private static boolean matches(List hosts, String server)
	{
		for (int i = 0; i < hosts.size(); i++)
		{
			String host = (String) hosts.get(i);
			int dot = host.indexOf('.');
			if ((dot < 0 ? host : host.substring(0, dot)).equalsIgnoreCase(server))
				return true;
		}
		return false;
	}
}
