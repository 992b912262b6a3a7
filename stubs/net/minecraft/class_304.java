package net.minecraft;

// Stand-in for Minecraft's KeyBinding: counts the presses of its key until they are taken
public class class_304 {
	private final int code;
	private int presses;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.code = code;
	}

	public boolean method_1436() {
		if (this.presses == 0) {
			return false;
		}

		this.presses--;
		return true;
	}

	public void press(int code) {
		if (code == this.code) {
			this.presses++;
		}
	}

	// Stand-in for the key binding's category
	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}
}
