package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Minecraft's ToastManager: keeps the toasts added and draws each until it hides
public final class class_374 {
	public final Map<class_368, Long> shown = new LinkedHashMap<>();

	public void method_1999(class_368 toast) {
		this.shown.put(toast, class_156.method_658());
	}

	/**
	 * Fixed at 1.0 here; Minecraft reads the player's notification time option.
	 */
	public double method_48221() {
		return 1.0;
	}

	public void draw(class_332 graphics, class_327 font) {
		this.shown.entrySet().removeIf(entry -> {
			long shownForMs = class_156.method_658() - entry.getValue();
			entry.getKey().method_61989(this, shownForMs);
			if (entry.getKey().method_61988() == class_368.class_369.field_2209) {
				return true;
			}

			entry.getKey().method_1986(graphics, font, shownForMs);
			return false;
		});
	}
}
