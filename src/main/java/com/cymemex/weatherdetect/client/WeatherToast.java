/*
 * Toast announcing a confirmed weather change, drawn as a dark box with the weather's accent line
 * on top, its item icon and two translated lines. Visibility starts at field_2210 and becomes
 * field_2209 after DISPLAY_TIME_MS times the manager's method_48221 value of full visibility. Both
 * method_1986 and draw render through drawContent.
 */
package com.cymemex.weatherdetect.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

@Environment(EnvType.CLIENT)
public final class WeatherToast implements class_368 {
	/**
	 * One object shared by every instance and returned from method_1987, so all these toasts
	 * report the same type.
	 */
	private static final Object TYPE = new Object();
	private static final long DISPLAY_TIME_MS = 5_000L;

	private final WeatherType weatherType;
	private class_368.class_369 visibility = class_368.class_369.field_2210;

	public WeatherToast(WeatherType weatherType) {
		this.weatherType = weatherType;
	}

	@Override
	public class_368.class_369 method_61988() {
		return this.visibility;
	}

	@Override
	public void method_61989(class_374 manager, long fullyVisibleForMs) {
		// Example: with method_48221 returning 1 the switch happens at 5000 ms; a value of 2
		// doubles that to 10000 ms.
		if (fullyVisibleForMs >= DISPLAY_TIME_MS * manager.method_48221()) {
			this.visibility = class_368.class_369.field_2209;
		}
	}

	public class_368.class_369 draw(class_332 graphics, class_374 manager, long fullyVisibleForMs) {
		// Updates visibility before drawing, and takes the font from class_310.method_1551 because
		// none is passed in.
		this.method_61989(manager, fullyVisibleForMs);
		drawContent(graphics, class_310.method_1551().field_1772);
		return this.visibility;
	}

	@Override
	public void method_1986(class_332 graphics, class_327 font, long fullyVisibleForMs) {
		drawContent(graphics, font);
	}

	private void drawContent(class_332 graphics, class_327 font) {
		int width = this.method_29049();
		int height = this.method_29050();

		// Background first, then a 1 px accent line on top and 1 px grey lines on the other three
		// sides.
		graphics.method_25294(0, 0, width, height, 0xF0181818);
		graphics.method_25294(0, 0, width, 1, this.weatherType.getAccentColor());
		graphics.method_25294(0, height - 1, width, height, 0xFF3C3C3C);
		graphics.method_25294(0, 0, 1, height, 0xFF3C3C3C);
		graphics.method_25294(width - 1, 0, width, height, 0xFF3C3C3C);

		// A 20x20 frame with a darker 18x18 inset; the icon drawn at (9, 9) starts one pixel
		// inside the inset.
		graphics.method_25294(7, 7, 27, 27, 0xFF2B2B2B);
		graphics.method_25294(8, 8, 26, 26, 0xFF101010);
		graphics.method_51427(this.weatherType.createIconStack(), 9, 9);

		graphics.method_27535(font, class_2561.method_43471("toast.weather_detect.title"), 34, 7, 0xFFFFD36B);
		graphics.method_27535(font, this.weatherType.getNotificationText(), 34, 18, 0xFFFFFFFF);
	}

	@Override
	public Object method_1987() {
		return TYPE;
	}
}
