package com.novell.utility.trace;

import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * Reads properties from a character stream, so no byte decoding happens here. Keys take no
 * escapes.
 */
class InterNationalizedProperties extends Properties {

  /**
	 * Reads a property list (key and element pairs) from the reader.
	 * @param in the reader to read from.
	 * @exception IOException if an error occurred when reading from the
	 *                         reader.
	 */
	public synchronized void load(Reader in) throws IOException {
		char[] buf = new char[80];
		int limit = 0;
		// c always holds the next character not yet handled. Each case reads ahead before it
		// breaks.
		int c = in.read();

		while (true) {
			switch (c) {
				case -1:
					return;
				case '#':
				case '!':
					// Comment line. Skip everything until the end of line.
					do {
						c = in.read();
					} while (c >= 0 && c != '\n' && c != '\r');
					break;
				case ' ':
				case '\t':
				case '\r':
				case '\n':
					// Ignore any white space.
					c = in.read();
					break;
				default:
					// Parse keys
					int keyLen = 0;

					// A key ends at '=', ':', a space, a tab or a line end, and it cannot contain
					// an escaped separator.
					while (c >= 0 && c != '=' && c != ':' && c != ' ' &&
						c != '\t' && c != '\n' && c != '\r') {
						// Only allocate a new buffer if we really need it
						if (keyLen >= buf.length) {
							// The buffer doubles on demand: 80, then 160, then 320 characters.
							int size = buf.length * 2;
							char[] tmp = new char[size];

							System.arraycopy(buf, 0, tmp, 0, buf.length);
							buf = tmp;
						}
						buf[keyLen++] = (char) c;
						c = in.read();
					}

					// Skip whitespace to the value.
					while (c == ' ' || c == '\t') {
						c = in.read();
					}
					// Skip the '=' or ':' separator.
					if (c == '=' || c == ':') {
						c = in.read();
					}
					// Skip to the beginning of the value.
					while (c == ' ' || c == '\t') {
						c = in.read();
					}

					// The key string must be built before the value parse reuses buf from index 0.
					String key = new String(buf, 0, keyLen);

					// Parse values
					limit = 0;
					while (c >= 0 && c != '\n' && c != '\r') {
						boolean doContinue = false;
						// tmpc holds the character read ahead, because c is replaced by the
						// decoded character before it is stored.
						int tmpc = 0;

						if (c == '\\') {
							c = in.read();
							switch (c) {
								case '\n':
									doContinue = true;
									break;
								case '\r':
									// A lone escaped return is dropped and the next char is parsed as usual.
									if ((c = in.read()) != '\n' && c != ' ' && c != '\t') {
										continue;
									}
									doContinue = true;
									break;
								case 'n':
									c = '\n';
									tmpc = in.read();
									break;
								case 'r':
									c = '\r';
									tmpc = in.read();
									break;
								case 't':
									c = '\t';
									tmpc = in.read();
									break;
								case 'u':
									int val = 0;

									while ((c = in.read()) == 'u') {
									}
									hexDigits:
									for (int i = 0; i < 4; i++) {
										tmpc = in.read();
										switch (c) {
											case '0':
											case '1':
											case '2':
											case '3':
											case '4':
											case '5':
											case '6':
											case '7':
											case '8':
											case '9':
												val = (val << 4) + c - '0';
												break;
											case 'a':
											case 'b':
											case 'c':
											case 'd':
											case 'e':
											case 'f':
												val = (val << 4) + 10 + c - 'a';
												break;
											case 'A':
											case 'B':
											case 'C':
											case 'D':
											case 'E':
											case 'F':
												val = (val << 4) + 10 + c - 'A';
												break;
											default:
												// Stop at the first character that is not a hex digit.
												break hexDigits;
										}
										c = tmpc;
									}
									// The digits read before any stop form the value.
									c = val;
									break;
								default:
									// Any other escaped character stands for itself.
									tmpc = in.read();
									break;
							}
							if (doContinue) {
								// The value goes on in the next line; skip its leading white space.
								while ((c = in.read()) == ' ' || c == '\t') {
								}
								continue;
							}
						} else {
							tmpc = in.read();
						}

						// Only allocate a new buffer if we really need it
						if (limit >= buf.length) {
							int size = buf.length * 2;
							char[] tmp = new char[size];

							System.arraycopy(buf, 0, tmp, 0, buf.length);
							buf = tmp;
						}
						buf[limit++] = (char) c;
						c = tmpc;
					}
					put(key, new String(buf, 0, limit));
					break;
				}
		}
	}
}
