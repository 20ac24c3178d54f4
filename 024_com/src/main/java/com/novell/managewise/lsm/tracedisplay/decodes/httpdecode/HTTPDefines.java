package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * The request methods and header names the HTTP decode recognises (HTTP/1.1).
 */
public interface HTTPDefines {
	String[] httpMethods = {
		"OPTIONS", "GET", "HEAD", "POST", "PUT", "DELETE", "TRACE", "CONNECT"
	};

	String[] httpHeaders = {
		"Cache-Control", "Connection", "Date", "Pragma", "Trailer", "Transfer-Encoding",
		"Upgrade", "Via", "Warning",
		"Accept", "Accept-Charset", "Accept-Encoding", "Accept-Language", "Authorization",
		"Expect", "From", "Host", "If-Match", "If-Modified-Since", "If-None-Match",
		"If-Range", "If-Unmodified-Since", "Max-Forwards", "Proxy-Authorization", "Range",
		"Referer", "TE", "User-Agent",
		"Accept-Ranges", "Age", "ETag", "Location", "Proxy-Authenticate", "Retry-After",
		"Server", "Vary", "WWW-Authenticate",
		"Allow", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
		"Content-MD5", "Content-Range", "Content-Type", "Expires", "Last-Modified"
	};
}
