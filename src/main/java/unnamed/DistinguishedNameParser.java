/*
 * Looks up attribute values in the RFC 2253 string form of an X.500 principal by scanning it left
 * to right. Each public lookup resets the shared cursor state and takes a fresh char copy of the
 * DN. It then loops: readKeyword reads a type, and one of readQuotedValue, readHexValue or
 * readPlainValue reads the value. It compares the type case-insensitively with the requested one,
 * then steps over a ',', ';' or '+' separator. The value readers unescape in place, writing into
 * the same char array they read from. Helper methods leave the cursor just past what they
 * consumed, and the loop depends on that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public class DistinguishedNameParser {
	// input parameters for parsing
	private final String dn;
	/**
	 * Cached length of dn; every bounds check compares the cursor against it.
	 */
	private final int dnLength;
	
	// parsing state
	private int cursor;
	/**
	 * Start of the token currently being read in chars. For values it is also where the unescaped
	 * text is written.
	 */
	private int beg;
	/**
	 * End (exclusive) of the current token. In the value readers it doubles as the write index,
	 * and it never passes cursor because an escape consumes at least as many chars as it writes.
	 */
	private int end;
	private int cur;
	/**
	 * Working copy of dn that the value readers overwrite while compacting escapes. getValue and
	 * getValues replace it with a new copy from dn.toCharArray() on each call.
	 */
	private char[] chars;
	
    /**
	 * Creates a new parser for the specified DN.
	 */
	public DistinguishedNameParser(X500Principal principal) {
		// Only the RFC 2253 text of the principal is kept; all parsing works on this string.
		dn = principal.getName(X500Principal.RFC2253);
		dnLength = dn.length();
	}

	/**
	 * Reads the two hex digits at position and position+1, in either case, and returns their byte
	 * value 0 to 255. For example "4A" gives 4 << 4 plus 10, which is 74. It throws when the
	 * second digit would lie past the end or when either char is not a hex digit. The cursor is
	 * not moved.
	 */
	private int readHexPair(int position) {
        if (position + 1 >= dnLength) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        int b1, b2;

        char c = chars[position];
        if (c >= '0' && c <= '9') {
            b1 = c - '0';
        } else if (c >= 'a' && c <= 'f') {
            b1 = c - 'a' + 10;
        } else if (c >= 'A' && c <= 'F') {
            b1 = c - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        c = chars[position + 1];
        if (c >= '0' && c <= '9') {
            b2 = c - '0';
        } else if (c >= 'a' && c <= 'f') {
            b2 = c - 'a' + 10;
        } else if (c >= 'A' && c <= 'F') {
            b2 = c - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        // The first digit is the high nibble, the second the low nibble.
        return (b1 << 4) + b2;
    }

	/**
	 * Copies a value from cursor forward into chars starting at beg, unescaping as it goes. It
	 * stops on a separator and leaves the cursor on it, so the caller can check and skip the
	 * separator.
	 */
	private String readPlainValue() {
        int spaceBeg = -1;
        beg = cursor;
        end = cursor;

        while (cursor < dnLength) {
            switch (chars[cursor]) {
            case ' ':
                // spaceBeg marks where this run of spaces starts in the output. If a separator or
                // the end follows the run, the value is cut there, so "ab  ," returns "ab", while
                // spaces inside the value, as in "a b", are kept.
                spaceBeg = end;
                cursor++;
                chars[end] = ' ';
                end++;

                while (cursor < dnLength && chars[cursor] == ' ') {
                    chars[end] = ' ';
                    end++;
                    cursor++;
                }

                if (cursor == dnLength || chars[cursor] == ',' ||
                    chars[cursor] == '+' || chars[cursor] == ';') {
                    // separator, spaces are not included
                    return new String(chars, beg, spaceBeg - beg);
                }
                break;

            case ';':
            case ',':
            case '+':
                // separator, exiting
                return new String(chars, beg, end - beg);

            case '\\':
                // readEscapedChar leaves the cursor on the last char it consumed, so the cursor is
                // incremented after it.
                chars[end] = readEscapedChar();
                cursor++;
                end++;
                break;

            default:
                chars[end] = chars[cursor];
                cursor++;
                end++;
            }
        }
        return new String(chars, beg, end - beg);
    }

    /**
     * Called with the cursor on a backslash. Listed special chars are returned as themselves;
     * anything else is taken as a \XX hex escape and decoded as UTF-8.
     */
    private char readEscapedChar() {
        cursor++;
        if (cursor == dnLength) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }

        switch (chars[cursor]) {
        case '*':
        case '\\':
        case '_':
        case '+':
        case '%':
        case '\"':
        case '#':
        case ';':
        case '>':
        case '<':
        case '=':
        case ',':
        case ' ':
            return chars[cursor];
        }
        return readUtf8Escape();
    }

    /**
     * Decodes a UTF-8 sequence written as \XX escapes, starting at the first hex pair. Bytes below
     * 0x80 are returned directly. Lead bytes 0xC0 to 0xF7 pull in one to three more \XX
     * continuation bytes, and malformed input yields '?'. For example "\C3\A9": 0xC3 gives count 1
     * and b = 0x03; A9 & 0x3F is 0x29; 3 << 6 plus 0x29 is 0xE9.
     */
    private char readUtf8Escape() {
        int b = readHexPair(cursor);
        // readHexPair does not move the cursor, so this puts it on the second hex digit.
        cursor++;
        if (b < 0x80) {
            return (char) b;
        }
        // 0x80 to 0xBF are continuation bytes and cannot start a sequence; bytes above 0xF7 are
        // not lead bytes either.
        if (b < 0xc0 || b > 0xf7) {
            return '?';
        }
        int count;
        if (b <= 0xdf) {
            count = 1;
            b = b & 0x1f;
        } else if (b <= 0xef) {
            count = 2;
            b = b & 0x0f;
        } else {
            count = 3;
            b = b & 0x07;
        }
        for (int i = 0; i < count; i++) {
            cursor++;
            // Each continuation byte must be introduced by its own backslash; otherwise decoding
            // stops with '?'.
            if (cursor == dnLength || chars[cursor] != '\\') {
                return '?';
            }
            cursor++;
            int b1 = readHexPair(cursor);
            cursor++;
            if ((b1 & 0xc0) != 0x80) {
                return '?';
            }
            b = (b << 6) + (b1 & 0x3f);
        }
        return (char) b;
    }

	/**
	 * Reads a '#'-prefixed hex value and returns its raw text, '#' included, with A to F lowered
	 * in place. The cursor ends on the separator, or past any spaces that follow the value.
	 */
	private String readHexValue() {
		// Requires the '#' plus at least four more chars before the end of the DN.
		if (cursor + 4 >= dnLength) {
			throw new IllegalStateException("Unexpected end of DN: " + dn);
		}
		beg = cursor++;

		while (true) {
			if (cursor == dnLength || chars[cursor] == '+' ||
                chars[cursor] == ',' || chars[cursor] == ';') {
				end = cursor;
				break;
			}

			if (chars[cursor] == ' ') {
				end = cursor;
				cursor++;
				while (cursor < dnLength && chars[cursor] == ' ') {
					cursor++;
				}
				break;
			} else if (chars[cursor] >= 'A' && chars[cursor] <= 'F') {
				// Adding 32 turns ASCII 'A' to 'F' into 'a' to 'f'.
				chars[cursor] += 32;
			}
			cursor++;
		}

		// verify length of hex string
		// encoded byte array must be at least 2 characters
		int len = end - beg;
		// len counts the '#', so an odd len of at least 5 means an even number of at least four
		// hex digits, that is, two or more bytes. For example "#0403" has len 5.
		if (len < 5 || (len & 1) == 0) {
			throw new IllegalStateException("Unexpected end of DN: " + dn);
		}
		
		byte encoded[] = new byte[len / 2];
		// Each pair passes through readHexPair, which throws on a non-hex char, so invalid digits
		// make the whole lookup fail.
		for (int i = 0, p = beg + 1; i < encoded.length; p += 2, i++) {
			encoded[i] = (byte) readHexPair(p);
		}
		
		return new String(chars, beg, len);
	}

	/**
	 * Skips leading spaces and reads an attribute type up to '='; spaces are allowed between the
	 * type and '='. It returns null when only spaces remain. It leaves the cursor on the first
	 * non-space char of the value.
	 */
	private String readKeyword() {
		// skip leading spaces
		while (cursor < dnLength && chars[cursor] == ' ') {
			cursor++;
		}
		
		if (cursor == dnLength) {
			return null; // empty keyword
		}
		beg = cursor++;

		while (true) {
			if (cursor >= dnLength) {
				throw new IllegalStateException("Unexpected end of DN: " + dn);
			}

			if (chars[cursor] == '=') {
				// end excludes the '=', and the cursor moves past it.
				end = cursor++;
				break;
			} else if (chars[cursor] == ' ') {
				end = cursor;
				// Skips the spaces between the type and '='; anything other than '=' after them is
				// an error.
				while (cursor < dnLength && chars[cursor] != '=' && chars[cursor] == ' ') {
					cursor++;
				}
				if (chars[cursor] != '=' || cursor == dnLength) {
					throw new IllegalStateException("Unexpected end of DN: " + dn);
				}
				cursor++;
				break;
			}

			cursor++;
		}

		// skip trailing spaces
		while (cursor < dnLength && chars[cursor] == ' ') {
			cursor++;
		}

		// strip leading 'OID.'
		if (end - beg > 4 && chars[beg + 3] == '.' &&
				(chars[beg] == 'O' || chars[beg] == 'o') &&
				(chars[beg + 1] == 'I' || chars[beg + 1] == 'i') &&
				(chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
			beg += 4;
		}

		// value is returned without leading 'OID.'
		return new String(chars, beg, end - beg);
	}

	/**
	 * Called with the cursor on the opening quote. It copies up to the closing quote, unescaping
	 * backslash sequences and keeping inner spaces. It throws if the quote is never closed and
	 * skips spaces after the closing quote.
	 */
	private String readQuotedValue() {
		cursor++;
		beg = cursor;
		end = beg;

		while (true) {
			if (cursor == dnLength) {
				throw new IllegalStateException("Unexpected end of DN: " + dn);
			} else if (chars[cursor] == '\"') {
                cursor++;
                break;
			} else if (chars[cursor] == '\\') {
				chars[end] = readEscapedChar();
			} else {
				chars[end] = chars[cursor];
			}
			cursor++;
			end++;
		}

		// skip trailing spaces
		while (cursor < dnLength && chars[cursor] == ' ') {
			cursor++;
		}

		return new String(chars, beg, end - beg);
	}

	/**
	 * Retrieves the string representation of the AttributeValue
	 * assigned to the first occurrence of the attribute type.
	 * 
	 * @param attType the attribute type to obtain the value for
	 * @return the string representation of the attribute value
	 * or null if the attribute type is not found.  
	 */
	public String getValue(String attType) {
        // Resets all parse state, so one instance can answer several lookups in a row.
        cursor = 0;
        beg = 0;
        end = 0;
        cur = 0;
        chars = dn.toCharArray();

		// A null first keyword means the DN is empty or all spaces.
		String keyword = readKeyword();
		if (keyword == null) {
			return null;
		}

		while (true) {
			// A type whose '=' is the last char has no value, and the lookup ends with null.
			if (cursor == dnLength) {
				return null;
			}

			String value;
			switch (chars[this.cursor]) {
				case '"':
					value = readQuotedValue();
					break;
	
				case '#':
					value = readHexValue();
					break;
	
				case '+':
				case ',':
				case ';':
					// A separator right after '=' means an empty value. The cursor stays on the
					// separator for the skip step below.
					value = "";
					break;
	
				default:
					value = readPlainValue();
					break;
			}

			// Compared after "OID." stripping and ignoring case. attType must not be null, since
			// it is the receiver of equalsIgnoreCase.
			if (attType.equalsIgnoreCase(keyword)) {
				return value;
			}

			// skip '+', ',' or ';' character
			if (cursor >= dnLength) {
				return null;
			} else if (chars[cursor] == ',' || chars[cursor] == ';' || chars[cursor] == '+') {
				cursor++;
			} else {
				// After a value, only a separator or the end of the DN may follow.
				throw new IllegalStateException("Malformed DN: " + dn);
			}

			keyword = readKeyword();
			if (keyword == null) {
				// A separator followed by nothing but spaces, such as a trailing comma, is
				// rejected.
				throw new IllegalStateException("Malformed DN: " + dn);
			}
		}
	}
	
	/**
	 * Returns the list of string representations of AttributeValues
	 * assigned to all occurrences of the attribute type.
	 * 
	 * @param attType the attribute type to obtain the list of values for
	 * @return the list of string representations of AttributeValues,
	 * which are associated with the given attribute type. 
	 */
	public List<String> getValues(String attType) {
        cursor = 0;
        beg = 0;
        end = 0;
        cur = 0;
        chars = dn.toCharArray();

		// Returns the shared immutable empty list when nothing matches. The first match swaps in
		// an ArrayList, so a list is only allocated when there is a match.
		List<String> result = Collections.emptyList();

		String keyword = readKeyword();
		if (keyword == null) {
			return result;
		}

		while (true) {
			if (cursor >= dnLength) {
				return result;
			}

			String value;
			switch (chars[this.cursor]) {
			case '"':
				value = readQuotedValue();
				break;

			case '#':
				value = readHexValue();
				break;

			case '+':
			case ',':
			case ';':
				value = "";
				break;

			default:
				value = readPlainValue();
				break;
			}

			if (attType.equalsIgnoreCase(keyword)) {
				// isEmpty is true only while result is still the empty list, because values are
				// only ever added.
				if (result.isEmpty()) {
					result = new ArrayList<String>();
				}
				result.add(value);
			}

			// skip '+', ',' or ';' character
			if (cursor >= dnLength) {
				return result;
			} else if (chars[cursor] == ',' || chars[cursor] == ';' || chars[cursor] == '+') {
				cursor++;
			} else {
				throw new IllegalStateException("Malformed DN: " + dn);
			}
			
			keyword = readKeyword();
			if (keyword == null) {
				throw new IllegalStateException("Malformed DN: " + dn);
			}
		}
	}
}
