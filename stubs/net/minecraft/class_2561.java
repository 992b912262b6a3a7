package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's Text: a literal, or a key read in the loaded language (the key itself where it has none)
public final class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String key;
	private final Object[] args;

	private class_2561(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	@Override
	public String toString() {
		// Gives the shown string, unlike Minecraft's debug toString.
		return this.args == null ? this.key : String.format(LANGUAGE.getOrDefault(this.key, this.key), this.args);
	}
}
