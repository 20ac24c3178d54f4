/*
 * Stand-in for the desktop communication library ipxcomm, behind
 * com.novell.zenworks.desktop.communication.IpxAddress and IpxDatagramSocket: datagrams over this
 * machine's IPX sockets, as the IPXUserAgentPing stand-in sends its probe. An address is the
 * 4-byte network and 6-byte node of IpxAddress.address; the socket's descriptor is kept in its
 * field socket, a receive waits the field timeoutValue milliseconds (0: no limit). Where the
 * system has no IPX (most Linux kernels), create throws SocketException and nothing goes out.
 */
#include <jni.h>
#include <errno.h>
#include <poll.h>
#include <string.h>
#include <unistd.h>
#include <arpa/inet.h>
#include <sys/socket.h>

#ifndef AF_IPX
#define AF_IPX 4
#endif
#define ADDRESS_LENGTH 10

/* The system's IPX socket address (linux/ipx.h). */
struct sockaddr_ipx_ {
	sa_family_t sipx_family;
	unsigned short sipx_port;
	unsigned int sipx_network;
	unsigned char sipx_node[6];
	unsigned char sipx_type;
	unsigned char sipx_zero;
};

#define SOCKET(f) Java_com_novell_zenworks_desktop_communication_IpxDatagramSocket_##f
#define ADDRESS(f) Java_com_novell_zenworks_desktop_communication_IpxAddress_##f
#define ADDRESS_CLASS "com/novell/zenworks/desktop/communication/IpxAddress"

static void fail(JNIEnv *env, const char *exception, const char *message)
{
	jclass cls = (*env)->FindClass(env, exception);
	if (cls != NULL)
		(*env)->ThrowNew(env, cls, message);
}

static jfieldID field(JNIEnv *env, jobject obj, const char *name, const char *signature)
{
	return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, signature);
}

static int descriptor(JNIEnv *env, jobject self)
{
	return (*env)->GetShortField(env, self, field(env, self, "socket", "S"));
}

/* The address bytes of an IpxAddress into a socket address with the port. */
static void to_socket_address(JNIEnv *env, jobject address, int port, struct sockaddr_ipx_ *sa)
{
	jbyte bytes[ADDRESS_LENGTH];
	jbyteArray array = (jbyteArray) (*env)->GetObjectField(env, address, field(env, address, "address", "[B"));
	unsigned int network;
	memset(sa, 0, sizeof *sa);
	sa->sipx_family = AF_IPX;
	sa->sipx_port = htons((unsigned short) port);
	(*env)->GetByteArrayRegion(env, array, 0, ADDRESS_LENGTH, bytes);
	memcpy(&network, bytes, 4);
	sa->sipx_network = network;
	memcpy(sa->sipx_node, bytes + 4, 6);
}

/* A socket address's network and node into the address bytes of an IpxAddress. */
static void to_address(JNIEnv *env, const struct sockaddr_ipx_ *sa, jobject address)
{
	jbyte bytes[ADDRESS_LENGTH];
	jbyteArray array = (jbyteArray) (*env)->GetObjectField(env, address, field(env, address, "address", "[B"));
	memcpy(bytes, &sa->sipx_network, 4);
	memcpy(bytes + 4, sa->sipx_node, 6);
	(*env)->SetByteArrayRegion(env, array, 0, ADDRESS_LENGTH, bytes);
}

JNIEXPORT jint JNICALL ADDRESS(getIpxFamily)(JNIEnv *env, jclass cls)
{
	return AF_IPX;
}

JNIEXPORT jstring JNICALL ADDRESS(getLocalHostName)(JNIEnv *env, jclass cls)
{
	char name[256];
	if (gethostname(name, sizeof name) != 0) {
		fail(env, "java/net/UnknownHostException", strerror(errno));
		return NULL;
	}
	name[sizeof name - 1] = '\0';
	return (*env)->NewStringUTF(env, name);
}

/* Opens an IPX datagram socket bound to the port (0: any) and keeps the local address. */
JNIEXPORT void JNICALL SOCKET(create)(JNIEnv *env, jobject self, jint port, jobject localAddress)
{
	struct sockaddr_ipx_ sa;
	int fd = socket(AF_IPX, SOCK_DGRAM, 0);
	if (fd < 0) {
		fail(env, "java/net/SocketException", strerror(errno));
		return;
	}
	to_socket_address(env, localAddress, port, &sa);
	if (bind(fd, (struct sockaddr *) &sa, sizeof sa) != 0) {
		fail(env, "java/net/SocketException", strerror(errno));
		close(fd);
		return;
	}
	(*env)->SetShortField(env, self, field(env, self, "socket", "S"), (jshort) fd);
	(*env)->SetObjectField(env, self, field(env, self, "address", "L" ADDRESS_CLASS ";"), localAddress);
}

