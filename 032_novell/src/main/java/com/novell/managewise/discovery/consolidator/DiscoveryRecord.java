/*
 * Reads one discovery record from a DiscoveryDatFile in three steps: the record header, then the
 * event header, then the raw payload. It then checks the event type against the Option.event
 * bitmask and sets process accordingly. record() appends the object to the Option.record file
 * through the nested Recorder. The first Recorder in a run truncates the file and writes a full
 * stream header. Later ones append through a stream that writes no header, so the file reads back
 * as a single object stream. Serialization stores only version, header and event.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;

import java.io.Externalizable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class DiscoveryRecord implements Externalizable {

	/**
	 * Filter bits, one per record kind, which Option.event combines.
	 */
	static final int RECORD_TYPE_IPXSERVER = 1;
	static final int RECORD_TYPE_IPXROUTER = 2;
	static final int RECORD_TYPE_IPXSTATION = 4;
	static final int RECORD_TYPE_IPROUTER = 8;
	static final int RECORD_TYPE_RMONSTATION = 1 << 4;
	static final int RECORD_TYPE_RMONSERVER = 1 << 5;
	static final int RECORD_TYPE_GENERIC = 1 << 6;
	static final int RECORD_TYPE_UNNUMBERED_LINK = 1 << 8;
	static final int RECORD_TYPE_DELETE_UNNUMBERED_LINK = 1 << 9;
	/**
	 * As an int this is -1, and the constructor skips filtering entirely when Option.event is -1,
	 * so ANY lets every record through.
	 */
	static final int RECORD_TYPE_ANY = 0xFFFFFFFF;
	DiscoveryRecHeader header;
	public DiscoveryEventHeader event;
	byte[] rawData;

	public boolean process;

	static class Recorder {

		private DiscoveryRecord rec = null;
		ObjectOutputStream stream;
		FileOutputStream out;

		/* appending stream that writes no second stream header */
		static class Stream extends ObjectOutputStream {

			private Recorder recorder;

			Stream(Recorder recorder, OutputStream out) throws IOException {

				super(out);

				this.recorder = recorder;
			}

			/**
			 * ObjectOutputStream normally writes its magic and version header on construction.
			 * Writing it again in the middle of an appended file would break a reader of the file,
			 * so this override writes nothing.
			 */
			protected void writeStreamHeader() throws IOException {
			}
		}

		Recorder(DiscoveryRecord rec, File recordFile) throws IOException {
			this.rec = rec;

			String filename = recordFile.getAbsolutePath();

			// mark is static, so only the first Recorder created after the class loads truncates
			// the file. Every later one appends.
			if (mark) {
				out = new FileOutputStream(filename);
				stream = new ObjectOutputStream(out);
				mark = false;
			} else {
				out = new FileOutputStream(filename, true);
				stream = new Stream(this, out);
			}
		}

		void record(Object o) throws IOException {
			stream.writeObject(o);
			// reset makes the stream forget objects already written, so each later write
			// serializes full objects rather than back-references.
			stream.reset();
		}

		void close() throws IOException {
			// Flushes the object stream's buffered bytes before closing the file directly; without
			// the flush the tail of the record could be lost.
			stream.flush();
			out.close();
		}
	}

	static boolean mark = true;
	byte[] version;

	public DiscoveryRecord(DiscoveryDatFile in) throws IOException {

		this();

		/* read the record and event headers */
		header = new DiscoveryRecHeader(in);
		event = new DiscoveryEventHeader(in);

		/* calculate the record size */
		int dataSize = (header.infoSize - DiscoveryEventHeader.rawRecordSize);

		// A negative size means infoSize was below 25. Sizes above Option.rsize are also rejected
		// before any allocation.
		if (dataSize < 0 || dataSize > Option.rsize) {
			throw new RuntimeException("Data file is corrupted");
		}

		rawData = new byte[dataSize];
		in.read(rawData, rawData.length);

		/* if event filter is specified */
		process = true;
		if (Option.event != -1) {
			// Event types not listed here fall through the switch and stay processed.
			switch (event.eventType) {
				case DiscoveryEventHeader.IPXSERVER_EVENT :
					if ((Option.event & RECORD_TYPE_IPXSERVER) == 0) {
						process = false;
						return;
					}
					break;
				case DiscoveryEventHeader.IPXROUTER_EVENT :
					if ((Option.event & RECORD_TYPE_IPXROUTER) == 0) {
						process = false;
						return;
					}
					break;
				case DiscoveryEventHeader.IPXWORKSTATION_EVENT :
					if ((Option.event & RECORD_TYPE_IPXSTATION) == 0) {
						process = false;
						return;
					}
					break;
				// Both IP router event kinds are governed by the same filter bit.
				case DiscoveryEventHeader.IPROUTER_EVENT :
				case DiscoveryEventHeader.IPROUTER_INTERFACE_EVENT :
					if ((Option.event & RECORD_TYPE_IPROUTER) == 0) {
						process = false;
						return;
					}
					break;
				case DiscoveryEventHeader.RMON_ETHERNET_STATION_EVENT :
				case DiscoveryEventHeader.RMON_TOKENRING_STATION_EVENT :
					if ((Option.event & RECORD_TYPE_RMONSTATION) == 0) {
						process = false;
						return;
					}
					break;
				case DiscoveryEventHeader.RMON_SERVER_EVENT :
					if ((Option.event & RECORD_TYPE_RMONSERVER) == 0) {
						process = false;
						return;
					}
					break;
				case DiscoveryEventHeader.UNNUMBERED_LINK_RECORD :
					if ((Option.event & RECORD_TYPE_UNNUMBERED_LINK) == 0) {
						process = false;
						return;
					}
					break;
				case DiscoveryEventHeader.DELETE_UNNUMBERED_LINK :
					if ((Option.event & RECORD_TYPE_DELETE_UNNUMBERED_LINK) == 0) {
						process = false;
						return;
					}
					break;
				case DiscoveryEventHeader.GENERIC_PACKET_EVENT :
					if ((Option.event & RECORD_TYPE_GENERIC) == 0) {
						process = false;
						return;
					}
					break;
			}
		}
	}

	public String toString() {

		StringBuffer sb = new StringBuffer();

		if (header != null) {
			sb = sb.append(Misc.NEWLINE).append(header.toString());
		}

		if (event != null) {
			sb = sb.append(Misc.NEWLINE).append(event.toString());
		}
		
		return sb.toString();
	}

	ComputerSystem update(DatabaseOp op) {
		return null;
	}

	/**
	 * Does nothing unless a record file is configured. Any failure, including one while closing,
	 * is logged and not passed to the caller.
	 */
	void record() {
		if (Option.record != null) {
			try {
				Recorder recorder = new Recorder(this, Option.record);
				try {
					recorder.record(this);
				} finally {
					recorder.close();
				}
			} catch (Throwable e) {
				Misc.log(e);
			}
		}
	}

	/**
	 * Needs a source whose version, header, event and rawData are all set. A record restored by
	 * readExternal has no rawData, so copying it fails with NullPointerException, rethrown
	 * unchanged.
	 */
	DiscoveryRecord(DiscoveryRecord rec) {
		try {
			version = rec.version.clone();
			header = (DiscoveryRecHeader) rec.header.clone();
			event = (DiscoveryEventHeader) rec.event.clone();
			rawData = rec.rawData.clone();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public DiscoveryRecord() {
		version = new byte[2];
		version[0] = 1;
		version[1] = 0;
	}

	/**
	 * Only the three written objects come back: rawData stays null and process stays false.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		version = (byte[]) in.readObject();
		header = (DiscoveryRecHeader) in.readObject();
		event = (DiscoveryEventHeader) in.readObject();
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(version);
		out.writeObject(header);
		out.writeObject(event);
	}

	/* rethrows any throwable unchanged, without declaring it */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so checked exceptions pass without
		// being declared. The RuntimeException return type lets callers write "throw
		// sneakyThrow(e)".
		throw (T) thrown;
	}
}
