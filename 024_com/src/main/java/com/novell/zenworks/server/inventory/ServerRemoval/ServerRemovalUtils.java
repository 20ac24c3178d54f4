/*
 * Static string helpers for dot-separated directory names, delete file names, and fixed-width hex
 * text. extractContainer is built from extractDN and extractOrg. No state is kept between calls,
 * so each result depends only on the argument.
 */
package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.StringTokenizer;

public class ServerRemovalUtils {
	/**
	 * Keeps the text after the last '=' in each dot-separated part, e.g. "CN=a.OU=b.O=c" gives
	 * "a.b.c". Parts without '=' stay whole, and input with no parts returns null.
	 */
	public static String ConvertType2TypeLessDN(String TypedDN) {
		StringTokenizer stTypedDN = new StringTokenizer(TypedDN, ".");
		String TypeLessDN = null;
		while (stTypedDN.hasMoreTokens()) {
			String typeDN = stTypedDN.nextToken();
			String typelessDN = typeDN
					.substring(typeDN.lastIndexOf("=") + 1, typeDN.length());

			if (TypeLessDN == null)
				TypeLessDN = typelessDN;
			else
				TypeLessDN = TypeLessDN + "." + typelessDN;
		}

		return TypeLessDN;
	}

	/**
	 * Replaces the last extension with "_001.STR", e.g. "scan.tmp" becomes "scan_001.STR". A name
	 * with no dot makes substring throw StringIndexOutOfBoundsException.
	 */
	public static String convertDelSTRFileName(String TempFileName) {
		String delStrFile = TempFileName.substring(0, TempFileName
				.lastIndexOf("."));
		delStrFile += "_001";

		return delStrFile + ".STR";
	}

	/**
	 * Drops the last part, then the first part, and prefixes each remaining middle part with OU=
	 * and the part before the last with O=. For example, "a.b.c.d.t" becomes "a.b.c.d", then
	 * "b.c", which yields "OU=b.OU=c.O=d".
	 */
	public static String extractContainer(String TypedDN) {
		TypedDN = ServerRemovalUtils.extractDN(TypedDN);
		String theContainer = TypedDN.substring(TypedDN.indexOf(".") + 1,
				TypedDN.length());

		theContainer = ServerRemovalUtils.extractDN(theContainer);
		String theOrg = ServerRemovalUtils.extractOrg(TypedDN);

		String theCon = null;
		StringTokenizer stContainer = new StringTokenizer(theContainer, ".");
		int count = 0;
		while (stContainer.hasMoreTokens()) {
			if (count == 0)
				theCon = "OU=" + stContainer.nextToken().toString();
			else
				theCon += ".OU=" + stContainer.nextToken().toString();
			count++;
		}

		theCon = theCon + ".O=" + theOrg;
		return theCon;
	}

	/**
	 * This will extract DN from the FQDN path. If proper DN is not present then
	 * the FQDN is returned.
	 */
	public static String extractDN(String dnFQDN) {
		if (dnFQDN.indexOf('.') == -1)
			return dnFQDN;
		return dnFQDN.substring(0, dnFQDN.lastIndexOf("."));
	}

	public static String extractOrg(String dnFQDN) {
		String org = dnFQDN.substring(dnFQDN.lastIndexOf(".") + 1, dnFQDN
				.length());
		return org;
	}

	public static String extractTree(String dnFQDN) {
		String tree = dnFQDN.substring(dnFQDN.lastIndexOf(".") + 1, dnFQDN
				.length());
		return tree;
	}

	/**
	 * Left-pads the lowercase hex form to eight characters, e.g. 1300 gives "00000514". A value
	 * needing more than eight hex digits, including any negative one, overruns the array and
	 * throws.
	 */
	public static String formatOffset(long offset) {
		String offsetStr = new String();
		String hexOffset = Long.toHexString(offset);

		int length = hexOffset.length();

		char finalOffset[] = "00000000".toCharArray();

		for (int i = 0; i < length; i++)
			finalOffset[8 - (length - i)] = hexOffset.charAt(i);

		return new String(finalOffset);
	}

	public static long getHashCode(String index) {
		index = index.toUpperCase();
		long hashCode = 0;
		int position = 0;

		int length = index.length();
		if (length < 16) {
			for (; length > 0; length--) {
				hashCode *= 37;
				hashCode += (long) (index.charAt(position));
				while (hashCode > 0xffffffffL)
					hashCode -= (1 + 0xffffffffL);
				position++;
			}

			return hashCode;
		} else {
			int skip = length / 8;
			int total = length;
			for (; total > 0; total -= skip) {
				hashCode *= 39;
				hashCode += (long) (index.charAt(position));
				while (hashCode > 0xffffffffL)
					hashCode -= (1 + 0xffffffffL);

				position += skip;
			}

			return hashCode;
		}
	}

}
