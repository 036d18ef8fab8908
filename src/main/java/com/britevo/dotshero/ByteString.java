/*
 * Holds a byte array and converts it to and from a letter string in which each byte becomes two
 * characters: 'a' plus its high nibble, then 'a' plus its low nibble.
 */
package com.britevo.dotshero;

public class ByteString {
	private byte[] m_data;
	private byte firstLetter;
	
	public ByteString(String data) {
		firstLetter = 'a';
		int output_index = 0;
		m_data = new byte[data.length() / 2];
		// An odd trailing character is skipped; for example, "bc" decodes to 0x12.
		for (int i = 0; i < data.length() - 1; ) {
			byte high = (byte)((byte)data.charAt(i++) - firstLetter << 4);
			byte low = (byte)((byte)data.charAt(i++) - firstLetter);
			m_data[output_index++] = (byte)(high | low);
		}
	}
	
	public ByteString(byte[] data) {
		firstLetter = 'a';
		m_data = data;
	}
	
	public byte[] getBytes() {
		return m_data;
	}
	
	public String getString() {
		char[] s = new char[2 * m_data.length];
		for (int i = 0; i < m_data.length; ++i) {
			char high = (char)(firstLetter + ((m_data[i] >> 4) & 0xF));
			char low = (char)(firstLetter + ((m_data[i] & 0xF)));
			s[i * 2] = high;
			s[i * 2 + 1] = low;
		}
		return new String(s);
	}
}