JNIEXPORT void JNICALL SOCKET(close)(JNIEnv *env, jobject self)
{
	int fd = descriptor(env, self);
	if (fd > 0)
		close(fd);
	(*env)->SetShortField(env, self, field(env, self, "socket", "S"), (jshort) -1);
}

JNIEXPORT void JNICALL SOCKET(getLocalAddress)(JNIEnv *env, jobject self, jobject in)
{
	struct sockaddr_ipx_ sa;
	socklen_t length = sizeof sa;
	if (getsockname(descriptor(env, self), (struct sockaddr *) &sa, &length) == 0)
		to_address(env, &sa, in);
}

JNIEXPORT jint JNICALL SOCKET(getLocalPort)(JNIEnv *env, jobject self)
{
	struct sockaddr_ipx_ sa;
	socklen_t length = sizeof sa;
	if (getsockname(descriptor(env, self), (struct sockaddr *) &sa, &length) != 0)
		return -1;
	return ntohs(sa.sipx_port);
}

/* Sends the packet's first length bytes to its address and port. */
JNIEXPORT void JNICALL SOCKET(send)(JNIEnv *env, jobject self, jobject packet)
{
	struct sockaddr_ipx_ sa;
	jbyteArray buf = (jbyteArray) (*env)->GetObjectField(env, packet, field(env, packet, "buf", "[B"));
	jint length = (*env)->GetIntField(env, packet, field(env, packet, "length", "I"));
	jobject address = (*env)->GetObjectField(env, packet, field(env, packet, "address", "L" ADDRESS_CLASS ";"));
	jint port = (*env)->GetIntField(env, packet, field(env, packet, "port", "I"));
	jbyte *data;
	ssize_t sent;
	if (address == NULL) {
		fail(env, "java/io/IOException", "no destination address");
		return;
	}
	to_socket_address(env, address, port, &sa);
	data = (*env)->GetByteArrayElements(env, buf, NULL);
	sent = sendto(descriptor(env, self), data, length, 0, (struct sockaddr *) &sa, sizeof sa);
	(*env)->ReleaseByteArrayElements(env, buf, data, JNI_ABORT);
	if (sent != length)
		fail(env, "java/io/IOException", sent < 0 ? strerror(errno) : "short send");
}

/*
 * Waits for a datagram up to the socket's time-out (InterruptedIOException when none comes) and
 * puts its data, length, sender address and port into the packet.
 */
JNIEXPORT void JNICALL SOCKET(receive)(JNIEnv *env, jobject self, jobject packet)
{
	struct sockaddr_ipx_ sa;
	socklen_t salength = sizeof sa;
	struct pollfd p;
	jbyteArray buf = (jbyteArray) (*env)->GetObjectField(env, packet, field(env, packet, "buf", "[B"));
	jint timeout = (*env)->GetIntField(env, self, field(env, self, "timeoutValue", "I"));
	jclass addressClass;
	jobject address;
	jbyte *data;
	ssize_t received;
	p.fd = descriptor(env, self);
	p.events = POLLIN;
	if (poll(&p, 1, timeout > 0 ? timeout : -1) == 0) {
		fail(env, "java/io/InterruptedIOException", "Receive timed out");
		return;
	}
	data = (*env)->GetByteArrayElements(env, buf, NULL);
	received = recvfrom(p.fd, data, (*env)->GetArrayLength(env, buf), 0, (struct sockaddr *) &sa, &salength);
	(*env)->ReleaseByteArrayElements(env, buf, data, received < 0 ? JNI_ABORT : 0);
	if (received < 0) {
		fail(env, "java/io/IOException", strerror(errno));
		return;
	}
	addressClass = (*env)->FindClass(env, ADDRESS_CLASS);
	address = (*env)->NewObject(env, addressClass, (*env)->GetMethodID(env, addressClass, "<init>", "()V"));
	to_address(env, &sa, address);
	(*env)->SetIntField(env, packet, field(env, packet, "length", "I"), (jint) received);
	(*env)->SetIntField(env, packet, field(env, packet, "port", "I"), ntohs(sa.sipx_port));
	(*env)->SetObjectField(env, packet, field(env, packet, "address", "L" ADDRESS_CLASS ";"), address);
}
