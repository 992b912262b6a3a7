package com.cymemex.weatherdetect.client;

import static net.minecraft.client.main.Main.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_368;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
final class WeatherDetectClientTest {
	private static final class_310 CLIENT = class_310.method_1551();
	private static final Path CONFIG = Path.of("config", "weather_detect.json");
	private static final String DEFAULTS = "{\n  \"notifyRain\": true,\n  \"notifyThunder\": true,\n  \"notifyClear\": false\n}";

	@BeforeAll
	static void startTheMod() throws Exception {
		// Deleting the file first makes the start write the defaults that
		// startWritesTheDefaultConfig compares against.
		Files.deleteIfExists(CONFIG);
		Main.load();
	}

	@BeforeEach
	void joinAWorld() throws Exception {
		CLIENT.method_1507(null);
		// Leaving, ticking once with no world, then clearing toasts gives each test a fresh join
		// with nothing shown.
		run("leave");
		tick(1);
		CLIENT.method_1566().shown.clear();
		run("join");
	}

	@Test
	@Order(1)
	void startWritesTheDefaultConfig() throws Exception {
		assertEquals(DEFAULTS, Files.readString(CONFIG));
	}

	@Test
	void weatherChangeShowsAToast() throws Exception {
		// The first tick sees clear weather, and a first weather never toasts, so rain counts as a
		// change.
		tick(1);
		run("weather rain");
		tick(80);
		assertEquals("item water_bucket at 9,9\ntext \"Weather changed\" at 34,7\ntext \"It started to rain\" at 34,18", rendered());
	}

	@Test
	void keyOOpensTheMenuAndClosesIt() throws Exception {
		run("press O");
		tick(1);
		assertInstanceOf(WeatherDetectScreen.class, CLIENT.field_1755);
		assertFalse(CLIENT.field_1755.method_25421());
		assertTrue(rendered().contains("text \"Current weather: Clear\""));
		run("press O");
		tick(1);
		assertNull(CLIENT.field_1755);
	}

	@Test
	void leftClickOnARowFlipsAndSavesItOthersDoNotAndTheXCloses() throws Exception {
		run("press O");
		tick(1);
		Thread.sleep(250);
		run("click 200 203");
		assertEquals(DEFAULTS.replace("\"notifyClear\": false", "\"notifyClear\": true"), Files.readString(CONFIG));
		// Button 1 is not a left click, so the row stays on.
		run("click 200 203 1");
		assertTrue(WeatherDetectClient.getConfig().isEnabled(WeatherType.CLEAR));
		run("click 200 203");
		assertEquals(DEFAULTS, Files.readString(CONFIG));
		run("click 355 40");
		assertNull(CLIENT.field_1755);
	}

	@Test
	void firstWeatherAndAChangeThatGoesBackGiveNoToast() throws Exception {
		run("weather thunder");
		tick(30);
		run("weather rain");
		// 79 ticks is one short of the 80 that rain must hold.
		tick(79);
		run("weather thunder");
		tick(30);
		assertEquals("", rendered());
	}

	@Test
	void rainHoldsEightyTicksAndThunderTwenty() throws Exception {
		tick(1);
		run("weather rain");
		tick(79);
		assertEquals("", rendered());
		run("weather thunder");
		tick(19);
		assertEquals("", rendered());
		tick(1);
		assertTrue(rendered().contains("A thunderstorm began"));
	}

	@Test
	void leavingTheWorldResetsTheWeatherSeen() throws Exception {
		tick(1);
		run("leave");
		tick(1);
		run("join");
		run("weather rain");
		tick(100);
		assertEquals("", rendered());
	}

	@Test
	void weatherSwitchedOffGivesNoToast() throws Exception {
		run("weather rain");
		tick(1);
		// Clear is off by default, so this change shows nothing.
		run("weather clear");
		tick(40);
		assertEquals("", rendered());
	}

	@Test
	void savedConfigIsReadBackAndAnEmptyOrBrokenOneGivesTheDefaults() throws Exception {
		Files.writeString(CONFIG, "{\"notifyRain\": false, \"notifyClear\": true}");
		WeatherDetectConfig saved = WeatherDetectConfig.load();
		assertFalse(saved.isEnabled(WeatherType.RAIN));
		assertTrue(saved.isEnabled(WeatherType.THUNDER));
		assertTrue(saved.isEnabled(WeatherType.CLEAR));
		Files.writeString(CONFIG, "");
		WeatherDetectConfig.load();
		assertEquals(DEFAULTS, Files.readString(CONFIG));
		Files.writeString(CONFIG, "{\"notifyRain\": false,");
		// A broken file gives the defaults, where rain is on.
		assertTrue(WeatherDetectConfig.load().isEnabled(WeatherType.RAIN));
	}

	@Test
	void toastHidesAfterFiveSecondsTimesTheMultiplier() {
		WeatherToast toast = new WeatherToast(WeatherType.RAIN);
		// With the stub manager's multiplier of 1.0, 4,999 ms still shows and 5,000 ms hides.
		toast.method_61989(CLIENT.method_1566(), 4_999);
		assertEquals(class_368.class_369.field_2210, toast.method_61988());
		toast.method_61989(CLIENT.method_1566(), 5_000);
		assertEquals(class_368.class_369.field_2209, toast.method_61988());
	}

	/**
	 * Fires the event directly, without the 50 ms sleep of Main's tick command.
	 */
	private static void tick(int count) {
		for (int tick = 0; tick < count; tick++) {
			ClientTickEvents.END_CLIENT_TICK.fire(CLIENT);
		}
	}

	private static String rendered() {
		return String.join("\n", Main.render().drawn);
	}
}
