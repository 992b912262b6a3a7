/*
 * Full-screen menu that lists each WeatherType as a clickable row, which flips that weather's
 * enabled state in the config passed in, plus a close box. Drawing and click handling both take
 * positions from getLayout at the current open progress. Because of this, hit areas follow the
 * panel as it slides down over ANIMATION_MS. Colors pass through withAlpha, so the whole menu
 * fades in with that same progress.
 */
package com.cymemex.weatherdetect.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public final class WeatherDetectScreen extends class_437 {
	private static final int PANEL_WIDTH = 320;
	/**
	 * The panel is drawn PANEL_HEIGHT tall but centered on this height; the three rows end 80 +
	 * 3*40 - 8 = 192 px below its top.
	 */
	private static final int PANEL_CONTENT_HEIGHT = 196;
	private static final int PANEL_HEIGHT = 208;
	private static final int ROW_HEIGHT = 32;
	private static final int ANIMATION_MS = 220;

	private final WeatherDetectConfig config;
	/**
	 * Start time of the open animation, from the same clock that getOpenProgress reads.
	 */
	private final long openedAtMs;

	public WeatherDetectScreen(WeatherDetectConfig config) {
		super(class_2561.method_43471("screen.weather_detect.title"));
		this.config = config;
		this.openedAtMs = class_156.method_658();
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float deltaTicks) {
		float progress = getOpenProgress();
		Layout layout = getLayout(progress);

		// Dims the whole screen behind the panel, with alpha 0x99 scaled by progress.
		graphics.method_25294(0, 0, this.field_22789, this.field_22790, withAlpha(0x99000000, progress));
		drawPanel(graphics, layout, progress);
		drawRows(graphics, layout, mouseX, mouseY, progress);
	}

	@Override
	public boolean method_25402(class_11909 event, boolean isDoubleClick) {
		// Only left clicks are handled here; other buttons go to the superclass unchanged.
		if (event.method_74245() != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
			return super.method_25402(event, isDoubleClick);
		}

		Layout layout = getLayout(getOpenProgress());
		double mouseX = event.comp_4798();
		double mouseY = event.comp_4799();

		if (isInside(mouseX, mouseY, layout.closeX(), layout.closeY(), 16, 16)) {
			this.method_25419();
			return true;
		}

		// Row i spans rowsY + i*40 to 32 px lower, the same rectangles drawRows uses; the first
		// row containing the point is toggled and the click is consumed.
		for (int index = 0; index < WeatherType.values().length; index++) {
			int rowY = layout.rowsY() + index * (ROW_HEIGHT + 8);
			if (isInside(mouseX, mouseY, layout.x() + 16, rowY, layout.width() - 32, ROW_HEIGHT)) {
				this.config.toggle(WeatherType.values()[index]);
				return true;
			}
		}

		return super.method_25402(event, isDoubleClick);
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	private void drawPanel(class_332 graphics, Layout layout, float progress) {
		graphics.method_25294(layout.x(), layout.y(), layout.x() + layout.width(), layout.y() + layout.height(), withAlpha(0xF0202228, progress));
		graphics.method_25294(layout.x(), layout.y(), layout.x() + layout.width(), layout.y() + 2, withAlpha(0xFF5AA7FF, progress));
		drawBorder(graphics, layout.x(), layout.y(), layout.width(), layout.height(), withAlpha(0xFF515866, progress));

		graphics.method_27535(this.field_22793, this.field_22785, layout.x() + 16, layout.y() + 16, withAlpha(0xFFFFFFFF, progress));
		graphics.method_27535(this.field_22793, class_2561.method_43470("x"), layout.closeX() + 5, layout.closeY() + 4, withAlpha(0xFFFFFFFF, progress));

		// With no client or no field_1687, the header shows the "none" text instead of a weather
		// name.
		WeatherType currentWeather = this.field_22787 != null && this.field_22787.field_1687 != null ? WeatherType.fromWorld(this.field_22787.field_1687) : null;
		class_2561 currentText = currentWeather == null
				? class_2561.method_43471("screen.weather_detect.current.none")
				: class_2561.method_43469("screen.weather_detect.current", currentWeather.getDisplayName());
		graphics.method_27535(this.field_22793, currentText, layout.x() + 16, layout.y() + 42, withAlpha(0xFFC7D1DC, progress));
		graphics.method_27535(this.field_22793, class_2561.method_43471("screen.weather_detect.subtitle"), layout.x() + 16, layout.y() + 61, withAlpha(0xFF9EA9B7, progress));
	}

	private void drawRows(class_332 graphics, Layout layout, int mouseX, int mouseY, float progress) {
		for (int index = 0; index < WeatherType.values().length; index++) {
			WeatherType weatherType = WeatherType.values()[index];
			int rowX = layout.x() + 16;
			int rowY = layout.rowsY() + index * (ROW_HEIGHT + 8);
			int rowWidth = layout.width() - 32;
			boolean hovered = isInside(mouseX, mouseY, rowX, rowY, rowWidth, ROW_HEIGHT);
			boolean enabled = this.config.isEnabled(weatherType);

			graphics.method_25294(rowX, rowY, rowX + rowWidth, rowY + ROW_HEIGHT, withAlpha(hovered ? 0xFF303642 : 0xFF292E38, progress));
			// The border takes the weather's accent color when enabled and grey otherwise, so
			// state is visible beyond the toggle.
			drawBorder(graphics, rowX, rowY, rowWidth, ROW_HEIGHT, withAlpha(enabled ? weatherType.getAccentColor() : 0xFF4B5260, progress));

			graphics.method_51427(weatherType.createIconStack(), rowX + 8, rowY + 8);
			graphics.method_27535(this.field_22793, weatherType.getDisplayName(), rowX + 32, rowY + 7, withAlpha(0xFFFFFFFF, progress));
			graphics.method_27535(this.field_22793, enabled ? class_2561.method_43471("screen.weather_detect.enabled") : class_2561.method_43471("screen.weather_detect.disabled"), rowX + 32, rowY + 19, enabled ? withAlpha(0xFFBEE7C6, progress) : withAlpha(0xFFB2B7C0, progress));
			// The toggle sits 46 px left of the row's right edge and 10 px down, which centers its
			// 14 px height in the 32 px row.
			drawToggle(graphics, rowX + rowWidth - 46, rowY + 10, enabled, weatherType, progress);
		}
	}

	/**
	 * Draws a 32x14 track, then a 1 px inset fill (the accent darkened to 42% when enabled), then
	 * a 12x10 white knob at x+18 when enabled or x+2 when disabled.
	 */
	private static void drawToggle(class_332 graphics, int x, int y, boolean enabled, WeatherType weatherType, float progress) {
		graphics.method_25294(x, y, x + 32, y + 14, withAlpha(enabled ? weatherType.getAccentColor() : 0xFF4A4F5B, progress));
		graphics.method_25294(x + 1, y + 1, x + 31, y + 13, withAlpha(enabled ? darken(weatherType.getAccentColor(), 0.42f) : 0xFF242832, progress));
		int knobX = enabled ? x + 18 : x + 2;
		graphics.method_25294(knobX, y + 2, knobX + 12, y + 12, withAlpha(0xFFFFFFFF, progress));
	}

	/**
	 * Four 1 px strips laid inside the given rectangle, so the border never enlarges it.
	 */
	private static void drawBorder(class_332 graphics, int x, int y, int width, int height, int color) {
		graphics.method_25294(x, y, x + width, y + 1, color);
		graphics.method_25294(x, y + height - 1, x + width, y + height, color);
		graphics.method_25294(x, y, x + 1, y + height, color);
		graphics.method_25294(x + width - 1, y, x + width, y + height, color);
	}

	// Ease-out cubic from 0 to 1 over ANIMATION_MS after opening
	private float getOpenProgress() {
		// Example: 110 ms after opening, linear is 0.5 and the result is 1 - 0.125 = 0.875; the
		// clamp holds the result at 1 once ANIMATION_MS has passed.
		float linear = (class_156.method_658() - this.openedAtMs) / (float) ANIMATION_MS;
		linear = Math.max(0, Math.min(1, linear));
		return 1 - (float) Math.pow(1 - linear, 3);
	}

	/**
	 * Example on a 400x240 screen: width is min(320, max(220, 372)) = 320 at x = 40, height is
	 * 208, and targetY is (240 - 196) / 2 = 22. At progress 0 the panel sits 26 px higher and
	 * slides down to 22 by progress 1. Width never drops below 220 and height never below 172.
	 */
	private Layout getLayout(float progress) {
		int panelWidth = Math.min(PANEL_WIDTH, Math.max(220, this.field_22789 - 28));
		int panelHeight = Math.min(PANEL_HEIGHT, Math.max(172, this.field_22790 - 28));
		int x = (this.field_22789 - panelWidth) / 2;
		int targetY = (this.field_22790 - Math.min(PANEL_CONTENT_HEIGHT, panelHeight)) / 2;
		int y = targetY - Math.round((1 - progress) * 26);
		return new Layout(x, y, panelWidth, panelHeight);
	}

	/**
	 * Scales only the alpha byte and keeps RGB; for example, 0x99 (153) at 0.5 gives round(76.5) =
	 * 77.
	 */
	private static int withAlpha(int argb, float alphaMultiplier) {
		int alpha = Math.round(((argb >>> 24) & 0xFF) * alphaMultiplier);
		return (argb & 0x00FFFFFF) | (alpha << 24);
	}

	/**
	 * Scales each RGB channel and keeps alpha; for example, 0xFF5AA7FF at 0.42 becomes 0xFF26466B
	 * (90→38, 167→70, 255→107).
	 */
	private static int darken(int argb, float multiplier) {
		int alpha = argb & 0xFF000000;
		int red = Math.round(((argb >>> 16) & 0xFF) * multiplier);
		int green = Math.round(((argb >>> 8) & 0xFF) * multiplier);
		int blue = Math.round((argb & 0xFF) * multiplier);
		return alpha | (red << 16) | (green << 8) | blue;
	}

	/**
	 * Half-open test: the left and top edges count as inside, but the right and bottom edges do
	 * not, so adjacent rectangles never both match.
	 */
	private static boolean isInside(double mouseX, double mouseY, int x, int y, int width, int height) {
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	@Environment(EnvType.CLIENT)
	private record Layout(int x, int y, int width, int height) {
		int rowsY() {
			return this.y + 80;
		}

		int closeX() {
			return this.x + this.width - 25;
		}

		int closeY() {
			return this.y + 12;
		}
	}
}
