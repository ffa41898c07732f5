/*
 * Declares a view that reads and writes numbers of several widths at byte offsets inside an
 * ArrayBuffer, which is chosen together with byteOffset and byteLength at construction. Every
 * getter returns double and every setter takes double, so integers and floats of each width all
 * pass through one numeric type.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class DataView extends Object {

	public final ArrayBuffer buffer = null;

	public final long byteLength = 0;

	public final long byteOffset = 0;

	public DataView(ArrayBuffer buffer, long byteOffset, long byteLength) {}

	public double getFloat64(long byteOffset, boolean littleEndian) {
		return 0.0;
	}

	public double getFloat32(long byteOffset, boolean littleEndian) {
		return 0.0;
	}

	/**
	 * Returns double even for integer reads, and every 32-bit signed or unsigned value fits
	 * exactly in a double, so widening loses nothing.
	 */
	public double getInt32(long byteOffset, boolean littleEndian) {
		return 0.0;
	}
	
	public double getInt16(long byteOffset, boolean littleEndian) {
		return 0.0;
	}
	
	/**
	 * There is no littleEndian flag here or on getUint8, setInt8 and setUint8, because a single
	 * byte has no byte order.
	 */
	public double getInt8(long byteOffset) {
		return 0.0;
	}

	public double getUint32(long byteOffset, boolean littleEndian) {
		return 0.0;
	}
	
	public double getUint16(long byteOffset, boolean littleEndian) {
		return 0.0;
	}
	
	public double getUint8(long byteOffset) {
		return 0.0;
	}

	public void setFloat64(long byteOffset, double value, boolean littleEndian) {}

	public void setFloat32(long byteOffset, double value, boolean littleEndian) {}
	
	public void setInt32(long byteOffset, double value, boolean littleEndian) {}

	public void setInt16(long byteOffset, double value, boolean littleEndian) {}
	
	public void setInt8(long byteOffset, double value) {}

	public void setUint32(long byteOffset, double value, boolean littleEndian) {}
	
	public void setUint16(long byteOffset, double value, boolean littleEndian) {}
	
	public void setUint8(long byteOffset, double value) {}
}
