// Stand-in for the XML-RPC library's daldetec.xmlrpc.Base64 (not served by any registry):
// base64 over char arrays, backed by java.util.Base64. Line breaks and blanks in the input are skipped.
package daldetec.xmlrpc;

public final class Base64
{
    private Base64()
    {
    }

    public static char[] encode(byte[] data)
    {
        return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
    }

    public static byte[] decode(char[] data)
    {
        return java.util.Base64.getMimeDecoder().decode(new String(data));
    }
}
