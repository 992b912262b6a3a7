package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_310;

// Stand-in for Fabric API's client tick event: the host fires it at the end of each tick
public final class ClientTickEvents {
	public static final Event END_CLIENT_TICK = new Event();

	public static final class Event {
		private final List<Consumer<class_310>> handlers = new ArrayList<>();

		public void register(Consumer<class_310> handler) {
			this.handlers.add(handler);
		}

		public void fire(class_310 client) {
			this.handlers.forEach(handler -> handler.accept(client));
		}
	}
}
