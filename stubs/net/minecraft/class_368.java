package net.minecraft;

// Stand-in for Minecraft's Toast: on show until it says it is hidden
public interface class_368 {
	class_369 method_61988();

	void method_61989(class_374 manager, long fullyVisibleForMs);

	void method_1986(class_332 graphics, class_327 font, long fullyVisibleForMs);

	Object method_1987();

	default int method_29049() {
		return 160;
	}

	default int method_29050() {
		return 32;
	}

	// Stand-in for the toast's visibility: SHOW, HIDE
	enum class_369 {
		field_2210,
		field_2209
	}
}
