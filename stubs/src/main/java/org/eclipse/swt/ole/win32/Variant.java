package org.eclipse.swt.ole.win32;

/**
 * Stand-in for SWT's Variant, which exists only in the Windows SWT jar: the value of a property of
 * a Word automation object, either a number (a margin in points, the orientation) or another
 * automation object.
 */
public final class Variant {

	private final Object value;

	public Variant(int val) {
		value = val;
	}

	public Variant(double val) {
		value = val;
	}

	public Variant(OleAutomation automation) {
		value = automation;
	}

	public OleAutomation getAutomation() {
		return (OleAutomation) value;
	}

	public double getDouble() {
		return ((Number) value).doubleValue();
	}

	public int getInt() {
		return ((Number) value).intValue();
	}
}
