/*
 * Reads one constant-pool entry of a Java class file from a stream and decodes its payload when
 * asked. The constructor takes a one-byte tag, picks the payload length from it and keeps the raw
 * bytes. Each read method first checks that the tag matches, then builds big-endian values from
 * those bytes. toString picks the matching reader by tag. The stream must be positioned at an
 * entry's tag, because construction consumes that entry's bytes.
 */
package com.genexus.gx.deployment.classparser;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class PoolEntry {
    /**
     * Tag values as they appear in the class-file constant pool; the constructor rejects any tag
     * not listed here.
     */
    public static final int cUTF8               =  1;
    public static final int cInteger            =  3;
    public static final int cFloat              =  4;
    public static final int cLong               =  5;
    public static final int cDouble             =  6;
    public static final int cClassInfo          =  7;
    public static final int cString             =  8;
    public static final int cFieldRef           =  9;
    public static final int cMethodRef          = 10;
    public static final int cInterfaceMethodRef = 11;
    public static final int cNameAndType        = 12;

    int tag;
    /**
     * Payload only: for UTF8 entries the two-byte length prefix has already been consumed and is
     * not stored.
     */
    byte[] data;

    public PoolEntry(DataInputStream dis) throws IOException {
	tag = dis.readUnsignedByte();

	int bytesToRead = 0;

	switch(tag) {
	case cUTF8:
	    // UTF8 is the only variable-length kind; its byte count precedes the bytes, so it is at
	    // most 65535.
	    bytesToRead = dis.readUnsignedShort();
	    break;
	case cInteger:
	case cFloat:
	case cFieldRef:
	case cMethodRef:
	case cInterfaceMethodRef:
	case cNameAndType:
	    // Reference and name-and-type entries hold two 2-byte indices, which is four bytes like
	    // int and float.
	    bytesToRead = 4;
	    break;
	case cLong:
	case cDouble:
	    bytesToRead = 8;
	    break;
	case cClassInfo:
	case cString:
	    bytesToRead = 2;
	    break;
	default:
	    throw new ClassFormatError("Unrecognized Constant Type "+tag);
	}
	
	data = new byte[bytesToRead];
	// read returns the number of bytes it copied, or -1 at end of stream; any count other than the
	// full length is rejected.
	int check = dis.read(data, 0, bytesToRead);

	if (check != data.length) {
	    throw new ClassFormatError("Not enough data to fill array "+check);
	}
    }

    public String readUTF8() {
	if (tag != cUTF8) {
	    throw new ClassFormatError("This is not a UTF8 string ");
	}

	try {
	    int len = data.length;
	    // DataInputStream.readUTF expects a big-endian two-byte length before the modified UTF-8
	    // bytes, so the prefix is rebuilt; for 300 bytes that is 0x01 then 0x2C.
	    byte[] newdata = new byte[len+2];

	    newdata[0] = (byte)(len >>> 8);
	    newdata[1] = (byte)(len);
	    System.arraycopy(data, 0, newdata, 2, data.length);

	    ByteArrayInputStream bis = new ByteArrayInputStream(newdata);
	    DataInputStream dis = new DataInputStream(bis);

	    return dis.readUTF();
	} catch (IOException e) {
	    // Malformed byte sequences come out of readUTF as an IOException and are rethrown as a
	    // format error.
	    throw new ClassFormatError(e+" Bad UTF8 string");
	}
    }

    public int readInteger() {
	if (tag != cInteger) throw new ClassFormatError("This is not an integer.");
	// The top byte lands in the sign bit, so bytes FF FF FF FE give -2.
	return bsl(data[0], 24) |
    	    	bsl(data[1], 16) |
    	    	bsl(data[2],  8) |
    	    	bsl(data[3],  0);
    }

    public long readLong() {
	if (tag != cLong) { throw new ClassFormatError("This is not a long."); }
	// Masking with 0xffL widens each byte without sign extension, so a negative byte cannot fill
	// the higher bits.
	return (data[0] & 0xffL) << 56 |
    	    	(data[1] & 0xffL) << 48 |
    	    	(data[2] & 0xffL) << 40 |
    	    	(data[3] & 0xffL) << 32 |
    	    	(data[4] & 0xffL) << 24 |
    	    	(data[5] & 0xffL) << 16 |
    	    	(data[6] & 0xffL) <<  8 |
    	    	(data[7] & 0xffL);
    }

    public float readFloat() {
	if (tag != cFloat) { throw new ClassFormatError("This is not a float"); }

	int bits =  bsl(data[0], 24) |
    	    	bsl(data[1], 16) |
    	    	bsl(data[2],  8) |
    	    	bsl(data[3],  0);

	// The four bytes are the raw IEEE 754 bit pattern, not a numeric value.
	return Float.intBitsToFloat(bits);
    }
    public double readDouble() {
	if (tag != cDouble) {
	    throw new ClassFormatError("This is not a double");
	}

	long bits = (data[0] & 0xffL) << 56
	    | (data[1] & 0xffL) << 48
	    | (data[2] & 0xffL) << 40
	    | (data[3] & 0xffL) << 32
	    | (data[4] & 0xffL) << 24
	    | (data[5] & 0xffL) << 16
	    | (data[6] & 0xffL) << 8
	    | (data[7] & 0xffL);

	return Double.longBitsToDouble(bits);
    }
    public ClassInfo readClassInfo() {
	if (tag != cClassInfo) {
	    throw new ClassFormatError("This is not a ClassInfoStructure");
	}

	// Holds a single unsigned 16-bit pool index, taken from bytes 0 and 1.
	return new ClassInfo(tag, 
			     bsl(data[0], 8) |
			     bsl(data[1], 0));
    }

    public RefInfo readFieldRef() {
	if (tag != cFieldRef) {
	    throw new ClassFormatError("This is not a FieldRefStructure");
	}

	// Two unsigned 16-bit indices, the first from bytes 0 and 1 and the second from bytes 2 and 3,
	// passed in that order.
	return new RefInfo(tag, 
			   bsl(data[0], 8) | 
			   bsl(data[1], 0),
			   bsl(data[2], 8) |
			   bsl(data[3], 0));
    }

    public RefInfo readMethodRef() {
	if (tag != cMethodRef) {
	    throw new ClassFormatError("This is not a methodRef");
	}

	return new RefInfo(tag,
			   bsl(data[0], 8) |
			   bsl(data[1], 0),
			   bsl(data[2], 8) | 
			   bsl(data[3], 0));
    }

    public RefInfo readInterfaceMethodRef() {
	if (tag != cInterfaceMethodRef) {
	    throw new ClassFormatError("This is not an InterfaceMethodRef");
	}

	return new RefInfo(tag,
			   bsl(data[0], 8) |
			   bsl(data[1], 0),
			   bsl(data[2], 8) |
			   bsl(data[3], 0));
    }

    public NameAndType readNameAndType() {
	if (tag != cNameAndType) {
	    throw new ClassFormatError("This is not a Name and Type structure");
	}

	return new NameAndType(tag, bsl(data[0], 8) |
			       bsl(data[1], 0),
			       bsl(data[2], 8) |
			       bsl(data[3], 0));
    }

    /**
     * Returns a pool index, not text; the caller must resolve it through another entry.
     */
    public int readString() {
	if (tag != cString) throw new ClassFormatError("This is not a String");
	return bsl(data[0], 8) |
    	    	bsl(data[1], 0);
    }
    public int tag() {
	return tag;
    }

    /**
     * Without the 0xff mask, byte 0xFF would widen to -1 and set every upper bit of the result.
     */
    private static final int bsl(byte value, int shift) { 
	return (value & 0xff) << shift;
    }

    /**
     * Each branch calls the reader for the tag it matched, so no reader's tag check can throw
     * here; the default branch cannot be reached for an entry the constructor accepted.
     */
    public String toString() {
	switch(tag) {
	case cUTF8:
	    return "UTF8               "+readUTF8();
	case cInteger:
	    return "int                "+String.valueOf(readInteger());
	case cFloat:
	    return "float              "+String.valueOf(readFloat());
	case cLong:
	    return "long               "+String.valueOf(readLong());
	case cDouble:
	    return "double             "+String.valueOf(readDouble());
	case cClassInfo:
	    return "ClassInfo          "+String.valueOf(readClassInfo());
	case cString:
	    return "String             "+String.valueOf(readString());
	case cFieldRef:
	    return "FieldRef           "+String.valueOf(readFieldRef());
	case cMethodRef:
	    return "MethodRef          "+String.valueOf(readMethodRef());
	case cInterfaceMethodRef:
	    return "InterfaceMethodRef "+String.valueOf(readInterfaceMethodRef());
	case cNameAndType:
	    return "NameAndType        "+String.valueOf(readNameAndType());
	default:
	    throw new ClassFormatError("Unrecognized Constant Type");
	}
    }
}
