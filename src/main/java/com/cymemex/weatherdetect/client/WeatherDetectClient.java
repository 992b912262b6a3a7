/*
 * Client entry point: it loads the config, registers a key (default O) that opens or closes
 * WeatherDetectScreen, and checks the world's weather after every client tick. A new weather is
 * only confirmed after it holds for several ticks in a row. If the config enables that weather, a
 * WeatherToast is then queued. The static tracking fields carry state between ticks and are
 * cleared when field_1687 or field_1724 is null.
 */
package com.cymemex.weatherdetect.client;

import com.cymemex.weatherdetect.WeatherDetect;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public final class WeatherDetectClient implements ClientModInitializer {
	private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(WeatherDetect.id("weather_detect"));
	private static final int DEFAULT_CONFIRM_TICKS = 20;
	private static final int RAIN_CONFIRM_TICKS = 80;

	private static WeatherDetectConfig config;
	private static class_304 openMenuKey;
	private static WeatherType confirmedWeather;
	private static WeatherType pendingWeather;
	private static int pendingWeatherTicks;

	@Override
	public void onInitializeClient() {
		config = WeatherDetectConfig.load();
		openMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.weather_detect.open_menu",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_O,
				CATEGORY
		));

		ClientTickEvents.END_CLIENT_TICK.register(WeatherDetectClient::onEndClientTick);
	}

	static WeatherDetectConfig getConfig() {
		return config;
	}

	private static void onEndClientTick(class_310 minecraft) {
		// Loops while method_1436 reports true, so several reports in one tick toggle the screen
		// that many times: an open WeatherDetectScreen is replaced with null, and any other screen
		// with a new menu.
		while (openMenuKey.method_1436()) {
			if (minecraft.field_1755 instanceof WeatherDetectScreen) {
				minecraft.method_1507(null);
			} else {
				minecraft.method_1507(new WeatherDetectScreen(config));
			}
		}

		if (minecraft.field_1687 == null || minecraft.field_1724 == null) {
			resetWeatherTracking();
			return;
		}

		WeatherType currentWeather = WeatherType.fromWorld(minecraft.field_1687);
		// The first reading after a reset becomes the baseline and shows no toast, so joining a
		// world never announces its current weather.
		if (confirmedWeather == null) {
			confirmedWeather = currentWeather;
			return;
		}

		if (currentWeather == confirmedWeather) {
			pendingWeather = null;
			pendingWeatherTicks = 0;
			return;
		}

		// A new weather must hold for several ticks before it counts as a change
		if (currentWeather != pendingWeather) {
			pendingWeather = currentWeather;
			pendingWeatherTicks = 1;
			return;
		}

		// Example: CLEAR is confirmed and RAIN is seen from tick 1. Tick 1 sets the count to 1 and
		// tick 80 reaches 80, which confirms RAIN. A tick back at CLEAR clears the pending state,
		// and a third weather restarts the count at 1.
		pendingWeatherTicks++;
		if (pendingWeatherTicks < getConfirmTicks(pendingWeather)) {
			return;
		}

		confirmedWeather = pendingWeather;
		pendingWeather = null;
		pendingWeatherTicks = 0;

		if (config.isEnabled(confirmedWeather)) {
			minecraft.method_1566().method_1999(new WeatherToast(confirmedWeather));
		}
	}

	/**
	 * RAIN needs 80 consecutive ticks, while THUNDER and CLEAR need 20.
	 */
	private static int getConfirmTicks(WeatherType weatherType) {
		return weatherType == WeatherType.RAIN ? RAIN_CONFIRM_TICKS : DEFAULT_CONFIRM_TICKS;
	}

	private static void resetWeatherTracking() {
		confirmedWeather = null;
		pendingWeather = null;
		pendingWeatherTicks = 0;
	}
}
