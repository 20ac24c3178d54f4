// Stand-in for the mail system admin engine's constants (com.novell.gw.directory.FDocConst), not in
// the project. The callers use only the characters a DNS name may hold.
package com.novell.gw.directory;

public interface FDocConst
{
   char[] validDNSChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-.".toCharArray();
}
