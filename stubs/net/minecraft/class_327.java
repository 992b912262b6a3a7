package net.minecraft;

// Stand-in for Minecraft's TextRenderer
public final class class_327 {
}
