// Stand-in for Minecraft's class_2540 (FriendlyByteBuf); in the game it extends netty's ByteBuf, here it wraps one.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
	private final ByteBuf source;

	public class_2540(ByteBuf source) {
		this.source = source;
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public class_2487 method_10798() {
		try {
			return class_2487.read(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes the stub tag format; the game's writeNbt writes NBT and accepts a null tag, which
	 * fails here.
	 */
	public class_2540 method_10794(class_2487 tag) {
		try {
			tag.write(new ByteBufOutputStream(source));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}
}
