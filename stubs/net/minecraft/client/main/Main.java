package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

// Stand-in for the game's and the Fabric loader's start: loads the mod by its fabric.mod.json, then plays the commands read from standard input
public final class Main {
	private static final String USAGE = "usage: join | leave | weather clear|rain|thunder | tick N | press KEY | click X Y [BUTTON] | render";
	private static final class_310 CLIENT = class_310.method_1551();

	private static int mouseX;
	private static int mouseY;

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			run(line.trim());
		}
	}

	public static void load() throws IOException, ReflectiveOperationException {
		JsonObject mod = read("fabric.mod.json").getAsJsonObject();
		// Loads only en_us, whatever the language setting, where Minecraft reads the chosen
		// language.
		read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").getAsJsonObject().entrySet()
				.forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		// Runs only client entrypoints given as plain class names; Fabric also takes adapters and
		// member references.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	public static void run(String command) throws InterruptedException {
		if (!command.matches("join|leave|weather (clear|rain|thunder)|tick \\d+|press [A-Za-z]|click \\d+ \\d+( \\d)?|render")) {
			System.out.println(USAGE);
			return;
		}

		String[] words = command.split(" ");
		switch (words[0]) {
			case "join" -> {
				CLIENT.field_1687 = new class_638();
				CLIENT.field_1724 = new class_746();
			}
			case "leave" -> {
				CLIENT.field_1687 = null;
				CLIENT.field_1724 = null;
			}
			case "weather" -> {
				if (CLIENT.field_1687 == null) {
					System.out.println("not in a world: join first");
					return;
				}

				CLIENT.field_1687.raining = !words[1].equals("clear");
				CLIENT.field_1687.thundering = words[1].equals("thunder");
			}
			case "tick" -> {
				for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
					Thread.sleep(50);
					ClientTickEvents.END_CLIENT_TICK.fire(CLIENT);
				}
			}
			case "press" -> KeyBindingHelper.press(Character.toUpperCase(words[1].charAt(0)));
			case "click" -> {
				mouseX = Integer.parseInt(words[1]);
				mouseY = Integer.parseInt(words[2]);
				if (CLIENT.field_1755 != null) {
					// Double clicks are never reported, unlike Minecraft, which detects them from
					// click timing.
					CLIENT.field_1755.method_25402(new class_11909(mouseX, mouseY, words.length > 3 ? Integer.parseInt(words[3]) : GLFW.GLFW_MOUSE_BUTTON_LEFT), false);
				}
			}
			default -> render().drawn.forEach(System.out::println);
		}
	}

	public static class_332 render() {
		class_332 graphics = new class_332();
		if (CLIENT.field_1755 != null) {
			// The cursor only moves on clicks and the partial tick is always zero, unlike
			// Minecraft.
			CLIENT.field_1755.method_25394(graphics, mouseX, mouseY, 0);
		}

		CLIENT.method_1566().draw(graphics, CLIENT.field_1772);
		return graphics;
	}

	private static JsonElement read(String resource) throws IOException {
		try (Reader reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		}
	}
}
