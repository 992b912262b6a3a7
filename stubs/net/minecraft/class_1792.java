package net.minecraft;

// Stand-in for Minecraft's Item, known by its name
public final class class_1792 {
	private final String name;

	public class_1792(String name) {
		this.name = name;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	@Override
	public String toString() {
		return this.name;
	}
}
