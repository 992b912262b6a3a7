package com.cymemex.weatherdetect.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.cymemex.weatherdetect.WeatherDetect;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class WeatherDetectConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("weather_detect.json");

	/**
	 * Defaults for a missing file. Gson keeps them for keys absent from the file because the class
	 * has a no-arg constructor.
	 */
	private boolean notifyRain = true;
	private boolean notifyThunder = true;
	private boolean notifyClear = false;

	/**
	 * Falls back to defaults when the file is missing, unreadable, unparsable or empty. Defaults
	 * are then written, so a bad file is overwritten.
	 */
	public static WeatherDetectConfig load() {
		if (Files.exists(CONFIG_PATH)) {
			try (Reader reader = Files.newBufferedReader(CONFIG_PATH, StandardCharsets.UTF_8)) {
				WeatherDetectConfig loaded = GSON.fromJson(reader, WeatherDetectConfig.class);
				if (loaded != null) {
					return loaded;
				}
			} catch (IOException | JsonParseException exception) {
				WeatherDetect.LOGGER.warn("Could not read Weather Detect config, using defaults.", exception);
			}
		}

		WeatherDetectConfig config = new WeatherDetectConfig();
		config.save();
		return config;
	}

	public boolean isEnabled(WeatherType weatherType) {
		return switch (weatherType) {
			case RAIN -> notifyRain;
			case THUNDER -> notifyThunder;
			case CLEAR -> notifyClear;
		};
	}

	/**
	 * Every change is written straight to disk.
	 */
	public void setEnabled(WeatherType weatherType, boolean enabled) {
		switch (weatherType) {
			case RAIN -> notifyRain = enabled;
			case THUNDER -> notifyThunder = enabled;
			case CLEAR -> notifyClear = enabled;
		}
		save();
	}

	public void toggle(WeatherType weatherType) {
		setEnabled(weatherType, !isEnabled(weatherType));
	}

	/**
	 * Write failures are only logged, so the setting in memory stays changed even if the file is
	 * not updated.
	 */
	private void save() {
		try {
			Files.createDirectories(CONFIG_PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(CONFIG_PATH, StandardCharsets.UTF_8)) {
				GSON.toJson(this, writer);
			}
		} catch (IOException exception) {
			WeatherDetect.LOGGER.warn("Could not save Weather Detect config.", exception);
		}
	}
}
