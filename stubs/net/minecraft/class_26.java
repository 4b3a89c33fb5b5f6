// Stand-in for Minecraft's class_26 (DimensionDataStorage): a level's saved data, one <name>.dat file each in its data folder.
package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
	private final Path folder;
	private final Map<String, class_18> cache = new HashMap<>();

	public class_26(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(Function<class_2487, T> loader, Supplier<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = folder.resolve(key + ".dat");
			if (!Files.exists(file))
				return factory.get();
			// Reads an uncompressed stub tag. The game reads gzipped NBT, takes its data compound,
			// and on a read error logs it and falls back to the factory instead of throwing.
			try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
				return loader.apply(class_2487.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() {
		try {
			Files.createDirectories(folder);
			for (Map.Entry<String, class_18> entry : cache.entrySet()) {
				if (entry.getValue().dirty) {
					try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(folder.resolve(entry.getKey() + ".dat")))) {
						entry.getValue().method_75(new class_2487()).write(out);
					}
					entry.getValue().dirty = false;
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
