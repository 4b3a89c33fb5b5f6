// Stand-in for Minecraft's class_2487 (CompoundTag): doubles and strings by key; writes itself out and reads itself back.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public double method_10574(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public void method_10549(String key, double value) {
		values.put(key, value);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	/**
	 * Writes its own format: a count, then key, is-string flag and value. The game's CompoundTag
	 * writes typed NBT entries closed by an end tag.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeUTF(entry.getKey());
			out.writeBoolean(entry.getValue() instanceof String);
			if (entry.getValue() instanceof String value)
				out.writeUTF(value);
			else
				out.writeDouble((Double) entry.getValue());
		}
	}

	public static class_2487 read(DataInput in) throws IOException {
		class_2487 tag = new class_2487();
		for (int count = in.readInt(); count > 0; count--) {
			String key = in.readUTF();
			tag.values.put(key, in.readBoolean() ? in.readUTF() : (Object) in.readDouble());
		}
		return tag;
	}
}
