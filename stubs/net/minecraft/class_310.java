package net.minecraft;

// Stand-in for Minecraft's client: the open screen, the world, the player, the toasts and the font
public final class class_310 {
	private static final class_310 INSTANCE = new class_310();

	private final class_374 toastManager = new class_374();
	public class_437 field_1755;
	public class_638 field_1687;
	public class_746 field_1724;
	public final class_327 field_1772 = new class_327();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_374 method_1566() {
		return this.toastManager;
	}

	// Opens the screen on a window of 427x240 scaled pixels, or none
	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		// Skips the screen's init, which Minecraft runs.
		if (screen != null) {
			screen.field_22787 = this;
			screen.field_22789 = 427;
			screen.field_22790 = 240;
			screen.field_22793 = this.field_1772;
		}
	}
}
