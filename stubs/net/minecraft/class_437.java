package net.minecraft;

// Stand-in for Minecraft's Screen: its title, and the client, size and font it is opened with
public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25394(class_332 graphics, int mouseX, int mouseY, float deltaTicks) {
	}

	public boolean method_25402(class_11909 click, boolean doubleClick) {
		return false;
	}

	public boolean method_25421() {
		return true;
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}
}
