/*
 * The three weather states the mod tracks. Each carries a key fragment for translated names and
 * toast text, an icon item and an ARGB accent color. Declaration order is also the row order in
 * WeatherDetectScreen.
 */
package com.cymemex.weatherdetect.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public enum WeatherType {
	RAIN("rain", class_1802.field_8705, 0xFF5AA7FF),
	THUNDER("thunder", class_1802.field_27051, 0xFF9B7CFF),
	CLEAR("clear", class_1802.field_17525, 0xFFFFC857);

	private final String id;
	private final class_1792 iconItem;
	private final int accentColor;

	WeatherType(String id, class_1792 iconItem, int accentColor) {
		this.id = id;
		this.iconItem = iconItem;
		this.accentColor = accentColor;
	}

	public static WeatherType fromWorld(class_638 level) {
		// Checked before method_8419, so a world reporting both yields THUNDER.
		if (level.method_8546()) {
			return THUNDER;
		}

		if (level.method_8419()) {
			return RAIN;
		}

		return CLEAR;
	}

	public class_2561 getDisplayName() {
		// For example, RAIN resolves to the key weather.weather_detect.rain, and
		// getNotificationText uses the toast.weather_detect prefix.
		return class_2561.method_43471("weather.weather_detect." + this.id);
	}

	public class_2561 getNotificationText() {
		return class_2561.method_43471("toast.weather_detect." + this.id);
	}

	public class_1799 createIconStack() {
		return this.iconItem.method_7854();
	}

	public int getAccentColor() {
		return this.accentColor;
	}
}
