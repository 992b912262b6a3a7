package net.minecraft;

// Stand-in for Minecraft's Items: the ones the mod shows
public final class class_1802 {
	public static final class_1792 field_8705 = new class_1792("water_bucket");
	public static final class_1792 field_27051 = new class_1792("lightning_rod");
	public static final class_1792 field_17525 = new class_1792("sunflower");
}
