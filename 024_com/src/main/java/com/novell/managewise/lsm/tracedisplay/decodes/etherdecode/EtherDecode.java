package com.novell.managewise.lsm.tracedisplay.decodes.etherdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class represents Ethernet decode which is used to decode Ethernet packets.
 *
 */
public class EtherDecode extends Decode
{
	public EtherDecode()
	{
		etherKeys__ = new EtherKeyInfo();
	}

	/**
	 * The method decodePacket decodes the packet.
	 */
	@Override
	public int decodePacket(int packetIndex, ByteArrayInputStream decode_buffer_, Assembler assembler,
		int decodemode_, Vector decocdefields_, Vector valueinfo_, StringBuffer summbuf_)
		throws Exception
	{
		// Mode 4 builds the summary text and mode 3 builds the detail lines with their hex-dump
		// map. Any other mode produces only the protocol line. The result is 1 only when mode 3 or
		// 4 finds the full 14-byte header.
		this.decodemode_ = decodemode_;
		OutputBuffer op_buf_ = new OutputBuffer();

		op_buf_.decoded_length = 0;
		int packprocessed_ = 0;
		// length_ is taken before any read, so it counts the whole remaining frame. Every branch
		// below tests it, not the stream position.
		int length_ = decode_buffer_.available();
		StringBuffer buff_line_ = new StringBuffer();

		// etherResource__ is assigned only in setLocale, so setLocale must run before the first
		// decode.
		prot_summary_ = etherResource__.getString("ETHER_SUMMARY");
		prot_acronym_ = etherResource__.getString("ETHER");
		prot_desc_ = etherResource__.getString("ETHER_DESCRIPTION");

		// Set up a new line for this protocol.
		setNewProtocolLine(buff_line_);
		op_buf_.decoded_buffer.addElement(buff_line_);
		if (this.decodemode_ == 3)
		{
			// Each setMap pairs an inclusive packet byte range with an inclusive character range
			// of the output text. The byte end of -1 links the protocol line to no header byte.
			op_buf_.setMap(0, -1, 0, buff_line_.length() - 1);
		}
		// Character offsets keep running across lines, so each new range starts where the previous
		// one ended.
		int lineStart_ = buff_line_.length(); // Start of the next line in the map.
		EthernetFrameStructure etherFS_ = new EthernetFrameStructure();

		// Fields are read only as far as length_ allows. Under 12 bytes the source stays null, and
		// under 14 the type stays null; the branches below rely on these nulls.
		if (length_ >= EtherDefine.ETHER_MAC_ADDRESS_SIZE)
		{
			etherFS_.destination_address = new byte[EtherDefine.ETHER_MAC_ADDRESS_SIZE];
			decode_buffer_.read(etherFS_.destination_address, 0,
								EtherDefine.ETHER_MAC_ADDRESS_SIZE);
			if (length_ >= (2 * EtherDefine.ETHER_MAC_ADDRESS_SIZE))
			{
				etherFS_.source_address = new byte[EtherDefine.ETHER_MAC_ADDRESS_SIZE];
				decode_buffer_.read(etherFS_.source_address, 0,
									EtherDefine.ETHER_MAC_ADDRESS_SIZE);
				if (length_ >= ((2 * EtherDefine.ETHER_MAC_ADDRESS_SIZE) + EtherDefine.ETHER_TYPE_FIELD_SIZE))
				{
					etherFS_.type = new byte[EtherDefine.ETHER_TYPE_FIELD_SIZE];
					decode_buffer_.read(etherFS_.type, 0, EtherDefine.ETHER_TYPE_FIELD_SIZE);
				}
			}
			// Mark the position after the header; the stream is reset to it below.
			decode_buffer_.mark(0);
		}

		// Output the information needed by the summary view.
		if (decodemode_ == 4)
		{
			// length_ means real packet length available in the trace file.
			if (length_ < EtherDefine.ETHER_HEADER_SIZE)
			{
				buff_line_.append(commonResource__.getString("LINK_SHORT_SUMM"));
			}
			else
			{
				// type cannot be null here, because 14 bytes cover both addresses and the type
				// field.
				int etype_num_ = Utility.getInteger(etherFS_.type[0], etherFS_.type[1]);
				String etype_str_ = Utility.getKeyString(
					etherKeys__.value__, etherKeys__.key_string__, etype_num_);

				// A type missing from EtherKeyInfo.value__ is shown in hex.
				if (etype_str_ != null)
				{
					buff_line_.append(etherResource__.getString("LINK_ETYPE_SUMM"));
					buff_line_.append(etherResource__.getString(etype_str_));
				}
				else
				{
					buff_line_.append(etherResource__.getString("LINK_TYPE_SUMM"));
					buff_line_.append(Utility.getHexInteger(etype_num_));
				}
				// The header length is reported as decoded, so that the assembler
				// continues with the higher level protocol after it.
				op_buf_.decoded_length = EtherDefine.ETHER_HEADER_SIZE;
				packprocessed_ = 1;
			}
		}
		else if (decodemode_ == 3) // For Map View
		{
			// With fewer than 6 bytes not even the destination is present, so decoded_length stays
			// 0.
			if (length_ < EtherDefine.ETHER_MAC_ADDRESS_SIZE)
			{
				op_buf_.updatePrevious(length_ - 1);
				buff_line_ = new StringBuffer();
				Utility.appendTab(buff_line_, 8);
				buff_line_.append(commonResource__.getString("LINK_PSLICED"));
				op_buf_.decoded_buffer.addElement(buff_line_); // Add the line in the decoded buffer
				op_buf_.setMap(0, length_ - 1, lineStart_,
							   lineStart_ + buff_line_.length() - 1);
			}
			else
			{
				int sourceAddrOffset = 0;

				buff_line_ = new StringBuffer();
				Utility.appendTab(buff_line_, 8);
				if (etherFS_.source_address != null)
				{
					buff_line_.append(etherResource__.getString("LINK_STATION"));
					buff_line_.append(Utility.getMacAddress(etherFS_.source_address));
					sourceAddrOffset += buff_line_.length();
					// For example, with lineStart_ at 20 and a 45-character station line, bytes
					// 6-11 map to characters 20-64, leading tabs included, and the next range
					// starts at 65.
					op_buf_.setMap(6, 11, lineStart_, lineStart_ + sourceAddrOffset - 1);
					lineStart_ = lineStart_ + sourceAddrOffset;
					String arrow_ = commonResource__.getString("LINK_ARROW");
					buff_line_.append(arrow_);
					sourceAddrOffset = arrow_.length();
					String destMac_ = Utility.getMacAddress(etherFS_.destination_address);
					buff_line_.append(destMac_);
					sourceAddrOffset += destMac_.length();
					op_buf_.setMap(0, 5, lineStart_, lineStart_ + sourceAddrOffset - 1);
					lineStart_ = lineStart_ + sourceAddrOffset;
					op_buf_.decoded_buffer.addElement(buff_line_);
					if (etherFS_.type != null)
					{
						op_buf_.updatePrevious(EtherDefine.ETHER_HEADER_SIZE - 1);
						buff_line_ = new StringBuffer();
						Utility.appendTab(buff_line_, 8);
						buff_line_.append(etherResource__.getString("LINK_TYPE"));
						int typeval_ = Utility.getInteger(etherFS_.type[0], etherFS_.type[1]);
						buff_line_.append(Utility.getHexInteger(typeval_));
						String number_str_ = Utility.getKeyString(
							etherKeys__.value__, etherKeys__.key_string__, typeval_);
						if (number_str_ != null)
						{
							buff_line_.append(commonResource__.getString("LINK_LPARENT"));
							buff_line_.append(etherResource__.getString(
								number_str_));
							buff_line_.append(commonResource__.getString("LINK_RPARENT"));
						}
						op_buf_.decoded_buffer.addElement(buff_line_);
						// Highlight the type in Hex dump.
						op_buf_.setMap(12, 13, lineStart_, lineStart_ + buff_line_.length() - 1);
						packprocessed_ = 1;
						// The header length is reported as decoded, so that the assembler
						// continues with the higher level protocol after it.
						op_buf_.decoded_length = 14;
					}
					else
					{
						// 12 or 13 bytes give both addresses but no complete type field.
						op_buf_.updatePrevious(length_ - 1);
						buff_line_ = new StringBuffer();
						Utility.appendTab(buff_line_, 8);
						buff_line_.append(commonResource__.getString("LINK_PSLICED"));
						op_buf_.decoded_buffer.addElement(buff_line_);
						op_buf_.setMap(12, length_ - 1, lineStart_,
									   lineStart_ + buff_line_.length() - 1);
						op_buf_.decoded_length = 12; // sizeof(dest MAC) + sizeof(src MAC)
					}
				}
				else
				{
					// Only Destination MAC is available.
					op_buf_.updatePrevious(length_ - 1);
					// This branch covers 6 to 11 captured bytes.
					buff_line_.append(etherResource__.getString("LINK_DEST_STATION"));
					buff_line_.append(Utility.getMacAddress(etherFS_.destination_address));
					op_buf_.decoded_buffer.addElement(buff_line_);
					sourceAddrOffset += buff_line_.length();
					op_buf_.setMap(0, 5, lineStart_, lineStart_ + sourceAddrOffset - 1);
					lineStart_ += sourceAddrOffset;
					buff_line_ = new StringBuffer();
					Utility.appendTab(buff_line_, 8);
					buff_line_.append(commonResource__.getString("LINK_PSLICED"));
					op_buf_.decoded_buffer.addElement(buff_line_);
					op_buf_.setMap(6, length_ - 1, lineStart_,
								   lineStart_ + buff_line_.length() - 1);
					op_buf_.decoded_length = 6; // sizeof(dest MAC)
				}
			}
		}

		// When fewer than 6 bytes were present, no mark was set in this call, so reset returns to
		// whatever mark the stream already held.
		decode_buffer_.reset();

		assembler.insertOutputBuffer(op_buf_); // Insert it in the main buffer
		return packprocessed_;
	}

	/**
	 * The method setLocale sets the locale
	 *
	 * @param locale The locale to be set
	 * @exception MissingResourceException
	 */
	@Override
	public void setLocale(Locale locale)
		throws MissingResourceException
	{
		// Call common setLocale from super class
		if (!locale.equals(present_locale_))
		{
			super.setCommonLocale(locale);
			// The bundle is static, so a locale change here applies to every EtherDecode instance.
			// getBundle throws MissingResourceException when no etherRFile bundle exists.
			etherResource__ = ResourceBundle.getBundle("etherRFile", locale);
		}
	} // end of setLocale()

	/**
	 * This field is shared by all instances, and each constructor replaces it. The tables it
	 * reaches are static, so lookups see the same data either way.
	 */
	private static EtherKeyInfo etherKeys__;
	private static java.util.ResourceBundle etherResource__;
} // End of class
