/*
 * Stand-in for the desktop tools' native library IPXUserAgentPing, behind
 * com.novell.zenworks.desktop.utils.IPXUserAgentPing: it pings the remote management agent of a
 * workstation over IPX, with the two-byte probe the IP side sends (IPUserAgentPing), to the
 * agent's service number 1761. The address is "network:node" in hex (8 and 12 digits, as the
 * directory's IPX addresses). It uses this machine's IPX sockets; where the system has no IPX
 * (most Linux kernels), initialize fails and no packet goes out.
 */
#include <jni.h>
#include <errno.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <arpa/inet.h>
#include <sys/socket.h>

#ifndef AF_IPX
#define AF_IPX 4
#endif
#define AGENT_SERVICE 1761
#define RECV_SUCCESSFUL 3

/* The system's IPX socket address (linux/ipx.h). */
struct sockaddr_ipx_ {
	sa_family_t sipx_family;
	unsigned short sipx_port;
	unsigned int sipx_network;
	unsigned char sipx_node[6];
	unsigned char sipx_type;
	unsigned char sipx_zero;
};

static int sock = -1;
static struct sockaddr_ipx_ target;
static unsigned char request[2];

/* Opens an IPX socket to the agent at machineName: 0, or -1 for a bad address or no IPX here. */
JNIEXPORT jint JNICALL Java_com_novell_zenworks_desktop_utils_IPXUserAgentPing_initialize(JNIEnv *env, jobject self,
	jstring machineName)
{
	const char *name;
	unsigned int node[6];
	unsigned long network;
	int ok;
	if (machineName == NULL)
		return -1;
	name = (*env)->GetStringUTFChars(env, machineName, NULL);
	ok = sscanf(name, "%8lx:%2x%2x%2x%2x%2x%2x", &network, &node[0], &node[1], &node[2], &node[3], &node[4], &node[5]) == 7;
	(*env)->ReleaseStringUTFChars(env, machineName, name);
	if (!ok)
		return -1;
	memset(&target, 0, sizeof target);
	target.sipx_family = AF_IPX;
	target.sipx_port = htons(AGENT_SERVICE);
	target.sipx_network = htonl((unsigned int) network);
	for (int i = 0; i < 6; i++)
		target.sipx_node[i] = (unsigned char) node[i];
	if (sock >= 0)
		close(sock);
	sock = socket(AF_IPX, SOCK_DGRAM, 0);
	return sock >= 0 ? 0 : -1;
}

JNIEXPORT void JNICALL Java_com_novell_zenworks_desktop_utils_IPXUserAgentPing_prepReqPacket(JNIEnv *env, jobject self)
{
	request[0] = 0;
	request[1] = 1;
}

/* 0 when the probe went out, else -1. */
JNIEXPORT jint JNICALL Java_com_novell_zenworks_desktop_utils_IPXUserAgentPing_sendPacket(JNIEnv *env, jobject self)
{
	if (sock < 0)
		return -1;
	return sendto(sock, request, sizeof request, 0, (struct sockaddr *) &target, sizeof target) == sizeof request ? 0 : -1;
}

/*
 * 3 when the agent answered within time milliseconds, else 0 after that time; without a socket
 * (no IPX here) no answer can come, so it waits the time as well.
 */
JNIEXPORT jint JNICALL Java_com_novell_zenworks_desktop_utils_IPXUserAgentPing_recvPacket(JNIEnv *env, jobject self,
	jint time)
{
	struct pollfd p;
	struct sockaddr_ipx_ from;
	socklen_t length = sizeof from;
	unsigned char reply[1024];
	if (sock < 0)
	{
		poll(NULL, 0, time);
		return 0;
	}
	p.fd = sock;
	p.events = POLLIN;
	if (poll(&p, 1, time) <= 0)
		return 0;
	if (recvfrom(sock, reply, sizeof reply, 0, (struct sockaddr *) &from, &length) < 0)
		return -1;
	return from.sipx_network == target.sipx_network && memcmp(from.sipx_node, target.sipx_node, 6) == 0 ? RECV_SUCCESSFUL : 0;
}

JNIEXPORT void JNICALL Java_com_novell_zenworks_desktop_utils_IPXUserAgentPing_closeResources(JNIEnv *env, jobject self)
{
	if (sock >= 0)
		close(sock);
	sock = -1;
}
