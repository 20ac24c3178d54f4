/*
 * Stand-in for the login method data the directory's login service keeps on an entry (its login
 * configuration and login secrets, by login method and tag), for the native library NMASWrap
 * (stubs/src/main/native/NMASWrap.c calls these methods). The data is kept on the entry of the
 * directory stand-in, one octet string value a method and tag in "SAS:Login Configuration" and
 * "SAS:Login Secret", little endian as the dial access system's pages read the login configuration:
 * the length of the value's head (int), the method id's length (int), the method id, the tag in
 * 16-bit characters; the data follows the head. A tag ends at its first NUL, as the library's C
 * string does. Secrets can be stored and deleted, not read.
 * Return codes are those of com.novell.security.japi.nmas.NMASWrap.
 */
package stubs.nativelib;

import java.util.ArrayList;
import java.util.List;

import com.novell.admin.ns.NSUtil;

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
		byte[] head = head(idLength, methodId, tag);
		List values = remove(entry.getValues(attribute), head);
		byte[] value = new byte[head.length + length];
		System.arraycopy(head, 0, value, 0, head.length);
		System.arraycopy(data, 0, value, head.length, length);
		values.add(NSUtil.toHexString(value));
		entry.setValues(attribute, values);
		return 0;
	}

	/** Reads the login configuration under a method and tag into data; its length goes to outLength[0]. */
	public static int get(String tree, String dn, int idLength, int[] methodId, String tag, int maxLength, int[] outLength, byte[] data)
	{
		DirObject entry = Directory.getDirectory().getObject(dn);
		if (entry == null)
			return NMAS_E_NO_RESOLVE_DN;
		byte[] head = head(idLength, methodId, tag);
		List values = entry.getValues(CONFIG);
		for (int i = 0; i < values.size(); i++)
		{
			byte[] value = NSUtil.fromHexString((String) values.get(i));
			if (!startsWith(value, head))
				continue;
			int length = value.length - head.length;
			if (outLength != null && outLength.length > 0)
				outLength[0] = length;
			if (data == null || length > maxLength || length > data.length)
				return NMAS_E_BUFFER_OVERFLOW;
			System.arraycopy(value, head.length, data, 0, length);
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
		List kept = remove(values, head(idLength, methodId, tag));
		if (kept.size() == values.size())
			return NMAS_E_NOT_FOUND;
		entry.setValues(attribute, kept);
		return 0;
	}

	/** The value's head: its length, the method id's length, the method id (idLength bytes of methodId's ints), the tag. */
	private static byte[] head(int idLength, int[] methodId, String tag)
	{
		int end = tag == null ? -1 : tag.indexOf('\0');
		tag = tag == null ? "" : end >= 0 ? tag.substring(0, end) : tag;
		int length = 8 + idLength + 2 * tag.length();
		byte[] head = new byte[length];
		putInt(head, 0, length);
		putInt(head, 4, idLength);
		for (int i = 0; i < idLength; i++)
			if (methodId != null && i / 4 < methodId.length)
				head[8 + i] = (byte) (methodId[i / 4] >> (8 * (i % 4)));
		for (int i = 0; i < tag.length(); i++)
		{
			head[8 + idLength + 2 * i] = (byte) tag.charAt(i);
			head[9 + idLength + 2 * i] = (byte) (tag.charAt(i) >> 8);
		}
		return head;
	}

	private static void putInt(byte[] bytes, int at, int value)
	{
		for (int i = 0; i < 4; i++)
			bytes[at + i] = (byte) (value >> (8 * i));
	}

	private static boolean startsWith(byte[] value, byte[] head)
	{
		if (value.length < head.length)
			return false;
		for (int i = 0; i < head.length; i++)
			if (value[i] != head[i])
				return false;
		return true;
	}

	private static List remove(List values, byte[] head)
	{
		List kept = new ArrayList();
		for (int i = 0; i < values.size(); i++)
			if (!startsWith(NSUtil.fromHexString((String) values.get(i)), head))
				kept.add(values.get(i));
		return kept;
	}
}
