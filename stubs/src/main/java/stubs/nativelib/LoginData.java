/*
 * Stand-in for the login method data the directory's login service keeps on an entry (its login
 * configuration and login secrets, by login method and tag), for the native library NMASWrap
 * (stubs/src/main/native/NMASWrap.c calls these methods). The data is kept on the entry of the
 * directory stand-in, one value a method and tag: "SAS:Login Configuration" and "SAS:Login Secret"
 * hold "<method id in hex>:<tag>=<data in hex>" (the method id's ints, 8 hex digits each). Secrets can be stored and deleted, not read.
 * Return codes are those of com.novell.security.japi.nmas.NMASWrap.
 */
package stubs.nativelib;

import java.util.ArrayList;
import java.util.List;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class LoginData
{
	public static final String CONFIG = "SAS:Login Configuration";
	public static final String SECRET = "SAS:Login Secret";

	static final int NMAS_E_BUFFER_OVERFLOW = -1633;
	static final int NMAS_E_NOT_FOUND = -1638;
	static final int NMAS_E_INVALID_PARAMETER = -1643;
	static final int NMAS_E_NO_RESOLVE_DN = -1649;

	/** Stores data under a method and tag of an entry (secret: a login secret, else login configuration). */
	public static int put(boolean secret, String tree, String dn, int idLength, int[] methodId, String tag, int length, byte[] data)
	{
		DirObject entry = Directory.getDirectory().getObject(dn);
		if (entry == null)
			return NMAS_E_NO_RESOLVE_DN;
		if (tag == null || data == null || length < 0 || length > data.length)
			return NMAS_E_INVALID_PARAMETER;
		String attribute = secret ? SECRET : CONFIG;
		String prefix = prefix(idLength, methodId, tag);
		List values = remove(entry.getValues(attribute), prefix);
		StringBuffer hex = new StringBuffer(prefix);
		for (int i = 0; i < length; i++)
			hex.append(Character.forDigit((data[i] >> 4) & 15, 16)).append(Character.forDigit(data[i] & 15, 16));
		values.add(hex.toString());
		entry.setValues(attribute, values);
		return 0;
	}

	/** Reads the login configuration under a method and tag into data; its length goes to outLength[0]. */
	public static int get(String tree, String dn, int idLength, int[] methodId, String tag, int maxLength, int[] outLength, byte[] data)
	{
		DirObject entry = Directory.getDirectory().getObject(dn);
		if (entry == null)
			return NMAS_E_NO_RESOLVE_DN;
		String prefix = prefix(idLength, methodId, tag);
		List values = entry.getValues(CONFIG);
		for (int i = 0; i < values.size(); i++)
		{
			String value = (String) values.get(i);
			if (!value.startsWith(prefix))
				continue;
			String hex = value.substring(prefix.length());
			int length = hex.length() / 2;
			if (outLength != null && outLength.length > 0)
				outLength[0] = length;
			if (data == null || length > maxLength || length > data.length)
				return NMAS_E_BUFFER_OVERFLOW;
			for (int j = 0; j < length; j++)
				data[j] = (byte) Integer.parseInt(hex.substring(2 * j, 2 * j + 2), 16);
			return 0;
		}
		return NMAS_E_NOT_FOUND;
	}

	/** Deletes the data under a method and tag of an entry. */
	public static int delete(boolean secret, String tree, String dn, int idLength, int[] methodId, String tag)
	{
		DirObject entry = Directory.getDirectory().getObject(dn);
		if (entry == null)
			return NMAS_E_NO_RESOLVE_DN;
		String attribute = secret ? SECRET : CONFIG;
		List values = entry.getValues(attribute);
		List kept = remove(values, prefix(idLength, methodId, tag));
		if (kept.size() == values.size())
			return NMAS_E_NOT_FOUND;
		entry.setValues(attribute, kept);
		return 0;
	}

	/** "<method id in hex>:<tag>=": the method id is its first idLength bytes, 4 an int of methodId. */
	private static String prefix(int idLength, int[] methodId, String tag)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; methodId != null && i < (idLength + 3) / 4 && i < methodId.length; i++)
		{
			String hex = Integer.toHexString(methodId[i]);
			sb.append("00000000".substring(hex.length())).append(hex);
		}
		return sb.append(':').append(tag).append('=').toString();
	}

	private static List remove(List values, String prefix)
	{
		List kept = new ArrayList();
		for (int i = 0; i < values.size(); i++)
			if (!((String) values.get(i)).startsWith(prefix))
				kept.add(values.get(i));
		return kept;
	}
}
