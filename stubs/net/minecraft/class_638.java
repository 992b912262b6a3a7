package net.minecraft;

// Stand-in for Minecraft's ClientWorld: its rain and thunder are flags that the host sets
public final class class_638 {
	public boolean raining;
	public boolean thundering;

	public boolean method_8546() {
		return this.thundering;
	}

	public boolean method_8419() {
		return this.raining;
	}
}
