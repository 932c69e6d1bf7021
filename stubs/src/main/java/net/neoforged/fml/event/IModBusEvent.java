// Stand-in for NeoForge's net.neoforged.fml.event.IModBusEvent: marks the events that go to the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
