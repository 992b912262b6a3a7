/*
 * Holds the mod's identifier string and shared logger, and builds class_2960 values under the
 * MOD_ID namespace from a given path.
 */
package com.cymemex.weatherdetect;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WeatherDetect {
	public static final String MOD_ID = "weather_detect";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private WeatherDetect() {
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
