package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's DrawContext: keeps each text and item drawn with its position; fills are not drawn
public final class class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int argb) {
	}

	public void method_27535(class_327 font, class_2561 text, int x, int y, int argb) {
		this.drawn.add("text \"" + text + "\" at " + x + "," + y);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		this.drawn.add("item " + stack.item() + " at " + x + "," + y);
	}
}
